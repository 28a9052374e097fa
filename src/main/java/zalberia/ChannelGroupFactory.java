/*
 * Builds a platform NotificationChannelGroup from an id and a user-visible name in one static
 * call.
 */
package zalberia;

import android.app.NotificationChannelGroup;

public final class ChannelGroupFactory {
    public static NotificationChannelGroup create(String id, CharSequence name) {
        return new NotificationChannelGroup(id, name);
    }

}

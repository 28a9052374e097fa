package zalberia;

import android.app.NotificationChannelGroup;

public final class Telegram_rscaaptain1203_484 {
    /**
     * NotificationChannelGroup exists only from API 26; callers must check the SDK level first.
     */
    public static NotificationChannelGroup Rs_Captain_1(String s, CharSequence charSequence) {
        return new NotificationChannelGroup(s, charSequence);
    }

}

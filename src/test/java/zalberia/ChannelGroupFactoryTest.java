/*
 * Checks under Robolectric that ChannelGroupFactory.create builds a notification channel group,
 * taking its id and name from the two arguments in that order.
 */
package zalberia;

import static org.junit.Assert.assertEquals;

import android.app.NotificationChannelGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChannelGroupFactoryTest {
    @Test
    public void makesTheChannelGroup() {
        NotificationChannelGroup group = ChannelGroupFactory.create("matches", "Matches");
        assertEquals("matches", group.getId());
        assertEquals("Matches", group.getName());
    }
}

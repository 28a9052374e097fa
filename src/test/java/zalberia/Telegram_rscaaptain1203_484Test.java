package zalberia;

import static org.junit.Assert.assertEquals;

import android.app.NotificationChannelGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Telegram_rscaaptain1203_484Test {
    @Test
    public void makesTheChannelGroup() {
        NotificationChannelGroup group = Telegram_rscaaptain1203_484.Rs_Captain_1("matches", "Matches");
        assertEquals("matches", group.getId());
        assertEquals("Matches", group.getName());
    }
}

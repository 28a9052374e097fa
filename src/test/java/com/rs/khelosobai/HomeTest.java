/*
 * Drives the home screen under Robolectric as the logged-in player "demo". Each test starts from a
 * booted Device whose server has already sent the top-up packages and the settings. The tests then
 * check three things: that the settings are stored in the "settings" preferences, that each home
 * entry opens its screen and writes the match-type preferences, and that a package can be ordered
 * or is refused without a game id. boot writes login state before Device.boot, and stop shuts the
 * server after every test.
 */
package com.rs.khelosobai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Device;

// Jobs 5 and 6: the home screen's entries and settings, and the top-up order.
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    Device device;

    @Before
    public void boot() throws Exception {
        SharedPreferences auth = RuntimeEnvironment.getApplication().getSharedPreferences("Auth", Context.MODE_PRIVATE);
        // commit writes synchronously, so the values are in place before Device.boot starts the
        // app; LOGIN "YES" is what sends the start screen to home.
        auth.edit().putString("LOGIN", "YES").putString("username", "demo").commit();
        device = Device.boot();
        // Both conditions are needed because the packages and the settings arrive in separate
        // replies; waiting on one alone would let a test read the other before it lands.
        device.waitFor(() -> ((RecyclerView) device.view("List_Topup")).getAdapter() != null
            && device.screen.getSharedPreferences("settings", Context.MODE_PRIVATE).contains("Minimum Deposit"));
    }

    @After
    public void stop() {
        device.server.stop();
    }

    @Test
    public void storesTheServerSettings() {
        SharedPreferences settings = device.screen.getSharedPreferences("settings", Context.MODE_PRIVATE);
        assertEquals("20", settings.getString("Minimum Deposit", ""));
        assertEquals("01711000001", settings.getString("Bkash Number", ""));
    }

    @Test
    public void opensEachScreen() throws Exception {
        // Each pair is a clickable view id and the simple class name of the activity it must open;
        // note BgDeveloper and BgContact lead to different classes.
        String[][] entries = {{"BgWallet", "Rs_CaptainWalletViewActivity"}, {"BgProfile", "Rs_CaptainProfileActivity"}, {"BgTop", "Rs_CaptainLeaderboardActivity"},
            {"Bg30", "Rs_CaptainRulesActivity"}, {"BgRefer", "DevrscaptainReferActivity"}, {"BgDeveloper", "DevrscaptainDeveloperActivity"}, {"BgContact", "Rs_CaptainDeveloperActivity"}};
        for (String[] entry : entries) {
            device.click(entry[0]);
            assertEquals(entry[1], device.screen.getClass().getSimpleName());
            // Finishing the opened screen and settling brings home back to the front, so the next
            // entry's view can be found and clicked.
            device.screen.finish();
            device.settle();
        }
        device.click("Match3");
        assertEquals("DevrscaptainMatchActivity", device.screen.getClass().getSimpleName());
        // The same preferences object is read again after the long click, so Bg29 must overwrite
        // Match3's "Clash Squad"/"Match" with "pro"/"Result" in this one file.
        SharedPreferences type = device.screen.getSharedPreferences("MATCH_TYPE", Context.MODE_PRIVATE);
        assertEquals("Clash Squad", type.getString("Type", ""));
        assertEquals("Match", type.getString("Position", ""));
        device.screen.finish();
        device.settle();
        device.longClick("Bg29");
        assertEquals("pro", type.getString("Type", ""));
        assertEquals("Result", type.getString("Position", ""));
    }

    @Test
    public void listsPackagesAndOrdersOne() throws Exception {
        assertEquals(3, ((RecyclerView) device.view("List_Topup")).getAdapter().getItemCount());
        // Selects the second of the three packages, which fills TV1 with its name.
        device.row("List_Topup", 1);
        assertEquals("115 Diamond", device.text("TV1"));
        device.type("E1", "987654321");
        device.click("B2");
        device.waitFor(() -> device.toast() != null && device.toast().startsWith("Order placed"));
        // The player starts with 500, so 410 means the server charged 90 for this package and
        // recorded the typed game id on the first order.
        assertEquals("410", device.server.player("demo").get("balance"));
        assertEquals("987654321", device.server.orders.get(0).get("gameid"));
    }

    @Test
    public void orderWithoutGameIdIsRefused() {
        device.row("List_Topup", 0);
        device.click("B2");
        // The check is local: the toast is read at once without waiting, and no order reaches the
        // server.
        assertEquals("Enter Game UID", device.toast());
        assertTrue(device.server.orders.isEmpty());
    }
}

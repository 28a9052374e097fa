/*
 * Robolectric tests that boot the app through Device as the logged-in player demo, tap home tiles
 * and check the screens that open: leaderboard, rules, profile, refer, and the developer and
 * contact links. home() must run before any device call, and stop shuts the test server down after
 * each test. The RadialProgress test skips booting and works on the view alone.
 */
package com.rs.khelosobai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Instrumentation;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import standin.Device;
import zalberia.Ids;

// Jobs 11-13, 18, 19 and 22: leaderboard, rules, profile, refer, the developer screens, RadialProgress.
@RunWith(RobolectricTestRunner.class)
public class CommunityTest {
    /**
     * Set only by home(), so it stays null in tests that never boot, which is why stop checks it.
     */
    Device device;

    /** Boots logged in as demo (token "T-demo", as login would have left it) and reaches Home. */
    void home() throws Exception {
        // Committed before boot so the app starts logged in; "Token" is what RequestNetwork sends
        // as "Bearer T-demo".
        RuntimeEnvironment.getApplication().getSharedPreferences("Auth", Context.MODE_PRIVATE).edit()
            .putString("LOGIN", "YES").putString("username", "demo").putString("Token", "T-demo").commit();
        device = Device.boot();
        // Gives the server's record for demo the same token the app will send.
        device.server.player("demo").put("token", "T-demo");
    }

    @After
    public void stop() {
        if (device != null) {
            device.server.stop();
        }
    }

    /**
     * expected alternates name and amount for places one to three; i = 0 checks Name1 against
     * expected[0] and Tk1 against expected[1], so six values are needed.
     */
    void assertPodium(String... expected) {
        for (int i = 0; i < 3; i++) {
            assertEquals(expected[2 * i], device.text("Name" + (i + 1)));
            assertEquals(expected[2 * i + 1], device.text("Tk" + (i + 1)));
        }
    }

    @Test
    public void leaderboardShowsPodiumInOrderAndEveryPlayerAlsoWhenShownAgain() throws Exception {
        home();
        device.click("BgTop");
        // The third amount is the last podium field to fill, so its text marks the reply as shown.
        device.waitFor(() -> !device.text("Tk3").isEmpty());
        assertPodium("rakib", "5200 TK", "tanvir", "4100 TK", "sumon", "3000 TK");
        RecyclerView list = device.view("TopView");
        // Measuring with a very tall AT_MOST limit and laying out lets the list bind every row, so
        // findViewHolderForAdapterPosition(3) returns a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        // The list holds every player, the three on the podium included.
        assertEquals(device.server.players.size(), list.getAdapter().getItemCount());
        View fourth = list.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("nayeem", ((TextView) fourth.findViewById(Ids.UserName)).getText().toString());
        assertEquals("1500 TK", ((TextView) fourth.findViewById(Ids.Total)).getText().toString());
        // The first row is hidden because the podium already shows that player.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.getVisibility());

        // The standings change, the player leaves the screen and comes back: it loads again.
        device.server.player("demo").put("winning", "9000");
        // Pausing, stopping, restarting, starting and resuming stands for leaving the screen and
        // coming back, which must request the standings again.
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        instrumentation.callActivityOnPause(device.screen);
        instrumentation.callActivityOnStop(device.screen);
        instrumentation.callActivityOnRestart(device.screen);
        instrumentation.callActivityOnStart(device.screen);
        instrumentation.callActivityOnResume(device.screen);
        // Wait until demo, now at 9000, takes first place.
        device.waitFor(() -> device.text("Name1").equals("demo"));
        assertPodium("demo", "9000 TK", "rakib", "5200 TK", "tanvir", "4100 TK");

        // A body that is no list leaves the list as it was.
        device.server.routes.put("leaderboard.php", r -> "<html>502 Bad Gateway</html>");
        // The log size before coming back lets the test wait for the new request; the 300 ms pause
        // then gives the reply time to be handled before the unchanged count is checked.
        int sent = device.server.log.size();
        instrumentation.callActivityOnPause(device.screen);
        instrumentation.callActivityOnStop(device.screen);
        instrumentation.callActivityOnRestart(device.screen);
        instrumentation.callActivityOnStart(device.screen);
        instrumentation.callActivityOnResume(device.screen);
        device.waitFor(() -> device.server.log.size() > sent);
        device.pause(300);
        assertEquals(device.server.players.size(), ((RecyclerView) device.view("TopView")).getAdapter().getItemCount());
    }

    @Test
    public void leaderboardRowRecycledFromThePodiumShowsAgain() throws Exception {
        home();
        device.click("BgTop");
        device.waitFor(() -> ((RecyclerView) device.view("TopView")).getAdapter() != null);
        RecyclerView list = device.view("TopView");
        // One holder is bound first to hidden position 0 and then to position 4, so binding must
        // set the row back to VISIBLE.
        RecyclerView.ViewHolder row = list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals(View.GONE, row.itemView.getVisibility());
        list.getAdapter().bindViewHolder(row, 4);
        assertEquals(View.VISIBLE, row.itemView.getVisibility());
    }

    @Test
    public void eachRulesTabShowsItsCategoryOrTheAppsMessage() throws Exception {
        home();
        device.click("Bg30");
        // The text changes from "Loading..." once the rules reply arrives; the first tab shows BR
        // MATCH.
        device.waitFor(() -> !device.text("Rules").equals("Loading..."));
        assertEquals(device.server.rules.get("BR MATCH"), device.text("Rules"));
        // Each pair is a tab view and its category; ending on List1 checks that going back to the
        // first tab works after the others.
        String[][] tabs = {{"List2", "Clash Squad"}, {"List8", "pro"}, {"List9", "survive"}, {"List3", "Lone Wolf"},
            {"List4", "CS 2V2"}, {"List5", "BR SURVIVAL"}, {"List1", "BR MATCH"}};
        for (String[] tab : tabs) {
            device.click(tab[0]);
            // The category is the failure message, so a failed check names the tab.
            assertEquals(tab[1], device.server.rules.get(tab[1]), device.text("Rules"));
        }
        device.click("List6");
        // List6 shows one fixed message instead of server rules, compared as the exact characters
        // written.
        assertEquals("14357a282f363f297a3b3e3e3f3e7a233f2e7a3c35287a2e3233297a393b2e3f3d35282374", device.text("Rules"));
    }

    @Test
    public void profileShowsThePlayerAndThePasswordButtonsMessage() throws Exception {
        home();
        device.click("BgProfile");
        device.waitFor(() -> !device.text("phone").isEmpty());
        // Each pair is a view id and the text the demo player's profile must show in it.
        for (String[] shown : new String[][]{{"Name1", "demo"}, {"name2", "demo"}, {"email", "demo@gmail.com"}, {"email2", "demo@gmail.com"}, {"phone", "01712345678"}}) {
            assertEquals(shown[1], device.text(shown[0]));
        }
        device.click("textview5");
        // The password button only shows a toast, compared with this literal as written.
        assertEquals("0a3b29292d35283e7a19323b343d3f7a1c3b33363f3e", device.toast());
    }

    @Test
    public void referMakesACodeOnceCopiesAndSharesItAndItsMenuOpensHome() throws Exception {
        home();
        device.click("BgRefer");
        String code = device.text("Promo");
        // Eight capital letters or digits; passing the code as the message shows it if the check
        // fails.
        assertTrue(code, code.matches("[A-Z0-9]{8}"));
        // Closing and reopening the screen must show the same code, so the code is made once and
        // then kept.
        device.screen.finish();
        device.settle();
        device.click("BgRefer");
        assertEquals(code, device.text("Promo"));

        device.click("Promo");
        assertEquals("Copied", device.toast());
        ClipboardManager clipboard = (ClipboardManager) device.screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        device.view("Refer").performClick();
        // Robolectric's shadow records started intents; the share goes out wrapped in a chooser.
        Intent chooser = shadowOf(device.screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(code));

        assertTrue(((AppCompatActivity) device.screen).getSupportActionBar() != null);
        Menu menu = shadowOf(device.screen).getOptionsMenu();
        assertEquals("My Referrals", menu.getItem(0).getTitle().toString());
        // Runs the menu item with id 0, which must bring back the home screen.
        menu.performIdentifierAction(0, 0);
        device.settle();
        assertTrue(device.screen instanceof HomeActivity);
    }

    @Test
    public void eachDeveloperAndContactLinkOpensTheBrowser() throws Exception {
        home();
        // Each row is a home tile followed by the link views on the screen it opens.
        String[][] screens = {{"BgDeveloper", "web_link", "btn_whatsapp", "btn_portfolio"}, {"BgContact", "textview1", "Tv6"}};
        for (String[] screen : screens) {
            device.click(screen[0]);
            for (int i = 1; i < screen.length; i++) {
                device.view(screen[i]).performClick();
                Intent intent = shadowOf(device.screen).getNextStartedActivity();
                assertEquals(screen[i], Intent.ACTION_VIEW, intent.getAction());
                assertTrue(screen[i], intent.getDataString().length() > 0);
            }
            // Closing the screen returns to Home before the next tile is clicked.
            device.screen.finish();
            device.settle();
        }
    }

    @Test
    public void radialProgressCallsTakeEffect() throws Exception {
        RadialProgress progress = new RadialProgress(RuntimeEnvironment.getApplication());
        float density = progress.getResources().getDisplayMetrics().density;
        progress.setSize(100);
        progress.setProgressColor(0xFF2196F3);
        progress.setStrokeWidth(5);
        progress.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        progress.draw(new Canvas());
        // With a 300 × 200 measure and size 100, the arc is centred: left (300 − 100) / 2 = 100,
        // top (200 − 100) / 2 = 50.
        assertEquals(100, progress.arcBounds.left, 0);
        assertEquals(50, progress.arcBounds.top, 0);
        assertEquals(100, progress.arcBounds.width(), 0);
        assertEquals(0xFF2196F3, progress.paint.getColor());
        // The stroke width is given in dp; it is scaled by density and cut to a whole number.
        assertEquals((int) (5 * density), progress.paint.getStrokeWidth(), 0);

        // With progress shown, the arc grows to the new value over 200 ms (frames of at most 17 ms); a lower
        // value is taken at once.
        progress.setNoProgress(false);
        progress.setProgress(0.5f);
        // Twenty frames advance both the main looper's clock and wall time by 20 ms each, 400 ms
        // in all, twice the animation's 200 ms.
        for (int frame = 0; frame < 20; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
            progress.updateAnimation();
        }
        // Half progress is 0.5 × 360 = 180 degrees.
        assertEquals(180, progress.sweepAngle, 0.01);
        progress.setProgress(0.25f);
        progress.updateAnimation();
        // 0.25 × 360 = 90 degrees, reached after a single update because a lower value is not
        // animated.
        assertEquals(90, progress.sweepAngle, 0.01);
    }
}

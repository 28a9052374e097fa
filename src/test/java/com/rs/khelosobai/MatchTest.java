/*
 * Exercises the match screens reached from home for the logged-in player "demo": a category's
 * match list, the room, prize and details views, joining as solo or squad, and a finished match's
 * results. boot stores the same token on both the app side ("Auth") and the server side, so
 * authenticated requests line up. open is the entry point for every test; it waits for home and
 * then for MatchView to become visible, which marks a loaded list. Several tests change the server
 * first (stopping it, replacing a route or a seeded match) to reach error and edge paths.
 */
package com.rs.khelosobai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import standin.Device;
import zalberia.Drawables;

// Jobs 7-10: the match list of a category, a match's details, joining a match and its results.
@RunWith(RobolectricTestRunner.class)
public class MatchTest {
    Device device;

    @Before
    public void boot() throws Exception {
        SharedPreferences auth = RuntimeEnvironment.getApplication().getSharedPreferences("Auth", Context.MODE_PRIVATE);
        auth.edit().putString("LOGIN", "YES").putString("username", "demo").putString("Token", "token-demo").commit();
        // The permission is granted on the shadow application before any screen starts, so a check
        // by a screen finds it already held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE");
        device = Device.boot();
        // This must equal the "Token" written into "Auth" above; otherwise the two sides would
        // hold different tokens.
        device.server.player("demo").put("token", "token-demo");
    }

    @After
    public void stop() {
        device.server.stop();
    }

    /** Opens a category from Home (hold = its results) and waits for its list. */
    void open(String entry, boolean results) throws Exception {
        // Login state routes the start through the splash, so home has to be current before the
        // entry can be clicked.
        device.waitFor(() -> device.screen instanceof HomeActivity);
        if (results) {
            device.longClick(entry);
        } else {
            device.click(entry);
        }
        // MatchView turns visible only once its rows are shown, so this is the readiness signal
        // that every caller relies on.
        device.waitFor(() -> device.screen.findViewById(Device.id("MatchView")).getVisibility() == View.VISIBLE);
    }

    /**
     * Reads the text of the TextView named name inside row n of the list, found through
     * device.rowView.
     */
    String rowText(String list, int n, String name) {
        return ((TextView) device.rowView(list, n, name)).getText().toString();
    }

    int rows(String list) {
        return ((RecyclerView) device.view(list)).getAdapter().getItemCount();
    }

    @Test
    public void listShowsTheCategoryWithJoinedStateAndRefreshes() throws Exception {
        open("Match1", false);
        assertEquals("BR MATCHES", device.text("Tv1"));
        assertEquals(4, rows("MatchView"));
        // Columns are title, the Tv7 button text and the Joiner "joined/total" count; the last row
        // reads 2/2, so a full count shows "Match Full" instead of "Join".
        String[][] expected = {{"BR Solo Night #1", "Join", "3/48"}, {"BR Squad Clash #2", "Joined", "4/48"},
            {"BR Duo Evening #3", "Joined", "2/48"}, {"BR Solo Quick #4", "Match Full", "2/2"}};
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], rowText("MatchView", i, "Title"));
            assertEquals(expected[i][1], rowText("MatchView", i, "Tv7"));
            assertEquals(expected[i][2], rowText("MatchView", i, "Joiner"));
        }
        // The player joins match 1 elsewhere; the refresh button shows it.
        HashMap<String, Object> params = new HashMap<>();
        params.put("matchid", "1");
        params.put("type", "Solo");
        params.put("name1", "Demo");
        params.put("username", "demo");
        // A separate RequestNetwork tied to the current screen posts join_match.php directly, so
        // the join happens without the list's own UI.
        RequestNetwork other = new RequestNetwork(device.screen);
        other.setParams(params, 0);
        // A one-element array lets the anonymous listener hand the reply back, since only
        // effectively final locals can be captured.
        String[] reply = {null};
        other.startRequestNetwork("POST", "join_match.php", "", new RequestNetwork.RequestListener() {
            public void onResponse(String tag, String response, HashMap<String, Object> headers) { reply[0] = response; }
            public void onErrorResponse(String tag, String message) { }
        });
        device.waitFor(() -> reply[0] != null);
        // Only the refresh reloads the list: row 0 moves from "Join" at 3/48 to "Joined" at 4/48.
        device.click("Refresh");
        device.waitFor(() -> device.view("MatchView").getVisibility() == View.VISIBLE);
        assertEquals("Joined", rowText("MatchView", 0, "Tv7"));
        assertEquals("4/48", rowText("MatchView", 0, "Joiner"));
    }

    @Test
    public void roomWaitNotJoinedAndPrizeDialogs() throws Exception {
        open("Match1", false);
        // Row 1 is a joined match with its room published, so its Room dialog shows the id and
        // password.
        device.row("MatchView", 1, "Room");
        assertEquals("556677", device.text("tv3"));
        assertEquals("ks2030", device.text("tv4"));
        device.click("img2");
        ClipboardManager clipboard = (ClipboardManager) device.screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ks2030", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Password Copied! ", device.toast());
        // tv1 is tapped after each dialog before the next row's button is used.
        device.click("tv1");
        // Row 2 is joined but gives the clock icon, and row 0 (not joined) gives the cancel icon;
        // icons are compared by the resource id the drawable came from.
        device.row("MatchView", 2, "Room");
        assertEquals("BR Duo Evening #3", device.text("tv2"));
        assertEquals(Drawables.icon_access_time_round, shadowOf(((ImageView) device.view("img1")).getDrawable()).getCreatedFromResId());
        device.click("tv1");
        device.row("MatchView", 0, "Room");
        assertEquals(Drawables.icon_cancel_round, shadowOf(((ImageView) device.view("img1")).getDrawable()).getCreatedFromResId());
        device.click("tv1");
        device.row("MatchView", 0, "Price");
        assertEquals("BR Solo Night #1", device.text("Title2"));
        // Prize lines come as one newline-separated text.
        assertEquals("1st 200 TK\n2nd 100 TK\n3rd 50 TK", device.text("Msg2"));
    }

    @Test
    public void detailsShowJoinersOrOfferJoining() throws Exception {
        open("Match1", false);
        device.row("MatchView", 0, "card");
        device.waitFor(() -> device.screen instanceof Rs_CaptainDetailsActivity && ((RecyclerView) device.view("JoinerView")).getAdapter() != null);
        assertEquals("BR Solo Night #1", device.text("Title"));
        assertEquals("Paid", device.text("Entry"));
        assertEquals(3, rows("JoinerView"));
        assertEquals("Karim", rowText("JoinerView", 1, "Name"));
        // Rules fill in after the joiner list, so they get their own wait.
        device.waitFor(() -> device.text("Rules").startsWith("BR MATCH rules"));

        // Two back presses leave the details and then the list, returning to home for open.
        device.screen.onBackPressed();
        device.settle();
        device.screen.onBackPressed();
        open("Match3", false);
        device.row("MatchView", 0, "card");
        // For a match the player has not joined, the details appear in a dialog with JoinerView
        // hidden, and btn_join leads to the join screen.
        device.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertEquals(View.GONE, device.view("JoinerView").getVisibility());
        device.click("btn_join");
        assertTrue(device.screen instanceof Rs_CaptainJoinActivity);
        assertEquals("CS Squad Cup #6", device.text("Title1"));
    }

    @Test
    public void soloNeedsANameAndTheServerRefusesWithoutBalance() throws Exception {
        open("Match5", false);
        device.row("MatchView", 0, "Join");
        device.click("Solo");
        device.click("Join");
        // An empty name fails before confirming: the field carries an error and ConfirmView stays
        // hidden.
        assertNotNull(((EditText) device.view("Player1")).getError());
        assertFalse(device.view("ConfirmView").isShown());
        device.type("Player1", "Wolf");
        device.click("Join");
        device.click("Confirm");
        device.waitFor(() -> device.toast() != null && device.toast().startsWith("Not enough balance"));
        // The refusal comes from the server, and the balance stays at its starting 500.
        assertEquals("500", device.server.player("demo").get("balance"));
        assertEquals(View.GONE, device.view("SuccessBG").getVisibility());
    }

    @Test
    public void squadJoinTakesTheFeeAndTheListShowsItJoined() throws Exception {
        open("Match3", false);
        assertEquals("Join", rowText("MatchView", 0, "Tv7"));
        device.row("MatchView", 0, "Join");
        device.click("Squad");
        // The squad fee here is 40, so the balance goes from 500 to 460 below.
        assertEquals("Paid : 40", device.text("Fee3"));
        // Squad needs four names, Player1 to Player4.
        for (int i = 1; i <= 4; i++) {
            device.type("Player" + i, "Player " + i);
        }
        device.click("Join");
        device.click("Confirm");
        device.waitFor(() -> device.view("SuccessBG").getVisibility() == View.VISIBLE);
        assertEquals("Successfully Joined", device.toast());
        assertEquals("460", device.server.player("demo").get("balance"));
        device.click("Done");
        device.waitFor(() -> device.screen instanceof DevrscaptainMatchActivity && device.view("MatchView").getVisibility() == View.VISIBLE);
        assertEquals("Joined", rowText("MatchView", 0, "Tv7"));
        // Done returns to the list, which now counts the squad: 4/8.
        assertEquals("4/8", rowText("MatchView", 0, "Joiner"));
    }

    @Test
    public void resultsOfAFinishedMatchSortedByWinnings() throws Exception {
        open("Match1", true);
        // The long click on Match1 lists results, and only one match of this category is finished.
        assertEquals(1, rows("MatchView"));
        device.row("MatchView", 0, "card");
        device.waitFor(() -> device.screen instanceof Rs_CaptainResultActivity && ((RecyclerView) device.view("ResultView")).getAdapter() != null);
        assertEquals("BR Solo Finals #5", device.text("Title"));
        String[] names = {"Nadia", "Rahim", "Karim", "Sumon"};
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], rowText("ResultView", i, "Name"));
        }
        // The winner's amount is the Bengali rupee sign U+09F3 followed by 1000.
        assertEquals("\u09f31000", rowText("ResultView", 0, "Win"));
        // A solo match has one winner.
        assertEquals(View.VISIBLE, device.rowView("BooyahView", 0, "BG").getVisibility());
        assertEquals(View.GONE, device.rowView("BooyahView", 1, "BG").getVisibility());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void uncountedPlayersLeaveAMatchOpenAndCountdownsStopWhenTheListCloses() throws Exception {
        ((List<Map<String, Object>>) device.server.data.get("matches")).get(0).put("playerneed", "");
        open("Match1", false);
        assertEquals("Join", rowText("MatchView", 0, "Tv7"));
        RecyclerView list = device.view("MatchView");
        // Every row's holder is collected while the list is open, and each must have a running
        // tick handler for its countdown.
        List<DevrscaptainMatchActivity.MatchAdapter.MatchViewHolder> holders = new ArrayList<>();
        for (int i = 0; i < rows("MatchView"); i++) {
            holders.add((DevrscaptainMatchActivity.MatchAdapter.MatchViewHolder) list.getChildViewHolder(device.rowView("MatchView", i, null)));
            assertNotNull(holders.get(i).tickHandler);
        }
        // After leaving the list, every collected holder's tickHandler has to be null, which shows
        // each countdown was stopped rather than left posting.
        device.screen.onBackPressed();
        device.settle();
        for (DevrscaptainMatchActivity.MatchAdapter.MatchViewHolder holder : holders) {
            assertNull(holder.tickHandler);
        }
    }

    @Test
    public void detailsShowAnErrorPageAsAMessage() throws Exception {
        // The joiners.php route is replaced with an HTML error body, which the details screen must
        // show as a toast while leaving the joiner list empty.
        device.server.routes.put("joiners.php", r -> "<html>502 Bad Gateway</html>");
        open("Match1", false);
        device.row("MatchView", 0, "card");
        device.waitFor(() -> device.screen instanceof Rs_CaptainDetailsActivity && "<html>502 Bad Gateway</html>".equals(device.toast()));
        assertEquals(0, rows("JoinerView"));
    }

    @Test
    public void aLostConnectionEndsTheProgressOfJoining() throws Exception {
        open("Match1", false);
        device.row("MatchView", 0, "Join");
        device.click("Solo");
        device.type("Player1", "Wolf");
        device.click("Join");
        // The server stops after the form is filled and before Confirm, so the failure hits the
        // join request itself; resetting toasts makes the wait need a fresh one.
        device.server.stop();
        ShadowToast.reset();
        device.click("Confirm");
        // The progress dialog has to be closed and a toast shown, so a failed join doesn't leave
        // the screen blocked.
        device.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && device.toast() != null);
        assertEquals(View.GONE, device.view("SuccessBG").getVisibility());
    }

    @Test
    public void aLostConnectionEndsTheProgressOfResults() throws Exception {
        open("Match1", true);
        // Stopping after the results list loaded makes only the result details request fail.
        device.server.stop();
        ShadowToast.reset();
        device.row("MatchView", 0, "card");
        device.waitFor(() -> device.screen instanceof Rs_CaptainResultActivity && !ShadowDialog.getLatestDialog().isShowing() && device.toast() != null);
    }
}

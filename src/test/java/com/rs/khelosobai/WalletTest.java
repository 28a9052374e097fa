/*
 * Exercises the wallet and its deposit, withdraw and history screens as the logged-in "demo"
 * player. boot opens the wallet from home and waits for its amounts. Each test then checks the
 * order of local validations before a request, the server-side refusals and the resulting
 * balances, and that progress ends when the connection is lost. Expected messages are decoded once
 * into constants.
 */
package com.rs.khelosobai;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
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

import standin.Device;
import zalberia.StringDecoder;

// Jobs 14-17: the wallet, deposit, withdraw and history, from Home against the stand-in server.
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    // The replies and messages the screens compare with or show, as their code holds them.
    static final String DEPOSIT_SENT = StringDecoder.decode("1b3e3e7a1735343f237a083f2b2f3f292e7a093f342e7a092f39393f29293c2f363623");
    /**
     * Each constant is decoded once when the class loads.
     */
    static final String WITHDRAW_SENT = StringDecoder.decode("0d332e323e283b2d7a083f2b2f3f292e7a093f342e7a092f39393f29293c2f363623");
    static final String SELECT_METHOD = StringDecoder.decode("093f363f392e7a23352f287a0a3b23373f342e7a173f2e32353e7b");
    static final String MIN_DEPOSIT = StringDecoder.decode("17333433372f377a1e3f2a3529332e7a1b37352f342e7a33297a");
    static final String WITHDRAW_METHOD = StringDecoder.decode("0a363f3b293f7a093f363f392e7a1b7a0a3b23373f342e7a173f2e32353e7a");
    static final String MIN_WITHDRAW = StringDecoder.decode("17333433372f377a0d332e323e283b2d7a1b37352f342e7a33297a");

    Device device;

    @Before
    public void boot() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("Auth", Context.MODE_PRIVATE).edit().putString("LOGIN", "YES").putString("username", "demo").commit();
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        device = Device.boot();
        // "How to Join Room" is among the settings the help links use, so waiting for it means the
        // settings were stored before the wallet opens.
        device.waitFor(() -> app.getSharedPreferences("settings", Context.MODE_PRIVATE).contains("How to Join Room"));
        device.click("BgWallet");
        // Winnings of 300 show that the wallet's reply arrived.
        device.waitFor(() -> device.text("Winning").equals("৳ 300"));
    }

    @After
    public void stop() {
        device.server.stop();
    }

    void back() {
        device.screen.onBackPressed();
        device.settle();
    }

    /**
     * Polls until the current toast equals text, for replies from the server.
     */
    void waitForToast(String text) throws InterruptedException {
        device.waitFor(() -> text.equals(device.toast()));
    }

    /** The text of a view in row n of a list. */
    String row(String list, int n, String name) {
        RecyclerView view = device.view(list);
        // Width 1080 exactly and height up to 100000 let every row be laid out, so
        // findViewHolderForAdapterPosition returns a holder for row n instead of null.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, view.getMeasuredHeight());
        return ((TextView) view.findViewHolderForAdapterPosition(n).itemView.findViewById(Device.id(name))).getText().toString();
    }

    @Test
    public void walletShowsTheAmountsAndOpensEachScreenAndTheHelpLinks() {
        // Total 800 is gaming 500 plus winnings 300.
        assertEquals("৳800", device.text("Balance"));
        assertEquals("৳ 500", device.text("Gaming"));
        String[][] entries = {{"cardview2", "Rs_CaptainPaymentActivity"}, {"cardview3", "Rs_CaptainWithdrawActivity"}, {"bg_trx", "Rs_CaptainHistoryActivity"}};
        for (String[] entry : entries) {
            device.click(entry[0]);
            assertEquals(entry[1], device.screen.getClass().getSimpleName());
            back();
        }
        String[][] links = {{"bgx1", "How to Deposit"}, {"bgx2", "How to Join Match"}, {"bgx3", "How to Join Room"}};
        for (String[] link : links) {
            device.view(link[0]).performClick();
            Intent intent = shadowOf(device.screen).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            // Each help link starts an ACTION_VIEW intent whose data is the matching server
            // setting.
            assertEquals(device.server.settings.get(link[1]), intent.getDataString());
        }
    }

    @Test
    public void depositMethodChoiceAndCopy() {
        device.click("cardview2");
        // btn_close dismisses what the deposit screen shows on opening.
        device.click("btn_close");
        // Without a choice the shown number is the bKash one, and NagadD switches it.
        assertEquals("01711000001", device.text("DpNumber"));
        device.click("NagadD");
        assertEquals("01811000002", device.text("DpNumber"));
        device.click("Copy");
        assertEquals("Copied", device.toast());
        ClipboardManager clipboard = (ClipboardManager) device.screen.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("01811000002", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // A second tap on NagadD leaves no method chosen, so Verify stops at the method check even
        // with both fields filled.
        device.click("NagadD");
        device.type("Transaction", "TX55AA11");
        device.type("Taka", "100");
        device.click("Verify");
        assertEquals(SELECT_METHOD, device.toast());
    }

    @Test
    public void manualDepositIsCheckedThenRecordedAsPending() throws Exception {
        device.click("cardview2");
        device.click("btn_close");
        // Checks run in order: transaction id, amount, then the minimum of 20 (19 fails), and only
        // then the server.
        device.click("Verify");
        assertEquals("Enter Transaction Id", device.toast());
        device.type("Transaction", "TX55AA11");
        device.click("Verify");
        assertEquals("Enter Amount", device.toast());
        device.type("Taka", "19");
        device.click("Verify");
        assertEquals(MIN_DEPOSIT + "20 Tk", device.toast());
        device.type("Taka", "100");
        device.click("Verify");
        waitForToast(DEPOSIT_SENT);
        // Both fields are cleared after a sent deposit, but kept after the duplicate refusal.
        assertEquals("", device.text("Transaction"));
        assertEquals("", device.text("Taka"));
        device.type("Transaction", "TX55AA11");
        device.type("Taka", "100");
        device.click("Verify");
        waitForToast("This transaction ID was already used");
        assertEquals("100", device.text("Taka"));
        back();
        device.click("bg_trx");
        device.click("List1");
        device.waitFor(() -> device.view("MoneyView").getVisibility() == View.VISIBLE);
        // The deposit shows in history as pending with its id and amount.
        assertEquals("TnxID : TX55AA11", row("MoneyView", 0, "TrxID"));
        assertEquals("pending", row("MoneyView", 0, "Status"));
        assertEquals("TK 100", row("MoneyView", 0, "Amount"));
    }

    @Test
    public void automaticCheckCreditsASeededPaymentOnce() throws Exception {
        // With Auto_Payment ON the amount field TL4 is hidden, and only the transaction id is
        // sent.
        device.server.settings.put("Auto_Payment", "ON");
        device.click("cardview2");
        device.click("btn_close");
        device.waitFor(() -> device.view("TL4").getVisibility() == View.GONE);
        device.type("Transaction", "BK7X2M9Q4L");
        device.click("Verify");
        waitForToast("Payment verified: 200 Tk added to your balance");
        assertEquals("", device.text("Transaction"));
        // The seeded payment of 200 lifts the balance from 500 to 700, and reusing it changes
        // nothing.
        assertEquals("700", device.server.player("demo").get("balance"));
        device.type("Transaction", "BK7X2M9Q4L");
        device.click("Verify");
        waitForToast("This transaction ID was already used");
        assertEquals("700", device.server.player("demo").get("balance"));
        back();
        // Going back reloads the wallet, which then shows 700.
        device.waitFor(() -> device.text("Gaming").equals("৳ 700"));
    }

    @Test
    public void withdrawIsCheckedThenTakenFromTheWinnings() throws Exception {
        device.click("cardview3");
        // The withdraw screen's Gaming view shows the 300 winnings as BDT.
        device.waitFor(() -> device.text("Gaming").equals("BDT 300"));
        // Before cardview3 picks a method, sending stops at the method message.
        device.click("textview5");
        assertEquals(WITHDRAW_METHOD, device.toast());
        device.click("cardview3");
        // Each send below fails on one rule in turn: a ten-digit number, 40 under the minimum of
        // 50, 500 over the 300 winnings; then 100 goes through, leaving 200.
        device.type("E1", "0171234567");
        device.type("E2", "100");
        device.click("textview5");
        waitForToast("Invalid Number");
        device.type("E1", "01712345678");
        device.type("E2", "40");
        device.click("textview5");
        waitForToast(MIN_WITHDRAW + "50 Tk");
        device.type("E2", "500");
        device.click("textview5");
        waitForToast("Not enough winnings: you have 300 Tk");
        device.type("E2", "100");
        device.click("textview5");
        waitForToast(WITHDRAW_SENT);
        device.waitFor(() -> device.text("Gaming").equals("BDT 200"));
        assertEquals("200", device.server.player("demo").get("winning"));
        assertEquals("", device.text("E1"));
    }

    @Test
    public void historyTabsListTheirEntriesOrShowTheEmptyView() throws Exception {
        device.click("bg_trx");
        device.click("List1");
        device.waitFor(() -> device.view("MoneyView").getVisibility() == View.VISIBLE);
        // Deposit history has two seeded entries, rejected then credited.
        assertEquals(2, ((RecyclerView) device.view("MoneyView")).getAdapter().getItemCount());
        assertEquals("rejected", row("MoneyView", 0, "Status"));
        assertEquals("+ credited", row("MoneyView", 1, "Status"));
        device.click("List2");
        device.waitFor(() -> device.view("EntryView").getVisibility() == View.VISIBLE);
        assertEquals(3, ((RecyclerView) device.view("EntryView")).getAdapter().getItemCount());
        // In the entry tab, row 2 carries the match title in Amount and its number in Status.
        assertEquals("BR Solo Finals #5", row("EntryView", 2, "Amount"));
        assertEquals("#5", row("EntryView", 2, "Status"));
        device.click("List3");
        device.waitFor(() -> device.view("FoundView").getVisibility() == View.VISIBLE);
        // The third tab shows FoundView and hides the other lists.
        assertEquals(View.GONE, device.view("WithdrawView").getVisibility());
        assertEquals(View.GONE, device.view("MoneyView").getVisibility());
    }

    /** Withdraws 100 Tk to 01712345678 by bKash, from the wallet. */
    void withdraw100() {
        // The first cardview3 opens withdraw from the wallet; the second, on that screen, picks
        // the method.
        device.click("cardview3");
        device.click("cardview3");
        device.type("E1", "01712345678");
        device.type("E2", "100");
        device.click("textview5");
    }

    /** Sends a manual deposit of 100 Tk, from the wallet. */
    void deposit100() {
        device.click("cardview2");
        device.click("btn_close");
        device.type("Transaction", "TX55AA11");
        device.type("Taka", "100");
        device.click("Verify");
    }

    @Test
    public void withoutMinimumsInTheSettingsWithdrawAndDepositGoThrough() throws Exception {
        // With both minimums removed from the stored settings, neither amount check blocks the
        // send.
        device.screen.getSharedPreferences("settings", Context.MODE_PRIVATE).edit().remove("Minimum Withdraw").remove("Minimum Deposit").commit();
        withdraw100();
        waitForToast(WITHDRAW_SENT);
        back();
        deposit100();
        waitForToast(DEPOSIT_SENT);
    }

    @Test
    public void aLostConnectionEndsTheProgressOfWithdrawAndDeposit() throws Exception {
        // The server stops before both flows, and each progress dialog must close with a toast.
        device.server.stop();
        ShadowToast.reset();
        withdraw100();
        device.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && device.toast() != null);
        back();
        ShadowToast.reset();
        deposit100();
        device.waitFor(() -> !ShadowDialog.getLatestDialog().isShowing() && device.toast() != null);
    }

    @Test
    public void aTabsLateReplyStaysOffTheTabTappedAfterIt() throws Exception {
        device.click("bg_trx");
        // The log size before the taps lets the wait require exactly one new request per tab.
        int sent = device.server.log.size();
        // The server answers both only once both tabs were tapped.
        synchronized (device.server) {
            device.click("List1");
            device.click("List2");
        }
        device.waitFor(() -> device.server.log.size() == sent + 2 && device.view("EntryView").getVisibility() == View.VISIBLE);
        // The pause gives the first tab's reply time to land; MoneyView must still be hidden
        // because EntryView's tab was tapped last.
        device.pause(300);
        assertEquals(View.GONE, device.view("MoneyView").getVisibility());
    }
}

// Stand-in for the app server's wallet: add money (addmoney.php, a pending deposit), the automatic
// check of a received bKash/Nagad/Rocket payment (autopay.php), withdraw (withdraw.php, from the
// winnings) and the three histories (addmoney_history.php, statices.php = match entries,
// withdraw_history.php). Its lists come from seed.json ("payments", "deposits", "withdrawals", and
// the matches joined, "joins"); the player's balance and winnings are StandInServer's players.
package standin;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

class Wallet {
    /** The replies Rs_CaptainPaymentActivity and Rs_CaptainWithdrawActivity compare with, as their code holds them. */
    static final String DEPOSIT_SENT = "1b3e3e7a1735343f237a083f2b2f3f292e7a093f342e7a092f39393f29293c2f363623";
    static final String WITHDRAW_SENT = "0d332e323e283b2d7a083f2b2f3f292e7a093f342e7a092f39393f29293c2f363623";

    final StandInServer server;
    final List<Map<String, Object>> payments;
    final List<Map<String, Object>> deposits;
    final List<Map<String, Object>> entries;
    final List<Map<String, Object>> withdrawals;

    @SuppressWarnings("unchecked")
    Wallet(StandInServer server, Map<String, Object> seed) {
        this.server = server;
        payments = (List<Map<String, Object>>) seed.get("payments");
        deposits = (List<Map<String, Object>>) seed.get("deposits");
        entries = (List<Map<String, Object>>) seed.get("joins");
        withdrawals = (List<Map<String, Object>>) seed.get("withdrawals");
    }

    static void register(StandInServer server) {
        Wallet wallet = new Wallet(server, server.data);
        server.routes.put("addmoney.php", wallet::addMoney);
        server.routes.put("autopay.php", wallet::autoPay);
        server.routes.put("withdraw.php", wallet::withdraw);
        server.routes.put("addmoney_history.php", r -> history(wallet.deposits, r, "trxid", "date", "amount", "method", "status"));
        server.routes.put("statices.php", r -> history(wallet.entries, r, "title", "username", "entryfee", "win", "matchid"));
        server.routes.put("withdraw_history.php", r -> history(wallet.withdrawals, r, "number", "date", "amount", "method", "status"));
    }

    /** trxid, amount, method, status, username: records the deposit for the admin to check, once per trxid. */
    String addMoney(StandInServer.Request r) {
        if (server.player(r.get("username")) == null) {
            return "No such player";
        }
        if (used(r.get("trxid"))) {
            return "This transaction ID was already used";
        }
        deposits.add(record(r, "trxid", "amount", "method", "status", "username"));
        return DEPOSIT_SENT;
    }

    /** trxid, method, status, username: credits the received payment with that trxid and method, once. */
    String autoPay(StandInServer.Request r) {
        Map<String, Object> player = server.player(r.get("username"));
        if (player == null) {
            return "No such player";
        }
        if (used(r.get("trxid"))) {
            return "This transaction ID was already used";
        }
        for (Map<String, Object> payment : payments) {
            if (payment.get("trxid").equals(r.get("trxid")) && payment.get("method").equals(r.get("method"))) {
                double amount = StandInServer.number(payment.get("amount"));
                player.put("balance", StandInServer.amount(StandInServer.number(player.get("balance")) + amount));
                Map<String, Object> deposit = record(r, "trxid", "method", "status", "username");
                deposit.put("amount", StandInServer.amount(amount));
                deposits.add(deposit);
                return "Payment verified: " + StandInServer.amount(amount) + " Tk added to your balance";
            }
        }
        return "No " + r.get("method") + " payment found with this transaction ID";
    }

    /** number, amount, method, status, username: takes the amount from the winnings and records the request. */
    String withdraw(StandInServer.Request r) {
        Map<String, Object> player = server.player(r.get("username"));
        if (player == null) {
            return "No such player";
        }
        double winning = StandInServer.number(player.get("winning"));
        double amount = StandInServer.number(r.get("amount"));
        if (amount > winning) {
            return "Not enough winnings: you have " + StandInServer.amount(winning) + " Tk";
        }
        player.put("winning", StandInServer.amount(winning - amount));
        withdrawals.add(record(r, "number", "amount", "method", "status", "username"));
        return WITHDRAW_SENT;
    }

    boolean used(String trxid) {
        for (Map<String, Object> deposit : deposits) {
            if (deposit.get("trxid").equals(trxid)) {
                return true;
            }
        }
        return false;
    }

    static Map<String, Object> record(StandInServer.Request r, String... fields) {
        Map<String, Object> record = new HashMap<>();
        for (String field : fields) {
            record.put(field, r.get(field));
        }
        record.put("date", new SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US).format(new Date()));
        return record;
    }

    /** The player's rows of a list, newest first, with the fields the History adapter reads; or "No Data Found". */
    static String history(List<Map<String, Object>> list, StandInServer.Request r, String... fields) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> item : list) {
            if (item.get("username").equals(r.get("username"))) {
                Map<String, Object> row = new LinkedHashMap<>();
                for (String field : fields) {
                    row.put(field, item.get(field));
                }
                rows.add(0, row);
            }
        }
        return rows.isEmpty() ? "No Data Found" : StandInServer.GSON.toJson(rows);
    }
}

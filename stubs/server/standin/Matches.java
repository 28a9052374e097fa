// Stand-in for the server's matches: the match list of a category with the player's joined
// matches, the players of a match (who joined it, or its results once it is played) and joining a
// match. Seeded from seed.json ("matches": the rows with their "players"; "joins": who joined what, with what it cost and won).
package standin;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class Matches {
    final StandInServer server;
    final List<Map<String, Object>> matches;
    final List<Map<String, Object>> joins;

    @SuppressWarnings("unchecked")
    Matches(StandInServer server, Map<String, Object> seed) {
        this.server = server;
        matches = (List<Map<String, Object>>) seed.get("matches");
        joins = (List<Map<String, Object>>) seed.get("joins");
    }

    static void register(StandInServer server) {
        Matches matches = new Matches(server, server.data);
        server.routes.put("match.php", matches::list);
        server.routes.put("joiners.php", matches::players);
        server.routes.put("join_match.php", matches::join);
    }

    Map<String, Object> match(String id) {
        for (Map<String, Object> match : matches) {
            if (match.get("id").equals(id)) {
                return match;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> players(Map<String, Object> match) {
        return (List<Map<String, Object>>) match.get("players");
    }

    /** The matches of a category, each counting its players, and the matches the player joined. */
    String list(StandInServer.Request r) {
        List<Map<String, Object>> joined = new ArrayList<>();
        for (Map<String, Object> entry : joins) {
            if (entry.get("username").equals(r.get("username"))) {
                Map<String, Object> join = new LinkedHashMap<>();
                join.put("username", entry.get("username"));
                join.put("matchid", entry.get("matchid"));
                joined.add(join);
            }
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Map<String, Object> match : matches) {
            if (match.get("matchtype").equals(r.get("matchtype"))) {
                Map<String, Object> row = new LinkedHashMap<>(match);
                row.remove("players");
                row.put("playerjoin", String.valueOf(players(match).size()));
                rows.add(row);
            }
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        reply.put("Join", joined);
        reply.put("Match", rows);
        return StandInServer.GSON.toJson(reply);
    }

    /** Who plays in a match, with kills and winnings (0 until it is played). */
    String players(StandInServer.Request r) {
        Map<String, Object> match = match(r.get("matchid"));
        if (match == null || players(match).isEmpty()) {
            return "No Data Found";
        }
        return StandInServer.GSON.toJson(players(match));
    }

    /** Joins the player's team to a match: takes entry fee × players from the balance. */
    String join(StandInServer.Request r) {
        Map<String, Object> player = server.player(r.get("username"));
        Map<String, Object> match = match(r.get("matchid"));
        if (player == null || match == null) {
            return "No such player or match";
        }
        if (!"ON".equals(match.get("registration"))) {
            return "Registration is closed for this match";
        }
        for (Map<String, Object> entry : joins) {
            if (entry.get("username").equals(r.get("username")) && entry.get("matchid").equals(r.get("matchid"))) {
                return "You have already joined this match";
            }
        }
        int count = r.get("type").equals("Squad") ? 4 : r.get("type").equals("Duo") ? 2 : r.get("type").equals("Solo") ? 1 : 0;
        if (count == 0) {
            return "Choose Solo, Duo or Squad";
        }
        List<String> names = new ArrayList<>();
        for (int i = 1; i <= count; i++) {
            if (r.get("name" + i).isEmpty()) {
                return "Enter the name of every player";
            }
            names.add(r.get("name" + i));
        }
        double need = StandInServer.number(match.get("playerneed"));
        if (players(match).size() + count > need) {
            return "Match is full: only " + StandInServer.amount(Math.max(0, need - players(match).size())) + " spots are left";
        }
        double fee = StandInServer.number(match.get("entryfee")) * count;
        double balance = StandInServer.number(player.get("balance"));
        if (fee > balance) {
            return "Not enough balance: " + StandInServer.amount(fee) + " TK needed";
        }
        player.put("balance", StandInServer.amount(balance - fee));
        for (String name : names) {
            Map<String, Object> joiner = new LinkedHashMap<>();
            joiner.put("name", name);
            joiner.put("totalkill", "0");
            joiner.put("winning", "0");
            players(match).add(joiner);
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("username", r.get("username"));
        entry.put("matchid", r.get("matchid"));
        entry.put("type", r.get("type"));
        entry.put("title", match.get("matchtitle"));
        entry.put("entryfee", StandInServer.amount(fee));
        entry.put("win", "0");
        joins.add(entry);
        return "Join Successfully";
    }
}

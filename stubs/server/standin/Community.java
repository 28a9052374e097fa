// Stand-in for the app server's leaderboard (leaderboard.php), ranked from the players' winnings.
// The rules (rules.php) and the player's profile (users.php) are answered by StandInServer.
package standin;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

class Community {

    static void register(StandInServer server) {
        server.routes.put("leaderboard.php", r -> leaderboard(server, r));
    }

    /** type=player: every player with his winnings as a whole number ("totalwinning"), highest first. */
    static String leaderboard(StandInServer server, StandInServer.Request r) {
        if (!r.get("type").equals("player")) {
            return "Unknown type";
        }
        List<Map<String, String>> rows = new ArrayList<>();
        for (Map<String, Object> player : server.players) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("username", (String) player.get("username"));
            row.put("totalwinning", String.valueOf((long) StandInServer.number(player.get("winning"))));
            rows.add(row);
        }
        rows.sort(Comparator.comparingLong((Map<String, String> row) -> Long.parseLong(row.get("totalwinning"))).reversed());
        return StandInServer.GSON.toJson(rows);
    }
}

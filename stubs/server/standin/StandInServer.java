// Stand-in for the app's server, which can't be had here: a small HTTP server on 127.0.0.1 that
// keeps its state in memory, seeded from seed.json beside it. The app's RequestDispatcher sends
// every request here when the system property khelosobai.server is set, with the URL the app built
// as the path; each request is answered by the endpoint name that URL ends with.
package standin;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Function;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class StandInServer {

    /** One request as the server read it: the (decrypted) params and the headers. */
    public static class Request {
        public final Map<String, String> params;
        public final Map<String, String> headers;

        Request(Map<String, String> params, Map<String, String> headers) {
            this.params = params;
            this.headers = headers;
        }

        public String get(String name) {
            return params.getOrDefault(name, "");
        }
    }

    static final Gson GSON = new Gson();

    final HttpServer http;
    public final Map<String, Function<Request, String>> routes = new LinkedHashMap<>();
    public final List<String> log = new ArrayList<>();
    public final Map<String, Object> data;
    public final Map<String, Object> settings;
    public final Map<String, Object> rules;
    public final List<Map<String, Object>> topups;
    public final List<Map<String, Object>> players;
    public final List<Map<String, Object>> orders = new ArrayList<>();

    /** Starts a server on a free port of 127.0.0.1 and points the app at it. */
    public static StandInServer start() throws IOException {
        StandInServer server = new StandInServer(Paths.get("stubs/server/standin/seed.json"));
        System.setProperty("khelosobai.server", "http://127.0.0.1:" + server.http.getAddress().getPort() + "/");
        return server;
    }

    @SuppressWarnings("unchecked")
    StandInServer(java.nio.file.Path seed) throws IOException {
        data = GSON.fromJson(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8), new TypeToken<Map<String, Object>>(){}.getType());
        settings = (Map<String, Object>) data.get("settings");
        rules = (Map<String, Object>) data.get("rules");
        topups = (List<Map<String, Object>>) data.get("topups");
        players = (List<Map<String, Object>>) data.get("players");
        routes.put("login.php", this::login);
        routes.put("signup.php", this::signup);
        routes.put("forgot.php", this::forgot);
        routes.put("get_settings.php", r -> GSON.toJson(settings));
        routes.put("topup.php", r -> GSON.toJson(topups));
        routes.put("topuporder.php", this::topupOrder);
        routes.put("users.php", this::user);
        routes.put("rules.php", this::rules);
        Community.register(this);
        Wallet.register(this);
        Matches.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    public void stop() {
        http.stop(0);
    }

    synchronized void handle(HttpExchange exchange) throws IOException {
        String raw = exchange.getRequestURI().getRawPath().substring(1);
        String url = URLDecoder.decode(raw, "UTF-8");
        Map<String, String> params = new HashMap<>();
        form(exchange.getRequestURI().getRawQuery(), params);
        form(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((k, v) -> headers.put(k, v.get(0)));
        log.add(exchange.getRequestMethod() + " " + url + " " + params.keySet());
        String reply = "";
        int status = 200;
        try {
            if (params.containsKey("payload")) {
                params.putAll(decrypt(params));
            }
            String name = null;
            Function<Request, String> route = null;
            for (Map.Entry<String, Function<Request, String>> entry : routes.entrySet()) {
                if (url.endsWith(entry.getKey()) && (name == null || entry.getKey().length() > name.length())) {
                    name = entry.getKey();
                    route = entry.getValue();
                }
            }
            if (route != null) {
                reply = route.apply(new Request(params, headers));
            } else if (!params.isEmpty()) {
                status = 404;
                reply = "Unknown endpoint";
                System.out.println("[stand-in server] unknown endpoint: " + url);
            }
        } catch (IllegalArgumentException e) {
            reply = e.getMessage();
        }
        byte[] body = reply.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    static void form(String text, Map<String, String> into) throws IOException {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            int i = pair.indexOf('=');
            into.put(URLDecoder.decode(i < 0 ? pair : pair.substring(0, i), "UTF-8"), i < 0 ? "" : URLDecoder.decode(pair.substring(i + 1), "UTF-8"));
        }
    }

    /** Opens an encrypted form: AES/CBC with key SHA-256(k1 k3 k5 k2 k4 k6 salt), checked by its hash. */
    static Map<String, String> decrypt(Map<String, String> p) {
        try {
            String k = p.get("k1") + p.get("k2") + p.get("k3") + p.get("k4") + p.get("k5") + p.get("k6");
            StringBuilder hash = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest((k + "YOUR_HASH_SALT").getBytes(StandardCharsets.UTF_8))) {
                hash.append(String.format("%02x", b));
            }
            if (!hash.toString().equals(p.get("hash"))) {
                throw new IllegalArgumentException("Invalid request");
            }
            String keyInput = p.get("k1") + p.get("k3") + p.get("k5") + p.get("k2") + p.get("k4") + p.get("k6") + "YOUR_KEY_SALT";
            byte[] key = MessageDigest.getInstance("SHA-256").digest(keyInput.getBytes(StandardCharsets.UTF_8));
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(Base64.getDecoder().decode(p.get("iv"))));
            String json = new String(cipher.doFinal(Base64.getDecoder().decode(p.get("payload"))), StandardCharsets.UTF_8);
            return GSON.fromJson(json, new TypeToken<Map<String, String>>(){}.getType());
        } catch (IllegalArgumentException e) {
            throw e;
        } catch (Exception e) {
            throw new IllegalArgumentException("Invalid request");
        }
    }

    public Map<String, Object> player(String username) {
        for (Map<String, Object> player : players) {
            if (player.get("username").equals(username)) {
                return player;
            }
        }
        return null;
    }

    static double number(Object value) {
        try {
            return Double.parseDouble(String.valueOf(value));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static String amount(double value) {
        return value == Math.rint(value) ? String.valueOf((long) value) : String.valueOf(value);
    }

    static String status(String status, String message, String token) {
        Map<String, String> reply = new LinkedHashMap<>();
        reply.put("status", status);
        reply.put("message", message);
        if (token != null) {
            reply.put("token", token);
        }
        return GSON.toJson(reply);
    }

    String login(Request r) {
        Map<String, Object> player = player(r.get("username"));
        if (player == null || !player.get("password").equals(r.get("password"))) {
            return status("error", "Wrong username or password", null);
        }
        player.put("token", UUID.randomUUID().toString());
        return status("success", "Login Success", (String) player.get("token"));
    }

    String signup(Request r) {
        for (Map<String, Object> player : players) {
            if (player.get("username").equals(r.get("username")) || player.get("email").equals(r.get("email"))) {
                return status("error", "Username or email already taken", null);
            }
        }
        Map<String, Object> player = new HashMap<>();
        for (String field : new String[]{"username", "email", "number", "password"}) {
            player.put(field, r.get(field));
        }
        player.put("balance", "0");
        player.put("winning", "0");
        player.put("token", UUID.randomUUID().toString());
        players.add(player);
        return status("success", "Registration Success", (String) player.get("token"));
    }

    String forgot(Request r) {
        for (Map<String, Object> player : players) {
            if (player.get("email").equals(r.get("email"))) {
                return "A password reset link was sent to " + r.get("email");
            }
        }
        return "No account found with this email";
    }

    String user(Request r) {
        Map<String, Object> player = player(r.get("username"));
        if (player == null) {
            return "No such player";
        }
        Map<String, Object> reply = new LinkedHashMap<>();
        for (String field : new String[]{"username", "email", "number", "balance", "winning"}) {
            reply.put(field, player.get(field));
        }
        return GSON.toJson(reply);
    }

    String rules(Request r) {
        for (Map<String, Object> player : players) {
            if (("Bearer " + player.get("token")).equals(r.headers.get("Authorization"))) {
                return GSON.toJson(rules);
            }
        }
        return status("error", "Unauthorized", null);
    }

    String topupOrder(Request r) {
        Map<String, Object> player = player(r.get("username"));
        if (player == null) {
            return "No such player";
        }
        double balance = number(player.get("balance"));
        double price = number(r.get("price"));
        if (price > balance) {
            return "Not enough balance";
        }
        player.put("balance", amount(balance - price));
        Map<String, Object> order = new HashMap<>(r.params);
        orders.add(order);
        return "Order placed: " + r.get("item") + " for game ID " + r.get("gameid");
    }
}

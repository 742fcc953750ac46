// Stand-in for the tracking platform's server, which is not rebuilt here. A plain in-process HTTP server
// (JDK com.sun.net.httpserver + Gson) on a loopback port that answers every endpoint the app's Retrofit
// interfaces call, computing each answer from an in-memory state loaded from seed.json beside it.
package com.oblezo.stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * The tracking platform stand-in. {@link #start()} answers the base URL {@code http://127.0.0.1:PORT/api/}.
 * Every call but auth/login and auth/forgot-password needs the header {@code Authorization: <token>};
 * otherwise HTTP 401 with an envelope {@code {status:401,...}}.
 */
public final class StubServer {
    private static final StubServer INSTANCE = new StubServer();
    private static final DateTimeFormatter UTC =
            DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final Map<Integer, String> POI_TYPES = Map.of(
            7, "hospital", 8, "school", 9, "stadium", 10, "restaurant", 17, "home", 18, "company", 19, "supermarket");

    private final Gson gson = new GsonBuilder().serializeNulls().create();
    private HttpServer http;
    private ExecutorService executor;
    private String baseUrl;

    private final Map<Integer, String> icons = new HashMap<>();
    private final Map<String, JsonObject> users = new LinkedHashMap<>();
    private final List<JsonObject> distributors = new ArrayList<>();
    private final Map<String, JsonObject> deviceTypes = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> devices = new LinkedHashMap<>();
    private final Map<Integer, Long> changedAt = new HashMap<>();
    private final Set<Integer> failingDevices = new HashSet<>();
    private final List<Playback.Pt> history = new ArrayList<>();
    private final Map<Integer, JsonObject> geofences = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> landmarks = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> notifications = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> commands = new LinkedHashMap<>();
    private final Map<Integer, Integer> polls = new HashMap<>();
    private final Map<String, JsonObject> settings = new HashMap<>();
    private final List<JsonObject> tickets = new ArrayList<>();
    private final List<JsonObject> feedback = new ArrayList<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final List<String> requests = new ArrayList<>();
    private JsonArray eventTypes = new JsonArray();
    private int nextId;

    private StubServer() {}

    public static StubServer get() {
        return INSTANCE;
    }

    // ---- lifecycle and test hooks ----

    /** Starts once (loading the seed on first start) and answers the base URL ending in /api/. */
    public synchronized String start() {
        if (http != null) return baseUrl;
        try {
            if (users.isEmpty()) load(readSeed());
            http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.createContext("/", this::handle);
        http.setExecutor(executor);
        http.start();
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort() + "/api/";
        return baseUrl;
    }

    public synchronized void stop() {
        if (http == null) return;
        http.stop(0);
        executor.shutdownNow();
        http = null;
        baseUrl = null;
    }

    public synchronized String baseUrl() {
        return baseUrl;
    }

    /** Reloads the seed: drops every change, token and logged request. */
    public synchronized void reset() {
        load(readSeed());
    }

    /** Every issued token stops working (the next call answers 401). */
    public synchronized void expireTokens() {
        tokens.clear();
    }

    /** "METHOD /path" of every request so far. */
    public synchronized List<String> requests() {
        return new ArrayList<>(requests);
    }

    /** The live user record (with password and parentId), by username. */
    public synchronized JsonObject user(String username) {
        return users.values().stream().filter(u -> username.equalsIgnoreCase(str(u, "username"))).findFirst().orElse(null);
    }

    /** The live device record as the tracking endpoints answer it. */
    public synchronized JsonObject device(int id) {
        return devices.get(id);
    }

    public synchronized List<JsonObject> commands() {
        return new ArrayList<>(commands.values());
    }

    public synchronized List<JsonObject> geofences() {
        return new ArrayList<>(geofences.values());
    }

    public synchronized List<JsonObject> landmarks() {
        return new ArrayList<>(landmarks.values());
    }

    public synchronized List<JsonObject> notifications() {
        return new ArrayList<>(notifications.values());
    }

    public synchronized List<JsonObject> tickets() {
        return new ArrayList<>(tickets);
    }

    public synchronized List<JsonObject> feedback() {
        return new ArrayList<>(feedback);
    }

    /** The live UserSetting of a user id (created with defaults when the seed has none). */
    public synchronized JsonObject settings(String userId) {
        return setting(userId);
    }

    /** The text geocode answers for a position. */
    public static String addressOf(double lat, double lng) {
        return String.format(Locale.US, "No. %d, Street %d (%.5f, %.5f)",
                1 + Math.abs(Math.round(lat * 10000)) % 200, 1 + Math.abs(Math.round(lng * 1000)) % 90, lat, lng);
    }

    // ---- seed ----

    private static JsonObject readSeed() {
        String path = System.getProperty("stubs.server.seed");
        try {
            InputStream in = path != null ? new FileInputStream(path) : StubServer.class.getResourceAsStream("/seed.json");
            if (in == null) in = new FileInputStream(new File("stubs/server/seed.json"));
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                return JsonParser.parseReader(r).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    private void load(JsonObject seed) {
        for (Map<?, ?> m : List.of(icons, users, deviceTypes, devices, changedAt, geofences, landmarks, notifications,
                commands, polls, settings, tokens)) m.clear();
        for (List<?> l : List.of(distributors, history, tickets, feedback, requests)) l.clear();
        failingDevices.clear();
        nextId = 1000;
        long now = now();
        seed.getAsJsonObject("icons").entrySet().forEach(e -> icons.put(Integer.parseInt(e.getKey()), e.getValue().getAsString()));
        for (JsonObject u : objects(seed, "users")) users.put(str(u, "id"), u);
        distributors.addAll(objects(seed, "distributors"));
        for (JsonObject t : objects(seed, "deviceTypes")) deviceTypes.put(str(t, "id"), t);
        for (JsonObject d : objects(seed, "devices")) {
            int id = d.get("id").getAsInt();
            JsonElement ago = d.remove("minutesAgo");
            if (ago != null) {
                d.addProperty("timestampUTC", now - ago.getAsLong() * 60);
                d.addProperty("updatetimeUTC", now - ago.getAsLong() * 60);
            }
            d.addProperty("statusDuration", (float) (longOf(d.remove("statusMinutes"), 0) * 60));
            d.addProperty("expiredAt", utc(now + longOf(d.remove("expiresInDays"), 365) * 86400));
            d.addProperty("activeDate", utc(now - longOf(d.remove("activeDaysAgo"), 365) * 86400));
            JsonElement fail = d.remove("failCommands");
            if (fail != null && fail.getAsBoolean()) failingDevices.add(id);
            d.add("icon", icon((int) longOf(d.remove("icon"), 7)));
            if (has(d, "lat")) d.addProperty("address", addressOf(d.get("lat").getAsDouble(), d.get("lng").getAsDouble()));
            devices.put(id, d);
            changedAt.put(id, 0L);
        }
        for (JsonObject h : objects(seed, "history")) {
            String date = str(h, "date");
            LocalDate day = date.startsWith("today")
                    ? LocalDate.now().minusDays(date.length() > 5 ? Long.parseLong(date.substring(6)) : 0)
                    : LocalDate.parse(date);
            for (JsonElement e : h.getAsJsonArray("points")) {
                JsonArray p = e.getAsJsonArray();
                history.add(new Playback.Pt(h.get("deviceId").getAsInt(), LocalDateTime.of(day, LocalTime.parse(p.get(0).getAsString())),
                        p.get(1).getAsDouble(), p.get(2).getAsDouble(), p.get(3).getAsInt(), p.get(4).getAsInt()));
            }
        }
        history.sort(Comparator.comparing(p -> p.at));
        List<JsonObject> fences = objects(seed, "geofences");
        for (int i = 0; i < fences.size(); i++) {
            JsonObject g = fences.get(i);
            g.addProperty("createdAt", utc(now - (fences.size() - i) * 3600L));
            bounds(g);
            geofences.put(g.get("id").getAsInt(), g);
        }
        for (JsonObject l : objects(seed, "landmarks")) landmarks.put(l.get("id").getAsInt(), poi(l));
        for (JsonObject n : objects(seed, "notifications")) {
            JsonObject d = devices.get(n.get("deviceId").getAsInt());
            n.addProperty("deviceName", str(d, "name"));
            n.addProperty("createdAtTs", now - longOf(n.remove("minutesAgo"), 0) * 60);
            if (!has(n, "latitude")) {
                n.addProperty("latitude", has(d, "lat") ? d.get("lat").getAsDouble() : 0.0);
                n.addProperty("longitude", has(d, "lng") ? d.get("lng").getAsDouble() : 0.0);
            }
            n.addProperty("address", addressOf(n.get("latitude").getAsDouble(), n.get("longitude").getAsDouble()));
            n.addProperty("userId", str(d, "userId"));
            notifications.put(n.get("id").getAsInt(), n);
        }
        eventTypes = seed.getAsJsonArray("eventTypes");
        for (JsonObject s : objects(seed, "settings")) {
            s.addProperty("createdAt", utc(now - 86400 * 30));
            s.addProperty("updatedAt", utc(now - 86400));
            settings.put(str(s, "userId"), s);
        }
        for (JsonObject c : objects(seed, "commands")) {
            JsonObject d = devices.get(c.get("deviceId").getAsInt());
            long created = now - longOf(c.remove("minutesAgo"), 0) * 60;
            int id = nextId++;
            c.addProperty("id", id);
            c.addProperty("deviceName", str(d, "name"));
            c.addProperty("imei", str(d, "imei"));
            c.addProperty("userId", str(d, "userId"));
            c.addProperty("createdAt", utc(created));
            c.addProperty("sendTime", "1".equals(str(c, "isSend")) ? utc(created + 3) : null);
            c.addProperty("responseTime", "1".equals(str(c, "isResponse")) ? utc(created + 5) : null);
            commands.put(id, c);
        }
    }

    // ---- HTTP ----

    private static final class Reply {
        final int code;
        final JsonObject body;

        Reply(int code, JsonObject body) {
            this.code = code;
            this.body = body;
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        Reply reply;
        try {
            String method = ex.getRequestMethod();
            String path = ex.getRequestURI().getPath();
            Map<String, String> query = Forms.query(ex.getRequestURI().getRawQuery());
            Map<String, String> form = Forms.body(ex.getRequestHeaders().getFirst("Content-Type"), ex.getRequestBody().readAllBytes());
            String token = ex.getRequestHeaders().getFirst("Authorization");
            synchronized (this) {
                requests.add(method + " " + path);
                reply = route(method, path, query, form, token);
            }
        } catch (RuntimeException e) {
            reply = fail(500, "Server error: " + e);
        }
        byte[] bytes = gson.toJson(reply.body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(reply.code, bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(bytes);
        }
    }

    private static JsonObject envelope(int status, String message, String messageCode, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("datetime", utc(now()));
        o.addProperty("message", message);
        o.addProperty("messageCode", messageCode);
        o.add("result", result == null ? JsonNull.INSTANCE : result);
        return o;
    }

    private static Reply ok(JsonElement result) {
        return new Reply(200, envelope(200, "Success", "SUCCESS", result));
    }

    private static Reply fail(int code, String message) {
        return new Reply(code, envelope(code, message, message.toUpperCase(Locale.ROOT).replaceAll("[^A-Z]+", "_"), null));
    }

    private static boolean at(String m, String[] s, String method, String... pattern) {
        if (!m.equals(method) || s.length != pattern.length) return false;
        for (int i = 0; i < s.length; i++) if (!pattern[i].equals("*") && !pattern[i].equals(s[i])) return false;
        return true;
    }

    private Reply route(String m, String path, Map<String, String> q, Map<String, String> f, String token) {
        if (!path.startsWith("/api/")) return fail(404, "Not found");
        String[] s = path.substring(5).replaceAll("/+$", "").split("/");
        if (at(m, s, "POST", "auth", "login")) return login(f);
        if (at(m, s, "POST", "auth", "forgot-password")) return forgotPassword(f);
        JsonObject me = token == null ? null : users.get(tokens.get(token));
        if (me == null) return fail(401, "Unauthorized");
        String last = s[s.length - 1];

        if (at(m, s, "POST", "auth", "logout")) {
            tokens.remove(token);
            return ok(gson.toJsonTree("Logout success"));
        }
        // users, distributor, ticket, dashboard
        if (at(m, s, "GET", "users", "profile")) return ok(profile(me));
        if (at(m, s, "PUT", "users", "profile", "update")) return updateProfile(me, f);
        if (at(m, s, "PUT", "users", "change-password", "*")) return changePassword(me, last, f);
        if (at(m, s, "PUT", "users", "change-password")) return changeChildPassword(me, f);
        if (at(m, s, "GET", "users", "get-child-users")) return childUsers(me, q);
        if (at(m, s, "GET", "users", "search-child-users")) {
            String text = q.getOrDefault("searchText", "").trim().toLowerCase(Locale.ROOT);
            return ok(usersJson(descendants(id(me)).stream().filter(u -> text.isEmpty()
                    || contains(str(u, "name"), text) || contains(str(u, "username"), text)).collect(Collectors.toList())));
        }
        if (at(m, s, "GET", "users")) return ok(usersJson(descendants(id(me))));
        if (at(m, s, "GET", "distributor", "parent")) return distributorParent(me, q);
        if (at(m, s, "POST", "ticket")) return createTicket(me, f);
        if (at(m, s, "GET", "dashboard")) return dashboard(me);
        // settings
        if (at(m, s, "POST", "settings", "commands")) return createCommand(me, f);
        if (at(m, s, "GET", "settings", "commands")) return getCommands(me, q);
        if (at(m, s, "GET", "settings", "devices", "search-global")) return searchDevices(me, q);
        if (at(m, s, "GET", "settings", "devices")) return allDevices(me, q);
        if (at(m, s, "POST", "settings", "devices", "pin-code")) return pinCodes(me, f);
        if (at(m, s, "PUT", "settings", "devices", "*")) return updateDevice(me, last, f);
        if (at(m, s, "GET", "settings", "device-group")) return ok(new JsonArray());
        if (at(m, s, "GET", "settings", "cameras") || at(m, s, "GET", "settings", "cameras", "get-by-user")) return ok(new JsonArray());
        if (at(m, s, "POST", "settings", "notification")) return updateNotificationSetting(me, f);
        if (at(m, s, "GET", "settings", "*")) {
            String uid = users.containsKey(last) ? last : id(me);
            return visible(me, uid) ? ok(setting(uid)) : fail(403, "Forbidden");
        }
        // notifications
        if (at(m, s, "GET", "notifications", "event-types")) return ok(eventTypes);
        if (at(m, s, "GET", "notifications", "history")) return notificationHistory(me, q);
        if (at(m, s, "PUT", "notifications", "history", "mark_read_all")) {
            List<JsonObject> mine = myNotifications(me);
            mine.forEach(n -> n.addProperty("isRead", 1));
            return ok(paged(new ArrayList<>(), mine.size()));
        }
        if (at(m, s, "PUT", "notifications", "history", "mark_read", "*")) {
            JsonObject n = myNotification(me, last);
            if (n == null) return fail(404, "Notification not found");
            n.addProperty("isRead", 1);
            return ok(notificationJson(n));
        }
        if (at(m, s, "GET", "notifications", "history", "*")) {
            JsonObject n = myNotification(me, last);
            return n == null ? fail(404, "Notification not found") : ok(notificationJson(n));
        }
        // map
        if (at(m, s, "GET", "map", "tracking")) return tracking(me, q, false);
        if (at(m, s, "GET", "map", "tracking", "items")) return tracking(me, q, true);
        if (at(m, s, "GET", "map", "tracking", "*")) {
            JsonObject d = visibleDevice(me, last);
            return d == null ? fail(404, "Device not found") : ok(d.deepCopy());
        }
        if (at(m, s, "GET", "map", "playback")) return playback(me, q, false);
        if (at(m, s, "GET", "map", "distance")) return playback(me, q, true);
        if (at(m, s, "GET", "admin", "device-type")) {
            String id = q.getOrDefault("id", "");
            List<JsonObject> list = deviceTypes.values().stream().filter(t -> id.isEmpty() || id.equals(str(t, "id"))).collect(Collectors.toList());
            return ok(paged(list, list.size()));
        }
        if (at(m, s, "GET", "utility", "maps", "geocode")) {
            JsonObject r = new JsonObject();
            try {
                r.addProperty("address", addressOf(Double.parseDouble(q.get("lat")), Double.parseDouble(q.get("lng"))));
            } catch (RuntimeException e) {
                r.addProperty("address", "");
            }
            return ok(r);
        }
        if (at(m, s, "POST", "utilities", "feedback")) {
            JsonObject fb = gson.toJsonTree(f).getAsJsonObject();
            fb.addProperty("id", nextId++);
            fb.addProperty("userId", id(me));
            fb.addProperty("createdAt", utc(now()));
            feedback.add(fb);
            return ok(idOnly(fb));
        }
        // geofences and landmarks
        if (at(m, s, "GET", "geofences")) return listOwned(me, q, geofences, Comparator.comparing((JsonObject g) -> str(g, "createdAt"))
                .thenComparing(g -> g.get("id").getAsInt()).reversed(), false);
        if (at(m, s, "POST", "geofences")) return saveFence(me, null, f);
        if (at(m, s, "PUT", "geofences", "*")) {
            JsonObject g = owned(me, geofences, last);
            return g == null ? fail(404, "Geofence not found") : saveFence(me, g, f);
        }
        if (at(m, s, "DELETE", "geofences", "*")) return delete(me, geofences, last);
        if (at(m, s, "GET", "pois")) return listOwned(me, q, landmarks, Comparator.comparing((JsonObject l) -> l.get("id").getAsInt()), true);
        if (at(m, s, "POST", "pois")) return saveLandmark(me, null, f);
        if (at(m, s, "PUT", "pois", "*")) {
            JsonObject l = owned(me, landmarks, last);
            return l == null ? fail(404, "Landmark not found") : saveLandmark(me, l, f);
        }
        if (at(m, s, "DELETE", "pois", "*")) return delete(me, landmarks, last);
        // declared without callers: answered empty but well-shaped
        if (at(m, s, "GET", "streamax", "playback") || at(m, s, "GET", "streamax", "record", "filelist")
                || at(m, s, "POST", "streamax", "live", "close")) return ok(new JsonObject());
        if (m.equals("GET") && s[0].equals("report") && s.length == 2) return ok(new JsonArray());
        return fail(404, "Not found");
    }

    // ---- auth and users ----

    private Reply login(Map<String, String> f) {
        String username = f.getOrDefault("username", "");
        JsonObject u = users.values().stream().filter(x -> username.equalsIgnoreCase(str(x, "username"))).findFirst().orElse(null);
        String password = f.get("password");
        if (u == null || password == null || !password.equals(str(u, "password"))) return fail(401, "Username or password is incorrect");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, id(u));
        JsonObject r = new JsonObject();
        r.addProperty("token", token);
        r.addProperty("username", str(u, "username"));
        r.addProperty("expiredAt", utc(now() + 30 * 86400L));
        r.addProperty("pageMain", "map");
        return ok(r);
    }

    private Reply forgotPassword(Map<String, String> f) {
        String email = f.getOrDefault("email", "").trim();
        boolean known = !email.isEmpty() && users.values().stream().anyMatch(u -> email.equalsIgnoreCase(str(u, "email")));
        if (!known) return fail(404, "Email not found");
        return new Reply(200, envelope(200, "A new password has been sent to " + email, "SUCCESS", null));
    }

    private static JsonObject profile(JsonObject u) {
        JsonObject p = u.deepCopy();
        p.remove("password");
        p.remove("parentId");
        return p;
    }

    private Reply updateProfile(JsonObject me, Map<String, String> f) {
        for (String k : List.of("name", "phone", "email", "address")) if (f.containsKey(k)) me.addProperty(k, f.get(k));
        return ok(profile(me));
    }

    private Reply changePassword(JsonObject me, String userId, Map<String, String> f) {
        JsonObject u = users.get(userId);
        if (u == null || !visible(me, userId)) return fail(404, "User not found");
        if (!Objects.equals(str(u, "password"), f.get("passwordOld"))) return fail(404, "Old password is not correct");
        String next = f.getOrDefault("passwordNew", "");
        if (next.isBlank()) return fail(400, "New password is required");
        u.addProperty("password", next);
        return ok(profile(u));
    }

    private Reply changeChildPassword(JsonObject me, Map<String, String> f) {
        String userId = f.getOrDefault("userId", "");
        JsonObject u = users.get(userId);
        if (u == null) return fail(404, "User not found");
        if (!isDescendant(userId, id(me))) return fail(403, "Forbidden");
        String next = f.getOrDefault("password", "");
        if (next.isBlank()) return fail(400, "Password is required");
        u.addProperty("password", next);
        return ok(profile(u));
    }

    private Reply childUsers(JsonObject me, Map<String, String> q) {
        String parent = blank(q.get("parentId")) ? id(me) : q.get("parentId");
        if (!visible(me, parent)) return fail(403, "Forbidden");
        List<JsonObject> children = users.values().stream().filter(u -> parent.equals(str(u, "parentId"))).collect(Collectors.toList());
        return ok(usersJson(page(children, intOf(q.get("pageNo"), 0), intOf(q.get("pageSize"), 0))));
    }

    private JsonArray usersJson(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject u : list) {
            JsonObject o = new JsonObject();
            for (String k : List.of("id", "name", "username", "type")) o.add(k, u.get(k));
            o.addProperty("stockDevice", devicesOf(id(u)).size());
            o.addProperty("totalDevice", visibleDevices(u).size());
            out.add(o);
        }
        return out;
    }

    private Reply distributorParent(JsonObject me, Map<String, String> q) {
        String start = blank(q.get("userId")) ? id(me) : q.get("userId");
        if (!users.containsKey(start)) return fail(404, "User not found");
        for (String uid = str(users.get(start), "parentId"); uid != null; uid = str(users.get(uid), "parentId")) {
            for (JsonObject d : distributors) if (uid.equals(str(d, "userId"))) return ok(d.deepCopy());
        }
        return distributors.isEmpty() ? fail(404, "Distributor not found") : ok(distributors.get(0).deepCopy());
    }

    private Reply createTicket(JsonObject me, Map<String, String> f) {
        if (blank(f.get("title")) && blank(f.get("content"))) return fail(400, "Title or content is required");
        JsonObject t = gson.toJsonTree(f).getAsJsonObject();
        t.addProperty("id", nextId++);
        t.addProperty("userId", id(me));
        t.addProperty("username", str(me, "username"));
        t.addProperty("createdAt", utc(now()));
        tickets.add(t);
        return ok(idOnly(t));
    }

    private Reply dashboard(JsonObject me) {
        List<JsonObject> all = visibleDevices(me);
        int own = devicesOf(id(me)).size();
        Map<String, Integer> by = new HashMap<>();
        for (JsonObject d : all) by.merge(String.valueOf(str(d, "status")).toLowerCase(Locale.ROOT), 1, Integer::sum);
        int expired = by.getOrDefault("expired", 0);
        JsonObject dev = new JsonObject();
        dev.addProperty("active", all.size() - expired);
        dev.addProperty("expired", expired);
        dev.addProperty("historyTranfer", by.getOrDefault("history_transfer", 0));
        dev.addProperty("idling", by.getOrDefault("stop_ignition_on", 0));
        dev.addProperty("inactive", by.getOrDefault("inactive", 0));
        dev.addProperty("isSell", all.size() - own);
        dev.addProperty("lostGps", by.getOrDefault("lost_gps", 0));
        dev.addProperty("offline", by.getOrDefault("lost_gprs", 0) + by.getOrDefault("nodata", 0));
        dev.addProperty("online", by.getOrDefault("run", 0) + by.getOrDefault("stop", 0) + by.getOrDefault("lost_gps", 0));
        dev.addProperty("run", by.getOrDefault("run", 0));
        dev.addProperty("stock", own);
        dev.addProperty("stop", by.getOrDefault("stop", 0));
        dev.addProperty("total", own);
        dev.addProperty("totalAll", all.size());
        JsonObject r = new JsonObject();
        r.add("device", dev);
        JsonObject parent = users.get(String.valueOf(str(me, "parentId")));
        r.add("parent", parent == null ? JsonNull.INSTANCE : profile(parent));
        return ok(r);
    }

    private boolean isDescendant(String uid, String ancestorId) {
        JsonObject u = users.get(uid);
        for (String p = u == null ? null : str(u, "parentId"); p != null; p = users.containsKey(p) ? str(users.get(p), "parentId") : null) {
            if (p.equals(ancestorId)) return true;
        }
        return false;
    }

    private boolean visible(JsonObject me, String uid) {
        return id(me).equals(uid) || isDescendant(uid, id(me));
    }

    private List<JsonObject> descendants(String uid) {
        return users.values().stream().filter(u -> isDescendant(id(u), uid)).collect(Collectors.toList());
    }

    // ---- devices, tracking, playback, commands ----

    private List<JsonObject> devicesOf(String uid) {
        return devices.values().stream().filter(d -> uid.equals(str(d, "userId"))).collect(Collectors.toList());
    }

    private List<JsonObject> visibleDevices(JsonObject me) {
        return devices.values().stream().filter(d -> visible(me, str(d, "userId"))).collect(Collectors.toList());
    }

    private JsonObject visibleDevice(JsonObject me, String id) {
        JsonObject d = devices.get(intOf(id, -1));
        return d != null && visible(me, str(d, "userId")) ? d : null;
    }

    private JsonObject icon(int id) {
        JsonObject o = new JsonObject();
        o.addProperty("id", icons.containsKey(id) ? id : 7);
        o.addProperty("name", icons.getOrDefault(id, "DIRECTION"));
        return o;
    }

    private JsonObject deviceDetail(JsonObject d) {
        JsonObject o = new JsonObject();
        for (String k : List.of("id", "name", "imei", "simno", "numberPlate")) o.add(k, d.get(k));
        JsonObject icon = d.getAsJsonObject("icon");
        o.add("icon", icon.get("id"));
        o.add("iconName", icon.get("name"));
        JsonObject type = deviceTypes.get(String.valueOf(d.get("type")));
        o.addProperty("typeName", type == null ? null : str(type, "name"));
        for (String k : List.of("type", "address", "lat", "lng", "speed", "activeDate", "expiredAt", "basic", "status")) o.add(k, d.get(k));
        o.addProperty("userId", intOf(str(d, "userId"), 0));
        o.add("sensors", new JsonArray());
        return o;
    }

    private Reply tracking(JsonObject me, Map<String, String> q, boolean changedOnly) {
        String uid = blank(q.get("userId")) ? id(me) : q.get("userId");
        if (!visible(me, uid)) return fail(403, "Forbidden");
        long since = changedOnly ? longOf(q.get("timeFrom"), 0) : Long.MIN_VALUE;
        JsonArray list = new JsonArray();
        for (JsonObject d : devicesOf(uid)) if (changedAt.get(d.get("id").getAsInt()) >= since) list.add(d.deepCopy());
        Reply r = ok(list);
        r.body.addProperty("timestamp", now());
        return r;
    }

    private Reply playback(JsonObject me, Map<String, String> q, boolean distanceOnly) {
        JsonObject d = visibleDevice(me, q.get("deviceId"));
        if (d == null) return fail(404, "Device not found");
        LocalDateTime from = local(q.get("timeFrom")), to = local(q.get("timeTo"));
        if (from == null || to == null) return fail(400, "timeFrom and timeTo are required");
        int id = d.get("id").getAsInt();
        List<Playback.Pt> pts = history.stream().filter(p -> p.deviceId == id && !p.at.isBefore(from) && !p.at.isAfter(to))
                .collect(Collectors.toList());
        JsonObject r = new JsonObject();
        if (distanceOnly) {
            r.addProperty("distance", Playback.distance(pts));
            return ok(r);
        }
        JsonObject device = new JsonObject();
        device.add("driver", has(d, "driver") ? d.get("driver") : JsonNull.INSTANCE);
        device.add("sensorTemplate", new JsonArray());
        device.add("icon", d.get("icon"));
        device.add("imei", d.get("imei"));
        r.add("device", device);
        Playback.build(pts, ZoneId.systemDefault()).entrySet().forEach(e -> r.add(e.getKey(), e.getValue()));
        return ok(r);
    }

    private Reply searchDevices(JsonObject me, Map<String, String> q) {
        String text = q.getOrDefault("fullTextSearch", "").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> list = ("false".equals(q.get("subAccount")) ? devicesOf(id(me)) : visibleDevices(me)).stream()
                .filter(d -> text.isEmpty() || contains(str(d, "name"), text) || contains(str(d, "imei"), text)
                        || contains(str(d, "numberPlate"), text) || contains(str(d, "simno"), text))
                .map(this::deviceDetail).collect(Collectors.toList());
        return ok(paged(page(list, intOf(q.get("pageNo"), 1), intOf(q.get("pageSize"), 10)), list.size()));
    }

    private Reply allDevices(JsonObject me, Map<String, String> q) {
        String uid = blank(q.get("userId")) ? id(me) : q.get("userId");
        if (!visible(me, uid)) return fail(403, "Forbidden");
        Predicate<JsonObject> in = "true".equals(q.get("subAccount"))
                ? d -> uid.equals(str(d, "userId")) || isDescendant(str(d, "userId"), uid)
                : d -> uid.equals(str(d, "userId"));
        JsonArray out = new JsonArray();
        devices.values().stream().filter(in).forEach(d -> out.add(deviceDetail(d)));
        return ok(out);
    }

    private Reply pinCodes(JsonObject me, Map<String, String> f) {
        JsonArray out = new JsonArray();
        List<JsonObject> list = blank(f.get("ids")) ? visibleDevices(me) : new ArrayList<>();
        if (!blank(f.get("ids"))) for (String id : f.get("ids").split(",")) {
            JsonObject d = visibleDevice(me, id.trim());
            if (d != null) list.add(d);
        }
        for (JsonObject d : list) {
            JsonObject o = new JsonObject();
            o.add("id", d.get("id"));
            String imei = str(d, "imei");
            o.addProperty("pinCode", imei.substring(Math.max(0, imei.length() - 6)));
            out.add(o);
        }
        return ok(out);
    }

    private Reply updateDevice(JsonObject me, String id, Map<String, String> f) {
        JsonObject d = visibleDevice(me, id);
        if (d == null) return fail(404, "Device not found");
        if (f.containsKey("deviceName") && f.get("deviceName").isBlank()) return fail(400, "Device name is required");
        if (f.containsKey("deviceName")) d.addProperty("name", f.get("deviceName").trim());
        if (f.containsKey("numberPlate")) d.addProperty("numberPlate", f.get("numberPlate"));
        if (f.containsKey("simNumber")) d.addProperty("simno", f.get("simNumber"));
        int icon = intOf(f.get("icon"), -1);
        if (icons.containsKey(icon)) d.add("icon", icon(icon));
        changedAt.put(d.get("id").getAsInt(), now());
        return ok(deviceDetail(d));
    }

    private Reply createCommand(JsonObject me, Map<String, String> f) {
        String text = f.getOrDefault("commandText", "");
        if (text.isBlank()) return fail(400, "Command text is required");
        List<JsonObject> targets = new ArrayList<>();
        for (String id : f.getOrDefault("ids", "").split(",")) {
            JsonObject d = visibleDevice(me, id.trim());
            if (d == null) return fail(404, "Device not found");
            targets.add(d);
        }
        JsonArray out = new JsonArray();
        for (JsonObject d : targets) {
            JsonObject c = new JsonObject();
            int id = nextId++;
            c.addProperty("id", id);
            c.addProperty("status", 0);
            c.addProperty("isSend", "0");
            c.addProperty("isResponse", "0");
            c.addProperty("commandName", blank(f.get("commandName")) ? text : f.get("commandName"));
            c.addProperty("commandText", text);
            c.add("deviceId", d.get("id"));
            c.add("deviceName", d.get("name"));
            c.add("imei", d.get("imei"));
            c.add("userId", d.get("userId"));
            c.addProperty("createdBy", str(me, "username"));
            c.addProperty("createdAt", utc(now()));
            c.add("sendTime", JsonNull.INSTANCE);
            c.add("responseTime", JsonNull.INSTANCE);
            c.add("responseText", JsonNull.INSTANCE);
            commands.put(id, c);
            out.add(c.deepCopy());
        }
        return ok(out);
    }

    /** By id: one poll (the second poll of a pending command settles it); else by imei, newest first, paged. */
    private Reply getCommands(JsonObject me, Map<String, String> q) {
        Predicate<JsonObject> mine = c -> visible(me, str(c, "userId"));
        if (!blank(q.get("id"))) {
            JsonObject c = commands.get(intOf(q.get("id"), -1));
            if (c == null || !mine.test(c)) return ok(paged(new ArrayList<>(), 0));
            int id = c.get("id").getAsInt();
            int n = polls.merge(id, 1, Integer::sum);
            if (c.get("status").getAsInt() == 0 && n >= 2) {
                if (failingDevices.contains(c.get("deviceId").getAsInt())) {
                    c.addProperty("status", 2);
                } else {
                    c.addProperty("status", 1);
                    c.addProperty("isSend", "1");
                    c.addProperty("sendTime", utc(now()));
                    c.addProperty("isResponse", "1");
                    c.addProperty("responseTime", utc(now()));
                    c.addProperty("responseText", "OK: " + str(c, "commandText"));
                }
            }
            return ok(paged(List.of(c.deepCopy()), 1));
        }
        String imei = q.getOrDefault("imei", "");
        List<JsonObject> list = commands.values().stream().filter(mine).filter(c -> imei.isEmpty() || imei.equals(str(c, "imei")))
                .sorted(Comparator.comparing((JsonObject c) -> str(c, "createdAt")).thenComparing(c -> c.get("id").getAsInt()).reversed())
                .collect(Collectors.toList());
        return ok(paged(page(list, intOf(q.get("pageNo"), 1), intOf(q.get("pageSize"), 10)), list.size()));
    }

    // ---- notifications and settings ----

    private List<JsonObject> myNotifications(JsonObject me) {
        return notifications.values().stream().filter(n -> visible(me, str(n, "userId"))).collect(Collectors.toList());
    }

    private JsonObject myNotification(JsonObject me, String id) {
        JsonObject n = notifications.get(intOf(id, -1));
        return n != null && visible(me, str(n, "userId")) ? n : null;
    }

    private JsonObject notificationJson(JsonObject n) {
        JsonObject o = n.deepCopy();
        JsonObject fence = geofences.get((int) longOf(o.remove("geofenceId"), -1));
        o.add("geofence", fence == null ? JsonNull.INSTANCE : fence.deepCopy());
        o.remove("userId");
        return o;
    }

    /** Newest first; timeTo (local "yyyy-MM-dd HH:mm:ss") keeps only older items, timeFrom only items at or after it. */
    private Reply notificationHistory(JsonObject me, Map<String, String> q) {
        LocalDateTime to = local(q.get("timeTo")), from = local(q.get("timeFrom"));
        ZoneId zone = ZoneId.systemDefault();
        List<JsonObject> list = myNotifications(me).stream()
                .filter(n -> to == null || n.get("createdAtTs").getAsLong() < to.atZone(zone).toEpochSecond())
                .filter(n -> from == null || n.get("createdAtTs").getAsLong() >= from.atZone(zone).toEpochSecond())
                .sorted(Comparator.comparing((JsonObject n) -> n.get("createdAtTs").getAsLong()).thenComparing(n -> n.get("id").getAsInt()).reversed())
                .map(this::notificationJson).collect(Collectors.toList());
        return ok(paged(page(list, intOf(q.get("pageNo"), 1), intOf(q.get("pageSize"), 10)), list.size()));
    }

    private JsonObject setting(String userId) {
        return settings.computeIfAbsent(userId, uid -> {
            JsonObject schedule = new JsonObject();
            schedule.addProperty("periodActive", false);
            schedule.addProperty("periodFrom", 0);
            schedule.addProperty("periodTo", 86399);
            schedule.add("weekly", JsonNull.INSTANCE);
            JsonObject n = new JsonObject();
            n.addProperty("active", true);
            n.add("email", new JsonArray());
            n.add("events", new JsonArray());
            n.add("schedule", schedule);
            n.add("sms", new JsonArray());
            JsonObject s = new JsonObject();
            s.addProperty("userId", intOf(uid, 0));
            s.addProperty("createdAt", utc(now()));
            s.addProperty("updatedAt", utc(now()));
            s.add("notification", n);
            return s;
        });
    }

    private Reply updateNotificationSetting(JsonObject me, Map<String, String> f) {
        String uid = users.containsKey(f.getOrDefault("userId", "")) ? f.get("userId") : id(me);
        if (!visible(me, uid)) return fail(403, "Forbidden");
        JsonElement n;
        try {
            n = JsonParser.parseString(f.getOrDefault("notification", ""));
        } catch (RuntimeException e) {
            n = null;
        }
        if (n == null || !n.isJsonObject()) return fail(400, "Notification setting is invalid");
        JsonObject s = setting(uid);
        s.add("notification", n);
        s.addProperty("updatedAt", utc(now()));
        return ok(s.deepCopy());
    }

    // ---- geofences and landmarks ----

    private JsonObject owned(JsonObject me, Map<Integer, JsonObject> items, String id) {
        JsonObject o = items.get(intOf(id, -1));
        return o != null && visible(me, str(o, "userId")) ? o : null;
    }

    /** userId "" = the caller's; pageNo -1 (landmarks) = all of them as a plain list. */
    private Reply listOwned(JsonObject me, Map<String, String> q, Map<Integer, JsonObject> items, Comparator<JsonObject> order, boolean plainWhenAll) {
        String uid = blank(q.get("userId")) ? id(me) : q.get("userId");
        if (!visible(me, uid)) return fail(403, "Forbidden");
        List<JsonObject> list = items.values().stream().filter(o -> uid.equals(str(o, "userId"))).sorted(order)
                .map(JsonObject::deepCopy).collect(Collectors.toList());
        int pageNo = intOf(q.get("pageNo"), 1);
        if (plainWhenAll && pageNo < 0) {
            JsonArray all = new JsonArray();
            list.forEach(all::add);
            return ok(all);
        }
        return ok(paged(page(list, pageNo, intOf(q.get("pageSize"), 10)), list.size()));
    }

    private Reply delete(JsonObject me, Map<Integer, JsonObject> items, String id) {
        JsonObject o = owned(me, items, id);
        if (o == null) return fail(404, "Not found");
        items.remove(o.get("id").getAsInt());
        return ok(o);
    }

    private String ownerFor(JsonObject me, JsonObject existing, Map<String, String> f) {
        String uid = f.get("userId");
        if (blank(uid) || uid.equals("null")) return existing != null ? str(existing, "userId") : id(me);
        return uid;
    }

    private Reply saveFence(JsonObject me, JsonObject fence, Map<String, String> f) {
        boolean create = fence == null;
        String uid = ownerFor(me, fence, f);
        if (!visible(me, uid)) return fail(403, "Forbidden");
        JsonObject g = create ? new JsonObject() : fence.deepCopy();
        g.addProperty("userId", uid);
        for (String k : List.of("name", "type", "description")) if (f.containsKey(k)) g.addProperty(k, nullText(f.get(k)));
        if (f.containsKey("active")) g.addProperty("active", intOf(f.get("active"), 1));
        for (String k : List.of("radius", "neLat", "neLng", "swLat", "swLng")) if (f.containsKey(k)) g.addProperty(k, doubleOf(f.get(k)));
        if (f.containsKey("encodedPoints")) g.addProperty("encodedPoint", nullText(f.get("encodedPoints")));
        if (f.containsKey("points")) {
            try {
                g.add("points", JsonParser.parseString(f.get("points")).getAsJsonArray());
            } catch (RuntimeException e) {
                return fail(400, "Points are invalid");
            }
        }
        String type = str(g, "type");
        int points = has(g, "points") ? g.getAsJsonArray("points").size() : 0;
        if (blank(str(g, "name"))) return fail(400, "Name is required");
        if ("circle".equals(type) ? points < 1 || !has(g, "radius") : !"polygon".equals(type) || points < 3) {
            return fail(400, "Geofence shape is invalid");
        }
        if (create) {
            g.addProperty("id", nextId++);
            if (!f.containsKey("active")) g.addProperty("active", 1);
            g.addProperty("createdAt", utc(now()));
        }
        if (!has(g, "neLat")) bounds(g);
        geofences.put(g.get("id").getAsInt(), g);
        return ok(g.deepCopy());
    }

    private static void bounds(JsonObject g) {
        double minLat = 90, maxLat = -90, minLng = 180, maxLng = -180;
        for (JsonElement e : g.getAsJsonArray("points")) {
            double lat = e.getAsJsonObject().get("lat").getAsDouble(), lng = e.getAsJsonObject().get("lng").getAsDouble();
            minLat = Math.min(minLat, lat);
            maxLat = Math.max(maxLat, lat);
            minLng = Math.min(minLng, lng);
            maxLng = Math.max(maxLng, lng);
        }
        double dLat = 0, dLng = 0;
        if ("circle".equals(str(g, "type")) && has(g, "radius")) {
            dLat = g.get("radius").getAsDouble() / 111320.0;
            dLng = dLat / Math.cos(Math.toRadians(minLat));
        }
        g.addProperty("neLat", maxLat + dLat);
        g.addProperty("neLng", maxLng + dLng);
        g.addProperty("swLat", minLat - dLat);
        g.addProperty("swLng", minLng - dLng);
    }

    private Reply saveLandmark(JsonObject me, JsonObject existing, Map<String, String> f) {
        String uid = ownerFor(me, existing, f);
        if (!visible(me, uid)) return fail(403, "Forbidden");
        JsonObject l = existing == null ? new JsonObject() : existing.deepCopy();
        l.addProperty("userId", intOf(uid, 0));
        for (String k : List.of("name", "description")) if (f.containsKey(k)) l.addProperty(k, nullText(f.get(k)));
        if (f.containsKey("poiType")) l.addProperty("poiType", intOf(f.get("poiType"), 17));
        if (f.containsKey("active")) l.addProperty("active", intOf(f.get("active"), 1));
        for (String k : List.of("latitude", "longitude")) if (f.containsKey(k)) l.addProperty(k, doubleOf(f.get(k)));
        if (blank(str(l, "name"))) return fail(400, "Name is required");
        if (!has(l, "latitude") || !has(l, "longitude")) return fail(400, "Position is required");
        if (existing == null) {
            l.addProperty("id", nextId++);
            if (!has(l, "poiType")) l.addProperty("poiType", 17);
            if (!has(l, "active")) l.addProperty("active", 1);
        }
        landmarks.put(l.get("id").getAsInt(), poi(l));
        return ok(l.deepCopy());
    }

    private static JsonObject poi(JsonObject l) {
        int type = (int) longOf(l.get("poiType"), 17);
        l.addProperty("poiTypeName", POI_TYPES.getOrDefault(type, "home"));
        l.addProperty("formattedAddress", addressOf(l.get("latitude").getAsDouble(), l.get("longitude").getAsDouble()));
        l.addProperty("type", type);
        return l;
    }

    // ---- small helpers ----

    private static JsonObject paged(List<JsonObject> content, int total) {
        JsonArray a = new JsonArray();
        content.forEach(a::add);
        JsonObject o = new JsonObject();
        o.add("content", a);
        o.addProperty("totalRecord", total);
        return o;
    }

    /** 1-based; pageNo or pageSize of 0 or less means everything. */
    private static <T> List<T> page(List<T> all, int pageNo, int pageSize) {
        if (pageNo <= 0 || pageSize <= 0) return all;
        int from = (pageNo - 1) * pageSize;
        return from >= all.size() ? new ArrayList<>() : all.subList(from, Math.min(all.size(), from + pageSize));
    }

    private static JsonObject idOnly(JsonObject o) {
        JsonObject r = new JsonObject();
        r.add("id", o.get("id"));
        return r;
    }

    private static List<JsonObject> objects(JsonObject seed, String key) {
        List<JsonObject> out = new ArrayList<>();
        if (seed.has(key)) for (JsonElement e : seed.getAsJsonArray(key)) out.add(e.getAsJsonObject().deepCopy());
        return out;
    }

    private static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    private static String str(JsonObject o, String k) {
        return has(o, k) ? o.get(k).getAsString() : null;
    }

    private static String id(JsonObject u) {
        return str(u, "id");
    }

    private static boolean blank(String s) {
        return s == null || s.isBlank();
    }

    private static boolean contains(String value, String lowerNeedle) {
        return value != null && value.toLowerCase(Locale.ROOT).contains(lowerNeedle);
    }

    private static String nullText(String s) {
        return s == null || s.equals("null") ? null : s;
    }

    private static Double doubleOf(String s) {
        try {
            return s == null || s.equals("null") || s.isBlank() ? null : Double.valueOf(s.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static int intOf(String s, int def) {
        try {
            return s == null ? def : (int) Double.parseDouble(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static long longOf(String s, long def) {
        try {
            return s == null ? def : Long.parseLong(s.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    private static long longOf(JsonElement e, long def) {
        return e == null || e.isJsonNull() ? def : e.getAsLong();
    }

    private static long now() {
        return Instant.now().getEpochSecond();
    }

    private static String utc(long epochSeconds) {
        return UTC.format(Instant.ofEpochSecond(epochSeconds));
    }

    /** A local "yyyy-MM-dd HH:mm:ss" as the app sends it (its zone is this JVM's default); null when blank or bad. */
    private static LocalDateTime local(String s) {
        try {
            return blank(s) ? null : LocalDateTime.parse(s.trim(), Playback.LOCAL);
        } catch (RuntimeException e) {
            return null;
        }
    }
}

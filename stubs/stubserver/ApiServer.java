// Stands in for the app's REST server (every endpoint of network/ApiService.kt), which can't be
// had: a small working replacement on loopback with its state in memory, answering in the JSON
// shapes of the app's model classes. Its seed catalogue (card categories and placeholder card
// images) is data, generated here; no users are seeded.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import okhttp3.MultipartReader;
import okio.Okio;

/**
 * The server replacement. {@link #start(int)} binds 127.0.0.1:port (0 picks a free port);
 * {@link #stop()} and {@link #expireToken(String)} serve the tests; so does
 * POST /stub/expire-token (Authorization: Bearer token), the same as expireToken over HTTP.
 */
public final class ApiServer {

    /**
     * Server dates ("created_at", "updated_at", "read_at"), UTC, in the pattern the app parses them
     * with (Constants.SERVER_DATE_FORMATE), e.g. 2021-07-04 18:30:00. System property
     * stubserver.date.format overrides it.
     */
    public static final String DATE_PATTERN = System.getProperty("stubserver.date.format", "yyyy-MM-dd HH:mm:ss");
    public static final String MSG_USER_NOT_FOUND = "User not found";
    public static final String MSG_TOKEN_EXPIRED = "Token has expired";

    private static final DateTimeFormatter DATES =
            DateTimeFormatter.ofPattern(DATE_PATTERN, Locale.US).withZone(ZoneOffset.UTC);
    private static final String SEED_DATE = DATES.format(Instant.parse("2021-06-01T00:00:00Z"));
    private static final String[] CATEGORIES = {"Birthday", "Anniversary", "Thank you"};
    private static final String[] GENDER_WORDS = {"male", "female", "neutral"};
    private static final int CARDS_PER_GENDER = 2;
    private static final Pattern EMAIL = Pattern.compile("^[^@\\s]+@[^@\\s]+\\.[^@\\s]+$");

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final SecureRandom random = new SecureRandom();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String base;
    private final Map<Integer, byte[]> cardPngs = new HashMap<>();

    // ---- state, guarded by "this" ----
    private final Map<Integer, User> users = new LinkedHashMap<>();
    private final Map<String, Session> tokens = new HashMap<>();
    private final Map<Integer, SentCard> cards = new LinkedHashMap<>();
    private final Map<Integer, Note> notes = new LinkedHashMap<>();
    private final List<Block> blocks = new ArrayList<>();
    private final Map<String, Upload> uploads = new HashMap<>();
    private int nextUser, nextCard, nextNote, nextBlock, nextUpload;

    private static final class User {
        int id, roleId = 2, notifications = 1;
        String firstName = "", lastName = "", email = "", phone = "", gender = "0", profilePic = "";
        String facebookId, googleId, salt, passwordHash, deviceToken, deviceType, createdAt, updatedAt;
    }
    private static final class Session { final int userId; boolean expired; Session(int u) { userId = u; } }
    private static final class SentCard {
        int id, fromId, toId, cardId;
        String category, subcategory, message, createdAt, updatedAt;
        final Set<Integer> hiddenFor = new HashSet<>();
    }
    private static final class Note { int id, fromId, toId, cardCreateId; String message, readAt = "0", createdAt, updatedAt; }
    private static final class Block { int id, userId, toUserId; String createdAt; }
    private static final class Upload { final String type; final byte[] bytes; Upload(String t, byte[] b) { type = t; bytes = b; } }
    private static final class Fail extends RuntimeException {
        private static final long serialVersionUID = 1L;
        final int code;
        Fail(int code, String message) { super(message, null, false, false); this.code = code; }
    }
    private static final class Reply {
        final int code; final String type; final byte[] body;
        Reply(int code, String type, byte[] body) { this.code = code; this.type = type; this.body = body; }
    }

    private ApiServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        base = "http://127.0.0.1:" + http.getAddress().getPort() + "/";
        pool = Executors.newFixedThreadPool(4, r -> { Thread t = new Thread(r, "stubserver"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
    }

    /** Starts the server on 127.0.0.1:port (0 = any free port). */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot bind 127.0.0.1:" + port, e);
        }
    }

    /** Starts on the port of System property api.base.url (default http://127.0.0.1:8585/) and keeps running. */
    public static void main(String[] args) throws InterruptedException {
        URI uri = URI.create(System.getProperty("api.base.url", "http://127.0.0.1:8585/"));
        int port = args.length > 0 ? Integer.parseInt(args[0])
                : uri.getPort() >= 0 ? uri.getPort() : ("https".equals(uri.getScheme()) ? 443 : 80);
        ApiServer s = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println("stub server listening on " + s.baseUrl());
        Thread.currentThread().join();
    }

    public void stop() { http.stop(0); pool.shutdownNow(); }
    /** "http://127.0.0.1:<port>/" */
    public String baseUrl() { return base; }

    /** Makes a bearer token answer 401 "Token has expired" from now on; false if unknown. */
    public synchronized boolean expireToken(String token) {
        Session s = tokens.get(stripBearer(token));
        if (s != null) s.expired = true;
        return s != null;
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void exchange(HttpExchange ex) throws IOException {
        Reply r;
        try {
            byte[] body = readAll(ex.getRequestBody());
            synchronized (this) { r = route(ex, body); }
        } catch (Fail f) {
            r = json(f.code, message(f.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            r = json(500, message("Server error: " + e));
        }
        ex.getResponseHeaders().set("Content-Type", r.type);
        ex.sendResponseHeaders(r.code, r.body.length == 0 ? -1 : r.body.length);
        if (r.body.length > 0) ex.getResponseBody().write(r.body);
        ex.close();
    }

    private Reply route(HttpExchange ex, byte[] body) {
        String m = ex.getRequestMethod().toUpperCase(Locale.ROOT);
        String p = ex.getRequestURI().getPath();
        if (p.length() > 1 && p.endsWith("/")) p = p.substring(0, p.length() - 1);
        Map<String, String> q = query(ex.getRequestURI().getRawQuery());
        String ctype = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        String auth = ex.getRequestHeaders().getFirst("Authorization");
        Matcher mm;

        if (p.startsWith("/cards/")) { need(m, "GET"); return cardImage(p.substring(7)); }
        if (p.startsWith("/uploads/")) {
            need(m, "GET");
            Upload u = uploads.get(p.substring(9));
            if (u == null) throw new Fail(404, "Not found");
            return new Reply(200, u.type, u.bytes);
        }
        if (p.equals("/stub/expire-token")) {
            // Test hook, not an app endpoint: expireToken over HTTP, for tests whose classes can't
            // reach the instance (it was started in another Robolectric sandbox).
            need(m, "POST");
            if (!expireToken(auth)) throw new Fail(401, MSG_USER_NOT_FOUND);
            return ok(MSG_TOKEN_EXPIRED);
        }
        switch (p) {
            case "/api/signup": need(m, "POST"); return signup(obj(body));
            case "/api/login": need(m, "POST"); return login(obj(body));
            case "/api/social-login": need(m, "POST"); return socialLogin(obj(body));
            case "/api/forgot-password": need(m, "POST"); return forgotPassword(obj(body));
            default: break;
        }
        if (!p.startsWith("/api/")) throw new Fail(404, "Not found");
        User me = authenticate(auth);
        switch (p) {
            case "/api/user": need(m, "POST");
                return ctype.toLowerCase(Locale.ROOT).startsWith("multipart/") ? editProfile(me, ctype, body)
                        : notificationSwitch(me, obj(body));
            case "/api/change-password": need(m, "POST"); return changePassword(me, obj(body));
            case "/api/card":
                if (m.equals("GET")) return cardList(me, q.get("type"));
                need(m, "POST"); return postCard(me, obj(body));
            case "/api/blocked": need(m, "POST"); return blockToggle(me, obj(body));
            case "/api/block": need(m, "GET"); return blockList(me);
            case "/api/receivers": need(m, "GET"); return receivers(me);
            case "/api/search-user": need(m, "POST"); return searchUser(me, obj(body));
            case "/api/notification": need(m, "GET"); return notificationList(me);
            case "/api/notification-count": need(m, "GET"); return notificationCount(me);
            case "/api/card-category": need(m, "GET"); return cardCategory(q.get("category"), q.get("gender"));
            case "/api/logout": need(m, "POST");
                tokens.remove(stripBearer(auth));
                return ok("Logged out successfully");
            default: break;
        }
        if ((mm = Pattern.compile("/api/card/([^/]+)").matcher(p)).matches()) {
            need(m, "DELETE"); return deleteCard(me, mm.group(1));
        }
        if ((mm = Pattern.compile("/api/notification/([^/]+)").matcher(p)).matches()) {
            need(m, "POST"); return deleteNotification(me, mm.group(1));
        }
        throw new Fail(404, "Not found");
    }

    private static void need(String method, String wanted) {
        if (!method.equals(wanted)) throw new Fail(405, "The " + method + " method is not supported for this route.");
    }

    private User authenticate(String header) {
        Session s = header == null ? null : tokens.get(stripBearer(header));
        if (s == null || !users.containsKey(s.userId)) throw new Fail(401, MSG_USER_NOT_FOUND);
        if (s.expired) throw new Fail(401, MSG_TOKEN_EXPIRED);
        return users.get(s.userId);
    }

    private static String stripBearer(String h) {
        if (h == null) return "";
        h = h.trim();
        return h.regionMatches(true, 0, "Bearer ", 0, 7) ? h.substring(7).trim() : h;
    }

    // ---------------------------------------------------------------- accounts

    private Reply signup(JsonObject b) {
        String name = required(b, "first_name", "first name"), email = required(b, "email", "email");
        String phone = required(b, "phone", "phone"), password = required(b, "password", "password");
        if (!EMAIL.matcher(email).matches()) throw new Fail(422, "The email must be a valid email address.");
        if (userByEmail(email) != null) throw new Fail(422, "The email has already been taken.");
        if (!password.equals(str(b, "confirm_password"))) throw new Fail(422, "The password confirmation does not match.");
        User u = newUser();
        u.firstName = name; u.email = email.trim(); u.phone = phone;
        u.gender = orDefault(str(b, "gender"), "0");
        u.roleId = parseInt(str(b, "type"), 2);
        setPassword(u, password);
        return authReply(u, b);
    }

    private Reply login(JsonObject b) {
        String email = required(b, "email", "email"), password = required(b, "password", "password");
        User u = userByEmail(email);
        if (u == null) throw new Fail(422, "These credentials do not match our records.");
        if (!passwordMatches(u, password))
            throw new Fail(422, "The password you entered is incorrect.");
        return authReply(u, b);
    }

    /** The provider's token stands for the provider's user: the same token gives the same user. */
    private Reply socialLogin(JsonObject b) {
        String provider = required(b, "provider", "provider").toLowerCase(Locale.ROOT);
        String token = required(b, "social_token", "social token");
        boolean facebook = provider.contains("facebook") || provider.equals("fb") || provider.equals("1");
        boolean google = provider.contains("google") || provider.equals("2");
        if (!facebook && !google) throw new Fail(422, "The selected provider is invalid.");
        User u = null;
        for (User x : users.values())
            if (token.equals(facebook ? x.facebookId : x.googleId)) { u = x; break; }
        if (u == null) {
            u = newUser();
            u.firstName = facebook ? "Facebook user" : "Google user";
            if (facebook) u.facebookId = token; else u.googleId = token;
        }
        return authReply(u, b);
    }

    private Reply forgotPassword(JsonObject b) {
        String email = required(b, "email", "email");
        if (userByEmail(email) == null) throw new Fail(422, "We can't find a user with that email address.");
        // No email is sent and no reset link is made here; the reply only depends on whether the
        // address belongs to a stored user, matched without regard to case or surrounding spaces.
        return ok("We have emailed your password reset link!");
    }

    private Reply changePassword(User me, JsonObject b) {
        String old = required(b, "old_password", "old password"), nw = required(b, "new_password", "new password");
        if (!passwordMatches(me, old))
            throw new Fail(422, "The old password is incorrect.");
        if (!nw.equals(str(b, "confirm_password"))) throw new Fail(422, "The confirm password and new password must match.");
        setPassword(me, nw);
        me.updatedAt = now();
        return ok("Password changed successfully");
    }

    private Reply editProfile(User me, String contentType, byte[] body) {
        Map<String, String> fields = new HashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
        if (!bm.find()) throw new Fail(422, "Malformed multipart body.");
        try (MultipartReader reader = new MultipartReader(Okio.buffer(Okio.source(new java.io.ByteArrayInputStream(body))), bm.group(1))) {
            MultipartReader.Part part;
            while ((part = reader.nextPart()) != null) {
                String cd = String.valueOf(part.headers().get("Content-Disposition"));
                String name = param(cd, "name"), file = param(cd, "filename");
                byte[] bytes = part.body().readByteArray();
                if (name == null) continue;
                if (file != null) {
                    if (bytes.length == 0) continue;
                    String type = orDefault(part.headers().get("Content-Type"), "application/octet-stream");
                    String ext = file.contains(".") ? file.substring(file.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : "";
                    String key = "user-" + me.id + "-" + (++nextUpload) + ext;
                    uploads.put(key, new Upload(type, bytes));
                    fields.put(name, base + "uploads/" + key);
                } else {
                    fields.put(name, new String(bytes, StandardCharsets.UTF_8));
                }
            }
        } catch (IOException e) {
            throw new Fail(422, "Malformed multipart body.");
        }
        if (fields.containsKey("first_name")) {
            if (fields.get("first_name").trim().isEmpty()) throw new Fail(422, "The first name field is required.");
            me.firstName = fields.get("first_name").trim();
        }
        if (fields.containsKey("phone")) {
            if (fields.get("phone").trim().isEmpty()) throw new Fail(422, "The phone field is required.");
            me.phone = fields.get("phone").trim();
        }
        if (fields.containsKey("gender")) me.gender = fields.get("gender").trim();
        if (fields.containsKey("profile_pic")) me.profilePic = fields.get("profile_pic");
        me.updatedAt = now();
        return userReply(me);
    }

    private Reply notificationSwitch(User me, JsonObject b) {
        String v = str(b, "notifications");
        if (v == null || !(v.equals("0") || v.equals("1"))) throw new Fail(422, "The notifications field must be 0 or 1.");
        me.notifications = Integer.parseInt(v);
        me.updatedAt = now();
        return userReply(me);
    }

    // ---------------------------------------------------------------- cards

    private Reply cardCategory(String category, String gender) {
        if (category == null) {
            JsonArray list = new JsonArray();
            for (int c = 1; c <= CATEGORIES.length; c++) {
                JsonObject o = new JsonObject();
                o.addProperty("id", c); o.addProperty("name", CATEGORIES[c - 1]); o.addProperty("status", 1);
                o.addProperty("created_at", SEED_DATE); o.addProperty("updated_at", SEED_DATE);
                list.add(o);
            }
            return json(200, listBody(list));
        }
        int c = parseInt(category, -1);
        if (c < 1 || c > CATEGORIES.length) throw new Fail(422, "The selected category is invalid.");
        int g = gender == null ? 0 : genderCode(gender);
        if (gender != null && g == 0) throw new Fail(422, "The selected gender is invalid.");
        JsonArray list = new JsonArray();
        for (int id = 1; id <= catalogueSize(); id++) {
            if (cardCategory(id) != c || (g != 0 && cardGender(id) != g)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", id); o.addProperty("card_category_id", c); o.addProperty("image", cardUrl(id));
            o.addProperty("created_at", SEED_DATE); o.addProperty("updated_at", SEED_DATE);
            list.add(o);
        }
        return json(200, listBody(list));
    }

    private Reply postCard(User me, JsonObject b) {
        User to = users.get(parseInt(str(b, "to_user_id"), -1));
        if (to == null || to.id == me.id) throw new Fail(422, "Please choose a valid receiver.");
        if (blocked(me.id, to.id)) throw new Fail(422, "You can not send a card to this user.");
        int cardId = parseInt(str(b, "card_id"), -1);
        if (cardId < 1 || cardId > catalogueSize()) throw new Fail(422, "The selected card is invalid.");
        String message = required(b, "message", "message");
        SentCard s = new SentCard();
        s.id = ++nextCard; s.fromId = me.id; s.toId = to.id; s.cardId = cardId;
        s.category = orDefault(str(b, "category"), GENDER_WORDS[cardGender(cardId) - 1]);
        s.subcategory = orDefault(str(b, "subcategory"), "");
        s.message = message; s.createdAt = s.updatedAt = now();
        cards.put(s.id, s);
        Note n = new Note();
        n.id = ++nextNote; n.fromId = me.id; n.toId = to.id; n.cardCreateId = s.id;
        n.message = me.firstName + " sent you a card"; n.createdAt = n.updatedAt = s.createdAt;
        notes.put(n.id, n);

        JsonObject d = new JsonObject();
        d.addProperty("id", s.id); d.addProperty("to_user_id", String.valueOf(to.id));
        d.addProperty("category", s.category); d.addProperty("subcategory", s.subcategory);
        d.addProperty("card_id", cardId); d.addProperty("message", s.message); d.addProperty("user_id", me.id);
        d.addProperty("updated_at", s.updatedAt); d.addProperty("created_at", s.createdAt);
        JsonObject o = new JsonObject();
        o.add("data", d); o.addProperty("status_code", 200); o.addProperty("message", "Card sent successfully");
        return json(200, o);
    }

    /**
     * type=sent: cards the caller sent; type=receive: cards the caller got, newest first. As the
     * screens read them, "sent_user" is the user the card was sent to (the sent list shows it,
     * and blocks it) and "received_user" the user it was received from (the received list shows
     * it, blocks it and replies to it). user_id is the sender and to_user_id the receiver.
     */
    private Reply cardList(User me, String type) {
        boolean sent = "sent".equals(type);
        if (!sent && !"receive".equals(type)) throw new Fail(422, "The type must be sent or receive.");
        JsonArray list = new JsonArray();
        for (SentCard s : reversed(cards.values())) {
            if ((sent ? s.fromId : s.toId) != me.id || s.hiddenFor.contains(me.id)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("updated_at", s.updatedAt);
            o.addProperty("user_id", String.valueOf(s.fromId));
            o.addProperty("to_user_id", String.valueOf(s.toId));
            o.addProperty("gender", String.valueOf(cardGender(s.cardId)));
            o.add("sent_user", userJson(users.get(s.toId), SENT_USER));
            o.add("received_user", userJson(users.get(s.fromId), SENT_USER));
            o.addProperty("created_at", s.createdAt);
            o.addProperty("id", String.valueOf(s.id));
            o.addProperty("category", s.category);
            o.addProperty("subcategory", s.subcategory);
            o.addProperty("message", s.message);
            o.addProperty("card_id", String.valueOf(s.cardId));
            JsonObject card = new JsonObject();
            card.addProperty("image", cardUrl(s.cardId));
            card.addProperty("updated_at", SEED_DATE); card.addProperty("created_at", SEED_DATE);
            card.addProperty("id", String.valueOf(s.cardId));
            card.addProperty("card_category_id", String.valueOf(cardCategory(s.cardId)));
            o.add("card", card);
            list.add(o);
        }
        return json(200, listBody(list));
    }

    /** Hides the card from the caller's lists (sender or receiver); gone once both deleted it. */
    private Reply deleteCard(User me, String id) {
        SentCard s = cards.get(parseInt(id, -1));
        if (s == null || (s.fromId != me.id && s.toId != me.id) || s.hiddenFor.contains(me.id))
            throw new Fail(422, "Card not found.");
        s.hiddenFor.add(me.id);
        if (s.hiddenFor.contains(s.fromId) && s.hiddenFor.contains(s.toId)) cards.remove(s.id);
        return ok("Card deleted successfully");
    }

    // ---------------------------------------------------------------- users, blocks, notifications

    private Reply searchUser(User me, JsonObject b) {
        int g = parseInt(str(b, "gender"), 0);
        JsonArray list = new JsonArray();
        for (User u : users.values())
            if (u.id != me.id && !blocked(me.id, u.id) && (g < 1 || g > 3 || u.gender.equals(String.valueOf(g))))
                list.add(userJson(u, RECEIVER));
        return json(200, listBody(list));
    }

    /** The users the caller has sent cards to, most recent first, blocked ones left out. */
    private Reply receivers(User me) {
        Set<Integer> seen = new HashSet<>();
        JsonArray list = new JsonArray();
        for (SentCard s : reversed(cards.values()))
            if (s.fromId == me.id && !blocked(me.id, s.toId) && users.containsKey(s.toId) && seen.add(s.toId))
                list.add(userJson(users.get(s.toId), RECEIVER));
        return json(200, listBody(list));
    }

    private Reply blockToggle(User me, JsonObject b) {
        User to = users.get(parseInt(str(b, "to_user_id"), -1));
        if (to == null) throw new Fail(422, "The selected user is invalid.");
        if (to.id == me.id) throw new Fail(422, "You can not block yourself.");
        for (Block k : blocks)
            if (k.userId == me.id && k.toUserId == to.id) { blocks.remove(k); return ok("User unblocked successfully"); }
        Block k = new Block();
        k.id = ++nextBlock; k.userId = me.id; k.toUserId = to.id; k.createdAt = now();
        blocks.add(k);
        return ok("User blocked successfully");
    }

    private Reply blockList(User me) {
        JsonArray list = new JsonArray();
        for (Block k : blocks) {
            if (k.userId != me.id || !users.containsKey(k.toUserId)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("created_at", k.createdAt); o.addProperty("id", k.id);
            o.add("to_user", userJson(users.get(k.toUserId), TO_USER));
            o.addProperty("to_user_id", k.toUserId); o.addProperty("updated_at", k.createdAt);
            o.addProperty("user_id", k.userId);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("data", list); o.addProperty("status_code", 200);
        return json(200, o);
    }

    /** Lists the caller's notifications newest first as they stand, then marks them read. */
    private Reply notificationList(User me) {
        JsonArray list = new JsonArray();
        String readNow = now();
        for (Note n : reversed(notes.values())) {
            if (n.toId != me.id) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", n.id); o.addProperty("user_id", n.fromId); o.addProperty("to_user_id", n.toId);
            o.addProperty("card_create_id", n.cardCreateId); o.addProperty("message", n.message);
            o.addProperty("read_at", n.readAt); o.addProperty("created_at", n.createdAt);
            o.addProperty("updated_at", n.updatedAt);
            o.add("sent_user", users.containsKey(n.fromId) ? userJson(users.get(n.fromId), USER_DATA) : null);
            list.add(o);
            if ("0".equals(n.readAt)) { n.readAt = readNow; n.updatedAt = readNow; }
        }
        return json(200, listBody(list));
    }

    private Reply notificationCount(User me) {
        int unread = 0;
        for (Note n : notes.values()) if (n.toId == me.id && "0".equals(n.readAt)) unread++;
        JsonObject o = new JsonObject();
        o.addProperty("status_code", 200); o.addProperty("data", unread);
        return json(200, o);
    }

    private Reply deleteNotification(User me, String id) {
        Note n = notes.get(parseInt(id, -1));
        if (n == null || n.toId != me.id) throw new Fail(422, "Notification not found.");
        notes.remove(n.id);
        return ok("Notification deleted successfully");
    }

    private boolean blocked(int a, int b) {
        for (Block k : blocks)
            if ((k.userId == a && k.toUserId == b) || (k.userId == b && k.toUserId == a)) return true;
        return false;
    }

    // ---------------------------------------------------------------- user JSON in the model shapes

    // field:type, type I = Int, S = String never null, N = String or null (also for Kotlin Any)
    private static final String AUTH_DATA = "first_name:S last_name:S email:S gender:S phone:S profile_pic:S "
            + "accept_term_and_condition:S role_id:I updated_at:S created_at:S notifications:I id:I facebook_id:N google_id:N";
    private static final String USER_DATA = "accept_term_and_condition:S apple_id:N created_at:S deleted_at:N email:S "
            + "email_verified_at:N facebook_id:N first_name:S id:I gender:S last_name:S notifications:I phone:S "
            + "profile_pic:S role_id:I status:N updated_at:S";
    private static final String RECEIVER = "id:I first_name:S last_name:S phone:S email:S profile_pic:S apple_id:S "
            + "google_id:S facebook_id:S email_verified_at:S accept_term_and_condition:S notifications:S role_id:I "
            + "status:S created_at:S updated_at:S deleted_at:S";
    private static final String SENT_USER = "profile_pic:S last_name:S created_at:S email_verified_at:S apple_id:S "
            + "gender:S accept_term_and_condition:S deleted_at:S facebook_id:S updated_at:S phone:S role_id:S id:S "
            + "first_name:S email:S notifications:S status:S";
    private static final String TO_USER = "accept_term_and_condition:S apple_id:N created_at:S deleted_at:N email:S "
            + "email_verified_at:N facebook_id:N first_name:S gender:N google_id:N id:I last_name:N notifications:S "
            + "phone:S profile_pic:S role_id:I status:N updated_at:S";

    private JsonObject userJson(User u, String shape) {
        Map<String, Object> v = new HashMap<>();
        v.put("id", u.id); v.put("first_name", u.firstName); v.put("last_name", u.lastName);
        v.put("email", u.email); v.put("phone", u.phone); v.put("gender", u.gender);
        v.put("profile_pic", u.profilePic); v.put("facebook_id", u.facebookId); v.put("google_id", u.googleId);
        v.put("apple_id", null); v.put("email_verified_at", null); v.put("deleted_at", null);
        v.put("accept_term_and_condition", "1"); v.put("notifications", u.notifications);
        v.put("role_id", u.roleId); v.put("status", "1");
        v.put("created_at", u.createdAt); v.put("updated_at", u.updatedAt);
        JsonObject o = new JsonObject();
        for (String f : shape.split(" ")) {
            String name = f.substring(0, f.indexOf(':'));
            Object val = v.get(name);
            switch (f.charAt(f.length() - 1)) {
                case 'I': o.addProperty(name, (Number) val); break;
                case 'S': o.addProperty(name, val == null ? "" : String.valueOf(val)); break;
                default: o.addProperty(name, val == null ? null : String.valueOf(val)); break;
            }
        }
        return o;
    }

    private Reply authReply(User u, JsonObject b) {
        String device = str(b, "device_token");
        if (device != null) u.deviceToken = device;
        if (str(b, "device_type") != null) u.deviceType = str(b, "device_type");
        String token = hex(32);
        tokens.put(token, new Session(u.id));
        JsonObject o = new JsonObject();
        o.addProperty("status_code", "200");
        o.add("data", userJson(u, AUTH_DATA));
        o.addProperty("token", token);
        return json(200, o);
    }

    private Reply userReply(User u) {
        JsonObject o = new JsonObject();
        o.add("data", userJson(u, USER_DATA)); o.addProperty("status_code", 200);
        return json(200, o);
    }

    private User newUser() {
        User u = new User();
        u.id = ++nextUser; u.createdAt = u.updatedAt = now();
        users.put(u.id, u);
        return u;
    }

    private User userByEmail(String email) {
        for (User u : users.values()) if (!u.email.isEmpty() && u.email.equalsIgnoreCase(email.trim())) return u;
        return null;
    }

    private void setPassword(User u, String password) { u.salt = hex(16); u.passwordHash = hash(u.salt, password); }

    /** Social users have no password, so nothing matches theirs. */
    private static boolean passwordMatches(User u, String password) {
        return u.passwordHash != null && u.passwordHash.equals(hash(u.salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte x : d) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    // ---------------------------------------------------------------- catalogue

    private static int catalogueSize() { return CATEGORIES.length * GENDER_WORDS.length * CARDS_PER_GENDER; }
    private static int cardCategory(int id) { return (id - 1) / (GENDER_WORDS.length * CARDS_PER_GENDER) + 1; }
    private static int cardGender(int id) { return (id - 1) / CARDS_PER_GENDER % GENDER_WORDS.length + 1; }
    private String cardUrl(int id) { return base + "cards/" + id + ".png"; }

    /** "1"/"2"/"3" or "male"/"female"/"neutral" to 1..3; 0 when neither. */
    private static int genderCode(String g) {
        String s = g.trim().toLowerCase(Locale.ROOT);
        for (int i = 0; i < GENDER_WORDS.length; i++)
            if (s.equals(GENDER_WORDS[i]) || s.equals(String.valueOf(i + 1))) return i + 1;
        return 0;
    }

    /** A solid-colour placeholder PNG per catalogue card, made once. */
    private Reply cardImage(String file) {
        int id = file.endsWith(".png") ? parseInt(file.substring(0, file.length() - 4), -1) : -1;
        if (id < 1 || id > catalogueSize()) throw new Fail(404, "Not found");
        synchronized (cardPngs) {
            return new Reply(200, "image/png", cardPngs.computeIfAbsent(id, k -> {
                BufferedImage img = new BufferedImage(240, 320, BufferedImage.TYPE_INT_RGB);
                float hue = ((cardCategory(k) - 1) * GENDER_WORDS.length + cardGender(k) - 1) / 9f;
                Color c = Color.getHSBColor(hue, 0.45f, k % 2 == 1 ? 0.95f : 0.8f);
                int[] row = new int[240];
                java.util.Arrays.fill(row, c.getRGB() & 0xFFFFFF);
                for (int y = 0; y < 320; y++) img.setRGB(0, y, 240, 1, row, 0, 240);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try { ImageIO.write(img, "png", out); } catch (IOException e) { throw new IllegalStateException(e); }
                return out.toByteArray();
            }));
        }
    }

    // ---------------------------------------------------------------- small helpers

    private static <T> List<T> reversed(java.util.Collection<T> c) {
        List<T> l = new ArrayList<>(c);
        java.util.Collections.reverse(l);
        return l;
    }

    private static String now() { return DATES.format(Instant.now()); }

    private JsonObject obj(byte[] body) {
        try {
            JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
            if (e.isJsonObject()) return e.getAsJsonObject();
        } catch (RuntimeException ignored) {
            // answered below
        }
        throw new Fail(422, "The request body must be a JSON object.");
    }

    private static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static String required(JsonObject o, String k, String label) {
        String v = str(o, k);
        if (v == null || v.trim().isEmpty()) throw new Fail(422, "The " + label + " field is required.");
        return v;
    }

    private static int parseInt(String s, int dflt) {
        try { return s == null ? dflt : (int) Double.parseDouble(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }

    private static String orDefault(String s, String d) { return s == null || s.trim().isEmpty() ? d : s; }

    private static String param(String header, String name) {
        Matcher m = Pattern.compile("(?:^|;)\\s*" + name + "=\"([^\"]*)\"").matcher(header);
        return m.find() ? m.group(1) : null;
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
            q.putIfAbsent(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
        }
        return q;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream i = in) { return i.readAllBytes(); }
    }

    private static JsonObject message(String m) { JsonObject o = new JsonObject(); o.addProperty("message", m); return o; }

    private static JsonObject listBody(JsonArray list) {
        JsonObject o = new JsonObject();
        o.addProperty("status_code", 200); o.add("data", list);
        return o;
    }

    private Reply ok(String message) {
        JsonObject o = message(message);
        o.addProperty("status_code", 200);
        return json(200, o);
    }

    private Reply json(int code, JsonElement e) {
        return new Reply(code, "application/json; charset=UTF-8", gson.toJson(e).getBytes(StandardCharsets.UTF_8));
    }
}

// Stand-in for the app's backend (no server or host for it exists): an in-memory HTTP server on loopback.
//
// Run alone:  java -cp <classes>:<gson.jar> stubserver.StubServer [port] [seed.json]   (port 8080 by default)
// In-process: StubServer.start(port) / StubServer.stop().  Binds 127.0.0.1 only.
// Seed data: -Dstubserver.seed=<file>, else the 2nd argument, else stubs/stubserver/seed.json, else class path stubserver/seed.json.
//
// Every answer is {code, message, data} (code 200 = ok); lists under max_id cursors are newest first, 10 a page.
// Auth: header "Authorization: Bearer <access_token>" (or the bare token). Missing -> HTTP 401 code 401000,
// unknown or revoked -> HTTP 401 code 401001. SMS codes are printed to this log ("SMS <phone> <code>").
// Uploaded files are kept in memory and served at GET /media/<name>; upload answers give data.url as an absolute URL.
//
// Chat relay (for com.ixnovik.xmessage.XMessage; base = config/detail url.im_chat_base = http://<host>/im):
//   POST /im/message  {to, content_type (1 text, 2 image), text, resource_id}  -> data: message
//   GET  /im/messages?after_id=N  -> data: [message] where I am sender or receiver and id > N, oldest first
//   POST /im/read     {conversation_id}  -> marks messages sent to me in it read; data: {ok}
//   message = {id, conversation_id, sender_id, receiver_id, content_type, text, resource_id, time (ms), read}
//   Images: POST /file/upload/im/media (multipart part "file") -> data.url, then send it as resource_id.
package stubserver;

import com.google.gson.*;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubserver.State.*;

import java.io.*;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

public final class StubServer {

    interface Handler { Object handle(Req r) throws Exception; }

    static final class Route { String method; Pattern pattern; boolean open; Handler h; }

    static final class Part { String filename, type; byte[] data; }

    static final class Fail extends RuntimeException {
        final int http, code; final Object data;
        Fail(int http, int code, String message, Object data) { super(message); this.http = http; this.code = code; this.data = data; }
    }

    /** A full answer: HTTP status, body code, message, data (and meta for BoundaryBaseResponse2). */
    static final class Env {
        final int http, code; final String message; final Object data; Object meta;
        Env(int http, int code, String message, Object data) { this.http = http; this.code = code; this.message = message; this.data = data; }
    }

    final class Req {
        String method, path, base;
        String[] p;
        Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        Map<String, Part> parts = new HashMap<>();
        User me;

        String q(String k) { String v = q.get(k); return v == null ? "" : v; }
        int qi(String k, int def) { String v = q.get(k); return v == null || v.isEmpty() ? def : State.num(v); }
        String s(String k) { JsonElement e = body.get(k); return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }
        int i(String k) { return State.num(s(k)); }
        boolean has(String k) { return body.has(k) && !body.get(k).isJsonNull(); }
        int pi(int n) { return State.num(p[n]); }
        String part(String k) { Part x = parts.get(k); return x == null ? "" : new String(x.data, StandardCharsets.UTF_8); }
    }

    static StubServer running;
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final SecureRandom rnd = new SecureRandom();
    private final List<Route> routes = new ArrayList<>();
    final State st = new State();
    private HttpServer http;
    private int inFlight, answered;

    public static synchronized void start(int port) throws IOException {
        if (running != null) return;
        StubServer s = new StubServer();
        Seed.load(s.st, System.getProperty("stubserver.seed"));
        s.listen(port);
        running = s;
    }

    public static synchronized void stop() {
        if (running != null) { running.http.stop(0); running = null; }
    }

    public static void main(String[] args) throws IOException {
        if (args.length > 1 && System.getProperty("stubserver.seed") == null) System.setProperty("stubserver.seed", args[1]);
        start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
    }

    private void listen(int port) throws IOException {
        register();
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::exchange);
        http.start();
        log("listening on http://127.0.0.1:" + http.getAddress().getPort());
    }

    static void log(String s) { System.out.println("[stubserver] " + s); }

    /** Calls answered so far, or -1 while one is in flight (the tests wait for their app's calls to end). */
    public static synchronized int answered() {
        return running == null ? 0 : running.inFlight > 0 ? -1 : running.answered;
    }

    private void exchange(HttpExchange ex) {
        synchronized (StubServer.class) { inFlight++; }
        try {
            answer(ex);
        } finally {
            synchronized (StubServer.class) { inFlight--; answered++; }
        }
    }

    // ---------------------------------------------------------------- plumbing

    private void on(String method, String path, Handler h) { add(method, path, false, h); }
    private void open(String method, String path, Handler h) { add(method, path, true, h); }

    private void add(String method, String path, boolean open, Handler h) {
        Route r = new Route();
        r.method = method; r.open = open; r.h = h;
        r.pattern = Pattern.compile("^" + path.replaceAll("\\{[^}]+}", "([^/]+)") + "$");
        routes.add(r);
    }

    private void answer(HttpExchange ex) {
        String path = ex.getRequestURI().getRawPath(), method = ex.getRequestMethod();
        Env out;
        try {
            synchronized (st) { out = dispatch(ex, method, path); }
        } catch (Fail f) {
            out = new Env(f.http, f.code, f.getMessage(), f.data);
        } catch (Exception e) {
            e.printStackTrace();
            out = new Env(500, 500000, "服务器错误: " + e, null);
        }
        if (out == null) return; // already answered (media)
        // The Java client's logout check reads the token codes with JSONObject.getString, so those two go out as strings.
        Object code = out.code == 401000 || out.code == 401001 ? (Object) String.valueOf(out.code) : out.code;
        Map<String, Object> body = m("code", code, "message", out.message, "data", out.data, "meta", out.meta);
        log(method + " " + path + " -> " + out.http + " " + out.code);
        send(ex, out.http, "application/json; charset=utf-8", GSON.toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] b) {
        try {
            ex.getResponseHeaders().set("Content-Type", type);
            ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
            try (OutputStream o = ex.getResponseBody()) { o.write(b); }
        } catch (IOException e) {
            log("send failed: " + e);
        } finally {
            ex.close();
        }
    }

    private Env dispatch(HttpExchange ex, String method, String path) throws Exception {
        if (method.equals("GET") && path.startsWith("/media/")) {
            String name = URLDecoder.decode(path.substring(7), "UTF-8");
            byte[] b = st.media.get(name);
            if (b == null) throw fail(404, 404000, "文件不存在");
            send(ex, 200, st.mediaTypes.getOrDefault(name, "application/octet-stream"), b);
            return null;
        }
        if (method.equals("GET") && (path.equals("/agreement") || path.equals("/privacy"))) {
            String title = path.equals("/agreement") ? "用户协议" : "隐私政策";
            send(ex, 200, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1><p>这是测试服务器的" + title + "页面。</p></body></html>").getBytes(StandardCharsets.UTF_8));
            return null;
        }
        for (Route rt : routes) {
            if (!rt.method.equals(method)) continue;
            Matcher mt = rt.pattern.matcher(path);
            if (!mt.matches()) continue;
            Req r = new Req();
            r.method = method; r.path = path;
            String host = ex.getRequestHeaders().getFirst("Host");
            r.base = "http://" + (host != null ? host : "127.0.0.1:" + http.getAddress().getPort());
            r.p = new String[mt.groupCount()];
            for (int i = 0; i < r.p.length; i++) r.p[i] = URLDecoder.decode(mt.group(i + 1), "UTF-8");
            String query = ex.getRequestURI().getRawQuery();
            if (query != null) for (String kv : query.split("&")) {
                int e = kv.indexOf('=');
                if (e > 0) r.q.put(URLDecoder.decode(kv.substring(0, e), "UTF-8"), URLDecoder.decode(kv.substring(e + 1), "UTF-8"));
            }
            byte[] raw = ex.getRequestBody().readAllBytes();
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (ct.startsWith("multipart/")) r.parts = multipart(raw, ct);
            else if (raw.length > 0) {
                JsonElement e = JsonParser.parseString(new String(raw, StandardCharsets.UTF_8));
                if (e.isJsonObject()) r.body = e.getAsJsonObject();
            }
            if (!rt.open) r.me = auth(ex.getRequestHeaders().getFirst("Authorization"));
            Object o = rt.h.handle(r);
            return o instanceof Env ? (Env) o : new Env(200, 200, "OK", o);
        }
        throw fail(404, 404000, "没有这个接口: " + method + " " + path);
    }

    private User auth(String header) {
        String t = header == null ? "" : header.trim();
        if (t.startsWith("Bearer ")) t = t.substring(7).trim();
        if (t.isEmpty() || t.equals("null")) throw fail(401, 401000, "请先登录");
        Integer uid = st.tokens.get(t);
        User u = uid == null ? null : st.users.get(uid);
        if (u == null) throw fail(401, 401001, "登录已失效，请重新登录");
        return u;
    }

    static Map<String, Part> multipart(byte[] raw, String ct) {
        Map<String, Part> parts = new HashMap<>();
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(ct);
        if (!bm.find()) return parts;
        String all = new String(raw, StandardCharsets.ISO_8859_1), delim = "--" + bm.group(1);
        int pos = all.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length();
            if (all.startsWith("--", start)) break;
            int next = all.indexOf(delim, start);
            if (next < 0) break;
            int headEnd = all.indexOf("\r\n\r\n", start);
            if (headEnd < 0 || headEnd > next) break;
            String head = all.substring(start, headEnd);
            Part p = new Part();
            p.data = Arrays.copyOfRange(raw, headEnd + 4, Math.max(headEnd + 4, next - 2));
            Matcher n = Pattern.compile("(?:^|;)\\s*name=\"([^\"]*)\"").matcher(head.replace("\r\n", ";"));
            Matcher f = Pattern.compile("filename=\"([^\"]*)\"").matcher(head);
            Matcher t = Pattern.compile("(?i)content-type:\\s*([^\\r\\n]+)").matcher(head);
            if (f.find()) p.filename = f.group(1);
            if (t.find()) p.type = t.group(1).trim();
            if (n.find()) parts.put(new String(n.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8), p);
            pos = next;
        }
        return parts;
    }

    // ---------------------------------------------------------------- helpers

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    static Fail fail(int http, int code, String message) { return new Fail(http, code, message, null); }
    static Env env(int code, String message, Object data) { return new Env(200, code, message, data); }
    static Map<String, Object> ok(boolean b) { return m("ok", b); }

    static String abs(Req r, String s) {
        if (s == null || s.isEmpty() || s.startsWith("http://") || s.startsWith("https://")) return s == null ? "" : s;
        return r.base + "/media/" + s;
    }

    static List<String> absAll(Req r, List<String> l) { return l.stream().map(s -> abs(r, s)).collect(Collectors.toList()); }

    /** Our own media URLs are kept as their name, so answers follow whatever host the client reached us by. */
    static String rel(Req r, String s) { return s.startsWith(r.base + "/media/") ? s.substring(r.base.length() + 7) : s; }

    static List<String> relAll(Req r, List<String> l) { return l.stream().map(s -> rel(r, s)).collect(Collectors.toList()); }

    User user(int id) {
        User u = st.users.get(id);
        if (u == null) throw fail(404, 404002, "用户不存在");
        return u;
    }

    void self(Req r, String uid) { if (State.num(uid) != r.me.id) throw fail(403, 403001, "无权操作"); }

    Post post(int id) {
        Post p = st.posts.get(id);
        if (p == null || p.deleted) throw fail(404, 404001, "此动态已被删除");
        return p;
    }

    Topic topic(String key) {
        for (Topic t : st.topics.values()) if (t.name.equals(key) || String.valueOf(t.id).equals(key)) return t;
        throw fail(404, 404003, "话题不存在");
    }

    /** page/size paging as the Java beans read it: {records, total, size, current, pages}. */
    static Map<String, Object> page(List<?> all, int page, int size) {
        page = Math.max(page, 1); size = size <= 0 ? 10 : size;
        int from = Math.min((page - 1) * size, all.size()), to = Math.min(from + size, all.size());
        return m("records", new ArrayList<>(all.subList(from, to)), "total", all.size(), "size", size, "current", page,
                "pages", (all.size() + size - 1) / size, "orders", new ArrayList<>(), "search_count", true);
    }

    /** max_id cursor: items of a newest-first list whose id is below max_id ("0" or empty = first page). */
    static <T> List<T> cursor(List<T> newestFirst, java.util.function.ToIntFunction<T> id, String maxId, int size) {
        int max = State.num(maxId);
        return newestFirst.stream().filter(x -> max <= 0 || id.applyAsInt(x) < max).limit(size).collect(Collectors.toList());
    }

    Map<String, Object> orderVo(Req r, int uid) {
        List<Object> nick = new ArrayList<>(), head = new ArrayList<>();
        for (Order o : st.activeOrders(uid, 1)) nick.add(m("id", o.id, "goods_id", o.goodsId, "name", o.name, "expire_at", State.fmt(o.expire)));
        for (Order o : st.activeOrders(uid, 2)) head.add(m("id", o.id, "goods_id", o.goodsId, "expire_at", State.fmt(o.expire), "extra", m("headUrl", abs(r, o.headUrl))));
        return m("nick_name_list", nick, "head_portrait_list", head);
    }

    Map<String, Object> brief(Req r, int uid) {
        User u = st.users.get(uid);
        if (u == null) return m("id", uid, "nickname", "已注销", "avatar_url", "", "gender", 0, "auth", "", "following", false);
        return m("id", u.id, "nickname", u.nickname, "avatar_url", abs(r, u.avatar), "gender", u.gender, "auth", u.auth,
                "nock_id", u.nockId, "following", r.me != null && st.follows(r.me.id, u.id), "fictitious_order_vo", orderVo(r, u.id));
    }

    Map<String, Object> profile(Req r, User u) {
        Map<String, Object> p = m("id", u.id, "user_id", u.id, "nickname", u.nickname, "avatar_url", abs(r, u.avatar), "gender", u.gender,
                "birthday", u.birthday, "description", u.description, "auth", u.auth, "nock_id", u.nockId,
                "card_status", u.card == null ? -1 : State.num(u.card.get("open")));
        if (r.me == u) { p.put("phone", u.phone); p.put("balance", u.balance); }
        return p;
    }

    Map<String, Object> template(Req r, Map<String, Object> t) {
        if (t == null) return null;
        Map<String, Object> c = new LinkedHashMap<>(t);
        for (String k : new String[]{"plate_pic", "back_pic", "example_pic"}) c.put(k, abs(r, (String) t.get(k)));
        return c;
    }

    List<Reply> repliesOf(int postId) {
        return st.replies.values().stream().filter(x -> x.postId == postId && !x.deleted).collect(Collectors.toList());
    }

    Map<String, Object> reply(Req r, Reply x) {
        User to = x.whoBeReplied == null ? null : st.users.get(x.whoBeReplied);
        return m("id", x.id, "post_id", x.postId, "content", x.content, "created_at", State.fmt(x.created), "parent_id", x.parentId,
                "who_be_replied", x.whoBeReplied, "like_count", x.likes.size(), "liked", x.likes.contains(r.me.id),
                "author", brief(r, x.authorId), "extra", m("reply_name", to == null ? "" : to.nickname, "reply_uid", x.whoBeReplied));
    }

    Map<String, Object> post(Req r, Post p) {
        List<Reply> rs = repliesOf(p.id);
        Map<String, Object> tpl = template(r, st.templates.get(p.templateId));
        return m("id", p.id, "kind", p.kind, "content", p.content, "thumbnail", abs(r, p.thumbnail), "media", absAll(r, p.media),
                "topics", p.topics, "geo", p.geo, "extra", p.extra, "template_id", p.templateId, "template", tpl,
                "template_title", tpl == null ? null : tpl.get("title"), "created_at", State.fmt(p.created),
                "like_count", p.likes.size(), "liked", p.likes.contains(r.me.id), "reply_count", rs.size(), "result_count", rs.size(),
                "share_count", p.shares, "view_count", p.views, "author", brief(r, p.authorId),
                "reply_list", rs.stream().limit(2).map(x -> reply(r, x)).collect(Collectors.toList()));
    }

    List<Post> livePosts(java.util.function.Predicate<Post> f) {
        List<Post> l = st.posts.values().stream().filter(p -> !p.deleted && f.test(p)).collect(Collectors.toList());
        Collections.reverse(l);
        return l;
    }

    List<Object> postList(Req r, List<Post> l) { return l.stream().map(p -> post(r, p)).collect(Collectors.toList()); }

    Map<String, Object> pagePosts(Req r, List<Post> l) {
        Map<String, Object> pg = page(l, r.qi("page", 1), r.qi("size", 15));
        @SuppressWarnings("unchecked") List<Post> recs = (List<Post>) pg.get("records");
        pg.put("records", postList(r, recs));
        return pg;
    }

    Map<String, Object> topicJson(Req r, Topic t) {
        List<Object> members = new ArrayList<>();
        int joined = 0;
        for (Map.Entry<Integer, Integer> e : t.members.entrySet()) {
            if (e.getValue() != 2) continue;
            joined++;
            if (members.size() < 5) members.add(member(r, t, e.getKey()));
        }
        int status = t.members.getOrDefault(r.me.id, 0);
        long items = st.posts.values().stream().filter(p -> !p.deleted && p.topics.contains(t.name)).count();
        return m("id", t.id, "name", t.name, "title", t.title, "icon", abs(r, t.icon), "thumb", abs(r, t.thumb), "rule", t.rule,
                "type", t.type, "item_count", items, "join_count", joined, "join_status", status, "join", status == 2,
                "hot_status", t.hot, "recommend_status", t.recommend, "status", 1, "view_count", t.views, "admin_uid", t.adminUid,
                "need_apply", t.needApply, "user_list", members);
    }

    Map<String, Object> member(Req r, Topic t, int uid) {
        User u = st.users.get(uid);
        return m("id", uid, "user_id", uid, "topic_id", t.id, "avatar_url", u == null ? "" : abs(r, u.avatar),
                "nickname", u == null ? "" : u.nickname, "title", uid == t.adminUid ? "社长" : "成员");
    }

    List<Object> interests(Req r) {
        return st.interests.stream().map(i -> { Map<String, Object> c = new LinkedHashMap<>(i); c.put("icon", abs(r, (String) i.get("icon"))); return c; })
                .collect(Collectors.toList());
    }

    Map<String, Object> card(Req r, User u) {
        Map<String, Object> c = u.card;
        List<Object> il = new ArrayList<>();
        for (String k : String.valueOf(c.get("interests")).split("[,，]"))
            for (Object o : interests(r)) {
                Map<?, ?> i = (Map<?, ?>) o;
                if (k.trim().equals(String.valueOf(i.get("id"))) || k.trim().equals(i.get("content"))) il.add(i);
            }
        @SuppressWarnings("unchecked") List<String> photos = (List<String>) c.get("photos");
        return m("user_id", u.id, "open", c.get("open"), "photos", absAll(r, photos), "interests", c.get("interests"), "interest_list", il,
                "words", c.get("words"), "lng", c.get("lng"), "lat", c.get("lat"), "province", c.get("province"), "city", c.get("city"),
                "area", c.get("area"), "recommend", 0, "kl_ba", 0, "simple_profile", brief(r, u.id));
    }

    Map<String, Object> notice(Req r, Notice n) {
        Map<String, Object> extra = new LinkedHashMap<>(n.extra);
        for (String k : new String[]{"avatar", "thumbnail", "pic"}) if (extra.get(k) instanceof String) extra.put(k, abs(r, (String) extra.get(k)));
        return m("id", n.id, "type", n.type, "content", n.content, "created_at", State.fmt(n.created), "click_type", n.clickType,
                "click_uri", n.clickUri, "read", n.read, "extra", extra);
    }

    Map<String, Object> chat(Req r, Chat c) {
        return m("id", c.id, "conversation_id", c.conv, "sender_id", c.from, "receiver_id", c.to, "content_type", c.contentType,
                "text", c.text, "resource_id", abs(r, c.resource), "time", c.time, "read", c.read);
    }

    Map<String, Object> upload(Req r, String dir) {
        Part f = r.parts.get("file");
        if (f == null || f.data.length == 0) throw fail(400, 400002, "没有上传文件");
        String ext = f.filename != null && f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.')) : "";
        String name = dir + "/" + r.me.id + "_" + st.next() + ext.replaceAll("[^.A-Za-z0-9]", "");
        st.media.put(name, f.data);
        st.mediaTypes.put(name, f.type != null ? f.type : "application/octet-stream");
        return m("url", abs(r, name), "name", name);
    }

    String newToken() {
        byte[] b = new byte[24];
        rnd.nextBytes(b);
        StringBuilder s = new StringBuilder();
        for (byte x : b) s.append(String.format("%02x", x));
        return s.toString();
    }

    static String str(JsonElement e) { return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString(); }

    static List<String> strings(JsonElement e) {
        List<String> l = new ArrayList<>();
        if (e == null || e.isJsonNull()) return l;
        if (e.isJsonPrimitive()) {
            String s = e.getAsString().trim();
            if (s.startsWith("[")) return strings(JsonParser.parseString(s));
            for (String x : s.split(",")) if (!x.trim().isEmpty()) l.add(x.trim());
            return l;
        }
        for (JsonElement x : e.getAsJsonArray()) l.add(str(x));
        return l;
    }

    static double dbl(String s) { try { return Double.parseDouble(s); } catch (Exception e) { return 0; } }

    // ---------------------------------------------------------------- endpoints

    private void register() {
        account();
        social();
        posts();
        home();
        topics();
        kuolie();
        beans();
        messages();
    }

    /** Signs in the user with this phone, registering a new one (credited to the inviter) on first login. */
    private Object login(String phone, String inviteCode) {
        User u = st.users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
        if (u == null) {
            u = Seed.newUser(st, phone);
            for (User inviter : st.users.values())
                if (inviter != u && String.valueOf(inviter.nockId).equals(inviteCode)) st.progress(inviter, "invite");
        }
        if (u.banned) return env(401, "账号存在违规，已禁用", m("code", 401));
        String token = newToken();
        st.tokens.put(token, u.id);
        return m("user_id", u.id, "hash_id", u.hash, "access_token", token, "code", 200);
    }

    private void account() {
        open("POST", "/user/common/send_sms", r -> {
            String phone = r.s("phone");
            if (!phone.matches("1\\d{10}")) throw fail(400, 400001, "手机号格式错误");
            String[] last = st.sms.get(phone);
            long now = System.currentTimeMillis();
            if (last != null && now - Long.parseLong(last[1]) < st.rule("sms_interval_s") * 1000L) throw fail(403, 403000, "请勿频繁发送验证码");
            String code = String.format("%06d", rnd.nextInt(1000000));
            st.sms.put(phone, new String[]{code, String.valueOf(now)});
            log("SMS " + phone + " " + code);
            return env(200, "验证码已发送", ok(true));
        });
        open("POST", "/user/account/phone_login", r -> {
            String phone = r.s("phone");
            String[] s = st.sms.get(phone);
            if (s == null || !s[0].equals(r.s("code")) || System.currentTimeMillis() - Long.parseLong(s[1]) > 300_000L)
                return env(403, "验证码错误", m("code", 403));
            st.sms.remove(phone);
            return login(phone, r.s("invite_code"));
        });
        // The one-click token is the stand-in SDK's: the SIM's number, Base64 (URL-safe).
        open("POST", "/user/account/flash_login", r -> {
            String phone;
            try {
                phone = new String(Base64.getUrlDecoder().decode(r.s("token")), StandardCharsets.UTF_8);
            } catch (IllegalArgumentException e) {
                phone = "";
            }
            if (!phone.matches("1\\d{10}")) return env(403, "一键登录校验失败", m("code", 403));
            return login(phone, "");
        });
        open("POST", "/user/account/wechat_login", r -> env(501002, "微信登录不可用", ok(false)));
        on("POST", "/user/account/bind_wechat", r -> env(501002, "微信绑定不可用", ok(false)));
        open("POST", "/user/account/phone/exist", r -> ok(st.users.values().stream().anyMatch(u -> r.s("phone").equals(u.phone))));
        on("POST", "/user/account/phone/update", r -> {
            String phone = r.s("phone");
            String[] s = st.sms.get(phone);
            if (s == null || !s[0].equals(r.s("code"))) return env(403, "验证码错误", ok(false));
            if (st.users.values().stream().anyMatch(u -> phone.equals(u.phone))) return env(409001, "手机号已被使用", ok(false));
            st.sms.remove(phone);
            r.me.phone = phone;
            return ok(true);
        });
        on("POST", "/user/account/daily/save/cid", r -> { r.me.cid = r.s("cid"); return ok(true); });
        on("POST", "/user/account/{user_id}/daily_login", r -> { self(r, r.p[0]); return ok(true); });
        on("GET", "/user/account/{userId}/status", r -> ok(user(r.pi(0)).banned));
        on("POST", "/user/account/apply_cancel", r -> {
            int id = r.me.id;
            st.users.remove(id);
            st.tokens.values().removeIf(v -> v == id);
            st.following.remove(id);
            st.following.values().forEach(f -> f.remove(id));
            st.posts.values().forEach(p -> { if (p.authorId == id) p.deleted = true; });
            st.topics.values().forEach(t -> t.members.remove(id));
            return ok(true);
        });

        on("GET", "/user/my/profile", r -> profile(r, r.me));
        on("POST", "/user/my/profile", r -> {
            User u = r.me;
            if (r.has("nickname")) u.nickname = r.s("nickname");
            if (r.has("gender")) u.gender = r.i("gender");
            if (r.has("birthday")) u.birthday = r.s("birthday");
            if (r.has("description")) u.description = r.s("description");
            if (r.has("avatar_url")) u.avatar = rel(r, r.s("avatar_url"));
            if (!u.nickname.isEmpty() && !u.avatar.isEmpty() && u.gender != 0) st.progress(u, "profile");
            return profile(r, u);
        });
        on("GET", "/user/{user_id}/profile", r -> profile(r, user(r.pi(0))));
        on("GET", "/user/{user_id}/profile/home", r -> {
            User u = user(r.pi(0));
            int likes = st.posts.values().stream().filter(p -> p.authorId == u.id && !p.deleted).mapToInt(p -> p.likes.size()).sum();
            long fans = st.following.values().stream().filter(f -> f.containsKey(u.id)).count();
            return m("user_profie", profile(r, u), "fictitious_order", orderVo(r, u.id), "friendship_metric", m("like_count", likes,
                    "follower_count", fans, "following_count", st.followingOf(u.id).size(), "status", relation(r.me.id, u.id)));
        });
        on("GET", "/user/find/{key}", r -> {
            String k = r.p[0];
            return st.users.values().stream().filter(u -> !u.nickname.isEmpty() && (u.nickname.contains(k) || String.valueOf(u.nockId).equals(k)))
                    .map(u -> brief(r, u.id)).collect(Collectors.toList());
        });
        on("POST", "/file/upload/user/avatar", r -> upload(r, "avatar"));
        on("POST", "/file/upload/post/media", r -> upload(r, "post"));
        on("POST", "/file/upload/extend/card", r -> upload(r, "card"));
        on("POST", "/file/upload/im/media", r -> upload(r, "im"));
        on("POST", "/report/risk", r -> {
            st.reports.add(m("reporter", r.me.id, "at", State.fmt(System.currentTimeMillis()), "body", r.body));
            log("report from " + r.me.id + ": " + r.body);
            return ok(true);
        });
    }

    /** 0 none, 1 a follows b, 2 both ways, 3 only b follows a. */
    int relation(int a, int b) {
        boolean ab = st.follows(a, b), ba = st.follows(b, a);
        return ab && ba ? 2 : ab ? 1 : ba ? 3 : 0;
    }

    private void social() {
        on("GET", "/friendship/{user_id}/following", r -> {
            int uid = r.pi(0);
            List<Map.Entry<Integer, Integer>> l = new ArrayList<>(st.followingOf(uid).entrySet());
            Collections.reverse(l);
            return cursor(l, Map.Entry::getValue, r.q("max_id"), 20).stream().map(e -> m("id", e.getValue(),
                    "status", st.follows(e.getKey(), uid) ? 2 : 1, "user", brief(r, e.getKey()))).collect(Collectors.toList());
        });
        on("GET", "/friendship/{user_id}/follower", r -> {
            int uid = r.pi(0);
            List<Object[]> l = new ArrayList<>();
            st.following.forEach((fan, f) -> { if (f.containsKey(uid)) l.add(new Object[]{fan, f.get(uid)}); });
            l.sort((a, b) -> (int) b[1] - (int) a[1]);
            return cursor(l, a -> (int) a[1], r.q("max_id"), 20).stream().map(a -> m("id", a[1],
                    "status", st.follows(uid, (int) a[0]) ? 2 : 0, "user", brief(r, (int) a[0]))).collect(Collectors.toList());
        });
        on("GET", "/friendship/recommend/talent", r -> {
            List<User> l = st.users.values().stream().filter(u -> u != r.me && !u.banned && !u.nickname.isEmpty() && !st.follows(r.me.id, u.id))
                    .sorted((a, b) -> b.id - a.id).collect(Collectors.toList());
            return cursor(l, u -> u.id, r.q("max_id"), 20).stream().map(u -> {
                Map<String, Object> b = brief(r, u.id);
                b.put("isfollower", false);
                return b;
            }).collect(Collectors.toList());
        });
        on("POST", "/friendship/my/following", r -> {
            User t = user(r.i("id"));
            if (t == r.me) throw fail(400, 400003, "不能关注自己");
            Map<Integer, Integer> f = st.followingOf(r.me.id);
            if (!f.containsKey(t.id)) {
                f.put(t.id, st.next());
                st.notice(t.id, r.me, 3, "关注了你", m());
                st.progress(r.me, "follow");
            }
            return m("ok", true, "user", m("id", t.id, "nickname", t.nickname), "status", relation(r.me.id, t.id));
        });
        on("DELETE", "/friendship/my/following/{user_id}", r -> st.followingOf(r.me.id).remove(r.pi(0)) != null);
        on("GET", "/friendship/show", r -> {
            int s = State.num(r.q("source_id")), t = State.num(r.q("target_id"));
            return m("status", relation(s, t), "isFollowed", st.follows(s, t));
        });
    }

    private void posts() {
        on("GET", "/feed/home_timeline", r -> {
            Set<Integer> ids = new HashSet<>(st.followingOf(r.me.id).keySet());
            ids.add(r.me.id);
            return pagePosts(r, livePosts(p -> ids.contains(p.authorId)));
        });
        on("GET", "/feed/discover_timeline", r -> {
            List<Post> l = livePosts(p -> true);
            l.sort((a, b) -> (b.likes.size() * 3 + repliesOf(b.id).size() * 2 + b.views / 10) - (a.likes.size() * 3 + repliesOf(a.id).size() * 2 + a.views / 10));
            return pagePosts(r, l);
        });
        on("GET", "/feed/new_timeline", r -> pagePosts(r, livePosts(p -> true)));
        on("GET", "/feed/topic_timeline", r -> {
            Topic t = topic(r.q("topic_id"));
            return postList(r, cursor(livePosts(p -> p.topics.contains(t.name)), p -> p.id, r.q("max_id"), 10));
        });
        on("GET", "/feed/user_timeline", r -> {
            int a = State.num(r.q("author_id"));
            return postList(r, cursor(livePosts(p -> p.authorId == a), p -> p.id, r.q("max_id"), 10));
        });
        on("GET", "/feed/like_timeline", r -> {
            int u = State.num(r.q("user_id"));
            return postList(r, cursor(livePosts(p -> p.likes.contains(u)), p -> p.id, r.q("max_id"), 10));
        });
        on("GET", "/feed/template_timeline", r -> {
            int t = State.num(r.q("template_id"));
            return postList(r, cursor(livePosts(p -> p.templateId == t), p -> p.id, r.q("max_id"), 10));
        });
        on("GET", "/post/{id}", r -> {
            Post p = post(r.pi(0));
            p.views++;
            return post(r, p);
        });
        on("DELETE", "/post/{post_id}", r -> {
            Post p = post(r.pi(0));
            if (p.authorId != r.me.id) throw fail(403, 403001, "只能删除自己的动态");
            p.deleted = true;
            return ok(true);
        });
        Handler submit = r -> {
            Post p = new Post();
            p.id = st.next(); p.authorId = r.me.id; p.kind = r.i("kind") == 0 ? 1 : r.i("kind");
            p.content = r.s("content"); p.thumbnail = rel(r, r.s("thumbnail"));
            p.media = relAll(r, strings(r.body.get("media"))); p.topics = strings(r.body.get("topics"));
            p.geo = r.body.get("geo"); p.extra = r.has("extra") ? r.body.get("extra") : new JsonObject(); p.templateId = r.i("template_id");
            p.activityId = r.has("activityId") ? r.s("activityId") : null;
            p.created = System.currentTimeMillis();
            if (p.media.isEmpty() && p.content.trim().isEmpty()) throw fail(400, 400004, "内容不能为空");
            for (String name : p.topics)
                if (st.topics.values().stream().noneMatch(t -> t.name.equals(name))) {
                    Topic t = new Topic();
                    t.id = st.next(); t.type = 1; t.name = name; t.title = name; t.icon = ""; t.thumb = ""; t.rule = "";
                    st.topics.put(t.id, t);
                }
            Map<String, Object> tpl = st.templates.get(p.templateId);
            if (tpl != null) tpl.put("use_count", State.num(tpl.get("use_count")) + 1);
            st.posts.put(p.id, p);
            st.progress(r.me, "post");
            return post(r, p);
        };
        on("POST", "/post/media", submit);
        on("POST", "/post/media/activity", submit);

        on("POST", "/like/post", r -> {
            Post p = post(r.i(r.has("post_id") ? "post_id" : "postId"));
            if (p.likes.add(r.me.id)) {
                st.notice(p.authorId, r.me, 2, "赞了你的动态", m("post_id", p.id, "thumbnail", p.thumbnail.isEmpty() && !p.media.isEmpty() ? p.media.get(0) : p.thumbnail));
                st.progress(r.me, "like");
            }
            return m("ok", true, "like_count", p.likes.size());
        });
        on("DELETE", "/like/post/{post_id}", r -> {
            Post p = post(r.pi(0));
            p.likes.remove(r.me.id);
            return m("ok", true, "like_count", p.likes.size());
        });
        on("POST", "/like/reply", r -> {
            Reply x = st.replies.get(r.i(r.has("reply_id") ? "reply_id" : "replyId"));
            if (x == null || x.deleted) throw fail(404, 404004, "评论已被删除");
            x.likes.add(r.me.id);
            return ok(true);
        });
        on("DELETE", "/like/reply/{reply_id}", r -> {
            Reply x = st.replies.get(r.pi(0));
            if (x == null || x.deleted) throw fail(404, 404004, "评论已被删除");
            x.likes.remove(r.me.id);
            return ok(true);
        });
        on("GET", "/post/{id}/reply", r -> {
            Post p = post(r.pi(0));
            List<Reply> all = repliesOf(p.id);
            Collections.reverse(all);
            Env e = env(200, "OK", cursor(all, x -> x.id, r.q("max_id"), 10).stream().map(x -> reply(r, x)).collect(Collectors.toList()));
            e.meta = m("result_count", all.size());
            return e;
        });
        on("POST", "/post/{id}/reply", r -> {
            Post p = post(r.pi(0));
            if (r.s("content").trim().isEmpty()) throw fail(400, 400004, "评论不能为空");
            Reply x = new Reply();
            x.id = st.next(); x.postId = p.id; x.authorId = r.me.id; x.content = r.s("content"); x.created = System.currentTimeMillis();
            x.parentId = r.has("parent_id") ? r.i("parent_id") : null;
            x.whoBeReplied = r.has("who_be_replied") ? r.i("who_be_replied") : null;
            st.replies.put(x.id, x);
            Map<String, Object> extra = m("post_id", p.id, "reply_id", x.id, "content", p.content,
                    "thumbnail", p.thumbnail.isEmpty() && !p.media.isEmpty() ? p.media.get(0) : p.thumbnail);
            st.notice(p.authorId, r.me, 4, x.content, extra);
            if (x.whoBeReplied != null && x.whoBeReplied != p.authorId) st.notice(x.whoBeReplied, r.me, 4, x.content, extra);
            st.progress(r.me, "reply");
            return reply(r, x);
        });
        on("GET", "/post/{postId}/reply/{replyId}", r -> {
            post(r.pi(0));
            Reply x = st.replies.get(r.pi(1));
            return ok(x != null && !x.deleted && x.postId == r.pi(0));
        });
        on("DELETE", "/post/{postId}//reply/{reply_id}", r -> {
            Post p = post(r.pi(0));
            Reply x = st.replies.get(r.pi(1));
            if (x == null || x.deleted || x.postId != p.id) throw fail(404, 404004, "评论已被删除");
            if (x.authorId != r.me.id && p.authorId != r.me.id) throw fail(403, 403001, "无权删除");
            x.deleted = true;
            return ok(true);
        });
    }

    @SuppressWarnings("unchecked")
    private void home() {
        on("GET", "/home/functions", r -> banners(r, st.functions));
        on("GET", "/home/banners", r -> banners(r, st.banners));
        on("GET", "/home/banners/{banner_id}", r -> {
            for (Map<String, Object> b : st.banners) if (String.valueOf(b.get("id")).equals(r.p[0])) {
                b.put("view_count", State.num(b.get("view_count")) + 1);
                return ok(true);
            }
            for (Map<String, Object> b : st.functions) if (String.valueOf(b.get("id")).equals(r.p[0])) return ok(true);
            throw fail(404, 404005, "banner 不存在");
        });
        on("GET", "/home/topics", r -> st.topics.values().stream().filter(t -> t.type == 1 && t.hot == 1).map(t -> m("id", t.id,
                "name", t.name, "title", t.title, "icon", abs(r, t.icon))).collect(Collectors.toList()));
        on("GET", "/home/alert", r -> {
            List<Object> l = new ArrayList<>();
            for (Map<String, Object> a : st.alerts) if (r.me.alertsSeen.add(State.today() + "/" + a.get("id"))) l.add(banner(r, a));
            return l;
        });
        open("GET", "/poster/{id}", r -> {
            Map<String, Object> p = (Map<String, Object>) st.posters.get(r.p[0]);
            if (p == null) throw fail(404, 404006, "没有广告");
            Map<String, Object> c = new LinkedHashMap<>(p);
            c.put("uri", abs(r, (String) p.get("uri")));
            return c;
        });
        open("GET", "/pkg/version/latest", r -> {
            Map<String, Object> v = (Map<String, Object>) st.versions.get(r.q("package_name"));
            if (v == null) throw fail(404, 404007, "没有这个包");
            Map<String, Object> c = new LinkedHashMap<>(v);
            c.put("url", abs(r, (String) v.get("url")));
            return c;
        });
        open("POST", "/config/detail", r -> m("url", m("image_base", r.base + "/media", "thumb_base", r.base + "/media",
                "video_base", r.base + "/media", "im_chat_base", r.base + "/im")));
        open("GET", "/share/config/{code}", r -> {
            Map<String, Object> s = (Map<String, Object>) st.shares.get(r.p[0]);
            if (s == null) throw fail(404, 404008, "分享配置不存在");
            Map<String, Object> c = new LinkedHashMap<>(s);
            c.put("pic_url", abs(r, (String) s.get("pic_url")));
            c.put("click_url", r.base + "/" + s.get("click_url"));
            return c;
        });
        on("GET", "/share/config/share/{uid}", r -> {
            self(r, r.p[0]);
            st.progress(r.me, "share");
            return ok(true);
        });
        on("GET", "/activity/share/{activityId}", r -> {
            st.progress(r.me, "share");
            return m("ok", true, "topic_id", r.p[0]);
        });
        open("GET", "/contact/contacts/{type}", r -> {
            Object c = st.contacts.get(r.p[0]);
            return c == null ? new ArrayList<>() : c;
        });
    }

    List<Object> banners(Req r, List<Map<String, Object>> l) { return l.stream().map(b -> banner(r, b)).collect(Collectors.toList()); }

    Map<String, Object> banner(Req r, Map<String, Object> b) {
        Map<String, Object> c = new LinkedHashMap<>(b);
        c.put("icon", abs(r, (String) b.get("icon")));
        return c;
    }

    private void topics() {
        on("GET", "/topic/topics", r -> st.topics.values().stream().filter(t -> t.type == 1).map(t -> m("id", t.id, "name", t.name))
                .collect(Collectors.toList()));
        on("GET", "/topic/organizations", r -> {
            List<Object> l = st.topics.values().stream().filter(t -> t.type == 2).map(t -> topicJson(r, t)).collect(Collectors.toList());
            return page(l, r.qi("page", 1), r.qi("size", 10));
        });
        on("GET", "/topic/my/organizations", r -> {
            List<Object> l = st.topics.values().stream().filter(t -> t.type == 2 && t.members.getOrDefault(r.me.id, 0) == 2)
                    .map(t -> topicJson(r, t)).collect(Collectors.toList());
            return page(l, 1, Math.max(l.size(), 1));
        });
        on("GET", "/topic/{name}/info", r -> {
            Topic t = topic(r.p[0]);
            t.views++;
            return topicJson(r, t);
        });
        on("GET", "/topic/{topic_id}/users", r -> {
            Topic t = topic(r.p[0]);
            List<Integer> ids = t.members.entrySet().stream().filter(e -> e.getValue() == 2).map(Map.Entry::getKey)
                    .sorted(Comparator.reverseOrder()).collect(Collectors.toList());
            return cursor(ids, x -> x, r.q("max_id"), 20).stream().map(u -> member(r, t, u)).collect(Collectors.toList());
        });
        on("POST", "/user/topic/relation/join/{topic_id}", r -> join(r, topic(r.p[0]), true));
        on("POST", "/user/topic/relation/exit/{topic_id}", r -> join(r, topic(r.p[0]), false));
        on("POST", "/club/{id}/member/join", r -> {
            Map<String, Object> d = join(r, topic(r.p[0]), true);
            if (!Boolean.TRUE.equals(d.get("ok"))) throw fail(403, 403002, "该社团需要申请加入");
            return d;
        });
        on("POST", "/club/{id}/member/exit", r -> join(r, topic(r.p[0]), false));
        on("GET", "/user/{user_id}/club/join", r -> {
            int uid = r.pi(0);
            return st.topics.values().stream().filter(t -> t.type == 2 && t.members.getOrDefault(uid, 0) == 2)
                    .map(t -> m("id", t.id, "name", t.name, "icon", abs(r, t.icon))).collect(Collectors.toList());
        });
        on("POST", "/apply/record/{topic_id}/apply", r -> {
            Topic t = topic(r.p[0]);
            int s = t.members.getOrDefault(r.me.id, 0);
            if (s == 1 || s == 2) return env(409002, s == 2 ? "已经加入" : "已在申请中", ok(false));
            t.members.put(r.me.id, 1);
            String reason = r.q("reason");
            st.notice(t.adminUid, r.me, 5, reason.isEmpty() ? "申请加入" + t.name : reason, m("topicId", t.id, "status", "1", "reason", reason));
            return ok(true);
        });
        Handler examine = r -> {
            Topic t = topic(r.p[0]);
            String mid = r.parts.isEmpty() ? r.s("messageId") : r.part("messageId");
            if (t.adminUid != r.me.id) throw fail(403, 403001, "没有审核权限");
            State.Notice n = st.notices.stream().filter(x -> String.valueOf(x.id).equals(mid) && x.uid == r.me.id && x.type == 5)
                    .findFirst().orElseThrow(() -> fail(404, 404009, "申请不存在"));
            int applicant = State.num(n.extra.get("userId"));
            n.extra.put("status", "2");
            n.read = true;
            if (st.users.containsKey(applicant)) {
                t.members.put(applicant, 2);
                State.Notice sys = st.notice(applicant, null, 1, "你加入「" + t.name + "」的申请已通过", m("topicId", t.id, "pic", t.icon));
                sys.clickType = "topic"; sys.clickUri = String.valueOf(t.id);
            }
            return ok(true);
        };
        on("POST", "/apply/record/{topic_id}/examine/apply", examine);
        on("GET", "/authority/authorities/{type}", r -> st.topics.values().stream().filter(t -> t.adminUid == r.me.id)
                .map(t -> m("perms", "topic:apply:examine", "topic_id", t.id)).collect(Collectors.toList()));
        on("GET", "/template/type/{type}", r -> {
            int type = r.pi(0);
            List<Object> l = st.templates.values().stream().filter(t -> type == 0 || State.num(t.get("type")) == type).map(t -> template(r, t))
                    .collect(Collectors.toList());
            return page(l, r.qi("page", 1), r.qi("size", 10));
        });
        on("GET", "/template/{id}", r -> {
            Map<String, Object> t = st.templates.get(r.pi(0));
            if (t == null) throw fail(404, 404010, "模板不存在");
            return template(r, t);
        });
    }

    Map<String, Object> join(Req r, Topic t, boolean join) {
        int s = t.members.getOrDefault(r.me.id, 0);
        if (join) {
            if (s == 2) return m("ok", true, "topic_id", t.id);
            if (t.needApply) return new LinkedHashMap<>(m("ok", false, "topic_id", t.id));
            t.members.put(r.me.id, 2);
        } else {
            if (t.adminUid == r.me.id) return m("ok", false, "topic_id", t.id);
            if (s == 2) t.members.put(r.me.id, 4);
        }
        return m("ok", true, "topic_id", t.id);
    }

    private void kuolie() {
        on("POST", "/interest/list", r -> page(interests(r), 1, Math.max(st.interests.size(), 1)));
        on("POST", "/extend/card/save", r -> {
            self(r, r.s("user_id"));
            List<String> photos = relAll(r, strings(r.body.get("photos")));
            if (photos.isEmpty()) return env(400005, "至少上传一张照片", ok(false));
            Map<String, Object> c = r.me.card == null ? new LinkedHashMap<>(m("open", 1)) : r.me.card;
            c.put("photos", photos);
            c.put("interests", String.join(",", strings(r.body.get("interests"))));
            c.put("words", r.s("words"));
            c.put("lng", dbl(r.s("lng"))); c.put("lat", dbl(r.s("lat")));
            c.put("province", r.s("province")); c.put("city", r.s("city")); c.put("area", r.s("area"));
            r.me.card = c;
            return ok(true);
        });
        on("GET", "/extend/card/{uid}/info", r -> {
            User u = user(r.pi(0));
            if (u.card == null) return env(404011, "还没有扩列卡", m("user_id", u.id, "open", -1));
            return card(r, u);
        });
        on("POST", "/extend/card/{uid}/switch/{open}", r -> {
            self(r, r.p[0]);
            if (r.me.card == null) return env(404011, "还没有扩列卡", false);
            r.me.card.put("open", r.pi(1) == 1 ? 1 : 0);
            return true;
        });
        on("POST", "/extend/card/list", r -> {
            int gender = r.i("gender");
            Set<Integer> seen = st.relations.stream().filter(x -> x.from == r.me.id).map(x -> x.to).collect(Collectors.toSet());
            List<Object> l = st.users.values().stream().filter(u -> u != r.me && !u.banned && u.card != null && State.num(u.card.get("open")) == 1
                    && !seen.contains(u.id) && (gender == 0 || u.gender == gender)).map(u -> card(r, u)).collect(Collectors.toList());
            return page(l, r.i("current"), r.i("size"));
        });
        on("GET", "/extend/card/{uid}/time", r -> {
            self(r, r.p[0]);
            return m("user_id", r.me.id, "balance", r.me.balance, "hi_free", Math.max(0, st.rule("hi_free") - st.used(r.me, "hi")),
                    "hi_limit", Math.max(0, st.rule("hi_limit") - st.used(r.me, "hi")),
                    "like_free", Math.max(0, st.rule("like_free") - st.used(r.me, "like")),
                    "like_limit", Math.max(0, st.rule("like_limit") - st.used(r.me, "like")),
                    "unlike_limit", Math.max(0, st.rule("unlike_limit") - st.used(r.me, "unlike")));
        });
        on("GET", "/extend/card/{uid}/check/{type}", r -> {
            self(r, r.p[0]);
            int type = r.pi(1);
            String kind = type == 1 ? "hi" : type == 2 ? "like" : "unlike";
            int free = type == 3 ? st.rule("unlike_limit") : st.rule(kind + "_free");
            return ok(st.used(r.me, kind) >= free);
        });
        on("POST", "/card/relation/slide/{sourceUid}/{targetUid}/{status}", r -> {
            self(r, r.p[0]);
            User t = user(r.pi(1));
            boolean like = r.pi(2) == 2;
            String kind = like ? "like" : "unlike";
            if (st.relations.stream().anyMatch(y -> y.from == r.me.id && y.to == t.id)) return env(409007, "已经滑过这张卡片", 1);
            if (st.used(r.me, kind) >= st.rule(like ? "like_limit" : "unlike_limit")) return env(429001, "今日次数已经用完", like ? -4 : -3);
            if (like && st.used(r.me, "like") >= st.rule("like_free") && !st.pay(r.me, st.rule("price"), 2, 21))
                return env(402001, "N豆不足", -1);
            st.use(r.me, kind);
            Relation x = new Relation();
            x.id = st.next(); x.from = r.me.id; x.to = t.id; x.like = like; x.created = System.currentTimeMillis();
            st.relations.add(x);
            boolean mutual = like && st.relations.stream().anyMatch(y -> y.from == t.id && y.to == r.me.id && y.like);
            return mutual ? 3 : like ? 2 : 1;
        });
        on("POST", "/extend/card/{uid}/hi/{tid}", r -> {
            self(r, r.p[0]);
            user(r.pi(1));
            if (st.used(r.me, "hi") >= st.rule("hi_limit")) return env(429002, "今日打招呼次数已用完", -2);
            if (st.used(r.me, "hi") >= st.rule("hi_free") && !st.pay(r.me, st.rule("price"), 2, 20)) return env(402001, "N豆不足", -1);
            st.use(r.me, "hi");
            return 0;
        });
        on("GET", "/card/relation/{uid}/{type}", r -> {
            self(r, r.p[0]);
            int type = r.pi(1), me = r.me.id;
            List<Object> l = new ArrayList<>();
            for (int i = st.relations.size() - 1; i >= 0; i--) {
                Relation x = st.relations.get(i);
                if (!x.like) continue;
                boolean mutual = st.relations.stream().anyMatch(y -> y.like && y.from == x.to && y.to == x.from);
                int other;
                if (type == 2 && x.to == me) other = x.from;          // who liked me
                else if (type == 3 && x.from == me) other = x.to;     // whom I liked
                else if (type == 1 && x.from == me && mutual) other = x.to; // matches
                else continue;
                User u = st.users.get(other);
                if (u == null) continue;
                int lock = type == 2 && !mutual && !r.me.unlocked.contains(x.id) ? 1 : 0;
                l.add(m("id", x.id, "user_id", other, "lock_stat", lock, "avatar_url", abs(r, u.avatar), "nickname", u.nickname,
                        "gender", u.gender, "created_at", State.fmt(x.created)));
            }
            return page(l, r.qi("page", 1), r.qi("size", 10));
        });
        on("POST", "/card/relation/{uid}/unlock/{rid}", r -> {
            self(r, r.p[0]);
            Relation x = st.relations.stream().filter(y -> y.id == r.pi(1) && y.to == r.me.id).findFirst()
                    .orElseThrow(() -> fail(404, 404012, "记录不存在"));
            if (r.me.unlocked.contains(x.id)) return ok(true);
            if (!st.pay(r.me, st.rule("unlock_price"), 2, 22)) return env(402001, "N豆不足", ok(false));
            r.me.unlocked.add(x.id);
            return ok(true);
        });
    }

    private void beans() {
        on("POST", "/user/sign/sign", r -> {
            User u = r.me;
            if (u.signDays.contains(State.today()))
                return m("continuity_sign_num", 0, "total_sign_num", u.signDays.size(), "balance", u.balance, "ok", false);
            u.signDays.add(State.today());
            st.pay(u, st.rule("sign_reward"), 1, 1);
            return m("continuity_sign_num", st.continuity(u), "total_sign_num", u.signDays.size(), "balance", u.balance, "ok", true);
        });
        on("POST", "/user/sign/{id}/info", r -> {
            self(r, r.p[0]);
            User u = r.me;
            Calendar c = Calendar.getInstance();
            c.setFirstDayOfWeek(Calendar.MONDAY);
            c.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY);
            List<Object> week = new ArrayList<>();
            for (int i = 0; i < 7; i++, c.add(Calendar.DAY_OF_MONTH, 1)) {
                String d = State.fmt(c.getTimeInMillis(), "yyyy-MM-dd");
                week.add(m("day", State.fmt(c.getTimeInMillis(), "MM.dd"), "date", d, "dayTime", c.getTimeInMillis(),
                        "is_sign", u.signDays.contains(d), "num", st.rule("sign_reward")));
            }
            return m("user_id", u.id, "total_sign_num", u.signDays.size(), "continuity_sign_num", st.continuity(u), "balance", u.balance,
                    "sign_begin_at", u.signDays.isEmpty() ? "" : ((TreeSet<String>) u.signDays).first(), "sign_detail", week);
        });
        on("GET", "/mission/missions", r -> st.missions.stream().map(ms -> {
            Map<String, Object> c = new LinkedHashMap<>(ms);
            c.put("rate", st.rate(r.me, ms));
            return c;
        }).collect(Collectors.toList()));
        on("POST", "/repair/sign/{uid}/{day}", r -> {
            self(r, r.p[0]);
            String day = r.p[1];
            if (!day.matches("\\d{4}-\\d{2}-\\d{2}") || day.compareTo(State.today()) >= 0) throw fail(400, 400006, "只能补签以前的日子");
            if (r.me.signDays.contains(day)) return env(409003, "这天已经签到", m("ok", false, "day", day));
            String key = r.me.id + "/" + day;
            State.Help h = st.helps.values().stream().filter(x -> (x.uid + "/" + x.day).equals(key)).findFirst().orElse(null);
            if (h == null) {
                h = new State.Help();
                h.uid = r.me.id; h.day = day; h.code = newToken().substring(0, 10);
                st.helps.put(h.code, h);
            }
            return m("ok", true, "day", day, "code", h.code, "need", st.rule("repair_helpers"), "helped", h.helpers.size());
        });
        on("GET", "/help/sign/{uid}/{day}", r -> {
            List<Object> l = new ArrayList<>();
            for (State.Help h : st.helps.values())
                if (String.valueOf(h.uid).equals(r.p[0]) && h.day.equals(r.p[1]))
                    h.helpers.forEach((uid, at) -> l.add(m("id", uid, "rid", h.uid, "user_id", uid, "simple_profile", brief(r, uid),
                            "created_at", State.fmt(at))));
            return l;
        });
        on("POST", "/help/sign/help/{code}", r -> {
            State.Help h = st.helps.get(r.p[0]);
            if (h == null) throw fail(404, 404013, "助力码无效");
            if (h.uid == r.me.id || h.helpers.containsKey(r.me.id)) return env(409004, "不能重复助力", ok(false));
            User owner = user(h.uid);
            h.helpers.put(r.me.id, System.currentTimeMillis());
            if (h.helpers.size() >= st.rule("repair_helpers")) owner.signDays.add(h.day);
            return ok(true);
        });
        on("POST", "/balance/record/{uid}/record", r -> {
            self(r, r.p[0]);
            List<Object> l = new ArrayList<>();
            for (int i = st.records.size() - 1; i >= 0; i--) {
                State.Record x = st.records.get(i);
                if (x.uid == r.me.id) l.add(m("created_at", State.fmt(x.created), "num", x.num, "type", x.type, "type_detail", x.detail));
            }
            return l;
        });
        on("POST", "/goods/list", r -> st.goods.values().stream().map(g -> {
            Map<String, Object> c = new LinkedHashMap<>(g);
            c.put("thumbnail", abs(r, (String) g.get("thumbnail")));
            int cat = State.num(g.get("category"));
            List<Object> nick = new ArrayList<>(), head = new ArrayList<>();
            for (Order o : st.activeOrders(r.me.id, cat)) (cat == 1 ? nick : head).add(m("id", o.id, "goods_id", o.goodsId, "expire_at", State.fmt(o.expire)));
            c.put("fictitious_order_vo", m("nick_name_list", nick, "head_portrait_list", head));
            return c;
        }).collect(Collectors.toList()));
        on("POST", "/order/exchange_goods", r -> {
            if (r.has("userId")) self(r, r.s("userId"));
            Map<String, Object> g = st.goods.get(r.i("goodsId"));
            if (g == null) throw fail(404, 404014, "商品不存在");
            int cat = State.num(g.get("category")), price = State.num(g.get("price"));
            if (cat == 3) return env(409005, "实物礼品请联系客服兑换", m("status", 1));
            if (!st.activeOrders(r.me.id, cat).isEmpty()) return env(409006, cat == 1 ? "已经兑换" : "头像框未到期", m("status", 0));
            if (!st.pay(r.me, price, 2, cat == 1 ? 2 : 15)) return env(402001, "N豆不足", m("status", 0));
            Order o = new Order();
            o.id = st.next(); o.uid = r.me.id; o.goodsId = State.num(g.get("id")); o.category = cat; o.name = (String) g.get("name");
            o.headUrl = (String) g.get("thumbnail"); o.created = System.currentTimeMillis();
            o.expire = o.created + State.num(g.get("validity_time")) * 86_400_000L;
            st.orders.add(o);
            return m("status", 2, "order_id", o.id, "balance", r.me.balance);
        });
    }

    private void messages() {
        on("GET", "/app/message/my/list", r -> {
            int type = r.qi("type", 0);
            List<State.Notice> l = st.notices.stream().filter(n -> n.uid == r.me.id && (type == 0 || n.type == type)).collect(Collectors.toList());
            Collections.reverse(l);
            return cursor(l, n -> n.id, r.q("max_id"), 20).stream().map(n -> notice(r, n)).collect(Collectors.toList());
        });
        on("GET", "/app/message/my/count", r -> {
            int[] c = new int[6];
            for (State.Notice n : st.notices) if (n.uid == r.me.id && !n.read && n.type >= 1 && n.type <= 5) { c[n.type]++; c[0]++; }
            return m("count", c[0], "sys_count", c[1], "like_count", c[2], "fans_count", c[3], "reply_count", c[4], "apply_count", c[5]);
        });
        on("POST", "/app/message/mark_read", r -> {
            int n = 0;
            for (State.Notice x : st.notices)
                if (x.uid == r.me.id && !x.read && ((r.has("id") && x.id == r.i("id")) || (r.has("type") && x.type == r.i("type")))) { x.read = true; n++; }
            return m("ok", true, "count", n);
        });

        on("POST", "/im/message", r -> {
            User to = user(r.i("to"));
            if (to == r.me) throw fail(400, 400007, "不能给自己发消息");
            if (r.s("text").isEmpty() && r.s("resource_id").isEmpty()) throw fail(400, 400004, "消息不能为空");
            Chat c = new Chat();
            c.id = st.next(); c.conv = st.conversation(r.me.id, to.id); c.from = r.me.id; c.to = to.id;
            c.contentType = r.has("content_type") ? r.i("content_type") : 1; c.text = r.s("text"); c.resource = rel(r, r.s("resource_id"));
            c.time = System.currentTimeMillis();
            st.chats.add(c);
            return chat(r, c);
        });
        on("GET", "/im/messages", r -> {
            int after = r.qi("after_id", 0);
            return st.chats.stream().filter(c -> c.id > after && (c.from == r.me.id || c.to == r.me.id)).limit(200).map(c -> chat(r, c))
                    .collect(Collectors.toList());
        });
        on("POST", "/im/read", r -> {
            int conv = r.i("conversation_id");
            st.chats.stream().filter(c -> c.conv == conv && c.to == r.me.id).forEach(c -> c.read = true);
            return ok(true);
        });
    }
}

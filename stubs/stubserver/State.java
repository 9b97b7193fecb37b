// Stand-in for the app's backend (no server or host for it exists): the in-memory state and its rules.
package stubserver;

import java.text.SimpleDateFormat;
import java.util.*;

final class State {

    static final class User {
        int id, gender, balance;
        long nockId;
        String phone, hash, nickname = "", avatar = "", birthday = "", description = "", auth = "", cid = "";
        boolean banned;
        Map<String, Object> card;                       // kuolie card, null until saved
        final Set<String> signDays = new TreeSet<>();
        final Map<String, Integer> used = new HashMap<>(); // per-day counters: "2026-12-14/hi" -> n
        final Set<Integer> unlocked = new HashSet<>();   // relation ids this user paid to see
        final Set<String> alertsSeen = new HashSet<>();
    }

    static final class Post {
        int id, authorId, kind, templateId, views, shares;
        String content, thumbnail, activityId;
        List<String> media = new ArrayList<>(), topics = new ArrayList<>();
        Object geo, extra;
        long created;
        boolean deleted;
        final Set<Integer> likes = new LinkedHashSet<>();
    }

    static final class Reply {
        int id, postId, authorId;
        Integer parentId, whoBeReplied;
        String content;
        long created;
        boolean deleted;
        final Set<Integer> likes = new HashSet<>();
    }

    static final class Topic {
        int id, type, adminUid, views, hot, recommend;   // type 1 = topic label, 2 = club
        String name, title, icon, thumb, rule;
        boolean needApply;
        final LinkedHashMap<Integer, Integer> members = new LinkedHashMap<>(); // uid -> join_status 1 applying, 2 joined, 3 refused, 4 left
    }

    static final class Notice {
        int id, uid, type;                               // type 1 system, 2 like, 3 fans, 4 reply, 5 club join request
        String content, clickType = "", clickUri = "";
        long created;
        boolean read;
        Map<String, Object> extra = new LinkedHashMap<>();
    }

    static final class Relation { int id, from, to; boolean like; long created; }
    static final class Order { int id, uid, goodsId, category; long created, expire; String headUrl, name; }
    static final class Record { int uid, num, type, detail; long created; }
    static final class Help { String code, day; int uid; final LinkedHashMap<Integer, Long> helpers = new LinkedHashMap<>(); }
    static final class Chat { int id, conv, from, to, contentType; String text, resource; long time; boolean read; }

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> tokens = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>();  // phone -> {code, sentAtMillis}
    final Map<Integer, Post> posts = new LinkedHashMap<>();
    final Map<Integer, Reply> replies = new LinkedHashMap<>();
    final Map<Integer, Topic> topics = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> templates = new LinkedHashMap<>();
    final Map<Integer, Map<String, Object>> goods = new LinkedHashMap<>();
    final List<Map<String, Object>> missions = new ArrayList<>(), interests = new ArrayList<>(), functions = new ArrayList<>(),
            banners = new ArrayList<>(), alerts = new ArrayList<>(), reports = new ArrayList<>();
    final Map<String, Object> posters = new LinkedHashMap<>(), versions = new LinkedHashMap<>(), shares = new LinkedHashMap<>(),
            contacts = new LinkedHashMap<>(), rules = new LinkedHashMap<>();
    final Map<Integer, Map<Integer, Integer>> following = new HashMap<>(); // uid -> (target -> follow record id)
    final Map<String, Integer> missionRate = new HashMap<>();
    final List<Notice> notices = new ArrayList<>();
    final List<Relation> relations = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final List<Record> records = new ArrayList<>();
    final Map<String, Help> helps = new HashMap<>();
    final List<Chat> chats = new ArrayList<>();
    final Map<String, Integer> conversations = new HashMap<>();
    final Map<String, byte[]> media = new HashMap<>();
    final Map<String, String> mediaTypes = new HashMap<>();
    int seq = 1000;

    int next() { return ++seq; }

    static String today() { return fmt(System.currentTimeMillis(), "yyyy-MM-dd"); }
    static String fmt(long t) { return fmt(t, "yyyy-MM-dd HH:mm:ss"); }
    static String fmt(long t, String f) { return new SimpleDateFormat(f, Locale.CHINA).format(new Date(t)); }

    int rule(String k) { return ((Number) rules.get(k)).intValue(); }

    int used(User u, String kind) { return u.used.getOrDefault(today() + "/" + kind, 0); }
    void use(User u, String kind) { u.used.merge(today() + "/" + kind, 1, Integer::sum); }

    /** Moves N豆: type 1 = income, 2 = spending; detail is the record code the app labels (1 sign-in … 22 unlock). */
    boolean pay(User u, int num, int type, int detail) {
        if (type == 2 && u.balance < num) return false;
        u.balance += type == 1 ? num : -num;
        Record r = new Record();
        r.uid = u.id; r.num = num; r.type = type; r.detail = detail; r.created = System.currentTimeMillis();
        records.add(r);
        return true;
    }

    /** Counts one step of the missions bound to this action; a finished mission pays its reward once (per day for type 1). */
    void progress(User u, String action) {
        for (Map<String, Object> m : missions) {
            if (!action.equals(m.get("action"))) continue;
            String key = u.id + "/" + m.get("id") + (num(m.get("type")) == 1 ? "/" + today() : "");
            int rate = missionRate.getOrDefault(key, 0), target = num(m.get("time_set"));
            if (rate >= target) continue;
            missionRate.put(key, ++rate);
            if (rate == target) pay(u, num(m.get("amount")), 1, num(m.get("type_detail")));
        }
    }

    int rate(User u, Map<String, Object> m) {
        return missionRate.getOrDefault(u.id + "/" + m.get("id") + (num(m.get("type")) == 1 ? "/" + today() : ""), 0);
    }

    Notice notice(int to, User from, int type, String content, Map<String, Object> extra) {
        if (from != null && from.id == to) return null;
        Notice n = new Notice();
        n.id = next(); n.uid = to; n.type = type; n.content = content; n.created = System.currentTimeMillis();
        if (from != null) { n.extra.put("userId", from.id); n.extra.put("nickname", from.nickname); n.extra.put("avatar", from.avatar); }
        n.extra.putAll(extra);
        notices.add(n);
        return n;
    }

    boolean follows(int a, int b) { Map<Integer, Integer> f = following.get(a); return f != null && f.containsKey(b); }
    Map<Integer, Integer> followingOf(int uid) { return following.computeIfAbsent(uid, k -> new LinkedHashMap<>()); }

    List<Order> activeOrders(int uid, int category) {
        List<Order> l = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (Order o : orders) if (o.uid == uid && o.category == category && o.expire > now) l.add(o);
        return l;
    }

    int conversation(int a, int b) {
        return conversations.computeIfAbsent(Math.min(a, b) + "-" + Math.max(a, b), k -> next());
    }

    int continuity(User u) {
        int n = 0;
        Calendar c = Calendar.getInstance();
        if (!u.signDays.contains(today())) c.add(Calendar.DAY_OF_MONTH, -1);
        while (u.signDays.contains(fmt(c.getTimeInMillis(), "yyyy-MM-dd"))) { n++; c.add(Calendar.DAY_OF_MONTH, -1); }
        return n;
    }

    static int num(Object o) {
        if (o == null) return 0;
        if (o instanceof Number) return ((Number) o).intValue();
        String s = o.toString().trim();
        try { return s.isEmpty() ? 0 : (int) Double.parseDouble(s); } catch (NumberFormatException e) { return 0; }
    }
}

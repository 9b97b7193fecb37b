// Stand-in for the app's backend (no server or host for it exists): loads the seed data file into the in-memory state.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;

final class Seed {

    @SuppressWarnings("unchecked")
    static void load(State st, String path) throws IOException {
        Map<String, Object> s;
        try (Reader in = new InputStreamReader(open(path), StandardCharsets.UTF_8)) {
            s = new Gson().fromJson(in, new TypeToken<Map<String, Object>>() {}.getType());
        }
        st.rules.putAll((Map<String, Object>) s.get("rules"));
        // Seed pictures are plain colour squares made here, so avatars, cards and banners have something to show.
        System.setProperty("java.awt.headless", "true");
        for (Map.Entry<String, Object> e : ((Map<String, Object>) s.get("images")).entrySet()) {
            BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(Color.decode((String) e.getValue()));
            g.fillRect(0, 0, 240, 240);
            g.dispose();
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            ImageIO.write(img, "png", b);
            st.media.put(e.getKey(), b.toByteArray());
            st.mediaTypes.put(e.getKey(), "image/png");
        }
        for (Map<String, Object> u : list(s, "users")) {
            State.User x = newUser(st, (String) u.get("phone"));
            st.users.remove(x.id);
            x.id = State.num(u.get("id"));
            x.nockId = 100000 + x.id;
            x.nickname = (String) u.get("nickname");
            x.avatar = (String) u.get("avatar");
            x.gender = State.num(u.get("gender"));
            x.birthday = String.valueOf(u.getOrDefault("birthday", ""));
            x.description = String.valueOf(u.getOrDefault("description", ""));
            x.auth = String.valueOf(u.getOrDefault("auth", ""));
            x.balance = State.num(u.get("balance"));
            x.banned = Boolean.TRUE.equals(u.get("banned"));
            if (u.get("card") != null) x.card = ints((Map<String, Object>) u.get("card"));
            st.users.put(x.id, x);
            for (Object f : (List<Object>) u.getOrDefault("follows", new ArrayList<>())) st.followingOf(x.id).put(State.num(f), st.next());
        }
        for (Map<String, Object> t : list(s, "topics")) {
            State.Topic x = new State.Topic();
            x.id = State.num(t.get("id")); x.type = State.num(t.get("type")); x.name = (String) t.get("name");
            x.title = String.valueOf(t.getOrDefault("title", x.name)); x.icon = String.valueOf(t.getOrDefault("icon", ""));
            x.thumb = String.valueOf(t.getOrDefault("thumb", x.icon)); x.rule = String.valueOf(t.getOrDefault("rule", ""));
            x.needApply = Boolean.TRUE.equals(t.get("need_apply")); x.adminUid = State.num(t.get("admin_uid"));
            x.hot = State.num(t.get("hot")); x.recommend = State.num(t.get("recommend"));
            for (Object m : (List<Object>) t.getOrDefault("members", new ArrayList<>())) x.members.put(State.num(m), 2);
            st.topics.put(x.id, x);
        }
        for (Map<String, Object> t : list(s, "templates")) st.templates.put(State.num(t.get("id")), ints(t));
        for (Map<String, Object> g : list(s, "goods")) st.goods.put(State.num(g.get("id")), ints(g));
        for (Map<String, Object> m : list(s, "missions")) st.missions.add(ints(m));
        for (Map<String, Object> m : list(s, "interests")) st.interests.add(ints(m));
        for (Map<String, Object> m : list(s, "functions")) st.functions.add(ints(m));
        for (Map<String, Object> m : list(s, "banners")) st.banners.add(ints(m));
        for (Map<String, Object> m : list(s, "alerts")) st.alerts.add(ints(m));
        for (String k : new String[]{"posters", "versions", "shares", "contacts"}) {
            Map<String, Object> into = k.equals("posters") ? st.posters : k.equals("versions") ? st.versions : k.equals("shares") ? st.shares : st.contacts;
            ((Map<String, Object>) s.get(k)).forEach((key, v) -> into.put(key, int1(v)));
        }
        long t0 = System.currentTimeMillis() - list(s, "posts").size() * 3_600_000L;
        for (Map<String, Object> p : list(s, "posts")) {
            State.Post x = new State.Post();
            x.id = State.num(p.get("id")); x.authorId = State.num(p.get("author")); x.kind = State.num(p.get("kind"));
            x.content = (String) p.get("content"); x.thumbnail = String.valueOf(p.getOrDefault("thumbnail", ""));
            x.media = new ArrayList<>((List<String>) p.get("media")); x.topics = new ArrayList<>((List<String>) p.get("topics"));
            x.templateId = State.num(p.get("template_id")); x.extra = ints((Map<String, Object>) p.get("extra"));
            x.created = t0 += 3_600_000L;
            for (Object l : (List<Object>) p.getOrDefault("likes", new ArrayList<>())) x.likes.add(State.num(l));
            st.posts.put(x.id, x);
        }
    }

    private static InputStream open(String path) throws IOException {
        if (path != null) return new FileInputStream(path);
        File f = new File("stubs/stubserver/seed.json");
        if (f.isFile()) return new FileInputStream(f);
        InputStream in = Seed.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) throw new FileNotFoundException("seed.json: set -Dstubserver.seed=<file> or put stubserver/seed.json on the class path");
        return in;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Map<String, Object> s, String k) {
        return (List<Map<String, Object>>) s.getOrDefault(k, new ArrayList<>());
    }

    /** Gson reads every JSON number as a double; whole numbers go back to ints so answers carry 3, not 3.0. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> ints(Map<String, Object> m) {
        Map<String, Object> c = new LinkedHashMap<>();
        m.forEach((k, v) -> c.put(k, int1(v)));
        return c;
    }

    @SuppressWarnings("unchecked")
    private static Object int1(Object v) {
        if (v instanceof Double && (Double) v == Math.rint((Double) v)) return ((Double) v).intValue();
        if (v instanceof Map) return ints((Map<String, Object>) v);
        if (v instanceof List) { List<Object> l = new ArrayList<>(); for (Object x : (List<Object>) v) l.add(int1(x)); return l; }
        return v;
    }

    static State.User newUser(State st, String phone) {
        State.User u = new State.User();
        u.id = st.next();
        u.nockId = 100000 + u.id;
        u.phone = phone;
        byte[] b = new byte[8];
        new SecureRandom().nextBytes(b);
        StringBuilder h = new StringBuilder();
        for (byte x : b) h.append(String.format("%02x", x));
        u.hash = h.toString();
        st.users.put(u.id, u);
        return u;
    }
}

// Stand-in for the app's backend and Qiniu cloud storage, for tests and local runs. Not the real service.
package standin;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * In-memory state of one stand-in backend: accounts, sessions, SMS codes, works, coupons, orders,
 * uploads and what guests left on works, plus the catalogue read from seed.json. Everything is
 * lost when the Backend stops.
 */
class Data {

    /** An account. level: 1 personal, 2 personal VIP, 3 merchant, 4 merchant VIP, 5 lifetime VIP. */
    static class User {
        int uid;
        String tel;
        String area = "86";
        String pwd = "";
        String wxName = "";
        String headimg = "";
        String unionId = "";
        int level = 1;
        long endTime;
        long created;
        boolean deleted;
        /** Whether the user's WeChat follows the official account (withdrawals need it). */
        boolean followsOfficial;
    }

    /** An SMS code waiting to be used. */
    static class Code {
        String code;
        long sent;
    }

    /** A scene work (h5, long_page, poster) or an MV work (video). */
    static class Work {
        int id;
        int record;
        int uid;
        String cate;
        String title = "";
        String desc = "";
        String wximg = "";
        String thumb = "";
        String scenecode;
        String tplCode = "";
        int payCat = 1;
        int newUv;
        int newBarrage;
        int isGive;
        long created;
        long updated;
        /** 1 in the list, 2 in the recycle bin, 3 deleted for good. */
        int trash = 1;
        /** Visitor tracking of the work page (member/authWechat): 1 on, 2 off. */
        int tracking = 1;
        // access protection (member/scenePwd)
        int pwdState = 2;
        int pwdCat = 1;
        String pwd = "";
        String ask = "";
        String answer = "";
        String pwdStyle = "1";
        // background music: url, name, hash, music_id
        JsonObject music = new JsonObject();
        // withdrawal binding
        String bindNickname = "";
        String bindHeadimg = "";
        String cashTel = "";
        String cashName = "";
        // MV only
        int tplId;
        double time;
        String zip = "";
        String videocode = "";
        int endUp = 2;
        int isHd;
        int isEdit;
        int progress;
        int hdTime;
        String videoUrl = "";
        String hdVideoUrl = "";
        long renderedAt;
        String resourceUrl = "";
        JsonArray sceneData = new JsonArray();
        List<String> errorLog = new ArrayList<>();

        boolean isVideo() {
            return "video".equals(cate);
        }
    }

    /** A coupon. cat 1 premium card, 2 MV card, 3 ten-yuan and 4 five-yuan VIP discount. */
    static class Card {
        int id;
        int uid;
        int cat;
        String title;
        /** Seconds; 0 means no expiry (sent as 9999999999). */
        long endTime;
        long updateTime;
        int transfer = 1;
        boolean used;
        int usedOn;
    }

    /** A payment order; only markPaid turns paid on. */
    static class Order {
        String id;
        int uid;
        String kind;
        String cat;
        String guige;
        String payType;
        String price;
        String remark;
        int target;
        long created;
        boolean paid;
    }

    static class Feedback {
        int uid;
        String cat;
        String content;
        String file;
        long time;
        int isAdmin = 2;
    }

    static class SongCheng {
        int id;
        int workId;
        String name;
        String content;
        int style;
    }

    /** Something a guest left on a work: barrage, huizhi (RSVP) or biaodan (form). */
    static class Msg {
        int id;
        int workId;
        String cat;
        JsonObject fields = new JsonObject();
        long time;
    }

    /** A guest opening a work page; like marks a like. */
    static class Visit {
        int workId;
        String openid;
        String nickname;
        String headimg;
        boolean like;
        long time;
    }

    static class Gift {
        int id;
        int workId;
        String nickname;
        String headimg;
        String gift;
        int num;
        String total;
        long time;
        int hide = 2;
    }

    static class Withdrawal {
        int id;
        int workId;
        String money;
        String tel;
        String name;
        String remark = "";
        /** 1 paid, 2 in progress, 4 failed. */
        int state = 2;
        long time;
    }

    static class MyMusic {
        int id;
        int uid;
        String title;
        String url;
        String hash;
        String perId;
        String cat;
        String crop = "";
        String cropUrl = "";
        long time;
    }

    /** An uploaded file as Qiniu keeps it. */
    static class Upload {
        String key;
        byte[] bytes;
        String mime;
        String hash;
        int uid;
    }

    /** What an issued upload token allows. */
    static class Policy {
        int uid;
        String fixedKey;
        String persistentOps;
        long deadline;
    }

    /** A Qiniu persistent-processing job (transcode or cut). */
    static class Job {
        String id;
        String inputKey;
        String outputKey;
        String cmd;
        long created;
    }

    static class LongImage {
        String id;
        int workId;
        int uid;
        long created;
    }

    final SecureRandom random = new SecureRandom();
    final String base;
    final JsonObject seed;

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, Map<String, Code>> codes = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<Integer, Work> works = new LinkedHashMap<>();
    final List<Card> cards = new ArrayList<>();
    final Map<String, Order> orders = new LinkedHashMap<>();
    String lastOrderId;
    final Map<String, Integer> usedExchangeCodes = new LinkedHashMap<>();
    final Map<String, Long> exchangeTimes = new HashMap<>();
    final List<Feedback> feedback = new ArrayList<>();
    final Map<Integer, LinkedHashSet<String>> collects = new HashMap<>();
    final Map<String, Set<Integer>> collectionLikes = new HashMap<>();
    final Map<Integer, Set<String>> calendarMarks = new HashMap<>();
    final Map<Integer, Long> card10Claims = new HashMap<>();
    final List<SongCheng> songcheng = new ArrayList<>();
    final List<Msg> msgs = new ArrayList<>();
    final List<Visit> visits = new ArrayList<>();
    final List<Gift> gifts = new ArrayList<>();
    final List<Withdrawal> withdrawals = new ArrayList<>();
    final List<MyMusic> myMusic = new ArrayList<>();
    final Map<String, Upload> uploads = new HashMap<>();
    final Map<String, Policy> tokens = new HashMap<>();
    final Map<String, Job> jobs = new HashMap<>();
    final Map<String, LongImage> longImages = new HashMap<>();
    final Map<String, Integer> templateMakes = new HashMap<>();
    final List<String> renderRequests = new ArrayList<>();
    /** Tells the app's socket clients about render states (set by Backend). */
    RenderSocket renders;

    private int nextId = 1;

    Data(String base) {
        this.base = base;
        this.seed = loadSeed(base);
    }

    int id() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis() / 1000L;
    }

    static String fmt(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(seconds * 1000L));
    }

    String url(String path) {
        return base + path;
    }

    String hex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x & 0xff));
        }
        return sb.toString();
    }

    /** A 13-character scene code like the ones in template links. */
    String sceneCode() {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnpqrstuvwxyz23456789";
        StringBuilder sb = new StringBuilder("A");
        for (int i = 0; i < 12; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    // ---- accounts ----

    User userByTel(String tel) {
        if (tel == null || tel.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (!u.deleted && u.tel.equals(tel)) {
                return u;
            }
        }
        return null;
    }

    /** The level after VIP expiry is applied: an expired 2 is 1 again, an expired 4 is 3. */
    int level(User u) {
        if ((u.level == 2 || u.level == 4) && u.endTime < now()) {
            return u.level - 1;
        }
        return u.level;
    }

    boolean isVip(User u) {
        int l = level(u);
        return l == 2 || l == 4 || l == 5;
    }

    String newSession(User u) {
        String token = hex(16);
        sessions.put(token, u.uid);
        return token;
    }

    void endSessions(User u) {
        sessions.values().removeIf(uid -> uid == u.uid);
    }

    /** Generates, stores and "sends" (prints) a 6-digit code for this phone and purpose. */
    String sendCode(String tel, String purpose) {
        String code = String.format("%06d", random.nextInt(1000000));
        Code c = new Code();
        c.code = code;
        c.sent = now();
        codes.computeIfAbsent(tel, k -> new HashMap<>()).put(purpose, c);
        lastCodes.put(tel, code);
        System.out.println("[standin] SMS to " + tel + " (" + purpose + "): " + code);
        return code;
    }

    /** Uses up a code sent to tel for a purpose accepted by the filter; false if none matches. */
    boolean useCode(String tel, java.util.function.Predicate<String> purpose, String code) {
        Map<String, Code> byPurpose = codes.get(tel);
        if (byPurpose == null || code == null) {
            return false;
        }
        for (Map.Entry<String, Code> e : byPurpose.entrySet()) {
            Code c = e.getValue();
            if (purpose.test(e.getKey()) && c.code.equals(code.trim()) && now() - c.sent <= 600) {
                byPurpose.remove(e.getKey());
                return true;
            }
        }
        return false;
    }

    // ---- works ----

    List<Work> worksOf(int uid) {
        List<Work> list = new ArrayList<>();
        for (Work w : works.values()) {
            if (w.uid == uid && w.trash != 3) {
                list.add(w);
            }
        }
        list.sort((a, b) -> Long.compare(b.updated * 100000 + b.id, a.updated * 100000 + a.id));
        return list;
    }

    int activeWorks(int uid) {
        int n = 0;
        for (Work w : works.values()) {
            if (w.uid == uid && w.trash == 1) {
                n++;
            }
        }
        return n;
    }

    /** Free accounts keep at most this many works outside the recycle bin. */
    int workLimit() {
        return seed.getAsJsonObject("limits").get("freeWorks").getAsInt();
    }

    Work newWork(int uid, String cate) {
        Work w = new Work();
        w.id = 2000 + id();
        w.record = 500 + id();
        w.uid = uid;
        w.cate = cate;
        w.scenecode = sceneCode();
        w.created = now();
        w.updated = w.created;
        works.put(w.id, w);
        return w;
    }

    JsonObject template(String scenecode) {
        for (JsonElement e : seed.getAsJsonArray("templates")) {
            if (e.getAsJsonObject().get("scenecode").getAsString().equals(scenecode)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    int makeNum(JsonObject tpl) {
        String code = tpl.get("scenecode").getAsString();
        return tpl.get("make_num").getAsInt() + templateMakes.getOrDefault(code, 0);
    }

    JsonObject mvTemplate(int id) {
        for (JsonElement e : seed.getAsJsonArray("mvTemplates")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    // ---- coupons ----

    Card addCard(int uid, int cat, String title, long endTime, int transfer) {
        Card c = new Card();
        c.id = id();
        c.uid = uid;
        c.cat = cat;
        c.title = title;
        c.endTime = endTime;
        c.transfer = transfer;
        c.updateTime = now();
        cards.add(c);
        return c;
    }

    boolean usable(Card c) {
        return !c.used && (c.endTime == 0 || c.endTime >= now());
    }

    int unusedCards(int uid) {
        int n = 0;
        for (Card c : cards) {
            if (c.uid == uid && usable(c)) {
                n++;
            }
        }
        return n;
    }

    // ---- seed and JSON helpers ----

    /** Reads seed.json (class path, then stubs/standin/ under the working dir) with {base} filled in. */
    static JsonObject loadSeed(String base) {
        String text = null;
        try (InputStream in = Data.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                text = new String(out.toByteArray(), StandardCharsets.UTF_8);
            } else {
                File f = new File(System.getProperty("standin.seed", "stubs/standin/seed.json"));
                text = new String(Files.readAllBytes(f.toPath()), StandardCharsets.UTF_8);
            }
        } catch (IOException e) {
            throw new IllegalStateException("standin: cannot read seed.json", e);
        }
        return JsonParser.parseString(text.replace("{base}", base)).getAsJsonObject();
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** A JSON object from alternating keys and values (String, Number, Boolean, JsonElement, Map, Collection). */
    static JsonObject o(Object... kv) {
        JsonObject obj = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            obj.add((String) kv[i], json(kv[i + 1]));
        }
        return obj;
    }

    static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(json(x));
        }
        return a;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof String) {
            return new JsonPrimitive((String) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            return arr((Collection<?>) v);
        } else if (v instanceof Map) {
            JsonObject obj = new JsonObject();
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) {
                obj.add(String.valueOf(e.getKey()), json(e.getValue()));
            }
            return obj;
        }
        return new JsonPrimitive(String.valueOf(v));
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int limit) {
        int p = Math.max(page, 1);
        int size = limit > 0 ? limit : 20;
        int from = (p - 1) * size;
        if (from >= all.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(all.subList(from, Math.min(all.size(), from + size)));
    }
}

package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.io.File;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.SecureRandom;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.crypto.Cipher;

/**
 * State of the stand-in for the app's backend, which can't be had here: the catalogue loaded from
 * catalogue.json, the users and everything they do (codes, orders, records, messages, ...).
 * Relative links ("img/...", "files/...", "web/...", "video/...") are made absolute per request.
 */
class Store {
    final JSONObject cat;
    final Map<Integer, JSONObject> users = new HashMap<>();
    final Map<String, String> codes = new HashMap<>();
    final Map<Integer, JSONObject> courses = new HashMap<>();
    final Map<Integer, JSONObject> lessons = new HashMap<>();
    final Map<Integer, JSONObject> systems = new HashMap<>();
    final Map<Integer, JSONObject> stairs = new HashMap<>();
    final List<JSONObject> orders = new ArrayList<>();
    final List<JSONObject> records = new ArrayList<>();
    final List<JSONObject> messages = new ArrayList<>();
    final List<JSONObject> withdrawals = new ArrayList<>();
    final List<JSONObject> comments = new ArrayList<>();
    final List<JSONObject> questions = new ArrayList<>();
    final List<JSONObject> feedback = new ArrayList<>();
    final Set<String> bought = new HashSet<>();
    final Set<String> privileges = new HashSet<>();
    final Set<String> studied = new HashSet<>();
    final Set<String> favourites = new HashSet<>();
    final Set<String> likes = new HashSet<>();
    final Map<String, Integer> recent = new HashMap<>();
    final Map<Integer, TreeSet<String>> signs = new HashMap<>();
    final File uploads;
    private final PrivateKey key;
    private final SecureRandom random = new SecureRandom();
    private int nextId = 1000;

    Store() throws Exception {
        cat = JSON.parseObject(new String(resource("/catalogue.json"), StandardCharsets.UTF_8));
        long now = System.currentTimeMillis();
        for (JSONObject u : list("users")) {
            u.put("gUserCreateTime", now);
            users.put(u.getIntValue("gId"), u);
        }
        List<JSONObject> seeded = list("records");
        for (int i = 0; i < seeded.size(); i++) { // the demo user's history, oldest first, a day apart
            JSONObject r = seeded.get(i);
            r.put("gId", ++nextId);
            r.put("gContent", r.getString("gTitle"));
            r.put("gCreatetime", now - (seeded.size() - i) * 24 * 3600 * 1000L);
            r.put("wId", 0);
            records.add(0, r);
        }
        for (JSONObject s : list("stairs")) stairs.put(s.getIntValue("G_ID"), s);
        for (JSONObject s : list("systems")) systems.put(s.getIntValue("id"), s);
        for (JSONObject p : list("privileges")) privileges.add(p.getIntValue("user") + ":s" + p.getIntValue("system"));
        for (JSONObject c : list("courses")) {
            courses.put(c.getIntValue("id"), c);
            JSONArray ls = c.getJSONArray("lessons");
            List<String> ids = new ArrayList<>();
            int minutes = 0, paid = 0;
            for (int i = 0; i < ls.size(); i++) paid += fee(c, ls.getJSONArray(i)) == 1 ? 1 : 0;
            for (int i = 0; i < ls.size(); i++) {
                JSONArray l = ls.getJSONArray(i);
                JSONObject lesson = new JSONObject();
                int id = c.getIntValue("id") * 100 + i + 1;
                lesson.put("id", id);
                lesson.put("course", c.getIntValue("id"));
                lesson.put("name", l.getString(0));
                lesson.put("min", l.getIntValue(1));
                lesson.put("fee", fee(c, l));
                lesson.put("money", c.getIntValue("fee") == 1 && lesson.getIntValue("fee") == 1 ? c.getIntValue("money") / paid : 0);
                lessons.put(id, lesson);
                ids.add(id + "");
                minutes += l.getIntValue(1);
            }
            c.put("minutes", minutes);
            c.put("lessonIds", String.join(",", ids));
        }
        for (JSONObject q : list("questions")) {
            q.put("G_ID", ++nextId);
            q.put("G_CREATETIME", now);
            q.put("G_REPLY_TIME", now);
            questions.add(q);
        }
        for (JSONObject cm : list("comments")) {
            cm.put("G_ID", ++nextId);
            cm.put("user", 0);
            cm.put("G_CREATETIME", now);
            comments.add(cm);
        }
        String pem = new String(resource("/rsa_private_key.pem"), StandardCharsets.US_ASCII).replaceAll("-----[A-Z ]+-----|\\s", "");
        key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(pem)));
        uploads = Files.createTempDirectory("stub-uploads").toFile();
    }

    private static int fee(JSONObject course, JSONArray lesson) {
        return lesson.size() > 2 ? lesson.getIntValue(2) : course.getIntValue("fee");
    }

    static byte[] resource(String name) throws Exception {
        InputStream in = Store.class.getResourceAsStream(name);
        if (in == null) throw new IllegalStateException("missing resource " + name);
        byte[] b = new byte[8192];
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        for (int n; (n = in.read(b)) > 0; ) out.write(b, 0, n);
        return out.toByteArray();
    }

    List<JSONObject> list(String key) {
        List<JSONObject> out = new ArrayList<>();
        JSONArray a = cat.getJSONArray(key);
        if (a != null) for (int i = 0; i < a.size(); i++) out.add(a.getJSONObject(i));
        return out;
    }

    int id() {
        return ++nextId;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static String day(long time) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(time));
    }

    // ---- users ----

    JSONObject user(String id) {
        JSONObject u = id == null ? null : users.get(parseId(id));
        if (u == null) throw new StubServer.Fail("用户不存在");
        return u;
    }

    /** The user or null (guests send no id). */
    JSONObject userOrNull(String id) {
        return id == null || id.trim().isEmpty() ? null : users.get(parseId(id));
    }

    private static int parseId(String id) {
        try {
            return Integer.parseInt(id.trim());
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    JSONObject byPhone(String phone) {
        for (JSONObject u : users.values()) {
            if (phone != null && (phone.equals(u.getString("gUserPhone")) || phone.equals(u.getString("gUserEmail")))) return u;
        }
        return null;
    }

    JSONObject newUser(String phone) {
        JSONObject u = new JSONObject();
        int id = id();
        u.put("gId", id);
        u.put("gUserNo", "U" + id);
        u.put("gUserPhone", phone);
        u.put("gUserName", "用户" + phone.substring(Math.max(0, phone.length() - 4)));
        u.put("gUserLike", "");
        u.put("gUserSex", "3");
        u.put("gUserMoney", 0.0);
        u.put("gUserIntegral", 0.0);
        u.put("gUserGrow", 0);
        u.put("gUserCreateTime", now());
        u.put("gStatus", 1);
        users.put(id, u);
        return u;
    }

    boolean isVip(JSONObject u) {
        return u != null && u.getLongValue("vipEnd") > now();
    }

    /** The user object U as the app reads it: no passwords, VIP flag computed. */
    JSONObject view(JSONObject u) {
        JSONObject v = (JSONObject) u.clone();
        v.remove("payPwd");
        v.remove("vipEnd");
        v.remove("vipBuy");
        v.put("gUserPassword", "");
        v.put("gUserPayPassword", "");
        v.put("gUserIsVip", isVip(u) ? 1 : 0);
        v.put("gUserUpdateTime", now());
        return v;
    }

    // ---- codes ----

    String sendCode(String phone, String type) {
        String code = String.format("%04d", random.nextInt(10000));
        codes.put(phone + "/" + type, code);
        System.out.println("SMS code for " + phone + " type " + type + ": " + code);
        return code;
    }

    void checkCode(String phone, String type, String code) {
        String key = phone + "/" + type;
        if (code == null || !code.trim().equals(codes.get(key))) throw new StubServer.Fail("验证码错误");
        codes.remove(key);
    }

    // ---- money, points, passwords ----

    String decrypt(String base64) {
        try {
            Cipher c = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            c.init(Cipher.DECRYPT_MODE, key);
            // line breaks of Base64.DEFAULT are dropped; a space can only be a '+' that a form decoding turned into one
            String clean = base64.replaceAll("[\\r\\n\\t]", "").replace(' ', '+');
            return new String(c.doFinal(Base64.getDecoder().decode(clean)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new StubServer.Fail("支付密码错误");
        }
    }

    void checkPayPwd(JSONObject u, String plain) {
        String pwd = u.getString("payPwd");
        if (pwd == null || pwd.isEmpty()) throw new StubServer.Fail("请先设置支付密码");
        if (!pwd.equals(plain)) throw new StubServer.Fail("支付密码错误");
    }

    /** Takes money from the balance (and points), with a balance record; fails when either is short. */
    void charge(JSONObject u, double money, int points, String title) {
        if (money > u.getDoubleValue("gUserMoney") + 1e-9) throw new StubServer.Fail("余额不足");
        if (points > u.getDoubleValue("gUserIntegral")) throw new StubServer.Fail("积分不足");
        if (money > 0) {
            u.put("gUserMoney", u.getDoubleValue("gUserMoney") - money);
            record(u, 1, 2, title, money, 0);
        }
        if (points > 0) points(u, -points, title);
    }

    JSONObject record(JSONObject u, int type, int status, String title, double money, int wId) {
        JSONObject r = new JSONObject();
        r.put("gId", id());
        r.put("gUserid", u.getIntValue("gId"));
        r.put("gType", type);
        r.put("gStatus", status);
        r.put("gTitle", title);
        r.put("gContent", title);
        r.put("gMoney", type == 1 ? String.format("%.2f", money) : money);
        r.put("gBalance", type == 1 ? u.getDoubleValue("gUserMoney") : type == 2 ? u.getDoubleValue("gUserIntegral") : u.getIntValue("gUserGrow"));
        r.put("gCreatetime", now());
        r.put("wId", wId);
        records.add(0, r);
        return r;
    }

    void points(JSONObject u, int n, String title) {
        u.put("gUserIntegral", u.getDoubleValue("gUserIntegral") + n);
        record(u, 2, n >= 0 ? 1 : 2, title, Math.abs(n), 0);
    }

    void grow(JSONObject u, int n, String title) {
        u.put("gUserGrow", u.getIntValue("gUserGrow") + n);
        record(u, 3, 1, title, n, 0);
    }

    void message(JSONObject u, int type, String title, String content) {
        JSONObject m = new JSONObject();
        m.put("gId", id());
        m.put("gUserid", u.getIntValue("gId"));
        m.put("gType", type);
        m.put("gTitle", title);
        m.put("gContent", content);
        m.put("gCreatetime", now());
        messages.add(0, m);
    }

    // ---- orders and ownership ----

    JSONObject order(JSONObject u, int type, String name, String img, String goods, int courseId, double total, double pay) {
        JSONObject o = new JSONObject();
        int id = id();
        o.put("gId", id);
        o.put("gOrderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        o.put("gGoodsName", name);
        o.put("gGoodsImg", img);
        o.put("gGoodsId", goods);
        o.put("gOrderTotalMoney", total);
        o.put("gOrderPayMoney", pay);
        o.put("gOrderStatus", 1);
        o.put("gOrderType", type);
        o.put("gCourseId", courseId);
        o.put("courseName", name);
        o.put("gUserId", u.getIntValue("gId"));
        o.put("gCreatetime", now());
        o.put("gVersion", 1);
        orders.add(0, o);
        return o;
    }

    JSONObject order(String id) {
        for (JSONObject o : orders) if (o.getString("gId").equals(id == null ? "" : id.trim())) return o;
        throw new StubServer.Fail("订单不存在");
    }

    boolean ownsLesson(JSONObject u, int lessonId) {
        return u != null && bought.contains(u.getIntValue("gId") + ":" + lessonId);
    }

    /** 1 when the data file gives the user the system at no cost, else 0. */
    int privilege(JSONObject u, JSONObject sys) {
        return u != null && privileges.contains(u.getIntValue("gId") + ":s" + sys.getIntValue("id")) ? 1 : 0;
    }

    /** A paid course is owned when every paid lesson of it is bought. */
    boolean ownsCourse(JSONObject u, JSONObject c) {
        if (u == null || c.getIntValue("fee") != 1) return false;
        for (String l : c.getString("lessonIds").split(",")) {
            if (!ownsLesson(u, Integer.parseInt(l)) && lessons.get(Integer.parseInt(l)).getIntValue("fee") == 1) return false;
        }
        return true;
    }

    boolean hasAny(JSONObject u, JSONObject c) {
        for (String l : c.getString("lessonIds").split(",")) if (ownsLesson(u, Integer.parseInt(l))) return true;
        return false;
    }

    void grantCourse(JSONObject u, JSONObject c) {
        for (String l : c.getString("lessonIds").split(",")) bought.add(u.getIntValue("gId") + ":" + l);
    }

    /** A small web page for the links of live/offline items and banners. */
    String page(String name) {
        String title = name;
        for (JSONObject o : list("others")) if (("oc" + o.getIntValue("gId")).equals(name)) title = o.getString("gName");
        for (JSONObject o : list("images")) if (("img" + o.getIntValue("G_ID")).equals(name)) title = o.getString("G_CONTENT");
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h2>" + title + "</h2></body></html>";
    }
}

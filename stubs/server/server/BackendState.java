package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import server.BackendServer.Reply;
import server.BackendServer.Request;

/**
 * Stand-in backend state (part of stubs/server): users with hashed passwords, login tokens, account
 * books and their movements (a balance is the sum of its movements), withdrawals, uploaded files,
 * invites, follows and the welfare tasks; every answer is computed from it. Calls run one at a time
 * (BackendServer locks on this object).
 */
public final class BackendState {

    /** Where uploaded files are served from (below the server's root). */
    public static final String FILES_PATH = "/files/";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final String CASH_BOOK = "@rmb_fen";

    /** A user of the app. */
    public static final class User {
        public long id;
        public String phone;
        public String passwordSha256;
        public String nickName;
        public String avatar;
        public String invitedNo;
        public Set<String> bound = new HashSet<>();
        public boolean frozen;
        public JsonObject profile = new JsonObject();
    }

    /** One movement of an account book: income raises the balance, expense lowers it. */
    public static final class Movement {
        public long userId;
        public String bookId;
        public String type;
        public long amount;
        public String remark;
        public String createdAt;
    }

    /** One withdrawal. */
    public static final class Withdrawal {
        public long userId;
        public long amount;
        public String provider;
        public String status;
        public String remark;
        public String createdAt;
    }

    private static final class Session {
        final long userId;
        boolean revoked;

        Session(long userId) {
            this.userId = userId;
        }
    }

    private final Gson gson = new Gson();
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final List<JsonObject> books = new ArrayList<>();
    private final List<Movement> movements = new ArrayList<>();
    private final List<Withdrawal> withdrawals = new ArrayList<>();
    private final List<long[]> follows = new ArrayList<>();
    private final List<Object[]> invites = new ArrayList<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private JsonObject withdrawConfig;
    private JsonArray welfare;
    private byte[] cryptoKey;
    private byte[] cryptoIv;

    static BackendState load(InputStream seedStream) {
        if (seedStream == null) {
            throw new IllegalStateException("seed.json is not on the class path");
        }
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(seedStream, StandardCharsets.UTF_8)).getAsJsonObject();
        BackendState s = new BackendState();
        Gson gson = s.gson;
        for (JsonElement e : seed.getAsJsonArray("users")) {
            User u = gson.fromJson(e, User.class);
            s.users.put(u.id, u);
        }
        for (JsonElement e : seed.getAsJsonArray("books")) {
            s.books.add(e.getAsJsonObject());
        }
        for (JsonElement e : seed.getAsJsonArray("movements")) {
            s.movements.add(gson.fromJson(e, Movement.class));
        }
        // a seeded withdrawal has already taken its amount from the cash book
        for (JsonElement e : seed.getAsJsonArray("withdrawals")) {
            Withdrawal w = gson.fromJson(e, Withdrawal.class);
            s.withdrawals.add(w);
            s.movements.add(s.movement(w.userId, CASH_BOOK, "expense", w.amount, w.remark, w.createdAt));
        }
        for (JsonElement e : seed.getAsJsonArray("follows")) {
            JsonObject f = e.getAsJsonObject();
            s.follows.add(new long[]{f.get("userId").getAsLong(), f.get("followsId").getAsLong()});
        }
        for (JsonElement e : seed.getAsJsonArray("invites")) {
            JsonObject i = e.getAsJsonObject();
            LocalDateTime at = LocalDateTime.now().minusDays(i.get("daysAgo").getAsLong());
            s.invites.add(new Object[]{i.get("inviterId").getAsLong(), i.get("inviteeId").getAsLong(), at});
        }
        s.withdrawConfig = seed.getAsJsonObject("withdrawConfig");
        s.welfare = seed.getAsJsonArray("welfare");
        JsonObject crypto = seed.getAsJsonObject("crypto");
        s.cryptoKey = crypto.get("key").getAsString().getBytes(StandardCharsets.UTF_8);
        s.cryptoIv = crypto.get("iv").getAsString().getBytes(StandardCharsets.UTF_8);
        return s;
    }

    // ---- what tests may read --------------------------------------------------------------

    public synchronized User user(String phone) {
        for (User u : users.values()) {
            if (u.phone.equals(phone)) {
                return u;
            }
        }
        return null;
    }

    /** The balance of a user's book: the sum of its movements. */
    public synchronized long balance(long userId, String bookId) {
        long sum = 0;
        for (Movement m : movements) {
            if (m.userId == userId && m.bookId.equals(bookId)) {
                sum += "income".equals(m.type) ? m.amount : -m.amount;
            }
        }
        return sum;
    }

    public synchronized byte[] file(String name) {
        return files.get(name);
    }

    /** The account movements and withdrawals as they stand, for restoreBooks (a test puts back what it spent). */
    public synchronized Object[] saveBooks() {
        return new Object[]{new ArrayList<>(movements), new ArrayList<>(withdrawals)};
    }

    /** Puts back the movements and withdrawals that saveBooks returned. */
    @SuppressWarnings("unchecked")
    public synchronized void restoreBooks(Object[] saved) {
        movements.clear();
        movements.addAll((List<Movement>) saved[0]);
        withdrawals.clear();
        withdrawals.addAll((List<Withdrawal>) saved[1]);
    }

    /** The uploaded files, by stored name (a copy). */
    public synchronized Map<String, byte[]> files() {
        return new HashMap<>(files);
    }

    // ---- the calls ------------------------------------------------------------------------

    Reply answer(Request r) {
        try {
            if (!signValid(r)) {
                return Reply.refuse(400, "签名错误");
            }
            switch (r.path) {
                case "auth/login":
                    return login(r.json());
                case "welfare/config":
                    return Reply.ok(welfareConfig());
                default:
                    break;
            }
            Session session = r.token == null ? null : sessions.get(r.token);
            if (session == null) {
                return Reply.refuse(4001, "请先登录");
            }
            if (session.revoked) {
                return Reply.httpError(401, 4001, "登录已失效，请重新登录");
            }
            User user = users.get(session.userId);
            if (user.frozen) {
                return Reply.httpError(403, 4002, "账号已被冻结");
            }
            switch (r.path) {
                case "my/info":
                    return Reply.ok(info(user));
                case "my/account":
                    return Reply.ok(accounts(user));
                case "my/account-detail":
                    return accountDetail(user, r.json());
                case "withdraw/config":
                    return Reply.ok(withdrawConfig(user));
                case "withdraw/initiate":
                    return withdraw(user, r.json());
                case "withdraw/detail":
                    return Reply.ok(withdrawDetail(user, r.json()));
                case "/app-api/member/auth/update-password":
                    return updatePassword(user, r.token, r.json());
                case "prod-api/app/user/fan/getOnMyList":
                    return Reply.ok(follows(user));
                case "app-api/member/user/get-invite":
                    return Reply.ok(inviteCounts(user));
                case "app-api/member/user/get-inviteList":
                    return inviteList(user, r.query);
                case "prod-api/resource/oss/uploadByType":
                    return upload(r);
                default:
                    return Reply.httpError(404, 404, "接口不存在");
            }
        } catch (RuntimeException e) {
            // a body or parameter the call cannot read
            return Reply.refuse(400, "请求参数错误");
        }
    }

    /**
     * The app signs the parameters of a call with a body: sign = SHA-256 hex of the parameters as
     * JSON with sorted keys, followed by the timestamp header.
     */
    private boolean signValid(Request r) {
        if (r.timestamp == null || r.body.length == 0 || r.contentType == null || !r.contentType.startsWith("application/json")) {
            return true;
        }
        TreeMap<String, JsonElement> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : r.json().entrySet()) {
            sorted.put(e.getKey(), e.getValue());
        }
        if (sorted.isEmpty()) {
            return true;
        }
        return sha256(gson.toJson(sorted) + r.timestamp).equals(r.sign);
    }

    private Reply login(JsonObject body) {
        if (!"agree".equals(text(body, "agreement"))) {
            return Reply.refuse(1, "请同意服务协议和隐私政策");
        }
        if (!"account".equals(text(body, "type"))) {
            return Reply.refuse(400, "不支持的登录方式");
        }
        User user = user(text(body, "passport"));
        String password = text(body, "password");
        if (user == null || password == null || !user.passwordSha256.equals(password.toLowerCase())) {
            return Reply.refuse(1, "账号或密码错误");
        }
        if (user.frozen) {
            return Reply.httpError(403, 4002, "账号已被冻结");
        }
        String token = newToken();
        sessions.put(token, new Session(user.id));
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("token", token);
        detail.put("userId", user.id);
        return Reply.ok("登录成功", detail);
    }

    private Map<String, Object> info(User user) {
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("invitedNo", user.invitedNo);
        detail.put("avatar", user.avatar);
        detail.put("nickName", user.nickName);
        return detail;
    }

    private List<Map<String, Object>> accounts(User user) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (JsonObject book : books) {
            String id = book.get("id").getAsString();
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("name", book.get("name").getAsString());
            item.put("book_id", id);
            item.put("amount", amountText(id, balance(user.id, id)));
            item.put("prompt", book.get("prompt").getAsString());
            list.add(item);
        }
        return list;
    }

    private Reply accountDetail(User user, JsonObject body) {
        String bookId = text(body, "bookId");
        if (bookId == null || book(bookId) == null) {
            return Reply.refuse(400, "账本不存在");
        }
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = movements.size() - 1; i >= 0; i--) {
            Movement m = movements.get(i);
            if (m.userId == user.id && m.bookId.equals(bookId)) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("remark", m.remark);
                row.put("type", m.type);
                row.put("amount", amountText(bookId, m.amount));
                row.put("created_at", m.createdAt);
                rows.add(row);
            }
        }
        rows.sort((a, b) -> ((String) b.get("created_at")).compareTo((String) a.get("created_at")));
        return Reply.ok(page(rows, body));
    }

    private Map<String, Object> withdrawConfig(User user) {
        long balance = balance(user.id, CASH_BOOK);
        List<Map<String, Object>> amounts = new ArrayList<>();
        boolean checked = false;
        for (JsonElement e : withdrawConfig.getAsJsonArray("amounts")) {
            JsonObject a = e.getAsJsonObject();
            boolean disabled = Long.parseLong(a.get("value").getAsString()) > balance;
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("disabled", disabled);
            item.put("value", a.get("value").getAsString());
            item.put("name", a.get("name").getAsString());
            item.put("desc", a.get("desc").getAsString());
            item.put("checked", !disabled && !checked);
            item.put("color", a.get("color").getAsString());
            checked |= !disabled;
            amounts.add(item);
        }
        List<Map<String, Object>> providers = new ArrayList<>();
        boolean providerChecked = false;
        for (JsonElement e : withdrawConfig.getAsJsonArray("providers")) {
            JsonObject p = e.getAsJsonObject();
            boolean bound = user.bound.contains(p.get("value").getAsString());
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("disabled", !bound);
            item.put("value", p.get("value").getAsString());
            item.put("name", p.get("name").getAsString());
            item.put("logo", p.get("logo").getAsString());
            item.put("desc", p.get("desc").getAsString());
            item.put("checked", bound && !providerChecked);
            item.put("isBind", bound);
            item.put("color", p.get("color").getAsString());
            providerChecked |= bound;
            providers.add(item);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("amount", amounts);
        detail.put("provider", providers);
        detail.put("prompt", "可提现余额" + amountText(CASH_BOOK, balance) + "元");
        detail.put("explain", withdrawConfig.getAsJsonArray("explain"));
        return detail;
    }

    private Reply withdraw(User user, JsonObject body) {
        String amountValue = text(body, "amount");
        String provider = text(body, "provider");
        JsonObject option = null;
        for (JsonElement e : withdrawConfig.getAsJsonArray("amounts")) {
            if (e.getAsJsonObject().get("value").getAsString().equals(amountValue)) {
                option = e.getAsJsonObject();
            }
        }
        if (option == null) {
            return Reply.refuse(400, "提现金额无效");
        }
        JsonObject channel = null;
        for (JsonElement e : withdrawConfig.getAsJsonArray("providers")) {
            if (e.getAsJsonObject().get("value").getAsString().equals(provider)) {
                channel = e.getAsJsonObject();
            }
        }
        if (channel == null || !user.bound.contains(provider)) {
            return Reply.refuse(1, "请先绑定提现账户");
        }
        long amount = Long.parseLong(amountValue);
        if (amount > balance(user.id, CASH_BOOK)) {
            return Reply.refuse(1, "余额不足");
        }
        Withdrawal w = new Withdrawal();
        w.userId = user.id;
        w.amount = amount;
        w.provider = provider;
        w.status = "SUCCESS";
        w.remark = channel.get("name").getAsString() + "提现";
        w.createdAt = LocalDateTime.now().format(TIME);
        withdrawals.add(w);
        movements.add(movement(user.id, CASH_BOOK, "expense", amount, w.remark, w.createdAt));
        return Reply.ok("提现成功", null);
    }

    private Map<String, Object> withdrawDetail(User user, JsonObject body) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int i = withdrawals.size() - 1; i >= 0; i--) {
            Withdrawal w = withdrawals.get(i);
            if (w.userId == user.id) {
                Map<String, Object> row = new LinkedHashMap<>();
                row.put("status", w.status);
                row.put("amount", amountText(CASH_BOOK, w.amount));
                row.put("provider", w.provider);
                row.put("remark", w.remark);
                row.put("created_at", w.createdAt);
                rows.add(row);
            }
        }
        return page(rows, body);
    }

    /** The old password must match; the new one replaces it and ends the user's other sessions. */
    private Reply updatePassword(User user, String token, JsonObject body) {
        String oldPassword = text(body, "oldPassword");
        String password = text(body, "password");
        if (password == null || password.length() < 6) {
            return Reply.refuse(1, "新密码至少6位");
        }
        if (oldPassword == null || !sha256(oldPassword).equals(user.passwordSha256)) {
            return Reply.refuse(1, "原密码错误");
        }
        user.passwordSha256 = sha256(password);
        for (Map.Entry<String, Session> e : sessions.entrySet()) {
            if (e.getValue().userId == user.id && !e.getKey().equals(token)) {
                e.getValue().revoked = true;
            }
        }
        return Reply.ok("修改成功", true);
    }

    private List<JsonObject> follows(User user) {
        List<JsonObject> list = new ArrayList<>();
        for (long[] f : follows) {
            if (f[0] == user.id) {
                list.add(userInfo(users.get(f[1])));
            }
        }
        return list;
    }

    private Map<String, Object> inviteCounts(User user) {
        LocalDate today = LocalDate.now();
        int all = 0;
        int todayCount = 0;
        int yesterday = 0;
        for (Object[] i : invites) {
            if ((long) i[0] == user.id) {
                all++;
                LocalDate day = ((LocalDateTime) i[2]).toLocalDate();
                todayCount += day.equals(today) ? 1 : 0;
                yesterday += day.equals(today.minusDays(1)) ? 1 : 0;
            }
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("toDayInvite", todayCount);
        detail.put("yesterDayInvite", yesterday);
        detail.put("allInvite", all);
        return detail;
    }

    /** The invites of the user named by userId (0 or absent: the caller), newest first. */
    private Reply inviteList(User caller, Map<String, String> query) {
        long userId = query.containsKey("userId") ? Long.parseLong(query.get("userId")) : 0;
        User user = userId == 0 ? caller : users.get(userId);
        if (user == null) {
            return Reply.refuse(1, "用户不存在");
        }
        int page = Math.max(1, query.containsKey("page") ? Integer.parseInt(query.get("page")) : 1);
        int size = Math.max(1, query.containsKey("pagesize") ? Integer.parseInt(query.get("pagesize")) : 10);
        List<Object[]> mine = new ArrayList<>();
        for (Object[] i : invites) {
            if ((long) i[0] == user.id) {
                mine.add(i);
            }
        }
        mine.sort((a, b) -> ((LocalDateTime) b[2]).compareTo((LocalDateTime) a[2]));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object[] i : mine) {
            User invitee = users.get((long) i[1]);
            Map<String, Object> row = new LinkedHashMap<>();
            row.put("nickname", invitee.nickName);
            row.put("avatar", invitee.avatar);
            row.put("createTime", ((LocalDateTime) i[2]).format(TIME));
            row.put("id", invitee.id);
            row.put("isMatchMaker", "1".equals(text(invitee.profile, "matchmakerFlag")) ? 1 : 0);
            rows.add(row);
        }
        Map<String, Object> detail = new LinkedHashMap<>();
        detail.put("counts", rows.size());
        detail.put("page", page);
        detail.put("pages", (rows.size() + size - 1) / size);
        detail.put("pagesize", size);
        detail.put("items", rows.subList(Math.min(rows.size(), (page - 1) * size), Math.min(rows.size(), page * size)));
        return Reply.ok(detail);
    }

    /** Stores the multipart part "file" and answers its address. */
    private Reply upload(Request r) {
        if (r.contentType == null || !r.contentType.startsWith("multipart/form-data")) {
            return Reply.refuse(400, "请上传文件");
        }
        Map<String, Object[]> parts = Multipart.parse(r.body, r.contentType);
        Object[] file = parts.get("file");
        if (file == null || ((byte[]) file[1]).length == 0) {
            return Reply.refuse(400, "请上传文件");
        }
        String name = newToken().substring(0, 16) + "-" + ((String) file[0]).replaceAll("[^A-Za-z0-9._-]", "_");
        files.put(name, (byte[]) file[1]);
        return Reply.ok(BackendServer.root() + FILES_PATH + name);
    }

    /** The welfare sections; each button's params are encrypted the way the app decrypts them. */
    private JsonArray welfareConfig() {
        JsonArray sections = welfare.deepCopy();
        for (JsonElement section : sections) {
            for (JsonElement child : section.getAsJsonObject().getAsJsonArray("list")) {
                JsonObject btn = child.getAsJsonObject().getAsJsonObject("btn");
                JsonElement params = btn.get("params");
                if (params != null && !params.isJsonNull()) {
                    btn.addProperty("params", encrypt(gson.toJson(params)));
                }
            }
        }
        return sections;
    }

    // ---- helpers --------------------------------------------------------------------------

    /** AES/CBC with PKCS#7 padding (named PKCS5Padding in the JDK), Base64 without line breaks. */
    String encrypt(String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(cryptoKey, "AES"), new IvParameterSpec(cryptoIv));
            return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private JsonObject userInfo(User u) {
        JsonObject o = u.profile.deepCopy();
        o.addProperty("userId", String.valueOf(u.id));
        o.addProperty("nickName", u.nickName);
        o.addProperty("avatar", u.avatar);
        return o;
    }

    private Map<String, Object> page(List<Map<String, Object>> rows, JsonObject body) {
        JsonObject pagination = body.has("pagination") ? body.getAsJsonObject("pagination") : new JsonObject();
        int current = Math.max(1, pagination.has("currentPage") ? pagination.get("currentPage").getAsInt() : 1);
        int size = Math.max(1, pagination.has("pageSize") ? pagination.get("pageSize").getAsInt() : 10);
        Map<String, Object> result = new LinkedHashMap<>();
        result.put("list", rows.subList(Math.min(rows.size(), (current - 1) * size), Math.min(rows.size(), current * size)));
        result.put("total", rows.size());
        result.put("pageCount", (rows.size() + size - 1) / size);
        return result;
    }

    private JsonObject book(String id) {
        for (JsonObject b : books) {
            if (b.get("id").getAsString().equals(id)) {
                return b;
            }
        }
        return null;
    }

    /** Fen books show yuan with two decimals, other books whole units. */
    private String amountText(String bookId, long amount) {
        JsonObject book = book(bookId);
        if (book != null && "fen".equals(book.get("unit").getAsString())) {
            return String.format(java.util.Locale.ROOT, "%d.%02d", amount / 100, Math.abs(amount % 100));
        }
        return String.valueOf(amount);
    }

    private Movement movement(long userId, String bookId, String type, long amount, String remark, String createdAt) {
        Movement m = new Movement();
        m.userId = userId;
        m.bookId = bookId;
        m.type = type;
        m.amount = amount;
        m.remark = remark;
        m.createdAt = createdAt;
        return m;
    }

    private String newToken() {
        byte[] bytes = new byte[24];
        random.nextBytes(bytes);
        StringBuilder hex = new StringBuilder();
        for (byte b : bytes) {
            hex.append(String.format("%02x", b & 255));
        }
        return hex.toString();
    }

    private static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static String sha256(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b & 255));
            }
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

// Stand-in for the app's backend, which can't be had: a small HTTP server on this machine that answers
// every path of the app's Retrofit interfaces (a protobuf common.Common.Request in, a Common.Response
// out, code 200 on success, 401 when the login token is unknown) from state it keeps in memory, so
// what the app saved is what it reads back. It also plays the S3 endpoint that /user/upload/s3
// points at: objects PUT as /bucket/key are stored and served back by GET. Seed data (a few other
// accounts and the catalogues) comes from seed.txt beside this file. Nothing is ever paid here.
package backend;

import com.google.protobuf.Any;
import com.google.protobuf.ByteString;
import com.google.protobuf.Empty;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import common.Common;
import common.CommonEconomict;
import common.CommonTask;
import common.CommonUser;
import dralerel_im.FriendsApp;
import dralerel_im.MessageApp;
import dralerel_im.TeamApp;
import dralerel_live.Agora;
import dralerel_live.Call;
import dralerel_message.Push;
import dralerel_task.Task;
import dralerel_user.Login;
import dralerel_user.User;
import prilatro.Dynamic;
import prilatro.DynamicComment;
import prilatro.DynamicMessage;
import prilatro.FemaleOneDollar;
import prilatro.FreeCoin;
import prilatro.Guide;
import prilatro.Match;
import prilatro.SignIn;
import prilatro.UserOuterClass;
import syvelin.AccountApp;
import syvelin.GiftApp;
import syvelin.Order;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.*;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.IntFunction;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class StandInServer {

    public static final int OK = 200;
    public static final int LOGIN_INVALID = 401;
    /** A request that can't be read. */
    public static final int BAD_REQUEST = 400;
    // The app shows the message of a code above 10000 as it is.
    public static final int REFUSED = 10001;
    /** Code of a purchase the store never confirmed, and of a spend larger than the balance. */
    public static final int UNPAID = 10002;
    public static final int NOT_FOUND = 10004;
    // Codes some of the app's callbacks tell apart.
    private static final int POST_GONE = 19000, GREETINGS_EXHAUSTED = 21002, SIGN_REJECTED = 24242, INVITED = 24250,
            KICK_REFUSED = 29007, REWARD_TAKEN = 101203;

    private static final long MINUTE = 60_000L, DAY = 86_400_000L;
    private static final int PAGE = 20;
    private static final String BUCKET = "dralerel-media";

    private static StandInServer forApp;

    /** Rejects the call with an envelope code other than 200. */
    private static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String msg) { super(msg); this.code = code; }
    }

    private interface Handler { Message handle() throws IOException; }

    // ---- the in-memory model

    private static final class Account {
        long uid, created = System.currentTimeMillis(), lastSeen, coins, spent, frameUntil, lastSignDay = -1, blockedUntil, batchMatched;
        String token = "", imAccount = "", imToken = "", mobile = "", mobileCountry = "", name = "", birthday = "",
                avatar = "", sign = "", manifestoSrc = "", identSrc = "", pushToken = "", frameGift = "";
        int gender, age, manifestoDuration, manifestoStatus, identStatus, signStatus, signDays, matchSwitch;
        int msgPrice, videoPrice = 60, voicePrice = 30, videoSwitch = 1, voiceSwitch = 1;
        int displayLevels = 1, displayGiftsWall = 1, displayCupidArrow = 1;
        float diamonds, diamondIncome;
        boolean filled, seed, weekCard, weekCardTaken;
        String rejectedAvatar; // the avatar moderation turned down; null while none is
        double lat = Double.NaN, lon = Double.NaN;
        final Map<Integer, String> tags = new TreeMap<>(), answers = new TreeMap<>();
        final List<String[]> album = new ArrayList<>(); // {id, url}
        final Set<Long> follows = new LinkedHashSet<>(), blacklist = new LinkedHashSet<>(), accosted = new HashSet<>(),
                invited = new HashSet<>(), wroteTo = new HashSet<>(), repliedTo = new HashSet<>();
        final Map<Long, long[]> visitors = new LinkedHashMap<>(); // visitor uid -> {count, last time}
        final Map<String, Integer> receivedGifts = new LinkedHashMap<>();
        final Set<String> followedTags = new HashSet<>(), rewardedTasks = new HashSet<>(), failedMessages = new HashSet<>();
    }

    private static final class Post {
        String id, text = "";
        long uid, time = System.currentTimeMillis();
        Dynamic.Media media = Dynamic.Media.getDefaultInstance();
        final List<String> tags = new ArrayList<>();
        final List<Long> at = new ArrayList<>();
        final Map<Long, Long> likes = new LinkedHashMap<>();
        final Set<Long> notInterested = new HashSet<>(); // who marked it "not interested"
        final List<Object[]> comments = new ArrayList<>(); // {uid, text, time}
    }

    private static final class Team {
        String tid, name;
        long owner, created = System.currentTimeMillis();
        long active = created; // its last text or voice message or new member: its countdown starts again there
        final Map<Long, Integer> members = new LinkedHashMap<>(); // uid -> identity (2 owner, 3 member, as the app reads it)
        final Set<Long> muted = new HashSet<>();
    }

    private static final class CallSession {
        String channel, token;
        long from, to, created = System.currentTimeMillis(), started, ended;
        int type, source; // as the app's CallMsg tells them: 1 a match, 2 a call from a chat, 3 an order
        boolean liked, match;
        long paid; // the coins /live/call/end billed, which the callee earned
        final Set<Long> inChannel = new HashSet<>();
        final Map<Long, Integer> gifts = new HashMap<>(); // uid -> gifts given to that user in the call
    }

    private final Map<Long, Account> accounts = new LinkedHashMap<>();
    private final Map<String, Account> byToken = new HashMap<>(), byLogin = new HashMap<>();
    private final Map<String, String> sentCodes = new HashMap<>();
    private final Map<String, Post> posts = new LinkedHashMap<>();
    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final Map<String, CallSession> calls = new LinkedHashMap<>();
    private final Map<String, byte[]> objects = new HashMap<>();
    private final List<String[]> gifts = new ArrayList<>(), products = new ArrayList<>(), tagCatalog = new ArrayList<>(),
            questions = new ArrayList<>(), easterEggs = new ArrayList<>();
    private final List<String> topics = new ArrayList<>(), sensitiveWords = new ArrayList<>(), floating = new ArrayList<>();
    private final Map<String, String> tagOptions = new HashMap<>(); // "tag id:option" (1-based, the hometown's code) -> its label
    private final Map<String, Handler> routes = new HashMap<>();
    private final SecureRandom random = new SecureRandom();
    private long nextUid = 100001, nextId = 1;

    private final HttpServer server;
    private final ExecutorService pool;
    private Im im;
    // Per call, under the server's lock.
    private Account me;
    private ByteString params = ByteString.EMPTY;
    private String clientIp = "";

    private StandInServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "stand-in-backend");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.createContext("/", this::serve);
        routes();
        seed();
    }

    public static StandInServer start() {
        try {
            StandInServer s = new StandInServer();
            // The server's dispatcher thread takes its daemon flag from the thread that starts it:
            // starting it from a daemon thread keeps it from holding the JVM open after a run.
            Thread starter = new Thread(s.server::start);
            starter.setDaemon(true);
            starter.start();
            starter.join();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend did not start", e);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
    }

    /** Starts one server for this JVM and points the app's base URL (DraleRelHttp) at it. */
    public static synchronized String startForApp() {
        if (forApp == null) {
            forApp = start();
            System.setProperty("dralerel.baseUrl", forApp.baseUrl());
        }
        return forApp.baseUrl();
    }

    /** The server startForApp started, so a test can read what it holds (a sent phone code). */
    public static synchronized StandInServer forApp() {
        return forApp;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The code the last phone-code request "sent" to this number, as an SMS would show it. */
    public synchronized String sentCode(String mobileCountry, String mobile) {
        return sentCodes.get(country(mobileCountry) + " " + mobile);
    }

    /**
     * Moderation, as the operators' console does it: blocks the account of this uid until the given time (ms). The app
     * hears of it through the IM (an account_freeze message, which MessageFilterImpl reads).
     */
    public synchronized void block(long uid, long until) {
        Account a = acc(uid);
        a.blockedUntil = until;
        JsonObject freeze = new JsonObject();
        freeze.addProperty("timestamp", System.currentTimeMillis());
        freeze.addProperty("account_blocked", until);
        imSend(SYSTEM_IM, a, "account_freeze", freeze);
    }

    /** Moderation: the avatar of this uid's account is turned down (audit status 3) until the user saves another. */
    public synchronized void rejectAvatar(long uid) {
        Account a = acc(uid);
        a.rejectedAvatar = a.avatar;
    }

    /** A call as the server holds it, so a test can see what the app told it: "ringing", "connected" (an app entered its channel) or "ended". */
    public synchronized String callState(String channel) {
        CallSession c = call(channel);
        return c.ended != 0 ? "ended" : !c.inChannel.isEmpty() ? "connected" : "ringing";
    }

    /** Whether the callee entered this call's channel, which answers it. */
    public synchronized boolean answered(String channel) {
        return call(channel).started != 0;
    }

    /** Review, as the operators' console does it: the verification this uid's account sent is approved. */
    public synchronized void identApproved(long uid) {
        acc(uid).identStatus = 2;
    }

    /** A woman's answering state as the app last set it (/business/match/set_match): 1 on, 2 off, 0 never set. */
    public synchronized int matchMode(String mobileCountry, String mobile) {
        return account(phoneKey(mobileCountry, mobile)).matchSwitch;
    }

    /** A weekly card as a confirmed store purchase would give it; no purchase is confirmed here, so only a test's call gives one. */
    public synchronized void weekCardBought(String mobileCountry, String mobile) {
        account(phoneKey(mobileCountry, mobile)).weekCard = true;
    }

    /** Coins as a confirmed store purchase would add them; no purchase is confirmed here, so only a test's call gives them. */
    public synchronized void coinsBought(String mobileCountry, String mobile, long coins) {
        account(phoneKey(mobileCountry, mobile)).coins += coins;
    }

    /**
     * Another person: the seed account of this name logged in as its own app would log it in, with coins in its own
     * wallet for the calls it places (the start command's `peer`). The user's purchases stay unpaid.
     */
    public synchronized Login.LoginResq seedLogin(String name) {
        Account a = byLogin.get("seed:" + name);
        if (a == null) throw new IllegalArgumentException("no seed account " + name + " (see stubs/backend/seed.txt)");
        a.coins = 1000;
        return login(a);
    }

    /** The account of this number as a day older: its sign-up day (and first-recharge offer) is over, as time would make it. */
    public synchronized void signedUpADayAgo(String mobileCountry, String mobile) {
        account(phoneKey(mobileCountry, mobile)).created -= DAY;
    }

    /**
     * The profile the IM service holds for an IM account, as the real backend registers each account's profile there: name,
     * avatar, gender, birthday; null for no such account.
     */
    public synchronized String[] imProfile(String imAccount) {
        for (Account a : accounts.values()) {
            if (a.imAccount.equals(imAccount)) return new String[]{a.name, a.avatar, String.valueOf(a.gender), a.birthday};
        }
        String system = SYSTEM_NAMES.get(imAccount);
        return system == null ? null : new String[]{system, "", "0", ""};
    }

    /** The push token the app registered for the account of this number ("" before any), as the push sender reads it. */
    public synchronized String pushToken(String mobileCountry, String mobile) {
        return account(phoneKey(mobileCountry, mobile)).pushToken;
    }

    // ---- the IM server's side

    /** The IM server, as the backend reaches it: a message from one IM account to another, its custom attachment in JSON. */
    public interface Im {
        void send(String from, String to, String attachment);

        /** A message of an IM account to a chat room (the group square), as the IM server's API posts one there. */
        void room(String from, String roomId, String attachment);

        /**
         * A group's member change (a NotificationType's name, the member's IM account), which the IM server sends as a
         * notification in the group's session to these IM accounts, its members and the member.
         */
        void team(String from, String tid, String type, String member, List<String> to);
    }

    /** The IM replacement connects when it starts: the backend's own messages (balances, visits, calls) go out through it. */
    public synchronized void imConnect(Im im) {
        this.im = im;
    }

    /**
     * The IM server's copy of a one-to-one message (a custom one's attachment, else "{}"), as its message callback hands it
     * to the backend: who wrote to whom, and which are replies (the make-money guide's Step 3); a gift sent in a chat is
     * paid here (coins from the giver, diamonds to the receiver), and a greeting gift opens the chat for both unless a
     * greeting already did. A gift the giver lacks the coins for is not paid and no chat opens: the answer is false, and
     * the IM refuses that message. A reply that goes through earns its writer what replyCoins says, paid as a call is.
     */
    public synchronized boolean imCopy(String from, String to, String attachment) {
        JsonObject m = JsonParser.parseString(attachment).getAsJsonObject();
        Map<Account, String> before = balances();
        try {
            Account a = byIm(from), b = byIm(to);
            boolean reply = b.wroteTo.contains(a.uid);
            if (reply) a.repliedTo.add(b.uid);
            a.wroteTo.add(b.uid);
            boolean gift = m.has("key") && "giftMsg".equals(m.get("key").getAsString()) && m.has("data");
            if (gift && !giftPaid(a, b, m.getAsJsonObject("data"))) return false;
            if (reply) earn(b, a, replyCoins(a, b));
        } catch (Fail f) {
            return true; // an account or gift the backend doesn't know
        }
        tellBalances(before);
        return true;
    }

    /** A chat gift of a to b, paid; false when a lacks the coins for it. */
    private boolean giftPaid(Account a, Account b, JsonObject d) {
        String[] g = gift(d.get("giftId").getAsString());
        // the say-hi dialog marks its gift with source 1; the greetings of the home and the feed are of type "1"
        boolean greeting = d.has("giftSource") && d.get("giftSource").getAsInt() == 1
                || d.has("msgType") && "1".equals(d.get("msgType").getAsString());
        int n = greeting || !d.has("giftNum") ? 1 : Integer.parseInt(d.get("giftNum").getAsString());
        if (greeting && a.accosted.contains(b.uid)) return true;
        if (a.coins < (long) n * Integer.parseInt(g[4])) return false;
        for (int i = 0; i < n; i++) give(a, b, g);
        for (CallSession c : calls.values()) { // a gift in their call counts on its end page (/live/call/data)
            if (c.started != 0 && c.ended == 0 && (c.from == a.uid && c.to == b.uid || c.from == b.uid && c.to == a.uid)) c.gifts.merge(b.uid, n, Integer::sum);
        }
        if (greeting) a.accosted.add(b.uid);
        return true;
    }

    /** What a's reply to b earns (in coins of b's): a woman's to a man, her message price, as far as his coins go; else nothing. */
    private long replyCoins(Account a, Account b) {
        return a.gender == 2 && b.gender == 1 ? Math.min(b.coins, a.msgPrice) : 0;
    }

    /** The payer's coins go, and a tenth of them comes to the earner as diamonds (a call, a reply). */
    private void earn(Account from, Account to, long coins) {
        from.coins -= coins;
        from.spent += coins;
        to.diamonds += coins / 10f;
        to.diamondIncome += coins / 10f;
    }

    /** Whether the IM account to has blocked from (the IM's blacklist, which the backend keeps as its own). */
    public synchronized boolean imBlocked(String from, String to) {
        try {
            return byIm(to).blacklist.contains(byIm(from).uid);
        } catch (Fail f) {
            return false;
        }
    }

    /**
     * The IM server's copy of a group's message (its type as the IM names it, and its time): a text or voice one starts the
     * group's countdown again.
     */
    public synchronized void imTeamCopy(String tid, String type, long time) {
        Team t = teams.get(tid);
        if (t != null && (type.equals("text") || type.equals("audio"))) t.active = time;
    }

    /** The IM accounts of a group's members, as the IM server holds the groups the backend makes there; none for an unknown group. */
    public synchronized List<String> teamAccounts(String tid) {
        Team t = teams.get(tid);
        return t == null ? List.of() : t.members.keySet().stream().map(uid -> acc(uid).imAccount).collect(Collectors.toList());
    }

    // ---- HTTP

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath().trim();
            String method = ex.getRequestMethod();
            byte[] body = ex.getRequestBody().readAllBytes();
            Handler h = routes.get(path);
            if ("POST".equals(method) && h != null) {
                byte[] out = api(ex, h, body).toByteArray();
                ex.getResponseHeaders().set("Content-Type", "application/x-protobuf");
                ex.sendResponseHeaders(200, out.length);
                ex.getResponseBody().write(out);
            } else if ("PUT".equals(method) && path.startsWith("/" + BUCKET + "/")) {
                byte[] data = "STREAMING-AWS4-HMAC-SHA256-PAYLOAD".equals(ex.getRequestHeaders().getFirst("x-amz-content-sha256"))
                        ? unchunk(body) : body;
                synchronized (this) {
                    objects.put(path, data);
                }
                // The S3 client compares the ETag with the MD5 of what it sent.
                ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
                ex.sendResponseHeaders(200, -1);
            } else if ("GET".equals(method) || "HEAD".equals(method)) {
                byte[] data;
                synchronized (this) {
                    data = objects.get(path);
                }
                if (data == null) {
                    ex.sendResponseHeaders(404, -1);
                    return;
                }
                String type = URLConnection.guessContentTypeFromName(path);
                ex.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
                ex.getResponseHeaders().set("ETag", "\"" + md5(data) + "\"");
                if ("HEAD".equals(method)) {
                    ex.getResponseHeaders().set("Content-Length", String.valueOf(data.length));
                    ex.sendResponseHeaders(200, -1);
                } else {
                    ex.sendResponseHeaders(200, data.length);
                    ex.getResponseBody().write(data);
                }
            } else {
                ex.sendResponseHeaders(404, -1);
            }
        } finally {
            ex.close();
        }
    }

    private synchronized Common.Response api(HttpExchange ex, Handler h, byte[] body) {
        Common.Response.Builder res = Common.Response.newBuilder().setServerTimeStamp(System.currentTimeMillis());
        try {
            Common.Request req = Common.Request.parseFrom(body);
            res.setTraceId(req.getTraceId());
            params = req.getParams().getValue();
            clientIp = ex.getRemoteAddress().getAddress().getHostAddress();
            me = byToken.get(Objects.toString(ex.getRequestHeaders().getFirst("Authorization"), ""));
            if (me != null) me.lastSeen = System.currentTimeMillis();
            Map<Account, String> before = balances();
            Message data = h.handle();
            tellBalances(before);
            return res.setCode(OK).setMsg("success").setData(Any.pack(data)).build();
        } catch (Fail f) {
            return res.setCode(f.code).setMsg(f.getMessage()).build();
        } catch (IOException | RuntimeException e) {
            return res.setCode(BAD_REQUEST).setMsg(String.valueOf(e)).build();
        } finally {
            me = null;
            params = ByteString.EMPTY;
        }
    }

    /** Undoes the aws-chunked body of a signed streaming PUT: "hex;chunk-signature=..\r\n" data "\r\n". */
    private static byte[] unchunk(byte[] in) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int i = 0;
        while (i < in.length) {
            int eol = i;
            while (eol + 1 < in.length && !(in[eol] == '\r' && in[eol + 1] == '\n')) eol++;
            String head = new String(in, i, eol - i, StandardCharsets.US_ASCII);
            int size = Integer.parseInt(head.split(";")[0].trim(), 16);
            if (size == 0) break;
            out.write(in, eol + 2, size);
            i = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    private static String md5(byte[] data) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("MD5").digest(data));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers

    private <T extends Message> T p(Parser<T> parser) throws InvalidProtocolBufferException {
        return parser.parseFrom(params);
    }

    private Account me() {
        if (me == null) throw new Fail(LOGIN_INVALID, "login expired");
        return me;
    }

    private Account acc(long uid) {
        Account a = accounts.get(uid);
        if (a == null) throw new Fail(NOT_FOUND, "no such user");
        return a;
    }

    private Account meOr(long uid) {
        return uid == 0 ? me() : acc(uid);
    }

    private Account byIm(String imOrUid) {
        for (Account a : accounts.values()) {
            if (a.imAccount.equals(imOrUid) || String.valueOf(a.uid).equals(imOrUid)) return a;
        }
        throw new Fail(NOT_FOUND, "no such user");
    }

    private String newId(String prefix) {
        return prefix + (nextId++);
    }

    private String secret() {
        byte[] b = new byte[16];
        random.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    /** An uploaded key becomes the URL this server serves it at; a full URL stays as it is. */
    private String url(String keyOrUrl) {
        if (keyOrUrl == null || keyOrUrl.isEmpty() || keyOrUrl.contains("://")) return keyOrUrl == null ? "" : keyOrUrl;
        return baseUrl() + BUCKET + "/" + (keyOrUrl.startsWith("/") ? keyOrUrl.substring(1) : keyOrUrl);
    }

    private static int ageOf(String birthday) {
        Matcher m = Pattern.compile("(\\d{4})\\D?(\\d{1,2})?\\D?(\\d{1,2})?").matcher(birthday);
        if (!m.find()) return 0;
        int y = Integer.parseInt(m.group(1));
        int mo = m.group(2) == null ? 1 : Integer.parseInt(m.group(2));
        int d = m.group(3) == null ? 1 : Integer.parseInt(m.group(3));
        LocalDate now = LocalDate.now();
        int age = now.getYear() - y;
        if (now.getMonthValue() < mo || (now.getMonthValue() == mo && now.getDayOfMonth() < d)) age--;
        return Math.max(age, 0);
    }

    private boolean online(Account a) {
        return a.seed || System.currentTimeMillis() - a.lastSeen < 2 * MINUTE;
    }

    private boolean blocked(Account a, Account b) {
        return a.blacklist.contains(b.uid) || b.blacklist.contains(a.uid);
    }

    private boolean mutual(Account a, Account b) {
        return a.follows.contains(b.uid) && b.follows.contains(a.uid);
    }

    private String distance(Account a, Account b) {
        if (Double.isNaN(a.lat) || Double.isNaN(b.lat)) return "";
        double r = Math.toRadians(1), dLat = (b.lat - a.lat) * r, dLon = (b.lon - a.lon) * r;
        double h = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(a.lat * r) * Math.cos(b.lat * r) * Math.pow(Math.sin(dLon / 2), 2);
        return String.format(Locale.US, "%.1f km", 12742 * Math.asin(Math.sqrt(h)));
    }

    private static CommonEconomict.MultiLanguageName text(String s) {
        return CommonEconomict.MultiLanguageName.newBuilder().setEn(s).setEs(s).setZh(s).build();
    }

    private CommonUser.UserInfo info(Account a) {
        CommonUser.UserInfo.Builder b = CommonUser.UserInfo.newBuilder().setUid(a.uid).setName(a.name).setAge(a.age)
                .setGender(a.gender).setAvatar(a.avatar).setAvatarSmall(a.avatar).setImAccount(a.imAccount).setSign(a.sign)
                .setOnline(online(a) ? 1 : 0).setIdentStatus(a.identStatus).setManifestoStatus(a.manifestoStatus)
                .setManifestoSrc(a.manifestoSrc).setManifestoDuration(a.manifestoDuration);
        if (a.frameUntil > System.currentTimeMillis()) {
            String[] g = gift(a.frameGift);
            b.setAvatarFrame(CommonUser.AvatarFrame.newBuilder().setName(g[3]).setWebp(""));
        }
        return b.build();
    }

    /** Everyone else the viewer may see: not blacklisted either way, then the filters asked for. */
    private Stream<Account> others(Account viewer, int gender, int ageMin, int ageMax) {
        return accounts.values().stream().filter(a -> a.filled && (viewer == null || (a != viewer && !blocked(viewer, a))))
                .filter(a -> passes(a, gender, ageMin, ageMax));
    }

    /** Whether an account passes the filters asked for: the filter dialog's third choice (4) is everyone, as no choice (0) is. */
    private static boolean passes(Account a, int gender, int ageMin, int ageMax) {
        return (gender == 0 || gender == 4 || a.gender == gender) && (ageMax == 0 || (a.age >= ageMin && a.age <= ageMax));
    }

    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = Math.max(page - 1, 0) * size;
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + size));
    }

    private static boolean lastPage(List<?> all, int page, int size) {
        return Math.max(page, 1) * size >= all.size();
    }

    /** Lists paged by "the last id seen": the items after that one (a page-1 request is the first page, whatever id it carries). */
    private static <T> List<T> after(List<T> all, int page, java.util.function.Function<T, String> id, String last, int size) {
        if (last == null || last.isEmpty() || page <= 1) return page(all, page, size);
        int from = 0;
        for (int i = 0; i < all.size(); i++) if (id.apply(all.get(i)).equals(last)) from = i + 1;
        return all.subList(Math.min(from, all.size()), Math.min(all.size(), from + size));
    }

    private String[] gift(String id) {
        for (String[] g : gifts) if (g[1].equals(id)) return g;
        throw new Fail(NOT_FOUND, "no such gift");
    }

    private List<String[]> giftsOfType(int type) {
        return gifts.stream().filter(g -> type == 0 || Integer.parseInt(g[2]) == type).collect(Collectors.toList());
    }

    private void spend(Account a, long coins) {
        if (a.coins < coins) throw new Fail(UNPAID, "not enough coins");
        a.coins -= coins;
        a.spent += coins;
    }

    /** A gift moves coins from the giver and its value, as diamonds, to the receiver. */
    private void give(Account from, Account to, String[] g) {
        spend(from, Integer.parseInt(g[4]));
        to.receivedGifts.merge(g[1], 1, Integer::sum);
        to.diamonds += Integer.parseInt(g[4]) / 10f;
        to.diamondIncome += Integer.parseInt(g[4]) / 10f;
        floating.add(0, from.name + " sent " + to.name + " a " + g[3]);
    }

    private CommonEconomict.GiftInfo giftInfo(String[] g) {
        return CommonEconomict.GiftInfo.newBuilder().setGiftId(g[1]).setGiftType(Integer.parseInt(g[2]))
                .setGiftName(text(g[3])).setGiftCoin(Integer.parseInt(g[4])).build();
    }

    /** The login key of a phone number, under which its account is found. */
    private static String phoneKey(String mobileCountry, String mobile) {
        return "phone:" + country(mobileCountry) + " " + mobile;
    }

    private Account account(String loginKey) {
        Account a = byLogin.get(loginKey);
        if (a == null) {
            a = new Account();
            a.uid = nextUid++;
            // The app reads the user id as the part of an IM account after its last "_".
            a.imAccount = "amigo_" + a.uid;
            accounts.put(a.uid, a);
            byLogin.put(loginKey, a);
        }
        return a;
    }

    private Login.LoginResq login(Account a) {
        byToken.remove(a.token);
        a.token = secret();
        a.imToken = secret();
        byToken.put(a.token, a);
        a.lastSeen = System.currentTimeMillis();
        return Login.LoginResq.newBuilder().setUid(a.uid).setAuthToken(a.token).setImAccount(a.imAccount)
                .setImToken(a.imToken).setName(a.name).setAge(a.age).setGender(a.gender).setBirthday(a.birthday)
                .setAvatarSmall(a.avatar).setSign(a.sign).setMobile(a.mobile).setMobileCountry(a.mobileCountry)
                .setNotFilledMobile(a.mobile.isEmpty()).setNotFilledProfile(!a.filled)
                .setBanned(Login.LoginResq.AccountFreeze.newBuilder().setAccountBlocked(blockedUntil(a))).build();
    }

    /** The end of the account's ban, 0 once it has passed (the app lets in only 0). */
    private static long blockedUntil(Account a) {
        return a.blockedUntil > System.currentTimeMillis() ? a.blockedUntil : 0;
    }

    /** The app sends the calling code as it shows it ("+34"); "34" and "+34" are one country. */
    private static String country(String code) {
        return code.startsWith("+") ? code.substring(1) : code;
    }

    private void checkCode(String country, String mobile, String code) {
        if (code.isEmpty() || !code.equals(sentCodes.get(country(country) + " " + mobile))) {
            throw new Fail(REFUSED, "wrong verification code");
        }
        sentCodes.remove(country(country) + " " + mobile);
    }

    private String sendCode(String country, String mobile) {
        if (mobile.isEmpty()) throw new Fail(REFUSED, "phone number missing");
        String code = String.format("%06d", random.nextInt(1_000_000));
        sentCodes.put(country(country) + " " + mobile, code);
        // Stands in for the SMS gateway.
        System.out.println("stand-in backend: code for +" + country(country) + " " + mobile + " is " + code);
        return code;
    }

    private void saveProfile(Account a, String avatarKey, String name, String birthday, int gender) {
        if (!avatarKey.isEmpty()) a.avatar = url(avatarKey);
        if (!name.isEmpty()) a.name = name;
        if (!birthday.isEmpty()) {
            a.birthday = birthday;
            a.age = ageOf(birthday);
        }
        if (gender != 0) a.gender = gender;
        a.filled = !a.name.isEmpty() && a.gender != 0;
    }

    private List<User.Photo> album(Account a) {
        List<User.Photo> list = new ArrayList<>();
        for (String[] p : a.album) {
            list.add(User.Photo.newBuilder().setId(p[0]).setUrl(p[1]).setThumbnail(p[1]).setPosition(list.size()).build());
        }
        return list;
    }

    private List<User.Question> questions(Account a, boolean answeredOnly) {
        List<User.Question> list = new ArrayList<>();
        for (String[] q : questions) {
            String answer = a.answers.get(Integer.parseInt(q[1]));
            if (answer == null && answeredOnly) continue;
            list.add(User.Question.newBuilder().setId(Integer.parseInt(q[1])).setQuestion(q[2])
                    .setAnswer(answer == null ? "" : answer).build());
        }
        return list;
    }

    private Dynamic.TagInfo tag(String id, Account viewer) {
        for (String[] t : tagCatalog) {
            if (t[1].equals(id)) {
                return Dynamic.TagInfo.newBuilder().setTagId(id).setTagName(text(t[2])).setTagDesc(text(t[3]))
                        .setTagIsHot(Integer.parseInt(t[4])).setTagIsFollow(viewer != null && viewer.followedTags.contains(id)).build();
            }
        }
        return Dynamic.TagInfo.newBuilder().setTagId(id).setTagName(text(id)).build();
    }

    private Dynamic.DynamicInfo dyn(Post p, Account viewer) {
        Account a = acc(p.uid);
        Dynamic.DynamicInfo.Builder b = Dynamic.DynamicInfo.newBuilder().setDynamicId(p.id).setText(p.text)
                .setMedia(p.media).setPublishTime(p.time).setUserid(p.uid).setUserInfo(info(a))
                .setLikeNum(p.likes.size()).setCommentNum(p.comments.size());
        if (viewer != null) {
            b.setIsLike(p.likes.containsKey(viewer.uid)).setIsFollow(viewer.follows.contains(p.uid))
                    .setIsAccost(viewer.accosted.contains(p.uid));
        }
        for (String t : p.tags) b.addTag(tag(t, viewer));
        for (Long uid : p.at) {
            Account at = accounts.get(uid);
            if (at != null) b.addAt(Dynamic.DynamicInfoAt.newBuilder().setUid(uid).setNickname(at.name));
        }
        return b.build();
    }

    private Post post(String id) {
        Post p = posts.get(id);
        if (p == null) throw new Fail(NOT_FOUND, "no such post");
        return p;
    }

    private List<Post> newestPosts(Predicate<Post> filter) {
        List<Post> list = posts.values().stream().filter(filter).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    private Post publish(Account a, String text, Dynamic.Media media, List<String> tags, List<Long> at) {
        Post p = new Post();
        p.id = newId("d");
        p.uid = a.uid;
        p.text = text;
        p.media = media;
        p.tags.addAll(tags);
        p.at.addAll(at);
        posts.put(p.id, p);
        return p;
    }

    private Team team(String tid) {
        Team t = teams.get(tid);
        if (t == null) throw new Fail(NOT_FOUND, "no such group");
        return t;
    }

    private static final String SQUARE_ROOM_ID = "square";

    /** A group is open for this many seconds from its last activity (the app counts down to the deadline, in seconds). */
    private static final int TEAM_TIME_LIMIT = 1200;

    private static long deadline(Team t) {
        return t.active / 1000 + TEAM_TIME_LIMIT;
    }

    private TeamApp.TeamMemberInfo member(Team t, long uid, Account viewer) {
        Account a = acc(uid);
        return TeamApp.TeamMemberInfo.newBuilder().setIdentity(t.members.get(uid)).setUserInfo(info(a))
                .setIsAccost(viewer != null && viewer.accosted.contains(uid)).build();
    }

    private TeamApp.TeamInfo teamInfo(Team t, Account viewer) {
        TeamApp.TeamInfo.Builder b = TeamApp.TeamInfo.newBuilder().setTid(t.tid).setTname(t.name)
                .setMemberCount(t.members.size()).setCreateTime(t.created).setTimeLimit(TEAM_TIME_LIMIT).setDeadline(deadline(t))
                .setIdentity(viewer == null ? 0 : t.members.getOrDefault(viewer.uid, 0))
                .setMute(viewer != null && t.muted.contains(viewer.uid) ? 1 : 0);
        for (Long uid : t.members.keySet()) b.addMembers(member(t, uid, viewer));
        return b.build();
    }

    private CallSession call(String channel) {
        CallSession c = calls.get(channel);
        if (c == null) throw new Fail(NOT_FOUND, "no such call");
        return c;
    }

    private CallSession newCall(Account from, Account to, int type, int source) {
        CallSession c = new CallSession();
        c.channel = newId("ch");
        c.token = secret();
        c.from = from.uid;
        c.to = to.uid;
        c.type = type;
        c.source = source;
        calls.put(c.channel, c);
        // a woman in match mode gets a match request as an order over the IM, which her app lists
        if (source != 2 && to.matchSwitch == 1) {
            c.source = 3;
            imSend(from.imAccount, to, "callNotify", callMsg(1, c, from));
        }
        return c;
    }

    /**
     * The caller's latest match calls that ended with the other side never in the channel, counted back to an answered one
     * or to the batch match they last brought.
     */
    private int unansweredMatches(Account a) {
        int n = 0;
        for (CallSession c : calls.values()) {
            if (!c.match || c.from != a.uid || c.ended == 0 || c.created < a.batchMatched) continue;
            n = c.inChannel.contains(c.to) ? 0 : n + 1;
        }
        return n;
    }

    private Account pickPartner(Account a, int gender) {
        List<Account> list = others(a, 0, 0, 0).filter(online(gender)).collect(Collectors.toList());
        if (list.isEmpty()) throw new Fail(NOT_FOUND, "nobody to match right now");
        // those in match mode take requests first
        List<Account> answering = list.stream().filter(x -> x.matchSwitch == 1).collect(Collectors.toList());
        if (!answering.isEmpty()) list = answering;
        return list.get(random.nextInt(list.size()));
    }

    private Predicate<Account> online(int gender) {
        return x -> online(x) && (gender == 0 || gender == 4 || x.gender == gender); // 4, as 0, is everyone (the filter's third choice)
    }

    private int callSeconds(CallSession c) {
        if (c.started == 0) return 0;
        return (int) (((c.ended == 0 ? System.currentTimeMillis() : c.ended) - c.started) / 1000);
    }

    private int wanted(Account a, int asked) {
        return asked != 0 ? asked : a.gender == 1 ? 2 : a.gender == 2 ? 1 : 0;
    }

    private static long today() {
        return LocalDate.now().toEpochDay();
    }

    private List<Common.HighlightBody> floatingBodies() {
        List<Common.HighlightBody> list = new ArrayList<>();
        for (String s : floating.subList(0, Math.min(floating.size(), 10))) {
            list.add(Common.HighlightBody.newBuilder().addContent(Common.HighlightContent.newBuilder()
                    .setContentType(Common.HighlightContentType.TEXT).setValue(text(s))).build());
        }
        return list;
    }

    /** The system accounts that send the backend's notices, and the customer-service account (IMCore's fixed ones). */
    private static final String SYSTEM_IM = "amigo_system_system", LOOK_ME_IM = "amigo_system_lookme", HELPER_IM = "amigo_system_helper";
    private static final long SERVICE_UID = 12008627;
    /** The names the backend registered with the IM for its system accounts (the Messages rows of their notices). */
    private static final Map<String, String> SYSTEM_NAMES = Map.of("amigo_system_official", "Notification center",
            SYSTEM_IM, "System", LOOK_ME_IM, "Who looked at me", HELPER_IM, "Official helper");

    /** The native link of each guide task that does it, as DeepLinkRouter takes them. */
    private static final Map<String, String> TASK_LINKS = Map.of("profile", "nativepage://modifyinfo",
            "album", "nativepage://modifyinfo", "ident", "nativepage://realpage", "call", "nativepage://videomatch",
            "reply", "nativepage://sessionList");

    /** A member change reaches the group's members, the member too, through the IM as the IM server's notification. */
    private void teamNotify(Team t, long from, String type, Account member) {
        if (im != null) im.team(acc(from).imAccount, t.tid, type, member.imAccount, teamAccounts(t.tid));
    }

    /** A message of the backend's own to an account through the IM: a custom attachment as CustomMessageParse reads it. */
    private void imSend(String from, Account to, String key, JsonObject data) {
        if (im != null) im.send(from, to.imAccount, attachment(key, data));
    }

    private static String attachment(String key, JsonObject data) {
        JsonObject m = new JsonObject();
        m.addProperty("key", key);
        m.add("data", data);
        return m.toString();
    }

    /** A mention in a post or a comment, as the IM tells the one mentioned: the author's DynamicAtMsg, whose card opens the post. */
    private void mention(Account author, Account to, String dynamicId, String text) {
        JsonObject content = new JsonObject();
        content.addProperty("text", text);
        JsonObject d = new JsonObject();
        d.addProperty("dynamicId", dynamicId);
        d.add("content", content);
        imSend(author.imAccount, to, "dynamicAtMsg", d);
    }

    /** The system helper's card for each type of invitation to improve a profile: msgType (what its button opens), title, text, button. */
    private static final Map<Integer, String[]> INVITATIONS = Map.of(
            1, new String[]{"10", "Complete your profile", "%s would like to know you better: add your tags to your profile.", "Edit profile"},
            2, new String[]{"14", "Get verified", "%s invited you to get verified.", "Get verified"});

    /** Each account's balance, to tell afterwards whose changed. */
    private Map<Account, String> balances() {
        Map<Account, String> m = new HashMap<>();
        for (Account a : accounts.values()) m.put(a, a.coins + " " + a.diamonds);
        return m;
    }

    /** The app learns a changed balance from the IM: a BalanceMsg of the system account, which MessageFilterImpl reads. */
    private void tellBalances(Map<Account, String> before) {
        for (Account a : accounts.values()) {
            if ((a.coins + " " + a.diamonds).equals(before.getOrDefault(a, "0 0.0"))) continue;
            JsonObject d = new JsonObject();
            d.addProperty("coin_balance", String.valueOf(a.coins));
            d.addProperty("diamond_balance", String.format(Locale.US, "%.2f", a.diamonds));
            d.addProperty("free_coin_balance", "0");
            d.addProperty("free_coin_deadline", 0);
            imSend(SYSTEM_IM, a, "account", d);
        }
    }

    /** The viewed user hears who looked: a LookMeMsg (visitors, visits, the latest avatars) of the who-viewed-me account. */
    private void tellVisits(Account a) {
        JsonArray avatars = new JsonArray();
        a.visitors.entrySet().stream().sorted((x, y) -> Long.compare(y.getValue()[1], x.getValue()[1])).limit(3)
                .forEach(e -> avatars.add(acc(e.getKey()).avatar));
        JsonObject d = new JsonObject();
        d.addProperty("count", a.visitors.size());
        d.addProperty("pv", a.visitors.values().stream().mapToLong(v -> v[0]).sum());
        d.add("avatars", avatars);
        imSend(LOOK_ME_IM, a, "lookMeMsg", d);
    }

    /** A call signal as the app's CallMsg reads it (type 1 an invitation, 8 answered, 3 and 5 hung up), naming the other side of the call. */
    private JsonObject callMsg(int type, CallSession c, Account who) {
        JsonObject d = new JsonObject();
        d.addProperty("type", type);
        d.addProperty("imAccid", who.imAccount);
        d.addProperty("avatar", who.avatar);
        d.addProperty("uid", who.uid);
        d.addProperty("nickname", who.name);
        d.addProperty("gender", who.gender);
        d.addProperty("age", who.age);
        d.addProperty("callChannel", c.channel);
        d.addProperty("callToken", c.token);
        d.addProperty("callType", c.type);
        d.addProperty("source", c.source);
        return d;
    }

    /** The block state on the app's scale (BlockUserCallback, ConversationMoreClickListener): 1 I blocked them, 2 they me, 3 both, 4 neither. */
    private static int blockState(Account me, Account other) {
        boolean mine = me.blacklist.contains(other.uid), theirs = other.blacklist.contains(me.uid);
        return mine ? theirs ? 3 : 1 : theirs ? 2 : 4;
    }

    /** The label the app shows for a saved tag: the height in cm, else the chosen option's (the hometown's city). */
    private String tagText(int id, String value) {
        return id == 2 ? value + " cm" : tagOptions.getOrDefault(id + ":" + value, value);
    }

    // ---- the paths

    private void on(String path, Handler h) {
        routes.put(path, h);
    }

    private void routes() {
        accountRoutes();
        profileRoutes();
        relationRoutes();
        feedRoutes();
        teamRoutes();
        callRoutes();
        coinRoutes();
    }

    private void accountRoutes() {
        on("/user/oauth/phoneCode", () -> {
            Login.PhoneCodeReq r = p(Login.PhoneCodeReq.parser());
            sendCode(r.getMobileCountry(), r.getMobile());
            return Login.PhoneCodeResp.getDefaultInstance();
        });
        on("/user/oauth/phoneLogin", () -> {
            Login.BindPhoneReq r = p(Login.BindPhoneReq.parser());
            checkCode(r.getMobileCountry(), r.getMobile(), r.getCode());
            Account a = account(phoneKey(r.getMobileCountry(), r.getMobile()));
            a.mobile = r.getMobile();
            a.mobileCountry = country(r.getMobileCountry());
            return login(a);
        });
        Handler third = () -> {
            Login.CommonLoginReq r = p(Login.CommonLoginReq.parser());
            if (r.getUid().isEmpty() || r.getToken().isEmpty()) throw new Fail(REFUSED, "sign-in failed");
            return login(account("oauth:" + r.getUid()));
        };
        on("/user/oauth/googleLogin", third);
        on("/user/oauth/facebookLogin", third);
        on("/user/oauth/refreshLogin", () -> {
            Account a = me();
            a.imToken = secret();
            return Login.RefreshLoginResp.newBuilder().setImAccount(a.imAccount).setImToken(a.imToken).build();
        });
        on("/user/profile/sendBindCode", () -> {
            Login.BindPhoneCodeReq r = p(Login.BindPhoneCodeReq.parser());
            me();
            sendCode(r.getMobileCountry(), r.getMobile());
            return Login.BindPhoneCodeResp.getDefaultInstance();
        });
        on("/user/profile/bindMobile", () -> {
            Login.BindPhoneReq r = p(Login.BindPhoneReq.parser());
            Account a = me();
            checkCode(r.getMobileCountry(), r.getMobile(), r.getCode());
            String key = phoneKey(r.getMobileCountry(), r.getMobile());
            if (byLogin.containsKey(key) && byLogin.get(key) != a) throw new Fail(REFUSED, "number already bound");
            byLogin.put(key, a);
            a.mobile = r.getMobile();
            a.mobileCountry = country(r.getMobileCountry());
            return Login.BindPhoneResp.getDefaultInstance();
        });
        // Only a whole-account block (see block) is ever set here: every other limit is zero.
        on("/user/profile/banned", () -> User.AccountFreezeResp.newBuilder().setAccountBlocked(blockedUntil(me())).build());
        // The first-recharge offer runs for a day after sign-up; nothing is ever paid, so it stays open.
        on("/user/profile/firstRecharge", () -> {
            long left = me().created + DAY - System.currentTimeMillis();
            return User.FirstRechargeResp.newBuilder().setEnabled(left > 0 ? 1 : 0)
                    .setCountdown((int) Math.max(left / 1000, 0)).build();
        });
        on("/message/push/register", () -> {
            me().pushToken = p(Push.RegisterPushInfoReq.parser()).getDeviceToken();
            return Push.RegisterPushInfoResp.getDefaultInstance();
        });
        on("/user/feedback/systemStatus", () -> User.SystemStatusResp.newBuilder().setClientIp(clientIp)
                .setCountryCode(Locale.getDefault().getCountry()).setIntervalCallHeartbeat(10).setIntervalOnlineHeartbeat(60)
                // Every module shows. Most of the app's callers hide a module when AppRemoteConfig.isShown is true, which
                // it is for a flag of 0: 1 shows those. The women's task and the verification hint show on 1 as well;
                // the women's chat input shows on 0. The profile's gift button and position read the gift and location
                // flags the other way round from the chat's gift button and the home cards: those follow the latter.
                .setMaxUploadPhotos(9).setShowBaseInfo(1).setShowBigGoldCoin(1).setShowFemaleMakeMoney(1).setShowGift(1)
                .setShowHomeLocation(1).setShowImInputBox(0).setShowIncome(1).setShowInvite(1).setShowMarquee(1)
                .setShowNearby(1).setShowNotIdentFemalePopup(1).setShowRecommended(1).setShowRegisterIdent(1)
                .setShowVideo(1).build());
        on("/user/feedback/sensitiveWord", () -> User.SensitiveWordResp.newBuilder().addAllPrecise(sensitiveWords)
                .setLastTime(System.currentTimeMillis() / 1000).build());
        on("/user/feedback/debug", () -> {
            User.FeedbackDebugReq r = p(User.FeedbackDebugReq.parser());
            me().lat = r.getLat();
            me().lon = r.getLon();
            return User.FeedbackDebugResp.getDefaultInstance();
        });
        Handler s3 = () -> {
            Account a = me();
            String root = "u" + a.uid + "/";
            return User.UploadS3Resp.newBuilder().setAccessKeyId("AKIA" + a.uid).setSecretAccessKey(secret())
                    .setSessionToken(a.token).setBucket(BUCKET).setEndPointUrl(baseUrl()).setRegion("us-east-1")
                    .setPaths(User.S3Paths.newBuilder().setAvatar(root + "avatar/").setAlbum(root + "album/")
                            .setDynamic(root + "dynamic/").setVoice(root + "voice/").setDefault(root + "default/")
                            .setLog(root + "log/")).build();
        };
        on("/user/upload/s3", s3);
        on("/user/upload/s3log", s3);
        on("/user/upload/oss", () -> User.AliOssResp.newBuilder().setEndpoint(baseUrl()).setLogProject("dralerel")
                .setLogStore("app").setAccessKeyId("AKIA" + me().uid).setAccessKeySecret(secret()).setSecurityToken(me().token).build());
        // The "make money" guide (TaskMakeMonenyDialog): a step's status on the dialog's own scale, 1 to do, 2 done with its
        // reward waiting, 3 reward taken; a task's speed on TaskSpeed's, 1 finished, 2 going, 3 received; the speed is the
        // step the user has reached (the dialog opens on it and locks the later ones): the first whose task isn't done.
        on("/business/guide/detail", () -> {
            Account a = me();
            int profile = step(a, "profile"), call = step(a, "call"), reply = step(a, "reply");
            return Guide.GuideDetailResp.newBuilder().setSpeedValue(profile == 1 ? 1 : call == 1 ? 2 : 3)
                    .setStepOneInfo(Guide.GuideStepTwoInfo.newBuilder().setStatusValue(profile)
                            .addTaskList(task("profile", "Complete your profile", a.filled ? 1 : 0)))
                    .setStepTwoInfo(Guide.GuideStepTwoInfo.newBuilder().setStatusValue(call)
                            .addTaskList(task("call", "Make video calls", taskDone(a, "call") ? 1 : 0)))
                    .setStepThreeInfo(Guide.GuideStepTwoInfo.newBuilder().setStatusValue(reply)
                            .addTaskList(task("reply", "Reply to messages", a.repliedTo.size()))).build();
        });
    }

    /** Whether a women's task (the guide's profile, call, reply; the task page's profile, album, ident) is done. */
    private boolean taskDone(Account a, String id) {
        return switch (id) {
            case "profile" -> a.filled;
            case "album" -> !a.album.isEmpty();
            case "ident" -> a.identStatus == 2;
            case "call" -> calls.values().stream().anyMatch(c -> c.type == 1 && c.inChannel.contains(a.uid)); // been in a video call
            case "reply" -> !a.repliedTo.isEmpty();
            default -> throw new Fail(NOT_FOUND, "no such task");
        };
    }

    private int step(Account a, String id) {
        return a.rewardedTasks.contains(id) ? 3 : taskDone(a, id) ? 2 : 1;
    }

    private CommonTask.TaskInfo task(String id, String name, int done) {
        return CommonTask.TaskInfo.newBuilder().setTaskId(id).setTaskName(name).setTaskDesc(name)
                .setTaskSpeed(me().rewardedTasks.contains(id) ? CommonTask.TaskSpeed.SPEED_RECEIVED
                        : taskDone(me(), id) ? CommonTask.TaskSpeed.SPEED_FINISHED : CommonTask.TaskSpeed.SPEED_ING)
                .setFinishNumNeed(1).setFinishNum(Math.min(done, 1)).setRewardDesc("+20").setTaskScheme(TASK_LINKS.get(id)).build();
    }

    private void profileRoutes() {
        on("/user/profile/save", () -> {
            User.ProfileSaveReq r = p(User.ProfileSaveReq.parser());
            Account a = me();
            saveProfile(a, r.getAvatarKey(), r.getName(), r.getBirthday(), r.getGender());
            return User.ProfileSaveResp.newBuilder().setAuthToken(a.token).build();
        });
        on("/user/profile/saveDetails", () -> {
            User.DetailsSaveReq r = p(User.DetailsSaveReq.parser());
            Account a = me();
            saveProfile(a, r.getAvatarKey(), r.getName(), r.getBirthday(), 0);
            if (!r.getAvatarKey().isEmpty()) a.rejectedAvatar = null; // a new avatar goes back to review
            return User.ProfileSaveResp.newBuilder().setAuthToken(a.token).build();
        });
        on("/user/profile/userHome", () -> {
            User.UserHomeReq r = p(User.UserHomeReq.parser());
            Account v = me(), a = meOr(r.getUid());
            if (a != v) {
                long[] visit = a.visitors.computeIfAbsent(v.uid, k -> new long[2]);
                visit[0]++;
                visit[1] = System.currentTimeMillis() / 1000;
                tellVisits(a);
            }
            long likes = posts.values().stream().filter(x -> x.uid == a.uid).mapToLong(x -> x.likes.size()).sum();
            long charm = 0;
            for (Map.Entry<String, Integer> e : a.receivedGifts.entrySet()) charm += (long) Integer.parseInt(gift(e.getKey())[4]) * e.getValue();
            User.UserHomeResp.Builder b = User.UserHomeResp.newBuilder().setUid(a.uid).setName(a.name).setAge(a.age)
                    .setGender(a.gender).setBirthday(a.birthday).setAvatar(a.avatar).setAvatarSmall(a.avatar)
                    .setImAccount(a.imAccount).addAllAlbum(album(a)).setAlreadyAccost(v.accosted.contains(a.uid))
                    .setAlreadyFollow(v.follows.contains(a.uid)).setBlacklistStatus(blockState(v, a))
                    .setAvatarInfo(a.rejectedAvatar == null ? User.AvatarInfo.newBuilder().setAuditStatus(1)
                            : User.AvatarInfo.newBuilder().setAuditStatus(3).setRejectedAvatar(a.rejectedAvatar))
                    .setDisplayLevels(a.displayLevels).setDisplayGiftsWall(a.displayGiftsWall)
                    .setDisplayCupidArrow(a.displayCupidArrow).setDisplayInvitationImprove(v.invited.contains(a.uid) ? 0 : 1)
                    .setDistance(distance(v, a)).setIdent(User.Ident.newBuilder().setStatus(a.identStatus).setSrc(a.identSrc))
                    .setManifesto(User.Manifesto.newBuilder().setStatus(a.manifestoStatus).setSrc(a.manifestoSrc)
                            .setDuration(a.manifestoDuration))
                    .addAllQuestions(questions(a, true))
                    .setSignature(User.Signature.newBuilder().setContent(a.sign).setStatus(a.signStatus))
                    .setLevelCharm(String.valueOf(charm / 100)).setLevelWealth(String.valueOf(a.spent / 100))
                    .setTotalFollow(a.follows.size()).setTotalLike(String.valueOf(likes))
                    .setTotalFans((int) accounts.values().stream().filter(x -> x.follows.contains(a.uid)).count())
                    .setTotalFriend((int) accounts.values().stream().filter(x -> mutual(x, a)).count())
                    .setTotalCloseFriend((int) accounts.values().stream().filter(x -> mutual(x, a)).count())
                    .setSquareRoomId(SQUARE_ROOM_ID) // one group square (IM chat room) for everyone
                    .setHometown(a.tags.getOrDefault(1, "")); // tag 1 holds the hometown's code, which the app names
            if (a.frameUntil > System.currentTimeMillis()) b.setAvatarFrame(info(a).getAvatarFrame());
            for (Map.Entry<Integer, String> t : a.tags.entrySet()) {
                b.addTags(User.Tag.newBuilder().setId(t.getKey()).setText(tagText(t.getKey(), t.getValue()))
                        .setValue(t.getValue().matches("\\d{1,9}") ? Integer.parseInt(t.getValue()) : 0));
            }
            return b.build();
        });
        on("/user/profile/policySave", () -> {
            User.UserPolicySaveReq r = p(User.UserPolicySaveReq.parser());
            Account a = me();
            // 1 on, 2 off, 0 leaves the setting as it is (the app sends one setting at a time).
            if (r.getDisplayLevels() != 0) a.displayLevels = r.getDisplayLevels();
            if (r.getDisplayGiftsWall() != 0) a.displayGiftsWall = r.getDisplayGiftsWall();
            if (r.getDisplayCupidArrow() != 0) a.displayCupidArrow = r.getDisplayCupidArrow();
            return User.UserPolicySaveResp.getDefaultInstance();
        });
        // The text over the recorder: empty keeps the app's own prompt.
        on("/user/profile/manifestoStatus", () -> User.ManifestoStatusResp.newBuilder()
                .setContent(me().manifestoStatus == 1 ? "Your voice introduction is waiting for review." : "").build());
        on("/user/profile/manifestoSave", () -> {
            User.ManifestoSaveReq r = p(User.ManifestoSaveReq.parser());
            Account a = me();
            a.manifestoSrc = url(r.getSrc());
            a.manifestoDuration = r.getDuration();
            a.manifestoStatus = r.getSrc().isEmpty() ? 0 : 1;
            return User.ManifestoSaveResp.getDefaultInstance();
        });
        // A saved verification waits for review (status 1); nobody reviews here.
        on("/user/profile/identSave", () -> {
            Account a = me();
            a.identSrc = url(p(User.IdentSaveReq.parser()).getSrc());
            a.identStatus = a.identSrc.isEmpty() ? 0 : 1;
            return User.IdentSaveResp.getDefaultInstance();
        });
        on("/user/profile/questionSave", () -> {
            User.QuestionSaveReq r = p(User.QuestionSaveReq.parser());
            me().answers.put(r.getId(), r.getAnswer());
            return User.QuestionSaveResp.newBuilder().addAllList(questions(me(), true)).build();
        });
        on("/user/profile/questionDelete", () -> {
            me().answers.remove(p(User.QuestionDeleteReq.parser()).getId());
            return User.QuestionDeleteResp.newBuilder().addAllList(questions(me(), true)).build();
        });
        on("/user/profile/questionList", () -> User.QuestionListResp.newBuilder().addAllList(questions(me(), false)).build());
        on("/user/profile/signatureSave", () -> {
            Account a = me();
            String sign = p(User.SignSaveReq.parser()).getContent();
            for (String w : sensitiveWords) {
                if (sign.toLowerCase(Locale.ROOT).contains(w)) throw new Fail(SIGN_REJECTED, "the signature contains a blocked word");
            }
            a.sign = sign;
            a.signStatus = 1;
            return User.SignSaveResp.getDefaultInstance();
        });
        on("/user/profile/tagSave", () -> {
            User.ProfileTagSaveReq r = p(User.ProfileTagSaveReq.parser());
            if (r.getValue().isEmpty()) me().tags.remove(r.getId());
            else me().tags.put(r.getId(), r.getValue());
            return User.ProfileTagSaveResp.getDefaultInstance();
        });
        on("/user/profile/albumSave", () -> {
            Account a = me();
            for (User.AlbumSaveReq.Photo ph : p(User.AlbumSaveReq.parser()).getListList()) {
                a.album.add(new String[]{newId("p"), url(ph.getUrl())});
            }
            return User.AlbumSaveResp.newBuilder().addAllList(album(a)).build();
        });
        on("/user/profile/albumSort", () -> {
            List<String> ids = p(User.AlbumSortReq.parser()).getIdsList();
            me().album.sort(Comparator.comparingInt(ph -> ids.contains(ph[0]) ? ids.indexOf(ph[0]) : Integer.MAX_VALUE));
            return User.AlbumSortResp.getDefaultInstance();
        });
        on("/user/profile/albumDelete", () -> {
            List<String> ids = p(User.AlbumDeleteReq.parser()).getIdsList();
            me().album.removeIf(ph -> ids.contains(ph[0]));
            User.AlbumDeleteResp.Builder b = User.AlbumDeleteResp.newBuilder();
            for (User.Photo ph : album(me())) {
                b.addList(User.AlbumDeleteResp.Photo.newBuilder().setId(ph.getId()).setUrl(ph.getUrl())
                        .setThumbnail(ph.getThumbnail()).setPosition(ph.getPosition()));
            }
            return b.build();
        });
        on("/user/profile/albumList", () -> {
            Account a = meOr(p(User.AlbumListReq.parser()).getUid());
            return User.AlbumListResp.newBuilder().addAllList(album(a)).setAlreadyAccost(me().accosted.contains(a.uid)).build();
        });
        on("/user/profile/searchUser", () -> {
            User.SearchUserReq r = p(User.SearchUserReq.parser());
            Account v = me();
            String k = r.getKeyword().trim().toLowerCase(Locale.ROOT);
            List<CommonUser.UserInfo> found = others(v, r.getGender(), r.getAgeMin(), r.getAgeMax())
                    .filter(a -> k.isEmpty() || a.name.toLowerCase(Locale.ROOT).contains(k) || String.valueOf(a.uid).equals(k))
                    .map(this::info).collect(Collectors.toList());
            User.SearchUserResp.Builder b = User.SearchUserResp.newBuilder().addAllList(page(found, r.getPage(), PAGE))
                    .setLastPage(lastPage(found, r.getPage(), PAGE));
            if (found.isEmpty()) b.addAllRecommendList(others(v, 0, 0, 0).filter(this::online).limit(6).map(this::info).collect(Collectors.toList()));
            return b.build();
        });
        // Visitors of my profile (newest first) and the profiles I visited.
        on("/user/profile/visit", () -> {
            Account a = me();
            List<User.VisitInfo> list = new ArrayList<>();
            a.visitors.entrySet().stream().sorted((x, y) -> Long.compare(y.getValue()[1], x.getValue()[1])).forEach(e ->
                    list.add(visit(accounts.get(e.getKey()), e.getValue(), a)));
            return User.VisitListResp.newBuilder().addAllList(page(list, p(User.VisitListReq.parser()).getPage(), PAGE)).build();
        });
        on("/user/profile/browse", () -> {
            Account me = me();
            int pg = p(User.BrowseListReq.parser()).getPage();
            List<User.VisitInfo> list = accounts.values().stream().filter(x -> x.visitors.containsKey(me.uid))
                    .sorted((x, y) -> Long.compare(y.visitors.get(me.uid)[1], x.visitors.get(me.uid)[1]))
                    .map(x -> visit(x, x.visitors.get(me.uid), me)).collect(Collectors.toList());
            return User.BrowseListResp.newBuilder().addAllList(page(list, pg, PAGE)).setLastPath(lastPage(list, pg, PAGE) ? 1 : 0).build();
        });
        on("/user/profile/invitationImprove", () -> {
            User.InvitationImproveReq r = p(User.InvitationImproveReq.parser());
            // One invitation per person: another is over the limit (the app's code 24250).
            if (!me().invited.add(acc(r.getUid()).uid)) throw new Fail(INVITED, "already invited");
            String[] card = INVITATIONS.get(r.getType());
            if (card != null) {
                JsonObject d = new JsonObject();
                d.addProperty("msgType", Integer.parseInt(card[0]));
                d.addProperty("title", card[1]);
                d.addProperty("content", String.format(card[2], me().name));
                d.addProperty("actionDesc", card[3]);
                imSend(HELPER_IM, acc(r.getUid()), "helperMsg", d);
            }
            return Empty.getDefaultInstance();
        });
        on("/user/feedback/getInvitationCorpus", () ->
                User.GetInvitationCorpusResp.newBuilder().setText("Hi, I'm " + me().name + ". Nice to meet you!").build());
    }

    private User.VisitInfo visit(Account who, long[] v, Account viewer) {
        return User.VisitInfo.newBuilder().setUserInfo(info(who)).setTimestamp(v[1]).setVisitCount((int) v[0])
                .setAlreadyAccost(viewer.accosted.contains(who.uid)).build();
    }

    private void relationRoutes() {
        on("/im/friends/follow", () -> {
            FriendsApp.FollowReq r = p(FriendsApp.FollowReq.parser());
            Account other = acc(r.getUid());
            if (r.getCancel()) me().follows.remove(other.uid);
            else if (other != me()) me().follows.add(other.uid);
            return FriendsApp.FollowRes.getDefaultInstance();
        });
        on("/im/friends/blacklist", () -> {
            FriendsApp.BlacklistReq r = p(FriendsApp.BlacklistReq.parser());
            Account other = acc(r.getUid());
            if (r.getCancel()) me().blacklist.remove(other.uid);
            else if (other != me()) {
                me().blacklist.add(other.uid);
                me().follows.remove(other.uid);
            }
            return FriendsApp.BlacklistRes.getDefaultInstance();
        });
        // Conditions: 1 and 4 friends (following each other), 2 people I follow, 3 my fans.
        on("/im/friends/list", () -> {
            FriendsApp.FriendsReq r = p(FriendsApp.FriendsReq.parser());
            Account a = me();
            int size = r.getSize() == 0 ? PAGE : r.getSize();
            List<Account> list = accounts.values().stream().filter(x -> x != a && !blocked(a, x)).filter(x -> switch (r.getCondition()) {
                case 2 -> a.follows.contains(x.uid);
                case 3 -> x.follows.contains(a.uid);
                default -> mutual(a, x);
            }).collect(Collectors.toList());
            List<Account> pageList = after(list, r.getPage(), x -> String.valueOf(x.uid), r.getLastFriendsId(), size);
            FriendsApp.FriendsRes.Builder b = FriendsApp.FriendsRes.newBuilder();
            for (Account x : pageList) {
                b.addList(FriendsApp.FriendsList.newBuilder().setUserInfo(info(x)).setIsFriend(mutual(a, x))
                        .setScore(x.receivedGifts.values().stream().mapToInt(Integer::intValue).sum()));
            }
            boolean last = pageList.isEmpty() || pageList.get(pageList.size() - 1) == list.get(list.size() - 1);
            return b.setLastPage(last).setLastFriendsId(pageList.isEmpty() ? "" : String.valueOf(pageList.get(pageList.size() - 1).uid)).build();
        });
        on("/im/friends/blacklistList", () -> {
            FriendsApp.BlacklistListReq r = p(FriendsApp.BlacklistListReq.parser());
            List<Long> list = new ArrayList<>(me().blacklist);
            int size = r.getSize() == 0 ? PAGE : r.getSize();
            List<Long> pageList = after(list, r.getPage(), String::valueOf, r.getLastBlacklistId(), size);
            FriendsApp.BlacklistListRes.Builder b = FriendsApp.BlacklistListRes.newBuilder();
            for (Long uid : pageList) b.addList(FriendsApp.BlacklistListResList.newBuilder().setUserInfo(info(acc(uid))));
            return b.setLastPage(pageList.isEmpty() || pageList.get(pageList.size() - 1).equals(list.get(list.size() - 1)))
                    .setLastBlacklistId(pageList.isEmpty() ? "" : String.valueOf(pageList.get(pageList.size() - 1))).build();
        });
        on("/im/friends/getUserRelation", () -> {
            Account a = me(), other = acc(p(FriendsApp.GetUserRelationReq.parser()).getUid());
            return FriendsApp.GetUserRelationRes.newBuilder().setUserInfo(info(other))
                    .setBlacklistStatus(blockState(a, other)).setIntimacy(intimacy(a, other))
                    .addAllDynamicList(newestPosts(x -> x.uid == other.uid).stream().limit(3).map(x -> dyn(x, a)).collect(Collectors.toList()))
                    .build();
        });
        // Chat is open (status 2) between friends, after a greeting, and with the customer service;
        // otherwise the first message goes with a greeting gift.
        on("/im/message/chatCondition", () -> {
            Account a = me(), other = acc(p(MessageApp.ChatConditionReq.parser()).getToUid());
            boolean open = mutual(a, other) || a.accosted.contains(other.uid) || other.accosted.contains(a.uid) || other.uid == SERVICE_UID;
            MessageApp.ChatConditionRes.Builder b = MessageApp.ChatConditionRes.newBuilder().setStatus(open ? 2 : 1);
            if (!open && !giftsOfType(1).isEmpty()) {
                b.setTitle("Say hi to " + other.name).setContent("Send a greeting gift to start chatting")
                        .setGiftInfo(giftInfo(giftsOfType(1).get(0)));
            }
            return b.build();
        });
        // What a reply to this user earns, in diamonds (replyCoins); empty for one who earns nothing by it, such as a man.
        on("/im/message/chatReplyIncome", () -> {
            long coins = replyCoins(me(), acc(p(MessageApp.ChatConditionReq.parser()).getToUid()));
            return MessageApp.ChatReplyIncomeRes.newBuilder().setDiamond(coins > 0 ? String.valueOf(coins / 10f) : "").build();
        });
        on("/im/message/chatEasterEggConf", () -> {
            MessageApp.ChatEasterEggConfRes.Builder b = MessageApp.ChatEasterEggConfRes.newBuilder();
            for (String[] e : easterEggs) b.addList(MessageApp.ChatEasterEggConfResData.newBuilder().setKeywords(e[1]).setEmoji(e[2]));
            return b.build();
        });
        on("/im/message/failFeedback", () -> {
            me().failedMessages.add(p(MessageApp.FailFeedbackReq.parser()).getMsgId());
            return MessageApp.FailFeedbackRes.getDefaultInstance();
        });
    }

    private float intimacy(Account a, Account b) {
        long n = posts.values().stream().filter(x -> x.uid == b.uid && x.likes.containsKey(a.uid)).count();
        return n + (mutual(a, b) ? 10 : 0) + (a.accosted.contains(b.uid) ? 1 : 0);
    }

    private void feedRoutes() {
        on("/business/dynamic/publish", () -> {
            Dynamic.DynamicPublishReq r = p(Dynamic.DynamicPublishReq.parser());
            Account a = me();
            Dynamic.Media.Builder media = r.getMedia().toBuilder();
            for (int i = 0; i < media.getPicsCount(); i++) {
                media.setPics(i, media.getPics(i).toBuilder().setUrl(url(media.getPics(i).getUrl()))
                        .setThumbnail(url(media.getPics(i).getThumbnail().isEmpty() ? media.getPics(i).getUrl() : media.getPics(i).getThumbnail())));
            }
            for (int i = 0; i < media.getAudiosCount(); i++) {
                media.setAudios(i, media.getAudios(i).toBuilder().setUrl(url(media.getAudios(i).getUrl())));
            }
            if (r.getText().isEmpty() && media.getPicsCount() == 0 && media.getAudiosCount() == 0) {
                throw new Fail(REFUSED, "empty post");
            }
            if (r.getAddAlbum() == 1) {
                for (Dynamic.MediaInfo m : media.getPicsList()) a.album.add(new String[]{newId("p"), m.getUrl()});
            }
            List<Long> at = new ArrayList<>();
            for (Integer uid : r.getAtUidsList()) at.add(uid.longValue());
            Post post = publish(a, r.getText(), media.build(), r.getTagidsList(), at);
            for (Long uid : at) if (accounts.containsKey(uid)) mention(a, accounts.get(uid), post.id, post.text);
            return dyn(post, a);
        });
        on("/business/dynamic/delete", () -> {
            Post p = post(p(Dynamic.DynamicDeleteReq.parser()).getDynamicId());
            if (p.uid != me().uid) throw new Fail(REFUSED, "not your post");
            posts.remove(p.id);
            return Empty.getDefaultInstance();
        });
        on("/business/dynamic/like", () -> {
            Post post = posts.get(p(Dynamic.DynamicLikeReq.parser()).getDynamicId());
            if (post == null) throw new Fail(POST_GONE, "this post was deleted");
            post.likes.putIfAbsent(me().uid, System.currentTimeMillis());
            return Dynamic.DynamicLikeRes.getDefaultInstance();
        });
        on("/business/dynamic/unlike", () -> {
            Post post = posts.get(p(Dynamic.DynamicUnlikeReq.parser()).getDynamicId());
            if (post == null) throw new Fail(POST_GONE, "this post was deleted");
            // The app's only caller is the post menu's "not interested": the post leaves my feed.
            post.notInterested.add(me().uid);
            return Dynamic.DynamicUnlikeRes.getDefaultInstance();
        });
        // The like-list and comment-list requests carry the post id first (field 1), as the delete request does.
        on("/business/dynamic/like/list", () -> {
            Post p = post(p(Dynamic.DynamicDeleteReq.parser()).getDynamicId());
            Dynamic.DynamicLikeListRes.Builder b = Dynamic.DynamicLikeListRes.newBuilder().setLastPage(true)
                    .setServerTimeStamp(System.currentTimeMillis());
            List<Map.Entry<Long, Long>> likes = new ArrayList<>(p.likes.entrySet());
            Collections.reverse(likes);
            for (Map.Entry<Long, Long> e : likes) {
                if (accounts.containsKey(e.getKey())) {
                    b.addList(Dynamic.DynamicLikeInfo.newBuilder().setUserInfo(info(acc(e.getKey()))).setTimestamp(e.getValue()));
                }
            }
            return b.build();
        });
        on("/business/dynamic/comment/publish", () -> {
            DynamicComment.DynamicCommentPublishReq r = p(DynamicComment.DynamicCommentPublishReq.parser());
            if (r.getText().trim().isEmpty()) throw new Fail(REFUSED, "empty comment");
            Object[] c = {me().uid, r.getText(), System.currentTimeMillis()};
            post(r.getDynamicId()).comments.add(c);
            // A comment names whom it mentions in its text ("@Eva"): the app sends no ids with it.
            others(me(), 0, 0, 0).filter(x -> Pattern.compile("@" + Pattern.quote(x.name) + "(?![\\p{L}\\p{N}])").matcher(r.getText()).find())
                    .forEach(x -> mention(me(), x, r.getDynamicId(), r.getText()));
            return DynamicComment.DynamicCommentInfo.newBuilder().setUserInfo(info(me())).setText(r.getText()).setTimestamp((Long) c[2]).build();
        });
        on("/business/dynamic/comment/list", () -> {
            Post p = post(p(Dynamic.DynamicDeleteReq.parser()).getDynamicId());
            DynamicComment.DynamicCommentListRes.Builder b = DynamicComment.DynamicCommentListRes.newBuilder().setLastPage(true)
                    .setServerTimeStamp(System.currentTimeMillis());
            for (Object[] c : p.comments) {
                b.addList(DynamicComment.DynamicCommentInfo.newBuilder().setUserInfo(info(acc((Long) c[0])))
                        .setText((String) c[1]).setTimestamp((Long) c[2]));
            }
            return b.build();
        });
        // Conditions: 1 and 2 everyone's posts, 3 posts of people I follow, 4 one author's, 5 one post, 6 one topic's.
        on("/business/dynamic/list", () -> {
            Dynamic.DynamicListReq r = p(Dynamic.DynamicListReq.parser());
            Account v = me();
            if (r.getCondition() == 5 && !r.getDynamicId().isEmpty()) {
                return Dynamic.DynamicListRes.newBuilder().addList(dyn(post(r.getDynamicId()), v)).setLastPage(true)
                        .setServerTimeStamp(System.currentTimeMillis()).build();
            }
            List<Post> list = newestPosts(x -> {
                Account a = accounts.get(x.uid);
                if (a == null || (a != v && blocked(a, v)) || x.notInterested.contains(v.uid)) return false;
                switch (r.getCondition()) {
                    case 3: return v.follows.contains(x.uid);
                    case 4: return x.uid == (r.getAuthorUid() <= 0 ? v.uid : r.getAuthorUid());
                    case 6: return x.tags.contains(r.getTagId());
                    default:
                        // My own posts pass the filters, so what I publish shows in my feed.
                        return a == v || passes(a, r.getGender(), r.getAgeMin(), r.getAgeMax());
                }
            });
            int size = r.getSize() == 0 ? 10 : r.getSize();
            List<Post> pageList = after(list, r.getPage(), x -> x.id, r.getLastDynamicId(), size);
            Dynamic.DynamicListRes.Builder b = Dynamic.DynamicListRes.newBuilder().setServerTimeStamp(System.currentTimeMillis());
            for (Post x : pageList) b.addList(dyn(x, v));
            return b.setLastPage(pageList.isEmpty() || pageList.get(pageList.size() - 1) == list.get(list.size() - 1))
                    .setLastDynamicId(pageList.isEmpty() ? "" : pageList.get(pageList.size() - 1).id).build();
        });
        on("/business/dynamic/atUserList", () -> {
            Dynamic.DynamicAtUserListReq r = p(Dynamic.DynamicAtUserListReq.parser());
            Account a = me();
            return Dynamic.DynamicAtUserListRes.newBuilder().addAllList(others(a, r.getGender(), r.getAgeMin(), r.getAgeMax())
                    .sorted(Comparator.comparing((Account x) -> !a.follows.contains(x.uid)))
                    .map(this::info).collect(Collectors.toList())).build();
        });
        // Messages about my posts: others' comments (type 1) and likes (type 2), as the news list tells them, and others' posts
        // that @ me, newest first.
        on("/business/dynamic/msg/list", () -> {
            DynamicMessage.DynamicMessageListReq r = p(DynamicMessage.DynamicMessageListReq.parser());
            Account a = me();
            List<DynamicMessage.DynamicMessageInfo> list = new ArrayList<>();
            for (Post x : posts.values()) {
                String cover = x.media.getPicsCount() > 0 ? x.media.getPics(0).getThumbnail() : "";
                // An @ of me in another's post: the list has no row of its own for it, so it comes as a comment row
                // does (type 1), the post's text by its author, which opens the post.
                if (x.uid != a.uid && x.at.contains(a.uid)) list.add(DynamicMessage.DynamicMessageInfo.newBuilder().setType(1)
                        .setDynamicId(x.id).setCover(cover).setText(x.text).setTimestamp(x.time).setUserInfo(info(acc(x.uid))).build());
                if (x.uid != a.uid) continue;
                x.likes.forEach((uid, t) -> {
                    if (uid != a.uid && accounts.containsKey(uid)) list.add(DynamicMessage.DynamicMessageInfo.newBuilder().setType(2)
                            .setDynamicId(x.id).setCover(cover).setText(x.text).setTimestamp(t).setUserInfo(info(acc(uid))).build());
                });
                for (Object[] c : x.comments) {
                    if ((Long) c[0] != a.uid) list.add(DynamicMessage.DynamicMessageInfo.newBuilder().setType(1)
                            .setDynamicId(x.id).setCover(cover).setText((String) c[1]).setTimestamp((Long) c[2])
                            .setUserInfo(info(acc((Long) c[0]))).build());
                }
            }
            list.sort((x, y) -> Long.compare(y.getTimestamp(), x.getTimestamp()));
            int size = r.getSize() == 0 ? PAGE : r.getSize();
            return DynamicMessage.DynamicMessageListRes.newBuilder().addAllList(page(list, r.getPage(), size))
                    .setLastPage(lastPage(list, r.getPage(), size)).build();
        });
        // Condition 1 lists the topics I follow; a tag id asks for that one topic.
        on("/business/tag/list", () -> {
            Dynamic.TagListReq r = p(Dynamic.TagListReq.parser());
            Account a = me();
            Dynamic.TagListRes.Builder b = Dynamic.TagListRes.newBuilder();
            for (String[] t : tagCatalog) {
                if (!r.getTagId().isEmpty() && !t[1].equals(r.getTagId())) continue;
                if (r.getCondition() == 1 && r.getTagId().isEmpty() && !a.followedTags.contains(t[1])) continue;
                b.addList(tag(t[1], a));
            }
            return b.build();
        });
        on("/business/tag/follow", () -> {
            String id = tag(p(Dynamic.FollowTagReq.parser()).getTagId(), null).getTagId();
            if (!me().followedTags.remove(id)) me().followedTags.add(id);
            return Empty.getDefaultInstance();
        });
    }

    private void teamRoutes() {
        on("/im/team/topicList", () -> TeamApp.TeamTopicListRes.newBuilder().addAllList(topics).build());
        on("/im/team/create", () -> {
            TeamApp.TeamCreateReq r = p(TeamApp.TeamCreateReq.parser());
            Account a = me();
            Team t = new Team();
            t.tid = newId("t");
            t.name = r.getTname().isEmpty() ? a.name + "'s group" : r.getTname();
            t.owner = a.uid;
            t.members.put(a.uid, 2);
            teams.put(t.tid, t);
            // The square hears of it: the group's card, posted to its chat room from the owner's IM account.
            JsonObject card = new JsonObject(), owner = new JsonObject(), info = new JsonObject();
            card.addProperty("content", t.name);
            card.addProperty("tid", t.tid);
            card.addProperty("uid", a.uid);
            card.addProperty("avatar", a.avatar);
            card.addProperty("timeLimit", TEAM_TIME_LIMIT);
            card.addProperty("deadline", deadline(t));
            card.addProperty("memberCount", t.members.size());
            info.addProperty("avatar", a.avatar);
            owner.add("user_info", info);
            JsonArray members = new JsonArray();
            members.add(owner);
            card.add("members", members);
            if (im != null) im.room(a.imAccount, SQUARE_ROOM_ID, attachment("crInviteJoinTeam", card));
            if (r.getPublishDynamic() == 1) {
                publish(a, t.name, Dynamic.Media.newBuilder().setTeam(Dynamic.MediaInfoTeam.newBuilder().setTid(t.tid)
                        .setTName(t.name)).build(), List.of(), List.of());
            }
            return TeamApp.TeamCreateRes.getDefaultInstance();
        });
        on("/im/team/newTeamList", () -> {
            Account a = me();
            TeamApp.NewTeamListRes.Builder b = TeamApp.NewTeamListRes.newBuilder();
            // Like a chat's history: the newest page of the groups older than last_id, oldest first.
            List<Team> list = new ArrayList<>(teams.values());
            String lastId = p(TeamApp.NewTeamListReq.parser()).getLastId();
            int end = list.size();
            for (int i = 0; i < list.size(); i++) if (list.get(i).tid.equals(lastId)) end = i;
            list = list.subList(Math.max(0, end - PAGE), end);
            for (Team t : list) {
                TeamApp.NewTeamInfo.Builder n = TeamApp.NewTeamInfo.newBuilder().setTid(t.tid).setContent(t.name)
                        .setUid(t.owner).setAvatar(acc(t.owner).avatar).setMemberCount(t.members.size()).setHot(t.members.size() >= 3)
                        .setTimeLimit(TEAM_TIME_LIMIT).setDeadline(deadline(t));
                for (Long uid : t.members.keySet()) n.addMembers(member(t, uid, a));
                b.addList(n);
            }
            return b.setLastId(list.isEmpty() ? lastId : list.get(0).tid).build();
        });
        on("/im/team/list", () -> {
            Account a = me();
            TeamApp.TeamListRes.Builder b = TeamApp.TeamListRes.newBuilder();
            for (Team t : teams.values()) if (t.members.containsKey(a.uid)) b.addList(teamInfo(t, a));
            return b.build();
        });
        on("/im/team/info", () -> TeamApp.TeamInfoRes.newBuilder()
                .addList(teamInfo(team(p(TeamApp.TeamInfoReq.parser()).getTid()), me())).build());
        on("/im/team/add", () -> {
            Team t = team(p(TeamApp.TeamAddReq.parser()).getTid());
            if (t.members.putIfAbsent(me().uid, 3) == null) {
                t.active = System.currentTimeMillis();
                teamNotify(t, t.owner, "InviteMember", me());
            }
            return TeamApp.TeamAddRes.getDefaultInstance();
        });
        on("/im/team/leave", () -> {
            Team t = team(p(TeamApp.TeamLeaveReq.parser()).getTid());
            if (t.members.containsKey(me().uid)) teamNotify(t, me().uid, "LeaveTeam", me());
            t.members.remove(me().uid);
            if (t.members.isEmpty()) teams.remove(t.tid);
            else if (t.owner == me().uid) {
                t.owner = t.members.keySet().iterator().next();
                t.members.put(t.owner, 2);
            }
            return TeamApp.TeamLeaveRes.getDefaultInstance();
        });
        on("/im/team/kick", () -> {
            TeamApp.TeamKickReq r = p(TeamApp.TeamKickReq.parser());
            Team t = team(r.getTid());
            if (t.owner != me().uid) throw new Fail(KICK_REFUSED, "only the owner may remove members");
            for (String who : r.getKickUidsList()) {
                if (byIm(who).uid == t.owner || !t.members.containsKey(byIm(who).uid)) continue;
                teamNotify(t, t.owner, "KickMember", byIm(who));
                t.members.remove(byIm(who).uid);
            }
            return TeamApp.TeamKickRes.getDefaultInstance();
        });
        // Mute here is the member's own "no notifications" switch: ope 1 on, 0 off.
        on("/im/team/mute", () -> {
            TeamApp.TeamMuteReq r = p(TeamApp.TeamMuteReq.parser());
            Team t = team(r.getTid());
            if (r.getOpe() == 1) t.muted.add(me().uid);
            else t.muted.remove(me().uid);
            return TeamApp.TeamMuteRes.getDefaultInstance();
        });
        on("/im/team/memberList", () -> {
            TeamApp.TeamMemberListReq r = p(TeamApp.TeamMemberListReq.parser());
            Team t = team(r.getTid());
            List<Long> list = new ArrayList<>(t.members.keySet());
            TeamApp.TeamMemberListRes.Builder b = TeamApp.TeamMemberListRes.newBuilder().setLastPage(lastPage(list, r.getPage(), PAGE));
            for (Long uid : page(list, r.getPage(), PAGE)) b.addList(member(t, uid, me()));
            return b.build();
        });
        // Joining the square greets the newest group's members: each counts as greeted.
        on("/im/team/joinChatRoomSayHi", () -> {
            Account a = me();
            teams.values().stream().reduce((x, y) -> y).ifPresent(t -> t.members.keySet().forEach(uid -> {
                if (uid != a.uid) a.accosted.add(uid);
            }));
            return Empty.getDefaultInstance();
        });
    }

    private void callRoutes() {
        on("/business/match/is_match", () -> {
            if (others(me(), 0, 0, 0).noneMatch(this::online)) throw new Fail(NOT_FOUND, "nobody to match right now");
            return UserOuterClass.IsMatchResp.getDefaultInstance();
        });
        on("/business/match/set_match", () -> {
            Account a = me();
            a.matchSwitch = p(UserOuterClass.SetMatchReq.parser()).getSwitch();
            return UserOuterClass.SetMatchResp.newBuilder().setIsMatchBlacklist(false)
                    .setContent(a.matchSwitch == 1 ? "Matching is on" : "Matching is off")
                    .setBtn(a.matchSwitch == 1 ? "Turn off" : "Turn on").build();
        });
        IntFunction<Handler> match = type -> () -> {
            Account a = me();
            Account other = pickPartner(a, wanted(a, p(Match.MatchReq.parser()).getGender()));
            // Two match calls in a row that nobody answered: the app is sent to the batch match instead.
            if (unansweredMatches(a) >= 2) {
                a.batchMatched = System.currentTimeMillis();
                return Match.MatchResp.newBuilder().setBatchMatch(true).build();
            }
            CallSession c = newCall(a, other, type, 1);
            c.match = true;
            return Match.MatchResp.newBuilder().setUid(other.uid).setName(other.name).setAge(other.age).setGender(other.gender)
                    .setAvatar(other.avatar).setSign(other.sign).setImAccount(other.imAccount).setDistance(distance(a, other))
                    .addAllAlbum(album(other).stream().map(User.Photo::getUrl).collect(Collectors.toList()))
                    .setManifestoSrc(other.manifestoSrc).setManifestoDuration(other.manifestoDuration)
                    .setAccostStatus(a.accosted.contains(other.uid)).setChannel(c.channel).setChannelToken(c.token).build();
        };
        on("/business/match/video_match", match.apply(1));
        on("/business/match/voice_match", match.apply(2));
        on("/business/match/batch_match", () -> {
            Account a = me();
            CallSession c = newCall(a, pickPartner(a, wanted(a, 0)), 1, 3);
            return Match.BatchMatchResp.newBuilder().setChannel(c.channel).setChannelToken(c.token).build();
        });
        on("/business/match/today_match_alert_status", () -> {
            me();
            return Match.GetTodayMatchAlertStatusResp.getDefaultInstance();
        });
        on("/business/user/random_chat", () -> {
            Account a = me(), other = pickPartner(a, wanted(a, 0));
            long shared = other.tags.entrySet().stream().filter(e -> e.getValue().equals(a.tags.get(e.getKey()))).count();
            return UserOuterClass.RandomChatResp.newBuilder().setUserInfo(info(other))
                    .setMatchRate(Math.min(99, 60 + 10 * shared + (Math.abs(a.age - other.age) < 5 ? 10 : 0)) + "%").build();
        });
        on("/live/call/im", () -> {
            Call.ImCallReq r = p(Call.ImCallReq.parser());
            Account a = me(), other = acc(r.getToUid());
            if (blocked(a, other)) throw new Fail(REFUSED, "this user can't be called");
            int type = r.getType() == Call.CallType.CALL_TYPE_VOICE ? 2 : 1;
            int price = type == 2 ? other.voicePrice : other.videoPrice;
            if ((type == 2 ? other.voiceSwitch : other.videoSwitch) == 0) throw new Fail(REFUSED, "calls are off");
            if (a.coins < price) throw new Fail(UNPAID, "not enough coins");
            CallSession c = newCall(a, other, type, 2);
            return Call.ImCallResp.newBuilder().setChannel(c.channel).setToken(c.token).setToUserInfo(info(other)).build();
        });
        on("/live/call/user_is_inviting", () -> {
            Account a = me();
            for (CallSession c : calls.values()) {
                // a match call still invites its callee after the caller entered the channel
                if (c.to == a.uid && !c.inChannel.contains(a.uid) && c.ended == 0 && System.currentTimeMillis() - c.created < MINUTE) {
                    return Call.UserIsInvitingResp.newBuilder().setIsInviting(true).setCallChannel(c.channel).setCallToken(c.token)
                            .setCallType(c.type == 2 ? Call.CallType.CALL_TYPE_VOICE : Call.CallType.CALL_TYPE_VIDEO)
                            .setFromUserInfo(info(acc(c.from))).build();
                }
            }
            return Call.UserIsInvitingResp.getDefaultInstance();
        });
        on("/live/call/into_channel", () -> {
            CallSession c = call(p(Call.CallIntoChannelReq.parser()).getChannel());
            // the callee's entry is the answer, which the server tells the caller over the IM
            if (c.inChannel.add(me().uid) && me().uid == c.to) imSend(me().imAccount, acc(c.from), "callNotify", callMsg(8, c, me()));
            // the call's time, which /live/call/end bills, starts at that answer
            if (c.started == 0 && me().uid == c.to) c.started = System.currentTimeMillis();
            return Empty.getDefaultInstance();
        });
        // Ending a call bills the caller by the minute from its answer at the callee's price; the callee earns it as diamonds.
        on("/live/call/end", () -> {
            Call.CallEndReq r = p(Call.CallEndReq.parser());
            CallSession c = call(r.getChannel());
            if (c.ended == 0) {
                // a hang-up in the call is told to the other side over the IM: the caller's as type 3, the callee's as 5
                Account me = me();
                if (r.getCallEndType() == Call.CallEndType.FROM_USER_END || r.getCallEndType() == Call.CallEndType.TO_USER_END) {
                    imSend(me.imAccount, acc(me.uid == c.from ? c.to : c.from), "callNotify",
                            callMsg(r.getCallEndType() == Call.CallEndType.FROM_USER_END ? 3 : 5, c, me));
                }
                // the caller's cancel of a call that still rings (its Cancel, CancelCallClickListener) is told to the callee as type 2
                if (r.getCallEndType() == Call.CallEndType.FROM_USER_CANCEL_DIAL) imSend(me.imAccount, acc(c.to), "callNotify", callMsg(2, c, me));
                // the callee's Decline of a call that still rings (CallRefuseClickListener) is told to the caller as type 9
                if (r.getCallEndType() == Call.CallEndType.TO_USER_REFUSE_ANSWERED) imSend(me.imAccount, acc(c.from), "callNotify", callMsg(9, c, me));
                c.ended = System.currentTimeMillis();
                Account from = acc(c.from), to = acc(c.to);
                long minutes = (callSeconds(c) + 59) / 60;
                c.paid = Math.min(from.coins, minutes * (c.type == 2 ? to.voicePrice : to.videoPrice));
                earn(from, to, c.paid);
            }
            return Call.CallEndResp.getDefaultInstance();
        });
        on("/live/call/like", () -> {
            CallSession c = call(p(Call.CallLikeReq.parser()).getChannel());
            c.liked = true;
            long other = c.from == me().uid ? c.to : c.from;
            me().follows.add(other);
            return Empty.getDefaultInstance();
        });
        on("/live/agora/get_token", () -> {
            Agora.GetAgoraTokenReq r = p(Agora.GetAgoraTokenReq.parser());
            CallSession c = calls.get(r.getChannel());
            return Agora.GetAgoraTokenResp.newBuilder().setToken(c != null ? c.token : secret()).build();
        });
        on("/live/agora/get_channel_users", () -> {
            call(p(Agora.GetChannelUsersReq.parser()).getChannel());
            return Agora.GetChannelUsersResp.getDefaultInstance();
        });
        on("/live/call/data", () -> {
            CallSession c = call(p(Call.GetCallDataReq.parser()).getChannel());
            Account a = me();
            long other = c.from == a.uid ? c.to : c.from;
            int todaySecs = 0, totalSecs = 0, answers = 0, todayGifts = 0;
            long todayPaid = 0; // in coins: the callee earns a tenth of them as diamonds (earn)
            for (CallSession x : calls.values()) {
                if (x.from != a.uid && x.to != a.uid) continue;
                totalSecs += callSeconds(x);
                if (x.created / DAY == System.currentTimeMillis() / DAY) {
                    todaySecs += callSeconds(x);
                    if (x.to == a.uid && x.started != 0) answers++;
                    if (x.to == a.uid) todayPaid += x.paid;
                    todayGifts += x.gifts.getOrDefault(a.uid, 0);
                }
            }
            return Call.GetCallDataResp.newBuilder().setFollowStatus(a.follows.contains(other)).setThisCallDuration(callSeconds(c))
                    .setTodayCallDuration(todaySecs).setTotalCallDuration(totalSecs).setTodayAnswerTimes(answers)
                    .setThisCallGotDiamonds((int) (c.to == a.uid ? c.paid / 10 : 0)).setTodayGotDiamonds((int) (todayPaid / 10))
                    .setThisCallGotGifts(c.gifts.getOrDefault(a.uid, 0)).setTodayGotGifts(todayGifts)
                    .setTotalIntimacy((int) intimacy(a, acc(other))).setThisCallIncIntimacy(c.liked ? 1 : 0).build();
        });
        on("/live/user/heartbeat", () -> {
            Call.HeartBeat.Event e = p(Call.HeartBeat.parser()).getEvent();
            me().lastSeen = e == Call.HeartBeat.Event.KILL ? 0 : System.currentTimeMillis();
            return Empty.getDefaultInstance();
        });
        on("/live/call/heartbeat", () -> {
            call(p(Call.CallHeartbeatReq.parser()).getChannel());
            me();
            return Empty.getDefaultInstance();
        });
        on("/business/user/near_list", () -> {
            UserOuterClass.NearListReq r = p(UserOuterClass.NearListReq.parser());
            Account a = me();
            List<Account> list = others(a, r.getGender(), r.getAgeMin(), r.getAgeMax())
                    .sorted(Comparator.comparingDouble(x -> Double.isNaN(x.lat) || Double.isNaN(a.lat)
                            ? Double.MAX_VALUE : Math.hypot(x.lat - a.lat, x.lon - a.lon))).collect(Collectors.toList());
            UserOuterClass.NearListResp.Builder b = UserOuterClass.NearListResp.newBuilder().setLastPage(lastPage(list, r.getPage(), PAGE) ? 1 : 0);
            for (Account x : page(list, r.getPage(), PAGE)) {
                b.addUsers(UserOuterClass.NearListResp.User.newBuilder().setUid(x.uid).setName(x.name).setSign(x.sign)
                        .setAvatarMiddle(x.avatar).setImAccount(x.imAccount).setDistance(distance(a, x)).setIsChatUp(a.accosted.contains(x.uid) ? 1 : 0));
            }
            return b.build();
        });
        Handler recommend = () -> {
            UserOuterClass.RecommendListReq r = p(UserOuterClass.RecommendListReq.parser());
            Account a = me();
            List<Account> list = others(a, r.getGender(), r.getAgeMin(), r.getAgeMax())
                    .sorted(Comparator.comparing((Account x) -> !online(x)).thenComparing(x -> -x.lastSeen)).collect(Collectors.toList());
            return recommendList(a, list, r.getPage());
        };
        on("/business/user/recommend_list", recommend);
        on("/business/user/new_list", () -> {
            UserOuterClass.RecommendListReq r = p(UserOuterClass.RecommendListReq.parser());
            Account a = me();
            List<Account> list = others(a, r.getGender(), r.getAgeMin(), r.getAgeMax()).filter(x -> !x.seed)
                    .sorted(Comparator.comparingLong(x -> -x.created)).collect(Collectors.toList());
            return recommendList(a, list, r.getPage());
        });
        on("/business/female_one_dollar/NewGirlList", () -> {
            FemaleOneDollar.NewGirlListRequest r = p(FemaleOneDollar.NewGirlListRequest.parser());
            List<CommonUser.UserInfo> list = others(me(), 2, 0, 0).sorted(Comparator.comparingLong(x -> -x.created))
                    .map(this::info).collect(Collectors.toList());
            return FemaleOneDollar.NewGirlListResponse.newBuilder().addAllList(page(list, r.getPage(), r.getSize() == 0 ? 10 : r.getSize())).build();
        });
    }

    private UserOuterClass.RecommendListResp recommendList(Account a, List<Account> list, int pg) {
        UserOuterClass.RecommendListResp.Builder b = UserOuterClass.RecommendListResp.newBuilder().setLastPage(lastPage(list, pg, PAGE) ? 1 : 0);
        for (Account x : page(list, pg, PAGE)) {
            b.addUsers(UserOuterClass.RecommendListResp.User.newBuilder().setUid(x.uid).setName(x.name).setSign(x.sign)
                    .setAvatarMiddle(x.avatar).setImAccount(x.imAccount).setDistance(distance(a, x)).setIsChatUp(a.accosted.contains(x.uid) ? 1 : 0));
        }
        return b.build();
    }

    private void coinRoutes() {
        on("/economist/app/account/getUserWallet", () -> {
            Account a = meOr(p(AccountApp.GetUserWalletRequest.parser()).getUid());
            return AccountApp.GetUserWalletResponse.newBuilder().setCoinBalance(a.coins).setCoinIncome(0)
                    .setDiamondBalance(a.diamonds).setDiamondIncome(a.diamondIncome).build();
        });
        // Not called by the app; a spend or income report answers with the wallet it leaves.
        on("/economist/app/account/expensesAndIncome", () -> AccountApp.GetUserWalletResponse.newBuilder()
                .setCoinBalance(me().coins).setDiamondBalance(me().diamonds).setDiamondIncome(me().diamondIncome).build());
        on("/economist/app/account/getUserTollSetting", () -> {
            Account a = meOr(p(AccountApp.GetUserTollSettingRequest.parser()).getUid());
            return AccountApp.GetUserTollSettingResponse.newBuilder().setMessagePrice(a.msgPrice).setVideoPrice(a.videoPrice)
                    .setVideoSwitch(a.videoSwitch).setVoicePrice(a.voicePrice).setVoiceSwitch(a.voiceSwitch).build();
        });
        on("/economist/app/account/updateUserTollSetting", () -> {
            AccountApp.UpdateUserTollSettingRequest r = p(AccountApp.UpdateUserTollSettingRequest.parser());
            Account a = me();
            a.msgPrice = r.getMessagePrice();
            a.videoPrice = r.getVideoPrice();
            a.videoSwitch = r.getVideoSwitch();
            a.voicePrice = r.getVoicePrice();
            a.voiceSwitch = r.getVoiceSwitch();
            return AccountApp.UpdateUserTollSettingResponse.getDefaultInstance();
        });
        on("/economist/app/gift/getGiftList", () -> {
            int type = p(GiftApp.GetGiftListRequest.parser()).getGiftType();
            GiftApp.GetGiftListResponse.Builder b = GiftApp.GetGiftListResponse.newBuilder();
            for (String[] g : giftsOfType(type)) {
                b.addList(GiftApp.GetGiftListResponse.GiftInfo.newBuilder().setGiftId(g[1]).setGiftType(Integer.parseInt(g[2]))
                        .setGiftName(text(g[3])).setGiftCoin(Integer.parseInt(g[4])));
            }
            return b.build();
        });
        // An avatar frame for someone: paid in coins, worn for seven days (renewing adds to the time left).
        on("/economist/app/gift/givePortraitPendant", () -> {
            GiftApp.GivePortraitPendantRequest r = p(GiftApp.GivePortraitPendantRequest.parser());
            Account a = me(), to = acc(r.getToUid());
            String[] g = gift(r.getGiftId());
            give(a, to, g);
            long start = Math.max(System.currentTimeMillis(), to.frameGift.equals(g[1]) ? to.frameUntil : 0);
            to.frameGift = g[1];
            to.frameUntil = start + 7 * DAY;
            return GiftApp.GivePortraitPendantResponse.newBuilder().setGiftName(text(g[3])).setStartTime(System.currentTimeMillis() / 1000)
                    .setEndTime(to.frameUntil / 1000).setStatus(1).build();
        });
        // The request carries the uid first (field 1), as the wallet request does.
        on("/economist/app/gift/getUserReceivedGift", () -> {
            Account a = meOr(p(AccountApp.GetUserWalletRequest.parser()).getUid());
            GiftApp.GetUserReceivedGiftResponse.Builder b = GiftApp.GetUserReceivedGiftResponse.newBuilder();
            a.receivedGifts.forEach((id, n) -> b.addList(GiftApp.GetUserReceivedGiftResponse.GiftInfo.newBuilder()
                    .setGiftName(text(gift(id)[3])).setNum(n)));
            return b.build();
        });
        // A greeting with a gift: it opens the chat (see chatCondition) and costs the gift's coins.
        on("/economist/app/gift/getRandAccostGift", () -> {
            Account a = me(), to = acc(p(GiftApp.GetRandAccostGiftRequest.parser()).getSourceUid());
            List<String[]> list = giftsOfType(1);
            if (list.isEmpty()) throw new Fail(NOT_FOUND, "no greeting gifts");
            String[] g = list.get(random.nextInt(list.size()));
            give(a, to, g);
            a.accosted.add(to.uid);
            return GiftApp.GetRandAccostGiftResponse.newBuilder().setGiftId(g[1]).setGiftName(text(g[3]))
                    .setContent(text("Hi " + to.name + "!"))
                    .setChatCondition(MessageApp.ChatConditionRes.newBuilder().setStatus(2)).build();
        });
        // City radio: a greeting with a gift to several people online at once.
        on("/economist/app/gift/getAccostGifts", () -> {
            GiftApp.GetAccostGiftsRequest r = p(GiftApp.GetAccostGiftsRequest.parser());
            Account a = me();
            List<String[]> list = giftsOfType(1);
            if (list.isEmpty()) throw new Fail(NOT_FOUND, "no greeting gifts");
            GiftApp.GetAccostGiftsResponse.Builder b = GiftApp.GetAccostGiftsResponse.newBuilder();
            List<Account> targets = others(a, wanted(a, 0), 0, 0).filter(x -> !a.accosted.contains(x.uid))
                    .limit(Math.max(r.getNum(), 1)).collect(Collectors.toList());
            if (targets.isEmpty()) throw new Fail(GREETINGS_EXHAUSTED, "everyone has been greeted");
            // All the greetings or none: their whole cost is checked before any is paid.
            List<String[]> chosen = targets.stream().map(x -> list.get(random.nextInt(list.size()))).collect(Collectors.toList());
            if (a.coins < chosen.stream().mapToLong(g -> Integer.parseInt(g[4])).sum()) throw new Fail(UNPAID, "not enough coins");
            for (int i = 0; i < targets.size(); i++) {
                Account to = targets.get(i);
                String[] g = chosen.get(i);
                give(a, to, g);
                a.accosted.add(to.uid);
                // the app sends each greeting to the IM account given with it
                b.addList(GiftApp.GetRandAccostGiftResponse.newBuilder().setGiftId(g[1]).setGiftName(text(g[3])).setImAccount(to.imAccount)
                        .setContent(text(r.getContent().isEmpty() ? "Hi " + to.name + "!" : r.getContent())));
            }
            return b.build();
        });
        on("/economist/app/gift/dailyRecommendation", () -> {
            Account a = me();
            // its own greeting gift (type 3): the dialog (GiftSendListener) lets it go when the coins cover one a person
            List<String[]> list = giftsOfType(3);
            GiftApp.DailyRecommendationResponse.Builder b = GiftApp.DailyRecommendationResponse.newBuilder();
            others(a, wanted(a, 0), 0, 0).filter(x -> !a.accosted.contains(x.uid)).limit(Math.max(p(GiftApp.DailyRecommendationRequest.parser()).getNum(), 1))
                    .forEach(x -> {
                        GiftApp.RecommendInfo.Builder r = GiftApp.RecommendInfo.newBuilder().setUid(x.uid).setName(x.name)
                                .setAvatar(x.avatar).setImAccount(x.imAccount).setContent(text("Hi " + x.name + "!"));
                        if (!list.isEmpty()) r.setGiftId(list.get(0)[1]).setGiftName(text(list.get(0)[3]));
                        b.addList(r);
                    });
            return b.build();
        });
        on("/economist/app/payment/getProductList", () -> {
            me();
            Order.GetProductListResponse.Builder b = Order.GetProductListResponse.newBuilder();
            for (String[] r : products) {
                b.addList(Order.GetProductListResponse.ProductInfo.newBuilder().setProductId(r[1]).setCoin(Integer.parseInt(r[2]))
                        .setPrice(Float.parseFloat(r[3])).setCurrency(r[4]));
            }
            return b.build();
        });
        // No store confirms a purchase here, so no order is ever delivered.
        on("/economist/app/payment/deliverOrder", () -> {
            me();
            p(Order.DeliverOrderRequest.parser());
            throw new Fail(UNPAID, "payment not confirmed");
        });
        // The new-user offer: the first product, still unpaid (nothing is ever bought here).
        on("/economist/app/payment/newMenFirstCharge", () -> {
            me();
            if (products.isEmpty()) return Order.NewMenFirstChargeResponse.getDefaultInstance();
            String[] r = products.get(0);
            return Order.NewMenFirstChargeResponse.newBuilder().setProductId(r[1]).setTitle(r[2] + " coins")
                    .setCoinNum(Integer.parseInt(r[2])).setPrice(Float.parseFloat(r[3])).setCurrentPrice(Float.parseFloat(r[3]))
                    .setCurrency(r[4]).build();
        });
        // Seven-day sign-in: status 2 while today's reward waits, 1 once taken; day n gives 10 * n coins.
        on("/business/sign_in/status", () -> {
            Account a = me();
            boolean done = a.lastSignDay == today();
            int day = done ? a.signDays : (a.lastSignDay == today() - 1 ? a.signDays % 7 : 0) + 1;
            return SignIn.SignInStatusResp.newBuilder().setStatus(done ? 1 : 2).setDays(day).setRewardType(1).setRewardNum(10 * day).build();
        });
        on("/business/sign_in/commit", () -> {
            Account a = me();
            if (a.lastSignDay == today()) throw new Fail(REFUSED, "already signed in today");
            a.signDays = (a.lastSignDay == today() - 1 ? a.signDays % 7 : 0) + 1;
            a.lastSignDay = today();
            a.coins += 10L * a.signDays;
            return SignIn.SignInCommitResp.newBuilder().setRewardType(1).setRewardNum(10 * a.signDays)
                    .setRewardDesc("+" + 10 * a.signDays + " coins").build();
        });
        on("/business/free_coin/detail", () -> FreeCoin.GetFreeCoinResponse.newBuilder().setWeekCard(FreeCoin.WeekCard.newBuilder()
                .setReceiveReward(me().weekCard && !me().weekCardTaken ? 1 : 0).setExtraCoin(50)).build());
        on("/business/user/save_card_coin", () -> {
            p(UserOuterClass.CardCoinRequest.parser());
            Account a = me();
            if (!a.weekCard || a.weekCardTaken) throw new Fail(REFUSED, a.weekCard ? "already received" : "no card");
            a.weekCardTaken = true;
            a.coins += 50;
            return UserOuterClass.CardCoinResponse.getDefaultInstance();
        });
        // The women's task list: finishing the guide steps earns dollars, paid out by "receive".
        on("/business/female_one_dollar/detail", () -> {
            Account a = me();
            FemaleOneDollar.FemaleOneDollarDetailResponse.Builder b = FemaleOneDollar.FemaleOneDollarDetailResponse.newBuilder()
                    .setIsShow(a.gender == 2);
            String[][] tasks = {{"profile", "Complete your profile", a.filled ? "1" : "0"}, {"album", "Upload a photo", a.album.isEmpty() ? "0" : "1"},
                    {"ident", "Get verified", a.identStatus == 2 ? "1" : "0"}};
            int done = 0;
            for (String[] t : tasks) {
                int speed = a.rewardedTasks.contains(t[0]) ? 3 : "1".equals(t[2]) ? 1 : 2;
                if (speed != 2) done++;
                // a finished task's claim pays the coins of /task/receive_rewards
                b.addTaskList(FemaleOneDollar.FemaleOneDollarDetailResponse.TaskDetail.newBuilder().setTaskId(t[0]).setTaskName(text(t[1]))
                        .setTaskDesc(text(t[1])).setDollar("0.33").setRewardType(1).setRewardNum2("20")
                        .setTaskScheme(TASK_LINKS.get(t[0])).setTaskSpeed(speed));
            }
            // the page opens on a task of the list; the progress is a percentage
            return b.setIndex(Math.min(done, tasks.length - 1)).setRateProgress(Math.round(done * 100f / 3))
                    .setFinishNotReceived(unreceived(a, tasks) * 0.33f)
                    .setReceivingStatus(unreceived(a, tasks) > 0).build();
        });
        on("/business/female_one_dollar/finish", () -> FemaleOneDollar.FemaleOneDollarFinishResponse.newBuilder()
                .setTaskDollar(me().rewardedTasks.size() * 0.33f).setIndex(me().rewardedTasks.size()).setRateProgress(Math.round(me().rewardedTasks.size() * 100f / 3)).build());
        on("/business/female_one_dollar/receive", () -> {
            Account a = me();
            for (String id : new String[]{"profile", "album", "ident"}) {
                boolean done = id.equals("profile") ? a.filled : id.equals("album") ? !a.album.isEmpty() : a.identStatus == 2;
                if (done && a.rewardedTasks.add(id)) a.diamonds += 3.3f;
            }
            return Empty.getDefaultInstance();
        });
        // A finished guide task pays 20 coins once; an unfinished one nothing.
        on("/task/receive_rewards", () -> {
            String id = p(Task.ReceiveRewardsReq.parser()).getTaskId();
            Account a = me();
            if (!taskDone(a, id)) throw new Fail(REFUSED, "task not finished yet");
            if (!a.rewardedTasks.add(id)) throw new Fail(REWARD_TAKEN, "already received");
            a.coins += 20;
            return AccountApp.GetUserWalletResponse.newBuilder().setCoinBalance(a.coins).setDiamondBalance(a.diamonds).build();
        });
        on("/business/user/floating_text", () -> Common.HighlightMsg.newBuilder().setType(Common.HighlightType.FLOATING_TEXT)
                .addAllBody(floatingBodies()).build());
    }

    private static int unreceived(Account a, String[][] tasks) {
        int n = 0;
        for (String[] t : tasks) if ("1".equals(t[2]) && !a.rewardedTasks.contains(t[0])) n++;
        return n;
    }

    // ---- seed data

    private void seed() throws IOException {
        InputStream in = StandInServer.class.getResourceAsStream("seed.txt");
        List<String> lines;
        if (in != null) {
            try (in) {
                lines = new String(in.readAllBytes(), StandardCharsets.UTF_8).lines().collect(Collectors.toList());
            }
        } else {
            Path file = Path.of("stubs", "backend", "seed.txt");
            lines = Files.exists(file) ? Files.readAllLines(file) : List.of();
        }
        for (String line : lines) {
            if (line.isBlank() || line.startsWith("#")) continue;
            String[] f = line.split("\\|", -1);
            switch (f[0]) {
                case "U" -> {
                    Account a = account("seed:" + f[1]);
                    a.seed = a.filled = true;
                    a.name = f[1];
                    a.gender = Integer.parseInt(f[2]);
                    a.age = Integer.parseInt(f[3]);
                    a.birthday = (LocalDate.now().getYear() - a.age) + "-01-01";
                    a.sign = f[4];
                    if (!f[5].isEmpty()) publish(a, f[5], Dynamic.Media.getDefaultInstance(), List.of(), List.of());
                }
                case "G" -> gifts.add(f);
                case "R" -> products.add(f);
                case "T" -> tagCatalog.add(f);
                case "Q" -> questions.add(f);
                case "P" -> topics.add(f[1]);
                case "E" -> easterEggs.add(f);
                case "W" -> sensitiveWords.add(f[1]);
                case "O" -> {
                    for (int i = 2; i < f.length; i++) tagOptions.put(f[1] + ":" + (i - 1), f[i]);
                }
                case "H" -> tagOptions.put("1:" + f[1], f[2]);
                default -> { }
            }
        }
        // The customer-service account, which the app opens by its fixed IM account (IMCore.openProConversation);
        // always online, never in the lists of people.
        Account service = new Account();
        service.uid = SERVICE_UID;
        service.imAccount = "amigo_pro_" + SERVICE_UID;
        service.name = "Customer service";
        service.seed = true;
        accounts.put(service.uid, service);
    }
}

/* Stand-in for the story and picbook apps' HTTP API servers (API_UBP/ and API_ROP/, and the file host), which
   can't be had. A JDK HttpServer on 127.0.0.1 answers the apps' JSON POSTs from the catalog in catalog.json and
   from state it keeps in memory: favourites, play history, users and members, SMS codes, feedback, coupons,
   orders and usage logs. Paying is a billing service that is not rebuilt: an order is created but never paid and
   membership is never granted here; a test may change the public state (orders, members) to mark either.

   Start: BackendServer.start(port) (0 picks a free port), baseUrl() is "http://127.0.0.1:PORT/"; each app's host is
   baseUrl() + "story/" or baseUrl() + "picbook/" (the two apps have two servers, which differ in their pop-ups),
   under which its UBP host is "API_UBP/" and its ROP host "API_ROP/"; the file host is baseUrl() + "file/". A link
   or activity element of the catalog names its web page under the file host as "{files}page/ELEMENT.html".

   JSON field names answered where the apps' classes are still missing, named after the getters their callers
   use: PageResponse.page (PageVo: pageId, dynrecs, pagerecs, extrecs, layrecs, floors); MemberVo: memberId, mobile;
   UserVo: nickName, headImg, cityCode; PayResultRes: status, orderId; CouponReceiveResponse: couponCode;
   AliTokenResponse: phoneNumber; TagListResponse: tags (TagVo: tagId, name, typeId); PlayLogAddResponse:
   playhisId, playlogId; AddUserLoginResponse: userLogId; MemberOrderGetResponse: pb, orders; CDKRecordResponse:
   list; ProductSalesInfoGetResponse: saleInfos; PopupListResponse: popups; ResVo as picbook's ResVo (code, name,
   resType, freeFlag, allTime, image, img, imgjs, albumCode, albumName, flag = collected by the asking user ...).
   The catalog's picbook category tags, which picbook's CommonVar.allTabId names in the order of its topTag titles,
   are 105901 to 105909. */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BackendServer {

    /** Answer codes, as the apps' Response classes read them. */
    public static final int OK = 10000000;
    public static final int FAIL = 10000001;
    public static final int ALREADY = 10000016;
    public static final int RE_ADD = 20000001;
    public static final int NOT_EXIST = 20000002;
    public static final int STORE_MAX = 20000006;

    /** SMS codes one phone may be sent a day. */
    public static final int SMS_PER_DAY = 10;
    /** The keys an account cancellation (member/clear) is signed with: the story app's and the picbook app's. */
    private static final List<String> CLEAR_SIGN_KEYS = List.of("SIGN_KEY_PLACEHOLDER", "YOUR_SIGN_KEY");
    /** Days a coupon stays valid. */
    public static final int COUPON_DAYS = 30;

    public static class Member {
        public String memberId;
        public String phone;
        /** Membership as the billing side left it: the apps read it as "order" (1 = member). */
        public int auth;
        public String validDate;
        public String nickName;
        public String headImg;
        public String cityCode;
        public int loginCount;
        public List<Coupon> coupons = new ArrayList<>();
    }

    /** A coupon a member holds; the field names are those of the apps' CouponVo. */
    public static class Coupon {
        public String couponCode;
        public String couponId;
        public String couponName;
        public String actiName;
        public String memberId;
        public int type;
        public int price;
        public int overPrice;
        public int day;
        public long expireDate;
        /** 0 unused, 1 used, 2 expired. */
        public int status;
    }

    /** The extra info of a user (nickname, sex, birthday); the field names are those of the apps' UserInfoVo. */
    public static class UserExt {
        public String userId;
        public String unionId;
        public String nickName;
        public Integer gender;
        public String birthday;
        public String qq;
    }

    /** An order; the field names are those of the apps' OrderInfoVo, prices in fen. */
    public static class Order {
        public String orderId;
        public String memberId;
        public String productCode;
        public String proName;
        public Integer month;
        public Integer priceSrc;
        public Integer priceSales;
        public Integer price;
        public String payType;
        public String couponCode;
        public String salesId;
        public String project;
        public String des;
        /** 0 unpaid, 1 paid, 2 refunded; only a test sets it to paid. */
        public Integer status = 0;
        public Long optTime;
        public Long payTime;
    }

    /** One resource in a user's play history. */
    public static class Play {
        public String playhisId;
        public String userId;
        public String code;
        /** The album it was last played from, or null. */
        public String album;
        public int playTime;
        public int allTime;
        public long time;
    }

    /** One playing of a resource, with the seconds it was used. */
    public static class PlayLog {
        public String playlogId;
        public String playhisId;
        public String userId;
        public String memberId;
        public String code;
        public int useTime;
        public long time;
    }

    public static class Feedback {
        public String userId;
        public int problemId;
        public String msg;
        public String contact;
        public long time;
    }

    // The server's state; a test may read and change any of it.
    public final Catalog catalog = Catalog.load();
    public final Map<String, Member> members = new LinkedHashMap<>();
    /** The last SMS code sent to each phone. */
    public final Map<String, String> smsCodes = new LinkedHashMap<>();
    public final Map<String, Integer> smsSentToday = new LinkedHashMap<>();
    public final Map<String, UserExt> userExts = new LinkedHashMap<>();
    /** Codes of resources and albums each user collected, newest first. */
    public final Map<String, List<String>> favourites = new LinkedHashMap<>();
    /** Each user's play history, newest first. */
    public final Map<String, List<Play>> history = new LinkedHashMap<>();
    public final Map<String, PlayLog> playLogs = new LinkedHashMap<>();
    public final List<Feedback> feedbacks = new ArrayList<>();
    public final Map<String, Order> orders = new LinkedHashMap<>();
    /** CDK codes already redeemed, with the member who redeemed each. */
    public final Map<String, String> usedCdks = new LinkedHashMap<>();
    /** Usage logs (log/unite/log, userLog/add and userLog/edit), by id. */
    public final Map<String, Map<String, Object>> logs = new LinkedHashMap<>();

    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final HttpServer http;
    private final ExecutorService executor;
    private long seq = 1000;

    private BackendServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::handle);
        http.start();
    }

    public static BackendServer start(int port) throws IOException {
        return new BackendServer(port);
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        executor.shutdownNow();
    }

    public static void main(String[] args) throws Exception {
        BackendServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
        Thread.currentThread().join();
    }

    // ---------------------------------------------------------------- HTTP

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            if (host == null) host = "127.0.0.1:" + http.getAddress().getPort();
            String app = path.startsWith("/story/") ? "story" : path.startsWith("/picbook/") ? "picbook" : null;
            if (app != null) path = path.substring(app.length() + 1);
            if (path.startsWith("/API_UBP/") || path.startsWith("/API_ROP/")) {
                String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
                JsonObject body = text.isBlank() ? new JsonObject() : JsonParser.parseString(text).getAsJsonObject();
                String files = "http://" + host + "/file/";
                Map<String, Object> reply;
                synchronized (this) {
                    reply = api(path.substring("/API_UBP/".length()), body, files, app);
                }
                if (reply == null) {
                    send(ex, 404, "text/plain", ("no interface " + path).getBytes(StandardCharsets.UTF_8));
                } else {
                    String json = gson.toJson(reply).replace("{files}", files);
                    send(ex, 200, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
                }
            } else if (path.startsWith("/file/") && file(ex, path.substring("/file/".length()))) {
                return;
            } else {
                send(ex, 404, "text/plain", ("not found " + path).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void send(HttpExchange ex, int status, String type, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, data.length == 0 ? -1 : data.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(data);
        }
    }

    /** Serves a media file of the catalog (see Media); false when there is none of that name. */
    private boolean file(HttpExchange ex, String name) throws IOException {
        byte[] data;
        String type;
        String title;
        String[] part = name.split("/");
        if (name.endsWith(".png")) {
            data = Media.png(name);
            type = "image/png";
        } else if (part.length == 2 && part[0].equals("audio") && name.endsWith(".mp3")
                && catalog.res(part[1].substring(0, part[1].length() - 4)) != null) {
            data = Media.mp3(3);
            type = "audio/mpeg";
        } else if (part.length == 3 && part[0].equals("video") && catalog.res(part[1]) != null && part[2].equals("index.m3u8")) {
            data = Media.m3u8();
            type = "application/vnd.apple.mpegurl";
        } else if (part.length == 3 && part[0].equals("video") && catalog.res(part[1]) != null
                && part[2].matches("seg\\d+\\.ts") && Integer.parseInt(part[2].replaceAll("\\D", "")) < Media.SEGMENTS) {
            data = Media.ts();
            type = "video/mp2t";
        } else if (part.length == 2 && part[0].equals("book")
                && catalog.resources.stream().anyMatch(r -> part[1].equals(r.book + ".zip"))) {
            data = Media.book(part[1]);
            type = "application/zip";
        } else if (part.length == 2 && part[0].equals("page") && name.endsWith(".html")
                && (title = catalog.elementName(part[1].substring(0, part[1].length() - 5))) != null) {
            data = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h1>"
                    + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
            type = "text/html;charset=UTF-8";
        } else if (part.length == 2 && part[0].equals("apk") && catalog.apk != null && part[1].equals(catalog.apk.apkFileName)) {
            data = Media.apk(catalog.apk);
            type = "application/vnd.android.package-archive";
        } else {
            return false;
        }
        send(ex, 200, type, data);
        return true;
    }

    // ---------------------------------------------------------------- routes

    /** Answers one API call; null when there is no such interface. */
    private Map<String, Object> api(String path, JsonObject b, String files, String app) {
        switch (path) {
            // Catalog (API_ROP)
            case "page/get": return pageGet(b);
            case "page/popup/get": return popups(b, app);
            case "page/init/get": return initPage();
            case "tag/menu/list": return tagMenus(b);
            case "tag/res/list": return tagResources(b);
            case "tag/list": return tagList(b);
            case "tag/menu/randlist": return randomMenus(b);
            case "list/detail": return listDetail(b);
            case "search/reslist": return searchResources(b);
            case "search/menu/list": return searchMenus(b);
            case "res/get/info": return resInfo(b);
            case "res/rank/list": return rank(b);
            case "recommend/album/list": return recommendAlbums(b);
            case "play/get/playurl": return playUrl(b, files, false);
            case "play/get/playres": return playUrl(b, files, true);
            case "apkversion/get": return apkVersion(b, files);
            // Per user (API_ROP)
            case "user/play/add/res": return playAdd(b);
            case "user/play/process/update": return playProcess(b);
            case "user/play/get/reslist": return historyList(b);
            case "user/play/del/res": return historyDel(b);
            case "user/store/add/res": return storeAdd(b);
            case "user/store/del/res": return storeDel(b);
            case "user/store/get/reslist": return storeList(b);
            case "user/res/merge": return merge(b);
            case "user/feedback/add": return feedbackAdd(b);
            case "user/feedback/getlist": return reply(OK, "成功", "fblist", catalog.problems);
            case "log/unite/log": return log(b, null);
            case "userLog/add": return log(b, "userLogId");
            case "userLog/edit": return logEdit(b);
            // Users and members (API_UBP)
            case "send/login/code": return sendCode(b);
            case "user/login/phone": return loginPhone(b);
            case "user/login/phone2": return loginPhone2(b);
            case "user/login/init": return loginInit(b);
            case "ott/member/update": return bindPhone(b);
            case "phone/one/click/login": return reply(FAIL, "一键登录服务不可用");
            case "wx/mp/userinfo":
            case "user/login/qrcode":
            case "wx/bind/mac": return reply(FAIL, "微信登录服务不可用");
            case "xtc/openid/get": return reply(FAIL, "手表账号服务不可用");
            case "play/get/auth": return reply(FAIL, "点播鉴权服务不可用");
            case "user/info/get": return userInfo(b);
            case "user/ext/info/add": return extAdd(b);
            case "user/ext/info/edit": return extEdit(b);
            case "member/stat/get": return memberStat(b);
            case "member/clear": return memberClear(b);
            // Products, coupons and orders (API_UBP)
            case "product/list/get": return reply(OK, "成功", "productList", catalog.products);
            case "product/sales/info/get": return salesInfo(b);
            case "coupon/user": return couponList(b);
            case "coupon/get/rewarded": return redeem(b);
            case "couponActi/actiCoupons": return couponActivity(b);
            case "coupon/receive": return couponReceive(b);
            case "pay/unifiedorder": return unifiedOrder(b);
            case "product/ott/tp/getorder": return orderStatus(b);
            case "product/member/order/get": return memberOrders(b);
            default: return null;
        }
    }

    // ---------------------------------------------------------------- catalog

    private Map<String, Object> pageGet(JsonObject b) {
        Catalog.Page page = catalog.page(s(b, "code"));
        if (page == null) return reply(NOT_EXIST, "页面不存在");
        return reply(OK, "成功", "page", page);
    }

    /** The pop-ups at the position for the asking app (a pop-up naming no app is for both). */
    private Map<String, Object> popups(JsonObject b, String app) {
        int position = i(b, "position");
        List<Catalog.Popup> list = new ArrayList<>();
        for (Catalog.Popup p : catalog.popups) if (p.position == position && (p.app == null || p.app.equals(app))) list.add(p);
        return reply(OK, "成功", "popups", list);
    }

    private Map<String, Object> initPage() {
        Catalog.Page page = catalog.page("init");
        if (page == null || page.dynrecs.isEmpty()) return reply(NOT_EXIST, "页面不存在");
        return reply(OK, "成功", "element", page.dynrecs.get(0));
    }

    /** Menus carrying every tag of tagId ("ageTag,categoryTag" asks for both). */
    private Map<String, Object> tagMenus(JsonObject b) {
        List<String> tags = tagIds(b);
        List<Object> list = new ArrayList<>();
        for (Catalog.Menu m : catalog.menus) if (!tags.isEmpty() && m.tags.containsAll(tags)) list.add(listVo(m, user(b)));
        return reply(OK, "成功", "listpb", pageOf(list, i(b, "cur"), i(b, "pageSize")), "tagVo", tagVo(tags));
    }

    private Map<String, Object> tagResources(JsonObject b) {
        List<String> tags = tagIds(b);
        List<Object> list = new ArrayList<>();
        for (Catalog.Res r : catalog.resources) if (!tags.isEmpty() && r.tags.containsAll(tags)) list.add(resVo(r, user(b)));
        Map<String, Object> page = pageOf(list, i(b, "cur"), i(b, "pageSize"));
        return reply(OK, "成功", "listpb", page, "pb", page, "tagVo", tagVo(tags));
    }

    private Map<String, Object> tagList(JsonObject b) {
        List<Object> list = new ArrayList<>();
        for (Catalog.Tag t : catalog.tags) {
            if (t.typeId != 0 && String.valueOf(t.typeId).equals(s(b, "typeId"))) list.add(tagVo(List.of(t.tagId)));
        }
        return reply(OK, "成功", "tags", list);
    }

    private Map<String, Object> randomMenus(JsonObject b) {
        List<String> tags = tagIds(b);
        List<Object> list = new ArrayList<>();
        for (Catalog.Menu m : catalog.menus) if (m.tags.containsAll(tags)) list.add(listVo(m, user(b)));
        Collections.shuffle(list, random);
        int size = i(b, "pageSize") > 0 ? i(b, "pageSize") : 6;
        return reply(OK, "成功", "list", new ArrayList<>(list.subList(0, Math.min(size, list.size()))), "tagVo", tagVo(tags));
    }

    /** An album and a page of its resources. */
    private Map<String, Object> listDetail(JsonObject b) {
        Catalog.Menu m = catalog.menu(s(b, "code"));
        if (m == null) return reply(NOT_EXIST, "专辑不存在");
        List<Object> list = new ArrayList<>();
        for (String code : m.items) list.add(resVo(catalog.res(code), user(b)));
        Map<String, Object> page = pageOf(list, i(b, "cur"), i(b, "pageSize"));
        return reply(OK, "成功", "list", listVo(m, user(b)), "pb", page, "current", page.get("cur"), "totalPage", page.get("totalPage"));
    }

    /** Resources whose name or artist holds the keyword; a blank keyword finds nothing. */
    private Map<String, Object> searchResources(JsonObject b) {
        String key = s(b, "letter").trim().toLowerCase(Locale.ROOT);
        int resType = i(b, "resType");
        List<Object> list = new ArrayList<>();
        for (Catalog.Res r : catalog.resources) {
            if (!key.isEmpty() && (resType <= 0 || r.resType == resType) && (r.name.toLowerCase(Locale.ROOT).contains(key)
                    || (r.artistName != null && r.artistName.toLowerCase(Locale.ROOT).contains(key)))) {
                list.add(resVo(r, user(b)));
            }
        }
        Map<String, Object> page = pageOf(list, i(b, "cur"), i(b, "pageSize"));
        return reply(OK, "成功", "listpb", page, "pb", page);
    }

    /**
     * Albums whose name holds the keyword; a blank keyword finds nothing. No letter at all lists every album of the
     * resType, which is how the apps fetch their album list.
     */
    private Map<String, Object> searchMenus(JsonObject b) {
        String letter = s(b, "letter");
        String key = letter.trim().toLowerCase(Locale.ROOT);
        int resType = i(b, "resType");
        List<Object> list = new ArrayList<>();
        for (Catalog.Menu m : catalog.menus) {
            boolean match = letter.isEmpty() || (!key.isEmpty() && m.name.toLowerCase(Locale.ROOT).contains(key));
            if (match && (resType <= 0 || m.resType == resType)) list.add(listVo(m, user(b)));
        }
        return reply(OK, "成功", "listpb", pageOf(list, i(b, "cur"), i(b, "pageSize")));
    }

    private Map<String, Object> resInfo(JsonObject b) {
        Catalog.Res r = catalog.res(s(b, "resCode"));
        if (r == null) return reply(NOT_EXIST, "资源不存在");
        return reply(OK, "成功", "res", resVo(r, user(b)));
    }

    /** The most played resources of a type. */
    private Map<String, Object> rank(JsonObject b) {
        List<Catalog.Res> ranked = new ArrayList<>();
        for (Catalog.Res r : catalog.resources) if (i(b, "resType") <= 0 || r.resType == i(b, "resType")) ranked.add(r);
        ranked.sort((x, y) -> plays(y.code) - plays(x.code));
        List<Object> list = new ArrayList<>();
        for (Catalog.Res r : ranked) list.add(resVo(r, user(b)));
        Map<String, Object> page = pageOf(list, 1, i(b, "size"));
        return reply(OK, "成功", "listpb", page, "pb", page);
    }

    /** The most played albums. */
    private Map<String, Object> recommendAlbums(JsonObject b) {
        List<Catalog.Menu> ranked = new ArrayList<>(catalog.menus);
        ranked.sort((x, y) -> menuPlays(y) - menuPlays(x));
        List<Object> list = new ArrayList<>();
        for (Catalog.Menu m : ranked) list.add(listVo(m, user(b)));
        return reply(OK, "成功", "albpb", pageOf(list, i(b, "cur"), i(b, "pageSize")));
    }

    /** Play addresses on this server's file host: audio as MP3, video and book videos as HLS playlists. */
    private Map<String, Object> playUrl(JsonObject b, String files, boolean playRes) {
        Catalog.Res r = catalog.res(s(b, "resCode"));
        if (r == null) return reply(NOT_EXIST, "资源不存在");
        String url = files + (r.resType == 2 ? "audio/" + r.code + ".mp3" : "video/" + r.code + "/index.m3u8");
        Map<String, Object> reply = reply(OK, "成功",
                "playUrls", map("sd", url, "hd", url),
                "playres", map("code", r.code, "playurl", url, "allTime", r.allTime, "headTime", 0, "tailTime", 0,
                        "mediaType", r.resType == 2 ? 2 : 1));
        if (r.resType == 3) {
            // A picture book: the reader takes the book code from the first page's bgMusicUrl, here the address of
            // the book's file, which the reader downloads and opens.
            String img = files + "HD/img/" + r.code + ".png";
            reply.put("playpaint", map("code", r.code, "name", r.name, "freeFlag", r.freeFlag, "time", r.allTime,
                    "imgUrl", img, "artistName", r.artistName, "pages", List.of(map("pageNum", "1", "bgImgUrl", img,
                            "bgMusicUrl", files + "book/" + (r.book != null ? r.book : r.code) + ".zip", "pageDuration", String.valueOf(r.allTime),
                            "headTime", 0, "tailTime", 0))));
        }
        if (playRes) reply.put("dayTimes", 0);
        return reply;
    }

    /** The APK versions newer than the asking app's. */
    private Map<String, Object> apkVersion(JsonObject b, String files) {
        List<Object> list = new ArrayList<>();
        Catalog.Apk apk = catalog.apk;
        if (apk != null && apk.versionCode > i(b, "versionCode")) {
            list.add(map("versionCode", apk.versionCode, "versionName", apk.versionName, "apkDes", apk.apkDes,
                    "apkFileName", apk.apkFileName, "apkSize", apk.apkSize, "apkPath", files + "apk/" + apk.apkFileName,
                    "mustUpdate", apk.mustUpdate, "updateType", apk.updateType));
        }
        return reply(OK, "成功", "listApkversion", list);
    }

    // ---------------------------------------------------------------- play history and favourites

    private Map<String, Object> playAdd(JsonObject b) {
        Catalog.Res r = catalog.res(s(b, "resCode"));
        if (r == null) return reply(NOT_EXIST, "资源不存在");
        String userId = user(b);
        List<Play> plays = history.computeIfAbsent(userId, k -> new ArrayList<>());
        Play play = null;
        for (Play p : plays) if (p.code.equals(r.code)) play = p;
        if (play == null) {
            play = new Play();
            play.playhisId = id("H");
            play.userId = userId;
            play.code = r.code;
        }
        plays.remove(play);
        plays.add(0, play);
        if (catalog.menu(s(b, "sourceValue")) != null) play.album = s(b, "sourceValue");
        play.allTime = i(b, "allTime") > 0 ? i(b, "allTime") : r.allTime;
        play.time = System.currentTimeMillis();
        PlayLog log = new PlayLog();
        log.playlogId = id("P");
        log.playhisId = play.playhisId;
        log.userId = userId;
        log.memberId = s(b, "memberId").isEmpty() ? userId : s(b, "memberId");
        log.code = r.code;
        log.time = play.time;
        playLogs.put(log.playlogId, log);
        return reply(OK, "成功", "playhisId", play.playhisId, "playlogId", log.playlogId);
    }

    /** Saves the play position (seconds) in the history and the seconds used in the play log. */
    private Map<String, Object> playProcess(JsonObject b) {
        PlayLog log = playLogs.get(s(b, "playlogId"));
        Play play = null;
        for (List<Play> plays : history.values()) for (Play p : plays) if (p.playhisId.equals(s(b, "playhisId"))) play = p;
        if (log == null && play == null) return reply(NOT_EXIST, "播放记录不存在");
        if (log != null) log.useTime = i(b, "useTime");
        if (play != null) {
            play.playTime = i(b, "playTime");
            if (i(b, "allTime") > 0) play.allTime = i(b, "allTime");
            play.time = System.currentTimeMillis();
        }
        return reply(OK, "成功");
    }

    /** resType 4 lists the albums played from (of the mediaType's kind when given), 1 to 3 the resources of that type. */
    private Map<String, Object> historyList(JsonObject b) {
        int resType = i(b, "resType");
        List<Object> list = new ArrayList<>();
        List<String> albums = new ArrayList<>();
        for (Play p : history.getOrDefault(user(b), List.of())) {
            Catalog.Res r = catalog.res(p.code);
            if (resType == 4) {
                Catalog.Menu m = catalog.menu(p.album);
                if (m != null && !albums.contains(m.code) && (i(b, "mediaType") <= 0 || m.resType == i(b, "mediaType"))) {
                    albums.add(m.code);
                    list.add(listVo(m, user(b)));
                }
                continue;
            }
            if (resType > 0 && resType < 4 && r.resType != resType) continue;
            Map<String, Object> vo = resVo(r, user(b));
            vo.put("process", p.playTime);
            vo.put("lastTime", date(p.time));
            list.add(vo);
        }
        Map<String, Object> page = pageOf(list, i(b, "cur"), i(b, "pageSize"));
        return reply(OK, "成功", "listpb", page, "pb", page);
    }

    /** range 0 deletes the given codes, range 1 all of the resType; resType 4 forgets the albums played from. */
    private Map<String, Object> historyDel(JsonObject b) {
        List<Play> plays = history.getOrDefault(user(b), new ArrayList<>());
        List<String> codes = strings(b, "codes");
        int resType = i(b, "resType");
        if (resType == 4) {
            boolean forgot = false;
            for (Play p : plays) {
                if (p.album != null && (i(b, "range") == 1 || codes.contains(p.album))) {
                    p.album = null;
                    forgot = true;
                }
            }
            return forgot || i(b, "range") == 1 ? reply(OK, "成功") : reply(NOT_EXIST, "播放记录不存在");
        }
        boolean removed = plays.removeIf(p -> i(b, "range") == 1
                ? resType <= 0 || resType >= 4 || catalog.res(p.code).resType == resType
                : codes.contains(p.code));
        if (!removed && i(b, "range") == 0) return reply(NOT_EXIST, "播放记录不存在");
        return reply(OK, "成功");
    }

    private Map<String, Object> storeAdd(JsonObject b) {
        String code = s(b, "resCode");
        if (catalog.res(code) == null && catalog.menu(code) == null) return reply(NOT_EXIST, "资源不存在");
        List<String> codes = favourites.computeIfAbsent(user(b), k -> new ArrayList<>());
        if (codes.contains(code)) return reply(RE_ADD, "已收藏");
        if (i(b, "limitNum") > 0 && codes.size() >= i(b, "limitNum")) return reply(STORE_MAX, "收藏已达上限");
        codes.add(0, code);
        return reply(OK, "收藏成功");
    }

    /** range 0 deletes the given codes, range 1 all of the resType (4 = albums). */
    private Map<String, Object> storeDel(JsonObject b) {
        List<String> codes = favourites.getOrDefault(user(b), new ArrayList<>());
        List<String> given = strings(b, "codes");
        boolean removed = codes.removeIf(c -> i(b, "range") == 1 ? ofStoreType(c, i(b, "resType"), 0) : given.contains(c));
        if (!removed && i(b, "range") == 0) return reply(NOT_EXIST, "收藏不存在");
        return reply(OK, "取消收藏成功");
    }

    /** resType 4 lists the collected albums (of the mediaType's kind when given), 1 to 3 the resources of that type. */
    private Map<String, Object> storeList(JsonObject b) {
        List<Object> list = new ArrayList<>();
        for (String code : favourites.getOrDefault(user(b), List.of())) {
            if (!ofStoreType(code, i(b, "resType"), i(b, "mediaType"))) continue;
            Catalog.Menu m = catalog.menu(code);
            list.add(m != null ? listVo(m, user(b)) : resVo(catalog.res(code), user(b)));
        }
        Map<String, Object> page = pageOf(list, i(b, "cur"), i(b, "pageSize"));
        return reply(OK, "成功", "listpb", page, "pb", page);
    }

    private boolean ofStoreType(String code, int resType, int mediaType) {
        Catalog.Menu m = catalog.menu(code);
        if (m != null) return resType == 4 && (mediaType <= 0 || m.resType == mediaType);
        Catalog.Res r = catalog.res(code);
        return r != null && resType != 4 && (resType <= 0 || r.resType == resType);
    }

    /** Moves what a device collected and played before logging in to the member. */
    private Map<String, Object> merge(JsonObject b) {
        String from = s(b, "userId");
        String to = s(b, "memberId");
        if (!members.containsKey(to)) return reply(NOT_EXIST, "用户不存在");
        List<String> into = favourites.computeIfAbsent(to, k -> new ArrayList<>());
        if (!from.equals(to)) {
            for (String code : favourites.getOrDefault(from, List.of())) if (!into.contains(code)) into.add(code);
            favourites.remove(from);
            List<Play> plays = history.computeIfAbsent(to, k -> new ArrayList<>());
            for (Play p : history.getOrDefault(from, List.of())) {
                p.userId = to;
                plays.add(p);
            }
            history.remove(from);
            plays.sort((x, y) -> Long.compare(y.time, x.time));
        }
        return reply(OK, "成功", "storeNum", into.size(), "logoutFlag", 0);
    }

    /** Feedback needs a problem type or a text, as the apps ask for one of them. */
    private Map<String, Object> feedbackAdd(JsonObject b) {
        if (s(b, "msg").trim().isEmpty() && i(b, "problemId") <= 0) return reply(FAIL, "反馈内容不能为空");
        Feedback f = new Feedback();
        f.userId = user(b);
        f.problemId = i(b, "problemId");
        f.msg = s(b, "msg");
        f.contact = s(b, "contact");
        f.time = System.currentTimeMillis();
        feedbacks.add(f);
        return reply(OK, "提交成功");
    }

    private Map<String, Object> log(JsonObject b, String idName) {
        String id = id("L");
        logs.put(id, map("body", b.toString(), "time", System.currentTimeMillis()));
        return idName == null ? reply(OK, "成功") : reply(OK, "成功", idName, id);
    }

    private Map<String, Object> logEdit(JsonObject b) {
        Map<String, Object> log = logs.get(s(b, "userLogId"));
        if (log == null) return reply(NOT_EXIST, "日志不存在");
        log.put("logoutTime", System.currentTimeMillis());
        return reply(OK, "成功");
    }

    // ---------------------------------------------------------------- users and members

    /** Makes a six-digit code for the phone and writes it to the log instead of sending an SMS. */
    private Map<String, Object> sendCode(JsonObject b) {
        String phone = s(b, "phoneNumber");
        if (!phone.matches("1\\d{10}")) return reply(FAIL, "手机号格式不正确");
        String key = phone + " " + new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        int sent = smsSentToday.getOrDefault(key, 0);
        if (sent >= SMS_PER_DAY) return reply(ALREADY, "今日发送次数已达上限");
        smsSentToday.put(key, sent + 1);
        String code = String.format("%06d", random.nextInt(1000000));
        smsCodes.put(phone, code);
        System.out.println("[backend] SMS code for " + phone + ": " + code);
        return reply(OK, "验证码已发送");
    }

    /** Logs in with the last code sent to the phone; the phone's member is made on first login. */
    private Map<String, Object> loginPhone(JsonObject b) {
        String phone = s(b, "phone");
        String code = smsCodes.get(phone);
        if (code == null || !code.equals(s(b, "code"))) return reply(FAIL, "验证码错误");
        smsCodes.remove(phone);
        Member m = memberByPhone(phone);
        if (m == null) {
            m = new Member();
            m.memberId = id("M");
            m.phone = phone;
            members.put(m.memberId, m);
        }
        m.loginCount++;
        return memberInfo(m, s(b, "project"));
    }

    /** Logs in again a member known by id (or by phone); never makes one. */
    private Map<String, Object> loginPhone2(JsonObject b) {
        Member m = members.get(s(b, "memberId"));
        if (m == null && !s(b, "phoneNumber").isEmpty()) m = memberByPhone(s(b, "phoneNumber"));
        if (m == null) return reply(NOT_EXIST, "用户不存在");
        m.loginCount++;
        return memberInfo(m, s(b, "project"));
    }

    private Map<String, Object> memberInfo(Member m, String project) {
        return reply(OK, "成功", "info", map("memberId", m.memberId, "mobile", m.phone), "memberId", m.memberId,
                "order", m.auth, "validDate", m.validDate,
                "memberStatus", List.of(map("memberId", m.memberId, "order", m.auth, "project", project, "validDate", m.validDate)));
    }

    /** The member's state per project; a device that isn't a member gets order 0. */
    private Map<String, Object> loginInit(JsonObject b) {
        Member m = members.get(s(b, "memberId"));
        int auth = m == null ? 0 : m.auth;
        Map<String, Object> status = new LinkedHashMap<>();
        for (String project : strings(b, "project")) {
            status.put(project, map("order", auth, "right", auth, "validDate", m == null ? null : m.validDate,
                    "month", 0, "continueType", 0));
        }
        return reply(OK, "成功", "statusMap", status, "orderStatus", auth, "userVo", m == null ? null : userVo(m),
                "userProMap", new LinkedHashMap<>());
    }

    /** Binds a phone number to a member. */
    private Map<String, Object> bindPhone(JsonObject b) {
        Member m = members.get(s(b, "memberId"));
        if (m == null) return reply(NOT_EXIST, "用户不存在");
        Member owner = memberByPhone(s(b, "phoneNumber"));
        if (owner != null && owner != m) return reply(FAIL, "该手机号已绑定其他账号");
        m.phone = s(b, "phoneNumber");
        return reply(OK, "绑定成功");
    }

    private Map<String, Object> userInfo(JsonObject b) {
        Member m = members.get(s(b, "userId"));
        UserExt ext = userExts.get(s(b, "userId"));
        if (m == null && ext == null) return reply(NOT_EXIST, "用户不存在");
        return reply(OK, "成功", "user", m == null ? null : userVo(m), "userExt", ext);
    }

    private Map<String, Object> userVo(Member m) {
        UserExt ext = userExts.get(m.memberId);
        String nickName = m.nickName != null ? m.nickName : ext != null ? ext.nickName : null;
        return map("nickName", nickName, "headImg", m.headImg, "cityCode", m.cityCode);
    }

    /** Adds the user's extra info, or updates it when it exists: the apps send it again at each login and change. */
    private Map<String, Object> extAdd(JsonObject b) {
        if (s(b, "userId").isEmpty()) return reply(FAIL, "缺少用户");
        UserExt ext = userExts.computeIfAbsent(s(b, "userId"), id -> new UserExt());
        ext.userId = s(b, "userId");
        editExt(ext, b);
        return reply(OK, "成功");
    }

    private Map<String, Object> extEdit(JsonObject b) {
        UserExt ext = userExts.get(s(b, "userId"));
        if (ext == null) return reply(NOT_EXIST, "用户信息不存在");
        editExt(ext, b);
        return reply(OK, "成功");
    }

    private void editExt(UserExt ext, JsonObject b) {
        if (b.has("unionId")) ext.unionId = s(b, "unionId");
        if (b.has("nickName")) ext.nickName = s(b, "nickName");
        if (b.has("gender")) ext.gender = i(b, "gender");
        if (b.has("birthday")) ext.birthday = s(b, "birthday");
        if (b.has("qq")) ext.qq = s(b, "qq");
    }

    /** Logins, plays and minutes played of a member. */
    private Map<String, Object> memberStat(JsonObject b) {
        Member m = members.get(s(b, "memberId"));
        if (m == null) return reply(NOT_EXIST, "用户不存在");
        int count = 0;
        int seconds = 0;
        for (PlayLog log : playLogs.values()) {
            if (m.memberId.equals(log.memberId)) {
                count++;
                seconds += log.useTime;
            }
        }
        return reply(OK, "成功", "memberId", m.memberId, "loginCount", m.loginCount, "useCount", count, "useTime", seconds / 60);
    }

    /**
     * Deletes the member with its info, favourites and history; its orders stay with billing. The request is signed:
     * the MD5 of project, memberId and phoneNumber joined with the key the app signs with.
     */
    private Map<String, Object> memberClear(JsonObject b) {
        if (CLEAR_SIGN_KEYS.stream().noneMatch(key -> md5(s(b, "project") + s(b, "memberId") + s(b, "phoneNumber") + key)
                .equalsIgnoreCase(s(b, "sign")))) return reply(FAIL, "签名错误");
        Member m = members.remove(s(b, "memberId"));
        if (m == null) return reply(NOT_EXIST, "用户不存在");
        userExts.remove(m.memberId);
        favourites.remove(m.memberId);
        history.remove(m.memberId);
        return reply(OK, "注销成功");
    }

    // ---------------------------------------------------------------- products, coupons and orders

    private Map<String, Object> salesInfo(JsonObject b) {
        List<Catalog.SalesInfo> list = new ArrayList<>();
        for (Catalog.SalesInfo si : catalog.salesInfos) {
            if (s(b, "productCode").isEmpty() || si.productCode.equals(s(b, "productCode"))) list.add(si);
        }
        return reply(OK, "成功", "saleInfos", list);
    }

    /** The member's coupons of the asked types (1 money off, 2 member days), newest first. */
    private Map<String, Object> couponList(JsonObject b) {
        Member m = members.get(s(b, "memberId"));
        List<String> types = strings(b, "types");
        List<Coupon> list = new ArrayList<>();
        if (m != null) {
            for (Coupon c : m.coupons) {
                if (c.status == 0 && c.expireDate < System.currentTimeMillis()) c.status = 2;
                if (types.isEmpty() || types.contains(String.valueOf(c.type))) list.add(0, c);
            }
        }
        return reply(OK, "成功", "list", list);
    }

    /**
     * Redeems a CDK code of the catalog (once) or a member-day coupon the member holds. The redemption is recorded
     * with the member's coupons; the member days themselves are the billing side's to grant.
     */
    private Map<String, Object> redeem(JsonObject b) {
        Member m = members.get(s(b, "memberId"));
        if (m == null) return reply(FAIL, "请先登录");
        String code = s(b, "couponCode").trim();
        for (Catalog.Cdk cdk : catalog.cdks) {
            if (cdk.code.equalsIgnoreCase(code)) {
                if (usedCdks.containsKey(cdk.code)) return reply(ALREADY, "兑换码已被使用");
                usedCdks.put(cdk.code, m.memberId);
                Coupon c = coupon(m, cdk.code, cdk.name, 2, 0, 0, cdk.day, null);
                c.status = 1;
                return reply(OK, "兑换成功");
            }
        }
        for (Coupon c : m.coupons) {
            if (c.couponCode.equals(code) && c.type == 2) {
                if (c.status != 0) return reply(ALREADY, "兑换券已使用或已过期");
                c.status = 1;
                return reply(OK, "兑换成功");
            }
        }
        return reply(NOT_EXIST, "兑换码不存在");
    }

    private Map<String, Object> couponActivity(JsonObject b) {
        for (Catalog.Activity a : catalog.activities) {
            if (!a.actiId.equals(s(b, "actiId"))) continue;
            Member m = members.get(s(b, "memberId"));
            List<Object> coupons = new ArrayList<>();
            for (String id : a.coupons) {
                Catalog.CouponDef d = catalog.coupon(id);
                boolean taken = m != null && m.coupons.stream().anyMatch(c -> id.equals(c.couponId));
                coupons.add(map("couponId", d.couponId, "type", d.type, "price", d.price, "overPrice", d.overPrice,
                        "day", d.day, "validDay", d.day, "limit", 1, "onceLimit", 1, "hasLeft", taken ? 0 : 1, "used", taken ? 1 : 0));
            }
            return reply(OK, "成功", "success", true, "jsonData",
                    List.of(map("actiId", a.actiId, "actiName", a.actiName, "img", a.img, "coupons", coupons)));
        }
        return reply(NOT_EXIST, "活动不存在");
    }

    /** Hands a member one coupon of a kind (once per kind). */
    private Map<String, Object> couponReceive(JsonObject b) {
        Member m = members.get(s(b, "memberId"));
        if (m == null) return reply(FAIL, "请先登录");
        Catalog.CouponDef d = catalog.coupon(s(b, "couponId"));
        if (d == null) return reply(NOT_EXIST, "优惠券不存在");
        for (Coupon c : m.coupons) if (d.couponId.equals(c.couponId)) return reply(ALREADY, "已领取过该优惠券");
        String actiName = null;
        for (Catalog.Activity a : catalog.activities) if (a.coupons.contains(d.couponId)) actiName = a.actiName;
        Coupon c = coupon(m, id("CP"), d.couponName, d.type, d.price, d.overPrice, d.day, actiName);
        c.couponId = d.couponId;
        return reply(OK, "领取成功", "couponCode", c.couponCode);
    }

    private Coupon coupon(Member m, String code, String name, int type, int price, int overPrice, int day, String actiName) {
        Coupon c = new Coupon();
        c.couponCode = code;
        c.couponName = name;
        c.actiName = actiName;
        c.memberId = m.memberId;
        c.type = type;
        c.price = price;
        c.overPrice = overPrice;
        c.day = day;
        c.expireDate = System.currentTimeMillis() + COUPON_DAYS * 24L * 3600 * 1000;
        m.coupons.add(c);
        return c;
    }

    /**
     * Creates an unpaid order for a member: the product's price, times the discount of salesId, less a money-off
     * coupon the member holds; answers the order id and the fields the pay SDKs are handed.
     */
    private Map<String, Object> unifiedOrder(JsonObject b) {
        Member m = members.get(s(b, "memberId").isEmpty() ? s(b, "userId") : s(b, "memberId"));
        if (m == null) return reply(FAIL, "请先登录");
        Catalog.Product p = catalog.product(s(b, "productCode"));
        if (p == null) return reply(NOT_EXIST, "产品不存在");
        int priceSrc = Math.round(p.price * 100);
        int price = priceSrc;
        for (Catalog.SalesInfo si : catalog.salesInfos) {
            if (si.salesId.equals(s(b, "salesId")) && si.productCode.equals(p.productCode)) price = Math.round(p.price * si.sales * 100);
        }
        int priceSales = price;
        if (!s(b, "couponCode").isEmpty()) {
            Coupon coupon = null;
            for (Coupon c : m.coupons) {
                if (c.couponCode.equals(s(b, "couponCode")) && c.type == 1 && c.status == 0
                        && c.expireDate > System.currentTimeMillis() && c.overPrice <= price) coupon = c;
            }
            if (coupon == null) return reply(FAIL, "优惠券不可用");
            price = Math.max(1, price - coupon.price);
        }
        Order o = new Order();
        o.orderId = "DR" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id("");
        o.memberId = m.memberId;
        o.productCode = p.productCode;
        o.proName = p.alias;
        o.month = p.month;
        o.priceSrc = priceSrc;
        o.priceSales = priceSales;
        o.price = price;
        int payType = i(b, "payType");
        o.payType = payType == 18 ? "wx" : payType == 2 ? "ali" : String.valueOf(payType);
        o.couponCode = s(b, "couponCode");
        o.salesId = s(b, "salesId");
        o.project = s(b, "project");
        o.des = p.des;
        o.optTime = System.currentTimeMillis();
        orders.put(o.orderId, o);
        String nonce = Long.toHexString(random.nextLong());
        String time = String.valueOf(o.optTime / 1000);
        String prepayId = "wx" + o.orderId;
        String orderInfo = "app_id=standin&method=alipay.trade.app.pay&out_trade_no=" + o.orderId + "&total_amount="
                + String.format(Locale.ROOT, "%.2f", price / 100.0) + "&subject=" + URLEncoder.encode(p.alias, StandardCharsets.UTF_8);
        return reply(OK, "下单成功", "drOrderId", o.orderId, "continueType", p.continueType, "orderInfo", orderInfo,
                "appId", "standin", "partnerId", "standin", "prepayId", prepayId, "packageStr", "Sign=WXPay",
                "nonceStr", nonce, "timeStamp", time, "sign", md5("appid=standin&noncestr=" + nonce + "&package=Sign=WXPay"
                        + "&partnerid=standin&prepayid=" + prepayId + "&timestamp=" + time));
    }

    private Map<String, Object> orderStatus(JsonObject b) {
        Order o = orders.get(s(b, "orderId"));
        if (o == null) return reply(NOT_EXIST, "订单不存在");
        return reply(OK, "成功", "orderId", o.orderId, "status", o.status);
    }

    /** The member's purchases: the orders that were paid (they have a pay time), newest first. */
    private Map<String, Object> memberOrders(JsonObject b) {
        List<Object> list = new ArrayList<>();
        for (Order o : orders.values()) if (o.memberId.equals(s(b, "memberId")) && o.payTime != null) list.add(0, o);
        Map<String, Object> page = pageOf(list, i(b, "cur"), i(b, "pageSize"));
        return reply(OK, "成功", "pb", page, "orders", page.get("dataList"));
    }

    // ---------------------------------------------------------------- value objects

    /** A resource as the apps' ResVo reads it. */
    private Map<String, Object> resVo(Catalog.Res r, String userId) {
        Catalog.Menu album = catalog.albumOf(r.code);
        String img = "img/" + r.code + ".png";
        int plays = plays(r.code);
        return map("code", r.code, "name", r.name, "resType", r.resType, "type", "res", "freeFlag", r.freeFlag,
                "allTime", r.allTime, "playTime", String.format("%02d:%02d", r.allTime / 60, r.allTime % 60),
                "artistName", r.artistName, "des", r.des, "image", img, "img", img, "imgjs", imgJson(img),
                "albumCode", album == null ? null : album.code, "albumName", album == null ? null : album.name,
                "playCount", plays, "clicks", plays, "flag", collected(userId, r.code) ? 1 : 0);
    }

    /** An album as the apps' ListVo reads it (type is the album kind, a number). */
    private Map<String, Object> listVo(Catalog.Menu m, String userId) {
        String img = "img/" + m.code + ".png";
        int plays = menuPlays(m);
        return map("code", m.code, "name", m.name, "resType", m.resType, "type", 1, "freeFlag", m.freeFlag,
                "des", m.des, "img", img, "imgjs", imgJson(img), "totalNum", m.items.size(), "codes", String.join(",", m.items),
                "playCount", plays, "clicks", plays, "flag", collected(userId, m.code) ? 1 : 0);
    }

    private Map<String, Object> tagVo(List<String> tagIds) {
        Catalog.Tag t = tagIds.isEmpty() ? null : catalog.tag(tagIds.get(tagIds.size() - 1));
        return t == null ? null : map("tagId", t.tagId, "name", t.name, "typeId", t.typeId);
    }

    private static Map<String, Object> imgJson(String img) {
        return map("hd", img, "sd", img, "wh11", img, "wh34", img, "wh169", img);
    }

    /** One page of a list as the apps' PageBean reads it; pages count from 1. */
    private static Map<String, Object> pageOf(List<?> all, int cur, int size) {
        if (size <= 0) size = 20;
        if (cur <= 0) cur = 1;
        int total = all.size();
        int totalPage = Math.max(1, (total + size - 1) / size);
        int from = Math.min(total, (cur - 1) * size);
        int to = Math.min(total, from + size);
        return map("totalCount", total, "pageSize", size, "cur", cur, "totalPage", totalPage, "start", from,
                "first", 1, "last", totalPage, "pre", Math.max(1, cur - 1), "next", Math.min(totalPage, cur + 1),
                "dataList", new ArrayList<>(all.subList(from, to)));
    }

    private int plays(String code) {
        int n = 0;
        for (PlayLog log : playLogs.values()) if (log.code.equals(code)) n++;
        return n;
    }

    private int menuPlays(Catalog.Menu m) {
        int n = 0;
        for (String code : m.items) n += plays(code);
        return n;
    }

    private boolean collected(String userId, String code) {
        return favourites.getOrDefault(userId, List.of()).contains(code);
    }

    private Member memberByPhone(String phone) {
        for (Member m : members.values()) if (phone.equals(m.phone)) return m;
        return null;
    }

    // ---------------------------------------------------------------- helpers

    private String id(String prefix) {
        return prefix + (++seq);
    }

    private static String date(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }

    private static String md5(String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02X", x));
            }
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The asking user: userId, or memberId when no userId is sent. */
    private static String user(JsonObject b) {
        return s(b, "userId").isEmpty() ? s(b, "memberId") : s(b, "userId");
    }

    private static List<String> tagIds(JsonObject b) {
        List<String> tags = new ArrayList<>();
        for (String t : s(b, "tagId").split(",")) if (!t.trim().isEmpty()) tags.add(t.trim());
        return tags;
    }

    private static String s(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || !e.isJsonPrimitive() ? "" : e.getAsString();
    }

    private static int i(JsonObject o, String key) {
        try {
            return (int) Double.parseDouble(s(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<String> strings(JsonObject o, String key) {
        List<String> list = new ArrayList<>();
        JsonElement e = o.get(key);
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) if (x.isJsonPrimitive()) list.add(x.getAsString());
        } else if (e != null && e.isJsonPrimitive()) {
            list.add(e.getAsString());
        }
        return list;
    }

    private static Map<String, Object> reply(int code, String text, Object... fields) {
        Map<String, Object> reply = map(fields);
        reply.put("code", code);
        reply.put("text", text);
        return reply;
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int k = 0; k < kv.length; k += 2) map.put((String) kv[k], kv[k + 1]);
        return map;
    }
}

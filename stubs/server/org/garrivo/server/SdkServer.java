// Stand-in for the SDK's login/payment server: answers every request ServerApi and logEvent send,
// built on okhttp3's MockWebServer with a Dispatcher, keeping accounts, codes, bills and events in memory.
package org.garrivo.server;

import java.io.IOException;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public class SdkServer {
    private static final String[] ENDPOINTS = {
        "commoninfo/initconfig", "api/pointlog", "user/guest", "user/login", "user/register",
        "user/getcode", "user/regbycode", "user/gbindtpe", "user/bind", "user/bindphonemail",
        "user/getphonemail", "user/forgetpwd", "user/getuname", "user/third", "taccount/getuniqid/wei",
        "pay/paytype", "pay/getbillno", "order/getorder/weipay", "Third/Clientzfb/getstr",
        "API/Bill/status", "deliver/notify/googleAndroidPay", "deliver/notify/paypalAndroidPay"
    };
    // Server configuration handed to clients.
    private static final String SUPPORT_QQ = "800012345";
    private static final String SUPPORT_TEL = "400-000-1234";
    private static final String SUPPORT_MAIL = "support@example.com";
    private static final String WECHAT_APPID = "wx0standin0appid";
    private static final String WECHAT_PARTNER = "1230000001";
    private static final String ALIPAY_PARTNER = "2088000000000001";
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";

    // loginType: 2 guest, 1 named; contact: bound phone/e-mail or null; bindStatus: -1 unbound, 1 bound.
    private static class Account {
        long id;
        String uname, upwd, contact;
        int loginType, bindStatus = -1;
    }

    private static class Bill {
        String billNo, totalFee;
        boolean paid;
    }

    private static final Gson GSON = new Gson();

    private final String appSecret;
    private final MockWebServer server = new MockWebServer();
    private final SecureRandom random = new SecureRandom();
    private final List<Account> accounts = new ArrayList<>();
    private final Map<String, Account> thirdAccounts = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> usedWechatCodes = new HashSet<>();
    private final Map<String, Bill> bills = new LinkedHashMap<>();
    private final List<Map<String, String>> events = new ArrayList<>();
    private final Map<String, Map<String, String>> lastParams = new HashMap<>();
    private long nextId = 100001;
    private long counter = 0;
    private String lastBillNo;

    public SdkServer(String appSecret) {
        this.appSecret = appSecret;
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return new MockResponse().setResponseCode(200)
                        .setHeader("Content-Type", "application/json; charset=utf-8")
                        .setBody(handle(request.getPath(), request.getBody().readUtf8()));
            }
        });
    }

    public void start(int port) throws IOException {
        server.start(InetAddress.getByName("localhost"), port);
    }

    public void shutdown() throws IOException {
        server.shutdown();
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18931;
        String secret = args.length > 1 ? args[1] : "YOUR_APP_SECRET";
        SdkServer sdkServer = new SdkServer(secret);
        sdkServer.start(port);
        System.out.println("SDK server listening on " + sdkServer.server.url("/"));
        Thread.currentThread().join();
    }

    // ---- for tests ----

    public synchronized String code(String phoneMail, String opname) {
        return codes.get(phoneMail + "\n" + opname);
    }

    public synchronized List<Map<String, String>> events() {
        return new ArrayList<>(events);
    }

    public synchronized boolean isPaid(String billNo) {
        Bill bill = bills.get(billNo);
        return bill != null && bill.paid;
    }

    public synchronized void markPaid(String billNo) {
        Bill bill = bills.get(billNo);
        if (bill != null) bill.paid = true;
    }

    public synchronized String lastBillNo() {
        return lastBillNo;
    }

    public synchronized Map<String, String> lastParams(String endpoint) {
        Map<String, String> params = lastParams.get(endpoint);
        return params == null ? null : new LinkedHashMap<>(params);
    }

    // ---- requests ----

    // The parameters come in the form body of a POST; a query in the URL is not read.
    private synchronized String handle(String target, String form) {
        if (target == null) target = "";
        int q = target.indexOf('?');
        String path = q < 0 ? target : target.substring(0, q);
        Map<String, String> params = parseQuery(form);
        String endpoint = null;
        for (String name : ENDPOINTS) {
            if (path.endsWith("/" + name)) endpoint = name;
        }
        if (endpoint == null) return fail("unknown endpoint: " + path);
        lastParams.put(endpoint, params);
        if (!signOk(params)) return fail("bad sign");
        switch (endpoint) {
            case "commoninfo/initconfig":
                return ok("ok", map("feedback", map("QQ", SUPPORT_QQ, "Tel", SUPPORT_TEL, "Email", SUPPORT_MAIL)));
            case "api/pointlog":
                events.add(Collections.unmodifiableMap(params));
                return ok("ok", null);
            case "user/guest":
                return guest();
            case "user/login":
                return login(params);
            case "user/register":
                return register(params);
            case "user/getcode":
                return getCode(params);
            case "user/regbycode":
                return registerByCode(params);
            case "user/gbindtpe":
                return guestBindPhone(params);
            case "user/bind":
                return bindUser(params);
            case "user/bindphonemail":
                return bindPhoneMail(params);
            case "user/getphonemail":
                return getPhoneMail(params);
            case "user/forgetpwd":
                return forgetPassword(params);
            case "user/getuname":
                return getUsername(params);
            case "user/third":
                return third(params);
            case "taccount/getuniqid/wei":
                return wechatToken(params);
            case "pay/paytype":
                return ok("ok", map("singlepay", false, "types", List.of("google", "paypal", "weipay", "alipay")));
            case "pay/getbillno":
                return billNo(params);
            case "order/getorder/weipay":
                return wechatPrepay(params);
            case "Third/Clientzfb/getstr":
                return alipayOrder(params);
            case "API/Bill/status":
                return isPaid(get(params, "billno")) ? ok("paid", null) : fail("unpaid");
            case "deliver/notify/googleAndroidPay":
                return googleNotify(params);
            default:
                return paypalNotify(params);
        }
    }

    private boolean signOk(Map<String, String> params) {
        String sign = params.get("sign");
        if (sign == null) return false;
        StringBuilder source = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            if (!entry.getKey().equals("sign")) {
                source.append(entry.getValue().trim());
            }
        }
        return sign.equals(md5(source + appSecret));
    }

    private String guest() {
        Account a = newAccount(null, randomString(8), 2);
        a.uname = "guest" + a.id;
        return ok("ok", map("uname", a.uname, "upwd", a.upwd, "account", a.id, "status", 2,
                "bindstatus", a.bindStatus));
    }

    private String login(Map<String, String> p) {
        Account a = byName(get(p, "uname"));
        if (a == null || !a.upwd.equals(get(p, "upwd"))) return fail("wrong user name or password");
        return ok("login ok", map("uname", a.uname, "upwd", a.upwd, "account", a.id,
                "bindstatus", a.bindStatus, "status", a.loginType));
    }

    private String register(Map<String, String> p) {
        String uname = get(p, "uname");
        String upwd = get(p, "upwd");
        if (uname.isEmpty() || upwd.isEmpty()) return fail("user name and password are required");
        if (byName(uname) != null) return fail("user name already taken");
        return accountAnswer("registered", newAccount(uname, upwd, 1));
    }

    private String getCode(Map<String, String> p) {
        String phoneMail = get(p, "phonemail");
        String opname = get(p, "opname");
        if (phoneMail.isEmpty()) return fail("phone or e-mail is required");
        if (opname.equals("reg") && (byName(phoneMail) != null || byContact(phoneMail) != null)) {
            return fail("phone or e-mail already registered");
        }
        if (opname.equals("fpwd") && byContact(phoneMail) == null) {
            return fail("no account is bound to this phone or e-mail");
        }
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phoneMail + "\n" + opname, code);
        // The code is only printed to standard output and stored for code(); unlike a live code
        // service, nothing is sent to the phone or e-mail.
        System.out.println("code for " + phoneMail + " (" + opname + "): " + code);
        return ok("code sent", null);
    }

    private String registerByCode(Map<String, String> p) {
        String phoneMail = get(p, "phonemail");
        String upwd = get(p, "upwd");
        if (upwd.isEmpty()) return fail("password is required");
        if (!codeMatches(phoneMail, "reg", get(p, "code"))) return fail("wrong code");
        if (byName(phoneMail) != null || byContact(phoneMail) != null) {
            return fail("phone or e-mail already registered");
        }
        useCode(phoneMail, "reg");
        Account a = newAccount(phoneMail, upwd, 1);
        a.contact = phoneMail;
        a.bindStatus = 1;
        return accountAnswer("registered", a);
    }

    private String guestBindPhone(Map<String, String> p) {
        String phoneMail = get(p, "phonemail");
        String upwd = get(p, "upwd");
        if (!codeMatches(phoneMail, "reg", get(p, "code"))) return fail("wrong code");
        Account a = byId(get(p, "account"));
        if (a == null || !a.uname.equals(get(p, "uname"))) return fail("no such account");
        Account named = byName(phoneMail), bound = byContact(phoneMail);
        if ((named != null && named != a) || (bound != null && bound != a)) {
            return fail("phone or e-mail already registered");
        }
        if (upwd.isEmpty()) return fail("password is required");
        useCode(phoneMail, "reg");
        a.uname = phoneMail;
        a.upwd = upwd;
        a.contact = phoneMail;
        a.bindStatus = 1;
        a.loginType = 1;
        return accountAnswer("bound", a);
    }

    private String bindUser(Map<String, String> p) {
        Account a = byId(get(p, "account"));
        if (a == null || !a.uname.equals(get(p, "uname"))) return fail("no such account");
        String username = get(p, "username");
        String upwd = get(p, "upwd");
        if (username.isEmpty() || upwd.isEmpty()) return fail("user name and password are required");
        if (byName(username) != null) return fail("user name already taken");
        a.uname = username;
        a.upwd = upwd;
        a.loginType = 1;
        return ok("account upgraded", map("uname", a.uname, "upwd", a.upwd, "account", String.valueOf(a.id),
                "bindstatus", a.bindStatus));
    }

    private String bindPhoneMail(Map<String, String> p) {
        String phoneMail = get(p, "phonemail");
        Account a = byName(get(p, "uname"));
        if (a == null || !a.upwd.equals(get(p, "upwd"))) return fail("wrong user name or password");
        if (!codeMatches(phoneMail, "bind", get(p, "code"))) return fail("wrong code");
        Account other = byContact(phoneMail);
        if (other != null && other != a) return fail("phone or e-mail already bound to another account");
        useCode(phoneMail, "bind");
        a.contact = phoneMail;
        a.bindStatus = 1;
        return accountAnswer("bound", a);
    }

    private String getPhoneMail(Map<String, String> p) {
        String user = get(p, "phonemail");
        Account a = byName(user);
        if (a == null) {
            a = byContact(user);
        }
        if (a == null) return fail("no such account");
        if (a.contact == null) return fail("no phone or e-mail is bound to this account");
        return ok("ok", map("phonemail", a.contact));
    }

    private String forgetPassword(Map<String, String> p) {
        String phoneMail = get(p, "phonemail");
        String upwd = get(p, "upwd");
        if (!codeMatches(phoneMail, "fpwd", get(p, "code"))) return fail("wrong code");
        Account a = byContact(phoneMail);
        if (a == null) return fail("no account is bound to this phone or e-mail");
        if (upwd.isEmpty()) return fail("password is required");
        useCode(phoneMail, "fpwd");
        a.upwd = upwd;
        return accountAnswer("password changed", a);
    }

    private String getUsername(Map<String, String> p) {
        Account a = byContact(get(p, "phonemail"));
        if (a == null) return fail("no account is bound to this phone or e-mail");
        return ok("ok", map("uname", a.uname));
    }

    private String third(Map<String, String> p) {
        String type = get(p, "type");
        String token = get(p, "token");
        if (type.isEmpty() || token.isEmpty()) return fail("type and token are required");
        String key = type + "\n" + token;
        Account a = thirdAccounts.get(key);
        if (a == null) {
            a = new Account();
            a.id = nextId++;
            a.uname = type + "_" + a.id;
            a.loginType = 1;
            a.bindStatus = 1;
            thirdAccounts.put(key, a);
        }
        return ok("login ok", map("uname", a.uname, "account", String.valueOf(a.id)));
    }

    private String wechatToken(Map<String, String> p) {
        String code = get(p, "code");
        int dot = code.lastIndexOf('.');
        if (dot <= 0 || dot == code.length() - 1) return fail("bad code");
        if (!usedWechatCodes.add(code)) return fail("code already used");
        // The token is made up locally from the part of the code before its last dot, with no
        // exchange with WeChat; each whole code is accepted once.
        return ok("ok", md5("wechat-token:" + code.substring(0, dot)));
    }

    private String billNo(Map<String, String> p) {
        String totalFee = get(p, "total_fee");
        try {
            new BigDecimal(totalFee);
        } catch (NumberFormatException e) {
            return fail("bad total_fee");
        }
        Bill bill = new Bill();
        bill.billNo = "B" + System.currentTimeMillis() + (++counter);
        bill.totalFee = totalFee;
        bills.put(bill.billNo, bill);
        lastBillNo = bill.billNo;
        return ok("ok", map("billno", bill.billNo));
    }

    private String wechatPrepay(Map<String, String> p) {
        Bill bill = bills.get(get(p, "billinfo"));
        if (bill == null) return fail("unknown bill");
        Map<String, Object> fields = new TreeMap<>();
        fields.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000L));
        fields.put("appid", WECHAT_APPID);
        fields.put("partnerid", WECHAT_PARTNER);
        // The prepay id is made up here rather than taken from a WeChat Pay order, and the sign is
        // MD5 of the values in key order plus appSecret, not WeChat Pay's MD5 of sorted key=value
        // pairs with an API key.
        fields.put("prepayid", "wx" + System.currentTimeMillis() + (++counter));
        fields.put("noncestr", randomString(16));
        fields.put("package", get(p, "package"));
        StringBuilder source = new StringBuilder();
        for (Object value : fields.values()) {
            source.append(value);
        }
        Map<String, Object> data = new LinkedHashMap<>(fields);
        data.put("sign", md5(source + appSecret));
        data.put("billno", bill.billNo);
        return ok("ok", data);
    }

    private String alipayOrder(Map<String, String> p) {
        String order = "out_trade_no=" + get(p, "trade_no") + "&total_fee=" + get(p, "total_fee")
                + "&subject=" + get(p, "subject") + "&body=" + get(p, "body") + "&partner=" + ALIPAY_PARTNER;
        return ok("ok", order + "&sign=" + md5(order + appSecret));
    }

    private String googleNotify(Map<String, String> p) {
        String billNo = get(p, "billno");
        Bill bill = bills.get(billNo);
        if (bill == null) return fail("unknown bill");
        try {
            JsonObject info = JsonParser.parseString(get(p, "billinfo")).getAsJsonObject();
            String purchaseData = info.get("data").getAsString();
            JsonObject purchase = JsonParser.parseString(purchaseData).getAsJsonObject();
            JsonObject payload = JsonParser.parseString(purchase.get("developerPayload").getAsString()).getAsJsonObject();
            if (!billNo.equals(payload.get("billno").getAsString())) return fail("purchase is for another bill");
            if (payload.get("money").getAsBigDecimal().compareTo(new BigDecimal(bill.totalFee)) != 0) {
                return fail("amount does not match the bill");
            }
            // Google Play signs purchase data with RSA; here datasign must instead be the Base64
            // of the data's lowercase MD5 hex, and no RSA key is checked.
            byte[] sign = Base64.getMimeDecoder().decode(info.get("datasign").getAsString());
            if (!md5(purchaseData).equals(new String(sign, StandardCharsets.UTF_8))) {
                return fail("bad purchase signature");
            }
        } catch (RuntimeException e) {
            return fail("bad purchase proof");
        }
        bill.paid = true;
        return ok("paid", null);
    }

    private String paypalNotify(Map<String, String> p) {
        Bill bill = bills.get(get(p, "billno"));
        if (bill == null) return fail("unknown bill");
        // The proof is derived from the bill alone, with no call to PayPal; the notify passes only
        // when billinfo is exactly this string.
        String proof = "PAY-" + md5(bill.billNo + "|" + new BigDecimal(bill.totalFee).toPlainString());
        if (!proof.equals(get(p, "billinfo"))) return fail("bad payment proof");
        bill.paid = true;
        return ok("paid", null);
    }

    // ---- state helpers ----

    private Account newAccount(String uname, String upwd, int loginType) {
        Account a = new Account();
        a.id = nextId++;
        a.uname = uname;
        a.upwd = upwd;
        a.loginType = loginType;
        accounts.add(a);
        return a;
    }

    private Account byName(String uname) {
        return accounts.stream().filter(a -> a.uname.equals(uname)).findFirst().orElse(null);
    }

    private Account byContact(String phoneMail) {
        return accounts.stream().filter(a -> phoneMail.equals(a.contact)).findFirst().orElse(null);
    }

    private Account byId(String id) {
        return accounts.stream().filter(a -> String.valueOf(a.id).equals(id)).findFirst().orElse(null);
    }

    private boolean codeMatches(String phoneMail, String opname, String code) {
        return !code.isEmpty() && code.equals(codes.get(phoneMail + "\n" + opname));
    }

    private void useCode(String phoneMail, String opname) {
        codes.remove(phoneMail + "\n" + opname);
    }

    private String accountAnswer(String msg, Account a) {
        return ok(msg, map("uname", a.uname, "upwd", a.upwd, "account", a.id, "bindstatus", a.bindStatus));
    }

    private String randomString(int length) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(CHARS.charAt(random.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    private static String get(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null ? "" : value;
    }

    // ---- query, md5 ----

    private static Map<String, String> parseQuery(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        for (String pair : query.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(eq < 0 ? "" : pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private static String md5(String s) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- JSON ----

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        }
        return m;
    }

    private static String ok(String msg, Object data) {
        Map<String, Object> m = map("status", 1, "msg", msg);
        if (data != null) m.put("data", data);
        return GSON.toJson(m);
    }

    private static String fail(String msg) {
        return GSON.toJson(map("status", 0, "msg", msg));
    }
}

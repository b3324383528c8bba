/*
 * Sends every account, payment and logging request the SDK makes to its backend. Each public
 * method starts from createBaseParams, adds its own fields, turns the map into a signed query with
 * buildSignedUrl, and hands that to sendRequest. sendRequest posts it asynchronously on the one
 * shared OkHttpClient, so results arrive only through the callback object chosen for that
 * endpoint, never as a return value. Login entry points all end in loginWithStatus or thirdLogin,
 * and loginWithUser picks between them from a stored UserAccount. OkHttp's enqueue hands network
 * failures to the callback, so the IOException branches here only log.
 */
package org.garrivo.sdk;

import android.os.Build;
import android.util.Base64;

import com.galvaria.tank01.Helper;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.garrivo.sdk.activities.PayActivity;
import org.garrivo.sdk.callbacks.AccountCallback;
import org.garrivo.sdk.callbacks.ForgetPasswordCallback;
import org.garrivo.sdk.callbacks.ForgetPasswordCodeCallback;
import org.garrivo.sdk.callbacks.GetBindCodeCallback;
import org.garrivo.sdk.callbacks.GetPayTypesCallback;
import org.garrivo.sdk.callbacks.GetPhoneMailCallback;
import org.garrivo.sdk.callbacks.GetUsernameCallback;
import org.garrivo.sdk.callbacks.GuestLoginCallback;
import org.garrivo.sdk.callbacks.HttpCallback;
import org.garrivo.sdk.callbacks.LevelToPhoneCallback;
import org.garrivo.sdk.callbacks.LoginCallback;
import org.garrivo.sdk.callbacks.PhoneRegisterCallback;
import org.garrivo.sdk.callbacks.PostPayCallback;
import org.garrivo.sdk.callbacks.PrePayCallback;
import org.garrivo.sdk.callbacks.RegisterCallback;
import org.garrivo.sdk.callbacks.RegisterGetPhoneCodeCallback;
import org.garrivo.sdk.callbacks.SdkCommonInfoCallback;
import org.garrivo.sdk.callbacks.SilentHttpCallback;
import org.garrivo.sdk.callbacks.ThirdPartyLoginCallback;
import org.garrivo.sdk.callbacks.UserLoginCallback;
import org.garrivo.sdk.callbacks.WechatCallback;
import org.garrivo.sdk.callbacks.WechatPrepayCallback;
import org.garrivo.sdk.plugin.PluginManager;

public class ServerApi
{
  /**
   * Created lazily by getInstance and never replaced in this class, so every request shares one
   * client.
   */
  private static ServerApi instance = null;
  /**
   * Connect timeout 15 s and read timeout 20 s apply to every call made through this client.
   */
  private OkHttpClient httpClient = null;

  private ServerApi()
  {
    OkHttpClient.Builder builder = new OkHttpClient.Builder();
    builder.connectTimeout(15L, TimeUnit.SECONDS);
    builder.readTimeout(20L, TimeUnit.SECONDS);
    this.httpClient = builder.build();
  }

  // Appends the parameters sorted by key and a sign made from the sorted values plus the app secret.
  private String buildSignedUrl(String endpoint, Map<String, String> params)
  {
    // Both strings are built in the same sorted pass, so the signed values appear in the same
    // order as their pairs in the query.
    String signParams = "";
    String query = "";

    Object[] arrayOfKeys = params.keySet().toArray();
    // Sorting makes the result independent of HashMap order: {b=2, a=x y} always gives ?a=x+y&b=2,
    // with the sign taken over "x y2" plus the app secret.
    Arrays.sort(arrayOfKeys);

    int idx = 0;
    for(Object keyObject : arrayOfKeys)
    {
      String key = ((String)keyObject).trim();
      // A null value would throw here, so every entry put into params must be non-null.
      String value = params.get(key).trim();
      
      // The sign uses the value before URL encoding, so "x y" is signed as "x y" but sent as x+y.
      signParams += value;

      try{
        value = URLEncoder.encode(value, "utf-8");
      }catch(UnsupportedEncodingException e){
        // On this branch the raw value would go into the query; UTF-8 is a charset every Java
        // platform must support.
        e.printStackTrace();
      }

      String pair = "";
      // The first pair opens the query with '?' and later pairs join with '&'. With an empty map
      // no '?' is written at all.
      if (idx == 0){
        pair = "?" + key + "=" + value;
      } else{
        pair = "&" + key + "=" + value;
      }

      query += pair;
      idx += 1;
    }

    String url = endpoint + query;
    String signSource = signParams + MobySdk.getAppSecret();
    String md5 = Helper.MD5(signSource);

    // The sign is always the last pair and is not part of the text it is computed from.
    return url + "&sign=" + md5;
  }

  public static ServerApi getInstance()
  {
    if (instance == null) {
      instance = new ServerApi();
    }
    return instance;
  }

  // Posts the signed parameters as a form body, so that passwords stay out of the URL.
  private void sendRequest(String url, HttpCallback callback) throws IOException
  {
    // Needs a '?' in url, which buildSignedUrl writes whenever params is non-empty;
    // createBaseParams always supplies five entries. Example: "base/user/login?a=1&sign=z" posts
    // the body "a=1&sign=z" to "base/user/login".
    int queryStart = url.indexOf('?');
    RequestBody form = RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), url.substring(queryStart + 1));
    Request request = new Request.Builder().url(url.substring(0, queryStart)).post(form).build();
    // enqueue returns at once, and the callback runs later on an OkHttp worker thread, not the
    // caller's thread.
    this.httpClient.newCall(request).enqueue(callback);
  }

  /**
   * Never returns UT_GARRIVO. "qq", "wechat", "weibo" and "fb" match case-insensitively, and any
   * other string, "google" included, becomes UT_GOOGLEPLUS. A null type throws.
   */
  private UserType parseUserType(String type)
  {
    UserType ut = UserType.UT_GARRIVO;

    if (type.equalsIgnoreCase("qq"))
      ut = UserType.UT_QQ;
    else if (type.equalsIgnoreCase("wechat"))
      ut = UserType.UT_WECHAT;
    else if (type.equalsIgnoreCase("weibo"))
      ut = UserType.UT_SINAWEIBO;
    else if (type.equalsIgnoreCase("fb"))
      ut = UserType.UT_FACEBOOK;
    else{
      ut = UserType.UT_GOOGLEPLUS;
    }
    return ut;
  }

  /**
   * Inverse of parseUserType for the third-party types. UT_GARRIVO has no name of its own and also
   * falls to "google" through the default.
   */
  public String getUserTypeName(UserType type)
  {
    String name = "";
    switch (type)
    {
      case UT_QQ:
        name = "qq";
        break;
      case UT_WECHAT:
        name = "wechat";
        break;
      case UT_SINAWEIBO:
        name = "weibo";
        break;
      case UT_FACEBOOK:
        name = "fb";
        break;
      default:
        name = "google";
    }
    return name;
  }

  public void bindPhoneMail(String phoneMail, String code)
  {
    // UserManager must already have a last user; otherwise the getUsername call below throws
    // before any request is built.
    UserAccount lastUser = UserManager.getInstance().getLastUser();

    Map params = getInstance().createBaseParams();
    params.put("uname", lastUser.getUsername());
    params.put("upwd", lastUser.getPassword());
    params.put("code", code);
    params.put("phonemail", phoneMail);
    // Uses the same opname "bind" as requestBindCode.
    params.put("opname", "bind");
    String url = buildSignedUrl(SdkConfig.baseUrl + "user/bindphonemail", params);
    try
    {
      sendRequest(url, new LoginCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionBindPhoneMail exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  /**
   * Every request starts from these fields. Each call returns a fresh HashMap, so callers can add
   * to it without affecting other requests. appid comes from getUserId, platform from getUserName,
   * channel from getSessionToken, and uuid from the device id of the main activity.
   */
  public Map<String, String> createBaseParams()
  {
    Map params = new HashMap();
    params.put("appid", MobySdk.getUserId());
    params.put("platform", MobySdk.getUserName());
    params.put("channel", MobySdk.getSessionToken());
    params.put("uuid", MobySdk.getDeviceId3(MobySdk.getMainActivity()));
    params.put("lang", MobySdk.getLanguage());
    return params;
  }

  public void requestBillNo(JSONObject order, String account)
  {
    Map params = getInstance().createBaseParams();
    try
    {
      params.put("account", account);
      params.put("trade_no", order.getString("tradeno"));
      params.put("trade_type", "app");
      params.put("payment_type", order.getString("paytype"));
      params.put("product_id", order.getString("productid"));
      params.put("total_fee", order.getString("price"));
      params.put("cash_type", order.getString("cashtype"));
      params.put("bill_info", order.getString("bill_info"));
      params.put("notify_url", order.getString("notifyurl"));
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    } catch(Exception e){
      e.printStackTrace();
    }

    String url = buildSignedUrl(SdkConfig.baseUrl + "pay/getbillno", params);
    try
    {
      sendRequest(url, new PrePayCallback(url, order));
    }
    catch (IOException e)
    {
      System.out.println("ActionGetBillNo exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void thirdLogin(String token, String type)
  {
    Map params = getInstance().createBaseParams();
    params.put("token", token);
    params.put("type", type);
    // Epoch seconds, cut by integer division: 12345678 ms becomes "12345".
    params.put("time", Long.toString(new Date().getTime() / 1000L));
    // "lang" is already in the base params with the same value, so this put only overwrites it.
    params.put("lang", MobySdk.getLanguage());
    String url = buildSignedUrl(SdkConfig.baseUrl + "user/third", params);
    try
    {
      // The type string is parsed back into the enum for the callback, so an unrecognised type is
      // reported as UT_GOOGLEPLUS.
      sendRequest(url, new ThirdPartyLoginCallback(url, token, parseUserType(type)));
    }
    catch (IOException e)
    {
      System.out.println("ActionThirdLogin exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void loginGuest(String username, String password)
  {
    // Status 2 marks a guest login, the same value UserAccount.isGuest tests for.
    loginWithStatus(username, password, 2);
  }

  /**
   * The code sent here is checked together with the password in a single registration call.
   */
  public void registerByPhoneCode(String phoneMail, String password, String code)
  {
    Map<String, String> params = getInstance().createBaseParams();
    params.put("phonemail", phoneMail);
    params.put("upwd", password);
    params.put("code", code);

    String url = buildSignedUrl(SdkConfig.baseUrl + "user/regbycode", params);
    try
    {
      sendRequest(url, new PhoneRegisterCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("actionPhoneRegister exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void bindUser(String account, String guestName, String username, String password)
  {
    Map params = getInstance().createBaseParams();
    params.put("account", account);
    params.put("uname", guestName);
    params.put("username", username);
    params.put("upwd", password);
    String url = buildSignedUrl(SdkConfig.baseUrl + "user/bind", params);
    try
    {
      sendRequest(url, new AccountCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionLevelToUser exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void requestRegisterCode(String phoneMail)
  {
    Map params = getInstance().createBaseParams();
    params.put("phonemail", phoneMail);
    // user/getcode is shared with requestForgetPasswordCode and requestBindCode; only opname
    // ("reg", "fpwd" or "bind") tells the three apart.
    params.put("opname", "reg");
    String url = buildSignedUrl(SdkConfig.baseUrl + "user/getcode", params);
    try
    {
      sendRequest(url, new RegisterGetPhoneCodeCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("actionNetRegisterGetPhoneCode exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void bindGuestToPhone(String account, String guestName, String phoneMail, String password, String code)
  {
    Map params = getInstance().createBaseParams();
    params.put("phonemail", phoneMail);
    params.put("upwd", password);
    params.put("code", code);
    params.put("account", account);
    params.put("uname", guestName);
    String url = buildSignedUrl(SdkConfig.baseUrl + "user/gbindtpe", params);
    try
    {
      sendRequest(url, new LevelToPhoneCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionLevelToPhone exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  /**
   * The guest request needs no input and carries only the base fields.
   */
  public void quickStart()
  {
    Map<String, String> params = getInstance().createBaseParams();
    String url = buildSignedUrl(SdkConfig.baseUrl + "user/guest", params);
    try
    {
      sendRequest(url, new GuestLoginCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionQuickStart exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void postGooglePay(String purchaseData, String signature)
  {
    Map params = getInstance().createBaseParams();
    try
    {
      // purchaseData must be JSON whose developerPayload is itself a JSON string holding billno.
      // If either parse fails, the catch below logs and nothing is sent.
      JSONObject purchase = new JSONObject(purchaseData);
      JSONObject payload = new JSONObject(purchase.getString("developerPayload"));
      params.put("billno", payload.getString("billno"));
      JSONObject billInfo = new JSONObject();
      billInfo.put("data", purchaseData);
      // Encoded with NO_WRAP so no line breaks enter billinfo. getBytes() uses the platform
      // default charset.
      billInfo.put("datasign", Base64.encodeToString(signature.getBytes(), Base64.NO_WRAP));
      System.out.println("ActionPostGpPay " + billInfo.toString());
      // billinfo is a JSON string, so it is signed raw and URL-encoded like any other value.
      params.put("billinfo", billInfo.toString());
      String url = buildSignedUrl(SdkConfig.baseUrl + "/deliver/notify/googleAndroidPay", params);
      try
      {
        // Only the payload, not the whole purchase, is passed to PostPayCallback.
        sendRequest(url, new PostPayCallback(url, payload));
      }
      catch (IOException e)
      {
        System.out.println("ActionPostGpPay exception " + e.getLocalizedMessage());
        e.printStackTrace();
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }

  public void postPayPal(String data, String signature)
  {
    Map params = getInstance().createBaseParams();
    try
    {
      // data must be JSON holding billno, and the signature is forwarded unchanged as billinfo. A
      // parse failure means no request is sent.
      JSONObject bill = new JSONObject(data);
      params.put("billno", bill.getString("billno"));
      params.put("billinfo", signature);
      String url = buildSignedUrl(SdkConfig.baseUrl + "/deliver/notify/paypalAndroidPay", params);
      try
      {
        sendRequest(url, new PostPayCallback(url, bill));
      }
      catch (IOException e)
      {
        System.out.println("ActionPostPayPal exception " + e.getLocalizedMessage());
        e.printStackTrace();
      }
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
  }

  public void registerUser(String username, String password)
  {
    Map params = getInstance().createBaseParams();
    params.put("uname", username);
    params.put("upwd", password);
    String url = buildSignedUrl(SdkConfig.baseUrl + "user/register", params);
    try
    {
      sendRequest(url, new RegisterCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionUserRegister exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void forgetPassword(String phoneMail, String password, String code)
  {
    Map params = getInstance().createBaseParams();
    params.put("phonemail", phoneMail);
    params.put("upwd", password);
    params.put("code", code);
    params.put("opname", "fpwd");
    String url = buildSignedUrl(SdkConfig.baseUrl + "user/forgetpwd", params);
    try
    {
      sendRequest(url, new ForgetPasswordCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionForgetPassword exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void requestWechatPrepay(JSONObject order, String billNo)
  {
    Map params = getInstance().createBaseParams();
    // billNo is sent twice, as billinfo and as out_trade_no.
    params.put("billinfo", billNo);
    try
    {
      // A missing price or goodsname skips the remaining puts, yet the request is still sent.
      params.put("total_fee", order.getString("price"));
      params.put("out_trade_no", billNo);
      params.put("trade_type", "APP");
      params.put("body", order.getString("goodsname"));
      params.put("package", "Sign=WXPay");
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    String url = buildSignedUrl(SdkConfig.baseUrl + "order/getorder/weipay", params);
    try
    {
      sendRequest(url, new WechatPrepayCallback(url, order));
    }
    catch (IOException e)
    {
      System.out.println("ActionWxPrePayId exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void requestCommonInfo()
  {
    Map params = getInstance().createBaseParams();
    params.put("version", MobySdk.getVersionCode());
    String url = buildSignedUrl(SdkConfig.baseUrl + "commoninfo/initconfig", params);
    try
    {
      sendRequest(url, new SdkCommonInfoCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionSDKCommonInfo exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void requestForgetPasswordCode(String phoneMail)
  {
    Map<String, String> params = getInstance().createBaseParams();
    params.put("phonemail", phoneMail);
    params.put("opname", "fpwd");
    String url = buildSignedUrl(SdkConfig.baseUrl + "user/getcode", params);
    try
    {
      sendRequest(url, new ForgetPasswordCodeCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionGetForgetPasswordCode exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  /**
   * Looks up by phone or mail; the result reaches only GetUsernameCallback.
   */
  public void requestUsername(String phoneMail)
  {
    Map<String, String> params = getInstance().createBaseParams();
    params.put("phonemail", phoneMail);
    String url = buildSignedUrl(SdkConfig.baseUrl + "user/getuname", params);
    try
    {
      sendRequest(url, new GetUsernameCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionNetGetUsername exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void requestBindCode(String phoneMail)
  {
    Map<String, String> map = getInstance().createBaseParams();
    map.put("phonemail", phoneMail);
    map.put("opname", "bind");

    String url = buildSignedUrl(SdkConfig.baseUrl + "user/getcode", map);
    try
    {
      sendRequest(url, new GetBindCodeCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionGetBindCode exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void requestWechatToken(String code)
  {
    Map<String, String> params = getInstance().createBaseParams();
    params.put("code", code);
    String url = buildSignedUrl(SdkConfig.baseUrl + "taccount/getuniqid/wei", params);
    try
    {
      sendRequest(url, new WechatCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionWechatToken exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void queryBillStatus(String billNo)
  {
    Map params = getInstance().createBaseParams();
    params.put("billno", billNo);
    // Epoch seconds, computed as in thirdLogin.
    params.put("addtime", Long.toString(new Date().getTime() / 1000L));
    String url = buildSignedUrl(SdkConfig.baseUrl + "API/Bill/status", params);
    try
    {
      // The reply is handled inline by this anonymous callback instead of a named callback class.
      sendRequest(url, new HttpCallback(url, false) {
        @Override
        public void handleResponse(String response)
        {
          System.out.println("doResponse " + response);
          try
          {
            JSONObject result = new JSONObject(response);
            // Only status 1 acts. Any other status leaves the pay screen open, and a reply without
            // status throws JSONException, which is caught.
            if (result.getInt("status") == 1)
            {
              PayActivity activity = (PayActivity) MobySdk.getCurrentActivity();
              // onPay(0) is reported and the screen finished only when a current activity exists.
              if (activity != null)
              {
                MobySdk.getLoginListener().onPay(0);
                activity.finish();
              }
            }
          }
          catch (JSONException e)
          {
            e.printStackTrace();
          }
        }
      });
    }
    catch (IOException e)
    {
      System.out.println("ActionQueryBillStatus exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void requestPayTypes(String account, String extendsInfo, String productId)
  {
    Map params = getInstance().createBaseParams();
    params.put("account", account);
    params.put("extends", extendsInfo);
    params.put("product_id", productId);
    params.put("version", MobySdk.getVersionCode());
    String url = buildSignedUrl(SdkConfig.baseUrl + "pay/paytype", params);
    try
    {
      sendRequest(url, new GetPayTypesCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionGetPayTypes exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void requestAlipayOrder(final JSONObject order, String tradeNo)
  {
    Map params = getInstance().createBaseParams();
    try
    {
      // billno is written into the caller's order here and read back by the reply handler below,
      // so this put has to happen before the request is sent.
      params.put("trade_no", tradeNo);
      params.put("total_fee", order.getString("price"));
      params.put("subject", order.getString("goodsname"));
      params.put("body", order.getString("productid"));
      params.put("addtime", Long.toString(new Date().getTime() / 1000L));
      order.put("billno", tradeNo);
    }
    catch (JSONException e)
    {
      e.printStackTrace();
    }
    String url = buildSignedUrl(SdkConfig.baseUrl + "Third/Clientzfb/getstr", params);
    try
    {
      sendRequest(url, new HttpCallback(url, false) {
        @Override
        public void handleResponse(String response)
        {
          System.out.println("doResponse " + response);
          try
          {
            JSONObject result = new JSONObject(response);
            if (result.getInt("status") == 1)
            {
              // The server's data string is stored as orderinfo, then submitPayment receives the
              // whole order plus the billno stored earlier.
              order.put("orderinfo", result.getString("data"));
              ((PayActivity) MobySdk.getCurrentActivity()).submitPayment(order, order.getString("billno"));
            }
          }
          catch (JSONException e)
          {
            e.printStackTrace();
          }
        }
      });
    }
    catch (IOException e)
    {
      System.out.println("ActionAlipayOrder exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void loginAccount(String username, String password)
  {
    // Status 1 is a regular account login, against 2 for guests.
    loginWithStatus(username, password, 1);
  }

  public void logEvent(String action, String remark)
  {
    Map params = getInstance().createBaseParams();
    params.put("action", action);
    params.put("os", "android");
    params.put("device", Build.MODEL);
    params.put("remark", remark);
    params.put("addtime", Long.toString(new Date().getTime() / 1000L));
    params.put("idfv", SdkUtils.getAndroidId());
    params.put("flyerid", PluginManager.getAppsFlyerId());
    params.put("imei", SdkUtils.getImei());
    params.put("lang", MobySdk.getLanguage());
    UserAccount activeUser = UserManager.getInstance().getActiveUser();
    // With no active user the account field is sent as an empty string rather than left out, so
    // the signed key set stays the same.
    if (activeUser != null) {
      params.put("account", activeUser.getUserId());
    }
    else {
      params.put("account", "");
    }
    System.out.println("logEvent " + params.toString());
    // The only request here sent to SdkConfig.pointUrl instead of baseUrl.
    String url = buildSignedUrl(SdkConfig.pointUrl + "api/pointlog", params);
    try
    {
      sendRequest(url, new SilentHttpCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionLogEvent exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void checkPhoneMail(String phoneMail)
  {
    Map params = getInstance().createBaseParams();
    params.put("phonemail", phoneMail);

    String url = buildSignedUrl(SdkConfig.baseUrl + "user/getphonemail", params);
    try
    {
      sendRequest(url, new GetPhoneMailCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionForgetPasswordMakesurePhoneMail exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  /**
   * loginType becomes the "status" field: 1 from loginAccount, 2 from loginGuest.
   */
  public void loginWithStatus(String username, String password, int loginType)
  {
    Map params = getInstance().createBaseParams();
    params.put("uname", username);
    params.put("upwd", password);
    params.put("status", String.valueOf(loginType));
    String url = buildSignedUrl(SdkConfig.baseUrl + "user/login", params);
    try
    {
      sendRequest(url, new UserLoginCallback(url));
    }
    catch (IOException e)
    {
      System.out.println("ActionLogin exception " + e.getLocalizedMessage());
      e.printStackTrace();
    }
  }

  public void loginWithUser(UserAccount user) {
    UserAccount active = UserManager.getInstance().getActiveUser();

    // Does nothing when user already equals the active one, meaning the same userId and user type
    // under UserAccount.equals.
    if (active == null || !active.equals(user)){
      // The SDK's own accounts log in by name and password, with isGuest choosing status 2 or 1.
      boolean isMobyUser = user.getUserType() == UserType.UT_GARRIVO;
      if(isMobyUser){
        if (user.isGuest()){
          loginGuest(user.getUsername(), user.getPassword());
        } else{
          loginAccount(user.getUsername(), user.getPassword());
        }
      }else{
        String typeName = getUserTypeName(user.getUserType());
        // For third-party accounts the stored password is sent as the token. thirdLogin parses the
        // type name back with parseUserType.
        thirdLogin(user.getPassword(), typeName);
      }
    }
  }
}

/*
 * WeChat login plugin. init registers one API object under the static appId and routes WeChat's
 * answers to onResp. login sends an auth request with the "snsapi_userinfo" scope and keeps the
 * callback. onResp acts only on auth responses: it passes the auth code and state on success, 2 on
 * cancel and 1 otherwise.
 */
package org.garrivo.sdk.base;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.garrivo.sdk.plugin.BaseSocialSDK;
import org.garrivo.sdk.plugin.PluginCallback;

public class WechatPluginSDK extends BaseSocialSDK implements IWXAPIEventHandler {

    /**
     * Read once by init; changing it afterwards does not affect the API object already registered.
     */
    public static String appId = "YOUR_WECHAT_APP_ID";

    private IWXAPI api = null;

    public WechatPluginSDK() {
        pluginName = "WechatPluginSDK";
    }

    @Override
    public void init(Activity activity, Map<String, String> params) {
        this.activity = activity;
        api = WXAPIFactory.createWXAPI(activity, appId, true);
        api.registerApp(appId);
        // WeChat's answers come back to onResp
        api.handleIntent(activity.getIntent(), this);
    }

    @Override
    public void login(final PluginCallback callback, Activity activity) {
        this.callback = callback;

        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        System.err.println("sdk_login wechat sendReq");
        // When sendReq returns false, code 1 is answered at once without waiting for onResp.
        if (!api.sendReq(req)) {
            callback.onResult(1, "login failed");
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // Responses of any other type, and responses arriving while no callback is set, are
        // dropped.
        if (!(resp instanceof SendAuth.Resp) || callback == null)
            return;

        SendAuth.Resp authResp = (SendAuth.Resp) resp;
        System.err.println("sdk_login wechat onResp " + resp.errCode);

        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            callback.onResultDetailed(0, authResp.code, authResp.state);
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            callback.onResult(2, "cancel login");
        } else {
            callback.onResult(1, resp.errStr != null ? resp.errStr : "login failed");
        }
    }
}

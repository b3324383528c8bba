/*
 * doPay copies the server's signed prepay fields into a PayReq, keeps the callback and order text
 * in fields, and sends the request through an API object made for that request's app id. WeChat
 * later calls onResp. It answers code 0 with the stored order, 2 when the user cancels, and 1 with
 * WeChat's error text otherwise. Requests coming from WeChat to onReq are ignored.
 */
package org.garrivo.sdk.base;

import android.app.Activity;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.garrivo.sdk.plugin.PayPluginBase;
import org.garrivo.sdk.plugin.PluginCallback;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * WeChat pay plugin. Pays the prepay order the server made; success gives
 * {"billno","paytype":"weipay","money"}.
 */
public class WeChatPayPluginSDK extends PayPluginBase implements IWXAPIEventHandler {
    /**
     * Set by doPay and read by onResp, so each new doPay replaces the order that a later success
     * reports.
     */
    private String order = null;

    public WeChatPayPluginSDK() {
        pluginName = "WeChatPayPluginSDK";
    }

    @Override
    public void init(Activity activity, Map<String, String> params) {
        this.activity = activity;
    }

    @Override
    public void doPay(JSONObject params, final PluginCallback callback, String billno, Activity activity) {
        this.activity = activity;
        this.callback = callback;
        PayReq req = new PayReq();
        try {
            req.appId = params.getString("appid");
            req.partnerId = params.getString("partnerid");
            req.prepayId = params.getString("prepayid");
            req.nonceStr = params.getString("noncestr");
            req.timeStamp = params.getString("timestamp");
            req.packageValue = params.getString("package");
            req.sign = params.getString("sign");
            // extData carries the billno along with the request.
            req.extData = billno;
            // Any missing field, price included, answers code 1 before WeChat is contacted.
            order = paidOrder(billno, "weipay", params.getString("price"));
        } catch (JSONException e) {
            answer(callback, 1, "pay params error: " + e.getMessage(), null, null);
            return;
        }

        // A fresh API object is made for each payment from the server-given app id, unlike the
        // login plugin's fixed appId.
        IWXAPI api = WXAPIFactory.createWXAPI(activity, req.appId, true);
        api.registerApp(req.appId);
        // WeChat's answer comes back to onResp
        api.handleIntent(activity.getIntent(), this);
        System.out.println("wxPay sendReq " + billno);
        api.sendReq(req);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        System.out.println("wxPay onResp " + resp.errCode);
        if (resp.errCode == BaseResp.ErrCode.ERR_OK)
            answer(callback, 0, "", order, "");
        else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL)
            answer(callback, 2, "pay cancel", null, null);
        else
            answer(callback, 1, resp.errStr != null ? resp.errStr : "pay failed", null, null);
    }
}

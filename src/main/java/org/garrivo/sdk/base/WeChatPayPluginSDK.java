package org.garrivo.sdk.base;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.Map;

import org.garrivo.sdk.plugin.PayPluginBase;
import org.garrivo.sdk.plugin.PluginCallback;
import org.json.JSONException;
import org.json.JSONObject;

public class WeChatPayPluginSDK extends PayPluginBase implements IWXAPIEventHandler {

    private static final String[] FIELDS = {"appid", "partnerid", "prepayid", "noncestr", "timestamp", "package", "sign"};

    private IWXAPI api = null;
    private String billno = null;
    private String price = "";

    public WeChatPayPluginSDK() {
        pluginName = "WeChatPayPluginSDK";
    }

    @Override
    public void init(Activity activity, Map<String, String> params) {
        this.activity = activity;
    }

    @Override
    public void doPay(JSONObject params, final PluginCallback callback, String billno, Activity activity) {
        this.callback = callback;
        if (activity != null)
            this.activity = activity;

        for (String field : FIELDS) {
            if (params.isNull(field) || params.optString(field).isEmpty()) {
                result(1, "pay failed: missing " + field, null);
                return;
            }
        }
        if (this.activity == null) {
            result(1, "pay failed", null);
            return;
        }

        PayReq req = new PayReq();
        req.appId = params.optString("appid");
        req.partnerId = params.optString("partnerid");
        req.prepayId = params.optString("prepayid");
        req.nonceStr = params.optString("noncestr");
        req.timeStamp = params.optString("timestamp");
        req.packageValue = params.optString("package");
        req.sign = params.optString("sign");
        req.extData = billno;

        this.billno = billno;
        this.price = params.optString("price", "");

        api = WXAPIFactory.createWXAPI(this.activity, req.appId, true);
        api.registerApp(req.appId);
        // WeChat's answer comes back to onResp
        api.handleIntent(this.activity.getIntent(), this);
        System.out.println("wxPay sendReq " + billno);
        if (!api.sendReq(req)) {
            this.billno = null;
            result(1, "pay failed", null);
        }
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        if (!(resp instanceof PayResp) || billno == null)
            return;
        PayResp payResp = (PayResp) resp;
        // an answer for another order is not this one's
        if (payResp.extData != null && !payResp.extData.equals(billno))
            return;

        String bill = billno;
        billno = null;
        System.out.println("wxPay onResp " + resp.errCode);

        if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
            try {
                JSONObject json = new JSONObject();
                json.put("billno", bill);
                json.put("paytype", "weipay");
                json.put("money", price);
                result(0, "", json.toString());
            } catch (JSONException e) {
                result(1, "pay failed", null);
            }
        } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
            result(2, "pay cancel", null);
        } else {
            result(1, resp.errStr != null ? resp.errStr : "pay failed", null);
        }
    }

    // detail != null: onResultDetailed(code, detail, ""), else onResult(code, msg); on the UI thread
    private void result(final int code, final String msg, final String detail) {
        final PluginCallback cb = callback;
        if (cb == null)
            return;
        Runnable r = new Runnable() {
            @Override
            public void run() {
                if (detail != null)
                    cb.onResultDetailed(code, detail, "");
                else
                    cb.onResult(code, msg);
            }
        };
        if (activity != null)
            activity.runOnUiThread(r);
        else
            new Handler(Looper.getMainLooper()).post(r);
    }
}

// Stand-in for WeChat OpenSDK's WXAPIFactory and the IWXAPI it makes. WeChat signs in with the
// device's account of type "com.tencent.mm.account" and answers payments unpaid (user cancel)
// unless a test calls setPaidForTest(true). In the real SDK answers come back through the app's
// WXEntryActivity calling handleIntent; here handleIntent registers the handler and sendReq
// answers it on the main Looper.
package com.tencent.mm.opensdk.openapi;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

public class WXAPIFactory {
    private static final String ACCOUNT_TYPE = "com.tencent.mm.account";

    private static volatile boolean paid = false;
    private static final SecureRandom random = new SecureRandom();

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // appId and checkSignature are ignored, whereas the SDK checks the app signature.
        return new WXApi(context);
    }

    /** Only a test's own call makes WeChat answer payments paid. */
    public static void setPaidForTest(boolean paid) {
        WXAPIFactory.paid = paid;
    }

    private static String hex(byte[] bytes) {
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }

    private static String md5(String s) {
        try {
            return hex(MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static class WXApi implements IWXAPI {
        private final Context context;
        private IWXAPIEventHandler handler = null;

        WXApi(Context context) {
            this.context = context;
        }

        @Override
        public boolean registerApp(String appId) {
            // Always true, with no contact with WeChat, unlike the SDK.
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Only keeps the handler for later answers, whereas the SDK parses the intent and
            // calls the handler with what it carries.
            this.handler = handler;
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            final IWXAPIEventHandler target = handler;
            final BaseResp resp;
            if (req instanceof SendAuth.Req) {
                resp = auth((SendAuth.Req) req);
            } else if (req instanceof PayReq) {
                resp = pay((PayReq) req);
            } else {
                return false;
            }

            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onResp(resp);
                }
            });
            return true;
        }

        private SendAuth.Resp auth(SendAuth.Req req) {
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.state = req.state;
            Account[] accounts;
            try {
                accounts = AccountManager.get(context).getAccountsByType(ACCOUNT_TYPE);
            } catch (SecurityException e) {
                accounts = new Account[0];
            }
            if (accounts.length == 0) {
                // the user did not sign in
                resp.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
                return resp;
            }
            byte[] nonce = new byte[8];
            random.nextBytes(nonce);
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            // WeChat's servers issue the code in the SDK, while here it is the md5 hex of the
            // first account name, a dot, then 16 random hex digits.
            resp.code = md5(accounts[0].name) + "." + hex(nonce);
            return resp;
        }

        private PayResp pay(PayReq req) {
            PayResp resp = new PayResp();
            resp.extData = req.extData;
            resp.prepayId = req.prepayId;
            resp.errCode = paid ? BaseResp.ErrCode.ERR_OK : BaseResp.ErrCode.ERR_USER_CANCEL;
            return resp;
        }
    }
}

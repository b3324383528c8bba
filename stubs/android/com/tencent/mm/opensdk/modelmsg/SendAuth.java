// Stand-in for WeChat OpenSDK's SendAuth: the sign-in request (scope, state) and its answer
// (code, state).
package com.tencent.mm.opensdk.modelmsg;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public final class SendAuth {
    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;
    }

    public static class Resp extends BaseResp {
        /**
         * Lacks the SDK's url, lang and country fields.
         */
        public String code;
        public String state;
    }
}

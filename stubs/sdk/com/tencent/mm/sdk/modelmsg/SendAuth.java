package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

/**
 * Stand-in for the WeChat SDK's sign-in (OAuth) request and reply.
 */
public final class SendAuth {

    public static final int TYPE = 1;

    private SendAuth() {
    }

    public static class Req extends BaseReq {
        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }

    /**
     * The real reply also carries url, lang and country.
     */
    public static class Resp extends BaseResp {
        /** The authorization code the app trades for an access token at /sns/oauth2/access_token. */
        public String code;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}

package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;

import java.util.UUID;

/**
 * Stand-in for the WeChat SDK's factory and for the WeChat app behind it. The "installed WeChat app"
 * is signed in with the account named by the system property weltavik.wx.account (default
 * "wx_tester"). It answers each request on the main looper to the handler last passed to
 * handleIntent (the app's wxapi entry activity): a sign-in gets a code (account + "." + nonce, which
 * the stand-in server trades at /sns/oauth2/access_token) and the same state; a share succeeds.
 */
public final class WXAPIFactory {

    private static volatile BaseReq lastSent;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        // appId and checkSignature are ignored; the real factory uses both.
        return new StandInApi();
    }

    /** The last request handed to the stand-in WeChat app (for tests). */
    public static BaseReq lastSent() {
        return lastSent;
    }

    private static final class StandInApi implements IWXAPI {

        private IWXAPIEventHandler handler;
        private boolean registered;

        @Override
        public int getWXAppSupportAPI() {
            return 0x21020001;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Fixed here; the real call checks the device for WeChat.
            return true;
        }

        @Override
        public boolean isWXAppSupportAPI() {
            return true;
        }

        @Override
        public boolean registerApp(String appId) {
            registered = true;
            return true;
        }

        @Override
        public void unregisterApp() {
            registered = false;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            // Only stores the handler and returns false; the real call reads WeChat's reply from
            // the intent, passes it to the handler and returns true.
            this.handler = handler;
            return false;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!registered || handler == null) {
                return false;
            }
            lastSent = req;
            final BaseResp resp;
            if (req instanceof SendAuth.Req) {
                SendAuth.Resp auth = new SendAuth.Resp();
                String account = System.getProperty("weltavik.wx.account", "wx_tester");
                auth.code = account + "." + UUID.randomUUID().toString().replace("-", "");
                auth.state = ((SendAuth.Req) req).state;
                resp = auth;
            } else {
                resp = new SendMessageToWX.Resp();
            }
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.transaction = req.transaction;
            final IWXAPIEventHandler target = handler;
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    target.onResp(resp);
                }
            });
            return true;
        }
    }
}

/*
 * Entry activity that WeChat calls back into, used both to share a web page and to start a WeChat
 * login. onCreate checks WeChat, registers, and sends either a share request built from intent
 * extras or an auth request carrying a random state. Responses arrive through handleIntent and
 * land in onResp, which verifies the state and hands the auth code to WeixinLoginCallback. If the
 * user comes back without a response, onRestart schedules a delayed finish.
 */
package com.weltavik.spring.wxapi;

import java.security.SecureRandom;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;

import com.talrito.util.Logger;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseActivity;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.share.SharePlatform;

public class WXEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	private IWXAPI api;
	final static String LOG_TAG = WXEntryActivity.class.getSimpleName();
	/**
	 * Set by onResp. onRestart and FinishIfNotResumedTask read it to tell whether the user came
	 * back without any WeChat answer.
	 */
	boolean responded = false;
	private ServiceResponseHandler callback = new WeixinLoginCallback(this);
	private String requestState;
	
	public void shareToWeixin(SharePlatform platform,String description,String url,String title){
		WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);
        msg.title = title;
        msg.description = description;
        msg.setThumbImage(BitmapFactory.decodeResource(getResources(), R.drawable.weltavik_logo));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds serves as the transaction id for the request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        switch(platform){
        case WX_CIRCLE:
        	req.scene = SendMessageToWX.Req.WXSceneTimeline;	//朋友圈
        	break;
        case WX_FRIENDS:
        	req.scene = SendMessageToWX.Req.WXSceneSession;	//微信好友
        	break;
        default:
        	break;
        }
        api.sendReq(req);
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		api = WXAPIFactory.createWXAPI(this, "YOUR_WEIXIN_APP_ID", false);
		Logger.info(LOG_TAG, "getWXAppSupportAPI:" + api.getWXAppSupportAPI());
		// Each failed check shows a message and finishes, so no request is sent unless WeChat is
		// installed and supports the API.
		if(!api.isWXAppInstalled()) {
			showMessage(getString(R.string.weixin_not_installed));
			finish();
		}else if(!api.isWXAppSupportAPI()){
			showMessage(getString(R.string.weixin_not_support));
			finish();
		}else{
			api.registerApp("YOUR_WEIXIN_APP_ID");
			api.handleIntent(getIntent(), this);
			
			// A SharePlatform extra selects share mode; without it, a login is started.
			SharePlatform share = (SharePlatform) getIntent().getSerializableExtra("key_is_share");
			if(share != null){
				String des = getIntent().getStringExtra("key_share_des");
				String url = getIntent().getStringExtra("key_share_url");
				if(TextUtils.isEmpty(url)){
					url = "http://www.company.example";
				}
				String title = getIntent().getStringExtra("key_share_title");
				if(TextUtils.isEmpty(title)){
					title = getString(R.string.app_name);
				}
				shareToWeixin(share, des, url, title);
			}else{
				// Unpredictable state value, checked again in onResp
				requestState = String.valueOf(new SecureRandom().nextLong());
				SendAuth.Req req = new SendAuth.Req();
				req.scope = "snsapi_userinfo";
				req.state = requestState;
				// sendReq returns false when the request could not be sent, and since nothing will
				// answer, the activity closes.
				boolean authRequested = api.sendReq(req);
				Logger.info(LOG_TAG, "authRequested:" + authRequested);
				if(!authRequested){
					finish();
				}else{
					callback.bindContext(this,false);
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		api.unregisterApp();	//反注册
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// The new intent is stored and then parsed, so a response delivered to this running
		// instance reaches onReq or onResp.
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
		Logger.debug(LOG_TAG, "onReq:" + req.toString() + "//type:" + req.getType());
		// Requests from WeChat are not handled; every type closes the activity.
		switch(req.getType()){
		default:
			finish();
			break;
		}
	}

	@Override
	public void onResp(BaseResp resp) {
		// Set before any branch, so a pending FinishIfNotResumedTask does not finish the activity
		// while the login is still running.
		responded = true;
		Logger.debug(LOG_TAG, "onResp:" + resp.toString() + "//errCode:" + resp.errCode);
		switch(resp.errCode){
		case BaseResp.ErrCode.ERR_OK:
			//ERR_OK = 0(用户同意)
			if(resp instanceof SendAuth.Resp){
				SendAuth.Resp auth = (SendAuth.Resp) resp;
				// A mismatched state means the response does not belong to this request, so it is
				// reported and the login is dropped.
				if(TextUtils.equals(auth.state, requestState)){
					// Request code 0, with the auth code as the only argument, which
					// WeixinLoginCallback.runInBackground reads as objects[0]; markFinished closes
					// the activity later.
					callback.execute(0, auth.code);
				}else{
					Logger.error(LOG_TAG, "check state failed");
					MobclickAgent.reportError(this, getString(R.string.error_state));
					finish();
				}
			}else{
				finish();
			}
			break;
		// Any other error code, such as a user cancel or denial, just closes the activity.
		default:
			finish();
			break;
		}
	}

	@Override
	protected void onRestart() {
		super.onRestart();
		if(!responded){
			// The 300 ms delay gives a response arriving through onNewIntent time to set responded
			// before the task checks it.
			findViewById(android.R.id.content).postDelayed(new FinishIfNotResumedTask(this), 300l);
		}
	}
}

/*
 * Carries out the WeChat login once WXEntryActivity has an auth code. In runInBackground it
 * exchanges the code for an access token, refreshes it, loads the WeChat profile and checks the
 * open login with the server, then stores the resulting user in AppSession. Each step runs only if
 * the step before it succeeded, and result holds the outcome of the last step run. markFinished
 * closes the activity, and onResponse may send the user to SMS binding.
 */
package com.weltavik.spring.wxapi;

import android.content.Intent;

import bean.User;
import bean.response.ServiceApi;
import bean.wechat.WxAccessToken;
import bean.wechat.WxUserInfo;

import com.talrito.util.Logger;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.LoginType;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.ui.login.SmsActivity;
import session.AppSession;

/**
 * 微信登录
 */
class WeixinLoginCallback extends ServiceResponseHandler {
	final WXEntryActivity activity;
	
	 WeixinLoginCallback(WXEntryActivity activity){
		this.activity = activity;
	}
	  
	@Override
	public void markStarted(int requestCode, Object... objects) {
		super.markStarted(requestCode, objects);
	}

	@Override
	public void runInBackground(int requestCode, Object... objects) {
		super.runInBackground(requestCode, objects);
		result = ServiceApi.loadWxAccessToken((String) objects[0]);
		if(result.success){
			// The refreshed token's openid and accessToken, not those from the first exchange,
			// feed the profile request.
			result = ServiceApi.refreshWxAccessToken(((WxAccessToken)result.getData()).refreshToken);
			if(result.success){
				WxAccessToken tokenResult = (WxAccessToken)result.getData();
				
				result = ServiceApi.loadWxUserInfo(tokenResult.openid, tokenResult.accessToken);
				if(result.success){
					WxUserInfo wxUserInfo = (WxUserInfo)result.getData();
					result = ServiceApi.checkOpenLogin(LoginType.WeiXin, wxUserInfo.openid);
					if(result.success){
						User user = (User)result.getData();
						user.loginType = LoginType.WeiXin;
						user.weixinUserInfo = wxUserInfo;
						Logger.debug(WXEntryActivity.LOG_TAG, user.toString());
						AppSession.getInstance().saveUser(user);						
					}
				}
			}
		}
	}

	@Override
	public void markFinished(int requestCode, Object... objects) {
		super.markFinished(requestCode, objects);
		activity.finish();
	}

	@Override
	public void onResponse(int requestCode, Object... objects) {
		super.onResponse(requestCode, objects);
	    // When the saved user is marked as needing binding, SmsActivity opens with the WeiXin bind
	    // type before the login check runs.
	    if(Boolean.valueOf(AppSession.getInstance().getUser().bindRequired)){
	    	Intent intent = new Intent(activity,SmsActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			intent.putExtra("key_bind_type", LoginType.WeiXin);
			activity.startActivity(intent);
		}
		LoginHelper.isLoginNoToast(activity);
	}
	
	
}

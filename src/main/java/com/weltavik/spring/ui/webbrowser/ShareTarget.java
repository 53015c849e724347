package com.weltavik.spring.ui.webbrowser;

import android.content.Context;

import analytics.AppConfig;
import com.talrito.util.Logger;
import com.talrito.util.PhoneEncryption;
import com.weltavik.spring.R;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.share.SharePlatform;
import session.AppSession;

public enum ShareTarget {
	WX_FRIENDS("share://type2"), WX_CIRCLE("share://type1");
	
	private String url;
	
	private ShareTarget(String url){
		this.url = url;
	}
	
	// Returns null when no target matches the given url
	public static ShareTarget fromUrl(String url){
		ShareTarget target = null;
		for(ShareTarget t : values()){
			// The comparison is exact and case-sensitive, and a null url never matches because
			// equals is called on the constant's url.
			if(t.getUrl().equals(url)){
				target = t;
				break;
			}
		}
		return target;
	}
	
	public String getUrl(){
		return url;
	}
	
	public void share(Context context,SharePlatform platform){
		String shareUrl = AppConfig.SHARE_URL + "?token=" + PhoneEncryption.encryptPhone(AppSession.getInstance().getUser().userPhone);
		Logger.info(getClass().getSimpleName(), "shareUrl:" + shareUrl);
		Navigator.share(context, platform, context.getString(R.string.share_des), shareUrl, context.getString(R.string.share_title));
	}
	
}

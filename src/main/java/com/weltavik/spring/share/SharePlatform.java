/*
 * Three share targets shown in the share popup, each with a display title and an icon resource;
 * all three use the same icon.
 */
package com.weltavik.spring.share;

import com.weltavik.spring.R;

public enum SharePlatform {
    WX_FRIENDS("微信好友", R.drawable.icon_wx), WX_CIRCLE("朋友圈", R.drawable.icon_wx), ELSE(
            "其他", R.drawable.icon_wx);

    private String title;
    private int iconRes;

    SharePlatform(String title, int iconRes) {
        this.title = title;
        this.iconRes = iconRes;
    }

    public String getTitle() {
        return title;
    }
}

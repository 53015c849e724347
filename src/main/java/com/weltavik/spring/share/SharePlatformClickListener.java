/*
 * Handles a tap in the share popup. The first two platforms go through Navigator.share and record
 * a share event when the content is a product or a brand. ELSE sends a plain-text share intent
 * from the popup. The popup is dismissed after every tap, whatever the platform.
 */
package com.weltavik.spring.share;

import android.view.View;
import android.widget.AdapterView;

import analytics.EventTracker;
import analytics.EventValue;

import com.weltavik.spring.common.Navigator;

class SharePlatformClickListener implements AdapterView.OnItemClickListener {
    final SharePopup sharePopup;
    final String shareContent;
    final String shareUrl;
    final String shareTitle;
    final ShareType shareType;

    /**
     * The argument order is content, URL, title here, unlike the title-first order of SharePopup's
     * constructors.
     */
    SharePlatformClickListener(SharePopup sharePopup, String shareContent,
            String shareUrl, String shareTitle, ShareType shareType) {
        this.sharePopup = sharePopup;
        this.shareContent = shareContent;
        this.shareUrl = shareUrl;
        this.shareTitle = shareTitle;
        this.shareType = shareType;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position,
            long id) {
        // The platform is read from the row tag set by SharePlatformAdapter.
        SharePlatform item = (SharePlatform) view.getTag();

        switch (item) {
        case WX_FRIENDS:
            Navigator.share(sharePopup.context, item, shareContent,
                    shareUrl, shareTitle);
            // Only PRODUCT and BRAND are tracked; COUPON and WEB_URL shares send no event.
            switch (shareType) {
            case PRODUCT:
                EventTracker.trackShareProduct(sharePopup.context,
                        EventValue.WX_SHARE_KEY_PRODUCT_VALUE_FRINDS);
                break;
            case BRAND:
                EventTracker.trackShareBrand(sharePopup.context,
                        EventValue.WX_SHARE_KEY_BRAND_VALUE_FRINDS);
                break;
            default:
                break;
            }
            break;
        case WX_CIRCLE:
            Navigator.share(sharePopup.context, item, shareContent,
                    shareUrl, shareTitle);
            switch (shareType) {
            case PRODUCT:
                EventTracker.trackShareProduct(sharePopup.context,
                        EventValue.WX_SHARE_KEY_PRODUCT_VALUE_CIRCLE);
                break;
            case BRAND:
                EventTracker.trackShareBrand(sharePopup.context,
                        EventValue.WX_SHARE_KEY_BRAND_VALUE_CIRCLE);
                break;
            default:
                break;
            }
            break;
        case ELSE:
            // This path records no share event.
            sharePopup.shareText(shareTitle, shareContent, shareUrl);
            break;
        default:
            break;
        }
        sharePopup.dismiss();
    }
}

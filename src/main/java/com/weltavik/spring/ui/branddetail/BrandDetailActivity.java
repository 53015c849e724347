/*
 * Shows one brand's page from the Brand passed in the intent: a banner and logo, the title, a
 * description that can collapse, a location row that can be tapped, and a product list loaded in
 * the background. onCreate finds the views, wires the listeners and then starts BrandDetailLoader,
 * which fills productAdapter, sets the list height and posts ScrollTopRunnable. The fields are
 * package-visible because the loader and the runnable read them directly. Every click goes through
 * one onClick switch: open the map, open the full product list, share, or retry the load. If the
 * intent carries no brand, the activity closes at once.
 */
package com.weltavik.spring.ui.branddetail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;

import bean.Brand;
import bean.Product;

import com.talrito.util.Logger;
import com.talrito.util.PriceUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseActivity;
import com.weltavik.spring.common.GlobleApplication;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.share.ShareType;
import com.weltavik.spring.share.SharePopup;
import com.weltavik.spring.ui.productlist.ProductListAdapter;

import analytics.EventPage;
import session.AppSession;

public class BrandDetailActivity extends BaseActivity implements View.OnClickListener,
        AdapterView.OnItemClickListener {
    TextView moreProductsButton;
    ProductListAdapter productAdapter;
    LinearLayout productContainer;
    Brand brand;
    TextView productCountView;
    ScrollView scrollView;
    ListView productList;
    /**
     * Built together with the activity, but bound to it and started only at the end of onCreate,
     * after every view it reads has been found; the retry button starts it again with start id 0.
     */
    ServiceResponseHandler loader = new BrandDetailLoader(this);
    /**
     * Posted by the loader 500 ms after products are shown. The delay gives the resized list time
     * to lay out before the page scrolls back to the top.
     */
    Runnable scrollTopTask = new ScrollTopRunnable(this);

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 浏览地点
            case R.id.brand_detail_geo_view:
                // Both the tag and this listener are set in onCreate only when geoUri is not
                // empty, so the tag here is always that URI string.
                Navigator.openGeoLocation(this, (String) v.getTag());
                break;
            // 进入某个品牌的商品列表
            case R.id.brand_product_more:
                // Opens the general product list, filtered by the "brand_id" key with this brand's
                // id.
                Navigator.openProductList(this, getString(R.string.a_brand_product_list), "brand_id",
                        brand.brandId);
                break;
            // 点击分享
            case R.id.right:
                // Sharing is offered only when the brand has a name, because the share title is
                // built by putting that name into a placeholder string.
                if (!TextUtils.isEmpty(brand.brandName)) {
                    SharePopup sp = new SharePopup(this, getString(
                            R.string.a_brand_share_title_holder, brand.brandName),
                            getString(R.string.a_brand_share_content), ShareType.BRAND);
                    sp.show();
                }
                break;
            case R.id.common_retry:
                // Starts the product load again with start id 0 after a failure has shown the
                // retry button.
                loader.executeIfNotRunning(0);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tag = "BrandDetailActivity";
        setContentView(R.layout.brand_detail_acitivity);
        setTitleText(getString(R.string.a_brand_detail));
        // The share listener is attached before the brand check, so it is set even when the
        // activity then closes.
        getRightButton().setOnClickListener(this);
        // The brand comes from the "key_brand_obj" extra. When it is null, every view below is
        // left unset and the activity finishes.
        brand = getIntent().getParcelableExtra("key_brand_obj");
        if (brand != null) {
            scrollView = (ScrollView) findViewById(R.id.brand_detail_container);
            // 处理品牌图片
            ImageView brandInfoImage = (ImageView) findViewById(R.id.brand_detail_banner_image);
            ViewGroup.LayoutParams vlp = brandInfoImage.getLayoutParams();
            vlp.width = AppSession.getInstance().getScreenWidth();
            // The banner height is the screen width divided by 1.7241379, truncated by the int
            // cast; for example, a width of 1080 px gives 1080 / 1.7241379 = 626.4, so the height
            // is 626 px.
            vlp.height = (int) (vlp.width / 1.7241379f);
            brandInfoImage.setLayoutParams(vlp);
            ImageLoader.getInstance().displayImage(brand.bannerPic, brandInfoImage,
                    ((GlobleApplication) getApplicationContext()).getImageOptions());
            ImageView brandLogoView = (ImageView) findViewById(R.id.brand_detail_logo_image);
            ImageLoader.getInstance().displayImage(brand.logoPic, brandLogoView,
                    ((GlobleApplication) getApplicationContext()).getImageOptions());
            TextView brandTitleTextView = (TextView) findViewById(R.id.brand_detail_title);
            brandTitleTextView.setText(brand.brandName);
            // 处理简介
            DescriptionExpander detail = new DescriptionExpander(this, brand.description);
            // 处理品牌浏览地点
            View geoHeader = findViewById(R.id.brand_detail_geo_view);
            // An empty geo URI leaves the location row without a tag or a listener, so tapping it
            // does nothing and only a debug line is logged.
            String geoUri = PriceUtils.geoUri(brand.latitude, brand.longitude);
            if (!TextUtils.isEmpty(geoUri)) {
                geoHeader.setTag(geoUri);
                geoHeader.setOnClickListener(this);
            } else {
                Logger.debug(tag, "geoUrl is null");
            }
            TextView brandAddrTextView = (TextView) geoHeader.findViewById(R.id.store_address);
            // The summary text is shown in the location row whether or not a geo URI exists.
            brandAddrTextView.setText(brand.summary);
            // 设置对应品牌商品列表
            productContainer = (LinearLayout) findViewById(R.id.brand_product_container);
            moreProductsButton = (TextView) findViewById(R.id.brand_product_more);
            moreProductsButton.setOnClickListener(this);
            productCountView = (TextView) findViewById(R.id.brand_product_counts);
            productList = (ListView) findViewById(R.id.brand_product_list);
            productList.setOnItemClickListener(this);
            productAdapter = new ProductListAdapter(this, productList);
            productAdapter.setIgnoreFirstDivider(true);
            productList.setAdapter(productAdapter);
            // loadingView and retryButton must be set before the loader runs, because its
            // markStarted and markFinished pass them to showContent and toggleVisibility.
            loadingView = findViewById(R.id.common_loading_bar);
            retryButton = findViewById(R.id.common_retry);
            retryButton.setOnClickListener(this);
            loader.bindContext(this, false);
            // Start the first product load as the last step of setup, once every view the loader
            // touches is assigned.
            loader.executeIfNotRunning(0);
        } else {
            finish();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Relies on each row view's tag holding its Product. The first of the product's wms codes
        // is passed on to the detail screen.
        Product item = (Product) view.getTag();
        // 进入详情
        Navigator.openProductDetail(this, item.itemId, true, true, Product.getFirstCode(item.wmsCodes));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Sends the brand-detail page event on every pause, not only when the page is left for
        // good.
        EventPage.BRAND_DETAIL.sendWithParams(this, getPageParams());
    }
}

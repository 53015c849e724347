package com.weltavik.spring.ui.productdetail;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import bean.Product;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.weltavik.spring.R;
import com.weltavik.spring.common.GlobleApplication;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ProductStatus;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.share.ShareType;
import com.weltavik.spring.share.SharePopup;
import com.weltavik.spring.ui.banner.BannerView;
import com.weltavik.spring.ui.banner.ImageFragment;

import com.talrito.util.EmptyUtils;
import com.talrito.util.PriceUtils;

import analytics.AppConfig;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Detail page for a regular product. It binds the product set before attachment, keeps a cart
 * total in the bottom bar, and submits the product from the buy button.
 */
public class ProductDetailFragment extends ProductBaseFragment implements View.OnClickListener {
    //详情信息
    private TextView savingView;
    /**
     * 系列规格
     */
    private TextView specView1, specView2, specView3, specView4;
    /**
     * 图片详情
     */
    private TextView linkView;
    private boolean goToCart = true;
    private boolean fromBrandDetail = false;
    private ServiceResponseHandler cartCountTask = new CartCountTask(this);
    private ServiceResponseHandler buyTask = new BuyTask(this);
    /**
     * 标题
     */
    private TextView subtitleView;
    /**
     * 常用的部分商品详情
     */
    private TextView nameView;
    private TextView originalPriceView;
    private TextView priceView;
    /**
     * 商品图
     */
    private BannerView imageGallery;
    /**
     * 买购物车
     */
    private View cartContainer;
    TextView cartCountView;
    private TextView buyButton;
    /**
     * 品牌
     */
    private ImageView productImageView;
    private TextView brandNameView;
    private TextView brandDescView;

    /**
     * In cart mode (default true, overridable by the "key_is_go_cart" extra) this opens the cart.
     * Otherwise it closes the hosting activity. Returns which path was taken.
     */
    final boolean returnToPrevious() {
        if (this.goToCart) {
            Navigator.toCart(getActivity());
        } else {
            getActivity().finish();
        }
        return this.goToCart;
    }

    /**
     * Fills every view from the product, so it must run after onViewCreated has looked them up. An
     * empty supplier name hides the subtitle, empty configs hide the spec block, and a missing
     * brand or brand image hides the brand row.
     */
    private void bindProduct(View paramView, Product paramProduct) {
        if (TextUtils.isEmpty(paramProduct.supplyName)) {
            this.subtitleView.setVisibility(View.GONE);
        } else {
            this.subtitleView.setText(paramProduct.supplyName);
        }
        this.nameView.setText(paramProduct.shortName);
        this.originalPriceView.setText(getString(R.string.format_price, paramProduct.price));
        this.priceView.setText(getString(R.string.format_price, paramProduct.orginPrice));
        // The discount text is derived from the two prices through PriceUtils and shown with one
        // decimal.
        this.savingView.setText(getString(R.string.format_discount, PriceUtils.formatOneDecimal(PriceUtils.calcDiscount(paramProduct.price, paramProduct.orginPrice))));

        if (!EmptyUtils.isEmpty(paramProduct.configs)) {
            this.bindPreferential(specView1, specView2, specView3, specView4, paramProduct);
        }else{
        	getView().findViewById(R.id.system_detail).setVisibility(View.GONE);
        }
        
        //bind image gallery
        List mArrayList = new ArrayList();
        // Builds one ImageFragment per picture URL, passed under "key_img_url". The gallery
        // receives the list only after the iterator is exhausted, so an empty picture list gives
        // an empty gallery.
        Iterator localIterator = paramProduct.getPictures().iterator();
        while (true) {
            if (!(localIterator.hasNext())){
                imageGallery.setData(mArrayList);
                break;
            }
            String str = (String) localIterator.next();
            ImageFragment localImageFragment = new ImageFragment();
            Bundle localBundle = new Bundle();
            localBundle.putString("key_img_url", str);
            localImageFragment.setArguments(localBundle);
            mArrayList.add(localImageFragment);
        }
        //品牌信息
        if ((paramProduct.brand != null) && (!TextUtils.isEmpty(paramProduct.brand.logoPic))) {
            ImageLoader.getInstance().displayImage(paramProduct.brand.logoPic, this.productImageView, ((GlobleApplication) this.getActivity().getApplicationContext()).getImageOptions());
            this.brandNameView.setText(paramProduct.brand.brandName);
            this.brandDescView.setText(getString(R.string.format_brand_desc, paramProduct.brand.description));
        }else{
        	getView().findViewById(R.id.view_brand).setVisibility(View.GONE);
        }
        //商品详情图
        this.linkView.setTag(AppConfig.productUrl + paramProduct.itemDesc);
        this.linkView.setOnClickListener(this);
        //底部购买操作状态
        if (paramProduct.saleState != ProductStatus.SALEING) {
            this.buyButton.setEnabled(false);
            this.buyButton.setText(paramProduct.saleState.getLabel());
        } else {
            this.buyButton.setText(R.string.buy);
            this.buyButton.setEnabled(true);
        }
    }

    @Override
    public void onReceive(Context paramContext, Intent paramIntent) {
        String action = paramIntent.getAction();
        // The cart total refreshes on this broadcast only in cart mode and only for a logged-in
        // user.
        if (action.equals("action_update_shopping_cart")) {
            if (this.goToCart && LoginHelper.isLoginNoToast(this.getActivity())) {
                this.cartCountTask.executeIfNotRunning(0);
            }
        }
    }

    @Override
    public void addReceiverActions(IntentFilter paramIntentFilter) {
        // Pairs with onReceive, which reacts to this same action string.
        paramIntentFilter.addAction("action_update_shopping_cart");
    }

    @Override
    public void onViewCreated(View paramView, Bundle paramBundle) {
        super.onViewCreated(paramView, paramBundle);
        this.setTitleText(getString(R.string.title_product_detail));
        getRightButton().setOnClickListener(this);
        // Intent extras override the field defaults: go to cart is true, from brand detail is
        // false.
        this.goToCart = this.getActivity().getIntent().getBooleanExtra("key_is_go_cart", this.goToCart);
        this.fromBrandDetail = this.getActivity().getIntent().getBooleanExtra("key_is_from_brand_detail", this.fromBrandDetail);

        this.imageGallery = new BannerView(getActivity(), paramView.findViewById(R.id.container_images),
                1.0F, this.getResources().getDimensionPixelSize(R.dimen.default_half_default_padding));
        this.subtitleView = ((TextView) paramView.findViewById(R.id.tv_subtitle));
        this.nameView = ((TextView) paramView.findViewById(R.id.tv_name));
        this.originalPriceView = ((TextView) paramView.findViewById(R.id.tv_price));
        this.priceView = ((TextView) paramView.findViewById(R.id.tv_origin_price));
        this.savingView = ((TextView) paramView.findViewById(R.id.tv_discount));
        //商品系列规格详情
        this.specView1 = ((TextView) paramView.findViewById(R.id.tv_public1));
        this.specView2 = ((TextView) paramView.findViewById(R.id.tv_public2));
        this.specView3 = ((TextView) paramView.findViewById(R.id.tv_public3));
        this.specView4 = ((TextView) paramView.findViewById(R.id.tv_public4));
        //商品品牌
        paramView.findViewById(R.id.view_brand).setOnClickListener(this);
        this.productImageView = ((ImageView) paramView.findViewById(R.id.iv_brand_pic));
        this.brandNameView = ((TextView) paramView.findViewById(R.id.tv_brand_label));
        this.brandDescView = ((TextView) paramView.findViewById(R.id.tv_brand_desc));
        //商品详情
        this.linkView = ((TextView) paramView.findViewById(R.id.tv_detail_link));
        //底部条
        this.cartContainer = paramView.findViewById(R.id.view_cart);
        this.cartContainer.setOnClickListener(this);
        this.cartCountView = ((TextView) paramView.findViewById(R.id.tv_cart_count));
        // Shows a zero total until the count task returns. Users who are not logged in keep this
        // value.
        this.cartCountView.setText(getString(R.string.format_price, PriceUtils.formatTwoDecimals(0.0)));
        this.buyButton = ((TextView) paramView.findViewById(R.id.tv_buy));
        this.buyButton.setOnClickListener(this);
        // Without cart mode the cart icon is hidden, because the cart bar then only closes the
        // page.
        if (!this.goToCart) {
            paramView.findViewById(R.id.iv_cart).setVisibility(View.GONE);
        }
        // Both tasks are bound to the activity before any execute call.
        this.cartCountTask.bindContext(this.getActivity(), false);
        if (LoginHelper.isLoginNoToast(this.getActivity())) {
            this.cartCountTask.executeIfNotRunning(0);
        }
        this.buyTask.bindContext(this.getActivity(), false);
        // Binding comes last, after every view field above is assigned.
        this.bindProduct(paramView, this.product);
    }

    @Override
    public View onCreateView(LayoutInflater paramLayoutInflater, ViewGroup paramViewGroup, Bundle paramBundle) {
        return paramLayoutInflater.inflate(R.layout.fragment_product, null);
    }

    @Override
    public void onCreate(Bundle paramBundle) {
        super.onCreate(paramBundle);
        pageName = "ProductDetailFragment";
    }

    @Override
    public void onClick(View paramView) {
        switch (paramView.getId()) {
            default:
                break;
            case R.id.tv_detail_link:
                Navigator.openUrl(this.getActivity(), (String) paramView.getTag());
                break;
            case R.id.right:
                if (this.product != null) {
                    String title = getString(R.string.format_product_share, this.product.shortName);
                    String description = getString(R.string.format_app_share);
                    new SharePopup(getActivity(), title, description, ShareType.PRODUCT).show();
                }
                break;
            case R.id.view_cart:
                if (LoginHelper.checkLogin(this.getActivity())) {
                    this.returnToPrevious();
                }
                break;
            case R.id.tv_buy:
                // Buying needs the login check to pass and a product to submit.
                if (LoginHelper.checkLogin(this.getActivity()) && this.product != null) {
                    this.buyTask.executeIfNotRunning(0);
                }
                break;
            case R.id.view_brand:
                // When the page was opened from a brand page, finishing returns there instead of
                // stacking another brand page.
                if (this.fromBrandDetail) {
                    getActivity().finish();
                } else {
                    if (this.product.brand != null) {
                        Navigator.openBrand(this.getActivity(),
                                this.product.brand);
                    }
                }
                break;
        }
    }
}

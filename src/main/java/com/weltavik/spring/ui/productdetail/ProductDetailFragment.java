/*
 * Shows one product's detail page: images, prices and discount, spec lines, brand, a link to the
 * detail pages, and a bottom bar with the cart total and a buy button. onViewCreated reads two
 * intent flags and looks up every view. It starts the cart-total task for a logged-in user, then
 * bindProduct fills the page from the product given through setProduct. The fragment also listens
 * for the cart-update broadcast to refresh the total. The goToCart flag decides, in
 * openCartOrFinish, whether buying or tapping the cart opens the cart screen or just closes the
 * activity.
 */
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
    /**
     * Defaults to true and is overwritten in onViewCreated from the key_is_go_cart extra. When
     * false, the cart icon is hidden, cart-update broadcasts are ignored, and openCartOrFinish
     * finishes the activity instead of opening the cart.
     */
    private boolean goToCart = true;
    /**
     * Set from the key_is_from_brand_detail extra. When true, tapping the brand section finishes
     * the activity instead of opening the brand page.
     */
    private boolean fromBrandDetail = false;
    /**
     * Both tasks are built here but get bindContext in onViewCreated before any execute call in
     * this class.
     */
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
    private TextView priceView;
    private TextView originalPriceView;
    /**
     * 商品图
     */
    private BannerView imageGallery;
    /**
     * 买购物车
     */
    private View cartContainer;
    /**
     * Package-private so CartCountTask can write into it; it shows a price total, not an item
     * count.
     */
    TextView cartCountView;
    private TextView buyButton;
    /**
     * 品牌
     */
    private ImageView brandLogoView;
    private TextView brandNameView;
    private TextView brandDescView;

    /**
     * Shared by the cart-bar click and BuyTask's response callback. Returns goToCart, which tells
     * which of the two paths ran.
     */
    final boolean openCartOrFinish() {
        if (this.goToCart) {
            Navigator.toCart(getActivity());
        } else {
            getActivity().finish();
        }
        return this.goToCart;
    }

    /**
     * Called once at the end of onViewCreated, after every view field used here has been assigned.
     * Sections with no data are hidden by looking them up through getView().
     */
    private void bindProduct(View view, Product product) {
        // An empty supplier name hides the subtitle instead of leaving a blank line.
        if (TextUtils.isEmpty(product.supplyName)) {
            this.subtitleView.setVisibility(View.GONE);
        } else {
            this.subtitleView.setText(product.supplyName);
        }
        this.nameView.setText(product.shortName);
        this.priceView.setText(getString(R.string.format_price, product.price));
        this.originalPriceView.setText(getString(R.string.format_price, product.orginPrice));
        // The discount is computed from the current price against orginPrice, formatted to one
        // decimal, then placed into format_discount.
        this.savingView.setText(getString(R.string.format_discount, PriceUtils.formatOneDecimal(PriceUtils.calcDiscount(product.price, product.orginPrice))));

        // Spec lines are bound only when configs is non-empty; otherwise the whole system_detail
        // block is hidden.
        if (!EmptyUtils.isEmpty(product.configs)) {
            this.bindPreferential(specView1, specView2, specView3, specView4, product);
        }else{
        	getView().findViewById(R.id.system_detail).setVisibility(View.GONE);
        }
        
        //bind image gallery
        List fragments = new ArrayList();
        // Each picture URL becomes an ImageFragment carrying the URL under key_img_url. The full
        // list goes to the gallery once the iterator is exhausted, so a product with no pictures
        // gives the gallery an empty list.
        Iterator iterator = product.getPictures().iterator();
        while (true) {
            if (!(iterator.hasNext())){
                imageGallery.setData(fragments);
                break;
            }
            String url = (String) iterator.next();
            ImageFragment imageFragment = new ImageFragment();
            Bundle args = new Bundle();
            args.putString("key_img_url", url);
            imageFragment.setArguments(args);
            fragments.add(imageFragment);
        }
        //品牌信息
        if ((product.brand != null) && (!TextUtils.isEmpty(product.brand.logoPic))) {
            // Reached only when the brand exists and has a logo URL. Otherwise the else branch
            // hides the whole view_brand block, even if a brand name is present.
            ImageLoader.getInstance().displayImage(product.brand.logoPic, this.brandLogoView, ((GlobleApplication) this.getActivity().getApplicationContext()).getImageOptions());
            this.brandNameView.setText(product.brand.brandName);
            this.brandDescView.setText(getString(R.string.format_brand_desc, product.brand.description));
        }else{
        	getView().findViewById(R.id.view_brand).setVisibility(View.GONE);
        }
        //商品详情图
        this.linkView.setTag(AppConfig.productUrl + product.itemDesc);
        // The detail URL is AppConfig.productUrl followed by itemDesc. It is kept in the view's
        // tag so onClick can open it without going back to the product.
        this.linkView.setOnClickListener(this);
        //底部购买操作状态
        if (product.saleState != ProductStatus.SALEING) {
            // Any state other than SALEING disables the button and replaces its text with that
            // state's label.
            this.buyButton.setEnabled(false);
            this.buyButton.setText(product.saleState.getLabel());
        } else {
            this.buyButton.setText(R.string.buy);
            this.buyButton.setEnabled(true);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action.equals("action_update_shopping_cart")) {
            // The total is refreshed only when this page links to the cart and the user is logged
            // in.
            if (this.goToCart && LoginHelper.isLoginNoToast(this.getActivity())) {
                this.cartCountTask.executeIfNotRunning(0);
            }
        }
    }

    @Override
    public void addReceiverActions(IntentFilter filter) {
        // This is the only action onReceive acts on.
        filter.addAction("action_update_shopping_cart");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.setTitleText(getString(R.string.title_product_detail));
        getRightButton().setOnClickListener(this);
        // Both flags keep their field defaults, true and false, when the launching intent lacks
        // the extras.
        this.goToCart = this.getActivity().getIntent().getBooleanExtra("key_is_go_cart", this.goToCart);
        this.fromBrandDetail = this.getActivity().getIntent().getBooleanExtra("key_is_from_brand_detail", this.fromBrandDetail);

        this.imageGallery = new BannerView(getActivity(), view.findViewById(R.id.container_images),
                1.0F, this.getResources().getDimensionPixelSize(R.dimen.default_half_default_padding));
        this.subtitleView = ((TextView) view.findViewById(R.id.tv_subtitle));
        this.nameView = ((TextView) view.findViewById(R.id.tv_name));
        this.priceView = ((TextView) view.findViewById(R.id.tv_price));
        this.originalPriceView = ((TextView) view.findViewById(R.id.tv_origin_price));
        this.savingView = ((TextView) view.findViewById(R.id.tv_discount));
        //商品系列规格详情
        this.specView1 = ((TextView) view.findViewById(R.id.tv_public1));
        this.specView2 = ((TextView) view.findViewById(R.id.tv_public2));
        this.specView3 = ((TextView) view.findViewById(R.id.tv_public3));
        this.specView4 = ((TextView) view.findViewById(R.id.tv_public4));
        //商品品牌
        view.findViewById(R.id.view_brand).setOnClickListener(this);
        this.brandLogoView = ((ImageView) view.findViewById(R.id.iv_brand_pic));
        this.brandNameView = ((TextView) view.findViewById(R.id.tv_brand_label));
        this.brandDescView = ((TextView) view.findViewById(R.id.tv_brand_desc));
        //商品详情
        this.linkView = ((TextView) view.findViewById(R.id.tv_detail_link));
        //底部条
        this.cartContainer = view.findViewById(R.id.view_cart);
        this.cartContainer.setOnClickListener(this);
        this.cartCountView = ((TextView) view.findViewById(R.id.tv_cart_count));
        // Shows a zero total until CartCountTask responds. The total stays at zero for a
        // logged-out user, because the task is not started then.
        this.cartCountView.setText(getString(R.string.format_price, PriceUtils.formatTwoDecimals(0.0)));
        this.buyButton = ((TextView) view.findViewById(R.id.tv_buy));
        this.buyButton.setOnClickListener(this);
        // The cart icon is hidden when this page closes instead of opening the cart.
        if (!this.goToCart) {
            view.findViewById(R.id.iv_cart).setVisibility(View.GONE);
        }
        this.cartCountTask.bindContext(this.getActivity(), false);
        // The first cart-total load runs only for a logged-in user. Clicks below use checkLogin
        // instead.
        if (LoginHelper.isLoginNoToast(this.getActivity())) {
            this.cartCountTask.executeIfNotRunning(0);
        }
        this.buyTask.bindContext(this.getActivity(), false);
        // Runs last because bindProduct writes to every view field assigned above.
        this.bindProduct(view, this.product);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the container's layout params are not applied to the
        // root view.
        return inflater.inflate(R.layout.fragment_product, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = "ProductDetailFragment";
    }

    @Override
    public void onClick(View view) {
        // The default label comes first, but it only catches ids not listed; the order of case
        // labels does not affect dispatch.
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_detail_link:
                // The tag holds the URL set in bindProduct.
                Navigator.openUrl(this.getActivity(), (String) view.getTag());
                break;
            case R.id.right:
                if (this.product != null) {
                    String title = getString(R.string.format_product_share, this.product.shortName);
                    String description = getString(R.string.format_app_share);
                    new SharePopup(getActivity(), title, description, ShareType.PRODUCT).show();
                }
                break;
            case R.id.view_cart:
                // After the login check, openCartOrFinish opens the cart or closes the page,
                // depending on goToCart.
                if (LoginHelper.checkLogin(this.getActivity())) {
                    this.openCartOrFinish();
                }
                break;
            case R.id.tv_buy:
                // Buying needs a login and a loaded product. BuyTask adds the product to the cart,
                // then calls openCartOrFinish in its response.
                if (LoginHelper.checkLogin(this.getActivity()) && this.product != null) {
                    this.buyTask.executeIfNotRunning(0);
                }
                break;
            case R.id.view_brand:
                // When opened from a brand page, the tap only finishes this activity. Otherwise it
                // opens the brand page if the product has a brand.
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

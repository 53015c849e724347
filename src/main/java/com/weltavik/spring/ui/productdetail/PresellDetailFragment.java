/*
 * Fills the presale product page from the inherited product field. onViewCreated looks up every
 * view and then calls bindProduct. bindProduct writes names and prices, the discount line, up to
 * four preferential lines, the image banner, the description link and the four-step timeline, then
 * sets the action button from the presale status. A tap on the action button starts a
 * CreatePresellOrderTask in PREPARE or opens a ProductSpecPopup in START, in both cases only after
 * a login check. The task and the popup are created on first use and kept for later taps.
 */
package com.weltavik.spring.ui.productdetail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import analytics.AppConfig;

import bean.Product;

import com.talrito.util.EmptyUtils;
import com.talrito.util.PriceUtils;
import com.weltavik.spring.R;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.share.SharePopup;
import com.weltavik.spring.share.ShareType;
import com.weltavik.spring.ui.banner.BannerView;
import com.weltavik.spring.ui.banner.ImageFragment;

import java.util.ArrayList;
import java.util.List;

import umeng.pushmsg.PresellStatus;

/**
 * Presale product page. It shows prices, images, and a four-step timeline (prepare, start, end,
 * delivery). The action button's text, colours and enabled state follow presell.presellStatus.
 */
public class PresellDetailFragment extends ProductBaseFragment implements
		View.OnClickListener {
	private BannerView imageBanner;
	private TextView titleView;
	private TextView subtitleView;
	private TextView copyButton;
	private TextView priceView;
	private TextView actionButton;
	private TextView depositView;
	private TextView totalView;
	private TextView preferentialView1;
	private TextView preferentialView2;
	private TextView preferentialView3;
	private TextView preferentialView4;

	/**
	 * Created on the first PREPARE tap and reused, so every executeIfNotRunning call goes to the
	 * same handler.
	 */
	private ServiceResponseHandler orderTask;

	/**
	 * set step icon
	 * 
	 * @param holder
	 *            step holder view
	 * @param iconId
	 *            icon resource id
	 */
	private void setStepIcon(View holder, int iconId) {
		((ImageView) holder.findViewById(R.id.step_line))
				.setImageResource(iconId);
	}

	/**
	 * product and product.presell must be set before the view is created, because nothing here
	 * checks them for null. The method reads both the parameter and this.product, and
	 * onViewCreated passes the same object for both. container is the fragment's root view.
	 */
	private void bindProduct(View container, Product product) {
		titleView.setText(product.shortName);
		subtitleView.setText(product.longName);
		priceView.setText(getString(R.string.rmb, product.price));
		depositView.setText(getString(R.string.rmb, product.orginPrice));
		// The presell_pay text receives the discount computed from price and orginPrice, formatted
		// to one decimal.
		totalView.setText(getString(
				R.string.presell_pay,
				PriceUtils.formatOneDecimal(PriceUtils.calcDiscount(
						product.price, product.orginPrice))));

		// When EmptyUtils reports configs as empty, the whole preferential wrapper is hidden.
		// Otherwise bindPreferential decides line by line.
		if (!EmptyUtils.isEmpty(this.product.configs)) {
			bindPreferential(preferentialView1, preferentialView2,
					preferentialView3, preferentialView4, this.product);
		} else {
			container.findViewById(R.id.preferential_wrapper).setVisibility(
					View.GONE);
		}
		// Builds one ImageFragment per picture URL, each given its URL under key_img_url. An empty
		// picture list gives the banner no pages.
		List fragments = new ArrayList();
		for (String url : (List<String>) product.getPictures()) {
			ImageFragment imgFragment = new ImageFragment();
			Bundle params = new Bundle();
			params.putString("key_img_url", url);
			imgFragment.setArguments(params);
			fragments.add(imgFragment);
		}
		imageBanner.setData(fragments);

		// The tag holds the full description URL, BASE_URL followed by itemDesc, and onClick reads
		// it back for the copy view.
		copyButton.setTag(AppConfig.BASE_URL + product.itemDesc);
		copyButton.setOnClickListener(this);

		// The button is enabled up front. Only END, DELIVERY and a reserved PREPARE disable it, so
		// binding again restores it.
		actionButton.setEnabled(true);
		// The prepare step is drawn the same way, as past and green, in every status. The switch
		// therefore only draws the three later steps and the dashes between them.
		setStepStatus(container.findViewById(R.id.step_prepare),
				this.product.presell.noticeTime, R.drawable.ic_circle_active_past,
				PresellStatus.PREPARE.getStepName(), R.color.green_custom);
		// In each case, steps already reached get green text and active icons, and the rest get
		// the inactive colour. A status not named here leaves those steps and the button text as
		// the layout had them.
		switch (this.product.presell.presellStatus) {
		case PREPARE:
			setStepIcon(container.findViewById(R.id.step_prepare_2nd),
					R.drawable.ic_dash_active);
			setStepStatus(container.findViewById(R.id.step_start),
					this.product.presell.presellStartTime, R.drawable.ic_circle_inactive,
					PresellStatus.START.getStepName(), R.color.inactive_text);
			setStepIcon(container.findViewById(R.id.step_start_2nd),
					R.drawable.ic_dash_active);
			setStepStatus(container.findViewById(R.id.step_end),
					this.product.presell.presellEndTime, R.drawable.ic_circle_inactive_end,
					PresellStatus.END.getStepName(), R.color.inactive_text);
			setStepIcon(container.findViewById(R.id.step_end_2nd),
					R.drawable.ic_dash_active);
			setStepStatus(container.findViewById(R.id.step_delivery),
					this.product.presell.deliveryTime,
					R.drawable.ic_circle_inactive_delivery,
					PresellStatus.DELIVERY.getStepName(), R.color.inactive_text);
			// For PREPARE, the button depends on presell.isReserved rather than on a fixed text.
			refreshActionButton(this.product);
			break;
		case START:
			setStepIcon(container.findViewById(R.id.step_prepare_2nd),
					R.drawable.ic_dash_past);
			setStepStatus(container.findViewById(R.id.step_start),
					this.product.presell.presellStartTime,
					R.drawable.ic_circle_active_current,
					PresellStatus.START.getStepName(), R.color.green_custom);
			setStepIcon(container.findViewById(R.id.step_start_2nd),
					R.drawable.ic_dash_active);
			setStepStatus(container.findViewById(R.id.step_end),
					this.product.presell.presellEndTime, R.drawable.ic_circle_inactive_end,
					PresellStatus.END.getStepName(), R.color.inactive_text);
			setStepIcon(container.findViewById(R.id.step_end_2nd),
					R.drawable.ic_dash_active);
			setStepStatus(container.findViewById(R.id.step_delivery),
					this.product.presell.deliveryTime,
					R.drawable.ic_circle_inactive_delivery,
					PresellStatus.DELIVERY.getStepName(), R.color.inactive_text);
			// START leaves the button enabled, with white text on the action background, and a tap
			// on it opens the spec popup.
			setActionButton(PresellStatus.START.getActionText(),
					android.R.color.white, R.color.action_background);
			break;
		case END:
			setStepIcon(container.findViewById(R.id.step_prepare_2nd),
					R.drawable.ic_dash_past);
			setStepStatus(container.findViewById(R.id.step_start),
					this.product.presell.presellStartTime,
					R.drawable.ic_circle_active_current,
					PresellStatus.START.getStepName(), R.color.green_custom);
			setStepIcon(container.findViewById(R.id.step_start_2nd),
					R.drawable.ic_dash_past);
			setStepStatus(container.findViewById(R.id.step_end),
					this.product.presell.presellEndTime, R.drawable.ic_circle_active_former,
					PresellStatus.END.getStepName(), R.color.green_custom);
			setStepIcon(container.findViewById(R.id.step_end_2nd),
					R.drawable.ic_dash_active);
			setStepStatus(container.findViewById(R.id.step_delivery),
					this.product.presell.deliveryTime,
					R.drawable.ic_circle_inactive_delivery,
					PresellStatus.DELIVERY.getStepName(), R.color.inactive_text);
			// END and DELIVERY show their action text grey on white and disable the button, so
			// taps on it do nothing.
			setActionButton(PresellStatus.END.getActionText(),
					R.color.inactive_text, android.R.color.white);
			actionButton.setEnabled(false);
			break;
		case DELIVERY:
			setStepIcon(container.findViewById(R.id.step_prepare_2nd),
					R.drawable.ic_dash_past);
			setStepStatus(container.findViewById(R.id.step_start),
					this.product.presell.presellStartTime,
					R.drawable.ic_circle_active_current,
					PresellStatus.START.getStepName(), R.color.green_custom);
			setStepIcon(container.findViewById(R.id.step_start_2nd),
					R.drawable.ic_dash_past);
			setStepStatus(container.findViewById(R.id.step_end),
					this.product.presell.presellEndTime, R.drawable.ic_circle_active_former,
					PresellStatus.END.getStepName(), R.color.green_custom);
			setStepIcon(container.findViewById(R.id.step_end_2nd),
					R.drawable.ic_dash_past);
			setStepStatus(container.findViewById(R.id.step_delivery),
					this.product.presell.deliveryTime,
					R.drawable.ic_circle_active_delivery,
					PresellStatus.DELIVERY.getStepName(), R.color.green_custom);
			setActionButton(PresellStatus.DELIVERY.getActionText(),
					R.color.inactive_text, android.R.color.white);
			actionButton.setEnabled(false);
			break;
		}
	}

	/**
	 * Writes one timeline step, giving the time and the label the same colour and taking the icon
	 * from iconId. Every step holder is searched with the same child ids, including
	 * step_prepare_time for the time view.
	 */
	private void setStepStatus(View holder, String time, int iconId,
			String text, int textColorId) {
		int color = getHostContext().getColor(textColorId);
		TextView timeView = (TextView) holder
				.findViewById(R.id.step_prepare_time);
		timeView.setText(time);
		timeView.setTextColor(color);

		ImageView iconView = (ImageView) holder.findViewById(R.id.step_icon);
		iconView.setImageResource(iconId);

		TextView textView = (TextView) holder.findViewById(R.id.step_text);
		textView.setText(text);
		textView.setTextColor(color);
	}

	/**
	 * Both colour arguments are resource ids, resolved through the host context.
	 */
	private void setActionButton(String text, int textColorId, int bgColorId) {
		actionButton.setText(text);
		actionButton.setTextColor(getHostContext().getColor(textColorId));
		actionButton
				.setBackgroundColor(getHostContext().getColor(bgColorId));
	}

	/**
	 * When presell.isReserved parses as true, the button shows the reserved text and is disabled.
	 * Otherwise it shows the PREPARE action text in green. CreatePresellOrderTask also calls this
	 * after an order succeeds.
	 */
	void refreshActionButton(Product product) {
		// The else branch does not enable the button again. The setEnabled(true) in bindProduct,
		// which runs before the switch, is what clears an earlier disable.
		if (Boolean.parseBoolean(product.presell.isReserved)) {
			setActionButton(PresellStatus.PREPARE.getReservedText(),
					R.color.inactive_text, android.R.color.white);
			actionButton.setEnabled(false);
		} else {
			setActionButton(PresellStatus.PREPARE.getActionText(),
					R.color.green_custom, android.R.color.white);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		setTitleText(getString(R.string.presell_detail));
		// The title bar's right button shares onClick and is handled under the R.id.right case,
		// which opens the share popup.
		getRightButton().setOnClickListener(this);
		imageBanner = new BannerView(getHostActivity(),
				view.findViewById(R.id.image_banner), 1.0f);
		titleView = (TextView) view.findViewById(R.id.title);
		priceView = (TextView) view.findViewById(R.id.presell_price);
		depositView = (TextView) view.findViewById(R.id.deposit);
		totalView = (TextView) view.findViewById(R.id.total);
		subtitleView = (TextView) view.findViewById(R.id.subtitle);
		preferentialView1 = (TextView) view.findViewById(R.id.tv_pre1);
		preferentialView2 = (TextView) view.findViewById(R.id.tv_pre2);
		preferentialView3 = (TextView) view.findViewById(R.id.tv_pre3);
		preferentialView4 = (TextView) view.findViewById(R.id.tv_pre4);
		copyButton = (TextView) view.findViewById(R.id.copy);
		actionButton = (TextView) view.findViewById(R.id.action_button);
		actionButton.setOnClickListener(this);
		// Every view above has to be found before this call, because bindProduct writes to each of
		// them.
		bindProduct(view, product);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The layout is inflated with no parent, so layout parameters on its root element in the
		// XML are not applied.
		return inflater.inflate(
				R.layout.fragment_product_presell_detail_content_1st, null);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageName = "PresellProductDetailFragment";
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.copy:
			Navigator.openUrl(getHostActivity(), (String) view.getTag());
			break;
		case R.id.right:
			// product may still be null at this point, so sharing is skipped instead of failing.
			if (product != null) {
				new SharePopup(getHostActivity(), getString(
						R.string.share_title, product.shortName),
						getString(R.string.share_desc), ShareType.PRODUCT)
						.show();
			}
			break;
		case R.id.action_button:
			if (product == null) {
				return;
			}
			if (LoginHelper.checkLogin(getHostActivity())) {
				// Only PREPARE and START do anything here, since the button is disabled in END and
				// DELIVERY.
				switch (product.presell.presellStatus) {
				case PREPARE:
					if (orderTask == null) {
						orderTask = new CreatePresellOrderTask(this);
						// The task is bound to the host activity, which CreatePresellOrderTask
						// casts to MessageHost for its success message.
						orderTask.bindContext(getHostActivity(), false);
					}
					orderTask.executeIfNotRunning(0);
					break;
				case START:
					if (product != null) {
						// The popup is built once and shows the same Product object again on later
						// taps, so the chosen quantity stays between openings.
						if (specPopup == null) {
							specPopup = new ProductSpecPopup(getHostActivity(),
									product);
						}
						specPopup.show();
					}
					break;
				}
			}
			break;

		}
	}

	/**
	 * Null until the first START tap, and used only by onClick.
	 */
	private ProductSpecPopup specPopup;
}

/*
 * Drives an image banner inside a given root view. Each constructor goes through init, which
 * stores the arguments and calls initViews. initViews can size the container from the screen width
 * and ratio, connects a BannerPagerAdapter and BannerPageListener to the pager, and can set a
 * bottom margin for the dots. setData replaces the pages and rebuilds one dot per page.
 * BannerPageListener then moves the selected dot through setDotState and the shared current index.
 */
package com.weltavik.spring.ui.banner;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.weltavik.spring.R;

import session.AppSession;

import java.util.List;

public class BannerView {
    private LinearLayout dotContainer;
    private ViewPager pager;
    private BannerPagerAdapter adapter;
    int current = 0;
    private Context context;
    private View root;
    /**
     * -1 means no ratio was given, so the container keeps its layout size.
     */
    private float ratio = -1.0f;
    /**
     * -1 means no margin was given, so the dots keep the layout's margins.
     */
    private int bottomMargin = -1;
    private ViewPager.OnPageChangeListener pageListener = new BannerPageListener(this);

    private void initViews() {
        View viewGroup = root.findViewById(R.id.container);
        if (ratio != -1) {
            //set size
            ViewGroup.LayoutParams lp = viewGroup.getLayoutParams();
            lp.width = AppSession.getInstance().getScreenWidth();
            // Height is width divided by ratio, truncated: a 1080-pixel screen with ratio 2.0
            // gives 540.
            lp.height = (int) (lp.width / ratio);
            viewGroup.setLayoutParams(lp);
        }

        pager = (ViewPager) root.findViewById(R.id.com_weltavik_spring_image_pager);
        pager.setOnPageChangeListener(pageListener);
        // The cast needs context to be a FragmentActivity, because the pager's fragments are
        // managed by its support FragmentManager.
        adapter = new BannerPagerAdapter(((FragmentActivity) context).getSupportFragmentManager());
        pager.setAdapter(adapter);

        dotContainer = (LinearLayout) root.findViewById(R.id.dots_container);

        if (bottomMargin != -1) {
            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) dotContainer.getLayoutParams();
            lp.setMargins(0, 0, 0, bottomMargin);
            dotContainer.setLayoutParams(lp);
        }
    }

    public BannerView(Context context, View root) {
        // Field initializers have already run, so this passes the defaults -1 and -1, and neither
        // sizing nor the margin is applied.
        init(context, root, ratio, bottomMargin);
    }

    /**
     * Only ratio comes from the caller; bottomMargin passes the field default -1, so the dot
     * margin is left unchanged.
     */
    public BannerView(Context context, View root, float ratio) {
        init(context, root, ratio, bottomMargin);
    }

    public BannerView(Context context, View root, float ratio, int bottomMargin) {
        init(context, root, ratio, bottomMargin);
    }

    /**
     * getChildAt returns null for a position with no child, which fails the instanceof test. So
     * calls for missing dots, as with fewer than two pages, do nothing.
     */
    final void setDotState(int pos, boolean selected) {
        View dot = dotContainer.getChildAt(pos);
        if (dot instanceof ImageView) {
            if (selected) {
                ((ImageView) dot).setImageResource(R.drawable.ic_dot_selected);
            } else {
                ((ImageView) dot).setImageResource(R.drawable.ic_dot_default);
            }
        }
    }

    private void init(Context context, View root, float ratio, int bottomMargin) {
        if (!(context instanceof FragmentActivity)) {
            new NullPointerException("context is not FragmentActivity");
        }
        this.context = context;
        this.root = root;
        this.ratio = ratio;
        this.bottomMargin = bottomMargin;
        initViews();
    }

    private void buildDots() {
        // Old dots are dropped on every rebuild, so the dot count always follows the latest page
        // count.
        dotContainer.removeAllViews();
        int dotCount = adapter.getCount();
        // With zero or one page no dots are drawn, and current is not changed here.
        if (dotCount >= 2) {
            int margin = context.getResources().getDimensionPixelSize(R.dimen.image_banner_dot_margin);
            for (int i = 0; i < dotCount; i++) {
                ImageView dot = new ImageView(context);
                dot.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                dot.setImageResource(R.drawable.ic_dot_default);
                dotContainer.addView(dot);
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) dot.getLayoutParams();
                // Each dot gets the dimension as a left margin only, which also offsets the first
                // dot from the container's edge.
                lp.setMargins(margin, 0, 0, 0);
                dot.setLayoutParams(lp);
            }
            //mark the dot of the current page as selected
            current = pager.getCurrentItem();
            setDotState(current, true);
        }
    }

    public void setData(List data) {
        if (adapter != null) {
            // setPages replaces the pager's content, and buildDots then reads the new count from
            // the adapter.
            adapter.setPages(data);
            buildDots();
        }
    }
}

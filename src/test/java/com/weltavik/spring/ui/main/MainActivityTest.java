/*
 * Drives the launcher path and the main screen's tabs with clicks, touch events and adapter rows,
 * checking what each screen shows and which activity it starts next. startMain puts a region in
 * AppSession before building MainActivity, so the home tab reads it at creation. settle runs after
 * each step so that loads have finished before the asserts. Rows are bound through the adapter
 * with a null convertView, so nothing depends on layout or scrolling, and header and footer views
 * are skipped by their counts.
 */
package com.weltavik.spring.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextView;

import bean.Brand;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.OrdersFixture;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.ui.branddetail.BrandDetailActivity;
import com.weltavik.spring.ui.location.LocationActivity;
import com.weltavik.spring.ui.login.LoginActivity;
import com.weltavik.spring.ui.productdetail.ProductDetailActivity;
import com.weltavik.spring.ui.productlist.ProductListActivity;
import com.weltavik.spring.ui.splash.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import session.AppSession;

/**
 * Start, the home tab and the brands tab, driven as a user would.
 */
@RunWith(AppTestRunner.class)
public class MainActivityTest {

    private static MainActivity startMain(String... region) {
        // The region is set before build because the home tab checks it on creation and then shows
        // the city, asks for one or moves on from an inactive one.
        AppSession.getInstance().setCurrentLocation(region);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        return activity;
    }

    static MainActivity startMain() {
        return startMain("上海市", "上海市");
    }

    static void tapTab(MainActivity activity, int index) {
        TabWidget tabs = ((TabHost) activity.findViewById(android.R.id.tabhost)).getTabWidget();
        tabs.getChildTabViewAt(index).performClick();
        TestSupport.settle();
    }

    /** The row at position, bound as the list binds it, tapped. */
    private static void tapRow(ListView list, int position) {
        ListAdapter adapter = list.getAdapter();
        View row = adapter.getView(position, null, list);
        // The adapter's own item id is passed, so listeners that read the id get what a real tap
        // gives them.
        list.performItemClick(row, position, adapter.getItemId(position));
    }

    /** Product names of the home feed's rows, each followed by "|" ("" for a banner row). */
    private static String names(ListView list) {
        StringBuilder names = new StringBuilder();
        ListAdapter adapter = list.getAdapter();
        // The loop covers the adapter's full range minus header and footer views, which a ListView
        // adapter counts as rows; a banner row has an empty name and so adds only the separator.
        for (int i = list.getHeaderViewsCount(); i < adapter.getCount() - list.getFooterViewsCount(); i++) {
            View row = adapter.getView(i, null, list);
            names.append(((TextView) row.findViewById(R.id.name)).getText()).append('|');
        }
        return names.toString();
    }

    private static int rows(ListView list) {
        // The −1 limit keeps trailing empty strings: "|||a|b|" splits into six parts, so rows
        // returns 5, counting the three banner rows.
        return names(list).split("\\|", -1).length - 1;
    }

    /** A finger drag down the top of the list, in small steps, then lifted. */
    private static void pullDown(ListView list) {
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, 10, 0));
        // The finger moves from y 60 to 360 in 50-pixel steps, with event times growing with y, so
        // the list sees one continuous drag down from its top before the lift at 400.
        for (int y = 60; y <= 400; y += 50) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 50, y, 0));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 500, MotionEvent.ACTION_UP, 50, 400, 0));
        TestSupport.settle();
    }

    /** The home tab's location label (the left action of its title bar). */
    private static String location(MainActivity activity) {
        // The label is looked up inside realtabcontent, so the view found is the home tab's title
        // bar and not another view with the same id.
        return ((TextView) activity.findViewById(R.id.realtabcontent).findViewById(R.id.left)).getText().toString();
    }

    @Test
    public void startGoesFromSplashToTheFourTabsAndTwoBacksExit() {
        Intent launch = new Intent().putExtra("from", "launcher");
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        // Nothing starts until the splash delay has run on the main looper; idling for 2 s lets it
        // fire.
        assertNull(shadowOf(splash).getNextStartedActivity());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The launch extra is passed on unchanged to the main screen, and the splash finishes
        // itself.
        assertEquals("launcher", next.getStringExtra("from"));
        assertTrue(splash.isFinishing());

        AppSession.getInstance().setCurrentLocation(new String[] {"上海市", "上海市"});
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        TestSupport.settle();
        TabWidget tabs = ((TabHost) main.findViewById(android.R.id.tabhost)).getTabWidget();
        String[] titles = {"首页", "品牌", "购物车", "我的"};
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], ((TextView) tabs.getChildTabViewAt(i).findViewById(R.id.tab_title)).getText().toString());
        }
        assertTrue(main.findViewById(R.id.list_view).isShown());
        int[] pages = {R.id.list_view, R.id.brand_list_view, R.id.listView, R.id.text_user_order};
        // Tabs are tapped from last to first, so each tap changes the tab shown and the run ends
        // back on home.
        for (int i = pages.length - 1; i >= 0; i--) {
            tapTab(main, i);
            assertTrue(main.findViewById(pages[i]).isShown());
        }

        // The first back only warns with a toast; the second back finishes the activity.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals("再按一次退出Spring", ShadowToast.getTextOfLatestToast());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeTabShowsBannersCategoriesAndProductsAndOpensThem() {
        MainActivity activity = startMain();
        ListView list = (ListView) activity.findViewById(R.id.list_view);

        LinearLayout categories = (LinearLayout) activity.findViewById(R.id.category_layout);
        assertEquals(6, categories.getChildCount());
        TextView imported = (TextView) categories.getChildAt(0);
        assertEquals("进口水果", imported.getText().toString());
        assertEquals(4, ((ViewPager) activity.findViewById(R.id.com_weltavik_spring_image_pager))
                .getAdapter().getCount());
        assertEquals(4, ((LinearLayout) activity.findViewById(R.id.dots_container)).getChildCount());

        // three banner rows (image only), then the first page of 15 products
        String feed = names(list);
        // Three nameless banner rows come first, then products: 3 banners plus a first page of 15
        // products make 18 rows.
        assertTrue(feed, feed.startsWith("|||智利车厘子|新西兰奇异果|"));
        assertEquals(18, rows(list));

        imported.performClick();
        Intent category = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductListActivity.class.getName(), category.getComponent().getClassName());
        assertEquals("c11", category.getStringExtra("key_category_id"));

        // Skipping the three banner rows reaches the first product.
        int firstProduct = list.getHeaderViewsCount() + 3;
        tapRow(list, firstProduct);
        Intent product = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), product.getComponent().getClassName());
        assertEquals("1001", product.getStringExtra("key_product_id"));

        // A banner row opens a product detail page as well.
        tapRow(list, list.getHeaderViewsCount());
        Intent banner = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductDetailActivity.class.getName(), banner.getComponent().getClassName());
    }

    @Test
    public void homeFeedLoadsTheNextPageOnceAndStartsOverOnRefresh() {
        ListView list = (ListView) startMain().findViewById(R.id.list_view);

        // One load adds 3 rows, from 18 to 21; a second load adds nothing, and a pull-down refresh
        // returns to the first page of 18, after which loading more works again.
        TestSupport.tapLoadMore(list);
        assertEquals(21, rows(list));
        assertTrue(names(list).endsWith("|威化饼干|"));
        TestSupport.tapLoadMore(list);
        assertEquals(21, rows(list));
        pullDown(list);
        assertEquals(18, rows(list));
        TestSupport.tapLoadMore(list);
        assertEquals(21, rows(list));
    }

    @Test
    public void brandsTabListsTheBrandsAndOpensOne() {
        MainActivity activity = startMain();
        tapTab(activity, 1);

        ListView list = (ListView) activity.findViewById(R.id.brand_list_view);
        assertTrue(list.isShown());
        // Four brands remain once header and footer views are removed; position headers + 1 is the
        // second brand, which its tap sends whole as a parcelable under "key_brand_obj".
        assertEquals(4, list.getAdapter().getCount() - list.getHeaderViewsCount() - list.getFooterViewsCount());
        View row = list.getAdapter().getView(list.getHeaderViewsCount() + 1, null, list);
        assertEquals("酒庄之选", ((TextView) row.findViewById(R.id.brand_name)).getText().toString());

        tapRow(list, list.getHeaderViewsCount() + 1);
        Intent brand = shadowOf(activity).getNextStartedActivity();
        assertEquals(BrandDetailActivity.class.getName(), brand.getComponent().getClassName());
        assertEquals("b2", ((Brand) brand.getParcelableExtra("key_brand_obj")).brandId);
    }

    @Test
    public void homeTabAsksForACityFirstAndMovesOnFromAnInactiveOne() {
        MainActivity activity = startMain();
        assertEquals("上海市", location(activity));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // An inactive city starts the picker at once and gives the reason in a toast.
        activity = startMain("广东省", "深圳市");
        assertEquals(LocationActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals(activity.getString(R.string.location_not_active), ShadowToast.getTextOfLatestToast());

        // With no region, the label asks for a city and the picker is started, yet the feed still
        // loads products.
        activity = startMain(new String[0]);
        assertEquals("选择城市", location(activity));
        Intent pick = shadowOf(activity).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), pick.getComponent().getClassName());
        assertTrue(names((ListView) activity.findViewById(R.id.list_view)).contains("智利车厘子"));

        // the located city chosen on the picker reaches the home tab
        LocationActivity picker = Robolectric.buildActivity(LocationActivity.class, pick).setup().get();
        TestSupport.settle();
        // Tapping the picker's located-city header finishes it, and the label of the main screen
        // already running then shows that city.
        picker.findViewById(R.id.effect_scroll_header_text).performClick();
        TestSupport.settle();
        assertEquals("上海市", location(activity));
    }

    @Test
    public void cartTabAsksForALoginAndReloadsOnceLoggedIn() {
        MainActivity activity = startMain();
        tapTab(activity, 2);
        // Without a user the cart tab starts the login screen, and its list stays empty.
        assertEquals(LoginActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        ListView cart = (ListView) activity.findViewById(R.id.listView);
        assertEquals(0, cart.getAdapter().getCount() - cart.getHeaderViewsCount() - cart.getFooterViewsCount());

        TestSupport.logIn("13800138001");
        OrdersFixture.putInCart("1001", 2);
        // After the login and one added line, the login check on the activity followed by a settle
        // is enough for the cart tab to show that one line.
        LoginHelper.isLoginNoToast(activity);
        TestSupport.settle();
        assertEquals(1, cart.getAdapter().getCount() - cart.getHeaderViewsCount() - cart.getFooterViewsCount());
    }
}

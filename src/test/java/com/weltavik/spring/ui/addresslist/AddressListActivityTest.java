/*
 * Runs the address list against server state made up of three addresses. The default one and one
 * other are deliverable; the third is in a city that is not open. The adapter lists deliverable
 * rows, then a placeholder row, then undeliverable ones. The tests pick an address for the order,
 * move the default and delete an address, checking both the rebuilt rows and the server's
 * AddressBook.
 */
package com.weltavik.spring.ui.addresslist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import bean.Address;
import bean.AddressBook;
import bean.response.ServiceApi;

import com.talrito.util.EmptyUtils;
import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.OrdersFixture;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class AddressListActivityTest {

    /**
     * Built once setup has added all addresses, so its first load already sees all three.
     */
    private AddressListActivity activity;

    @Before
    public void setUp() {
        // 上海 (default) and 北京 are deliverable, 深圳's city is not open
        OrdersFixture.logInWithAddress("13800003001");
        // Added after logInWithAddress, so these two requests run in the logged-in session.
        add("北京市", "北京市", "朝阳区");
        add("广东省", "深圳市", "南山区");
        activity = Robolectric.buildActivity(AddressListActivity.class).setup().get();
        TestSupport.settle();
    }

    /**
     * Every added address is non-default, so the fixture's address stays the only default.
     */
    private static void add(String province, String city, String district) {
        Address a = new Address();
        a.userName = "李四";
        a.userPhone = "13900000000";
        a.province = province;
        a.city = city;
        a.district = district;
        a.address = "人民路2号";
        a.isDefault = "false";
        assertTrue(ServiceApi.saveAddress(a).success);
    }

    /**
     * Builds a fresh row from the adapter on each call, so it shows the adapter's current data
     * rather than a cached view.
     */
    private View row(int position) {
        return activity.adapter.getView(position, null, activity.listView);
    }

    @Test
    public void listsDeliverableFirstAndPicksOneForTheOrder() {
        // active rows, the placeholder of the undeliverable ones, then those
        assertEquals(4, activity.adapter.getCount());
        // The default row is checked and cannot be unchecked directly, and its delete button is
        // hidden.
        View first = row(0);
        CheckBox box = (CheckBox) first.findViewById(R.id.check_box);
        assertTrue(box.isChecked());
        assertFalse(box.isEnabled());
        assertEquals(View.INVISIBLE, first.findViewById(R.id.delete).getVisibility());
        // Province, city, district and street are joined with single spaces.
        assertEquals("上海市 上海市 浦东新区 世纪大道1号",
                ((TextView) first.findViewById(R.id.address)).getText().toString());
        // Position 2 is the placeholder that separates the undeliverable addresses.
        assertEquals(View.VISIBLE, row(2).findViewById(R.id.invalid_content).getVisibility());

        // an undeliverable address cannot be chosen
        row(3).findViewById(R.id.address_item).performClick();
        // Choosing an undeliverable address only shows a toast, and the screen stays open.
        assertEquals(activity.getString(R.string.can_r_t_delivery_area), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // Choosing the second deliverable address closes the screen with RESULT_OK and returns the
        // Address under "addr".
        row(1).findViewById(R.id.address_item).performClick();
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Address picked = shadowOf(activity).getResultIntent().getParcelableExtra("addr");
        assertEquals("北京市", picked.city);
    }

    @Test
    public void setsTheDefaultAndDeletesAnAddress() {
        // The checkbox is marked pressed before the click, as a real tap leaves it.
        CheckBox box = (CheckBox) row(1).findViewById(R.id.check_box);
        box.setPressed(true);
        box.performClick();
        TestSupport.settle();
        // Read from the server, so the test checks the stored default and not just the view.
        AddressBook book = (AddressBook) ServiceApi.getAddressList().getData();
        assertEquals("false", ((Address) book.activeAddresses.get(0)).isDefault);
        assertEquals("true", ((Address) book.activeAddresses.get(1)).isDefault);
        // The rebuilt rows show the check moved from row 0 to row 1.
        assertTrue(((CheckBox) row(1).findViewById(R.id.check_box)).isChecked());
        assertFalse(((CheckBox) row(0).findViewById(R.id.check_box)).isChecked());

        // Position 3 is the only undeliverable address. Its delete needs the dialog's positive
        // button.
        row(3).findViewById(R.id.delete).performClick();
        TestSupport.confirmDialog();
        // the last undeliverable address goes, and its placeholder with it
        assertEquals(2, activity.adapter.getCount());
        // On the server the two deliverable addresses remain and the undeliverable list is empty.
        book = (AddressBook) ServiceApi.getAddressList().getData();
        assertEquals(2, book.activeAddresses.size());
        assertTrue(EmptyUtils.isEmpty(book.inactiveAddresses));
    }
}

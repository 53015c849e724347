/*
 * Fills in the add-address and edit-address forms the way a user would and checks what the address
 * book stores afterwards. Every test logs in a user who already has one address. onlyAddress reads
 * back the last active entry, which is the new one after an add and the existing one before and
 * after an edit. The region is picked on wheels driven by real touch events, so the wheel
 * row-height resource decides how far each drag turns them.
 */
package com.weltavik.spring.ui.createaddr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.TextView;

import bean.Address;
import bean.AddressBook;
import bean.response.ServiceApi;

import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.OrdersFixture;
import com.weltavik.spring.R;
import com.weltavik.spring.TestSupport;
import com.weltavik.spring.ui.modifyaddr.ModifyAddrActivity;

import component.wheelview.WheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

@RunWith(AppTestRunner.class)
public class AddressFormTest {

    @Before
    public void setUp() {
        OrdersFixture.logInWithAddress("13800003002");
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    private static Address onlyAddress() {
        AddressBook book = (AddressBook) ServiceApi.getAddressList().getData();
        // The book is read again from ServiceApi on every call, so it sees what the last submit
        // saved; with an empty list the index here would be −1.
        return (Address) book.activeAddresses.get(book.activeAddresses.size() - 1);
    }

    /** Drags the wheel up by the given number of rows, as a finger would. */
    private static void dragUp(WheelView wheel, int rows) {
        int row = wheel.getResources().getDimensionPixelSize(R.dimen.ui_wheel_item_height);
        long t = SystemClock.uptimeMillis();
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, 300, 0));
        // The move and the lift both end rows times the row height above the touch-down, so a
        // 2-row drag with row height h moves the finger 2h pixels up.
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 10, 300 - rows * row, 0));
        wheel.dispatchTouchEvent(MotionEvent.obtain(t, t + 40, MotionEvent.ACTION_UP, 10, 300 - rows * row, 0));
    }

    @Test
    public void addsAnAddressPickedOnTheRegionWheels() {
        CreateAddrActivity activity = Robolectric.buildActivity(CreateAddrActivity.class).setup().get();
        TestSupport.settle();

        // every field is required, the area first
        activity.submitButton.performClick();
        assertEquals("请填写所在地区", ShadowToast.getTextOfLatestToast());

        // Opening the area picker fills the field with the wheels' starting region before any
        // wheel is turned.
        activity.areaText.performClick();
        assertEquals("上海市 上海市 浦东新区", activity.areaText.getText().toString());
        // a new province brings its own cities and districts
        dragUp(activity.provinceWheel, 2);
        assertEquals("广东省 广州市 天河区", activity.areaText.getText().toString());
        activity.areaDialog.findViewById(R.id.area_option_close).performClick();
        assertFalse(activity.areaDialog.isShowing());

        // Submit checks the fields in order; with the area now set, the street is the next one
        // found missing.
        activity.submitButton.performClick();
        assertEquals("请填写详细地址", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.create_addr_street, "天河路3号");
        type(activity, R.id.create_addr_contact_name, "王五");
        type(activity, R.id.create_addr_contact_phone, "13700000000");
        activity.submitButton.performClick();
        TestSupport.settle();

        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        Address saved = onlyAddress();
        assertEquals("广州市", saved.city);
        assertEquals("天河区", saved.district);
        assertEquals("王五", saved.userName);
        // isDefault is a string, and the newly added address is stored with "true".
        assertEquals("true", saved.isDefault);
    }

    @Test
    public void modifiesAnAddress() {
        Address address = onlyAddress();
        ModifyAddrActivity activity = Robolectric.buildActivity(ModifyAddrActivity.class,
                new Intent().putExtra("key_address", address)).setup().get();
        TestSupport.settle();
        assertEquals("上海市 上海市 浦东新区", activity.areaText.getText().toString());
        assertEquals("世纪大道1号", activity.streetText.getText().toString());

        type(activity, R.id.create_addr_street, "世纪大道100号");
        activity.submitButton.performClick();
        TestSupport.settle();

        assertTrue(activity.isFinishing());
        Address saved = onlyAddress();
        // The edit keeps the address id and the default flag and changes only the street.
        assertEquals(address.addressId, saved.addressId);
        assertEquals("世纪大道100号", saved.address);
        assertEquals("true", saved.isDefault);
    }
}

/*
 * Checks that the numeric resource ids in the qrcode tables match the app's resources. Each
 * constant is read by reflection under its expected name, and the app's Resources is asked for the
 * type and entry name behind that number. A stale or renumbered constant then fails with a message
 * that names the expected resource and the hex id.
 */
package com.weltavik.spring;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import com.talrito.qrcode.ColorResources;
import com.talrito.qrcode.LayoutResources;
import com.talrito.qrcode.RawResources;
import com.talrito.qrcode.ResourceIds;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;

/**
 * The ids that the code uses as numbers (the qrcode tables) must name resources of the same type
 * and name in the linked package.
 */
@RunWith(AppTestRunner.class)
public class ResourceIdsTest {

    /**
     * Each name must equal a public field of ResourceIds. An unknown name makes getField throw
     * NoSuchFieldException, which also fails the test.
     */
    private static final String[] IDS = {"back", "btn_copy", "iv_bad_barcode", "iv_scanner",
            "light_switch", "ll_bad", "ll_result", "ll_result_adr", "ll_result_email",
            "ll_result_name", "ll_result_note", "ll_result_org", "ll_result_real", "ll_result_tel",
            "ll_result_tel1", "ll_result_text", "ll_result_til", "ll_result_url", "preview_view",
            "qrcode_decode", "qrcode_decode_choose_pic", "qrcode_decode_choose_pic_failed",
            "qrcode_decode_choose_pic_succeeded", "qrcode_decode_failed", "qrcode_decode_succeeded",
            "rl_scanner", "tv_bad_text", "tv_content", "tv_title", "viewfinder_view"};
    /**
     * Same rule for ColorResources, checked against the "color" type.
     */
    private static final String[] COLORS = {"color_qrcode_result_view",
            "color_qrcode_viewfinder_corner_color", "color_qrcode_viewfinder_frame",
            "color_qrcode_viewfinder_mask"};

    @Test
    public void numericIdsNameTheirResources() throws Exception {
        for (String name : IDS) {
            // getInt(null) reads a static field, so no instance of the table is needed.
            check(ResourceIds.class.getField(name).getInt(null), "id", name);
        }
        for (String name : COLORS) {
            check(ColorResources.class.getField(name).getInt(null), "color", name);
        }
        check(LayoutResources.qrcode_capture_activity, "layout", "qrcode_capture_activity");
        check(LayoutResources.qrcode_result_activity, "layout", "qrcode_result_activity");
        check(RawResources.zxing_beep, "raw", "zxing_beep");
    }

    private static void check(int id, String type, String name) {
        Resources res = RuntimeEnvironment.getApplication().getResources();
        // Failure prefix: the id 255 under the name back reads as "id/back 0xff".
        String where = type + "/" + name + " 0x" + Integer.toHexString(id);
        // A number that names no resource makes getResourceTypeName throw
        // Resources.NotFoundException rather than fail the assertion, and the test fails either
        // way.
        assertEquals(where, type, res.getResourceTypeName(id));
        assertEquals(where, name, res.getResourceEntryName(id));
    }
}

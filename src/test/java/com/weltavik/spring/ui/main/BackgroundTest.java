/*
 * Starts the main screen once and checks its start-up work: one device report to ShopServer with
 * the location, push registration id and app type, and an analytics event for the banner tab. The
 * report can arrive after settle returns, so the test polls for it.
 */
package com.weltavik.spring.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.umeng.message.UmengRegistrar;
import com.weltavik.spring.AppTestRunner;
import com.weltavik.spring.TestSupport;
import com.weltavik.stub.ShopServer;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

@RunWith(AppTestRunner.class)
public class BackgroundTest {

    /** On start the app checks for an update, reports device and location, and tracks the tab shown. */
    @Test
    public void reportsDeviceAndLocation() throws InterruptedException {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.settle();
        List<Map<String, String>> reports = ShopServer.get().shop().deviceReports();
        // Up to 500 checks 10 ms apart, about 5 s, before the size assert fails on an empty list.
        for (int i = 0; i < 500 && reports.isEmpty(); i++) {
            Thread.sleep(10);
            reports = ShopServer.get().shop().deviceReports();
        }
        assertEquals(1, reports.size());
        Map<String, String> report = reports.get(0);
        assertEquals("31.2304", report.get("latitude"));
        assertEquals("121.4737", report.get("longitude"));
        assertEquals("上海市", report.get("city"));
        assertEquals(UmengRegistrar.getRegistrationId(main), report.get("device_id"));
        assertEquals("Android", report.get("app_type"));

        assertFalse(main.isFinishing());
        boolean tracked = false;
        for (String e : com.umeng.analytics.MobclickAgent.events()) {
            tracked |= e.startsWith("event tab_banner");
        }
        assertTrue(tracked);
    }
}

/*
 * Unlike the Alipay SDK, which shows Alipay's payment screen and leaves the merchant notice to
 * Alipay's servers, this stub shows nothing, posts the notice itself and takes the outcome from
 * one static flag.
 */
package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Alipay SDK's pay task. pay(orderInfo)
 * answers unpaid: resultStatus 6001 (cancelled by the user). Only a test's own call to
 * {@link #setPaidForTest(boolean)} makes it answer 9000; then, like Alipay, it first notifies the
 * merchant server at the order's notify_url with out_trade_no and trade_status=TRADE_SUCCESS.
 */
public class PayTask {

    private static volatile boolean paidForTest;

    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** Test hook: whether the next payments succeed. */
    public static void setPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Runs the payment of orderInfo (off the main thread) and returns the raw result string. */
    public String pay(String orderInfo) {
        if (!paidForTest) {
            return "resultStatus={6001};memo={用户中途取消};result={}";
        }
        String notifyUrl = field(orderInfo, "notify_url");
        String tradeNo = field(orderInfo, "out_trade_no");
        if (notifyUrl == null || tradeNo == null || !notify(notifyUrl, tradeNo)) {
            return "resultStatus={4000};memo={订单支付失败};result={}";
        }
        return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
    }

    private static String field(String orderInfo, String name) {
        Matcher m = Pattern.compile("(?:^|&)" + name + "=\"([^\"]*)\"").matcher(orderInfo);
        return m.find() ? m.group(1) : null;
    }

    private static boolean notify(String notifyUrl, String tradeNo) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(notifyUrl).openConnection();
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            OutputStream out = conn.getOutputStream();
            out.write(("out_trade_no=" + tradeNo + "&trade_status=TRADE_SUCCESS").getBytes(StandardCharsets.UTF_8));
            out.close();
            return conn.getResponseCode() == 200;
        } catch (Exception e) {
            return false;
        }
    }
}

/*
 * Fills the result screen from resultActivity.resultData by choosing which layout rows to show and
 * what title and text each one gets. Results typed "书签" or "WIFI" are split on ';' into KEY:value
 * fields, and each known key is routed to a fixed row; if no row becomes visible, the plain text
 * row is used instead. Other results are matched by scheme prefix for SMS, phone and location, or
 * else shown raw. It only sets visibility and text on views that already exist, so it must run on
 * the thread that owns them. It needs resultData's type and content to be non-null.
 */
package com.talrito.qrcode;

import android.view.View;
import android.widget.TextView;

import com.talrito.util.Logger;
import com.google.zxing.client.result.ParsedResultType;

class ResultDisplayRunnable implements Runnable{

    /**
     * The activity whose resultData is read and whose rows are filled.
     */
    final ResultActivity resultActivity;

    ResultDisplayRunnable(ResultActivity resultActivity) {
        this.resultActivity = resultActivity;
    }

    @Override
    public void run() {
        Logger.debug(ResultActivity.TAG, " type: " + resultActivity.resultData.type + " // content: " + resultActivity.resultData.content);
        String content = resultActivity.resultData.content;
        // Only these two type strings take the field-splitting path; any other type goes to the
        // prefix checks in the else branch.
        if(resultActivity.resultData.type.equals("书签") || resultActivity.resultData.type.equals("WIFI")) {
            boolean isMecard = false;
            boolean isWifi = false;
            // If content has neither prefix, both flags stay false and no item matches a row. The
            // fallback at the end of this branch then shows the raw content, unless some row was
            // already visible.
            if(content.startsWith("MECARD:")) {
                content = content.substring("MECARD:".length());
                isMecard = true;
            } else if(content.startsWith("WIFI:")) {
                content = content.substring("WIFI:".length());
                isWifi = true;
            }
            // String.split drops trailing empty strings, so "MECARD:N:A;TEL:1;;" yields ["N:A",
            // "TEL:1"] once the prefix is cut.
            String[] items = content.split(";");
            if(items != null) {
                View result = null;
                String title = "";
                String text = "";

                for(int i = 0; i < items.length; i++) {
                    Logger.debug(ResultActivity.TAG, "i: " + i + " // item: " + items[i]);
                    // Cleared for each item so that a field with an unknown key is skipped instead
                    // of rewriting the previous row. title and text keep stale values, but they
                    // are used only when result is set.
                    result = null;
                    if(isMecard) {

                        // Keys are matched by prefix including the colon, so "NOTE:x" does not
                        // match "N:".
                        if(items[i].startsWith("N:")) {
                            result = resultActivity.findViewById(ResourceIds.ll_result_name);
                            text = items[i].substring("N:".length());
                            title = "姓名";
                        } else if(items[i].startsWith("TEL:")) {
                            result = resultActivity.findViewById(ResourceIds.ll_result_tel);
                            // A second TEL: goes to ll_result_tel1 once the first row is visible;
                            // a third or later one overwrites ll_result_tel1.
                            if(result.getVisibility() == View.VISIBLE) {
                                result = resultActivity.findViewById(ResourceIds.ll_result_tel1);
                            }
                            text = items[i].substring("TEL:".length());
                            title = "电话";
                        } else if(items[i].startsWith("URL:")){
                            result = resultActivity.findViewById(ResourceIds.ll_result_url);
                            text = items[i].substring("URL:".length());
                            title = "网址";
                        } else if(items[i].startsWith("EMAIL:")){
                            result = resultActivity.findViewById(ResourceIds.ll_result_email);
                            text = items[i].substring("EMAIL:".length());
                            title = "邮箱";
                        } else if(items[i].startsWith("ORG:")){
                            result = resultActivity.findViewById(ResourceIds.ll_result_org);
                            text = items[i].substring("ORG:".length());
                            title = "单位";
                        } else if(items[i].startsWith("TIL:")){
                            result = resultActivity.findViewById(ResourceIds.ll_result_til);
                            text = items[i].substring("TIL:".length());
                            title = "职位";
                        } else if(items[i].startsWith("ADR:")){
                            result = resultActivity.findViewById(ResourceIds.ll_result_adr);
                            text = items[i].substring("ADR:".length());
                            title = "地址";
                        } else if(items[i].startsWith("NOTE:")){
                            result = resultActivity.findViewById(ResourceIds.ll_result_note);
                            text = items[i].substring("NOTE:".length());
                            title = "备注";
                        }
                    } else if(isWifi) {
                        // WIFI fields reuse the contact rows: "S:home" fills the name row, "T:WPA"
                        // the address row and "P:pw" the note row. Other keys, such as H:, are
                        // ignored.
                        if(items[i].startsWith("S:")) {
                            result = resultActivity.findViewById(ResourceIds.ll_result_name);
                            text = items[i].substring("S:".length());
                            title = "名称";
                        } else if(items[i].startsWith("T:")) {
                            result = resultActivity.findViewById(ResourceIds.ll_result_adr);
                            text = items[i].substring("T:".length());
                            title = "加密方式";
                        } else if(items[i].startsWith("P:")) {
                            result = resultActivity.findViewById(ResourceIds.ll_result_note);
                            text = items[i].substring("P:".length());
                            title = "密码";
                        }
                    }

                    // Shows the chosen row and writes the title and value into that row's own
                    // tv_title and tv_content.
                    if(result != null) {
                        result.setVisibility(View.VISIBLE);
                        TextView titleView = (TextView) result.findViewById(ResourceIds.tv_title);
                        TextView contentView = (TextView) result.findViewById(ResourceIds.tv_content);
                        titleView.setText(title);
                        contentView.setText(text);
                    }
                }
                // Falls back to the plain text row when no field row became visible.
                // ll_result_tel1 needs no check because it is only filled after ll_result_tel is
                // visible.
                if(resultActivity.findViewById(ResourceIds.ll_result_name).getVisibility() != View.VISIBLE
                        && resultActivity.findViewById(ResourceIds.ll_result_tel).getVisibility() != View.VISIBLE
                        && resultActivity.findViewById(ResourceIds.ll_result_url).getVisibility() != View.VISIBLE
                        && resultActivity.findViewById(ResourceIds.ll_result_email).getVisibility() != View.VISIBLE
                        && resultActivity.findViewById(ResourceIds.ll_result_org).getVisibility() != View.VISIBLE
                        && resultActivity.findViewById(ResourceIds.ll_result_til).getVisibility() != View.VISIBLE
                        && resultActivity.findViewById(ResourceIds.ll_result_adr).getVisibility() != View.VISIBLE
                        && resultActivity.findViewById(ResourceIds.ll_result_note).getVisibility() != View.VISIBLE) {
                    resultActivity.findViewById(ResourceIds.ll_result_text).setVisibility(View.VISIBLE);
                    resultActivity.titleView.setText(resultActivity.resultData.type);
                    resultActivity.contentView.setText(resultActivity.resultData.content);
                }
            } else {
                resultActivity.findViewById(ResourceIds.ll_result_text).setVisibility(View.VISIBLE);
                resultActivity.titleView.setText(resultActivity.resultData.type);
                resultActivity.contentView.setText(resultActivity.resultData.content);
            }

        } else {
            // Prefixes are case-sensitive: "smsto:" and "tel:" are matched in lowercase and "GEO:"
            // in uppercase, so for example "geo:1,2" drops through to the raw display.
            if(content.startsWith("smsto:")) {
                View sms = resultActivity.findViewById(ResourceIds.ll_result_tel);
                sms.setVisibility(View.VISIBLE);
                TextView titleView = (TextView) sms.findViewById(ResourceIds.tv_title);
                TextView contentView = (TextView) sms.findViewById(ResourceIds.tv_content);
                String text = content.substring("smsto:".length());
                // Example: "smsto:123:a:b" gives smsParts ["123", "a", "b"]. The body is cut from
                // text, not taken from smsParts[1], so it keeps its colons and shows as "a:b".
                String[] smsParts = text.split(":");
                for(int i = 0; i < smsParts.length; i++) {}
                titleView.setText("电话");
                // An empty number still yields one element (""), so smsParts[0] always exists.
                contentView.setText(smsParts[0]);

                View smsMsg = resultActivity.findViewById(ResourceIds.ll_result_text);
                smsMsg.setVisibility(View.VISIBLE);
                titleView = (TextView) smsMsg.findViewById(ResourceIds.tv_title);
                contentView = (TextView) smsMsg.findViewById(ResourceIds.tv_content);
                titleView.setText("内容");
                // a message without a body has no text after the number
                contentView.setText(smsParts.length > 1 ? text.substring((smsParts[0] + ":").length()) : "");

            } else if(content.startsWith("tel:")){
                View tel = resultActivity.findViewById(ResourceIds.ll_result_tel);
                tel.setVisibility(View.VISIBLE);
                TextView titleView = (TextView) tel.findViewById(ResourceIds.tv_title);
                TextView contentView = (TextView) tel.findViewById(ResourceIds.tv_content);
                // Everything after the scheme is shown as the number, with no further parsing.
                String text = content.substring("tel:".length());
                titleView.setText("电话");
                contentView.setText(text);
            } else if(content.startsWith("GEO:")) {
                View location = resultActivity.findViewById(ResourceIds.ll_result_name);
                location.setVisibility(View.VISIBLE);
                TextView titleView = (TextView) location.findViewById(ResourceIds.tv_title);
                TextView contentView = (TextView) location.findViewById(ResourceIds.tv_content);
                String text = content.substring("GEO:".length());
                // Example: "GEO:1.5,2.5,10" gives geoParts ["1.5", "2.5", "10"]. The first row
                // shows "1.5", and because the second value is cut from text rather than taken
                // from geoParts, the second row shows "2.5,10".
                String[] geoParts = text.split(",");
                titleView.setText("纬度");
                // geoParts[0] always exists, since split returns [""] even for empty text.
                contentView.setText(geoParts[0]);

                View longitude = resultActivity.findViewById(ResourceIds.ll_result_text);
                longitude.setVisibility(View.VISIBLE);
                titleView = (TextView) longitude.findViewById(ResourceIds.tv_title);
                contentView = (TextView) longitude.findViewById(ResourceIds.tv_content);
                titleView.setText("经度");
                contentView.setText(geoParts.length > 1 ? text.substring((geoParts[0] + ",").length()) : "");

            } else {
                resultActivity.findViewById(ResourceIds.ll_result_text).setVisibility(View.VISIBLE);
                resultActivity.titleView.setText(resultActivity.resultData.type);
                resultActivity.contentView.setText(resultActivity.resultData.content);
                // The raw display is written first; only a result parsed as a URI is then passed
                // to returnResult, with its content unchanged.
                if(resultActivity.resultData.parsedType != null && resultActivity.resultData.parsedType == ParsedResultType.URI) {
                    resultActivity.returnResult(resultActivity.resultData.content);
                }
            }
        }
    }
}

/*
 * Submits user feedback through a signed POST to /api/user/feedback/v1, sending title, detail,
 * submit_way and contact fields along with the user id. All values come from the constructor and
 * are copied into the parameter map when SignedRequest.ensureInitialized calls addParams. Response
 * data is discarded as null.
 */
package bean.api;

import java.util.Map;

import org.json.JSONObject;

/**
 * 客户反馈建议
 */

public class FeedbackRequest extends SignedRequest {

    private String detail;
    private String title;
    private String userId;
    private String submitWay;
    /**
     * These empty defaults are replaced by whatever the constructor receives, including null.
     */
    private String userEmail = "";
    private String userQq = "";
    private String userPhone;

    public FeedbackRequest(String detail, String title, String userId, String submitWay, String userEmail, String userQq, String userPhone) {
        this.detail = detail;
        this.title = title;
        this.userId = userId;
        this.submitWay = submitWay;
        this.userEmail = userEmail;
        this.userQq = userQq;
        this.userPhone = userPhone;
    }

    @Override
    protected Object parseData(JSONObject jsonObject) {
        return null;
    }

    @Override
    protected String getPath() {
        return "/api/user/feedback/v1";
    }

    @Override
    protected void addParams(Map params) {
        params.put("title", title);
        params.put("user_id", userId);
        params.put("submit_way", submitWay);
        params.put("user_email", userEmail);
        params.put("user_qq", userQq);
        params.put("user_phone", userPhone);
        params.put("detail", detail);
    }

    @Override
    public String getMethod() {
        return "POST";
    }

    @Override
    protected boolean isListResponse() {
        return false;
    }
}

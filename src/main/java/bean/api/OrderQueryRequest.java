/*
 * Queries a page of order summaries, optionally filtered by status, and parses them with
 * OrderSummary.fromJson. Both constructors set noTimeRange to true and never assign startTime or
 * endTime. As a result, addParams adds only pageNo, pageSize and, when it is non-empty, status.
 */
package bean.api;

import android.text.TextUtils;

import bean.OrderSummary;

import java.util.Map;

import org.json.JSONObject;

public class OrderQueryRequest extends SignedRequest {

	private String startTime = "";
	private String endTime = "";
	private String pageNo = "";
	private String pageSize = "";
	private String status = "";

	/** 是否不需要通过时间区间来查询，默认为TRUE，即不通过时间段来查询 */
	private boolean noTimeRange = true;
	
	public OrderQueryRequest(String pageNo, String pageSize) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.noTimeRange = true;
	}
	
	
	public OrderQueryRequest(String pageNo, String pageSize, String status) {
		this.pageNo = pageNo;
		this.pageSize = pageSize;
		this.status = status;
		this.noTimeRange = true;
	}

	@Override
	protected Object parseData(JSONObject json) {
		return OrderSummary.fromJson(json);
	}

	@Override
	protected String getPath() {
		return "/api/order/query/v2";
	}

	@Override
	protected void addParams(Map<String, String> params) {
		if(!this.noTimeRange) {	// 需要时间区间来查询，否则不需要时间区间来查询
			params.put("start_time", startTime);
			params.put("end_time", endTime);
		}
		// A null or empty status means no filter. For example, new OrderQueryRequest("1", "20")
		// sends only pageNo=1 and pageSize=20.
		if (!TextUtils.isEmpty(status)) {// 有状态时按订单状态筛选
			params.put("status", status);
		}
		params.put("pageNo", pageNo);
		params.put("pageSize", pageSize);
	}
}

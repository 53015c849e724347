/*
 * Sends the feedback that PostAdviceActivity passes in params, with the content first and the
 * contact second. runInBackground sorts the contact into either a phone or an e-mail field. On
 * failure, markFinished saves the content as a draft. onResponse clears the draft and leaves the
 * screen.
 */
package com.weltavik.spring.ui.postadvice;

import android.text.TextUtils;

import bean.response.ServiceApi;

import com.weltavik.spring.common.ServiceResponseHandler;

class PostAdviceSubmitter extends ServiceResponseHandler {
	final PostAdviceActivity activity;

	PostAdviceSubmitter(PostAdviceActivity activity) {
		this.activity = activity;
	}

	@Override
	public void markStarted(int taskId, Object... params) {
		super.markStarted(taskId, params);
	}

	@Override
	public void runInBackground(int taskId, Object... params) {
		super.runInBackground(taskId, params);
		String content = (String) params[0];
		String phone = "";
		String email = "";
		String contact = (String) params[1];
		// a digits-only contact longer than 6 is taken as a phone number,
		// one with "@" as an e-mail address
		if (!TextUtils.isEmpty(contact)) {
			if (TextUtils.isDigitsOnly(contact) && contact.length() > 6) {
				phone = contact;
			} else if (contact.contains("@")) {
				email = contact;
			}
		}
		result = ServiceApi.submitFeedback(content, email, "", phone);
	}

	@Override
	public void markFinished(int taskId, Object... params) {
		super.markFinished(taskId, params);
		// params[0] is still the submitted content here, so the saved draft is exactly the text
		// that was sent.
		if (!result.success) {
			activity.preferences.putString("sp_feedback_detail",
					(String) params[0]);
		}
	}

	@Override
	public void onResponse(int taskId, Object... params) {
		super.onResponse(taskId, params);
		activity.preferences.remove("sp_feedback_detail");
		activity.onBackPressed();
	}

}

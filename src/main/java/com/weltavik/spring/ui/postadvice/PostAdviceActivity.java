/*
 * Feedback screen where the user types advice and an optional contact, and a tap on the submit
 * view sends both through PostAdviceSubmitter. Text that is not sent is kept in AppSession under
 * sp_feedback_detail. That happens when the user is not logged in or when the submit fails.
 * onCreate puts the saved text back into the input the next time the screen opens.
 */
package com.weltavik.spring.ui.postadvice;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import analytics.EventPage;

import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseActivity;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.common.LoginHelper;
import session.AppSession;

public class PostAdviceActivity extends BaseActivity implements
		View.OnClickListener {
	private EditText contentInput;
	private EditText contactInput;
	private TextView submitButton;

	private ServiceResponseHandler submitTask = new PostAdviceSubmitter(this);
	/**
	 * Package-visible so that PostAdviceSubmitter can save and remove the draft. It is only set in
	 * onCreate, so onClick relies on onCreate having run.
	 */
	AppSession preferences;

	@Override
	public void onClick(View v) {
		String content = contentInput.getText().toString();
		// Empty content only shows an error. Nothing is sent and no draft is saved.
		if (TextUtils.isEmpty(content)) {
			showMessage(getString(R.string.error_advice_empty));
		} else if (LoginHelper.checkLogin(this)) {
			submitTask.executeIfNotRunning(0, content, contactInput.getText()
					.toString());
		} else {
			// When the user is not logged in, the draft is saved so that it reappears on a later
			// visit.
			preferences.putString("sp_feedback_detail", content);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pageName = "PostAdviceActivity";
		setContentView(R.layout.activity_post_advice);
		setTitleText(getString(R.string.title_post_advice));
		contentInput = (EditText) findViewById(R.id.advice_content);
		// The hint text is formatted with the app's label from the package manager.
		contentInput.setHint(getString(R.string.hint_advice,
				getApplicationInfo().loadLabel(getPackageManager())));
		contactInput = (EditText) findViewById(R.id.advice_contact);
		submitButton = (TextView) findViewById(R.id.advice_submit);
		submitButton.setOnClickListener(this);
		submitTask.bindContext(this, false);
		preferences = AppSession.getInstance();
		String feedback = preferences.getString(
				"sp_feedback_detail", "");
		// An empty stored draft leaves the input blank, because "" is the default when the key is
		// absent.
		if (!TextUtils.isEmpty(feedback)) {
			contentInput.setText(feedback);
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		EventPage.POST_ADVICE.sendWithParams(this, getPageParams());
	}

}

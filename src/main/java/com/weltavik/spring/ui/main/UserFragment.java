/*
 * Account tab of the main screen. onViewCreated finds the rows, routes their clicks to onClick and
 * sets the login-dependent layout through updateLoginState, which login-status broadcasts call
 * again later. Rows that need an account go through LoginHelper.checkLogin before Navigator opens
 * them. Logout takes two steps: the row shows logoutDialog, whose confirm listener starts
 * logoutHandler, a UserDataCallback that sends the request and clears the local login. The avatar
 * loads asynchronously and AvatarLoadListener writes it into avatarView, which is why that field
 * and logoutDialog are package-visible.
 */
package com.weltavik.spring.ui.main;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import bean.User;

import analytics.AppConfig;
import analytics.EventPage;

import com.talrito.util.Logger;
import com.talrito.core.util.ManifestUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.weltavik.spring.R;
import com.weltavik.spring.base.BaseFragment;
import com.weltavik.spring.base.MessageHost;
import com.weltavik.spring.common.GlobleApplication;
import com.weltavik.spring.common.LoginHelper;
import com.weltavik.spring.common.Navigator;
import com.weltavik.spring.common.ServiceResponseHandler;
import com.weltavik.spring.ui.postadvice.PostAdviceActivity;

import component.CircleImgView;

import session.AppSession;

public class UserFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Package-visible so AvatarLoadListener can set the downloaded bitmap.
     */
    CircleImgView avatarView;
    private TextView nameView;
    private TextView nicknameView;
    private TextView addressView;
    private TextView orderView;
    private TextView favoriteView;
    private TextView versionView;
    private TextView feedbackView;
    private TextView adviceView;
    private TextView logoutView;
    private TextView loginView;
    /**
     * Created on first use and kept for reuse; the two logout listeners cancel it through this
     * field.
     */
    AlertDialog logoutDialog;

    /**
     * Created with the fragment but bound to the host activity only in onViewCreated, so a logout
     * can run only after the view exists.
     */
    ServiceResponseHandler logoutHandler = new UserDataCallback(this);

    /**
     * Builds the dialog once; later calls reuse it, and the isShowing check keeps a second tap
     * from showing it twice.
     */
    private void showLogoutDialog() {
        if (logoutDialog == null) {
            AlertDialog.Builder builder = new AlertDialog.Builder(getHostActivity());
            builder.setTitle(R.string.user_logout_title);
            builder.setMessage(R.string.user_logout_hint);
            builder.setNegativeButton(R.string.user_logout_cancel, new LogoutCancelListener(this));
            builder.setPositiveButton(R.string.user_logout_confirm, new LogoutConfirmListener(this));
            logoutDialog = builder.create();
        }

        if (!logoutDialog.isShowing()) {
            logoutDialog.show();
        }
    }

    /**
     * With hasLogin true, the session user is read without a null check, so callers must pass true
     * only when a user is stored.
     */
    private void updateLoginState(boolean hasLogin) {
        if (hasLogin) {
            User loginUser = AppSession.getInstance().getUser();
            loginView.setText("");
            loginView.setClickable(false);
            // The placeholder is set first so the previous avatar is not shown while the new image
            // loads; an empty avatar URL leaves the placeholder in place.
            avatarView.setImageResource(R.drawable.ic_placeholder_avatar);
            //user avatar
            if (!TextUtils.isEmpty(loginUser.avatar)) {
                ImageLoader.getInstance().loadImage(loginUser.avatar,
                        ((GlobleApplication) getHostActivity().getApplicationContext()).getImageOptions(),
                        new AvatarLoadListener(this));
            } else {
                Logger.verbose(tag, "user_avatar is null");
            }
            avatarView.setVisibility(View.VISIBLE);
            //user phone
            nameView.setText(loginUser.userPhone);
            nameView.setVisibility(View.VISIBLE);

            logoutView.setVisibility(View.VISIBLE);
        } else {
            // Logged out: the login row becomes clickable again and the name, avatar and logout
            // rows are hidden.
            loginView.setClickable(true);
            loginView.setText(getString(R.string.login_now));

            nameView.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);
            logoutView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {

        String action = intent.getAction();

        // Only login-status broadcasts matter here, matching the one action registered in
        // addReceiverActions.
        if (action.equals("action_login_status")) {
            boolean hasLogin = intent.getBooleanExtra("key_login_status", false);
            updateLoginState(hasLogin);
        }
    }

    @Override
    public void addReceiverActions(IntentFilter filter) {
        filter.addAction("action_login_status");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        loginView = (TextView) view.findViewById(R.id.text_user_login);
        loginView.setOnClickListener(this);

        avatarView = (CircleImgView) view.findViewById(R.id.img_user_avatar);
        nameView = (TextView) view.findViewById(R.id.text_user_name);

        nicknameView = (TextView) view.findViewById(R.id.text_user_nickname);
        nicknameView.setOnClickListener(this);
        addressView = (TextView) view.findViewById(R.id.text_user_address);
        addressView.setOnClickListener(this);
        versionView = (TextView) view.findViewById(R.id.text_user_version);
        versionView.setOnClickListener(this);
        // The debug address editor is reachable only by long-pressing the version row, and only
        // when AppConfig.debug is set.
        if (AppConfig.debug) { //设置DebugIp入口
            versionView.setOnLongClickListener(new DebugSettingListener(this));
        }

        adviceView = (TextView) view.findViewById(R.id.text_user_advice);
        adviceView.setOnClickListener(this);

        logoutView = (TextView) view.findViewById(R.id.text_user_logout);
        logoutView.setOnClickListener(this);
        orderView = (TextView) view.findViewById(R.id.text_user_order);
        orderView.setOnClickListener(this);
        favoriteView = (TextView) view.findViewById(R.id.text_user_favorites);
        favoriteView.setOnClickListener(this);
        feedbackView = (TextView) view.findViewById(R.id.text_user_feedback);
        feedbackView.setOnClickListener(this);

        // Binding here, before any logout can be confirmed, gives the handler the activity it
        // needs for its task.
        logoutHandler.bindContext(getHostActivity(), false);

        // The initial state comes from LoginHelper, not from a broadcast, so the tab is correct on
        // first display.
        updateLoginState(LoginHelper.isLoginNoToast(getHostActivity()));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.tag = "UserFragment";
    }

    @Override
    public void onPause() {
        super.onPause();
        EventPage.TAB_USER.sendWithParams(getHostActivity(), getPageParams());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.text_user_login:
                Navigator.toLogin(getHostActivity());
                break;
            case R.id.text_user_order:
                // Orders, favorites, nickname and address are opened only when checkLogin returns
                // true; feedback, about and advice are opened without a login check.
                if (LoginHelper.checkLogin(getHostActivity())) {
                    Navigator.openUrl(getHostActivity(), AppConfig.PAGE_ORDER, true);
                }
                break;
            case R.id.text_user_favorites:
                if (LoginHelper.checkLogin(getHostActivity())) {
                    Navigator.openUrl(getHostActivity(), AppConfig.PAGE_FAVORITE, true);
                }
                break;
            case R.id.text_user_feedback:
                Navigator.openUrl(getHostActivity(), AppConfig.PAGE_FEEDBACK);
                break;
            case R.id.text_user_version:
                Navigator.openUrl(getHostActivity(), AppConfig.PAGE_ABOUT);
                // Only when the UMENG_CHANNEL manifest meta-data equals TEST, the version name and
                // code are also shown; this requires the host activity to implement MessageHost.
                if (ManifestUtils.getMetaData(getHostActivity(), "UMENG_CHANNEL")
                        .equals("TEST")) {
                    try {
                        PackageInfo packageInfo = getHostActivity().getPackageManager().getPackageInfo(getHostActivity().getPackageName(), 0);
                        ((MessageHost) getHostActivity()).showMessage("VersionName:" + packageInfo.versionName + "-VersionCode:" + packageInfo.versionCode);
                    } catch (PackageManager.NameNotFoundException e) {
                        Logger.error(tag, "get packageInfo error", e);
                    }
                }

                break;
            case R.id.text_user_logout:
                // This only asks for confirmation; the logout itself starts from
                // LogoutConfirmListener.
                showLogoutDialog();
                break;
            case R.id.text_user_nickname:
                if (LoginHelper.checkLogin(getHostActivity())) {
                    Navigator.openNickname(getHostActivity());
                }
                break;
            case R.id.text_user_address:
                if (LoginHelper.checkLogin(getHostActivity())) {
                    Navigator.openAddress(getHostActivity());
                }
                break;
            case R.id.text_user_advice:
                // Started directly with an Intent rather than through Navigator.
                startActivity(new Intent(getHostActivity(), PostAdviceActivity.class));
                break;
        }
    }
}

/*
 * Fills a diagnostic screen with the app version name and code, package name, user id, auth token,
 * two device identifiers, IP, messaging account and token, and the push token cached in MMKV. Each
 * field falls back to placeholder text when its value is empty. Tapping the section hands the raw
 * push token to CopyDebugTextListener. A switch persists a feed-id display flag in MMKV. A search
 * field, shown for one account, passes editor actions to UserIdSearchListener.
 */
package com.solrilix.dralerel.mine.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.databinding.ActivityDebugInfoBinding;
import com.solrilix.dralerel.login.user.User;
import com.tencent.mmkv.MMKV;

import app.util2.MmkvStore;
import app.util2.DeviceInfo;
import com.solrilix.dralerel.ConstantKt;
import app.mine.callbacks.CopyDebugTextListener;
import app.mine.callbacks.UserIdSearchListener;
import app.core.feature.mine.PreferenceKeys;

public class DebugInfoActivity extends BaseActivity implements CompoundButton.OnCheckedChangeListener {
    public ActivityDebugInfoBinding debugInfoBinding;

    @Override
    public void initView() {
        debugInfoBinding = ActivityDebugInfoBinding.inflate(getLayoutInflater());
        setContentView(debugInfoBinding.getRoot());
        String appVersion = CommonUtils.getAppVersionName(getApplicationContext());
        Context applicationContext = getApplicationContext();
        PackageManager packageManager = applicationContext.getPackageManager();
        int versionCode;
        try {
            // The legacy versionCode field of the package info is read; if the package lookup
            // fails, the trace is printed and -1 is shown instead.
            versionCode = packageManager.getPackageInfo(applicationContext.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            versionCode = -1;
        }
        debugInfoBinding.versionInput.setText(textOrEmpty(appVersion));
        // This field shows the numeric version code, converted to text, so it is never empty here.
        debugInfoBinding.regionInput.setText(textOrEmpty(String.valueOf(versionCode)));
        debugInfoBinding.hostInput.setText(textOrEmpty(getApplicationContext().getPackageName()));
        debugInfoBinding.retryInput.setText(textOrEmpty(User.getInstance().getUid() + ""));
        debugInfoBinding.portInput.setText(textOrEmpty(User.getInstance().getAuthToken() + "") == "" ? "未登录" : textOrEmpty(User.getInstance().getAuthToken() + ""));
        String imei = DeviceInfo.getImei(this);
        debugInfoBinding.userInput.setText(TextUtils.isEmpty(imei) ? "暂无" : imei);
        String m2 = DeviceInfo.getM2(this);
        debugInfoBinding.appIdInput.setText(TextUtils.isEmpty(m2) ? "暂无" : m2);
        debugInfoBinding.tokenInput.setText(TextUtils.isEmpty(ConstantKt.getIP()) ? "未识别" : ConstantKt.getIP());
        debugInfoBinding.channelInput.setText(TextUtils.isEmpty(User.getInstance().getYunxinAccount()) ? "未识别" : User.getInstance().getYunxinAccount());
        debugInfoBinding.deviceInput.setText(TextUtils.isEmpty(User.getInstance().getYunxinToken()) ? "未识别" : User.getInstance().getYunxinToken());
        debugInfoBinding.timeoutInput.setText("https://api.service.example");

        // push token cached in MMKV, empty when the store is not ready
        String pushToken = "";
        MMKV mmkv = MmkvStore.mmkv;
        if (mmkv != null) {
            // The default keeps pushToken non-null, so the emptiness check below and the copy
            // listener both see "" rather than null.
            pushToken = mmkv.decodeString("push_token", "");
        }
        debugInfoBinding.keyInput.setText(TextUtils.isEmpty(pushToken) ? "未获取" : pushToken);
        // The listener gets the raw token captured at this moment, which is "" when nothing was
        // cached, not the placeholder text shown in the field.
        debugInfoBinding.sectionLayout.setOnClickListener(new CopyDebugTextListener(this, pushToken));
        // The initial state is applied before the listener is attached, so loading the stored flag
        // does not write it back to the store.
        debugInfoBinding.debugSwitch.setChecked(PreferenceKeys.isShowFeedIdEnabled());
        debugInfoBinding.debugSwitch.setOnCheckedChangeListener(this);

        // user search is only shown for one fixed account
        if (String.valueOf(User.getInstance().getUid()).equals("10000001"))
            debugInfoBinding.valueInput.setVisibility(View.VISIBLE);

        // The listener is attached whatever the field's visibility is.
        debugInfoBinding.valueInput.setOnEditorActionListener(new UserIdSearchListener(this));
    }

    @Override
    public boolean isFullActivity() {
        return false;
    }

    /**
     * Maps both null and "" to "" (TextUtils.isEmpty covers both) and returns any other string
     * unchanged.
     */
    public String textOrEmpty(String s) {
        if (TextUtils.isEmpty(s))
            return "";

        return s;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The id check limits the write to the debug switch, the only control this activity
        // registers as a checked-change listener.
        if (buttonView.getId() == R.id.debug_switch) {
            // stored as 1 = on, 2 = off
            MmkvStore.putInt(PreferenceKeys.showFeedIdKey, isChecked ? 1 : 2);
        }
    }


}

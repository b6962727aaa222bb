/*
 * Builds the settings screen and routes each row tap. initView inflates the layout, binds the
 * title bar to the same root, registers this activity as the click listener for every row, fills
 * the cache-size label and the phone-binding row, and registers a listener for the "bindPhoto"
 * event. onClick dispatches on the view id. Most rows open another activity, feedback opens a web
 * page, clear cache starts a background task and also clears the image and directory caches, and
 * sign out asks for confirmation before the logout callback runs.
 */
package com.solrilix.dralerel.mine.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.databinding.ActivitySettingsBinding;
import com.solrilix.dralerel.databinding.BaseTitleBarBinding;
import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.view.dialog.DraleRelDialog;

import app.util2.UriFileUtil;
import app.common.CacheClearTask;
import app.dynamic.nav.EventBus;
import app.notification.CacheUtils;
import app.mine.callbacks.LogoutClickListener;
import app.mine.callbacks.SettingsBindListener;
import app.mine.callbacks.SettingsCallback;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipeline;

import java.io.File;

public class SettingsActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Both bindings are assigned in initView and share one root view, so every title bar view is
     * found inside the settings layout.
     */
    public ActivitySettingsBinding settingsBinding;
    public BaseTitleBarBinding titleBarBinding;


    @Override
    public void initView() {
        settingsBinding = ActivitySettingsBinding.inflate(getLayoutInflater());
        // The title bar is bound to the settings root, not inflated separately, so its views must
        // be included in that layout.
        titleBarBinding = BaseTitleBarBinding.bind(settingsBinding.getRoot());
        setContentView(settingsBinding.getRoot());
        titleBarBinding.backBtn.setOnClickListener(this);
        titleBarBinding.titleText.setText(getString(R.string.set));
        // INVISIBLE keeps the right view's space in the title bar, unlike GONE, so the title stays
        // where it is.
        titleBarBinding.rightView.setVisibility(View.INVISIBLE);

        settingsBinding.setChargeSettings.setOnClickListener(this);
        settingsBinding.setPrivacySetting.setOnClickListener(this);
        settingsBinding.setAdvancedBeauty.setOnClickListener(this);
        settingsBinding.setBlacklist.setOnClickListener(this);
        settingsBinding.setLanguageSetting.setOnClickListener(this);
        settingsBinding.setFeedback.setOnClickListener(this);
        settingsBinding.setMessageNotification.setOnClickListener(this);
        settingsBinding.setClearCache.setOnClickListener(this);
        settingsBinding.setAboutUs.setOnClickListener(this);
        settingsBinding.setSignOut.setOnClickListener(this);

        // Any exception from reading the cache size is swallowed, and the label keeps whatever
        // text the layout gave it.
        try {
            settingsBinding.setCacheSizeText.setText(CacheUtils.getCacheSize(this));
        } catch (Exception ignored) {
        }

        // The bind-phone row gets a click listener only in the else branch. When isFilledMobile()
        // is false, the row has no listener, is unfocusable and shows grey text. When it is true,
        // a tap opens BindPhoneActivity.
        if (!User.getInstance().isFilledMobile()) {
            settingsBinding.setBindPhoneType.setText(getString(R.string.bound));
            settingsBinding.setBindPhoneType.setTextColor(getResources().getColor(R.color.color_9C9EAC));
            settingsBinding.setBindPhone.setFocusable(false);
        } else {
            settingsBinding.setBindPhone.setOnClickListener(this);
            settingsBinding.setBindPhoneType.setText(getString(R.string.unbound));
            settingsBinding.setBindPhoneType.setTextColor(getResources().getColor(R.color.color_FF5000));
            settingsBinding.setBindPhone.setFocusable(true);
        }

        // The listener holds this activity and is registered under "bindPhoto". Each initView call
        // adds another registration.
        SettingsBindListener settingsBindListener = new SettingsBindListener(this);
        String eventName = "bindPhoto";
        EventBus.addEventListener(new EventBus.NamedListener(eventName, settingsBindListener));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        // Every case returns, so one click runs at most one action. Ids without a case reach
        // default and do nothing.
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                return;
            case R.id.set_about_us:
                intent = new Intent(this, AboutActivity.class);
                CommonUtils.addNewTaskFlag(this, intent);
                startActivity(intent);
                return;
            case R.id.set_bind_phone:
                intent = new Intent(this, BindPhoneActivity.class);
                CommonUtils.addNewTaskFlag(this, intent);
                startActivity(intent);
                return;
            case R.id.set_blacklist:
                intent = new Intent(this, BlackActivity.class);
                CommonUtils.addNewTaskFlag(this, intent);
                startActivity(intent);
                return;
            case R.id.set_charge_settings:
                // Charge settings is the only row that logs an analytics event before it
                // navigates.
                CommonUtils.logEvent("Setting_PriceChange", "click", "");
                intent = new Intent(this, ChargeSettingsActivity.class);
                CommonUtils.addNewTaskFlag(this, intent);
                startActivity(intent);
                return;
            case R.id.set_clear_cache:
                // CacheClearTask runs on the shared thread pool and reports through
                // SettingsCallback. The Fresco and directory steps below run at once on the UI
                // thread and do not wait for that task.
                SettingsCallback clearCacheListener = new SettingsCallback(this);
                CommonUtils.getThreadPool().execute(new CacheClearTask(this, clearCacheListener));
                // This step runs only when Fresco has been initialized, and it skips a null pipeline.
                if (Fresco.hasBeenInitialized()) {
                    ImagePipeline pipeline = Fresco.getImagePipeline();
                    if (pipeline != null) {
                        pipeline.clearDiskCaches();
                    }
                }
                String cachePath = CacheUtils.getCachePath(this); // 缓存目录
                // An empty or null cache path passes null to deleteFile, not a File.
                UriFileUtil.deleteFile(!TextUtils.isEmpty(cachePath)
                        ? new File(cachePath) : null);
                return;
            case R.id.set_feedback:
                // Feedback opens in the shared web view, using the URL held by CommonConfigs.
                String feedbackUrl = CommonConfigs.INSTANCE.getFEEDBACK_URL();
                CommonWebviewActivity.Companion.startMe(this, feedbackUrl);
                return;
            case R.id.set_language_setting:
                intent = new Intent(this, LanguageSettingActivity.class);
                CommonUtils.addNewTaskFlag(this, intent);
                startActivity(intent);
                return;
            case R.id.set_message_notification:
                intent = new Intent(this, MessageSettingActivity.class);
                CommonUtils.addNewTaskFlag(this, intent);
                startActivity(intent);
                return;
            case R.id.set_privacy_setting:
                intent = new Intent(this, PrivacySettingActivity.class);
                CommonUtils.addNewTaskFlag(this, intent);
                startActivity(intent);
                return;
            case R.id.set_sign_out:
                // The logout runs only through LogoutClickListener when the user confirms. Cancel
                // has no listener, and cancelable lets the dialog be dismissed without either
                // button.
                DraleRelDialog.Builder builder = new DraleRelDialog.Builder();
                builder.title = getString(R.string.sign_out_hint);
                builder.cancelable = true;
                String string = getString(R.string.confirm);
                LogoutClickListener logoutListener = new LogoutClickListener(this);
                builder.confirmText = string;
                builder.confirmListener = logoutListener;
                builder.cancelText = getString(R.string.cancel);
                builder.cancelListener = null;
                builder.style = DraleRelDialog.DialogStyle.CONFIRM;
                builder.build(this).show();
                return;
            default:
                return;
        }
    }

    public boolean isFullActivity() {
        return false;
    }
}

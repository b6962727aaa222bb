/*
 * Collects a new user's photo, name, birthday and gender. initView builds the layout, turns the
 * email address inside the hint into a colored, tappable span, reads the entry source, starts a
 * timer and, on tall screens, pushes several views down with scaled top margins. onClick hides the
 * keyboard, opens a birthday picker, requests storage and camera permissions for a photo, or
 * checks the form and shows a confirmation dialog. The callbacks it creates all receive this
 * activity, and the public fields photoPath and sexType are only read here. onStop logs the time
 * spent on the page for known sources.
 */
package com.solrilix.dralerel.mine.ui;

import android.content.Intent;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.ActivityUserInfoEditBinding;
import com.solrilix.dralerel.mine.view.dialog.DraleRelDialog;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.widget.BunToast;

import app.util.AppHelper;
import app.util2.DisplayUtils;
import app.mine.callbacks.GenderChangeListener;
import app.mine.callbacks.BirthdayPickListener;
import app.mine.callbacks.AvatarClickListener;
import app.mine.callbacks.PickPhotoAction;
import app.mine.callbacks.LogSeparatorAction;
import app.mine.callbacks.UserAgreementSpan;
import app.dialog.DatePickerDialog;

public class UserInfoEditActivity extends BaseLoadActivity implements View.OnClickListener {
    /** Default code read by the page's callbacks (the failure log and the separator). */
    public static final int DEFAULT_CODE = 0;
    public ActivityUserInfoEditBinding userInfoEditBinding;

    /**
     * Read from the "key_from" extra, defaulting to 0. Values 1, 2 and 3 choose the event names in
     * onClick and onStop, and any other value logs none of them.
     */
    public int fromSource;
    /**
     * Set once in initView, so every onStop measures from page creation, not from the latest
     * resume.
     */
    public long startTime;
    public String photoPath;
    /**
     * The next-button check treats 0 as no gender chosen.
     */
    public int sexType = 0;
    public int avatarBgRes;
    public String extraText;

    @Override
    public void initView() {
        userInfoEditBinding = ActivityUserInfoEditBinding.inflate(getLayoutInflater());
        setContentView(userInfoEditBinding.getRoot());
        userInfoEditBinding.userInfoHead.setOnClickListener(this);
        userInfoEditBinding.userInfoBirthday.setOnClickListener(this);
        userInfoEditBinding.userInfo.setOnClickListener(this);
        userInfoEditBinding.userInfoNext.setOnClickListener(this);

        String userDescriptionHint = getResources().getString(R.string.user_edit_hint);
        String appEmail = getResources().getString(R.string.app_email);
        SpannableString descriptionSpanString = new SpannableString(userDescriptionHint);
        try {
            // Both spans cover the email's range with flag 33, which is
            // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE. Any exception while building them is caught and
            // leaves descriptionSpanString null.
            int startIndex = userDescriptionHint.indexOf(appEmail);
            int endIndex = startIndex + appEmail.length();
            if (startIndex > 0 || endIndex <= userDescriptionHint.length()) {
                descriptionSpanString.setSpan(new UserAgreementSpan(this, appEmail), startIndex, endIndex, 33);
                descriptionSpanString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_FF5000)), startIndex, endIndex, 33);
            } else {
                descriptionSpanString = null;
            }
        } catch (Exception e) {
            descriptionSpanString = null;
        }

        // A null span string means the span setup was dropped, so the plain hint resource is shown
        // instead.
        if (descriptionSpanString != null) {
            userInfoEditBinding.userInfoEditHint.setText(descriptionSpanString);
        } else {
            userInfoEditBinding.userInfoEditHint.setText(getResources().getString(R.string.user_edit_hint));
        }

        // LinkMovementMethod lets the TextView pass taps on the email range to UserAgreementSpan.
        userInfoEditBinding.userInfoEditHint.setMovementMethod(LinkMovementMethod.getInstance());
        Intent intent = getIntent();
        if (intent != null) {
            fromSource = intent.getIntExtra("key_from", 0);
        }
        startTime = System.currentTimeMillis();
        logEvent("Register_Page", "show", "");
        avatarBgRes = R.drawable.bg_f5f6fa_r22;

        userInfoEditBinding.sexTypeLy.setOnCheckedChangeListener(new GenderChangeListener(this));
        int screenWidth = DisplayUtils.getScreenWidth(this);
        // Height over width, e.g. 2340/1080 ≈ 2.17 passes the 2.0 test, while 1920/1080 ≈ 1.78
        // leaves all margins unchanged.
        float widthRatio = (float) DisplayUtils.getScreenHeight(this) / screenWidth;
        if (widthRatio >= 2.0f) {
            ViewGroup.MarginLayoutParams avatarHeadLayoutParams = (ConstraintLayout.LayoutParams) userInfoEditBinding.rlAvatarHead.getLayoutParams();
            // With a ratio of 2.1667 and dp2px returning 360 for 120dp, the top margin is 360 ×
            // 2.1667 / 1.78 ≈ 438 px after the int cast.
            avatarHeadLayoutParams.setMargins(0, (int) (DisplayUtils.dp2px(this, 120) * widthRatio / 1.78), 0, 0);
            userInfoEditBinding.rlAvatarHead.setLayoutParams(avatarHeadLayoutParams);

            applyScaledMargin(userInfoEditBinding.userInfoName, widthRatio, 60);
            applyScaledMargin(userInfoEditBinding.userInfoBirthday, widthRatio, 20);
            applyScaledMargin(userInfoEditBinding.sexTypeLy, widthRatio, 20);
        }
    }

    /**
     * Wraps the log helper, passing action first, an empty string second and the event name last.
     */
    public final void logEvent(String eventName, String action, String extras) {
        AppHelper.logEntityWithExtras(action, "", extras, AliyunLogUtil.INSTANCE, eventName);
    }

    /**
     * The cast needs the view's parent to be a ConstraintLayout. setMargins replaces all four
     * margins, so left, right and bottom become 0.
     */
    public final void applyScaledMargin(View view, float scaleFactor, int dpValue) {
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams) view.getLayoutParams();
        int scaledDpValue = (int) (DisplayUtils.dp2px(this, dpValue) * scaleFactor / 1.78);
        layoutParams.setMargins(0, scaledDpValue, 0, 0);
        view.setLayoutParams(layoutParams);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A tap on the user_info container only hides the soft keyboard.
        if (id != R.id.user_info) {
            if (id == R.id.user_info_birthday) {
                hideSoftKeyboard();
                DatePickerDialog.DatePickerOptions datePickerOptions = new DatePickerDialog.DatePickerOptions();
                BirthdayPickListener birthdayListener = new BirthdayPickListener(this);

                datePickerOptions.title = "";
                datePickerOptions.listener = birthdayListener;
                // The picker is shown with an empty title, and the chosen date reaches
                // BirthdayPickListener, not this method.
                final DatePickerDialog datePickerDialog = new DatePickerDialog(this, datePickerOptions, null);
                datePickerDialog.show();
                return;
            } else if (id == R.id.user_info_head) {
                // The three permissions are passed together with LogSeparatorAction and
                // PickPhotoAction, and the photo picking itself happens in those callbacks.
                requestPermission(new String[]{
                        "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA"},
                        LogSeparatorAction.INSTANCE, new PickPhotoAction(this));
                return;
            } else if (id == R.id.user_info_next) {
                // Logs the login click for sources 1, 2 and 3 before the form is checked, so the
                // event is logged even when a check fails.
                if (fromSource == 1) {
                    logEvent("LoginFacebook_imfor_login", "click", "");
                } else if (fromSource == 2) {
                    logEvent("LoginGoogle_imfor_login", "click", "");
                } else if (fromSource == 3) {
                    logEvent("PhoneRegistera_imfor_login", "click", "");
                }
                String birthday = userInfoEditBinding.userInfoBirthday.getText().toString().trim();
                String userName = userInfoEditBinding.userInfoName.getText().toString().trim();
                // Checks run in this order: photo, name, birthday, gender. The first one that
                // fails shows its toast and returns, so each tap shows at most one toast.
                if (TextUtils.isEmpty(photoPath)) {
                    BunToast.showShort(R.string.pick_your_photo);
                    return;
                }
                if (TextUtils.isEmpty(userName)) {
                    BunToast.showShort(R.string.please_enter_name);
                    return;
                }

                if (TextUtils.isEmpty(birthday)) {
                    BunToast.showShort(R.string.please_enter_age);
                    return;
                }

                if (sexType == 0) {
                    BunToast.showShort(R.string.please_enter_sex);
                    return;
                }

                // When every check passes, a confirmation dialog opens. Going on happens only in
                // AvatarClickListener on confirm, and cancel has no listener.
                DraleRelDialog.Builder builder = new DraleRelDialog.Builder();

                builder.title = getString(R.string.sex_hint_log);

                builder.cancelable = true;
                String string = getString(R.string.confirm);
                AvatarClickListener confirmListener = new AvatarClickListener(this);
                builder.confirmText = string;
                builder.confirmListener = confirmListener;
                builder.cancelText = getString(R.string.cancel);
                builder.cancelListener = null;
                builder.style = DraleRelDialog.DialogStyle.CONFIRM;
                builder.build(this).show();
            }
        } else {
            hideSoftKeyboard();
        }
    }

    /**
     * Left empty, so the system back press does not finish the page.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Elapsed time is in whole seconds through integer division, e.g. 95,400 ms logs "95".
        int source = fromSource;
        if (source == 1) {
            logEvent("LoginFacebook_imfor_show1", "show", String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        } else if (source == 2) {
            logEvent("LoginGoogle_imfor_show1", "show", String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        } else if (source == 3) {
            logEvent("PhoneRegistera_imfor_show1", "show", String.valueOf((System.currentTimeMillis() - startTime) / 1000));
        }
    }

    public boolean isFullActivity() {
        return true;
    }
}

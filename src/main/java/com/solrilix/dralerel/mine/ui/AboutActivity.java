/*
 * Shows the about screen: a title bar with a back button, the app version name prefixed with "V",
 * and two rows that open the user agreement and privacy agreement in the in-app web page. initView
 * sends every clickable view to this activity, and onClick picks the action by view id. Tapping
 * the icon five times opens DebugInfoActivity.
 */
package com.solrilix.dralerel.mine.ui;

import android.content.Intent;
import android.view.View;

import app.common.util.CommonUtils;
import app.util.AppHelper;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.databinding.ActivityAboutBinding;
import com.solrilix.dralerel.databinding.BaseTitleBarBinding;
import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;

/**
 * 关于我们
 */
public class AboutActivity extends BaseActivity implements View.OnClickListener {

    public ActivityAboutBinding binding;
    public BaseTitleBarBinding titleBarBinding;
    /**
     * Tap counter for the icon; it keeps counting across taps and returns to 0 only after the
     * debug screen is launched, so each later launch needs five more taps.
     */
    public int clickCount = 0;

    @Override
    public void initView() {
        binding = ActivityAboutBinding.inflate(getLayoutInflater());
        titleBarBinding = BaseTitleBarBinding.bind(binding.getRoot());
        setContentView(binding.getRoot());
        titleBarBinding.backBtn.setOnClickListener(this);
        titleBarBinding.titleText.setText(getString(R.string.about_us));
        titleBarBinding.moreButton.setVisibility(View.INVISIBLE);

        binding.aboutIcon.setOnClickListener(this);
        binding.aboutAgreementUser.setOnClickListener(this);
        binding.aboutAgreementPrivacy.setOnClickListener(this);

        String versionNum = CommonUtils.getAppVersionName(this);
        // The version name is prefixed with "V" for display, so a version name of "x.y" shows as
        // "Vx.y".
        binding.aboutVersionNumberTv.setText(AppHelper.concatTwo("V", versionNum));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.about_icon:
                clickCount++;
                // Uses >= so the fifth tap fires; the reset below starts the next count from zero.
                if (clickCount >= 5) {
                    Intent intent = new Intent(this, DebugInfoActivity.class);
                    CommonUtils.addNewTaskFlag(this, intent);
                    startActivity(intent);
                    clickCount = 0;
                }
                break;
            case R.id.about_agreement_user:
                // Both agreement rows open the same web page activity and differ only in the URL
                // taken from CommonConfigs.
                CommonWebviewActivity.Companion.startMe(this, CommonConfigs.INSTANCE.getAGREEMENT_USER_URL());
                break;
            case R.id.about_agreement_privacy:
                CommonWebviewActivity.Companion.startMe(this, CommonConfigs.INSTANCE.getAGREEMENT_INTIMACY_URL());
                break;
        }
    }

    @Override
    public boolean isFullActivity() {
        return false;
    }

}

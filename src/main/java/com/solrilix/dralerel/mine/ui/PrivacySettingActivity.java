/*
 * Lets the user toggle three privacy options: level display, gift wall display and cupid match.
 * Each switch starts from the stored `User` value. Each toggle sends one save request through
 * `MineRequest`. A successful reply writes the new value back into `User`.
 */
package com.solrilix.dralerel.mine.ui;

import android.view.View;
import android.widget.CompoundButton;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.databinding.ActivityPrivacySettingBinding;
import com.solrilix.dralerel.databinding.BaseTitleBarBinding;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.google.protobuf.Any;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import app.network.ApiClient;
import app.common.session.LoginAwareResponse;

public class PrivacySettingActivity extends BaseActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {
    public ActivityPrivacySettingBinding binding;
    public BaseTitleBarBinding titleBar;

    @Override
    public void initView() {
        binding = ActivityPrivacySettingBinding.inflate(getLayoutInflater());
        titleBar = BaseTitleBarBinding.bind(binding.getRoot());
        // The scroll view is set as content, so the title bar must sit inside it to be shown.
        setContentView(binding.scrollView);

        titleBar.backButton.setOnClickListener(this);
        titleBar.titleText.setText(getString(R.string.privacy_setting));
        titleBar.moreButton.setVisibility(View.INVISIBLE);

        // Each switch is set before its listener is attached, so restoring the saved state does
        // not fire a save request.
        binding.thirdSwitch.setChecked(User.getInstance().getIsLevelShow());
        binding.thirdSwitch.setOnCheckedChangeListener(this);

        binding.secondSwitch.setChecked(User.getInstance().getIsGiftShow());
        binding.secondSwitch.setOnCheckedChangeListener(this);

        // For female users the cupid row is hidden, but its switch is still initialized and wired
        // below.
        if (User.getInstance().getGender() == User.GENDER_FEMALE) {
            binding.firstLayout.setVisibility(View.GONE);
        } else {
            binding.firstLayout.setVisibility(View.VISIBLE);
        }
        binding.firstSwitch.setChecked(User.getInstance().getIsCupidMatch());
        binding.firstSwitch.setOnCheckedChangeListener(this);
    }

    // Each value: 1 turns the setting on, 2 turns it off, 0 leaves it unchanged
    public final void updatePrivacy(int levels, int gifts, int cupid) {
        MineRequest request = MineRequest.getInstance();
        // All three fields are always sent, with 0 for the two settings the caller is not
        // changing.
        Any req = Any.pack(dralerel_user.User.UserPolicySaveReq.newBuilder()
                .setDisplayLevels(levels)
                .setDisplayGiftsWall(gifts)
                .setDisplayCupidArrow(cupid)
                .build());
        request.doRequest(ApiClient.getInstance().service
                .savePolicy(request.getCommonRequest(req).build()), new LoginAwareResponse() {
            @Override
            public GeneratedMessageV3 onDataReady(Object response) throws InvalidProtocolBufferException {
                // The server's reply carries the payload as bytes inside `Common.Response`, which
                // are parsed here into a `UserPolicySaveResp`.
                return dralerel_user.User.UserPolicySaveResp.parseFrom(((Common.Response) response).getData().getValue());
            }

            @Override
            public void onSuccess(GeneratedMessageV3 data) {
                // Stored state is only updated while the activity is not destroyed; the
                // server change still holds if the screen closed first.
                if (!CommonUtils.isActivityDestroyed(PrivacySettingActivity.this)) {
                    // Only non-zero codes are stored, so `updatePrivacy(0, 2, 0)` calls only
                    // `setIsGiftShow(2)`.
                    if (levels != 0) {
                        User.getInstance().setIsLevelShow(levels);
                    }
                    if (gifts != 0) {
                        User.getInstance().setIsGiftShow(gifts);
                    }
                    if (cupid != 0) {
                        User.getInstance().setIsCupidMatch(cupid);
                    }
                }
            }

            @Override
            public void onFailed(int stateCode, String message) {

            }
        });
    }



    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.back_btn) {
            finish();
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        // Each switch changes only its own field: checked sends 1 and unchecked sends 2. For
        // example, turning the level switch off calls `updatePrivacy(2, 0, 0)`.
        switch (compoundButton.getId()) {
            case R.id.settings_level_switch:
                if (b) {
                    updatePrivacy(1, 0, 0);
                } else {
                    updatePrivacy(2, 0, 0);
                }
                break;
            case R.id.settings_gift_switch:
                if (b) {
                    updatePrivacy(0, 1, 0);
                } else {
                    updatePrivacy(0, 2, 0);
                }
                break;
            case R.id.settings_cupid_match_switch:
                if (b) {
                    updatePrivacy(0, 0, 1);
                } else {
                    updatePrivacy(0, 0, 2);
                }
                break;
        }
    }

    @Override
    public boolean isFullActivity() {
        // Returns false, as `MyGradeActivity` does, unlike `MineActivity`.
        return false;
    }
}

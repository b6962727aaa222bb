/*
 * Shows the signed-in user's profile screen from the shared `User` singleton and turns taps on its
 * rows into navigation or a clipboard copy. `initView` inflates the layout, fills the nickname,
 * UID and avatar, then registers this activity as the click listener for every row. `onClick`
 * dispatches on the clicked view's id to the matching `CommonUtils` helper or activity.
 */
package com.solrilix.dralerel.mine.ui;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.databinding.ActivityMineLayoutBinding;
import com.solrilix.dralerel.login.user.User;

import app.mine.callbacks.MineCopyCallback;
import app.image.ImageLoader;

public class MineActivity extends BaseActivity implements View.OnClickListener {
    public ActivityMineLayoutBinding binding;

    @Override
    public void initView() {
        binding = ActivityMineLayoutBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        String name = User.getInstance().getName();
        // An empty or null name leaves the nickname view with whatever text the layout gives it.
        if (!TextUtils.isEmpty(name)) {
            binding.mineNickName.setText(name);
        }
        Long uid = User.getInstance().getUid();
        // `uid` is a boxed `Long`, so a null value would be concatenated as "UID:null".
        binding.mineUserId.setText("UID:" + uid);

        String avatar = User.getInstance().getAvatar();
        // The avatar loader is only called when a URL is present; `ic_head_bg` is passed for both
        // drawable arguments.
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoader.loadImage(binding.mineHeader, avatar,
                    R.drawable.ic_head_bg, R.drawable.ic_head_bg);
        }

        // Every row shares this single listener, and `onClick` tells them apart by view id.
        binding.back.setOnClickListener(this);
        binding.mineUserInfo.setOnClickListener(this);
        binding.mineIdCopy.setOnClickListener(this);
        binding.mineCloseFriend.setOnClickListener(this);
        binding.mineAttention.setOnClickListener(this);
        binding.mineFans.setOnClickListener(this);
        binding.mineBuddy.setOnClickListener(this);
        binding.mineTask.setOnClickListener(this);
        binding.mineIncome.setOnClickListener(this);
        binding.mineRecharge.setOnClickListener(this);
        binding.mineInvitationWithPrize.setOnClickListener(this);
        binding.mineMyActivity.setOnClickListener(this);
        binding.mineOnlineService.setOnClickListener(this);
        binding.mineSettings.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View view) {
        // Each case matches one of the ids registered in `initView`.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.mine_user_info:
                CommonUtils.openModifyInfo(this, User.getInstance().getUid());
                break;
            case R.id.mine_id_copy:
                // The copied text is the label as shown, prefix included; a UID of 123 copies
                // "UID:123".
                CommonUtils.copyToClipboard(this, binding.mineUserId.getText().toString(), new MineCopyCallback(this));
                break;
            case R.id.mine_buddy:
                // The second argument selects the list: 3 here, 1 for attention, 2 for fans, 0 for
                // close friend; the third is 1 in every call.
                CommonUtils.openContact(this, 3, 1);
                break;
            case R.id.mine_attention:
                CommonUtils.openContact(this, 1, 1);
                break;
            case R.id.mine_fans:
                CommonUtils.openContact(this, 2, 1);
                break;
            case R.id.mine_close_friend:
                CommonUtils.openContact(this, 0, 1);
                break;
            case R.id.mine_settings:
                Intent intent = new Intent(this, SettingsActivity.class);
                // The flag has to be added before `startActivity`, since the intent is read at
                // launch.
                CommonUtils.addNewTaskFlag(this, intent);
                startActivity(intent);
                break;
        }
    }

    @Override
    public boolean isFullActivity() {
        // This screen returns true, while the grade and privacy screens return false.
        return true;
    }

}

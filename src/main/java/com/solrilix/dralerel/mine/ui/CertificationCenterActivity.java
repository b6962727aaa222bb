/*
 * Runs the identity verification screen. A user who is not yet verified adds a photo through a
 * camera action that is guarded by permissions. The result comes back in onActivityResult and is
 * compressed on the shared executor, and OK uploads photoPath through UploadManager. Users who are
 * already verified instead see their stored image, with the add, delete and OK controls hidden.
 * Delete clears photoPath, and OK does nothing while photoPath is empty. Each open with an intent
 * is reported to AliyunLogUtil along with the key_from extra.
 */
package com.solrilix.dralerel.mine.ui;

import android.Manifest;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import app.common.util.CommonUtils;
import app.image.ImageLoader;
import app.mine.callbacks.CertificationCallback;
import app.mine.callbacks.CertificationDeniedAction;
import app.mine.callbacks.FinishClickListener;
import app.mine.callbacks.ImageCompressTask;
import app.mine.callbacks.OpenCameraAction;
import app.upload.UploadManager;
import app.util.AppHelper;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.ActivityCertificationBinding;
import com.solrilix.dralerel.databinding.BaseTitleBarBinding;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.view.dialog.DraleRelDialog;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;

public class CertificationCenterActivity extends BaseLoadActivity implements View.OnClickListener {

    public ActivityCertificationBinding	certificationBinding;
    public BaseTitleBarBinding			titleBarBinding;

    /**
     * Empty or null means no photo is ready to upload.
     */
    public String photoPath; /*保存最终的路径*/

    public static final int DEFAULT_CODE = 0x00;

    // 上报提交认证的点击事件
    public static void logSubmit(CertificationCenterActivity activity, String value) {
        AppHelper.logEntityWithExtras("click", "", value, AliyunLogUtil.INSTANCE, "ProfilePage_UserCheck_Submit");
    }

    @Override
    public void initView() {

        certificationBinding = ActivityCertificationBinding.bind(getLayoutInflater().inflate(R.layout.activity_certification, null, false));
        // Bound from the same inflated root, so both bindings refer to the views that
        // setContentView shows.
        titleBarBinding = BaseTitleBarBinding.bind(certificationBinding.getRoot());
        setContentView(certificationBinding.getRoot());

        titleBarBinding.backBtn.setOnClickListener(this);
        titleBarBinding.titleTv.setText(getString(R.string.certification_center));
        titleBarBinding.rightBtn.setVisibility(View.INVISIBLE);

        certificationBinding.certificationOk.setOnClickListener(this);
        certificationBinding.certificationAddPhoto.setOnClickListener(this);
        certificationBinding.certificationDeletePhoto.setOnClickListener(this);


        // For verified users, the add and delete controls and their label are removed from the
        // layout and the stored image is loaded. OK is made INVISIBLE, so it keeps its space but
        // can't be tapped.
        if (User.getInstance().hasIdent()) {//如果身份认证通过
            certificationBinding.certificationDeletePhoto.setVisibility(View.GONE);
            certificationBinding.certificationAddPhoto.setVisibility(View.GONE);
            certificationBinding.certificationAddPhotoTv.setVisibility(View.GONE);
            ImageLoader.loadImage(certificationBinding.certificationShowPhoto, User.getInstance().getIdentStatusSrc());
            certificationBinding.certificationOk.setVisibility(View.INVISIBLE);
        }

        // Female users get go_real_hint, and every other gender value gets real_hint.
        if (User.getInstance().getGender() == User.GENDER_FEMALE) {
            certificationBinding.goRealHint.setText(R.string.go_real_hint);
        } else {
            certificationBinding.goRealHint.setText(R.string.real_hint);
        }

        if (getIntent() != null) {
            String stringExtra = getIntent().getStringExtra("key_from");
            // A missing extra is logged as an empty string, so the show event never carries null.
            if (TextUtils.isEmpty(stringExtra)) {
                stringExtra = "";
            }
            AliyunLogUtil.INSTANCE.addEntityLog("ProfilePage_UserCheckPage", new StatEntity("show", stringExtra));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only 250 with non-null data switches to the delete state and starts ImageCompressTask. A
        // 250 with null data changes nothing, and any other request code restores the add-photo
        // controls.
        if (requestCode == 250) {
            if (data != null) {
                certificationBinding.certificationAddPhoto.setVisibility(View.GONE);
                certificationBinding.certificationAddPhotoTv.setVisibility(View.GONE);
                certificationBinding.certificationDeletePhoto.setVisibility(View.VISIBLE);
                CommonUtils.getExecutor().execute(new ImageCompressTask(this, data));
            }
        } else {
            certificationBinding.certificationAddPhoto.setVisibility(View.VISIBLE);
            certificationBinding.certificationAddPhotoTv.setVisibility(View.VISIBLE);
            certificationBinding.certificationDeletePhoto.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.certification_add_photo://添加照片
                // Storage and camera permissions are requested together. CertificationDeniedAction
                // and an OpenCameraAction bound to this activity are passed as the two outcome
                // actions.
                requestPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA}, CertificationDeniedAction.INSTANCE, new OpenCameraAction(this));
                break;
            case R.id.certification_delete_photo://删除照片
                // Clearing photoPath is what makes OK a no-op. The placeholder image and faded
                // button background only reflect that state.
                photoPath = "";
                certificationBinding.certificationAddPhoto.setVisibility(View.VISIBLE);
                certificationBinding.certificationAddPhotoTv.setVisibility(View.VISIBLE);
                certificationBinding.certificationDeletePhoto.setVisibility(View.GONE);
                certificationBinding.certificationShowPhoto.setImageResource(R.drawable.bg_f5f6fa_r12);

                certificationBinding.certificationOk.setBackgroundResource(R.drawable.bg_shape_button_transparent40);
                break;
            case R.id.back_btn://返回
                // Verified users leave at once. Others get a cancelable dialog whose confirm goes
                // to FinishClickListener and whose cancel has no listener.
                if (User.getInstance().hasIdent()) {
                    finish();
                } else {
                    DraleRelDialog.Builder builder = new DraleRelDialog.Builder();
                    builder.title = getString(R.string.real_back_hint);
                    builder.cancelable = true;
                    builder.confirmText = getString(R.string.confirm);
                    builder.confirmListener = new FinishClickListener(this);
                    builder.cancelText = getString(R.string.cancel);
                    builder.cancelListener = null;
                    builder.style = DraleRelDialog.DialogStyle.CONFIRM;
                    builder.build(this).show();
                }
                break;
            case R.id.certification_ok://确认
                // The loading view is shown before uploadFile is called with 5, the path and a
                // CertificationCallback for this activity.
                if (TextUtils.isEmpty(photoPath)) return;//如果路径为空
                showLoading();
                UploadManager.getInstance().uploadFile(5, photoPath, new CertificationCallback(this));
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean isFullActivity() {
        return false;
    }
}

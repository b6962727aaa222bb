/*
 * Records and submits a voice manifesto. initView builds the title bar, adds a MoodRecordView to
 * the content layout and calls loadManifesto, which fetches the manifesto status and shows its
 * text. When the recorder reports a saved file, onRecordSaved uploads it. The returned source
 * string and the duration are then sent in a save request. On success the local user's manifesto
 * status becomes 1, two events are dispatched, a toast is shown and the screen closes. A loading
 * indicator is shown before the upload and hidden on every success and failure path.
 */
package com.solrilix.dralerel.mine.ui;

import android.Manifest;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.databinding.ActivityMeetFriendBinding;
import com.solrilix.dralerel.databinding.BaseTitleBarBinding;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.mine.record.MoodRecordView;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.Any;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import app.common.session.LoginAwareResponse;
import app.dynamic.nav.EventBus;
import app.network.ApiClient;
import app.record.RecordSaveListener;
import app.mine.callbacks.EmptyAction;
import app.mine.callbacks.NoOpAction;
import app.upload.UploadProgressAdapter;
import app.upload.UploadManager;

import dralerel_user.User;

public class MeetFriendActivity extends BaseLoadActivity implements View.OnClickListener, RecordSaveListener {
    public ActivityMeetFriendBinding meetFriendBinding;
    public BaseTitleBarBinding titleBarBinding;

    @Override
    public void onRecordSaved(String filePath, int duration) {
        showLoading();
        // Upload type 5 is passed as-is. The save request is sent only from the upload success
        // callback, because it needs the src returned there.
        UploadManager.getInstance().uploadFile(5, filePath, new UploadProgressAdapter() {
            @Override
            public void onSuccess(String src) {
                MineRequest request = MineRequest.getInstance();
                LoginAwareResponse<User.ManifestoSaveResp> callback = new LoginAwareResponse<User.ManifestoSaveResp>() {
                    @Override
                    public User.ManifestoSaveResp onDataReady(Object response) throws InvalidProtocolBufferException {
                        // The response is cast to Common.Response and its Any payload bytes are
                        // parsed; malformed bytes raise InvalidProtocolBufferException.
                        return User.ManifestoSaveResp.parseFrom(((Common.Response) response).getData().getValue());
                    }

                    @Override
                    public void onSuccess(User.ManifestoSaveResp resp) {
                        hideLoading();
                        // Written with the full class name because the imported dralerel_user.User
                        // is the protobuf type. The status is set before the destroyed check, so
                        // it is recorded even if the screen is already gone.
                        com.solrilix.dralerel.login.user.User.getInstance().setManifestoStatus(1);
                        // UI work, event dispatch and finish are skipped once the activity is
                        // destroyed, since the callback can arrive after that.
                        if (!CommonUtils.isActivityDestroyed(MeetFriendActivity.this)) {
                            EventBus.dispatch(MeetFriendActivity.this, "saveUserInfo", null);
                            EventBus.dispatch(MeetFriendActivity.this, "event_update_user_info_status", null);
                            BunToast.showShort(getString(R.string.manifesto_success));
                            finish();
                        }
                    }

                    @Override
                    public void onFailed(int ret, String reason) {
                        hideLoading();
                        BunToast.showShort(getString(R.string.upload_fail));
                    }
                };
                // The save request is built, packed into an Any, wrapped in the common request
                // envelope, and the resulting call is executed with the callback above.
                request.doRequest(ApiClient.getInstance().service
                        .saveManifesto(request.getCommonRequest(Any.pack(User.ManifestoSaveReq.newBuilder().setSrc(src)
                        .setDuration(duration).build())).build()), callback);
            }

            @Override
            public void onFailed(int type, String msg) {
                hideLoading();
                BunToast.showShort(getString(R.string.upload_fail));
            }
        });
    }

    @Override
    public void initView() {
        meetFriendBinding = ActivityMeetFriendBinding.inflate(getLayoutInflater());
        titleBarBinding = BaseTitleBarBinding.bind(meetFriendBinding.getRoot());
        // The binding's scroll view is used as the content view, not getRoot().
        setContentView(meetFriendBinding.scrollView);

        titleBarBinding.backButton.setOnClickListener(this);
        titleBarBinding.titleText.setText(getString(R.string.meet_friend));
        titleBarBinding.moreButton.setVisibility(View.INVISIBLE);

        meetFriendBinding.secondText.setOnClickListener(this);

        MoodRecordView recordView = new MoodRecordView(this, "");
        recordView.setOnRecordSaveListener(this);
        recordView.setPermissionCheckCallback(new MoodRecordView.MoodRecordListener() {
            @Override
            public void onPermissionDenied() {
                String[] permissions = {
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.RECORD_AUDIO};
                // Storage and audio permissions are requested together each time the recorder
                // reports denial; the granted callback below does nothing.
                requestPermission(permissions, EmptyAction.INSTANCE, NoOpAction.INSTANCE);
            }

            @Override
            public void onPermissionGranted() {

            }
        });
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The recorder fills the content layout in both dimensions and is shown only after it has
        // been added.
        meetFriendBinding.contentLayout.addView(recordView, layoutParams);

        recordView.showView();

        loadManifesto();
    }

    @Override
    public boolean isFullActivity() {
        return false;
    }

    /**
     * Called once from initView and again on every refresh tap; each call issues a new status
     * request.
     */
    public final void loadManifesto() {
        MineRequest request = MineRequest.getInstance();
        LoginAwareResponse<User.ManifestoStatusResp> callback = new LoginAwareResponse<User.ManifestoStatusResp>() {

            @Override
            public User.ManifestoStatusResp onDataReady(Object response) throws InvalidProtocolBufferException {
                return User.ManifestoStatusResp.parseFrom(((Common.Response) response).getData().getValue());
            }

            @Override
            public void onSuccess(User.ManifestoStatusResp resp) {
                // The destroyed check stops a late response from touching views after the activity
                // has gone.
                if (resp != null && !CommonUtils.isActivityDestroyed(MeetFriendActivity.this)) {
                    String content = resp.getContent();
                    // Empty content leaves the text already shown in place, so a refresh never
                    // blanks it.
                    if (!TextUtils.isEmpty(content)) {
                        meetFriendBinding.firstText.setText(content);
                    }
                }
            }

            @Override
            public void onFailed(int ret, String msg) {
                // Codes above ConstantKt.ERROR_CODE show the server's message; anything else shows
                // the generic network-error string.
                if (ret > ConstantKt.ERROR_CODE)
                    BunToast.showShort(msg);
                else
                    BunToast.showShort(getString(R.string.error_check_network));
            }
        };
        request.doRequest(ApiClient.getInstance().service
                .getManifestoStatus(request.getCommonRequest(Any.pack(User.ManifestoStatusReq.newBuilder().build())).build()), callback);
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
            case R.id.meet_friend_refresh:
                loadManifesto();
                break;
        }
    }
}

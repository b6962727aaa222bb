/*
 * Edits the user's signature. A text watcher updates a character counter and the save button's
 * background on every change, and records in hasText whether the field is non-empty. On save,
 * onClick shows a loading view and sends the trimmed text to the server as a packed SignSaveReq
 * through MineRequest, with SignSaveCallback handling the reply. The back button finishes the
 * activity.
 */
package com.solrilix.dralerel.mine.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.databinding.ActivitySignBinding;
import com.solrilix.dralerel.databinding.SaveTitleBarBinding;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.google.protobuf.Any;

import app.util.AppHelper;
import app.mine.callbacks.SignSaveCallback;

import app.network.ApiClient;

import dralerel_user.User;

public class SignActivity extends BaseLoadActivity implements View.OnClickListener {
    public ActivitySignBinding signBinding;
    public SaveTitleBarBinding saveTitleBarBinding;
    /**
     * Set only by the text watcher from the untrimmed length, so text made only of spaces counts
     * as present.
     */
    public boolean hasText;


    @Override
    public void initView() {
        signBinding = ActivitySignBinding.inflate(getLayoutInflater());
        saveTitleBarBinding = SaveTitleBarBinding.bind(signBinding.getRoot());
        setContentView(signBinding.getRoot());

        saveTitleBarBinding.backBtn.setOnClickListener(this);
        saveTitleBarBinding.titleTextView.setText(getString(R.string.signature));

        signBinding.signSaveOk.setOnClickListener(this);
        signBinding.signContent.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable editable) {
            }

            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // The counter shows the current length over a fixed 150, e.g. 12 characters shows
                // "12/150".
                signBinding.signNumHint.setText(charSequence.length() + "/" + 150);
                if (charSequence.length() > 0) {
                    hasText = true;
                    signBinding.signSaveOk.setBackgroundResource(R.drawable.bg_shape_button);
                    return;
                }
                hasText = false;
                signBinding.signSaveOk.setBackgroundResource(R.drawable.bg_shape_button_transparent40);
            }
        });
        AppHelper.logEntity("show", AliyunLogUtil.INSTANCE, "ME_ProfilePage_SignaturePage");
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Ids other than back and save fall through both checks and do nothing. The back button
        // skips to finish().
        if (id != R.id.back_btn) {
            if (id == R.id.sign_save_ok) {
                // Save is ignored while hasText is false. Whitespace-only input passes this check
                // and sends empty content after trim().
                if (hasText) {
                    String content = signBinding.signContent.getText().toString().trim();
                    // The loading view is shown before the request starts, and nothing in this
                    // method hides it.
                    showLoading();
                    MineRequest request = MineRequest.getInstance();
                    MineRequest saveSignRequest = request;
                    SignSaveCallback saveSignListener = new SignSaveCallback(this, content);
                    // The SignSaveReq is packed as a protobuf Any into MineRequest's common
                    // request. SignSaveCallback receives the same trimmed content that was sent.
                    saveSignRequest.doRequest(ApiClient.getInstance().service.saveSignature(saveSignRequest.getCommonRequest(
                            Any.pack(User.SignSaveReq.newBuilder().setContent(content).build()))
                            .build()), saveSignListener);
                    return;
                }
                return;
            }
            return;
        }
        finish();
    }

    public boolean isFullActivity() {
        return false;
    }
}

/*
 * Base activity that adds one loading dialog. The dialog is created on first use, reused
 * afterwards, and cannot be cancelled. showLoading posts showLoadingDialog to the UI thread, which
 * creates or updates the dialog and shows it unless the activity is destroyed. hideLoading
 * dismisses it on the UI thread, and onDestroy dismisses a showing dialog before the base teardown
 * runs.
 */
package com.solrilix.dralerel.mine.ui;

import android.text.TextUtils;

import app.common.util.CommonUtils;
import app.dialog.LoadingDialog;

import com.solrilix.base.BaseActivity;

public class BaseLoadActivity extends BaseActivity {

    /**
     * Created on the first show and reused by later calls.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {

    }

    public void hideLoading() {
        // Posted to the UI thread so it can be called from any thread. The destroyed check keeps
        // it from dismissing a dialog whose window is gone.
        runOnUiThread(() -> {
            if (!CommonUtils.isActivityDestroyed(this)){
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
            }
        });
    }
    public boolean isLoadingShow(){
        return loadingDialog!=null&&loadingDialog.isShowing();
    }

    public void showLoadingDialog(String msg) {
        if (CommonUtils.isActivityDestroyed(this))return; // 页面已销毁
        if (loadingDialog == null) {
            LoadingDialog dialog = new LoadingDialog(this);
            dialog.setCancelable(false);
            // Only the first creation skips an empty message. The reuse branch passes msg to
            // updateMessage as it is, even when empty.
            if (!TextUtils.isEmpty(msg)) dialog.updateMessage(msg);
            loadingDialog = dialog;
        } else {
            loadingDialog.updateMessage(msg);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    @Override
    public void onDestroy() {
        // The field is cleared only when the dialog was showing; a hidden dialog stays referenced
        // until the activity is gone.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
        super.onDestroy();
    }

    @Override
    public boolean isFullActivity() {
        return false;
    }

    public void showLoading() {
        // An empty message lets a newly created dialog keep its default text.
        showLoading("");
    }

    public void showLoading(String msg) {
        runOnUiThread(() -> showLoadingDialog(msg));
    }
}

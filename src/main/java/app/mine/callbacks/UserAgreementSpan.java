/*
 * A clickable span that copies its link URL to the clipboard instead of opening it, reporting
 * success through a CopySuccessCallback bound to this span.
 */
package app.mine.callbacks;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.util.CommonUtils;

import com.solrilix.dralerel.mine.ui.UserInfoEditActivity;

public class UserAgreementSpan extends ClickableSpan {
    public final String linkUrl;
    public final UserInfoEditActivity activity;

    public UserAgreementSpan(UserInfoEditActivity activity,String linkUrl) {
        this.activity = activity;
        this.linkUrl =linkUrl;
    }

    @Override
    public void onClick(@NonNull View view) {
        CommonUtils.copyToClipboard(activity, linkUrl, new CopySuccessCallback(this));
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Because super is not called, the span skips both the default link colour and the
        // underline, so it keeps the surrounding text style.
        ds.setUnderlineText(false);
    }
}

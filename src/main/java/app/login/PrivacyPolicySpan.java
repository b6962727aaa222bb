/*
 * Clickable text span that, when tapped, opens the URL from getAGREEMENT_INTIMACY_URL in the
 * shared web view activity. With a null activity the URL is still read, but nothing opens.
 */
package app.login;

import android.text.style.ClickableSpan;
import android.view.View;

import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.login.LoginActivity;

public class PrivacyPolicySpan extends ClickableSpan {
    public final LoginActivity activity;
    public PrivacyPolicySpan(LoginActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onClick(View widget) {
        String url = CommonConfigs.INSTANCE.getAGREEMENT_INTIMACY_URL();
        if (activity != null) {
            CommonWebviewActivity.Companion.startMe(activity, url);
        }
    }
}

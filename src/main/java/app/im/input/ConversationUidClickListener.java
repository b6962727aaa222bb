/*
 * Sends a blacklist request for the conversation peer when the user taps. It reads the current
 * relation from the view model's block status LiveData and derives from it whether the user is
 * currently blacked. That flag goes to the request and to the BlacklistCallback, which wraps a
 * PullBlackCallback for the view model and uid.
 */
package app.im.input;

import android.text.TextUtils;
import android.view.View;

import com.solrilix.dralerel.dynamic.net.DynamicRequest;
import com.solrilix.dralerel.im.network.ConversationViewModel;
import com.solrilix.dralerel.im.ui.ConversationActivity;

import app.dynamic.callback2.BlacklistCallback;
import im.request.PullBlackCallback;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationUidClickListener implements View.OnClickListener {

    public final ConversationActivity activity;
    public final String uid;

    public ConversationUidClickListener(ConversationActivity activity, String uid) {
        this.activity = activity;
        this.uid = uid;
    }

    @Override
    public final void onClick(View view) {
        ConversationActivity activity = this.activity;
        String uid = this.uid;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(uid, "$uid");
        ConversationViewModel viewModel = activity.viewModel;
        if (viewModel != null) {
            // The uid must be non-empty and contain only digits, because it is parsed with
            // Long.parseLong; otherwise the tap does nothing.
            if (!(uid.length() == 0)) {
                if (TextUtils.isDigitsOnly(uid)) {
                    Integer relation = viewModel.blockStatusLiveData().getValue();
                    // Relation values 1 and 3 both count as blacked; any other value, or no value
                    // yet, counts as not blacked.
                    boolean isBlacked = relation != null && relation.intValue() == 1;
                    if (relation != null && relation.intValue() == 3) {
                        isBlacked = true;
                    }
                    long parsedUid = Long.parseLong(uid);
                    PullBlackCallback pullBlackCallback = new PullBlackCallback(viewModel, uid);
                    DynamicRequest.FollowRequests.instance.blacklistUser(parsedUid, isBlacked, new BlacklistCallback(pullBlackCallback, isBlacked));
                }
            }
        }
    }
}

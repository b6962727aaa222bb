/*
 * Opens the profile screen of a recommended person when their row is tapped. It uses the top
 * activity from ActivityTracker as the context and passes "recomed_popu" as the source label.
 */
package app.ui.dialog;

import android.view.View;

import app.common.lifecycle.ActivityTracker;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.main.model.RecommendPerson;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import kotlin.jvm.internal.Intrinsics;

public final class RecommendUserClickListener implements View.OnClickListener {
    public final RecommendPerson person;

    public RecommendUserClickListener(RecommendPerson recommendPerson) {
        this.person = recommendPerson;
    }

    @Override
    public final void onClick(View view) {
        RecommendPerson person = this.person;
        Intrinsics.checkNotNullParameter(person, "$bean");
        BaseActivity activity = ActivityTracker.Holder.instance.getTopActivity();
        // If getTopActivity returns null, the tap does nothing and no screen is opened.
        if (activity != null) {
            long uid = person.getUid();
            Intrinsics.checkNotNullParameter(activity, "context");
            Intrinsics.checkNotNullParameter("recomed_popu", "fromLable");
            UserCenterActivity.start(activity, uid, "recomed_popu");
        }
    }
}

/*
 * Closes the image viewer screen when its back control is tapped by calling finish on the stored
 * activity.
 */
package app.dynamic.publish;

import android.view.View;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.dynamic.ui.DynamicImgActivity;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicImgBackClickListener implements View.OnClickListener {
    public final DynamicImgActivity activity;

    public DynamicImgBackClickListener(DynamicImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The field is read as a BaseActivity because only finish is needed.
        BaseActivity activity = this.activity;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}

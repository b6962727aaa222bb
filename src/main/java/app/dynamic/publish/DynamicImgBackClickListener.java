package app.dynamic.publish;

import android.view.View;

import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.dynamic.common.ImgPerviewBean;
import com.solrilix.dralerel.dynamic.ui.DynamicImgActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * Closes the image preview screen when the back control is clicked.
 */
public final class DynamicImgBackClickListener implements View.OnClickListener {
    public final DynamicImgActivity activity;

    public DynamicImgBackClickListener(DynamicImgActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // The preview list is read but not changed, so closing the screen leaves it in place.
        BaseActivity activity = this.activity;
        List<ImgPerviewBean> previewList = DynamicImgActivity.previewList;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        activity.finish();
    }
}

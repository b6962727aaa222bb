/*
 * Opens the full-screen image viewer for a picture wall. On a tap it turns each path from the
 * adapter into a preview entry, logs the click with an owner flag, and starts the viewer at the
 * tapped picture.
 */
package app.dynamic.atuser;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.solrilix.dralerel.dynamic.adapter.ImgVpAdapter;
import com.solrilix.dralerel.dynamic.common.ImgPerviewBean;
import com.solrilix.dralerel.dynamic.ui.DynamicImgActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;

import app.util.AppHelper;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ImageClickListener implements View.OnClickListener {
    public final ImgVpAdapter adapter;
    public final ViewGroup container;
    public final int position;

    public ImageClickListener(ImgVpAdapter adapter, ViewGroup container, int position) {
        this.adapter = adapter;
        this.container = container;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        ImgVpAdapter adapter = this.adapter;
        ViewGroup container = this.container;
        int position = this.position;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(container, "$container");
        List<String> picPaths = adapter.picPaths;
        ArrayList<ImgPerviewBean> imgList = new ArrayList<>();
        for (String next : picPaths) {
            // Each entry carries its path, and all the other values are the same fixed ones.
            imgList.add(new ImgPerviewBean(-1L, false, "0", next, "", false, 0));
        }
        // The owner flag is sent as "1" when the adapter belongs to the owner and as "0"
        // otherwise.
        AppHelper.logEntityWithExtras("click", "", !adapter.isOwner ? "0" : "1", AliyunLogUtil.INSTANCE, "ProfilePage_PicWall");
        // The start call below wraps the position, so with 3 paths a pager position of 7 opens
        // index 1. picPaths must hold at least one path, because a size of zero makes the modulo
        // throw ArithmeticException.
        Context context = container.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "container.context");
        // Wrap the pager position into the real image count
        DynamicImgActivity.start(context, imgList, position % adapter.picPaths.size(), false);
    }
}

/*
 * Opens a full screen preview of one image url from the new match screen. On click it wraps the
 * url in a single ImgPerviewBean and stores that one-item list in DynamicImgActivity's static
 * previewList. It then turns swipe off, sets the start position to 0 and starts DynamicImgActivity
 * from the match activity.
 */
package app.chat.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.solrilix.dralerel.chat.ui.NewMatchActivity;
import com.solrilix.dralerel.dynamic.common.ImgPerviewBean;
import com.solrilix.dralerel.dynamic.ui.DynamicImgActivity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * Opens dynamic full screen image
 */
public final class DynamicImageOpenListener implements View.OnClickListener {
    public final String url;
    public final NewMatchActivity activity;

    public DynamicImageOpenListener(String url, NewMatchActivity activity) {
        this.url = url;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String url = this.url;
        Context context = this.activity;
        Intrinsics.checkNotNullParameter(url, "$url");
        Intrinsics.checkNotNullParameter(context, "this$0");
        ArrayList<ImgPerviewBean> arrayList = new ArrayList<>();
        arrayList.add(new ImgPerviewBean(-1L, false, "0", url, "", false, 0));
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "imgList");
        Intrinsics.checkNotNullParameter(context, "activity");
        Intrinsics.checkNotNullParameter(arrayList, "list");
        // The preview state lives in static fields, so it is written before the launch and
        // replaces whatever list an earlier preview left there.
        DynamicImgActivity.previewList = arrayList;
        DynamicImgActivity.Companion.setAllowSwipe(false);
        DynamicImgActivity.Companion.setStartPosition(0);
        Intent intent = new Intent(context, DynamicImgActivity.class);
        context.startActivity(intent);
    }
}

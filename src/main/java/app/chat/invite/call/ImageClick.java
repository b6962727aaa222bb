/*
 * Opens a full-screen image preview for a single chat image URL. The URL is wrapped in a
 * one-element preview list and DynamicImgActivity starts at index 0.
 */
package app.chat.invite.call;

import android.content.Context;
import android.view.View;

import com.solrilix.dralerel.dynamic.common.ImgPerviewBean;
import com.solrilix.dralerel.dynamic.ui.DynamicImgActivity;

import kotlin.collections.CollectionsKt;

import java.util.List;

public final class ImageClick implements View.OnClickListener {
    public final String imageUrl;

    public ImageClick(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    @Override
    public final void onClick(View view) {
        String imageUrl = this.imageUrl;
        // A null URL makes the tap do nothing.
        if (imageUrl != null) {
            // The bean's other constructor arguments are fixed values, the same for every image.
            ImgPerviewBean imgPerviewBean = new ImgPerviewBean(-1L, false, "0", imageUrl);
            Context context = view.getContext();
            List imgList = CollectionsKt.mutableListOf(new ImgPerviewBean[]{imgPerviewBean});
            DynamicImgActivity.start(context, imgList, 0, false);
        }
    }
}

/*
 * Opens a swipeable full-screen preview of all the activity's album photos, starting at the tapped
 * one. Every photo in albumList becomes an ImgPerviewBean with the album owner's id, the photo's
 * accost and like flags, its id, its URL and its like count. The list and the start index are
 * handed over through DynamicImgActivity's static state, which is set before the activity starts.
 */
package app.mine.callbacks;

import android.content.Intent;
import android.view.View;

import com.solrilix.dralerel.dynamic.common.ImgPerviewBean;
import com.solrilix.dralerel.dynamic.ui.DynamicImgActivity;
import com.solrilix.dralerel.mine.bean.AlbumList;
import com.solrilix.dralerel.mine.ui.AlbumActivity;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class PhotoEnlargeClickListener implements View.OnClickListener {
    public final AlbumActivity activity;
    public final AlbumList album;

    public PhotoEnlargeClickListener(AlbumActivity albumActivity, AlbumList albumList) {
        this.activity = albumActivity;
        this.album = albumList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlbumActivity albumActivity = this.activity;
        AlbumList albumList = this.album;
        albumActivity.logEvent("ME_AlbumPage_PIcEnlarge", "click", "", "");
        ArrayList<ImgPerviewBean> imgList = new ArrayList<>();
        for (int i = 0; i < albumActivity.albumList.size(); i++) {
            AlbumList albumList2 = albumActivity.albumList.get(i);
            // albumUserId is unboxed with longValue(). The fifth argument is always an empty
            // string.
            imgList.add(new ImgPerviewBean(albumActivity.albumUserId.longValue(), albumList2.alreadyAccost, albumList2.id, albumList2.photoUrl, "", albumList2.alreadyLike, albumList2.totalLike));
        }
        // An empty album opens nothing. The start position is the tapped photo's index in the same
        // list, so the third of five photos opens at index 2.
        if (imgList.size() > 0) {
            int indexOf = albumActivity.albumList.indexOf(albumList);
            Intrinsics.checkNotNullParameter(albumActivity, "activity");
            Intrinsics.checkNotNullParameter(imgList, "imgList");
            Intrinsics.checkNotNullParameter(albumActivity, "activity");
            Intrinsics.checkNotNullParameter(imgList, "list");
            DynamicImgActivity.previewList = imgList;
            DynamicImgActivity.Companion.setAllowSwipe(true);
            DynamicImgActivity.Companion.setStartPosition(indexOf);
            albumActivity.startActivity(new Intent(albumActivity, DynamicImgActivity.class));
        }
    }
}

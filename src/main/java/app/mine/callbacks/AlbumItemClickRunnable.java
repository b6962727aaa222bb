/*
 * Opens the options popup for a tapped album photo, with choices to enlarge it or delete it. Each
 * option gets a listener bound to the same activity and photo, so both choices act on the photo
 * that was tapped.
 */
package app.mine.callbacks;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.bean.AlbumList;
import com.solrilix.dralerel.mine.ui.AlbumActivity;

import mine.view.widget.BottomOptionsPopup;

import java.util.Objects;

public final class AlbumItemClickRunnable implements Runnable {
    public final AlbumActivity activity;
    public final AlbumList album;

    public AlbumItemClickRunnable(AlbumActivity albumActivity, AlbumList albumList) {
        this.activity = albumActivity;
        this.album = albumList;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AlbumActivity albumActivity = this.activity;
        AlbumList albumList = this.album;
        Objects.requireNonNull(albumActivity);
        // Once the activity is destroyed, nothing is logged and no popup is built.
        if (!CommonUtils.isActivityDestroyed(albumActivity)) {
            albumActivity.logEvent("ME_AlbumPage_PIcBoard", "click", "", "");
            BottomOptionsPopup dialog = new BottomOptionsPopup(albumActivity);
            dialog.addOption(albumActivity.getString(R.string.show_big_view), new PhotoEnlargeClickListener(albumActivity, albumList));
            dialog.addOption(albumActivity.getString(R.string.delete), new PhotoDeleteClickListener(albumActivity, albumList));
            dialog.showAtLocation(albumActivity.binding.rootLayout, 81, 0, 0);
        }
    }
}

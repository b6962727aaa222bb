/*
 * Asks the user to confirm deleting an album photo. A click logs the delete event and shows a
 * cancelable confirm dialog. Only the confirm button acts: it goes through
 * AlbumDeleteConfirmListener, which sends the delete request for this photo.
 */
package app.mine.callbacks;

import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.bean.AlbumList;
import com.solrilix.dralerel.mine.ui.AlbumActivity;
import com.solrilix.dralerel.mine.view.dialog.DraleRelDialog;

public final class PhotoDeleteClickListener implements View.OnClickListener {
    public final AlbumActivity activity;
    public final AlbumList album;

    public PhotoDeleteClickListener(AlbumActivity albumActivity, AlbumList albumList) {
        this.activity = albumActivity;
        this.album = albumList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlbumActivity albumActivity = this.activity;
        AlbumList albumList = this.album;
        albumActivity.logEvent("ME_AlbumPage_PIcDelete", "click", "", "");
        DraleRelDialog.Builder builder = new DraleRelDialog.Builder();
        builder.title = albumActivity.getString(R.string.delete_photo_hint);
        builder.cancelable = true;
        String confirm = albumActivity.getString(R.string.confirm);
        // The listener captures the same activity and photo, so confirming deletes the photo whose
        // options were opened.
        AlbumDeleteConfirmListener listener = new AlbumDeleteConfirmListener(albumActivity, albumList);
        builder.confirmText = confirm;
        builder.confirmListener = listener;
        String cancel = albumActivity.getString(R.string.cancel);
        builder.cancelText = cancel;
        // Cancel has no listener, so choosing it sends nothing.
        builder.cancelListener = null;
        builder.style = DraleRelDialog.DialogStyle.CONFIRM;

        DraleRelDialog dialog = builder.build(albumActivity);
        dialog.show();
    }
}

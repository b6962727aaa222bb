/*
 * Handles the reply to saving newly uploaded album photos on the profile edit screen. The payload
 * is parsed as an album save response. On success the loading indicator is hidden and a user-info
 * save event is dispatched. The activity's album list is then replaced with the server's photos
 * before the photo views are refreshed.
 */
package app.mine.callbacks;

import app.common.session.LoginAwareResponse;
import app.common.util.CommonUtils;
import app.dynamic.nav.EventBus;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.bean.AlbumList;
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import dralerel_user.User;

public class AlbumSaveCallback extends LoginAwareResponse {
    public final ModifyInfoActivity activity;

    public AlbumSaveCallback(ModifyInfoActivity activity){
        this.activity = activity;
    }

    @Override
    public GeneratedMessageV3 onDataReady(Object object) throws InvalidProtocolBufferException {
        Common.Response response = (Common.Response) object;
        return User.AlbumSaveResp.parseFrom(response.getData().getValue());
    }

    @Override
    public void onSuccess(GeneratedMessageV3 response) {
        User.AlbumSaveResp albumSaveResp = (User.AlbumSaveResp) response;
        // Loading is hidden before the destroyed check, so this runs even when the screen is
        // already closed.
        activity.hideLoading();
        if (CommonUtils.isActivityDestroyed(activity)) return;

        EventBus.dispatch(activity, "saveUserInfo", null);

        // Only a reply with at least one photo replaces the albums; an empty list leaves the
        // current albums and views untouched.
        if (albumSaveResp != null && albumSaveResp.getListList() != null && albumSaveResp.getListList().size() > 0) {
            activity.albums.clear();
            for (int i = 0; i < albumSaveResp.getListList().size(); i++) {
                AlbumList album = new AlbumList();
                album.photoUrl = albumSaveResp.getList(i).getUrl();
                album.photoUrlSmall = albumSaveResp.getList(i).getThumbnail();
                album.id = albumSaveResp.getList(i).getId();
                album.position = albumSaveResp.getList(i).getPosition();
                activity.albums.add(album);
            }
            ModifyInfoActivity.refreshPhotos(activity);
        }
    }


    @Override
    public void onFailed(int code, String msg) {
        // Every failure code gets the same upload-failed toast.
        activity.hideLoading();
        BunToast.showShort(activity.getString(R.string.upload_fail));
    }
}

/*
 * Turns the server's album list reply into AlbumList entries on the profile-edit screen.
 * onDataReady decodes the payload into an AlbumListResp. onSuccess then replaces the activity's
 * albums with one entry per item and asks the activity to redraw its photos. A failure does
 * nothing, so the previous list stays.
 */
package app.mine.callbacks;

import app.common.session.LoginAwareResponse;

import com.solrilix.dralerel.mine.bean.AlbumList;
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import dralerel_user.User;

public class AlbumListCallback extends LoginAwareResponse {
    public final ModifyInfoActivity activity;

    public AlbumListCallback(ModifyInfoActivity modifyInfoActivity) {
        this.activity = modifyInfoActivity;
    }

    @Override // app.common.session.LoginAwareResponse
    public GeneratedMessageV3 onDataReady(Object data) throws InvalidProtocolBufferException {
        // The typed reply travels as an Any inside Common.Response. getValue() yields its raw
        // bytes, which parseFrom decodes.
        return User.AlbumListResp.parseFrom(((Common.Response) data).getData().getValue());
    }

    @Override // app.common.session.LoginAwareResponse
    public void onFailed(int code, String msg) {
    }

    @Override // app.common.session.LoginAwareResponse
    public void onSuccess(GeneratedMessageV3 generatedMessageV3) {
        User.AlbumListResp albumListResp = (User.AlbumListResp) generatedMessageV3;
        // Clearing first makes the reply replace the list instead of adding to it. An empty reply
        // leaves no photos, and the redraw still runs.
        this.activity.albums.clear();
        for (int i = 0; i < albumListResp.getListList().size(); i++) {
            AlbumList albumList = new AlbumList();
            albumList.id = albumListResp.getList(i).getId();
            albumList.photoUrl = albumListResp.getList(i).getUrl();
            albumList.photoUrlSmall = albumListResp.getList(i).getThumbnail();
            albumList.position = albumListResp.getList(i).getPosition();
            albumList.totalLike = albumListResp.getList(i).getTotalLike();
            albumList.alreadyLike = albumListResp.getList(i).getAlreadyLike();
            // alreadyAccost is read from the response as a whole, not from the item, so every
            // entry gets the same value.
            albumList.alreadyAccost = albumListResp.getAlreadyAccost();
            this.activity.albums.add(albumList);
        }
        ModifyInfoActivity.refreshPhotos(this.activity);
    }
}

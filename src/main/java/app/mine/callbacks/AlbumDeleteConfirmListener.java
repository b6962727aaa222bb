/*
 * Sends the request that deletes one album photo after the user confirms. The photo's id goes into
 * a delete request that holds only that id. The request is packed into the shared common request
 * envelope and sent through MineRequest. The reply goes to an AlbumDeleteCallback bound to the
 * same activity.
 */
package app.mine.callbacks;

import android.view.View;

import com.solrilix.dralerel.mine.bean.AlbumList;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.mine.ui.AlbumActivity;
import com.google.protobuf.Any;

import dralerel_user.User;

import java.util.Objects;

import app.network.ApiClient;

public final class AlbumDeleteConfirmListener implements View.OnClickListener {
    public final AlbumActivity activity;
    public final AlbumList album;

    public AlbumDeleteConfirmListener(AlbumActivity albumActivity, AlbumList albumList) {
        this.activity = albumActivity;
        this.album = albumList;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AlbumActivity albumActivity = this.activity;
        String albumId = this.album.id;
        MineRequest mineRequest = MineRequest.getInstance();
        AlbumDeleteCallback resp = new AlbumDeleteCallback(albumActivity);
        Objects.requireNonNull(mineRequest);

        // The request is built from the inside out: the typed delete message, then Any.pack, then
        // getCommonRequest(...).build(), then the service call. doRequest sends the result and
        // hands the reply to resp.
        mineRequest.doRequest(
                ApiClient.getInstance().service.deleteAlbum(
                        mineRequest.getCommonRequest(
                                Any.pack(
                                        User.AlbumDeleteReq.newBuilder().addIds(albumId).build()
                                )
                        ).build()
                ),
                resp
        );
    }
}

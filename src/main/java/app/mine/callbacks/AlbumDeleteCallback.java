/*
 * Turns the server's reply to deleting an album photo into the album screen's new photo list. The
 * reply's payload is parsed as a delete response. On success a user-info save event is dispatched,
 * the activity's album list is rebuilt from the photos the server returns, and that list is copied
 * into the adapter, which is redrawn. A failure shows either the server's message or a generic
 * network message, chosen by the code.
 */
package app.mine.callbacks;

import app.common.session.LoginAwareResponse;
import app.common.util.CommonUtils;
import app.dynamic.nav.EventBus;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.mine.adapter.AlbumAdapter;
import com.solrilix.dralerel.mine.bean.AlbumList;
import com.solrilix.dralerel.mine.ui.AlbumActivity;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.GeneratedMessageV3;

import common.Common;

import dralerel_user.User;

import java.io.IOException;
import java.util.List;

public class AlbumDeleteCallback extends LoginAwareResponse {
    public final AlbumActivity activity;

    public AlbumDeleteCallback(AlbumActivity activity){
        this.activity = activity;
    }

    @Override
    public GeneratedMessageV3 onDataReady(Object object){
        User.AlbumDeleteResp albumDeleteResp = null;
        try {
            Common.Response response = (Common.Response) object;
            // The payload bytes are parsed as an album delete response; a parse error leaves the
            // result null.
            albumDeleteResp = User.AlbumDeleteResp.parseFrom(response.getData().getValue());
        }catch (IOException e){

        }
        return albumDeleteResp;
    }

    @Override
    public void onSuccess(GeneratedMessageV3 response){
        User.AlbumDeleteResp resp = (User.AlbumDeleteResp) response;
        // Returns before any list or view is touched once the activity is gone.
        if (CommonUtils.isActivityDestroyed(activity)) return;

        EventBus.dispatch(activity, "saveUserInfo", null);

        List<User.AlbumDeleteResp.Photo> list = resp.getListList();
        // The server's list replaces the local one wholesale and keeps the server's order, so any
        // photo missing from the reply disappears from the screen.
        activity.albumList.clear();

        for (int i = 0; i < list.size(); i++) {
            AlbumList albumList = new AlbumList();
            User.AlbumDeleteResp.Photo photo = list.get(i);
            albumList.id = photo.getId();
            albumList.photoUrl = photo.getUrl();
            albumList.photoUrlSmall = photo.getThumbnail();
            albumList.position = photo.getPosition();
            activity.albumList.add(albumList);
        }

        AlbumAdapter adapter = activity.adapter;
        List<AlbumList> albumLists = activity.albumList;

        // The adapter keeps its own list, so it is cleared and refilled from the activity list; an
        // empty reply leaves it empty.
        adapter.albums.clear();
        if (albumLists != null && albumLists.size() > 0) {
            adapter.albums.addAll(albumLists);
        }
        adapter.notifyDataSetChanged();

        BunToast.showShort(R.string.delete_photo_s);
    }

    @Override
    public void onFailed(int code,String msg){
        // Codes above ConstantKt.ERROR_CODE show the server's message as it is; any other code
        // gets the network-check text.
        if (code > ConstantKt.ERROR_CODE) {
            BunToast.showShort(msg);
        } else {
            BunToast.showShort(activity.getString(R.string.error_check_network));
        }
    }
}

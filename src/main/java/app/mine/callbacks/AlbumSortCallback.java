/*
 * Reacts to the reply to reordering album photos. The payload is parsed as a sort response, but
 * none of its fields are read. Success only dispatches a user-info save event while the activity
 * is alive. Failure does nothing, so the screen keeps whatever order it already shows.
 */
package app.mine.callbacks;

import app.common.session.LoginAwareResponse;
import app.common.util.CommonUtils;
import app.dynamic.nav.EventBus;

import com.solrilix.dralerel.mine.ui.AlbumActivity;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;

import common.Common;

import dralerel_user.User;

public class AlbumSortCallback extends LoginAwareResponse  {
    public final AlbumActivity activity;

    public AlbumSortCallback(AlbumActivity activity){
        this.activity = activity;
    }

    @Override
    public GeneratedMessageV3 onDataReady(Object object) throws InvalidProtocolBufferException {
        Common.Response response = (Common.Response) object;
        return User.AlbumSortResp.parseFrom(response.getData().getValue());
    }

    @Override
    public void onSuccess(GeneratedMessageV3 response){
        if (CommonUtils.isActivityDestroyed(activity)) return;

        EventBus.dispatch(activity, "saveUserInfo", null);
    }

    @Override
    public void onFailed(int code,String msg){

    }
}

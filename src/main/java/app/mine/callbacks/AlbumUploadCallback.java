/*
 * Bridges a finished photo upload to the album save request. Each uploaded URL becomes a photo
 * entry that carries only its URL, in upload order. All of them go into one album save request,
 * whose reply AlbumSaveCallback handles. A result reported through onResult hides the loading
 * indicator and shows the upload-failed toast.
 */
package app.mine.callbacks;

import app.network.ApiClient;
import app.core.feature.upload.listener.UploadResultListener;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.Any;

import dralerel_user.User;

import java.util.ArrayList;
import java.util.List;

public class AlbumUploadCallback implements UploadResultListener {
    public final ModifyInfoActivity activity;

    public AlbumUploadCallback(ModifyInfoActivity activity){
        this.activity = activity;
    }
    @Override
    public void uploadSuccess(List<String> list) {
        // An empty URL list still sends a save request with no photos.
        List<User.AlbumSaveReq.Photo> photoList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            User.AlbumSaveReq.Photo photo = User.AlbumSaveReq.Photo.newBuilder().setUrl(list.get(i)).build();
            photoList.add(photo);
        }
        MineRequest request = MineRequest.getInstance();
        AlbumSaveCallback callback = new AlbumSaveCallback(activity);
        request.doRequest(ApiClient.getInstance().service
                .saveAlbum(request.getCommonRequest(Any.pack(User.AlbumSaveReq.newBuilder().addAllList(photoList).build())).build()),
                callback);
    }

    @Override
    public void onResult(List<String> failedUrls, List<String> successUrls){
        // Neither the failed nor the successful URL list is read here.
        activity.hideLoading();
        BunToast.showShort(activity.getString(R.string.upload_fail));
    }
}

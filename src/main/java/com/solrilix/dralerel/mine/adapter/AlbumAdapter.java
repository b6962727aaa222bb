/*
 * Displays album photo thumbnails in a RecyclerView and turns taps on them into either an owner
 * action or a full-screen preview. Binding records the item and position on each holder, and the
 * click handler set once in the holder constructor reads those values, so it acts on what the
 * holder currently shows. The click path casts the listener to an AlbumActivity listener and reads
 * that activity's owner flag, album list and album user id. The adapter also serves as the host
 * for the item-touch callback through the interface it implements.
 */
package com.solrilix.dralerel.mine.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.dynamic.common.ImgPerviewBean;
import com.solrilix.dralerel.dynamic.ui.DynamicImgActivity;
import com.solrilix.dralerel.mine.bean.AlbumList;
import com.solrilix.dralerel.mine.helper.MyItemTouchCallback;
import com.solrilix.dralerel.mine.ui.AlbumActivity;
import com.facebook.drawee.view.SimpleDraweeView;

import app.thread.MainHandler;
import app.callback.TypedMarker;
import app.mine.callbacks.AlbumItemClickRunnable;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter
        extends RecyclerView.Adapter
        implements MyItemTouchCallback.AdapterHost {

    /**
     * Final list that callers change in place; the item count and binding read it directly.
     */
    public final List<AlbumList> albums = new ArrayList<>();
    /**
     * When set it must be an AlbumActivity.AlbumActivityListener, because the click handler casts
     * it to that type; while it is null, taps do nothing.
     */
    public TypedMarker listener;

    @Override
    public int getItemCount() {
        return albums.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createAlbumHolder(parent);
    }

    @NonNull
    public AlbumHolder createAlbumHolder(@NonNull ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        View itemView = inflater.inflate(R.layout.item_photo_album, parent, false);
        AlbumHolder holder = new AlbumHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        AlbumHolder ah = (AlbumHolder) holder;
        AlbumList item = this.albums.get(position);
        // The click listener is created once per holder, so it relies on these two fields being
        // refreshed on every bind.
        ah.album = item;
        ah.position = position;
        // With no small photo URL the image is cleared, so a recycled cell does not keep the
        // previous cover.
        if (!TextUtils.isEmpty(item.photoUrlSmall)) {
            app.image.ImageLoader.loadImage(ah.coverView, item.photoUrlSmall, R.drawable.bg_f3f5f8, R.drawable.bg_f3f5f8);
        } else {
            ah.coverView.setImageURI((String) null);
        }
    }

    public class AlbumHolder extends RecyclerView.ViewHolder {

        public final SimpleDraweeView coverView;
        public AlbumList album;
        /**
         * Position at the last bind, used as the starting index of the preview.
         */
        public int position;

        public AlbumHolder(@NonNull View itemView) {
            super(itemView);
            AlbumHolder self = this;
            this.coverView = itemView.findViewById(R.id.item_album);
            coverView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlbumAdapter outer = self.getOuter();
                    if (outer.listener != null) {
                        AlbumList album = self.album;
                        int position = self.position;
                        // The cast throws ClassCastException for any other TypedMarker
                        // implementation.
                        AlbumActivity.AlbumActivityListener listener = (AlbumActivity.AlbumActivityListener) outer.listener;
                        listener.activity.logEvent("ME_AlbumPage_Pic", "click", "", "");
                        // Owners get the album action posted on the main handler 300 ms later;
                        // everyone else gets the preview.
                        if (listener.activity.isOwner) {
                            MainHandler.handler.postDelayed(new AlbumItemClickRunnable(listener.activity, album), 300L);
                        } else {
                            //预览图片
                            ArrayList<ImgPerviewBean> lsit = new ArrayList<>();
                            // The preview is built from the activity's album list rather than this
                            // adapter's list, and the tapped position indexes into it.
                            for (int i = 0; i < listener.activity.albumList.size(); i++) {
                                AlbumList albumList = listener.activity.albumList.get(i);
                                // Each entry takes the album user id from the activity, plus the
                                // photo's id, full-size URL, accost flag, like flag and like
                                // total.
                                lsit.add(new ImgPerviewBean(listener.activity.albumUserId, albumList.alreadyAccost, albumList.id, albumList.photoUrl, "", albumList.alreadyLike, albumList.totalLike));
                            }

                            // With an empty activity album list nothing is opened.
                            if (lsit.size() > 0) {
                                DynamicImgActivity.start(listener.activity, lsit, position, true);
                            }
                        }
                    }
                }
            });

        }

        /**
         * Gives the anonymous click listener a handle on the enclosing adapter, since inside that
         * listener "this" is the listener itself.
         */
        final AlbumAdapter getOuter() {
            return AlbumAdapter.this;
        }

    }

}

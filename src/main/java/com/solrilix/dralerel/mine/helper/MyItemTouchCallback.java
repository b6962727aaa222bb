/*
 * Handles drag reordering of album items in a RecyclerView through ItemTouchHelper. The host
 * adapter and activity are reached through marker interfaces but cast to AlbumAdapter and
 * AlbumActivity, so only those classes work as hosts. While the finger moves, onMove reorders the
 * adapter's albums list one step at a time. When the gesture ends, clearView restores the item's
 * look, copies the new order into the activity and posts the ordered ids to the server. The saved
 * background fields belong to the callback instance, so they are shared by every item it handles.
 */
package com.solrilix.dralerel.mine.helper;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.mine.adapter.AlbumAdapter;
import com.solrilix.dralerel.mine.bean.AlbumList;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.mine.ui.AlbumActivity;
import com.google.protobuf.Any;

import app.mine.callbacks.AlbumSortCallback;
import app.network.ApiClient;

import dralerel_user.User;

import java.util.Collections;
import java.util.List;

public class MyItemTouchCallback extends ItemTouchHelper.Callback {
    /**
     * Cast to AlbumAdapter in onMove and onSwiped, so any other implementation throws
     * ClassCastException there.
     */
    public final AdapterHost adapterHost;
    public Drawable originalBackground = null; // ItemView原背景
    /**
     * -1 marks the colour as not yet captured; 0 records that the item had no background drawable
     * at all.
     */
    public int originalColor = -1; // ItemView原背景颜色

    /**
     * Set from outside after construction. When null, clearView restores the look but skips
     * syncing the activity and sending the sort request.
     */
    public ActivityHost activityHost;


    public MyItemTouchCallback(AdapterHost adapterHost) {
        this.adapterHost = adapterHost;
    }

    /**
     * 设置拖动方向，不允许滑动删除
     */
    @Override
    public int getMovementFlags(RecyclerView recyclerView,
                                RecyclerView.ViewHolder viewHolder) {
        // Grid items may be dragged in all four directions and list items only vertically; swipe
        // flags are 0 in both cases.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else {
            final int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        }
    }

    /**
     * 是否允许长按唤起
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // With long-press drag off, a long press alone does not start a drag.
        return false;
    }

    /**
     * 是否允许滑动
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return true;
    }

    /**
     * 当Item被拖动时响应
     */
    @Override
    public boolean onMove(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Example: moving from 1 to 4 swaps (1,2), (2,3), (3,4), so the dragged album lands at 4
        // and albums 2 to 4 each shift up by one.
        final int fromPosition = viewHolder.getAdapterPosition();
        final int toPosition = target.getAdapterPosition();
        AlbumAdapter adapter = (AlbumAdapter) this.adapterHost;
        // 交换Item对应的数据
        if (fromPosition < toPosition)
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(adapter.albums, i, i + 1);
            }
        else for (int i = fromPosition; i > toPosition; i--) {
            Collections.swap(adapter.albums, i, i - 1);
        }
        // A single notifyItemMoved with the original endpoints matches the net effect of the chain
        // of swaps, giving one move animation.
        adapter.notifyItemMoved(fromPosition, toPosition);
        return true;
    }

    /**
     * 当Item滑动删除时响应
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int i) {
        int adapterPosition = viewHolder.getAdapterPosition();
        AlbumAdapter adapter = (AlbumAdapter) this.adapterHost;
        // The data is removed before notifying, so the adapter's count already matches when
        // RecyclerView asks for it.
        adapter.albums.remove(adapterPosition);
        adapter.notifyItemRemoved(adapterPosition);
    }


    /**
     * 当ItemView选择状态发生改变时响应
     */
    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        if (actionState != ItemTouchHelper.ACTION_STATE_IDLE) {


            // The background is captured only on the first selection, when both sentinels are
            // still unset; later drags reuse that captured value.
            if ((originalBackground == null) && (originalColor == -1)) {
                Drawable background = viewHolder.itemView.getBackground();
                if (background == null) {
                    originalColor = 0;
                } else {
                    originalBackground = background;
                }
            }
            // While dragged or swiped, the item is drawn on a transparent background.
            viewHolder.itemView.setBackgroundColor(viewHolder.itemView.getContext().getResources().getColor(R.color.transparent));
        }

        super.onSelectedChanged(viewHolder, actionState);
    }

    /**
     * 当动画已经结束时响应
     */
    @Override
    public void clearView(RecyclerView recyclerView,
                          RecyclerView.ViewHolder viewHolder) {


        super.clearView(recyclerView, viewHolder);

        // Alpha is reset because onChildDraw fades the item during a swipe.
        viewHolder.itemView.setAlpha(1.0f);
        if (originalBackground != null)
            viewHolder.itemView.setBackgroundDrawable(originalBackground);
        if (originalColor != -1)
            viewHolder.itemView.setBackgroundColor(originalColor);


        if (this.activityHost != null) {
            AlbumList album;
            AlbumActivity albumActivity = (AlbumActivity) this.activityHost;
            List<AlbumList> albums = albumActivity.adapter.albums;
            // An empty or null adapter list leaves the activity's list and pendingIds untouched
            // and sends nothing.
            if (albums != null && albums.size() > 0) {
                albumActivity.albumList.clear();
                albumActivity.albumList.addAll(albums);
                albumActivity.pendingIds.clear();
                // The ids are collected in the adapter's current order, so the request carries the
                // order exactly as displayed after the drop.
                for (int i = 0; i < albums.size(); i++) {
                    album = albums.get(i);
                    albumActivity.pendingIds.add(album.id);
                }
                if (albumActivity.pendingIds.size() > 0) {
                    // 提交新的相册排序
                    MineRequest request = MineRequest.getInstance();
                    List<String> ids = albumActivity.pendingIds;
                    AlbumSortCallback callback = new AlbumSortCallback(albumActivity);
                    // The sort request is sent on every drag end, even when the order did not
                    // change.
                    request.doRequest(ApiClient.getInstance().service
                            .sortAlbum(request.getCommonRequest(Any.pack(User.AlbumSortReq.newBuilder().addAllIds(ids).build()))
                            .build()), callback);
                }
            }
        }


    }

    @Override
    public void onChildDraw(Canvas c,
                            RecyclerView recyclerView,
                            RecyclerView.ViewHolder viewHolder,
                            float dX, float dY,
                            int actionState,
                            boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            // 设置Item开始滑动时的透明度
            final float alpha = 1.0f - Math.abs(dX) / (float) viewHolder.itemView.getWidth();
            viewHolder.itemView.setAlpha(alpha);
            viewHolder.itemView.setTranslationX(dX);
        } else {
            super.onChildDraw(
                    c,
                    recyclerView,
                    viewHolder,
                    dX, dY,
                    actionState,
                    isCurrentlyActive);
        }
    }

    /**
     * Marker types with no methods; the real type is recovered by casting.
     */
    public interface AdapterHost {
    }

    public interface ActivityHost {
    }
}

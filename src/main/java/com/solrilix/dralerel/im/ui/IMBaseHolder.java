/*
 * Base RecyclerView holder for chat message rows, with subclasses supplying initView and refresh.
 * The constructor calls initView with the item view, so it runs before any subclass field
 * initializers, and those initializers overwrite whatever initView assigned to an initialized
 * field. Binding code must set message, position and messages before calling bindTime or
 * bindSendStatus, which read them to toggle the time, progress and failure views.
 */
package com.solrilix.dralerel.im.ui;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.util.CommonUtils;

import com.solrilix.dralerel.im.bean.IMMsg;
import com.facebook.drawee.view.SimpleDraweeView;

import app.im.convert.IMCore;
import app.im.input.TaAvatarClickListener;
import app.core.feature.im.input.ImageLoadCallback;

import java.util.List;

public abstract class IMBaseHolder extends RecyclerView.ViewHolder {
    public static final int NO_VALUE = 0;
    public Float ratio = 0f;
    public Integer positionTag;
    public IMMsg message;
    public int position;

    public List<IMMsg> messages;

    public IMBaseHolder(@NonNull View itemView) {
        super(itemView);
        initView(itemView);
    }

    public abstract void refresh();

    public abstract void initView(View value);

    public void showViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }

    public void hideViews(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Example: the previous message is at 1,000,000 ms and this one at 1,170,000, so 170,000 is
     * less than 180,000 and the time is hidden. At 1,180,000 the time shows. The first row
     * compares against 0, so its time shows whenever it is at least 180,000 ms.
     */
    public void bindTime(AppCompatTextView timeView) {
        long time = message.getTime();
        // show the time only if at least 3 minutes passed since the previous message
        boolean shouldShowTime = time - 180000 >= (position > 0 ? messages.get(position - 1).getTime() : 0L);
        String messageId = message.getMessageId();
        // Visibility is recomputed on every bind, since the neighbouring row may have changed
        // even when the view was last bound to the same message.
        if (shouldShowTime) {
            timeView.setVisibility(View.VISIBLE);
            String d = CommonUtils.formatChatTime(timeView.getContext(), time);
            timeView.setText(d);
        } else {
            timeView.setVisibility(View.GONE);
        }
        timeView.setTag(messageId);
    }

    /**
     * Only sending shows the progress bar and only fail shows the failure view; every other status
     * hides both, using INVISIBLE so the layout keeps their space.
     */
    public void bindSendStatus(ProgressBar pb, View failView) {
        switch (message.getMessageStatusType()) {
            case sending://0, // 发送中
                pb.setVisibility(View.VISIBLE);
                failView.setVisibility(View.INVISIBLE);
                break;
            case fail://2, // 发送失败
                pb.setVisibility(View.INVISIBLE);
                failView.setVisibility(View.VISIBLE);
                break;
            case success://1, // 发送成功
            case read://3, // 已读
            case unread://4, // 未读
            default:
                pb.setVisibility(View.INVISIBLE);
                failView.setVisibility(View.INVISIBLE);
                break;
        }
    }

    public void loadImage(String url, SimpleDraweeView defaultV, SimpleDraweeView simpleDraweeView) {
        IMCore.getInstance().pullOtherLocalData(url, new ImageLoadCallback(defaultV, simpleDraweeView));
    }

    /**
     * Sets a listener only for an Integer tag; a null or non-Integer tag, or the single excluded
     * id compared as a string, leaves the view's existing listener as it was.
     */
    public void bindClickListener(Object tag, View view) {
        if (tag != null && tag instanceof Integer) {
            if ((tag + "").equals("12008627")) {
                return;
            }

            view.setOnClickListener(new TaAvatarClickListener(tag));
        }
    }


}

/*
 * Fills the dynamic banner of a conversation screen from a ShowDynamicBean. Once the stored
 * "im_show_dy_time" value falls on today, the banner is hidden for the rest of that day. This
 * observer only reads that key and never writes it. Otherwise the bean's pictures or audio decide
 * whether the banner shows. The title, relative time and click handler are then all set from the
 * same bean.
 */
package app.im.input;

import android.view.View;

import androidx.lifecycle.Observer;

import app.util2.MmkvStore;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.im.bean.ShowDynamicBean;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.tencent.mmkv.MMKV;

import prilatro.Dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicObserver implements Observer {
    public final ConversationActivity activity;
    public DynamicObserver(ConversationActivity conversationActivity) {
        this.activity = conversationActivity;
    }
    @Override
    public final void onChanged(Object obj) {
        ConversationActivity conversationActivity = this.activity;
        ShowDynamicBean showDynamicBean = (ShowDynamicBean) obj;
        Intrinsics.checkNotNullParameter(conversationActivity, "this$0");
        Intrinsics.checkNotNullParameter("im_show_dy_time", "key");
        MMKV mmkv = MmkvStore.mmkv;
        // -1 is the fallback both when no MMKV store exists and when the key was never written.
        long lastShowTime = -1L;
        if (mmkv != null) {
            Intrinsics.checkNotNull(mmkv);
            lastShowTime = mmkv.decodeLong("im_show_dy_time", -1L);
        }
        if (app.common.util.CommonUtils.isToday(lastShowTime)) {
            conversationActivity.getDataBinding().dynamicBanner.setVisibility(View.GONE);
            return;
        }
        // The server timestamp, not the device clock, is the reference for the relative publish
        // time below. It is also handed to the click listener.
        Dynamic.DynamicInfo dyBean = showDynamicBean.getDyBean();
        long serverTimeStamp = showDynamicBean.getServerTimeStamp();
        if (dyBean != null) {
            // pictures show the first image, audio shows a placeholder with a play icon
            if (!dyBean.getMedia().getPicsList().isEmpty()) {
                // A bean with both pictures and audio takes this branch. Only the first picture is
                // loaded, and the play icon is made invisible while keeping its space.
                conversationActivity.getDataBinding().dynamicBanner.setVisibility(View.VISIBLE);
                Dynamic.MediaInfo mediaInfo = dyBean.getMedia().getPicsList().get(0);
                conversationActivity.getDataBinding().dynamicPlayIcon.setVisibility(View.INVISIBLE);
                app.image.ImageLoader.loadImage(conversationActivity.getDataBinding().dynamicImage, mediaInfo.getUrl());
            } else if (!dyBean.getMedia().getAudiosList().isEmpty()) {
                conversationActivity.getDataBinding().dynamicBanner.setVisibility(View.VISIBLE);
                conversationActivity.getDataBinding().dynamicImage.setImageResource(R.drawable.bg_shape_button_8);
                conversationActivity.getDataBinding().dynamicPlayIcon.setVisibility(View.VISIBLE);
                conversationActivity.getDataBinding().dynamicPlayIcon.setImageResource(R.drawable.ic_im_audio_send);
            } else {
                // Without pictures or audio the banner is hidden, yet the title, time and click
                // listener below are still set on it.
                conversationActivity.getDataBinding().dynamicBanner.setVisibility(View.GONE);
            }
            // 0 is View.VISIBLE, so the "show" event is logged only in the picture and audio
            // cases.
            if (conversationActivity.getDataBinding().dynamicBanner.getVisibility() == 0) {
                StatEntity statEntity = new StatEntity("show");
                AliyunLogUtil.INSTANCE.addEntityLog("moment_in_im", statEntity);
            }
            String text = dyBean.getText();
            // A null text throws a NullPointerException here. An empty one falls back to the
            // im_dy_not_title string.
            Intrinsics.checkNotNullExpressionValue(text, "bean.text");
            if (text.length() > 0) {
                conversationActivity.getDataBinding().dynamicTitle.setText(dyBean.getText());
            } else {
                conversationActivity.getDataBinding().dynamicTitle.setText(conversationActivity.getString(R.string.im_dy_not_title));
            }
            conversationActivity.getDataBinding().dynamicTime.setText(app.common.util.CommonUtils.formatRelativeTime(conversationActivity.getDataBinding().dynamicTime.getContext(), Long.valueOf(dyBean.getPublishTime()), Long.valueOf(serverTimeStamp)));
            conversationActivity.getDataBinding().dynamicBanner.setOnClickListener(new DynamicOpenListener(dyBean, serverTimeStamp));
            return;
        }
        conversationActivity.getDataBinding().dynamicBanner.setVisibility(View.GONE);
    }
}

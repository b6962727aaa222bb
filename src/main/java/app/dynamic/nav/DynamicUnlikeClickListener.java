/*
 * Sends a dislike for the post held by the more-options holder, then logs a click event if the
 * source is 1. The post id feeds two things: an UnlikeDynamicCallback wrapped in
 * DynamicUnlikeCallback to receive the response, and a DynamicUnlikeReq. That request is packed
 * into the common request envelope and sent through the dynamic service's unlike call.
 */
package app.dynamic.nav;

import android.view.View;

import app.dynamic.callback2.DynamicUnlikeCallback;
import app.dynamic.ui.UnlikeDynamicCallback;
import app.util.AppHelper;

import com.solrilix.dralerel.dynamic.net.DynamicRequest;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.google.protobuf.Any;

import common.Common;

import prilatro.Dynamic;

import kotlin.jvm.internal.Intrinsics;

public final class DynamicUnlikeClickListener implements android.view.View.OnClickListener {
    public final DynamicMoreDialogs.DynamicMoreClickListener viewHolder;

    public DynamicUnlikeClickListener(DynamicMoreDialogs.DynamicMoreClickListener viewHolder) {
        this.viewHolder = viewHolder;
    }

    public final void onClick(View view) {
        DynamicMoreDialogs.DynamicMoreClickListener holder = this.viewHolder;
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // A null post id makes the following check throw, before any callback or request is built.
        String dynamicId = holder.dynamicInfo.getDynamicId();
        Intrinsics.checkNotNullExpressionValue(dynamicId, "dynamicInfo.dynamicId");
        Intrinsics.checkNotNullParameter(dynamicId, "dynamicId");
        UnlikeDynamicCallback unlikeCallback = new UnlikeDynamicCallback(dynamicId);
        Intrinsics.checkNotNullParameter(dynamicId, "dynamicId");
        DynamicRequest request = DynamicRequest.FollowRequests.instance;
        DynamicUnlikeCallback responseCallback = new DynamicUnlikeCallback(unlikeCallback);
        Common.Request.Builder commonRequest;
        // Any.pack wraps the typed request so the shared envelope can carry it. The envelope
        // builder is built only when the service call is made on the next line.
        commonRequest = request.getCommonRequest(Any.pack(Dynamic.DynamicUnlikeReq.newBuilder().setDynamicId(dynamicId).build()));
        request.doRequest(request.dynamicService.unlike(commonRequest.build()), responseCallback);
        // The event is logged only after the request has been issued, and only for source 1.
        if (holder.source == 1) {
            String action = "click";
            String page = "Moment";
            AppHelper.logEntityWithExtra(action, page, AliyunLogUtil.INSTANCE, "Recommended_more_dislike_yes");
        }

    }
}

/*
 * Opens the topic page for a dynamic's tag when clicked, and logs a click event first. The tag,
 * name and description come through shared references, so the listener reads the values current at
 * click time, not those from construction.
 */
package app.dynamic.ui

import android.text.TextUtils
import android.view.View
import app.common.lifecycle.ActivityTracker
import app.util.AppHelper
import com.solrilix.dralerel.dynamic.ui.TopicDynamicActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import prilatro.Dynamic
import java.util.concurrent.atomic.AtomicReference

class TagClickListener(
    private val tagId: String?,
    private val tagBean: AtomicReference<Dynamic.TagInfo?>,
    private val item: Dynamic.DynamicInfo,
    private val name: AtomicReference<String?>,
    private val desc: AtomicReference<String?>
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Proceeds when no tagId was supplied or when the held tag differs from it; clicking the
        // tag that tagId already names does nothing.
        if (TextUtils.isEmpty(tagId) || tagBean.get()!!.tagId != tagId) {
            AliyunLogUtil.addEntityLog(
                "TagMoment_main_feedclick",
                StatEntity(
                    "click",
                    AppHelper.getCurrentUserId(),
                    tagBean.get()!!.tagName.en,
                    item.dynamicId
                )
            )
            TopicDynamicActivity.start(
                ActivityTracker.Holder.instance.topActivity,
                tagBean.get()!!.tagId, name.get(), desc.get(), tagBean.get()!!.tagIsFollow
            )
        }
    }
}

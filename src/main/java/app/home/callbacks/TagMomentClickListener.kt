/*
 * Click handler that logs a click event with the current user's gender and the tag id, then opens
 * TopicDynamicActivity for that tag. Title and description are read from the Ref.ObjectRef holders
 * only at click time, so their latest values are used. Each must hold a String or null, or the
 * cast throws.
 */
package app.home.callbacks

import android.view.View
import com.solrilix.dralerel.dynamic.ui.TopicDynamicActivity
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.ui.AllDynamicFragment
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import kotlin.jvm.internal.Ref

class TagMomentClickListener(
    val tagId: String,
    val fragment: AllDynamicFragment,
    val tagStr: Ref.ObjectRef<*>,
    val desc: Ref.ObjectRef<*>,
    val fromTopic: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        AliyunLogUtil.addEntityLog(
            "TagMoment_main_click",
            StatEntity(
                "click",
                User.getInstance().gender.toString(),
                tagId
            )
        )
        TopicDynamicActivity.start(
            fragment.context, tagId,
            tagStr.element as String?,
            desc.element as String?,
            fromTopic
        )
    }
}

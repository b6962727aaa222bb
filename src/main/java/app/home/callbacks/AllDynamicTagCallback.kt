/*
 * Turns a tag list response into clickable "#name" chips inside the fragment's flexbox.
 * onDataReady parses the response payload into a Dynamic.TagListRes, and onSuccess casts that
 * message back and rebuilds the chip row from scratch. For each tag, the name and description are
 * chosen for the current app language. Each chip's click listener receives the tag id, the
 * fragment, the chosen texts and the follow flag.
 */
package app.home.callbacks

import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.ItemDynamicTopicBinding
import com.solrilix.dralerel.main.ui.AllDynamicFragment
import com.google.android.flexbox.FlexboxLayout
import com.google.protobuf.GeneratedMessageV3
import common.Common
import prilatro.Dynamic
import java.util.Locale
import kotlin.jvm.internal.Ref
import app.common.session.LoginAwareResponse
import app.util2.DisplayUtils
import app.util2.LanguageUtils

class AllDynamicTagCallback(private val fragment: AllDynamicFragment) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(result: Any?): GeneratedMessageV3 {
        return Dynamic.TagListRes.parseFrom((result as Common.Response?)?.data?.value)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val res = message as Dynamic.TagListRes?
        if (res != null && fragment.context != null) {
            // The layout is cleared first so that a repeated response replaces the chips instead
            // of appending a second set.
            fragment.allDynamicBinding.tagsLayout.removeAllViews()
            val padding: Int = DisplayUtils.dpToPx(fragment.context!!, 20)
            val margin = DisplayUtils.dpToPx(fragment.context!!, 10)
            // This single params instance is assigned to every chip. Its 10dp top and left margins
            // and its minimum height apply to all of them alike.
            val params = FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            params.setMargins(margin, margin, 0, 0)
            for (info in res.listList) {
                val tagId = info.tagId
                val follow = info.tagIsFollow
                val current = LanguageUtils.getCurrentLanguage()
                val tagName = Ref.ObjectRef<String>()
                val tagDesc = Ref.ObjectRef<String>()
                val language = current.lowercase(Locale.getDefault())
                // Only "zh" and "es" have their own fields, and every other language falls back to
                // English. For example, "ES" lowercases to "es" and picks the Spanish texts, while
                // "fr" gets the English ones.
                if (language == "zh") {
                    tagDesc.element = info.tagDesc.zh
                    tagName.element = info.tagName.zh
                } else if (language == "es") {
                    tagDesc.element = info.tagDesc.es
                    tagName.element = info.tagName.es
                } else {
                    tagDesc.element = info.tagDesc.en
                    tagName.element = info.tagName.en
                }
                val itemDynamicTopicBinding = ItemDynamicTopicBinding.bind(
                    LayoutInflater.from(fragment.context).inflate(
                        R.layout.item_dynamic_topic, null, false
                    )
                )
                // The value named padding, which is 20dp converted to pixels, is used here as the
                // chip's minimum height.
                params.minHeight = padding
                itemDynamicTopicBinding.root.layoutParams = params
                itemDynamicTopicBinding.root.gravity = Gravity.CENTER
                itemDynamicTopicBinding.root.text = "#${tagName.element}"
                itemDynamicTopicBinding.root.setTextColor(Color.parseColor("#242930"))
                // The listener takes the Ref holders rather than plain strings, so it reads
                // whatever the holders contain when the chip is clicked.
                itemDynamicTopicBinding.root.setOnClickListener(
                    TagMomentClickListener(
                        tagId,
                        fragment,
                        tagName,
                        tagDesc,
                        follow
                    )
                )

                fragment.allDynamicBinding.tagsLayout.addView(itemDynamicTopicBinding.root)
            }
        }
    }
}

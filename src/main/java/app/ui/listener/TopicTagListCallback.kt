/*
 * Handles the tag list response for a topic page. onDataReady unpacks the payload of a common
 * response into a tag list. onSuccess writes each tag's localized name, description and follow
 * state into the fragment and its view binding.
 */
package app.ui.listener

import android.view.View
import app.common.session.LoginAwareResponse
import app.util2.LanguageUtils
import com.solrilix.dralerel.dynamic.ui.fragment.TopicDynamicListFragment
import com.solrilix.dralerel.widget.TopicTagViewGroup
import com.google.protobuf.GeneratedMessageV3
import common.Common
import prilatro.Dynamic
import java.util.Locale

class TopicTagListCallback(private val fragment: TopicDynamicListFragment): LoginAwareResponse<GeneratedMessageV3>() {
    @Throws(Exception::class)
    override fun onDataReady(data: Any?): GeneratedMessageV3? {
        // Parsing errors propagate to the caller, as the @Throws annotation declares.
        val resp = data as Common.Response?
        val res = Dynamic.TagListRes.parseFrom(resp?.data?.value)
        return res
    }

    override fun onFailed(code: Int, msg: String?) {
        // Only delegates to the base class handling.
        super.onFailed(code, msg)
    }

    override fun onSuccess(message: GeneratedMessageV3?) {
        val res = message as Dynamic.TagListRes?
        if (res != null) {
            // Each item overwrites the same fragment fields, so with several tags the page ends up
            // showing the last one.
            for (item in res.listList) {
                val bean = TopicTagViewGroup.TagsBean()
                // The language is lowercased first, so "ZH" picks Chinese; any language other than
                // zh or es falls back to English.
                when (LanguageUtils.getCurrentLanguage().lowercase(Locale.getDefault())) {
                    "zh" -> {
                        bean.tagStr = item.tagName.zh
                        bean.desc = item.tagDesc.zh
                    }
                    "es" -> {
                        bean.tagStr = item.tagName.es
                        bean.desc = item.tagDesc.es
                    }
                    else -> {
                        bean.tagStr = item.tagName.en
                        bean.desc = item.tagDesc.en
                    }
                }

                bean.tagId = item.tagId
                // A tagIsHot of 1 marks the tag as hot; any other value, 0 included, does not.
                bean.isHot = item.tagIsHot == 1
                fragment.tagName = bean.tagStr
                fragment.tagDesc = bean.desc
                fragment.allDynamicBinding.tagNameText.text = fragment.tagName
                fragment.allDynamicBinding.tagNameTitle.text = fragment.tagName
                fragment.allDynamicBinding.tagDescText.text = fragment.tagDesc
                // A followed topic hides the follow buttons; an unfollowed one offers them.
                fragment.isFollow = item.tagIsFollow
                if (item.tagIsFollow) {
                    fragment.hideFollowViews()
                } else {
                    // Both follow buttons are enabled, but only tvFollow is made visible here.
                    fragment.allDynamicBinding.tvFollow.isEnabled = true
                    fragment.allDynamicBinding.tvFollowTop.isEnabled = true
                    fragment.allDynamicBinding.tvFollow.visibility = View.VISIBLE
                }
            }
        }
    }
}

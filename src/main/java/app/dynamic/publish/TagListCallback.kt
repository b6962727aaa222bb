/*
 * Fills the topic tag group on the publish screen from a tag-list response. Each tag's name and
 * description are picked by current language: Chinese, Spanish, or English for any other language.
 * A tag matching the one preselected on the topic screen is marked selected, and that preselection
 * is then cleared.
 */
package app.dynamic.publish

import app.common.session.LoginAwareResponse
import app.util2.LanguageUtils
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity
import com.solrilix.dralerel.dynamic.ui.TopicDynamicActivity
import com.solrilix.dralerel.widget.TopicTagViewGroup
import com.google.protobuf.GeneratedMessageV3
import common.Common
import prilatro.Dynamic

class TagListCallback(private val activity: PublishDynamicActivity) : LoginAwareResponse<GeneratedMessageV3>() {
    override fun onDataReady(protocolData: Any?): GeneratedMessageV3 {
        // Unwraps the common response envelope and parses its inner bytes as a tag list.
        return Dynamic.TagListRes.parseFrom((protocolData as Common.Response?)?.data?.value)
    }

    override fun onSuccess(proto: GeneratedMessageV3?) {
        (proto as Dynamic.TagListRes?)?.let {
            val tags = ArrayList<TopicTagViewGroup.TagsBean>()
            for (item in it.listList) {
                val tagsBean = TopicTagViewGroup.TagsBean()
                // The language is lowercased, so "ZH" still matches "zh"; any value other than zh
                // or es uses the English text.
                val language = LanguageUtils.getCurrentLanguage().lowercase()
                if (language == "zh") {
                    tagsBean.tagStr = item.tagName.zh
                    tagsBean.desc = item.tagDesc.zh
                } else if (language == "es") {
                    tagsBean.tagStr = item.tagName.es
                    tagsBean.desc = item.tagDesc.es
                } else {
                    tagsBean.tagStr = item.tagName.en
                    tagsBean.desc = item.tagDesc.en
                }
                tagsBean.tagId = item.tagId
                // Only the value 1 counts as hot.
                tagsBean.isHot = item.tagIsHot == 1
                if (tagsBean.tagId == TopicDynamicActivity.selectedTagId) {
                    tagsBean.isSelect = true
                    // Clearing the static id after a match stops a later load from selecting the
                    // tag again.
                    TopicDynamicActivity.selectedTagId = ""
                }
                tags.add(tagsBean)
            }
            val mDataBinding = activity.binding
            mDataBinding.tvgPbDynamic.setTags(tags)
        }
    }

    override fun onFailed(code: Int, msg: String?) {
        // Adds nothing of its own and leaves failure handling to the base response class.
        super.onFailed(code, msg)
    }
}

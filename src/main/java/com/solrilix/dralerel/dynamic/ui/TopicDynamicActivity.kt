/*
 * Topic page: start packs the topic id, name, description and follow flag into an Intent. initView
 * reads them back, defaulting missing strings to empty and follow to false, and passes them to a
 * TopicDynamicListFragment through a Bundle. The talk button gets a PublishTopicClickListener, and
 * each initView logs a page-show event carrying the topic name.
 */
package com.solrilix.dralerel.dynamic.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivityTopicDynamicBinding
import com.solrilix.dralerel.dynamic.ui.fragment.TopicDynamicListFragment
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity

import app.dynamic.publish.PublishTopicClickListener

class TopicDynamicActivity: BaseActivity() {
    /**
     * Filled from the Intent in initView; empty until then.
     */
    @JvmField var tagId = ""
    var tagName = ""
    var tagDesc = ""
    var isFollow = false

    companion object {
        /** The topic whose page opened the publish screen; that screen preselects it once. */
        @JvmField var selectedTagId = ""

        fun start(
            context: Context?,
            topicId: String,
            topic: String?,
            topicDesc: String?,
            isFollow: Boolean,
        ) {
            // A null context starts nothing and reports no error.
            if (null == context) {
                return
            }
            val intent = Intent(context, TopicDynamicActivity::class.java)
            // These keys must match the ones read in initView.
            intent.putExtra("topicId", topicId)
            intent.putExtra("topic", topic)
            intent.putExtra("topicDesc", topicDesc)
            intent.putExtra("isFollow", isFollow)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityTopicDynamicBinding

    override fun isFullActivity(): Boolean {
        return false
    }

    override fun initView() {
        binding = ActivityTopicDynamicBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        tagId = intent.getStringExtra("topicId") ?: ""
        tagName = intent.getStringExtra("topic") ?: ""
        tagDesc = intent.getStringExtra("topicDesc") ?: ""
        isFollow = intent.getBooleanExtra("isFollow", false)

        val fragment = TopicDynamicListFragment()
        val bundle = Bundle()
        bundle.putString("tagName", tagName)
        bundle.putString("tagId", tagId)
        bundle.putString("tagDesc", tagDesc)
        bundle.putBoolean("isFollow", isFollow)
        fragment.arguments = bundle
        // When the container already holds a restored fragment, the new one is dropped instead of
        // stacked on top; the commit runs immediately rather than being queued.
        if (supportFragmentManager.findFragmentById(binding.flContainer.id) == null) {
            supportFragmentManager.beginTransaction().add(binding.flContainer.id, fragment)
                .commitNowAllowingStateLoss()
        }
        binding.tvTalkTopic.setOnClickListener(PublishTopicClickListener(this))
        AliyunLogUtil.addEntityLog(
            "TagMoment_tagpage_show",
            StatEntity("show", "", "", tagName)
        )
    }
}

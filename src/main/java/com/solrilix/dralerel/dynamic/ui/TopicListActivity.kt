/*
 * Shows the topic-list screen: initView inflates its view binding and makes its root the content
 * view, and isFullActivity returns false.
 */
package com.solrilix.dralerel.dynamic.ui

import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivityTopicListBinding

class TopicListActivity: BaseActivity()  {

    private lateinit var binding: ActivityTopicListBinding

    override fun initView() {
        binding = ActivityTopicListBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    override fun isFullActivity(): Boolean {
        return false
    }
}

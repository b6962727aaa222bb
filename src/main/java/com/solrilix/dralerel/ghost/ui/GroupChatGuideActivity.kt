/*
 * Shows the group chat guide and logs a show event when created. The back button closes it, while
 * the confirm button opens PublishGroupChatActivity tagged as coming from the guide.
 */
package com.solrilix.dralerel.ghost.ui

import android.content.Intent
import android.view.View

import app.util.AppHelper
import app.dynamic.ui.DynamicViewHelper

import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivityGroupChatGuideBinding
import com.solrilix.dralerel.trace.AliyunLogUtil

class GroupChatGuideActivity : BaseActivity(), View.OnClickListener {

    lateinit var binding: ActivityGroupChatGuideBinding

    override fun isFullActivity(): Boolean = true

    override fun initView() {
        binding = ActivityGroupChatGuideBinding.inflate(layoutInflater)
        setContentView(binding.root)
        DynamicViewHelper.applyStatusBarPadding(binding.titleBarLayout)
        binding.backBtn.setOnClickListener(this)
        binding.groupGuideOk.setOnClickListener(this)
        AppHelper.logEntity("show", AliyunLogUtil, "TextGroup_Guide")
    }

    override fun onClick(v: View?) {
        // v must be non-null; clicks from views other than the two buttons are ignored.
        when (v!!.id) {
            R.id.back_btn -> finish()
            R.id.group_guide_ok -> {
                val intent = Intent(this, PublishGroupChatActivity::class.java).apply {
                    putExtra("key_from", "guide")
                }
                // This activity is not finished here, so it stays on the back stack behind the
                // publish screen.
                startActivity(intent)
            }
        }
    }
}

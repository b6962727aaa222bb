/*
 * Shows the at-user list screen by inflating its layout, binding it and setting the binding root
 * as content, and it reports false from isFullActivity.
 */
package com.solrilix.dralerel.dynamic.ui

import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivityAtUserListBinding

class AtUserListActivity: BaseActivity() {
    lateinit var binding: ActivityAtUserListBinding
    override fun isFullActivity(): Boolean {
        return false
    }

    override fun initView() {
        val inflate = layoutInflater.inflate(R.layout.activity_at_user_list,null,false)
        binding = ActivityAtUserListBinding.bind(inflate)
        setContentView(binding.root)
    }
}

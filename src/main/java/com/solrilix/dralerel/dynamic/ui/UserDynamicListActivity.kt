/*
 * Hosts one user's post list. initView inflates the layout, sets the title bar, and places an
 * AllDynamicFragment in the container with a "condition" of 4 and the launching intent's "uid".
 * The container check matters when the activity is recreated, because the restored fragment
 * already fills the container and adding another would duplicate it.
 */
package com.solrilix.dralerel.dynamic.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.databinding.ActivityUserDynamicListBinding
import com.solrilix.dralerel.main.ui.AllDynamicFragment
import app.dynamic.ui.DynamicViewHelper

class UserDynamicListActivity: BaseActivity() {

    private lateinit var userDynamicListBinding: ActivityUserDynamicListBinding
    override fun initView() {
        userDynamicListBinding = ActivityUserDynamicListBinding.inflate(LayoutInflater.from(this))
        setContentView(userDynamicListBinding.root)
        userDynamicListBinding.run {
            titleBarLayout.titleText.text = getString(R.string.dynamic_detial_title)
            DynamicViewHelper.bindBackClick(titleBarLayout.backBtn, this@UserDynamicListActivity)
            // INVISIBLE hides the more button but keeps its space in the title bar, unlike GONE.
            titleBarLayout.moreButton.visibility = View.INVISIBLE
        }
        // The fragment is added only when the container is empty and an intent is present; a missing "uid" extra becomes -1.
        if (supportFragmentManager.findFragmentById(R.id.fl_user_dynamic_container) == null) intent?.run {
            val fragmentTransaction = supportFragmentManager.beginTransaction()
            val uid  = getLongExtra("uid", -1L)
            val allDynamicFragment =  AllDynamicFragment()
            val bundle = Bundle()
            bundle.putInt("condition", 4)
            bundle.putLong("uid", uid)
            allDynamicFragment.arguments = bundle
            fragmentTransaction.add(R.id.fl_user_dynamic_container, allDynamicFragment)
            // The commit runs synchronously, so the fragment is attached before initView returns.
            // It does not throw if the activity state has already been saved.
            fragmentTransaction.commitNowAllowingStateLoss()
        }
    }

    override fun isFullActivity(): Boolean = false
}

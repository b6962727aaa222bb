/*
 * Builds one pager page per task detail, with the title and description picked by current
 * language, the dollar amount and an optional coin or diamond reward. Each page is a freshly
 * inflated view that instantiateItem adds to the container and returns as the page key, so
 * destroyItem removes it and isViewFromObject matches by identity.
 */
package com.solrilix.dralerel.task.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.NewTaskItemLayoutBinding

import app.dynamic.nav.StringResources
import app.util2.LanguageUtils

import prilatro.FemaleOneDollar

class NewTaskVpAdapter(var tasks: MutableList<FemaleOneDollar.FemaleOneDollarDetailResponse.TaskDetail>): PagerAdapter() {


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        // The key object is the root view returned by instantiateItem, so this cast holds.
        container.removeView(obj as View)
    }

    override fun getCount(): Int {
        return tasks.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view =
            LayoutInflater.from(container.context).inflate(R.layout.new_task_item_layout, null, false)
        val binding = NewTaskItemLayoutBinding.bind(view)
        val detailTask = tasks[position]
        var name = ""
        var desc = ""
        // The language code is lower-cased first, so "ZH" counts as Chinese, and any code other
        // than zh or es, such as "fr", falls back to English.
        val currentLan = LanguageUtils.getCurrentLanguage().lowercase()
        if (currentLan == "zh") {
            name = detailTask.taskName.zh
            desc = detailTask.taskDesc.zh
        } else if(currentLan == "es") {
            name = detailTask.taskName.es
            desc = detailTask.taskDesc.es
        } else {
            name = detailTask.taskName.en
            desc = detailTask.taskDesc.en
        }
        binding.tvTitle1.text = name
        binding.tvTitle2.text = "${detailTask.dollar} USD"

        // Type 1 appends the coins string and type 2 the diamonds string, so rewardNum2 300 with
        // type 1 gives "(300 " plus that string plus ")"; any other type leaves the line empty.
        if(detailTask.rewardType == 1) {
            binding.tvTitle3.text = "(" + "${detailTask.rewardNum2} " + "${ StringResources.getStringById(R.string.coins)}" + ")"
        } else if(detailTask.rewardType == 2) {
            binding.tvTitle3.text = "(" + "${detailTask.rewardNum2} " + "${ StringResources.getStringById(R.string.diamonds)}" + ")"
        }else {
            binding.tvTitle3.text = ""
        }
        binding.tvBottomContent.text = desc
        container.addView(binding.root)
        return binding.root
    }
}

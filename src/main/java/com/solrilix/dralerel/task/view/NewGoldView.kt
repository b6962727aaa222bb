/*
 * Shows the gold-task entry: an animated, clickable image plus a progress bar and hint text driven
 * by the current user's rateProgress and getFinishNotReceived. All setup happens in the
 * three-argument constructor, which the other two delegate to, so binding is assigned before
 * setProgress or updateVisibility can run. setProgress scales a percentage onto the bar's 0 to
 * 10000 range and writes the hint, then calls updateVisibility. That method hides both for male
 * users and otherwise shows them only while progress is in [0, 100) or an unreceived amount is
 * pending.
 */
package com.solrilix.dralerel.task.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.LayoutNewGoldTaskBinding
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.utils.AppRemoteConfig

import app.task.gold.GoldClickListener
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco

class NewGoldView: RelativeLayout {


    companion object {
        const val DEFAULT_FLAG = 0
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        attrs,
        0
    )

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_new_gold_task, this)
        binding = LayoutNewGoldTaskBinding.bind(inflate)
        val text = Typeface.createFromAsset(resources.assets, "fonts/Montserrat-Bold.otf")

        binding.aptMainRecharge.setOnClickListener(GoldClickListener(this))

        //加载gif
        val uri = UriUtil.getUriForResourceId(R.drawable.ic_main_task)
        val frescoImageView = binding.aptMainRecharge
        if (frescoImageView != null) {
            // Autoplay makes the animated drawable start as soon as it loads, without a separate
            // start call.
            val controller =
                Fresco.newDraweeControllerBuilder().setUri(uri)
            controller.setAutoPlayAnimations(true)
            frescoImageView.setController(controller.build())
        }

        // 远端开关, 关闭入口
        if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowMainGold)) {
            visibility = View.GONE
        }



        // 进度条
        binding.progress.setMax(10000)
        // Example: rateProgress 42.5 gives 4250 of 10000 and hint "42.5%"; a pending unreceived
        // amount shows the bar even at 100 or above.
        if ((User.getInstance().rateProgress >= 0f && User.getInstance().rateProgress < 100f) || User.getInstance().getFinishNotReceived() > 0f) {
            binding.progress.setProgress((User.getInstance().rateProgress * 100).toInt())
            binding.tvBottomHint.text = User.getInstance().rateProgress.toString() + "%"
            binding.progress.visibility = View.VISIBLE
            binding.tvBottomHint.visibility = View.VISIBLE

            // This rewrites the same bar and hint, and if an unreceived amount is pending it
            // replaces the hint with "$" plus that amount.
            this.setProgress(User.getInstance().rateProgress)
        } else {
            binding.progress.visibility = View.GONE
            binding.tvBottomHint.visibility = View.GONE
        }
        binding.clTopTips.visibility = View.GONE

        if (User.getInstance().getGender() == User.GENDER_MALE) {
            binding.progress.setVisibility(View.GONE);
            binding.tvBottomHint.setVisibility(View.GONE);
        }

    }

    /**
     * Declared after the constructor body but assigned inside it before any use.
     */
    lateinit var binding: LayoutNewGoldTaskBinding

    fun updateVisibility() {

        if(User.getInstance().getGender() == User.GENDER_MALE) {
            binding.progress.setVisibility(View.GONE);
            binding.tvBottomHint.setVisibility(View.GONE);
            return;
        }

        if (User.getInstance().rateProgress >= 0 && User.getInstance().rateProgress < 100 || User.getInstance().getFinishNotReceived() > 0) {
            binding.progress.setVisibility(View.VISIBLE);
            binding.tvBottomHint.setVisibility(View.VISIBLE);
        } else {
            binding.progress.setVisibility(View.GONE);
            binding.tvBottomHint.setVisibility(View.GONE);
        }
    }

    fun setProgress(data: Float) {
        // toInt truncates toward zero, so 12.345 becomes 1234 of 10000.
        binding.progress.setProgress((100 * data).toInt())
        binding.tvBottomHint.text = data.toString() + "%"
        val finishNotReceived = User.getInstance().getFinishNotReceived()
        if (finishNotReceived > 0) {
            binding.tvBottomHint.text = "$" + finishNotReceived
        }
        updateVisibility()
    }



}

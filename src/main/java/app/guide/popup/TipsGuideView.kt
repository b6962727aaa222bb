package app.guide.popup

import android.view.LayoutInflater
import android.view.View
import app.dynamic.ui.DynamicViewHelper
import com.solrilix.dralerel.databinding.LayoutGuideViewBinding

/**
 * getAnchor() returns 4, the code TipItem uses to pick this view. The other getters return the same
 * values as RightTopGuideView.
 */
class TipsGuideView(private val title:String, private val content:String):com.binioter.guideview.Component {
    override fun getYOffset(): Int {
        return 0
    }

    override fun getFitPosition(): Int {
        return 48
    }
    override fun getXOffset(): Int {
        return 0
    }
    override fun getAnchor(): Int {
        return 4
    }
    override fun getView(inflater: LayoutInflater): View {
        val binding = LayoutGuideViewBinding.inflate(inflater)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // The scale arguments are 1f, 0f here and 1f, 1f in RightTopGuideView, so the two views
        // animate differently.
        DynamicViewHelper.scaleInFrom(binding.root, 1f, 0f)
        return binding.root
    }

}

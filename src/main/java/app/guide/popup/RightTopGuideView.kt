/*
 * Supplies the overlay content for TipItem type 2, a title and a content text inflated from a view
 * binding. The guide library places it using the fixed offsets and fit position returned by the
 * Component getters.
 */
package app.guide.popup

import android.view.LayoutInflater
import android.view.View
import app.dynamic.ui.DynamicViewHelper
import com.solrilix.dralerel.databinding.RightTopGuideLayoutBinding

/**
 * getAnchor() returns 2, the same code TipItem uses to pick this view.
 */
class RightTopGuideView(private val title:String,private val content:String):com.binioter.guideview.Component {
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
        return 2
    }
    override fun getView(inflater: LayoutInflater): View {
        // Each call inflates a fresh layout, so no view is shared between guides.
        val binding = RightTopGuideLayoutBinding.inflate(inflater)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        DynamicViewHelper.scaleInFrom(binding.root, 1f, 1f)
        return binding.root
    }

}

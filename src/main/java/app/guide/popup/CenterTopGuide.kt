/*
 * Top-centre twin of CenterBottomGuide. It uses its own layout, anchor value 2, and passes 1.0f
 * instead of 0.0f as the second scale value. Each getView call inflates a new layout and fills it
 * from the current title and content.
 */
package app.guide.popup

import android.view.LayoutInflater
import android.view.View
import app.dynamic.ui.DynamicViewHelper
import com.solrilix.dralerel.databinding.CenterTopGuideLayoutBinding

/**
 * 类描述：上方中间显示的引导
 *
 */

class CenterTopGuide(title: String, content: String) : com.binioter.guideview.Component {

    var title: String? = null
    var content: String? = null

    init {
        this.title = title
        this.content = content
    }

    override fun getXOffset(): Int {
        return 0
    }

    override fun getYOffset(): Int {
        return 0
    }

    override fun getFitPosition(): Int {
        return 32
    }

    override fun getAnchor(): Int {
        // CenterBottomGuide returns 4 here with the same fit value.
        return 2
    }

    override fun getView(inflater: LayoutInflater): View {
        val binding = CenterTopGuideLayoutBinding.inflate(inflater)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        DynamicViewHelper.scaleInFrom(binding.root, 0.5f, 1.0f)
        return binding.root
    }


}

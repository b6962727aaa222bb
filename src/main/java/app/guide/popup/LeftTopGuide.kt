/*
 * Upper-left guide bubble for the guideview library, with zero offsets, fit value 16 and anchor
 * value 2. Each getView call inflates a new layout, fills it from the current title and content,
 * and starts scaleInFrom with 0f, 1.0f.
 */
package app.guide.popup

import android.view.LayoutInflater
import android.view.View
import app.dynamic.ui.DynamicViewHelper
import com.solrilix.dralerel.databinding.LeffTopGuideLayoutBinding

/**
 * 类描述：屏幕左上方显示的引导
 *
 */

class LeftTopGuide(title: String, content: String) : com.binioter.guideview.Component {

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
        return 16
    }

    override fun getAnchor(): Int {
        return 2
    }

    override fun getView(inflater: LayoutInflater): View {
        val binding = LeffTopGuideLayoutBinding.inflate(inflater)
        // Unlike LeftBottomGuide, an empty title still leaves tvTitle visible.
        binding.tvTitle.text = title
        binding.tvContent.text = content
        DynamicViewHelper.scaleInFrom(binding.root, 0f, 1.0f)
        return binding.root
    }


}

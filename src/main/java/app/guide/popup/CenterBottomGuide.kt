/*
 * Bottom-centre guide bubble for the guideview library, with zero offsets and fixed fit and anchor
 * values that the library reads. getView inflates a new layout on every call, fills it from the
 * current title and content, and starts DynamicViewHelper.scaleInFrom on its root with 0.5f and
 * 0.0f.
 */
package app.guide.popup

import android.view.LayoutInflater
import android.view.View
import app.dynamic.ui.DynamicViewHelper
import com.solrilix.dralerel.databinding.CenterBottomGuideLayoutBinding

/**
 * 类描述：下方中间显示的引导
 *
 */

class CenterBottomGuide(title: String, content: String) : com.binioter.guideview.Component {

    var title: String? = null
    var content: String? = null

    init {
        // Both fields stay mutable, so any change made before getView is what gets shown.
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
        // CenterTopGuide returns 2 here with the same fit value.
        return 4
    }

    override fun getView(inflater: LayoutInflater): View {
        val binding = CenterBottomGuideLayoutBinding.inflate(inflater)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        DynamicViewHelper.scaleInFrom(binding.root, 0.5f, 0.0f)
        return binding.root
    }


}

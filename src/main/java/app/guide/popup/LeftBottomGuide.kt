/*
 * Lower-left guide bubble for the guideview library, with zero offsets, fit value 16 and anchor
 * value 4. Among these guide classes, it alone hides its title when the title is empty. Each
 * getView call inflates a new layout and starts scaleInFrom with 0f, 0f.
 */
package app.guide.popup

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import app.dynamic.ui.DynamicViewHelper
import com.solrilix.dralerel.databinding.LeftBottomGuideLayoutBinding

/**
 * 类描述：屏幕左下方显示的引导
 *
 */

class LeftBottomGuide(title: String, content: String) : com.binioter.guideview.Component {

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
        return 4
    }

    override fun getView(inflater: LayoutInflater): View {
        val binding = LeftBottomGuideLayoutBinding.inflate(inflater)
        // A null or empty title hides tvTitle with GONE instead of showing empty text; content is
        // always set.
        if (!TextUtils.isEmpty(title)) {
            binding.tvTitle.text = title
        } else {
            binding.tvTitle.visibility = View.GONE
        }
        binding.tvContent.text = content
        DynamicViewHelper.scaleInFrom(binding.root, 0f, 0f)
        return binding.root
    }


}

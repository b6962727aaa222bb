package app.guide.popup

import android.view.LayoutInflater
import android.view.View
import app.dynamic.ui.DynamicViewHelper
import com.solrilix.dralerel.databinding.CenterBottomGuideLayoutBinding

/**
 * 类描述：下方中间显示的引导
 *
 */

class CenterBottomGuide(title: String, content: String) : e.e.a.a {

    /**
     * Kept nullable and mutable so they can be replaced after construction.
     */
    var title: String? = null
    var content: String? = null

    init {
        this.title = title
        this.content = content
    }

    override fun a(): Int {
        return 0
    }

    override fun b(): Int {
        return 0
    }

    override fun e(): Int {
        return 32
    }

    override fun c(): Int {
        return 4
    }

    /**
     * Scales in from horizontal center and bottom edge (0.5, 0.0).
     */
    override fun d(inflater: LayoutInflater): View {
        val binding = CenterBottomGuideLayoutBinding.inflate(inflater)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // The pivot must match the placement: bottom center here.
        DynamicViewHelper.scaleInFrom(binding.root, 0.5f, 0.0f)
        return binding.root
    }


}

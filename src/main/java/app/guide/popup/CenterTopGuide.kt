package app.guide.popup

import android.view.LayoutInflater
import android.view.View
import app.dynamic.ui.DynamicViewHelper
import com.solrilix.dralerel.databinding.CenterTopGuideLayoutBinding

/**
 * 类描述：上方中间显示的引导
 *
 */

class CenterTopGuide(title: String, content: String) : e.e.a.a {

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
        return 2
    }

    /**
     * Scales in from horizontal center and top edge (0.5, 1.0).
     */
    override fun d(inflater: LayoutInflater): View {
        val binding = CenterTopGuideLayoutBinding.inflate(inflater)
        binding.tvTitle.text = title
        binding.tvContent.text = content
        // The pivot must match the placement: top center here.
        DynamicViewHelper.scaleInFrom(binding.root, 0.5f, 1.0f)
        return binding.root
    }


}

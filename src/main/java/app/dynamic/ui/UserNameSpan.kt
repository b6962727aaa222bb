/*
 * Makes an @-mention inside a dynamic's text clickable. A tap opens the mentioned user's profile
 * with "@" as the source.
 */
package app.dynamic.ui

import android.graphics.Color
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.solrilix.dralerel.databinding.ItemDynamicBinding
import com.solrilix.dralerel.usercenter.UserCenterActivity
import prilatro.Dynamic

//扩展UserNameSpan: ClickableSpan()添加onClick点击事件和改变文本字体颜色的文本方法
class UserNameSpan(private val itemBinding: ItemDynamicBinding, private val at: Dynamic.DynamicInfoAt) : ClickableSpan() {
        override fun onClick(widget: View) {
            UserCenterActivity.start(itemBinding.root.context, at.uid, "@")
        }

        override fun updateDrawState(ds: TextPaint) {
            // Because the base ClickableSpan method is not called, the text gets this fixed color
            // and no link underline.
            ds.color = Color.parseColor("#4488F1")
        }
    }

/*
 * Renders the comment rows for a moment. Each bean's oriBean is cast to DynamicCommentInfo, and
 * then the avatar, frame, name style, relative time and span-formatted text are bound. currentTime
 * is the reference point for relative times, so it is set before binding. The itemListener and the
 * commenter's uid are copied onto each holder for its root click listener.
 */
package com.solrilix.dralerel.dynamic.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ValueCallback
import app.common.TextFormatter
import app.dynamic.nav.SpanUtils
import app.common.util.CommonUtils
import com.solrilix.dralerel.databinding.ItemCommentBinding
import com.solrilix.dralerel.dynamic.common.CommonWrapBean
import app.image.ImageLoader
import prilatro.DynamicComment

class CommentListAdapter : RecyclerView.Adapter<DyanmicCommentListViewHolder>() {

    var beans: MutableList<CommonWrapBean> = ArrayList()

    /**
     * Reference time for formatRelativeTime; 0 is used if the caller never sets it.
     */
    var currentTime: Long = 0

    var itemListener: ValueCallback<Any?>? = null;

    /**
     * Holds the binding of whichever holder was bound last; each bind overwrites it before use.
     */
    private var binding: ItemCommentBinding? = null

    override fun getItemCount(): Int {
        return beans.size
    }

    override fun onBindViewHolder(holdder: DyanmicCommentListViewHolder, position: Int) {
        val wrapBean = beans[position]
        // Throws ClassCastException if a bean wraps anything other than a DynamicCommentInfo.
        val info: DynamicComment.DynamicCommentInfo = wrapBean.oriBean as DynamicComment.DynamicCommentInfo
        val holder = holdder
        binding = holder.binding
        val userInfo = info.userInfo

        ImageLoader.loadAvatarImage(binding?.avatar, userInfo.avatarSmall)

        if (!TextUtils.isEmpty(userInfo.avatarFrame?.webp)) {
            binding?.avatarBackground?.visibility = View.VISIBLE
            ImageLoader.loadWebp(binding?.avatarBackground, userInfo.avatarFrame?.webp, true)
        } else {
            // INVISIBLE rather than GONE keeps the frame's space reserved in the layout.
            binding?.avatarBackground?.visibility = View.INVISIBLE
        }

        val identityType: Int? = userInfo.identityType
        // Only identityType 1 gets the highlight color and signIcon; null and every other value
        // get the default color with the icon gone.
        if (1 == identityType) {
            binding?.nameText?.setTextColor(Color.parseColor("#FF5000"))
            binding?.signIcon?.visibility = View.VISIBLE
        } else {
            binding?.nameText?.setTextColor(Color.parseColor("#2A2B30"))
            binding?.signIcon?.visibility = View.GONE
        }
        // 名称
        binding?.nameText?.text = TextFormatter.format(userInfo.name)

        // 时间
        binding?.timeText?.text = CommonUtils.formatRelativeTime(binding?.timeText?.context, info.timestamp, currentTime)
        binding?.contentText?.let {
            // Despite its name, this holds the content view's text size in pixels, truncated to
            // Int, which SpanUtils receives as its third argument.
            var color = it.textSize.toInt()
            var content = info.text
            // 内容
            content = TextFormatter.format(content)
            val spannableString = SpanUtils.buildSpannableString(it.context, content, color)
            it.text = spannableString
        }

        val userId = userInfo.uid

        // Both fields are refreshed on each bind, so the holder's click listener sees this row's
        // uid and the adapter's current listener.
        holder.userId = userId

        holder.listener = itemListener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DyanmicCommentListViewHolder {
        val binding: ItemCommentBinding =
            ItemCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DyanmicCommentListViewHolder(binding)
    }
}

package com.solrilix.dralerel.main.ui

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.home.callbacks.EmojiClickListener
import app.util2.DisplayUtils
import com.amigo.together.pw.R

/**
 * The emoji grid of the chat and comment inputs: every raw image named emoji_001, emoji_002, ...
 * (the names MessageTextUtil turns "[emoji_012]" back into), one square cell per column of
 * spanCount. A tap passes the emoji's drawable id to the listener.
 */
class EmojiAdapter(
    private val context: Context,
    private val spanCount: Int,
    @JvmField val listener: OnEmojiClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface OnEmojiClickListener {
        fun onEmojiClick(emojiId: Int)
    }

    private val emojis: List<Int> = generateSequence(1) { it + 1 }
        .map { context.resources.getIdentifier(String.format("emoji_%03d", it), "raw", context.packageName) }
        .takeWhile { it != 0 }
        .toList()

    override fun getItemCount(): Int = emojis.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val size = DisplayUtils.getScreenWidth(context) / spanCount.coerceAtLeast(1)
        val image = ImageView(context)
        image.id = R.id.emoji_cell
        image.layoutParams = ViewGroup.LayoutParams(size, size)
        val padding = size / 6
        image.setPadding(padding, padding, padding, padding)
        return object : RecyclerView.ViewHolder(image) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val image = holder.itemView as ImageView
        image.setImageResource(emojis[position])
        image.setOnClickListener(EmojiClickListener(this, emojis[position]))
    }
}

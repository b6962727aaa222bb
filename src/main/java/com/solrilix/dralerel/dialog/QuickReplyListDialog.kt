/*
 * Shows a bottom dialog listing the quick replies passed in at construction, and builds all of it
 * in the init block. That block inflates the layout, wires the close and add buttons, sets up a
 * RecyclerView with a divider decoration, copies the list into the adapter and logs a "show"
 * event. Taps and long taps on a row go to helper listener classes along with the caller's
 * QuickReplyListener and this dialog. replyListener takes text from another dialog and, when the
 * text is not empty, runs a QuickReplyAddTask on a thread pool.
 */
package com.solrilix.dralerel.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogQuickreplylistBinding
import com.solrilix.dralerel.databinding.ItemQuickReplyAddBinding
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.LinearDividerItemDecoration
import app.common.util.CommonUtils
import app.util2.DisplayUtils
import app.belrilin.model.QuickReply
import app.ui.dialog.QuickReplyAddClickListener
import app.ui.dialog.QuickReplyDialog
import app.ui.dialog.QuickReplyDismissClick
import app.ui.dialog.QuickReplyLongClickListener
import app.ui.dialog.QuickReplySelectClickListener
import app.ui.dialog.QuickReplyAddTask

class QuickReplyListDialog(
    @JvmField val mContext: Context,
    @JvmField val listener: QuickReplyListener,
    private val list: List<QuickReply>
) : Dialog(mContext, R.style.go_lemon_dialog) {

    interface QuickReplyListener {
        fun onQuestionClick(question: QuickReply)
        fun onQuestionLongClick(question: QuickReply)
        fun onQuestionDelete(question: QuickReply)
        fun onReplyAdded(text: String)
    }

    /**
     * Empty content is dropped. The add work runs on the shared thread pool rather than the
     * calling thread, and QuickReplyAddTask receives this dialog.
     */
    @JvmField val replyListener = object: QuickReplyDialog.QuickReplyListener {
        override fun onReply(content: String) {
            if(content.isNotEmpty()){
                CommonUtils.getThreadPool().execute(
                    QuickReplyAddTask(content, this@QuickReplyListDialog)
                )
            }
        }
    }

    /**
     * Assigned in init before any other view setup uses it.
     */
    lateinit var binding: DialogQuickreplylistBinding

    @JvmField var adapter: ShowQuestionAdapter? = null

    override fun show() {
        super.show()
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.width = LayoutParams.MATCH_PARENT
        // Full screen height minus 100dp
        val height = DisplayUtils.getScreenHeight(mContext) - DisplayUtils.dpToPx(mContext, 100)
        layoutParams?.height = height
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomPopupAnimation)
        // The changed attributes take effect only once they are written back here, after
        // super.show() has created the window.
        window?.setAttributes(layoutParams)
    }

    init {
        binding = DialogQuickreplylistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.atvQuickreplylistClose.setOnClickListener(QuickReplyDismissClick(this))
        binding.atvQuickreplylistAdd.setOnClickListener(QuickReplyAddClickListener(this))

        val dp16 = DisplayUtils.dpToPx(mContext, 16)
        val dp8 = DisplayUtils.dpToPx(mContext, 8)
        binding.atvQuickreplylistList.addItemDecoration(LinearDividerItemDecoration(
            RecyclerView.VERTICAL,
            dp16,
            dp8)
        )
        adapter = ShowQuestionAdapter(listener)
        binding.atvQuickreplylistList.adapter = adapter

        // The close button gets a second QuickReplyDismissClick, and this later listener is the
        // one in effect.
        binding.atvQuickreplylistClose.setOnClickListener(
            QuickReplyDismissClick(
                this
            )
        )

        // The caller's list is copied into the adapter's own mutable list, so later changes to the
        // passed list do not show. An empty list leaves the adapter empty without a refresh.
        adapter?.let {
            if (list.isNotEmpty()) {
                it.questions.addAll(list)
                it.notifyDataSetChanged()
            }
        }

        AliyunLogUtil.addEntityLog("quick_reply_list", StatEntity("show"))
    }

    /**
     * Holds the item binding so onBindViewHolder can reach the text view.
     */
    class ShowQuestionItem(itemView: ItemQuickReplyAddBinding):
        RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView

        companion object{
            const val VIEW_TYPE = 0
        }
    }

    /**
     * Declared inner so its bind step can hand the enclosing dialog to the click listeners.
     */
    inner class ShowQuestionAdapter(
        private val listener: QuickReplyListener
    ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        @JvmField val questions = mutableListOf<QuickReply>()
        override fun getItemCount(): Int {
            return questions.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(
                R.layout.item_quick_reply_add, parent, false)
            val binding = ItemQuickReplyAddBinding.bind(view)
            return ShowQuestionItem(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder only ever creates ShowQuestionItem.
            val itemViewHolder = holder as ShowQuestionItem
            val question = questions[position]
            itemViewHolder.binding.atvItemQuestion.text = question.text
            // Each bind installs fresh listeners, so a recycled row always acts on the question
            // now at its position.
            itemViewHolder.itemView.setOnClickListener(QuickReplySelectClickListener(listener, question, this@QuickReplyListDialog))
            itemViewHolder.itemView.setOnLongClickListener(QuickReplyLongClickListener(this@QuickReplyListDialog, question))
        }
    }

}

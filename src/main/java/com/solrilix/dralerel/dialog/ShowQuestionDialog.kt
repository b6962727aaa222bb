/*
 * Shows a full-screen bottom dialog that loads a question list from the server into a
 * RecyclerView. The init block inflates the layout, sets the close button and divider decoration,
 * and creates the adapter around the caller's QuestionSelectListener. It then sends a
 * listQuestions request carrying an empty QuestionListReq packed in a protobuf Any, and
 * QuestionListCallback receives this dialog for the response. The adapter starts empty, so rows
 * appear only after adapter.questions is filled and the adapter is notified.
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
import com.solrilix.dralerel.databinding.DialogShowQuestionBinding
import com.solrilix.dralerel.databinding.ItemQuestionBinding
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.widget.LinearDividerItemDecoration
import com.google.protobuf.Any
import app.util2.DisplayUtils
import app.ui.dialog.QuestionPickClick
import app.ui.dialog.ShowQuestionCloseClick
import app.ui.dialog.ShowQuestionCancelClick
import app.ui.dialog.QuestionListCallback
import app.network.ApiClient
import dralerel_user.User

class ShowQuestionDialog(private val mContext: Context, private val click: QuestionSelectListener):
    Dialog(mContext, R.style.go_lemon_dialog) {

    /**
     * Declares no methods and is only passed through the adapter to QuestionPickClick.
     */
    interface QuestionSelectListener

    private lateinit var dialogShowQuestionBinding: DialogShowQuestionBinding

    /**
     * Assigned in init before the request is sent, so it is already initialized when
     * QuestionListCallback is handed this dialog.
     */
    lateinit var adapter: ShowQuestionAdapter

    override fun show() {
        super.show()
        val window = window
        val layoutParams = window?.attributes
        layoutParams?.width = LayoutParams.MATCH_PARENT
        // The height fills the screen here, whereas QuickReplyListDialog leaves 100dp free.
        layoutParams?.height = LayoutParams.MATCH_PARENT
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomPopupAnimation)
        window?.setAttributes(layoutParams)
    }


    init {
        dialogShowQuestionBinding = DialogShowQuestionBinding.inflate(layoutInflater)
        setContentView(dialogShowQuestionBinding.root)

        dialogShowQuestionBinding.atvShowQuestionClose.setOnClickListener(ShowQuestionCloseClick(this))

        val dp16 = DisplayUtils.dpToPx(mContext, 16)
        val dp8 = DisplayUtils.dpToPx(mContext, 8)
        dialogShowQuestionBinding.atvShowQuestionList.addItemDecoration(LinearDividerItemDecoration(
            RecyclerView.VERTICAL,
            dp16,
            dp8)
        )
        adapter = ShowQuestionAdapter(click)
        dialogShowQuestionBinding.atvShowQuestionList.adapter = adapter

        // This replaces the ShowQuestionCloseClick set above, so the close button ends up with
        // ShowQuestionCancelClick.
        dialogShowQuestionBinding.atvShowQuestionClose.setOnClickListener(
            ShowQuestionCancelClick(
                this
            )
        )
        val request = MineRequest.getInstance()
        // The empty QuestionListReq is wrapped in the common request from MineRequest and built
        // before it is passed to the service call.
        request.doRequest(
            ApiClient.getInstance().service.listQuestions(
                request.getCommonRequest(
                    Any.pack(User.QuestionListReq.newBuilder().build())
                ).build()
            ), QuestionListCallback(this)
        )
    }

    class ShowQuestionItem(itemView: ItemQuestionBinding):RecyclerView.ViewHolder(itemView.root) {
        val binding = itemView

        companion object{
            const val VIEW_TYPE = 0
        }
    }

    class ShowQuestionAdapter(private val listener: QuestionSelectListener):
        RecyclerView.Adapter<RecyclerView.ViewHolder>(){
        /**
         * Nothing in this class fills this list, so it stays empty until outside code adds
         * questions.
         */
        val questions = mutableListOf<User.Question>()
        override fun getItemCount(): Int {
            return questions.size
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_question, parent, false)
            val binding = ItemQuestionBinding.bind(view)
            return ShowQuestionItem(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val itemViewHolder = holder as ShowQuestionItem
            val question = questions[position]
            itemViewHolder.binding.answerText.text = question.question
            // The listener sits on answerText rather than the whole row, so only taps on the text
            // pick a question.
            itemViewHolder.binding.answerText.setOnClickListener(QuestionPickClick(listener, question))
        }
    }
}

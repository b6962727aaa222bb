/*
 * Dialog that offers two choices and reports the tapped one to a MatchOrdersClickListener, then
 * closes itself.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogMatchordersBinding

/**
 * 配单弹窗
 */
class MatchOrdersDialog(mContext: Context, click: MatchOrdersClickListener) : Dialog(mContext, R.style.go_lemon_dialog), View.OnClickListener {
    val mContext = mContext
    val clickListener = click
    lateinit var binding: DialogMatchordersBinding

    interface MatchOrdersClickListener {
        fun onOrdersChosen()
        fun onMatchChosen()
    }


    init {
        val view = layoutInflater.inflate(R.layout.dialog_matchorders,null,false)
        binding = DialogMatchordersBinding.bind(view)
        setContentView(view)
        // onClick matches on the ids atv_choose_match and atv_choose_orders, so a tap calls back
        // only if the view carries one of those ids.
        binding.titleText.setOnClickListener(this)
        binding.contentText.setOnClickListener(this)
    }

    override fun show() {
        super.show()
        val params = window?.attributes
        // The width is set after super.show so the window attributes apply. For example, if 60dp
        // is 180px on a 1080px-wide screen, the dialog is 900px wide.
        params?.width = DisplayUtils.getScreenWidth(mContext) - DisplayUtils.dpToPx(mContext, 60)
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window?.attributes = params
    }

    override fun onClick(v: View?) {
        when (v?.id){
            R.id.atv_choose_match -> {
                clickListener.onMatchChosen()
            }
            R.id.atv_choose_orders -> {
                clickListener.onOrdersChosen()
            }
        }
        // Every click dismisses, including clicks whose id matched neither branch.
        dismiss()
    }
}

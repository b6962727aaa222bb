/*
 * Shows six recommended persons in a full-screen dialog and passes them on when the user confirms.
 * The constructor binds each person to one fixed card slot, but only when exactly six are
 * supplied; otherwise canShow stays false and show() does nothing. The Confirm button sets
 * confirmed and hands the whole list to the optional listener without dismissing. Any dismissal
 * without a prior confirm, including Skip, logs the Daily_Hot_skip event through onDismiss.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.image.ImageLoader
import app.util.AppHelper
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.RecomendNewUiLayoutBinding
import com.solrilix.dralerel.main.model.RecommendPerson
import com.solrilix.dralerel.trace.AliOSSEvent
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.facebook.drawee.view.SimpleDraweeView

class RecommendDialog(
    mContext: Context,
    data: List<RecommendPerson>,
    val mListener: OnConfirmListener?
) : Dialog(mContext, R.style.go_lemon_dialog), View.OnClickListener, DialogInterface.OnDismissListener {
    var confirmed = false
    /**
     * Filled with the ImAccountId of every bound person, whether or not that person is checked.
     */
    var checkMap: HashSet<String>
    lateinit var binding: RecomendNewUiLayoutBinding
    /**
     * False when the list does not hold six persons; show() then never displays the dialog.
     */
    var canShow = true
    val persons :List<RecommendPerson>

    init {
        persons = data
        checkMap = HashSet()
        binding = RecomendNewUiLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.tvConfirm.setOnClickListener(this)
        binding.tvSkip.setOnClickListener(this)
        checkMap = HashSet<String>();
        // the layout has exactly six person slots
        if(data.size != 6) {
            canShow = false;
        } else {
            bindPerson(binding.cl1, binding.sdv1, binding.iv, binding.tv, data[0]);
            bindPerson(binding.cl2, binding.sdv2, binding.iv2, binding.tv2, data[1]);
            bindPerson(binding.cl3, binding.sdv3, binding.iv3, binding.tv3, data[2]);
            bindPerson(binding.cl4, binding.sdv4, binding.iv4, binding.tv4, data[3]);
            bindPerson(binding.cl5, binding.sdv5, binding.iv5, binding.tv5, data[4]);
            bindPerson(binding.cl6, binding.sdv6, binding.iv6, binding.tv6, data[5]);
        }
    }
    fun bindPerson(
        view: View,
        avatarView: SimpleDraweeView,
        imageView: ImageView,
        textView: TextView,
        person: RecommendPerson
    ) {
        // Appending "" passes the avatar to the loader as a String.
        ImageLoader.loadImage(avatarView, person.avatar + "")
        textView.text = person.nickName
        // The icon reflects isCheck only as it was at bind time.
        val drawable = ContextCompat.getDrawable(this.context, if((person.isCheck)) R.drawable.icon_recommend_select else R.drawable.icon_recommend_normal)
        checkMap.add(person.ImAccountId + "")
        imageView.background = drawable
        imageView.setOnClickListener(PersonSelectClickListener(person, this, imageView))
        view.setOnClickListener(PersonCardClickListener(person))
        // Set again for each bound person with the same listener, so it is registered only when
        // all six slots are bound.
        this.setOnDismissListener(this)
    }

    override fun onClick(v: View) {
        when(v.id) {
            R.id.tv_confirm -> {
                // Set before the listener runs so that a dismiss triggered from onConfirm is not
                // logged as a skip.
                confirmed = true
                mListener?.onConfirm(persons, this)

            }
            R.id.tv_skip -> {
                // Because confirmed is still false, this dismissal logs the skip event in
                // onDismiss.
                this.dismiss()
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface?) {
        if (!confirmed) {
            AppHelper.logEntity(
                "click",
                AliyunLogUtil,
                AliOSSEvent.Main.Daily_Hot_skip
            )
        }
    }

    interface OnConfirmListener {
        fun onConfirm(list: List<RecommendPerson?>, dialog: DialogInterface?)
    }
    open override fun show() {
        if(canShow) {
            super.show()
            // The layout is widened to match the parent only after super.show(), so the dialog
            // fills the screen.
            val params: WindowManager.LayoutParams = window!!.attributes
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.MATCH_PARENT
            this.window!!.attributes = params
        }
    }
}

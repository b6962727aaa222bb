/*
 * Shows a modal dialog with four tappable rows, each tied to a fixed number, and tracks which row
 * is picked. The constructor inflates the layout, makes the dialog itself the click listener for
 * the rows, paints row one as selected, and gives the submit button its own listener built with
 * this dialog and the context. Each row tap updates selectedIndex and repaints all four rows. show
 * sizes the window once it is visible. selectedIndex is the only state that row taps change for
 * later readers.
 */
package app.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.util2.DisplayUtils
import com.amigo.together.pw.R
import com.solrilix.dralerel.databinding.DialogCityradioBinding

/**
 * mContext is kept as a property because show needs it again, after construction, to measure the
 * display.
 */
class CityRadioDialog(val mContext: Context, val click: CityChoiceListener) :
    Dialog(mContext, R.style.go_lemon_dialog), View.OnClickListener {

    /**
     * Assigned at the start of init, so onClick and show always see it initialized.
     */
    lateinit var dialogCityradioBinding: DialogCityradioBinding
    /**
     * Both colors are resolved once, at construction: gray is the text color of unselected rows
     * and white that of the selected row.
     */
    val grayColor = ContextCompat.getColor(mContext, R.color.color_9C9EAC)
    val whiteColor = ContextCompat.getColor(mContext, R.color.white)

    // Value of the selected option: 1, 3, 5 or 10
    @JvmField var selectedIndex = 1

    init {
        // The binding must exist before anything else in init, since every following line reaches
        // its views through it.
        dialogCityradioBinding = DialogCityradioBinding.inflate(layoutInflater)
        setContentView(dialogCityradioBinding.root)
        // All four rows share this dialog as their listener, and onClick tells them apart by view
        // id.
        dialogCityradioBinding.llCityradio1.setOnClickListener(this)
        dialogCityradioBinding.llCityradio2.setOnClickListener(this)
        dialogCityradioBinding.llCityradio3.setOnClickListener(this)
        dialogCityradioBinding.llCityradio4.setOnClickListener(this)
        // The initial look marks row one as selected and rows two to four as unselected, matching
        // the default selectedIndex of 1. If that default changes, this block must change with it,
        // or the highlight and the value will disagree.
        dialogCityradioBinding.llCityradio1.setBackgroundResource(R.drawable.bg_shape_button)
        dialogCityradioBinding.aivCityradio1.setBackgroundResource(R.drawable.ic_city_choose_sel)
        dialogCityradioBinding.atvCityradio1.setTextColor(whiteColor)
        dialogCityradioBinding.llCityradio2.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
        dialogCityradioBinding.aivCityradio2.setBackgroundResource(R.drawable.ic_city_choose_nor)
        dialogCityradioBinding.atvCityradio2.setTextColor(grayColor)
        dialogCityradioBinding.llCityradio3.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
        dialogCityradioBinding.aivCityradio3.setBackgroundResource(R.drawable.ic_city_choose_nor)
        dialogCityradioBinding.atvCityradio3.setTextColor(grayColor)
        dialogCityradioBinding.llCityradio4.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
        dialogCityradioBinding.aivCityradio4.setBackgroundResource(R.drawable.ic_city_choose_nor)
        dialogCityradioBinding.atvCityradio4.setTextColor(grayColor)
        // The submit button gets a separate listener object, so its taps never reach onClick
        // below.
        dialogCityradioBinding.actCityradioSubmit.setOnClickListener(CityRadioSubmitClick(this, mContext))
    }

    /**
     * Maps the tapped row to its option value and redraws the whole group so that exactly one row
     * looks selected.
     */
    override fun onClick(v: View?) {
        // A null view yields a null id, which matches no branch, so the tap is ignored. The same
        // happens for any view whose id is not one of the four rows.
        when (v?.id) {
            // Every branch repaints all four rows, not just the old and new ones, so the display
            // is right whatever was selected before. The tapped row gets bg_shape_button, the sel
            // icon and white text, and the other rows get the stroke background, the nor icon and
            // gray text.
            dialogCityradioBinding.llCityradio1.id -> {
                selectedIndex = 1
                dialogCityradioBinding.llCityradio1.setBackgroundResource(R.drawable.bg_shape_button)
                dialogCityradioBinding.aivCityradio1.setBackgroundResource(R.drawable.ic_city_choose_sel)
                dialogCityradioBinding.atvCityradio1.setTextColor(whiteColor)
                dialogCityradioBinding.llCityradio2.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
                dialogCityradioBinding.aivCityradio2.setBackgroundResource(R.drawable.ic_city_choose_nor)
                dialogCityradioBinding.atvCityradio2.setTextColor(grayColor)
                dialogCityradioBinding.llCityradio3.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
                dialogCityradioBinding.aivCityradio3.setBackgroundResource(R.drawable.ic_city_choose_nor)
                dialogCityradioBinding.atvCityradio3.setTextColor(grayColor)
                dialogCityradioBinding.llCityradio4.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
                dialogCityradioBinding.aivCityradio4.setBackgroundResource(R.drawable.ic_city_choose_nor)
                dialogCityradioBinding.atvCityradio4.setTextColor(grayColor)
            }

            // The second row maps to 3, not 2, because selectedIndex holds the option value:
            // tapping row two and then reading selectedIndex gives 3.
            dialogCityradioBinding.llCityradio2.id -> {
                selectedIndex = 3
                dialogCityradioBinding.llCityradio1.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
                dialogCityradioBinding.aivCityradio1.setBackgroundResource(R.drawable.ic_city_choose_nor)
                dialogCityradioBinding.atvCityradio1.setTextColor(grayColor)
                dialogCityradioBinding.llCityradio2.setBackgroundResource(R.drawable.bg_shape_button)
                dialogCityradioBinding.aivCityradio2.setBackgroundResource(R.drawable.ic_city_choose_sel)
                dialogCityradioBinding.atvCityradio2.setTextColor(whiteColor)
                dialogCityradioBinding.llCityradio3.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
                dialogCityradioBinding.aivCityradio3.setBackgroundResource(R.drawable.ic_city_choose_nor)
                dialogCityradioBinding.atvCityradio3.setTextColor(grayColor)
                dialogCityradioBinding.llCityradio4.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
                dialogCityradioBinding.aivCityradio4.setBackgroundResource(R.drawable.ic_city_choose_nor)
                dialogCityradioBinding.atvCityradio4.setTextColor(grayColor)
            }

            // The third row maps to 5.
            dialogCityradioBinding.llCityradio3.id -> {
                selectedIndex = 5
                dialogCityradioBinding.llCityradio1.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
                dialogCityradioBinding.aivCityradio1.setBackgroundResource(R.drawable.ic_city_choose_nor)
                dialogCityradioBinding.atvCityradio1.setTextColor(grayColor)
                dialogCityradioBinding.llCityradio2.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
                dialogCityradioBinding.aivCityradio2.setBackgroundResource(R.drawable.ic_city_choose_nor)
                dialogCityradioBinding.atvCityradio2.setTextColor(grayColor)
                dialogCityradioBinding.llCityradio3.setBackgroundResource(R.drawable.bg_shape_button)
                dialogCityradioBinding.aivCityradio3.setBackgroundResource(R.drawable.ic_city_choose_sel)
                dialogCityradioBinding.atvCityradio3.setTextColor(whiteColor)
                dialogCityradioBinding.llCityradio4.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
                dialogCityradioBinding.aivCityradio4.setBackgroundResource(R.drawable.ic_city_choose_nor)
                dialogCityradioBinding.atvCityradio4.setTextColor(grayColor)
            }

            // The fourth row maps to 10, the largest value.
            dialogCityradioBinding.llCityradio4.id -> {
                selectedIndex = 10
                dialogCityradioBinding.llCityradio1.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
                dialogCityradioBinding.aivCityradio1.setBackgroundResource(R.drawable.ic_city_choose_nor)
                dialogCityradioBinding.atvCityradio1.setTextColor(grayColor)
                dialogCityradioBinding.llCityradio2.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
                dialogCityradioBinding.aivCityradio2.setBackgroundResource(R.drawable.ic_city_choose_nor)
                dialogCityradioBinding.atvCityradio2.setTextColor(grayColor)
                dialogCityradioBinding.llCityradio3.setBackgroundResource(R.drawable.bg_9c9eac_r20_stroke)
                dialogCityradioBinding.aivCityradio3.setBackgroundResource(R.drawable.ic_city_choose_nor)
                dialogCityradioBinding.atvCityradio3.setTextColor(grayColor)
                dialogCityradioBinding.llCityradio4.setBackgroundResource(R.drawable.bg_shape_button)
                dialogCityradioBinding.aivCityradio4.setBackgroundResource(R.drawable.ic_city_choose_sel)
                dialogCityradioBinding.atvCityradio4.setTextColor(whiteColor)
            }
        }
    }

    /**
     * The window attributes are changed only after super.show(), so the size overrides what the
     * style set when the window appeared. Every call to show applies the size again.
     */
    override fun show() {
        super.show()
        val window = window!!
        val lp = window.attributes
        // The width is the display width minus 60 dp, which leaves a side margin. For example, on
        // a 1080-pixel-wide display where 60 dp converts to 180 px, the dialog is 900 px wide.
        lp.width = DisplayUtils.getDisplayWidth(mContext) - DisplayUtils.dpToPx(mContext, 60)
        // The height follows the content, so the window grows or shrinks with the layout.
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = lp
    }


    /**
     * Declared as a fun interface so a Kotlin lambda can be passed as the click argument.
     */
    fun interface CityChoiceListener {

        /**
         * @param index value of the selected option: 1, 3, 5 or 10
         */
        fun onCityChosen(cityName: String, index: Int)
    }
}

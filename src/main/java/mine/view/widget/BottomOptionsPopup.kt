/*
 * Full-width popup listing text options that callers add, each followed by a divider; a tap
 * forwards to that option's listener and then dismisses. Before showing, showAtLocation stretches
 * contentPanel from the parent's screen y down to the display bottom. Display metrics come from
 * DeviceInfo, which is filled from the default display's real metrics on first use.
 */
package mine.view.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.DisplayMetrics
import android.view.Display
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import app.util2.DeviceInfo
import app.util2.DisplayUtils
import com.amigo.together.pw.R

open class BottomOptionsPopup(
    val context: Context
) : BasePopup(context, R.layout.lemon_pop_layout), View.OnClickListener {
    /**
     * Neither lateinit view is assigned in this class; addOption needs contentLayout and
     * showAtLocation needs contentPanel, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var contentPanel: View
     lateinit var contentLayout: LinearLayout
    /**
     * Keyed by each option's TextView; entries are never removed while the popup lives.
     */
    val clickListeners: HashMap<View, View.OnClickListener> =
        HashMap()

    /**
     * Returns this so calls can be chained; options appear in call order, each 46 dp tall, with a
     * 1 dp divider inset 15 dp on each side.
     */
    fun addOption(text: String, listener: View.OnClickListener): BottomOptionsPopup {
        // Add text view to content layout
        val textView = TextView(context)
        textView.text = text
        textView.textSize = 18f
        textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        textView.setTextColor(Color.BLACK)
        textView.gravity = Gravity.CENTER
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context,46))
        contentLayout.addView(textView, lp)

        //添加横线
        val lineView = View(context)
        lineView.setBackgroundColor(Color.parseColor("#66d8d8d8"))
        val linleParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DisplayUtils.dpToPx(context,1))
        linleParams.leftMargin = DisplayUtils.dpToPx(context,15)
        linleParams.rightMargin = DisplayUtils.dpToPx(context,15)
        contentLayout.addView(lineView, linleParams)
        // The popup handles every option click itself, so it can dismiss after forwarding.
        textView.setOnClickListener(this)
        clickListeners[textView] = listener
        return this
    }

    /**
     * The cancel, background and content ids dismiss; then any registered option listener runs and
     * dismiss is called again, so every click closes the popup.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.cancel, R.id.bottom_view, R.id.content_layout -> {
                dismiss()
            }
        }
        val listener = clickListeners[v]
        listener?.onClick(v)
        dismiss()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        val contentlp = contentPanel.layoutParams as LinearLayout.LayoutParams
        val location = IntArray(2)

// 获取 parent 视图在屏幕上的坐标
        parent!!.getLocationOnScreen(location)

// 获取 parent 视图在 y 轴上的坐标
        val yCoordinate = location[1]

        //设置contentPanel高度为屏幕高度减去parent的y轴坐标值
        var displayMetrics = DeviceInfo.displayMetrics ?: run {
            val metrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            // If the display can't be read, getRealMetrics is skipped and a default DisplayMetrics
            // is cached and used.
            val display: Display? = try {
                windowManager.defaultDisplay
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            display?.getRealMetrics(metrics)

            // 将 DisplayMetrics 对象赋值给 DeviceInfo.displayMetrics
            DeviceInfo.displayMetrics = metrics
            metrics
        }

// 计算高度并更新布局参数
        val deviceHeight = displayMetrics.heightPixels - yCoordinate
        contentlp.height = deviceHeight
        contentPanel.layoutParams = contentlp
        super.showAtLocation(parent, gravity, x, y)
    }

    init {
        // With clipping off, the popup may extend past the screen bounds; its height is the real
        // display height in pixels.
        setClippingEnabled(false)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        var displayMetrics = DeviceInfo.displayMetrics ?: run {
            val metrics = DisplayMetrics()
            val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display: Display? = try {
                windowManager.defaultDisplay
            } catch (e: Exception) {
                e.printStackTrace()
                null
            }
            display?.getRealMetrics(metrics)

            // 将 DisplayMetrics 对象赋值给 DeviceInfo.displayMetrics
            DeviceInfo.displayMetrics = metrics

            metrics
        }
        setHeight(displayMetrics.heightPixels)
    }
}

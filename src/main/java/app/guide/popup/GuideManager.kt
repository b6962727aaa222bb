/*
 * Builds spotlight guide overlays on app views and shows them one tip at a time. Callers fill an
 * ArrayDeque of TipItem entries, and showGuide or showGuideFor takes the first item, turns its
 * type code into a Component and shows the resulting Guide on the top activity. Each guide is
 * stored in one of two slots, currentGuide or pendingGuide, and a new guide dismisses the one it
 * replaces. showHomeTips and showFilterTip use MMKV flags, the launch count and view visibility to
 * decide whether a tip is due.
 */
package app.guide.popup

import android.view.View
import app.util2.MmkvStore
import app.common.lifecycle.ActivityTracker
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.main.ui.MainActivity
import com.binioter.guideview.Component
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import kotlin.collections.ArrayDeque

object  GuideManager{
    // the Java callers name the object so
    @JvmField val instance = this
    class TipItem(val view: View, val title: String, val content: String, val type:Int){
        /**
         * Codes 2, 3, 4, 12 and 34 each pick a named Component, and any other value, such as 0 or
         * 1, falls back to LeftTopGuide.
         */
        fun createComponent(): Component {
            return when(type){
                2-> RightTopGuideView(title, content)
                3-> LeftBottomGuide(title, content)
                4-> TipsGuideView(title, content)
                12-> CenterTopGuide(title, content)
                34-> CenterBottomGuide(title, content)
                else-> LeftTopGuide(title, content)
            }
        }
    }
    /**
     * Holds the guide shown by showGuide, or by showGuideFor with pending false. showFilterTip
     * adds its tip only while this slot and pendingGuide are both null.
     */
    @JvmField var currentGuide: Guide?=null
    @JvmField var pendingGuide: Guide?=null
    /**
     * Shows the item from beans.removeFirstOrNull() and registers a dismiss listener that calls this method again,
     * so the guides chain one after another until beans.removeFirstOrNull() yields null.
     */
    fun showGuide(beans: ArrayDeque<TipItem>, pending:Boolean,listener:View.OnClickListener?){
        // Takes the head of the shared deque, so GuideDismissListener, which holds the same deque,
        // sees only what is left. An empty deque ends the chain.
        val item = beans.removeFirstOrNull()
        if(item != null){
            val builder = GuideBuilder()
            builder.setTargetView(item.view)
            builder.setAlpha(0)
            builder.setHighTargetCorner(0)
            builder.setHighTargetPadding(5)
            builder.addComponent(item.createComponent())
            // when this guide is dismissed, go on with the remaining beans
            val dismissListener = GuideDismissListener(beans, pending)
            // Throws BuildException when the builder has already created its guide.
            builder.setOnVisibilityChangedListener(dismissListener)
            val guide = builder.createGuide()
            // A pending guide only replaces the previous pending one, after dismiss() is called on it.
            // The current guide is left untouched.
            if(pending){
                pendingGuide?.dismiss()
                pendingGuide = guide
            }else{
                setCurrentGuide(guide)
            }
            // With no top activity, the guide is still stored in its slot, but it is not shown and
            // gets no click handler.
            val activity = ActivityTracker.instance.topActivity
            if(activity!= null){
                guide.show(activity)
                guide.currentView?.setOnClickListener(NullSafeClickListener(listener))
            }
        }
    }
    fun showGuideFor(beans: ArrayDeque<TipItem>, prev:Boolean,pending:Boolean,listener:View.OnClickListener?){
        // With prev true, the call goes to showGuide, which chains through the whole deque and
        // always uses the current slot, ignoring pending.
        if(prev ){
            showGuide(beans, false, listener)
            return
        }
        // No dismiss listener is set here, so only this first item is shown and any later items
        // stay in the deque. The builder is also made outside-touchable.
        val item = beans.removeFirstOrNull()
        if(item != null){
            val builder = GuideBuilder()
            builder.setTargetView(item.view)
            builder.setAlpha(0)
            builder.setOutsideTouchable(true)
            builder.setHighTargetCorner(0)
            builder.setHighTargetPadding(5)
            builder.addComponent(item.createComponent())
            val guide = builder.createGuide()
            if (pending) {
                pendingGuide?.dismiss()
                pendingGuide = guide
            } else {
                currentGuide?.dismiss()
                currentGuide = guide
            }

            val activity = ActivityTracker.instance.topActivity
            if (activity != null) {
                guide.show(activity)
                guide.currentView?.setOnClickListener(NullSafeClickWrapper(listener))
            }
        }
    }
    fun showHomeTips(videoView: View, taskView: View){
        val beans = ArrayDeque<TipItem>()
        // Launch count 1 can queue the video tip, count 2 shows the task tip at once, and any
        // other count shows nothing.
        val launchCount = MmkvStore.getInt("launch_count")

        if(launchCount == 1 && !MmkvStore.getBoolean("tips_home_video")
            && (if(videoView.visibility == View.VISIBLE) true else false)){
            beans.addLast(TipItem(videoView,
                ActivityTracker.instance.topActivity?.resources?.getString(R.string.video_title_tips)
                    ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.video_title_tips),
                ActivityTracker.instance.topActivity?.resources?.getString(R.string.video_content_tips)
                    ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.video_content_tips), 3))
            // The flag is stored when the tip is queued, not when it appears, so no later launch
            // queues it again, even if ShowTipsTask skips it.
            MmkvStore.put("tips_home_video", true)
        }else if(launchCount == 2 && !MmkvStore.getBoolean("tips_home_task")
            && (if(taskView.visibility == View.VISIBLE) true else false)){
            beans.addLast(TipItem(taskView,
                ActivityTracker.instance.topActivity?.resources?.getString(R.string.task_title_tips)
                    ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.task_title_tips),
                ActivityTracker.instance.topActivity?.resources?.getString(R.string.task_content_tips)
                    ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.task_content_tips), 2))
            // The task tip goes straight to the pending slot and dismisses any earlier pending
            // guide.
            showGuideFor(beans, false, true, null)
            MmkvStore.put("tips_home_task", true)
            return// already shown right away, no delayed post
        }

        if(beans.size == 0) return
        // Only the video tip reaches this line. After 500 ms, ShowTipsTask shows it if
        // MainActivity is on top.
        videoView.postDelayed(ShowTipsTask(beans), 500)
    }
    fun showFilterTip(view: View){
        val beans = ArrayDeque<TipItem>()
        if(!MmkvStore.getBoolean("tips_home_select")){
            if(currentGuide == null && pendingGuide==null &&
                (if(view.visibility == View.VISIBLE) true else false)) {
                beans.addLast(TipItem(
                    view,
                    ActivityTracker.instance.topActivity?.resources?.getString(R.string.home_top_filter_title_tips)
                        ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.home_top_filter_title_tips),
                    ActivityTracker.instance.topActivity?.resources?.getString(R.string.home_top_filter_content_tips)
                        ?: DralerelApplication.instance.applicationContext.resources.getString(R.string.home_top_filter_content_tips), 4
                ))
                MmkvStore.put("tips_home_select",true)
            }
        }
        if(beans.size == 0) return
        view.postDelayed(ShowTipsTask(beans), 800)
    }
    /**
     * Calls dismiss() on the previous current guide before replacing it.
     */
    fun setCurrentGuide(guide: Guide){
        currentGuide?.dismiss()
        currentGuide = guide
    }
    class GuideDismissListener(private val beans: ArrayDeque<TipItem>, private val pending:Boolean):GuideBuilder.OnVisibilityChangedListener{
        /**
         * Runs showGuide again on the same deque and slot after each dismissal, passing no click
         * handler. Only the first guide in a chain gets the caller's listener.
         */
        override fun onDismiss() {
            showGuide(beans, pending, null)
        }

        override fun onShown() {
        }
    }
    class ShowTipsTask(private val beans: ArrayDeque<TipItem>):Runnable{
        override fun run() {
            val activity = ActivityTracker.instance.topActivity
            // The tip is dropped unless MainActivity is on top when the delay ends. It always goes
            // to the current slot with no click handler.
            if(activity!= null && activity is MainActivity) {
                showGuideFor(beans, false, false, null)
            }
        }
    }
}

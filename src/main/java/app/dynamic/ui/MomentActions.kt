/*
 * Handles user interactions on moment and home feed pages: view logging, following, liking, saying
 * hello, inviting, deleting a moment and the "more" bottom sheet. Each public method logs an
 * event, then builds a request through FollowRequests, MainRequest or ImRequest with one of the
 * nested callback classes. Those callbacks turn results into toasts and EventBus dispatches such
 * as "is_follow_user", "delete_own_dynamic" and "is_strike_user", with this object as sender.
 * State shared across calls lives in the four dedup sets, the praise throttle timestamp and the
 * currently shown recharge dialog.
 */
package app.dynamic.ui

import android.app.Activity
import android.app.Dialog
import android.graphics.Point
import android.graphics.drawable.AnimationDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.DeleteDialogLayoutBinding
import com.solrilix.dralerel.databinding.DynamicMoreDialogBinding
import com.solrilix.dralerel.dynamic.net.DynamicRequest.FollowRequests
import com.solrilix.dralerel.im.network.ImRequest
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.model.MainRequest
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.CustomFireBaseEvent
import com.solrilix.dralerel.trace.FireBaseTraceUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.widget.BunToast
import com.google.protobuf.Any as ProtoAny
import com.google.protobuf.GeneratedMessageV3
import common.Common
import prilatro.Dynamic
import syvelin.GiftApp
import org.json.JSONObject
import app.common.lifecycle.ActivityTracker
import app.common.session.LoginAwareResponse
import app.common.util.CommonUtils
import app.dynamic.callback.ResponseCallback
import app.dynamic.callback2.AccostGiftCallback
import app.dynamic.callback2.DeleteDynamicCallback as DynamicDeleteCallback
import app.dynamic.callback2.DynamicLikeCallback
import app.dynamic.callback2.FollowCallback
import app.dynamic.nav.ActivityDialogDismissListener
import app.dynamic.nav.ActivityDialogDismissListenerC
import app.dynamic.nav.DeleteDynamicConfirmClickListener
import app.dynamic.nav.DynamicMoreDialogs
import app.dynamic.nav.EventBus
import app.dynamic.nav.StringResources
import app.ui.dialog.CommonDialog
import app.ui.dialog.NewPayGoldHintDialog

/**
 * Interaction and dialog helpers for moment pages.
 */
object MomentActions {
    /** Callers written against the former singleton reach this object through `instance`. */
    @JvmField val instance: MomentActions = this

    /**
     * These sets make view logging happen once per id for as long as the object lives. amigoUids
     * and nearbyUids hold sender ids as decimal strings, while foryouIds and admireIds hold
     * dynamic ids. Nothing in this object removes entries.
     */
    val amigoUids = mutableSetOf<String>()
    val nearbyUids = mutableSetOf<String>()
    val foryouIds = mutableSetOf<String>()
    val admireIds = mutableSetOf<String>()

    /**
     * Type 1 dedups against foryouIds and type 3 against admireIds. For example, two calls with
     * ("abc", type 1) log only on the first call, because the second returns early. Any other type
     * skips dedup entirely and logs on every call with an empty source label.
     */
    fun logMomentView(position: Int, dyId: String, type: Int, action: String) {
        var fromLabel = ""
        when (type) {
            1 -> {
                if (foryouIds.contains(dyId)) return
                foryouIds.add(dyId)
                fromLabel = "foryou"
            }
            3 -> {
                if (admireIds.contains(dyId)) return
                admireIds.add(dyId)
                fromLabel = "admire"
            }
            else -> {}
        }
        // The entity records the action, the source label, the dynamic id and the position as a
        // string.
        AliyunLogUtil.addEntityLog(
            "Moment_viewer",
            StatEntity(action, fromLabel, dyId, position.toString())
        )
    }

    /**
     * This mirrors logMomentView but keys on the sender: type 1 uses amigoUids and type 2 uses
     * nearbyUids. A senderId of 42 is stored and logged as "42". Other types log on every call
     * with an empty label.
     */
    fun logHomePicView(position: Int, senderId: Long, type: Int, action: String) {
        val sid = senderId.toString()
        var fromLabel = ""
        when (type) {
            1 -> {
                if (amigoUids.contains(sid)) return
                amigoUids.add(sid)
                fromLabel = "amigo"
            }
            2 -> {
                if (nearbyUids.contains(sid)) return
                nearbyUids.add(sid)
                fromLabel = "nearby"
            }
            else -> {}
        }
        AliyunLogUtil.addEntityLog(
            "Home_pic",
            StatEntity(action, fromLabel, senderId.toString(), position.toString())
        )
    }

    /**
     * FollowCallback receives isFollow alongside FollowUserCallback. The toast and the
     * "is_follow_user" event happen only when the success data arrives as a Boolean.
     */
    fun followUser(uid: Long, isFollow: Boolean) {
        val followUserCallback = FollowUserCallback(uid)
        FollowRequests.instance.followUser(uid, isFollow, FollowCallback(followUserCallback, isFollow))
    }

    fun sendHelloInvite(v: View, toUid: String, toIMID: String) {
        AliyunLogUtil.addEntityLog("female_helloInvite", StatEntity("click"))
        // throws if toUid is not a number
        toUid.toLong()
        // The corpus response is chained into a chat-condition lookup inside InviteCorpusCallback.
        // No further work happens here.
        FollowRequests.instance.getInvitationCorpus(InviteCorpusCallback(toUid, toIMID, v))
    }

    /**
     * An already-liked moment does nothing. Otherwise a single 1500 ms throttle, shared across
     * every moment, drops rapid taps. Taps at 10000 ms and 11000 ms leave the second one ignored
     * (a 1000 ms gap), while a tap at 11600 ms is accepted. The view must be an ImageView whose
     * anim_praise drawable is an AnimationDrawable, otherwise the casts throw.
     */
    fun praiseDynamic(view: View, dynamicId: String, uid: String, isLiked: Boolean) {
        if (isLiked) return
        val time = System.currentTimeMillis()
        if (time - lastPraiseTime < 1500) {
            return
        }
        // The timestamp advances only on accepted taps, so ignored taps do not extend the throttle
        // window.
        lastPraiseTime = time
        val iv = view as ImageView
        iv.setImageResource(R.drawable.anim_praise)
        val animationDrawable = iv.drawable as AnimationDrawable
        animationDrawable.start()
        // The animation starts before the request is sent, so it plays whatever the server
        // answers.
        AliyunLogUtil.addEntityLog(
            "Moment_good",
            StatEntity("click", "", dynamicId, uid)
        )
        if (!isLiked) {
            val callback = PraiseDynamicCallback(dynamicId)
            FollowRequests.instance.likeDynamic(dynamicId, DynamicLikeCallback(callback))
        }
    }

    /**
     * This starts at 0, so the first tap always passes the 1500 ms check.
     */
    private var lastPraiseTime: Long = 0L

    /**
     * Results are reported only as toasts by InviteCallback.
     */
    fun sendInvite(o: LifecycleOwner, uid: Long) {
        MainRequest.getInstance().inviteImprove(o, uid, 1, InviteCallback())
    }

    /**
     * Binds the delete sheet by hand. It looks up the cancel view first, then the delete view. If
     * either is absent it throws a NullPointerException naming the first missing id. The root view
     * must be a LinearLayout, or the binding cast fails.
     */
    fun showDeleteDialog(activity: Activity, dynamicId: String) {
        AliyunLogUtil.addEntityLog(
            "Moment_More_delete",
            StatEntity("click", "Moment", dynamicId)
        )
        val callback = DeleteDynamicCallback(dynamicId)
        val dialog = Dialog(activity, R.style.DialogStyle_Dark_Background)
        val deleteRootView = LayoutInflater.from(activity).inflate(R.layout.delete_dialog_layout, null, false)

        // id of the first required view that is missing from the layout
        var missingId = R.id.tv_cancel_more_dialog
        val cancelView: TextView? = deleteRootView.findViewById(R.id.tv_cancel_more_dialog)
        if (cancelView != null) {
            missingId = R.id.tv_delete
            val deleteView: TextView? = deleteRootView.findViewById(R.id.tv_delete)
            if (deleteView != null) {
                val binding = DeleteDialogLayoutBinding(deleteRootView as LinearLayout, cancelView, deleteView)

                // Cancel only dismisses. Delete hands the dialog and DeleteDynamicCallback to the
                // confirm listener, and the actual delete request is sent from that callback's
                // onSuccess.
                cancelView.setOnClickListener(ActivityDialogDismissListener(activity, dialog))
                deleteView.setOnClickListener(
                    DeleteDynamicConfirmClickListener(
                        activity,
                        dialog,
                        callback
                    )
                )
                dialog.setContentView(binding.rootLayout)
                // The window width is set to the full screen width from the default display, and
                // the sheet is anchored to the bottom with a slide animation.
                val display = Point()
                activity.windowManager.defaultDisplay.getSize(display)
                val window = dialog.window
                val layoutParams = window?.attributes
                if (layoutParams != null) {
                    layoutParams.width = display.x
                }
                window?.setGravity(Gravity.BOTTOM)
                window?.setWindowAnimations(R.style.BottomPopupAnimation)
                dialog.setCanceledOnTouchOutside(true)
                // Showing is skipped while the activity is finishing, so no window gets attached
                // to an activity on its way out.
                if (!activity.isFinishing) {
                    dialog.show()
                }
                // This return means the throw below is reached only when a view lookup failed.
                return
            }
        }
        throw NullPointerException("Missing required view with ID: " + deleteRootView.resources.getResourceName(missingId))
    }

    /**
     * Builds the "more" bottom sheet for one moment. The five action rows share one listener,
     * which receives the clicked view. Cancel uses its own dismiss listener.
     */
    fun showMoreDialog(activity: Activity, isBlacked: Boolean, dynamicInfo: Dynamic.DynamicInfo) {
        AliyunLogUtil.addEntityLog(
            "Moment_More",
            StatEntity("click", "Moment", dynamicInfo.dynamicId.toString(), dynamicInfo.userid.toString())
        )
        // The shared selection is reset to -1 before the listener is built with -1, so a choice
        // from an earlier sheet does not carry into this one.
        DynamicMoreDialogs.defaultSelection = -1
        val dialog = Dialog(activity, R.style.DialogStyle_Dark_Background)
        val dialogBinding =
            DynamicMoreDialogBinding.inflate(
                LayoutInflater.from(activity)
            )
        
        val listener = DynamicMoreDialogs.DynamicMoreClickListener(
            dialog,
            activity,
            isBlacked,
            dynamicInfo,
            -1
        )
        dialogBinding.chatItem.setOnClickListener(listener)
        dialogBinding.followItem.setOnClickListener(listener)
        dialogBinding.unlikeItem.setOnClickListener(listener)
        dialogBinding.blackItem.setOnClickListener(listener)
        dialogBinding.reportItem.setOnClickListener(listener)
        dialogBinding.cancelText.setOnClickListener(ActivityDialogDismissListenerC(activity, dialog))

        // The follow row offers unfollow when the moment's author is already followed, and follow
        // otherwise.
        if (dynamicInfo.isFollow) {
            dialogBinding.followText.text = activity.getString(R.string.cancel_attention)
            dialogBinding.followIcon.setImageResource(R.drawable.ic_followed)
        } else {
            dialogBinding.followText.text = activity.getString(R.string.admire)
            dialogBinding.followIcon.setImageResource(R.drawable.ic_follow_dy_more_dialog)
        }

        // The block row text switches between unblock and block according to isBlacked.
        if (isBlacked) {
            dialogBinding.blackText.text = activity.getString(R.string.im_unblock)
            dialogBinding.blackIcon.setImageResource(R.drawable.ic_pblack_dy_more_dialog)
        } else {
            dialogBinding.blackText.text = activity.getString(R.string.im_block)
            dialogBinding.blackIcon.setImageResource(R.drawable.ic_pblack_dy_more_dialog)
        }

        // Dialog spans the full screen width at the bottom
        dialog.setContentView(dialogBinding.rootLayout)
        val display = Point()
        activity.windowManager.defaultDisplay.getSize(display)
        val window = dialog.window
        
        val layoutParams = window?.attributes
        if (layoutParams != null) {
            layoutParams.width = display.x
        }
        window?.setGravity(Gravity.BOTTOM)
        window?.setWindowAnimations(R.style.BottomPopupAnimation)
        dialog.setCanceledOnTouchOutside(true)
        if (!activity.isFinishing) {
            dialog.show()
        }
    }

    /**
     * Greeting yourself is ignored. The Moment_hello event is logged only when a dynamic id is
     * given. With fewer than 1 gold coin, it logs a failure, may show a recharge prompt and
     * returns without any request. Otherwise it asks for a random accost gift for the target uid.
     * AccostGiftCallback receives imAccount and showGuide and wraps StrikeUserCallback. showGuide
     * defaults to true.
     */
    fun sayHello(uid: Long, imAccount: String, isStriked: Boolean, dynamicId: String, from: String, showGuide: Boolean = true) {
        if (uid == User.getInstance().uid) return
        if (!TextUtils.isEmpty(dynamicId)) {
            AliyunLogUtil.addEntityLog(
                "Moment_hello",
                StatEntity("click", "Home", dynamicId, uid.toString())
            )
        }

        if (User.getInstance().goldNum < 1) {
            AliyunLogUtil.addEntityLog("Hello_button", StatEntity("click", from, "fail:insufficient"))
            // The guard stops a second prompt from stacking. Only the CommonDialog path stores
            // itself in currentRechargeDialog, so NewPayGoldHintDialog is not guarded this way.
            if (currentRechargeDialog?.isShowing == true) return
            
            // Without a top activity no prompt is shown, but the failure is still tracked below.
            val curActivity = ActivityTracker.instance.getTopActivity()
            if (curActivity != null) {
                AliyunLogUtil.addEntityLog("coin_Insufficient", StatEntity("show", from))
                if (User.getInstance().isPayNewGold) {
                    NewPayGoldHintDialog(curActivity, from).show()
                } else {
                    val dialog = CommonDialog(
                        curActivity,
                        StringResources.getStringById(R.string.recharge_title),
                        "",
                        StringResources.getStringById(R.string.gold_coin_recharge),
                        StringResources.getStringById(R.string.not_now),
                        RechargeDialogListener(curActivity, from)
                    )
                    dialog.setExtraVisible(true)
                    currentRechargeDialog = dialog
                    dialog.show()
                }
            }
            FireBaseTraceUtil.track(CustomFireBaseEvent.strike_click_failed)
            return
        }

        
        val callback = StrikeUserCallback(uid, showGuide, from, isStriked)
        val request = FollowRequests.instance
        val accostGiftCallback = AccostGiftCallback(imAccount, showGuide, callback)
        // The target uid goes in as sourceUid. The message is packed into a protobuf Any and
        // wrapped in the common request envelope before being sent through dynamicService.
        val builder = GiftApp.GetRandAccostGiftRequest.newBuilder()
        builder.setSourceUid(uid)
        val commonRequest = request.getCommonRequest(ProtoAny.pack(builder.build()))
        request.doRequest(request.dynamicService.getRandAccostGift(commonRequest.build()), accostGiftCallback)
    }

    /**
     * Plays the pulse animation, then delegates with showGuide left at its default of true.
     */
    fun clickHello(view: View, uid: Long, imAccount: String, isStriked: Boolean, dynamicId: String, from: String) {
        DynamicViewHelper.pulseScale(view)
        sayHello(uid, imAccount, isStriked, dynamicId, from)
    }

    /**
     * Non-Boolean success data is ignored. A value of true shows follow_success and false shows
     * unfollow_success. Both then dispatch "is_follow_user" carrying key_uid and key_is_like.
     */
    private class FollowUserCallback(private val uid: Long) : ResponseCallback {
        override fun onSuccess(data: Any?) {
            if (data is Boolean) {
                val isFollow = data as Boolean
                val result = if (isFollow) R.string.follow_success else R.string.unfollow_success
                BunToast.showLong(result)
                val json = JSONObject()
                json.put("key_uid", uid)
                json.put("key_is_like", isFollow)
                EventBus.dispatch(MomentActions, "is_follow_user", json)
            }
        }

        /**
         * Shows a generic error whatever the code is. It takes the string from the top activity's
         * resources and falls back to the application context when no activity is tracked.
         */
        override fun onFail(code: Int, message: String?) {
            val curActivity = ActivityTracker.instance.getTopActivity()
            BunToast.showLong(if (curActivity != null) curActivity.resources.getString(R.string.error) else DralerelApplication.instance.applicationContext.resources.getString(R.string.error))
        }
    }

    /**
     * onDataReady turns the Common.Response payload bytes into GetInvitationCorpusResp. onSuccess
     * then asks ImRequest for the chat condition with that corpus attached.
     */
    class InviteCorpusCallback(
        private val toUid: String,
        private val toIMID: String,
        private val view: View
    ) : LoginAwareResponse<GeneratedMessageV3>() {
        override fun onSuccess(data: GeneratedMessageV3?) {
            val res = data as dralerel_user.User.GetInvitationCorpusResp?
            if (res != null) {
                ImRequest.getInstance().getChatCondition(toUid, StrikeInviteCallback(toIMID, view, toUid, res))
            }
        }

        /**
         * Any exception while parsing yields null, which makes onSuccess skip the chat-condition
         * request.
         */
        override fun onDataReady(data: Any?): GeneratedMessageV3? {
            val commonRes = data as Common.Response?
            return try {
                dralerel_user.User.GetInvitationCorpusResp.parseFrom(commonRes?.data?.value)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * Code 24250 maps to the invite_limit toast both on failure and inside a successful response.
     * In a success, only code 200 counts as sent, and every other code shows try_again.
     */
    private class InviteCallback : LoginAwareResponse<GeneratedMessageV3>() {
        override fun onFailed(code: Int, message: String?) {
            super.onFailed(code, message)
            if (code == 24250) {
                BunToast.showLong(R.string.invite_limit)
            } else {
                BunToast.showLong(R.string.try_again)
            }
        }

        override fun onSuccess(data: GeneratedMessageV3?) {
            val res = data as Common.Response?
            if (res?.code == 200) {
                BunToast.showLong(R.string.sent_invite_success)
            } else if (res?.code == 24250) {
                BunToast.showLong(R.string.invite_limit)
            } else {
                BunToast.showLong(R.string.try_again)
            }
        }

        /**
         * The Common.Response is passed through unparsed, so onSuccess reads its code directly.
         */
        override fun onDataReady(data: Any?): GeneratedMessageV3? {
            return data as Common.Response?
        }
    }

    /**
     * The first stage of a two-stage delete. When the confirm step reports success, this sends a
     * DynamicDeleteReq for the id. The server acknowledgement then flows through
     * DynamicDeleteCallback into DeleteDynamicAckCallback.
     */
    private class DeleteDynamicCallback(private val dynamicId: String) : ResponseCallback {
        override fun onSuccess(data: Any?) {
            val ackCallback = DeleteDynamicAckCallback(dynamicId)
            val request = FollowRequests.instance
            val deleteCallback = DynamicDeleteCallback(ackCallback)
            val commonRequest = request.getCommonRequest(
                ProtoAny.pack(Dynamic.DynamicDeleteReq.newBuilder().setDynamicId(dynamicId).build())
            )
            request.doRequest(request.dynamicService.deleteDynamic(commonRequest.build()), deleteCallback)
        }

        override fun onFail(code: Int, message: String?) {
            BunToast.showLong(R.string.error)
        }

        /**
         * A confirmed deletion is broadcast as "delete_own_dynamic" with the id. Failure is
         * silent, so no event fires and the moment stays visible to listeners.
         */
        private class DeleteDynamicAckCallback(private val dynamicId: String) : ResponseCallback {
            override fun onSuccess(data: Any?) {
                EventBus.dispatch(MomentActions, "delete_own_dynamic", dynamicId)
            }

            override fun onFail(code: Int, message: String?) {}
        }
    }

    /**
     * wasStriked is the strike state the caller had before the request. It is sent back on failure
     * so listeners can restore it.
     */
    class StrikeUserCallback(
        private val uid: Long,
        private val showGuide: Boolean,
        private val source: String,
        private val wasStriked: Boolean
    ) : ResponseCallback {
        /**
         * The "is_strike_user" event and the success trace fire only when showGuide is true. The
         * Hello_button success log fires in every case. For source "userHi" a profile-page event
         * also records the success data as a string, or an empty string for null.
         */
        override fun onSuccess(data: Any?) {
            if (showGuide) {
                val json = JSONObject()
                json.put("key_uid", uid)
                json.put("key_is_strike", true)
                FireBaseTraceUtil.track(CustomFireBaseEvent.strike_click_success)
                EventBus.dispatch(MomentActions, "is_strike_user", json)
            }
            AliyunLogUtil.addEntityLog("Hello_button", StatEntity("click", source, "success"))

            if (source == "userHi") {
                AliyunLogUtil.addEntityLog(
                    "ProfilePage_Hello",
                    StatEntity("click", "", uid.toString(), data?.toString() ?: "")
                )
            }
        }

        override fun onFail(code: Int, message: String?) {
            // The result label joins "fail" and the code, so code 500 is logged as "fail500".
            AliyunLogUtil.addEntityLog("Hello_button", StatEntity("click", source, "fail$code"))

            val result = R.string.error
            BunToast.showLong(result)

            val json = JSONObject()
            json.put("key_uid", uid)
            json.put("key_is_strike", wasStriked)
            EventBus.dispatch(MomentActions, "is_strike_user", json)
            FireBaseTraceUtil.track(CustomFireBaseEvent.strike_click_failed)
        }
    }

    /**
     * Clears currentRechargeDialog on confirm or cancel so a later sayHello can prompt again. If
     * the dialog closes some other way, the field stays set, but isShowing is then false and the
     * guard still lets a new prompt through.
     */
    private class RechargeDialogListener(
        private val activity: BaseActivity,
        private val source: String
    ) : CommonDialog.CommonDialogListener {
        override fun onConfirm() {
            CommonUtils.openRecharge(activity, source)
            currentRechargeDialog = null
        }

        override fun cancel() {
            currentRechargeDialog = null
        }
    }

    /**
     * This holds only the CommonDialog recharge prompt, and only while sayHello's guard needs it.
     */
    private var currentRechargeDialog: CommonDialog? = null
}

/*
 * A chat input bar view that inflates its layout, hands each button to a listener object built
 * around this view, and sends text and image messages through the message repository of IMCore.
 * Each send path runs the same gates in order: the mute check first, then the chat condition, and
 * only then is a message built and sent. The camera and album paths instead check pro status or
 * intimacy, then permissions, then pass a compressed file to inputCallback rather than sending it.
 * The host must assign account and type before any send or check runs, and it feeds intimacy,
 * chatCondition and the callbacks in from outside.
 */
package com.solrilix.dralerel.im.ui

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.text.TextUtils
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.amigo.together.pw.R
import com.solrilix.dralerel.AccountPermission
import com.solrilix.dralerel.checkAccountPermission
import com.solrilix.dralerel.databinding.LayoutImInputBinding
import com.solrilix.dralerel.im.bean.ChatCondition
import com.solrilix.dralerel.im.type.ConversationType
import com.solrilix.dralerel.im.ui.dialog.ImSpecialGiftDialog
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.ui.EmojiAdapter
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.utils.AppRemoteConfig
import com.solrilix.dralerel.utils.PhotoUtils
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.constant.MsgStatusEnum
import app.util2.MmkvStore
import app.util2.UriFileUtil
import app.util2.DisplayUtils
import app.common.util.CommonUtils
import app.common.lifecycle.ActivityTracker
import app.notification.CacheUtils
import app.ui.dialog.BannedDialog
import app.ui.dialog.LackOfIntimacyDialog
import app.ui.dialog.NotificationDialog
import app.gift.dialog.GiftDialog
import app.im.convert.IMCore
import app.im.convert.MessageConverter
import app.im.convert.VoiceRecorder
import app.im.dispatch.MessageManager
import app.im.dialog.ImCallDialog
import app.dialog.AvatarFrameDialog
import app.im.input.EmojiClickListener
import app.im.input.EmojiToggleClick
import app.im.input.CallClickListener
import app.im.input.AudioTouchListener
import app.im.input.GameToggleClick
import app.im.input.ImEarningsClickListener
import app.im.input.ImInputCameraClickListener
import app.im.input.ImInputClickListener
import app.im.input.ImInputDialogClickListener
import app.im.input.ImInputFunctionClickListener
import app.im.input.ImInputAlbumClickListener
import app.im.input.ImInputSendListener
import app.im.input.ImInputToggleListener
import app.im.input.InputBackspaceListener
import app.im.input.InputTouchListener
import app.im.input.NoOpClickListener
import app.im.input.PendantEnterClickListener
import app.im.input.VoiceToggleClickListener
import java.io.File

class ImInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    lateinit var dataBinding: LayoutImInputBinding

    lateinit var emojiAdapter: EmojiAdapter

    /**
     * Used as the session id when messages are built and in the pro and mute checks; reading it
     * before it is assigned throws UninitializedPropertyAccessException.
     */
    lateinit var account: String
    /**会话类型*/
    lateinit var type: ConversationType
    /**目标id*/
    var targetId: String? = null
    /**
     * When null, no condition gate applies; when set and chatConditionStatus is false, sendText
     * and sendImage show ImSpecialGiftDialog and send nothing.
     */
    @JvmField var chatCondition: ChatCondition? = null
    /**
     * MMKV key for a boolean that hides the income red dot once true; a missing key or a null
     * store counts as false, so the dot shows.
     */
    val redPackageKey = "income_red_package"

    init {
        val inputView = LayoutInflater.from(context).inflate(R.layout.layout_im_input, this)
        dataBinding = LayoutImInputBinding.bind(inputView)
        val screenWidth = DisplayUtils.getScreenWidth(context)
        // Integer division of the screen width by the px value of 24, capped at 8; e.g. 1080 / 72
        // = 15 gives 8, and 480 / 72 = 6 gives 6.
        val spanCount = (screenWidth / DisplayUtils.dpToPx(context, 24)).let {
            if (it > 8) 8 else it
        }
        // The adapter and the GridLayoutManager get the same spanCount, so rows in the adapter and
        // the grid line up.
        emojiAdapter = EmojiAdapter(context, spanCount, EmojiClickListener(this))
        dataBinding.let {
            it.deleteBtn.setOnClickListener(InputBackspaceListener(this))
            it.sendBtn.setOnClickListener(ImInputSendListener(this))
            it.flSend.setOnClickListener(ImInputFunctionClickListener(this))
            it.emojiRecycler.layoutManager = GridLayoutManager(context, spanCount)
            it.emojiRecycler.adapter = emojiAdapter
        }

        // Feeds one synthetic delete press and release straight into the field's own key handlers
        // during construction, before the touch listener is attached.
        val myDown = KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL)
        val myUp = KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL)
        dataBinding.editTv.onKeyDown(KeyEvent.KEYCODE_DEL, myDown)
        dataBinding.editTv.onKeyUp(KeyEvent.KEYCODE_DEL, myUp)
        dataBinding.editTv.setOnTouchListener(InputTouchListener(this))
        dataBinding.imCallBtn.setOnClickListener(CallClickListener(this))
        dataBinding.imPhotoBtn.setOnClickListener(ImInputClickListener(this))
        dataBinding.imPhotoBtnX.setOnClickListener(ImInputAlbumClickListener(this))
        dataBinding.imCameraBtn.setOnClickListener(ImInputToggleListener(this))
        dataBinding.imCameraBtnX.setOnClickListener(ImInputCameraClickListener(this))
        dataBinding.imEmojiBtn.setOnClickListener(EmojiToggleClick(this))
        dataBinding.imAudioBtn.setOnClickListener(VoiceToggleClickListener(this))
        dataBinding.audioTv.setOnTouchListener(AudioTouchListener(this))
        dataBinding.imPendantBtn.setOnClickListener(PendantEnterClickListener(this))
        dataBinding.imIncomeBtn.setOnClickListener(ImEarningsClickListener(this))
        dataBinding.imGiftBtn.setOnClickListener(ImInputDialogClickListener(this))
        dataBinding.imMoreBtn.setOnClickListener(GameToggleClick(this))
        dataBinding.moraBtn.setOnClickListener(NoOpClickListener.INSTANCE)

        // The gift button is hidden when the remote config returns true for typeShowGift.
        if(AppRemoteConfig.isShown(AppRemoteConfig.typeShowGift)){
            dataBinding.imGiftBtn.visibility = GONE
        }

        // One animation instance is shared by the income button and the red dot, so both pulse in
        // step; REVERSE with a repeat count of Int.MAX_VALUE fades 1 to 0.5 and back every 1000 ms
        // until cleared in onDetachedFromWindow.
        val animation = AlphaAnimation(1f, 0.5f) // 透明度从1到0.5
        animation.duration = 500
        animation.repeatCount = Int.MAX_VALUE
        animation.repeatMode = Animation.REVERSE
        dataBinding.imIncomeBtn.startAnimation(animation)

        val isConfirm = MmkvStore.mmkv?.decodeBool(redPackageKey, false)?:false
        dataBinding.vIncoimeRedp.visibility = if(isConfirm){
            GONE
        }else{
            dataBinding.vIncoimeRedp.startAnimation(animation)
            VISIBLE
        }
    }

    @JvmField var giftDialog:GiftDialog? = null
    @JvmField var avatarFrameDialog: AvatarFrameDialog? = null
    var intimacy:Float = 0f
        set(value) {
            field = value
            callDialog?.setIntimacy(value)
        }

    var callDialog: ImCallDialog? = null

    var inputCallback: InputCallback? = null

    var lastClickTime = 0L

    var pointPressed = false

    var inputLimit:Int = 1100

    /**
     * Checked by both openCamera and openLocalPic and requested with request code 400, so an album
     * pick also needs CAMERA granted.
     */
    val cameraPermission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.CAMERA
    )

    val audioPermission = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.RECORD_AUDIO
    )

    val callPermission = arrayOf(
        Manifest.permission.RECORD_AUDIO,
        Manifest.permission.CAMERA,
    )

    /**
     * The two picked-file callbacks receive the compressed copy made in openCamera and
     * openLocalPic, never the original file.
     */
    interface InputCallback {
        fun onSlideChanged(change:Boolean)
        fun onCameraPicked(file: File)
        fun onPhotoPicked(file: File)
    }

    fun setSlideEventListener(listener: InputCallback?) {
        inputCallback = listener
    }

    /**
     * Created with the view's context when the view is built; its listener is supplied later
     * through setRecordListener.
     */
    val voiceRecorder = VoiceRecorder(context)

    /**
     * Returns true after showing BannedDialog when the current user holds the mute permission and
     * the session account is not pro; callers return at once on true.
     */
    fun checkMuted():Boolean{
        if(checkAccountPermission(AccountPermission.mute) && !IMCore.getInstance().isProAccount(account)){
            BannedDialog(context, 6).show()
            return true
        }
        return false
    }

    /**
     * 手动隐藏键盘
     */
    fun hideKeyboard() {
        // Besides dismissing the soft keyboard, this also hides the emoji panel and resets the
        // game panel and its button icon.
        val inputEditText = dataBinding.editTv
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(inputEditText.windowToken, 0)
        dataBinding.emojiLayout.visibility = GONE
        closeGameLayout()
    }

    fun showLackOfIntimacyDialog(){
        // Attaches the dialog to the top tracked activity instead of this view's context, and does
        // nothing when there is none or it is finishing.
        val activity = ActivityTracker.instance.getTopActivity()
        if (activity != null && !activity.isFinishing){
            val dialog = LackOfIntimacyDialog(activity, object : LackOfIntimacyDialog.IntimacyDialogListener {
                override fun onConfirm() {
                    // Does nothing when no giftDialog has been assigned.
                    giftDialog?.show()
                }

                override fun cancel() {
                    val topActivity = ActivityTracker.instance.getTopActivity()
                    val targetId2 = targetId
                    // Reopens the conversation as P2P only when targetId and account are both
                    // non-empty.
                    if (topActivity != null && targetId2!=null && !TextUtils.isEmpty(targetId2) && !TextUtils.isEmpty(account)){
                        ConversationActivity.start("1",targetId2,account,ConversationType.P2P,context)
                    }
                }
            })
            dialog.balanceBinding.cancelText.text = context.getString(R.string.intimacy_not_enough_pic_tips)
            dialog.show()
        }
    }

    fun closeGameLayout() {
        dataBinding.gameLayout.visibility = GONE
        dataBinding.imMoreBtn.setImageResource(R.drawable.icon_im_more)
    }

    /**
     * Stops at the first denied permission; an empty array returns true.
     */
    fun hasPermissions(permissions:Array<String>):Boolean{
        permissions.forEach {
            if(ContextCompat.checkSelfPermission(context,it) == PERMISSION_DENIED){
                return false
            }
        }
        return true
    }

    fun sendImage(file: File) {

        // The mute and condition dialogs can appear before the file check, so a missing file under
        // either gate still shows a dialog.
        if(checkMuted()){
            return
        }

        chatCondition?.let {
            if(!it.chatConditionStatus){
                ImSpecialGiftDialog(context, account, chatCondition).show()
                return
            }
        }

        if (!file.exists()){
            return
        }
        val imCore = IMCore.getInstance()
        imCore.checkInit()
        imCore.checkLogin()
        val msg = MessageBuilder
            .createImageMessage(account,
                MessageConverter.toSessionType(type), file)
        // The sender account and sending status are set on the message before it goes to the
        // repository; the cast throws ClassCastException if msgRepo is not a MessageManager.
        msg.setFromAccount(User.getInstance().getYunxinAccount())
        msg.setStatus(MsgStatusEnum.sending)
        (imCore.msgRepo as MessageManager).sendMessage(msg)
    }

    fun sendText(){

        if(checkMuted()){
            return
        }

        chatCondition?.let {
            if(!it.chatConditionStatus){
                ImSpecialGiftDialog(context, account, chatCondition).show()
                return
            }
        }

        // A per-day counter keyed by the date string; every call that passes the gates increments
        // it, even when the field is empty.
        val time = CommonUtils.formatDate(System.currentTimeMillis(),"yyyy-MM-dd")
        var times = MmkvStore.getInt(time)
        val isOpen = CommonUtils.areNotificationsEnabled(context)
        // The notification dialog appears only on the call where the stored count equals
        // maxRetryCount exactly and notifications are off, so at most once per day key.
        if(times == MessageConverter.maxRetryCount && !isOpen){
            val dialog = NotificationDialog(context)
            dialog.show()
        }
        times += 1
        MmkvStore.put(time,times)

        val inputText = dataBinding.editTv.text
        // Null or empty text sends nothing and leaves the field as it is.
        if (inputText?.isNotEmpty() == true) {
            val imCore = IMCore.getInstance()
            imCore.checkInit()
            imCore.checkLogin()

            val msg = (imCore.msgRepo as MessageManager).createTextMessage(account,inputText.toString(),type)
            (imCore.msgRepo as MessageManager).sendMessage(msg)

            // The field is cleared only after sendMessage returns; if it throws, the typed text
            // stays.
            dataBinding.editTv.editableText?.clear()
        }
    }

    fun openCamera() {
        AliyunLogUtil.addEntityLog("Message_Room_Camera",StatEntity("click"))
        val isPro1 = IMCore.getInstance().isProAccount(User.getInstance().getYunxinAccount())
        val isPro = isPro1 || IMCore.getInstance().isProAccount(account)
        // Either side being pro skips the intimacy rule; otherwise intimacy must reach the limit,
        // e.g. 2.5 against a limit of 3 shows the lack-of-intimacy dialog.
        val intimacyTag = isPro || intimacy >= IMCore.CONDITION_LIMIT_INTIMACY.toFloat()
        if(!intimacyTag){
            showLackOfIntimacyDialog()
            return
        }

        if(!hasPermissions(cameraPermission)){
            // After requesting, the method returns, so the user must tap again once access is
            // granted; the cast throws if the context is not an Activity.
            ActivityCompat.requestPermissions(context as Activity,
                cameraPermission,400)
            return
        }

        // When the context is not a FragmentActivity, nothing happens once the gates pass.
        if (context is FragmentActivity){

            PhotoUtils.takePhoto(context as FragmentActivity){ uri, success, msg ->
                if (success && uri!=null){
                    val filePath = UriFileUtil.getFileFromUri(uri,context)
                    if (filePath != null) {
                        // The picked file is compressed at quality 100 into the cache path and
                        // handed to the callback; the msg argument is ignored, and a failed or
                        // null result is dropped silently.
                        val picFile = CommonUtils.compressImage(filePath.path, CacheUtils.getCompressCachePath(context), 100)
                        inputCallback?.onCameraPicked(picFile)
                    }
                }
            }

        }
    }

    fun openLocalPic(){
        AliyunLogUtil.addEntityLog("Message_Room_LocalPic",StatEntity("click"))
        // Uses the same pro and intimacy gate as openCamera; only the picker call and the callback
        // method differ.
        val isPro1 = IMCore.getInstance().isProAccount(User.getInstance().getYunxinAccount())
        val isPro = isPro1 || IMCore.getInstance().isProAccount(account)
        val intimacyTag = isPro || intimacy >= IMCore.CONDITION_LIMIT_INTIMACY.toFloat()
        if(!intimacyTag){
            showLackOfIntimacyDialog()
            return
        }

        // Requests the camera set as well, with the same request code 400 as the camera path.
        if(!hasPermissions(cameraPermission)){
            ActivityCompat.requestPermissions(context as Activity,
                cameraPermission,400)
            return
        }

        if (context is FragmentActivity){

            PhotoUtils.choosePhoto(context as FragmentActivity){ uri, success, msg ->
                if (success && uri!=null){
                    val filePath = UriFileUtil.getFileFromUri(uri,context)
                    if (filePath != null) {
                        val picFile = CommonUtils.compressImage(filePath.path, CacheUtils.getCompressCachePath(context), 100)
                        // Reports the compressed copy through onPhotoPicked; a failed or
                        // unresolved pick calls nothing.
                        inputCallback?.onPhotoPicked(picFile)
                    }
                }
            }

        }
    }

    fun onRecordMove(y: Float,) {
        // Resets the hold-to-speak button's look before stopping the recorder.
        dataBinding.audioTv.setBackgroundResource(R.drawable.bg_white_20)
        dataBinding.audioTv.text = context.getString(R.string.hold_to_speak)
        // A negative y passes false as the first argument of requestStop, and any other y passes
        // true; the duration is truncated to Int.
        val tag = y<0
        voiceRecorder.recorder.requestStop(!tag,voiceRecorder.duration.toInt())
    }

    /**
     * The infinite animations started in init are cleared here; any exception from clearing is
     * printed and not rethrown.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        try {
            dataBinding.imIncomeBtn.clearAnimation()
            dataBinding.vIncoimeRedp.clearAnimation()
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    fun setRecordListener(recordAudioListener: VoiceRecorder.RecordListener) {
        // Replaces any earlier listener; only one listener is held at a time.
        voiceRecorder.listener = recordAudioListener
    }

    companion object {
        @JvmField
        val DEFAULT_VALUE = 0
    }
}

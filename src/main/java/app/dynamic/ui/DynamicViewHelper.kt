/*
 * Binds feed items and voice clips to their views and runs one-shot view animations, all through
 * stateless functions on a singleton object. bindAudio chooses one of three layouts from
 * ownership, a status code and the clip path. It then passes playback to the shared
 * VoicePlayerHelper and replaces whatever callback that helper held. bindDynamicItem resets the
 * media, audio and team views only when the recycled root's tag differs from the item id, but
 * rebinds text, counts, mentions and tags on every call. The animation helpers build an
 * AnimatorSet or a view Animation and start it. Where a listener is supplied, they hand it the end
 * handling.
 */
package app.dynamic.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.AudioRecordLayoutBinding
import com.solrilix.dralerel.databinding.ItemDynamicBinding
import com.solrilix.dralerel.databinding.ItemTagTopicLayoutBinding
import com.solrilix.dralerel.databinding.StrikeAnimilayoutBinding
import com.solrilix.dralerel.dynamic.ui.DynamicNewsActivity
import com.solrilix.dralerel.dynamic.ui.PublishDynamicActivity
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.trace.AliyunLogUtil
import app.common.TextFormatter
import app.common.lifecycle.ActivityTracker
import app.dynamic.nav.SpanUtils
import app.dynamic.nav.VoicePlayerHelper
import app.util.AppHelper
import app.util2.DisplayUtils
import app.util2.LanguageUtils
import app.util2.MmkvStore
import app.core.feature.mine.PreferenceKeys
import prilatro.Dynamic
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

/**
 * UI Helpers for Dynamic/Status View
 */
object DynamicViewHelper {

    /**
     * Audio Playback Binding
     */
    fun bindAudio(
        isManual: Boolean = false,
        isOwner: Boolean,
        container: ViewGroup,
        status: Int,
        path: String?,
        duration: Int?,
        isFullscreen: Boolean = false
    ) {

        // The player layout is shown in three cases: an owner with status 1 or 2, or any other
        // viewer when the path is non-empty. For example, an owner with status 2 and a null path
        // still gets the visible layout, but all playback wiring below is skipped because it
        // requires a non-null path.
        if ((isOwner && status == 2) || (isOwner && status == 1) || (!isOwner && !TextUtils.isEmpty(path))) {
            // The owner starts at "0" and anyone else at "1". The value is held in an
            // AtomicReference so the toggle listener works with one shared mutable value.
            val autoPlay = AtomicReference<String>(if (isOwner) "0" else "1")

            container.visibility = View.VISIBLE
            val binding = AudioRecordLayoutBinding.inflate(LayoutInflater.from(container.context))

            // Clearing the container first keeps a reused container from holding a second player
            // layout next to the old one.
            container.removeAllViews()
            container.addView(binding.rootLayout)

            // Setup UI Defaults
            binding.durationVoiceText.text = "" + duration
            binding.durationVoiceText.visibility = View.VISIBLE
            binding.leftImage.setImageResource(R.drawable.ic_mood_record_play)
            binding.recordText.visibility = View.GONE
            binding.leftImage.visibility = View.VISIBLE
            binding.startPlayImage.visibility = View.GONE
            binding.durationText.visibility = View.VISIBLE

            if (path != null) {
                // Any previously installed callback is told its playback completed before the
                // shared player is pointed at the new clip.
                VoicePlayerHelper.init()
                val audioListener = VoicePlayerHelper.callback
                audioListener?.onCompletion()
                // A clip that is still playing gets one more completion notice on the old
                // callback, and then the player is released.
                if (VoicePlayerHelper.isPlaying()) {
                    VoicePlayerHelper.callback?.onCompletion()
                    VoicePlayerHelper.release()
                }

                // The tag records which path the shared player now serves. It is set together with
                // the source path so both refer to the same clip.
                VoicePlayerHelper.tag = path
                VoicePlayerHelper.player?.setSourcePath(path)

                // Setup Callbacks
                val listener = RecordPlaybackListener(binding, duration)

                // The old callback gets a last completion notice right before this row's listener
                // replaces it, so only one callback is installed at a time.
                VoicePlayerHelper.callback?.onCompletion()
                VoicePlayerHelper.callback = listener

                // Click Listener
                binding.rootLayout.setOnClickListener(
                    VoicePlayToggleListener(binding, duration, isOwner, autoPlay)
                )

                // In fullscreen, playback always starts after 200 ms, whoever owns the clip.
                // Posting through the view runs the start on the main thread.
                if (isFullscreen) {
                    binding.durationVoiceText.postDelayed(StartPlaybackRunnable(binding, duration), 200)
                    return
                } else {
                    // In the list, autoplay is skipped when the bind is manual, when the viewer
                    // owns the clip, or when the stored isStopAutoPlay flag is true. A missing
                    // store counts as false.
                    if (isManual || isOwner) {
                        return
                    }

                    // Auto Play Logic
                    val mmkv = MmkvStore.mmkv
                    var isStopAutoPlay = false

                    if (mmkv != null) {
                        isStopAutoPlay = mmkv.getBoolean("isStopAutoPlay", false)
                    }

                    if (isStopAutoPlay) {
                        return
                    }

                    binding.durationVoiceText.postDelayed(StartPlaybackRunnable(binding, duration), 200)
                }
            }

        } else if (status == 3) {
            val binding = AudioRecordLayoutBinding.inflate(LayoutInflater.from(container.context))
            container.removeAllViews()
            container.addView(binding.rootLayout)
            binding.rootLayout.setOnClickListener(ApplicationContextClickListener.instance)

        } else if (isOwner && (status == 0)) {
            val binding = AudioRecordLayoutBinding.inflate(LayoutInflater.from(container.context))
            container.removeAllViews()
            container.addView(binding.rootLayout)
            binding.rootLayout.setOnClickListener(ApplicationContextClickListener.instance)

        } else {
            container.visibility = View.GONE
        }
    }

    /**
     * Toolbars get a navigation-icon handler and any other view gets a plain click handler. In
     * both cases the back tap is logged first and the close listener runs after it.
     */
    fun bindBackClick(view: View, activity: Activity) {
        if (view is Toolbar) {
            val closeListener = CloseActivityClickListener(activity)
            view.setNavigationOnClickListener {
                logBackClick(activity)
                closeListener.onClick(it)
            }
        } else {
            val finishListener = FinishActivityClickListener(activity)
            view.setOnClickListener {
                logBackClick(activity)
                finishListener.onClick(it)
            }
        }
    }

    /**
     * Only the two activity types tested here log an event. Any other activity returns without
     * logging.
     */
    private fun logBackClick(activity: Activity) {
        if (activity is DynamicNewsActivity) {
            AppHelper.logEntityWithExtra("click", "Moment", AliyunLogUtil, "Moment_NewsCenter_back")
        } else if (activity is PublishDynamicActivity) {
            AppHelper.logEntityWithExtra("click", "Moment", AliyunLogUtil, "release_return")
        }
    }

    /**
     * serverTime is the reference point for the relative publish time. adapterPosition and
     * simpleClassName are only passed on to the chat and tag click listeners.
     */
    fun bindDynamicItem(
        item: prilatro.Dynamic.DynamicInfo,
        itemBinding: ItemDynamicBinding,
        serverTime: Long,
        adapterPosition: Int,
        simpleClassName: String?
    ) {
        val userInfo = item.userInfo

        // 逻辑：只有当 Tag 不等于当前 ID 时，才重置所有状态
        val currentTag = itemBinding.root.tag
        // A non-String tag, such as null on a freshly inflated view, also counts as a new item, so
        // media is reset on the first bind. Rebinding the same id skips this block and keeps the
        // images and audio already loaded.
        if (currentTag !is String || currentTag != item.dynamicId) {

            // A. 重置语音条 (隐藏，防止复用残留)
            itemBinding.audioPlayer.visibility = View.GONE

            // B. 重置照片墙
            val media = item.media
            if (media != null) {
                // The picture grid shows only when picsCount is above zero. A null media or zero
                // pictures hides it.
                if (media.picsCount > 0) {
                    itemBinding.imageContent.setMediaData(media.picsList)
                    itemBinding.imageContent.visibility = View.VISIBLE
                } else {
                    itemBinding.imageContent.visibility = View.GONE
                }
            } else {
                itemBinding.imageContent.visibility = View.GONE
            }

            if (media != null) {
                // Only the first audio entry is bound, even when audiosCount is larger than one.
                if (media.audiosCount > 0) {
                    itemBinding.audioPlayer.visibility = View.VISIBLE
                    val audioInfo = media.audiosList[0]
                    itemBinding.audioPlayer.setDurations(audioInfo.duration)
                    itemBinding.audioPlayer.setAudioPath(audioInfo.url)
                } else {
                    itemBinding.audioPlayer.visibility = View.GONE
                }
            } else {
                itemBinding.audioPlayer.visibility = View.GONE
            }

            // D. 重置邀请组 (InviteGroup)
            if (media.hasTeam() && media.team != null) {
                // The team card is shown only when the media reports a team, and it receives that
                // team as its data.
                itemBinding.inviteGroup.visibility = View.VISIBLE
                itemBinding.inviteGroup.setSourceData(media.team)
            } else {
                itemBinding.inviteGroup.visibility = View.GONE
            }

            // E. 记录最新的 ID，标记这个 Item 视图已经是干净的了
            itemBinding.root.tag = item.dynamicId
        }

        // --- 2. 填充基础数据 (每次 Bind 都要执行) ---

        itemBinding.root.tag = item.dynamicId // 双重保险

        // 头像逻辑
        val avatarTag = itemBinding.userName.tag
        // The avatar URL is cached on the user-name view's tag, which is set further down. An
        // unchanged avatar is therefore not reloaded on rebind.
        if (avatarTag !is String || avatarTag != item.userInfo.avatarSmall) {
            app.image.ImageLoader.loadAvatarImage(itemBinding.avatar, userInfo?.avatarSmall)
        }

        val frameUrl = userInfo?.avatarFrame?.webp
        // An empty or null frame URL makes the frame INVISIBLE rather than GONE, so it still takes
        // up its layout space.
        if (!TextUtils.isEmpty(frameUrl)) {
            itemBinding.avatarBackground.visibility = View.VISIBLE
            app.image.ImageLoader.loadWebp(itemBinding.avatarBackground, userInfo?.avatarFrame?.webp, true)
        } else {
            itemBinding.avatarBackground.visibility = View.INVISIBLE
        }

        // 3. 身份标识逻辑
        when (userInfo?.identityType) {
            // Identity type 1 gets the highlighted name colour and the operation icon. Any other
            // value, including a null userInfo, gets the plain colour and no icon.
            1 -> {
                itemBinding.userName.setTextColor(Color.parseColor("#FF5000")) // 橙色
                itemBinding.operationIcon.visibility = View.VISIBLE
            }
            else -> {
                itemBinding.userName.setTextColor(Color.parseColor("#2A2B30")) // 普通黑色
                itemBinding.operationIcon.visibility = View.GONE
            }
        }

        // 更新 tag，确保头像没变时不重复加载
        itemBinding.userName.tag = item.userInfo.avatarSmall

        // 认证图标逻辑
        if (item.userInfo.identStatus == 2) {
            // The verification icon appears only when identStatus is exactly 2.
            itemBinding.praiseIcon.visibility = View.VISIBLE
        } else {
            itemBinding.praiseIcon.visibility = View.GONE
        }

        val userName = TextFormatter.format(userInfo?.name)
        itemBinding.userName.text = userName

        // 动态数据
        val publishTime = app.common.util.CommonUtils.formatRelativeTime(
            itemBinding.publishTime.context, item.publishTime, serverTime
        )
        itemBinding.publishTime.text = publishTime

        // 内容文本
        if (!TextUtils.isEmpty(item.text)) {
            // The text is formatted first and then turned into spans sized from the text view's
            // font size in pixels, truncated to Int.
            val content = TextFormatter.format(item.text)
            val sp = SpanUtils.buildSpannableString(
                itemBinding.contentText.context, content,
                itemBinding.contentText.textSize.toInt()
            )
            itemBinding.contentText.text = sp
            itemBinding.contentText.visibility = View.VISIBLE
        } else {
            itemBinding.contentText.visibility = View.GONE
        }

        // The chat button is hidden on every bind. Only the mention block below shows it again,
        // and only when the current user is among the mentions.
        itemBinding.chatButton.visibility = View.GONE


        // @人逻辑
        val lp = itemBinding.contentText.layoutParams as ConstraintLayout.LayoutParams
        // Each mention becomes "@name " with a click span over the '@' and the name (nickname
        // length + 1 characters), which leaves the trailing space unclickable. For example, "Ann"
        // gives "@Ann " with a span from 0 to 4.
        if (item.atCount > 0) {
            var atme: Dynamic.DynamicInfoAt? = null
            val builder = SpannableStringBuilder()
            item.atList.forEach {
                val sb = SpannableString(AppHelper.newBuilderChar('@')
                        .append(it.nickname).append(' ').toString())
                val clickUserNameSpan = UserNameSpan(itemBinding, it)
                sb.setSpan(clickUserNameSpan, 0, it.nickname.length + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                builder.append(sb)
                // If the current user is mentioned more than once, the last match is kept. Only
                // whether a match exists is used afterwards.
                if (it.uid == User.getInstance().uid) atme = it
            }
            itemBinding.atUserText.text = builder
            // LinkMovementMethod lets the click spans on this text view receive taps.
            itemBinding.atUserText.movementMethod = LinkMovementMethod.getInstance()
            itemBinding.atUserText.visibility = View.VISIBLE
            if (atme != null) {
                itemBinding.chatButton.visibility = View.VISIBLE
                itemBinding.chatButton.setOnClickListener(ChatClickListener(adapterPosition, item))
            }
            // The content's top margin is changed in place: 0 when the mention line is shown, 13
            // dp otherwise.
            lp.topMargin = 0
        } else {
            itemBinding.atUserText.visibility = View.GONE
            lp.topMargin = DisplayUtils.dpToPx(itemBinding.root.context, 13)
        }

        // 调试信息
        if (PreferenceKeys.isDebugMode()) {
            // Debug mode overwrites the content set above with the dynamic id on its own line
            // followed by the text. The string concatenation turns the spannable into plain text,
            // so no spans survive here. Empty text still shows the id and the newline.
            val content = item.dynamicId + "\n" + SpanUtils.buildSpannableString(
                itemBinding.contentText.context,
                TextFormatter.format(item.text),
                itemBinding.contentText.textSize.toInt()
            )
            itemBinding.contentText.text = content
            itemBinding.contentText.visibility = View.VISIBLE
            // Selectability is set on every bind, so a recycled view does not keep the debug-mode
            // selectable state.
            itemBinding.contentText.setTextIsSelectable(true)
        } else {
            itemBinding.contentText.setTextIsSelectable(false)
        }

        // --- 按钮数据绑定 (点赞/评论/聊天) ---
        val likeText = itemBinding.tvItemDynamicPraise
        val likeIcon = itemBinding.ivItemDynamicPraise

        val isLike = item.isLike
        // Liked items get one drawable and unliked items another. The icon is set directly, with
        // no animation.
        if (isLike) {
            likeIcon.setImageResource(R.drawable.praise_00025)
        } else {
            likeIcon.setImageResource(R.drawable.ic_praise)
        }

        val likeNum = item.likeNum
        likeText.text = likeNum.toString()
        // The same count is stored on the tag as an Int, next to the text shown.
        likeText.tag = likeNum.toInt()
        val isUnLike = item.isLike

        // 变色逻辑
        if (isUnLike) {
            likeText.setTextColor(likeText.context.resources.getColor(R.color.color_FF5000))
        } else {
            likeText.setTextColor(likeText.context.resources.getColor(R.color.color_333333))
        }

        // 评论
        itemBinding.commentText.text = item.commentNum.toString()
        // The comment count is stored the same way as the like count, as text and as an Int tag.
        itemBinding.commentText.tag = item.commentNum.toInt()

        // 聊天图标 (独立于 Chat Button)
        if (item.isAccost) {
            // forwardIcon reflects isAccost alone. It does not depend on the chat button that the
            // mention logic drives.
            itemBinding.forwardIcon.setImageResource(R.drawable.ic_dynamic_item_liked)
        } else {
            itemBinding.forwardIcon.setImageResource(R.drawable.ic_dynamic_item_unlike)
        }

        // 自己的动态不显示聊天图标
        val uid = User.getInstance().uid
        // The icon is hidden on the current user's own posts. With a null userInfo, the uid is
        // compared with null, so the icon shows unless the uid is also null.
        if (uid == item.userInfo?.uid) {
            // 这是我的动态
            itemBinding.forwardIcon.visibility = View.GONE
        } else {
            itemBinding.forwardIcon.visibility = View.VISIBLE
        }


        // --- 标签列表 ---
        if (item.tagCount > 0) {
            // Tag chips are rebuilt from scratch on every bind. removeAllViews drops the previous
            // item's chips before new ones are inflated.
            itemBinding.topicTags.visibility = View.VISIBLE
            itemBinding.topicTags.removeAllViews()
            for (tagInfo in item.tagList) {
                // The AtomicReferences give the click listener holders for the tag and its
                // localized name and description.
                val tagInfoRef = AtomicReference<Dynamic.TagInfo?>(tagInfo)
                val tagBinding = ItemTagTopicLayoutBinding.inflate(
                    LayoutInflater.from(itemBinding.root.context)
                )
                val tagName = AtomicReference<String?>("")
                val tagDesc = AtomicReference<String?>("")
                // The language codes "zh" and "es" pick those translations. Any other language
                // falls back to English for both name and description.
                val curLang = LanguageUtils.getCurrentLanguage().lowercase(Locale.getDefault())
                if (curLang == "zh") {
                    tagName.set(tagInfo.tagName.zh)
                    tagDesc.set(tagInfo.tagDesc.zh)
                } else if (curLang == "es") {
                    tagName.set(tagInfo.tagName.es)
                    tagDesc.set(tagInfo.tagDesc.es)
                } else {
                    tagName.set(tagInfo.tagName.en)
                    tagDesc.set(tagInfo.tagDesc.en)
                }
                tagBinding.tvTopic.setTextColor(DralerelApplication.instance.applicationContext.resources
                    .getColor(R.color.color_242930))
                // The chip shows "#" followed by the localized name, for example "#music" when the
                // name is "music".
                tagBinding.tvTopic.text = "#${tagName.get()}"
                tagBinding.rootFrame.setOnClickListener(
                    TagClickListener(
                        simpleClassName,
                        tagInfoRef,
                        item,
                        tagName,
                        tagDesc
                        )
                )

                // The layout params come from the inflated chip. A 10 dp top margin is set on them
                // before the chip is added to the row.
                val layoutParams = tagBinding.llRoot.layoutParams as
                        FrameLayout.LayoutParams?
                layoutParams!!.topMargin = DisplayUtils.dpToPx(itemBinding.root.context, 10)
                itemBinding.topicTags.addView(tagBinding.rootFrame)
            }
        } else {
            itemBinding.topicTags.visibility = View.GONE
        }
    }

    /**
     * System bar padding for status bar
     */
    fun applyStatusBarPadding(view: View) {
        // The status bar height is added to the existing top padding. Calling this twice on the
        // same view adds the height twice.
        val statusBarHeight = app.common.util.CommonUtils.getStatusBarHeight(view.context)
        view.setPadding(view.paddingLeft, view.paddingTop + statusBarHeight,
            view.paddingRight, view.paddingBottom)
    }

    /**
     * Start/Stop Blink Animation
     */
    fun toggleBlink(activity: Activity, view: View,
                    isVisible: Boolean ) {
        // When visible, alpha moves between 1.0 and 0.5 every 800 ms, reversing each time, for
        // Int.MAX_VALUE repeats. Otherwise any running animation on the view is cleared.
        if (isVisible) {
            val animationEquipment = AlphaAnimation(1.0f, 0.5f).apply {
                duration = 800
                repeatCount = Int.MAX_VALUE
                repeatMode = Animation.REVERSE
            }
            view.startAnimation(animationEquipment)
        } else {
            view.clearAnimation()
        }
    }

    /**
     * Set Like Icon State
     */
    fun setLoveIcon(view: ImageView, likeNum: Int) {
        // Only exactly 1 counts as loved. Values of 0, 2 or anything negative show the normal
        // icon.
        if (likeNum == 1) {
            view.setImageResource(R.drawable.ic_home_item_love_sel)
        } else {
            view.setImageResource(R.drawable.ic_home_item_love_nor)
        }
    }
    /**
     * Eight radii give an x and y pair for each corner, all 100 px. This rounds the ends fully on
     * any shape up to 200 px tall.
     */
    val CORNER_RADII = floatArrayOf(100f, 100f, 100f, 100f, 100f, 100f, 100f, 100f)
    /**
     * A zero-size inset rectangle means the shape has no inner hole. The same instance is shared
     * by every drawable created here.
     */
    val ZERO_RECT = RectF(0f, 0f, 0f, 0f)
    /**
     * Each call builds a new filled drawable. parseColor throws IllegalArgumentException for a
     * string it cannot parse, for example one missing the '#'.
     */
    fun createRoundRectDrawable(bgColor: String): ShapeDrawable {
        val roundRectShape = RoundRectShape(CORNER_RADII, ZERO_RECT, null)
        val shapeDrawable = ShapeDrawable(roundRectShape).apply {
            paint.color = Color.parseColor(bgColor)
            paint.style = Paint.Style.FILL
        }
        return shapeDrawable
    }

    /**
     * 闪烁 Alpha 动画
     */
    fun flashAlpha(view: View) {
        // Any view Animation is cleared first. The animator then steps alpha through 0, 1, 0, 1, 0
        // over 450 ms and leaves the view fully transparent.
        view.clearAnimation()
        val animator = ObjectAnimator.ofFloat(view, "alpha", 0.0f, 1.0f, 0.0f, 1.0f, 0.0f)
        animator.duration = 450

        val set = AnimatorSet()
        set.play(animator)
        set.start()
    }

    /**
     * The callback that showGiftStrike passes to its animation listener.
     */
    interface OnFinishedListener {
        fun onFinished()
    }

    /**
     * 显示礼物特效 (带自动销毁动画)
     * @param rootContainer 显示的容器
     * @param url 礼物图片url
     */
    fun showGiftStrike(listener: OnFinishedListener?, rootContainer: ViewGroup?, url: String?, direction: Int) {
        // A null container returns before anything is inflated, so the listener is never reached
        // in that case.
        if (rootContainer == null) {
            return
        }

        var frame: FrameLayout? = null
        try {
            val view = StrikeAnimilayoutBinding.inflate(LayoutInflater.from(rootContainer.context))
            val iv = view.ivGift

            app.image.ImageLoader.loadImage(iv, url, 0, 0)
            // The two -1 values are MATCH_PARENT, so the gift layer covers the whole container.
            rootContainer.addView(view.root, -1, -1)
            frame = view.root

            val enterAnim: ObjectAnimator
            val exitAnim: ObjectAnimator
            // Any direction other than 1 makes the gift fly upward, entering from 1500 px below
            // and leaving 1500 px above. Direction 1 reverses this.
            if (direction != 1) {
                // 动画向上方向飞翔
                enterAnim = ObjectAnimator.ofFloat(iv, "translationY", 1500f, 0f)
                exitAnim = ObjectAnimator.ofFloat(iv, "translationY", 0f, -1500f)
            } else {
                // 动画向下方向飞翔
                enterAnim = ObjectAnimator.ofFloat(iv, "translationY", -1500f, 0f)
                exitAnim = ObjectAnimator.ofFloat(iv, "translationY", 0f, 1500f)
            }

            val alphaIn = ObjectAnimator.ofFloat(iv, "alpha", 0.3f, 1.0f)

            // Animating scale from 0.8 to 0.8 holds the gift at 80% for the whole entry stage.
            val scaleXStart = ObjectAnimator.ofFloat(iv, "scaleX", 0.8f, 0.8f)
            val scaleYStart = ObjectAnimator.ofFloat(iv, "scaleY", 0.8f, 0.8f)

            // The pulse overshoots to 1.3, dips to 1.2 and settles at 1.3, which is the size the
            // shrink stage starts from.
            val scaleXPulse = ObjectAnimator.ofFloat(iv, "scaleX", 0.8f, 1.3f, 1.2f, 1.3f, 1.3f)
            val scaleYPulse = ObjectAnimator.ofFloat(iv, "scaleY", 0.8f, 1.3f, 1.2f, 1.3f, 1.3f)

            val scaleYShrink = ObjectAnimator.ofFloat(iv, "scaleY", 1.3f, 0.5f)
            val scaleXShrink = ObjectAnimator.ofFloat(iv, "scaleX", 1.3f, 0.5f)
            val alphaOut = ObjectAnimator.ofFloat(iv, "alpha", 1.0f, 0.3f, 0.1f)

            enterAnim.duration = 600
            alphaIn.duration = 600
            scaleXStart.duration = 600
            scaleYStart.duration = 600
            scaleXPulse.duration = 600
            scaleYPulse.duration = 600

            exitAnim.duration = 1000
            scaleYShrink.duration = 1000
            scaleXShrink.duration = 1000
            alphaOut.duration = 1000

            // Each stage is chained with after() on a member of the previous stage. The 600, 600
            // and 1000 ms stages therefore run back to back.
            val set = AnimatorSet()

            set.play(enterAnim).with(alphaIn).with(scaleXStart).with(scaleYStart) // 入场 0s -> 0.6s
            set.play(scaleXPulse).with(scaleYPulse).after(alphaIn) // 放大 0.6s -> 1.2s
            set.play(exitAnim)
                .with(scaleYShrink)
                .with(scaleXShrink)
                .with(alphaOut)
                .after(scaleXPulse) // 消失 1.2s -> 2.2s

            set.start()
            // The listener is attached right after start. The set advances on later frames, so the
            // end callback is still delivered to it.
            set.addListener(StrikeAnimationListener(listener, view, rootContainer))
        } catch (e: Exception) {
            // If the failure happens before the frame is assigned, nothing is removed. Otherwise
            // the partly built layer is taken off the container. In both cases the listener is not
            // called.
            e.printStackTrace()
            if (frame != null) {
                frame.clearAnimation()
                rootContainer.removeView(frame)
            }
        }
    }

    fun showGiftOnCurrentActivity(resource: String, listener: OnFinishedListener, type: Int) {
        // Only an active top activity gets the gift, drawn over its content view. With no such
        // activity nothing is shown and the listener is never called.
        val top = ActivityTracker.Holder.instance.getTopActivity()
        if (top != null && top.isActive) {
            val decorView = top.findViewById<ViewGroup>(android.R.id.content)
            DynamicViewHelper.showGiftStrike(listener, decorView, resource, type)
        }
    }

    /**
     * 脉冲缩放动画
     */
    fun pulseScale(view: View) {
        view.clearAnimation()
        // Scale steps through 0.8, 1.3, 0.8 and 1.3 and ends at 1.0 over 450 ms, so the view
        // returns to normal size.
        val scaleX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.3f, 0.8f, 1.3f, 1.0f)
        val scaleY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.3f, 0.8f, 1.3f, 1.0f)
        scaleX.duration = 450
        scaleY.duration = 450
        val animationSet = AnimatorSet()
        animationSet.play(scaleX).with(scaleY)
        animationSet.start()
    }

    /**
     * 缩放入场动画
     * @param offX 缩放动画起点的X轴归一化坐标 (0=左，1=右)
     * @param offY 缩放动画起点的Y轴归一化坐标 (0=上，1=下)
     */
    fun scaleInFrom(view: View, offX: Float, offY: Float) {
        view.clearAnimation()
        // X grows from 20% and Y from 10% to full size in 200 ms. The pivot is (offX, offY) as
        // fractions of the view's own size, so 0.5 and 0.5 grow the view from its centre.
        val animation = ScaleAnimation(
            0.2f, 1f,
            0.1f, 1f,
            Animation.RELATIVE_TO_SELF, offX,
            Animation.RELATIVE_TO_SELF, offY
        )
        animation.duration = 200
        view.startAnimation(animation)
    }

    /**
     * 交换两个重叠卡片位置的动画
     * @param view1 移到上层的卡片
     * @param view2 移到下层的卡片
     * @param transDp 偏移倍数 (单位 10dp)
     */
    fun animateCardSwap(view1: View, view2: View, transDp: Int) {
        // The references hand both views to the chain listener that is attached at the end.
        val upperView = AtomicReference<View?>(view1)
        val lowerView = AtomicReference<View?>(view2)
        // 10dp
        val dp10 = DisplayUtils.dpToPx(view1.context, 10)
        // The offset is negative. For example, with transDp 2 at density 3, 10 dp is 30 px, which
        // gives -60 px.
        val ofs = (-(dp10 * transDp)).toFloat()
        // 【下沉的卡片】平移
        val lowerMove = ObjectAnimator.ofFloat(lowerView.get(), "translationX", 0f, ofs)
        // 【下沉的卡片】变小
        val lowerScaleX = ObjectAnimator.ofFloat(lowerView.get(), "scaleX", 1.0f, 0.7f)
        val lowerScaleY = ObjectAnimator.ofFloat(lowerView.get(), "scaleY", 1.0f, 0.7f)
        // 【下沉的卡片】下沉一层
        val lowerZ = ObjectAnimator.ofFloat(lowerView.get(), "translationZ", 1.0f, 0f)

        lowerMove.duration = 600
        lowerScaleX.duration = 150
        lowerScaleY.duration = 150
        // The Z change lasts 1 ms, so the layer swap is effectively immediate once the slide has
        // finished.
        lowerZ.duration = 1

        // 【上浮的卡片】平移
        val upperMove = ObjectAnimator.ofFloat(upperView.get(), "translationX", ofs, 0f)
        // 【上浮的卡片】放大
        val upperScaleX = ObjectAnimator.ofFloat(upperView.get(), "scaleX", 0.7f, 1.0f)
        val upperScaleY = ObjectAnimator.ofFloat(upperView.get(), "scaleY", 0.7f, 1.0f)
        // 【上浮的卡片】上升一层
        val upperZ = ObjectAnimator.ofFloat(upperView.get(), "translationZ", 0.0f, 1f)

        upperMove.duration = 600
        upperScaleX.duration = 150
        upperScaleY.duration = 150
        upperZ.duration = 1

        val set = AnimatorSet()
        // 两个卡片同时平移
        set.play(lowerMove).with(upperMove)

        // 平移结束后各自缩放并调整层级
        set.play(lowerScaleX).with(lowerScaleY).with(lowerZ).after(lowerMove)
        // Each card's scale and Z stages start when its own slide ends. Both slides last 600 ms,
        // so both cards change together at 600 ms.
        set.play(upperScaleX).with(upperScaleY).with(upperZ).after(upperMove)

        set.start()
        // The chain listener receives the set, both view references and transDp. It is attached
        // after start, like in showGiftStrike.
        set.addListener(ChainAnimationListener(set, upperView, lowerView, transDp))
    }
}

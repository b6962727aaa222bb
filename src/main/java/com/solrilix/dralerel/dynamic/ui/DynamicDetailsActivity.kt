/*
 * Shows one feed post in detail, with a pager of comment and like lists below it and a bottom bar
 * for writing a comment. The post is not passed in the Intent. startFromAll stores it in static
 * companion fields before launch, initView and refreshDynamicView read it, and onDestroy clears
 * it. Global EventBus events for delete, praise, follow, block, greeting and comment rebuild that
 * cached proto through updateDynamicItem, which then redraws it. Tapping the publish bar or
 * comment icon lays a CommentInputLayout over the content view. onComplete sends the text and
 * brings the bar back.
 */
package com.solrilix.dralerel.dynamic.ui

import android.content.Intent
import android.content.Context
import android.graphics.Rect
import android.graphics.Typeface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.amigo.together.pw.R
import com.solrilix.base.BaseActivity
import com.solrilix.dralerel.AccountPermission
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.checkAccountPermission
import com.solrilix.dralerel.databinding.ActivityDynamicdetailsBinding
import com.solrilix.dralerel.dynamic.common.ImgPerviewBean
import com.solrilix.dralerel.dynamic.common.ItemDataChangeBean
import com.solrilix.dralerel.dynamic.net.DynamicRequest
import com.solrilix.dralerel.dynamic.ui.fragment.CommentListFragment
import com.solrilix.dralerel.dynamic.ui.fragment.LikeListFragment
import com.solrilix.dralerel.dynamic.view.CommentInputLayout
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.main.model.MainRequest
import com.solrilix.dralerel.mine.ui.BaseLoadActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.solrilix.dralerel.widget.ImageLayout
import com.google.protobuf.Any as ProtoAny

import app.common.lifecycle.ActivityTracker
import app.dynamic.callback2.ResponseCodeCallback
import app.dynamic.nav.CommentInputCompleteListener
import app.dynamic.nav.EventBus
import app.dynamic.nav.KeyboardHideClickListener
import app.dynamic.nav.VoicePlayerHelper
import app.dynamic.publish.AppBarOffsetListener
import app.dynamic.publish.DynamicDetailsCallback
import app.ui.listener.CommentListLoader
import app.dynamic.ui.CommentDynamicCallback
import app.dynamic.ui.DynamicViewHelper
import app.dynamic.ui.MomentActions
import app.ui.dialog.BannedDialog

import prilatro.Dynamic
import prilatro.DynamicComment

import net.lucode.hackware.magicindicator.ViewPagerHelper

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

import org.json.JSONObject

/**
 * Implements the click, comment-complete, event-bus and pull-to-refresh listener interfaces
 * itself, so views and helpers are handed this activity directly.
 */
class DynamicDetailsActivity : BaseLoadActivity(), View.OnClickListener,
    CommentInputLayout.OnEditCompleteListener, EventBus.EventListener, SwipeRefreshLayout.OnRefreshListener {


    /**
     * Assigned only on the first initView pass. refreshDynamicView checks isInitialized because it
     * can be called before the layout exists.
     */
    lateinit var dynamicdetailsBinding: ActivityDynamicdetailsBinding
    /**
     * Read from the "id" extra and falls back to an empty string when the extra or the Intent is
     * missing. The comment and like fragments are created with it.
     */
    lateinit var dynamicId: String

    private lateinit var commentListFragment: CommentListFragment
    private lateinit var likeListFragment: LikeListFragment

    companion object {
        /**
         * Passed to DynamicViewHelper.bindDynamicItem as the item index. It stays -1 until
         * startFromAll sets it.
         */
        @JvmField var dynamicIndex: Long = -1
        /**
         * Shared by every instance of this activity. It is the only source of the shown post, and
         * each update replaces it with a newly built proto rather than changing it in place.
         */
        @JvmField var currentDynamic: Dynamic.DynamicInfo? = null
        /**
         * Read once by refreshDynamicView and then reset, so the comment input opens automatically
         * only on the first bind after launch.
         */
        @JvmField var pendingCommentClick = false

        /**
         * Opens a post of a feed card: the card's post shows at once (its time is the index), and
         * openComment opens the comment input once it is laid out.
         */
        fun startFromAll(context: Context, dynamicId: String, dynamic: Dynamic.DynamicInfo, time: Long, openComment: Boolean) {
            // These three fields must be set before startActivity, because the new activity reads
            // them in initView instead of reading Intent extras.
            currentDynamic = dynamic
            dynamicIndex = time
            pendingCommentClick = openComment
            context.startActivity(Intent(context, DynamicDetailsActivity::class.java).putExtra("id", dynamicId))
        }
    }

    /**
     * Lets initView run more than once without inflating the layout or registering the event
     * listener a second time.
     */
    private var viewInitialized: Boolean = false

    override fun initView() {
        if (!viewInitialized) {
            // The listener is kept in a field so that onDestroy can remove the same instance.
            eventListener = EventBus.GlobalListener(this)
            EventBus.addGlobalListener(eventListener)
            dynamicdetailsBinding = ActivityDynamicdetailsBinding.inflate(layoutInflater)
            setContentView(dynamicdetailsBinding.root)
            viewInitialized = true
        }

        dynamicId = intent?.getStringExtra("id") ?: ""
        // The post content stays hidden until a post with an id is known.
        dynamicdetailsBinding.layoutDyanamicCon.contentLayout.visibility = View.GONE

        // A cached post whose dynamicId is empty triggers a list request filtered by this
        // activity's id, with DynamicDetailsCallback receiving the result. When currentDynamic is
        // null, this branch is skipped and the screen is built with nothing bound.
        if (currentDynamic != null && TextUtils.isEmpty(currentDynamic!!.dynamicId)) {
            MainRequest.getInstance().reqDynamicList(
                1,
                10,
                5,
                0,
                "",
                dynamicId,
                DynamicDetailsCallback(this)
            )
            // Returning here skips the title, pager, click listeners and refreshDynamicView, so
            // none of them are set up on this pass.
            return
        } else
            dynamicdetailsBinding.layoutDyanamicCon.contentLayout.visibility = View.VISIBLE
        // Takes the title string from the most recent tracked activity's resources, and from the
        // application context when no activity is tracked.
        val latestActivity: BaseActivity? = ActivityTracker.Holder.instance.latestActivity
        dynamicdetailsBinding.tvDyanamicTitle.text =
            if (latestActivity != null)
                latestActivity.resources.getString(R.string.dynamic_detial_title)
            else
                DralerelApplication.instance.applicationContext.resources.getString(R.string.dynamic_detial_title)


        dynamicdetailsBinding.tlDyanamic.title = ""
        DynamicViewHelper.bindBackClick(dynamicdetailsBinding.tlDyanamic, this)
        dynamicdetailsBinding.layoutDyanamicCon.levelIcon.setOnClickListener(this)

        // Both fragments are kept in fields so that onEvent can reload the like list and the
        // comment list later.
        commentListFragment = CommentListFragment.newInstance(dynamicId)
        likeListFragment = LikeListFragment.newInstance(dynamicId)

        val titles = resources.getStringArray(R.array.dynamic_deatilc_title)
        // This order must match the titles array: page 0 is comments and page 1 is likes.
        val fragments = listOf(commentListFragment, likeListFragment)

        dynamicdetailsBinding.vpContent.adapter =
            DynamicDetailsPagerAdapter(fragments, supportFragmentManager)
        val commonNavigator = CommonNavigator(this)
        // Per MagicIndicator, the selected tab scrolls to about 20% of the navigator width.
        commonNavigator.scrollPivotX = 0.2f
        commonNavigator.adapter = TitleAdapter(
            titles,
            this,
            Typeface.createFromAsset(resources.assets, "fonts/Montserrat-Bold.otf")
        )
        dynamicdetailsBinding.miUsercenter.navigator = commonNavigator
        // Links the indicator and the ViewPager so that swiping pages and tapping tabs stay in
        // step.
        ViewPagerHelper.bind(dynamicdetailsBinding.miUsercenter, dynamicdetailsBinding.vpContent)

        dynamicdetailsBinding.llPublishComment.setOnClickListener(this)

        // levelIcon already received this listener above; setting it again replaces the same
        // listener.
        dynamicdetailsBinding.layoutDyanamicCon.levelIcon.setOnClickListener(this)
        dynamicdetailsBinding.layoutDyanamicCon.ivItemDynamicPraise.setOnClickListener(this)
        dynamicdetailsBinding.layoutDyanamicCon.commentIcon.setOnClickListener(this)
        dynamicdetailsBinding.layoutDyanamicCon.likeIcon.setOnClickListener(this)



        dynamicdetailsBinding.layoutDyanamicCon.avatar.setOnClickListener(this)
        dynamicdetailsBinding.layoutDyanamicCon.userName.setOnClickListener(this)
        dynamicdetailsBinding.layoutDyanamicCon.publishTime.setOnClickListener(this)

        dynamicdetailsBinding.ablDynamicdetails.addOnOffsetChangedListener(AppBarOffsetListener(this))
        // The refresh spinner scales while it moves from -20 to 100 px. onRefresh does nothing, so
        // the gesture only shows the spinner.
        dynamicdetailsBinding.pageRefresh.setProgressViewOffset(true, -20, 100)
        dynamicdetailsBinding.pageRefresh.setOnRefreshListener(this)

        dynamicdetailsBinding.layoutDyanamicCon.imageContent.setImgItemClick(object :
            ImageLayout.OnImgItemClick {
            override fun onClick(position: Int, imgArray: MutableList<Dynamic.MediaInfo>) {

                // Runs only when the cached post has a non-null picture list. The preview list
                // itself is built from imgArray, which ImageLayout passes in.
                currentDynamic?.media?.picsList?.run {

                    // Uses -1 as the owner uid when the post or its user info is missing.
                    val uid: Long = currentDynamic?.userInfo?.uid ?: -1

                    val temData: ArrayList<ImgPerviewBean> = arrayListOf()
                    imgArray.forEach {
                        temData.add(
                            ImgPerviewBean(
                                uid,
                                true,
                                "0",
                                it.url,
                                it.thumbnail,
                                false,
                                10
                            )
                        )
                    }
                    // Opens the image preview at the tapped position, with one ImgPerviewBean for
                    // each image in the clicked layout.
                    DynamicImgActivity.start(this@DynamicDetailsActivity, temData, position, true)
                }
            }
        })

        refreshDynamicView()
    }

    /**
     * Redraws the post header from currentDynamic. Every updateDynamicItem change goes through
     * here. It does nothing until both the post and the binding exist.
     */
    fun refreshDynamicView() {
        if (currentDynamic != null && ::dynamicdetailsBinding.isInitialized) {
            DynamicViewHelper.bindDynamicItem(
                currentDynamic!!,
                dynamicdetailsBinding.layoutDyanamicCon,
                dynamicIndex,
                1,
                null
            )
            // The audio in the detail view keeps playing instead of stopping on its own. onStop
            // stops the shared player.
            dynamicdetailsBinding.layoutDyanamicCon.audioPlayer.setAutoStop(false)

            dynamicdetailsBinding.miUsercenter.navigator?.notifyDataSetChanged()

            // The 300 ms delay gives the layout time to settle before the synthetic click. That
            // click takes the comment branch of onClick and opens the input.
            if (pendingCommentClick) {
                dynamicdetailsBinding.llPublishComment.postDelayed({
                    dynamicdetailsBinding.llPublishComment.performClick()
                }, 300)
            }
            pendingCommentClick = false
        }
    }

    /**
     * Merges a change event into the cached post. A matching dynamicId updates praise and comment
     * counts. Otherwise, a matching author uid updates follow and greeting flags. Either path
     * rebuilds the proto and redraws it.
     */
    fun updateDynamicItem(bean: ItemDataChangeBean) {
        val item = currentDynamic ?: return
        if (bean.dynamicId != null && item.dynamicId == bean.dynamicId) {
            val builder = item.toBuilder()
            bean.isPraise?.let { isPraise ->
                builder.isLike = isPraise
                // The new like count comes from the Int count stored in the praise label's tag,
                // not from the proto. With a tag of 5, praising gives 6 and unpraising gives 4.
                // With a tag of 0, unpraising stays at 0. A tag that is not an Int leaves likeNum
                // as it was.
                dynamicdetailsBinding.layoutDyanamicCon.tvItemDynamicPraise.tag?.run {
                    if (this is Int) {
                        builder.likeNum = if (isPraise)
                            this + 1
                        else
                            if (this - 1 < 0) 0 else this - 1
                    }
                }
            }
            // Only whether commentCount is non-null matters. The new count is the comment label's
            // Int tag plus one, so a tag of 3 gives commentNum 4 whatever value the bean carries.
            bean.commentCount?.run {
                dynamicdetailsBinding.layoutDyanamicCon.commentText.tag?.run {
                    if (this is Int) {
                        builder.commentNum = (this + 1).toLong()
                    }
                }
            }
            currentDynamic = builder.build()
            refreshDynamicView()
        } else if (item.userInfo.uid == bean.uid) {
            val userBuilder = item.userInfo.toBuilder()
            val builder = item.toBuilder()
            bean.isFollow?.run {
                builder.isFollow = this
            }
            bean.isStrike?.run {
                builder.isAccost = this
            }
            // userInfo is written back from an unmodified builder of the existing user info. Only
            // the post-level isFollow and isAccost flags change.
            builder.setUserInfo(userBuilder)
            currentDynamic = builder.build()
            refreshDynamicView()
        }
    }

    /**
     * Set by "pull_black_user" events and passed to the more-actions dialog for posts by other
     * users.
     */
    private var isPullBlack = false

    /**
     * Decides between forwarding Back to the comment input and running the normal back handling.
     */
    override fun onBackPressed() {
        val decorView = findViewById<ViewGroup>(android.R.id.content)
        val height = window.decorView.height
        // For example, with a window 1800 px tall the threshold is 1200. A visible frame ending at
        // 1800 passes the first test, while one ending at 1000 fails it and Back proceeds
        // normally.
        val visibleBottom = Rect().let {
            window.decorView.getWindowVisibleDisplayFrame(it)
            it.bottom
        }
        // The keyboard counts as shown while the visible frame ends above two thirds of the window height
        if (height * 2 / 3 <= visibleBottom && commentInputLayout != null &&
            commentInputLayout?.parent == decorView
        ) {
            (commentInputLayout as CommentInputLayout).dataBinding.editTv.performClick()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Routes taps by view id. Actions that need the post do nothing while currentDynamic is null.
     */
    override fun onClick(v: View) {
        val viewId = v.id
        when {
            viewId == dynamicdetailsBinding.layoutDyanamicCon.levelIcon.id -> {
                // The post's author gets a delete dialog. Anyone else gets the more-actions
                // dialog, which also receives the current block state.
                currentDynamic?.let { dynamicItem ->
                    if (User.getInstance().uid == dynamicItem.userInfo.uid) {
                        MomentActions.instance.showDeleteDialog(this, dynamicItem.dynamicId)
                    } else {
                        MomentActions.instance.showMoreDialog(this, isPullBlack, dynamicItem)
                    }
                }
            }

            viewId == dynamicdetailsBinding.layoutDyanamicCon.ivItemDynamicPraise.id -> {
                currentDynamic?.run {
                    // The current isLike value is passed so MomentActions can toggle it. The count
                    // shown on screen changes only when an "is_praise_dynamic" event comes back.
                    MomentActions.instance.praiseDynamic(
                        v,
                        this.dynamicId,
                        this.userInfo.uid.toString(),
                        this.isLike
                    )
                }
            }

            viewId == dynamicdetailsBinding.llPublishComment.id || viewId == dynamicdetailsBinding.layoutDyanamicCon.commentIcon.id -> {

                // A muted account sees BannedDialog and the method returns, so no input is opened
                // and no log entry is written.
                checkAccountPermission(AccountPermission.mute).apply {
                    if (this) {
                        BannedDialog(
                            this@DynamicDetailsActivity, 6
                        ).show()
                        return
                    }
                }

                currentDynamic?.run {
                    AliyunLogUtil.addEntityLog(
                        "Moment_Detail_Reply",
                        StatEntity("click", "", this.dynamicId, this.userInfo.uid.toString())
                    )
                }


                // Builds a full-screen FrameLayout over android.R.id.content with the input pinned
                // to the bottom. Taps on the empty area reach KeyboardHideClickListener.
                val parent: FrameLayout = findViewById(android.R.id.content)!!
                val commentInputLayout = CommentInputLayout(this)
                val commentlayout = FrameLayout(this)
                val layoutParams =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                    )
                layoutParams.gravity = Gravity.BOTTOM
                commentInputLayout.layoutParams = layoutParams
                commentlayout.addView(commentInputLayout)
                parent.addView(
                    commentlayout,
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )
                val editText = commentInputLayout.dataBinding.editTv
                // Focus is requested before showSoftInput, because the keyboard is only shown for
                // a focused view.
                editText.requestFocus()
                val imm = editText.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                editText.requestFocus()
                imm.showSoftInput(editText, 0)
                // The completion listener and the overlay's click listener both receive the
                // content parent and the overlay, together with this activity as the
                // OnEditCompleteListener that gets onComplete.
                commentInputLayout.setEditCompleteListener(
                    CommentInputCompleteListener(
                        editText,
                        this,
                        parent,
                        commentlayout,
                        this
                    )
                )
                commentlayout.setOnClickListener(
                    KeyboardHideClickListener(
                        editText,
                        this,
                        parent,
                        commentlayout,
                        this
                    )
                )
                // Remembered for onBackPressed. The publish bar is hidden while the input is open
                // and returns from onComplete.
                this.commentInputLayout = commentInputLayout
                dynamicdetailsBinding.llPublishComment.visibility = View.GONE
            }

            viewId == R.id.iv_item_dynamic_like -> {

                currentDynamic?.apply {
                    // Sends a greeting to the post's author with the author's IM account and the
                    // current isAccost flag. The button's new state arrives later as an
                    // "is_strike_user" event.
                    MomentActions.instance.clickHello(
                        dynamicdetailsBinding.layoutDyanamicCon.likeIcon,
                        this.userInfo.uid,
                        this.userInfo.imAccount,
                        this.isAccost,
                        this.dynamicId,
                        "dynamicDetailsHi"
                    )
                }
            }

            viewId == R.id.siv_item_dynamic_avatar
                    || viewId == R.id.siv_item_dynamic_name
                    || viewId == R.id.siv_item_dynamic_time
            -> {
                currentDynamic?.apply {
                    // Avatar, name and time all open the author's user center with the source code
                    // "7".
                    UserCenterActivity.start(this@DynamicDetailsActivity, this.userInfo.uid, "7")
                }
            }
        }
    }

    private var commentInputLayout: View? = null

    /**
     * Called when the input finishes. Any text is sent as a comment, while empty text only writes
     * a failure log entry. The publish bar comes back in both cases.
     */
    override fun onComplete(text: String) {

        // Cleared first, so onBackPressed stops forwarding Back to an input that has finished.
        commentInputLayout = null
        if (text.isNotEmpty()) {
            currentDynamic?.let {
                val commentCount = it.commentNum.toInt()
                val dynamicId = it.dynamicId
                // Despite its name, this holds the post author's uid. CommentDynamicCallback
                // receives it as the receiver, together with the comment count before the comment
                // is added.
                val senderId = currentDynamic?.userInfo?.uid
                val receiverId = senderId.toString()
                val commentContent = text
                val commentCallback = CommentDynamicCallback(dynamicId, commentCount, receiverId, commentContent)
                val dynamicRequest = DynamicRequest.FollowRequests.instance
                // The publish request is packed into a protobuf Any and wrapped in the common
                // request envelope. The second setText overrides the first.
                val commonRequest = dynamicRequest.getCommonRequest(
                    ProtoAny.pack(
                        DynamicComment.DynamicCommentPublishReq.newBuilder()
                            .setDynamicId(dynamicId)
                            .setText("")
                            .setText(commentContent)
                            .build()
                    )
                )
                dynamicRequest.doRequest(
                    dynamicRequest.dynamicService.publishComment(commonRequest.build()),
                    ResponseCodeCallback(commentCallback)
                )
            }
        } else {
            currentDynamic?.run {
                AliyunLogUtil.addEntityLog(
                    "Moment_Reply_send",
                    StatEntity("click", "", this.dynamicId, this.userInfo.uid.toString(), "fail:empty")
                )
            }
        }
        // The 500 ms delay lets the input overlay go away before the publish bar reappears.
        dynamicdetailsBinding.llPublishComment.postDelayed({
            dynamicdetailsBinding.llPublishComment.visibility = View.VISIBLE
        }, 500)
    }

    override fun onRefresh() {

    }

    private lateinit var eventListener: EventBus.GlobalListener
    /**
     * Handles global bus events. Payloads that are not EventPayload are ignored. Each branch casts
     * payload.data to the type it expects, and a payload of another type throws
     * ClassCastException.
     */
    override fun onEvent(dispatcher: Any, data: Any?) {
        if (data is EventBus.EventPayload) {
            val payload = data
            val eventName = payload.eventName
            val item = ItemDataChangeBean()
            when (eventName) {
                "delete_own_dynamic" -> {
                    // Any "delete_own_dynamic" event closes the screen. The payload is not
                    // compared with this post.
                    finish()
                }

                "unlike_one_dynamic" -> {
                    val dynamicId = payload.data as String
                    item.dynamicId = dynamicId
                    // Only dynamicId is set, so updateDynamicItem changes no field and just
                    // rebuilds and redraws the post.
                    updateDynamicItem(item)
                }

                "pull_black_user" -> {
                    val `object` = payload.data as JSONObject
                    val uid = `object`.optLong("key_uid")
                    item.uid = uid
                    // Both branches call updateDynamicItem with only a uid, so the redraw changes
                    // no flags. The stored isPullBlack is what changes the more-actions dialog.
                    if (`object`.optBoolean("key_is_pull_black")) {
                        isPullBlack = true
                        updateDynamicItem(item)
                    } else {
                        isPullBlack = false
                        updateDynamicItem(item)
                    }
                }

                "is_follow_user" -> {
                    val jsonObject = payload.data as JSONObject
                    val uid = jsonObject.optLong("key_uid")
                    item.uid = uid
                    // The follow state is read from the "key_is_like" key of the payload.
                    val isFollow = jsonObject.optBoolean("key_is_like")
                    item.isFollow = isFollow
                    updateDynamicItem(item)
                }

                "is_praise_dynamic" -> {

                    val jsonObject = payload.data as JSONObject
                    val dynamicId = jsonObject.optString("key_dynamic_id")
                    item.dynamicId = dynamicId
                    val isPraise = jsonObject.optBoolean("key_is_praise")
                    item.isPraise = isPraise
                    updateDynamicItem(item)
                    // The like list is reloaded because the praise changed who liked the post.
                    likeListFragment.loadLikes(2)
                }

                "is_strike_user" -> {
                    val jsonObject = payload.data as JSONObject
                    val uid = jsonObject.optLong("key_uid")
                    item.uid = uid
                    val isStrike = jsonObject.optBoolean("key_is_strike")
                    item.isStrike = isStrike
                    updateDynamicItem(item)
                }

                "comment_dynamic" -> {
                    val jsonObject = payload.data as JSONObject
                    val dynamicId = jsonObject.optString("key_dynamic_id")
                    item.dynamicId = dynamicId
                    // Any non-null value works as a marker here. updateDynamicItem takes the new
                    // count from the label's tag plus one.
                    item.commentCount = -1
                    updateDynamicItem(item)

                    val fragment = commentListFragment
                    // Reloads the comment list 500 ms later through the fragment's root view. If
                    // the fragment has no binding yet, no reload is scheduled.
                    fragment.binding?.root?.postDelayed(CommentListLoader(fragment), 500)
                }
            }
        }
    }


    override fun onStop() {
        super.onStop()
        // Stops the shared voice player when the screen leaves view. Exceptions are printed so
        // that stopping cannot crash onStop.
        try {
            VoicePlayerHelper.player?.stop()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Serves the two fragment instances built in initView. With
     * BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the selected page reaches RESUMED.
     */
    inner class DynamicDetailsPagerAdapter(fragmentList: List<Fragment>, fm: FragmentManager) :
        FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        var fragments: List<Fragment> = fragmentList
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            // Returns the stored instance instead of creating a new one, so the fields in this
            // activity point at the fragment shown in the pager.
            return fragments[position]
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This is the listener registered in initView. Clearing the static post means the next
        // instance shows nothing until startFromAll sets a post again.
        EventBus.removeListener(eventListener)
        currentDynamic = null
    }

    override fun isFullActivity(): Boolean = false
}

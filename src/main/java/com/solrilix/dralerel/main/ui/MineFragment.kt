/*
 * Shows the signed-in user's profile page, fills its views from the User singleton and routes taps
 * on its entries to other screens. onCreateView binds the layout. onViewCreated wires the click
 * handlers, draws the saved avatar and frame, runs refreshUserInfo and sets the recharge hint, and
 * onResume asks MineRequest for fresh profile and wallet data. Later updates arrive through the
 * global EventBus listener, which either refreshes the views or queues a one-time guide tip.
 * lastAvatar and lastAvatarFrame are shared between onViewCreated and refreshUserInfo, so an
 * unchanged image is not loaded twice.
 */
package com.solrilix.dralerel.main.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import app.common.util.CommonUtils

import com.amigo.together.pw.R
import com.solrilix.dralerel.DralerelApplication
import com.solrilix.dralerel.databinding.FragmentMineLayoutBinding
import com.solrilix.dralerel.dynamic.ui.UserDynamicListActivity
import com.solrilix.dralerel.h5page.CommonConfigs
import com.solrilix.dralerel.h5page.CommonWebviewActivity
import com.solrilix.dralerel.login.user.User
import com.solrilix.dralerel.mine.network.MineRequest
import com.solrilix.dralerel.mine.ui.SettingsActivity
import com.solrilix.dralerel.trace.AliyunLogUtil
import com.solrilix.dralerel.trace.StatEntity
import com.solrilix.dralerel.usercenter.UserCenterActivity
import com.solrilix.dralerel.utils.AppRemoteConfig

import app.util2.MmkvStore
import app.common.lifecycle.ActivityTracker
import app.dynamic.nav.EventBus
import app.guide.popup.BeansHideTask
import app.guide.popup.GuideManager
import app.home.callbacks.UidCopySuccessCallback
import app.home.callbacks.MineUserCallback
import app.home.callbacks.WalletCallback
import app.image.ImageLoader
import kotlin.collections.ArrayDeque

class MineFragment : Fragment(), View.OnClickListener, EventBus.EventListener {
   /**
    * Assigned in onCreateView. Any method that touches views before that, including an event
    * handled before the view exists, throws UninitializedPropertyAccessException.
    */
   private lateinit var binding: FragmentMineLayoutBinding

   /**
    * 记录最后一次头像
    */
   private var lastAvatar: String? = null

   /**
    * 记录最后一次头像框
    */
   private var lastAvatarFrame: String? = null

   /**
    * 全局监听器
    */
   private val eventListener = EventBus.GlobalListener(this)

   /**
    * Copies the User singleton into the views. It may run many times, so each branch overwrites
    * what an earlier call set. It returns at once when the host activity is reported destroyed, so
    * no view is touched then.
    */
   fun refreshUserInfo() {
      if (CommonUtils.isActivityDestroyed(context)) return
      val user = User.getInstance()
      val nickName = user.name
      // An empty name keeps whatever nickname the view already shows.
      if (!TextUtils.isEmpty(nickName)) binding.mineNickName.text = nickName
      val userId = user.uid
      // The UID line is always rewritten, e.g. uid 1024 gives "UID:1024".
      binding.mineUserId.text = "UID:$userId"
      val avatar = user.avatar
      val avatarFrame = user.avatarFrame
      // Compared against the avatar drawn in onViewCreated, so right after that call the same URL
      // is not loaded again. An empty new avatar leaves the old image in place.
      if (avatar != lastAvatar) {
         if (avatar.isNotEmpty()) ImageLoader.loadAvatarImage(binding.mineHeader, avatar)
      }
      // An empty frame is hidden on every refresh. lastAvatarFrame is cleared, so if the
      // same frame comes back it passes the compare below and is shown again.
      if (avatarFrame.isNullOrEmpty()) {
         binding.avatarSvgBg.visibility = View.INVISIBLE
         lastAvatarFrame = null
      } else {
         // Reloads the frame only when it differs from the one last drawn, e.g. the same frame URL
         // on two refreshes is fetched once.
         if (lastAvatarFrame != avatarFrame) {
            lastAvatarFrame = avatarFrame
            binding.avatarSvgBg.visibility = View.VISIBLE
            ImageLoader.loadWebp(binding.avatarSvgBg, avatarFrame, true)
         }
      }
      // Status 1 is the case labelled under review below. Its click listener is dropped so the row
      // cannot reopen the certification center, while every other status routes taps through
      // onClick.
      if (user.identStatus == 1) {
         binding.modifyInfoCertificationStatus.setOnClickListener(null)
      } else {
         binding.modifyInfoCertificationStatus.setOnClickListener(this)
      }
      // The two small status views are hidden once the user has an ident or a manifesto, and shown
      // otherwise.
      if (user.hasIdent()) binding.iStatusTv.visibility =
         View.INVISIBLE else binding.iStatusTv.visibility = View.VISIBLE
      if (user.isManifesto) binding.mStatusTv.visibility =
         View.INVISIBLE else binding.mStatusTv.visibility = View.VISIBLE

      // Each known status picks a label and a color, e.g. 2 shows the approved string in #9F9EA0
      // and 3 the not-approved string in #FF5000. A value outside 0..3 leaves the previous label
      // and color as they were.
      when(user.identStatus) {
         0 -> {
            binding.modifyCertificationStatusTv.text = context?.getString(R.string.un_ident)
            binding.modifyCertificationStatusTv.setTextColor(Color.parseColor("#FFB800"))
         }
         1 -> {
            binding.modifyCertificationStatusTv.text = context?.getString(R.string.under_review)
            binding.modifyCertificationStatusTv.setTextColor(Color.parseColor("#FFB800"))
         }
         2 -> {
            binding.modifyCertificationStatusTv.text = context?.getString(R.string.approved)
            binding.modifyCertificationStatusTv.setTextColor(Color.parseColor("#9F9EA0"))
         }
         3 -> {
            binding.modifyCertificationStatusTv.text = context?.getString(R.string.not_approved)
            binding.modifyCertificationStatusTv.setTextColor(Color.parseColor("#FF5000"))
         }
      }

      // Same mapping as the certification status, applied to the meet-friend row.
      when(user.manifestoStatus) {
         0 -> {
            binding.modifyInfoMeetFriendType.text = context?.getString(R.string.un_meet)
            binding.modifyInfoMeetFriendType.setTextColor(Color.parseColor("#FFB800"))
         }
         1 -> {
            binding.modifyInfoMeetFriendType.text = context?.getString(R.string.under_review)
            binding.modifyInfoMeetFriendType.setTextColor(Color.parseColor("#FFB800"))
         }
         2 -> {
            binding.modifyInfoMeetFriendType.text = context?.getString(R.string.approved)
            binding.modifyInfoMeetFriendType.setTextColor(Color.parseColor("#9F9EA0"))
         }
         3 -> {
            binding.modifyInfoMeetFriendType.text = context?.getString(R.string.not_approved)
            binding.modifyInfoMeetFriendType.setTextColor(Color.parseColor("#FF5000"))
         }
      }
      if (user.manifestoDuration > 0){
         binding.modifyInfoMeetFriendTime.visibility = View.GONE
         binding.modifyInfoMeetFriendTime.text = "${user.manifestoDuration}S"
      } else {
         binding.modifyInfoMeetFriendTime.visibility = View.GONE
      }

      // As with certification, status 1 detaches the click listener so the meet-friend page is not
      // opened while under review.
      if (user.manifestoStatus == 1) {
         binding.modifyInfoMeetFriend.setOnClickListener(null)
      } else {
         binding.modifyInfoMeetFriend.setOnClickListener(this)
      }
      // Counts are shown as plain numbers with no formatting.
      binding.mineCloseFriendNum.text = "${user.closeFriendNum}"
      binding.mineAttentionNum.text = "${user.attentionNum}"
      binding.mineFansNum.text = "${user.fansNum}"
      binding.mineBuddyNum.text = "${user.buddyNum}"
   }

   /**
    * Dispatches on the id of the tapped view. Every id here is registered in onViewCreated or in
    * refreshUserInfo. The non-null assertion throws if a null view is passed.
    */
   override fun onClick(view: View?) {
      when (view!!.id) {
         R.id.mine_income -> {
            CommonUtils.openEarningPage(context)
         }
         // Stores pay_double_hint as true so that onViewCreated keeps the hint hidden on later
         // visits, then hides it now if it is showing.
         R.id.mine_recharge -> {
            //点击充值，hint消失
            MmkvStore.put(
               "pay_double_hint", true
            )
            if (binding.mineRechargeHint.visibility == View.VISIBLE) {
               binding.mineRechargeHint.visibility = View.GONE
            }
            CommonUtils.openRecharge(context, "userPage")
         }
         R.id.modify_info_certification_status -> {
            CommonUtils.openCertificationCenter(context, "mePage")
         }
         R.id.modify_info_meet_friend -> {
            AliyunLogUtil.addEntityLog(
               "ProfilePage_PersonalVoice",
               StatEntity("click", "userPage")
            )
            CommonUtils.openMeetFriend(context)
         }
         R.id.mine_my_activity -> {
            // Opens the activity list for the current user only when the fragment still has a
            // context; otherwise the tap is ignored.
            val context = context
            val userId = User.getInstance().uid
            if (null != context) {
               val intent = Intent(context, UserDynamicListActivity::class.java)
               intent.putExtra("uid", userId)
               context.startActivity(intent)
            }
         }
         R.id.mine_attention -> {
            // openContact picks the list by its second argument: 0 close friends, 1 attention, 2
            // fans, 3 buddies. The third argument is 1 in every call.
            CommonUtils.openContact(context, 1, 1)
         }
         R.id.mine_fans -> {
            CommonUtils.openContact(context, 2, 1)
         }
         R.id.mine_close_friend -> {
            CommonUtils.openContact(context, 0, 1)
         }
         R.id.mine_buddy -> {
            CommonUtils.openContact(context, 3, 1)
         }
         R.id.mine_settings -> {
            val context = context
            val intent = Intent(context, SettingsActivity::class.java)
            CommonUtils.addNewTaskFlag(context, intent)
            // Unlike the other entries, this one asserts the context, so a tap while detached
            // throws instead of being ignored.
            context!!.startActivity(intent)
         }
         R.id.mine_id_copy -> {
            val userId = User.getInstance().uid.toString()
            // Copies the UID as text and passes the callback for copyToClipboard to use.
            CommonUtils.copyToClipboard(context, userId, UidCopySuccessCallback.INSTANCE)
         }
         R.id.mine_user_info -> {
            AliyunLogUtil.addEntityLog(
               "ME_ProfilePage_Avatar",
               StatEntity("click")
            )
            context?.let {
               // Any exception from opening the user center is printed and swallowed, so the tap
               // cannot crash the page.
               try {
                  val userId = User.getInstance().uid
                  UserCenterActivity.start(it, userId, "9")
               } catch (e: Exception) {
                  e.printStackTrace()
               }
            }
         }
         R.id.mine_invitation_with_prize -> {
            val context = context
            val url = CommonConfigs.WITHDRAW_URL
            if (context != null) {
               CommonWebviewActivity.startMe(context, url)
            }
         }
         R.id.mine_task -> {
            AliyunLogUtil.addEntityLog(
               "TaskCenter",
               StatEntity("click", "meButton")
            )
            // Takes the context from the tapped view rather than from the fragment.
            val context = view.context
            val url = CommonConfigs.TASK_URL
            if (context != null) {
               CommonWebviewActivity.startMe(context, url)
            }
         }
         R.id.mine_online_service -> {
            val context = context
            val url = CommonConfigs.CUSTOMER_SERVICE_URL
            if (context != null) {
               CommonWebviewActivity.startMe(context, url)
            }
         }
      }
   }

   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View {
      // Inflates through the fragment's own layoutInflater with attachToRoot false, because the
      // fragment manager attaches the returned root itself. The binding is then bound to that
      // root.
      val rootView = layoutInflater.inflate(
         R.layout.fragment_mine_layout,
         container,
         false
      )
      binding = FragmentMineLayoutBinding.bind(rootView)
      return binding.root
   }

   override fun onDestroy() {
      super.onDestroy()
      // Removes the same eventListener instance that onViewCreated registered, so the bus stops
      // calling onEvent after the fragment is destroyed.
      EventBus.removeListener(eventListener)
   }

   override fun onEvent(dispatcher: Any, data: Any?) {
      // Ignores any data that is not an EventPayload.
      if (data is EventBus.EventPayload) {
         val eventName = data.eventName
         var items: ArrayDeque<GuideManager.TipItem>
         when (eventName) {
            "event_update_user_info" -> {
               // Skips the refresh when the fragment is not attached, since refreshUserInfo reads
               // the binding and the context.
               if (!isAdded) return
               refreshUserInfo()
            }
            "select_mine_tips" -> {
               val tip = binding.mineInfoNext
               var donTShowTop =
                  MmkvStore.getBoolean("tips_mine_top")
               items = ArrayDeque()
               // The tip is built only while tips_mine_top is false. If mineInfoNext is not
               // visible, the handler returns without setting the flag, so a later event can try
               // again. Once the tip is queued, the flag is set and the tip is never queued again.
               // E.g. the first event with the view visible queues one item; a second event finds
               // the flag true, leaves the queue empty and posts nothing.
               if (!donTShowTop) {
                  if (tip.visibility != View.VISIBLE) return
                  var titleTips: String
                  var contentTips: String
                  // Strings come from the top tracked activity's resources when there is one, and
                  // otherwise from the application context.
                  val lastActivity = ActivityTracker.Holder.instance.topActivity
                  if (null != lastActivity) {
                     titleTips = lastActivity.resources.getString(R.string.mine_top_title_tips)
                     contentTips = lastActivity.resources.getString(R.string.mine_top_content_tips)
                  } else {
                     titleTips = DralerelApplication.instance.applicationContext.resources
                        .getString(R.string.mine_top_title_tips)
                     contentTips =
                        DralerelApplication.instance.applicationContext.resources.getString(R.string.mine_top_content_tips)
                  }
                  items.addLast(GuideManager.TipItem(tip, titleTips, contentTips, 4))
                  MmkvStore.put("tips_mine_top", true)
               }
               if (items.size != 0) {
                  val hideTask = BeansHideTask(items)
                  // Hands the queued tips to BeansHideTask, which runs on the tip view 500 ms
                  // later.
                  tip.postDelayed(hideTask, 500)
               }
            }
         }
      }
   }

   override fun onResume() {
      super.onResume()
      // Runs on every resume while the fragment has an activity, so profile and wallet data are
      // requested again each time the page comes back. Results go to the callbacks, and
      // MineUserCallback receives this fragment.
      activity?.let {
         val uid = User.getInstance().uid
         MineRequest.getInstance().requestUserHomeInActivity(it, uid, "home", MineUserCallback(this))
         MineRequest.getInstance().requestUserWallet(uid, WalletCallback())
      }
   }

   override fun onViewCreated(rootView: View, savedInstanceState: Bundle?) {
      // Registered here and removed in onDestroy.
      EventBus.addGlobalListener(eventListener)
      binding.apply {
         mineUserInfo.setOnClickListener(this@MineFragment)
         mineIdCopy.setOnClickListener(this@MineFragment)
         mineCloseFriend.setOnClickListener(this@MineFragment)
         mineAttention.setOnClickListener(this@MineFragment)
         mineFans.setOnClickListener(this@MineFragment)
         mineBuddy.setOnClickListener(this@MineFragment)
         mineTask.setOnClickListener(this@MineFragment)
         mineIncome.setOnClickListener(this@MineFragment)
         mineRecharge.setOnClickListener(this@MineFragment)
         mineInvitationWithPrize.setOnClickListener(this@MineFragment)
         mineMyActivity.setOnClickListener(this@MineFragment)
         mineOnlineService.setOnClickListener(this@MineFragment)
         mineSettings.setOnClickListener(this@MineFragment)
      }
      if (AppRemoteConfig.isShown(AppRemoteConfig.typeShowIncome)) {
         binding.mineIncome.visibility = View.GONE
      }
      // Seeds the last-drawn values before refreshUserInfo runs, so its compares see the same
      // avatar and frame and do not load them a second time.
      lastAvatar = User.getInstance().avatar
      lastAvatarFrame = User.getInstance().avatarFrame
      if (!TextUtils.isEmpty(lastAvatar)) ImageLoader.loadAvatarImage(binding.mineHeader, lastAvatar)
      if (!TextUtils.isEmpty(lastAvatarFrame)) {
         binding.avatarSvgBg.visibility = View.VISIBLE
         ImageLoader.loadWebp(binding.avatarSvgBg, lastAvatarFrame, true)
      } else {
         binding.avatarSvgBg.visibility = View.INVISIBLE
      }
      refreshUserInfo()
      val isPayDouble: Boolean =
         MmkvStore.mmkv?.decodeBool("pay_double_hint", false) ?: false
      if (!isPayDouble) {
         binding.mineRechargeHint.visibility = View.VISIBLE
      } else {
         binding.mineRechargeHint.visibility = View.GONE
      }
   }
}

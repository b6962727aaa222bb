/*
 * Drives the app end to end under Robolectric with inherited helpers (loggedIn, loginWithProfile,
 * launch, next, await). Each test logs a user in and feeds an event through a real entry point:
 * the FCM service, the NIM message service, or a click on the UI. It then polls with await until
 * the expected server state, system notification, banner, activity or dialog appears. Private
 * helpers cover the shared steps: unique phone numbers, finding a fragment of MainActivity,
 * delivering an IM message from another account, opening a Messages row, posting a
 * site-notification banner and opening message settings.
 */
package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.Any;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.CustomNotification;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.SplashActivity;
import com.solrilix.dralerel.fcm.service.FcmService;
import com.solrilix.dralerel.fcm.view.AlertToastView;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.h5page.JsBrige;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.custom.CallMsg;
import com.solrilix.dralerel.im.custom.OfficialNotifyMsg;
import com.solrilix.dralerel.im.customnotify.SitesNotification;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.im.ui.ImInputLayout;
import com.solrilix.dralerel.im.ui.NotificationCenterActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.main.ui.chat.ChatListRecentFragment;
import com.solrilix.dralerel.mine.ui.MessageSettingActivity;
import com.solrilix.dralerel.main.ui.MineFragment;
import com.solrilix.dralerel.mine.ui.SettingsActivity;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;

import app.base.main.notify.PushDataStore;
import app.im.convert.MessageConverter;
import app.dynamic.service.DynamicServiceHolder;
import app.notify.toast.ToastManager;
import app.ui.dialog.NotificationDialog;
import app.util2.LanguageUtils;
import app.util2.MmkvStore;
import backend.StandInServer;
import dralerel_im.FriendsApp;
import dralerel_user.Login;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** Push token and messages, the incoming-call notification, banners, notices and notification settings. */
public class NotifyTest extends AppTestCase {

    @Before
    public void framesPaused() {
        // Chat and call screens pulse without end: frames follow the clock, so idling the main looper ends.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Appends the low seven decimal digits of nanoTime to the prefix. For example, prefix "81"
     * with nanoTime 123456789012 gives 6789012, so the result is "816789012". Leading zeros are
     * dropped, so a remainder of 42 gives "8142".
     */
    private static String number(String prefix) {
        return prefix + (System.nanoTime() % 10_000_000);
    }

    /**
     * Goes through the top-level fragments in order. For each one it returns the fragment if it
     * has the type and is resumed; otherwise it returns the first child of that type, whether
     * resumed or not. It returns null when nothing matches, which the await calls treat as not
     * ready yet.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isResumed()) return type.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return type.cast(c);
        }
        return null;
    }

    /** The IM brings this user a message from another account. */
    private static void arrives(IMMessage m, String fromAccount) {
        // The sender is overwritten before sending so the conversation is credited to fromAccount
        // instead of the logged-in user.
        m.setFromAccount(fromAccount);
        NIMSDK.getMsgService().sendMessage(m, false);
    }

    /** Main ▸ Messages: the conversation the message opened is in the Recent list; its row is tapped. */
    private static void tapMessagesRow(MainActivity main, IMMessage m, String fromAccount) throws Exception {
        // The tab is opened before the message arrives, so the Recent fragment already exists when
        // the conversation shows up.
        main.activityMainBinding.llMainTabMsg.performClick();
        await("the messages tab", () -> fragment(main, ChatListRecentFragment.class) != null);
        arrives(m, fromAccount);
        ChatListRecentFragment recent = fragment(main, ChatListRecentFragment.class);
        // Waits for exactly one recent chat, so callers must start with no other conversations.
        await("the conversation in the list", () -> recent.getRecentChats().size() == 1);
        RecyclerView list = recent.getBinding().recyclerView;
        // The adapter may not have laid out the row yet, so the view holder is polled for before
        // it is clicked.
        await("the row shown", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
    }

    @Test
    public void aPushTokenFromFirebaseIsRegisteredOnTheServerForTheLoggedInUser() throws Exception {
        String mobile = number("81");
        loggedIn(mobile);
        // onNewToken is called directly on a service that Robolectric built. The test then checks
        // both the server record for this mobile and the local copy under push_token.
        Robolectric.setupService(FcmService.class).onNewToken("fcm-token-81");
        // Registration finishes later than onNewToken returns, so the server is polled.
        await("the token on the server", () -> "fcm-token-81".equals(StandInServer.forApp().pushToken("34", mobile)));
        assertEquals("fcm-token-81", MmkvStore.getString("push_token"));
    }

    @Test
    public void aPushMessageReceivedInTheForegroundIsHandedToThePushStore() throws Exception {
        loggedIn(number("82"));
        // A RemoteMessage built from a bare Bundle carries only these data keys; "title" is the
        // key PushDataStore is read back by.
        Bundle data = new Bundle();
        data.putString("title", "A new admirer");
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(data));
        // There is no await here, so the handoff to the store must complete inside
        // onMessageReceived.
        assertEquals("A new admirer", PushDataStore.getInstance().get("title"));
    }

    // The install-tracking pings of the attribution SDK are no messages for the app
    @Test
    public void anUninstallTrackingPushIsDropped() throws Exception {
        loggedIn(number("91"));
        Bundle data = new Bundle();
        data.putString("af-uinstall-tracking", "1");
        data.putString("title", "ping");
        Robolectric.setupService(FcmService.class).onMessageReceived(new RemoteMessage(data));
        // The Bundle matches the previous test except for the tracking key, so a null title shows
        // the message never reached the store.
        assertNull(PushDataStore.getInstance().get("title"));
    }

    @Test
    public void anIncomingCallPostsANotificationOnTheCallChannelWhoseTapOpensTheMainScreen() throws Exception {
        // The caller is logged in first; logging in as the callee next makes the callee the
        // current User.
        Login.LoginResq peer = loginWithProfile(number("83"));
        // Camera and microphone are granted before the callee logs in and the call arrives.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO);
        MainActivity main = loggedIn(number("84"));
        CallMsg call = new CallMsg();
        call.setType(1);
        call.setSource(2);
        call.setCallType(1);
        call.setCallChannel("call-84");
        // uid and imAccid point the call back at the caller's account.
        call.setUid(peer.getUid());
        call.setImAccid(peer.getImAccount());
        call.setNickname("Bea");
        // The call is addressed to the callee's own IM account and delivered as if sent by the
        // caller.
        arrives(MessageBuilder.createCustomMessage(User.getInstance().getYunxinAccount(), SessionTypeEnum.P2P, call),
                peer.getImAccount());
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        // Exactly one notification is expected, so nothing else may post one during this test.
        await("the call notification", () -> shadowOf(manager).getAllNotifications().size() == 1);
        Notification n = shadowOf(manager).getAllNotifications().get(0);
        assertEquals(main.getString(R.string.notification_channel_high), n.getChannelId());
        // The channel is checked by its string resource and also by the importance it was created
        // with.
        assertEquals(NotificationManager.IMPORTANCE_HIGH, manager.getNotificationChannel(n.getChannelId()).getImportance());
        assertEquals(main.getString(R.string.push_im_video_title), String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // The tap is checked through the PendingIntent's saved intent, whose component must be
        // MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(n.contentIntent).getSavedIntent().getComponent().getClassName());
    }

    /** The IM brings a site notification (as the operators send it); its banner shows over the main screen. */
    private static AlertToastView banner(MainActivity main, String title, Long uid, String imAccount, String linkType,
            String link) {
        SitesNotification site = new SitesNotification();
        site.title = title;
        site.content = "Say hello";
        // A null uid stays null in the payload instead of becoming the string "null".
        site.uid = uid == null ? null : String.valueOf(uid);
        site.imAccount = imAccount;
        site.link_type = linkType;
        site.link = link;
        CustomNotification notification = new CustomNotification();
        notification.setSessionId(User.getInstance().getYunxinAccount());
        // The site payload travels as the custom notification's content, with this user's IM
        // account as the session.
        notification.setContent(site.getCustomContent());
        NIMSDK.getMsgService().sendCustomNotification(notification);
        // A one-element array lets the await lambda keep the banner it found, because the lambda
        // can only capture effectively final locals.
        AlertToastView[] banner = new AlertToastView[1];
        // The banner counts as shown only once ToastManager maps it to this activity and it is
        // visible.
        await("the banner", () -> (banner[0] = ToastManager.SingletonHolder.INSTANCE.toastMap.get(main)) != null
                && banner[0].getVisibility() == View.VISIBLE);
        return banner[0];
    }

    @Test
    public void aSiteNotificationShowsTheBannerAndItsTapOpensTheChat() throws Exception {
        Login.LoginResq peer = loginWithProfile(number("85"));
        MainActivity main = loggedIn(number("86"));
        // With link type "native" and link "im_chat", the tap should open the chat with the peer
        // named by uid and imAccount.
        AlertToastView banner = banner(main, "Bea is online", peer.getUid(), peer.getImAccount(), "native", "im_chat");
        assertEquals("Bea is online", banner.titleView.getText().toString());
        banner.clickView.performClick();
        ConversationActivity chat = (ConversationActivity) next(main);
        // The chat's account extra must be the peer's IM account carried by the banner.
        assertEquals(peer.getImAccount(), chat.getIntent().getStringExtra("account"));
    }

    @Test // The operators' link banners need not name a user
    public void aLinkBannerWithoutAUidShowsAndItsTapOpensThePage() throws Exception {
        MainActivity main = loggedIn(number("94"));
        // A null uid and an empty IM account still give a banner; with link type "h5" the link
        // becomes the page's url extra.
        banner(main, "New gifts", null, "", "h5", "https://h5.invalid/gifts").clickView.performClick();
        CommonWebviewActivity page = (CommonWebviewActivity) next(main);
        assertEquals("https://h5.invalid/gifts", page.getIntent().getStringExtra("url"));
    }

    @Test
    public void theOfficialAccountsRowInTheMessagesTabOpensItsNoticesAndANoticeItsPage() throws Exception {
        MainActivity main = loggedIn(number("87"));
        OfficialNotifyMsg notice = new OfficialNotifyMsg();
        // The content is a JSON object keyed by the current language code, so the text is found
        // for whatever language the test runs in.
        notice.content = new JSONObject().put(LanguageUtils.getCurrentLanguage(), "New gifts this week");
        notice.link_type = "h5";
        notice.link = "https://h5.invalid/gifts";
        // Delivered from the official account, so its row opens NotificationCenterActivity instead
        // of a chat.
        tapMessagesRow(main, MessageBuilder.createCustomMessage(User.getInstance().getYunxinAccount(),
                SessionTypeEnum.P2P, notice), "amigo_system_official");
        NotificationCenterActivity center = (NotificationCenterActivity) next(main);
        await("the notice listed", () -> center.adapter.msgs.size() == 1);
        IMMsg<?> shown = center.adapter.msgs.get(0);
        assertEquals("New gifts this week", ((OfficialNotifyMsg) shown.getMsgAttachment()).getMsgContent());
        // read: its row in the Messages tab counts nothing unread any more
        assertEquals(0, NIMSDK.getMsgService().queryRecentContact("amigo_system_official", SessionTypeEnum.P2P).getUnreadCount());
        RecyclerView list = center.binding.recyclerview;
        await("the notice shown", () -> list.findViewHolderForAdapterPosition(0) != null);
        // The tap target is the row's detail_tv view, not the row itself.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.detail_tv).performClick();
        CommonWebviewActivity page = (CommonWebviewActivity) next(center);
        assertEquals("https://h5.invalid/gifts", page.getIntent().getStringExtra("url"));
    }

    /**
     * Opens message settings from an already open SettingsActivity; it is called twice so the
     * second screen reads what the first one saved.
     */
    private static MessageSettingActivity messageSettings(SettingsActivity settings) throws Exception {
        settings.settingsBinding.setMessageNotification.performClick();
        return (MessageSettingActivity) next(settings);
    }

    @Test
    public void soundTurnedOffInMessageSettingsIsKeptWhileTheOtherSwitchesStayOn() throws Exception {
        MainActivity main = loggedIn(number("88"));
        main.activityMainBinding.llMainTabMine.performClick();
        await("the mine tab", () -> fragment(main, MineFragment.class) != null);
        fragment(main, MineFragment.class).getView().findViewById(R.id.mine_settings).performClick();
        SettingsActivity settings = (SettingsActivity) next(main);
        MessageSettingActivity first = messageSettings(settings);
        // After firstSwitch is clicked, secondSwitch must still be checked; then secondSwitch
        // alone is turned off.
        first.settingsBinding.firstSwitch.performClick();
        assertTrue(first.settingsBinding.secondSwitch.isChecked());
        first.settingsBinding.secondSwitch.performClick();
        // The first screen is finished before reopening, so the second one builds its switches
        // from stored values.
        first.finish();
        MessageSettingActivity again = messageSettings(settings);
        assertTrue(again.settingsBinding.firstSwitch.isChecked());
        assertFalse(again.settingsBinding.secondSwitch.isChecked());
        // Expected after reopening: first and third switches on, second off.
        assertTrue(again.settingsBinding.thirdSwitch.isChecked());
    }

    private static void follows(Login.LoginResq who, Login.LoginResq whom) {
        // who is saved as the current user before the request, so the follow is made as who;
        // blockingFirst waits for the reply.
        User.saveUserInfo(who);
        DraleRelHttp.getInstance().httpService(DynamicServiceHolder.IDynamicService.class).follow(new DralerelRequest()
                .getCommonRequest(Any.pack(FriendsApp.FollowReq.newBuilder().setUid(whom.getUid()).build())).build())
                .blockingFirst();
    }

    /** Other dialogs of the main screen may come up meanwhile: the prompt is looked for among all shown. */
    private static NotificationDialog shownPrompt() {
        // Returns the first NotificationDialog among all shown dialogs, or null when none is
        // showing.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof NotificationDialog) return (NotificationDialog) d;
        return null;
    }

    @Test
    public void withNotificationsOffThePromptAfterTheDaysNthSendOpensTheSystemSettings() throws Exception {
        Login.LoginResq peer = loginWithProfile(number("89"));
        Login.LoginResq me = loginWithProfile(number("90"));
        follows(peer, me);
        // The follow goes both ways before the chat is opened.
        follows(me, peer);
        // me is saved last, so the launched app runs as me.
        User.saveUserInfo(me);
        Context context = RuntimeEnvironment.getApplication();
        // Notifications are switched off at the system level, which is the state the prompt is
        // about.
        shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
        // The startup permissions were granted first, so the launched splash goes on to
        // MainActivity.
        MainActivity main = (MainActivity) next(launch());
        tapMessagesRow(main, MessageBuilder.createTextMessage(me.getImAccount(), SessionTypeEnum.P2P, "Hi"), peer.getImAccount());
        ConversationActivity chat = (ConversationActivity) next(main);
        ImInputLayout input = chat.getDataBinding().bottomLayout;
        // Sending is attempted only after the input layout has its chat condition.
        await("the chat condition", () -> input.chatCondition != null);
        // The day's count starts at -1 (nothing stored); the prompt comes with the send that finds it at the
        // app's maxRetryCount (drawn from 3 to 5 at start).
        for (int i = 1; i <= MessageConverter.maxRetryCount + 2; i++) {
            // This is checked before each send, so the prompt must not appear until after the last
            // one. Send k finds the count at k − 2, so with maxRetryCount 3 the fifth send finds 3
            // and brings the prompt.
            assertNull(shownPrompt());
            input.getDataBinding().editTv.setText("message " + i);
            input.getDataBinding().sendBtn.performClick();
        }
        Dialog prompt = shownPrompt();
        assertTrue(prompt.isShowing());
        // The confirm view must both open the app's notification settings and dismiss the prompt.
        prompt.findViewById(R.id.atv_noti_con).performClick();
        Intent opened = shadowOf(chat).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened.getAction());
        assertFalse(prompt.isShowing());
    }

    // A link banner, and the page's push calls (getPushStates, openPush)
    @Test
    public void aLinkBannerOpensItsPageWhichReadsThePushStateAndOpensTheSettings() throws Exception {
        MainActivity main = loggedIn(number("93"));
        // Notifications are switched off so the page should receive 'false' as the push state.
        shadowOf((NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        banner(main, "Turn on alerts", User.getInstance().getUid(), "", "h5", "https://h5.invalid/push").clickView.performClick();
        CommonWebviewActivity page = (CommonWebviewActivity) next(main);
        // The WebView is taken as the last child of rootLayout, so it must be added after any
        // other child.
        WebView web = (WebView) page.commonWebviewBinding.rootLayout.getChildAt(page.commonWebviewBinding.rootLayout.getChildCount() - 1);
        // "Amigo" is the name the bridge is registered under in this WebView.
        JsBrige js = (JsBrige) shadowOf(web).getJavascriptInterface("Amigo");
        assertEquals("", js.getSystemConfig()); // another site's page gets neither the token nor signed headers
        js.getPushStates();
        // getPushStates answers by loading a javascript: URL on the WebView some time later, so
        // the last loaded URL is polled.
        await("the state handed to the page", () -> "javascript:window.global.setPushStates('false');".equals(shadowOf(web).getLastLoadedUrl()));
        js.openPush();
        Intent[] opened = new Intent[1];
        // openPush starts the settings activity later than the call returns, so the next started
        // activity is polled and kept in the array.
        await("the system settings", () -> (opened[0] = shadowOf(page).getNextStartedActivity()) != null);
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, opened[0].getAction());
    }
}

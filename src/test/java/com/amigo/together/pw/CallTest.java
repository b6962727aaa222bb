package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.protobuf.Any;
import com.google.protobuf.Message;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.chat.FloatVideoWindowService;
import com.solrilix.dralerel.chat.model.CallInvitationModel;
import com.solrilix.dralerel.chat.ui.AdmirerActivity;
import com.solrilix.dralerel.chat.ui.CallEndActivity;
import com.solrilix.dralerel.chat.ui.MatchLoadingActivity;
import com.solrilix.dralerel.chat.ui.MediaChatActivity;
import com.solrilix.dralerel.chat.ui.NewMatchActivity;
import com.solrilix.dralerel.chat.ui.OrdersActivity;
import com.solrilix.dralerel.chat.model.BatchMatchManager;
import androidx.recyclerview.widget.RecyclerView;
import prilatro.Match;
import com.solrilix.dralerel.im.custom.CallMessage;
import com.solrilix.dralerel.im.custom.CallMsg;
import com.solrilix.dralerel.im.custom.GiftMessage;
import com.solrilix.dralerel.im.type.ConversationType;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.model.UserConfig;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.utils.agora.DralerelAgoraManager;

import java.net.HttpURLConnection;
import java.net.URL;

import app.auth.network.AuthService;
import app.im.convert.MessageConverter;
import app.dynamic.nav.DeepLinkRouter;
import app.ui.dialog.CommonDialog;
import app.ui.dialog.LackOfIntimacyDialog;
import app.ui.dialog.MatchOrdersDialog;
import app.ui.dialog.NewPayGoldHintDialog;
import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.SplashActivity;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import app.gift.dialog.GiftDialog;
import backend.StandInServer;
import common.Common;
import dralerel_live.Call;
import dralerel_user.Login;
import io.agora.rtc.RtcEngine;
import prilatro.UserOuterClass;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

/** Random matches, calls to a chosen user, answering, in-call controls and after the call. */
public class CallTest extends AppTestCase {

    @Before
    public void mediaAllowed() {
        // The call screens pulse without end: frames follow the clock, so idling the main looper ends.
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
    }

    private static String number(String prefix) {
        return prefix + (System.nanoTime() % 10_000_000);
    }

    /** A request of another account's app, straight to the stand-in backend with that account's login. */
    private static Common.Response as(Login.LoginResq user, String path, Message params) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.forApp().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", user.getAuthToken());
        Common.Request.Builder r = Common.Request.newBuilder();
        if (params != null) r.setParams(Any.pack(params));
        c.getOutputStream().write(r.build().toByteArray());
        Common.Response answer = Common.Response.parseFrom(c.getInputStream());
        assertEquals(answer.getMsg(), 200, answer.getCode());
        return answer;
    }

    /** 60 coins (today's sign-in and a weekly card's coins, nothing is paid here) for an account. */
    private static void coins(Login.LoginResq user) throws Exception {
        StandInServer.forApp().weekCardBought("34", user.getMobile());
        as(user, "business/sign_in/commit", null);
        as(user, "business/user/save_card_coin", UserOuterClass.CardCoinRequest.getDefaultInstance());
    }

    /** The main screen of a user with 60 coins, the wallet read as the app reads it. */
    private static MainActivity withCoins(String mobile) throws Exception {
        coins(loginWithProfile(mobile));
        MainActivity main = loggedIn(mobile);
        UserConfig.INSTANCE.updatWallet(User.getInstance().getUid());
        await("the coins", () -> User.getInstance().getGoldNum() == 60);
        return main;
    }

    /** A call message from the server over the IM, as the other side's answer or invitation. */
    private static void callMessage(int type, int callType, int source, String channel, String token, Login.LoginResq from) {
        CallMsg m = new CallMsg();
        m.setType(type);
        m.setCallChannel(channel);
        m.setCallToken(token);
        m.setCallType(callType);
        m.setSource(source);
        m.setUid(from.getUid());
        m.setImAccid(from.getImAccount());
        m.setNickname(from.getName());
        m.setGender(from.getGender());
        IMMessage msg = MessageBuilder.createCustomMessage(User.getInstance().getYunxinAccount(), SessionTypeEnum.P2P, m);
        msg.setFromAccount(from.getImAccount());
        NIMSDK.getMsgService().sendMessage(msg, false);
    }

    /** The other side of a match answers: the server tells the caller over the IM. */
    private static void answered(CallInvitationModel call) {
        CallMsg m = new CallMsg();
        m.setType(8);
        m.setCallChannel(call.getChannelId());
        m.setCallType(call.getInvitationModel());
        m.setSource(call.getSource());
        IMMessage msg = MessageBuilder.createCustomMessage(User.getInstance().getYunxinAccount(), SessionTypeEnum.P2P, m);
        msg.setFromAccount(call.getImAccountId());
        NIMSDK.getMsgService().sendMessage(msg, false);
    }

    /** A tap after a pause, as a user's next tap comes (the app ignores taps within half a second). */
    private static void tap(View view) throws InterruptedException {
        Thread.sleep(600);
        view.performClick();
    }

    /** The next started screen of this type (the match screens both open the call screen on an answer). */
    private static <T extends Activity> T next(Activity from, Class<T> type) throws Exception {
        Intent[] started = new Intent[1];
        await("a " + type.getSimpleName(), () -> {
            started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null && type.getName().equals(started[0].getComponent().getClassName());
        });
        return type.cast(start(started[0]));
    }

    /** The peer writes first, from its app (which puts its profile on each message). */
    private void peerWrites(String text) {
        IMMessage m = MessageBuilder.createTextMessage(User.getInstance().getYunxinAccount(), SessionTypeEnum.P2P, text);
        m.setFromAccount(peer.getImAccount());
        java.util.Map<String, Object> profile = new java.util.HashMap<>();
        profile.put("nickname", peer.getName());
        profile.put("avatar", peer.getAvatarSmall());
        profile.put("age", peer.getAge());
        profile.put("gender", peer.getGender());
        m.setRemoteExtension(profile);
        NIMSDK.getMsgService().sendMessage(m, false);
    }

    /** The conversation with the peer (who wrote first) ▸ call button: the call type sheet. */
    private ConversationActivity callSheet(MainActivity main) throws Exception {
        peerWrites("Hi");
        ConversationActivity.start("1", String.valueOf(peer.getUid()), peer.getImAccount(), ConversationType.P2P, main);
        ConversationActivity chat = (ConversationActivity) next(main);
        chat.getDataBinding().bottomLayout.getDataBinding().imCallBtn.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        return chat;
    }

    /** Conversation with the peer ▸ call button ▸ voice: the call rings, and the peer answers. */
    private MediaChatActivity callPeerFromConversation(MainActivity main) throws Exception {
        ConversationActivity chat = callSheet(main);
        ShadowDialog.getLatestDialog().findViewById(R.id.voice_button).performClick();
        MediaChatActivity call = (MediaChatActivity) next(chat);
        assertEquals(peer.getUid(), ConstantKt.getCallInvitationModel().getUid());
        assertTrue(call.getAskBinding().getRoot().isShown());
        await("the caller in the channel", () -> "connected".equals(callState()));
        answered(ConstantKt.getCallInvitationModel());
        await("the call view", () -> call.voiceBinding != null);
        return call;
    }

    private static String callState() {
        return StandInServer.forApp().callState(ConstantKt.getCallInvitationModel().getChannelId());
    }

    /** Main ▸ Home top card: a voice match, up to the matched user's card with the call ringing. */
    private static NewMatchActivity voiceMatch(MainActivity main) throws Exception {
        main.homeFragment.homeBinding.homeTopLayout.performClick();
        MatchLoadingActivity loading = (MatchLoadingActivity) next(main);
        NewMatchActivity match = (NewMatchActivity) next(loading);
        assertEquals(2, ConstantKt.getCallInvitationModel().getInvitationModel());
        await("the channel joined on the server", () -> match.matchState == 3);
        return match;
    }

    /** Another account calls this user (the server's /live/call/im), and the IM brings the invitation. */
    private static MediaChatActivity incomingCall(MainActivity main, Login.LoginResq peer, Call.CallType type) throws Exception {
        Call.ImCallResp call = Call.ImCallResp.parseFrom(as(peer, "live/call/im", Call.ImCallReq.newBuilder()
                .setToUid(User.getInstance().getUid()).setType(type).build()).getData().getValue());
        callMessage(1, type == Call.CallType.CALL_TYPE_VOICE ? 2 : 1, 2, call.getChannel(), call.getToken(), peer);
        MediaChatActivity chat = (MediaChatActivity) next(main);
        assertEquals("ringing", callState());
        return chat;
    }

    /** A peer with coins, then this user's main screen (with coins). */
    private Login.LoginResq peer;

    private MainActivity twoUsers() throws Exception {
        peer = loginWithProfile(number("67"));
        coins(peer);
        return withCoins(number("66"));
    }

    @Test
    public void aVideoMatchLinkMatchesSomeoneAndTheCallShowsTheirVideo() throws Exception {
        MainActivity main = withCoins(number("66"));
        assertTrue(DeepLinkRouter.INSTANCE.handleNativePage(main, "nativepage://videomatch"));
        MainActivity again = (MainActivity) next(main);
        MatchLoadingActivity loading = (MatchLoadingActivity) next(again);
        NewMatchActivity match = (NewMatchActivity) next(loading);
        CallInvitationModel call = ConstantKt.getCallInvitationModel();
        assertEquals(1, call.getInvitationModel());
        await("the channel joined on the server", () -> match.matchState == 3);
        assertEquals("connected", callState());
        answered(call);
        MediaChatActivity chat = (MediaChatActivity) next(match);
        assertNotNull(chat.videoBinding);
        assertTrue(RtcEngine.remoteUserJoined((int) call.getUid()));
        await("the other's video", () -> chat.videoBinding.videoContainer.getChildCount() == 1);
    }

    // From the main screen's video match button
    @Test
    public void theVideoMatchButtonStartsAVideoMatch() throws Exception {
        MainActivity main = withCoins(number("66"));
        assertTrue(main.videoMatch.isShown());
        tap(main.videoMatch);
        MatchLoadingActivity loading = (MatchLoadingActivity) next(main);
        NewMatchActivity match = (NewMatchActivity) next(loading);
        assertEquals(1, ConstantKt.getCallInvitationModel().getInvitationModel());
        await("the channel joined on the server", () -> match.matchState == 3);
    }

    @Test
    public void theHomeCardStartsAVoiceMatchThatConnectsWhenTheOtherAnswers() throws Exception {
        NewMatchActivity match = voiceMatch(withCoins(number("66")));
        answered(ConstantKt.getCallInvitationModel());
        MediaChatActivity chat = (MediaChatActivity) next(match);
        assertNotNull(chat.voiceBinding);
        assertEquals(ConstantKt.getCallInvitationModel().getNickName(), chat.voiceBinding.tvVoicechatName.getText().toString());
    }

    @Test
    public void nextEndsTheRingingCallAndMatchesAgainAndCloseEndsMatching() throws Exception {
        NewMatchActivity match = voiceMatch(withCoins(number("66")));
        String first = ConstantKt.getCallInvitationModel().getChannelId();
        await("the 4 s between skips", () -> System.currentTimeMillis() - match.nextStartTime > 4000);
        match.getBinding().tvNext.performClick();
        await("a new match", () -> ConstantKt.getCallInvitationModel() != null
                && !first.equals(ConstantKt.getCallInvitationModel().getChannelId()) && match.matchState == 3);
        assertEquals("ended", StandInServer.forApp().callState(first));
        String second = ConstantKt.getCallInvitationModel().getChannelId();
        match.getBinding().ivClose.performClick();
        assertTrue(match.isFinishing());
        await("the call ended", () -> "ended".equals(StandInServer.forApp().callState(second)));
        assertEquals(60, HomeTest.coins()); // neither was answered: a call is billed from its answer
    }

    /** Next on two ringing matches: the secret admirer's page, with its three choices. */
    private static AdmirerActivity admirer(NewMatchActivity match) throws Exception {
        for (int skip = 0; skip < 2; skip++) {
            String ringing = ConstantKt.getCallInvitationModel().getChannelId();
            await("the 4 s between skips", () -> System.currentTimeMillis() - match.nextStartTime > 4000);
            match.getBinding().tvNext.performClick();
            await("the call ended", () -> "ended".equals(StandInServer.forApp().callState(ringing)));
            if (skip == 0) await("a new match", () -> ConstantKt.getCallInvitationModel() != null
                    && !ringing.equals(ConstantKt.getCallInvitationModel().getChannelId()) && match.matchState == 3);
        }
        AdmirerActivity admirer = next(match, AdmirerActivity.class);
        await("the three choices", () -> {
            try {
                return admirer.getSecretBinding() != null;
            } catch (kotlin.UninitializedPropertyAccessException e) {
                return false;
            }
        });
        return admirer;
    }

    @Test
    public void afterTwoUnansweredMatchesTheSecretAdmirerRingsSeveralAndOneAnswers() throws Exception {
        peer = loginWithProfile(number("67"));
        AdmirerActivity admirer = admirer(voiceMatch(withCoins(number("66"))));
        tap(admirer.getSecretBinding().containerOne);
        await("the batch call rings", () -> admirer.getChannel() != null && admirer.getWaitingForAnswer());
        assertEquals("connected", StandInServer.forApp().callState(admirer.getChannel()));
        callMessage(8, 1, 3, admirer.getChannel(), admirer.getChannelToken(), peer);
        MediaChatActivity chat = next(admirer, MediaChatActivity.class);
        assertEquals(admirer.getChannel(), ConstantKt.getCallInvitationModel().getChannelId());
        assertEquals(3, ConstantKt.getCallInvitationModel().getSource());
        assertTrue(admirer.isFinishing());
        assertNotNull(chat.videoBinding);
    }

    // The batch match starts the count of unanswered matches again, so Skip leads to a new match
    @Test
    public void skipOnTheSecretAdmirerMatchesAgain() throws Exception {
        NewMatchActivity match = voiceMatch(withCoins(number("66")));
        AdmirerActivity admirer = admirer(match);
        tap(admirer.getSecretBinding().containerOne);
        await("the batch call rings", () -> admirer.getChannel() != null && admirer.getWaitingForAnswer());
        tap(admirer.getAdmirerEndBinding().textTwo);
        shadowOf(match).receiveResult(admirer.getIntent(), shadowOf(admirer).getResultCode(), shadowOf(admirer).getResultIntent());
        await("a new match", () -> match.matchState == 3);
    }

    // The matched woman declines the ringing call (her Decline), which the server tells the caller
    @Test
    public void aDeclinedMatchCallMatchesAgain() throws Exception {
        Login.LoginResq woman = loginWithProfile(number("68"));
        as(woman, "user/profile/save", dralerel_user.User.ProfileSaveReq.newBuilder().setGender(2).build());
        as(woman, "business/match/set_match", UserOuterClass.SetMatchReq.newBuilder().setSwitch(1).build()); // she is matched first
        NewMatchActivity match = voiceMatch(withCoins(number("66")));
        String declined = ConstantKt.getCallInvitationModel().getChannelId();
        long declinedAt = android.os.SystemClock.elapsedRealtime();
        as(woman, "live/call/end", Call.CallEndReq.newBuilder().setChannel(declined)
                .setCallEndType(Call.CallEndType.TO_USER_REFUSE_ANSWERED).build());
        await("a new match", () -> ConstantKt.getCallInvitationModel() != null
                && !declined.equals(ConstantKt.getCallInvitationModel().getChannelId()) && match.matchState == 3);
        assertTrue(android.os.SystemClock.elapsedRealtime() - declinedAt < 10_000); // at once, not at the ringing's 45 s end
    }

    /** A woman whose verification the operators approved starts the app from the launcher: the main screen. */
    private static MainActivity verifiedWoman(String mobile) throws Exception {
        Login.LoginResq woman = loginWithProfile(mobile);
        as(woman, "user/profile/save", dralerel_user.User.ProfileSaveReq.newBuilder().setGender(2).build());
        StandInServer.forApp().identApproved(woman.getUid());
        AuthService.AuthApi auth = DraleRelHttp.getInstance().httpService(AuthService.AuthApi.class);
        DralerelRequest request = new DralerelRequest();
        auth.requestPhoneCode(request.getCommonRequest(Any.pack(Login.PhoneCodeReq.newBuilder().setMobileCountry("34")
                .setMobile(mobile).build())).build()).blockingFirst();
        Common.Response login = auth.loginByPhone(request.getCommonRequest(Any.pack(Login.BindPhoneReq.newBuilder()
                .setMobileCountry("34").setMobile(mobile).setCode(StandInServer.forApp().sentCode("34", mobile)).build())).build())
                .blockingFirst();
        User.saveUserInfo(Login.LoginResq.parseFrom(login.getData().getValue()));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
        return (MainActivity) next(launch());
    }

    @Test
    public void aVerifiedWomanTurnsMatchModeOnFromTheHomeCardAndOffWithTheBarsClose() throws Exception {
        String mobile = number("68");
        MainActivity main = verifiedWoman(mobile);
        assertEquals(2, User.getInstance().getGender());
        await("her verification and the home tab", () -> User.getInstance().hasIdent() && main.homeFragment != null);
        main.homeFragment.homeBinding.homeTopLayout.performClick();
        MatchOrdersDialog choice = (MatchOrdersDialog) ShadowDialog.getLatestDialog();
        choice.getBinding().contentText.performClick();
        await("matching on", () -> StandInServer.forApp().matchMode("34", mobile) == 1
                && main.homeFragment.homeBinding.matchModeSwitch.getVisibility() == View.GONE);
        main.homeFragment.homeBinding.matchModeClose.performClick();
        await("matching off", () -> StandInServer.forApp().matchMode("34", mobile) == 2);
    }

    @Test
    public void aBatchCallWaitsInTheOrderListAndAnsweringItJoinsTheCall() throws Exception {
        MainActivity main = twoUsers();
        Match.BatchMatchResp batch = Match.BatchMatchResp.parseFrom(as(peer, "business/match/batch_match", null).getData().getValue());
        callMessage(1, 1, 3, batch.getChannel(), batch.getChannelToken(), peer);
        await("the call banner", () -> main.activityMainBinding.clMainCall.getVisibility() == View.VISIBLE);
        main.activityMainBinding.ivMainCallMore.performClick();
        OrdersActivity orders = (OrdersActivity) next(main);
        RecyclerView list = orders.findViewById(R.id.atv_order_rv);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        tap(list.getChildAt(0));
        MediaChatActivity chat = next(orders, MediaChatActivity.class);
        assertEquals("connected", StandInServer.forApp().callState(batch.getChannel()));
        assertNotNull(chat.videoBinding);
        // the next order, then its withdrawal: listed once (the closed orders page lists none), the banner goes with it
        callMessage(1, 1, 3, "order-2", "", peer);
        await("the order listed", () -> BatchMatchManager.INSTANCE.getSize() == 1);
        callMessage(2, 1, 3, "order-2", "", peer);
        await("the order gone", () -> BatchMatchManager.INSTANCE.getSize() == 0);
        assertEquals(View.GONE, main.activityMainBinding.clMainCall.getVisibility());
    }

    @Test
    public void theConversationsCallButtonCallsThePeerWhoAnswers() throws Exception {
        MediaChatActivity call = callPeerFromConversation(twoUsers());
        assertEquals(peer.getName(), call.voiceBinding.tvVoicechatName.getText().toString());
    }

    // The callee turns 30 tomorrow: the ringing screen shows 29, counted from the birthday, not the year alone
    @Test
    public void theCallScreenCountsTheCalleesAgeFromTheirBirthday() throws Exception {
        MainActivity main = twoUsers();
        as(peer, "user/profile/save", dralerel_user.User.ProfileSaveReq.newBuilder()
                .setBirthday(java.time.LocalDate.now().plusDays(1).minusYears(30).toString()).build());
        ConversationActivity chat = callSheet(main);
        ShadowDialog.getLatestDialog().findViewById(R.id.voice_button).performClick();
        MediaChatActivity call = (MediaChatActivity) next(chat);
        assertEquals("29", call.getAskBinding().rtvAskSexage.getText().toString());
    }

    @Test
    public void aVideoCallBelowTheIntimacyLimitOffersAGiftInsteadOfCalling() throws Exception {
        MainActivity main = twoUsers();
        ConversationActivity chat = callSheet(main);
        ShadowDialog.getLatestDialog().findViewById(R.id.video_button).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof LackOfIntimacyDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, ConstantKt.getCallInvitationModel());
    }

    @Test
    public void anIncomingCallShowsTheAnswerViewAndAnsweringJoinsTheCall() throws Exception {
        MainActivity main = twoUsers();
        MediaChatActivity chat = incomingCall(main, peer, Call.CallType.CALL_TYPE_VOICE);
        assertEquals(peer.getName(), chat.getAnswerBinding().tvAnswerName.getText().toString());
        chat.getAnswerBinding().ivAnswerAnswer.performClick();
        await("the call view", () -> chat.voiceBinding != null);
        assertEquals("connected", callState());
    }

    // The call's notification is taken down when the ringing ends, here by answering on the call screen
    @Test
    public void answeringAnIncomingCallTakesDownItsNotification() throws Exception {
        MainActivity main = twoUsers();
        MediaChatActivity chat = incomingCall(main, peer, Call.CallType.CALL_TYPE_VIDEO);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(manager).getAllNotifications().size());
        chat.getAnswerBinding().ivAnswerAnswer.performClick();
        await("the call view", () -> chat.videoBinding != null);
        assertEquals(0, shadowOf(manager).getAllNotifications().size());
    }

    @Test
    public void decliningAnIncomingCallEndsItOnTheServerAndClosesTheCallScreen() throws Exception {
        MainActivity main = twoUsers();
        peerWrites("Hi");
        ConversationActivity.start("1", String.valueOf(peer.getUid()), peer.getImAccount(), ConversationType.P2P, main);
        ConversationActivity open = (ConversationActivity) next(main);
        MediaChatActivity chat = incomingCall(main, peer, Call.CallType.CALL_TYPE_VOICE);
        String channel = ConstantKt.getCallInvitationModel().getChannelId();
        tap(chat.getAnswerBinding().ivAnswerHandup);
        await("the call ended", () -> "ended".equals(StandInServer.forApp().callState(channel)));
        await("the call screen closed", chat::isFinishing);
        // the chat open with the caller lists the declined call at once, once
        await("the call row", () -> open.adapter.messages.stream().anyMatch(m -> m.getMsgAttachment() instanceof CallMessage));
        assertEquals(1, open.adapter.messages.stream().filter(m -> m.getMsgAttachment() instanceof CallMessage).count());
        // the Messages list names the declined call by its kind
        RecentContact row = NIMClient.getService(MsgService.class).queryRecentContact(peer.getImAccount(), SessionTypeEnum.P2P);
        assertEquals("[ Voice call ]", MessageConverter.toRecentChat(row).lastMessageContent);
    }

    @Test
    public void aCallThatRangWhileTheAppWasClosedShowsTheAnswerViewOnStart() throws Exception {
        String mobile = number("66");
        Login.LoginResq me = loginWithProfile(mobile);
        peer = loginWithProfile(number("67"));
        coins(peer);
        as(peer, "live/call/im", Call.ImCallReq.newBuilder().setToUid(me.getUid()).setType(Call.CallType.CALL_TYPE_VOICE).build());
        MediaChatActivity chat = (MediaChatActivity) next(loggedIn(mobile));
        assertEquals(peer.getName(), chat.getAnswerBinding().tvAnswerName.getText().toString());
        assertEquals(peer.getUid(), ConstantKt.getCallInvitationModel().getUid());
    }

    @Test
    public void aMatchWithoutEnoughCoinsOffersTheRechargeInstead() throws Exception {
        MainActivity main = loggedIn(number("66"));
        await("the home tab", () -> main.homeFragment != null);
        main.homeFragment.homeBinding.homeTopLayout.performClick();
        // a new user gets the first-recharge offer, others the plain recharge question
        assertTrue(String.valueOf(ShadowDialog.getLatestDialog()), User.getInstance().isPayNewGold()
                ? ShadowDialog.getLatestDialog() instanceof NewPayGoldHintDialog : ShadowDialog.getLatestDialog() instanceof CommonDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(null, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void inAVideoCallTheVideoAndCameraButtonsWorkTheTimeRunsAndHangingUpEndsIt() throws Exception {
        MainActivity main = twoUsers();
        MediaChatActivity chat = incomingCall(main, peer, Call.CallType.CALL_TYPE_VIDEO);
        chat.getAnswerBinding().ivAnswerAnswer.performClick();
        await("the call view", () -> chat.videoBinding != null);
        DralerelAgoraManager agora = DralerelAgoraManager.getInstance();
        chat.videoBinding.ivVideochatVideo.performClick();
        assertTrue(agora.getVideoStatus());
        chat.videoBinding.ivVideochatVideo.performClick();
        assertTrue(!agora.getVideoStatus());
        chat.videoBinding.sivVideochatCamera.performClick();
        await("the call time", () -> chat.videoBinding.atvVideochatDuration.getText().toString().matches("[0-9:]*[1-9][0-9:]*"));
        String channel = ConstantKt.getCallInvitationModel().getChannelId();
        tap(chat.videoBinding.sivVideochatClose);
        await("the call ended", () -> "ended".equals(StandInServer.forApp().callState(channel)));
        assertNotNull(next(chat, CallEndActivity.class));
    }

    @Test
    public void whenThePeerHangsUpTheCallEndsWithTheEndScreenAndWhatItEarned() throws Exception {
        MediaChatActivity chat = incomingCall(twoUsers(), peer, Call.CallType.CALL_TYPE_VOICE);
        chat.getAnswerBinding().ivAnswerAnswer.performClick();
        await("the call view", () -> chat.voiceBinding != null);
        Thread.sleep(1100); // a second: the caller pays a minute at this user's voice price, 30 coins
        // the caller's Hang up: its app ends the call on the server, then leaves the channel
        as(peer, "live/call/end", Call.CallEndReq.newBuilder().setChannel(ConstantKt.getCallInvitationModel().getChannelId())
                .setCallEndType(Call.CallEndType.FROM_USER_END).build());
        RtcEngine.remoteUserLeft((int) peer.getUid());
        CallEndActivity end = next(chat, CallEndActivity.class);
        // which this user earned as 3 diamonds
        await("the call's diamonds", () -> "3".equals(end.getCallendBinding().tvBottom2.getText().toString()));
    }

    // The caller cancels before the answer
    @Test
    public void whenThePeerCancelsTheRingingCallTheCallScreenClosesWithoutAnEndPage() throws Exception {
        MediaChatActivity chat = incomingCall(twoUsers(), peer, Call.CallType.CALL_TYPE_VOICE);
        // the caller's Cancel (CancelCallClickListener): its app cancels the call on the server, which tells this user
        as(peer, "live/call/end", Call.CallEndReq.newBuilder().setChannel(ConstantKt.getCallInvitationModel().getChannelId())
                .setCallEndType(Call.CallEndType.FROM_USER_CANCEL_DIAL).build());
        await("the call screen closed", chat::isFinishing);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aGiftSentInACallGoesToThePeerAsAnImMessage() throws Exception {
        MediaChatActivity chat = callPeerFromConversation(twoUsers());
        assertTrue(!chat.getImCallSession().gifts.isEmpty());
        chat.voiceBinding.sivVoicechatGift.performClick();
        GiftDialog gifts = chat.getImCallSession();
        assertTrue(gifts.isShowing());
        gifts.binding.recyclerView.measure(0, 0);
        gifts.binding.recyclerView.layout(0, 0, 1080, 1920);
        gifts.binding.recyclerView.getChildAt(0).findViewById(R.id.item_layout).performClick();
        gifts.binding.emptyText.performClick();
        MsgService im = NIMClient.getService(MsgService.class);
        await("the gift message", () -> {
            RecentContact r = im.queryRecentContact(peer.getImAccount(), SessionTypeEnum.P2P);
            return r != null && r.getAttachment() instanceof GiftMessage;
        });
        assertEquals(gifts.gifts.get(0).giftId,
                ((GiftMessage) im.queryRecentContact(peer.getImAccount(), SessionTypeEnum.P2P).getAttachment()).giftId);
    }

    @Test
    public void theScaleButtonShrinksTheVideoCallToAFloatingWindowThatLeadsBack() throws Exception {
        MainActivity main = twoUsers();
        MediaChatActivity chat = incomingCall(main, peer, Call.CallType.CALL_TYPE_VIDEO);
        chat.getAnswerBinding().ivAnswerAnswer.performClick();
        await("the call view", () -> chat.videoBinding != null);
        ShadowSettings.setCanDrawOverlays(true);
        chat.videoBinding.sivVideochatScale.performClick();
        assertTrue(chat.isFinishing());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(FloatVideoWindowService.class.getName(), started.getComponent().getClassName());
        FloatVideoWindowService window = Robolectric.buildService(FloatVideoWindowService.class, started).create().get();
        assertTrue(ConstantKt.isShowFloatWindow());
        assertNotNull(window.timerText);
        ((View) window.timerText.getParent()).performClick();
        Intent back = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MediaChatActivity.class.getName(), back.getComponent().getClassName());
        MediaChatActivity again = (MediaChatActivity) start(back);
        assertNotNull(again.videoBinding);
        assertEquals(1, again.videoBinding.flRemoteVideo.getChildCount());
    }

    @Test
    public void afterAMatchCallTheEndScreenShowsTheCallAndLikesIt() throws Exception {
        NewMatchActivity match = voiceMatch(withCoins(number("66")));
        CallInvitationModel call = ConstantKt.getCallInvitationModel();
        answered(call);
        MediaChatActivity chat = (MediaChatActivity) next(match);
        tap(chat.voiceBinding.ivVoicechatClose);
        CallEndActivity end = next(chat, CallEndActivity.class);
        assertEquals("ended", StandInServer.forApp().callState(call.getChannelId()));
        assertEquals(call.getChannelId(), end.getChannelId());
        await("the call's data", () -> end.getCalledEndBinding() != null && end.getCalledEndBinding().tvTotalDuration.getText().length() > 0);
        end.getCalledEndBinding().flLike.performClick();
        await("the like", () -> Boolean.TRUE.equals(end.getCalledEndBinding().ivLike.getTag()));
    }
}

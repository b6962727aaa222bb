/*
 * Drives the one-to-one chat end to end under Robolectric, through its screens, dialogs and server
 * requests. Each test logs in two fresh accounts: peer, the other side, and me, the user the app
 * acts as. The peer's messages are built with the IM SDK's MessageBuilder, given peer's account as
 * sender and fed to the in-process IM. Results are read from the conversation's adapter, the chat
 * lists and server answers, and lastly by logging the IM in as the peer to see what arrived.
 * User.saveUserInfo picks whose name the app's requests go out in, so helpers that act for the
 * peer switch it and then switch back to me.
 */
package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.protobuf.Any;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.im.ui.ImInputLayout;
import app.belrilin.model.Gift;
import app.gift.dialog.GiftDialog;
import app.dialog.AvatarFrameDialog;
import com.solrilix.dralerel.im.custom.PendantMsg;
import com.solrilix.dralerel.im.ui.dialog.ImPendantDialog;
import com.solrilix.dralerel.gift.GiftProviders;
import com.solrilix.dralerel.im.custom.GiftMessage;
import com.solrilix.dralerel.im.custom.AskForGiftsMsg;
import com.solrilix.dralerel.im.custom.TipsMessage;
import com.solrilix.dralerel.im.ui.QuickReplyAdapter;
import com.solrilix.dralerel.dialog.QuickReplyListDialog;
import app.ui.dialog.QuickReplyDialog;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import app.dynamic.service.DynamicServiceHolder;
import com.solrilix.dralerel.dynamic.net.DynamicRequest;
import com.solrilix.dralerel.dynamic.ui.DynamicDetailsActivity;
import com.solrilix.dralerel.im.custom.DynamicAtMsg;
import java.util.function.Predicate;
import prilatro.Dynamic;
import prilatro.DynamicComment;
import dralerel_im.FriendsApp;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solrilix.dralerel.SplashActivity;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.im.ui.ConversationActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.ChatListFragment;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.main.ui.chat.ChatListRecentFragment;

import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;
import java.util.List;

import app.im.dialog.MoreDialog;
import app.network.ApiClient;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.main.ui.chat.ChatListAllFragment;
import common.Common;
import org.robolectric.shadows.ShadowDialog;
import static org.junit.Assert.assertNull;

import app.belrilin.logic.BelriLinStore;
import app.quickreply.db.AppDatabaseHolder;
import com.solrilix.dralerel.main.model.UserConfig;
import java.util.concurrent.CompletableFuture;

import app.dynamic.nav.DeepLinkRouter;
import app.im.dialog.IntimacyDialog;
import com.solrilix.dralerel.im.ui.dialog.ImEarningsDialog;
import com.solrilix.dralerel.im.ui.dialog.ImSpecialGiftDialog;
import com.solrilix.dralerel.im.ui.holder.ImageHolder;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;

import android.app.Dialog;
import app.im.convert.IMCore;
import app.im.dispatch.MessageManager;
import im.callback.IMMessageListener;
import java.lang.ref.WeakReference;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.net.Uri;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.solrilix.dralerel.im.type.MessageType;
import com.solrilix.dralerel.im.type.MessageStatusType;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import org.robolectric.Robolectric;

import com.solrilix.dralerel.utils.PhotoUtils;

import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import dralerel_user.Login;

/** One-to-one chat, from the main screen's Messages tab and the other ways in. */
public class ChatTest extends AppTestCase {

    /**
     * The two accounts of a test, replaced before each one; me is the app's current user and peer
     * the other side of every conversation opened here.
     */
    private Login.LoginResq peer, me;

    /**
     * Runs before each test, so every test starts with its own pair of accounts.
     */
    @Before
    public void twoUsers() throws Exception {
        // The chat's income button pulses without end: frames follow the clock, so idling the main looper ends.
        ShadowChoreographer.setPaused(true);
        // Grants the permissions in the splash screen's startup list before any activity is
        // launched.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
        // Each account number is a prefix and the last seven digits of the nano clock, e.g. a
        // clock ending in ...1234567 gives "641234567"; the prefixes 64 and 65 keep the two
        // accounts apart.
        peer = loginWithProfile("64" + (System.nanoTime() % 10_000_000));
        me = loginWithProfile("65" + (System.nanoTime() % 10_000_000));
        // me is saved after both logins, so the app's requests and screens are those of me, not of
        // the account made last.
        User.saveUserInfo(me);
    }

    /** The peer writes to this user (its IM client, here the in-process IM). */
    private void peerWrites(String text) {
        writes(peer, text);
    }

    /**
     * Sends a text into me's P2P session as if it came from the given account: the message is
     * addressed to me's IM account and its sender is overwritten, so the in-process IM delivers it
     * to this user.
     */
    private void writes(Login.LoginResq from, String text) {
        IMMessage m = MessageBuilder.createTextMessage(me.getImAccount(), SessionTypeEnum.P2P, text);
        m.setFromAccount(from.getImAccount());
        // The false flag sends it as a first send, not as a resend of an earlier message.
        NIMSDK.getMsgService().sendMessage(m, false);
    }

    /**
     * Searches the main activity's fragments and one level of their child fragments, returning the
     * first instance of the type; it returns null while the fragment does not exist yet, which the
     * await conditions poll on.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) if (type.isInstance(c)) return type.cast(c);
        }
        return null;
    }

    /**
     * True when any message in the conversation's adapter has exactly this text as its content;
     * the scan is linear over all rows, with the literal compared first so a null content is never
     * dereferenced.
     */
    private static boolean shows(ConversationActivity chat, String text) {
        for (IMMsg<?> m : chat.adapter.messages) if (text.equals(m.getContent())) return true;
        return false;
    }

    /** Both follow each other through the app's own request, which opens the chat between them on the server. */
    private void friends() {
        // Two passes: peer follows me, then me follows peer; pair[0] is saved first so each follow
        // request goes out as that user, and after the last pass me is the current user again.
        for (Login.LoginResq[] pair : new Login.LoginResq[][]{{peer, me}, {me, peer}}) {
            User.saveUserInfo(pair[0]);
            // blockingFirst waits for the server's answer, so both follows are in place before the
            // caller opens a chat.
            DraleRelHttp.getInstance().httpService(DynamicServiceHolder.IDynamicService.class).follow(new DralerelRequest()
                    .getCommonRequest(Any.pack(FriendsApp.FollowReq.newBuilder().setUid(pair[1].getUid()).build())).build())
                    .blockingFirst();
        }
    }

    /** Main ▸ Messages: the peer's message arrives, shows in the Recent list, and its row opens the conversation. */
    private ConversationActivity openFromMessagesTab(String peerText) throws Exception {
        // Launches the app and takes its main screen, then switches to the Messages tab.
        MainActivity main = (MainActivity) next(launch());
        main.activityMainBinding.llMainTabMsg.performClick();
        // The Recent fragment must exist before the peer writes, so the arrival is seen by a live
        // list.
        await("the messages tab", () -> fragment(main, ChatListRecentFragment.class) != null);
        peerWrites(peerText);
        // Kept in the field so tests can later check the list or reopen the conversation from its
        // row.
        recent = fragment(main, ChatListRecentFragment.class);
        // The peer is the only correspondent, so exactly one row appears, holding the last text
        // and one unread message.
        await("the conversation in the list", () -> recent.getRecentChats().size() == 1);
        assertEquals(peerText, recent.getRecentChats().get(0).lastMessageContent);
        assertEquals(1L, recent.getRecentChats().get(0).unReadNum);
        RecyclerView list = recent.getBinding().recyclerView;
        // A view holder exists only once the list has laid the row out, so the click waits for it.
        await("the row shown", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The activity the row's click started is the conversation; its adapter is polled until
        // the peer's text shows.
        ConversationActivity chat = (ConversationActivity) next(main);
        await("the message in the conversation", () -> shows(chat, peerText));
        return chat;
    }

    /**
     * The Recent list of the last conversation opened through the Messages tab; null until
     * openFromMessagesTab runs.
     */
    private ChatListRecentFragment recent;

    @Test
    public void aMessageFromAnotherUserShowsInTheMessagesTabAndOpensItsConversation() throws Exception {
        openFromMessagesTab("Hello from the peer");
    }

    @Test // A tip of a type other than the secret-crush one (4) shows in the conversation as it came
    public void aTipThatArrivesInTheConversationShowsThere() throws Exception {
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        TipsMessage tip = new TipsMessage();
        tip.type = 2;
        // Both text fields carry the same words, so the check on content does not depend on which
        // field the conversation shows.
        tip.content = tip.defaultContent = "Be kind in the chat";
        // Sent like writes: addressed to me, with the peer set as sender, but with the tip as a
        // custom attachment.
        IMMessage m = MessageBuilder.createCustomMessage(me.getImAccount(), SessionTypeEnum.P2P, tip);
        m.setFromAccount(peer.getImAccount());
        NIMSDK.getMsgService().sendMessage(m, false);
        // The tip is matched by its attachment's type and text, since it is not a plain text row.
        await("the tip in the conversation", () -> chat.adapter.messages.stream().anyMatch(x -> x.getMsgAttachment() instanceof TipsMessage
                && "Be kind in the chat".equals(((TipsMessage) x.getMsgAttachment()).content)));
    }

    @Test
    public void aTextTypedInTheConversationShowsThereAndInTheListAndReachesThePeer() throws Exception {
        // The mutual follow comes first, as in every test here that sends a message from the
        // conversation.
        friends();
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        ImInputLayout input = chat.getDataBinding().bottomLayout;
        // Sending waits for the input's chat condition, which arrives after the conversation
        // opens.
        await("the chat condition", () -> input.chatCondition != null);
        input.getDataBinding().editTv.setText("Hi back");
        input.getDataBinding().sendBtn.performClick();
        await("the reply in the conversation", () -> shows(chat, "Hi back"));
        await("the reply in the list", () -> "Hi back".equals(recent.getRecentChats().get(0).lastMessageContent));
        // A sent text empties the input field.
        assertEquals("", input.getDataBinding().editTv.getText().toString());

        // the peer's IM client, logged in, has it as an unread message from this user
        NIMSDK.getAuthService().login(new LoginInfo(peer.getImAccount(), peer.getImToken()));
        RecentContact atPeer = NIMSDK.getMsgService().queryRecentContact(me.getImAccount(), SessionTypeEnum.P2P);
        assertEquals("Hi back", atPeer.getContent());
        // The peer has not opened the conversation, so the reply counts as one unread message
        // there.
        assertEquals(1, atPeer.getUnreadCount());
    }

    @Test // A woman's reply tip says what her reply to this man earns (her message price, 3 coins), which her reply pays
    public void aWomansReplyEarnsWhatItsTipSays() throws Exception {
        // The peer buys 10 coins before the chat opens.
        backend.StandInServer.forApp().coinsBought("34", peer.getMobile(), 10);
        // me becomes gender 2 both in the local profile and on the server, and then sets a message
        // price of 3; me is reassigned, so friends() later saves the gender-2 profile back as the
        // current user.
        User.saveUserInfo(me = me.toBuilder().setGender(2).build());
        ApiClient.getInstance().service.saveProfile(new DralerelRequest().getCommonRequest(Any.pack(dralerel_user.User.ProfileSaveReq
                .newBuilder().setGender(2).build())).build()).blockingFirst();
        ApiClient.getInstance().service.updateUserTollSetting(new DralerelRequest().getCommonRequest(Any.pack(
                syvelin.AccountApp.UpdateUserTollSettingRequest.newBuilder().setMessagePrice(3).build())).build()).blockingFirst();
        friends();
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        // A price of 3 shows as "Reply to earn 0.3" in the tip, and the same 0.3 lands in the
        // wallet's diamond income after the reply, compared within 0.001.
        await("the reply tip", () -> "Reply to earn 0.3".equals(chat.getDataBinding().replyTipText.getText().toString()));
        ImInputLayout input = chat.getDataBinding().bottomLayout;
        await("the chat condition", () -> input.chatCondition != null);
        input.getDataBinding().editTv.setText("Hi back");
        input.getDataBinding().sendBtn.performClick();
        await("the reply in the conversation", () -> shows(chat, "Hi back"));
        assertEquals(0.3f, TaskTest.wallet().getDiamondIncome(), 0.001f);
    }

    @Test
    public void aConversationPinnedInTheAllListGoesToTheTopAndADeletedOneLeavesIt() throws Exception {
        // A third account, prefix 66, gives the All list a second conversation; me is saved again
        // afterwards, as in twoUsers.
        Login.LoginResq third = loginWithProfile("66" + (System.nanoTime() % 10_000_000));
        User.saveUserInfo(me);
        MainActivity main = (MainActivity) next(launch());
        main.activityMainBinding.llMainTabMsg.performClick();
        await("the messages tab", () -> fragment(main, ChatListAllFragment.class) != null);
        // Page 1 of the chat list's pager is the All list that the test reads.
        fragment(main, ChatListFragment.class).getDataBinding().viewPager.setCurrentItem(1);
        // The peer writes first and the third account second, so the later conversation sorts to
        // the top.
        peerWrites("First");
        writes(third, "Second");
        ChatListAllFragment all = fragment(main, ChatListAllFragment.class);
        await("both conversations", () -> all.getTopChats().size() == 2);
        assertEquals(third.getImAccount(), all.getTopChats().get(0).account);

        RecyclerView list = all.getBinding().chatList;
        await("the rows shown", () -> list.findViewHolderForAdapterPosition(1) != null);
        // Position 1 is the peer's row; its long-click menu's first item pins it.
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // Pin to top
        await("the pinned one on top", () -> peer.getImAccount().equals(all.getTopChats().get(0).account));
        // The pin is kept on the IM's recent contact as a non-zero tag.
        assertTrue(NIMSDK.getMsgService().queryRecentContact(peer.getImAccount(), SessionTypeEnum.P2P).getTag() != 0);

        // With the peer pinned to the top, position 1 now holds the third account's row; the
        // menu's second item deletes it, after the confirmation's positive button.
        await("the rows shown", () -> list.findViewHolderForAdapterPosition(1) != null);
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // Delete
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await("the deleted one gone", () -> all.getTopChats().size() == 1);
        // Deleting removes the recent contact from the IM as well, so the query gives null.
        assertNull(NIMSDK.getMsgService().queryRecentContact(third.getImAccount(), SessionTypeEnum.P2P));
    }

    @Test
    public void anEmojiPickedFromThePanelIsSentAsItsTokenAndReachesThePeer() throws Exception {
        friends();
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        ImInputLayout input = chat.getDataBinding().bottomLayout;
        await("the chat condition", () -> input.chatCondition != null);
        input.getDataBinding().imEmojiBtn.performClick();
        await("the emoji panel", () -> input.getDataBinding().emojiLayout.getVisibility() == android.view.View.VISIBLE);
        RecyclerView grid = input.getDataBinding().emojiRecycler;
        // Measuring and laying the grid out gives it a size, so its cells get view holders the
        // test can click.
        grid.measure(0, 0);
        grid.layout(0, 0, 1080, 600);
        // Position 1 is the panel's second emoji, which puts its token "[emoji_002]" into the
        // field as text.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("[emoji_002]", input.getDataBinding().editTv.getText().toString());
        input.getDataBinding().sendBtn.performClick();
        await("the emoji in the conversation", () -> shows(chat, "[emoji_002]"));
        NIMSDK.getAuthService().login(new LoginInfo(peer.getImAccount(), peer.getImToken()));
        // The peer receives the token as text, unchanged.
        assertEquals("[emoji_002]", NIMSDK.getMsgService().queryRecentContact(me.getImAccount(), SessionTypeEnum.P2P).getContent());
    }

    @Test
    public void aVoiceMessageHeldToTalkIsSentToThePeer() throws Exception {
        friends();
        // The recording and storage permissions are granted before the conversation opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        ImInputLayout input = chat.getDataBinding().bottomLayout;
        await("the chat condition", () -> input.chatCondition != null);
        input.getDataBinding().imAudioBtn.performClick();
        android.view.View talk = input.getDataBinding().audioTv;
        // A touch down on the hold-to-talk view starts the recorder; the wait covers its start.
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 10, 10, 0));
        await("the recording", () -> input.getVoiceRecorder().recorder.isRecording());
        // the microphone: Robolectric's recorder writes nothing, so the clip is put where it records to
        try (FileOutputStream out = new FileOutputStream(input.getVoiceRecorder().recorder.outputFile)) {
            // 512 zero bytes, so the clip file is not empty when the message is built.
            out.write(new byte[512]);
        }
        // The touch is held until the recorder's duration reaches 2 before the release that ends
        // and sends it.
        await("two seconds of talk", () -> input.getVoiceRecorder().duration >= 2);
        talk.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_UP, 10, 10, 0));
        await("the voice message in the conversation", () -> {
            for (IMMsg<?> m : chat.adapter.messages) if (m.getMessageType() == MessageType.audio) return true;
            return false;
        });
        NIMSDK.getAuthService().login(new LoginInfo(peer.getImAccount(), peer.getImToken()));
        // The peer's last message is an audio one.
        assertEquals(MsgTypeEnum.audio, NIMSDK.getMsgService().queryRecentContact(me.getImAccount(), SessionTypeEnum.P2P).getMsgType());
    }

    @Test
    public void aQuickReplyTappedInTheConversationIsSent() throws Exception {
        friends();
        UserConfig.INSTANCE.loadData(); // what a login runs: the canned replies go into the app's database
        await("the replies imported", () -> CompletableFuture.supplyAsync(() ->
                !AppDatabaseHolder.getQuickReplyDao().getByGenderAndLanguage(1, "en").isEmpty()).join());
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        RecyclerView bar = chat.getDataBinding().quickReplyRecycler;
        // Position 0 of the bar holds its add button, so adapter position 1 shows items[0]; that
        // is the reply clicked and then looked for in the conversation.
        await("the quick replies", () -> !chat.getQuickReplyAdapter().items.isEmpty());
        await("the quick replies shown", () -> bar.findViewHolderForAdapterPosition(1) != null);
        String reply = chat.getQuickReplyAdapter().items.get(0).getText();
        bar.findViewHolderForAdapterPosition(1).itemView.performClick();
        await("the quick reply sent", () -> shows(chat, reply));
    }

    @Test
    public void aQuickReplyAddedInTheListIsStoredAndShownAndDeletingItRemovesIt() throws Exception {
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        RecyclerView bar = chat.getDataBinding().quickReplyRecycler;
        await("the bar's add button", () -> bar.findViewHolderForAdapterPosition(0) != null);
        ((QuickReplyAdapter.AddHolder) bar.findViewHolderForAdapterPosition(0)).getBinding().addImage.performClick();
        // The bar's add button opens the reply list dialog, whose own add button then opens the
        // edit dialog, each becoming the latest dialog in turn.
        QuickReplyListDialog list = (QuickReplyListDialog) ShadowDialog.getLatestDialog();
        list.binding.atvQuickreplylistAdd.performClick();
        QuickReplyDialog edit = (QuickReplyDialog) ShadowDialog.getLatestDialog();
        edit.binding.inputEdit.setText("See you at eight");
        edit.binding.doneText.performClick();
        // Done stores the reply in three places: the list dialog, the conversation's bar, and the
        // database under this user.
        await("the reply in the list", () -> list.adapter.questions.size() == 1);
        assertEquals("See you at eight", chat.getQuickReplyAdapter().items.get(0).getText());
        assertEquals(1, myReplies().size());

        RecyclerView rows = list.binding.atvQuickreplylistList;
        await("the row shown", () -> rows.findViewHolderForAdapterPosition(0) != null);
        // The row's long-click menu's second item deletes it, after the confirmation's submit
        // button.
        rows.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // Delete
        ShadowDialog.getLatestDialog().findViewById(R.id.atv_common_submit).performClick();
        // The list dialog and the bar drop the reply at once; the database delete is only awaited.
        assertTrue(list.adapter.questions.isEmpty());
        assertFalse(chat.getQuickReplyAdapter().items.stream().anyMatch(r -> "See you at eight".equals(r.getText())));
        await("the reply deleted", () -> myReplies().isEmpty());
    }

    /**
     * Reads the replies stored under the current user's id, on a pool thread like the import check
     * above.
     */
    private static List<app.belrilin.model.QuickReply> myReplies() {
        return CompletableFuture.supplyAsync(() -> AppDatabaseHolder.getQuickReplyDao().getByUserId(User.getInstance().getUid())).join();
    }

    /** Today's sign-in coins, then the wallet read as after a login; the first chat's gift panel, its first gift picked by a touch on its name. */
    private ConversationActivity chatWithCoinsAndGifts() throws Exception {
        // The sign-in request and the wallet read give me 10 coins, which the wait then checks
        // along with the gift list.
        friends();
        ApiClient.getInstance().service.commitSignIn(new DralerelRequest().getCommonRequest(null).build()).blockingFirst();
        UserConfig.INSTANCE.updatWallet(User.getInstance().getUid());
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        await("the gift list and coins", () -> !GiftProviders.giftList.isEmpty() && User.getInstance().getGoldNum() == 10);
        chat.getDataBinding().bottomLayout.getDataBinding().imGiftBtn.performClick();
        // The gift button opens this dialog, held by the input layout, which the callers read
        // further.
        GiftDialog gifts = chat.getDataBinding().bottomLayout.giftDialog;
        assertTrue(gifts.isShowing());
        // Idles the main looper 100 ms so the dialog's list gets its first layout pass.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100)); // a frame lays the sheet out
        gifts.binding.recyclerView.measure(0, 0);
        gifts.binding.recyclerView.layout(0, 0, 1080, 600);
        android.view.View name = ((GiftDialog.GiftViewHolder) gifts.binding.recyclerView.findViewHolderForAdapterPosition(0)).binding.sivItemCommentName;
        android.graphics.Rect at = new android.graphics.Rect();
        // The name's rectangle is taken in its own coordinates and moved into the list's; a name
        // at left 20, top 300, 100 by 40, touches the list at (70, 320).
        name.getDrawingRect(at);
        gifts.binding.recyclerView.offsetDescendantRectToMyCoords(name, at);
        // A down then an up at the same point make a tap that the list hands to the row under it.
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            gifts.binding.recyclerView.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, at.centerX(), at.centerY(), 0));
        }
        // A further 100 ms lets the pick take effect before the caller acts on the dialog.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return chat;
    }

    /**
     * Logs the IM in as the peer and returns its conversation with me, or null if me has sent
     * nothing it received; after this the IM session is the peer's.
     */
    private RecentContact atPeer() {
        NIMSDK.getAuthService().login(new LoginInfo(peer.getImAccount(), peer.getImToken()));
        return NIMSDK.getMsgService().queryRecentContact(me.getImAccount(), SessionTypeEnum.P2P);
    }

    @Test
    public void aGiftPickedInTheConversationWithEnoughCoinsReachesThePeer() throws Exception {
        ConversationActivity chat = chatWithCoinsAndGifts();
        GiftDialog gifts = chat.getDataBinding().bottomLayout.giftDialog;
        String name = GiftProviders.INSTANCE.getGiftName(gifts.gifts.get(0));
        // The send goes through this view of the dialog and closes it.
        gifts.binding.emptyText.performClick(); // send
        assertFalse(gifts.isShowing());
        await("the gift sent", () -> chat.adapter.messages.stream().anyMatch(m -> m.getMessageType() == MessageType.custom));
        // The peer's last message is a gift message carrying the same name as the first gift on
        // the panel.
        assertEquals(name, ((GiftMessage) atPeer().getAttachment()).giftName);
    }

    @Test
    public void askingThePeerForAGiftSendsTheRequestCard() throws Exception {
        ConversationActivity chat = chatWithCoinsAndGifts();
        GiftDialog gifts = chat.getDataBinding().bottomLayout.giftDialog;
        // The id of the first gift, which the request card sent to the peer must carry, with the
        // peer as its receiver.
        String giftId = gifts.gifts.get(0).giftId;
        gifts.binding.titleText.performClick(); // ask for it
        assertFalse(gifts.isShowing());
        await("the request sent", () -> chat.adapter.messages.stream().anyMatch(m -> m.getMessageType() == MessageType.custom));
        AskForGiftsMsg ask = (AskForGiftsMsg) atPeer().getAttachment();
        assertEquals(giftId, ask.giftID);
        assertEquals(peer.getImAccount(), ask.receiverID);
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp") // a phone's screen, as the start command's: the default one leaves the list no height
    public void thePeersGiftRequestCardIsFulfilledByItsGiveButton() throws Exception {
        ConversationActivity chat = chatWithCoinsAndGifts();
        // Position 0 is the first gift, which 10 coins cover; the gift sent from the card carries
        // its id.
        Gift rose = giveAsked(chat, 0);
        await("the gift sent", () -> chat.adapter.messages.stream().anyMatch(x -> x.getMsgAttachment() instanceof GiftMessage));
        assertEquals(rose.giftId, ((GiftMessage) atPeer().getAttachment()).giftId);
    }

    @Test // The IM refuses a gift the coins don't cover (403, resent once, reported): one failed row, and the peer gets nothing
    @Config(qualifiers = "w411dp-h891dp")
    public void aRequestedGiftTheCoinsDontCoverFailsAndNeverReachesThePeer() throws Exception {
        ConversationActivity chat = chatWithCoinsAndGifts();
        giveAsked(chat, 1); // a Heart, 50 coins of the 10
        await("the gift failed", () -> chat.adapter.messages.stream().anyMatch(x -> x.getMsgAttachment() instanceof GiftMessage
                && x.getMessageStatusType() == MessageStatusType.fail));
        // The refused gift leaves exactly one gift row, in the failed state.
        assertEquals(1, chat.adapter.messages.stream().filter(x -> x.getMsgAttachment() instanceof GiftMessage).count());
        assertNull(atPeer());
    }

    /** The peer's Ask button sends the card of the gift panel's gift at this position (AskForGiftClickListener); its Give is tapped. */
    private Gift giveAsked(ConversationActivity chat, int position) throws Exception {
        // The gift is read before the panel is closed; the card then arrives as the peer's
        // message.
        GiftDialog gifts = chat.getDataBinding().bottomLayout.giftDialog;
        Gift gift = gifts.gifts.get(position);
        gifts.dismiss();
        AskForGiftsMsg ask = new AskForGiftsMsg();
        ask.senderID = peer.getImAccount();
        ask.receiverID = me.getImAccount();
        ask.giftID = gift.giftId;
        // The card carries the gift's names in three languages, in the order the gift model lists
        // them.
        ask.giftName = new String[]{gift.giftNameCn, gift.giftNameEn, gift.giftNameEs};
        IMMessage m = MessageBuilder.createCustomMessage(me.getImAccount(), SessionTypeEnum.P2P, ask);
        m.setFromAccount(peer.getImAccount());
        NIMSDK.getMsgService().sendMessage(m, false);
        await("the request card", () -> chat.adapter.messages.stream().anyMatch(x -> x.getMsgAttachment() instanceof AskForGiftsMsg));
        RecyclerView rows = chat.getDataBinding().recyclerview;
        // The card is the newest message, so it sits in the last row; the list scrolls there and
        // waits for its holder before finding the give button.
        int at = chat.adapter.messages.size() - 1;
        rows.scrollToPosition(at);
        await("its row", () -> rows.findViewHolderForAdapterPosition(at) != null);
        View give = rows.findViewHolderForAdapterPosition(at).itemView.findViewById(R.id.give_tv);
        // The give button must be on screen before it is clicked.
        assertTrue(give.isShown());
        give.performClick();
        return gift;
    }

    @Test
    public void anAvatarFrameGivenFromTheConversationIsPaidWornByThePeerAndAnnounced() throws Exception {
        // the peer has a photo for the frame to go round; this user has bought the frame's 100 coins
        User.saveUserInfo(peer);
        // Sent while the peer is the current user, so the avatar key goes on the peer's profile;
        // me is saved again right after.
        ApiClient.getInstance().service.saveProfile(new DralerelRequest().getCommonRequest(Any.pack(dralerel_user.User.ProfileSaveReq
                .newBuilder().setAvatarKey("peer.png").build())).build()).blockingFirst();
        User.saveUserInfo(me);
        // me buys 100 coins and the wallet is read again.
        backend.StandInServer.forApp().coinsBought("34", me.getMobile(), 100);
        UserConfig.INSTANCE.updatWallet(User.getInstance().getUid());
        // the first chat screen asks for the gift list; the frame dialog of a chat opened after it shows the frames
        ConversationActivity first = openFromMessagesTab("Hello from the peer");
        await("the frames and coins", () -> !GiftProviders.giftInfoList.isEmpty() && User.getInstance().getGoldNum() == 100);
        // The first conversation is closed and the same row opened again, so the new chat's frame
        // dialog sees the frames loaded by the first.
        first.finish();
        recent.getBinding().recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The activity started from the Recent list's host activity is the reopened conversation.
        ConversationActivity chat = (ConversationActivity) next(recent.requireActivity());
        chat.getDataBinding().bottomLayout.getDataBinding().imPendantBtn.performClick();
        AvatarFrameDialog frames = chat.getDataBinding().bottomLayout.avatarFrameDialog;
        assertTrue(frames.isShowing());
        // The frame dialog has loaded the peer's profile once askForText is set.
        await("the peer's profile", () -> frames.askForText != null);
        // Laying the list out gives its first frame a holder to click; timeText then gives it.
        frames.binding.itemList.measure(0, 0);
        frames.binding.itemList.layout(0, 0, 1080, 600);
        frames.binding.itemList.findViewHolderForAdapterPosition(0).itemView.performClick();
        frames.binding.timeText.performClick(); // give
        // The announcement dialog is found by its fragment tag once the frame has been given.
        await("the frame shown given", () -> chat.getSupportFragmentManager().findFragmentByTag("ImPendantDialog") != null);
        assertEquals("Golden frame", ((PendantMsg) atPeer().getAttachment()).getPendantName());
        // The server's home page for the peer shows the frame as worn.
        Common.Response home = ApiClient.getInstance().service.userHome(new DralerelRequest().getCommonRequest(Any.pack(
                dralerel_user.User.UserHomeReq.newBuilder().setUid(peer.getUid()).build())).build()).blockingFirst();
        assertEquals("Golden frame", dralerel_user.User.UserHomeResp.parseFrom(home.getData().getValue()).getAvatarFrame().getName());
    }

    @Test
    public void theFrameDialogShowsANameWithAPercentSign() throws Exception {
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        PendantMsg msg = new PendantMsg();
        // The sender's name carries a literal percent sign, which must come out in the dialog's
        // text unchanged.
        msg.senderName = "Ana 100%";
        msg.receiverName = "Lola";
        new ImPendantDialog().showPendantDialog(chat.getSupportFragmentManager(), msg);
        await("the frame dialog", () -> chat.getSupportFragmentManager().findFragmentByTag("ImPendantDialog") != null);
        ImPendantDialog dialog = (ImPendantDialog) chat.getSupportFragmentManager().findFragmentByTag("ImPendantDialog");
        assertEquals("Ana 100% gave Lola a frame", dialog.databinding.contentTv.getText().toString());
    }

    @Test
    public void blockingThePeerFromTheConversationPutsItOnTheServersBlacklistAndKeepsItsMessagesOutTillUnblocked() throws Exception {
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        // More, then Block, then the confirmation; the same button reads Unblock on the second
        // pass.
        chat.getTitleBinding().moreButton.performClick();
        ((MoreDialog) ShadowDialog.getLatestDialog()).binding.blockButton.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        await("the peer on the blacklist", () -> blacklist().contains(peer.getUid()));
        // the IM delivers nothing of a blocked account's, until the block is lifted
        await("the chat's state read again", () -> Integer.valueOf(1).equals(chat.viewModel.blockStatusLiveData().getValue()));
        peerWrites("While blocked");
        chat.getTitleBinding().moreButton.performClick();
        ((MoreDialog) ShadowDialog.getLatestDialog()).binding.blockButton.performClick(); // now Unblock
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        await("the peer off the blacklist", () -> !blacklist().contains(peer.getUid()));
        peerWrites("After the block");
        // The later message arriving shows delivery has caught up; only then is the earlier one
        // checked as absent.
        await("the message after the block", () -> shows(chat, "After the block"));
        assertFalse(shows(chat, "While blocked"));
    }

    @Test
    public void reportingThePeerFromTheConversationOpensTheReportPageForIt() throws Exception {
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        chat.getTitleBinding().moreButton.performClick();
        ((MoreDialog) ShadowDialog.getLatestDialog()).binding.reportButton.performClick();
        // Report starts the web page activity, with a url that ends in the peer's id.
        Intent page = shadowOf(chat).getNextStartedActivity();
        assertEquals(CommonWebviewActivity.class.getName(), page.getComponent().getClassName());
        assertTrue(page.getStringExtra("url").endsWith("/" + peer.getUid()));
    }

    /**
     * Reads the first page of me's blacklist from the server and returns the ids listed there.
     */
    private static List<Long> blacklist() {
        try {
            Common.Response answer = ApiClient.getInstance().service.listBlacklist(new DralerelRequest().getCommonRequest(
                    Any.pack(FriendsApp.BlacklistListReq.newBuilder().setPage(1).build())).build()).blockingFirst();
            List<Long> uids = new ArrayList<>();
            for (FriendsApp.BlacklistListResList x : FriendsApp.BlacklistListRes.parseFrom(answer.getData().getValue()).getListList())
                uids.add(x.getUserInfo().getUid());
            return uids;
        } catch (Exception e) {
            // Wrapped in an unchecked error, so the await conditions can call it without handling
            // checked exceptions.
            throw new AssertionError(e);
        }
    }

    @Test
    public void aKeywordSentInTheConversationStartsItsEmojiRain() throws Exception {
        friends();
        UserConfig.INSTANCE.loadData(); // what a login runs: the easter-egg keywords come from the server
        // The keywords are loaded before the chat opens, so the sent text is checked against them.
        await("the keywords", () -> !BelriLinStore.INSTANCE.getEmojiRains().isEmpty());
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        ImInputLayout input = chat.getDataBinding().bottomLayout;
        await("the chat condition", () -> input.chatCondition != null);
        input.getDataBinding().editTv.setText("haha, good one");
        input.getDataBinding().sendBtn.performClick();
        // the rain's picture is a raw image the app holds, by its name
        await("the emoji rain", () -> chat.viewModel.getBelriLinData().getValue() != null);
        // The rain's value is a resource name; a non-zero identifier means the app has a raw
        // resource by that name.
        assertTrue(chat.getResources().getIdentifier((String) chat.viewModel.getBelriLinData().getValue(), "raw", chat.getPackageName()) != 0);
    }

    @Test
    public void aTextToAUserWhoseChatIsLockedOffersTheSpecialGiftInsteadOfBeingSent() throws Exception {
        // No mutual follow here, so the chat condition comes back false.
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        ImInputLayout input = chat.getDataBinding().bottomLayout;
        await("the chat condition", () -> input.chatCondition != null);
        assertFalse(input.chatCondition.getChatConditionStatus());
        input.getDataBinding().editTv.setText("Hi back");
        input.getDataBinding().sendBtn.performClick();
        // With the condition false, send opens the special gift offer and the text stays out of
        // the conversation.
        assertTrue(ShadowDialog.getLatestDialog() instanceof ImSpecialGiftDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(shows(chat, "Hi back"));
        // once closed, the offer takes no later send results (a failed one would close the chat)
        Dialog offer = ShadowDialog.getLatestDialog();
        offer.dismiss();
        // The send listeners are weak references; none may point at the closed offer, and a
        // cleared reference gives null, which passes.
        for (WeakReference<IMMessageListener> l : ((MessageManager) IMCore.getInstance().msgRepo).sendListeners) assertNotSame(offer, l.get());
    }

    @Test
    public void theIntimacyBadgeShowsTheServersIntimacyAndOpensItsDialog() throws Exception {
        friends();
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        // After the mutual follow, the badge shows the server's intimacy as "10.0".
        await("the intimacy", () -> "10.0".equals(chat.getDataBinding().intimacyView.getScore()));
        chat.getDataBinding().intimacyView.performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof IntimacyDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theWalletButtonOfTheConversationOpensTheIncomeSheet() throws Exception {
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        // The title's right button opens the income sheet, found by its fragment tag.
        chat.getTitleBinding().rightButton.performClick();
        await("the income sheet", () -> chat.getSupportFragmentManager().findFragmentByTag("ImEarningDialog") instanceof ImEarningsDialog);
    }

    @Test
    public void theCustomerServiceLinkOpensTheServiceChatWithoutGifts() throws Exception {
        MainActivity main = (MainActivity) next(launch());
        // The deep link is handled natively and returns true, then opens the conversation with the
        // service account.
        assertTrue(DeepLinkRouter.INSTANCE.handleNativePage(main, "nativepage://customerservice"));
        ConversationActivity chat = (ConversationActivity) next(main);
        assertEquals("amigo_pro_12008627", chat.getAccount());
        // The service chat hides the gift button entirely and keeps the more button's space but
        // invisible.
        assertEquals(android.view.View.GONE, chat.getDataBinding().bottomLayout.getDataBinding().imGiftBtn.getVisibility());
        assertEquals(android.view.View.INVISIBLE, chat.getTitleBinding().moreButton.getVisibility());
    }

    /** The phone's gallery app: one picture, handed over as content. */
    public static class Gallery extends ContentProvider {
        static File picture;

        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Only the two columns a picked file is read by: its name and its length in bytes.
            MatrixCursor c = new MatrixCursor(new String[]{"_display_name", "_size"});
            c.addRow(new Object[]{picture.getName(), picture.length()});
            return c;
        }
        @Override public String getType(Uri uri) { return "image/png"; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    @Test
    public void aPhotoFromThePeerOpensInTheImageViewerWhenTapped() throws Exception {
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        // An 8 by 8 PNG in the cache folder is the photo the peer sends.
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "sea.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        IMMessage m = MessageBuilder.createImageMessage(me.getImAccount(), SessionTypeEnum.P2P, picture);
        m.setFromAccount(peer.getImAccount());
        NIMSDK.getMsgService().sendMessage(m, false);
        // Taps the image view of the newest image row.
        tap(chat, "the photo", r -> r.getMessageType() == MessageType.image, R.id.receive_image);
        assertTrue(next(chat) instanceof com.solrilix.dralerel.dynamic.ui.DynamicImgActivity);
        // a photo whose width or height the IM does not know yet (0) still gets room on screen
        ImageHolder row = (ImageHolder) ((RecyclerView) chat.findViewById(R.id.recyclerview))
                .findViewHolderForAdapterPosition(chat.adapter.messages.size() - 1);
        // With a width or height of 0 from the IM, each fitted size still has both sides above 0.
        for (int[] size : new int[][]{row.fitDimensions(0, 0), row.fitDimensions(640, 0)}) assertTrue(size[0] > 0 && size[1] > 0);
    }

    /** Taps this view of the conversation's last row of the kind asked for, once it shows. */
    private static void tap(ConversationActivity chat, String what, Predicate<IMMsg<?>> kind, int view) {
        // A one-element array, so the await condition can write the index; the loop keeps the last
        // match, i.e. the newest row of that kind.
        int[] at = {-1};
        await(what + " in the conversation", () -> {
            for (int i = 0; i < chat.adapter.messages.size(); i++) if (kind.test(chat.adapter.messages.get(i))) at[0] = i;
            return at[0] >= 0;
        });
        RecyclerView list = chat.findViewById(R.id.recyclerview);
        // Laying the list out at 1080 by 1920 gives that row a holder to tap.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(at[0]).itemView.findViewById(view).performClick();
    }

    @Test // The backend tells whom a comment names ("@Ana"), as the commenter's card that opens the post
    public void aCommentOfThePeersThatMentionsMeComesAsACardThatOpensThePost() throws Exception {
        // me publishes a post, and its id is parsed from the server's answer.
        String post = Dynamic.DynamicInfo.parseFrom(DynamicServiceHolder.INSTANCE.getInstance().publishDynamic(new DralerelRequest()
                .getCommonRequest(Any.pack(Dynamic.DynamicPublishReq.newBuilder().setText("My garden").build())).build())
                .blockingFirst().getData().getValue()).getDynamicId();
        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        // The comment is made as the peer, then me is the current user again before the card is
        // tapped.
        User.saveUserInfo(peer);
        DynamicRequest feed = DynamicRequest.FollowRequests.instance;
        feed.dynamicService.publishComment(feed.getCommonRequest(Any.pack(DynamicComment.DynamicCommentPublishReq.newBuilder()
                .setDynamicId(post).setText("Lovely, @Ana!").build())).build()).blockingFirst();
        User.saveUserInfo(me);
        tap(chat, "the mention", r -> r.getMsgAttachment() instanceof DynamicAtMsg, R.id.receive_content_tv);
        // The card opens the post's details, with the post's id as the intent's "id".
        assertEquals(post, ((DynamicDetailsActivity) next(chat)).getIntent().getStringExtra("id"));
    }

    @Test
    public void aPhotoPickedFromTheGalleryIsSentToThePeer() throws Exception {
        friends();
        // The file the gallery hands over; the provider reads its name and size.
        Gallery.picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "beach.png");
        try (FileOutputStream out = new FileOutputStream(Gallery.picture)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        Uri uri = Uri.parse("content://gallery/images/1");
        // Opening the uri yields the file's bytes.
        shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStream(uri, new FileInputStream(Gallery.picture));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        ConversationActivity chat = openFromMessagesTab("Hello from the peer");
        ImInputLayout input = chat.getDataBinding().bottomLayout;
        // The photo button is tapped only once the chat condition is set and intimacy is at least
        // 1.5.
        await("the chat condition and intimacy", () -> input.chatCondition != null && input.getIntimacy() >= 1.5f);
        input.getDataBinding().imPhotoBtn.performClick();
        // Waits for the picker's start and the PhotoUtils fragment that takes its result.
        await("the gallery opened", () -> shadowOf(chat).peekNextStartedActivityForResult() != null
                && chat.getSupportFragmentManager().findFragmentByTag("PhotoUtils") != null);
        // the gallery returns the picture to the fragment that asked for it
        ((PhotoUtils.ResultFragment) chat.getSupportFragmentManager().findFragmentByTag("PhotoUtils"))
                .onActivityResult(1, Activity.RESULT_OK, new Intent().setData(uri));
        // The picked photo shows as an image row, and the peer's last message is an image.
        await("the photo in the conversation", () -> {
            for (IMMsg<?> m : chat.adapter.messages) if (m.getMessageType() == MessageType.image) return true;
            return false;
        });
        NIMSDK.getAuthService().login(new LoginInfo(peer.getImAccount(), peer.getImToken()));
        assertEquals(MsgTypeEnum.image, NIMSDK.getMsgService().queryRecentContact(me.getImAccount(), SessionTypeEnum.P2P).getMsgType());
    }
}

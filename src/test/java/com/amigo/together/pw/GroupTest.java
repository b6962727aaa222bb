/*
 * Robolectric tests that drive the text-group screens by tapping real views, then check both what
 * the screens show and what the server holds, using the app's own request services. Helpers log
 * other users in by phone and create or join groups over HTTP. They read membership and group
 * lists back, and walk from the home tab to the square, a card, my groups or a chat. Requests go
 * out under the user saved last with User.saveUserInfo, so the order of the login calls in each
 * test decides whose view the server answers for. Every step that waits on the network or on IM
 * delivery is gated by an await condition, and next(...) takes the screen started from the one
 * given.
 */
package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import com.solrilix.dralerel.SplashActivity;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import app.groupchat.dialog.IncognitoDialog;
import app.network.ApiClient;
import app.ui.dialog.GhostKickDialog;
import app.ui.dialog.GroupMemberDialog;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solrilix.dralerel.ghost.ui.GroupListActivity;
import com.solrilix.dralerel.ghost.ui.GroupMemberActivity;
import com.solrilix.dralerel.ghost.ui.InvitationChatActivity;

import com.google.protobuf.Any;
import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.ghost.custommsg.GroupChatMsg;
import com.solrilix.dralerel.ghost.model.GhostRequest;
import com.solrilix.dralerel.ghost.ui.GroupChatActivity;
import com.solrilix.dralerel.ghost.ui.GroupChatGuideActivity;
import com.solrilix.dralerel.ghost.ui.GroupMainActivity;
import com.solrilix.dralerel.ghost.ui.PublishGroupChatActivity;
import com.solrilix.dralerel.im.bean.IMMsg;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.main.ui.chat.ChatListRecentFragment;
import androidx.fragment.app.Fragment;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import dralerel_im.TeamApp;
import dralerel_user.Login;

/** Text groups ("ghost"), from the home tab's text-group entrance and the other ways in. */
public class GroupTest extends AppTestCase {

    /**
     * Runs before every test, so even tests that never open the square or the ghost dialog use the
     * paused frame clock.
     */
    @Before
    public void endlessAnimationsHeld() {
        // The square's cards and the ghost dialog pulse without end: frames follow the clock, so idling the looper ends.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Asks the shared HTTP client for the team service on each call; the same service creates,
     * joins and lists groups.
     */
    private static GhostRequest.TeamApiService teams() {
        return DraleRelHttp.getInstance().httpService(GhostRequest.TeamApiService.class);
    }

    /** Another user, logged in by phone, creates a group with this topic through the app's own request. */
    private static Login.LoginResq groupBy(String mobile, String topic) throws Exception {
        // The new owner is saved before the request is built, so the create request carries this
        // login and the owner stays the saved user after the method returns.
        Login.LoginResq owner = loginWithProfile(mobile);
        User.saveUserInfo(owner);
        // Only the topic is set in the create request, packed as an Any into the common envelope.
        // blockingFirst waits for the server's answer, so the group exists before the caller
        // continues. The new tid is not returned: callers read it from myGroupsOnServer while the
        // owner is still the saved user.
        teams().createTeam(new DralerelRequest().getCommonRequest(Any.pack(TeamApp.TeamCreateReq.newBuilder()
                .setTname(topic).build())).build()).blockingFirst();
        // Returns the owner's login rather than the group, so tests can compare its uid with
        // member lists or ask for its home page.
        return owner;
    }

    /** This user, logged in by phone, joins the group through the app's own request. */
    private static Login.LoginResq joins(String mobile, String tid) throws Exception {
        // The joiner becomes the saved user and stays so afterwards, which is why tests call
        // square(...) for the owner again before acting as the owner.
        Login.LoginResq member = loginWithProfile(mobile);
        User.saveUserInfo(member);
        // blockingFirst holds the test until the server has answered the join, so a member list
        // read later already includes this user.
        teams().addTeam(new DralerelRequest().getCommonRequest(Any.pack(TeamApp.TeamAddReq.newBuilder().setTid(tid).setType(1)
                .build())).build()).blockingFirst();
        return member;
    }

    /** The uids of the group's members, as the server lists them to the logged-in user. */
    private static List<Long> membersOnServer(String tid) {
        // Checked exceptions are wrapped in AssertionError so the method can sit inside await
        // conditions, as in the kick and leave tests.
        try {
            List<Long> uids = new ArrayList<>();
            // Only page 1 is requested, which covers the one- or two-member groups made here. The
            // data's Any bytes are parsed as a member list, and the uids are collected in the
            // server's order, so comparing with List.of(owner) after a kick means the owner is the
            // only one left.
            for (TeamApp.TeamMemberInfo m : TeamApp.TeamMemberListRes.parseFrom(ApiClient.getInstance().service.listTeamMembers(
                    new DralerelRequest().getCommonRequest(Any.pack(TeamApp.TeamMemberListReq.newBuilder().setTid(tid).setPage(1)
                            .build())).build()).blockingFirst().getData().getValue()).getListList()) uids.add(m.getUserInfo().getUid());
            return uids;
        } catch (Exception e) {
            // A failed request or parse fails the test at once, instead of the condition quietly
            // staying false.
            throw new AssertionError(e);
        }
    }

    /** The groups the server lists for the logged-in user. */
    private static List<TeamApp.TeamInfo> myGroupsOnServer() throws Exception {
        // The list request has no body: getCommonRequest(null) builds only the envelope. Tests
        // take get(0) as the group because each user in them owns or joins only one.
        return TeamApp.TeamListRes.parseFrom(teams().listTeams(new DralerelRequest().getCommonRequest(null).build())
                .blockingFirst().getData().getValue()).getListList();
    }

    /** The launcher with a stored login, then Home ▸ text-group entrance: the group square. */
    private static GroupMainActivity square(String mobile) throws Exception {
        // loggedIn starts the launcher with a stored login for this phone number; the home
        // fragment's binding is needed for the click, hence the wait for it to be set and resumed.
        MainActivity main = loggedIn(mobile);
        await("the home tab", () -> main.homeFragment != null && main.homeFragment.isResumed());
        main.homeFragment.homeBinding.textGroupEnter.performClick();
        // The cast fails the test with a ClassCastException if the entrance opens any screen other
        // than the square.
        return (GroupMainActivity) next(main);
    }

    /**
     * Returns the first group card whose topic matches, or null while none has arrived, which
     * await conditions read as not yet.
     */
    private static GroupChatMsg card(GroupMainActivity square, String topic) {
        // The adapter's list is copied first, so a card arriving during the loop cannot disturb
        // the iteration.
        for (IMMsg<?> m : new ArrayList<>(square.adapter.getMessages())) {
            if (m.getMsgAttachment() instanceof GroupChatMsg && topic.equals(((GroupChatMsg) m.getMsgAttachment()).topic)) {
                return (GroupChatMsg) m.getMsgAttachment();
            }
        }
        return null;
    }

    /** Taps the countdown of the square's card of this topic: it opens the group while it runs. */
    private static void tapCard(GroupMainActivity square, String topic) {
        // Compares by identity with the attachment card() returns, so the loop stops at the same
        // first match. For example, with the card at index 3, row counts 0, 1, 2, 3 and stops.
        // Callers only tap after card() has found the topic.
        int row = 0;
        while (square.adapter.getMessages().get(row).getMsgAttachment() != card(square, topic)) row++;
        // Scrolling makes the RecyclerView create the row's view holder, which row() then waits
        // for.
        square.binding.rv.scrollToPosition(row);
        // The countdown view is clicked, not the row itself, because the doc comment above says
        // the countdown opens the group while it runs.
        row(square.binding.rv, row).findViewById(R.id.otcv_count_down).performClick();
    }

    /** Square ▸ message icon: my groups. */
    private static GroupListActivity myGroups(GroupMainActivity square) throws Exception {
        // The message icon on the square opens my groups; the wait for at least one item lets
        // tests click row 0 without a null view holder.
        square.binding.ivMsgMore.performClick();
        GroupListActivity list = (GroupListActivity) next(square);
        await("my groups", () -> list.getAdapter().getItemCount() > 0);
        return list;
    }

    /** The row of a list, once laid out. */
    private static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition stays null until that position is laid out, so the wait
        // ends once the row is bound. Calling row() for its side effect alone binds that row.
        await("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The chat, joined and ready to send. */
    private static GroupChatActivity ready(GroupChatActivity chat) {
        // Ready means the view model has taken on this activity's team id and the title bar shows
        // text, that is, the group's info has come back.
        await("the chat ready", () -> chat.viewModel.teamId.equals(chat.teamId)
                && chat.dataBinding.titleBar.binding.titleTv.getText().length() > 0);
        return chat;
    }

    /** Another user's group, opened from its card on the square. */
    private static GroupChatActivity chatFromSquare(String ownerMobile, String mobile, String topic) throws Exception {
        // The owner is saved first; square(mobile) then starts the app as the viewer, who joins by
        // opening the group from the card.
        groupBy(ownerMobile, topic);
        GroupMainActivity square = square(mobile);
        await("the card", () -> card(square, topic) != null);
        tapCard(square, topic);
        return ready((GroupChatActivity) next(square));
    }

    /** A message of this text, or a notification's tip of it, in the chat. */
    private static boolean shows(GroupChatActivity chat, String text) {
        // && binds tighter than ||, so the local-extension lookup only runs when getLocalExt is
        // non-null. Notification tips carry their text under "content" there instead of in
        // getContent.
        for (IMMsg<?> m : new ArrayList<>(chat.messageAdapter.messages)) {
            if (text.equals(m.getContent()) || m.getLocalExt() != null && text.equals(m.getLocalExt().get("content"))) return true;
        }
        return false;
    }

    @Test
    public void theTextGroupEntranceOpensTheSquareWithTheNewestGroups() throws Exception {
        // The owner's login is kept so its uid can be looked up after the viewer has entered the
        // square.
        Login.LoginResq owner = groupBy("670000011", "Board games tonight");
        GroupMainActivity square = square("670000012");
        await("the new group on the square", () -> card(square, "Board games tonight") != null);
        // entering the square says hi to the newest group's members
        assertTrue(userHome(owner.getUid()).getAlreadyAccost());
    }

    @Test
    public void theSquaresHelpOpensTheGuideWhoseOkLeadsToPublishing() throws Exception {
        // The help icon leads to the guide, and its OK leads to publishing. getFromSource reports
        // "guide", marking where the publish screen was opened from.
        GroupMainActivity square = square("670000021");
        square.binding.ivHelp.performClick();
        GroupChatGuideActivity guide = (GroupChatGuideActivity) next(square);
        guide.binding.groupGuideOk.performClick();
        assertEquals("guide", ((PublishGroupChatActivity) next(guide)).getFromSource());
    }

    @Test
    public void aGroupPublishedWithARandomTopicIsOnTheServerAsMine() throws Exception {
        GroupMainActivity square = square("670000031");
        // The ripple button opens the publish screen; the don't-know link fills signContent with a
        // random topic, which is read back to match on the server.
        square.binding.flRipple.performClick();
        PublishGroupChatActivity publish = (PublishGroupChatActivity) next(square);
        publish.binding.llDontKnowSay.performClick();
        await("a random topic", () -> publish.binding.signContent.getText().length() > 0);
        String topic = publish.binding.signContent.getText().toString();
        // tvRight publishes; the wait for the screen to finish lets the server lists that follow
        // include the new group.
        publish.binding.tvRight.performClick();
        await("the publish screen closed", publish::isFinishing);
        List<TeamApp.TeamInfo> mine = myGroupsOnServer();
        assertEquals(1, mine.size());
        assertEquals(topic, mine.get(0).getTname());
        // Exactly one group is listed for the publisher, named with the random topic and carrying
        // identity 2.
        assertEquals(2, mine.get(0).getIdentity()); // the owner
        // the square below shows it without being opened again: its card came to the square's chat room
        await("the new group on the square below", () -> card(square, topic) != null);
    }

    @Test
    public void aGroupOpenedFromItsSquareCardIsJoinedAndATextSentThereShows() throws Exception {
        // Opening a group from its card joins it, so the viewer now has exactly one group on the
        // server.
        GroupChatActivity chat = chatFromSquare("670000041", "670000042", "Coffee lovers");
        assertEquals(1, myGroupsOnServer().size());
        await("the join's tip", () -> shows(chat, "Ana joined the group")); // the IM's notification of the new member
        // Typing into editTv and tapping send puts the text into the group; the countdown check
        // compares the view model's (total, left) pair using Kotlin Pair equality.
        chat.dataBinding.bottomLayout.dataBinding.editTv.setText("Hello group");
        chat.dataBinding.bottomLayout.dataBinding.sendBtn.performClick();
        await("the text in the group", () -> shows(chat, "Hello group"));
        // a message restarts the group's countdown at the server's time limit (total, seconds left)
        await("the countdown restarted", () -> new kotlin.Pair<>(1200, 1200).equals(chat.viewModel.getCountDownProgress().getValue()));
        // an emoji from the emoji panel
        chat.dataBinding.bottomLayout.dataBinding.imEmojiBtn.performClick();
        // The first emoji row is only tapped once the panel is shown; tapping it followed by send
        // delivers the emoji's code "[emoji_001]" as the message text.
        await("the emoji panel", () -> chat.dataBinding.bottomLayout.dataBinding.emojiLayout.isShown());
        row(chat.dataBinding.bottomLayout.dataBinding.emojiRecycler, 0).performClick();
        chat.dataBinding.bottomLayout.dataBinding.sendBtn.performClick();
        await("the emoji in the group", () -> shows(chat, "[emoji_001]"));
    }

    @Test // The server's countdown starts again at a text too, so the chat reopened counts from it, not the group's start
    public void aGroupReopenedAfterAMessageCountsFromThatMessage() throws Exception {
        GroupChatActivity chat = chatFromSquare("600160051", "600160052", "Late talk");
        // The one-second pause puts the send at least a second after the group's start. With the
        // send at 5000500 ms, the bound is 5000 + 1200 = 6200 seconds; a deadline counted from a
        // start of 4999500 ms or earlier would be at most 6199 and fail.
        Thread.sleep(1000); // the group's start and the joining lie a second behind
        long sent = System.currentTimeMillis();
        chat.dataBinding.bottomLayout.dataBinding.editTv.setText("Still here");
        chat.dataBinding.bottomLayout.dataBinding.sendBtn.performClick();
        await("the text in the group", () -> shows(chat, "Still here"));
        // square(...) starts the app again as the same viewer to reach my groups, where row 0 is
        // this only group.
        GroupListActivity list = myGroups(square("600160052"));
        row(list.binding.groupList, 0).performClick();
        GroupChatActivity again = ready((GroupChatActivity) next(list));
        await("the group's info", () -> again.viewModel.getTeamInfoData().getValue() != null);
        // The deadline is in seconds, hence sent / 1000 before adding the 1200-second limit.
        assertTrue(again.viewModel.getTeamInfoData().getValue().getDeadline() >= sent / 1000 + 1200);
    }

    @Test // Another way in
    public void aGroupLinkThatOpenedTheAppOpensThatGroupsChatAndJoinsIt() throws Exception {
        groupBy("670000121", "Jazz");
        // The tid is read while the owner is still the saved user, before the viewer's login
        // replaces it.
        String tid = myGroupsOnServer().get(0).getTid();
        // The startup permissions SplashActivity lists are granted before the app is started from
        // the link.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
        User.saveUserInfo(loginWithProfile("670000122"));
        Intent link = launcherIntent().setData(Uri.parse("https://api.app-host.example/open?action=teamChat&param=" + tid));
        // Two hops from the started screen lead to the chat; the tid at the end of the link's
        // query is the group opened.
        GroupChatActivity chat = ready((GroupChatActivity) next(next(start(link))));
        assertEquals(tid, chat.teamId);
        // The viewer's only group is now the linked one, so opening it from the link also joined
        // it.
        assertEquals(tid, myGroupsOnServer().get(0).getTid());
    }

    @Test
    public void anAnonymousMessageWrittenInTheGhostDialogIsSentAsAGhost() throws Exception {
        GroupChatActivity chat = chatFromSquare("670000051", "670000052", "Night owls");
        // The ghost-mode layout of the first quick reply opens the incognito dialog, held by the
        // quick-reply adapter's helper.
        row(chat.dataBinding.quickReplyRecycler, 0).findViewById(R.id.ghost_mode_layout).performClick();
        IncognitoDialog ghost = chat.quickReplyAdapter.getReplyHelper();
        assertTrue(ghost.isShowing());
        // Confirm is not clickable while the text box is empty, so the flag is checked before
        // typing.
        assertFalse(ghost.binding.confirmText.isClickable()); // nothing typed yet
        ghost.binding.aetEditIncognito.setText("Guess who");
        ghost.binding.confirmText.performClick();
        await("the ghost message in the group", () -> shows(chat, "Guess who"));
        for (IMMsg<?> m : chat.messageAdapter.messages) {
            // The extension value is cast to Number because it may come back as any numeric type;
            // the test only requires its int value to be 1.
            if ("Guess who".equals(m.getContent())) assertEquals(1, ((Number) m.getRemoteExt().get("isGhost")).intValue());
        }
    }

    @Test
    public void aMemberTappedInTheMemberListCanBeFollowed() throws Exception {
        GroupChatActivity chat = chatFromSquare("670000061", "670000062", "Hiking");
        chat.dataBinding.titleBar.binding.moreBtn.performClick();
        GroupMemberActivity members = (GroupMemberActivity) next(chat);
        // The member list waits for both members; the owner is at index 0, and its uid is taken
        // there for the follow check.
        await("both members", () -> members.groupAdapter.getItemCount() == 2);
        long owner = members.groupAdapter.getMembers().get(0).getUserInfo().getUid();
        row(members.binding.rvGroupMember, 0).performClick();
        await("the member's card", () -> ShadowDialog.getLatestDialog() instanceof GroupMemberDialog);
        GroupMemberDialog card = (GroupMemberDialog) ShadowDialog.getLatestDialog();
        // The viewer is not the owner, so the kick control on the card is GONE.
        assertEquals(View.GONE, card.binding.atvDialogGroupMemberKick.getVisibility()); // not the owner
        card.binding.llDialogMemberAdmire.performClick();
        // The follow control hides itself once the follow succeeds; the server's home page of the
        // owner then reports it as followed.
        await("followed", () -> card.binding.llDialogMemberAdmire.getVisibility() == View.GONE);
        assertTrue(userHome(owner).getAlreadyFollow());
    }

    private static dralerel_user.User.UserHomeResp userHome(long uid) throws Exception {
        // Asks the server for a user's home page as the saved user, so its already-followed and
        // already-greeted flags describe that user towards the requester.
        return dralerel_user.User.UserHomeResp.parseFrom(ApiClient.getInstance().service.userHome(new DralerelRequest()
                .getCommonRequest(Any.pack(dralerel_user.User.UserHomeReq.newBuilder().setUid(uid).build())).build())
                .blockingFirst().getData().getValue());
    }

    @Test
    public void theOwnerKicksAMemberFromTheMemberListAndTheServerDropsIt() throws Exception {
        // The owner creates and a second user joins; since joins leaves the joiner saved,
        // square(...) logs the owner back in.
        Login.LoginResq me = groupBy("670000071", "Chess club");
        String tid = myGroupsOnServer().get(0).getTid();
        Login.LoginResq other = joins("670000072", tid);
        GroupListActivity list = myGroups(square("670000071"));
        row(list.binding.groupList, 0).performClick();
        GroupChatActivity chat = ready((GroupChatActivity) next(list));
        chat.dataBinding.titleBar.binding.moreBtn.performClick();
        GroupMemberActivity members = (GroupMemberActivity) next(chat);
        await("both members", () -> members.groupAdapter.getItemCount() == 2);
        // The joiner is listed second, after the owner.
        assertEquals(other.getUid(), members.groupAdapter.getMembers().get(1).getUserInfo().getUid());
        row(members.binding.rvGroupMember, 0); // the owner's row, bound first
        row(members.binding.rvGroupMember, 1).performClick();
        await("the member's card", () -> ShadowDialog.getLatestDialog() instanceof GroupMemberDialog);
        GroupMemberDialog card = (GroupMemberDialog) ShadowDialog.getLatestDialog();
        // The kick control opens a confirm dialog; its kick view is found on the latest dialog and
        // clicked.
        card.binding.atvDialogGroupMemberKick.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.atv_dialog_group_kick).performClick();
        await("the member off the list", () -> members.groupAdapter.getItemCount() == 1);
        // After the kick, the server lists only the owner.
        assertEquals(List.of(me.getUid()), membersOnServer(tid));
    }

    @Test
    public void theOwnerRemovesTheSenderOfAnAnonymousMessageTappedInTheChat() throws Exception {
        Login.LoginResq me = groupBy("670000111", "Trivia");
        String tid = myGroupsOnServer().get(0).getTid();
        Login.LoginResq other = joins("670000112", tid);
        GroupListActivity list = myGroups(square("670000111"));
        row(list.binding.groupList, 0).performClick();
        GroupChatActivity chat = ready((GroupChatActivity) next(list));
        // the other member's IM client sends an anonymous message to the group
        textFrom(other, chat, tid, "Boo", java.util.Map.of("isGhost", 1, "identity", 3)).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof GhostKickDialog);
        ShadowDialog.getLatestDialog().findViewById(R.id.atv_dialog_group_kick_ghost).performClick();
        // Removing the ghost's sender leaves only the owner in the server's member list.
        await("the sender off the group", () -> membersOnServer(tid).equals(List.of(me.getUid())));
    }

    @Test // Another member's IM client may send a text with no extras
    public void aTextWithoutExtrasFromAnotherMemberShowsInTheChat() throws Exception {
        groupBy("670074011", "Poetry");
        String tid = myGroupsOnServer().get(0).getTid();
        Login.LoginResq other = joins("670074012", tid);
        GroupListActivity list = myGroups(square("670074011"));
        row(list.binding.groupList, 0).performClick();
        GroupChatActivity chat = ready((GroupChatActivity) next(list));
        // No assertion follows: the test passes once the extras-less text shows and its row binds
        // without error.
        textFrom(other, chat, tid, "Hi all", null);
    }

    /** A text another member's IM client sends to the group, with these extras or none: its row in the open chat, bound. */
    private static View textFrom(Login.LoginResq member, GroupChatActivity chat, String tid, String text,
                                 java.util.Map<String, Object> extras) {
        // The message is addressed to the group as a team session and made to come from the
        // member's IM account.
        IMMessage message = MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, text);
        message.setFromAccount(member.getImAccount());
        // Extensions are set only when given, so a null map leaves the message with no remote
        // extension at all.
        if (extras != null) message.setRemoteExtension(new java.util.HashMap<>(extras));
        NIMSDK.getMsgService().sendMessage(message, false);
        // The wait ends when the open chat's adapter holds the text, so it has reached this
        // client's list.
        await("the text " + text, () -> shows(chat, text));
        int at = 0;
        while (!text.equals(chat.messageAdapter.messages.get(at).getContent())) at++;
        return row(chat.dataBinding.messageRecycler, at);
    }

    @Test
    public void aContactInvitedFromTheGroupGetsTheInvitation() throws Exception {
        // The peer logs in before the chat is opened, so after chatFromSquare the viewer is the
        // saved user.
        Login.LoginResq peer = loginWithProfile("670000083");
        GroupChatActivity chat = chatFromSquare("670000081", "670000082", "Movie night");
        // the peer wrote to this user before: a recent contact
        IMMessage hello = MessageBuilder.createTextMessage(User.getInstance().getYunxinAccount(), SessionTypeEnum.P2P, "Hi");
        hello.setFromAccount(peer.getImAccount());
        NIMSDK.getMsgService().sendMessage(hello, false);
        // The invite button opens the contact list, which waits for the single recent contact, the
        // peer.
        chat.dataBinding.invitedBtn.performClick();
        InvitationChatActivity invite = (InvitationChatActivity) next(chat);
        await("the contact", () -> invite.contacts.size() == 1);
        row(invite.findViewById(R.id.invitation_list), 0).findViewById(R.id.item_info_invite).performClick();
        // The sent toast shows once the invitation is delivered; the peer's IM login then finds
        // the viewer's last P2P message is a custom one, the invitation.
        await("sent", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).equals(invite.getString(R.string.sent_an_invitation)));
        String mine = User.getInstance().getYunxinAccount();
        NIMSDK.getAuthService().login(new LoginInfo(peer.getImAccount(), peer.getImToken()));
        assertEquals(MsgTypeEnum.custom, NIMSDK.getMsgService().queryRecentContact(mine, SessionTypeEnum.P2P).getMsgType());
    }

    @Test // The Messages rows open one-to-one chats, so a group chatted in is not one of them
    public void theMessagesListHoldsTheContactsButNotTheGroupChattedIn() throws Exception {
        Login.LoginResq peer = loginWithProfile("670000143");
        GroupChatActivity chat = chatFromSquare("670000141", "670000142", "Tea time");
        chat.dataBinding.bottomLayout.dataBinding.editTv.setText("Hello group");
        chat.dataBinding.bottomLayout.dataBinding.sendBtn.performClick();
        await("the text in the group", () -> shows(chat, "Hello group"));
        IMMessage hello = MessageBuilder.createTextMessage(User.getInstance().getYunxinAccount(), SessionTypeEnum.P2P, "Hi");
        hello.setFromAccount(peer.getImAccount());
        NIMSDK.getMsgService().sendMessage(hello, false);
        // The app is launched again after both messages, so the Messages tab loads them.
        MainActivity main = (MainActivity) next(launch());
        main.activityMainBinding.llMainTabMsg.performClick();
        ChatListRecentFragment[] recent = new ChatListRecentFragment[1];
        // The recent-chats fragment is nested in a tab's child fragments; the one-element array
        // lets the lambda hand it out.
        await("the contact in Messages", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) for (Fragment c : f.getChildFragmentManager().getFragments())
                if (c instanceof ChatListRecentFragment) recent[0] = (ChatListRecentFragment) c;
            return recent[0] != null && !recent[0].getRecentChats().isEmpty();
        });
        // Only the peer's P2P chat is listed; the group chatted in is not a row.
        assertEquals(1, recent[0].getRecentChats().size());
        assertEquals(peer.getImAccount(), recent[0].getRecentChats().get(0).account);
    }

    @Test // The Messages tab's badge counts what its lists show, so a group's unread message is not in it
    public void theMessagesBadgeCountsAContactsMessageButNotAGroups() throws Exception {
        Login.LoginResq owner = groupBy("670000151", "Board games");
        String tid = myGroupsOnServer().get(0).getTid();
        Login.LoginResq peer = loginWithProfile("670000152");
        Login.LoginResq me = joins("670000153", tid);
        // IM is logged in as the joiner, so both messages arrive as unread for this user.
        NIMSDK.getAuthService().login(new LoginInfo(me.getImAccount(), me.getImToken()));
        IMMessage group = MessageBuilder.createTextMessage(tid, SessionTypeEnum.Team, "Hello group");
        group.setFromAccount(owner.getImAccount());
        NIMSDK.getMsgService().sendMessage(group, false);
        IMMessage hello = MessageBuilder.createTextMessage(me.getImAccount(), SessionTypeEnum.P2P, "Hi");
        hello.setFromAccount(peer.getImAccount());
        NIMSDK.getMsgService().sendMessage(hello, false);
        // The startup permissions are granted before launch, as in the link test.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
        MainActivity main = (MainActivity) next(launch());
        View badge = main.activityMainBinding.tvMainMsgUnread;
        await("the badge", () -> badge.getVisibility() == View.VISIBLE);
        // The badge shows 1: the peer's message counts, the group's does not.
        assertEquals("1", main.activityMainBinding.tvMainMsgUnread.getText().toString());
    }

    @Test
    public void leavingFromTheChatTakesMeOffTheServersGroup() throws Exception {
        GroupChatActivity chat = chatFromSquare("670000091", "670000092", "Cooking");
        long me = User.getInstance().getUid();
        String tid = chat.teamId;
        assertTrue(membersOnServer(tid).contains(me));
        chat.dataBinding.titleBar.binding.exitBtn.performClick();
        // The exit button asks for confirmation; confirm on the latest dialog leaves.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        await("off the group", () -> !membersOnServer(tid).contains(me));
        // The chat finishes after the server drops the user.
        await("the chat closed", chat::isFinishing);
    }

    @Test
    public void myGroupsMutesAndLeavesAGroupOnTheServer() throws Exception {
        groupBy("670000101", "Book club");
        GroupListActivity list = myGroups(square("670000101"));
        // A long press on the group's row opens an options list; item 0 mutes notifications.
        row(list.binding.groupList, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0); // no notifications
        await("muted on the server", () -> {
            // Wrapped by hand because myGroupsOnServer throws checked exceptions; the server's
            // mute flag reads 1 once muted.
            try { return myGroupsOnServer().get(0).getMute() == 1; } catch (Exception e) { throw new AssertionError(e); }
        });
        row(list.binding.groupList, 0).performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1); // leave
        await("gone from my groups", () -> list.getAdapter().getItemCount() == 0);
        // Once the adapter is empty, the server lists no groups for this user either.
        assertTrue(myGroupsOnServer().isEmpty());
    }
}

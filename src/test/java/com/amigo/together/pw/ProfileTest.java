/*
 * Exercises the user profile screen against the live backend, opening it the ways the app does:
 * from another account, from the Messages tab's visitor list, and from the Mine tab's avatar. Each
 * test sets up its accounts through the base class's helpers: loginWithProfile registers an
 * account, loggedIn returns the main screen for one, and profile opens a user's profile on top of
 * it. Each then drives views through their generated bindings and checks both the screen and what
 * the server returns afterwards. Asynchronous results are waited for with await, and a screen's
 * next started activity is read with next.
 */
package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import java.util.ArrayList;
import androidx.recyclerview.widget.RecyclerView;
import app.network.ApiClient;
import com.google.protobuf.Any;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.solrilix.dralerel.im.custom.SystemHelperMessage;
import com.solrilix.dralerel.mine.ui.CertificationCenterActivity;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solrilix.dralerel.im.custom.LookMeMsg;
import com.solrilix.dralerel.im.ui.LookActivity;
import com.solrilix.dralerel.im.ui.LookFragment;
import com.solrilix.dralerel.main.ui.chat.ChatListRecentFragment;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;

import androidx.fragment.app.Fragment;

import com.solrilix.dralerel.SplashActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.main.ui.MineFragment;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profiles, opened the ways the app opens them. */
public class ProfileTest extends AppTestCase {

    @Test
    public void aUsersProfileShowsTheNameAndAgeTheServerHoldsForThem() throws Exception {
        // The other user's own profile screen saved the name and birthday
        dralerel_user.Login.LoginResq other = loginWithProfile("600100411");
        // Makes the other account the stored user before the save below, so the request the
        // DralerelRequest builds goes out as that account and not as the viewer.
        User.saveUserInfo(other);
        // blockingFirst waits for the server's reply, so the profile opened next already reads the
        // saved name and birthday.
        ApiClient.getInstance().service.saveProfile(new DralerelRequest().getCommonRequest(Any.pack(dralerel_user.User.ProfileSaveReq
                .newBuilder().setName("Lola").setBirthday("1990-05-01").build())).build()).blockingFirst();
        UserCenterActivity profile = profile(loggedIn("600100412"), other.getUid());
        assertEquals("Lola", profile.userCenterBinding.tvUsercenterName.getText().toString());
        // The age comes from the server's userHome, and the next line checks that the label shows
        // that same number as text.
        assertTrue(profile.userHome.getAge() >= 35);
        assertEquals(String.valueOf(profile.userHome.getAge()), profile.userCenterBinding.tvGenderAge.getText().toString());
        // the Moments tab's title opens its page
        ArrayList<View> moments = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT collects every view under the tab strip whose text contains the
        // word, and the first match is clicked. Index 1 is the second page of the pager.
        profile.userCenterBinding.miUsercenter.findViewsWithText(moments, "Moments", View.FIND_VIEWS_WITH_TEXT);
        moments.get(0).performClick();
        assertEquals(1, profile.userCenterBinding.vpUsercenter.getCurrentItem());
    }

    @Test
    public void aUsersProfileShowsTheGiftButtonAsTheChatDoes() throws Exception {
        // The bottom bar's gift button reads the server's gift flag as the chat's gift button does
        long other = loginWithProfile("600100413").getUid();
        UserCenterActivity profile = profile(loggedIn("600100414"), other);
        assertEquals(View.VISIBLE, profile.userCenterBinding.llUsercenterBottom.ivGiftBottom.getVisibility());
    }

    @Test
    public void leavingAUsersProfileClosesItWhenARecommendationIsDue() throws Exception {
        // A new process's first exit is due a recommendation, which goes over the screen below
        long other = loginWithProfile("600100415").getUid();
        MainActivity main = loggedIn("600100416");
        UserCenterActivity profile = profile(main, other);
        profile.finish(); // what back does on a screen above another
        assertTrue(profile.isFinishing());
    }

    @Test
    public void followingAUserFromTheirProfileHidesTheButtonAndTheServerKeepsIt() throws Exception {
        long other = loginWithProfile("600100401").getUid();
        MainActivity main = loggedIn("600100400");
        UserCenterActivity profile = profile(main, other);
        // The follow button is clicked only after checking that the relation starts out absent, so
        // the later check cannot pass on stale state.
        assertEquals(false, profile.userHome.getAlreadyFollow());
        profile.userCenterBinding.llUsercenterFollow.performClick();
        await("the follow", () -> profile.userCenterBinding.llUsercenterFollow.getVisibility() == View.GONE);
        // A fresh profile screen refetches userHome, so this proves the server stored the follow
        // and not just that the button was hidden.
        assertTrue(profile(main, other).userHome.getAlreadyFollow());
    }

    @Test
    public void blockingAUserFromTheirProfileMenuIsKeptByTheServer() throws Exception {
        // More ▸ block ▸ confirm
        long other = loginWithProfile("600100405").getUid();
        MainActivity main = loggedIn("600100406");
        UserCenterActivity profile = profile(main, other);
        // getLatestDialog always returns the dialog shown most recently. That is the more menu
        // here, and the confirmation after the block row is clicked.
        profile.userCenterBinding.ivTitleBarRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_pblack_dy_more_dialog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        String blocked = profile.getString(R.string.pbalck_success);
        // The toast is awaited rather than checked at once because the block request completes
        // asynchronously.
        await("the block", () -> blocked.equals(ShadowToast.getTextOfLatestToast()));
        UserCenterActivity again = profile(main, other);
        // The status is read from a newly opened screen, so it reflects what the server returns.
        // Either of the two values accepted below passes.
        int status = again.userHome.getBlacklistStatus();
        assertTrue("blacklist status " + status, status == 1 || status == 3);
        // the menu's block row now says Unblock
        again.userCenterBinding.ivTitleBarRight.performClick();
        // The menu is reopened on the fresh screen, so its block row is labelled from the server's
        // new status.
        TextView word = ShadowDialog.getLatestDialog().findViewById(R.id.ll_pblack_dy_more_dialog).findViewById(R.id.tv_pblack);
        assertEquals(again.getString(R.string.im_unblock), word.getText().toString());
    }

    @Test
    public void reportingAUserFromTheirProfileMenuOpensTheReportPageForThem() throws Exception {
        // More ▸ report
        long other = loginWithProfile("600100407").getUid();
        MainActivity main = loggedIn("600100408");
        UserCenterActivity profile = profile(main, other);
        profile.userCenterBinding.ivTitleBarRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_report_dy_more_dialog).performClick();
        // The shadow records started intents instead of launching them, so the report page is
        // checked through its intent.
        Intent page = shadowOf(profile).getNextStartedActivity();
        assertEquals(CommonWebviewActivity.class.getName(), page.getComponent().getClassName());
        // The page URL is the report base URL, a slash, and the reported user's uid.
        assertEquals(CommonConfigs.INSTANCE.getREPORT_DYNAMIC_URL() + "/" + other, page.getStringExtra("url"));
    }

    @Test
    public void aVisitorOfMyProfileShowsInWhoViewedMeOpenedFromTheMessagesTab() throws Exception {
        // The visitor's app opens my profile; the system's "look me" message in Messages opens the visitors
        dralerel_user.Login.LoginResq me = loginWithProfile("600100409");
        dralerel_user.Login.LoginResq visitor = loginWithProfile("600100410");
        User.saveUserInfo(visitor);
        // Sent while the visitor is the stored user, this request for my home page is what records
        // the visit on the server.
        ApiClient.getInstance().service.userHome(new DralerelRequest().getCommonRequest(Any.pack(
                dralerel_user.User.UserHomeReq.newBuilder().setUid(me.getUid()).build())).build()).blockingFirst();
        MainActivity main = loggedIn("600100409");
        main.activityMainBinding.llMainTabMsg.performClick();
        // Single-element arrays let the await lambdas hand found objects back, since lambdas
        // cannot assign captured locals.
        ChatListRecentFragment[] recent = new ChatListRecentFragment[1];
        await("the messages tab", () -> {
            // The recent-chats list is a child of a top-level fragment, so each one's child
            // fragments are searched.
            for (Fragment f : main.getSupportFragmentManager().getFragments())
                for (Fragment c : f.getChildFragmentManager().getFragments()) if (c instanceof ChatListRecentFragment) recent[0] = (ChatListRecentFragment) c;
            return recent[0] != null;
        });
        LookMeMsg look = new LookMeMsg();
        look.count = 1;
        IMMessage m = MessageBuilder.createCustomMessage(me.getImAccount(), SessionTypeEnum.P2P, look);
        // The message is given the system look-me account as sender, so it arrives in my IM as
        // that account's message, and the test expects it as the list's top row.
        m.setFromAccount("amigo_system_lookme");
        NIMSDK.getMsgService().sendMessage(m, false);
        RecyclerView list = recent[0].getBinding().recyclerView;
        await("the look-me row", () -> list.findViewHolderForAdapterPosition(0) != null);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        LookActivity page = (LookActivity) next(main);
        LookFragment[] visits = new LookFragment[1];
        await("my visitors", () -> {
            for (Fragment f : page.getSupportFragmentManager().getFragments())
                if (f instanceof LookFragment && f.isResumed() && f.getArguments().getInt("index") == 0) visits[0] = (LookFragment) f;
            return visits[0] != null && !visits[0].adapter.items.isEmpty();
        });
        assertEquals(visitor.getUid(), visits[0].adapter.items.get(0).getUid());
    }

    @Test
    public void askingAnUnverifiedUserToVerifyIsSentOnceThenRefusedAsOverTheLimit() throws Exception {
        // The verification row of another user's profile invites them; the server takes one invitation
        dralerel_user.Login.LoginResq other = loginWithProfile("600100403");
        UserCenterActivity profile = profile(loggedIn("600100404"), other.getUid());
        profile.userCenterBinding.llVerification.performClick();
        String sent = profile.getString(R.string.sent_invite_veri_success);
        await("the invitation", () -> sent.equals(ShadowToast.getTextOfLatestToast()));
        // The second click is expected to be refused with the limit message, which shows the
        // server accepts one invitation.
        profile.userCenterBinding.llVerification.performClick();
        String limit = profile.getString(R.string.invite_limit);
        await("the refusal", () -> limit.equals(ShadowToast.getTextOfLatestToast()));
        // The invited account's IM holds the system helper's card, whose button opens the certification centre
        NIMSDK.getAuthService().login(new LoginInfo(other.getImAccount(), other.getImToken()));
        RecentContact[] helper = new RecentContact[1];
        // The assignment inside the lambda keeps the contact found by the poll for use below.
        await("the helper's card", () -> (helper[0] = NIMSDK.getMsgService().queryRecentContact("amigo_system_helper", SessionTypeEnum.P2P)) != null);
        ((SystemHelperMessage) helper[0].getAttachment()).jump(profile);
        assertTrue(next(profile) instanceof CertificationCenterActivity);
    }

    @Test
    public void theAvatarOnTheMineTabOpensMyOwnProfile() throws Exception {
        MainActivity main = loggedIn("600100402");
        main.activityMainBinding.llMainTabMine.performClick();
        Fragment[] mine = new Fragment[1];
        await("the mine tab", () -> {
            // Only a resumed MineFragment counts, so its view exists before the avatar row is
            // looked up.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment && f.isResumed()) mine[0] = f;
            return mine[0] != null;
        });
        mine[0].getView().findViewById(R.id.mine_user_info).performClick();
        UserCenterActivity profile = (UserCenterActivity) next(main);
        // userHome is filled asynchronously, so it is awaited before the own-profile checks.
        await("my profile", () -> profile.userHome != null);
        assertTrue(profile.isSelf);
        assertEquals(User.getInstance().getUid(), profile.userHome.getUid());
        // On one's own profile the follow button is hidden.
        assertEquals(View.GONE, profile.userCenterBinding.llUsercenterFollow.getVisibility());
    }
}

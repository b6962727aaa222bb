package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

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

/** Profiles (jobs 7.x), opened the ways the app opens them. */
public class ProfileTest extends AppTestCase {

    /** Opens uid's profile as a card, a post or a chat does, and waits for the server's answer to show. */
    private static UserCenterActivity profile(MainActivity main, long uid) throws Exception {
        UserCenterActivity.start(main, uid, "home");
        UserCenterActivity profile = (UserCenterActivity) next(main);
        await("the profile of " + uid, () -> profile.userHome != null);
        return profile;
    }

    @Test
    public void followingAUserFromTheirProfileHidesTheButtonAndTheServerKeepsIt() throws Exception {
        // job 7.2
        long other = loginWithProfile("600100401").getUid();
        MainActivity main = loggedIn("600100400");
        UserCenterActivity profile = profile(main, other);
        assertEquals(false, profile.userHome.getAlreadyFollow());
        profile.userCenterBinding.llUsercenterFollow.performClick();
        await("the follow", () -> profile.userCenterBinding.llUsercenterFollow.getVisibility() == View.GONE);
        assertTrue(profile(main, other).userHome.getAlreadyFollow());
    }

    @Test
    public void blockingAUserFromTheirProfileMenuIsKeptByTheServer() throws Exception {
        // job 7.3: more ▸ block ▸ confirm
        long other = loginWithProfile("600100405").getUid();
        MainActivity main = loggedIn("600100406");
        UserCenterActivity profile = profile(main, other);
        profile.userCenterBinding.ivTitleBarRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_pblack_dy_more_dialog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        String blocked = profile.getString(R.string.pbalck_success);
        await("the block", () -> blocked.equals(ShadowToast.getTextOfLatestToast()));
        int status = profile(main, other).userHome.getBlacklistStatus();
        assertTrue("blacklist status " + status, status == 1 || status == 3);
    }

    @Test
    public void askingAnUnverifiedUserToVerifyIsSentOnceThenRefusedAsOverTheLimit() throws Exception {
        // job 7.5: the verification row of another user's profile invites them; the server takes one invitation
        long other = loginWithProfile("600100403").getUid();
        UserCenterActivity profile = profile(loggedIn("600100404"), other);
        profile.userCenterBinding.llVerification.performClick();
        String sent = profile.getString(R.string.sent_invite_veri_success);
        await("the invitation", () -> sent.equals(ShadowToast.getTextOfLatestToast()));
        profile.userCenterBinding.llVerification.performClick();
        String limit = profile.getString(R.string.invite_limit);
        await("the refusal", () -> limit.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void theAvatarOnTheMineTabOpensMyOwnProfile() throws Exception {
        // job 7.7
        MainActivity main = loggedIn("600100402");
        main.activityMainBinding.llMainTabMine.performClick();
        Fragment[] mine = new Fragment[1];
        await("the mine tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment && f.isResumed()) mine[0] = f;
            return mine[0] != null;
        });
        mine[0].getView().findViewById(R.id.mine_user_info).performClick();
        UserCenterActivity profile = (UserCenterActivity) next(main);
        await("my profile", () -> profile.userHome != null);
        assertTrue(profile.isSelf);
        assertEquals(User.getInstance().getUid(), profile.userHome.getUid());
        assertEquals(View.GONE, profile.userCenterBinding.llUsercenterFollow.getVisibility());
    }
}

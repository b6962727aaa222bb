/*
 * Robolectric tests of the app's start. With the splash's permissions granted, a launch without a
 * stored user leads to login. A stored user leads to MainActivity, whose four tabs each bring up
 * their own fragment. A browsable user link, resolved as the system would resolve it, opens
 * MainActivity and then that user's profile. Each test grants permissions and stores a user with
 * User.saveUserInfo before anything launches, then takes the started screens in order with next.
 * It uses await wherever the UI fills in after a server answer.
 */
package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.solrilix.dralerel.SplashActivity;
import com.solrilix.dralerel.login.LoginActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.ChatListFragment;
import com.solrilix.dralerel.main.ui.DynamicFragment;
import com.solrilix.dralerel.main.ui.HomeFragment;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.main.ui.MineFragment;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The launcher goes to login or to the main screen, whose four tabs each show their screen. */
public class StartTest extends AppTestCase {

    /**
     * Grants exactly the list the splash itself declares, so the splash has nothing left to ask
     * for and can go on to its next screen.
     */
    private static void grantStartupPermissions() {
        // the user allows what the splash asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
    }

    @Test
    public void withoutALoginTheLauncherGoesToLogin() throws Exception {
        grantStartupPermissions();
        Activity splash = launch();
        assertTrue(splash instanceof SplashActivity);
        assertEquals(LoginActivity.class, next(splash).getClass());
        // The splash must also close itself, so Back from login does not return to it.
        assertTrue(splash.isFinishing());
    }

    @Test
    public void withAStoredLoginTheLauncherGoesToMainWhoseTabsShowTheirScreens() throws Exception {
        grantStartupPermissions();
        User.saveUserInfo(loginWithProfile("600100200"));
        MainActivity main = (MainActivity) next(launch());
        assertEquals(0, main.activityMainBinding.viewPager.getCurrentItem());
        await("the home tab", () -> shown(main, HomeFragment.class));

        View[] tabs = {main.activityMainBinding.llMainTabHome, main.activityMainBinding.llMainTabDynamic,
                main.activityMainBinding.llMainTabMsg, main.activityMainBinding.llMainTabMine};
        Class<?>[] screens = {HomeFragment.class, DynamicFragment.class, ChatListFragment.class, MineFragment.class};
        // Goes from the last tab to the first: the pager starts on tab 0, so clicking Home first
        // would change nothing and prove nothing. In reverse order, each click moves the pager
        // (0→3, 3→2, 2→1, 1→0).
        for (int i = tabs.length - 1; i >= 0; i--) {
            tabs[i].performClick();
            // A copy of i that the lambda can capture.
            int tab = i;
            await("tab " + i, () -> main.activityMainBinding.viewPager.getCurrentItem() == tab && shown(main, screens[tab]));
            // MainActivity records the chosen tab in a static field as well as in the pager; both
            // must agree.
            assertEquals(i, MainActivity.homeTab);
        }
    }

    @Test
    public void aUserLinkOpensThatUsersProfileOnceMainIsUp() throws Exception {
        // A web link that opened the app is handled by MainActivity
        grantStartupPermissions();
        // Logs the other account in only to learn its uid. The user stored on the next line is the
        // one the app runs as.
        long other = loginWithProfile("600100201").getUid();
        User.saveUserInfo(loginWithProfile("600100200"));
        // the browser hands the tapped link to the app whose manifest takes it
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://api.app-host.example/open?action=user&param=" + other))
                .addCategory(Intent.CATEGORY_BROWSABLE);
        // Asks the package manager which activity takes the link, so the test follows the
        // manifest's filters rather than naming a class.
        ActivityInfo taker = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0).activityInfo;
        // setClassName makes the intent explicit for the activity resolved above.
        Activity main = next(start(link.setClassName(taker.packageName, taker.name)));
        assertEquals(MainActivity.class, main.getClass());
        UserCenterActivity profile = (UserCenterActivity) next(main);
        assertEquals(other, profile.uid);
        // the profile's request went to the backend and its answer reached the screen
        await("the profile", () -> String.valueOf(other).equals(profile.userCenterBinding.tvUsercenterId.getText().toString()));
    }

    /**
     * A fragment counts only when it is of the given class, resumed, and has a view that is
     * actually shown.
     */
    private static boolean shown(MainActivity main, Class<?> screen) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (screen.isInstance(f) && f.isResumed() && f.getView() != null && f.getView().isShown()) return true;
        }
        return false;
    }
}

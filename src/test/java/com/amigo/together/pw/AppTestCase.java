package com.amigo.together.pw;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.shadows.ShadowMediaPlayer;

import app.auth.network.AuthService;
import app.network.ApiClient;
import backend.StandInServer;
import com.amigo.together.pw.host.AppHost;
import com.google.protobuf.Any;
import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.usercenter.UserCenterActivity;
import com.solrilix.dralerel.SplashActivity;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;
import common.Common;
import dralerel_user.Login;

/**
 * The app as it starts: DralerelApplication from the manifest, its requests going to the stand-in backend on
 * this machine, on the phone the start command's host plays (Google Play services on it). Each test is one process
 * start of the app.
 */
@RunWith(AppTestCase.NewProcess.class)
@Config(shadows = AppHost.PlayServices.class)
public abstract class AppTestCase {

    /**
     * Each test is a new process: a class loader of its own, so the app's static state (the login, the IM, the
     * set-once DralerelApplication.instance) starts empty. The backend lives outside the app, in the test's JVM.
     */
    public static class NewProcess extends RobolectricTestRunner {
        private static int processes;

        public NewProcess(Class<?> testClass) throws InitializationError {
            super(testClass);
        }

        @Override
        protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
            return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                    .doNotAcquirePackage("backend").doNotAcquireClass("process" + ++processes).build();
        }
    }

    @BeforeClass
    public static void startBackend() {
        // before the application is created: SdkInitializer reads the base URL setting then
        StandInServer.startForApp();
    }

    @Before
    public void knownMedia() {
        // Robolectric plays no media: every clip the app opens (the login page's welcome clip) is a second long
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    /**
     * Logs in by phone through the app's own requests to the stand-in backend, completes the profile as the
     * first-login screen does, and returns the login answer of the next login (the one a returning user has).
     */
    protected static Login.LoginResq loginWithProfile(String mobile) throws Exception {
        AuthService.AuthApi auth = DraleRelHttp.getInstance().httpService(AuthService.AuthApi.class);
        DralerelRequest request = new DralerelRequest();
        Login.LoginResq first = phoneLogin(auth, request, mobile);
        User.saveUserInfo(first);
        fillProfile();
        return phoneLogin(auth, request, mobile);
    }

    /** The logged-in user's first profile, saved as the first-login screen saves it. */
    protected static void fillProfile() {
        ApiClient.getInstance().service.saveProfile(new DralerelRequest().getCommonRequest(Any.pack(dralerel_user.User.ProfileSaveReq
                .newBuilder().setName("Ana").setGender(1).setBirthday("2000-01-01").build())).build()).blockingFirst();
    }

    /** A user with a saved profile starts the app from the launcher: the main screen. */
    protected static MainActivity loggedIn(String mobile) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
        User.saveUserInfo(loginWithProfile(mobile));
        return (MainActivity) next(launch());
    }

    private static Login.LoginResq phoneLogin(AuthService.AuthApi auth, DralerelRequest request, String mobile)
            throws Exception {
        auth.requestPhoneCode(request.getCommonRequest(Any.pack(Login.PhoneCodeReq.newBuilder()
                .setMobileCountry("34").setMobile(mobile).build())).build()).blockingFirst();
        Login.BindPhoneReq login = Login.BindPhoneReq.newBuilder().setMobileCountry("34").setMobile(mobile)
                .setCode(StandInServer.forApp().sentCode("34", mobile)).build();
        Common.Response answer = auth.loginByPhone(request.getCommonRequest(Any.pack(login)).build()).blockingFirst();
        return Login.LoginResq.parseFrom(answer.getData().getValue());
    }

    /** Runs the main looper, letting background work (requests, IM) go on, until the condition holds. */
    protected static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting for " + what);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Opens uid's profile as a card, a post or a chat does, and waits for the server's answer to show. */
    protected static UserCenterActivity profile(MainActivity main, long uid) throws Exception {
        UserCenterActivity.start(main, uid, "home");
        UserCenterActivity profile = (UserCenterActivity) next(main);
        await("the profile of " + uid, () -> profile.userHome != null);
        return profile;
    }

    /** Starts the manifest's launcher, as the home screen does. */
    protected static Activity launch() throws Exception {
        return start(launcherIntent());
    }

    protected static Intent launcherIntent() {
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
    }

    protected static Activity start(Intent intent) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The activity that `from` started next (waiting for it), now created and shown. */
    protected static Activity next(Activity from) throws Exception {
        Intent[] started = new Intent[1];
        await("an activity started from " + from.getClass().getSimpleName(), () -> {
            started[0] = shadowOf(from).getNextStartedActivity();
            if (started[0] == null) started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started[0] != null;
        });
        assertNotNull(started[0].getComponent());
        return start(started[0]);
    }
}

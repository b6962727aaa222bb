package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.solrilix.dralerel.h5page.CommonConfigs;
import app.dialog.DatePickerDialog;
import app.login.PrivacyPolicySpan;
import app.ui.dialog.BannedDialog;
import backend.StandInServer;
import com.amigo.together.pw.host.AppHost;
import com.solrilix.dralerel.SplashActivity;
import com.solrilix.dralerel.h5page.CommonWebviewActivity;
import com.solrilix.dralerel.login.LoginActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.mine.ui.AreaCodeActivity;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.solrilix.dralerel.mine.ui.MobileNumberActivity;
import com.solrilix.dralerel.mine.ui.NewCertificationActivity;
import com.solrilix.dralerel.mine.ui.RealCameraActivity;
import com.solrilix.dralerel.mine.ui.UserInfoEditActivity;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Logging in from the launcher's login page, and the first profile. */
public class LoginTest extends AppTestCase {

    private static LoginActivity loginPage() throws Exception {
        // The permissions the splash screen declares for start-up are granted before the launch,
        // so the launch runs with them already held and next(launch()) can be cast straight to the
        // login page.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
        return (LoginActivity) next(launch());
    }

    private static MobileNumberActivity numberPage() throws Exception {
        LoginActivity login = loginPage();
        // The login page's mobile-number entry opens the number page, which next(login) then
        // returns.
        login.binding.loginMobileNumber.performClick();
        return (MobileNumberActivity) next(login);
    }

    /** Login page > "mobile number", a Spanish number, Next: the code entry shows. */
    private static MobileNumberActivity codeSentTo(String mobile) throws Exception {
        MobileNumberActivity page = numberPage();
        // The calling-code field is filled directly with "+34", so the area-code list is never
        // opened here. typeCode and the server lookups use the same country as "34", without the
        // plus.
        page.binding.mobileNumberNum.setText("+34");
        page.binding.mobileNumberEdit.setText(mobile);
        page.binding.mobileNumberNext.performClick();
        // Sending the number is asynchronous. The code field becomes visible only once the request
        // has been answered, so callers can type the code as soon as this returns.
        await("the code entry", () -> page.binding.mobileVerificationCode.getVisibility() == View.VISIBLE);
        return page;
    }

    private static void typeCode(MobileNumberActivity page, String mobile) {
        page.binding.mobileVerificationCode.getChild().setText(StandInServer.forApp().sentCode("34", mobile));
    }

    @Test // A returning user
    public void aUserWithAProfileLogsInWithPhoneAndSmsCodeAndLandsOnMain() throws Exception {
        loginWithProfile("600100301");
        // Clearing the stored user here means the phone login below has to fetch the profile
        // again. The name check at the end then proves it came from the server, not from memory.
        User.getInstance().clear(); // logged out since
        MobileNumberActivity page = codeSentTo("600100301");
        typeCode(page, "600100301");
        // The number already has a profile, so a correct code must lead straight to Main rather
        // than to the first-profile page.
        assertEquals(MainActivity.class, next(page).getClass());
        assertTrue(User.getInstance().isLogin());
        assertEquals("Ana", User.getInstance().getName());
    }

    @Test // A new number, then the first profile
    public void aNewUserCompletesTheFirstProfileWhichTheServerKeeps() throws Exception {
        MobileNumberActivity page = codeSentTo("600100302");
        typeCode(page, "600100302");
        // The number has never been used, so a correct code opens the first-profile edit page
        // instead of Main.
        UserInfoEditActivity edit = (UserInfoEditActivity) next(page);

        // the avatar, picked from the gallery
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        Robolectric.setupContentProvider(Gallery.class, "gallery");
        edit.userInfoEditBinding.userInfoHead.performClick();
        // The click's work is posted to the main looper. Idling it runs that work, so the pick
        // intent is already recorded when it is read on the next line.
        shadowOf(RuntimeEnvironment.getApplication().getMainLooper()).idle();
        Intent pick = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://gallery/1");
        // The shadow resolver answers reads of the photo uri with this stream over the freshly
        // written square, so the page reads real PNG bytes.
        shadowOf(edit.getContentResolver()).registerInputStream(photo, new FileInputStream(Gallery.picture()));
        // Delivers the picker's answer as if the gallery had returned the photo uri, matched to
        // the request through the pick intent.
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        await("the avatar", () -> edit.photoPath != null);

        edit.userInfoEditBinding.userInfoName.setText("Lucia");
        edit.userInfoEditBinding.userInfoBirthday.performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so (2001, 4, 20) is 20 May 2001, which is why the
        // birthday is later expected as "2001-05-20".
        date.datePicker.updateDate(2001, 4, 20);
        date.okButton.performClick();
        edit.userInfoEditBinding.maleText.performClick();
        edit.userInfoEditBinding.userInfoNext.performClick();
        // Pressing Next brings up a confirm dialog, and its confirm button is what actually
        // submits the profile.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();

        MainActivity main = (MainActivity) next(edit);
        // read back: the main screen's profile request brings what the server kept
        await("the saved profile", () -> "Lucia".equals(User.getInstance().getName()));
        assertEquals("2001-05-20", User.getInstance().getBirthday());
        assertEquals(1, User.getInstance().getGender());
        // The avatar URL the server returned must really be served, with HTTP 200. This proves the
        // upload reached the server and not just a local path.
        HttpURLConnection avatar = (HttpURLConnection) new URL(User.getInstance().getAvatar()).openConnection();
        assertEquals(200, avatar.getResponseCode());
        assertFalse(main.isFinishing());
    }

    @Test // The server refuses a wrong code
    public void aWrongCodeFailsTheLoginAndEmptiesTheCodeEntry() throws Exception {
        MobileNumberActivity page = codeSentTo("600100303");
        String right = StandInServer.forApp().sentCode("34", "600100303");
        // Picks a code that cannot be the right one: if the sent code happens to be "000000" it
        // types "111111", otherwise "000000".
        page.binding.mobileVerificationCode.getChild().setText(right.equals("000000") ? "111111" : "000000");
        await("the failure", () -> page.getString(R.string.login_fail).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("", page.binding.mobileVerificationCode.getChild().getText().toString());
        assertFalse(User.getInstance().isLogin());
        // No screen may have been started after a failed login, so the page stays on the code
        // entry.
        assertTrue(shadowOf(page).getNextStartedActivity() == null);
    }

    @Test
    public void aBlockedAccountIsToldSoAndSentBackToLogin() throws Exception {
        // The profile is saved as the stored login, so the launch below goes to Main as this user
        // rather than to the login page.
        User.saveUserInfo(loginWithProfile("600100304"));
        // A ban ending 86,400,000 ms (one day) from now, so it is still in force when the app
        // starts and asks the server.
        StandInServer.forApp().block(User.getInstance().getUid(), System.currentTimeMillis() + 86_400_000L);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
        MainActivity main = (MainActivity) next(launch());
        // A one-element array lets the lambda passed to await hand back the dialog it found,
        // because a lambda can only capture an effectively final local.
        BannedDialog[] shown = new BannedDialog[1];
        await("the ban notice", () -> (shown[0] = bannedDialog()) != null);
        assertEquals(main.getString(R.string.account_block), shown[0].binding.atvBanTitle.getText().toString());
        assertFalse(User.getInstance().isLogin());
        // nothing of the start-up (the sign-in popup, the task hint) opens over it, a second on
        long later = System.currentTimeMillis() + 1000;
        // Waits on the wall clock rather than the looper, so delayed start-up work posted to the
        // main looper has a second in which await can run it.
        await("a second", () -> System.currentTimeMillis() > later);
        // No DialogFragment may be attached to Main's fragment manager while the ban notice is up.
        assertTrue(main.getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof DialogFragment));
        shown[0].binding.atvBanSubmit.performClick();
        // Confirming the ban notice must take the user out of Main and back to the login page.
        assertEquals(LoginActivity.class, next(main).getClass());
    }

    @Test // A ban ends at its time
    public void aBanThatHasRunOutLetsTheUserLogInAgain() throws Exception {
        // The ban ends 100 ms after it is set. Sleeping 200 ms guarantees it has run out before
        // the phone login starts.
        StandInServer.forApp().block(loginWithProfile("600100306").getUid(), java.time.Instant.now().toEpochMilli() + 100);
        Thread.sleep(200);
        MobileNumberActivity page = codeSentTo("600100306");
        typeCode(page, "600100306");
        assertEquals(MainActivity.class, next(page).getClass());
        assertTrue(User.getInstance().isLogin());
    }

    /**
     * Walks every dialog Robolectric has seen shown and returns the first ban notice that is still
     * showing. It returns null when there is none, which keeps await polling.
     */
    private static BannedDialog bannedDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d instanceof BannedDialog && d.isShowing()) return (BannedDialog) d;
        }
        return null;
    }

    /**
     * Login page ▸ Google: Google's sign-in screen asks the phone's Play services for the account, which answer with
     * this one; the screen that follows.
     */
    private static Activity googleSignIn(LoginActivity login, String account) throws Exception {
        // The Google button opens an intermediate sign-in screen, taken here as the hub, which in
        // turn starts the sign-in request.
        login.findViewById(R.id.google_login).performClick();
        Activity hub = next(login);
        Intent asked = shadowOf(hub).getNextStartedActivity();
        // Answers the hub's request as a successful sign-in carrying the account built by
        // AppHost.googleAccount under the "signInAccount" extra.
        shadowOf(hub).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("signInAccount", AppHost.googleAccount(account)));
        // The hub finishes once it has handled the answer, and its result code and data are only
        // final from that point.
        await("Google's answer", hub::isFinishing);
        // Robolectric does not pass a finished activity's result to the one that started it. The
        // hub's own intent identifies the original request, so the login page receives the hub's
        // result code and data through it.
        shadowOf(login).receiveResult(hub.getIntent(), shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        return next(login);
    }

    @Test // A new Google account gets the first profile; once it has one, it logs in to Main
    public void aGoogleAccountSignsUpThroughTheGoogleButtonAndLaterLogsInToMain() throws Exception {
        UserInfoEditActivity edit = (UserInfoEditActivity) googleSignIn(loginPage(), "lucia.g");
        // On this path the first-profile page is opened with fromSource 2.
        assertEquals(2, edit.fromSource);
        long uid = User.getInstance().getUid();
        // The uid is taken before the profile is filled, so the later check shows the second
        // Google sign-in reaches this same account.
        fillProfile();
        User.getInstance().clear(); // logged out since
        // The second sign-in with the same account finds the profile, so the screen that follows
        // is Main instead of the edit page.
        assertEquals(MainActivity.class, googleSignIn(loginPage(), "lucia.g").getClass());
        assertEquals(uid, User.getInstance().getUid());
    }

    @Test // Opened as the profile save opens it for a woman; from the point the camera screen hands the selfie back
    public void aWomanSendsASelfieForTheIdentityCheckWhichTheServerKeeps() throws Exception {
        User.saveUserInfo(loginWithProfile("600100305"));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        // The check page is started directly, in the way the profile save starts it, rather than
        // reached through the first-profile flow.
        NewCertificationActivity check = (NewCertificationActivity) start(
                new Intent(RuntimeEnvironment.getApplication(), NewCertificationActivity.class));
        check.binding.certificationAddPhoto.performClick();
        Intent camera = shadowOf(check).getNextStartedActivity();
        assertEquals(RealCameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera screen's result is faked as an "imagePath" extra pointing at the generated
        // square, as if a selfie had been taken and saved there.
        shadowOf(check).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("imagePath", Gallery.picture().getPath()));
        await("the selfie", () -> !check.getPhotoPath().isEmpty());
        check.binding.certificationOk.performClick();
        assertEquals(MainActivity.class, next(check).getClass());
        // read back: the main screen's profile request brings the check the server keeps
        await("the check on the server", () -> User.getInstance().getIdentStatusSrc() != null
                && User.getInstance().getIdentStatusSrc().startsWith("http"));
        // After the upload, the server reports identity status 1 in the profile that Main
        // requests.
        assertEquals(1, User.getInstance().getIdentStatus());
    }

    @Test
    public void aCountryFoundInTheCodeListGivesItsCallingCodeToTheNumber() throws Exception {
        MobileNumberActivity page = numberPage();
        page.binding.mobileNumberNum.performClick();
        AreaCodeActivity list = (AreaCodeActivity) next(page);
        // a touch on the side bar's S ("#", then A to Z) moves the list to the countries under S
        View bar = list.binding.letterView;
        // The bar holds 27 entries, "#" followed by A to Z, so S is entry 19 counting from zero.
        // Its centre lies 19.5/27 of the way down, and the touch lands there in the bar's
        // horizontal middle.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                bar.getWidth() / 2f, bar.getHeight() * 19.5f / 27, 0));
        LinearLayoutManager rows = (LinearLayoutManager) list.binding.contactList.getLayoutManager();
        // findFirstVisibleItemPosition gives -1 before the list has laid out any row. Math.max
        // keeps the section lookup at position 0 until then.
        await("the S group", () -> "S".equals(list.azAdapter.getSectionLetter(Math.max(0, rows.findFirstVisibleItemPosition()))));
        list.binding.areaCodeSearch.setText("Spain");
        // The fuzzy-search list is a separate RecyclerView. Exactly one child means "Spain" has
        // narrowed it to a single country.
        await("the match", () -> list.binding.recyclerFuzzySearchList.getChildCount() == 1);
        list.binding.recyclerFuzzySearchList.getChildAt(0).findViewById(R.id.contact).performClick();
        assertTrue(list.isFinishing());
        // The list's result is passed back to the number page by hand, through the list's own
        // intent, so the page can fill in the chosen calling code.
        shadowOf(page).receiveResult(list.getIntent(), shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
        assertEquals("+34", page.binding.mobileNumberNum.getText().toString());
    }

    @Test
    public void thePrivacyLinkOpensThePrivacyPage() throws Exception {
        LoginActivity login = loginPage();
        Spanned text = (Spanned) login.binding.agreementTv.getText();
        // Exactly one privacy-policy span is expected in the agreement text, and its onClick is
        // called directly instead of simulating a touch on the text.
        ClickableSpan[] links = text.getSpans(0, text.length(), PrivacyPolicySpan.class);
        assertEquals(1, links.length);
        links[0].onClick(login.binding.agreementTv);
        CommonWebviewActivity page = (CommonWebviewActivity) next(login);
        assertEquals(CommonConfigs.INSTANCE.getAGREEMENT_INTIMACY_URL(),
                shadowOf(webView(page.getWindow().getDecorView())).getLastLoadedUrl());
    }

    /**
     * Depth-first search of the view tree from the decor view. It returns the first WebView in
     * child order, or null if none exists.
     */
    private static WebView webView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = webView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    /** The phone's gallery: one picture, a solid square. */
    public static class Gallery extends ContentProvider {
        /**
         * Writes a 64 by 64 single-colour PNG to the cache directory on each call, replacing the
         * previous file, and returns that file. Any write failure becomes an
         * IllegalStateException, so callers need not handle checked exceptions.
         */
        static File picture() {
            try {
                File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "square.png");
                BufferedImage image = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) image.setRGB(x, y, 0x3366CC);
                ImageIO.write(image, "png", f);
                return f;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            // The two columns are those of OpenableColumns, display name and size, which is what a
            // client asks for when it needs a picked file's name and length.
            MatrixCursor c = new MatrixCursor(new String[]{"_display_name", "_size"});
            // Every query answers with this one row, whatever the uri or selection. The size is
            // the byte length of a freshly written picture.
            c.addRow(new Object[]{"square.png", picture().length()});
            return c;
        }

        @Override
        public String getType(Uri uri) {
            // Every uri is reported as a PNG image, the same type the picture file is written in.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // a new picture (the camera's) is kept where it was asked for
            return uri;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            // Nothing is ever removed, so zero rows are reported.
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            // Nothing is ever changed, so zero rows are reported.
            return 0;
        }
    }
}

package com.amigo.together.pw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solrilix.dralerel.SplashActivity;
import com.solrilix.dralerel.login.LoginActivity;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.ui.MainActivity;
import com.solrilix.dralerel.main.ui.MineFragment;
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;
import com.solrilix.dralerel.mine.ui.MyGradeActivity;
import com.solrilix.dralerel.mine.ui.PrivacySettingActivity;
import com.solrilix.dralerel.mine.ui.SettingsActivity;
import com.solrilix.dralerel.mine.ui.SignActivity;
import com.solrilix.dralerel.dialog.ShowQuestionDialog;
import app.ui.dialog.EditQuestionDialog;
import com.solrilix.dralerel.usercenter.UserCenterActivity;

import androidx.recyclerview.widget.RecyclerView;

import com.solrilix.dralerel.mine.adapter.AttentionAdapter;
import com.solrilix.dralerel.mine.adapter.BlackAdapter;
import com.solrilix.dralerel.mine.ui.ChargeSettingsActivity;
import com.solrilix.dralerel.mine.ui.ContactActivity;
import com.solrilix.dralerel.mine.ui.fragment.AttentionFragment;
import com.solrilix.dralerel.mine.ui.fragment.FansFragment;
import com.solrilix.dralerel.mine.adapter.FansAdapter;
import app.dynamic.service.DynamicServiceHolder;
import dralerel_im.FriendsApp;
import com.solrilix.dralerel.mine.ui.AboutActivity;
import com.solrilix.dralerel.mine.ui.BlackActivity;
import com.solrilix.dralerel.mine.ui.DebugInfoActivity;
import com.solrilix.dralerel.mine.ui.LanguageSettingActivity;

import java.io.File;
import java.nio.file.Files;

import app.util2.LanguageUtils;
import com.solrilix.dralerel.mine.ui.CertificationCenterActivity;
import com.solrilix.dralerel.mine.ui.RealCameraActivity;
import com.solrilix.dralerel.mine.ui.AvatarFailedActivity;
import app.record.RecordPresenter;
import com.solrilix.dralerel.mine.record.MoodRecordView;
import com.solrilix.dralerel.mine.ui.MeetFriendActivity;
import java.io.FileOutputStream;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import com.solrilix.dralerel.mine.ui.AlbumActivity;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import mine.view.widget.BottomOptionsPopup;
import org.robolectric.Robolectric;
import app.auth.network.AuthService;
import app.network.ApiClient;
import backend.StandInServer;
import com.google.protobuf.Any;
import com.solrilix.base.network.DraleRelHttp;
import com.solrilix.dralerel.mine.ui.BindPhoneActivity;
import com.solrilix.dralerel.utils.intercepter.DralerelRequest;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mine tab and settings, from the launcher. */
public class MineTest extends AppTestCase {

    /** Main ▸ Mine: the tab's fragment once it is resumed. */
    private static MineFragment mine(MainActivity main) throws Exception {
        // The tab's fragment is created or resumed after the click, so it is looked up inside
        // await rather than right away.
        main.activityMainBinding.llMainTabMine.performClick();
        MineFragment[] mine = new MineFragment[1];
        await("the mine tab", () -> {
            // Every fragment of Main is scanned, and only a resumed MineFragment counts. Its view
            // is then ready for findViewById in the callers.
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment && f.isResumed()) mine[0] = (MineFragment) f;
            return mine[0] != null;
        });
        return mine[0];
    }

    private static SettingsActivity settings(MainActivity main) throws Exception {
        mine(main).getView().findViewById(R.id.mine_settings).performClick();
        // Settings is reached through the Mine tab's settings entry, so this also brings the Mine
        // tab to the front first.
        return (SettingsActivity) next(main);
    }

    /** My own profile as the server keeps it. */
    private static UserCenterActivity myProfile(Activity from) throws Exception {
        // Opening the profile screen with the signed-in user's own uid makes it load that profile
        // from the server.
        UserCenterActivity.start(from, User.getInstance().getUid(), "home");
        UserCenterActivity profile = (UserCenterActivity) next(from);
        // userHome is the loaded profile answer. It stays null until the server replies, so
        // polling it makes every later read come from the server.
        await("my profile", () -> profile.userHome != null);
        return profile;
    }

    @Test
    public void theMineTabShowsMyUidAndCopyingItPutsItOnTheClipboard() throws Exception {
        MainActivity main = loggedIn("600100801");
        MineFragment mine = mine(main);
        String uid = String.valueOf(User.getInstance().getUid());
        // The uid label is expected as "UID:" plus the number, while the clipboard gets the bare
        // number.
        assertEquals("UID:" + uid, ((TextView) mine.getView().findViewById(R.id.mine_user_id)).getText().toString());
        mine.getView().findViewById(R.id.mine_id_copy).performClick();
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(uid, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.uid_copy_succ), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void myOwnProfileOffersTheVerificationIHaveNotDoneYet() throws Exception {
        // Mine ▸ avatar ▸ my profile, not yet verified
        MainActivity main = loggedIn("600100823");
        UserCenterActivity me = myProfile(main);
        // With no verification done, the verification block shows its call to action. The follow
        // button is hidden because this is the user's own profile.
        assertEquals(android.view.View.VISIBLE, me.userCenterBinding.llVerification.getVisibility());
        assertEquals(me.getString(R.string.go_vertif_info), me.userCenterBinding.tvVerificationAction.getText().toString());
        assertEquals(android.view.View.GONE, me.userCenterBinding.llUsercenterFollow.getVisibility());
    }

    /** Mine ▸ avatar ▸ my profile ▸ edit. */
    private static ModifyInfoActivity modifyInfo(MainActivity main) throws Exception {
        mine(main).getView().findViewById(R.id.mine_user_info).performClick();
        UserCenterActivity profile = (UserCenterActivity) next(main);
        await("my profile", () -> profile.userHome != null);
        // On the user's own profile the title bar's right button leads to the edit page.
        profile.userCenterBinding.ivTitleBarRight.performClick();
        return (ModifyInfoActivity) next(profile);
    }

    @Test
    public void aNicknameTypedOnTheEditPageIsSavedByTheServer() throws Exception {
        // Mine ▸ avatar ▸ my profile ▸ edit ▸ name ▸ done
        MainActivity main = loggedIn("600100820");
        ModifyInfoActivity modify = modifyInfo(main);
        modify.binding.modifyNameTv.setText("Bea");
        // Saving happens on the keyboard's Done action, not on losing focus, so the editor action
        // is fired directly.
        modify.binding.modifyNameTv.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        await("the save", () -> modify.getString(R.string.modified_s).equals(ShadowToast.getTextOfLatestToast()));
        // The edit page's title follows the saved name once the save succeeds.
        assertEquals("Bea", modify.binding.titleTextTv.getText().toString());
        assertEquals("Bea", myProfile(main).userHome.getName());
    }

    @Test
    public void aQuestionAnsweredOnTheEditPageIsKeptByTheServerUntilDeleted() throws Exception {
        // Edit ▸ add question ▸ pick one ▸ answer ▸ done; then the answer's close button
        MainActivity main = loggedIn("600100821");
        ModifyInfoActivity modify = modifyInfo(main);
        android.view.ViewGroup rows = modify.binding.layoutShowQuestion;
        // Before any answer exists, the question area holds a single row, which opens the question
        // picker.
        await("the add-question row", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        ShowQuestionDialog pick = (ShowQuestionDialog) ShadowDialog.getLatestDialog();
        await("the questions", () -> pick.adapter.getQuestions().size() > 0);
        RecyclerView list = pick.findViewById(R.id.atv_show_question_list);
        // A RecyclerView has no view holders until it has been measured and laid out, and this
        // pass is done by hand so row 0 can be found.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        // The first offered question is kept so its id can be matched against what the server
        // stores.
        dralerel_user.User.Question q = pick.adapter.getQuestions().get(0);
        ((ShowQuestionDialog.ShowQuestionItem) list.findViewHolderForAdapterPosition(0)).getBinding().answerText.performClick();
        EditQuestionDialog edit = (EditQuestionDialog) ShadowDialog.getLatestDialog();
        edit.binding.inputEdit.setText("Tacos");
        edit.binding.doneText.performClick();
        await("the answer saved", () -> modify.getString(R.string.add_question_s).equals(ShadowToast.getTextOfLatestToast()));
        java.util.List<dralerel_user.User.Question> mine = myProfile(main).userHome.getQuestionsList();
        // The server keeps the answered question under the same id that was picked.
        assertEquals(q.getId(), mine.get(0).getId());
        assertEquals("Tacos", mine.get(0).getAnswer());
        // The picker closes once the answer has been saved.
        assertFalse(pick.isShowing());
        // the answer and the add entry below it, not over it
        await("the rows stacked", () -> rows.getChildCount() == 2 && rows.getChildAt(0).getHeight() > 0
                && rows.getChildAt(1).getTop() >= rows.getChildAt(0).getBottom());

        rows.getChildAt(0).findViewById(R.id.atv_item_show_question_close).performClick();
        // After the close button, a single row is left again and it carries a tag.
        await("the answer deleted", () -> rows.getChildCount() == 1 && rows.getChildAt(0).getTag() != null);
        assertTrue(myProfile(main).userHome.getQuestionsList().isEmpty());
    }

    @Test
    public void aSavedSignatureIsKeptByTheServer() throws Exception {
        // Mine ▸ avatar ▸ my profile ▸ edit ▸ about me ▸ save
        MainActivity main = loggedIn("600100805");
        ModifyInfoActivity modify = modifyInfo(main);
        modify.binding.modifyInfoAboutMeTv.performClick();
        SignActivity sign = (SignActivity) next(modify);
        sign.signBinding.signContent.setText("I like hiking");
        sign.signBinding.signSaveOk.performClick();
        await("the save", sign::isFinishing);
        // The signature comes back from the server as an object whose content holds the saved
        // text.
        assertEquals("I like hiking", myProfile(main).userHome.getSignature().getContent());
    }

    @Test
    public void unfollowingFromMyFollowingListIsKeptByTheServer() throws Exception {
        // A user followed from their profile, then Mine ▸ following ▸ unfollow
        long other = loginWithProfile("600100811").getUid();
        MainActivity main = loggedIn("600100810");
        UserCenterActivity.start(main, other, "home");
        UserCenterActivity profile = (UserCenterActivity) next(main);
        await("the profile", () -> profile.userHome != null);
        profile.userCenterBinding.llUsercenterFollow.performClick();
        // The follow button hides once the follow succeeds, which is the signal that the server
        // accepted it.
        await("the follow", () -> profile.userCenterBinding.llUsercenterFollow.getVisibility() == android.view.View.GONE);

        mine(main).getView().findViewById(R.id.mine_attention).performClick();
        ContactActivity contact = (ContactActivity) next(main);
        AttentionAdapter.AttentionHolder[] row = new AttentionAdapter.AttentionHolder[1];
        // The following tab's list is searched on every poll, and it is laid out by hand so that
        // row 0's holder exists once the server's page has arrived.
        await("the followed user's row", () -> {
            for (Fragment f : contact.getSupportFragmentManager().getFragments()) {
                if (!(f instanceof AttentionFragment) || f.getView() == null) continue;
                RecyclerView list = f.getView().findViewById(R.id.info_list);
                list.measure(0, 0);
                list.layout(0, 0, 480, 800);
                row[0] = (AttentionAdapter.AttentionHolder) list.findViewHolderForAdapterPosition(0);
            }
            return row[0] != null;
        });
        // The row must belong to the user just followed, so the button pressed next unfollows that
        // user.
        assertEquals(other, row[0].userInfo.getUid());
        row[0].followButton.performClick();
        await("the unfollow", () -> contact.getString(R.string.un_following_s).equals(ShadowToast.getTextOfLatestToast()));
        UserCenterActivity.start(main, other, "home");
        UserCenterActivity again = (UserCenterActivity) next(main);
        await("the profile", () -> again.userHome != null);
        // A freshly opened profile of the other user is used, so the follow state comes from the
        // server and not from the earlier screen.
        assertFalse(again.userHome.getAlreadyFollow());
    }

    private static void follow(MainActivity main, long uid) throws Exception {
        UserCenterActivity profile = profile(main, uid);
        profile.userCenterBinding.llUsercenterFollow.performClick();
        await("the follow", () -> profile.userCenterBinding.llUsercenterFollow.getVisibility() == android.view.View.GONE);
    }

    @Test
    public void theFollowingTabOpenedAgainListsEveryoneIFollowFromTheTop() throws Exception {
        // The tab reloads page 1 on each return, with the cursor of its last answer
        long first = loginWithProfile("600100830").getUid(), second = loginWithProfile("600100831").getUid();
        MainActivity main = loggedIn("600100832");
        follow(main, first);
        mine(main).getView().findViewById(R.id.mine_attention).performClick();
        ContactActivity contact = (ContactActivity) next(main);
        RecyclerView[] list = new RecyclerView[1];
        await("the following tab's answer", () -> {
            for (Fragment f : contact.getSupportFragmentManager().getFragments()) {
                if (f instanceof AttentionFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.info_list);
            }
            return list[0] != null && list[0].getAdapter().getItemCount() == 1;
        });
        follow(main, second);
        // Moving the pager away and back returns to the following tab, and that return is what
        // makes the tab reload its first page.
        contact.binding.contactPage.setCurrentItem(0);
        contact.binding.contactPage.setCurrentItem(1);
        // Both followed users must appear. A reload that reused the last cursor would leave out
        // the first one.
        await("both followed users", () -> list[0].getAdapter().getItemCount() == 2);
    }

    @Test
    public void aFanFollowedBackFromMyFansListStaysFollowedWhenTheRowIsBoundAgain() throws Exception {
        // A fan follows me, then Mine ▸ fans ▸ follow back; the row scrolled off and back is bound again
        long me = loginWithProfile("600100851").getUid();
        // Becomes the fan for a moment, so the follow request below is sent on that account's
        // behalf.
        User.saveUserInfo(loginWithProfile("600100850"));
        // The follow is sent through the app's own HTTP service with a common request wrapping a
        // packed FollowReq for the uid being followed. blockingFirst waits for the answer before
        // the viewer logs in.
        DraleRelHttp.getInstance().httpService(DynamicServiceHolder.IDynamicService.class).follow(new DralerelRequest()
                .getCommonRequest(Any.pack(FriendsApp.FollowReq.newBuilder().setUid(me).build())).build()).blockingFirst();
        MainActivity main = loggedIn("600100851");
        mine(main).getView().findViewById(R.id.mine_fans).performClick();
        ContactActivity contact = (ContactActivity) next(main);
        RecyclerView[] list = new RecyclerView[1];
        FansAdapter.FansViewHolder[] row = new FansAdapter.FansViewHolder[1];
        await("the fan's row", () -> {
            for (Fragment f : contact.getSupportFragmentManager().getFragments()) {
                if (f instanceof FansFragment && f.getView() != null) list[0] = f.getView().findViewById(R.id.info_list);
            }
            if (list[0] == null) return false;
            list[0].measure(0, 0);
            list[0].layout(0, 0, 480, 800);
            row[0] = (FansAdapter.FansViewHolder) list[0].findViewHolderForAdapterPosition(0);
            return row[0] != null;
        });
        // Before following back, the fan's row offers the follow action.
        assertEquals(contact.getString(R.string.admire), row[0].followView.getText().toString());
        row[0].followView.performClick();
        await("the follow", () -> contact.getString(R.string.following_s).equals(ShadowToast.getTextOfLatestToast()));
        // Marks row 0 as changed and lays the list out again, so the adapter binds the row anew.
        // The holder fetched next shows what a rebind displays.
        list[0].getAdapter().notifyItemChanged(0);
        list[0].measure(0, 0);
        list[0].layout(0, 0, 480, 800);
        FansAdapter.FansViewHolder again = (FansAdapter.FansViewHolder) list[0].findViewHolderForAdapterPosition(0);
        // After a rebind the row must still show the cancel action, so the follow-back is kept by
        // the adapter's data and not only by the clicked view.
        assertEquals(contact.getString(R.string.cancel_attention), again.followView.getText().toString());
    }

    @Test
    public void turningOffVoiceCallsIsSavedAndShownNextTime() throws Exception {
        // Settings ▸ charge settings ▸ voice switch off ▸ save
        MainActivity main = loggedIn("600100819");
        SettingsActivity settings = settings(main);
        settings.settingsBinding.setChargeSettings.performClick();
        ChargeSettingsActivity charge = (ChargeSettingsActivity) next(settings);
        // The voice switch being on is taken as the sign that the fetched settings have arrived.
        // The test relies on this account starting with voice calls on.
        await("the fetched settings", () -> charge.binding.settingsVoiceSwitch.isChecked());
        charge.binding.settingsVoiceSwitch.setChecked(false);
        // The title bar's right button saves the settings and closes the page.
        charge.titleBarBinding.rightBtn.performClick();
        await("the save", charge::isFinishing);
        assertEquals(charge.getString(R.string.modified_successfully), ShadowToast.getTextOfLatestToast());
        settings.settingsBinding.setChargeSettings.performClick();
        ChargeSettingsActivity again = (ChargeSettingsActivity) next(settings);
        // The reopened page is checked only once its voice price text is filled in, so the
        // switches reflect the fetched settings and not their defaults.
        await("the fetched settings", () -> !"".contentEquals(again.binding.settingsVoicePriceTv.getText()));
        assertFalse(again.binding.settingsVoiceSwitch.isChecked());
        // Only the voice switch was changed, so the video switch must still be on.
        assertTrue(again.binding.settingsVideoSwitch.isChecked());
    }

    @Test
    public void pickingMyEducationSavesTheOptionOnTheServer() throws Exception {
        // Mine ▸ avatar ▸ my profile ▸ edit ▸ education ▸ second option
        MainActivity main = loggedIn("600100803");
        ModifyInfoActivity modify = modifyInfo(main);
        modify.binding.modifyInfoEducation.performClick();
        // The education choices appear in a dialog holding a list. It is laid out by hand so the
        // second option's holder exists.
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rv_userinfo_content);
        options.measure(0, 0);
        options.layout(0, 0, 480, 800);
        TextView second = (TextView) options.findViewHolderForAdapterPosition(1).itemView;
        second.performClick();
        await("the save", () -> modify.getString(R.string.modified_s).equals(ShadowToast.getTextOfLatestToast()));
        // the row shows the option just saved
        assertEquals(second.getText().toString(), modify.binding.modifyEducationTv.getText().toString());
        // options are saved one-based: the second is 2, and comes back with its label
        java.util.List<dralerel_user.User.Tag> tags = myProfile(main).userHome.getTagsList();
        boolean saved = false;
        // Checks every tag and records whether any one has id 4, value 2 and the clicked label at
        // the same time.
        for (dralerel_user.User.Tag t : tags) saved |= t.getId() == 4 && t.getValue() == 2 && second.getText().toString().equals(t.getText());
        // The tag list is the failure message, so a mismatch shows what the server returned.
        assertTrue(tags.toString(), saved);
    }

    @Test
    public void theWealthLevelOnMyProfileOpensMyGradeOnItsTab() throws Exception {
        // Mine ▸ avatar ▸ my profile ▸ the wealth level
        MainActivity main = loggedIn("600100822");
        mine(main).getView().findViewById(R.id.mine_user_info).performClick();
        UserCenterActivity profile = (UserCenterActivity) next(main);
        // isShown needs the label and all its parents visible. Waiting for it together with the
        // loaded profile means the click reaches a level label that is on screen.
        await("my levels", () -> profile.userCenterBinding.tvWealthLevel.isShown() && profile.userHome != null);
        profile.userCenterBinding.tvWealthLevel.performClick();
        // The wealth level opens the grade page on its second tab, index 1.
        assertEquals(1, ((MyGradeActivity) next(profile)).binding.viewPager.getCurrentItem());
    }

    @Test
    public void turningOffShowMyLevelIsKeptByTheServer() throws Exception {
        // Settings ▸ privacy ▸ level switch
        MainActivity main = loggedIn("600100812");
        SettingsActivity settings = settings(main);
        settings.settingsBinding.setPrivacySetting.performClick();
        PrivacySettingActivity privacy = (PrivacySettingActivity) next(settings);
        // The switch's state before the change is read from the page, so the test works whichever
        // way the account starts.
        boolean shown = privacy.binding.thirdSwitch.isChecked();
        // Changing the switch alone is expected to save the policy, with no separate save button.
        privacy.binding.thirdSwitch.setChecked(!shown);
        // The display-levels value the server should report: 2 after the switch is turned off, 1
        // after it is turned on.
        int want = shown ? 2 : 1;
        // The stored user is updated once the save answers, so polling it waits for the server
        // round trip.
        await("the saved policy", () -> User.getInstance().getIsLevelShow() == !shown);
        UserCenterActivity me = myProfile(main);
        assertEquals(want, me.userHome.getDisplayLevels());
        // The gift-wall setting shares the privacy policy, and this checks that changing the level
        // switch leaves it at 1.
        assertEquals("the gift wall setting is left as it was", 1, me.userHome.getDisplayGiftsWall());
    }

    @Test
    public void unblockingAUserFromMyBlacklistIsKeptByTheServer() throws Exception {
        // A user blocked from their profile, then Settings ▸ blacklist ▸ unblock
        long other = loginWithProfile("600100814").getUid();
        MainActivity main = loggedIn("600100813");
        UserCenterActivity.start(main, other, "home");
        UserCenterActivity profile = (UserCenterActivity) next(main);
        await("the profile", () -> profile.userHome != null);
        // On another user's profile the title bar's right button opens the more-actions dialog.
        // There the block entry and then its confirmation are pressed.
        profile.userCenterBinding.ivTitleBarRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_pblack_dy_more_dialog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        await("the block", () -> profile.getString(R.string.pbalck_success).equals(ShadowToast.getTextOfLatestToast()));

        SettingsActivity settings = settings(main);
        settings.settingsBinding.setBlacklist.performClick();
        BlackActivity black = (BlackActivity) next(settings);
        RecyclerView list = black.findViewById(R.id.info_list);
        // The blacklist arrives from the server. The list is laid out again on every poll until
        // row 0 exists.
        await("the blocked user's row", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        BlackAdapter.BlackHolder row = (BlackAdapter.BlackHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(other, row.userInfo.getUid());
        row.blackButton.performClick();
        // The row's blacklisted flag turns false once the unblock has been answered.
        await("the unblock", () -> !row.blacklisted);
        assertEquals(black.getString(R.string.unbalck_success), ShadowToast.getTextOfLatestToast());
        UserCenterActivity.start(main, other, "home");
        UserCenterActivity again = (UserCenterActivity) next(main);
        await("the profile", () -> again.userHome != null);
        // The status is read from a freshly loaded profile, so it reflects what the server kept
        // after the unblock.
        assertEquals("blocked by neither, on the app's scale", 4, again.userHome.getBlacklistStatus());
    }

    @Test
    public void choosingSpanishStoresItAndRestartsMain() throws Exception {
        // Settings ▸ language ▸ Español
        MainActivity main = loggedIn("600100815");
        SettingsActivity settings = settings(main);
        settings.settingsBinding.setLanguageSetting.performClick();
        LanguageSettingActivity language = (LanguageSettingActivity) next(settings);
        // The second entry on the language page is the one this test treats as Spanish.
        language.languageBinding.secondLayout.performClick();
        // Choosing a language opens Main again, so the screen after the language page is a new
        // Main.
        Activity restarted = next(language);
        assertEquals(MainActivity.class, restarted.getClass());
        assertEquals("es", LanguageUtils.getCurrentLanguage());
        // the restarted main screen reads its words from values-es
        assertEquals("Mensajes", ((TextView) restarted.findViewById(R.id.ll_main_tab_msg)).getText().toString());
    }

    @Test
    public void clearingTheCacheDeletesTheCachedFiles() throws Exception {
        // Settings ▸ clear cache
        MainActivity main = loggedIn("600100816");
        File cached = new File(main.getCacheDir(), "old.bin");
        // A 4096-byte file in the cache directory makes sure the cache size shown before clearing
        // is not zero.
        Files.write(cached.toPath(), new byte[4096]);
        SettingsActivity settings = settings(main);
        String before = settings.settingsBinding.setCacheSizeText.getText().toString();
        settings.settingsBinding.setClearCache.performClick();
        // Deleting runs in the background, so the file's disappearance is awaited.
        await("the cleared cache", () -> !cached.exists());
        // the label shows the size again once the clearing reports back
        String empty = android.text.format.Formatter.formatFileSize(settings, 0);
        await("the new size", () -> empty.equals(settings.settingsBinding.setCacheSizeText.getText().toString()));
        // The label before clearing must differ from the zero-size text. This proves the old label
        // really showed the written file.
        assertFalse(before, empty.equals(before));
    }

    @Test
    public void fiveTapsOnTheAboutIconOpenTheDebugPageWithMyUid() throws Exception {
        // Settings ▸ about ▸ icon × 5
        MainActivity main = loggedIn("600100817");
        SettingsActivity settings = settings(main);
        settings.settingsBinding.setAboutUs.performClick();
        AboutActivity about = (AboutActivity) next(settings);
        // The debug page opens only after the fifth tap, and next(about) then finds it.
        for (int i = 0; i < 5; i++) about.binding.aboutIcon.performClick();
        DebugInfoActivity debug = (DebugInfoActivity) next(about);
        // The debug page prefills one of its inputs with the signed-in uid.
        assertEquals(String.valueOf(User.getInstance().getUid()), debug.debugInfoBinding.retryInput.getText().toString());
        // the address the stand-in server saw at the start, as the system status answer gave it
        assertEquals("127.0.0.1", debug.debugInfoBinding.tokenInput.getText().toString());
    }

    @Test
    public void signingOutReturnsToTheLoginPageWithTheStoredLoginCleared() throws Exception {
        // Settings ▸ sign out ▸ confirm
        MainActivity main = loggedIn("600100818");
        SettingsActivity settings = settings(main);
        settings.settingsBinding.setSignOut.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        // Signing out leaves settings for the login page.
        assertEquals(LoginActivity.class, next(settings).getClass());
        assertFalse(User.getInstance().isLogin());
        assertTrue(settings.isFinishing());
    }

    @Test
    public void aGoogleUserBindsAPhoneNumberWithAnSmsCodeAndCanLogInWithIt() throws Exception {
        // An account signed in with Google, Settings ▸ bind phone ▸ number ▸ code ▸ next
        AuthService.AuthApi auth = DraleRelHttp.getInstance().httpService(AuthService.AuthApi.class);
        DralerelRequest request = new DralerelRequest();
        Any google = Any.pack(dralerel_user.Login.CommonLoginReq.newBuilder().setUid("g-600100815").setToken("id-token").build());
        // The login answer's data is a packed message. Its bytes are parsed as a LoginResq and
        // stored as the signed-in user.
        User.saveUserInfo(dralerel_user.Login.LoginResq.parseFrom(auth.loginByGoogle(request.getCommonRequest(google).build())
                .blockingFirst().getData().getValue()));
        // Saving a profile with name, gender and birthday is what lets the next Google login count
        // as a returning user.
        ApiClient.getInstance().service.saveProfile(request.getCommonRequest(Any.pack(dralerel_user.User.ProfileSaveReq
                .newBuilder().setName("Ana").setGender(1).setBirthday("2000-01-01").build())).build()).blockingFirst();
        // Logging in a second time stores the login answer that comes after the profile exists.
        // The launch below then goes to Main.
        User.saveUserInfo(dralerel_user.Login.LoginResq.parseFrom(auth.loginByGoogle(request.getCommonRequest(google).build())
                .blockingFirst().getData().getValue()));
        long uid = User.getInstance().getUid();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(SplashActivity.Companion.getSTARTUP_PERMISSIONS());
        MainActivity main = (MainActivity) next(launch());
        SettingsActivity settings = settings(main);
        assertEquals(settings.getString(R.string.unbound), settings.settingsBinding.setBindPhoneType.getText().toString());
        settings.settingsBinding.setBindPhone.performClick();
        BindPhoneActivity bind = (BindPhoneActivity) next(settings);
        bind.bindPhoneBinding.bindPhoneNum.setText("+34");
        bind.bindPhoneBinding.bindPhoneEdit.setText("600108150");
        bind.bindPhoneBinding.bindPhoneNext.performClick();
        // The code field appears only after the code request has been answered.
        await("the code entry", () -> bind.bindPhoneBinding.bindPhoneOptLy.getVisibility() == android.view.View.VISIBLE);
        bind.bindPhoneBinding.bindPhoneOptEdit.setText(StandInServer.forApp().sentCode("34", "600108150"));
        bind.bindPhoneBinding.bindPhoneNext.performClick();
        await("the bind", bind::isFinishing);
        // The settings page still open beneath shows the new state as soon as binding finishes.
        assertEquals(settings.getString(R.string.bound), settings.settingsBinding.setBindPhoneType.getText().toString());
        // settings opened again still shows the number bound
        settings.finish();
        assertEquals(settings.getString(R.string.bound), settings(main).settingsBinding.setBindPhoneType.getText().toString());
        // the number now logs in to the same account
        auth.requestPhoneCode(request.getCommonRequest(Any.pack(dralerel_user.Login.PhoneCodeReq.newBuilder()
                .setMobileCountry("34").setMobile("600108150").build())).build()).blockingFirst();
        Any phone = Any.pack(dralerel_user.Login.BindPhoneReq.newBuilder().setMobileCountry("34").setMobile("600108150")
                .setCode(StandInServer.forApp().sentCode("34", "600108150")).build());
        // Logging in with the bound number must return the same uid as the Google account. This
        // shows that the server linked the number to it.
        assertEquals(uid, dralerel_user.Login.LoginResq.parseFrom(auth.loginByPhone(request.getCommonRequest(phone).build())
                .blockingFirst().getData().getValue()).getUid());
    }

    @Test
    public void aPhotoAddedToMyAlbumIsUploadedAndDeletingItOnTheAlbumPageEmptiesTheAlbum() throws Exception {
        // Edit ▸ add photo ▸ gallery; then edit ▸ album ▸ photo ▸ delete ▸ confirm
        MainActivity main = loggedIn("600100806");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        // Registers the Gallery provider under the authority "gallery", the same authority as the
        // uri returned below.
        Robolectric.setupContentProvider(LoginTest.Gallery.class, "gallery");
        ModifyInfoActivity modify = modifyInfo(main);
        modify.binding.modifyInfoIcon.performClick();
        // The click's work is posted to the main looper. Idling it records the pick intent before
        // it is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(modify).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        Uri photo = Uri.parse("content://gallery/1");
        shadowOf(modify.getContentResolver()).registerInputStream(photo, new FileInputStream(LoginTest.Gallery.picture()));
        shadowOf(modify).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The edit page's album list growing to one entry signals that the upload has been
        // answered.
        await("the saved photo", () -> modify.albums.size() == 1);
        String url = myProfile(main).userHome.getAlbum(0).getUrl();
        // The album URL the server stores must be served with HTTP 200, so the file really reached
        // the server.
        assertEquals(200, ((HttpURLConnection) new URL(url).openConnection()).getResponseCode());

        modify.binding.modifyInfoIconLy.performClick();
        AlbumActivity page = (AlbumActivity) next(modify);
        page.binding.albumList.measure(0, 0);
        page.binding.albumList.layout(0, 0, 480, 800);
        // Tapping the first photo's item opens the photo's options as a popup window, not as a
        // dialog.
        page.binding.albumList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.item_album).performClick();
        await("the photo menu", () -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        BottomOptionsPopup menu = (BottomOptionsPopup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // The menu's rows are searched for the one labelled with the delete text, so the test does
        // not depend on the row's position.
        for (int i = 0; i < menu.contentLayout.getChildCount(); i++) {
            android.view.View row = menu.contentLayout.getChildAt(i);
            if (row instanceof TextView && page.getString(R.string.delete).contentEquals(((TextView) row).getText())) row.performClick();
        }
        // Delete asks for confirmation in a dialog before anything is sent.
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        await("the delete", () -> page.getString(R.string.delete_photo_s).equals(ShadowToast.getTextOfLatestToast()));
        // The album page's adapter empties once the delete is answered, and the server's profile
        // has no album left either.
        assertEquals(0, page.adapter.albums.size());
        assertEquals(0, myProfile(main).userHome.getAlbumCount());
    }

    @Test
    public void aRecordedVoiceIntroductionIsUploadedAndWaitsForReview() throws Exception {
        // Mine ▸ voice intro ▸ record ▸ stop after six seconds ▸ save
        MainActivity main = loggedIn("600100809");
        // Recording needs the audio permission as well as storage, and all of them are granted
        // before the page opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.RECORD_AUDIO",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE");
        mine(main).getView().findViewById(R.id.modify_info_meet_friend).performClick();
        MeetFriendActivity meet = (MeetFriendActivity) next(main);
        MoodRecordView view = null;
        // The record view is found by type among the content layout's children. The last match is
        // kept.
        for (int i = 0; i < meet.meetFriendBinding.contentLayout.getChildCount(); i++) {
            if (meet.meetFriendBinding.contentLayout.getChildAt(i) instanceof MoodRecordView) {
                view = (MoodRecordView) meet.meetFriendBinding.contentLayout.getChildAt(i);
            }
        }
        // The view's recorder is used as a RecordPresenter so its state and output file can be
        // read.
        RecordPresenter take = (RecordPresenter) view.recorder;
        view.recordButton.performClick();
        // The test waits for the state it treats as recording, 2, before writing the clip.
        await("the recording", () -> take.state == 2);
        // the microphone: Robolectric's recorder writes nothing, so the clip is put where it records to
        try (FileOutputStream out = new FileOutputStream(take.recorder.outputFile)) {
            // Five hundred and twelve zero bytes give the upload a non-empty file.
            out.write(new byte[512]);
        }
        Thread.sleep(5600); // the recorder times the take by the wall clock: five seconds is the shortest kept
        // Advances the main looper's clock by six seconds, running any timer callbacks the
        // recording posted during the take.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(6));
        view.recordButton.performClick();
        // The second press stops the take, and the test waits for the state it treats as finished,
        // 3.
        await("the finished take", () -> take.state == 3);
        view.saveButton.performClick();
        await("the save", meet::isFinishing);
        assertEquals(meet.getString(R.string.manifesto_success), ShadowToast.getTextOfLatestToast());
        dralerel_user.User.Manifesto saved = myProfile(main).userHome.getManifesto();
        assertEquals(1, saved.getStatus());
        // The duration is the failure message, so a short take shows how long it was.
        assertTrue(String.valueOf(saved.getDuration()), saved.getDuration() >= 5);
        // The voice file's URL must be served with HTTP 200, proving it was uploaded.
        assertEquals(200, ((HttpURLConnection) new URL(saved.getSrc()).openConnection()).getResponseCode());
    }

    @Test
    public void aUserWhoseAvatarWasRejectedIsSentToReplaceItAndTheNewOneGoesToReview() throws Exception {
        // Moderation turns the avatar down; the main screen opens the replace page ▸ upload ▸ gallery
        StandInServer.forApp().rejectAvatar(loginWithProfile("600100807").getUid());
        MainActivity main = loggedIn("600100807");
        Intent[] opened = new Intent[1];
        // getNextStartedActivity removes each intent as it reads it. Other screens Main opens at
        // start-up are skipped until the replace page's intent turns up.
        await("the rejected-avatar page", () -> {
            Intent i = shadowOf(main).getNextStartedActivity();
            if (i != null && AvatarFailedActivity.class.getName().equals(i.getComponent().getClassName())) opened[0] = i;
            return opened[0] != null;
        });
        // The replace page is started by hand from the captured intent, because Robolectric does
        // not launch activities that another activity starts.
        AvatarFailedActivity page = (AvatarFailedActivity) start(opened[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE");
        Robolectric.setupContentProvider(LoginTest.Gallery.class, "gallery");
        // The submit button on the replace page starts the gallery pick, and its work is posted to
        // the main looper, which is idled next.
        page.findViewById(R.id.atv_avatarfailed_submit).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent pick = shadowOf(page).getNextStartedActivity();
        Uri photo = Uri.parse("content://gallery/1");
        shadowOf(page.getContentResolver()).registerInputStream(photo, new FileInputStream(LoginTest.Gallery.picture()));
        shadowOf(page).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(photo));
        // The page is taken to have been submitted once a view with the submit-state id exists.
        await("the submitted page", () -> page.findViewById(R.id.atv_avatarsubmit_submit) != null);
        // The profile is opened from the replace page itself, since Main is not the current
        // screen.
        dralerel_user.User.UserHomeResp me = myProfile(page).userHome;
        // The newly uploaded avatar is reported with audit status 1, and its URL must be served.
        assertEquals(1, me.getAvatarInfo().getAuditStatus());
        assertEquals(200, ((HttpURLConnection) new URL(me.getAvatar()).openConnection()).getResponseCode());
    }

    @Test
    public void aSelfieSentFromTheCertificationPageWaitsForReviewOnTheServer() throws Exception {
        // Mine ▸ certification ▸ add photo; from the point the camera screen hands the selfie back
        MainActivity main = loggedIn("600100808");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA");
        mine(main).getView().findViewById(R.id.modify_info_certification_status).performClick();
        CertificationCenterActivity check = (CertificationCenterActivity) next(main);
        check.certificationBinding.certificationAddPhoto.performClick();
        Intent camera = shadowOf(check).getNextStartedActivity();
        assertEquals(RealCameraActivity.class.getName(), camera.getComponent().getClassName());
        // The camera's result is faked as an "imagePath" extra pointing at the generated square,
        // so no camera screen runs.
        shadowOf(check).receiveResult(camera, Activity.RESULT_OK, new Intent().putExtra("imagePath", LoginTest.Gallery.picture().getPath()));
        // The page stores the selfie path from the result. A non-empty path shows that the result
        // was taken in.
        await("the selfie", () -> check.photoPath != null && !check.photoPath.isEmpty());
        check.certificationBinding.certificationOk.performClick();
        // The submit closes the page only after the server has answered.
        await("the submit", check::isFinishing);
        assertEquals(check.getString(R.string.verify_success), ShadowToast.getTextOfLatestToast());
        dralerel_user.User.Ident ident = myProfile(main).userHome.getIdent();
        // The server reports the identity check with status 1, and its photo URL must be served
        // with HTTP 200.
        assertEquals(1, ident.getStatus());
        assertEquals(200, ((HttpURLConnection) new URL(ident.getSrc()).openConnection()).getResponseCode());
    }
}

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
import com.solrilix.dralerel.mine.ui.AboutActivity;
import com.solrilix.dralerel.mine.ui.BlackActivity;
import com.solrilix.dralerel.mine.ui.DebugInfoActivity;
import com.solrilix.dralerel.mine.ui.LanguageSettingActivity;

import java.io.File;
import java.nio.file.Files;

import app.util2.LanguageUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Mine tab and settings (jobs 8.x), from the launcher. */
public class MineTest extends AppTestCase {

    /** Main ▸ Mine: the tab's fragment once it is resumed. */
    private static MineFragment mine(MainActivity main) throws Exception {
        main.activityMainBinding.llMainTabMine.performClick();
        MineFragment[] mine = new MineFragment[1];
        await("the mine tab", () -> {
            for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof MineFragment && f.isResumed()) mine[0] = (MineFragment) f;
            return mine[0] != null;
        });
        return mine[0];
    }

    private static SettingsActivity settings(MainActivity main) throws Exception {
        mine(main).getView().findViewById(R.id.mine_settings).performClick();
        return (SettingsActivity) next(main);
    }

    /** My own profile as the server keeps it. */
    private static UserCenterActivity myProfile(Activity from) throws Exception {
        UserCenterActivity.start(from, User.getInstance().getUid(), "home");
        UserCenterActivity profile = (UserCenterActivity) next(from);
        await("my profile", () -> profile.userHome != null);
        return profile;
    }

    @Test
    public void theMineTabShowsMyUidAndCopyingItPutsItOnTheClipboard() throws Exception {
        // job 8.1
        MainActivity main = loggedIn("600100801");
        MineFragment mine = mine(main);
        String uid = String.valueOf(User.getInstance().getUid());
        assertEquals("UID:" + uid, ((TextView) mine.getView().findViewById(R.id.mine_user_id)).getText().toString());
        mine.getView().findViewById(R.id.mine_id_copy).performClick();
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(uid, cm.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(main.getString(R.string.uid_copy_succ), ShadowToast.getTextOfLatestToast());
    }

    /** Mine ▸ avatar ▸ my profile ▸ edit. */
    private static ModifyInfoActivity modifyInfo(MainActivity main) throws Exception {
        mine(main).getView().findViewById(R.id.mine_user_info).performClick();
        UserCenterActivity profile = (UserCenterActivity) next(main);
        await("my profile", () -> profile.userHome != null);
        profile.userCenterBinding.ivTitleBarRight.performClick();
        return (ModifyInfoActivity) next(profile);
    }

    @Test
    public void aNicknameTypedOnTheEditPageIsSavedByTheServer() throws Exception {
        // job 8.2: Mine ▸ avatar ▸ my profile ▸ edit ▸ name ▸ done
        MainActivity main = loggedIn("600100820");
        ModifyInfoActivity modify = modifyInfo(main);
        modify.binding.modifyNameTv.setText("Bea");
        modify.binding.modifyNameTv.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE);
        await("the save", () -> modify.getString(R.string.modified_s).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Bea", modify.binding.titleTextTv.getText().toString());
        assertEquals("Bea", myProfile(main).userHome.getName());
    }

    @Test
    public void aQuestionAnsweredOnTheEditPageIsKeptByTheServerUntilDeleted() throws Exception {
        // job 8.4: edit ▸ add question ▸ pick one ▸ answer ▸ done; then the answer's close button
        MainActivity main = loggedIn("600100821");
        ModifyInfoActivity modify = modifyInfo(main);
        android.view.ViewGroup rows = modify.binding.layoutShowQuestion;
        await("the add-question row", () -> rows.getChildCount() == 1);
        rows.getChildAt(0).performClick();
        ShowQuestionDialog pick = (ShowQuestionDialog) ShadowDialog.getLatestDialog();
        await("the questions", () -> pick.adapter.getQuestions().size() > 0);
        RecyclerView list = pick.findViewById(R.id.atv_show_question_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        dralerel_user.User.Question q = pick.adapter.getQuestions().get(0);
        ((ShowQuestionDialog.ShowQuestionItem) list.findViewHolderForAdapterPosition(0)).getBinding().answerText.performClick();
        EditQuestionDialog edit = (EditQuestionDialog) ShadowDialog.getLatestDialog();
        edit.binding.inputEdit.setText("Tacos");
        edit.binding.doneText.performClick();
        await("the answer saved", () -> modify.getString(R.string.add_question_s).equals(ShadowToast.getTextOfLatestToast()));
        java.util.List<dralerel_user.User.Question> mine = myProfile(main).userHome.getQuestionsList();
        assertEquals(q.getId(), mine.get(0).getId());
        assertEquals("Tacos", mine.get(0).getAnswer());
        assertFalse(pick.isShowing());

        rows.getChildAt(0).findViewById(R.id.atv_item_show_question_close).performClick();
        await("the answer deleted", () -> rows.getChildCount() == 1 && rows.getChildAt(0).getTag() != null);
        assertTrue(myProfile(main).userHome.getQuestionsList().isEmpty());
    }

    @Test
    public void aSavedSignatureIsKeptByTheServer() throws Exception {
        // job 8.5: Mine ▸ avatar ▸ my profile ▸ edit ▸ about me ▸ save
        MainActivity main = loggedIn("600100805");
        mine(main).getView().findViewById(R.id.mine_user_info).performClick();
        UserCenterActivity profile = (UserCenterActivity) next(main);
        await("my profile", () -> profile.userHome != null);
        profile.userCenterBinding.ivTitleBarRight.performClick();
        ModifyInfoActivity modify = (ModifyInfoActivity) next(profile);
        modify.binding.modifyInfoAboutMeTv.performClick();
        SignActivity sign = (SignActivity) next(modify);
        sign.signBinding.signContent.setText("I like hiking");
        sign.signBinding.signSaveOk.performClick();
        await("the save", sign::isFinishing);
        assertEquals("I like hiking", myProfile(main).userHome.getSignature().getContent());
    }

    @Test
    public void unfollowingFromMyFollowingListIsKeptByTheServer() throws Exception {
        // job 8.10: a user followed from their profile, then Mine ▸ following ▸ unfollow
        long other = loginWithProfile("600100811").getUid();
        MainActivity main = loggedIn("600100810");
        UserCenterActivity.start(main, other, "home");
        UserCenterActivity profile = (UserCenterActivity) next(main);
        await("the profile", () -> profile.userHome != null);
        profile.userCenterBinding.llUsercenterFollow.performClick();
        await("the follow", () -> profile.userCenterBinding.llUsercenterFollow.getVisibility() == android.view.View.GONE);

        mine(main).getView().findViewById(R.id.mine_attention).performClick();
        ContactActivity contact = (ContactActivity) next(main);
        AttentionAdapter.AttentionHolder[] row = new AttentionAdapter.AttentionHolder[1];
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
        assertEquals(other, row[0].userInfo.getUid());
        row[0].followButton.performClick();
        await("the unfollow", () -> contact.getString(R.string.un_following_s).equals(ShadowToast.getTextOfLatestToast()));
        UserCenterActivity.start(main, other, "home");
        UserCenterActivity again = (UserCenterActivity) next(main);
        await("the profile", () -> again.userHome != null);
        assertFalse(again.userHome.getAlreadyFollow());
    }

    @Test
    public void turningOffVoiceCallsIsSavedAndShownNextTime() throws Exception {
        // job 8.11: Settings ▸ charge settings ▸ voice switch off ▸ save
        MainActivity main = loggedIn("600100819");
        SettingsActivity settings = settings(main);
        settings.settingsBinding.setChargeSettings.performClick();
        ChargeSettingsActivity charge = (ChargeSettingsActivity) next(settings);
        await("the fetched settings", () -> charge.binding.settingsVoiceSwitch.isChecked());
        charge.binding.settingsVoiceSwitch.setChecked(false);
        charge.titleBarBinding.rightBtn.performClick();
        await("the save", charge::isFinishing);
        assertEquals(charge.getString(R.string.modified_successfully), ShadowToast.getTextOfLatestToast());
        settings.settingsBinding.setChargeSettings.performClick();
        ChargeSettingsActivity again = (ChargeSettingsActivity) next(settings);
        await("the fetched settings", () -> !"".contentEquals(again.binding.settingsVoicePriceTv.getText()));
        assertFalse(again.binding.settingsVoiceSwitch.isChecked());
        assertTrue(again.binding.settingsVideoSwitch.isChecked());
    }

    @Test
    public void pickingMyEducationSavesTheOptionOnTheServer() throws Exception {
        // job 8.3: Mine ▸ avatar ▸ my profile ▸ edit ▸ education ▸ second option
        MainActivity main = loggedIn("600100803");
        mine(main).getView().findViewById(R.id.mine_user_info).performClick();
        UserCenterActivity profile = (UserCenterActivity) next(main);
        await("my profile", () -> profile.userHome != null);
        profile.userCenterBinding.ivTitleBarRight.performClick();
        ModifyInfoActivity modify = (ModifyInfoActivity) next(profile);
        modify.binding.modifyInfoEducation.performClick();
        RecyclerView options = ShadowDialog.getLatestDialog().findViewById(R.id.rv_userinfo_content);
        options.measure(0, 0);
        options.layout(0, 0, 480, 800);
        options.findViewHolderForAdapterPosition(1).itemView.performClick();
        await("the save", () -> modify.getString(R.string.modified_s).equals(ShadowToast.getTextOfLatestToast()));
        // options are saved one-based: the second is "2"
        java.util.List<dralerel_user.User.Tag> tags = myProfile(main).userHome.getTagsList();
        boolean saved = false;
        for (dralerel_user.User.Tag t : tags) saved |= t.getId() == 4 && "2".equals(t.getText());
        assertTrue(tags.toString(), saved);
    }

    @Test
    public void turningOffShowMyLevelIsKeptByTheServer() throws Exception {
        // job 8.12: Settings ▸ privacy ▸ level switch
        MainActivity main = loggedIn("600100812");
        SettingsActivity settings = settings(main);
        settings.settingsBinding.setPrivacySetting.performClick();
        PrivacySettingActivity privacy = (PrivacySettingActivity) next(settings);
        boolean shown = privacy.binding.thirdSwitch.isChecked();
        privacy.binding.thirdSwitch.setChecked(!shown);
        int want = shown ? 2 : 1;
        await("the saved policy", () -> User.getInstance().getIsLevelShow() == !shown);
        UserCenterActivity me = myProfile(main);
        assertEquals(want, me.userHome.getDisplayLevels());
        assertEquals("the gift wall setting is left as it was", 1, me.userHome.getDisplayGiftsWall());
    }

    @Test
    public void unblockingAUserFromMyBlacklistIsKeptByTheServer() throws Exception {
        // job 8.13: a user blocked from their profile, then Settings ▸ blacklist ▸ unblock
        long other = loginWithProfile("600100814").getUid();
        MainActivity main = loggedIn("600100813");
        UserCenterActivity.start(main, other, "home");
        UserCenterActivity profile = (UserCenterActivity) next(main);
        await("the profile", () -> profile.userHome != null);
        profile.userCenterBinding.ivTitleBarRight.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_pblack_dy_more_dialog).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        await("the block", () -> profile.getString(R.string.pbalck_success).equals(ShadowToast.getTextOfLatestToast()));

        SettingsActivity settings = settings(main);
        settings.settingsBinding.setBlacklist.performClick();
        BlackActivity black = (BlackActivity) next(settings);
        RecyclerView list = black.findViewById(R.id.info_list);
        await("the blocked user's row", () -> {
            list.measure(0, 0);
            list.layout(0, 0, 480, 800);
            return list.findViewHolderForAdapterPosition(0) != null;
        });
        BlackAdapter.BlackHolder row = (BlackAdapter.BlackHolder) list.findViewHolderForAdapterPosition(0);
        assertEquals(other, row.userInfo.getUid());
        row.blackButton.performClick();
        await("the unblock", () -> !row.blacklisted);
        assertEquals(black.getString(R.string.unbalck_success), ShadowToast.getTextOfLatestToast());
        UserCenterActivity.start(main, other, "home");
        UserCenterActivity again = (UserCenterActivity) next(main);
        await("the profile", () -> again.userHome != null);
        assertEquals(0, again.userHome.getBlacklistStatus());
    }

    @Test
    public void choosingSpanishStoresItAndRestartsMain() throws Exception {
        // job 8.14: Settings ▸ language ▸ Español
        MainActivity main = loggedIn("600100815");
        SettingsActivity settings = settings(main);
        settings.settingsBinding.setLanguageSetting.performClick();
        LanguageSettingActivity language = (LanguageSettingActivity) next(settings);
        language.languageBinding.secondLayout.performClick();
        assertEquals(MainActivity.class, next(language).getClass());
        assertEquals("es", LanguageUtils.getCurrentLanguage());
    }

    @Test
    public void clearingTheCacheDeletesTheCachedFiles() throws Exception {
        // job 8.16: Settings ▸ clear cache
        MainActivity main = loggedIn("600100816");
        File cached = new File(main.getCacheDir(), "old.bin");
        Files.write(cached.toPath(), new byte[4096]);
        SettingsActivity settings = settings(main);
        settings.settingsBinding.setClearCache.performClick();
        await("the cleared cache", () -> !cached.exists());
    }

    @Test
    public void fiveTapsOnTheAboutIconOpenTheDebugPageWithMyUid() throws Exception {
        // job 8.17: Settings ▸ about ▸ icon × 5
        MainActivity main = loggedIn("600100817");
        SettingsActivity settings = settings(main);
        settings.settingsBinding.setAboutUs.performClick();
        AboutActivity about = (AboutActivity) next(settings);
        for (int i = 0; i < 5; i++) about.binding.aboutIcon.performClick();
        DebugInfoActivity debug = (DebugInfoActivity) next(about);
        assertEquals(String.valueOf(User.getInstance().getUid()), debug.debugInfoBinding.retryInput.getText().toString());
    }

    @Test
    public void signingOutReturnsToTheLoginPageWithTheStoredLoginCleared() throws Exception {
        // job 8.18: Settings ▸ sign out ▸ confirm
        MainActivity main = loggedIn("600100818");
        SettingsActivity settings = settings(main);
        settings.settingsBinding.setSignOut.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.confirm).performClick();
        assertEquals(LoginActivity.class, next(settings).getClass());
        assertFalse(User.getInstance().isLogin());
        assertTrue(settings.isFinishing());
    }
}

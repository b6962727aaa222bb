/*
 * Lets the user pick between English and Spanish. On start, the currently stored language decides
 * which of two icons shows the selected drawable. Picking an option clears and resets the cache,
 * stores the language code under "language" in MMKV and swaps the icons. It then empties the toast
 * map and restarts MainActivity as the only activity in a fresh task, with no animation.
 */
package com.solrilix.dralerel.mine.ui;

import android.content.Intent;
import android.view.View;

import com.amigo.together.pw.R;
import com.solrilix.base.BaseActivity;
import com.solrilix.dralerel.databinding.ActivityLanguagesettingsBinding;
import com.solrilix.dralerel.databinding.BaseTitleBarBinding;
import com.solrilix.dralerel.main.ui.MainActivity;

import app.util2.MmkvStore;
import app.util2.LanguageUtils;
import app.notification.CacheUtils;
import app.notify.toast.ToastManager;

public class LanguageSettingActivity extends BaseActivity implements View.OnClickListener {

    public ActivityLanguagesettingsBinding languageBinding;
    @Override
    public void initView() {
        languageBinding = ActivityLanguagesettingsBinding.inflate(getLayoutInflater());
        // The title bar binding is bound from the same root, so its views must sit inside this
        // layout; it is not inflated separately.
        BaseTitleBarBinding titlebinding = BaseTitleBarBinding.bind(languageBinding.getRoot());
        setContentView(languageBinding.getRoot());
        titlebinding.backButton.setOnClickListener(this);
        String title = getString(R.string.language_setting);
        titlebinding.titleText.setText(title);
        titlebinding.moreButton.setVisibility(View.INVISIBLE);

        languageBinding.firstLayout.setOnClickListener(this);
        languageBinding.secondLayout.setOnClickListener(this);
        String lang = LanguageUtils.getCurrentLanguage();
        // Any value other than "es", including null or an unset language, marks the English icon;
        // the literal comes first, so a null lang does not throw.
        if ("es".equals(lang)){
            languageBinding.arrowImage.setImageResource(R.drawable.bg_language_icon);
        }else {
            languageBinding.iconImage.setImageResource(R.drawable.bg_language_icon);
        }
    }

    @Override
    public boolean isFullActivity() {
        return false;
    }

    @Override
    public void onClick(View v) {
        // The branch is picked by view id. Two of the three branches perform the same steps and
        // differ only in the stored code and which icon gets the selected drawable.
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.set_english_language_setting:
                CacheUtils.clearCache(this);
                CacheUtils.resetCache(this);
                // The language code is written before the restart below is started.
                MmkvStore.putString("language", "en");
                languageBinding.iconImage.setImageResource(R.drawable.bg_language_icon);
                languageBinding.arrowImage.setImageResource(R.drawable.bg_language_icon_n);
                // clear all toasts
                ToastManager.SingletonHolder.INSTANCE.toastMap.clear();
                // re-create MainActivity
                // clear all activities, start MainActivity
                Intent intent = new Intent(this, MainActivity.class);
                // FLAG_ACTIVITY_CLEAR_TASK only takes effect together with FLAG_ACTIVITY_NEW_TASK.
                // Combined, they finish every activity in the task and leave the new MainActivity
                // as its root.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Passing 0 for both animations makes the switch to the restarted screen happen
                // without a transition.
                overridePendingTransition(0,0);
                supportFinishAfterTransition();
                break;
            case R.id.set_spanish_language_setting:
                CacheUtils.clearCache(this);
                CacheUtils.resetCache(this);
                // Same sequence as the English branch, with "es" stored and the selected drawable
                // moved to the other icon.
                MmkvStore.putString("language", "es");
                languageBinding.arrowImage.setImageResource(R.drawable.bg_language_icon);
                languageBinding.iconImage.setImageResource(R.drawable.bg_language_icon_n);
                // clear all toasts
                ToastManager.SingletonHolder.INSTANCE.toastMap.clear();
                // re-create MainActivity
                // clear all activities, start MainActivity
                Intent intent1 = new Intent(this, MainActivity.class);
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK|Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent1);
                overridePendingTransition(0,0);
                supportFinishAfterTransition();
                break;
            default:
                break;
        }
    }
}

package app.mine.callbacks;

import com.solrilix.dralerel.mine.ui.UserInfoEditActivity;
import com.solrilix.dralerel.mine.view.MultiLineRadioGroup;

/**
 * Listens for changes in the gender radio group on the profile edit screen. It keeps only the
 * activity reference.
 */
public final class GenderChangeListener implements MultiLineRadioGroup.OnCheckedChangeListener {
    public final UserInfoEditActivity activity;

    public GenderChangeListener(UserInfoEditActivity userInfoEditActivity) {
        this.activity = userInfoEditActivity;
    }
}

package app.mine.callbacks;

import app.callback.StatusCallback;

import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.mine.network.MineRequest;
import com.solrilix.dralerel.mine.ui.ModifyInfoActivity;

import java.util.Objects;

/**
 * Receives the hometown selection and saves it as profile tag 1.
 */
public class HometownSelectCallback implements StatusCallback {
    public final ModifyInfoActivity activity;

    public HometownSelectCallback(ModifyInfoActivity activity) {
        this.activity = activity;
    }

    @Override // app.callback.StatusCallback
    public void onStatus(int status, String message, int selectedCityPosition) {
        // Only status 9 triggers a save; every other status is ignored.
        if (status == 9) {
            String hometown = User.getInstance().getHometown(message);
            Objects.requireNonNull(activity);
            // String.valueOf turns a null hometown into the text "null" rather than throwing. The
            // server keeps the city's code; the row takes the name, with the list position as the
            // tag's number (the callback applies a tag only when its value is a number).
            MineRequest.getInstance().requestProfileTagSave(1, String.valueOf(hometown), new ProfileTagSaveCallback(activity, 1, message, String.valueOf(selectedCityPosition)));
        }
    }
}

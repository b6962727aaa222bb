/*
 * Handles an activity result for MainActivity: a result code of 3 calls removeBatchMatch with an
 * empty channel id, and any other code, including cancel, does nothing.
 */
package app.home.callbacks;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.solrilix.dralerel.main.ui.MainActivity;

public final class MainActivityResultCallback implements ActivityResultCallback {
    public final MainActivity activity;

    public MainActivityResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object result) {
        MainActivity activity = this.activity;
        ActivityResult result2 = (ActivityResult) result;
        if (result2.getResultCode() == 3) activity.removeBatchMatch("");
    }
}

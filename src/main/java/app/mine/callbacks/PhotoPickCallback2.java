/*
 * Receives the photo picker's result as a Uri and a success flag, ignoring the third argument.
 * When the flag is true and the Uri is non-null, it starts an AvatarUpdateTask on a new thread; it
 * returns null in every case.
 */
package app.mine.callbacks;

import android.net.Uri;

import com.solrilix.dralerel.mine.ui.UserInfoEditActivity;

import kotlin.jvm.functions.Function3;

public class PhotoPickCallback2 implements Function3 {
    public final UserInfoEditActivity activity;

    public PhotoPickCallback2(UserInfoEditActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object invoke(Object arg1, Object arg2, Object arg3) {
        Uri resultUri = (Uri) arg1;
        Boolean status = (Boolean)arg2;
        if (status && null != resultUri) {
            AvatarUpdateTask task = new AvatarUpdateTask(this, resultUri);
            new Thread(task).start();
        }
        return null;
    }
}

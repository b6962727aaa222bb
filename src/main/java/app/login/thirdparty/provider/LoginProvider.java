/*
 * Lifecycle contract for a login provider: create, start a login from an activity, take activity
 * results, log out, destroy.
 */
package app.login.thirdparty.provider;

import android.app.Activity;
import android.content.Intent;

public interface LoginProvider {

    void onAttach(Activity activity);

    void onActivityResult(int requestCode, int resultCode, Intent data);

    void onDestroy();

    void logout();
    void onCreate();

}

/*
 * Implements the login SDK's listener interface, is built from a ThirdPartyLoginManager, and adds
 * no members.
 */
package app.login.thirdparty;

import com.facebook.loginsdk.LoginSdk;

public class ThirdPartyLoginAdapter implements LoginSdk.LoginSdkListener {

    public ThirdPartyLoginAdapter(ThirdPartyLoginManager loginManager) {
    }

}

package app.login.google;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.login.LoginActivity;
import com.solrilix.dralerel.login.auth.model.AuthInfoWrapper;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import app.util2.Logger;
import app.util2.ManifestMetaData;
import app.login.thirdparty.provider.LoginProvider;
import app.login.thirdparty.provider.LoginProviderMarker;

/**
 * Bridges the activity result flow and the silent token flow to Google Sign-In; the client is
 * built in onCreate and must exist before onAttach or logout run.
 */
public class GoogleLoginHandler extends ProviderBase implements LoginProvider {

    public final Context context;
    public GoogleSignInClient signInClient;

    @SuppressWarnings("unused")
    public interface SignInCallback {
        void onSignInResult(AuthInfoWrapper account);
    }

    public GoogleLoginHandler(Context context, LoginProviderMarker activity) {
        this.context = context;
        this.listener = activity;
    }

    @Override
    public void onDestroy() {
        // Clearing the listener makes any later result or error callback a no-op instead of
        // reaching a destroyed screen.
        listener = null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Logger.log("GoogleLogin", "onActivityResult() called with: requestCode = ["
                + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        if (requestCode == RC_SIGN_IN) {
            // Converts the returned intent into an account and status pair (a null intent becomes
            // a failure status): successful results become a completed task, failures a task
            // failing with the result's status.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            try {
                // Throws ApiException for a failed task, so every failure lands in the catch
                // below.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) {
                    if (listener != null) {
                        // Do actual login action.
                        AuthInfoWrapper authInfoWrapper = AuthInfoWrapper.parse(account);
                        ((LoginActivity) listener).loginWithAuthInfo(authInfoWrapper);
                    }
                } else {
                    Logger.log("GoogleLogin", "account empty.");
                    if (listener != null) {
                        ((LoginActivity) listener).showAuthError(null);
                    }
                }
            } catch (ApiException ce) {
                // Any status code other than 7 reaches showAuthError with an empty message.
                String message = "";
                switch (ce.getStatusCode()) {
                    case 7: // network error
                        message =
                            context.getResources().getString(R.string.error_check_network);
                        break;
                }
                if (listener != null) {
                    ((LoginActivity) listener).showAuthError(message);
                }
            }
        }
    }

    @Override
    public void onAttach(Activity activity) {
        // No activity means nothing to launch the sign-in screen from, so it returns silently.
        if (activity == null) return;
        if (!isGooglePlayAvailable(activity)) {
            if (listener != null) {
                String message = activity.getResources().getString(R.string.google_play_not_install);
                ((LoginActivity) listener).showAuthError(message);
            }
            return;
        }
        // Dereferences signInClient, so onCreate must already have run or this throws. The
        // sign-in intent depends on the client's implementation mode.
        Intent signInIntent = signInClient.getSignInIntent();
        // The result comes back through onActivityResult under the same request code.
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    public final boolean isGooglePlayAvailable(Context ctx) {
        if (ctx == null) return false;
        int checked = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(ctx);
        // 0 means Google Play services is available.
        return checked == 0;
    }

    @Override
    public void logout() {
        // Throws if onCreate never built the client.
        signInClient.signOut();
    }

    @SuppressWarnings("unused")
    public void getSignInToken(SignInCallback callback) {
        // Builds the client lazily, so the token can be fetched without a prior onCreate.
        if (signInClient == null) onCreate();
        if (!isGooglePlayAvailable(this.context)) {
            if (callback != null) callback.onSignInResult(null);
            return;
        }
        // A saved sign-in is used while it matches the requested account, token and scopes and is
        // more than five minutes from expiring; in silent-only mode a missing saved result fails
        // with status 4; otherwise the service is asked.
        Task<GoogleSignInAccount> task = this.signInClient.silentSignIn();
        // Each branch reports to the callback exactly once; a null callback is skipped.
        if (task == null) {
            if (callback != null) callback.onSignInResult(null);
        } else if (task.isSuccessful()) {
            // A task already complete is read directly; otherwise the listener below reports
            // later.
            GoogleSignInAccount signInAccount = task.getResult();
            if (callback != null)
                callback.onSignInResult(AuthInfoWrapper.parse(signInAccount));
        } else {
            task.addOnCompleteListener(new OnCompleteListener<GoogleSignInAccount>() {
                @Override
                public void onComplete(@NonNull Task<GoogleSignInAccount> callback_task) {
                    // A failure leaves the account null, which is still parsed and passed on.
                    GoogleSignInAccount signInAccount = null;
                    try {
                        signInAccount = callback_task.getResult(ApiException.class);
                    } catch (ApiException e) {
                        // A failed sign-in is passed on without an account.
                    }
                    if (callback != null)
                        callback.onSignInResult(AuthInfoWrapper.parse(signInAccount));
                }
            });
        }
    }

    @Override
    public void onCreate() {
        Logger.log("GoogleLogin", "onCreate() called");
        // KEY_GOOGLE_SERVER -- server client id
        String serverClientId = ManifestMetaData.getInstance(this.context).getString("KEY_GOOGLE_SERVER");
        String logServerClientId = ManifestMetaData.getInstance(context).getString(("KEY_GOOGLE_SERVER"));
        // The default options plus an id token and a server auth code for the manifest server
        // client id (the builder rejects two different ids) and the email scope.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(serverClientId)
                .requestServerAuthCode(logServerClientId)
                .requestEmail()
                .build();
        signInClient = GoogleSignIn.getClient(context, signInOptions);
    }

    /**
     * Must match the code passed to startActivityForResult so onActivityResult can recognise the
     * reply.
     */
    private static final int RC_SIGN_IN = 9001;
}

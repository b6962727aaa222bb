package app.login.google;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.login.LoginActivity;
import com.solrilix.dralerel.login.auth.model.AuthInfoWrapper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.GoogleSignInOptionsExtensionParcelable;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.util2.Logger;
import app.util2.ManifestMetaData;
import app.login.thirdparty.provider.LoginProvider;
import app.login.thirdparty.provider.LoginProviderMarker;
import e.i.a.f.b.a.h.c.f_2;
import e.i.a.f.b.a.h.c.g_2;
import e.i.a.f.b.a.h.c.n_2;
import e.i.a.f.b.a.h.h_2;
import e.i.a.f.d.h.j.l_2;
import e.i.a.f.d.k.b0;
import e.i.a.f.d.k.c0;
import e.i.a.f.k.e0;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;

/**
 * Bridges the activity result flow and the silent token flow to Google Sign-In; the client is
 * built in onCreate and must exist before onAttach or logout run.
 */
public class GoogleLoginHandler extends ProviderBase implements LoginProvider {

    public final Context context;
    public e.i.a.f.b.a.h.a signInClient;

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
    public void onActivityResult2(int requestCode, int resultCode, Intent data) {
        Logger.log("GoogleLogin", "onActivityResult() called with: requestCode = ["
                + requestCode + "], resultCode = [" + resultCode + "], data = [" + data + "]");
        if (requestCode == RC_SIGN_IN) {
            // Converts the returned intent into an account and status pair; a null intent becomes
            // a failure status.
            e.i.a.f.b.a.h.b_2 signInResult = handleSignInResult(data);
            GoogleSignInAccount resultAccount = signInResult.b;
            // Successful results become a completed task, failures a task failing with the result's status.
            e.i.a.f.k.g_2<GoogleSignInAccount> task = signInResult.a.t0() && resultAccount != null
                    ? e.i.a.f.d.k.o.a.Z(resultAccount)
                    : e.i.a.f.d.k.o.a.Y(e.i.a.b.i.t.i.e_2.Q(signInResult.a));
            try {
                // Throws ApiException for a failed task, so every failure lands in the catch
                // below.
                GoogleSignInAccount account = task.k(ApiException.class);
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
        // Dereferences signInClient, so onCreate must already have run or this throws.
        e.i.a.f.b.a.h.a client = signInClient;
        Context clientContext = client.a_4;
        Intent signInIntent;
        // Pick the sign-in intent for the client's implementation mode.
        switch (h_2.a_4[client.d() - 1]) {
            case 1:
                {
                    GoogleSignInOptions options = client.d;
                    g_2.a.a("getFallbackSignInIntent()");
                    signInIntent = g_2.a(clientContext, options);
                    signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                    break;
                }
            case 2:
                signInIntent = g_2.a(clientContext, client.d);
                break;
            default:
                {
                    GoogleSignInOptions options = client.d;
                    g_2.a.a("getNoImplementationSignInIntent()");
                    signInIntent = g_2.a(clientContext, options);
                    signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                    break;
                }
        }
        // The result comes back through onActivityResult2 under the same request code.
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    public final boolean isGooglePlayAvailable(Context ctx) {
        if (ctx == null) return false;
        int checked = e.i.a.f.d.c_2.d.b(ctx, e.i.a.f.d.d_2.a_4);
        // 0 means Google Play services is available.
        return checked == 0;
    }

    @Override
    public void logout() {
        // Throws if onCreate never built the client.
        signInClient.c();
    }

    @SuppressWarnings("unused")
    public void getSignInToken(SignInCallback callback) {
        // Builds the client lazily, so the token can be fetched without a prior onCreate.
        if (signInClient == null) onCreate();
        if (!isGooglePlayAvailable(this.context)) {
            if (callback != null) callback.onSignInResult(null);
            return;
        }
        e.i.a.f.b.a.h.a signInClient2 = this.signInClient;
        e.i.a.f.d.h.c_2 apiClient = signInClient2.h;
        Context context = signInClient2.a_4;
        GoogleSignInOptions signInOptions = signInClient2.d;
        // Mode 3 forbids the interactive fallback below, so a missing saved result fails with
        // status 4.
        boolean isSilentOnly = signInClient2.d() == 3;
        g_2.a.a("silentSignIn()");
        g_2.a.a("getEligibleSavedSignInResult()");
        Objects.requireNonNull(signInOptions, "null reference");
        n_2 optionsStore = n_2.b(context);
        GoogleSignInOptions savedOptions;
        // The stored options are read under the store's lock so a concurrent write is not seen
        // half-done.
        synchronized (optionsStore) {
            savedOptions = optionsStore.d;
        }
        e.i.a.f.b.a.h.b_2 signInResult = null;
        if (savedOptions != null) {
            Account savedAccount = savedOptions.j;
            Account requestedAccount = signInOptions.j;
            // The saved options must match the requested account and token and cover all requested scopes.
            if ((savedAccount == null ? requestedAccount == null : savedAccount.equals(requestedAccount))
                    && !signInOptions.l
                    && (!signInOptions.k || savedOptions.k && e.i.a.b.i.t.i.e_2.P(signInOptions.n, savedOptions.n))
                    && new HashSet<>(savedOptions.t0()).containsAll(new HashSet<>(signInOptions.t0()))) {
                n_2 accountStore = n_2.b(context);
                GoogleSignInAccount savedSignInAccount;
                synchronized (accountStore) {
                    savedSignInAccount = accountStore.c;
                }
                // Use the saved account only while it is more than five minutes from expiring.
                if (savedSignInAccount != null
                        && System.currentTimeMillis() / 1000L < savedSignInAccount.h - 300L) {
                    signInResult = new e.i.a.f.b.a.h.b_2(savedSignInAccount, Status.a_4);
                }
            }
        }
        l_2 pendingResult;
        // Either branch before the last finishes at once with a fixed result; only the last goes
        // out to the service.
        if (signInResult != null) {
            g_2.a.a("Eligible saved sign in result found");
            e.i.a.b.i.t.i.e_2.q(signInResult, "Result must not be null");
            BasePendingResult result = new e.i.a.f.d.h.l_2<>(apiClient);
            result.f(signInResult);
            pendingResult = new l_2<>(result);
        } else if (isSilentOnly) {
            e.i.a.f.b.a.h.b_2 failedResult = new e.i.a.f.b.a.h.b_2(null, new Status(4, null));
            e.i.a.b.i.t.i.e_2.q(failedResult, "Result must not be null");
            BasePendingResult result = new e.i.a.f.d.h.l_2<>(apiClient);
            result.f(failedResult);
            pendingResult = new l_2<>(result);
        } else {
            g_2.a.a("trySilentSignIn()");
            e.i.a.f.d.h.j.d_2 pendingResult3 = apiClient.a(new f_2(apiClient, context, signInOptions));
            pendingResult = new l_2<>(pendingResult3);
        }

        e.i.a.f.b.a.h.a.b_2 resultConverter = e.i.a.f.b.a.h.a.k;
        b0 looper = e.i.a.f.d.k.k_2.a;
        e.i.a.f.k.h_2 taskCompletionSource = new e.i.a.f.k.h_2<>();
        // Bridges the pending result into the task; its outcome arrives through the converter on
        // the given looper.
        pendingResult.b(new c0(pendingResult, taskCompletionSource, resultConverter, looper));

        e0<GoogleSignInAccount> task = taskCompletionSource.a;
        // Each branch reports to the callback exactly once; a null callback is skipped.
        if (task == null) {
            if (callback != null) callback.onSignInResult(null);
        } else if (task.n()) {
            // A task already complete is read directly; otherwise the listener below reports
            // later.
            GoogleSignInAccount signInAccount = task.j();
            if (callback != null)
                callback.onSignInResult(AuthInfoWrapper.parse(signInAccount));
        } else {
            task.b(new e.i.a.f.k.c_2<GoogleSignInAccount>() {
                @Override
                public void onComplete(@NonNull e.i.a.f.k.g_2<GoogleSignInAccount> callback_task) {
                    // A failure leaves the account null, which is still parsed and passed on.
                    GoogleSignInAccount signInAccount = null;
                    try {
                        signInAccount = callback_task.k(ApiException.class);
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
        GoogleSignInOptions defaultSI = GoogleSignInOptions.a_4;
        new HashSet<>();
        new HashMap<>();
        Objects.requireNonNull(defaultSI, "null reference");
        HashSet scopes = new HashSet<>(defaultSI.i);
        String defaultServerClientId = defaultSI.n;
        Account account = defaultSI.j;
        String hostedDomain = defaultSI.o;
        Map<Integer, GoogleSignInOptionsExtensionParcelable> extensions = GoogleSignInOptions.v0(defaultSI.p);
        String logSessionId = defaultSI.q;
        // KEY_GOOGLE_SERVER -- server client id
        String serverClientId = ManifestMetaData.getInstance(this.context).getString("KEY_GOOGLE_SERVER");
        // Both reads check the server client id is set and agrees with the default options, else
        // the builder rejects it.
        e.i.a.b.i.t.i.e_2.o(serverClientId);
        e.i.a.b.i.t.i.e_2.i(defaultServerClientId == null || defaultServerClientId.equals(serverClientId), "two different server client ids provided");
        String logServerClientId = ManifestMetaData.getInstance(context).getString(("KEY_GOOGLE_SERVER"));
        e.i.a.b.i.t.i.e_2.o(logServerClientId);
        e.i.a.b.i.t.i.e_2.i(serverClientId == null || serverClientId.equals(logServerClientId), "two different server client ids provided");
        // The base scope is always added; with f present, scope e_3 is dropped as redundant.
        scopes.add(GoogleSignInOptions.c);
        if (scopes.contains(GoogleSignInOptions.f)) {
            Scope scope = GoogleSignInOptions.e_3;
            if (scopes.contains(scope)) scopes.remove(scope);
        }
        // Scope d is added whenever there is no account or any scope at all, which always holds
        // after the base scope above.
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.d);
        }
        // Version 3 options with both flags true, carrying the manifest server client id for the
        // token request.
        GoogleSignInOptions signInOptions = new GoogleSignInOptions(3, new ArrayList<>(scopes), account, true, true, false, logServerClientId, hostedDomain, extensions, logSessionId);
        Context context1 = context;
        signInClient = new e.i.a.f.b.a.h.a(context1, signInOptions);
    }

    private e.i.a.f.b.a.h.b_2 handleSignInResult(Intent data) {
        e.i.a.f.d.l.a logger = g_2.a;
        if (data == null) {
            // A missing intent counts as a failure with status c.
            return new e.i.a.f.b.a.h.b_2(null, Status.c);
        }

        Status status = data.getParcelableExtra("googleSignInStatus");
        GoogleSignInAccount account = data.getParcelableExtra("googleSignInAccount");
        // A present account overrides any status in the extras as success; with neither, status c
        // is used.
        if (account != null) {
            status = Status.a_4;
        } else if (status == null) {
            status = Status.c;
        }
        return new e.i.a.f.b.a.h.b_2(account, status);
    }

    /**
     * Must match the code passed to startActivityForResult so onActivityResult2 can recognise the
     * reply.
     */
    private static final int RC_SIGN_IN = 9001;
}

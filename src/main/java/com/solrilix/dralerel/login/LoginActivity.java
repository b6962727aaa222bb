/*
 * Login screen that plays a looping welcome video behind buttons for Facebook, Google and phone
 * login, and turns a third-party sign-in result into a backend login. initView builds the layout,
 * registers this activity with the shared ThirdPartyLoginManager, makes the agreement text with
 * styled spans, and prepares the MediaPlayer; surfaceCreated later posts a VideoDisplayTask with
 * the video surface. Tapping a social button attaches the matching provider, and onActivityResult
 * forwards results to the providers. loginWithAuthInfo sends the credentials to the auth API,
 * copies account restrictions into AccountPermission, then opens profile editing, the main screen
 * or a banned dialog. Platform code 1 means Facebook and 2 means Google throughout.
 */
package com.solrilix.dralerel.login;

import android.content.Intent;
import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.SurfaceHolder;
import android.view.View;

import androidx.annotation.NonNull;

import app.common.util.CommonUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.AccountPermission;
import com.solrilix.dralerel.ConstantKt;
import com.solrilix.dralerel.databinding.ActivityLoginBinding;
import com.solrilix.dralerel.login.auth.model.AuthInfoWrapper;
import com.solrilix.dralerel.login.auth.model.FacebookAuthInfo;
import com.solrilix.dralerel.login.auth.model.GoogleAuthInfo;
import com.solrilix.dralerel.login.dataloader.FacebookLoginRequest;
import com.solrilix.dralerel.login.dataloader.GoogleLoginRequest;
import com.solrilix.dralerel.login.user.User;
import com.solrilix.dralerel.main.model.UserConfig;
import com.solrilix.dralerel.mine.ui.BaseLoadActivity;
import com.solrilix.dralerel.mine.ui.MobileNumberActivity;
import com.solrilix.dralerel.mine.ui.UserInfoEditActivity;
import com.solrilix.dralerel.trace.AliyunLogUtil;
import com.solrilix.dralerel.trace.CustomFireBaseEvent;
import com.solrilix.dralerel.trace.FireBaseTraceUtil;
import com.solrilix.dralerel.trace.StatEntity;
import com.solrilix.dralerel.widget.BunToast;
import com.google.protobuf.Any;

import app.util.AppHelper;
import app.util2.JsonUtils;
import app.util2.Logger;
import app.util2.MmkvStore;
import app.thread.MainHandler;
import app.ui.dialog.BannedDialog;
import app.login.LoginCallback;
import app.login.LoginManager;
import app.login.LoginRequestCallback;
import app.login.PrivacyPolicySpan;
import app.login.UserAgreementSpan;
import app.login.VideoDisplayTask;
import app.login.thirdparty.ThirdPartyLoginManager;
import app.login.thirdparty.provider.LoginProviderMarker;
import app.auth.network.AuthService;
import app.base.login.LoginStatusListener;
import app.ext.lib.services.common.Holder;

import dralerel_user.Login;

/**
 * 登录activity
 */
public class LoginActivity extends BaseLoadActivity implements View.OnClickListener, LoginProviderMarker, SurfaceHolder.Callback {

    /**
     * Platform code 0; loginWithAuthInfo treats any code other than 1 or 2 as a wrong platform.
     */
    public static final int NO_PLATFORM = 0;
    /**
     * Assigned in initView, so it is null until then.
     */
    public ActivityLoginBinding binding;
    /**
     * Created in initView, started in onResume, paused in onPause, and released and set to null in
     * onDestroy, which is why those callbacks check for null.
     */
    public MediaPlayer mediaPlayer;

    public SurfaceHolder surfaceHolder;
    /**
     * Shared singleton: onClick and onActivityResult use firstProvider for the Facebook button and
     * secondProvider for the Google button.
     */
    public ThirdPartyLoginManager authManager;
    /**
     * Wall-clock time at the end of initView; onStop measures the page's display time from it and
     * never resets it.
     */
    public long startTime;

    /**
     * Tracks a failed third-party login for the given platform (1 = Facebook, 2 = Google).
     */
    public static void trackLoginFailed(LoginActivity activity, int platform, int errorCode) {
        // The error code is appended to the status, so platform 2 with error 5 logs "fail5" under
        // "LoginGoogle". Any other platform code logs nothing.
        if (platform == 1) {
            FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getLogin_FB_failed());
            activity.logLoginEvent("LoginFacebook", "click", "fail" + errorCode);
        } else if (platform == 2) {
            FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getLogin_google_failed());
            activity.logLoginEvent("LoginGoogle", "click", "fail" + errorCode);
        }
    }

    @Override
    public boolean isFullActivity() {
        return true;
    }

    @Override
    public void initView() {
        // Sets this activity as the manager's login marker before calling the manager's onCreate.
        binding = ActivityLoginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        authManager = ThirdPartyLoginManager.getInstance();
        authManager.loginMarker = this;
        authManager.onCreate();
        binding.loginMobileNumber.setOnClickListener(this);
        binding.faceBookLogin.setOnClickListener(this);
        binding.googleLogin.setOnClickListener(this);


        String all = getResources().getString(R.string.login_agreement);
        SpannableString spannableString = new SpannableString(all);
        String user = getResources().getString(R.string.agreement_user);
        String privacy = getResources().getString(R.string.agreement_privacy);

        try {
            // indexOf gives -1 when the privacy text is missing; setSpan then throws
            // IndexOutOfBoundsException for the negative start, and the catch below falls back to
            // plain text. Example: in "Agree to Terms and Privacy", "Privacy" runs from 19 to 26,
            // end exclusive.
            int privacyPos = all.indexOf(privacy);
            int privacyEndPos = privacyPos + privacy.length();

            PrivacyPolicySpan privacySpan = new PrivacyPolicySpan(this);
            spannableString.setSpan((privacySpan), privacyPos, privacyEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_9F9EA0));
            spannableString.setSpan(colorSpan, privacyPos, privacyEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            int userPos = all.indexOf(user);
            int userEndPos = userPos + user.length();
            // The user span is skipped only when both tests hold. If the user text is missing,
            // userPos is -1, the else branch runs, setSpan throws and the catch takes over.
            if (userPos <= 0 && userEndPos > all.length()) {
                spannableString = null;
            } else {
                UserAgreementSpan userPrivacySpan = new UserAgreementSpan(this);
                spannableString.setSpan((userPrivacySpan), userPos, userEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ForegroundColorSpan userColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_9F9EA0));
                spannableString.setSpan(userColorSpan, userPos, userEndPos, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        } catch (Exception ignored) {
            // Any exception discards the whole styled string, including a privacy span that was
            // already set.
            spannableString = null;
        }
        if (spannableString != null) {
            binding.agreementTv.setText(spannableString);
        } else {
            binding.agreementTv.setText(getResources().getString(R.string.login_agreement));
        }
        // LinkMovementMethod passes taps to clickable spans in the text; without it, span click
        // handlers are not called.
        binding.agreementTv.setMovementMethod(LinkMovementMethod.getInstance());

        // The player loops but does not start until onResume.
        mediaPlayer = MediaPlayer.create(this, R.raw.welcome_flash);
        surfaceHolder = binding.vvSplashVideo.getHolder();
        AudioAttributes audioAttributes = new AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_MOVIE).build();
        if (audioAttributes != null) {
            mediaPlayer.setAudioAttributes(audioAttributes);
        }
        mediaPlayer.setLooping(true);

        // Makes this activity receive surfaceCreated, where video display is set up.
        surfaceHolder.addCallback(this);

        startTime = System.currentTimeMillis();
    }

    /**
     * The arguments are passed in a different order. For example, ("LoginGoogle", "click",
     * "success") becomes type "click", an empty second field, status "success", and name
     * "LoginGoogle".
     */
    public final void logLoginEvent(String name, String type, String status) {
        AppHelper.logEntityWithExtras(type, "", status, AliyunLogUtil.INSTANCE, name);
    }

    public void showAuthError(String error) {
        Logger.log("LoginActivity", "onAuthError() called with: error = [" + error + "]");
        // TextUtils.isEmpty is true for null too, so a null or empty error shows the generic
        // auth_fail text.
        BunToast.showLong(TextUtils.isEmpty(error) ? getResources().getString(R.string.auth_fail) : error);
    }

    /**
     * Expects authInfo.platform to be 1 or 2, with the matching fbAuthInfo or gAuthInfo filled in.
     * showLoading runs only when a request is sent, and both callback paths call hideLoading.
     */
    public void loginWithAuthInfo(AuthInfoWrapper authInfo) {
        if (authInfo == null) {
            Logger.log("LoginActivity", "AuthInfo is null");
            BunToast.showLong(getResources().getString(R.string.auth_info_empty));
            return;
        }
        int platform = authInfo.platform;
        // The callback captures platform, so success and failure are logged under the platform
        // that started the request.
        LoginCallback loginCallback = new LoginCallback() {
            @Override
            public void onLoginSuccess(Login.LoginResq resq, Long timestamp) {
                hideLoading();
                // A null response counts as a failure and is tracked with code 2 for either
                // platform.
                if (resq != null) {
                    if (platform == 1) {
                        logLoginEvent("LoginFacebook", "click", "success");
                    } else if (platform == 2) {
                        logLoginEvent("LoginGoogle", "click", "success");
                    }

                    // Copies each freeze flag into the AccountPermission singleton together with
                    // the server timestamp, then calls checkTimeDifference after all fields are
                    // set.
                    Login.LoginResq.AccountFreeze banned = resq.getBanned();
                    AccountPermission accountPermission = AccountPermission.INSTANCE;
                    accountPermission.setTimeStamp(timestamp);
                    accountPermission.setDyanmic(banned.getDynamic());
                    accountPermission.setImChat(banned.getIm());
                    accountPermission.setCityRadio(banned.getCityRadio());
                    accountPermission.setVideoMatch(banned.getVideoMatch());
                    accountPermission.setVoiceMatch(banned.getVideoMatch());
                    accountPermission.setMute(banned.getMute());
                    accountPermission.setAccountBlocked(banned.getAccountBlocked());
                    accountPermission.checkTimeDifference();

                    // Login goes ahead only if checkAccountPermission rejects the blocked value
                    // and that value is exactly 0.
                    if (!ConstantKt.checkAccountPermission(banned.getAccountBlocked()) && banned.getAccountBlocked() == 0L) {
                        // A first login goes to profile editing with key_from set to the platform
                        // code. This path does not finish this activity, unlike the main-screen
                        // path.
                        if (User.getInstance().isFirstLogin()) {
                            Intent intent = new Intent(LoginActivity.this, UserInfoEditActivity.class);
                            intent.putExtra("key_from", platform);
                            CommonUtils.addNewTaskFlag(LoginActivity.this, intent);
                            startActivity(intent);
                        } else {
                            if (platform == 1) {
                                FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getLogin_FB_success());
                            } else if (platform == 2) {
                                FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getLogin_google_success());
                            }

                            // Maps the platform to the login method name: 1 gives "fb", 2 gives
                            // "google", anything else an empty string.
                            String name;
                            if (platform == 1) {
                                name = "fb";
                            } else if (platform == 2) {
                                name = "google";
                            } else {
                                name = "";
                            }
                            FireBaseTraceUtil.INSTANCE.trackLogin(name);

                            // Starts loading user configuration before the main screen opens.
                            UserConfig.INSTANCE.loadData();

                            // 登录成功后, 打开主界面
                            CommonUtils.openMainActivity(getIntent(), LoginActivity.this);
                            // Finishing removes the login screen, so Back from the main screen
                            // does not return to it.
                            finish();
                        }
                    } else {
                        // A blocked account is logged out before the banned dialog appears, so no
                        // session stays active behind the dialog.
                        LoginManager.getInstance().logout();
                        new BannedDialog(LoginActivity.this, 7, 2, null).show();
                    }
                } else {
                    trackLoginFailed(LoginActivity.this, platform, 2);
                    BunToast.showLong(getResources().getString(R.string.login_fail));
                }
            }

            @Override
            public void onLoginFailed(int errorCode) {
                trackLoginFailed(LoginActivity.this, platform, errorCode);
                BunToast.showLong(getResources().getString(R.string.login_fail));
                hideLoading();
            }
        };

        // The serialized auth info is stored before the platform is checked, so it is saved even
        // when the platform code is wrong.
        MmkvStore.put("go_lemon_third_auth_info123", JsonUtils.toJson(authInfo));
        if (platform == 1) {
            FacebookAuthInfo fbAuthInfo = authInfo.fbAuthInfo;
            LoginManager loginManager = LoginManager.getInstance();
            if (fbAuthInfo == null) {
                // Missing Facebook data fails at once with code 1, which is logged as "fail1" and
                // shows the login_fail toast.
                loginCallback.onLoginFailed(1);
            } else {
                FacebookLoginRequest request = new FacebookLoginRequest(fbAuthInfo);
                LoginRequestCallback requestCallback = new LoginRequestCallback(loginManager, loginCallback);
                // Puts the token and uid into a CommonLoginReq, packs it into a protobuf Any,
                // wraps it in the request's common envelope and calls loginByFacebook.
                // LoginRequestCallback joins LoginManager with the callback above.
                request.doRequest(AuthService.getInstance().api
                        .loginByFacebook(request.getCommonRequest(Any.pack(Login.CommonLoginReq.newBuilder()
                                .setToken(request.authInfo.token)
                                .setUid(request.authInfo.userId).build())).build()), requestCallback);
                showLoading();
            }
        } else if (platform == 2) {
            GoogleAuthInfo gAuthInfo = authInfo.gAuthInfo;
            LoginManager loginManager = LoginManager.getInstance();
            if (gAuthInfo == null) {
                // Missing Google data fails at once with code 2.
                loginCallback.onLoginFailed(2);
            } else {
                GoogleLoginRequest request = new GoogleLoginRequest(gAuthInfo, "0");
                LoginRequestCallback requestCallback = new LoginRequestCallback(loginManager, loginCallback);
                request.doRequest(AuthService.getInstance().api
                        .loginByGoogle(request.getCommonRequest(Any.pack(Login.CommonLoginReq.newBuilder()
                                .setToken(request.authInfo.token)
                                .setUid(request.authInfo.userId).build())).build()), requestCallback);
                showLoading();
            }
        } else {
            // No request is sent and no loading is shown, but the auth info stored above stays.
            Logger.log("LoginActivity", "AuthInfo platform error.");
            BunToast.showLong(getResources().getString(R.string.wrong_platform));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to each provider that is not null, whatever the request code.
        if (authManager.firstProvider != null) {
            authManager.firstProvider.onActivityResult(requestCode, resultCode, data);
        }

        if (authManager.secondProvider != null) {
            authManager.secondProvider.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.face_book_login) {
            FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getLogin_FB_click());
            final LoginStatusListener listener = LoginManager.getInstance().listener;
            if (authManager.firstProvider != null) {
                // Attaches the provider to this activity, then reports platform 1 to the global
                // login listener if one is set.
                authManager.firstProvider.onAttach(this);
            }
            if (listener != null) {
                listener.onLoginClick(1);
            }
        } else if (id == R.id.google_login) {
            FireBaseTraceUtil.INSTANCE.track(CustomFireBaseEvent.INSTANCE.getLogin_google_click());
            final LoginStatusListener listener = LoginManager.getInstance().listener;
            final Holder holder = Holder.DEFAULT;
            if (authManager.secondProvider != null) {
                authManager.secondProvider.onAttach(this);
            }
            if (listener != null) {
                listener.onLoginClick(2);
            }
        } else if (id == R.id.login_mobile_number) {
            // Phone login opens a separate screen and leaves this activity running.
            AliyunLogUtil.INSTANCE.addEntityLog("LoginPhone_button", new StatEntity("click"));
            Intent intent = new Intent(this, MobileNumberActivity.class);
            CommonUtils.addNewTaskFlag(this, intent);
            startActivity(intent);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        authManager.onDestroy();
        if (mediaPlayer != null) {
            // The player is stopped, then released, then set to null, so later pause or resume
            // calls skip it.
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mediaPlayer != null) {
            // Starts or resumes the looping video each time the screen comes back to the
            // foreground.
            mediaPlayer.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Integer division gives whole seconds: a stop 7850 ms after startTime logs "7". Each stop
        // is logged, and the time always counts from initView.
        long currentTimeMillis = System.currentTimeMillis();
        long durationTime = 1000L;
        AliyunLogUtil.INSTANCE.addEntityLog("LoginPage",
                new StatEntity("show", "", String.valueOf((currentTimeMillis - startTime) / durationTime)));
    }

    @Override
    public void surfaceCreated(@NonNull SurfaceHolder holder) {
        // Posts the display task to the main handler instead of running it inside the surface
        // callback.
        MainHandler.handler.post(new VideoDisplayTask(this, holder));
    }

    @Override
    public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
    }
}

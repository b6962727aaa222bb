package com.amigo.together.pw.host;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.hardware.Camera;
import android.location.Location;
import android.location.LocationManager;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.service.notification.StatusBarNotification;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.view.inputmethod.EditorInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookSdk;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.SignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.protobuf.Any;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.msg.MessageBuilder;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.solrilix.dralerel.h5page.CommonConfigs;
import com.solrilix.dralerel.im.custom.AskForGiftsMsg;
import com.solrilix.dralerel.im.custom.CallMsg;
import com.solrilix.dralerel.login.user.User;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowView;
import org.robolectric.shadows.ShadowWebView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import backend.StandInServer;
import common.Common;
import dralerel_live.Call;
import dralerel_user.Login;
import syvelin.GiftApp;

import static org.robolectric.Shadows.shadowOf;

/**
 * The README's start command: boots the app under Robolectric (the host) from its manifest's launcher, with the
 * stand-in backend on this machine, then reads commands from standard input and answers on standard output.
 * The host does the phone's part: activity results, permission answers, a gallery and a camera, a location, the
 * overlay permission and started services, links, Google Play services and the Facebook app with the accounts the
 * user names, and the other person's messages and calls.
 * Not a test: it runs through JUnit only because Robolectric's sandbox is entered that way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp", shadows = {AppHost.PhoneCamera.class, AppHost.Microphone.class, AppHost.Browser.class,
        AppHost.PlayServices.class, AppHost.BackKey.class})
public class AppHost {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(AppHost.class);
        result.getFailures().forEach(f -> System.err.println(f.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @BeforeClass
    public static void startBackend() {
        // before the application is created: SdkInitializer reads the base URL setting then
        System.out.println("stand-in backend at " + StandInServer.startForApp());
    }

    /** An activity on the host's stack, with who started it for which request code (-1: no result wanted). */
    private static final class Screen {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final int requestCode;
        final Activity from;

        Screen(ActivityController<? extends Activity> controller, Intent intent, int requestCode, Activity from) {
            this.controller = controller;
            this.intent = intent;
            this.requestCode = requestCode;
            this.from = from;
        }
    }

    private final List<Screen> stack = new ArrayList<>();
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private Application app;
    private EditText typed;
    private int serviceStarts;
    /** The app's task is in the back (its root stopped, the home screen showing) until a screen starts or it comes to the front. */
    private boolean away;
    /** The wall time that the main looper's clock has caught up with: it runs on between commands too, as a phone's. */
    private long clock;
    /** The windows drawn once at least, and the picture the frames are drawn into. */
    private final Set<View> drawn = Collections.newSetFromMap(new WeakHashMap<>());
    private Canvas canvas;
    /** Each peer's latest call or match request (its channel), which rings until the user answers it. */
    private final Map<String, String> dialed = new HashMap<>();
    /** The accounts the phone's Google Play services and Facebook app are signed in to (null: none). */
    private String google, facebook;

    @Test
    public void run() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // the user allows the overlay (the splash asks for its permissions itself); Robolectric plays no media, so
        // each clip is said to last a second; frames follow the clock, so animations that repeat forever run at a frame rate
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowChoreographer.setPaused(true);
        ShadowView.setUseRealViewAnimations(true); // a view's animation runs in its window's frames, and ends there
        ShadowSettings.setCanDrawOverlays(true);
        Robolectric.setupContentProvider(Gallery.class, MediaStore.AUTHORITY);
        Location here = new Location(LocationManager.GPS_PROVIDER); // Madrid, Puerta del Sol
        here.setLatitude(40.4168);
        here.setLongitude(-3.7038);
        here.setAccuracy(10);
        here.setTime(System.currentTimeMillis());
        org.robolectric.shadows.ShadowLocationManager location = shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE));
        location.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        location.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
        start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()), -1, null);
        clock = System.currentTimeMillis();
        settle(500);
        System.out.println("started " + top().getClass().getName() + "; commands: screen, tap <id or text>[#n], "
                + "hold <id or text>, press <id or text> <ms>, drag <id or text> <dx> <dy> [ms], type <id> <text>, "
                + "done <id>, scroll <id or text> [back], back, open <uri>, page <method> [args...], tap notification <n>, "
                + "notifications off|on, push token <t>, push <key>=<value> ..., "
                + "account google|facebook [<name>], peer <account> says <text>, peer <account> calls voice|video, wait <ms>, "
                + "shot <file.png>, quit");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] w = line.trim().split("\\s+", 3);
            String rest = line.trim().substring(w[0].length()).trim();
            try {
                settle(0); // the phone went on while the command was typed
                switch (w[0]) {
                    case "": break;
                    case "screen": screen(); break;
                    case "tap":
                        if (rest.matches("notification \\d+")) notification(Integer.parseInt(w[2])); else press(find(rest), false);
                        break;
                    case "hold": press(find(rest), true); break;
                    case "press": touch(rest, false); break;
                    case "drag": touch(rest, true); break;
                    case "type": type(w[1], w.length > 2 ? w[2] : ""); break;
                    case "done": done(field(w[1])); break;
                    case "scroll": scroll(rest); break;
                    case "back": back(); break;
                    case "open": open(Uri.parse(rest)); break;
                    case "page": page(rest.split("\\s+")); break;
                    case "notifications": shadowOf(notifications()).setNotificationsEnabled(w[1].equals("on")); break;
                    case "push": push(rest); break;
                    case "peer": peer(w[1], w.length > 2 ? w[2] : ""); break;
                    case "account": account(w[1], w.length > 2 ? w[2] : null); break;
                    case "operator": operator(rest); break;
                    case "wait": settle(Long.parseLong(w[1])); break;
                    case "shot": shot(w[1]); break;
                    case "quit": return;
                    default: System.out.println("? " + w[0]);
                }
            } catch (RuntimeException e) {
                System.out.println("error: " + e);
            }
            System.out.println("ok");
        }
    }

    /**
     * Starts an activity as the phone does, clearing the task or the activities above one as its flags ask; one of
     * launch mode singleTask comes to the front with what was above it cleared, as its one instance (a cleared task
     * starts it anew). A task in the back comes to the front with it, the stopped root under the new screen.
     */
    private void start(Intent intent, int requestCode, Activity from) throws Exception {
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        int flags = intent.getFlags(), keep = stack.size();
        if (app.getPackageManager().getActivityInfo(intent.getComponent(), 0).launchMode == ActivityInfo.LAUNCH_SINGLE_TASK) {
            flags |= Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
        }
        boolean reuse = false, top = true;
        if ((flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0 && (flags & Intent.FLAG_ACTIVITY_NEW_TASK) != 0) keep = 0;
        for (int i = stack.size() - 1; i >= 0 && keep > 0 && (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0; i--) {
            if (stack.get(i).controller.get().getClass() != type) continue;
            reuse = (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
            keep = reuse ? i + 1 : i;
            break;
        }
        while (stack.size() > keep) {
            ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1).controller;
            (top && !away ? gone.pause() : gone).stop().destroy();
            top = false;
        }
        if (reuse) {
            stack.get(keep - 1).controller.newIntent(intent);
            if (!top || away) stack.get(keep - 1).controller.restart().resume();
            away = false;
            return;
        }
        if (top && !stack.isEmpty() && !away) stack.get(stack.size() - 1).controller.pause();
        away = false;
        stack.add(new Screen(Robolectric.buildActivity(type, intent).setup(), intent, requestCode, from));
    }

    private Activity top() {
        return stack.get(stack.size() - 1).controller.get();
    }

    /**
     * Runs the main looper and lets background work go on for about ms of wall-clock time, in slices of about a frame,
     * doing the phone's part after each: activities started and finished, results, permission answers, pickers,
     * services. The looper's clock goes on by the wall time each slice took, so the app's timers keep pace with it.
     */
    private void settle(long ms) throws Exception {
        long end = System.currentTimeMillis() + ms;
        do {
            long now = System.currentTimeMillis();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(now - clock));
            clock = now;
            List<ShadowActivity.IntentForResult> started = new ArrayList<>();
            for (ShadowActivity.IntentForResult s; (s = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
                started.add(0, s);
            }
            long busy = System.currentTimeMillis();
            for (ShadowActivity.IntentForResult s : started) answer(s);
            busy = System.currentTimeMillis() - busy; // a new screen's setup is not time the app had to run
            end += busy;
            clock += busy;
            for (Intent s; (s = shadowOf(app).getNextStartedService()) != null; ) runService(s);
            // a service that stopped itself is destroyed (its onDestroy runs); the next start makes it anew
            for (Iterator<ServiceController<? extends Service>> i = services.values().iterator(); i.hasNext(); ) {
                ServiceController<? extends Service> s = i.next();
                if (!shadowOf(s.get()).isStoppedBySelf()) continue;
                i.remove();
                s.destroy();
            }
            for (int i = stack.size() - 1; i >= 0 && stack.size() > 1; i--) {
                Activity a = stack.get(i).controller.get();
                if (!a.isFinishing()) continue;
                Screen gone = stack.remove(i);
                if (a.isResumed()) gone.controller.pause();
                if (gone.requestCode >= 0 && gone.from != null && !gone.from.isDestroyed()) {
                    shadowOf(gone.from).receiveResult(gone.intent, shadowOf(a).getResultCode(), shadowOf(a).getResultIntent());
                }
                // one that finished as it got the result is not resumed: it goes next, as on a phone
                if (i == stack.size() && !stack.get(i - 1).controller.get().isFinishing()) {
                    stack.get(i - 1).controller.restart().resume(); // restarted first when its task was in the back
                }
                gone.controller.stop().destroy();
            }
            frame();
            Thread.sleep(10);
        } while (System.currentTimeMillis() < end);
    }

    /**
     * The phone's frame: each window that changed since it was last drawn is drawn (Robolectric lays out but draws
     * nothing), as a pager's or a scroller's scroll moves on only while it is drawn, and a view's animation at the frame's
     * time (a pulled list refreshes as its spinner's animation ends).
     */
    private void frame() {
        for (View root : windows()) {
            if (!root.isDirty() && drawn.contains(root)) continue;
            int w = canvas == null ? 1 : canvas.getWidth(), h = canvas == null ? 1 : canvas.getHeight();
            if (w < root.getWidth() || h < root.getHeight() || canvas == null) {
                canvas = new Canvas(Bitmap.createBitmap(Math.max(w, root.getWidth()), Math.max(h, root.getHeight()), Bitmap.Config.ARGB_8888));
            }
            ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
            root.draw(canvas);
            drawn.add(root);
        }
    }

    /** An activity the app started: one of its own, or the phone's picker or camera, which answer with a picture. */
    private void answer(ShadowActivity.IntentForResult started) throws Exception {
        Intent asked = started.intent, intent = asked;
        Activity from = top();
        if (Intent.ACTION_CHOOSER.equals(intent.getAction())) intent = intent.getParcelableExtra(Intent.EXTRA_INTENT);
        if (intent.getComponent() == null) {
            ResolveInfo own = app.getPackageManager().resolveActivity(new Intent(intent).setPackage(app.getPackageName()), 0);
            if (own != null) intent = new Intent(intent).setClassName(app, own.activityInfo.name);
        }
        if (intent.getComponent() != null && intent.getComponent().getClassName().equals("com.facebook.FacebookActivity")
                && facebook != null) {
            // the Facebook app, signed in, logs the app in: FacebookActivity's answer, as its LoginFragment gives it
            shadowOf(from).receiveResult(asked, Activity.RESULT_OK, facebookLogin(intent));
            return;
        }
        if (intent.getComponent() != null) {
            start(intent, started.requestCode, from);
            return;
        }
        String action = String.valueOf(intent.getAction());
        Intent result = null;
        if (action.equals(PackageManager.ACTION_REQUEST_PERMISSIONS)) {
            // the user allows every permission the app asks for; the answer goes to the activity (and fragment) that asked
            String[] asks = intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
            shadowOf(app).grantPermissions(asks);
            result = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, asks)
                    .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[asks.length]);
        } else if (action.equals(Intent.ACTION_PICK) || action.equals(Intent.ACTION_GET_CONTENT)) {
            Uri picture = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
            write(picture);
            result = new Intent().setData(picture).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else if (action.equals(MediaStore.ACTION_IMAGE_CAPTURE)) {
            Uri output = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
            if (output != null) write(output);
            result = new Intent();
        } else if (action.equals("com.google.android.gms.auth.GOOGLE_SIGN_IN") && "com.google.android.gms".equals(intent.getPackage())) {
            // Play services' account chooser, which SignInHubActivity asks: the phone's Google account, else cancelled
            if (google != null) result = new Intent().putExtra("signInAccount", googleAccount(google));
        } else {
            System.out.println("the phone would open " + intent);
        }
        if (started.requestCode >= 0) {
            shadowOf(from).receiveResult(asked, result != null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, result);
        }
    }

    /** The phone's Google or Facebook app signs in to this account (no name: to none, and a sign-in is cancelled). */
    private void account(String app, String name) {
        if (app.equals("google")) google = name;
        else if (app.equals("facebook")) facebook = name;
        else throw new IllegalArgumentException("account google|facebook [<name>]");
    }

    /** An account's id, the same for its name each time: Google's of 21 digits, Facebook's of 15. */
    private static String accountId(String name, int digits) {
        long n = UUID.nameUUIDFromBytes(name.getBytes()).getMostSignificantBits() & Long.MAX_VALUE;
        return String.format("1%0" + (digits - 1) + "d", n % 100_000_000_000_000L);
    }

    /** The signed-in Google account as Play services answers the sign-in: its id, a new id token, the e-mail. */
    public static SignInAccount googleAccount(String name) {
        String email = name.contains("@") ? name : name + "@gmail.com";
        // id, id token, e-mail, display and given name, family name, photo, expiry (s), obfuscated id, granted scopes
        GoogleSignInAccount account = GoogleSignInAccount.zaa(accountId(email, 21), "eyJ" + UUID.randomUUID(), email, name, name,
                null, null, System.currentTimeMillis() / 1000 + 3600, email, new java.util.HashSet<>());
        return ReflectionHelpers.callConstructor(SignInAccount.class, ClassParameter.from(String.class, email),
                ClassParameter.from(GoogleSignInAccount.class, account), ClassParameter.from(String.class, account.getId()));
    }

    /** FacebookActivity's result for the signed-in Facebook account: a new access token with the permissions asked. */
    private Intent facebookLogin(Intent asked) {
        android.os.Parcelable request = asked.getBundleExtra("com.facebook.LoginFragment:Request").getParcelable("request");
        Set<String> permissions = ReflectionHelpers.callInstanceMethod(request, "getPermissions");
        Date now = new Date(), expires = new Date(now.getTime() + 60L * 86_400_000);
        AccessToken token = new AccessToken("EAA" + UUID.randomUUID().toString().replace("-", ""), FacebookSdk.getApplicationId(),
                accountId(facebook, 15), permissions, new ArrayList<>(), new ArrayList<>(), AccessTokenSource.FACEBOOK_APPLICATION_WEB,
                expires, now, expires);
        android.os.Parcelable result = ReflectionHelpers.callStaticMethod(ReflectionHelpers.loadClass(app.getClassLoader(),
                "com.facebook.login.LoginClient$Result"), "createTokenResult", ClassParameter.from(request.getClass(), request),
                ClassParameter.from(AccessToken.class, token));
        return new Intent().putExtra("com.facebook.LoginFragment:Result", result);
    }

    private void write(Uri uri) throws Exception {
        try (OutputStream out = app.getContentResolver().openOutputStream(uri)) {
            out.write(picture());
        }
    }

    /** A small picture, as the gallery and the camera give it. */
    static byte[] picture() {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(70, 130, 180));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return out.toByteArray();
    }

    /** The phone's media store: pictures in files, with the display name and size a picker's answer has. */
    public static class Gallery extends ContentProvider {
        private int pictures;

        @Override public boolean onCreate() { return true; }

        private File file(Uri uri) {
            File dir = new File(getContext().getCacheDir(), "gallery");
            dir.mkdirs();
            return new File(dir, "IMG_" + uri.getLastPathSegment() + ".jpg");
        }

        /** A new picture; its bytes are read and written through the resolver, as the app and the camera do. */
        @Override public Uri insert(Uri uri, ContentValues values) {
            Uri item = ContentUris.withAppendedId(uri, ++pictures);
            File f = file(item);
            ShadowContentResolver resolver = shadowOf(getContext().getContentResolver());
            resolver.registerInputStreamSupplier(item, () -> {
                try {
                    return new FileInputStream(f);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            resolver.registerOutputStreamSupplier(item, () -> {
                try {
                    return new FileOutputStream(f);
                } catch (IOException e) {
                    throw new IllegalStateException(e);
                }
            });
            return item;
        }

        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DISPLAY_NAME,
                    MediaStore.MediaColumns.SIZE, MediaStore.MediaColumns.MIME_TYPE});
            File f = file(uri);
            if (f.exists()) c.addRow(new Object[]{uri.getLastPathSegment(), f.getName(), f.length(), "image/jpeg"});
            return c;
        }

        @Override public String getType(Uri uri) { return "image/jpeg"; }
        @Override public int delete(Uri uri, String selection, String[] args) { return file(uri).delete() ? 1 : 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }

    /** The camera takes a picture when asked, as the four-callback takePicture of the camera screen expects. */
    @Implements(Camera.class)
    public static class PhoneCamera extends ShadowCamera {
        @RealObject private Camera camera;

        @Implementation
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback postview,
                                   Camera.PictureCallback jpeg) {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (shutter != null) shutter.onShutter();
                if (jpeg != null) jpeg.onPictureTaken(picture(), camera);
            });
        }
    }

    /**
     * The microphone: a recording writes silent AAC frames (ADTS, 22.05 kHz mono, as the app records) into its output
     * file, the first as it starts (a recorder's file fills while it records) and the rest, for as long as it ran, as it
     * stops.
     */
    @Implements(MediaRecorder.class)
    public static class Microphone extends ShadowMediaRecorder {
        private long started = -1;

        @Implementation
        protected void start() {
            super.start();
            started = SystemClock.uptimeMillis();
            clip(1, false);
        }

        @Implementation
        protected void stop() {
            super.stop();
            // a frame holds 1024 samples, about 46 ms
            if (started >= 0) clip((SystemClock.uptimeMillis() - started) * 22050 / 1000 / 1024 - 1, true);
            started = -1;
        }

        private void clip(long frames, boolean append) {
            if (getOutputPath() == null) return;
            byte[] frame = {(byte) 0xFF, (byte) 0xF1, 0x5C, 0x40, 0x01, 0x7F, (byte) 0xFC, 0x01, 0x40, 0x20, 0x07};
            try (OutputStream out = new FileOutputStream(getOutputPath(), append)) {
                for (long n = frames; n > 0; n--) out.write(frame);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Google Play services are on the phone, up to date and signed by Google (the signature of Google's own app can't
     * be had here, so the check answers for it).
     */
    @Implements(value = GooglePlayServicesUtilLight.class, isInAndroidSdk = false)
    public static class PlayServices {
        @Implementation
        protected static int isGooglePlayServicesAvailable(Context context, int minApkVersion) {
            return ConnectionResult.SUCCESS;
        }
    }

    /**
     * The platform's back, where the app leaves the key to it: a screen above another closes through its own finish()
     * (finishAfterTransition() on a phone), while the task's root moves the task to the back, as Android 12 and later do
     * for a launcher's root screen (Robolectric's only marks a screen finished).
     */
    @Implements(Activity.class)
    public static class BackKey extends ShadowActivity {
        @Implementation
        protected void onBackPressed() {
            if (isTaskRoot()) realActivity.moveTaskToBack(true); else realActivity.finishAfterTransition();
        }
    }

    /** A web view: a javascript: link runs in the page that shows, which keeps its address. */
    @Implements(WebView.class)
    public static class Browser extends ShadowWebView {
        @Implementation
        protected void loadUrl(String url) {
            if (!url.startsWith("javascript:")) super.loadUrl(url);
            else evaluateJavascript(url.substring("javascript:".length()), null);
        }
    }

    /** A service the app started runs, as the phone runs it. */
    private void runService(Intent intent) throws ClassNotFoundException {
        if (intent.getComponent() == null || !app.getPackageName().equals(intent.getComponent().getPackageName())) return;
        service(intent).withIntent(intent).startCommand(0, ++serviceStarts);
    }

    /** The app's service that the intent names, created the first time. */
    private ServiceController<? extends Service> service(Intent intent) throws ClassNotFoundException {
        String name = intent.getComponent().getClassName();
        ServiceController<? extends Service> s = services.get(name);
        if (s == null) {
            s = Robolectric.buildService(Class.forName(name).asSubclass(Service.class), intent).create();
            services.put(name, s);
        }
        return s;
    }

    /** The app's push service (the one for Firebase's messaging events) gets a new token or a data message, as the SDK gives them. */
    private void push(String what) throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveService(event, 0);
        if (target == null) throw new IllegalStateException("the app has no push service");
        FirebaseMessagingService fcm = (FirebaseMessagingService) service(event.setClassName(app, target.serviceInfo.name)).get();
        if (what.startsWith("token ")) {
            fcm.onNewToken(what.substring(6));
        } else {
            RemoteMessage.Builder message = new RemoteMessage.Builder(app.getPackageName() + "@fcm.googleapis.com");
            for (String pair : what.split("\\s+")) {
                if (!pair.contains("=")) throw new IllegalArgumentException("push token <t> | push <key>=<value> ...");
                message.addData(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
            }
            fcm.onMessageReceived(message.build());
        }
        settle(1000);
    }

    /** A link opened in a browser: the activity whose manifest intent filter takes it. */
    private void open(Uri uri) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, uri).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = app.getPackageManager().resolveActivity(view, PackageManager.MATCH_DEFAULT_ONLY);
        if (target == null) throw new IllegalArgumentException("no activity of the app opens " + uri);
        start(view.setClassName(app, target.activityInfo.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK), -1, null);
        settle(500);
    }

    /** The shown page's script calls a method of the JavaScript interface the app added to its WebView, with these words. */
    private void page(String[] call) throws Exception {
        for (View root : reachable()) {
            for (View v : views(root, new ArrayList<>(), true)) {
                if (!(v instanceof WebView)) continue;
                ShadowWebView page = shadowOf((WebView) v);
                Map<String, Object> bridges = ReflectionHelpers.getField(page, "javascriptInterfaces");
                for (Object bridge : bridges.values()) {
                    for (Method m : bridge.getClass().getMethods()) {
                        if (!m.getName().equals(call[0]) || m.getParameterCount() != call.length - 1
                                || !m.isAnnotationPresent(JavascriptInterface.class)) continue;
                        String ran = page.getLastEvaluatedJavascript();
                        try {
                            Object answer = m.invoke(bridge, (Object[]) Arrays.copyOfRange(call, 1, call.length));
                            if (answer != null) System.out.println("the page gets " + answer);
                        } catch (InvocationTargetException e) {
                            throw new IllegalStateException(e.getCause());
                        }
                        settle(500);
                        // the app's answer, when it runs a script in the page
                        String runs = page.getLastEvaluatedJavascript();
                        if (runs != ran) System.out.println("the page runs " + runs);
                        return;
                    }
                }
            }
        }
        throw new IllegalArgumentException("no page shows whose script calls " + call[0] + " with " + (call.length - 1) + " words");
    }

    private NotificationManager notifications() {
        return (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /** The notifications the status bar shows: none while the app's notifications are off in the phone's settings. */
    private StatusBarNotification[] statusBar() {
        NotificationManager manager = notifications();
        return manager.areNotificationsEnabled() ? manager.getActiveNotifications() : new StatusBarNotification[0];
    }

    /**
     * A tap on the n-th notification sends its content intent (and takes it away when it cancels itself). An activity's
     * intent starts in a new task, as from the status bar: when it names the activity at the root of the app's task,
     * that task only comes to the front as it stands (the call screen that rings over the main screen).
     */
    private void notification(int n) throws Exception {
        StatusBarNotification shown = statusBar()[n - 1];
        Notification tapped = shown.getNotification();
        if ((tapped.flags & Notification.FLAG_AUTO_CANCEL) != 0) notifications().cancel(shown.getTag(), shown.getId());
        Intent sent = shadowOf(tapped.contentIntent).getSavedIntent();
        boolean front = shadowOf(tapped.contentIntent).isActivityIntent() && !stack.isEmpty() && sent.getComponent() != null
                && sent.getComponent().getClassName().equals(stack.get(0).controller.get().getClass().getName())
                && (sent.getFlags() & (Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP)) == 0;
        if (!front) {
            tapped.contentIntent.send();
        } else if (away) {
            stack.get(0).controller.restart().resume(); // its task, in the back, comes to the front
            away = false;
        }
        settle(500);
    }

    /** A peer's one-to-one message, sent with the sender's profile, as the app's own send (MessageManager.sendMessage) attaches it. */
    private static void sendP2P(Login.LoginResq peer, IMMessage m) {
        m.setFromAccount(peer.getImAccount());
        m.setRemoteExtension(new HashMap<>(Map.of("nickname", peer.getName(), "gender", peer.getGender())));
        NIMSDK.getMsgService().sendMessage(m, false);
    }

    /**
     * The other person: a seed account of the stand-in does what its own app would, through the IM replacement and the
     * backend's paths: writes to the user (or in a group it is in), calls, answers the user's call, hangs up, follows or
     * views the user, asks for a match (which a woman in match mode gets as an order), joins a group.
     */
    private void peer(String name, String what) throws Exception {
        Login.LoginResq peer = StandInServer.forApp().seedLogin(name);
        String me = User.getInstance().getYunxinAccount();
        Matcher inGroup = Pattern.compile("says (.+) in (.+)").matcher(what);
        String group = inGroup.matches() ? group(peer, inGroup.group(2), true) : null;
        if (group == null && inGroup.matches() && group(peer, inGroup.group(2), false) != null) {
            throw new IllegalArgumentException(name + " is not in the group " + inGroup.group(2));
        }
        if (group != null) {
            IMMessage m = MessageBuilder.createTextMessage(group, SessionTypeEnum.Team, inGroup.group(1));
            m.setFromAccount(peer.getImAccount());
            // a member's message, with the sender's profile, as the group chat's send attaches them
            m.setRemoteExtension(new HashMap<>(Map.of("isGhost", 0, "identity", 3, "nickname", peer.getName(),
                    "gender", peer.getGender())));
            NIMSDK.getMsgService().sendMessage(m, false);
        } else if (what.startsWith("says ")) {
            sendP2P(peer, MessageBuilder.createTextMessage(me, SessionTypeEnum.P2P, what.substring(5)));
        } else if (what.startsWith("asks ")) {
            // the chat's Ask button (AskForGiftClickListener): the gift of that name from the peer's gift panel, one of it
            AskForGiftsMsg ask = new AskForGiftsMsg();
            for (GiftApp.GetGiftListResponse.GiftInfo g : GiftApp.GetGiftListResponse.parseFrom(as(peer, "economist/app/gift/getGiftList",
                    GiftApp.GetGiftListRequest.newBuilder().setGiftType(2).build())).getListList()) {
                if (!g.getGiftName().getEn().equalsIgnoreCase(what.substring(5))) continue;
                ask.giftID = g.getGiftId();
                ask.giftImage = g.getGiftImg();
                ask.giftSvga = g.getGiftSvga();
                ask.giftName = new String[]{g.getGiftName().getZh(), g.getGiftName().getEn(), g.getGiftName().getEs()};
            }
            if (ask.giftID == null) throw new IllegalArgumentException("no chat gift " + what.substring(5));
            ask.senderID = peer.getImAccount();
            ask.senderAvatar = peer.getAvatarSmall();
            ask.receiverID = me;
            sendP2P(peer, MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, "[" + ask.pushContent() + "]", ask));
        } else if (what.matches("calls (voice|video)")) {
            boolean voice = what.endsWith("voice");
            // the caller's app asks the server for the call (/live/call/im), and the server tells the callee over the IM
            Call.ImCallResp call = Call.ImCallResp.parseFrom(as(peer, "live/call/im", Call.ImCallReq.newBuilder()
                    .setToUid(User.getInstance().getUid())
                    .setType(voice ? Call.CallType.CALL_TYPE_VOICE : Call.CallType.CALL_TYPE_VIDEO).build()));
            dialed.put(name, call.getChannel());
            CallMsg invite = new CallMsg();
            invite.setType(1);
            invite.setCallType(voice ? 2 : 1);
            invite.setSource(2);
            invite.setCallChannel(call.getChannel());
            invite.setCallToken(call.getToken());
            invite.setUid(peer.getUid());
            invite.setImAccid(peer.getImAccount());
            invite.setNickname(peer.getName());
            invite.setGender(peer.getGender());
            invite.setAge(peer.getAge());
            invite.setAvatar(peer.getAvatarSmall());
            IMMessage m = MessageBuilder.createCustomMessage(me, SessionTypeEnum.P2P, invite);
            m.setFromAccount(peer.getImAccount());
            NIMSDK.getMsgService().sendMessage(m, false);
        } else if (what.equals("answers")) {
            // the callee's app finds the call that rings for it and enters its channel (the server tells the caller);
            // then its video reaches the RTC channel
            Call.UserIsInvitingResp call = Call.UserIsInvitingResp.parseFrom(as(peer, "live/call/user_is_inviting", null));
            if (!call.getIsInviting()) throw new IllegalStateException("no call rings for " + name);
            as(peer, "live/call/into_channel", Call.CallIntoChannelReq.newBuilder().setChannel(call.getCallChannel()).build());
            settle(1000);
            if (!io.agora.rtc.RtcEngine.remoteUserJoined((int) peer.getUid())) System.out.println("the app is in no RTC channel");
        } else if (what.equals("hangs up") && dialed.containsKey(name)
                && StandInServer.forApp().callState(dialed.get(name)).equals("ringing")) {
            // its Cancel while its call or match request still rings (CancelCallClickListener): its app cancels the call on
            // the server, which tells the user over the IM
            as(peer, "live/call/end", Call.CallEndReq.newBuilder().setChannel(dialed.get(name))
                    .setCallEndType(Call.CallEndType.FROM_USER_CANCEL_DIAL).build());
        } else if (what.equals("hangs up")) {
            // its Hang up (HangUpClickListener), or its Decline (CallRefuseClickListener) while the user's call still rings:
            // its app ends the call on the server (which tells the user over the IM), then leaves the RTC channel
            com.solrilix.dralerel.chat.model.CallInvitationModel call = com.solrilix.dralerel.ConstantKt.getCallInvitationModel();
            if (call == null || call.getUid() != peer.getUid()) throw new IllegalStateException("no call with " + name);
            as(peer, "live/call/end", Call.CallEndReq.newBuilder().setChannel(call.getChannelId()).setCallEndType(
                    !Boolean.TRUE.equals(call.isCaller()) ? Call.CallEndType.FROM_USER_END : StandInServer.forApp().answered(
                    call.getChannelId()) ? Call.CallEndType.TO_USER_END : Call.CallEndType.TO_USER_REFUSE_ANSWERED).build());
            io.agora.rtc.RtcEngine.remoteUserLeft((int) peer.getUid());
        } else if (what.equals("follows")) {
            as(peer, "im/friends/follow", dralerel_im.FriendsApp.FollowReq.newBuilder().setUid(User.getInstance().getUid()).build());
        } else if (what.equals("views")) {
            as(peer, "user/profile/userHome", dralerel_user.User.UserHomeReq.newBuilder().setUid(User.getInstance().getUid()).build());
        } else if (what.matches("orders (voice|video)")) {
            // a match request (with the peer's gender, the server picks the other one; one in match mode first)
            prilatro.Match.MatchResp match = prilatro.Match.MatchResp.parseFrom(as(peer, "business/match/" + what.substring(7) + "_match",
                    prilatro.Match.MatchReq.getDefaultInstance()));
            System.out.println(match.getBatchMatch() ? "the server sent " + name + " to the batch match" : "matched " + match.getName());
            if (!match.getBatchMatch()) dialed.put(name, match.getChannel());
        } else if (what.startsWith("joins ")) {
            String tid = group(peer, what.substring(6), false);
            if (tid == null) throw new IllegalArgumentException("no group " + what.substring(6));
            as(peer, "im/team/add", dralerel_im.TeamApp.TeamAddReq.newBuilder().setTid(tid).build());
        } else {
            throw new IllegalArgumentException("peer <account> says <text> [in <group>] | asks <gift> | calls voice|video | answers | hangs up | follows"
                    + " | views | orders voice|video | joins <group>");
        }
        settle(1000);
    }

    /** A request of the peer's app to the stand-in backend, with its login: the payload of the answer. */
    private static com.google.protobuf.ByteString as(Login.LoginResq peer, String path, com.google.protobuf.Message params)
            throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.forApp().baseUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", peer.getAuthToken());
        Common.Request.Builder request = Common.Request.newBuilder();
        if (params != null) request.setParams(Any.pack(params));
        c.getOutputStream().write(request.build().toByteArray());
        Common.Response answer = Common.Response.parseFrom(c.getInputStream());
        if (answer.getCode() != StandInServer.OK) throw new IllegalStateException(answer.getMsg());
        return answer.getData().getValue();
    }

    /** The group of this name, among the peer's own groups or among all the listed ones: its tid, or null. */
    private static String group(Login.LoginResq peer, String name, boolean own) throws Exception {
        if (own) {
            for (dralerel_im.TeamApp.TeamInfo t : dralerel_im.TeamApp.TeamListRes.parseFrom(as(peer, "im/team/list", null)).getListList()) {
                if (t.getTname().equals(name)) return t.getTid();
            }
        } else {
            for (dralerel_im.TeamApp.NewTeamInfo t : dralerel_im.TeamApp.NewTeamListRes.parseFrom(as(peer, "im/team/newTeamList", null)).getListList()) {
                if (t.getContent().equals(name)) return t.getTid();
            }
        }
        return null;
    }

    /**
     * The backend's operators, on the logged-in user: the stand-in's moderation hooks (the selfie check approved, the
     * avatar rejected, a ban), and their notices through the IM: a banner (a custom notification) or a message of the
     * official account.
     */
    private void operator(String what) throws Exception {
        long uid = User.getInstance().getUid(); // whatever its login: a Google or Facebook account has no phone number
        if (what.equals("approve")) {
            StandInServer.forApp().identApproved(uid);
        } else if (what.equals("reject-avatar")) {
            StandInServer.forApp().rejectAvatar(uid);
        } else if (what.matches("ban \\d+")) {
            StandInServer.forApp().block(uid, System.currentTimeMillis() + Long.parseLong(what.substring(4)) * 60_000);
        } else if (what.startsWith("notice ")) {
            // a banner opens a page (link_type h5, its address; the app's web pages unless one is given) or the chat
            // with an account (link_type native, im_chat, the account's uid and IM account)
            Matcher notice = Pattern.compile("notice (.+?)(?: (page|chat) (\\S+))?").matcher(what);
            notice.matches();
            com.solrilix.dralerel.im.customnotify.SitesNotification site = new com.solrilix.dralerel.im.customnotify.SitesNotification();
            site.title = notice.group(1);
            site.uid = String.valueOf(User.getInstance().getUid()); // every banner names a user
            site.link = "page".equals(notice.group(2)) ? notice.group(3) : CommonConfigs.INSTANCE.getH5_BASE();
            if ("chat".equals(notice.group(2))) {
                Login.LoginResq peer = StandInServer.forApp().seedLogin(notice.group(3));
                site.link_type = "native";
                site.link = "im_chat";
                site.uid = String.valueOf(peer.getUid());
                site.imAccount = peer.getImAccount();
            }
            com.netease.nimlib.sdk.msg.model.CustomNotification notification = new com.netease.nimlib.sdk.msg.model.CustomNotification();
            notification.setSessionId(User.getInstance().getYunxinAccount());
            notification.setContent(site.getCustomContent());
            NIMSDK.getMsgService().sendCustomNotification(notification);
        } else if (what.startsWith("official ")) {
            com.solrilix.dralerel.im.custom.OfficialNotifyMsg notice = new com.solrilix.dralerel.im.custom.OfficialNotifyMsg();
            String text = what.substring(9); // in each of the app's languages, as the operators write a notice
            notice.content = new org.json.JSONObject().put("en", text).put("es", text).put("zh", text);
            notice.timestamp = System.currentTimeMillis();
            IMMessage m = MessageBuilder.createCustomMessage(User.getInstance().getYunxinAccount(), SessionTypeEnum.P2P, notice);
            m.setFromAccount("amigo_system_official");
            NIMSDK.getMsgService().sendMessage(m, false);
        } else {
            throw new IllegalArgumentException("operator approve | reject-avatar | ban <minutes> | notice <text> [page <address> | chat <account>]"
                    + " | official <text>");
        }
        settle(1000);
    }

    /** The windows of the top activity that show, newest first: popups and dialogs, then the activity's own; none while away. */
    private List<View> windows() {
        List<View> all = ReflectionHelpers.getField(WindowManagerGlobal.getInstance(), "mViews");
        List<View> out = new ArrayList<>();
        if (away) return out;
        for (View root : all) {
            Context c = root.getContext();
            while (!(c instanceof Activity) && c instanceof ContextWrapper && ((ContextWrapper) c).getBaseContext() != null) {
                c = ((ContextWrapper) c).getBaseContext();
            }
            boolean other = c instanceof Activity && c != top();
            for (Screen s : stack) other |= s.controller.get() != top() && root == s.controller.get().getWindow().getDecorView();
            if (!other && root.getVisibility() == View.VISIBLE && root.isAttachedToWindow()) out.add(0, root);
        }
        // as the phone stacks them: by the window's layer (a dialog above its activity, even one shown before the
        // activity's own window), a popup with the window it hangs on; the newest first within one
        out.sort(Comparator.comparingInt((View root) -> layer(root, all)).reversed());
        return out;
    }

    private static int layer(View root, List<View> all) {
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) root.getLayoutParams();
        if (params.type < WindowManager.LayoutParams.FIRST_SUB_WINDOW || params.type > WindowManager.LayoutParams.LAST_SUB_WINDOW) {
            return params.type;
        }
        for (View parent : all) if (parent != root && parent.getWindowToken() == params.token) return layer(parent, all);
        return WindowManager.LayoutParams.TYPE_BASE_APPLICATION;
    }

    /** The windows a finger reaches: the newest down to the first that takes every touch (a dialog, a focusable popup). */
    private List<View> reachable() {
        List<View> out = new ArrayList<>();
        for (View root : windows()) {
            out.add(root);
            if (!flagged(root, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)) break;
        }
        return out;
    }

    private static boolean flagged(View root, int flags) {
        return (((WindowManager.LayoutParams) root.getLayoutParams()).flags & flags) != 0;
    }

    /**
     * The back key goes to the newest window that takes keys (a dialog, a focusable popup), else to the activity's
     * window, as the key's own events: an activity that handles the key in onKeyDown (the orders page unregisters
     * there) gets it as on a phone, and one that leaves it to the platform closes through its finish(), or, the task's
     * root, moves the task to the back (BackKey), where it is paused and stopped, not finished.
     */
    private void back() throws Exception {
        shadowOf(top()).setIsTaskRoot(stack.size() == 1); // the host's stack is the app's one task
        for (View root : windows()) {
            if (root != top().getWindow().getDecorView() && flagged(root, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)) continue;
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            root.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            if (shadowOf(top()).isTaskMovedToBack()) { // the root left the key to the platform: its task goes to the back
                ReflectionHelpers.setField(shadowOf(top()), "isTaskMovedToBack", false);
                stack.get(0).controller.pause().stop();
                away = true;
            }
            settle(300);
            return;
        }
    }

    private void screen() {
        System.out.println("activity " + top().getClass().getName()
                + (away ? " (stopped: its task is in the back, behind the phone's home screen)" : ""));
        Toast toast = ShadowToast.getLatestToast();
        if (toast != null) {
            String text = ShadowToast.getTextOfLatestToast();
            if (text == null && toast.getView() != null) {
                StringBuilder b = new StringBuilder();
                for (View v : views(toast.getView(), new ArrayList<>(), false)) {
                    if (v instanceof TextView) b.append(b.length() > 0 ? " " : "").append(((TextView) v).getText());
                }
                text = b.toString();
            }
            System.out.println("toast \"" + text + "\"");
            ShadowToast.reset();
        }
        int n = 0;
        for (StatusBarNotification shown : statusBar()) {
            Bundle extras = shown.getNotification().extras;
            CharSequence text = extras.getCharSequence(Notification.EXTRA_TEXT);
            System.out.println("notification " + ++n + " \"" + extras.getCharSequence(Notification.EXTRA_TITLE) + "\""
                    + (text != null ? " \"" + text + "\"" : ""));
        }
        for (View root : windows()) {
            System.out.println(root == top().getWindow().getDecorView() ? "window" : "window " + root.getClass().getSimpleName()
                    + " (" + root.getContext().getClass().getSimpleName() + ")");
            for (View v : views(root, new ArrayList<>(), true)) {
                String text = v instanceof TextView ? " \"" + ((TextView) v).getText() + "\""
                        : v instanceof WebView ? " " + ((WebView) v).getUrl() : "";
                if (v.getId() != View.NO_ID || !text.isEmpty()) {
                    System.out.println("  " + idName(v) + " " + v.getClass().getSimpleName() + text);
                }
            }
        }
    }

    /** The views that show: visible, and lying in the window (not clipped away, as the other pages of a pager are). */
    private List<View> views(View v, List<View> out, boolean inWindow) {
        // a point of it at least (a view of no size still has a place) lies inside every parent's bounds
        Rect place = new Rect(0, 0, Math.max(1, v.getWidth()), Math.max(1, v.getHeight()));
        if (v.getVisibility() != View.VISIBLE
                || inWindow && v.getParent() instanceof ViewGroup && !v.getParent().getChildVisibleRect(v, place, null)) return out;
        out.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views(((ViewGroup) v).getChildAt(i), out, inWindow);
        }
        return out;
    }

    private String idName(View v) {
        try {
            // an id made at run time (generateViewId) names no resource
            return v.getId() == View.NO_ID ? "-" : v.getId() >>> 24 == 0 ? "#" + v.getId() : v.getResources().getResourceEntryName(v.getId());
        } catch (RuntimeException e) {
            return "#" + v.getId();
        }
    }

    /**
     * The view of this id (the n-th one with "id#n", counted from 1), else one showing this text that is not the field
     * being typed in, else a link inside a text; the newest window first, down to the one that takes every touch.
     */
    private Object find(String what) {
        String id = what.replaceFirst("#\\d+$", "");
        int n = id.equals(what) ? 1 : Integer.parseInt(what.substring(id.length() + 1));
        for (View root : reachable()) {
            List<View> shown = views(root, new ArrayList<>(), true);
            for (View v : shown) if (v.getId() != View.NO_ID && id.equals(idName(v)) && --n == 0) return v;
            for (View v : shown) {
                if (v instanceof TextView && v != typed && what.contentEquals(((TextView) v).getText())) return v;
            }
            for (View v : shown) {
                if (!(v instanceof TextView) || !(((TextView) v).getText() instanceof Spanned)) continue;
                Spanned text = (Spanned) ((TextView) v).getText();
                for (ClickableSpan link : text.getSpans(0, text.length(), ClickableSpan.class)) {
                    if (what.contentEquals(text.subSequence(text.getSpanStart(link), text.getSpanEnd(link)))) {
                        return new Object[]{link, v};
                    }
                }
            }
        }
        throw new IllegalArgumentException("no visible view " + what);
    }

    private void press(Object found, boolean hold) throws Exception {
        if (found instanceof Object[]) {
            ((ClickableSpan) ((Object[]) found)[0]).onClick((View) ((Object[]) found)[1]);
        } else {
            View v = (View) found;
            if (!takes(v, hold) && !(v.getParent() instanceof AdapterView)) {
                // a finger on the middle of what shows of it: the view there that takes the touch (a button's words may
                // lie over a sibling that does)
                Rect shown = new Rect();
                v.getGlobalVisibleRect(shown);
                View under = under(v.getRootView(), shown.exactCenterX(), shown.exactCenterY(), hold);
                if (under != null) v = under;
            }
            if (!takes(v, hold) && v.getParent() instanceof AdapterView) {
                // a row of a list: its item click (or long click) with the row's position, as a finger on the row fires
                AdapterView<?> list = (AdapterView<?>) v.getParent();
                int at = list.getPositionForView(v);
                if (!hold) list.performItemClick(v, at, list.getItemIdAtPosition(at));
                else if (list.getOnItemLongClickListener() != null) {
                    list.getOnItemLongClickListener().onItemLongClick(list, v, at, list.getItemIdAtPosition(at));
                }
            } else if (!takes(v, hold) || !v.isEnabled()) {
                // nothing there takes it, or the one that does is turned off: a finger changes nothing
                System.out.println("nothing there takes the " + (hold ? "long press" : "tap"));
            } else if (hold) v.performLongClick(); else v.performClick();
        }
        settle(300);
    }

    /**
     * The view that takes a finger's click (or long press) at x, y of its window, as a touch goes down the views: the
     * topmost child there first (by elevation, then drawing order), else the view itself; a row of a list takes it too.
     */
    private static View under(View v, float x, float y, boolean hold) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (v.getVisibility() != View.VISIBLE || x < at[0] || y < at[1] || x >= at[0] + v.getWidth()
                || y >= at[1] + v.getHeight()) return null;
        List<View> children = new ArrayList<>();
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) children.add(((ViewGroup) v).getChildAt(i));
        children.sort(Comparator.comparingDouble(View::getZ)); // as drawn: by elevation, then in order
        for (int i = children.size() - 1; i >= 0; i--) {
            View hit = under(children.get(i), x, y, hold);
            if (hit != null) return hit;
        }
        return takes(v, hold) || v.getParent() instanceof AdapterView ? v : null;
    }

    /** Whether the view takes a click of its own (or, hold, a long press). */
    private static boolean takes(View v, boolean hold) {
        return hold ? v.isLongClickable() : v.isClickable();
    }

    /**
     * A finger on the view's centre (or x, y dp from it: "<id>@x,y"), through its window as a touch goes: press (down,
     * held ms, up), or drag (down, held ms if given, as a long press that starts a reorder; then moved by dx, dy dp in
     * steps; up).
     */
    private void touch(String args, boolean drag) throws Exception {
        String target = "(.+?)(?:@(-?\\d+),(-?\\d+))? ";
        Matcher m = Pattern.compile(target + (drag ? "(-?\\d+) (-?\\d+)(?: (\\d+))?" : "(\\d+)")).matcher(args);
        if (!m.matches()) throw new IllegalArgumentException(drag ? "drag <what>[@x,y] <dx> <dy> [ms]" : "press <what>[@x,y] <ms>");
        View v = (View) find(m.group(1)), root = v.getRootView();
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float dp = v.getResources().getDisplayMetrics().density;
        float x = at[0] + v.getWidth() / 2f + (m.group(2) == null ? 0 : Integer.parseInt(m.group(2)) * dp);
        float y = at[1] + v.getHeight() / 2f + (m.group(3) == null ? 0 : Integer.parseInt(m.group(3)) * dp);
        float dx = drag ? Integer.parseInt(m.group(4)) * dp : 0, dy = drag ? Integer.parseInt(m.group(5)) * dp : 0;
        long down = SystemClock.uptimeMillis();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        settle(!drag ? Long.parseLong(m.group(4)) : m.group(6) != null ? Long.parseLong(m.group(6)) : 0);
        for (int i = 1; drag && i <= 10; i++) {
            float step = i / 10f;
            root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, x + dx * step,
                    y + dy * step, 0));
            settle(20);
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x + dx, y + dy, 0));
        settle(300);
    }

    /** The EditText of this id, or the one EditText inside the view of this id (a code entry's box). */
    private EditText field(String id) {
        Object v = find(id);
        if (v instanceof EditText) return (EditText) v;
        List<EditText> inside = new ArrayList<>();
        if (v instanceof View) for (View c : views((View) v, new ArrayList<>(), false)) if (c instanceof EditText) inside.add((EditText) c);
        if (inside.size() != 1) throw new IllegalArgumentException(id + " is no text field");
        return inside.get(0);
    }

    private void type(String id, String text) throws Exception {
        typed = field(id);
        typed.requestFocus();
        typed.setText(text);
        typed.setSelection(typed.length());
        settle(300);
    }

    /** The keyboard's action key on the field: its own IME action (search, send, go...), else Done. */
    private void done(EditText field) throws Exception {
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action > EditorInfo.IME_ACTION_NONE ? action : EditorInfo.IME_ACTION_DONE);
        settle(300);
    }

    /**
     * The nearest view that holds this one and scrolls on ("... back": back) moves by a screen, the way the nearest list
     * or scroller there runs (sideways only when that one does: a vertical list at its top never moves a pager across);
     * a list moves as a fling does and comes to rest, so a snapping picker reports its choice.
     */
    private void scroll(String what) throws Exception {
        int way = what.endsWith(" back") ? -1 : 1;
        View v = (View) find(way < 0 ? what.substring(0, what.length() - " back".length()) : what);
        int axis = axis(v);
        while (!(axis == 1 ? v.canScrollVertically(way) : axis == 2 && v.canScrollHorizontally(way))) {
            if (!(v.getParent() instanceof View)) throw new IllegalArgumentException("nothing there scrolls that way");
            v = (View) v.getParent();
            if (axis == 0) axis = axis(v);
        }
        boolean sideways = axis == 2;
        int dx = sideways ? way * v.getWidth() : 0, dy = sideways ? 0 : way * v.getHeight();
        if (v instanceof RecyclerView) ((RecyclerView) v).smoothScrollBy(dx, dy);
        else if (v instanceof AbsListView) ((AbsListView) v).smoothScrollBy(dy, 300);
        else v.scrollBy(dx, dy);
        settle(500);
    }

    /** The way a view scrolls: 1 up and down, 2 sideways, 0 not at all; a list or scroll view its own way, at its end too. */
    private static int axis(View v) {
        RecyclerView.LayoutManager layout = v instanceof RecyclerView ? ((RecyclerView) v).getLayoutManager() : null;
        if (layout != null) return layout.canScrollVertically() ? 1 : layout.canScrollHorizontally() ? 2 : 0;
        return v instanceof AbsListView || v instanceof ScrollView || v.canScrollVertically(1) || v.canScrollVertically(-1) ? 1
                : v.canScrollHorizontally(1) || v.canScrollHorizontally(-1) ? 2 : 0;
    }

    private void shot(String file) throws Exception {
        List<View> shown = windows();
        View v = shown.isEmpty() ? top().getWindow().getDecorView() : shown.get(0);
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, v.getWidth()), Math.max(1, v.getHeight()), Bitmap.Config.ARGB_8888);
        v.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("wrote " + file);
    }
}

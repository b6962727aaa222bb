package app.notification;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.View;

import android.media.ExifInterface;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import app.login.google.FacebookLoginProvider;
import app.login.google.GoogleLoginHandler;
import app.login.thirdparty.provider.LoginProvider;
import app.login.thirdparty.provider.LoginProviderMarker;
import app.util2.DisplayUtils;
import app.util2.LanguageUtils;
import app.util2.UriFileUtil;

/**
 * Files and folders the app keeps (image cache, compressed uploads, saved pictures), the cache
 * size shown in settings, picture rotation and a few helpers that share them.
 */
public class CacheUtils {

    // ---- folders

    /** The app's own storage: external files when mounted, else internal files. */
    public static String getStorageDir(Context context) {
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        return dir.getAbsolutePath();
    }

    /** The cache root: external cache when mounted, else internal cache. */
    public static String getCacheRootPath(Context context) {
        File dir = context.getExternalCacheDir();
        if (dir == null) dir = context.getCacheDir();
        return dir.getAbsolutePath();
    }

    private static String dir(String parent, String name) {
        File dir = new File(parent, name);
        if (!dir.exists()) dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static String getCachePath(Context context) {
        return dir(getCacheRootPath(context), "image");
    }

    public static String getCacheDirectory(Context context) {
        return getCachePath(context);
    }

    public static String getImageCacheDir(Context context) {
        return getCachePath(context);
    }

    public static String getCompressCachePath(Context context) {
        return dir(getCacheRootPath(context), "compress");
    }

    /** Where pictures the user keeps are written (the app's Pictures folder). */
    public static String getSavePath(Context context) {
        File pictures = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        return dir(pictures != null ? pictures.getAbsolutePath() : getStorageDir(context), "save");
    }

    // ---- cache size and clearing

    private static long size(File file) {
        if (file == null || !file.exists()) return 0;
        if (file.isFile()) return file.length();
        long total = 0;
        File[] children = file.listFiles();
        if (children != null) for (File child : children) total += size(child);
        return total;
    }

    /** The size of both cache folders as text, e.g. "12.3 MB". */
    public static String getCacheSize(Context context) {
        return Formatter.formatFileSize(context, size(context.getCacheDir()) + size(context.getExternalCacheDir()));
    }

    /** Deletes the files under both cache folders. */
    public static void clearCache(Context context) {
        UriFileUtil.deleteFile(context.getCacheDir());
        if (context.getExternalCacheDir() != null) UriFileUtil.deleteFile(context.getExternalCacheDir());
    }

    /** Drops the images held in memory and on disk by the image pipeline. */
    public static void resetCache(Context context) {
        if (Fresco.hasBeenInitialized()) Fresco.getImagePipeline().clearCaches();
    }

    // ---- pictures

    /** The rotation a camera wrote into the picture's EXIF data: 0, 90, 180 or 270. */
    public static int readPictureDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (Exception e) {
            return 0;
        }
    }

    public static Bitmap rotateBitmap(int degree, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /** Writes the bitmap as a JPEG to path, replacing the file. */
    public static void saveBitmap(Bitmap bitmap, String path) {
        try (FileOutputStream out = new FileOutputStream(path)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Draws the view as it is shown and adds the picture to the device's gallery. */
    public static void saveViewToAlbum(View view, Context context) {
        if (view.getWidth() == 0 || view.getHeight() == 0) return;
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        try {
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri == null) return;
            try (OutputStream out = context.getContentResolver().openOutputStream(uri)) {
                if (out != null) bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---- views

    public static int dp2px(Context context, int dp) {
        return DisplayUtils.dpToPx(context, dp);
    }

    /** The view's bounds in its window, shifted by the window root's offset (left, top). */
    public static Rect getViewRect(View view, int left, int top) {
        int[] location = new int[2];
        view.getLocationInWindow(location);
        return new Rect(location[0] - left, location[1] - top,
                location[0] - left + view.getWidth(), location[1] - top + view.getHeight());
    }

    // ---- login and push

    /** type 1 = Facebook, 2 = Google. */
    public static LoginProvider createProvider(Context context, int type, LoginProviderMarker marker) {
        if (type == 1) return new FacebookLoginProvider(marker);
        if (type == 2) return new GoogleLoginHandler(context, marker);
        return null;
    }

    /** Push topics that follow the user's settings: the app language. */
    public static void subscribeTopics(Context context) {
        FirebaseMessaging.getInstance().subscribeToTopic(LanguageUtils.getCurrentLanguage());
    }
}

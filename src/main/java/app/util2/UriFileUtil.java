/*
 * Static file helpers that read an asset or a file into memory, delete files and directory trees,
 * create directories, check existence, and copy a content URI into the app's files directory. The
 * existence check also tries content URIs on Android Q and later. The methods share no state.
 * Failures mostly come back as null, false or an empty string rather than as exceptions.
 */
package app.util2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class UriFileUtil {
    public static final int DEFAULT_MODE = 0;

    static {
        System.getProperty("line.separator");
    }

    public static String readAssetAsString(Context context, String fileName) {
        try {
            InputStream inputStream = context.getAssets().open(fileName);
            // The buffer is sized from available() and filled by a single read; the text is
            // decoded with the platform default charset.
            int available = inputStream.available();
            byte[] bytes = new byte[available];
            inputStream.read(bytes);
            inputStream.close();
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayOutputStream.write(bytes, 0, available);
            return byteArrayOutputStream.toString();
        } catch (IOException e) {
            e.printStackTrace();
            // An I/O failure yields an empty string.
            return "";
        }
    }

    public static boolean deleteFile(File file) {
        if (file == null) {
            return false;
        }
        if (file.isDirectory()) {
            return deleteRecursively(file);
        }
        // A missing file counts as deleted; anything that is neither a directory nor a regular
        // file returns false.
        return !file.exists() || (file.isFile() && file.delete());
    }

    public static boolean deleteRecursively(File file) {
        if (!file.exists()) {
            // Nothing to delete counts as success.
            return true;
        }
        if (!file.isDirectory()) {
            // Only directories are handled here; deleteFile sends plain files to its own branch.
            return false;
        }
        // Children go first because File.delete cannot remove a non-empty directory. The first
        // failure stops the walk and returns false, leaving later entries in place.
        File[] listFiles = file.listFiles();
        // A null listing skips straight to deleting the directory itself.
        if (listFiles != null && listFiles.length > 0) {
            for (File child : listFiles) {
                if (child.isFile()) {
                    if (!child.delete()) {
                        return false;
                    }
                } else if (child.isDirectory() && !deleteRecursively(child)) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public static boolean fileExists(Context context, File file) {
        if (file == null) {
            return false;
        }
        if (file.exists()) {
            return true;
        }
        // Rebuilds the file from its absolute path; a non-empty path always gives a non-null
        // pathFile.
        String absolutePath = file.getAbsolutePath();
        File pathFile = null;
        if (!TextUtils.isEmpty(absolutePath)) {
            pathFile = new File(absolutePath);
        }
        if (pathFile != null) {
            if (!pathFile.exists()) {
                // Before Android Q, a missing path is reported as absent.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    return false;
                }
                try {
                    // On Q and later the path is parsed as a Uri and opened read-only through the
                    // content resolver; being able to open it counts as existing.
                    AssetFileDescriptor openAssetFileDescriptor = context.getApplicationContext().getContentResolver().openAssetFileDescriptor(Uri.parse(absolutePath), "r");
                    if (openAssetFileDescriptor == null) {
                        return false;
                    }
                    try {
                        // The descriptor is opened only as a probe, so it is closed at once and
                        // close errors are ignored.
                        openAssetFileDescriptor.close();
                    } catch (IOException ignored) {
                    }
                } catch (FileNotFoundException e) {
                    // Only FileNotFoundException becomes false; other exceptions from the resolver
                    // propagate to the caller.
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public static boolean ensureDirectory(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        File file = new File(path);
        if (!file.exists()) {
            // mkdirs also creates missing parents, and its result is returned.
            return file.mkdirs();
        }
        // Returns true whenever something exists at the path, whatever its type.
        return true;
    }

    public static byte[] readBytes(File file) {
        // Returns null for a missing file and also after any read error.
        if (!file.exists()) {
            return null;
        }
        byte[] byteArray = null;
        BufferedInputStream bufferedInputStream = null;
        ByteArrayOutputStream byteArrayOutputStream = null;
        BufferedOutputStream bufferedOutputStream = null;
        try {
            bufferedInputStream = new BufferedInputStream(new FileInputStream(file), 8192);
            byteArrayOutputStream = new ByteArrayOutputStream();
            bufferedOutputStream = new BufferedOutputStream(byteArrayOutputStream, 8192);
            byte[] buffer = new byte[8192];
            while (true) {
                // Copies in 8192-byte chunks until read returns -1 at end of stream.
                int read = bufferedInputStream.read(buffer, 0, 8192);
                if (read == -1) {
                    break;
                }
                bufferedOutputStream.write(buffer, 0, read);
            }
            // The flush is required: up to 8192 bytes can still sit in the buffered stream and
            // would be missing from the array.
            bufferedOutputStream.flush();
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // The streams are closed whether or not reading succeeded; a close failure is only
            // printed.
            try {
                if (bufferedOutputStream != null) {
                    bufferedOutputStream.close();
                }
                if (byteArrayOutputStream != null) {
                    byteArrayOutputStream.close();
                }
                if (bufferedInputStream != null) {
                    bufferedInputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return byteArray;
    }

    public static File getFileFromUri(Uri uri, Context context) {
        Cursor query = null;
        try {
            query = context.getContentResolver().query(uri, null, null, null, null);
            // No cursor or an empty result yields null.
            if (query == null || !query.moveToPosition(0)) {
                return null;
            }
            // Reads the provider's display name column, which becomes the local file name.
            int nameColumnIndex = query.getColumnIndex("_display_name");
            int sizeColumnIndex = query.getColumnIndex("_size");
            query.moveToFirst();
            String displayName = query.getString(nameColumnIndex);
            Long.toString(query.getLong(sizeColumnIndex));
            if (!TextUtils.isEmpty(displayName)) {
                // 只取文件名，防止路径穿越
                File file = new File(context.getFilesDir(), new File(displayName).getName());
                InputStream openInputStream = context.getContentResolver().openInputStream(uri);
                // Without append mode, FileOutputStream truncates any existing file of the same
                // name in the files directory.
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                // available() 可能为 0，缓冲区不能为空
                byte[] buffer = new byte[Math.max(8192, Math.min(openInputStream.available(), 1048576))];
                while (true) {
                    int read = openInputStream.read(buffer);
                    if (read == -1) {
                        // Both streams are closed at end of stream, and then the copied file is
                        // returned.
                        openInputStream.close();
                        fileOutputStream.close();
                        return file;
                    }
                    fileOutputStream.write(buffer, 0, read);
                }
            } else {
                return null;
            }
        } catch (Exception e) {
            // Any failure, including a null input stream from the resolver, returns null.
            return null;
        } finally {
            if (query != null) {
                // The cursor is closed on every path, including the early returns.
                query.close();
            }
        }
    }
}

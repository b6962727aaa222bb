/*
 * Builds a device identifier by joining the IMEI, the ANDROID_ID setting and the ro.serialno
 * system property, then hashing that text with MD5 and encoding the digest with ByteEncoder. Each
 * source can fail on its own: the IMEI falls back to a fixed string, the serial falls back to
 * empty, and a hashing failure returns the unhashed text. getImei is static, while getDeviceId
 * runs on the shared instance that getInstance creates lazily.
 */
package app.util2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import java.lang.reflect.Method;
import java.security.MessageDigest;

/**
 * 功能：生成设备唯一标识
 */

public class DeviceIdHelper {

    /**
     * Volatile so that the double-checked locking in getInstance hands other threads a fully
     * constructed object.
     */
    public static volatile DeviceIdHelper instance;

    /**
     * 获取IMEI - 权限 READ_PHONE_STATE，获取失败时返回固定值
     *
     * @return IMEI
     */
    public static String getImei(Context context) {
        // Returned unchanged when the permission is missing, the reported value is empty, or any
        // telephony call throws.
        String imei = "bun_imei";
        try {
            int hasPermission = ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
            if (hasPermission == PackageManager.PERMISSION_GRANTED) {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                String realImei = telephonyManager.getDeviceId();
                if (!TextUtils.isEmpty(realImei)) {
                    imei = realImei;
                }
            }
        } catch (Exception e) {
            //ignore
        }
        return imei;
    }

    public static DeviceIdHelper getInstance() {
        if (instance == null) {
            synchronized (DeviceIdHelper.class) {
                // Checked again under the lock so that two racing callers still create only one
                // instance.
                if (instance == null) {
                    instance = new DeviceIdHelper();
                }
            }
        }
        return instance;
    }

    /**
     * 由IMEI、ANDROID_ID和序列号拼接后取MD5作为设备标识
     *
     * @param context 上下文
     * @return 设备唯一标示
     */
    public String getDeviceId(@NonNull Context context) {
        String deviceIdResult = "";

        String imeiTemp = getImei(context);

        String androidId = Settings.System.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);

        String serialno = "";
        try {
            Class<?> systemProperties = Class.forName("android.os.SystemProperties");
            Method m = systemProperties.getMethod("get", String.class);
            // Read through reflection on the system properties class; any failure leaves serialno
            // empty.
            serialno = (String) m.invoke(systemProperties, "ro.serialno");
        } catch (Exception e) {
            //ignore
        }

        // For example, IMEI "123", ANDROID_ID "abc" and serial "" give "123abc" before hashing; a
        // null part appears as the text null.
        String str = imeiTemp + androidId + serialno;
        if (!TextUtils.isEmpty(str)) {
            String result = str;
            try {
                MessageDigest md = MessageDigest.getInstance("MD5");
                md.update(str.getBytes("UTF-8"));
                result = ByteEncoder.encode(md.digest());
            } catch (Exception e) {
                //hash算法抛出异常 -> 取str
                //ignore
            }
            deviceIdResult = result;
        }
        return deviceIdResult;
    }
}

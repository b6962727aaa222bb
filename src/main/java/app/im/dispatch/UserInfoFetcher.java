/*
 * Fetches user profiles from the SDK's user service and converts each into an IMUserInfo for a
 * UserInfoListener. Conversion fills in defaults for missing values, derives age from a yyyy-MM-dd
 * birthday, and reads online state and an avatar frame from the JSON extension. When the converted
 * profile belongs to the logged-in user, its frame is also copied onto User.
 */
package app.im.dispatch;

import android.text.TextUtils;

import com.solrilix.dralerel.h5page.Util;
import com.solrilix.dralerel.im.bean.IMUserInfo;
import com.solrilix.dralerel.login.user.User;
import com.netease.nimlib.sdk.NIMSDK;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import app.im.callback.ActionListener;
import im.callback.UserInfoListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONObject;

public class UserInfoFetcher implements ActionListener {
    public final IMUserInfo convertUserInfo(NimUserInfo nimUserInfo) {
        IMUserInfo imUserInfo = new IMUserInfo();
        // Null account, avatar and name become empty strings.
        imUserInfo.account = nimUserInfo.getAccount() == null ? "" : nimUserInfo.getAccount();
        imUserInfo.avatar = nimUserInfo.getAvatar() == null ? "" : nimUserInfo.getAvatar();
        imUserInfo.name = nimUserInfo.getName() == null ? "" : nimUserInfo.getName();
        Integer gender = nimUserInfo.getGenderEnum().getValue();
        // A gender value of null or 0 is stored as 3.
        if (gender == null || gender == 0) {
            gender = 3;
        }

        imUserInfo.gender = gender;

        String extensionStr = nimUserInfo.getExtension();
        String birthday = nimUserInfo.getBirthday();
        if (!TextUtils.isEmpty(birthday)) {
            Date date = null;
            // An unparsable birthday is caught and leaves date null, which falls back to age 18
            // below.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            try {
                date = sdf.parse(birthday);
            } catch (Exception e) {
                e.printStackTrace();
            }

            if (date != null) {
                Calendar cal = Calendar.getInstance();
                cal.setTime(date);
                int fullYear = cal.get(Calendar.YEAR);
                Calendar curDate = Calendar.getInstance();

                // Age drops by one until this year's birthday is reached; a future date gives a
                // negative age and falls back to 18.
                int age = curDate.get(Calendar.YEAR) - fullYear;
                // For example, a year difference of 30 with the birth month still ahead of the
                // current month gives 29.
                if (curDate.get(Calendar.MONTH) < cal.get(Calendar.MONTH)
                        || (curDate.get(Calendar.MONTH) == cal.get(Calendar.MONTH)
                        && curDate.get(Calendar.DAY_OF_MONTH) < cal.get(Calendar.DAY_OF_MONTH))) {
                    age--;
                }
                imUserInfo.age = age < 0 ? 18 : age;
            } else {
                imUserInfo.age = 18;
            }

        } else {
            imUserInfo.age = 18;
        }

        try {
            // Any exception while reading the extension is caught and printed; fields set before
            // the throw keep their values, the rest keep IMUserInfo's initial values.
            JSONObject extensionJson = new JSONObject(extensionStr);
            imUserInfo.online = extensionJson.optInt("online", 0);
            String onlineTimeStr = extensionJson.optString("onlineTime");
            // onlineTime is taken only when the string is non-empty and Util.isNumeric accepts it;
            // otherwise it is 0.
            if (!TextUtils.isEmpty(onlineTimeStr) && Util.INSTANCE.isNumeric(onlineTimeStr)) {
                imUserInfo.onlineTime = Long.parseLong(onlineTimeStr);
            } else {
                imUserInfo.onlineTime = 0L;
            }

            JSONObject avatarFrameObj = extensionJson.optJSONObject("avatarFrame");
            if (avatarFrameObj != null) {
                // pendant comes from the frame's webp key, or empty when that key is missing;
                // without an avatarFrame object pendant is not assigned here.
                imUserInfo.pendant = avatarFrameObj.optString("webp", "");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the logged-in user's own profile updates User, matched by comparing the account
        // with the stored account.
        if (nimUserInfo.getAccount().equals(User.getInstance().getYunxinAccount())) {
            // The frame is written only when the pendant is non-empty.
            if (!TextUtils.isEmpty(imUserInfo.pendant)) {
                User.getInstance().setAvatarFrame(imUserInfo.pendant);
            }
        }

        return imUserInfo;
    }

    /**
     * Requests profiles for the given accounts asynchronously; context is not used here, only
     * handed back to the listener with the results.
     */
    public final void fetchUserInfo(final Object context, List<String> accounts, final UserInfoListener listener) {
        RequestCallbackWrapper<List<NimUserInfo>> callback = new RequestCallbackWrapper<List<NimUserInfo>>() {
            @Override
            public void onResult(int code, List<NimUserInfo> result, Throwable exception) {
                List<IMUserInfo> imUserInfos = null;
                // A null or empty result reaches the listener as null; otherwise each entry goes
                // through convertUserInfo in order.
                if (result != null && !result.isEmpty()) {
                    imUserInfos = new ArrayList<>();
                    for (NimUserInfo nimUserInfo : result) {
                        imUserInfos.add(convertUserInfo(nimUserInfo));
                    }
                }

                if (listener != null) {
                    listener.onUsersLoaded(context, imUserInfos);
                }
            }
        };

        NIMSDK.getUserService().fetchUserInfo(accounts).setCallback(callback);
    }
}

/*
 * Holds the signed-in user's profile as one process-wide singleton that is filled from two server
 * responses: the login response through the static saveUserInfo and the home-detail response
 * through saveUserDetailInfo. Each of these first writes the whole response as JSON into MMKV
 * under its own key, then copies selected fields into the shared instance. The rest of the app
 * reads that instance through getters and patches it through setters. clear wipes the session
 * fields in memory and drops the stored login JSON. Review states are plain ints tested by
 * predicates, and two helpers map hometown codes to city names and back.
 */
package com.solrilix.dralerel.login.user;

import android.text.TextUtils;

import com.amigo.together.pw.R;
import com.solrilix.dralerel.DralerelApplication;
import com.solrilix.dralerel.mine.bean.CityData;
import com.tencent.mmkv.MMKV;

import app.im.convert.IMCore;
import app.login.LoginManager;
import app.common.TextFormatter;
import app.util2.JsonUtils;
import app.util2.MmkvStore;

import dralerel_user.Login;

import java.io.Serializable;

/**
 * Serializable, so every field listed here travels when an instance is serialized. The one shared
 * instance comes only from getInstance, because the constructor is private.
 */
public class User implements Serializable {

    private final static String TAG = "User";

    /**
     * Declared volatile so the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile User user = null;

    //--------------------------------------对应服务器返回的uid字段、昵称、头像地址、age---------------------------------------
    private long id = 0;
    private String name = "";
    private String avatar = "";
    /**
     * Starts at "18" for a fresh instance, but Reset sets it to "". After any save it holds the
     * server's numeric age turned into text.
     */
    private String age = "18";

    public static final int GENDER_MALE = 1;//男
    public static final int GENDER_FEMALE = 2;//女
    public static final int GENDER_UNKNOWN = 3;//未知
    /**
     * Holds one of the three GENDER_ constants. Reset writes the literal 3, which equals
     * GENDER_UNKNOWN.
     */
    private int gender = GENDER_UNKNOWN;

    //云信账号
    private String yunxinAccount = "";
    //-----------------------------------------------------------------------
    //生日
    private String birthday;
    //个性签名
    private String userSignature;
    //邮箱
    private String email;
    //明星团
    private int starGroup;
    //鉴权token
    private String authToken = "";

    private int height;
    private int weight;
    private int annualIncome;
    private int affectiveStatus;
    private int mVip;
    /**
     * Only the value 1 counts as VIP, so 0, 2 or any other number read here gives false.
     */
    public boolean isVip() {
        return mVip == 1;
    }

    public int getVip() {
        return mVip;
    }

    public void setVip(int mVip) {
        this.mVip = mVip;
    }
    private String hometown;
    private String mobile;
    private String mobile_country;
    private boolean isFilledMobile;
    private boolean isFilledProfile;

    /**
     * Constant for comparing against getIdentityType(). The class itself never reads it.
     */
    public static final int CUSTOMER_SERVICE = 1;
    private int identityType;
    private String squareRoomId;
    private String backgroundRoomId;

    public int getIdentityType() {
        return identityType;
    }

    public void setIdentityType(int identityType) {
        this.identityType = identityType;
    }

    public String getSquareRoomId() {
        return squareRoomId;
    }

    public void setSquareRoomId(String squareRoomId) {
        this.squareRoomId = squareRoomId;
    }

    public String getBackgroundRoomId() {
        return backgroundRoomId;
    }

    public void setBackgroundRoomId(String backgroundRoomId) {
        this.backgroundRoomId = backgroundRoomId;
    }

    public String getHometown() {
        return hometown;
    }

    public void setHometown(String hometown) {
        this.hometown = hometown;
    }

    /**
     * Returns the raw stored index unchanged. Turning it into display text is left to the caller.
     */
    public int getAffectiveStatusIndex() {
        return affectiveStatus;
    }
    public void setAffectiveStatus(int affectiveStatus) {
        this.affectiveStatus = affectiveStatus;
    }

    public int getAnnualIncomeIndex() {
        return annualIncome;
    }

    public void setAnnualIncome(int annualIncome) {
        this.annualIncome = annualIncome;
    }

    private String yunxinToken;
    //拥有的金币数
    private long goldNum = 0;
    //金币收益
    private long goldIncome = 0;
    //钻石总收益
    private String diamondIncome = "0";
    //钻石数量
    private String diamondNum = "0";

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile_country() {
        return mobile_country;
    }

    public void setMobile_country(String mobile_country) {
        this.mobile_country = mobile_country;
    }

    //声音宣言审核状态、地址、时长
    private int manifestoStatus = 0;
    private String manifestoUrl = "";
    private int manifestoDuration = 0;

    //身份证验证状态：待认证、认证中、已认证、未通过 0/1/2/3
    private int identStatus = 0;
    //身份证认证数据
    private String identStatusSrc = "";

    //密友数量
    private int closeFriendNum = 0;
    //关注数量
    private int attentionNum = 0;
    //粉丝数量
    private int fansNum = 0;
    //好友数量
    private int buddyNum = 0;

    //是否展示等级 0不展示  1展示
    private int isLevelShow = 0;
    //是否展示礼物墙 0不展示  1展示
    private int isGiftShow = 0;
    //是否开通Cupid配对 0 不开通  1开通
    private int isCupidMatch = 0;

    //头像挂件地址
    private String avatarFrame;
    private String avatarFrameName = "";
    //个性签名审核状态
    private int signatureStatus = 0;
    //个性签名
    private String signatureContent = "";
    //在线状态
    private int onLineStatus = 0;

    private boolean isPayNewGold = false;
    /**
     * isPayNewGold() reports true only while this is greater than 0, so the default of 0 turns the
     * flag off.
     */
    private long newUserTime = 0;

    private String freeGoldNum = "0";
    private long freeGoldTime = 0;

    //完成度
    private float rateProgress = -1;
    //完成未领取
    private float finishNotReceived;
    /**
     * Defaults to true, and neither Reset nor either save method changes it.
     */
    private boolean receivingStatus = true;

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private User() {
    }

    /**
     * Clears the identity, token and contact fields back to empty strings, 0 or unknown gender.
     * Counters, review states, VIP, coins, hometown and the room ids are not touched here.
     */
    private void Reset() {
        id = 0;
        name = "";
        avatar = "";
        authToken = "";
        age = "";
        birthday = "";
        gender = 3;
        userSignature = "";
        email = "";
        starGroup = 0;
        isFilledProfile = false;
        yunxinToken = "";
        yunxinAccount = "";
        authToken = "";
        mobile = "";
        mobile_country = "";
    }

    /**
     * Double-checked locking: the first null test avoids taking the lock once the instance exists.
     * The second test, inside the lock, stops two threads that both saw null from each creating an
     * object.
     */
    public static User getInstance() {
        if (user == null) {
            synchronized (User.class) {
                if (user == null) {
                    user = new User();
                }
            }
        }
        return user;
    }

    /**
     * Static entry point for the login response; a null response is ignored. The JSON copy is
     * stored before the in-memory fields change, and each field is overwritten even when the
     * response carries an empty value.
     */
    public static void saveUserInfo(Login.LoginResq info) {
        if (info == null) {
            return;
        }
        LoginManager.getInstance();
        // The whole login response is kept as JSON under this key, and clear() removes the same
        // key.
        MmkvStore.put("go_lemon_login_info", JsonUtils.toJson(info));
        User mUser = User.getInstance();
        mUser.authToken = info.getAuthToken();
        mUser.yunxinToken = info.getImToken();
        mUser.yunxinAccount = info.getImAccount();
        //用户相关信息
        mUser.id = (int) info.getUid();
        // An empty or null name becomes "", and only a non-empty name goes through TextFormatter.
        mUser.name = TextUtils.isEmpty(info.getName()) ? "" : TextFormatter.format(info.getName());
        mUser.avatar = info.getAvatarSmall();
        mUser.age = String.valueOf(info.getAge());
        mUser.birthday = info.getBirthday();
        mUser.gender = info.getGender();
        mUser.userSignature = info.getSign();
        mUser.email = info.getEmail();
        mUser.starGroup = info.getStarGroup();
        mUser.mobile = info.getMobile();
        mUser.mobile_country = info.getMobileCountry();
        // The two profile flags are copied straight from the response's NotFilled getters.
        // isLogin() then reads isFilledProfile through isFirstLogin().
        mUser.isFilledMobile = info.getNotFilledMobile();
        mUser.isFilledProfile = info.getNotFilledProfile();
    }

    /**
     * Applies the home-detail response to the singleton rather than to this, so calling it on any
     * reference updates the shared instance. A null response is ignored.
     */
    public void saveUserDetailInfo(dralerel_user.User.UserHomeResp info) {
        if (info == null) {
            return;
        }
        LoginManager.getInstance();
        // Stored under its own key, which clear() does not remove.
        MmkvStore.put("go_lemon_home_detail_info", JsonUtils.toJson(info));
        User mUser = User.getInstance();
        //用户相关信息
        mUser.id = (int) info.getUid();
        mUser.name = TextUtils.isEmpty(info.getName()) ? "" : TextFormatter.format(info.getName());
        mUser.avatar = info.getAvatarSmall();
        mUser.age = String.valueOf(info.getAge());
        mUser.birthday = info.getBirthday();
        mUser.gender = info.getGender();
        // The signature text is replaced only when the response reports one, so an absent
        // signature keeps the previous text.
        if (info.hasSignature()) {
            mUser.userSignature = info.getSignature().getContent();
        }
        mUser.hometown = info.getHometown();
        // Each of the manifesto, ident and signature blocks is copied only when present. Otherwise
        // the earlier status and url or content stay as they were.
        if (info.getManifesto() != null) {
            mUser.manifestoStatus = info.getManifesto().getStatus();
            mUser.manifestoUrl = info.getManifesto().getSrc();
            mUser.manifestoDuration = info.getManifesto().getDuration();
        }
        if (info.getIdent() != null) {
            mUser.identStatus = info.getIdent().getStatus();
            mUser.identStatusSrc = info.getIdent().getSrc();
        }
        if (info.getSignature() != null) {
            mUser.signatureStatus = info.getSignature().getStatus();
            mUser.signatureContent = info.getSignature().getContent();
        }
        mUser.closeFriendNum = info.getTotalCloseFriend();
        mUser.attentionNum = info.getTotalFollow();
        mUser.fansNum = info.getTotalFans();
        mUser.buddyNum = info.getTotalFriend();
        mUser.isLevelShow = info.getDisplayLevels();
        mUser.isGiftShow = info.getDisplayGiftsWall();
        mUser.isCupidMatch = info.getDisplayCupidArrow();
        // The frame object is dereferenced with no null check, unlike the manifesto and ident
        // blocks above.
        mUser.setAvatarFrame(info.getAvatarFrame().getWebp());
        mUser.setAvatarFrameName(info.getAvatarFrame().getName());
        mUser.identityType = info.getIdentityType();
        mUser.setSquareRoomId(info.getSquareRoomId());
        mUser.setBackgroundRoomId(info.getTeamAllMemberRoomid());

        // Runs after all fields are written, so it sees the updated profile.
        IMCore.getInstance().printCurrentUser();
    }

    /**
     * Resets the in-memory session first, then deletes the stored login JSON. The deletion is
     * skipped when MmkvStore.mmkv is null, and the home-detail JSON stays stored either way.
     */
    public void clear() {
        Reset();
        LoginManager.getInstance();
        // 清除本地保存的登录信息
        MMKV mmkv = MmkvStore.mmkv;
        if (mmkv != null) {
            mmkv.removeValueForKey("go_lemon_login_info");
        }
    }


    //region 基本操作函数

    public long getUid() {
        return id;
    }

    /**
     * Takes an int and widens it into the long id. This matches the int narrowing done by the save
     * methods.
     */
    public void setId(int uid) {
        this.id = uid;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public boolean isReceivingStatus() {
        return receivingStatus;
    }

    public void setReceivingStatus(boolean receivingStatus) {
        this.receivingStatus = receivingStatus;
    }

    public String getUserSignature() {
        return userSignature;
    }

    public void setUserSignature(String userSignature) {
        this.userSignature = userSignature;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Maps a 1-based index to an entry of the star_list string array. For example, index 3 returns
     * element 2. An index of 0 or below returns "", and an index above the array length throws
     * ArrayIndexOutOfBoundsException.
     */
    public String getStarGroup(int starGroupIndex) {
        if (starGroupIndex > 0) {
            String[] starGroupArr = DralerelApplication.Companion.getInstance().getApplicationContext().getResources().getStringArray(R.array.star_list);
            return starGroupArr[Math.max(starGroupIndex - 1, 0)];
        } else {
            return "";
        }
    }

    public int getStarGroupIndex() {
        return starGroup;
    }

    public void setStarGroup(int starGroup) {
        this.starGroup = starGroup;
    }

    public String getAuthToken() {
        return authToken;
    }

    /**
     * Sets the same token that getAuthToken returns and that isLogin tests.
     */
    public void setAuthorToken(String authToken) {
        this.authToken = authToken;
    }


    public String getYunxinToken() {
        return yunxinToken;
    }

    public void setYunxinToken(String token) {
        yunxinToken = token;
    }

    public String getYunxinAccount() {
        return yunxinAccount;
    }

    public void setYunxinAccount(String account) {
        yunxinAccount = account;
    }

    /**
     * Needs a non-empty auth token and isFilledProfile false. After saveUserInfo, a response whose
     * NotFilledProfile is true therefore leaves isLogin false even when a token is present.
     */
    public boolean isLogin() {
        return !TextUtils.isEmpty(authToken) && !isFirstLogin();
    }

    public boolean isFilledMobile() {
        return isFilledMobile;
    }

    public void setFilledMobile(boolean filledMobile) {
        isFilledMobile = filledMobile;
    }

    /**
     * Returns isFilledProfile unchanged, and isLogin treats true as not yet logged in.
     */
    public boolean isFirstLogin() {
        return isFilledProfile;
    }

    public void setFilledProfile(boolean filledProfile) {
        this.isFilledProfile = filledProfile;
    }

    /**
     * Compares the stored long id with the int argument after widening it, so equal numbers match.
     */
    public boolean isMine(int uid) {
        return id == uid;
    }

    /**
     * Both the IM token and the IM account must be non-empty. saveUserInfo fills both from the
     * login response, and Reset empties both.
     */
    public boolean isYunXinAvailable() {
        return !TextUtils.isEmpty(yunxinToken) && !TextUtils.isEmpty(yunxinAccount);
    }

    public long getGoldNum() {
        return goldNum;
    }

    public void setGoldNum(long goldNum) {
        this.goldNum = goldNum;
    }

    public long getGoldIncome() {
        return goldIncome;
    }

    public void setGoldIncome(long goldIncome) {
        this.goldIncome = goldIncome;
    }

    public String getDiamondIncome() {
        return diamondIncome;
    }

    public void setDiamondIncome(String diamondIncome) {
        this.diamondIncome = diamondIncome;
    }

    public String getDiamondNum() {
        return diamondNum;
    }

    public void setDiamondNum(String diamondNum) {
        this.diamondNum = diamondNum;
    }

    public int getIdentStatus() {
        return identStatus;
    }

    public void setIdentStatus(int identStatus) {
        this.identStatus = identStatus;
    }

    /**
     * Matches the 0/1/2/3 codes noted on identStatus: 2 means verified, 1 under review and 3
     * failed. The default 0 makes all three predicates false.
     */
    public boolean hasIdent() {
        return identStatus == 2;
    }

    public boolean underReviewIdent() {
        return identStatus == 1;
    }

    public boolean failedIdent() {
        return identStatus == 3;
    }

    public String getIdentStatusSrc() {
        return identStatusSrc;
    }

    public void setIdentStatusSrc(String identStatusSrc) {
        this.identStatusSrc = identStatusSrc;
    }

    public int getManifestoStatus() {
        return manifestoStatus;
    }

    public void setManifestoStatus(int manifestoStatus) {
        this.manifestoStatus = manifestoStatus;
    }

    /**
     * Uses the same code scheme as the ident predicates: 2 approved, 1 under review, 3 failed.
     */
    public boolean isManifesto() {
        return manifestoStatus == 2;
    }

    public boolean underReviewManifesto() {
        return manifestoStatus == 1;
    }

    public boolean failedManifesto() {
        return manifestoStatus == 3;
    }

    public String getManifestoUrl() {
        return manifestoUrl;
    }

    public void setManifestoUrl(String manifestoUrl) {
        this.manifestoUrl = manifestoUrl;
    }

    public int getManifestoDuration() {
        return manifestoDuration;
    }

    public void setManifestoDuration(int time) {
        this.manifestoDuration = time;
    }

    /**
     * Same codes again, read from signatureStatus, which only saveUserDetailInfo or the setter
     * changes.
     */
    public boolean isSignature() {
        return signatureStatus == 2;
    }

    public boolean underReviewSignature() {
        return signatureStatus == 1;
    }

    public boolean failedSignature() {
        return signatureStatus == 3;
    }

    public int getSignatureStatus() {
        return signatureStatus;
    }

    public void setSignatureStatus(int signatureStatus) {
        this.signatureStatus = signatureStatus;
    }

    public long getNewUserTime() {
        return newUserTime;
    }

    public void setNewUserTime(long newUserTime) {
        this.newUserTime = newUserTime;
    }

    public String getFreeGoldNum() {
        return freeGoldNum;
    }

    public void setFreeGoldNum(String freeGoldNum) {
        this.freeGoldNum = freeGoldNum;
    }

    public long getFreeGoldTime() {
        return freeGoldTime;
    }

    public void setFreeGoldTime(long freeGoldTime) {
        this.freeGoldTime = freeGoldTime;
    }

    public int getCloseFriendNum() {
        return closeFriendNum;
    }

    public void setCloseFriendNum(int closeFriendNum) {
        this.closeFriendNum = closeFriendNum;
    }

    public int getAttentionNum() {
        return attentionNum;
    }

    public void setAttentionNum(int attentionNum) {
        this.attentionNum = attentionNum;
    }

    public int getFansNum() {
        return fansNum;
    }

    public void setFansNum(int fansNum) {
        this.fansNum = fansNum;
    }

    public int getBuddyNum() {
        return buddyNum;
    }

    public void setBuddyNum(int buddyNum) {
        this.buddyNum = buddyNum;
    }

    /**
     * Only the value 1 shows the level. Both 0 and any other number hide it, and the gift-wall and
     * Cupid flags below follow the same rule.
     */
    public boolean getIsLevelShow() {
        return isLevelShow == 1;
    }

    public void setIsLevelShow(int isLevel) {
        this.isLevelShow = isLevel;
    }

    public boolean getIsGiftShow() {
        return isGiftShow == 1;
    }

    public void setIsGiftShow(int isGift) {
        this.isGiftShow = isGift;
    }

    public boolean getIsCupidMatch() {
        return isCupidMatch == 1;
    }

    public void setIsCupidMatch(int isCupid) {
        this.isCupidMatch = isCupid;
    }

    public String getSignatureContent() {
        return signatureContent;
    }

    public void setSignatureContent(String signatureContent) {
        this.signatureContent = signatureContent;
    }

    public int getOnLineStatus() {
        return onLineStatus;
    }

    public void setOnLineStatus(int onLineStatus) {
        this.onLineStatus = onLineStatus;
    }

    /**
     * Both conditions must hold. For example, a flag of true with newUserTime 0 reports false,
     * while true with 1 reports true.
     */
    public boolean isPayNewGold() {
        return isPayNewGold && newUserTime > 0;
    }

    public void setPayNewGold(boolean payNewGold) {
        isPayNewGold = payNewGold;
    }

    public String getAvatarFrame() {
        return avatarFrame;
    }

    public void setAvatarFrame(String avatarFrame) {
        this.avatarFrame = avatarFrame;
    }

    /**
     * Lists the session and identity fields only. Counters, statuses and coin values are left out
     * of this text.
     */
    @Override
    public String toString() {
        return "User{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", avatar='" + avatar + '\'' +
                ", age='" + age + '\'' +
                ", birthday='" + birthday + '\'' +
                ", gender=" + gender +
                ", userSignature='" + userSignature + '\'' +
                ", email='" + email + '\'' +
                ", starGroup='" + starGroup + '\'' +
                ", isFilledProfile=" + isFilledProfile +
                ", yunxinToken='" + yunxinToken + '\'' +
                ", yunxinAccount='" + yunxinAccount + '\'' +
                ", authToken='" + authToken + '\'' +
                ", mobile=" + mobile + '\'' +
                ", mobile_country=" + mobile_country +
                '}';
    }

    public float getRateProgress() {
        return rateProgress;
    }

    public void setRateProgress(float rateProgress) {
        this.rateProgress = rateProgress;
    }

    public float getFinishNotReceived() {
        return finishNotReceived;
    }

    public void setFinishNotReceived(float idtStatus) {
        this.finishNotReceived = idtStatus;
    }

    public String getAvatarFrameName() {
        return avatarFrameName;
    }

    public void setAvatarFrameName(String avatarFrameName) {
        this.avatarFrameName = avatarFrameName;
    }
    //endregion
    /**
     * 将数据中的key值转换成城市名
     */
    public String getCity(String key) {
        // The empty result is returned both for an empty key and when no entry matches.
        String city = "";
        if (TextUtils.isEmpty(key)) {
            return city;
        }
        // The city table is loaded on every call, and a null table yields "".
        CityData cityData = CityData.LoadCity();
        if (cityData != null && !TextUtils.isEmpty(key)) {
            if (cityData.usa != null && cityData.usa.size() > 0) {
                for (int i = 0; i < cityData.usa.size(); i++) {
                    // The loop does not stop at a match, so with duplicate codes the last matching
                    // USA entry wins.
                    if (cityData.usa.get(i).code.equals(key)) {
                        city = cityData.usa.get(i).city;
                    }
                }
            }
            // Mexico is searched only when no USA entry matched. For example, a code present in
            // both lists resolves to the USA city.
            if (TextUtils.isEmpty(city)) {
                if (cityData.mexico != null && cityData.mexico.size() > 0) {
                    for (int i = 0; i < cityData.mexico.size(); i++) {
                        if (cityData.mexico.get(i).code.equals(key)) {
                            city = cityData.mexico.get(i).city;
                        }
                    }
                }
            }
        }
        return city;
    }

    /**
     * 将城市名转换成数据库存储的key值
     */
    public String getHometown(String key) {
        // Works as the inverse of getCity: the key here is a city name, and the result is its
        // code, or "" for an empty name, a null table or no match.
        String code = "";
        CityData cityData = CityData.LoadCity();
        if (cityData != null && !TextUtils.isEmpty(key)) {
            if (cityData.usa != null && cityData.usa.size() > 0) {
                for (int i = 0; i < cityData.usa.size(); i++) {
                    // The name must match exactly, since equals is case-sensitive. As in getCity,
                    // the last matching USA entry wins.
                    if (cityData.usa.get(i).city .equals(key)) {
                        code = cityData.usa.get(i).code;
                    }
                }
            }
            // The Mexico list is consulted only when the USA list gave no code.
            if (TextUtils.isEmpty(code)) {
                if (cityData.mexico != null && cityData.mexico.size() > 0) {
                    for (int i = 0; i < cityData.mexico.size(); i++) {
                        if (cityData.mexico.get(i).city.equals(key)) {
                            code = cityData.mexico.get(i).code;
                        }
                    }
                }
            }
        }
        return code;
    }

    /**
     * Neither save method sets height or weight, so they keep 0 until their setters are called.
     */
    public int getHeight() {
        return height;
    }
    public void setHeight(int height) {
        this.height = height;
    }
    public int getWeight() {
        return weight;
    }
    public void setWeight(int weight) {
        this.weight = weight;
    }
}

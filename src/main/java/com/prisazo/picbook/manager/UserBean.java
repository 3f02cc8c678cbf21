/*
 * Holds the current user's identity and membership state. Most string fields, plus birthDay, are
 * read lazily from the default MMKV store when empty and written back on every set, so they
 * survive restarts. auth, continueType, qqID, validDate and mVipEndTime live only in memory. A
 * non-empty member id means the user is logged in, and the user id falls back to a hash built from
 * device identifiers.
 */
package com.prisazo.picbook.manager;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.DeviceUtils;
import com.prisazo.picbook.App;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.lib.base.util.DateUtil;
import com.lib.base.util.DeviceIdUtil;
import com.tencent.mmkv.MMKV;
import com.lib.base.util.Md5Util;

public class UserBean {

    private static final String TAG = "UserBean";
    private String memberId;
    private String phoneNumber;
    private String userId;
    private String userName;
    private String headImageUrl;
    private String memberToken;
    private String mOpenId;
    private String mWXMemberId;
    private long mVipEndTime;
    private String qqID;
    private String validDate;
    /**
     * Not saved, so each new object starts at 0 (not authenticated) until setAuth runs.
     */
    private int auth = 0;// 0 表示未鉴权， 非0表示鉴权通过
    private String unionId;
    private int continueType;
    private long birthDay;

    /**
     * 默认userId
     */
    private String getDefaultUserId() {
        // Joins the device id, the MAC address without colons and the Android ID, skipping any
        // that are empty. For example, a MAC of aa:bb:cc adds aabbcc, and if all three are empty
        // the result is an empty string.
        String deviceId = DeviceIdUtil.getDeviceId2(App.getInstance());
        Log.i(TAG, "getDefaultUserId: " + deviceId);
        String mac = DeviceUtils.getMacAddress();
        String sn = DeviceUtils.getAndroidID();
        if (!TextUtils.isEmpty(mac)) {
            mac = mac.replace(":", "");
        }
        String id = "";
        if (!TextUtils.isEmpty(deviceId)) {
            id += deviceId;
        }
        if (!TextUtils.isEmpty(mac)) {
            id += mac;
        }
        if (!TextUtils.isEmpty(sn)) {
            id += sn;
        }
        return id;
    }

    /**
     * setValidDate("") leaves the VIP end time unchanged, so setVipEndTime(0L) must follow it to
     * clear that value.
     */
    public void cleanMember() {
        Log.i(TAG, "cleanMember: ");
        setHeadImageUrl("");
        setUserName("");
        setMemberId("");
        setWeChatUnionId("");
        setWXMemberId("");
        setPhone("");
        setWeChatUnionId("");
        setOpenId("");
        setMemberToken("");
        setValidDate("");
        setVipEndTime(0L);
        setAuth(0);
        setContinueType(0);
        setBirthDay(0L);
        SaveDataUtil.cleanMember();
    }

    public int getAuth() {
        return auth;
    }

    public long getBirthDay() {
        // Zero or below counts as unset and triggers a reload from storage, where 0 is also the
        // default.
        if (birthDay <= 0) {
            birthDay = MMKV.defaultMMKV().getLong("birthDay", 0);
        }
        return birthDay;
    }

    public int getContinueType() {
        return continueType;
    }

    public String getCurrentId() {
        String memberId = getMemberId();
        // Falls back to getUserId, which generates and saves a device-based id when none is
        // stored.
        if (TextUtils.isEmpty(memberId)) {
            memberId = getUserId();
        }
        return memberId;
    }

    public String getHeadImageUrl() {
        if (TextUtils.isEmpty(headImageUrl)) {
            headImageUrl = MMKV.defaultMMKV().getString("HeadImageUrl", "");
        }
        Log.i(TAG, "getHeadImageUrl: " + headImageUrl);
        return headImageUrl;
    }

    public String getMemberId() {
        // An empty field is treated as not loaded, so every read of an empty id goes back to
        // storage.
        if (TextUtils.isEmpty(memberId)) {
            memberId = MMKV.defaultMMKV().getString("memberId", "");
        }

        if (TextUtils.isEmpty(memberId) && !TextUtils.isEmpty(memberId)) {
            MMKV.defaultMMKV().putString("memberId", memberId);
        }
        return memberId;
    }

    public String getMemberToken() {
        if (TextUtils.isEmpty(memberToken)) {
            memberToken = MMKV.defaultMMKV().getString("MemberToken", "");
        }
        return memberToken;
    }

    public String getOpenId() {
        if (TextUtils.isEmpty(mOpenId)) {
            // The fallback is the field's own empty or null value, so a missing key leaves it
            // unchanged.
            mOpenId = MMKV.defaultMMKV().getString("openId", mOpenId);
        }
        return mOpenId;
    }

    public String getPhone() {
        // For a test user, the number is replaced on every call, in memory only.
        if (ConfigManager.getInstant().isTestUser()) {
            phoneNumber = "13000000000";
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = MMKV.defaultMMKV().getString("phoneNumber", "");
        }
        return phoneNumber;
    }

    public String getQqID() {
        return qqID;
    }

    public String getSTBUserId() {
        // Recomputed from device identifiers on every call and capped at 32 characters.
        String userId = Md5Util.md5(getDefaultUserId());
        if (userId.length() > 32) {
            userId = userId.substring(0, 32);
        }
        return userId;
    }

    public String getUnionId() {
        if (TextUtils.isEmpty(unionId)) {
            unionId = MMKV.defaultMMKV().getString("unionId", unionId);
        }
        return unionId;
    }

    public String getUserId() {
        if (TextUtils.isEmpty(userId)) {
            userId = MMKV.defaultMMKV().getString("UserId", "");
        }
        if (TextUtils.isEmpty(userId)) {
            //使用本地生成的id
            userId = getSTBUserId();
            // The generated id is saved through setUserId, so later reads load it from storage
            // instead of rebuilding it.
            setUserId(userId);
        }
        return userId;
    }

    public String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            userName = MMKV.defaultMMKV().getString("UserName", "");
        }
        return userName;
    }

    public int getUserType() {
        // Returns 0 when not logged in, 2 for VIP and 1 otherwise. The VIP check only runs after
        // the login check, so a positive auth with no member id still gives 0.
        if (!isLogin()) {
            return 0;
        }
        if (isVIP()) {
            return 2;
        }
        return 1;
    }

    public String getValidDate() {
        return validDate;
    }

    public long getVipEndTime() {
        return mVipEndTime;
    }

    public String getWXMemberId() {
        if (TextUtils.isEmpty(mWXMemberId)) {
            mWXMemberId = MMKV.defaultMMKV().getString("WXMemberId", mWXMemberId);
        }
        return mWXMemberId;
    }

    public boolean isBindPhone() {
        return !TextUtils.isEmpty(getPhone());
    }

    public boolean isLogin() {
        if (!TextUtils.isEmpty(getMemberId())) {
            return true;
        }
        return false;
    }

    public boolean isVIP() {
        // Any positive auth counts, although sendAuthMSG reports success only for exactly 1.
        return getAuth() > 0;
    }


    public boolean isWeChatMember() {
        // Either stored WeChat identifier being non-empty is enough.
        return !TextUtils.isEmpty(getUnionId()) || !TextUtils.isEmpty(getWXMemberId());
    }

    public void setAuth(int auth) {
        Log.i(TAG, "setAuth: " + auth);
        this.auth = auth;
    }

    public void setBirthDay(long birthDay) {
        this.birthDay = birthDay;
        // Saving 0 makes getBirthDay treat the value as unset.
        MMKV.defaultMMKV().putLong("birthDay", birthDay);
    }

    public void setContinueType(int continueType) {
        this.continueType = continueType;
    }

    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
        MMKV.defaultMMKV().putString("HeadImageUrl", headImageUrl);
    }

    public void setMemberId(String memberId) {
        Log.i(TAG, "setMemberId: " + memberId);
        this.memberId = memberId;
        MMKV.defaultMMKV().putString("memberId", memberId);
    }

    public void setMemberToken(String memberToken) {
        this.memberToken = memberToken;
        MMKV.defaultMMKV().putString("MemberToken", memberToken);
    }

    public void setOpenId(String openId) {
        this.mOpenId = openId;
        MMKV.defaultMMKV().putString("openId", openId);
    }

    public void setPhone(String phone) {
        this.phoneNumber = phone;
        MMKV.defaultMMKV().putString("phoneNumber", phone);
    }

    public void setQQId(String qqID) {
        this.qqID = qqID;
    }

    public void setUserId(String userId) {
        Log.i(TAG, "setUserId: " + userId);
        this.userId = userId;
        MMKV.defaultMMKV().putString("UserId", userId);
    }

    public void setUserName(String userName) {
        Log.i(TAG, "setUserName: " + userName);
        this.userName = userName;
        MMKV.defaultMMKV().putString("UserName", userName);
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
        try {
            // An empty date leaves the end time unchanged. A parse failure is caught and printed,
            // which also leaves it unchanged.
            if (!TextUtils.isEmpty(validDate)) {
                setVipEndTime(DateUtil.parseToMillis(validDate, "yyyy-MM-dd"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Kept in memory only, and set either directly or from the validDate string.
     */
    public void setVipEndTime(long vipEndTime) {
        this.mVipEndTime = vipEndTime;
    }

    public void setWXMemberId(String WXMemberId) {
        this.mWXMemberId = WXMemberId;
        MMKV.defaultMMKV().putString("WXMemberId", WXMemberId);
    }

    public void setWeChatUnionId(String unionId) {
        this.unionId = unionId;
        MMKV.defaultMMKV().putString("unionId", unionId);
    }

}

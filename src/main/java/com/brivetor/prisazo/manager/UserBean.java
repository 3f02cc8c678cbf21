/*
 * Holds the current user's identity and membership state in public fields. Most identity values
 * are cached write-through in the default MMKV store: each setter writes both the field and the
 * store, and each getter reloads from the store only while its field is empty. auth, continueType,
 * validDate, mVipEndTime and qqID live only in memory, so after a restart auth reads 0 until it is
 * set again. When no user id is stored, an id is derived from device values and persisted, so it
 * stays the same across restarts.
 */
package com.brivetor.prisazo.manager;

import android.text.TextUtils;
import android.util.Log;

import com.brivetor.prisazo.application.App;
import com.tencent.mmkv.MMKV;

import com.blankj.utilcode.util.DeviceUtils;
import com.lib.base.util.DateUtil;
import com.lib.base.util.DeviceIdUtil;
import com.brivetor.prisazo.util.SaveDataUtil;
import com.lib.base.util.Md5Util;

public class UserBean {

    public static final String TAG = "UserBean";

    public String memberId;
    public String userId;
    public String mOpenId;
    public String mWXMemberId;
    public String qqID;
    public String userName;
    public String headImageUrl;
    public String phoneNumber;
    public String unionId;
    public String memberToken;
    /**
     * Held only in memory; isVIP treats any value above zero as VIP.
     */
    public int auth = 0;
    // 用户vip过期时间
    public long mVipEndTime;
    public int continueType;
    public String validDate; // 有效期
    public long birthDay;  //时间戳

    public long getBirthDay() {
        // A value of zero or less counts as not loaded, so after cleanMember each call rereads the
        // store, which then also holds 0.
        if (birthDay <= 0) {
            birthDay = MMKV.defaultMMKV().getLong("birthDay", 0);
        }
        return birthDay;
    }

    public void setBirthDay(long birthDay) {
        this.birthDay = birthDay;
        MMKV.defaultMMKV().putLong("birthDay", birthDay);
    }

    /**
     * Clears each cached value and its stored copy, then has SaveDataUtil clear its own member
     * data.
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
        // setValidDate does nothing with an empty string, so the explicit setVipEndTime(0) that
        // follows is what resets the end time.
        setValidDate("");
        setVipEndTime(0);
        setAuth(0);
        setContinueType(0);
        setBirthDay(0);
        SaveDataUtil.cleanMember();
    }

    public void setOpenId(String openId) {
        mOpenId = openId;
        MMKV.defaultMMKV().putString("openId", openId);
    }

    public String getOpenId() {
        // Falls back to the stored value only while the field is null or empty.
        if (TextUtils.isEmpty(mOpenId)) {
            mOpenId = MMKV.defaultMMKV().getString("openId", mOpenId);
        }
        return mOpenId;
    }

    public String getMemberId() {
        if (TextUtils.isEmpty(memberId)) {
            // A missing key yields an empty string rather than null, which isLogin reads as logged
            // out.
            memberId = MMKV.defaultMMKV().getString("memberId", "");
        }

        if (TextUtils.isEmpty(memberId) && !TextUtils.isEmpty(memberId)) {
            MMKV.defaultMMKV().putString("memberId", memberId);
        }
        return memberId;
    }

    public String getWXMemberId() {
        if (TextUtils.isEmpty(mWXMemberId)) {
            mWXMemberId = MMKV.defaultMMKV().getString("WXMemberId", mWXMemberId);
        }
        return mWXMemberId;
    }

    public void setWXMemberId(String WXMemberId) {
        mWXMemberId = WXMemberId;

        MMKV.defaultMMKV().putString("WXMemberId", WXMemberId);
    }

    public void setMemberId(String memberId) {
        Log.i(TAG, "setMemberId: " + memberId);
        this.memberId = memberId;
        MMKV.defaultMMKV().putString("memberId", this.memberId);
    }

    public String getUserName() {
        if (TextUtils.isEmpty(userName)) {
            userName = MMKV.defaultMMKV().getString("UserName", "");
        }
        return userName;
    }

    public void setUserName(String userName) {
        Log.i(TAG, "setUserName: " + userName);
        this.userName = userName;
        MMKV.defaultMMKV().putString("UserName", userName);
    }

    /**
     * qqID is held only in memory; unlike the other ids, it is never written to the store.
     */
    public void setQQId(String qqId) {
        this.qqID = qqId;
    }

    public String getQqID() {
        return qqID;
    }



    public String getUserId() {
        // Checks memory, then the store, and only then generates a device-based id; setUserId
        // persists it, so later calls and restarts return the same id.
        if (TextUtils.isEmpty(userId)) {
            userId = MMKV.defaultMMKV().getString("UserId", "");
        }
        if (TextUtils.isEmpty(userId)) {
            userId = getSTBUserId();
            setUserId(userId);
        }
        return userId;
    }

    public void setUserId(String userId) {
        Log.i(TAG, "setUserId: " + userId);
        this.userId = userId;
        MMKV.defaultMMKV().putString("UserId", userId);
    }

    public String getHeadImageUrl() {
        if (TextUtils.isEmpty(headImageUrl)) {
            headImageUrl = MMKV.defaultMMKV().getString("HeadImageUrl", "");
        }
        Log.i(TAG, "getHeadImageUrl: " + headImageUrl);
        return headImageUrl;
    }


    public void setHeadImageUrl(String headImageUrl) {
        this.headImageUrl = headImageUrl;
        MMKV.defaultMMKV().putString("HeadImageUrl", headImageUrl);
    }

    public boolean isLogin() {
        return !TextUtils.isEmpty(getMemberId());
    }

    /**
     * Returns the member id when one is stored, otherwise the device user id from getUserId.
     */
    public String getCurrentId() {
        String memberId = getMemberId();
        if (TextUtils.isEmpty(memberId)) {
            memberId = getUserId();
        }
        return memberId;
    }

    public boolean isVIP() {
        return getAuth() > 0;
    }

    /**
     * Returns 0 when not logged in, 2 for a logged-in user whose auth is above 0, and 1 otherwise;
     * for example, a stored member id with auth 0 gives 1.
     */
    public int getUserType() {
        if (!isLogin()) return 0;
        if (isVIP()) return 2;
        return 1;
    }

    public int getAuth() {
        return auth;
    }

    public void setAuth(int auth) {
        Log.i(TAG, "setAuth: " + auth);
        this.auth = auth;
    }


    public void setMemberToken(String memberToken) {
        this.memberToken = memberToken;
        MMKV.defaultMMKV().putString("MemberToken", memberToken);
    }

    public String getMemberToken() {
        if (TextUtils.isEmpty(memberToken)) {
            memberToken = MMKV.defaultMMKV().getString("MemberToken", "");
        }
        return memberToken;
    }

    public boolean isBindPhone() {
        return !TextUtils.isEmpty(getPhone());
    }

    public void setPhone(String phone) {
        this.phoneNumber = phone;
        MMKV.defaultMMKV().putString("phoneNumber", phone);
    }

    public String getPhone() {
        // For a test user, the fixed number replaces the field on every call and is returned
        // without reading or writing the store.
        if (ConfigManager.getInstant().isTestUser()) {
            phoneNumber = "13000000000";
        }
        if (TextUtils.isEmpty(phoneNumber)) {
            phoneNumber = MMKV.defaultMMKV().getString("phoneNumber", "");
        }
        return phoneNumber;
    }

    public void setContinueType(int continueType) {
        this.continueType = continueType;
    }

    public int getContinueType() {
        return continueType;
    }

    /**
     * Parses the date with the "yyyy-MM-dd" pattern and updates mVipEndTime from it; an empty
     * string or a parse exception leaves the end time as it was.
     */
    public void setValidDate(String validDate) {
        this.validDate = validDate;
        try {
            if (!TextUtils.isEmpty(this.validDate)) {
                long date = DateUtil.parseToMillis(this.validDate, "yyyy-MM-dd");
                setVipEndTime(date);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getValidDate() {
        return validDate;
    }

    public void setVipEndTime(long vipEndTime) {
        mVipEndTime = vipEndTime;
    }


    public long getVipEndTime() {
        return mVipEndTime;
    }

    /**
     * True when either the union id or the WX member id is present, whether it comes from memory
     * or from the store.
     */
    public boolean isWeChatMember() {
        return !TextUtils.isEmpty(getUnionId()) || !TextUtils.isEmpty(getWXMemberId());
    }

    public void setWeChatUnionId(String unionId) {
        this.unionId = unionId;
        MMKV.defaultMMKV().putString("unionId", this.unionId);

    }

    public String getUnionId() {
        if (TextUtils.isEmpty(unionId)) {
            unionId = MMKV.defaultMMKV().getString("unionId", unionId);
        }
        return unionId;
    }

    /**
     * Concatenates the device id, the Wi-Fi MAC and the Android id, skipping any empty part; the
     * result is empty if all three are.
     */
    private String getDefaultUserId() {
        String cuid = DeviceIdUtil.getDeviceId2(App.getInstance());
        Log.i(TAG, "getDefaultUserId: " + cuid);
        String wifiMacAddress = DeviceUtils.getMacAddress();
        String bluetoothMacAddress = DeviceUtils.getAndroidID();
        if (!TextUtils.isEmpty(wifiMacAddress)) {
            // Only the Wi-Fi address loses its colons, e.g. "aa:bb:cc:dd:ee:ff" becomes
            // "aabbccddeeff". The Android id is appended as is.
            wifiMacAddress = wifiMacAddress.replace(":", "");
        }
        StringBuilder stringBuilder = new StringBuilder();
        if (!TextUtils.isEmpty(cuid)) {
            stringBuilder.append(cuid);
        }
        if (!TextUtils.isEmpty(wifiMacAddress)) {
            stringBuilder.append(wifiMacAddress);
        }
        if (!TextUtils.isEmpty(bluetoothMacAddress)) {
            stringBuilder.append(bluetoothMacAddress);
        }
        return stringBuilder.toString();
    }

    // 生成用户Id
    public String getSTBUserId() {

        // Hashes the combined device string, so the id has the same form whichever parts were
        // available.
        String key = getDefaultUserId();
        String magpieUserId = Md5Util.md5(key);
        //默认返回前32个作为用户ID
        if (magpieUserId.length() > 32) {
            // Cuts the hash to its first 32 characters only when it is longer than that; a shorter
            // hash is used unchanged.
            magpieUserId = magpieUserId.substring(0, 32);
        }
        return magpieUserId;
    }


}

/*
 * Keeps user session data and app settings as key-value entries in the default MMKV instance,
 * through static getters and setters that share one string key and one default value per setting.
 * Most methods do a single read or write. cleanMember resets session and setting keys in one pass.
 * addSearchHistoryData keeps a capped, most-recent-first JSON list. getMenuListPlayCount keeps a
 * per-tag JSON record that grows at most once per call on a new day. Nothing is cached, so every
 * call goes to MMKV directly.
 */
package com.brivetor.prisazo.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveDataUtil {
    public static final String TAG = "SaveDataUtil";
    /**
     * Cap used by addSearchHistoryData; each addition drops only one entry, so a list already
     * longer than a lowered cap shrinks by one per addition rather than all at once.
     */
    public static int SearchHistoryCount = 10;

    /**
     * 存储AccessToken
     */
    public static void saveAccessToken(String token) {
        MMKV.defaultMMKV().putString("access_token", token);
    }

    /**
     * 获得AccessToken
     */
    public static String getAccessToken() {
        return MMKV.defaultMMKV().getString("access_token", "");
    }

    /**
     * 存储refreshToken
     */
    public static void saveRefreshToken(String refreshToken) {
        MMKV.defaultMMKV().putString("refresh_token", refreshToken);
    }

    /**
     * 存储openId
     */
    public static void saveOpenId(String openId) {
        MMKV.defaultMMKV().putString("openid", openId);
    }

    /**
     * 获取openId
     */
    public static String getOpenId() {
        return MMKV.defaultMMKV().getString("openid", "");
    }

    /**
     * 获取perms
     */
    public static String[] getPerms() {
        // Permissions are stored as one string joined by '&'; "a&b" yields {"a", "b"}, while a
        // missing or empty value yields null rather than an empty array.
        String perms = MMKV.defaultMMKV().getString("perms", "");
        if(!TextUtils.isEmpty(perms)) {
            return perms.split("&");
        }
        return null;
    }

    /**
     * Writes empty, zero or false to each key below, except voice prompt, which is set to true to
     * match isVoicePrompt's default; the permission-request time, check timestamp and per-tag play
     * counts stay as they are.
     */
    public static void cleanMember() {
        saveArgSelect(0);
        saveSex(0);
        saveAccessToken("");
        saveRefreshToken("");
        saveOpenId("");
        saveSearchHistoryData("");
        saveWeChatToken("");
        saveNotificationMsg(false);
        saveVoicePrompt(true);
        saveOnlyWifiPlay(false);
        saveUserFlowDownload(false);
        saveUserFlowPlay(false);
        saveLessThreeDay(0L);
    }

    /**
     * 保存分龄状态
     */
    public static void saveArgSelect(int arg) {
        MMKV.defaultMMKV().putInt("arg", arg);
    }

    /**
     * 获取分龄状态
     */
    public static int getArgSelect() {
        return MMKV.defaultMMKV().getInt("arg", 0);
    }

    /**
     * 保存性别
     */
    public static void saveSex(int sex) {
        MMKV.defaultMMKV().putInt("sex", sex);
    }

    /**
     * 获取性别
     */
    public static int getSexData() {
        return MMKV.defaultMMKV().getInt("sex", 0);
    }

    /**
     * 保存搜索记录
     */
    public static void saveSearchHistoryData(String data) {
        MMKV.defaultMMKV().putString("HistorySearchData", data);
    }

    /**
     * 添加搜索纪录
     */
    public static void addSearchHistoryData (String text) {
        if (TextUtils.isEmpty(text)) return;
        String searchHistoryData = getSearchHistoryData();
        ArrayList<String> datas = new ArrayList<>();
        Gson gson = new Gson();
        if(!TextUtils.isEmpty(searchHistoryData)) {
            // Gson reads the stored JSON array into a raw ArrayList whose JSON string elements
            // come back as Java Strings, which is what remove(text) compares against.
            datas = gson.fromJson(searchHistoryData, ArrayList.class);
        }
        // Removing an equal entry before inserting at the front moves a repeated search to the top
        // instead of duplicating it: [b, a, c] plus a gives [a, b, c].
        datas.remove(text);
        datas.add(0, text);
        // With ten stored entries plus a new term the list reaches eleven, and index 10, the
        // oldest, is dropped.
        if(datas.size() > SearchHistoryCount) {
            datas.remove(SearchHistoryCount);
        }

        saveSearchHistoryData(gson.toJson(datas));
    }

    /**
     * 获取搜索记录
     */
    public static String getSearchHistoryData() {
        return MMKV.defaultMMKV().getString("HistorySearchData", "");
    }

    /**
     * 获取当前近三天日期
     */
    public static long getLessThreeData() {
        return MMKV.defaultMMKV().getLong("getLessThreeData", 0L);
    }

    /**
     * 保存获取程序近三天使用情况
     */
    public static void saveLessThreeDay(long data) {
        MMKV.defaultMMKV().putLong("getLessThreeData", data);
    }

    public static void saveWeChatToken(String data) {
        MMKV.defaultMMKV().putString("WeChatToken", data);
    }

    public static String getWeChatToken() {
        return MMKV.defaultMMKV().getString("WeChatToken", "");
    }

    /**
     * 获取消息推送状态
     */
    public static boolean isNotificationMsg() {
        return MMKV.defaultMMKV().getBoolean("NotificationMsg", false);
    }

    /**
     * 保存消息推送状态
     */
    public static void saveNotificationMsg(boolean flag) {
        MMKV.defaultMMKV().putBoolean("NotificationMsg", flag);
    }

    /**
     * 获取语音提示状态
     */
    public static boolean isVoicePrompt() {
        return MMKV.defaultMMKV().getBoolean("VoicePrompt", true);
    }

    /**
     * 保存语音提示状态
     */
    public static void saveVoicePrompt(boolean flag) {
        MMKV.defaultMMKV().putBoolean("VoicePrompt", flag);
    }

    /**
     * 只允许Wifi下播放 true 仅限wifi false 任何网络
     */
    public static boolean isOnlyWifiPlay() {
        return MMKV.defaultMMKV().getBoolean("OnlyWifiPlay", false);
    }

    /**
     * 保存只允许Wifi下播放
     */
    public static void saveOnlyWifiPlay(boolean flag) {
        MMKV.defaultMMKV().putBoolean("OnlyWifiPlay", flag);
    }

    /**
     * 是否消费用户流量播放 true允许 false禁止
     * 默认禁止
     */
    public static boolean isUserFlowPlay() {
        return MMKV.defaultMMKV().getBoolean("UserFlowPlay", false);
    }

    /**
     * 保存消费用户流量播放
     */
    public static void saveUserFlowPlay(boolean flag) {
        MMKV.defaultMMKV().putBoolean("UserFlowPlay", flag);
    }

    /**
     * 是否消费用户流量下载 true允许 false禁止
     * 默认禁止
     */
    public static boolean isUserFlowDownload() {
        return MMKV.defaultMMKV().getBoolean("UserFlowDownload", false);
    }

    /**
     * 保存消费用户流量下载
     */
    public static void saveUserFlowDownload(boolean flag) {
        MMKV.defaultMMKV().putBoolean("UserFlowDownload", flag);
    }

    /**
     * 获取请求权限的时间
     */
    public static long getRequestPermissionsTime() {
        return MMKV.defaultMMKV().getLong("RequestPermissionsTime", 0);
    }

    /**
     * 保存请求权限的时间
     */
    public static void saveRequestPermissionsTime(long time) {
        Log.i(TAG, "saveRequestPermissionsTime: "+time);
        MMKV.defaultMMKV().putLong("RequestPermissionsTime", time);
    }

    public static void saveCheckNumber(long time) {
        MMKV.defaultMMKV().putLong("saveCheckNumber",time);
    }

    public static boolean isCheckNumber() {
        long saveCheckNumber = MMKV.defaultMMKV().getLong("saveCheckNumber",0);
        // True once at least one hour (1000*60*60 = 3,600,000 ms) has passed since the time saved
        // by saveCheckNumber; with nothing saved the value read is 0, so the first check is true.
        return System.currentTimeMillis() - saveCheckNumber >= 1000*60*60;
    }

    /**
     * nextInt(1000) gives 0 to 999, with 0 lifted to 1, so results run from 1,000 to 999,000 in
     * steps of 1,000; 37 gives 37,000.
     */
    public static long getRandomPlayCount() {
        Random mRandom = new Random();
        int s = mRandom.nextInt(1000);
        return (s == 0 ? 1 : s) * 1000;
    }
    /**
     * Same scheme on a smaller scale: 0 to 99, with 0 lifted to 1, times 10, giving 10 to 990.
     */
    public static long getRandomPlayOneCount() {
        Random mRandom = new Random();
        int s = mRandom.nextInt(100);
        return (s == 0 ? 1 : s) *10 ;
    }

    /**
     * The count is kept as JSON {playCount, time} under the tag itself as the MMKV key; an empty
     * tag returns 0 without touching storage.
     */
    public static long getMenuListPlayCount(String tag) {
        if(TextUtils.isEmpty(tag)) {
            return 0;
        }
        String sCount = MMKV.defaultMMKV().getString(tag, "");
        long iCount = 0L;
        if(TextUtils.isEmpty(sCount)) {
            JsonObject sCountPut = new JsonObject();
            iCount = getRandomPlayCount();
            sCountPut.addProperty("playCount", iCount);
            sCountPut.addProperty("time", System.currentTimeMillis());
            MMKV.defaultMMKV().putString(tag, sCountPut.toString());
        } else {
            try {
                JSONObject sCountJSON = new JSONObject(sCount);
                iCount = sCountJSON.getLong("playCount");
                long time = sCountJSON.getLong("time");
                // A stored time that DateUtils.isToday rejects gets one increment and a fresh
                // timestamp, so the count grows by one step per call however many days passed;
                // later calls the same day return it unchanged.
                if(!DateUtils.isToday(time)) {
                    iCount += getRandomPlayOneCount();
                    time = System.currentTimeMillis();
                    sCountJSON.put("playCount", iCount);
                    sCountJSON.put("time", time);
                    MMKV.defaultMMKV().putString(tag, sCountJSON.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return iCount;
    }
}

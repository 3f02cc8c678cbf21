/*
 * Reads and writes user settings, login tokens, search history and counters as key/value pairs in
 * the default MMKV store, with one getter and setter pair per key. cleanMember resets the
 * member-related keys to fixed values. Two settings default to on in release builds and off in
 * debug, based on AppCommon. Menu play counts are kept as small JSON objects that grow by a random
 * amount once per day.
 */
package com.prisazo.picbook.common.utils;

import android.text.TextUtils;
import android.util.Log;

import com.prisazo.picbook.common.AppCommon;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.lib.base.util.DateUtil;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveDataUtil {
    private static final String TAG = "SaveDataUtil";

    private static int SearchHistoryCount = 10;

    public static boolean isVoicePrompt() {
        // With no stored value, voice prompts are on in release builds and off in debug builds.
        boolean voicePrompt = MMKV.defaultMMKV().getBoolean("VoicePrompt", !AppCommon.getInstant().getDebug());
        return voicePrompt;
    }

    public static void saveVoicePrompt(boolean isVoicePrompt) {
        MMKV.defaultMMKV().putBoolean("VoicePrompt", isVoicePrompt);
    }

    public static boolean isUserFlowPlay() {
        boolean userFlowPlay = MMKV.defaultMMKV().getBoolean("UserFlowPlay", false);
        return userFlowPlay;
    }

    public static void saveUserFlowPlay(boolean isUserFlowPlay) {
        MMKV.defaultMMKV().putBoolean("UserFlowPlay", isUserFlowPlay);
    }

    public static boolean isOnlyWifiPlay() {
        boolean onlyWifiPlay = MMKV.defaultMMKV().getBoolean("OnlyWifiPlay", false);
        return onlyWifiPlay;
    }

    public static void saveOnlyWifiPlay(boolean isOnlyWifliPlay) {
        MMKV.defaultMMKV().putBoolean("OnlyWifiPlay", isOnlyWifliPlay);
    }

    public static boolean isUserFlowDownload() {
        boolean userFlowDownload = MMKV.defaultMMKV().getBoolean("UserFlowDownload", false);
        return userFlowDownload;
    }

    public static void saveUserFlowDownload(boolean isUserFlowDownload) {
        MMKV.defaultMMKV().putBoolean("UserFlowDownload", isUserFlowDownload);
    }

    public static boolean isNotificationMsg() {
        boolean notificationMsg = MMKV.defaultMMKV().getBoolean("NotificationMsg", false);
        return notificationMsg;
    }

    public static void saveNotificationMsg(boolean isNotificationMsg) {
        MMKV.defaultMMKV().putBoolean("NotificationMsg", isNotificationMsg);
    }

    /**
     * 距上次记录的时间是否已超过间隔（调试模式1分钟，否则1小时）
     */
    public static boolean isCheckNumber() {
        long saveCheckNumber = MMKV.defaultMMKV().getLong("saveCheckNumber", 0);
        // Example in release mode: a time saved at T and checked at T + 30 minutes gives 1,800,000
        // ms, which is less than 3,600,000 ms, so the result is false. With nothing saved the
        // stored 0 makes the elapsed time huge, so the first check is true.
        return System.currentTimeMillis() - saveCheckNumber >= (AppCommon.getInstant().getDebug() ? 60 * 1000 : 60 * 60 * 1000);
    }

    public static void saveCheckNumber(long checkNumberTime) {
        MMKV.defaultMMKV().putLong("saveCheckNumber", checkNumberTime);
    }

    public static void saveWeChatToken(String wehchattoken) {
        MMKV.defaultMMKV().putString("WeChatToken", wehchattoken);
    }

    public static String getWeChatToken() {
        String wechattoken = MMKV.defaultMMKV().getString("WeChatToken", "");
        return wechattoken;
    }

    public static void saveOpenId(String openid) {
        MMKV.defaultMMKV().putString("openid", openid);
    }

    public static String getOpenId() {
        String openid = MMKV.defaultMMKV().getString("openid", "");
        return openid;
    }

    public static void saveRefreshToken(String refresh_token) {
        MMKV.defaultMMKV().putString("refresh_token", refresh_token);
    }

    public static String getAccessToken() {
        String access_token = MMKV.defaultMMKV().getString("access_token", "");
        return access_token;
    }

    public static void saveAccessToken(String access_token) {
        MMKV.defaultMMKV().putString("access_token", access_token);
    }

    public static int getSexData() {
        int sex = MMKV.defaultMMKV().getInt("sex", 0);
        return sex;
    }

    public static void saveSex(int sex) {
        MMKV.defaultMMKV().putInt("sex", sex);
    }

    public static int getArgSelect() {
        int arg = MMKV.defaultMMKV().getInt("arg", 0);
        return arg;
    }

    public static void saveArgSelect(int arg) {
        MMKV.defaultMMKV().putInt("arg", arg);
    }

    public static void saveSearchHistoryData(String jsonstr) {
        MMKV.defaultMMKV().putString("HistorySearchData", jsonstr);
    }

    public static String getSearchHistoryData() {
        return MMKV.defaultMMKV().getString("HistorySearchData", "");
    }

    /**
     * Voice prompt is written as true explicitly, so after this the debug-based default no longer
     * applies. Person recommendations, the check time, the permission request time, perms and the
     * menu play counts are left untouched.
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
        saveLessThreeDay(0);
    }

    public static void addSearchHistoryData(String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }
        String searchHistoryData = getSearchHistoryData();
        ArrayList<String> stringList = new ArrayList<>();
        Gson gson = new Gson();
        if (!TextUtils.isEmpty(searchHistoryData)) {
            // Gson fills a raw ArrayList, and the JSON strings come back as String elements, so
            // the remove(data) below still matches by equals.
            stringList = gson.fromJson(searchHistoryData, ArrayList.class);
        }
        // Moves an existing entry to the front instead of duplicating it.
        stringList.remove(data);
        stringList.add(0, data);
        int size = stringList.size();
        // Each call adds at most one new entry, so dropping index 10 keeps the list at ten.
        // Example: ten entries plus a new one makes eleven, and the oldest is removed.
        if (size > SearchHistoryCount) {
            stringList.remove(SearchHistoryCount);
        }
        saveSearchHistoryData(gson.toJson(stringList));
    }

    private static long getRandomPlayCount() {
        Random random = new Random();
        // Zero is raised to 1, so the result ranges from 1,000 to 999,000 in steps of 1,000.
        int nextInt = random.nextInt(1000);
        if (nextInt == 0) {
            nextInt = 1;
        }
        nextInt = nextInt * 1000;
        return nextInt;
    }

    public static long getMenuListPlayCount(String key) {
        if (TextUtils.isEmpty(key)) {
            return 0;
        }
        long playCount = 0;
        String androidMenuList = MMKV.defaultMMKV().getString(key, "");
        // The first request for a key seeds it with a random count stamped with the current time,
        // and returns that count.
        if (TextUtils.isEmpty(androidMenuList)){
            JsonObject jsonObject = new JsonObject();
            playCount = getRandomPlayCount();
            jsonObject.addProperty("playCount",playCount);
            jsonObject.addProperty("time",System.currentTimeMillis());

            String jsonString = jsonObject.toString();
            MMKV.defaultMMKV().putString(key,jsonString);
        }else {
            try {
                JSONObject jsonObject = new JSONObject(androidMenuList);
                playCount = jsonObject.getLong("playCount");

                long time = jsonObject.getLong("time");
                // The count grows only when the stored time is not today, and the time is then
                // reset to now. Example: 5000 stored yesterday plus an increment of 230 gives
                // 5230, and further calls today return 5230 unchanged.
                if (!DateUtil.isToday(time)){
                    playCount = playCount + getRandomPlayOneCount();
                    long currentTimeMillis = System.currentTimeMillis();
                    jsonObject.put("playCount",playCount);
                    jsonObject.put("time",currentTimeMillis);
                    MMKV.defaultMMKV().putString(key,jsonObject.toString());
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return playCount;
    }

    private static long getRandomPlayOneCount() {
        Random random = new Random();
        // Ranges from 10 to 990 in steps of 10, with zero raised to 1 before scaling.
        int nextInt = random.nextInt(100);
        if (nextInt == 0) {
            nextInt = 1;
        }
        nextInt = nextInt * 10;
        return nextInt;
    }

    public static void saveLessThreeDay(long saveLessThreeDay) {
        // Stored under the key "getLessThreeData", which its getter reads.
        MMKV.defaultMMKV().putLong("getLessThreeData", saveLessThreeDay);
    }

    public static long getLessThreeData() {
        return MMKV.defaultMMKV().getLong("getLessThreeData", 0);
    }

    public static String[] getPerms(){
        String string = MMKV.defaultMMKV().getString("perms", "");
        if (!TextUtils.isEmpty(string)){
            // The stored value is a single string with entries joined by "&". When nothing is
            // stored, the method returns null rather than an empty array.
            return string.split("&");
        }
        return null;
    }

    public static void savePersonRecomnd(boolean isPersonRecomnd){
        MMKV.defaultMMKV().putBoolean("PersonRecomnd",isPersonRecomnd);
    }

    public static boolean isPersonRecomnd(){
        // Like voice prompts, this defaults to on in release builds and off in debug builds.
        return MMKV.defaultMMKV().getBoolean("PersonRecomnd", !AppCommon.getInstant().getDebug());
    }

    public static void saveRequestPermissionsTime(long time){
        Log.i(TAG, "saveRequestPermissionsTime: "+time);
        MMKV.defaultMMKV().putLong("RequestPermissionsTime",time);
    }

    public static long getRequestPermissionsTime(){
        return MMKV.defaultMMKV().getLong("RequestPermissionsTime",0);
    }
}

/*
 * Describes the device and the app build to the rest of the app. On construction it creates a
 * random 32-character id, then splits the distribution channel string from ChannelUtil into a
 * channel part and a project part. From the channel it derives a project item code and a pay type.
 * Version code, version name and MAC address are looked up on first request and cached in public
 * fields. The MAC address is taken from the network interface that carries the device's IPv4
 * address and formatted as lowercase hex with no separators, while most other getters return fixed
 * values or fields that callers set.
 */
package com.brivetor.prisazo.manager;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.constant.ConstantUtil;

import com.blankj.utilcode.util.AppUtils;
import log.Logger;
import com.lib.base.util.ChannelUtil;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 项目相关参数，channel 为渠道
 */
public class ProjectBean {
    public String TAG = "ProjectBean";

    public interface Channel {
        String xiaomi = "xiaomi";
        String oppo = "oppo";
        String vivo = "vivo";
        String uc = "uc";
        String huawei = "huawei";
        String baidu = "baidu";
        String p360 = "p360";
        String meizu = "meizu";
        String yinyongbao = "yinyongbao";
    }

    /**
     * These defaults hold until setters change them; channel, project and projectItem are filled
     * only by init.
     */
    public String nodeCode = "001000";
    public String channel;
    public String project;
    public String projectItem;
    public String uuid;
    public String mac;
    public String area;
    public String province = "100";
    public String cityCode;
    public String accessId = "";
    public String entryId = "1";

    /**
     * Filled by initPayType; stays 0 for any channel without an entry there.
     */
    public int payType;

    public int getPlatform() {
        return 2;
    }

    public String getMidwareVersion() {
        // Same value as getStbType: the device model from Build.MODEL.
        return Build.MODEL;
    }

    /**
     * 获取版本号
     */
    public int appVersionCode;

    public int getAppVersionCode() {
        // 0 counts as not yet loaded, so a zero returned by AppUtils would cause another lookup on
        // the next call.
        if (appVersionCode == 0) {
            appVersionCode = AppUtils.getAppVersionCode();
        }
        return appVersionCode;
    }

    public String appVersionName;

    public String getAppVersionName() {
        // Null or empty counts as not yet loaded, so an empty name is looked up again on each
        // call.
        if (TextUtils.isEmpty(appVersionName)) {
            appVersionName = AppUtils.getAppVersionName();
        }
        return appVersionName;
    }

    public ProjectBean() {
        // Random for each instance and not stored by this class, so a new ProjectBean gets a
        // different id. Removing the hyphens leaves 32 hex characters.
        uuid = UUID.randomUUID().toString().replace("-", "");
        init();
    }

    /**
     * 必须在application 初始化后调用
     */
    public void init() {
        Log.i(TAG, "init: ");
        // 渠道信息格式为 channel_project
        String[] split = ChannelUtil.getChannel(App.getInstance()).split("_");
        channel = split[0];
        // With no underscore the array has one element, and reading split[1] throws
        // ArrayIndexOutOfBoundsException. Parts after the second are ignored.
        project = split[1];
        // Both helpers read the channel set just above, so they have to run after the split.
        initProjectItem();
        initPayType();
        Logger.d(TAG, "init: channel= " + channel + " project= " + project);
    }

    private void initProjectItem() {
        Map<String, String> packageMap = new HashMap<>();
        packageMap.put(ProjectBean.Channel.xiaomi, "x5");
        packageMap.put(ProjectBean.Channel.oppo, "o3");
        packageMap.put(ProjectBean.Channel.vivo, "v5");
        packageMap.put(ProjectBean.Channel.uc, "u5");
        packageMap.put(ProjectBean.Channel.huawei, "h5");
        packageMap.put(ProjectBean.Channel.baidu, "b5");
        packageMap.put(ProjectBean.Channel.p360, "p9");
        packageMap.put(ProjectBean.Channel.meizu, "m5");
        packageMap.put(ProjectBean.Channel.yinyongbao, "y9");
        // An empty channel leaves projectItem null. A channel missing from the map also gives
        // null, because HashMap.get returns null for an unknown key.
        if (!TextUtils.isEmpty(channel)) {
            projectItem = packageMap.get(channel);
        }
    }

    private void initPayType() {
        Map<String, Integer> packageMap = new HashMap<>();
        packageMap.put(ProjectBean.Channel.oppo, 18);
        // Only the oppo channel maps to pay type 18; any other or empty channel leaves payType at
        // its default of 0.
        if (packageMap.containsKey(channel) && !TextUtils.isEmpty(channel)) {
            payType = packageMap.get(channel);
        }
        Logger.d(TAG, "initPayType: " + payType);
    }

    public String getProjectItem() {
        return projectItem;
    }

    public String getProject() {
        return project;
    }

    public String getChannel() {
        return channel;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    /**
     * 设备标识，使用 mac 地址
     */
    public String getDeviceId() {
        // Returns the cached MAC string, so it is null when no interface qualified.
        return getMac();
    }

    /**
     * 获取当前连接的相应mac地址
     */
    public String getLocalMacAddress() {
        // Holds the chosen hardware address; it stays null when no interface qualifies or the
        // interface listing fails.
        byte b[] = null;
        try {
            // A SocketException is caught below, and b keeps whatever was found before it.
            Enumeration en = NetworkInterface.getNetworkInterfaces();
            outer:
            while (en != null && en.hasMoreElements()) {
                NetworkInterface intf = (NetworkInterface) en.nextElement();
                if (intf != null) {
                    Enumeration enumIpAddr = intf.getInetAddresses();
                    while (enumIpAddr.hasMoreElements()) {
                        InetAddress inetAddress = (InetAddress) enumIpAddr.nextElement();

                        // Only non-wildcard, non-loopback IPv4 addresses count. The first
                        // site-local match is recorded and the scan continues. A non-link-local
                        // match with a hardware address ends the whole scan, so no later interface
                        // overwrites b.
                        if (!inetAddress.isAnyLocalAddress() && inetAddress instanceof Inet4Address && !inetAddress.isLoopbackAddress()) {
                            if (inetAddress.isSiteLocalAddress()) {
                                if (b == null)
                                    b = intf.getHardwareAddress();
                            } else if (!inetAddress.isLinkLocalAddress() && intf.getHardwareAddress() != null) {
                                b = intf.getHardwareAddress();
                                break outer;
                            }
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        if (b != null) {
            StringBuilder buffer = new StringBuilder();
            for (byte c : b) {
                buffer.append(parseByte(c));
            }
            // Each byte adds two hex digits and a colon. The trailing colon is cut off, then the
            // remaining colons are removed. Example: bytes 0x0A and 0xFF give "0a:ff:", then
            // "0a:ff", then "0aff".
            return buffer.substring(0, buffer.length() - 1).replace(":", "");
        } else {
            return null;
        }
    }

    //将一个字节转为两位十六进制并加上冒号
    private String parseByte(byte b) {
        // Integer.toHexString sign-extends a negative byte, so only the last two digits and the
        // colon are kept. Example: byte -1 gives "00ffffffff:", whose last three characters are
        // "ff:"; byte 5 gives "005:", which becomes "05:".
        String s = "00" + Integer.toHexString(b) + ":";
        return s.substring(s.length() - 3, s.length());
    }

    public String getMac() {
        // A null or empty cached value starts a new scan, so a lookup that found nothing is
        // retried on every call.
        if (TextUtils.isEmpty(mac)) {
            mac = getLocalMacAddress();
        }
        return mac;
    }

    public String getUuid() {
        return uuid;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getEntryId() {
        return entryId;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public int getSearchMenuType() {
        return 5;
    }

    public String[] getMusicType() {
        // A new array is returned on each call, so callers may change it.
        return new String[]{"04", "05", "06"};
    }

    /**
     * 机顶盒型号
     */
    public String getStbType() {
        return Build.MODEL;
    }

    public int getPayType() {
        return payType;
    }

    /**
     * 获取收藏类型 调用收藏接口时传的collectType
     */
    public int getCollectResType(int resType, String dtlId) {
        // Returns 2 when ConstantUtil.isRes accepts dtlId and 4 otherwise; resType is not
        // consulted.
        if (ConstantUtil.isRes(dtlId)) {
            return 2;//专辑
        }
        return 4;
    }

    public boolean getFreeFlag(boolean freeFlag, boolean isFasting) {
        return freeFlag || isFasting;
    }

    /**
     * 进入每次搜索上报的pageid
     */
    public String getPageIdEverySearch() {
        return "mbhbw_top";
    }

    /**
     * 收藏/取消收藏/添加播放记录 所调用接口入参resolution字段
     */
    public int getResolution() {
        return 2;
    }

    /**
     * 是否注册 home 键
     */
    public boolean isRegisterHomeKey() {
        return false;
    }

    public String getBackUrl() {
        return "activity:android";
    }
}

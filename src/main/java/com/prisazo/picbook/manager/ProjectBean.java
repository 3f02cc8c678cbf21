/*
 * Holds the project identity of this app build, derived once from the build channel string, plus
 * device and version details used elsewhere. On construction it makes a random id, then init
 * splits the channel into a channel prefix and a project part and looks the prefix up in two
 * tables to set a short project code and a payment type. Version values and the hardware address
 * are fetched on first request and cached in fields. The hardware address comes from scanning
 * network interfaces and formatting the chosen address as lowercase hex with no separators.
 */
package com.prisazo.picbook.manager;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.prisazo.picbook.App;
import com.prisazo.picbook.constant.ConstantUtil;
import com.prisazo.picbook.utils.MbLog;
import com.lib.base.util.ChannelUtil;

import com.blankj.utilcode.util.AppUtils;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.UUID;

public class ProjectBean {
    /**
     * Prefix of the build channel before the first underscore; the key for both lookup tables and
     * for ConfigManager's channel checks.
     */
    private String channel;
    private String project;
    /**
     * Set by initProjectItem; stays null when the channel has no table entry.
     */
    private String projectItem;
    /**
     * Stays 0 unless the channel is in the pay-type table.
     */
    private int payType;
    private String TAG = "ProjectBean";
    private String nodeCode = "001000";
    private String province = "100";
    private String cityCode;
    private String area;
    /**
     * 32 hex characters: a random UUID with its four hyphens removed, made once per instance.
     */
    private String uuid;
    private String entryId;
    private String mac;
    /**
     * Cached by getAppVersionName; empty or null means not yet fetched.
     */
    private String appVersionName;
    private int appVersionCode;
    private String accessId = "";

    /**
     * Prefixes as they appear before the first underscore of the build channel. prisazo is absent
     * from both maps below, so it gets no projectItem and keeps the default payType.
     */
    public interface Channel {
        String meizu = "meizu";
        String baidu = "baidu";
        String huawei = "huawei";
        String uc = "uc";
        String vivo = "vivo";
        String xiaomi = "xiaomi";
        String p360 = "p360";
        String yinyongbao = "yinyongbao";
        String oppo = "oppo";
        String prisazo = "md";
        String huaweicz = "huaweicz";

        String xydsl = "xydsl";
        String xyyxp = "xyyxp";
        String xyxbw = "xyxbw";
        String xygl = "xygl";
        String xykyt = "xykyt";
        String xyhht = "xyhht";
        String xybbg = "xybbg";
        String xpcz = "xpcz";
        String txzcz = "txzcz";
        String xes = "xes";
        String cccz = "cccz";
        String xdjy = "xdjy";
        String jxw = "jxw";
        String dbgm = "dbgm";
        String xdgm = "xdgm";
        String leishi = "leishi";
        String hegm = "hegm";
        String tlp = "tlp";
        String xwqd = "xwqd";

        String tlb = "tlb";
        String zyb = "zyb";
        String jingdongfang = "jingdongfang";


    }

    public ProjectBean() {
        uuid = UUID.randomUUID().toString().replace("-", "");
        entryId = "1";
        init();
    }

    public void init() {
        Log.i(TAG, "init: ");
        // 渠道标识格式为 "渠道_项目"
        String channelProject = ChannelUtil.getChannel(App.getInstance());
        // The channel string must contain an underscore, since split yields one element otherwise
        // and reading index 1 throws; for a value like xes_abc_2 the channel is xes and the
        // project is only abc, the rest being dropped.
        String[] split = channelProject.split("_");
        channel = split[0];
        project = split[1];
        // Both lookups key on channel, so they must run after channel is assigned.
        initProjectItem();
        initPayType();
        MbLog.i("init: channel= " + channel + " project= " + project);
    }

    private void initPayType() {
        HashMap<String, Integer> channelPayType = new HashMap<>();
        channelPayType.put(Channel.oppo, 18);
        channelPayType.put(Channel.huaweicz, 1);
        channelPayType.put(Channel.xydsl, 1);
        channelPayType.put(Channel.xyyxp, 1);
        channelPayType.put(Channel.xyxbw, 1);
        channelPayType.put(Channel.xygl, 1);
        channelPayType.put(Channel.xykyt, 1);
        channelPayType.put(Channel.xyhht, 1);
        channelPayType.put(Channel.xybbg, 1);
        channelPayType.put(Channel.xpcz, 1);
        channelPayType.put(Channel.txzcz, 1);
        channelPayType.put(Channel.xes, 1);
        channelPayType.put(Channel.cccz, 1);
        channelPayType.put(Channel.xdjy, 1);
        channelPayType.put(Channel.jxw, 1);
        channelPayType.put(Channel.dbgm, 1);
        channelPayType.put(Channel.xdgm, 1);
        channelPayType.put(Channel.leishi, 1);
        channelPayType.put(Channel.hegm, 1);
        channelPayType.put(Channel.tlp, 1);
        channelPayType.put(Channel.xwqd, 1);
        channelPayType.put(Channel.tlb, 1);
        channelPayType.put(Channel.zyb, 1);
        channelPayType.put(Channel.jingdongfang, 1);

        // For example channel xydsl maps to 1, while the md prefix has no entry and leaves payType
        // at 0; get is only reached after containsKey succeeds, so unboxing never meets null.
        if (channelPayType.containsKey(channel) && !TextUtils.isEmpty(channel)) {
            payType = channelPayType.get(channel);
        }
        MbLog.i("initPayType: " + payType);

    }

    private void initProjectItem() {
        HashMap<String, String> projectItemMap = new HashMap<>();
        projectItemMap.put(Channel.meizu, "m5");
        projectItemMap.put(Channel.baidu, "b5");
        projectItemMap.put(Channel.huawei, "h5");
        projectItemMap.put(Channel.uc, "u5");
        projectItemMap.put(Channel.vivo, "v5");
        projectItemMap.put(Channel.xiaomi, "x5");
        projectItemMap.put(Channel.p360, "p9");
        projectItemMap.put(Channel.yinyongbao, "y9");
        projectItemMap.put(Channel.oppo, "o3");
        projectItemMap.put(Channel.huaweicz, "cz");

        projectItemMap.put(Channel.xydsl, "w2");
        projectItemMap.put(Channel.xyyxp, "w3");
        projectItemMap.put(Channel.xyxbw, "w4");
        projectItemMap.put(Channel.xygl, "w5");
        projectItemMap.put(Channel.xykyt, "w6");
        projectItemMap.put(Channel.xyhht, "w7");
        projectItemMap.put(Channel.xybbg, "w8");
        projectItemMap.put(Channel.xpcz, "cp");
        projectItemMap.put(Channel.txzcz, "ct");
        projectItemMap.put(Channel.xes, "zx");
        projectItemMap.put(Channel.cccz, "cc");
        projectItemMap.put(Channel.xdjy, "xd");
        projectItemMap.put(Channel.jxw, "jx");

        projectItemMap.put(Channel.dbgm, "gm");
        projectItemMap.put(Channel.xdgm, "xg");
        projectItemMap.put(Channel.leishi, "si");
        projectItemMap.put(Channel.hegm, "hg");
        projectItemMap.put(Channel.tlp, "tl");
        projectItemMap.put(Channel.xwqd, "xw");

        projectItemMap.put(Channel.tlb, "t2");
        projectItemMap.put(Channel.zyb, "zy");
        projectItemMap.put(Channel.jingdongfang, "jd");


        if (!TextUtils.isEmpty(channel)) {
            // HashMap.get returns null for an unknown prefix, so such channels get a null
            // projectItem.
            projectItem = projectItemMap.get(channel);
        }

    }

    public int getPayType() {
        return payType;
    }

    public String getChannel() {
        return channel;
    }

    public String getProject() {
        return project;
    }

    public String getProjectItem() {
        return projectItem;
    }

    public String getNodeCode() {
        return nodeCode;
    }

    public String getProvince() {
        return province;
    }

    public String getAccessId() {
        return accessId;
    }

    public void setAccessId(String accessId) {
        this.accessId = accessId;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getArea() {
        return area;
    }

    public String getUuid() {
        return uuid;
    }

    public String getEntryId() {
        return entryId;
    }


    /**
     * 收藏类型
     *
     * @return 资源返回 2，其余返回 4
     */
    public int getCollectResType(int referCode, String resCode) {
        if (ConstantUtil.isRes(resCode)) {
            return 2;
        }
        return 4;
    }

    /**
     * 中间件自定义版本(设备型号)
     *
     * @return 中间件版本
     */
    public String getMidwareVersion() {
        return Build.MODEL;
    }

    public String getDeviceId() {
        return getMac();
    }

    public boolean isRegisterHomeKey() {
        return false;
    }

    public String getBackUrl() {
        return "activity:android";
    }

    public String getStbType() {
        return "hbsdk";
    }

    public int getResolution() {
        return 2;
    }

    public int getAppVersionCode() {
        // Zero means not yet fetched, so a real version code of 0 would be fetched again on every
        // call.
        if (appVersionCode == 0)
            appVersionCode = AppUtils.getAppVersionCode();
        return appVersionCode;
    }

    public String getAppVersionName() {
        if (TextUtils.isEmpty(appVersionName))
            appVersionName = AppUtils.getAppVersionName();
        return appVersionName;
    }

    public String getMac() {
        // A null result counts as empty, so the interface scan repeats on each call until it finds
        // an address.
        if (TextUtils.isEmpty(mac))
            mac = getLocalMacAddress();
        return mac;
    }

    public String getPageIdEverySearch() {
        return "mbhbw_top";
    }

    public int getPlatform() {
        return 2;
    }

    public String[] getMusicType() {
        return new String[]{"04", "05", "06"};
    }

    public int getSearchMenuType() {
        return 5;
    }

    public boolean getFreeFlag(boolean isFreeFlag, boolean isVip) {
        return isFreeFlag || isVip;
    }

    /**
     * Returns the chosen hardware address as lowercase hex digits with no separators, or null when
     * no interface qualifies or the scan fails.
     */
    public String getLocalMacAddress() {
        StringBuilder mac = new StringBuilder();
        // 取带 IPv4 地址的网卡的硬件地址，非链路本地地址的网卡优先
        byte[] macAddr = null;
        try {
            Enumeration<NetworkInterface> nifs = NetworkInterface
                    .getNetworkInterfaces();
            outer:
            while (nifs != null && nifs.hasMoreElements()) {
                NetworkInterface nif = nifs.nextElement();
                if (nif == null)
                    continue;
                Enumeration<InetAddress> addresses = nif
                        .getInetAddresses();
                while (addresses.hasMoreElements()) {
                    InetAddress inetAddress = addresses.nextElement();
                    // Skips wildcard, loopback and non-IPv4 addresses, so only usable IPv4
                    // addresses decide which interface is picked.
                    if (inetAddress.isAnyLocalAddress() || !(inetAddress instanceof Inet4Address)
                            || inetAddress.isLoopbackAddress()) {
                        continue;
                    }
                    // A private-range address only records the first non-null hardware address
                    // seen and the scan goes on, so a later interface with a public address still
                    // wins.
                    if (inetAddress.isSiteLocalAddress()) {
                        if (macAddr == null)
                            macAddr = nif.getHardwareAddress();
                    } else if (!inetAddress.isLinkLocalAddress()) {
                        // An address neither private-range nor link-local stops the scan as soon
                        // as its interface reports a hardware address.
                        byte[] hw = nif.getHardwareAddress();
                        // This break ends the scan of all interfaces, so later interfaces cannot
                        // replace macAddr.
                        if (hw != null) {
                            macAddr = hw;
                            break outer;
                        }
                    }
                }
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }

        if (macAddr != null) {
            // Each byte contributes two hex digits and a colon, so a 6-byte address builds 18
            // characters.
            int end = macAddr.length;
            for (int i = 0; i < end; i++) {
                mac.append(parseByte(macAddr[i]));
            }
            // Drops the final colon and then every remaining one, so bytes 0x0A and 0xAA give
            // 0aaa.
            return mac.substring(0, mac.length() - 1).replace(":", "");
        }
        return null;
    }


    private String parseByte(byte b) {
        // toHexString of a negative byte sign-extends, but keeping the last three characters
        // leaves two digits and the colon: -86 gives 00ffffffaa:, cut to aa:, and 10 gives 00a:,
        // cut to 0a:.
        String str = "00" + Integer.toHexString(b) + ":";
        return str.substring(str.length() - 3);
    }
}

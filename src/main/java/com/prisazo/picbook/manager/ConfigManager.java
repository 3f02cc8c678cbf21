/*
 * Keeps process-wide app configuration in one eagerly created instance: the lazily built user,
 * app, project and request objects, the choice of video player backend, server and page addresses,
 * and channel and age-group checks. Host addresses come from JVM system properties with built-in
 * defaults, and the UBP host feeds the https share-page addresses. Every channel check reads the
 * channel that ProjectBean parses on creation, so the first getProjectBean call fixes the channel
 * for the process. Age-group checks are static and read the saved selection from SaveDataUtil.
 */
package com.prisazo.picbook.manager;

import android.os.Build;

import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.constant.ConstantKey;
import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class ConfigManager {

    /**
     * Created when the class loads, so getInstant never returns null and every caller shares the
     * same lazily filled fields below.
     */
    private static final ConfigManager instant = new ConfigManager();
    private UserBean userBean;
    private AppBean appBean;
    private ProjectBean projectBean;
    private RequestUtil mRequestUtil;

    public static ConfigManager getInstant() {
        return instant;
    }

    public int getFreeTime() {
        return 30000;
    }

    /**
     * 初始化播放器
     */
    public void initPlayManager() {
        // Only a device whose Build.MODEL equals the listed model starts on IJK; every other
        // device starts on Exo2, so the system player is reached only through changePlayManager.
        if (setIJKPlay()) {
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
        } else {
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        }
    }

    public String getPlayManager() {
        // Reports whichever manager PlayerFactory currently holds; any type other than Exo2 or
        // IJK, including the system player, gets the last label.
        IPlayerManager playManager = PlayerFactory.getPlayManager();
        if (playManager instanceof Exo2PlayerManager) {
            return "播放器exo";
        } else if (playManager instanceof IjkPlayerManager) {
            return "播放器ijk";
        } else {
            return "系统播放器";
        }
    }

    public void changePlayManager() {
        // Steps through a fixed ring: Exo2 to IJK, IJK to system, and anything else to Exo2, so
        // three calls starting from Exo2 end on Exo2 again.
        IPlayerManager playManager = PlayerFactory.getPlayManager();
        if (playManager instanceof Exo2PlayerManager) {
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
        } else if (playManager instanceof IjkPlayerManager) {
            PlayerFactory.setPlayManager(SystemPlayerManager.class);
        } else {
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        }
    }

    private boolean setIJKPlay() {
        // 该机型使用 ijk 播放器
        return "2201123C".equals(Build.MODEL);
    }

    public synchronized UserBean getUserBean() {
        // The method is synchronized on the instance and the inner block on the class, so creation
        // runs under both locks; the first caller builds the object and later callers get that
        // same object.
        if (userBean == null) {
            synchronized (ConfigManager.class) {
                if (userBean == null) {
                    userBean = new UserBean();
                }
            }
        }
        return userBean;
    }

    public synchronized AppBean getAppBean() {
        if (appBean == null) {
            synchronized (ConfigManager.class) {
                if (appBean == null) {
                    appBean = new AppBean();
                }
            }
        }
        return appBean;
    }

    public synchronized ProjectBean getProjectBean() {
        // Building ProjectBean runs its constructor, which reads and splits the build channel, so
        // the first call here is where channel parsing happens and where a badly formed channel
        // would fail.
        if (projectBean == null) {
            synchronized (getClass()) {
                if (projectBean == null) {
                    projectBean = new ProjectBean();
                }
            }
        }
        return projectBean;
    }

    public synchronized RequestUtil getRequest() {
        if (mRequestUtil == null) {
            synchronized (getClass()) {
                if (mRequestUtil == null) {
                    mRequestUtil = new RequestUtil();
                }
            }
        }
        return mRequestUtil;
    }

    public boolean isTest() {
        return false;
    }

    public String getPlayAppId() {
        return "sp001yd";
    }

    public String getTagId_ALlCartoon() {
        return "79776";
    }

    public String getResCodeParmas() {
        // Share pages use the https form of the UBP host followed by an H5 page path; the address
        // ends in ?, so text a caller appends becomes the query part.
        return getShareHost() + "test/mbH5audio/index.html#/?";
    }

    public String getListCodeParmas() {
        return getShareHost() + "test/mbH5audio/index.html#/pages/list/list?";
    }

    public String getDownloadParmas() {
        return getShareHost() + "test/mbH5audio/index.html#/pages/download/download";
    }

    private String getShareHost() {
        // An http host on port 25603 becomes the same host over https with that port removed,
        // still followed by API_UBP/; hosts on other ports keep their port.
        return getHostUBP().replace("http://", "https://").replace(":25603", "");
    }

    public boolean isStartOneKeyLogin() {
        return false;
    }

    /**
     * 获取UBP服务 host地址
     *
     * @return host-address
     */
    public String getHostUBP() {
        // With isTest returning false as shown, the result is always the main host followed by
        // API_UBP/, and the test host with its different path is not used.
        String UBP = getHost() + "API_UBP/";
        if (isTest()) {
            UBP = getTestUBPHost() + "API_UBP_TEST/";
        }
        return UBP;
    }

    /**
     * 获取ROP服务 host地址
     *
     * @return host-address
     */
    public String getHostROP(int role) {
        return getHost() + "API_ROP/";
    }

    /**
     * 获取host地址
     *
     * @return host-address
     */
    public String getHost() {
        // Read on every call, so a system property set later changes all addresses built on it,
        // including UBP, ROP and the share pages; when the property is unset the default is
        // returned.
        return System.getProperty("picbook.host", "http://portal.example/");
    }

    /**
     * UBP 测试地址
     */
    public String getTestUBPHost() {
        return System.getProperty("picbook.host.test.ubp", "http://h5.example/");
    }


    public String getTestROPHost() {
        return System.getProperty("picbook.host.test.rop", "http://203.0.113.8:25601/");
    }


    /**
     * 获取图片服务 host地址
     *
     * @return host-address
     */
    public String getHostIMG() {
        // The image host is the file host plus HD/, so overriding the file property moves both.
        return getHostFile() + "HD/";
    }

    /**
     * 文件host地址
     */
    public String getHostFile() {
        return System.getProperty("picbook.host.file", "http://media.example/");
    }

    /**
     * 获取音视频服务 host地址
     *
     * @return host-address
     */
    public String getHostVideo() {
        return "";
    }

    /**
     * 获取EPG服务 host地址
     *
     * @return host-address
     */
    public String getHostEPG() {
        return "";
    }

    public String getHYXY() {
        return "file:///android_asset/huiyuanxieyi.html";
    }

    public boolean isLeishi() {
        // Each channel check compares case-insensitively against the prefix parsed by ProjectBean;
        // equalsIgnoreCase returns false for null, so these return false instead of throwing when
        // the channel is null.
        return "leishi".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isDbgm() {
        return "dbgm".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isTlp() {
        return "tlp".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isJxw() {
        return "jxw".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isZyb() {
        return "zyb".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isJingdongfang() {
        return "jingdongfang".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isTlb() {
        return "tlb".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isXdgm() {
        return "xdgm".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isXdjy() {
        return "xdjy".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isXes() {
        return "xes".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isXygl() {
        return "xygl".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isXyhht() {
        return "xyhht".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isXybbg() {
        return "xybbg".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isOppo() {
        return "oppo".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isTxzcz() {
        return "txzcz".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isXpCz() {
        return "xpcz".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isCccz() {
        return "cccz".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isHuaWei() {
        return "huawei".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isXiaoMi() {
        return "xiaomi".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isXyxbw() {
        return "xyxbw".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isXykyt() {
        return "xykyt".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isXydsl() {
        return "xydsl".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isXyyxp() {
        return "xyyxp".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isHegm() {
        return "hegm".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }

    public boolean isXwqd() {
        return "xwqd".equalsIgnoreCase(ConfigManager.getInstant().getProjectBean().getChannel());
    }


    /**
     * 渠道测试用户
     *
     * @return 获取是否是测试用户
     */
    public boolean isTestUser() {
        return false;
    }

    public static boolean isArg0_3() {
        // Compares the saved selection with ConstantKey values by ==, so the result depends on
        // what SaveDataUtil last stored; being static, these checks need no instance.
        return SaveDataUtil.getArgSelect() == ConstantKey.ARG_0_3;
    }

    public static boolean isArg4_6() {
        return SaveDataUtil.getArgSelect() == ConstantKey.ARG_4_6;
    }

    public static boolean isArg7_9() {
        return SaveDataUtil.getArgSelect() == ConstantKey.ARG_7_9;
    }

    /**
     * 年龄段选项为 9 岁
     *
     * @return yes or no
     */
    public static boolean isArg9() {
        return SaveDataUtil.getArgSelect() == ConstantKey.ARG_9;
    }

    /**
     * 获取用户协议
     *
     * @return 用户协议地址
     */
    public String getYHXY() {
        return "https://portal.example/mbhb_app_yhxy.html";
    }

    public String getZDXF() {
        return "https://h5.example/h5/protocolH5/?code=mbhbgszdxfxy";
    }

    public String getYSXY() {
        return "http://h5.example/h5/protocolH5?code=mbhbgs_MB_ad";
    }

    public String getOtherSDK() {
        return "https://portal.example/mbhb_app_sfsdkList.html";
    }

}

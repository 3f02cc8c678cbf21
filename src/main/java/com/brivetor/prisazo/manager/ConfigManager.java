/*
 * Central access point for app configuration. One shared instance creates on first use, and then
 * reuses, a UserBean, ProjectBean, RequestUtil and AppBean. It reads the selected age group from
 * SaveDataUtil and builds server addresses from base hosts read from JVM system properties, each
 * with a built-in default. getHostROP and getHostUBP switch to test hosts when isTest is true, and
 * the share links are built from the UBP address. It also picks GSYVideoPlayer's player
 * implementation through PlayerFactory, by device model at start or by cycling on request, and
 * returns asset URLs for the agreement pages.
 */
package com.brivetor.prisazo.manager;

import android.os.Build;

import com.shuyu.gsyvideoplayer.player.IPlayerManager;
import com.shuyu.gsyvideoplayer.player.IjkPlayerManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.player.SystemPlayerManager;

import com.brivetor.prisazo.util.SaveDataUtil;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

public class ConfigManager {
    /**
     * Created eagerly; getInstant returns it, and isHuaWei and isXiaoMi go through it rather than
     * through this.
     */
    public final static ConfigManager instant = new ConfigManager();

    public static ConfigManager getInstant() {
        return instant;
    }

    public UserBean userBean;
    public ProjectBean projectBean;
    public RequestUtil mRequestUtil;
    public AppBean appBean;

    /**
     * The method is synchronized on this manager and also locks the class while creating, so
     * concurrent callers all receive the same UserBean. It is created on the first call and reused
     * afterwards.
     */
    public synchronized UserBean getUserBean() {
        if (userBean == null) {
            synchronized (getClass()) {
                if (userBean == null) {
                    userBean = new UserBean();
                }
            }
        }
        return userBean;
    }

    /**
     * Same lazy creation as getUserBean. The first call runs ProjectBean's constructor, which
     * reads the channel through App, so it must come after the Application has been set up.
     */
    public synchronized ProjectBean getProjectBean() {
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

    public synchronized AppBean getAppBean() {
        if (appBean == null) {
            synchronized (getClass()) {
                if (appBean == null) {
                    appBean = new AppBean();
                }
            }
        }
        return appBean;
    }

    /**
     * 年龄分组为 0 时使用 0-3 岁的栏目
     */
    public static boolean isArg0_3() {
        // Reads the stored selection on every call, so a change saved in SaveDataUtil takes effect
        // the next time AppBean.getMainTagIds runs. At most one of isArg0_3 and isArg4_6 can be
        // true.
        return SaveDataUtil.getArgSelect() == 0;
    }

    /**
     * 年龄分组为 1 时使用 4-6 岁的栏目
     */
    public static boolean isArg4_6() {
        return SaveDataUtil.getArgSelect() == 1;
    }

    public boolean isHuaWei() {
        // Case-insensitive match against the channel parsed by ProjectBean. A null channel gives
        // false because equalsIgnoreCase is called on the literal.
        return "huawei".equalsIgnoreCase(getInstant().getProjectBean().getChannel());
    }

    public boolean isXiaoMi() {
        return "xiaomi".equalsIgnoreCase(getInstant().getProjectBean().getChannel());
    }

    /*========================项目参数配置===========================*/
    /**
     * 获取 域名host
     */
    public String getHost() {
        // The system property overrides the built-in default. getHostROP and getHostUBP append
        // their API paths directly to this value, so it should end with a slash.
        return System.getProperty("story.host", "http://api.example:25603/");
    }

    //获取测试服务器
    public String getTestROPHost() {
        return System.getProperty("story.host.test.rop", "http://203.0.113.8:25601/");
    }

    public String getTestUBPHost() {
        return System.getProperty("story.host.test.ubp", "http://test.example/");
    }


    /**
     * 域名host 生成分享链接
     */
    private String getShareHost() {
        // Switches the UBP address to https and removes the ":25603" port. A host set through the
        // property with a different port keeps that port. With the default host and isTest false,
        // the result is the https form of the host without a port, followed by API_UBP/.
        return getHostUBP().replace("http://", "https://").replace(":25603", "");
    }


    /**
     * 获取 epg host
     */
    public String getHostEPG() {
        return "";
    }

    /**
     * 获取视频 host
     */
    public String getHostVideo() {
        return "";
    }

    /**
     * 获取图片host
     * <p>
     * /HD 是图片
     */
    public String getHostFile() {
        return System.getProperty("story.host.file", "http://img.example/");
    }

    /**
     * 获取ROP域名
     */
    public String getHostROP(int bizId) {
        String hostROP = getHost();
        // In test mode only the host is replaced; the API_ROP/ suffix stays the same.
        if (isTest()) {
            hostROP = getTestROPHost();
        }
        return hostROP + "API_ROP/";
    }

    /**
     * 获取UBP域名
     */
    public String getHostUBP() {
        String hostUBP = getHost();
        String api = "API_UBP/";
        // Test mode changes both the host and the path suffix, unlike getHostROP, which changes
        // only the host.
        if (isTest()) {
            api = "API_UBP_TEST/";
            hostUBP = getTestUBPHost();
        }
        return hostUBP + api;
    }

    /**
     * 获取图片地址
     */
    public String getHostIMG() {
        return getHostFile() + "HD/";
    }


    /**
     * 播放使用的 appId
     */
    public String getPlayAppId() {
        return "sp001yd";
    }

    /**
     * 免费时长
     */
    public int getFreeTime() {
        return 30000;
    }
    /*============================参数配置相关_结束====================================*/

    /**
     * 是否测试用户
     */
    public boolean isTestUser() {
        return false;
    }

    /**
     * 是否测试服务器
     */
    public boolean isTest() {
        return false;
    }

    private boolean setIJKPlay() {
        // Exact, case-sensitive match on the device model string; every other model gets false.
        if ("2201123C".equals(Build.MODEL)) {
            return true;
        }
        return false;
    }

    public void initPlayManager() {
        //指定机型使用 ijk 播放器，其余使用 exo 播放器
        if (setIJKPlay()) {
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
        } else {
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        }
    }

    /**
     * 依次切换播放器：exo -> ijk -> 系统 -> exo
     */
    public void changePlayManager() {
        // Any manager that is neither exo nor ijk, including the system player, falls to the last
        // branch, so repeated calls loop through all three players.
        IPlayerManager manager = PlayerFactory.getPlayManager();
        if (manager instanceof Exo2PlayerManager) {
            PlayerFactory.setPlayManager(IjkPlayerManager.class);
        } else if (manager instanceof IjkPlayerManager) {
            PlayerFactory.setPlayManager(SystemPlayerManager.class);
        } else {
            PlayerFactory.setPlayManager(Exo2PlayerManager.class);
        }
    }

    public String getPlayManager() {
        // Uses the same instanceof checks as changePlayManager; any other manager type is reported
        // with the system player label.
        IPlayerManager manager = PlayerFactory.getPlayManager();
        if (manager instanceof Exo2PlayerManager) {
            return "播放器exo";
        } else if (manager instanceof IjkPlayerManager) {
            return "播放器ijk";
        }
        return "系统播放器";
    }

    public String getOtherSDK() {
        return "file:///android_asset/other.html";
    }

    /**
     * 会员协议
     */
    public String getHYXY() {
        return "file:///android_asset/huiyuanxieyi.html";
    }

    /**
     * 自动续费协议
     */
    public String getZDXF() {
        return "file:///android_asset/zidongxufeixieyi.html";
    }

    /**
     * 用户协议
     */
    public String getYHXY() {
        return "file:///android_asset/yhxy.html";
    }

    /**
     * 隐私协议
     */
    public String getYSXY() {
        return "file:///android_asset/ysxy.html";
    }

    public String getTagId_ALlCartoon() {
        return "79776";
    }

    /**
     * 是否启用一键登录
     */
    public boolean isStartOneKeyLogin() {
        return false;
    }

    /**
     * 获取下载二维码的链接
     */
    public String getDownloadParmas() {
        // All three share links start with getShareHost, so they follow its test switch and its
        // https and port rewrite.
        return getShareHost() + "test/mbH5audio/index.html#/pages/download/download";
    }

    /**
     * 分享页参数配置
     */
    public String getResCodeParmas() {
        return getShareHost() + "test/mbH5audio/index.html#/?";
    }

    /**
     * 列表分享页参数配置
     */
    public String getListCodeParmas() {
        return getShareHost() + "test/mbH5audio/index.html#/pages/list/list?";
    }
}

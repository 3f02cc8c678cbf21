/*
 * Holds app-wide content settings: fixed tag and page ids used to request content, a sleep-timer
 * hour and minute, a night-mode flag, a member-center login flag, a queue of popups and a list of
 * sales entries. Callers reach one shared instance through ConfigManager.getAppBean and change its
 * public fields through the setters. getMainTagIds asks ConfigManager which age group is selected
 * and builds a new list of tag entries from string resources on every call. The privacy-consent
 * flag is kept in the default MMKV store, so it survives restarts; every other value here lives in
 * memory only.
 */
package com.brivetor.prisazo.manager;

import android.content.res.Resources;

import com.dr.iptv.msg.vo.PopupVo;
import com.dr.iptv.msg.vo.SalesInfoVo;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.brivetor.prisazo.entity.TagIdNameBean;
import com.brivetor.prisazo.entity.TagTypeBean;
import com.talvemex.child.story.R;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class AppBean {

    public AppBean() {
    }

    /**
     * VIP and non-VIP users get different fixed ids.
     */
    public String getFreeZoneSongId(boolean isVip) {
        if (isVip) {
            return "68407";
        }
        return "68366";
    }

    public String getBedtimeStoryId() {
        return null;
    }

    /**
     * Sleep-timer time, written through setTimingStop or direct field access; no range check is
     * applied anywhere in this class.
     */
    public long mHour;
    public int mMinute;
    public boolean mIsShowMemberCenterLogin;
    public boolean mNightMode;
    /**
     * Queue read from the head by getPopup; it is the list passed to setPopupList, not a copy.
     */
    public List<PopupVo> mPopups;
    public List<SalesInfoVo> mSaleInfos;

    public int getHour() {
        // mHour is stored as a long and narrowed here, so only values within int range come back
        // unchanged.
        return (int) mHour;
    }

    public int getMinute() {
        return mMinute;
    }

    public boolean isNightMode() {
        return mNightMode;
    }

    public boolean isShowMemberCenterLogin() {
        return mIsShowMemberCenterLogin;
    }

    /**
     * 设置定时停止播放的时间
     */
    public void setTimingStop(long hour, int minute) {
        mHour = hour;
        mMinute = minute;
    }

    /**
     * 会员中心是否只显示单独的登录选择页
     * true：显示
     * false：不显示选择页
     */
    public void setShowMemberCenterLogin(boolean showMemberCenterLogin) {
        mIsShowMemberCenterLogin = showMemberCenterLogin;
    }

    /**
     * 设置是否是夜间模式
     */
    public void setNightMode(boolean nightMode) {
        mNightMode = nightMode;
    }


    /**
     * 取出队首的弹窗，需要显示时返回
     */
    public PopupVo getPopup() {
        // Each call removes the head entry whether or not it is shown. Example: for the queue
        // [hidden, shown], the first call drops the hidden entry and returns null, and the second
        // call returns the shown one. A null or empty queue returns null and changes nothing.
        if (mPopups != null && mPopups.size() > 0) {
            PopupVo popupVo = mPopups.remove(0);
            if (popupVo != null && popupVo.isShowPopup()) {
                return popupVo;
            }
        }
        return null;
    }

    /**
     * 设置弹窗
     */
    public void setPopupList(List<PopupVo> popups) {
        // Stores the reference, so getPopup later removes entries from the caller's own list, and
        // that list must support remove.
        mPopups = popups;
    }

    public List<PopupVo> getPopups() {
        return mPopups;
    }

    public List<SalesInfoVo> getSaleInfos() {
        return mSaleInfos;
    }

    public void setSalesInfo(List<SalesInfoVo> salesInfos) {
        // Null or empty input is ignored and the earlier list stays in place, so this setter can
        // never clear it.
        if (salesInfos != null && salesInfos.size() > 0) {
            mSaleInfos = salesInfos;
        }
    }

    /**
     * 首页播放广告时的 pageId
     */
    public String getPageIdPlayAD() {
        return "mbeggs_play";
    }

    /**
     * 猜你喜欢 tagid
     */
    public String getTagIdGuessLike() {
        return "68408";
    }

    /**
     * 获取猜你喜欢 推荐列表中展示的pageId
     */
    public String getPageIdGuessLike() {
        return "mbeggs_sousuoye";
    }

    /**
     * 获取分级tagId
     */
    public String getClassificationId() {
        return null;
    }

    /**
     * 儿歌 tagId，version 为 2 时返回空串
     */
    public String getChildrenSongId(int version) {
        // Version 2 yields an empty string and every other version yields null, so callers can
        // tell the two cases apart.
        if (2 == version) {
            return "";
        }
        return null;
    }

    public String getName() {
        return "mbhbwtv";
    }

    public ArrayList<TagIdNameBean> getMainTagIds(int mediaType) {
        // Selection 0 uses getArg0_3 and selection 1 uses getArg4_6. Any other value uses
        // getDefaltBean, the only one of the three whose result depends on mediaType. A new list
        // is built on each call, so callers may change it without side effects.
        if (ConfigManager.isArg0_3())
            return getArg0_3(mediaType);
        else if (ConfigManager.isArg4_6())
            return getArg4_6(mediaType);
        else
            return getDefaltBean(mediaType);
    }

    private ArrayList<TagIdNameBean> getDefaltBean(int mediaType) {
        ArrayList<TagIdNameBean> list = new ArrayList<>();
        // Video media gets one entry. Any other media type gets that same entry followed by five
        // more.
        if (ConstantUtil.isVideo(mediaType)) {
            Resources resources = App.getInstance().getResources();
            // Arguments are the tag id, the content kind ("plist" or "res"), two ints, the display
            // name and a description array read from resources. Across these lists the second int
            // is either 4 or 6.
            list.add(new TagIdNameBean("68038", "plist", 2, 4, resources.getString(R.string.tag_id_name_68038), resources.getStringArray(R.array.tag_menu_des_68038)));
        } else {
            Resources resources = App.getInstance().getResources();
            list.add(new TagIdNameBean("68038", "plist", 2, 4, resources.getString(R.string.tag_id_name_68038), resources.getStringArray(R.array.tag_menu_des_68038)));
            // This entry passes null instead of a description array.
            list.add(new TagIdNameBean("67925", "res", 2, 6, resources.getString(R.string.tag_id_name_67925), null));
            list.add(new TagIdNameBean("68072", "plist", 2, 6, resources.getString(R.string.tag_id_name_68072), resources.getStringArray(R.array.tag_menu_des_68072)));
            list.add(new TagIdNameBean("68067", "res", 2, 4, resources.getString(R.string.tag_id_name_68067), resources.getStringArray(R.array.tag_menu_des_68067)));
            list.add(new TagIdNameBean("67968", "plist", 2, 4, resources.getString(R.string.tag_id_name_67968), resources.getStringArray(R.array.tag_menu_des_67869)));
            list.add(new TagIdNameBean("68155", "plist", 2, 4, resources.getString(R.string.tag_id_name_68155), resources.getStringArray(R.array.tag_menu_des_68155)));
        }
        return list;
    }

    /**
     * mediaType is not consulted here, so audio and video get the same six entries, all built from
     * the app's resources.
     */
    private ArrayList<TagIdNameBean> getArg0_3(int mediaType) {
        Resources resources = App.getInstance().getResources();
        ArrayList<TagIdNameBean> list = new ArrayList<>();
        list.add(new TagIdNameBean("67275", "plist", 2, 4, resources.getString(R.string.tag_id_name_67275), resources.getStringArray(R.array.tag_menu_des_67275)));
        list.add(new TagIdNameBean("67352", "res", 2, 6, resources.getString(R.string.tag_id_name_67352), null));
        list.add(new TagIdNameBean("67211", "plist", 2, 6, resources.getString(R.string.tag_id_name_67211), resources.getStringArray(R.array.tag_menu_des_67211)));
        list.add(new TagIdNameBean("67342", "res", 2, 4, resources.getString(R.string.tag_id_name_67342), null));
        list.add(new TagIdNameBean("67305", "plist", 2, 4, resources.getString(R.string.tag_id_name_67305), resources.getStringArray(R.array.tag_menu_des_67305)));
        list.add(new TagIdNameBean("67245", "plist", 2, 4, resources.getString(R.string.tag_id_name_67245), resources.getStringArray(R.array.tag_menu_des_67245)));
        return list;
    }

    /**
     * Same shape as getArg0_3, with its own six entries; mediaType is not consulted.
     */
    private ArrayList<TagIdNameBean> getArg4_6(int mediaType) {
        Resources resources = App.getInstance().getResources();
        ArrayList<TagIdNameBean> list = new ArrayList<>();
        list.add(new TagIdNameBean("67869", "plist", 2, 4, resources.getString(R.string.tag_id_name_67869), resources.getStringArray(R.array.tag_menu_des_67869)));
        list.add(new TagIdNameBean("67452", "res", 2, 6, resources.getString(R.string.tag_id_name_67452), null));
        list.add(new TagIdNameBean("67774", "plist", 2, 6, resources.getString(R.string.tag_id_name_67774), resources.getStringArray(R.array.tag_menu_des_67774)));
        list.add(new TagIdNameBean("67356", "res", 2, 4, resources.getString(R.string.tag_id_name_67356), null));
        list.add(new TagIdNameBean("67549", "plist", 2, 4, resources.getString(R.string.tag_id_name_67549), resources.getStringArray(R.array.tag_menu_des_67549)));
        list.add(new TagIdNameBean("67716", "plist", 2, 4, resources.getString(R.string.tag_id_name_67716), resources.getStringArray(R.array.tag_menu_des_67716)));
        return list;
    }

    /**
     * 获取搜索记录下方的 推荐热词tagId
     */
    public String getSearchHotTagId(int mediaType) {
        // Returns the same id for every mediaType, and the same id as getAudioRecommendTagId.
        return "68351";
    }

    /**
     * 音频推荐 tagId
     */
    public String getAudioRecommendTagId() {
        return "68351";
    }

    /**
     * 隐私协议状态
     */
    public boolean getLoginPrivacyState() {
        // Reads from the default MMKV store and returns false until setLoginPrivacyState has
        // stored a value. MMKV has to be initialized before this call.
        return MMKV.defaultMMKV().getBoolean("LoginPrivacyState", false);
    }

    /**
     * 设置隐私协议状态
     */
    public void setLoginPrivacyState(boolean state) {
        // Writes the same key that getLoginPrivacyState reads.
        MMKV.defaultMMKV().putBoolean("LoginPrivacyState", state);
    }

    public String getTagIdRankList(int mediaType) {
        // ConstantUtil.isVideo decides between the video id and the id used for every other media
        // type.
        if (ConstantUtil.isVideo(mediaType)) {
            return "68208";
        }
        return "68307";
    }

    /**
     * isAudio 为 true 时返回一组 tag，为 false 时返回另一组
     */
    public ArrayList<TagTypeBean> getTagIPArg(boolean isAudio) {
        // Each branch adds two entries, a "res" tag followed by a "plist" tag. A new list is
        // returned on every call.
        ArrayList<TagTypeBean> list = new ArrayList<>();
        if (isAudio) {
            list.add(new TagTypeBean("6621", "res"));
            list.add(new TagTypeBean("6634", "plist"));
        } else {
            list.add(new TagTypeBean("6727", "res"));
            list.add(new TagTypeBean("6721", "plist"));
        }
        return list;
    }
}

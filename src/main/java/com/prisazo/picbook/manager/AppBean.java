/*
 * Holds app-wide settings and fixed content identifiers. The privacy-consent flag is persisted in
 * the default MMKV store. Everything else, such as night mode, the stop timer, sales info and a
 * popup queue, lives only in this object's fields. getMainTagIds chooses one of three tag lists
 * from ConfigManager flags and builds each entry from string resources. getPopup consumes the
 * popup list from the front, one entry per call.
 */
package com.prisazo.picbook.manager;

import android.content.res.Resources;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.constant.ConstantUtil;
import com.prisazo.picbook.entity.TagIdNameBean;
import com.prisazo.picbook.entity.TagTypeBean;
import com.prisazo.picbook.vo.PopupVo;
import com.prisazo.picbook.vo.SalesInfoVo;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class AppBean {
    private boolean mNightMode;
    private long mHour;
    private int mMinute;
    private boolean mIsShowMemberCenterLogin;

    /**
     * Reads from the default MMKV store under the same key the setter writes; returns false until
     * a value has been stored.
     */
    public boolean getLoginPrivacyState() {
        return MMKV.defaultMMKV().getBoolean("LoginPrivacyState", false);
    }

    public void setLoginPrivacyState(boolean state) {
        MMKV.defaultMMKV().putBoolean("LoginPrivacyState", state);
    }

    public boolean isNightMode() {
        return mNightMode;
    }

    public void setNightMode(boolean nightMode) {
        this.mNightMode = nightMode;
    }

    public String getName() {
        return "mbhbwtv";
    }

    /**
     * The hour is stored as a long but narrowed to int here.
     */
    public int getHour() {
        return (int) mHour;
    }

    public int getMinute() {
        return mMinute;
    }

    /**
     * Stores both parts of the stop timer; both read back as 0 until this is called.
     */
    public void setTimingStop(long hour, int minute) {
        this.mHour = hour;
        this.mMinute = minute;
    }

    //首页播单id
    public String getClassificationId() {
        // Always returns null, so no playlist id is provided here.
        return null;
    }

    /**
     * The 0-3 flag is checked first, so if both flags are true the 0-3 list wins. index is used
     * only by the default branch.
     */
    public ArrayList<TagIdNameBean> getMainTagIds(int index) {
        if (ConfigManager.isArg0_3()) {
            return getArg0_3(index);
        } else if (ConfigManager.isArg4_6()) {
            return getArg4_6(index);
        }
        return getDefaltBean(index);
    }

    private ArrayList<TagIdNameBean> getArg0_3(int index) {
        Resources resources = App.getInstance().getResources();
        ArrayList<TagIdNameBean> tagIds = new ArrayList<>();
        // Each entry takes an id, a type string, two ints, a name from resources and an optional
        // description array. Most "res" entries pass null for the descriptions.
        tagIds.add(new TagIdNameBean("67275", "plist", 2, 4, resources.getString(R.string.tag_id_name_67275),
                resources.getStringArray(R.array.tag_menu_des_67275)));
        tagIds.add(new TagIdNameBean("67352", "res", 2, 6, resources.getString(R.string.tag_id_name_67352), null));
        tagIds.add(new TagIdNameBean("67211", "plist", 2, 6, resources.getString(R.string.tag_id_name_67211),
                resources.getStringArray(R.array.tag_menu_des_67211)));
        tagIds.add(new TagIdNameBean("67342", "res", 2, 4, resources.getString(R.string.tag_id_name_67342), null));
        tagIds.add(new TagIdNameBean("67305", "plist", 2, 4, resources.getString(R.string.tag_id_name_67305),
                resources.getStringArray(R.array.tag_menu_des_67305)));
        tagIds.add(new TagIdNameBean("67245", "plist", 2, 4, resources.getString(R.string.tag_id_name_67245),
                resources.getStringArray(R.array.tag_menu_des_67245)));
        return tagIds;
    }

    private ArrayList<TagIdNameBean> getArg4_6(int index) {
        Resources resources = App.getInstance().getResources();
        ArrayList<TagIdNameBean> tagIds = new ArrayList<>();
        tagIds.add(new TagIdNameBean("67869", "plist", 2, 4, resources.getString(R.string.tag_id_name_67869),
                resources.getStringArray(R.array.tag_menu_des_67869)));
        tagIds.add(new TagIdNameBean("67452", "res", 2, 6, resources.getString(R.string.tag_id_name_67452), null));
        tagIds.add(new TagIdNameBean("67774", "plist", 2, 6, resources.getString(R.string.tag_id_name_67774),
                resources.getStringArray(R.array.tag_menu_des_67774)));
        tagIds.add(new TagIdNameBean("67356", "res", 2, 4, resources.getString(R.string.tag_id_name_67356), null));
        tagIds.add(new TagIdNameBean("67549", "plist", 2, 4, resources.getString(R.string.tag_id_name_67549),
                resources.getStringArray(R.array.tag_menu_des_67549)));
        tagIds.add(new TagIdNameBean("67716", "plist", 2, 4, resources.getString(R.string.tag_id_name_67716),
                resources.getStringArray(R.array.tag_menu_des_67716)));
        return tagIds;
    }

    /**
     * For a video index this returns only the first entry. Any other index gets six entries that
     * start with that same entry.
     */
    private ArrayList<TagIdNameBean> getDefaltBean(int index) {
        ArrayList<TagIdNameBean> tagIds = new ArrayList<>();
        if(ConstantUtil.isVideo(index)){
            Resources resources = App.getInstance().getResources();
            tagIds.add(new TagIdNameBean("68038", "plist", 2, 4, resources.getString(R.string.tag_id_name_68038),
                    resources.getStringArray(R.array.tag_menu_des_68038)));
            return tagIds;
        }
        // Resources are fetched again because the earlier variable is scoped to the if block.
        Resources resources = App.getInstance().getResources();
        tagIds.add(new TagIdNameBean("68038", "plist", 2, 4, resources.getString(R.string.tag_id_name_68038),
                resources.getStringArray(R.array.tag_menu_des_68038)));
        tagIds.add(new TagIdNameBean("67925", "res", 2, 6, resources.getString(R.string.tag_id_name_67925), null));
        tagIds.add(new TagIdNameBean("68072", "plist", 2, 6, resources.getString(R.string.tag_id_name_68072),
                resources.getStringArray(R.array.tag_menu_des_68072)));
        tagIds.add(new TagIdNameBean("68067", "res", 2, 4, resources.getString(R.string.tag_id_name_68067),
                resources.getStringArray(R.array.tag_menu_des_68067)));
        tagIds.add(new TagIdNameBean("67968", "plist", 2, 4, resources.getString(R.string.tag_id_name_67968),
                resources.getStringArray(R.array.tag_menu_des_67968)));
        tagIds.add(new TagIdNameBean("68155", "plist", 2, 4, resources.getString(R.string.tag_id_name_68155),
                resources.getStringArray(R.array.tag_menu_des_68155)));
        return tagIds;
    }

    /**
     * Returns one of two fixed ranking ids, chosen by whether the index is a video index.
     */
    public String getTagIdRankList(int index) {
        if (ConstantUtil.isVideo(index)) {
            return "68208";
        }
        return "68307";
    }

    public String getBedtimeStoryId() {
        return null;
    }

    //儿歌播单id
    public String getChildrenSongId(int index) {
        // Index 2 gives an empty string and every other index gives null, so the two results are
        // distinct values.
        if (2 == index) {
            return "";
        }
        return null;
    }

    //播放页广告的页面id
    public String getPageIdPlayAD() {
        return "mbeggs_play";
    }

    //搜索为你推荐
    public String getPageIdGuessLike() {
        return "mbeggs_sousuoye";
    }

    public String getTagIdGuessLike() {
        return "68408";
    }

    //音频推荐
    public String getAudioRecommendTagId() {
        return "68351";
    }

    //热门信息
    public String getSearchHotTagId(int index) {
        // The index is not used, and the id is the same one getAudioRecommendTagId returns.
        return "68351";
    }

    //免费专区
    public String getFreeZoneSongId(boolean isAudio) {
        if (isAudio) {
            return "68407";
        } else {
            return "68366";
        }
    }


    private List<SalesInfoVo> mSaleInfos;

    public List<SalesInfoVo> getSaleInfos() {
        return mSaleInfos;
    }

    /**
     * Null or empty lists are ignored, so the last non-empty list is kept. getSaleInfos returns
     * null until the first non-empty list arrives.
     */
    public void setSalesInfo(List<SalesInfoVo> list) {
        if (list != null && list.size() > 0) {
            this.mSaleInfos = list;
        }
    }

    public void setShowMemberCenterLogin(boolean isShow) {
        this.mIsShowMemberCenterLogin = isShow;
    }

    public boolean isShowMemberCenterLogin() {
        return mIsShowMemberCenterLogin;
    }

    private List<PopupVo> mPopups;

    public void setPopupList(List<PopupVo> datas) {
        // The list is stored as given, and getPopup later removes entries from this same list.
        this.mPopups = datas;
    }

    public List<PopupVo> getPopups() {
        return mPopups;
    }

    /**
     * Each call removes the head entry and returns it only if it is non-null and marked to show.
     * Otherwise that entry is dropped and null is returned without checking the next one. For
     * example, [hidden, shown] gives null on the first call and the shown popup on the second.
     */
    public PopupVo getPopup() {
        if (mPopups != null && mPopups.size() > 0) {
            PopupVo popupVo = mPopups.remove(0);
            if (popupVo != null && popupVo.isShowPopup()) return popupVo;
        }
        return null;
    }

    /**
     * Always returns two entries, "res" then "plist". Their ids depend on whether the user is
     * logged in.
     */
    public ArrayList<TagTypeBean> getTagIPArg(boolean isLogin) {
        ArrayList<TagTypeBean> datas = new ArrayList<>();
        if (isLogin) {
            datas.add(new TagTypeBean("6621", "res"));
            datas.add(new TagTypeBean("6634", "plist"));
        } else {
            datas.add(new TagTypeBean("6727", "res"));
            datas.add(new TagTypeBean("6721", "plist"));
        }
        return datas;
    }
}

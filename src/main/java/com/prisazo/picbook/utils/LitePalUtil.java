package com.prisazo.picbook.utils;

import android.text.TextUtils;

import com.prisazo.picbook.App;
import com.prisazo.picbook.vo.ResVo;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

/**
 * The downloaded resources, one ResVo row per resource code, in LitePal.
 */
public class LitePalUtil {
    private static LitePalUtil litePalUtil;

    public static synchronized LitePalUtil getInstance() {
        if (litePalUtil == null) {
            litePalUtil = new LitePalUtil();
        }
        LitePal.initialize(App.getInstance());
        return litePalUtil;
    }

    public List<ResVo> getAllTypeRes() {
        return LitePal.where().find(ResVo.class, true);
    }

    /**
     * The rows of one resource type (audio or video), as the download lists show them.
     */
    public List<ResVo> getAllTypeRes(int resType) {
        return LitePal.where("resType=?", String.valueOf(resType)).find(ResVo.class, true);
    }

    /**
     * The rows of one resource type still waiting to be downloaded (task state -1).
     */
    public List<ResVo> getPreDownload(int resType) {
        return LitePal.where("taskState=? and resType=?", "-1", String.valueOf(resType)).find(ResVo.class, true);
    }

    public void saveOrUpdateAsync(ResVo resVo, SaveCallback saveCallback) {
        if (resVo != null) {
            // The code is the key: a row with the same code is updated, otherwise one is added.
            resVo.saveOrUpdateAsync("code=?", resVo.getCode()).listen(saveCallback);
        }
    }

    public void saveOrUpdate(ResVo resVo) {
        if (resVo != null) {
            resVo.saveOrUpdate("code=?", resVo.getCode());
        }
    }

    public ResVo getResVo(ResVo resVo) {
        if (resVo == null) {
            return null;
        }
        return getResVo(resVo.getCode());
    }

    public ResVo getResVo(String resCode) {
        if (TextUtils.isEmpty(resCode)) {
            return null;
        }
        return first(LitePal.where("code=?", resCode).find(ResVo.class, true));
    }

    /**
     * The row whose play URL is the given one, as a download task knows it.
     */
    public ResVo getResVoForUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return null;
        }
        return first(LitePal.where("playUrl=?", url).find(ResVo.class, true));
    }

    private ResVo first(List<ResVo> list) {
        return list != null && list.size() > 0 ? list.get(0) : null;
    }

    /**
     * true deletes the checked rows, false the unchecked ones.
     */
    public int delAllTypeRes(boolean isSuccess) {
        return LitePal.deleteAll(ResVo.class, "isChecked=?", isSuccess ? "1" : "0");
    }
}

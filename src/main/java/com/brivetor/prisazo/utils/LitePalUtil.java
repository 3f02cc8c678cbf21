/*
 * Lazily created singleton over LitePal for the ResVo table that holds queued and downloaded
 * resources. It looks rows up by code, type, check flag and task state, saves them keyed by code,
 * and updates or deletes in bulk. Each save matches on code, so saving a row updates the stored
 * one with that code or inserts it if there is none. Each find passes true, so LitePal loads
 * associated models eagerly.
 */
package com.brivetor.prisazo.utils;

import android.content.ContentValues;
import android.text.TextUtils;
import android.util.Log;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.application.App;

import java.util.List;

import org.litepal.LitePal;
import org.litepal.crud.callback.SaveCallback;

public class LitePalUtil {
    public static final String TAG = "LitePalUtil";
    public static LitePalUtil litePalUtil;

    public static LitePalUtil getInstance() {
        if (litePalUtil == null) {
            synchronized (LitePalUtil.class) {
                if (litePalUtil == null) {
                    litePalUtil = new LitePalUtil();
                }
            }
        }
        // This runs on every getInstance call, not only the first, so LitePal always has the app
        // context before a query.
        LitePal.initialize(App.getInstance());
        return litePalUtil;
    }
    public List<ResVo> getAllTypeRes() {
        List<ResVo> resVoList = LitePal.where().find(ResVo.class, true);
        return resVoList;
    }

    /**
     * The rows of one resource type (audio or video), as the download lists show them.
     */
    public List<ResVo> getAllTypeRes(int resType) {
        return LitePal.where("resType=?", String.valueOf(resType)).find(ResVo.class, true);
    }

    /**
     * The check flag is stored as the string "1" or "0", the same values selectAllChecked writes.
     */
    public List<ResVo> getCheckedRes(int resType) {
        return LitePal.where("isChecked=? and resType=?", "1", String.valueOf(resType)).find(ResVo.class, true);
    }

    public List<ResVo> getCheckedRes() {
        List<ResVo> resVoList = LitePal.where("isChecked=?", "1").find(ResVo.class, true);
        return resVoList;
    }

    /**
     * Saves without waiting for the result; the outcome is only logged.
     */
    public void saveOrUpdateAsync(ResVo resVo) {
        saveOrUpdateAsync(resVo, success -> {
            Log.i(TAG, "saveOrUpdateAsync: " + success);
        });
    }

    /**
     * A null row does nothing and the callback never runs, so a caller waiting on it gets no
     * reply.
     */
    public void saveOrUpdateAsync(ResVo resVo, SaveCallback saveCallback) {
        if (resVo != null) {
            resVo.saveOrUpdateAsync("code=?", resVo.getCode()).listen(saveCallback);
        }
    }

    public void saveOrUpdate(ResVo resVo) {
        if (resVo != null) {
            int saveOrUpdate = resVo.saveOrUpdate("code=?", resVo.getCode());
            Log.i(TAG, "saveOrUpdate: " + saveOrUpdate);
        }
    }

    public ResVo getResVo(ResVo resVo) {
        if (resVo == null) {
            return null;
        }
        return getResVo(resVo.getCode());
    }

    public void selectAllChecked(boolean isCheck) {
        ContentValues values = new ContentValues();
        values.put("isChecked", isCheck ? "1" : "0");
        try {
            // With no condition, the flag is set on every row of both resource types. Any failure
            // is printed and ignored.
            int t = LitePal.updateAll(ResVo.class, values);
            Log.i(TAG, "selectAllChecked: " + t);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the check flag on the rows of one resource type only.
     */
    public void selectAllChecked(boolean isCheck, int resType) {
        ContentValues values = new ContentValues();
        values.put("isChecked", isCheck ? "1" : "0");
        int t = LitePal.updateAll(ResVo.class, values, "resType=?", String.valueOf(resType));
        Log.i(TAG, "selectAllChecked: " + t);
    }

    /**
     * An empty code and a query error both return null. If several rows share a code, the first
     * one found is returned.
     */
    public ResVo getResVo(String resCode) {
        ResVo resVo;
        List<ResVo> list;
        if (TextUtils.isEmpty(resCode)) {
            return null;
        }
        try {
            list = LitePal.where("code=?", resCode).find(ResVo.class, true);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
        if (list != null && list.size() > 0) {
            resVo = list.get(0);
            return resVo;
        }
        return null;
    }

    public void deleteAllDownloadList() {
        String[] wheres = new String[1];
        // Rows whose saveType is 1 are kept, and every row that matches this condition is removed.
        wheres[0] = "saveType!=1";
        LitePal.deleteAll(ResVo.class, wheres);
    }

    public int delAllTypeRes(boolean isSuccess) {
        // True deletes the checked rows and false the unchecked ones. The result is the number of
        // rows removed.
        int i = LitePal.deleteAll(ResVo.class, "isChecked=?", isSuccess ? "1" : "0");
        return i;
    }

    /**
     * Counts every stored row of any type and state, by loading all of them.
     */
    public int getDownloadCount() {
        int mCount = 0;
        List<ResVo> allTypeRes = getAllTypeRes();
        if (allTypeRes != null) {
            mCount = allTypeRes.size();
        }
        return mCount;
    }


    /**
     * The -1 state is the one BaseDownload.addDownLoadRes writes, and BaseDownload.startDown picks
     * its next row from this list.
     */
    public List<ResVo> getPreDownload() {
        //查询所有准下载的资源
        return LitePal.where("taskState=?", "-1").find(ResVo.class, true);

    }
}

/*
 * Holds the host activity, an adapter and a click listener for popup dialogs, and picks which
 * popup from a server list to show. Selection favours the highest layer. For rule-1 popups it also
 * records a shown flag in the default MMKV storage.
 */
package com.brivetor.prisazo.pop;

import android.view.View;

import com.dr.iptv.msg.res.PopupListResponse;
import com.dr.iptv.msg.vo.ElementVo;
import com.dr.iptv.msg.vo.PopupVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.GeneralAdapter;
import com.brivetor.prisazo.dialog.BaseFragmentDialog;
import com.tencent.mmkv.MMKV;

import com.lib.base.util.DateUtil;

import java.util.List;

public class BasePopupDialogManager {

    public String TAG = BasePopupDialogManager.class.getSimpleName();

    public BaseActivity activity;
    public GeneralAdapter<ElementVo> mGeneralAdapter;
    /**
     * Stays null until setViewOnClickListener is called.
     */
    public IViewOnClickListener mViewOnClickListener;

    public BasePopupDialogManager(BaseActivity activity) {
        this.activity = activity;
    }

    /**
     * Returns null for a null response, a null or empty list, or a rule-1 popup whose flag is
     * already set.
     */
    public PopupVo getShowPopup(PopupListResponse popupListResponse) {
        if (popupListResponse != null && popupListResponse.getPopups() != null) {
            List<PopupVo> popupList = popupListResponse.getPopups();
            if (popupList.size() == 0)
                return null;
            int max = 0;
            int maxLayer = 0;

            // The strict > keeps the first of equal layers, so layers [2,5,5] pick index 1. If no
            // layer exceeds 0, index 0 is kept.
            for (int i = 0; i < popupList.size(); i++) {
                if (popupList.get(i).getLayer() > maxLayer) {
                    maxLayer = popupList.get(i).getLayer();
                    max = i;
                }
            }
            PopupVo popupVo = popupList.get(max);

            // rule 1: show only once per key prefix
            if (popupVo.getRule() == 1) {
                // The key joins DateUtil.now()'s text with the element id. The flag is written
                // before returning, so the popup counts as shown even if no dialog follows.
                if (!MMKV.defaultMMKV().getBoolean(DateUtil.now() + popupVo.getEleId(), false)) {
                    MMKV.defaultMMKV().putBoolean(DateUtil.now() + popupVo.getEleId(), true);
                    return popupVo;
                } else {
                    return null;
                }
            }
            // Popups with any other rule are returned on every call.
            return popupVo;

        }
        return null;
    }


    public interface IViewOnClickListener {
        void onClick(BaseFragmentDialog dialog, View v, Object obj);
    }

    public void setViewOnClickListener(IViewOnClickListener viewOnClickListener) {
        mViewOnClickListener = viewOnClickListener;
    }

}

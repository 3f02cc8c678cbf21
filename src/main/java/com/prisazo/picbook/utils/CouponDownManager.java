package com.prisazo.picbook.utils;

import androidx.fragment.app.FragmentManager;

import com.lib.base.util.DateUtil;
import com.prisazo.service.business.dialog.CouponDownDialog;
import com.tencent.mmkv.MMKV;

/**
 * The member offer made to a user who is not a member: once a day on the home screen, and once a
 * day when leaving the order page.
 */
public class CouponDownManager {

    private static final CouponDownManager instance = new CouponDownManager();

    public static CouponDownManager getInstance() {
        return instance;
    }

    private String dateKey(boolean isHome) {
        return isHome ? "coupon_down_home_date" : "coupon_down_order_date";
    }

    /**
     * Whether the offer is due here now.
     */
    public boolean checkCouponDownEnv(boolean isHome, boolean isVip) {
        return !isVip && !DateUtil.isToday(MMKV.defaultMMKV().getLong(dateKey(isHome), 0));
    }

    public void showCouponDownDialog(FragmentManager manager, boolean isHome, CouponDownDialog.ClickCallback callback, boolean isVip) {
        if (isVip) {
            return;
        }
        MMKV.defaultMMKV().putLong(dateKey(isHome), System.currentTimeMillis());
        new CouponDownDialog()
                .setMessage(isHome ? "会员限时优惠，开通会员畅读全部绘本" : "现在开通会员可享优惠，确定放弃吗？")
                .setClickCallback(callback)
                .show(manager, "CouponDownDialog");
    }
}

package com.prisazo.picbook.utils;

import androidx.fragment.app.FragmentManager;

import com.prisazo.service.business.dialog.CouponDownDialog;

/**
 * The member offer made to a user who is not a member: each time the home screen comes to the
 * front, and when leaving the order page.
 */
public class CouponDownManager {

    private static final CouponDownManager instance = new CouponDownManager();

    public static CouponDownManager getInstance() {
        return instance;
    }

    /**
     * Whether the offer is due here now.
     */
    public boolean checkCouponDownEnv(boolean isHome, boolean isVip) {
        return !isVip;
    }

    public void showCouponDownDialog(FragmentManager manager, boolean isHome, CouponDownDialog.ClickCallback callback, boolean isVip) {
        if (isVip) {
            return;
        }
        new CouponDownDialog()
                .setMessage(isHome ? "会员限时优惠，开通会员畅读全部绘本" : "现在开通会员可享优惠，确定放弃吗？")
                .setClickCallback(callback)
                .show(manager, "CouponDownDialog");
    }
}

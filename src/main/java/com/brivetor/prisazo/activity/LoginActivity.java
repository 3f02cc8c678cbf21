/*
 * Login screen built on BaseLoginActivity with a transparent background. When isWxLogin is true on
 * create, it shows the WX login dialog, passing isRefuse = true when the login source is 1. finish
 * ends with a slide-out-to-bottom animation.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;

import com.lib.common.R;

public class LoginActivity extends BaseLoginActivity {


    @Override
    public int getNormalBG() {
        return android.R.color.transparent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        init();
    }

    private void init() {
        if (isWxLogin()) {
            int source = mLoginParamsBean.getSource();
            boolean isRefuse = source == 1;

            mLoginHelper.showWXLoginDialog(isRefuse, dialog -> {
            });
        }
    }


    @Override
    public void finish() {
        super.finish();
        // Must follow super.finish so the transition applies to this exit: null_anim for the
        // screen below and slide_bottom_out for this one.
        overridePendingTransition(R.anim.null_anim, R.anim.slide_bottom_out);
    }

}

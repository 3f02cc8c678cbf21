/*
 * Shows whether the signed-in user has linked a phone, WeChat and QQ, and starts linking when one
 * is tapped. The status labels are rebuilt in onResume, so they reflect changes made while another
 * screen, such as a WeChat sign-in, was in front. onCreate only inflates the view and sets this
 * activity as the click listener of all three labels. Taps pass a double-click guard and are then
 * routed by which view was pressed.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.manager.UserBean;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActAccountBindBinding;

import com.talvemex.child.story.wxapi.WxApiLauncher;

public class AccountBindActivity extends BaseActivity implements View.OnClickListener
{

    public ActAccountBindBinding mBinding;

    private void init() {
        mBinding.textViewPhoneBind.setOnClickListener(this::onClick);
        mBinding.textViewWechatBind.setOnClickListener(this);
        mBinding.textViewQqBind.setOnClickListener(this);
    }

    private void initTextView() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        // The phone counts as bound whenever the user is logged in. WeChat and QQ count as bound
        // when their id string is non-empty, so both null and "" read as not bound.
        boolean isBindPhone = userBean.isLogin();
        String bind = getResources().getString(R.string.already_bind);
        String notBind = getResources().getString(R.string.not_bind);
        mBinding.textViewPhoneBind.setText(isBindPhone ? bind : notBind);
        mBinding.textViewPhoneBind.setSelected(isBindPhone);
        boolean isBindWeChat = !TextUtils.isEmpty(userBean.getUnionId());
        mBinding.textViewWechatBind.setText(isBindWeChat ? bind : notBind);
        mBinding.textViewWechatBind.setSelected(isBindWeChat);
        boolean isBindQQ = !TextUtils.isEmpty(userBean.getQqID());
        mBinding.textViewQqBind.setText(isBindQQ ? bind : notBind);
        mBinding.textViewQqBind.setSelected(isBindQQ);
    }

    private void bindWeChat() {
        // A user who is already a WeChat member gets a toast and no auth request is sent.
        if (ConfigManager.getInstant().getUserBean().isWeChatMember()) {
            ToastManager.showText(getString(R.string.already_bind_wx));
        } else {
            WxApiLauncher.getInstance().sendAuthRequest(3, null);
        }
    }

    private void bindQQ() {
        ToastManager.showText(getString(R.string.do_not_open));
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActAccountBindBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    @Override
    public void onResume() {
        super.onResume();
        initTextView();
    }

    @Override
    public void onClick(View v) {
        // Any tap for which StaticUtils.doubleClick() reports true is dropped before any branch
        // runs.
        if (StaticUtils.doubleClick()) {
            return;
        }
        if (v == mBinding.textViewPhoneBind) {
            ConfigManager.getInstant().getUserBean().isLogin();
        } else if (v == mBinding.textViewWechatBind) {
            bindWeChat();
        } else if (v == mBinding.textViewQqBind) {
            bindQQ();
        }
    }

    @Override
    public int getNormalBG() {
        return R.color.color_17;
    }
}

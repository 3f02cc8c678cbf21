/*
 * Shows whether the signed-in user has a phone, WeChat and QQ account linked, and lets the user
 * tap each row. onCreate wraps the inflated layout in the base frame and wires the three rows to
 * onClick. onResume rebuilds the labels from ConfigManager's current UserBean, so changes made
 * while the screen was hidden appear when it returns. A WeChat tap starts an auth request only for
 * a user not yet marked as a WeChat member, and a QQ tap only shows a notice.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.prisazo.picbook.R;
import com.prisazo.picbook.databinding.ActAccountBindBinding;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.manager.UserBean;
import com.prisazo.picbook.utils.StaticUtils;
import com.hjq.toast.Toaster;
import com.talvemex.child.story.wxapi.WxApiLauncher;

public class AccountBindActivity extends BaseActivity implements View.OnClickListener {
    private ActAccountBindBinding mBinding;

    private void bindQQ() {
        Toaster.show(getString(R.string.do_not_open));
    }

    private void bindWeChat() {
        // The already-bound notice depends on isWeChatMember(), whereas the row's label in
        // initTextView is derived from a non-empty union id.
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        if (userBean.isWeChatMember()) {
            Toaster.show(getString(R.string.already_bind_wx));
        } else {
            WxApiLauncher.getInstance().sendAuthRequest(3, null);
        }
    }

    // 初始化相关

    private void init() {
        // Both registration forms end in onClick, which tells the rows apart by comparing the view
        // against the binding's fields.
        mBinding.textViewPhoneBind.setOnClickListener(this::onClick);
        mBinding.textViewWechatBind.setOnClickListener(this);
        mBinding.textViewQqBind.setOnClickListener(this);
    }

    private void initTextView() {
        UserBean userBean = ConfigManager.getInstant().getUserBean();
        boolean phone = userBean.isLogin();
        String alreadyBind = getResources().getString(R.string.already_bind);
        String notBind = getResources().getString(R.string.not_bind);
        // Each row follows one pattern: the text shows bound or not bound, the selected state
        // mirrors it so state-based styling can apply, and the icon beside it is hidden once
        // bound.
        mBinding.textViewPhoneBind.setText(phone ? alreadyBind : notBind);
        mBinding.textViewPhoneBind.setSelected(phone);
        mBinding.phoneIcon.setVisibility(phone ? View.GONE : View.VISIBLE);
        boolean weChatMember =   !TextUtils.isEmpty(userBean.getUnionId());
        mBinding.textViewWechatBind.setText(weChatMember ? alreadyBind : notBind);
        mBinding.textViewWechatBind.setSelected(weChatMember);
        mBinding.wxIcon.setVisibility(weChatMember ? View.GONE : View.VISIBLE);
        boolean qqBind = !TextUtils.isEmpty(userBean.getQqID());
        mBinding.textViewQqBind.setText(qqBind ? alreadyBind : notBind);
        mBinding.textViewQqBind.setSelected(qqBind);
        mBinding.qqIcon.setVisibility(qqBind ? View.GONE : View.VISIBLE);
    }

    // 监听相关
    @Override
    public void onClick(View v) {
        // A tap that StaticUtils.doubleClick() flags as repeated is dropped before any row
        // handling.
        if (StaticUtils.doubleClick()) {
            return;
        }
        if (v == mBinding.textViewPhoneBind) {
            UserBean userBean = ConfigManager.getInstant().getUserBean();
            userBean.isLogin();
        } else if (v == mBinding.textViewWechatBind) {
            bindWeChat();
        } else if (v == mBinding.textViewQqBind) {
            bindQQ();
        }
    }

    // Activity生命周期相关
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
    public int getNormalBG() {
        return R.color.color_17;
    }
}

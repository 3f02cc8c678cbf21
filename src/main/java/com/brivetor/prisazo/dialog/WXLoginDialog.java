/*
 * Login sheet offering WeChat login, another login method, or close. Each choice is reported to
 * the inherited item listener as position 1, 0 or -1, then the sheet dismisses. mIsCenter, fixed
 * at construction, picks a centered or bottom layout. WeChat login goes ahead only when the
 * privacy checkbox is ticked, and the checkbox starts from the state saved in ConfigManager. Links
 * in the protocol text open privacy pages through the host activity's OpenActivityUtil.
 */
package com.brivetor.prisazo.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.utils.OpenActivityUtil;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.talvemex.child.story.wxapi.WxApiLauncher;

public class WXLoginDialog extends BaseFragmentDialog implements View.OnClickListener {

    public boolean mIsCenter;
    public BaseActivity mBaseActivity;
    public CheckBox checkBox;

    /**
     * With this constructor mIsCenter stays false, so the bottom layout is used, and mBaseActivity
     * is null, so protocol links do nothing.
     */
    public WXLoginDialog() {

    }

    public WXLoginDialog(boolean pIsCenter, BaseActivity pBaseActivity) {
        mIsCenter = pIsCenter;
        mBaseActivity = pBaseActivity;
        setOutCancel(true);
            setCancelable(true);
            setShowBottom(true);
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog baseFragmentDialog) {
        holder.getView(R.id.ll_wechat_login).setOnClickListener(this::onClick);

        setNavigationHeight(holder.getView(R.id.view_navigation));

        View otherLoginView = holder.getView(R.id.text_view_other_login);
        // Null-checked because the chosen layout may not contain this view.
        if (otherLoginView != null) {
            otherLoginView.setOnClickListener(this::onClick);
        }
        holder.getView(R.id.image_view_close).setOnClickListener(this::onClick);
        checkBox = (CheckBox) holder.getView(org.litepal.R.id.checkbox);

        // The clicked span's position is passed on to openPrivacyActivity to choose which page
        // opens.
        StaticUtils.setSpannableText((TextView) holder.getView(R.id.text_view_protocol), (pS, pClick, pPosition) -> {
            if (mBaseActivity != null) {
                OpenActivityUtil openActivityUtil = mBaseActivity.openActivityUtil;
                if (openActivityUtil != null) {
                    openActivityUtil.openPrivacyActivity(pPosition);
                }
            }
        });

        boolean loginPrivacyState = ConfigManager.getInstant().getAppBean().getLoginPrivacyState();
        checkBox.setChecked(loginPrivacyState);
    }

    /**
     * Returns false if convertView has not yet bound the checkbox.
     */
    private boolean isCheck() {
        return checkBox != null && checkBox.isChecked();
    }

    @Override
    public void onClick(View v) {
        if(StaticUtils.doubleClick()){
            return;
        }
        int id = v.getId();
        // The listener is told about the choice before the WeChat login is launched, then the
        // sheet dismisses.
        if (id == R.id.ll_wechat_login) {//微信登录
            if (!isCheck()) {
                ToastManager.showText(getString(R.string.please_agree_privacy));
                return;
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(null, null, 1);
            }
            WxApiLauncher.getInstance().login(1, null);
            dismiss();
        } else if (id == R.id.text_view_other_login) {//其他登录方式
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(null, null, 0);
            }
            dismiss();
        } else if (id == R.id.image_view_close) {//关闭
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(null, null, -1);
            }
            dismiss();
        }
    }

    @Override
    public int setUpLayoutId() {
        // The layout is chosen when it is requested, so mIsCenter must be set before the view is
        // built.
        return mIsCenter ? R.layout.dialog_wx_center_login : R.layout.dialog_wx_bottom_login;
    }

}

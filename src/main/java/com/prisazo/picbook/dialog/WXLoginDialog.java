/*
 * Login prompt that starts login through WxApiLauncher only when the privacy checkbox is ticked.
 * It reports to the inherited mOnItemClickListener with 1 for the login tap and -1 for close. The
 * constructor's flag chooses between a centered and a bottom layout. Protocol links in the text
 * open privacy pages through the activity passed in.
 */
package com.prisazo.picbook.dialog;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.StaticUtils;
import com.hjq.toast.Toaster;
import com.talvemex.child.story.wxapi.WxApiLauncher;

public class WXLoginDialog extends BaseFragmentDialog implements View.OnClickListener {

    private boolean mIsCenter;
    private CheckBox checkBox;
    private BaseActivity mBaseActivity;

    public WXLoginDialog(boolean isCenter, BaseActivity activity) {
        mIsCenter = isCenter;
        mBaseActivity = activity;
        setOutCancel(true);
        setCancelable(true);
        setShowBottom(true);
    }

    /**
     * The no-argument form leaves mIsCenter false and mBaseActivity null, so it uses the bottom
     * layout and the protocol links do nothing.
     */
    public WXLoginDialog() {
    }

    @Override
    public int setUpLayoutId() {
        if (mIsCenter) {
            return R.layout.dialog_wx_center_login;
        } else {
            return R.layout.dialog_wx_bottom_login;
        }
    }

    private boolean isCheck() {
        // Returns false until convertView has bound the checkbox.
        return checkBox != null && checkBox.isChecked();
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.ll_wechat_login).setOnClickListener(this::onClick);
        setNavigationHeight(holder.getView(R.id.view_navigation));
        holder.getView(R.id.image_view_close).setOnClickListener(this::onClick);
        checkBox = (CheckBox) holder.getView(R.id.checkbox);
        StaticUtils.setSpannableText((TextView) holder.getView(R.id.text_view_protocol), this::onSpanCallBack);
        ConfigManager configManager = ConfigManager.getInstant();
        // The initial tick comes from the app bean's stored login privacy state.
        checkBox.setChecked(configManager.getAppBean().getLoginPrivacyState());
    }

    private void onSpanCallBack(Object obj, Object bean, int position) {
        // Needs both the activity and its openActivityUtil; if either is missing, a tapped link is
        // ignored.
        if (mBaseActivity != null && mBaseActivity.openActivityUtil != null) {
            mBaseActivity.openActivityUtil.openPrivacyActivity(position);
        }
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.ll_wechat_login) {
            // Without the tick, a toast asks the user to agree, and the dialog stays open.
            if (!isCheck()) {
                Toaster.show(getString(R.string.please_agree_privacy));
                return;
            }
            if (mOnItemClickListener != null) {
                // The listener gets position 1 before the login request is sent, and the dialog
                // closes after that.
                mOnItemClickListener.onItemClick(null, null, 1);
            }
            WxApiLauncher.getInstance().login(1, null);
            dismiss();
        } else if (id == R.id.image_view_close) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(null, null, -1);
            }
            dismiss();
        }
    }
}

/*
 * Shows a promotional popup described by a PopupVo. The caller must pass the PopupVo to setPopup
 * before the view is built. convertView loads its focus image and its config image through
 * GlideUtils. Tapping the close view dismisses the dialog, and tapping the config image first asks
 * the activity's openActivityUtil to open the popup, then dismisses. Rapid repeat taps are dropped
 * by StaticUtils.doubleClick.
 */
package com.brivetor.prisazo.dialog;

import android.view.View;
import android.widget.ImageView;

import com.dr.iptv.msg.vo.PopupVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.brivetor.prisazo.util.GlideUtils;

public class PopupDialog extends BaseFragmentDialog implements android.view.View.OnClickListener {

    public PopupVo mPopup;
    public BaseActivity mActivity;
    public ImageView mImageViewConfig;

    public PopupDialog(BaseActivity activity) {
        mActivity = activity;
        setOutCancel(false);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_popup;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        // With no popup set, the method returns before any image is loaded or any click listener
        // is attached.
        if (mPopup == null) {
            return;
        }
        holder.getView(R.id.view_close).setOnClickListener(this);
        ImageView imageView = holder.getView(R.id.image_view);
        GlideUtils.loadPicture(mPopup.getImgFocus(), imageView);
        mImageViewConfig = holder.getView(R.id.image_view_config);
        mImageViewConfig.setOnClickListener(this);
        GlideUtils.loadPicture(mPopup.getImage(), mImageViewConfig);
    }

    public void setPopup(PopupVo popup) {
        this.mPopup = popup;
    }

    @Override
    public void onClick(View view) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        if (view.getId() == R.id.view_close) {
            dismiss();
        } else if (view.getId() == R.id.image_view_config) {
            if (mActivity != null) {
                mActivity.openActivityUtil.openPopup(mPopup);
            }
            // Dismissal happens even when there is no activity to open the popup with.
            dismiss();
        }
    }
}

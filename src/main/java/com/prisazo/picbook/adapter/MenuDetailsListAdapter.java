/*
 * Binds the resource rows of a list-detail screen and turns each row's action icon into either a
 * share button or a download button, switched for all rows at once by updateItemDown. resetData
 * must run before rows bind, because binding reads the description from the stored ListVo.
 * Downloads go through login and membership checks: a free or VIP item is queued with
 * AudioDownloadManager, a paid item shows an order hint dialog, and a logged-out user is sent to
 * login.
 */
package com.prisazo.picbook.adapter;

import android.content.DialogInterface;
import android.view.View;

import androidx.annotation.NonNull;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.cache.AudioDownloadManager;
import com.prisazo.picbook.dialog.OrderHintDialog;
import com.prisazo.picbook.dialog.ShareDialog;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.vo.ListVo;
import com.prisazo.picbook.vo.ResVo;
import com.hjq.toast.Toaster;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MenuDetailsListAdapter extends DefaultListAdapter {

    /**
     * True while the list is in download mode; every bound row reads it to choose which icon to
     * show.
     */
    private boolean mIsDown;
    private ListVo mListVo;
    private ShareDialog mShareDialog;
    private OrderHintDialog mOrderHintDialog;

    public MenuDetailsListAdapter(BaseActivity activity) {
        super(activity, R.layout.layout_menu_details_list, 2);
        isShowMark = true;
        isShowVipMark = true;
    }

    @Override
    public void onClickItem(ResVo resVo, String contentType, int position) {

        // Plays the whole list rather than this single item: the ResTypeBean names the parent list
        // and position picks the starting track; the bean is null when no ListVo has been set.
        mParentActivity.openActivityUtil.openAudioActivity(getResTypeBean(), position);

    }

    @Override
    public int getVipIcon() {
        return R.mipmap.img_vip;
    }

    @Override
    public int getFreeIcon() {
        return R.mipmap.img_free_2;
    }

    /**
     * Stores the list first so that later binds and clicks can read its description and code, then
     * hands the rows to the parent under the "res" type.
     */
    public void resetData(ListVo listVo, List<ResVo> list) {
        mListVo = listVo;
        super.resetData("res", list);
    }

    public void updateItemDown(boolean isDown) {
        mIsDown = isDown;
        // Rebinds every row, since each row's icon visibility depends on this flag.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        setDefaultDes(mListVo.getDes());
        super.onBindViewHolder(holder, position);

        View imageViewShare = holder.getView(R.id.image_view_share);
        imageViewShare.setOnClickListener(v -> showShare(position));
        // INVISIBLE rather than GONE keeps the icon's space, so row contents do not shift when the
        // mode toggles.
        imageViewShare.setVisibility(mIsDown ? View.INVISIBLE : View.VISIBLE);

        View imageViewDown = holder.getView(R.id.image_view_download);
        imageViewDown.setVisibility(mIsDown ? View.VISIBLE : View.INVISIBLE);
        imageViewDown.setOnClickListener(v -> download(position));
    }

    private void download(int position) {
        ResVo resVo = getResVo(position);
        if (resVo == null) {
            return;
        }
        boolean isFree = resVo.isFree();
        // Login is checked before price: a logged-out user gets a toast and the login screen even
        // for a free item.
        if (ConfigManager.getInstant().getUserBean().isLogin()) {
            if (isFree || ConfigManager.getInstant().getUserBean().isVIP()) {
                AudioDownloadManager.getInstance().addDownLoadRes(mParentActivity, resVo);
            } else {
                //付费
                showOrderHintDialog(resVo.getCode());
            }
        } else {
            Toaster.show(App.getInstance().getString(R.string.please_login_can_download));

            // The second argument is true when the item is paid.
            mParentActivity.openActivityUtil.openLogin(0, !isFree, 0);
        }
    }

    private void showShare(int position) {
        ResVo resVo = getResVo(position);
        if (resVo == null) {
            return;
        }
        // One dialog is created lazily and reused; its share data is replaced before each show.
        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(mParentActivity);
        }
        mShareDialog.setShareData("res", resVo.getCode(), resVo.getName());
        mShareDialog.show(mParentActivity.getSupportFragmentManager());
    }

    private ResTypeBean getResTypeBean() {
        if (mListVo != null) {
            String code = mListVo.getCode();
            ResTypeBean resTypeBean = new ResTypeBean();
            resTypeBean.setValue(code);
            // The bean always describes the parent list as type "plist", with the list's code as
            // its value.
            resTypeBean.setType("plist");
            resTypeBean.setResType(mListVo.getResType());

            return resTypeBean;
        }
        return null;
    }

    /**
     * 付费
     *
     * @param code
     */
    private void showOrderHintDialog(String code) {
        if (mOrderHintDialog == null) {
            mOrderHintDialog = new OrderHintDialog();
            // The listener captures code from the call that created the dialog; clearing the field
            // on dismiss makes the next call build a new dialog, so confirm opens ordering for the
            // current item's code.
            mOrderHintDialog.setOnConfirmListener((dialog, parameters, position) -> {
                mParentActivity.openActivityUtil.openOrderPrice(code);
            });
            mOrderHintDialog.setOnDismissListener(dialog -> {
                mOrderHintDialog = null;
            });

        }
        mOrderHintDialog.setTitle(App.getInstance().getString(R.string.please_member_can_download_audio));
        mOrderHintDialog.show(mParentActivity.getSupportFragmentManager());

    }

}

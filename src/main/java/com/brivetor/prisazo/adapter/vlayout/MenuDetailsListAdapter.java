/*
 * Lists a playlist's audio items, each row with a share button and a download button. resetData
 * stores the playlist and its items; updateItemDown switches every row between share mode and
 * download mode and rebinds. A download requires login, then either a free item or VIP membership;
 * otherwise it shows an order-hint dialog leading to the price page, or a toast plus the login
 * screen. Tapping a row opens the audio player on the playlist built from the stored ListVo,
 * starting at that row.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.view.View;

import androidx.annotation.NonNull;

import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.cache.AudioDownloadManager;
import com.brivetor.prisazo.dialog.OrderHintDialog;
import com.brivetor.prisazo.dialog.ShareDialog;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.talvemex.child.story.R;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MenuDetailsListAdapter extends DefaultListAdapter {

    /**
     * True shows the download icon and hides the share icon; false does the reverse, so each row
     * shows exactly one of the two.
     */
    public boolean mIsDown;
    public ListVo mListVo;

    /**
     * Created once on the first share and reused; each share call replaces its data.
     */
    public ShareDialog mShareDialog;

    /**
     * Exists only while the dialog is open; dismissing it clears this field, so the next download
     * attempt builds a new one.
     */
    public OrderHintDialog mOrderHintDialog;

    public MenuDetailsListAdapter(BaseActivity baseActivity) {
        super(baseActivity, R.layout.layout_menu_details_list, 2);
        isShowMark = true;
        isShowVipMark = true;
    }

    @Override
    public int getFreeIcon() {
        return R.mipmap.img_free_2;
    }

    @Override
    public int getVipIcon() {
        return R.mipmap.img_vip;
    }

    public void resetData(ListVo listVo, List<ResVo> resVoList) {
        mListVo = listVo;
        super.resetData("res", resVoList);
    }

    /**
     * 修改下载状态
     */
    public void updateItemDown(boolean isDown) {
        mIsDown = isDown;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // Reads mListVo before the base bind, so resetData must have supplied a non-null ListVo
        // before any row binds.
        setDefaultDes(mListVo.getDes());
        super.onBindViewHolder(holder, position);
        View imageViewShare = holder.getView(R.id.image_view_share);
        // The listener captures the position at bind time; a rebind refreshes it.
        imageViewShare.setOnClickListener(v -> showShare(position));

        // INVISIBLE keeps the hidden button's space, so the row layout does not shift when the
        // mode changes.
        imageViewShare.setVisibility(mIsDown ? View.INVISIBLE : View.VISIBLE);

        View imageViewDownload = holder.getView(R.id.image_view_download);
        imageViewDownload.setVisibility(mIsDown ? View.VISIBLE : View.INVISIBLE);

        imageViewDownload.setOnClickListener(v -> download(position));
    }

    private void download(int position) {
        ResVo resVo = getResVo(position);
        if (resVo != null) {
            boolean isFree = resVo.isFree();
            // Login is checked first; free or VIP status matters only for a logged-in user.
            if (ConfigManager.getInstant().getUserBean().isLogin()) {

                // A free item can be downloaded by any logged-in user; a paid item needs VIP,
                // otherwise the order hint appears with that item's code.
                if (isFree || ConfigManager.getInstant().getUserBean().isVIP()) {
                    AudioDownloadManager.getInstance().addDownLoadRes(mParentActivity, resVo);
                } else {
                    String code = resVo.getCode();
                    showOrderHintDialog(code);
                }
            } else {
                ToastManager.showText(App.getInstance().getString(R.string.please_login_can_download));
                // Passes !isFree, so a paid item sends true in that argument.
                mParentActivity.openActivityUtil.openLogin(0, !isFree, 0);
            }
        }
    }

    private void showOrderHintDialog(String code) {
        // When the dialog is still open, it is reused as is.
        if (mOrderHintDialog == null) {
            mOrderHintDialog = new OrderHintDialog();

            // The listener keeps the code from the call that created the dialog; a second call
            // made while it is still open keeps that earlier code.
            mOrderHintDialog.setOnConfirmListener((dialog, confirm, which) -> {
                mParentActivity.openActivityUtil.openOrderPrice(code);
            });

            mOrderHintDialog.setOnDismissListener(dialog -> mOrderHintDialog = null);

        }

        // Title and show run on every call, for a new or a reused dialog.
        mOrderHintDialog.setTitle(App.getInstance().getString(R.string.please_member_can_download_audio));
        mOrderHintDialog.show(mParentActivity.getSupportFragmentManager());
    }


    /**
     * 分享
     *
     */
    private void showShare(int position) {
        ResVo resVo = getResVo(position);
        // A position with no ResVo opens no dialog.
        if (resVo == null) {
            return;
        }

        if (mShareDialog == null) {
            mShareDialog = new ShareDialog(mParentActivity);
        }

        // Shared under type "res" with the item's own code and name.
        mShareDialog.setShareData("res", resVo.getCode(), resVo.getName());
        mShareDialog.show(mParentActivity.getSupportFragmentManager());
    }

    private ResTypeBean getResTypeBean() {
        if (mListVo != null) {
            String code = mListVo.getCode();
            ResTypeBean resTypeBean = new ResTypeBean();
            resTypeBean.setValue(code);
            resTypeBean.setType("plist");
            resTypeBean.setResType(mListVo.getResType());
            return resTypeBean;
        }
        return null;
    }

    @Override
    public void onClickItem(ResVo resVo, String type, int position) {
        // Starts the audio player on the playlist built from mListVo at the tapped index.
        mParentActivity.openActivityUtil.openAudioActivity(getResTypeBean(), position);
    }
}

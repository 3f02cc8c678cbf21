/*
 * Specializes the default list for downloaded items, using a check-box row layout. Check changes
 * are also saved through LitePalUtil, and binding adds a download-state label under the base row.
 * Tapping a finished item plays it from the "download" source, while tapping an unfinished one
 * queues it with the video or audio download manager.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.cache.AudioDownloadManager;
import com.brivetor.prisazo.cache.VideoDownloadManager;
import com.brivetor.prisazo.utils.LitePalUtil;
import com.talvemex.child.story.R;

public class DownloadListAdapter extends DefaultListAdapter {

    public static final String TAG = "DownloadListAdapter";

    public DownloadListAdapter(BaseActivity baseActivity, int resType) {
        super(baseActivity, R.layout.item_check_res_list, resType);
    }

    /**
     * After the in-memory toggle, the row is saved asynchronously so its checked state is kept in
     * storage.
     */
    @Override
    public void clickCheckBox(ResVo resVo, ImageView checkedImage) {
        super.clickCheckBox(resVo, checkedImage);
        Log.i(TAG, "clickCheckBox: " + resVo.isChecked());
        LitePalUtil.getInstance().saveOrUpdateAsync(resVo);
    }


    @Override
    public void onClickItem(ResVo resVo, String type, int position) {
        // Finished downloads are played; any other state hands the row to a download manager.
        if (resVo.isDownloadSuccess()) {
            if (isVideoRes(resVo)) {
                ResTypeBean resTypeBean = new ResTypeBean();
                resTypeBean.setResType(1);
                resTypeBean.setType("download");
                resTypeBean.setValue("download");
                // Video opens with type and value both "download" and the row position; audio
                // opens by code with the same source.
                mParentActivity.openActivityUtil.openVideoActivity(resTypeBean, position);
            } else {
                mParentActivity.openActivityUtil.openAudioActivity(resVo.getCode(), "download", position
                );
            }
        } else {
            if (isVideoRes(resVo)) {
                VideoDownloadManager.getInstance().addDownLoadRes(mParentActivity, resVo);
            } else {
                AudioDownloadManager.getInstance().addDownLoadRes(mParentActivity, resVo);
            }
        }

    }

    /**
     * Mirrors the select-all state into the stored records for this adapter's resource type.
     */
    @Override
    public void selectAllChecked(boolean checked) {
        super.selectAllChecked(checked);
        LitePalUtil.getInstance().selectAllChecked(checked, mResType);
    }


    /**
     * Finished states win over error, then downloading, prepare and pending; a row matching none
     * of these gets null, which clears the label.
     */
    private String getDownloadProgress(ResVo resVo) {
        if (resVo == null) return null;
        Log.i(TAG, "getDownloadProgress: " + resVo.getName() + resVo.getTaskState());
        if (resVo.isDownloadSuccess() || resVo.isDownLoadRes()) {
            return App.getInstance().getString(R.string.download_success);
        } else if (resVo.isDownloadError()) {
            return App.getInstance().getString(R.string.download_failed);
        } else if (resVo.isDownloading()) {
            return App.getInstance().getString(R.string.downloading);
        } else if (resVo.isPrepare()) {
            return App.getInstance().getString(R.string.prepare_download);
        } else if (resVo.isDownloadPending()) {
            return App.getInstance().getString(R.string.download_pending);
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ResVo data = getResVo(position);
        if (data == null) return;
        TextView textView = holder.getView(R.id.text_view_download_progress);
        if (textView != null) {
            textView.setText(getDownloadProgress(data));
        }
    }
}

/*
 * Draws the single sticky header row above the list, showing the item count, the member status
 * texts, and buttons to play all, open ordering and toggle download mode. The activity supplies
 * the list and count through setData, which does not refresh the row by itself. Binding caches the
 * header views in fields so setListTitleBg and onInitAuth can restyle them later without a rebind.
 * The download toggle keeps no separate flag: the label text itself records the current mode, and
 * each tap hands the new mode to the activity.
 */
package com.prisazo.picbook.adapter;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.MenuDetailsActivity;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.ListVo;

import org.jetbrains.annotations.NotNull;

public class MenuDetailsListTitleAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {

    private View mClPlayALl;
    private ListVo mListVo;
    private int mTotalCount;
    private String mCode;
    private TextView mTextViewDownload;
    private final Resources mResources;
    private final MenuDetailsActivity mMenuDetailsActivity;
    private TextView mTextViewMemberDate;
    private TextView mTextViewGoPay;


    public MenuDetailsListTitleAdapter(MenuDetailsActivity menuDetailsActivity) {
        mMenuDetailsActivity = menuDetailsActivity;
        mResources = menuDetailsActivity.getResources();
    }


    /**
     * Does nothing until the row has been bound once, since the view is taken from the bound
     * holder.
     */
    public void setListTitleBg(boolean white) {
        if (mClPlayALl != null) {
            mClPlayALl.setBackgroundResource(white ? R.color.white : R.drawable.shape_14_lt2_0);
        }
    }

    public void onInitAuth() {
        updateText();
    }

    private void updateText() {
        StaticUtils.setMemberDataText(mTextViewMemberDate);

        StaticUtils.setMemberPayText(mTextViewGoPay);
    }

    @Override
    public void onClick(View v) {
        // The mode is read from the label: if it still shows the download text, download mode is
        // entered and the label becomes cancel; any other text leaves download mode. For example,
        // a first tap sends true and shows cancel, and a second tap sends false and restores
        // download.
        if (v.getId() == R.id.text_view_download) {
            String download = mTextViewDownload.getText().toString();
            String downloadTxt = mResources.getString(R.string.download);
            String downloadCancel = mResources.getString(R.string.cancel);
            boolean isDownload = downloadTxt.equals(download);
            mMenuDetailsActivity.updateItemDown(isDownload);
            mTextViewDownload.setText(isDownload ? downloadCancel : downloadTxt);

        } else if (v.getId() == R.id.text_view_all_play) {
            playAll();

        } else if (v.getId() == R.id.ll_order) {
            mMenuDetailsActivity.openActivityUtil.openOrderPrice(mCode);
        }
    }

    private void playAll() {
        if (mListVo != null) {
            // Starts playback of the whole list from index 0, using the code saved by setData.
            mMenuDetailsActivity.openActivityUtil.openAudioActivity(mCode, "plist", 0);
        }
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_details_list_tilte, parent, false);
        DRViewHolder holder = new DRViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        mClPlayALl = holder.getView(R.id.cl_play_all);

        holder.getView(R.id.ll_order).setOnClickListener(this::onClick);

        mTextViewDownload = holder.getView(R.id.text_view_download);
        mTextViewDownload.setOnClickListener(this::onClick);

        holder.getView(R.id.text_view_all_play).setOnClickListener(this::onClick);

        // The total passed to setData is inserted as a string into the count format.
        holder.setText(R.id.text_view_count, mResources.getString(R.string.all_count, mTotalCount + ""));

        mTextViewMemberDate = holder.getView(R.id.text_view_member_time);
        mTextViewGoPay = holder.getView(R.id.text_view_order);

        updateText();
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A sticky layout keeps this header pinned while the list scrolls beneath it.
        return new StickyLayoutHelper();
    }

    public void setData(ListVo listVo, int totalCount) {
        mListVo = listVo;
        // A null list keeps the previously stored code.
        if (mListVo != null) {
            mCode = mListVo.getCode();
        }
        mTotalCount = totalCount;

    }
}

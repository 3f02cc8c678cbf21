/*
 * Renders the sticky header above a playlist's track list. It shows the track count and membership
 * texts, and has buttons for play-all, order and the download-mode toggle. setData stores the
 * ListVo, its code and the count without notifying, so the caller must trigger the rebind that
 * shows them. The download toggle keeps its state in the button label and reports it to the
 * activity's updateItemDown, which switches the list rows. onInitAuth and setListTitleBg act on
 * views kept from the last bind.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.vo.ListVo;
import com.brivetor.prisazo.activity.MenuDetailsActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;

import org.jetbrains.annotations.NotNull;

/**
 *
 * 专辑列表标题
 */
public class MenuDetailsListTitleAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {
    /**
     * Changed only when setData gets a non-null ListVo, so a null call keeps the previous code.
     */
    public String mCode;

    public ListVo mListVo;

    /**
     * Kept so setListTitleBg can restyle it after binding; it stays null until the first bind, and
     * setListTitleBg then does nothing.
     */
    public View mClPlayALl;

    public TextView mTextViewDownload;

    /**
     * Shown through the all_count string on bind, so a new value appears only after a rebind.
     */
    public int mTotalCount;

    public final Resources mResources;
    public final MenuDetailsActivity mMenuDetailsActivity;

    public MenuDetailsListTitleAdapter(MenuDetailsActivity menuDetailsActivity) {
        mMenuDetailsActivity = menuDetailsActivity;

        mResources = mMenuDetailsActivity.getResources();
    }

    public void setData(ListVo listVo, int size) {
        mListVo = listVo;
        if (listVo != null) {
            mCode = listVo.getCode();
        }
        // No notify here.
        this.mTotalCount = size;
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_details_list_tilte, parent, false);
        return new DRViewHolder(view);
    }

    public TextView mTextViewMemberDate, mTextViewGoPay;

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        mClPlayALl = holder.getView(R.id.cl_play_all);
        holder.getView(R.id.ll_order).setOnClickListener(this::onClick);
        mTextViewDownload = holder.getView(R.id.text_view_download);
        mTextViewDownload.setOnClickListener(this::onClick);

        View view = holder.getView(R.id.text_view_all_play);
        view.setOnClickListener(this::onClick);

        // The count is passed as text, e.g. 12 becomes "12" inside the all_count format.
        holder.setText(R.id.text_view_count, mResources.getString(R.string.all_count, "" + mTotalCount));

        mTextViewMemberDate = holder.getView(R.id.text_view_member_time);
        mTextViewGoPay = holder.getView(R.id.text_view_order);

        // Membership texts are refreshed on every bind, and also by onInitAuth between binds.
        updateText();
    }

    public void setListTitleBg(boolean isList) {
        if (mClPlayALl != null) {
            // A list background is plain white; otherwise the shaped drawable is used.
            mClPlayALl.setBackgroundResource(isList ? com.lib.common.R.color.white : R.drawable.shape_14_lt2_0);
        }
    }

    /**
     * Refreshes the membership texts on the views kept from the last bind, without rebinding.
     */
    public void onInitAuth() {
        updateText();
    }

    private void updateText() {
        StaticUtils.setMemberDataText(mTextViewMemberDate);
        StaticUtils.setMemberPayText(mTextViewGoPay);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.text_view_download) {
            String text = mTextViewDownload.getText().toString();
            String downloadText = mResources.getString(R.string.download);
            String cancelText = mResources.getString(R.string.cancel);


            // The label is the state: "download" means download mode is being entered. Example:
            // label reads the download string, isDown is true, the rows switch, and the label
            // becomes the cancel string; the next tap reads the cancel string and switches back.
            boolean isDown = downloadText.equals(text);
            mMenuDetailsActivity.updateItemDown(isDown);

            mTextViewDownload.setText(isDown ? cancelText : downloadText);
        } else if (id == R.id.text_view_all_play) {
            playAll();
        } else if (id == R.id.ll_order) {
            // Uses mCode from the last setData with a non-null ListVo.
            mMenuDetailsActivity.openActivityUtil.openOrderPrice(mCode);
        }
    }

    private void playAll() {
        // Play-all opens the audio player for the "plist" code from index 0; with no ListVo,
        // nothing happens.
        if (mListVo != null) {
            mMenuDetailsActivity.openActivityUtil.openAudioActivity(mCode, "plist", 0);
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A sticky layout keeps this header pinned once the list scrolls past it.
        return new StickyLayoutHelper();
    }
}

/*
 * Shows a list of ResVo rows as one linear section of a vlayout DelegateAdapter, inflating a
 * configurable row layout and filling whichever of its known child views that layout contains.
 * Callers load rows with resetData or addData, and mMItemCount can cap how many rows are shown. A
 * manager mode, toggled by updateManager, reveals check marks so that taps flip each row's checked
 * flag. Outside that mode a tap opens a video, audio or menu screen through the parent activity's
 * openActivityUtil, unless an OnItemClickListener is set, which then takes every tap.
 */
package com.prisazo.picbook.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.constant.ConstantUtil;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.listener.OnItemClickListener;
import com.prisazo.picbook.vo.ResVo;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class DefaultListAdapter
        extends DelegateAdapter.Adapter<DRViewHolder> {
    private static final String TAG = "DefaultListAdapter";
    /**
     * Backing rows; getData returns this same list object, so outside changes appear after the
     * next notify.
     */
    public List<ResVo> mList = new ArrayList<>();
    public int mResType;
    /**
     * Set by selectAll; while it is true, rows appended by addData arrive already checked.
     */
    private boolean mAllSelected;
    /**
     * Toggled by change(); while hidden, mTmpList holds a copy of the rows that mList was emptied
     * of.
     */
    private boolean isHide;
    private List<ResVo> mTmpList;
    private boolean isManager;
    /**
     * Row layout inflated for every view holder; the second and third constructors replace this
     * default.
     */
    private int mLayout = R.layout.item_res_list_72_72;
    /**
     * Display cap used by getItemCount; zero, or a value not below the list size, shows all rows,
     * and resetData and clear set it back to zero.
     */
    private int mMItemCount;
    private OnItemClickListener mOnItemClickListener;
    public boolean isShowVipMark;
    /**
     * isShowMark decides whether the vip/free badge view is visible at all; isShowVipMark decides
     * whether non-free rows get the vip icon or an empty image.
     */
    public boolean isShowMark;
    public BaseActivity mParentActivity;
    /**
     * Type passed to onClickItem on taps; the value "res" sends non-video taps to the audio
     * screen.
     */
    public String mTypeRes;
    private String mDefaultDes;

    public DefaultListAdapter(BaseActivity parentActivity) {
        mParentActivity = parentActivity;
        init();
    }

    public DefaultListAdapter(BaseActivity parentActivity, int layout) {
        mParentActivity = parentActivity;
        mLayout = layout;
        init();
    }

    public DefaultListAdapter(BaseActivity parentActivity, int layout, int resType) {
        mParentActivity = parentActivity;
        mLayout = layout;
        mResType = resType;
        init();
    }

    private boolean isRes(String typeRes) {
        return "res".equals(typeRes);
    }

    /**
     * 更新选择
     *
     * @param isCheck   是否选中
     * @param imageView imageView
     */
    private void updateCheck(boolean isCheck, ImageView imageView) {
        // Rows whose layout has no check view pass null here, and then only the data flag changes.
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(isCheck ? R.drawable.ic_vector_check_10_11 : R.drawable.ic_vector_checked_10_false);
    }

    private void init() {

    }

    /**
     * Appends the rows and redraws; a null list still triggers a full refresh. While select-all is
     * on, new rows are checked first so that the whole list stays selected.
     */
    public void addData(List<ResVo> list) {
        if (mList != null && list != null) {
            if (mAllSelected) {
                for (ResVo resVo : list) {
                    resVo.setChecked(mAllSelected);
                }
            }
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * The first call always hides, so mTmpList is set before any restore. Restoring appends the
     * copy after mList, so rows added while hidden end up ahead of the restored ones.
     */
    public void change() {
        isHide = !isHide;

        if (isHide) {
            mTmpList = new ArrayList<>(mList);
            mList.clear();
        } else {
            mList.addAll(mTmpList);
        }

        notifyDataSetChanged();
    }

    public void clear() {
        if (mList != null) {
            mList.clear();
            mMItemCount = 0;
            notifyDataSetChanged();
        }
    }

    /**
     * Flips the flag in data, then repaints only the given check view instead of notifying the
     * adapter.
     */
    public void clickCheckBox(ResVo resVo, ImageView imageView) {
        boolean checked = resVo.isChecked();
        resVo.setChecked(!checked);

        updateCheck(resVo.isChecked(), imageView);
    }

    public void clickMenuPosition(ResTypeBean resTypeBean, int position) {
        mParentActivity.openActivityUtil.openAudioActivity(resTypeBean, position);
    }

    /**
     * Walks every row in mList, not only the capped count, and stamps each with its index before
     * keeping the checked ones. For example, checked rows at indexes 0 and 3 come back with
     * positions 0 and 3.
     */
    public List<ResVo> getCheckMenuList() {
        List<ResVo> list = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            ResVo resVo = mList.get(i);
            resVo.setPosition(i);
            if (resVo.isChecked()) {
                list.add(resVo);
            }
        }
        return list;
    }

    /**
     * Same walk and position stamping as getCheckMenuList, typed as an ArrayList.
     */
    public ArrayList<ResVo> getCheckResList() {
        ArrayList<ResVo> list = new ArrayList<>();

        for (int i = 0; i < mList.size(); i++) {
            ResVo resVo = mList.get(i);
            resVo.setPosition(i);
            if (resVo.isChecked()) {
                list.add(resVo);
            }
        }
        return list;
    }

    public List<ResVo> getData() {
        return mList;
    }

    @Override
    public int getItemCount() {
        // Example: 10 rows with mMItemCount 4 shows 4 rows; with mMItemCount 0 or 12 it shows all
        // 10.
        if (mList == null) {
            return 0;
        }
        int count = mList.size();
        if (mMItemCount > 0 && mMItemCount < count) {
            count = mMItemCount;
        }
        return count;
    }

    public ResVo getResVo(int position) {
        // Returns null for an empty list or a position at or past the end, and onBindViewHolder
        // then skips the row.
        if (mList == null || mList.size() == 0 || mList.size() <= position) {
            return null;
        }
        return mList.get(position);
    }

    public String getTypeRes() {
        return mTypeRes;
    }

    /**
     * A row counts as video if either its own type or the adapter-wide mResType is video, so a
     * video mResType sends every row to the video screen.
     */
    public boolean isVideoRes(ResVo resVo) {
        return ConstantUtil.isVideo(resVo.getResType()) || ConstantUtil.isVideo(mResType);
    }

    /**
     * Video rows open the video screen with a ResTypeBean built from the row code, the given type
     * and res type 1, starting at index 0. Other rows open the audio screen at this position when
     * resType is "res", and the menu details screen for the row code otherwise.
     */
    public void onClickItem(ResVo resVo, String resType, int position) {
        if (resVo == null) {
            return;
        }

        resVo.getResType();
        if (isVideoRes(resVo)) {
            ResTypeBean resTypeBean = new ResTypeBean();
            resTypeBean.setValue(resVo.getCode());
            resTypeBean.setType(resType);
            resTypeBean.setResType(1);
            mParentActivity.openActivityUtil.openVideoActivity(resTypeBean, 0);
        } else {
            if (isRes(resType)) {
                mParentActivity.openActivityUtil.openAudioActivity(resVo.getCode(), resType, position);
            } else {
                mParentActivity.openActivityUtil.openMenuDetails(resVo.getCode());
            }
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Places this adapter's rows as one linear section inside the DelegateAdapter.
        return new LinearLayoutHelper();
    }

    /**
     * Rows are removed by equals matching; a null or empty argument does nothing and skips the
     * refresh.
     */
    public void removed(List<ResVo> list) {
        if (list != null && list.size() > 0) {
            if (mList != null) {
                mList.removeAll(list);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Replaces all rows and clears the display cap. An empty or null typeRes keeps the previous
     * mTypeRes, and a null list leaves the adapter empty.
     */
    public void resetData(String typeRes, List<ResVo> list) {
        Log.i(TAG, "resetData: typeRes=" + typeRes);
        if (!TextUtils.isEmpty(typeRes)) {
            mTypeRes = typeRes;
        }
        if (mList != null) {
            mList.clear();
            mMItemCount = 0;
        }

        if (list != null) {
            mList.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Records the flag for later addData calls, sets every current row's checked state and
     * redraws; the returned value is false in every case.
     */
    public boolean selectAll(boolean selectAll) {
        mAllSelected = selectAll;

        selectAllChecked(selectAll);
        notifyDataSetChanged();
        boolean isSelectAll = false;
        return isSelectAll;
    }

    /**
     * Changes only the data; the caller must notify the adapter to redraw.
     */
    public void selectAllChecked(boolean selectAll) {
        for (ResVo resVo : mList) {
            resVo.setChecked(selectAll);
        }
    }

    public int getVipIcon() {
        return R.mipmap.img_vip_4;
    }

    public int getFreeIcon() {
        return R.mipmap.img_free_4;
    }

    public void setDefaultDes(String defaultDes) {
        mDefaultDes = defaultDes;
    }

    public void setMItemCount(int mItemCount) {
        mMItemCount = mItemCount;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    /**
     * Toggling manager mode in either direction also unchecks every row and turns select-all off,
     * then returns the new mode.
     */
    public boolean updateManager() {
        isManager = !isManager;
        selectAll(false);
        return isManager;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // Each view lookup below may return null because this code serves different row layouts;
        // only views that are present get filled.
        ResVo resVo = getResVo(position);

        if (resVo == null) {
            return;
        }

        // vip
        ImageView imageViewVipFree = holder.getView(R.id.image_view_vip_free);
        // Free rows get the free icon; non-free rows get the vip icon only when isShowVipMark is
        // set. The whole badge is hidden unless isShowMark is set.
        if (imageViewVipFree != null) {
            boolean isFree = resVo.isFree();
            imageViewVipFree.setVisibility(isShowMark ? View.VISIBLE : View.GONE);
            if (isFree) {
                imageViewVipFree.setImageResource(getFreeIcon());
            } else {
                if (isShowVipMark) {
                    imageViewVipFree.setImageResource(getVipIcon());
                } else {
                    imageViewVipFree.setImageDrawable(null);
                }
            }
        }

        // 描述
        TextView textViewDes = holder.getView(R.id.text_view_des);
        String des = resVo.getDes();
        // Rows without a description fall back to mDefaultDes; when both are empty the text view
        // is hidden.
        if (TextUtils.isEmpty(des)) {
            des = mDefaultDes;
        }
        if (textViewDes != null) {
            textViewDes.setVisibility(TextUtils.isEmpty(des) ? View.GONE : View.VISIBLE);
            if (!TextUtils.isEmpty(des)) {
                textViewDes.setText(des);
            }

        }

        // 时间
        int allTime = resVo.getAllTime();
        ImageView imageViewTime = holder.getView(R.id.image_view_time);
        TextView textViewTime = holder.getView(R.id.text_view_time);
        if (imageViewTime != null) {
            imageViewTime.setVisibility(allTime == 0 ? View.GONE : View.VISIBLE);
        }
        if (textViewTime != null) {
            String time = null;
            // Formats seconds as mm:ss; for example 125 becomes 02:05. Minutes are not capped, so
            // 6000 gives 100:00.
            if (allTime > 0) {
                int minuteTmp = allTime / 60;
                int secondTmp = allTime % 60;
                time = minuteTmp < 10 ? "0" + minuteTmp : "" + minuteTmp;
                time += ":";
                time += secondTmp < 10 ? "0" + secondTmp : "" + secondTmp;
            }
            textViewTime.setVisibility(allTime == 0 ? View.GONE : View.VISIBLE);
            textViewTime.setText(time);
        }

        // 数量
        long totalNum = resVo.getTotalNum();
        ImageView imageViewNum = holder.getView(R.id.image_view_number);
        if (imageViewNum != null) {
            // INVISIBLE rather than GONE keeps the space of the count views when the count is
            // zero.
            imageViewNum.setVisibility(totalNum == 0 ? View.INVISIBLE : View.VISIBLE);
        }
        TextView textViewNum = holder.getView(R.id.text_view_count);
        if (textViewNum != null) {
            textViewNum.setVisibility(totalNum == 0 ? View.INVISIBLE : View.VISIBLE);
            // The count is passed as a string argument to the all_count_2 format resource.
            textViewNum.setText(textViewNum.getResources().getString(R.string.all_count_2, "" + totalNum));
        }

        // check
        ImageView imageViewCheck = holder.getView(R.id.image_view_check);
        if (imageViewCheck != null) {
            // 更新选中的状态
            updateCheck(resVo.isChecked(), imageViewCheck);

            // Check marks are shown only in manager mode.
            imageViewCheck.setVisibility(isManager ? View.VISIBLE : View.GONE);
        }

        // A listener is set on every bind and captures this row's resVo and bound position. In
        // normal mode the row is read again from mList, after checking that the position is still
        // below getItemCount.
        holder.getConvertView()
                .setOnClickListener(view -> {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(view, resVo, position);
                        return;
                    }
                    if (isManager) {
                        // 管理状态下的点击
                        clickCheckBox(resVo, imageViewCheck);
                    } else {
                        if (getItemCount() > position) {
                            onClickItem(mList.get(position), mTypeRes, position);
                        }
                    }
                });

        TextView textViewName = holder.getView(R.id.text_view_name);
        String name = resVo.getName();
        if (!TextUtils.isEmpty(name)) {
            if (textViewName != null) {
                // The name is set only when it differs from what the recycled view already shows.
                if (!name.equals(textViewName.getText()
                        .toString())) {
                    textViewName.setText(name);
                }
            }
        } else if (textViewName != null) {
            textViewName.setText(null);
        }

        ImageView imageView = holder.getView(R.id.image_view);
        if (imageView != null) {
            // Requests the row image with argument 11; an empty result shows the default
            // placeholder, and anything else is loaded through GlideUtils.
            String url = resVo.getImage(11);
            if (TextUtils.isEmpty(url)) {
                imageView.setImageResource(R.mipmap.img_default_11);
            } else {
                GlideUtils.loadPicture(url, imageView);
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        // Every holder inflates mLayout, so this adapter has a single view type.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(mLayout, parent, false);
        return new DRViewHolder(view);
    }
}

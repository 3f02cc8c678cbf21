/*
 * Binds a list of ResVo records into rows of a vlayout linear section, filling optional views
 * (vip/free mark, description, duration, count, check box, name, cover) only when the inflated
 * layout contains them. Rows live in mList and are replaced or extended through resetData,
 * addData, removed and clear, each followed by notifyDataSetChanged. A manager mode, toggled by
 * updateManager, shows check boxes and turns row clicks into check toggles; checked rows are then
 * collected by getCheckMenuList or getCheckResList. Outside manager mode a row click goes to an
 * external listener if one is set, otherwise onClickItem opens a video, audio or detail screen
 * through the parent activity.
 */
package com.brivetor.prisazo.adapter.vlayout;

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
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.brivetor.prisazo.listener.OnItemClickListener;
import com.talvemex.child.story.R;

import com.brivetor.prisazo.util.GlideUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"rawtypes", "unchecked"})
public class DefaultListAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    public static final String TAG = "DefaultListAdapter";
    public List<ResVo> mList = new ArrayList<>();
    // Source type passed with clicks to onClickItem; resetData replaces it only with a non-empty
    // value.
    public String mTypeRes;
    // Row layout inflated by onCreateViewHolder; the two- and three-argument constructors override
    // this default.
    public int mLayout = R.layout.item_res_list_72_72;
    public BaseActivity mParentActivity;
    // Resource type of the whole list; isVideoRes treats every row as video when this value is a
    // video type.
    public int mResType;
    public boolean isShowMark;
    public boolean isShowVipMark;
    public boolean isManager;
    public OnItemClickListener mOnItemClickListener;
    // Remembered by selectAll so that rows added later through addData arrive already checked.
    public boolean mAllSelected;
    // Holds the rows hidden by change() so the next call can put them back.
    public List<ResVo> mTmpList;
    public boolean isHide;
    public String mDefaultDes;
    // Optional cap on rows shown; getItemCount uses it only when it is positive and smaller than
    // the list size, and resetData and clear reset it to 0.
    public int mMItemCount;

    public DefaultListAdapter(BaseActivity baseActivity, int layout) {
        mParentActivity = baseActivity;
        mLayout = layout;
        init();
    }

    public DefaultListAdapter(BaseActivity baseActivity, int layout, int resType) {
        mParentActivity = baseActivity;
        mLayout = layout;
        mResType = resType;
        init();
    }

    public DefaultListAdapter(BaseActivity baseActivity) {
        this.mParentActivity = baseActivity;
        init();
    }

    // Removes every row equal to one in the given list; null or empty input leaves the list and
    // views untouched.
    public void removed(List<ResVo> resVoList) {
        if (resVoList != null && resVoList.size() > 0) {
            if (mList != null) {
                mList.removeAll(resVoList);
                notifyDataSetChanged();
            }
        }
    }

    public int getFreeIcon() {
        return R.mipmap.img_free_4;
    }

    public int getVipIcon() {
        return R.mipmap.img_vip_4;
    }

    private void init() {

    }

    // Replaces all rows with resVoList, or just empties the list if it is null, and clears the row
    // cap; an empty typeRes keeps the previous source type.
    public void resetData(String typeRes, List<ResVo> resVoList) {
        Log.i(TAG, "resetData: typeRes=" + typeRes);
        if (!TextUtils.isEmpty(typeRes)) {
            this.mTypeRes = typeRes;
        }
        if (mList != null) {
            mList.clear();
            mMItemCount = 0;
        }
        if (resVoList != null) {
            mList.addAll(resVoList);
        }
        notifyDataSetChanged();
    }

    // Appends rows; while select-all is on, each new row is marked checked first so the whole list
    // stays selected.
    public void addData(List<ResVo> voList) {
        if (null != mList && voList != null) {
            if (mAllSelected) {
                for (ResVo resVo : voList) {
                    resVo.setChecked(mAllSelected);
                }
            }
            mList.addAll(voList);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        ResVo resVo = getResVo(position);
        if (resVo == null) return;
        ImageView vipImageView = (ImageView) holder.getView(R.id.image_view_vip_free);
        if (vipImageView != null) {
            boolean free = resVo.isFree();
            // Visibility follows isShowMark alone; the free icon wins over the VIP icon, and a
            // non-free row without isShowVipMark shows no image.
            vipImageView.setVisibility(isShowMark ? View.VISIBLE : View.GONE);
            if (free) {
                vipImageView.setImageResource(getFreeIcon());
            } else if (isShowVipMark) {
                vipImageView.setImageResource(getVipIcon());
            } else {
                vipImageView.setImageDrawable(null);
            }
        }

        TextView textViewDes = holder.getView(R.id.text_view_des);
        String des = resVo.getDes();
        // A row without its own description falls back to mDefaultDes; the view is hidden when
        // both are empty.
        if (TextUtils.isEmpty(des)) {
            des = mDefaultDes;
        }
        if (textViewDes != null) {
            int visible = TextUtils.isEmpty(des) ? View.GONE : View.VISIBLE;
            textViewDes.setVisibility(visible);
            if (!TextUtils.isEmpty(des)) {
                textViewDes.setText(des);
            }
        }


        int allTime = resVo.getAllTime();
        ImageView timeImageView = holder.getView(R.id.image_view_time);
        TextView textViewTime = holder.getView(R.id.text_view_time);

        if (timeImageView != null) {
            int visible = allTime == 0 ? View.GONE : View.VISIBLE;
            timeImageView.setVisibility(visible);
        }
        if (textViewTime != null) {
            String time = null;
            // Seconds become zero-padded mm:ss, e.g. 125 gives 2 min 5 s, "02:05"; minutes are not
            // folded into hours, so 3725 gives "62:05". Unless allTime is positive the text stays
            // null.
            if (allTime > 0) {
                int minute = allTime / 60;
                int seconds = allTime % 60;
                time = "";
                if (minute < 10) {
                    time += "0" + minute;
                } else {
                    time += minute;
                }
                time += ":";
                if (seconds < 10) {
                    time += "0" + seconds;
                } else {
                    time += seconds;
                }

            }
            int visible = (allTime == 0) ? View.GONE : View.VISIBLE;

            textViewTime.setVisibility(visible);
            textViewTime.setText(time);
        }

        long totalNum = resVo.getTotalNum();

        ImageView imageViewNum = holder.getView(R.id.image_view_number);
        if (imageViewNum != null) {
            // INVISIBLE rather than GONE keeps the count area's space when the total is 0.
            int visible = totalNum == 0 ? View.INVISIBLE : View.VISIBLE;
            imageViewNum.setVisibility(visible);
        }

        TextView textView = holder.getView(R.id.text_view_count);
        if (textView != null) {
            int visible = totalNum == 0 ? View.INVISIBLE : View.VISIBLE;
            textView.setVisibility(visible);
            textView.setText(textView.getResources().getString(R.string.all_count_2, "" + totalNum));
        }

        ImageView checkedImage = holder.getView(R.id.image_view_check);
        if (checkedImage != null) {
            // The check image always reflects the row's state, but it is shown only in manager
            // mode.
            updateCheck(resVo.isChecked(), checkedImage);
            int visible = isManager ? View.VISIBLE : View.GONE;
            checkedImage.setVisibility(visible);
        }

        // position is captured at bind time. An external listener takes precedence; otherwise
        // manager mode toggles the check and normal mode opens the row, guarded by getItemCount so
        // a list that has since shrunk is not indexed past its end.
        holder.getConvertView().setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, resVo, position);
            } else {
                if (isManager) {
                    clickCheckBox(resVo, checkedImage);
                } else {
                    if (getItemCount() > position)
                        onClickItem(mList.get(position), mTypeRes, position);
                }
            }
        });

        TextView textViewName = holder.getView(R.id.text_view_name);
        String name = resVo.getName();
        if (!TextUtils.isEmpty(name)) {
            if (textViewName != null) {
                // The name text is set only when the shown name changes.
                if (!name.equals(textViewName.getText().toString())) {
                    textViewName.setText(name);
                }
            }
        } else if (textViewName != null) {
            textViewName.setText(null);
        }
        // A missing cover URL shows a local placeholder; otherwise GlideUtils loads the picture.
        ImageView imageView = (ImageView) holder.getView(R.id.image_view);
        if (imageView != null) {
            String url = resVo.getImage(11);
            if (TextUtils.isEmpty(url)) {
                imageView.setImageResource(R.mipmap.img_default_11);
            } else {
                GlideUtils.loadPicture(url, imageView);
            }
        }
    }

    // Alternately hides and restores all rows: the first call moves a copy into mTmpList and
    // empties mList, the next appends that copy back after whatever mList holds by then.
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

    // Flips the row's checked flag and redraws only the given image, without notifying the
    // adapter.
    public void clickCheckBox(ResVo resVo, ImageView checkedImage) {
        boolean checked = !resVo.isChecked();
        resVo.setChecked(checked);
        updateCheck(resVo.isChecked(), checkedImage);
    }

    private void updateCheck(boolean check, ImageView imageView) {
        if (imageView != null) {
            int resId = check ? R.drawable.ic_vector_check_10_11 : R.drawable.ic_vector_checked_10_false;
            imageView.setImageResource(resId);
        }
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    public void clickMenuPosition(ResTypeBean resTypeBean, int position) {
        mParentActivity.openActivityUtil.openAudioActivity(resTypeBean, position);
    }

    public void clear() {
        if (mList != null) {
            mList.clear();
            mMItemCount = 0;
            notifyDataSetChanged();
        }
    }

    // True when either the row's own resource type or the adapter-wide mResType is a video type.
    public boolean isVideoRes(ResVo resVo) {
        return ConstantUtil.isVideo(resVo.getResType()) || ConstantUtil.isVideo(mResType);
    }

    private boolean isRes(String type) {
        return "res".equals(type);
    }

    // Video rows open the video screen at index 0 with the row code, the source type and resType
    // 1; otherwise a "res" source opens the audio screen at this position, and any other source
    // opens the detail screen for the code.
    public void onClickItem(ResVo resVo, String type, int position) {
        if (resVo == null) return;
        if (isVideoRes(resVo)) {
            ResTypeBean resTypeBean = new ResTypeBean();
            resTypeBean.setValue(resVo.getCode());
            resTypeBean.setType(type);
            resTypeBean.setResType(1);
            mParentActivity.openActivityUtil.openVideoActivity(resTypeBean, 0);
        } else if (isRes(type)) {
            mParentActivity.openActivityUtil.openAudioActivity(resVo.getCode(), type, position);
        } else {
            mParentActivity.openActivityUtil.openMenuDetails(resVo.getCode());
        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }


    // Also writes each row's index into its position before collecting the checked rows, so
    // callers can map a selection back to list slots.
    public List<ResVo> getCheckMenuList() {
        ArrayList<ResVo> checkedList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            ResVo resVo = mList.get(i);
            resVo.setPosition(i);
            if (resVo.isChecked()) {
                checkedList.add(resVo);
            }
        }
        return checkedList;
    }

    // Same walk as getCheckMenuList, returned as an ArrayList.
    public ArrayList<ResVo> getCheckResList() {
        ArrayList<ResVo> checkedList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            ResVo resVo = mList.get(i);
            resVo.setPosition(i);
            if (resVo.isChecked()) {
                checkedList.add(resVo);
            }
        }
        return checkedList;
    }

    // Returns the live list, so changes made by the caller need their own notifyDataSetChanged.
    public List<ResVo> getData() {
        return mList;
    }

    // Returns null for any position at or past the end of the list, including every position of an
    // empty list.
    public ResVo getResVo(int position) {
        if (mList == null || mList.size() == 0 || mList.size() <= position) {
            return null;
        }
        return mList.get(position);
    }

    // Sets every row's check, remembers the state for addData, and refreshes; the result is always
    // false.
    public boolean selectAll(boolean checked) {
        mAllSelected = checked;
        selectAllChecked(checked);
        notifyDataSetChanged();
        return false;
    }

    public void selectAllChecked(boolean checked) {
        for (ResVo res : mList) {
            res.setChecked(checked);
        }
    }

    // Toggles manager mode and unchecks every row, so each switch into or out of manager mode
    // starts with nothing selected; returns the new mode.
    public boolean updateManager() {
        isManager = !isManager;
        selectAll(false);
        return isManager;
    }

    public String getTypeRes() {
        return mTypeRes;
    }

    @Override
    public int getItemCount() {
        if (mList == null) return 0;
        if (mMItemCount > 0) {
            if (mMItemCount < mList.size()) {
                return mMItemCount;
            }
        }
        return mList.size();
    }

    public void setDefaultDes(String defaultDes) {
        this.mDefaultDes = defaultDes;
    }

    public void setMItemCount(int itemCount) {
        mMItemCount = itemCount;
    }
}

/*
 * Sub-adapter for a vlayout DelegateAdapter that lays out one home_list row per ResVo in a single
 * linear column. resetData replaces the whole list and refreshes, and the row count follows the
 * list size.
 */
package com.prisazo.picbook.adapter.delegate;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.vo.ResVo;

import java.util.ArrayList;
import java.util.List;

public class MainVideoDataAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    /**
     * Created empty in the constructor; resetData mutates this same list rather than replacing it.
     */
    public List<ResVo> mList;

    private BaseActivity mParentActivity;

    public MainVideoDataAdapter(BaseActivity activity) {

        mList = new ArrayList<>();
        mParentActivity = activity;
    }

    /**
     * layout helper used for this sub adapter
     */
    @NonNull
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }


    /**
     * Clears then copies, so a null argument leaves the list empty, e.g. 5 rows followed by
     * resetData(null) gives 0 rows.
     */
    public void resetData(List<ResVo> list) {
        MbLog.i("主页列表数据");
        if (mList != null) {
            mList.clear();
        }
        if (list != null) {
            mList.addAll(list);
        }
        // Full refresh because both the size and the order of the content may have changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself; the parent is
        // still passed so the layout params from the XML apply.
        View view =
                LayoutInflater.from(parent.getContext()).inflate(R.layout.home_list, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull DRViewHolder holder, int position) {
    }


    @Override
    public int getItemCount() {
        // Guard for a null list, which the constructor never leaves but a caller could assign
        // through the public field.
        if (mList == null) {
            return 0;
        }
        return mList.size();
    }


}

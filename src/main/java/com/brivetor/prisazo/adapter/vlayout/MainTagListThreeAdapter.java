/*
 * Shows the STYLE_YZQM tag section as one vlayout cell that holds a horizontal RecyclerView
 * instead of a grid. getItemCount gives that one cell when data exists, and binding it fills the
 * inner list through a GeneralAdapter whose convert calls the base class's onBindData. Every inner
 * item therefore gets the shared name, label, image and click binding, with the inner position
 * indexing mDataList. Images load with getImage argument 16 and null request options.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.GeneralAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.transform.ItemDecorationDR;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MainTagListThreeAdapter extends MainTagListCommonAdapter {
    public SingleLayoutHelper mSingleLayoutHelper;
    public GeneralAdapter<ResVo> mGeneralAdapter;

    public MainTagListThreeAdapter(BaseActivity baseActivity) {
        super(baseActivity, STYLE_YZQM);
    }

    @Override
    public int getItemCount() {
        if(noHasData()){
            return 0;
        }
        return 1;
    }
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Once created, the same SingleLayoutHelper instance is returned on every call.
        if(mSingleLayoutHelper == null){
            mSingleLayoutHelper = new SingleLayoutHelper();
        }
        return mSingleLayoutHelper;
    }

    @Override
    public void onBindData(DRViewHolder holder, int position) {
        // Binding the outer cell only prepares the inner list; the work for each item happens in
        // the inner adapter.
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        initRecyclerView(recyclerView);
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        // The inner adapter is created once, attached to each new inner list, and given the
        // current mDataList on every bind.
        if(recyclerView == null){
            return;
        }
        Context context = recyclerView.getContext();
        if(mGeneralAdapter == null){
            mGeneralAdapter = new GeneralAdapter<ResVo>(context, R.layout.item_main_tag_list_yzqm) {
                @Override
                public void convert(DRViewHolder viewHolder, ResVo data, int position, List<Object> payloads) {
                    // The qualified super call reaches MainTagListCommonAdapter.onBindData and
                    // skips this class's override, which would otherwise try to set up a nested
                    // list inside each item.
                    MainTagListThreeAdapter.super.onBindData(viewHolder,position);
                }
            };
        }
        // The layout manager, decoration and adapter are set only when this view does not yet hold
        // the inner adapter, so rebinding the same view does not stack decorations.
        if(recyclerView.getAdapter() != mGeneralAdapter){
            recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
            int spacing = ConvertUtils.dp2px(4);
            int spacingLR = ConvertUtils.dp2px(15);
            ItemDecorationDR decoration = new ItemDecorationDR(spacing, spacing, 0, 0) {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // After the base decoration built from 4dp spacings sets the offsets, the
                    // first item's left offset or the last item's right offset is replaced by
                    // 15dp.
                    if (isFirst(parent, view)) {
                        outRect.left = spacingLR;
                    } else if (isLast(parent, view)) {
                        outRect.right = spacingLR;
                    }
                }
            };
            recyclerView.addItemDecoration(decoration);
            recyclerView.setAdapter(mGeneralAdapter);
        }
        // The inner adapter is given the current list on every bind, so new data from setData
        // shows once the outer cell is bound again.
        mGeneralAdapter.resetData(mDataList);
    }

    @Override
    public float getMarginLR() {
        return 0;
    }

    @Override
    public int getImgWH() {
        return 16;
    }

    @Override
    public RequestOptions getRequestOption() {
        return null;
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new DRViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_tag_three, parent, false));
    }
}

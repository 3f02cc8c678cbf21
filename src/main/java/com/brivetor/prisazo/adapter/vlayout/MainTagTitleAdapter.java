/*
 * Renders one section-title row in a vlayout list. setData stores the section's ResTypeBean, its
 * item list and a total count, then asks for a rebind. getItemCount and onBindViewHolder both go
 * through isNotData, so the row disappears when the list is null or empty or the bean is null.
 * Binding trims the name at its first "(" and wires the "more" text to onClick. onClick writes the
 * shown title back into the bean, then opens a tag-list or video screen depending on the bean's
 * type.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.constant.ConstantUtil;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * <p>首页标签标题</p>
 *
 */
public class MainTagTitleAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {
    public static final String TAG = "MainTagTitleAdapter";
    public BaseActivity mMainActivity;

    /**
     * Shared by bind and onClick; onClick overwrites its name, so the caller's bean object is
     * changed.
     */
    public ResTypeBean mResTypeBean;
    public int mPosition;
    public TextView mTextViewTitle;
    public View mTextViewMore;
    public List<ResVo> mDataList;

    public int mLayout;

    /**
     * Read only by isAllData.
     */
    public int mTotalCount;

    public MainTagTitleAdapter(BaseActivity mainActivity, int layout) {
        mMainActivity = mainActivity;
        mLayout = layout;
    }

    public void setData(int position, ResTypeBean resTypeBean, List<ResVo> dataList,int totalCount) {
        mPosition = position;
        mResTypeBean = resTypeBean;
        mDataList = dataList;
        mTotalCount = totalCount;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(mLayout, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // The views are kept in fields so onClick can read the displayed title; if several holders
        // bind, the last one bound is the one used.
        mTextViewTitle = holder.getView(R.id.text_view_title);
        mTextViewMore = holder.getView(R.id.text_view_more);
        View imageViewMore = holder.getView(R.id.image_view_more);

        // Both "more" views are made visible on every bind, whatever the counts.
        imageViewMore.setVisibility(View.VISIBLE);
        mTextViewMore.setVisibility(View.VISIBLE);

        View view = holder.getConvertView();
        // Same test as getItemCount, so a bind that runs after the data is cleared hides the root
        // view instead of showing stale text.
        if (isNotData()) {
            view.setVisibility(View.GONE);
        } else {
            view.setVisibility(View.VISIBLE);
            String name = mResTypeBean.getName();
            if (!TextUtils.isEmpty(name)) {
                int index = name.indexOf("(");
                // Only cuts when "(" is past the start: "Stories(24)" becomes "Stories", but
                // "(24)Stories" stays whole because its index is 0.
                if (index > 0) {
                    name = name.substring(0, index);
                }
            }
            mTextViewTitle.setText(name);

            mTextViewMore.setOnClickListener(this::onClick);
        }
    }

    private boolean isNotData() {
        // Missing items or a missing bean both count as no data.
        return mDataList == null || mDataList.size() == 0 || mResTypeBean == null;
    }

    private boolean isAllData() {
        // True only when every expected item is loaded, e.g. 8 items with mTotalCount 8; a null
        // list gives false.
        return mDataList != null && mDataList.size() == mTotalCount;
    }

    @Override
    public void onClick(View v) {
        // Drops a tap that StaticUtils treats as a repeated click.
        if (StaticUtils.doubleClick()) {
            return;
        }
        String typeNameStr = mTextViewTitle.getText().toString();
        if (mResTypeBean != null) {
            String type = mResTypeBean.getType();
            // The trimmed title replaces the bean's name before it is handed on, so the next
            // screen receives "Stories" rather than "Stories(24)".
            mResTypeBean.setName(typeNameStr);
            if (ConstantUtil.isTag(type)) {
                mMainActivity.openActivityUtil.openTagResListActivity(mResTypeBean);
            } else {
                mMainActivity.openActivityUtil.openVideoActivity(mResTypeBean, 0);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Zero rows hides the whole section; otherwise exactly one title row.
        if (isNotData()) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }
}

/*
 * Supplies a one-cell footer section for a vlayout list that shows a load-more button with an
 * optional remaining count, a no-more message, or a blank button. The owner calls resetData after
 * each page load, which sets the flags and residue that getItemCount and onBindViewHolder read and
 * then refreshes the section. Taps on the button are passed on to the listener given to the
 * constructor.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.content.Context;
import android.content.res.Resources;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import org.jetbrains.annotations.NotNull;

public class LoadMoreAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    public static final String TAG = "LoadMoreAdapter";

    public boolean isLoadMore;//加载更多 false:显示没有更多
    public boolean isEmpty;//是否显示
    public boolean isAllEmpty;//是否全部为空
    /**
     * Set by resetData to dataCount minus pageIndex; only a positive value adds the count text, so
     * zero or a negative result shows the plain label.
     */
    public int residue;//剩余数量
    public View.OnClickListener mOnClickListener;
    public boolean isShowNotMore = true;

    public LoadMoreAdapter(View.OnClickListener clickListener) {
        this.mOnClickListener = clickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // A zero pageIndex in resetData hides the footer even when isEmpty is true; otherwise a
        // true isEmpty is what makes the single cell appear.
        if (isAllEmpty) {
            return 0;
        }
        if (isEmpty) {
            return 1;
        }
        return 0;
    }

    public void resetData(boolean isLoadMore, boolean isEmpty, int pageIndex, int dataCount) {
        Log.i(TAG, "resetData:isEmpty= " + isEmpty + " ,isLoadMore= " + isLoadMore + " ,totalCount= " + dataCount);
        isAllEmpty = pageIndex == 0;
        // For example, resetData(true, true, 20, 50) gives residue 30 and one visible cell whose
        // text is load_more followed by load_more_count filled with "30".
        residue = dataCount - pageIndex;
        this.isLoadMore = isLoadMore;
        this.isEmpty = isEmpty;
        notifyDataSetChanged();
    }

    //是否显示没有更多
    public void setShowNotMore(boolean showNotMore) {
        // Only stores the flag and refreshes nothing, so the change shows at the next bind.
        isShowNotMore = showNotMore;
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull final ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_load_more, viewGroup, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, final int position) {
        Button button = holder.getView(R.id.btn_load_more);
        Context context = button.getContext();
        Resources resources = context.getResources();
        button.setVisibility(isEmpty ? View.VISIBLE : View.INVISIBLE);
        View downView = holder.getView(R.id.image_view_down);
        if (isLoadMore) {
            String textMore = "";
            if (residue > 0) {
                textMore = resources.getString(R.string.load_more_count, "" + residue);
            }
            button.setText(resources.getString(R.string.load_more) + textMore);
            button.setBackgroundColor(ContextCompat.getColor(context, R.color.transparent));
            if (downView != null) {
                downView.setVisibility(View.VISIBLE);
            }
        } else {
            if (isShowNotMore) {
                button.setText(resources.getString(R.string.not_more));
            } else {
                button.setText("");
            }
            if (downView != null) {
                downView.setVisibility(View.INVISIBLE);
            }
        }
        // The listener is attached again on every bind and checks mOnClickListener at tap time, so
        // a null listener makes the tap do nothing.
        button.setOnClickListener(view -> {
            if (mOnClickListener != null) {
                mOnClickListener.onClick(view);
            }
        });
    }
}

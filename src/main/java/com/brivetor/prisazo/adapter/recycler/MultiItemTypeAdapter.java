package com.brivetor.prisazo.adapter.recycler;

import android.content.Context;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.adapter.recycler.base.ItemViewDelegate;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter that picks the delegate registered for a view type to create and bind each row.
 * Positions are folded into the list size by getCurrentPosition, so positions past the end map
 * back onto existing items.
 */
public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<DRViewHolder> {

    private List<T> mDatas = new ArrayList<>();
    private final SparseArray<ItemViewDelegate<T>> mDelegates = new SparseArray<>();
    private OnItemListener mOnItemListener;
    public Context mContext;

    public MultiItemTypeAdapter(Context context) {
        mContext = context;
    }

    public MultiItemTypeAdapter addItemViewDelegate(int viewType, ItemViewDelegate<T> itemViewDelegate) {
        mDelegates.put(viewType, itemViewDelegate);
        return this;
    }

    public void convert(DRViewHolder holder, T t, List<Object> payloads) {
        // The delegate is picked by the item type at the holder's current binding position.
        int position = holder.getBindingAdapterPosition();
        mDelegates.get(getItemViewType(position)).convert(holder, t, position, payloads);
    }

    public void addData(List<T> newData) {
        if (newData == null) {
            return;
        }
        // The size is read before addAll so the range starts at the old end.
        int positionStart = mDatas.size();
        mDatas.addAll(newData);
        notifyItemRangeInserted(positionStart, newData.size());
    }

    public void resetData(List<T> dataList) {
        mDatas.clear();
        // With a null list the adapter stays empty after clearing.
        if (dataList != null) {
            mDatas.addAll(dataList);
        }
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        return mDatas;
    }

    /**
     * The position is folded before the bounds check: with 5 items, pos 7 gives item 2; a
     * negative pos yields null.
     */
    public T getBean(int pos) {
        pos = getCurrentPosition(pos);
        if (mDatas.size() > pos && pos >= 0) {
            return mDatas.get(pos);
        }
        return null;
    }

    /**
     * Returns pos modulo the list size; an empty list returns 0 instead of dividing by zero.
     */
    public int getCurrentPosition(int pos) {
        int dataSize = mDatas.size();
        if (dataSize == 0) {
            return 0;
        }
        return pos % dataSize;
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    @Override
    public DRViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type must have been registered through addItemViewDelegate; its delegate
        // supplies the layout.
        int layoutId = mDelegates.get(viewType).getItemViewLayoutId();
        DRViewHolder holder = DRViewHolder.createViewHolder(mContext, parent, layoutId);
        setListener(holder);
        return holder;
    }

    @Override
    public void onBindViewHolder(DRViewHolder holder, int position) {
        convert(holder, mDatas.get(getCurrentPosition(position)), new ArrayList<>());
    }

    /**
     * Click, long click and focus changes of the row are reported with the position read at that
     * moment, since the holder may have moved since it was created.
     */
    private void setListener(final DRViewHolder viewHolder) {
        View convertView = viewHolder.getConvertView();
        convertView.setOnClickListener(v -> {
            if (mOnItemListener != null) {
                mOnItemListener.onItemClick(v, viewHolder, getCurrentPosition(viewHolder.getAdapterPosition()));
            }
        });
        convertView.setOnLongClickListener(v -> mOnItemListener != null
                && mOnItemListener.onItemLongClick(v, viewHolder, getCurrentPosition(viewHolder.getAdapterPosition())));
        convertView.setOnFocusChangeListener((v, isFocus) -> {
            if (mOnItemListener != null) {
                int position = getCurrentPosition(viewHolder.getAdapterPosition());
                // onItemSelect fires only when focus is gained; onFocusChange on gain and loss.
                if (isFocus) {
                    mOnItemListener.onItemSelect(v, viewHolder, position);
                }
                mOnItemListener.onFocusChange(v, isFocus, position);
            }
        });
    }

    public interface OnItemListener {

        void onItemSelect(View view, RecyclerView.ViewHolder viewHolder, int position);

        void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position);

        void onFocusChange(View view, boolean isFocus, int position);
    }
}

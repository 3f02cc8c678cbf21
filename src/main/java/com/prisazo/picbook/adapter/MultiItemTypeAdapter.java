/*
 * Generic RecyclerView adapter that picks a per-view-type delegate from an ItemViewDelegateManager
 * to supply each row's layout and fill it. Creating a holder takes the delegate's layout, runs the
 * onViewHolderCreated hook and then attaches click, long-click and focus listeners. Those
 * listeners report positions, wrapped by getCurrentPosition, to one OnItemListener. Binding passes
 * the item at the wrapped position to convert, which forwards it to the manager with the holder's
 * current position. When the data list is an ObservableArrayList, a DynamicChangeCallback tied to
 * this adapter is registered at construction.
 */
package com.prisazo.picbook.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.adapter.base.ItemViewDelegate;
import com.prisazo.picbook.adapter.base.ItemViewDelegateManager;
import com.prisazo.picbook.adapter.list.DynamicChangeCallback;
import com.prisazo.picbook.adapter.list.ObservableArrayList;

import java.util.ArrayList;
import java.util.List;

public class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<DRViewHolder> {

    private static final String TAG = MultiItemTypeAdapter.class.getSimpleName();

    /**
     * Starts as an ObservableArrayList so the one-argument constructor gets change callbacks in
     * init; the two-argument constructor replaces it with the caller's list, which may be plain or
     * null.
     */
    private List<T> mDatas = new ObservableArrayList<>();
    private ItemViewDelegateManager mItemViewDelegateManager;
    private OnItemListener mOnItemListener;
    public Context mContext;

    public MultiItemTypeAdapter(Context context) {
        mItemViewDelegateManager = new ItemViewDelegateManager();
        init(context);
    }

    public MultiItemTypeAdapter(Context context, List<T> datas) {
        mItemViewDelegateManager = new ItemViewDelegateManager();
        mDatas = datas;
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // The callback is attached only to an ObservableArrayList, letting DynamicChangeCallback
        // relay that list's own changes to this adapter; a plain list relies on the notify calls
        // made by the methods below.
        if (mDatas != null && mDatas instanceof ObservableArrayList) {
            ((ObservableArrayList<T>) mDatas).addOnListChangedCallback(new DynamicChangeCallback<>(this));
        }
    }

    public void addData(List<T> newData) {

        if (newData == null) {
            return;
        }

        // Index of the first appended row, taken before addAll: with 3 items and 2 new ones, rows
        // 3 and 4 are reported as inserted.
        int positionStart = mDatas.size();

        mDatas.addAll(newData);

        notifyItemRangeInserted(positionStart, newData.size());
    }

    /**
     * Empty hook called for every holder right after creation and before listeners are attached;
     * subclasses can override it to set up views once.
     */
    public void onViewHolderCreated(DRViewHolder holder){

    }

    /**
     * Same steps as the delegate-driven onCreateViewHolder, but the caller gives the layout
     * instead of the delegate registered for viewType.
     */
    public DRViewHolder onCreateViewHolder(ViewGroup parent, int viewType, Integer layoutRes) {
        DRViewHolder holder = DRViewHolder.createViewHolder(mContext, parent, layoutRes);
        onViewHolderCreated(holder);
        setListener(parent, holder, viewType);
        return holder;
    }

    /**
     * Returning false for a view type makes setListener skip it, so rows of that type get no
     * click, long-click or focus callbacks.
     */
    public boolean isEnabled(int viewType) {
        return true;
    }

    public MultiItemTypeAdapter addItemViewDelegate(int viewType, ItemViewDelegate<T> itemViewDelegate) {
        mItemViewDelegateManager.addDelegate(viewType, itemViewDelegate);
        return this;
    }

    public void convert(DRViewHolder holder, T t, List<Object> payloads) {
        // Uses the holder's current binding position rather than a passed one, so the delegate
        // chosen by getItemViewType matches where the holder is now.
        int position = holder.getBindingAdapterPosition();
        mItemViewDelegateManager.convert(getItemViewType(position), holder, t, position, payloads);
    }

    public T getBean(int pos) {
        pos = getCurrentPosition(pos);
        if (mDatas != null && mDatas.size() > pos && pos >= 0) {
            return mDatas.get(pos);
        }
        return null;
    }


    /**
     * Maps a raw adapter position onto the data with a remainder: with 5 items, 7 gives 2 and 4
     * stays 4, and an empty list yields 0. A negative input keeps its sign, so -1 (no position)
     * stays -1 and getBean returns null for it.
     */
    public int getCurrentPosition(int pos) {
        int dataSize = getDatas().size();
        if (dataSize == 0) {
            return 0;
        }
        return pos % dataSize;
    }

    public interface OnItemListener {

        void onItemSelect(View view, RecyclerView.ViewHolder viewHolder, int position);

        void onItemClick(View view, RecyclerView.ViewHolder viewHolder, int position);

        boolean onItemLongClick(View view, RecyclerView.ViewHolder viewHolder, int position);

        void onFocusChange(View view, boolean isFocus, int position);
    }

    public List<T> getDatas() {
        return mDatas;
    }

    @Override
    public int getItemCount() {
        if (mDatas != null) {
            return mDatas.size();
        }
        return 0;
    }

    /**
     * Clears and refills the same list object rather than replacing it, so a callback registered
     * in init stays attached; null input leaves the list empty.
     */
    public void resetData(List<T> dataList) {
        if (mDatas == null) {
            mDatas = new ObservableArrayList<>();
        }
        if (mDatas.size() != 0) {
            mDatas.clear();
            notifyDataSetChanged();
        }

        if (dataList == null) {
            return;
        }
        mDatas.addAll(dataList);
        notifyDataSetChanged();
    }

    public void setListener(final ViewGroup parent, final DRViewHolder viewHolder, int viewType) {
        if (isEnabled(viewType)) {
            View convertView = viewHolder.getConvertView();

            if (convertView == null) {
                return;
            }

            // The lambdas read the holder's adapter position when the event happens, not when they
            // are created, so they report the row's current position after moves; each position
            // goes through getCurrentPosition before it reaches mOnItemListener, which is read at
            // event time and may be set later.
            convertView.setOnClickListener(v -> {
                if (mOnItemListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    position = getCurrentPosition(position);
                    mOnItemListener.onItemClick(v, viewHolder, position);
                }
            });

            convertView.setOnLongClickListener(v -> {
                if (mOnItemListener != null) {
                    int position = viewHolder.getAdapterPosition();
                    position = getCurrentPosition(position);
                    return mOnItemListener.onItemLongClick(v, viewHolder, position);
                }
                return false;
            });
            // If the row or a descendant can take focus, the listener goes on the row; otherwise
            // it goes on whichever descendant currently holds focus, if any. onItemSelect fires
            // only on gaining focus, while onFocusChange fires on both gain and loss.
            if (convertView.hasFocusable()) {
                convertView.setOnFocusChangeListener((v, isFocus) -> {
                    if (mOnItemListener != null) {
                        int position = viewHolder.getAdapterPosition();
                        position = getCurrentPosition(position);
                        if (isFocus) {
                            mOnItemListener.onItemSelect(v, viewHolder, position);
                        }
                        mOnItemListener.onFocusChange(v, isFocus, position);
                    }
                });
            } else {
                View view = convertView.findFocus();
                if (view != null) {
                    view.setOnFocusChangeListener((v, isFocus) -> {
                        if (mOnItemListener != null) {
                            int position = viewHolder.getAdapterPosition();
                            position = getCurrentPosition(position);
                            if (isFocus) {
                                mOnItemListener.onItemSelect(v, viewHolder, position);
                            }
                            mOnItemListener.onFocusChange(v, isFocus, position);
                        }
                    });
                }
            }
        }
    }

    public void setOnItemListener(OnItemListener onItemListener) {
        mOnItemListener = onItemListener;
    }

    public void updateData(List<T> newData) {

        if (newData == null) {
            return;
        }

        mDatas.clear();
        mDatas.addAll(newData);

        // An ObservableArrayList has reported the clear and the additions itself, so its rows are
        // only rebound with payload 1. A plain list reports nothing, so it is redrawn whole.
        if (mDatas instanceof ObservableArrayList) {
            notifyItemRangeChanged(0, mDatas.size(), 1);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(DRViewHolder holder, int position) {
        int pos = getCurrentPosition(position);
        convert(holder, mDatas.get(pos), new ArrayList<>());
    }

    @Override
    public DRViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The delegate registered for viewType supplies the layout, so addItemViewDelegate must
        // have been called for every type before rows of it are created.
        int layoutId = mItemViewDelegateManager.getItemViewDelegate(viewType).getItemViewLayoutId();

        DRViewHolder holder = DRViewHolder.createViewHolder(mContext, parent, layoutId);
        onViewHolderCreated(holder);
        setListener(parent, holder, viewType);
        return holder;
    }


}

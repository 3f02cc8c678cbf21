/*
 * Lists strings as toggleable tags in a plain RecyclerView and stores each position's selected
 * state in a SparseBooleanArray, so that recycled views show the right state. Tapping a row flips
 * its selection, records it and reports the new state through OnItemClicker. The click handler is
 * attached only if a clicker was set before binding; rows bound earlier get no handler until they
 * are bound again.
 */
package com.prisazo.picbook.adapter;

import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.picbook.R;

import java.util.List;

public class FlexAdapter extends RecyclerView.Adapter<FlexAdapter.myHolder> {
    private List<String> flexData;
    /**
     * Maps each position to its selected flag; positions that were never tapped read as false.
     */
    private SparseBooleanArray selectedStates = new SparseBooleanArray();
    private LayoutInflater inflater;
    private Context mContext;
    public OnItemClicker mOnItemClicker;

    public FlexAdapter(Context context, List<String> lists) {
        this.mContext = context;
        // The list is kept by reference, and a null list counts as empty.
        this.flexData = lists;
        inflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getItemCount() {
        if (flexData != null) {
            return flexData.size();
        }
        return 0;
    }

    public void setOnItemClicker(OnItemClicker onItemClicker) {
        this.mOnItemClicker = onItemClicker;
    }

    @Override
    public void onBindViewHolder(@NonNull myHolder holder, final int position) {

        holder.contentText.setText(flexData.get(position));
        holder.contentText.setSelected(selectedStates.get(position));

        // The handler uses the position captured at bind time, so the stored state is keyed by
        // that position.
        if (null != mOnItemClicker) {
            //接口回调实现点击
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The view's new selected state is the source for both the stored flag and the
                    // callback.
                    holder.contentText.setSelected(!holder.contentText.isSelected());
                    selectedStates.put(position, holder.contentText.isSelected());
                    mOnItemClicker.OnItemClick(v, holder.contentText.isSelected());
                }
            });
        }
    }

    @NonNull
    @Override
    public myHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.cp_flex, parent, false);
        return new myHolder(view);
    }


    public class myHolder extends RecyclerView.ViewHolder {
        private TextView contentText;


        public myHolder(@NonNull View itemView) {
            super(itemView);
            //绑定控件
            contentText = (TextView) itemView.findViewById(R.id.tip_cp);

        }
    }

    //自定义接口
    public interface OnItemClicker {
        /**
         * Receives the tapped row view and whether it is now selected.
         */
        void OnItemClick(View view, boolean select);
    }


}

/*
 * Single-row vlayout section that shows an empty-state image and message, or no row at all when
 * hidden. show either takes a drawable and title directly or picks them from a page key, then
 * refreshes; onBindViewHolder writes them into the inflated row. The bound views are kept in
 * fields so subclasses can adjust them after calling super.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.application.App;
import com.talvemex.child.story.R;

import org.jetbrains.annotations.NotNull;

public class EmptyAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    public boolean mIsShow;
    public int mResId;
    public String mStringId;
    public ImageView mImageView;
    public TextView mTextViewDes;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    /**
     * A resId of 0 is replaced by the collection-empty drawable, so the image view always gets a
     * resource.
     */
    public void show(boolean show, int resId, String title) {
        if(resId==0){
            resId=R.drawable.ic_vector_collect_empty;
        }
        mIsShow = show;
        mResId = resId;
        mStringId = title;
        notifyDataSetChanged();
    }
    /**
     * Maps "collection", "playbackrecord" and "search" to their drawable and message; any other
     * key gets the generic no-data text with resId 0, which the other overload turns into the
     * collection drawable.
     */
    public void show(boolean show, String name) {
        Application instance = App.getInstance();
        int resId = 0;
        String title= instance.getString(R.string.not_data);
        if (isCollect(name)) {
            resId = R.drawable.ic_vector_collect_empty;
            title = instance.getString(R.string.not_collect_data);
        } else if (isHistory(name)) {
            resId = R.drawable.ic_vector_history_empty;
            title = instance.getString(R.string.not_history_data);
        } else if (isSearch(name)) {
            resId = R.mipmap.img_search_not;
            title = instance.getString(R.string.not_search_data);
        }
        show(show, resId,  title);

    }

    private boolean isCollect(String name) {
        return "collection".equals(name);
    }
    private boolean isHistory(String name) {
        return "playbackrecord".equals(name);
    }
    private boolean isSearch(String name) {
        return "search".equals(name);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // Kept in fields so subclasses such as EmptyCenterAdapter can reach them after this bind.
        mImageView = (ImageView) holder.getView(R.id.image_view);
        mTextViewDes = (TextView) holder.getView(R.id.text_view_des);
        mImageView.setVisibility(mIsShow ? View.VISIBLE : View.GONE);
        mTextViewDes.setVisibility(mIsShow ? View.VISIBLE : View.GONE);
        mImageView.setImageResource(mResId);
        mTextViewDes.setText(mStringId);
    }

    @Override
    public int getItemCount() {
        // One row while shown, none otherwise, so the section takes no space when hidden.
        return mIsShow ? 1 : 0;
    }


    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getLayoutItem(), parent, false);
        return new DRViewHolder(view);
    }

    /**
     * Subclasses override this to inflate a different row layout.
     */
    public int getLayoutItem() {
        return R.layout.layout_item_empty;
    }
}

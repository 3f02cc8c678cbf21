/*
 * Shows a single placeholder row, an image and a message, inside a vlayout DelegateAdapter when
 * show is called with true, and nothing when it is false. show(boolean, String) picks the image
 * and text from the menu type (collection, playback record or search) and falls back to the
 * not_data text. show(boolean, int, String) stores the values and refreshes. onBindViewHolder
 * keeps the bound views in fields so that subclasses can adjust them after calling super.
 */
package com.prisazo.picbook.adapter;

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
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.base.DRViewHolder;

import org.jetbrains.annotations.NotNull;

public class EmptyAdapter
        extends DelegateAdapter.Adapter<DRViewHolder> {
    private int mResId;

    private boolean mIsShow;

    private String mText;
    /**
     * Public and replaced on every bind; EmptyCenterAdapter reads it right after
     * super.onBindViewHolder.
     */
    public ImageView mImageView;
    private TextView mTextViewDes;

    /**
     * 收藏
     *
     * @param type type
     * @return
     */
    private boolean isCollect(String type) {
        return "collection".equals(type);
    }

    /**
     * 播放记录
     *
     * @param type type
     * @return
     */
    private boolean isHistory(String type) {
        return "playbackrecord".equals(type);
    }

    private boolean isSearch(String type) {
        return "search".equals(type);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A single layout helper, matching a count of at most one item.
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // One row when shown and none otherwise, so hiding removes the placeholder from the
        // layout.
        return mIsShow ? 1 : 0;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder rvHolder, int position) {
        // The inflated layout must contain both image_view and text_view_des, since they are used
        // without null checks.
        mImageView = rvHolder.getView(R.id.image_view);
        mTextViewDes = rvHolder.getView(R.id.text_view_des);

        mImageView.setVisibility(mIsShow ? View.VISIBLE : View.GONE);
        mTextViewDes.setVisibility(mIsShow ? View.VISIBLE : View.GONE);

        mImageView.setImageResource(mResId);
        mTextViewDes.setText(mText);
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(getLayoutItem(), parent, false);
        return new DRViewHolder(view);
    }

    /**
     * Subclasses override this to inflate a different placeholder layout.
     */
    public int getLayoutItem() {
        return R.layout.layout_item_empty;
    }

    public void show(boolean isShow, String typeMenu) {
        Application application = App.getInstance();

        int resId = 0;
        // Unknown or null types keep resId 0 and the generic text; the other overload then turns
        // resId 0 into the collect image.
        String text = application.getString(R.string.not_data);
        if (isCollect(typeMenu)) {
            resId = R.drawable.ic_vector_collect_empty_new;
            text = application.getString(R.string.not_collect_data);

        } else if (isHistory(typeMenu)) {
            resId = R.drawable.ic_vector_history_empty;
            text = application.getString(R.string.not_history_data);

        } else if (isSearch(typeMenu)) {
            resId = R.mipmap.img_search_not;
            text = application.getString(R.string.not_search_data);
        }
        show(isShow, resId, text);
    }

    public void show(boolean isShow, int resId, String text) {
        // Zero means no image was chosen, so the collect-empty drawable is used as the default.
        if (resId == 0) {
            resId = R.drawable.ic_vector_collect_empty_new;
        }

        mIsShow = isShow;
        mResId = resId;
        mText = text;
        notifyDataSetChanged();
    }
}

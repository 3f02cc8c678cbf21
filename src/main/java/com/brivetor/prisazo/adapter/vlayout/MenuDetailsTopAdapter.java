/*
 * Renders a single header row for a list item: its name, description, an update and play-count
 * line, a cover image, and collect and share controls. setData stores the ListVo and total count
 * and asks for a rebind. onBindViewHolder fills the views and caches the collect views and the
 * description TextView in fields, so click handlers and presenter callbacks can change them later
 * without a rebind. A collect click goes through requestCollect, which picks the add or the delete
 * presenter from the current flag; the presenter callback flips the flag on mListVo and calls
 * updateCollect. Share is handed to the activity, and the more-description arrow toggles the
 * description's line limit.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.content.res.Resources;
import android.text.Layout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.res.user.store.StoreAddResponse;
import com.dr.iptv.msg.res.user.store.StoreDelResponse;
import com.dr.iptv.msg.vo.ListVo;
import com.brivetor.prisazo.activity.MenuDetailsActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IUserStoreAddView;
import com.brivetor.prisazo.iview.UserStoreDelView;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.presenter.UserStoreAddPresenter;
import com.brivetor.prisazo.presenter.UserStoreDelPresenter;
import com.brivetor.prisazo.transform.GlideRoundTransform;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.brivetor.prisazo.util.GlideUtils;

import org.jetbrains.annotations.NotNull;

/**
 * Backs exactly one row through a SingleLayoutHelper and is its own click listener for the
 * collect, share and more-description views.
 */
public class MenuDetailsTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {

    public static final String TAG = "MenuDetailsTopAdapter";
    public MenuDetailsActivity mMenuDetailsActivity;
    public RequestOptions mRequestOptions;
    /**
     * Collect labels filled lazily by updateCollect on first use and reused afterwards; null or
     * empty until then.
     */
    public String cancel_collect;
    public String collect;

    /**
     * Keeps the activity's Resources so presenter callbacks can load toast strings. Builds Glide
     * request options with a GlideRoundTransform made from 14 dp converted to pixels; they are
     * used once, on the first bind.
     */
    public MenuDetailsTopAdapter(MenuDetailsActivity menuDetailsActivity) {
        mMenuDetailsActivity = menuDetailsActivity;
        mResources = menuDetailsActivity.getResources();
        mRequestOptions = GlideUtils.getRequestOptions(true)
                .transform(new GlideRoundTransform(ConvertUtils.dp2px(14.0F), true, true, true, true));
    }

    @Override
    public int getItemCount() {
        // Always one row, even before setData; onBindViewHolder returns early while mListVo is
        // null.
        return 1;
    }

    public ImageView mImageViewCollect;
    public TextView mTextViewCollect;
    public UserStoreAddPresenter mAddPresenter;
    public UserStoreDelPresenter mDelPresenter;
    /**
     * Resource type passed unchanged to both the add and the delete presenter.
     */
    public int mResType = 4;
    /**
     * Shared data source handed to each presenter when it is created lazily.
     */
    public GeneralDataSource mDataSource = GeneralDataSource.getInstance();
    public String mCode;
    public final Resources mResources;

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    /**
     * A null listVo still replaces mListVo, so the next bind leaves the row unfilled, but mCode
     * keeps its old value; notifyDataSetChanged rebinds the single row.
     */
    public void setData(ListVo listVo, int totalCount) {
        mListVo = listVo;
        if (mListVo != null) {
            mCode = mListVo.getCode();
        }
        mTotalCount = totalCount;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_details_top, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // Without data nothing is written, so the views keep what the layout or an earlier bind
        // put there.
        if (mListVo == null) {
            return;
        }
        holder.setText(R.id.text_view_name,mListVo.getName());
        // Cached from the bound holder so showMoreDes can change the line limit from a click.
        mTextViewDes = (TextView) holder.getView(R.id.text_view_des);
        String des = mListVo.getDes();
        mTextViewDes.setText(des);
        ImageView imageView = (ImageView) holder.getView(R.id.image_view);

        // The total count is turned into a string and placed in the update_last format.
        String update = mMenuDetailsActivity.getString(R.string.update_last, mTotalCount + "");
        long playCount = mListVo.getPlayCount();
        // The play-count part is added only when the count is positive; the count is divided by
        // 10000 through StaticUtils.divide before it is placed in the play_count format.
        if (playCount > 0) {
            update += mMenuDetailsActivity.getString(R.string.play_count, StaticUtils.divide(playCount, 10000.0, 1, 4) + "");
        }
        holder.setText(R.id.text_view_update, update);
        // Cached so updateCollect can refresh the icon and label from presenter callbacks after
        // the bind has finished.
        mImageViewCollect = (ImageView) holder.getView(R.id.image_view_collect);
        mTextViewCollect = (TextView) holder.getView(R.id.text_view_collect);
        updateCollect();
        holder.getView(R.id.ll_collect).setOnClickListener(this::onClick);
        View moreDes = holder.getView(R.id.image_view_more_des);
        moreDes.setOnClickListener(this::onClick);
        // handleTextContentShow returns true when the text fits, and then the arrow is hidden. If
        // the TextView has not been laid out yet, getLayout is null, the method returns false and
        // the arrow stays visible.
        moreDes.setVisibility(handleTextContentShow(mTextViewDes) ? View.GONE : View.VISIBLE);

        holder.getView(R.id.ll_share).setOnClickListener(this::onClick);
        initCollectState(holder);

        // The image is loaded only on the first bind, because the options are cleared right after;
        // later binds, such as those after setData, leave the loaded image in place.
        if (mRequestOptions != null) {
            StaticUtils.setImageView(mListVo.getImgJson(), imageView, mRequestOptions, 11);
            mRequestOptions = null;
        }
    }

    /**
     * Sets the collect label and the icon's selected state from mListVo.isCollect(), reading the
     * views from the holder rather than from the cached fields.
     */
    private void initCollectState(DRViewHolder holder) {
        if (mListVo == null) {
            return;
        }
        TextView textView = (TextView) holder.getView(R.id.text_view_collect);
        ImageView imageView = (ImageView) holder.getView(R.id.image_view_collect);
        boolean collect = mListVo.isCollect();
        String collectText = mMenuDetailsActivity.getString(R.string.collect);
        String cancelCollectText = mMenuDetailsActivity.getString(R.string.cancel_collect);
        textView.setText(collect ? cancelCollectText : collectText);
        imageView.setSelected(collect);
    }

    @Override
    public void onClick(View v) {
        // When StaticUtils.doubleClick() reports true, the click is dropped before any branch
        // runs.
        if (StaticUtils.doubleClick()) return;
        int id = v.getId();
        if (id == R.id.ll_collect) {
            requestCollect();
        } else if (id == R.id.ll_share) {
            mMenuDetailsActivity.showShare();
        } else if (id == R.id.image_view_more_des) {
            showMoreDes();
        }
    }

    /**
     * Toggles the description between 3 and 10 lines. A limit of 3 goes to 10; any other value, 10
     * or a different limit from the layout, goes to 3.
     */
    private void showMoreDes() {
        if (mTextViewDes == null) {
            return;
        }
        if (3 == mTextViewDes.getMaxLines()) {
            mTextViewDes.setMaxLines(10);
        } else {
            mTextViewDes.setMaxLines(3);
        }
        mTextViewDes.invalidate();
    }

    /**
     * Chooses add or delete from the current flag. The flag changes only in a success callback, so
     * taps made before a response arrives send the same kind of request again.
     */
    private void requestCollect() {
        if (mListVo == null) {
            return;
        }
        String code = mListVo.getCode();
        if (mListVo.isCollect()) {
            delCollect(code);
        } else {
            addCollect(code);
        }
    }

    /**
     * Creates the add presenter and its view callback once and reuses them for later taps; the
     * code, mResType and 100 are passed to addUserStore.
     */
    private void addCollect(String code) {
        if (mAddPresenter == null) {
            mAddPresenter = new UserStoreAddPresenter(mDataSource);
            mAddPresenter.setView(new IUserStoreAddView() {

                @Override
                public void onSuccess(StoreAddResponse response) {
                    // Both a fresh add and a repeated add count as collected; any other response
                    // leaves the flag as it was and shows nothing.
                    if (response.isSuccess() || response.isReAdd()) {
                        mListVo.setCollectFlag(true);
                        ToastManager.showText(mResources.getString(R.string.has_been_added_to_my_collection));
                        updateCollect();
                    }
                }

                @Override
                public void onFailed(String message) {
                    ToastManager.showText(message);
                }
            });
        }
        mAddPresenter.addUserStore(code, mResType, 100);
    }

    /**
     * Dereferences mListVo, so it relies on being reached only after a bind with data or from a
     * presenter callback started by requestCollect, which checks for null first.
     */
    private void updateCollect() {
        if (mImageViewCollect != null) {
            mImageViewCollect.setSelected(mListVo.isCollect());
        }
        if (mTextViewCollect != null) {
            if (TextUtils.isEmpty(collect)) {
                collect = mMenuDetailsActivity.getString(R.string.collect);
            }
            if (TextUtils.isEmpty(cancel_collect)) {
                cancel_collect = mMenuDetailsActivity.getString(R.string.cancel_collect);
            }
            mTextViewCollect.setText(mListVo.isCollect() ? cancel_collect : collect);
        }
    }

    /**
     * Deletes a single code wrapped in a one-element array. Success, or a response saying the
     * resource does not exist, clears the flag; any other response shows the server text.
     */
    private void delCollect(String code) {
        if (mDelPresenter == null) {
            mDelPresenter = new UserStoreDelPresenter(mDataSource);
            mDelPresenter.setView(new UserStoreDelView() {
                @Override
                public void onFailed(String msg) {
                    ToastManager.showText(msg);
                }

                @Override
                public void onSuccess(StoreDelResponse storeDelResponse) {
                    if (storeDelResponse.isSuccess() || storeDelResponse.isResNonentity()) {
                        mListVo.setCollectFlag(false);
                        ToastManager.showText(mResources.getString(R.string.has_been_del_to_my_collection));
                        updateCollect();
                    } else {
                        ToastManager.showText(storeDelResponse.getText());
                    }
                }
            });
        }
        mDelPresenter.delUserStore(new String[]{code}, mResType);
    }

    /**
     * Null until setData is called with a ListVo; the collect handlers and bind all check or rely
     * on it.
     */
    public ListVo mListVo;
    /**
     * Set on each bind with data; showMoreDes does nothing until then.
     */
    public TextView mTextViewDes;
    public int mTotalCount;

    /**
     * 处理文本显示内容是否能完全显示所有内容
     *
     * @param textView text
     * @return true 可以完全显示
     */
    public boolean handleTextContentShow(TextView textView) {

        boolean result = false;//默认是不显示

        //根据布局文件实际宽度将文本内容分行,并获取布局对象
        Layout layout = textView.getLayout();
        //如果内容文案返回为null时，直接就不显示出来了
        if (layout != null) {
            //获取文本内容所占行数
            int lines = layout.getLineCount();
            if (lines > 0) {
                // For example, with a limit of 3 and text laid out on 2 lines the result is true.
                // With 3 lines and a limit of 3, the result depends on the last line: 0 ellipsized
                // characters gives true, any other count gives false.
                if (textView.getMaxLines() > lines) {
                    //如果设置的maxLines大于行数则需要显示
                    result = true;
                } else {
                    //如果文本内容显示的行数刚好等于文本所占行数，则判断最后一行是否有省略内容
                    //省略内容为0表示可以显示全部内容
                    result = layout.getEllipsisCount(lines - 1) == 0;
                }
            }
        }
        return result;
    }

}

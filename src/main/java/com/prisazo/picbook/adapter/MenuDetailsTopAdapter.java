/*
 * Renders the single top card of a list's detail screen: cover image, name, expandable
 * description, update and play counts, and collect and share buttons. setData stores the ListVo
 * and count and triggers a rebind; binding caches the description and collect views so click
 * handlers can change them in place. A collect tap calls the add or delete presenter depending on
 * the list's current flag, and a successful reply flips that flag on the shared ListVo and
 * refreshes the button, so the next tap takes the other path. Share is handed back to the
 * activity.
 */
package com.prisazo.picbook.adapter;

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
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.bumptech.glide.request.RequestOptions;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.MenuDetailsActivity;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.store.StoreDelResponse;
import com.prisazo.picbook.data.respon.user.store.StoreAddResponse;
import com.prisazo.picbook.iview.IUserStoreAddView;
import com.prisazo.picbook.iview.UserStoreDelView;
import com.prisazo.picbook.presenter.UserStoreAddPresenter;
import com.prisazo.picbook.presenter.UserStoreDelPresenter;
import com.prisazo.picbook.transform.GlideRoundTransform;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.ListVo;
import com.hjq.toast.Toaster;

import org.jetbrains.annotations.NotNull;

public class MenuDetailsTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {
    private static final String TAG = "MenuDetailsTopAdapter";
    private ListVo mListVo;
    private String mCode;
    private TextView mTextViewDes;
    private final MenuDetailsActivity mMenuDetailsActivity;
    private UserStoreDelPresenter mDelPresenter;
    private UserStoreAddPresenter mAddPresenter;
    private GeneralDataSource mDataSource;
    /**
     * Resource type sent with both the add and the delete collect requests.
     */
    private int mResType;
    private ImageView mImageViewCollect;
    /**
     * Rounds all four corners by 14dp; these options serve the first cover load only and are then
     * cleared.
     */
    private RequestOptions mRequestOptions;
    private TextView mTextViewCollect;
    private String collect;
    private String cancel_collect;
    private int mTotalCount;
    private final Resources mResources;

    public MenuDetailsTopAdapter(MenuDetailsActivity menuDetailsActivity) {
        mDataSource = GeneralDataSource.getInstance();
        mResType = 4;

        mMenuDetailsActivity = menuDetailsActivity;
        mResources = mMenuDetailsActivity.getResources();

        mRequestOptions = GlideUtils.getRequestOptions(true)
                .transform(new GlideRoundTransform(ConvertUtils.dp2px(14), true, true, true, true));
    }

    public void setData(ListVo listVo, int totalCount) {
        mListVo = listVo;
        if (mListVo != null) {
            mCode = mListVo.getCode();
        }
        mTotalCount = totalCount;

        notifyDataSetChanged();
    }

    private void showMoreDes() {
        if (mTextViewDes == null) {
            return;
        }

        // Any max-lines value other than 3 collapses to 3, so the first tap expands to 10 only
        // when the layout starts at 3 lines.
        if (3 == mTextViewDes.getMaxLines()) {
            mTextViewDes.setMaxLines(10);
        } else {
            mTextViewDes.setMaxLines(3);
        }
        mTextViewDes.invalidate();
    }

    /**
     * Returns true when the whole text is visible: fewer lines are laid out than allowed, or the
     * last laid-out line has no ellipsized characters. For example, max 3 lines with text laid out
     * on 2 gives 3 > 2, so true. With no layout yet, such as before the first measure, it returns
     * false.
     */
    public boolean handleTextContentShow(TextView textView) {
        boolean result = false;
        Layout layout = textView.getLayout();
        if (layout != null) {
            int lineCount = layout.getLineCount();
            if (lineCount > 0) {
                if (textView.getMaxLines() > lineCount) {
                    return true;
                } else {
                    if (layout.getEllipsisCount(lineCount - 1) == 0) {
                        result = true;
                    }
                }
            }
        }

        return result;
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_details_top, parent, false);
        DRViewHolder holder = new DRViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // Nothing is drawn until setData supplies a list.
        if (mListVo == null) {
            return;
        }

        holder.setText(R.id.text_view_name, mListVo.getName());

        // Taken from the bound holder; showMoreDes acts on this view.
        mTextViewDes = holder.getView(R.id.text_view_des);
        String des = mListVo.getDes();
        mTextViewDes.setText(des);

        ImageView imageView = holder.getView(R.id.image_view);

        // The update line starts from the count given to setData; the play count is appended only
        // when positive, after StaticUtils.divide scales it with 10000 as the divisor.
        String updateDate = mMenuDetailsActivity.getString(R.string.update_last, mTotalCount + "");
        long playCount = mListVo.getPlayCount();
        if (playCount > 0) {
            double wan = StaticUtils.divide(playCount, 10000, 1, 4);
            updateDate += mMenuDetailsActivity.getString(R.string.play_count, wan + "");

        }
        holder.setText(R.id.text_view_update, updateDate);

        mImageViewCollect = holder.getView(R.id.image_view_collect);
        mTextViewCollect = holder.getView(R.id.text_view_collect);
        updateCollect();

        holder.getView(R.id.ll_collect).setOnClickListener(this::onClick);
        View imageViewMore = holder.getView(R.id.image_view_more_des);
        imageViewMore.setOnClickListener(this::onClick);
        // The more button shows when the text is truncated or not yet laid out.
        imageViewMore.setVisibility(handleTextContentShow(mTextViewDes) ? View.GONE : View.VISIBLE);

        holder.getView(R.id.ll_share).setOnClickListener(this::onClick);

        initCollectState(holder);

        // Clearing the options after the first load means later rebinds, such as those after
        // setData, do not load the cover again.
        if (mRequestOptions != null) {
            StaticUtils.setImageView(mListVo.getImgJson(), imageView, mRequestOptions, 11);
            mRequestOptions = null;
        }
    }

    @Override
    public void onClick(View v) {
        // Taps that StaticUtils.doubleClick rejects are dropped, which keeps rapid taps from
        // sending repeated requests.
        if (StaticUtils.doubleClick()) {
            return;
        }

        int viewId = v.getId();
        if (viewId == R.id.ll_collect) {
            requestCollect();

        } else if (viewId == R.id.ll_share) {
            mMenuDetailsActivity.showShare();

        } else if (viewId == R.id.image_view_more_des) {
            showMoreDes();
        }
    }

    private void updateCollect() {
        if (mImageViewCollect != null) {
            mImageViewCollect.setSelected(mListVo.isCollect());
        }

        if (mTextViewCollect != null) {
            // Both labels are fetched once and cached for later refreshes.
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
     * Sets the collect label and icon from the holder's own views and the current flag, fetching
     * the strings again on each bind.
     */
    private void initCollectState(DRViewHolder holder) {
        if (mListVo == null) {
            return;
        }
        TextView collectText = holder.getView(R.id.text_view_collect);
        ImageView collectImageView = holder.getView(R.id.image_view_collect);

        boolean isCollect = mListVo.isCollect();

        String collect = mMenuDetailsActivity.getString(R.string.collect);
        String cancelCollectString = mMenuDetailsActivity.getString(R.string.cancel_collect);
        collectText.setText(isCollect ? cancelCollectString : collect);
        collectImageView.setSelected(isCollect);
    }

    private void requestCollect() {
        if (mListVo == null) {
            return;
        }

        String code = mListVo.getCode();
        boolean collect = mListVo.isCollect();
        // The current flag picks the request: a collected list is removed, any other list is
        // added.
        if (collect) {
            delCollect(code);

        } else {
            addCollect(code);
        }
    }

    private void addCollect(String code) {
        // The presenter and its callback are created on the first tap and reused for later taps.
        if (mAddPresenter == null) {
            mAddPresenter = new UserStoreAddPresenter(mDataSource);
            mAddPresenter.setView(new IUserStoreAddView() {
                @Override
                public void onSuccess(StoreAddResponse response) {
                    // A re-add reply also counts as success, so the flag ends up set; any other
                    // successful reply changes nothing and shows no message.
                    if (response.isSuccess() || response.isReAdd()) {
                        mListVo.setCollectFlag(true);
                        Toaster.show(mResources.getString(R.string.has_been_added_to_my_collection));
                        updateCollect();

                    }
                }

                @Override
                public void onFailed(String message) {
                    Toaster.show(message);
                }
            });

        }

        mAddPresenter.addUserStore(code, mResType, 100);
    }

    private void delCollect(String code) {
        if (mDelPresenter == null) {
            mDelPresenter = new UserStoreDelPresenter(mDataSource);
            mDelPresenter.setView(new UserStoreDelView() {
                @Override
                public void onSuccess(StoreDelResponse response) {
                    // A reply saying the resource no longer exists is also treated as removed; any
                    // other reply shows the server's text.
                    if (response.isSuccess() || response.isResNonentity()) {
                        mListVo.setCollectFlag(false);
                        Toaster.show(mResources.getString(R.string.has_been_del_to_my_collection));
                        updateCollect();
                        
                    } else {
                        Toaster.show(response.getText());
                    }
                }

                @Override
                public void onFailed(String message) {
                    Toaster.show(message);
                }
            });
        }

        // The delete call takes an array of codes; here it holds only this list's code.
        mDelPresenter.delUserStore(new String[]{code}, mResType);

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }


}

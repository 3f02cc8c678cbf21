/*
 * Bottom dialog that lists the shared play queue from PlayManager's PlayListManager, marks the
 * current track, and lets the user switch loop mode or jump to another track. Rows come from
 * PlayListManager.getData. Scrolling near the end asks PlayPresenter for more, and each
 * PlayListUpdateEvent that arrives while the view exists resets the adapter on the main thread.
 * The owning AudioFragment changes the loop mode and calls updatePlayState. That flag, together
 * with the current position, decides whether a row shows a pause icon, an animated gif or its
 * number.
 */
package com.prisazo.picbook.dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.GeneralAdapter;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.event.PlayListUpdateEvent;
import com.prisazo.picbook.fragment.AudioFragment;
import com.prisazo.picbook.listener.LoadMoreScrollListener;
import com.prisazo.picbook.listener.OnLoadMoreListener;
import com.prisazo.picbook.presenter.PlayPresenter;
import com.prisazo.picbook.service.PlayManager;
import com.prisazo.picbook.transform.ItemDecorationDR;
import com.prisazo.picbook.video.PlayListManager;
import com.prisazo.picbook.vo.ResVo;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

/**
 * 播放列表
 */
public class PlayListDialog extends BaseFragmentDialog implements OnLoadMoreListener {

    private static final String TAG = "PlayListDialog";
    private GeneralAdapter<ResVo> mGeneralAdapter;
    private AudioFragment mAudioFragment;
    private TextView mTextViewListCount;
    /**
     * Read once in convertView, so the count label does not follow later loads.
     */
    private int mTotalCount;
    /**
     * Taken from the PlayManager singleton at construction; the other lookups ask PlayManager
     * again each time.
     */
    private PlayListManager mPlayListManager;
    private TextView mTextViewPlayModel;
    private ImageView mImageViewPlayModel;
    private View llPlayModel;
    /**
     * Created only on the first initRecyclerView and reused if the view is built again.
     */
    private ItemDecorationDR mItemDecorationDR;

    public PlayListDialog(AudioFragment audioFragment) {
        mAudioFragment = audioFragment;
        setOutCancel(false);
        setGravity(Gravity.BOTTOM);
        mPlayListManager = PlayManager.getInstance().getPlayListManager();
    }


    /**
     * Returns null when there is no manager, and resetData receives that value as it is.
     */
    private List<ResVo> getData() {
        if (mPlayListManager != null) {
            return mPlayListManager.getData();
        }
        return null;
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mGeneralAdapter = new GeneralAdapter<ResVo>(getContext(), R.layout.item_play_list) {
            @Override
            public void convert(DRViewHolder holder, ResVo listItem, int position, List<Object> payloads) {
                TextView textViewName = holder.getView(R.id.text_view_name);
                TextView textViewNumber = holder.getView(R.id.text_view_number);
                ImageView imageViewPlaying = holder.getView(R.id.image_view_playing);
                ImageView imageViewVip = holder.getView(R.id.image_view_vip);
                // Display numbers start at 1, so position 0 reads "1.".
                textViewNumber.setText((position + 1) + ".");
                imageViewVip.setImageResource(listItem.isFree() ? R.mipmap.img_free_2 : R.drawable.ic_vector_vip_1);
                // The playing row hides its number and shows the gif while mPlaying is true or the
                // pause icon while it is false; every other row shows only its number.
                boolean isPlayPosition = isPlayPosition(position);
                View imageViewPause = holder.getView(R.id.image_view_pause);
                imageViewPause.setVisibility(isPlayPosition && !mPlaying ? View.VISIBLE : View.INVISIBLE);
                imageViewPlaying.setVisibility(isPlayPosition && mPlaying ? View.VISIBLE : View.INVISIBLE);
                if (isPlayPosition && mPlaying) {
                    GlideUtils.loadGif(R.drawable.gif_music, imageViewPlaying, GlideUtils.getRequestOptions(true));
                }
                textViewNumber.setVisibility(isPlayPosition ? View.INVISIBLE : View.VISIBLE);
                textViewName.setText(listItem.getName());
                textViewNumber.setSelected(isPlayPosition);
                textViewName.setSelected(position == PlayManager.getInstance().getPlayListManager().getCurrentPos());
                // The old position is read before playMediaEntrance changes it, so both rows are
                // redrawn. For example, with row 2 playing, tapping row 5 starts row 5 and then
                // refreshes rows 5 and 2, which moves the highlight.
                holder.getConvertView().setOnClickListener((view) -> {
                    int currentPos = PlayManager.getInstance().getPlayListManager().getCurrentPos();
                    PlayManager.getInstance().playMediaEntrance(position);
                    notifyItemChanged(position);
                    notifyItemChanged(currentPos);
                });
            }
        };

        if (mItemDecorationDR == null) {
            mItemDecorationDR = new ItemDecorationDR(0, 0, 0, 0) {
                @Override
                public void getItemOffsets(Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    // Only the last row gets a 10 dp bottom gap; every other offset stays 0.
                    if (mItemDecorationDR.isLast(parent, view)) {
                        outRect.bottom = ConvertUtils.dp2px(10);
                    }
                }
            };
        }
        // The scroll listener is handed this dialog as its load-more callback, so hasMore and
        // loadMore below serve it.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(linearLayoutManager, this));
        recyclerView.addItemDecoration(mItemDecorationDR);
        recyclerView.setAdapter(mGeneralAdapter);
        mGeneralAdapter.resetData(getData());
    }

    private boolean isPlayPosition(int position) {
        return PlayManager.getInstance().getPlayListManager().getCurrentPos() == position;
    }

    private void updatePlayModel() {
        // Loop model 3 picks random and 2 picks single; any other value falls back to list
        // circulation.
        int loopModel = PlayManager.getInstance().getPlayListManager().getLoopModel();
        int text;
        int iconImg;
        if (loopModel == 3) {
            text = R.string.play_model_random;
            iconImg = R.drawable.ic_vector_loop_model_random;
        } else if (loopModel == 2) {
            text = R.string.play_model_singer;
            iconImg = R.drawable.ic_vector_loop_model_singer;
        } else {
            text = R.string.play_model_list_circulation;
            iconImg = R.drawable.ic_vector_loop_model_circulation;
        }
        if (mTextViewPlayModel != null) {
            mTextViewPlayModel.setText(text);
        }
        if (mImageViewPlayModel != null) {
            // Uses getActivity for the drawable, so the dialog must be attached when this runs.
            mImageViewPlayModel.setImageDrawable(ContextCompat.getDrawable(getActivity(), iconImg));
        }
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        setNavigationHeight(holder.getView(R.id.view_navigation));
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        mTextViewPlayModel = holder.getView(R.id.text_view_play_model);
        mImageViewPlayModel = holder.getView(R.id.image_view_play_model);
        mTextViewListCount = holder.getView(R.id.text_view_play_list_count);
        llPlayModel = holder.getView(R.id.ll_play_model);
        // The fragment changes the model first, and the label is then read again from
        // PlayListManager so the two match.
        llPlayModel.setOnClickListener(v -> { // 切换播放模式
            if (mAudioFragment != null) {
                mAudioFragment.updatePlayModel(1,true);
                updatePlayModel();
            }
        });
        if (mPlayListManager != null) {
            mTotalCount = mPlayListManager.getTotalCount();
        }
        mTextViewListCount.setText(getResources().getString(R.string.play_list, mTotalCount + ""));
        updatePlayModel();
        initRecyclerView(recyclerView);
    }

    /**
     * Without a PlayPresenter the list reports no more pages, and loadMore below also does
     * nothing.
     */
    @Override
    public boolean hasMore() {
        PlayPresenter playPresenter = PlayManager.getInstance().getPlayPresenter();
        if (playPresenter != null) {
            return playPresenter.hasMore();
        }
        return false;
    }

    @Override
    public void loadMore() {
        PlayPresenter playPresenter = PlayManager.getInstance().getPlayPresenter();
        if (playPresenter != null) {
            playPresenter.getMoreData();
        }
    }

    /**
     * 更新列表成员信息
     */
    public void notifyItem() {
        // Refreshes only the current row. It must run after convertView has created the adapter.
        int currentPos = PlayManager.getInstance().getPlayListManager().getCurrentPos();
        mGeneralAdapter.notifyItemChanged(currentPos);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registering here pairs with the unregister in onDestroyView, so events arrive only while
        // the view exists.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Starts true, so the current row shows the gif until updatePlayState(false) arrives.
     */
    private boolean mPlaying = true;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayListUpdate(PlayListUpdateEvent event) {
        Log.i(TAG, "onPlayListUpdate: ");
        // Events that arrive before the list is built are ignored, because initRecyclerView loads
        // the data itself.
        if (mGeneralAdapter != null) {
            mGeneralAdapter.resetData(getData());
        }
    }

    /**
     * 更新播放状态
     */
    public void updatePlayState(boolean isPlay) {
        // notifyItem redraws only the current row, since that is the only row whose icons depend
        // on this flag.
        mPlaying = isPlay;
        notifyItem();
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_play_list;
    }
}

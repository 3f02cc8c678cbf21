/*
 * Shows the current play queue in a bottom-anchored dialog and lets the user switch the loop mode,
 * jump to another track and page in more tracks. convertView binds the header, showing the total
 * count and the loop-mode label, and then calls initRecyclerView to fill a vertical list from
 * PlayListManager data. Each row decides whether it is the current track by comparing its position
 * with getCurrentPos at bind time. A highlight therefore moves only when notifyItemChanged rebinds
 * the old and new rows. EventBus is registered from onCreateView until onDestroyView, and a
 * PlayListUpdateEvent reloads the whole list during that window.
 */
package com.brivetor.prisazo.dialog;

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

import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.adapter.recycler.GeneralAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.event.PlayListUpdateEvent;
import com.brivetor.prisazo.fragment.AudioFragment;
import com.brivetor.prisazo.loadmore.LoadMoreScrollListener;
import com.brivetor.prisazo.loadmore.OnLoadMoreListener;
import com.brivetor.prisazo.presenter.PlayPresenter;
import com.brivetor.prisazo.service.PlayManager;
import com.brivetor.prisazo.transform.ItemDecorationDR;
import com.brivetor.prisazo.video.PlayListManager;
import com.talvemex.child.story.R;

import com.brivetor.prisazo.util.GlideUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PlayListDialog extends BaseFragmentDialog implements OnLoadMoreListener {
    public static final String TAG = "PlayListDialog";
    public ItemDecorationDR mItemDecorationDR;
    public TextView mTextViewPlayModel;
    public ImageView mImageViewPlayModel;
    public AudioFragment mAudioFragment;
    public GeneralAdapter<ResVo> mGeneralAdapter;
    public PlayListManager mPlayListManager;
    /**
     * Read once in convertView and never refreshed; it stays 0 if there is no list manager, so the
     * header then shows 0.
     */
    public int mTotalCount;
    /**
     * Starts true, so the current row shows the animated icon until updatePlayState(false)
     * switches it to the pause icon.
     */
    public boolean mPlaying = true;
    public TextView mTextViewListCount;

    public PlayListDialog(AudioFragment audioFragment) {
        mAudioFragment = audioFragment;
        setOutCancel(false);
        setGravity(Gravity.BOTTOM);

        // Captured once here and used for getData and getTotalCount, while row binding looks up
        // PlayManager's list manager again on every call.
        mPlayListManager = PlayManager.getInstance().getPlayListManager();
    }

    /**
     * Returns null when no manager was captured, and that null is passed straight to resetData.
     */
    private List<ResVo> getData() {
        if (mPlayListManager != null) {
            return mPlayListManager.getData();
        }
        return null;
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_play_list;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        setNavigationHeight(holder.getView(R.id.view_navigation));
        RecyclerView recyclerView = holder.getView(R.id.recycler_view);
        mTextViewPlayModel = holder.getView(R.id.text_view_play_model);
        mImageViewPlayModel = holder.getView(R.id.image_view_play_model);
        mTextViewListCount = holder.getView(R.id.text_view_play_list_count);
        llPlayModel = holder.getView(R.id.ll_play_model);
        // The label is refreshed after the fragment call, so it shows the loop model the manager
        // holds once that call has returned.
        llPlayModel.setOnClickListener((v) -> {
            if (mAudioFragment != null) {
                mAudioFragment.updatePlayModel(1, true);
                updatePlayModel();
            }
        });
        if (mPlayListManager != null) {
            mTotalCount = mPlayListManager.getTotalCount();
        }
        // The count is converted to a string before it is formatted into the play_list resource.
        mTextViewListCount.setText(getResources().getString(R.string.play_list, mTotalCount + ""));
        updatePlayModel();
        initRecyclerView(recyclerView);
    }

    public View llPlayModel;

    private void initRecyclerView(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return;
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        mGeneralAdapter = new GeneralAdapter<ResVo>(getContext(), R.layout.item_play_list) {
            @Override
            public void convert(DRViewHolder holder, ResVo resVo, int position, List payLoads) {
                TextView textViewName = holder.getView(R.id.text_view_name);
                TextView numberView = holder.getView(R.id.text_view_number);
                ImageView playView = holder.getView(R.id.image_view_playing);
                ImageView imageViewVip = holder.getView(R.id.image_view_vip);

                // Numbering is 1-based: position 0 shows "1.".
                numberView.setText(((position + 1) + "."));
                imageViewVip.setImageResource(resVo.isFree() ? R.mipmap.img_free_2 : R.drawable.ic_vector_vip_1);

                // A row can be in three states: current and playing shows the animated icon,
                // current and paused shows the pause icon, and any other row shows its number.
                // INVISIBLE is used instead of GONE, so hidden views keep their space and the row
                // layout does not shift.
                boolean isPlayPos = isPlayPosition(position);
                holder.getView(R.id.image_view_pause).setVisibility(isPlayPos && !mPlaying ? View.VISIBLE : View.INVISIBLE);
                playView.setVisibility(isPlayPos && mPlaying ? View.VISIBLE : View.INVISIBLE);
                if (isPlayPos && mPlaying) {
                    GlideUtils.loadGif(R.drawable.gif_music, playView, GlideUtils.getRequestOptions(true));
                }
                numberView.setVisibility(isPlayPos ? View.INVISIBLE : View.VISIBLE);
                textViewName.setText(resVo.getName());

                numberView.setSelected(isPlayPos);
                textViewName.setSelected(position == PlayManager.getInstance().getPlayListManager().getCurrentPos());
                holder.getConvertView().setOnClickListener((v) -> {
                    // The old index must be read before playMediaEntrance, which may move the
                    // current position. For example, if row 2 is playing and row 5 is tapped, rows
                    // 5 and 2 both rebind and the highlight moves from 2 to 5.
                    int preIndex = PlayManager.getInstance().getPlayListManager().getCurrentPos();
                    PlayManager.getInstance().playMediaEntrance(position);
                    notifyItemChanged(position);
                    notifyItemChanged(preIndex);

                });
            }
        };

        // Built only once and reused if initRecyclerView runs again. It adds nothing except a 10dp
        // bottom gap under the last item, using sizes from ConvertUtils.dp2px.
        if (mItemDecorationDR == null) {
            mItemDecorationDR = new ItemDecorationDR(0, 0, 0, 0) {
                @Override
                public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    if (mItemDecorationDR.isLast(parent, view)) {
                        outRect.bottom = ConvertUtils.dp2px(10.0F);
                    }
                }
            };
        }

        // This dialog acts as the OnLoadMoreListener, so the scroll listener reaches hasMore and
        // loadMore below.
        recyclerView.addOnScrollListener(new LoadMoreScrollListener(linearLayoutManager, this));
        recyclerView.addItemDecoration(mItemDecorationDR);
        recyclerView.setAdapter(mGeneralAdapter);
        // Data is loaded only after the adapter is attached; rows are then bound against the
        // current position at this moment.
        mGeneralAdapter.resetData(getData());
    }

    private boolean isPlayPosition(int position) {
        return PlayManager.getInstance().getPlayListManager().getCurrentPos() == position;
    }

    @Override
    public boolean hasMore() {
        PlayPresenter playPresenter = PlayManager.getInstance().getPlayPresenter();
        // Without a presenter it reports no more pages, so scrolling to the end triggers no load.
        return playPresenter != null ? playPresenter.hasMore() : false;
    }

    @Override
    public void loadMore() {
        PlayPresenter playPresenter = PlayManager.getInstance().getPlayPresenter();
        if (playPresenter != null) {
            playPresenter.getMoreData();
        }
    }

    /**
     * Only the current row is rebound, because the play state affects only which icon that row
     * shows.
     */
    public void updatePlayState(boolean isPlaying) {
        this.mPlaying = isPlaying;
        notifyItem();
    }

    /**
     * Requires initRecyclerView to have run, since mGeneralAdapter is assigned there.
     */
    public void notifyItem() {
        int currentPos = PlayManager.getInstance().getPlayListManager().getCurrentPos();
        mGeneralAdapter.notifyItemChanged(currentPos);
    }

    private void updatePlayModel() {
        // List circulation is the fallback for any loop model other than random or single.
        int loopModel = PlayManager.getInstance().getPlayListManager().getLoopModel();
        int resId = R.drawable.ic_vector_loop_model_circulation;
        int resIdText = R.string.play_model_list_circulation;
        if (loopModel == PlayListManager.play_circulation_model_random) {
            resId = R.drawable.ic_vector_loop_model_random;
            resIdText = R.string.play_model_random;
        } else if (loopModel == PlayListManager.play_circulation_model_single) {
            resId = R.drawable.ic_vector_loop_model_singer;
            resIdText = R.string.play_model_singer;
        }

        // The null checks let this run before convertView has bound the views.
        if (mTextViewPlayModel != null) {
            mTextViewPlayModel.setText(resIdText);
        }
        if (mImageViewPlayModel != null) {
            mImageViewPlayModel.setImageDrawable(ContextCompat.getDrawable(getActivity(), resId));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Registration happens before the view is created and is removed in onDestroyView, so
        // events are handled only while the view exists. ThreadMode.MAIN delivers them on the UI
        // thread.
        EventBus.getDefault().register(this);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onPlayListUpdate(PlayListUpdateEvent listUpdateEvent) {
        Log.i(TAG, "onPlayListUpdate: ");
        // Events that arrive before initRecyclerView creates the adapter are ignored.
        if (mGeneralAdapter != null) {
            mGeneralAdapter.resetData(getData());
        }
    }
}

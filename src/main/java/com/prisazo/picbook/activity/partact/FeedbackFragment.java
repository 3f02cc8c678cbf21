/*
 * Feedback page shown inside MyActivity's fragment container. It loads feedback problem types from
 * FeedBackAddPresenter into a selectable wrapping list, then submits the selected type's id
 * together with free text. init connects the presenter to this view and requests the list. The
 * presenter reports back through onSuccess and onFailed, which separate list loads from
 * submissions by the response type and the mSubmitting flag. Back, a submit result and a submit
 * failure all close the page through the host's hidePage, so the host must be a MyActivity.
 */
package com.prisazo.picbook.activity.partact;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.request.user.FeedBackListGetResponse;
import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.databinding.FragmentFeedBackBinding;
import com.prisazo.picbook.databinding.ItemFeedBackBinding;
import com.prisazo.picbook.fragment.BaseFragment;
import com.prisazo.picbook.iview.IFeedbackView;
import com.prisazo.picbook.presenter.FeedBackAddPresenter;
import com.prisazo.picbook.vo.FeedBackVo;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;

public class FeedbackFragment extends BaseFragment implements IFeedbackView {

    /**
     * The same list object is given to InnerAdapter, so refilling it in onSuccess and notifying
     * the adapter updates the rows in place.
     */
    private List<FeedBackVo> comItem = new ArrayList<>();
    private InnerAdapter mFlexAdapter;
    private FragmentFeedBackBinding bindingView;
    private FeedBackAddPresenter presenter = new FeedBackAddPresenter(GeneralDataSource.getInstance());
    /**
     * Set once a submit is sent, so onFailed can tell a submit failure from an earlier list-load
     * failure.
     */
    private boolean mSubmitting = false;

    public static FeedbackFragment newInstance() {
        FeedbackFragment feedbackFragment = new FeedbackFragment();
        return feedbackFragment;
    }

    @Override
    public void init() {
        presenter.setView(this);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getActivity());
        //设置排列方向(横向--FlexDirection.ROW)
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        //设置是否自动换行
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        //设置主轴对齐方式
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);

        bindingView.cpRy.setLayoutManager(flexboxLayoutManager);
        mFlexAdapter = new InnerAdapter(comItem);
        bindingView.cpRy.setAdapter(mFlexAdapter);
        bindingView.cpBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(getActivity()!=null)
                    ((MyActivity) getActivity()).hidePage();
            }
        });
        bindingView.cpCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Submission is refused only when both are missing: no type selected (id -1) and
                // empty text. Either one alone is enough, so text-only feedback goes out with
                // problem id -1.
                if(mFlexAdapter.getSelectProblemId()==-1&&TextUtils.isEmpty(bindingView.feedbackEdit.getText())) {
                    ToastUtils.showShort("请选择反馈问题类型");
                    return;
                }
               mSubmitting = true;
               presenter.addUserFeedBack(mFlexAdapter.getSelectProblemId(),bindingView.feedbackEdit.getText().toString());
            }
        });
        presenter.getFeedBackList();
    }

    @Override
    public void onFailed(String message) {
        // This is the only failure callback. A failed list load before any submission keeps the
        // page open, since text-only feedback is still allowed.
        if(!mSubmitting) return;
        ToastUtils.showShort("提交失败");
        if(getActivity()!=null)
            ((MyActivity) getActivity()).hidePage();
    }

    @Override
    public void onSuccess(Response response) {
        // Any response that is not the list response is taken as the result of addUserFeedBack.
        if(response instanceof FeedBackListGetResponse){
            FeedBackListGetResponse feedBackList = (FeedBackListGetResponse) response;
            // A null or empty list leaves the current items in place rather than clearing them.
            if(feedBackList.getFblist()==null||feedBackList.getFblist().isEmpty())return;
            comItem.clear();
            comItem.addAll(feedBackList.getFblist());
            mFlexAdapter.notifyDataSetChanged();
        }else{
            ToastUtils.showShort("提交成功");
            if(getActivity()!=null)
                ((MyActivity) getActivity()).hidePage();
        }
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        bindingView = FragmentFeedBackBinding.inflate(inflater);
        return bindingView.getRoot();
    }


    public class InnerAdapter extends RecyclerView.Adapter<InnerAdapter.InnerViewHolder> {

        private final List<FeedBackVo> mData;
        /**
         * Adapter position of the selected item, or -1 when none has been picked.
         */
        private int mSelectPosition = -1;

        @Override
        public int getItemCount() {
            return mData.size();
        }

        public int getSelectProblemId(){
            // Maps the selected position to that item's problem id. For example, position 2 in a
            // list whose third entry has id 7 returns 7. It returns -1 when nothing is selected.
            return mSelectPosition != -1 ? mData.get(mSelectPosition).getProblemId():-1;
        }

        private InnerAdapter(List<FeedBackVo> data) {
            this.mData = data;
        }

        @Override
        public void onBindViewHolder(@NonNull InnerViewHolder viewHolder, int position) {
            FeedBackVo feedBackVo = mData.get(position);
            viewHolder.itemFeedBackBinding.tvFeedBack.setText(feedBackVo.getProblem());
            // 根据position确定当前item的选中状态
            viewHolder.itemFeedBackBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener captures position at bind time. notifyDataSetChanged rebinds
                    // every row, which refreshes both the captured positions and each row's
                    // selected state.
                    mSelectPosition = position;
                    // 刷新
                    notifyDataSetChanged();
                }
            });
            // setSelected drives the row's selected drawable state, so at most one row is
            // highlighted at a time.
            viewHolder.itemFeedBackBinding.getRoot().setSelected(mSelectPosition == position);
        }

        @NonNull
        @Override
        public InnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Inflated against parent with attachToRoot false, so the row gets the RecyclerView's
            // layout params without being attached twice.
            ItemFeedBackBinding flexTavItemBinding = ItemFeedBackBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            return new InnerViewHolder(flexTavItemBinding);
        }

        public class InnerViewHolder extends RecyclerView.ViewHolder {

            private com.prisazo.picbook.databinding.ItemFeedBackBinding itemFeedBackBinding;

            public InnerViewHolder(@NonNull com.prisazo.picbook.databinding.ItemFeedBackBinding feedBackBinding) {
                super(feedBackBinding.getRoot());
                itemFeedBackBinding = feedBackBinding;
            }
        }
    }

}

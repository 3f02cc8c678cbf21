/*
 * Collects user feedback: a checkbox list of problem categories, a text box with a character
 * counter, and a commit button. On create it builds the list, wires the listeners, sets the
 * counter to 0 and loads categories from the server. When that call fails or returns no items, it
 * falls back to four built-in categories. Ticking a row stores its position in mCurPosition, which
 * onClick uses to pick the problem id. Submitting needs a selection and more than 15 characters,
 * and a successful response closes the screen. Both presenters are created lazily and destroyed in
 * onDestroy.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dr.iptv.msg.res.FeedBackListGetResponse;
import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.FeedBackVo;
import com.brivetor.prisazo.adapter.recycler.GeneralAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IFeedBackAddView;
import com.brivetor.prisazo.iview.IFeedBackListView;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.presenter.FeedBackAddPresenter;
import com.brivetor.prisazo.presenter.FeedBackListPresenter;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActFeedbackBinding;

import com.gyf.immersionbar.ImmersionBar;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener, View.OnFocusChangeListener {

    public GeneralAdapter<FeedBackVo> mFeedbackAdapter;
    /**
     * -1 means no category is chosen; checkRecyclerSelect treats any value >= 0 as a selection.
     */
    public int mCurPosition = -1;
    public ActFeedbackBinding mBinding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActFeedbackBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    private void init() {
        initRecyclerView(mBinding.recyclerViewFeedback);
        initClick();
        initEditDes();
        initData();
    }

    private void initClick() {
        mBinding.btnCommit.setOnClickListener(this);
        mBinding.editFeedback.setOnFocusChangeListener(this);
        mBinding.editRelation.setOnFocusChangeListener(this);
    }

    /**
     * Set in initData and reused by the add presenter, so initData must run before the first
     * commit.
     */
    public GeneralDataSource mGeneralDataSource;
    public FeedBackListPresenter mFeedBackListPresenter;

    private void initData() {
        mGeneralDataSource = GeneralDataSource.getInstance();
        if (mFeedBackListPresenter == null) {
            mFeedBackListPresenter = new FeedBackListPresenter(this.mGeneralDataSource);
            mFeedBackListPresenter.setView(new IFeedBackListView() {
                @Override
                public void onSuccess(FeedBackListGetResponse response) {
                    loadingHide();
                    // A null response and an empty list are handled the same way: both show the
                    // default categories.
                    List<FeedBackVo> list = response != null ? response.getFblist() : null;
                    if (list == null || list.size() == 0) {
                        list = getDefaultData();
                    }

                    if (mFeedbackAdapter != null) {
                        mFeedbackAdapter.resetData(list);
                    }
                }

                @Override
                public void onFailed(String err) {
                    loadingHide();
                    setDefaultData();
                }
            });
        }
        loadingShow();
        mFeedBackListPresenter.getFeedBackList();
    }

    private void setDefaultData() {
        if (mFeedbackAdapter != null) {
            mFeedbackAdapter.resetData(getDefaultData());
        }
    }

    /**
     * Builds a fresh list of four entries from string resources on each call.
     */
    private List<FeedBackVo> getDefaultData() {
        List<FeedBackVo> datas = new ArrayList<>();

        datas.add(new FeedBackVo(getString(R.string.feedback_relation_1)));
        datas.add(new FeedBackVo(getString(R.string.feedback_relation_2)));
        datas.add(new FeedBackVo(getString(R.string.feedback_relation_3)));
        datas.add(new FeedBackVo(getString(R.string.feedback_relation_4)));

        return datas;
    }

    private void initEditDes() {
        setTextDesNumber(0);
        mBinding.editFeedback.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The counter follows the length only up to 240 characters. Beyond that, the label
                // keeps the last value it showed.
                int number = s.toString().length();
                if (number <= 240) {
                    setTextDesNumber(number);
                }
            }
        });
    }

    private void setTextDesNumber(int des) {
        // des + "" turns the count into a String for the format argument.
        mBinding.textViewNumber.setText(getString(R.string.feedback_des_count, des + ""));
    }

    private void initRecyclerView(RecyclerView recyclerView) {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(llm);
        int layoutId = R.layout.item_feedback;
        mFeedbackAdapter = new GeneralAdapter<FeedBackVo>(this, layoutId) {

            @Override
            public void convert(DRViewHolder holder, FeedBackVo vo, final int position, List<Object> payloads) {
                CheckBox checkBox = holder.getView(org.litepal.R.id.checkbox);
                holder.setText(R.id.text_view_title, vo.getProblem());
                View viewLine = holder.getView(R.id.view_line);

                // The shown checked state comes from vo.isCheck() on each bind. The listener below
                // only updates mCurPosition: checking stores this row's position and unchecking
                // any row resets it to -1.
                checkBox.setChecked(vo.isCheck());
                checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                    if (isChecked) {
                        mCurPosition = position;
                    } else {
                        mCurPosition = -1;
                    }
                });

                List<FeedBackVo> datas = mFeedbackAdapter.getDatas();
                int visibility = View.VISIBLE;
                // Hides the divider under the last row only. Example: with 4 items, position 3
                // gets INVISIBLE.
                if (datas != null && datas.size() - 1 == position) {
                    visibility = View.INVISIBLE;
                }
                viewLine.setVisibility(visibility);
            }
        };

        recyclerView.setAdapter(mFeedbackAdapter);
    }

    /**
     * 是否输入指定长度以上的文字
     */
    private boolean checkDes() {
        String des = getFeedBackText();

        // Needs strictly more than 15 characters, so 15 fails and 16 passes.
        return !TextUtils.isEmpty(des) && des.length() > 15;
    }

    private boolean checkRecyclerSelect() {
        return mCurPosition >= 0;
    }

    private String getFeedBackText() {
        return mBinding.editFeedback.getText().toString();
    }

    public FeedBackAddPresenter mFeedBackAddPresenter;

    private void commit(int faqType, String content) {

        if (mFeedBackAddPresenter == null) {
            mFeedBackAddPresenter = new FeedBackAddPresenter(mGeneralDataSource);
            mFeedBackAddPresenter.setView(new IFeedBackAddView() {
                @Override
                public void onSuccess(Response response) {
                    loadingHide();
                    // Only a successful response shows the toast and closes the screen. Any other
                    // outcome just hides the loading indicator and leaves the form as it is.
                    if (response != null && response.isSuccess()) {
                        ToastManager.showText(getString(R.string.commit_success));
                        finish();
                    }
                }

                @Override
                public void onFailed(String err) {
                    loadingHide();
                }
            });
        }
        loadingShow();
        mFeedBackAddPresenter.addUserFeedBack(faqType, content);
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) return;
        // The selection check runs before the text check, so with neither done only the
        // must-select toast appears.
        if (v == mBinding.btnCommit) {
            boolean isSelect = checkRecyclerSelect();
            if (isSelect) {
                // mCurPosition indexes the adapter's current data list directly, so it must still
                // be within that list.
                FeedBackVo vo = mFeedbackAdapter.getDatas().get(mCurPosition);

                boolean isDesOK = checkDes();
                if (isDesOK) {
                    commit(vo.getProblemId(), getFeedBackText());
                } else {
                    ToastManager.showText(getString(R.string.feedback_must_write_15));
                }
            } else {
                ToastManager.showText(getString(R.string.feedback_must_select));
            }
        }
    }


    @Override
    public int getStatusBarColor() {
        return com.lib.common.R.color.white;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // status bar color back to white while an input has focus
            ImmersionBar.with(this).statusBarColor(com.lib.common.R.color.white).init();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mFeedBackAddPresenter != null) {
            mFeedBackAddPresenter.onDestroy();
            mFeedBackAddPresenter = null;
        }
        if (mFeedBackListPresenter != null) {
            mFeedBackListPresenter.onDestroy();
            mFeedBackListPresenter = null;
        }
    }

    @Override
    public int getNormalBG() {
        return R.color.color_10;
    }
}

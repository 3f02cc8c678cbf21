/*
 * Lists frequently asked questions on a vlayout page: a CommonProblemDelegateAdapter combines a
 * top adapter and a question adapter, and the question entries are built in code from string
 * resources. initRecyclerView has to run before initData, because it creates mAdapter, which
 * initData then fills through resetData.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.brivetor.prisazo.adapter.delegate.CommonProblemDelegateAdapter;
import com.brivetor.prisazo.adapter.vlayout.CommonProblemAdapter;
import com.brivetor.prisazo.adapter.vlayout.CommonProblemTopAdapter;
import com.brivetor.prisazo.bean.CommonProblemBean;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActCommonProblemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * @package: com.brivetor.prisazo.activity
 * @className: CommonProblemActivity
 */
public class CommonProblemActivity extends BaseActivity {

    public ActCommonProblemBinding mBinding;
    public CommonProblemDelegateAdapter mAdapter;

    /**
     * The order of this list sets the order of the sections on screen, with the top adapter first.
     */
    private List<DelegateAdapter.Adapter> getAdapters() {
        List<DelegateAdapter.Adapter> adapters = new ArrayList<>();
        adapters.add(new CommonProblemTopAdapter(this));
        adapters.add(new CommonProblemAdapter(this));

        return adapters;
    }

    /**
     * Each entry holds a question, its answer and an image resource, where 0 stands for no image;
     * only two entries carry one. CommonProblemAnswerActivity shows the image only when the value
     * is above 0.
     */
    private ArrayList<CommonProblemBean> getData() {
        ArrayList<CommonProblemBean> commonProblemBeans = new ArrayList<>();

        commonProblemBeans.add(new CommonProblemBean(getString(R.string.problem_1), getString(R.string.problem_answer_1), 0));
        commonProblemBeans.add(new CommonProblemBean(getString(R.string.problem_2), getString(R.string.problem_answer_2), 0));
        commonProblemBeans.add(new CommonProblemBean(getString(R.string.problem_3), getString(R.string.problem_answer_3), R.mipmap.img_p_1));
        commonProblemBeans.add(new CommonProblemBean(getString(R.string.problem_5), getString(R.string.problem_answer_5), R.mipmap.img_p_2));
        commonProblemBeans.add(new CommonProblemBean(getString(R.string.problem_6), getString(R.string.problem_answer_6), 0));
        commonProblemBeans.add(new CommonProblemBean(getString(R.string.problem_7), getString(R.string.problem_answer_7), 0));
        commonProblemBeans.add(new CommonProblemBean(getString(R.string.problem_8), getString(R.string.problem_answer_8), 0));
        commonProblemBeans.add(new CommonProblemBean(getString(R.string.problem_9), getString(R.string.problem_answer_9), 0));
        commonProblemBeans.add(new CommonProblemBean(getString(R.string.problem_10), getString(R.string.problem_answer_10), 0));
        commonProblemBeans.add(new CommonProblemBean(getString(R.string.problem_11), getString(R.string.problem_answer_11), 0));
        commonProblemBeans.add(new CommonProblemBean(getString(R.string.problem_12), getString(R.string.problem_answer_12), 0));

        return commonProblemBeans;
    }


    private void init() {
        initRecyclerView();
        initData();
    }

    private void initData() {
        ArrayList<CommonProblemBean> data = getData();
        mAdapter.resetData(data);
    }


    private void initRecyclerView() {
        // The same VirtualLayoutManager is given to both the RecyclerView and the delegate
        // adapter, which lays out its sections through it.
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        mBinding.recyclerView.setLayoutManager(virtualLayoutManager);
        mAdapter = new CommonProblemDelegateAdapter(virtualLayoutManager);
        mAdapter.setAdapters(getAdapters());
        mBinding.recyclerView.setAdapter(mAdapter);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The content view and navigation bar are set up through BaseActivity before init, so the
        // binding's views exist when they are filled.
        super.onCreate(savedInstanceState);
        mBinding = ActCommonProblemBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }
}

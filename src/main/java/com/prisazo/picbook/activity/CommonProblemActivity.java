/*
 * Shows a fixed list of frequently asked questions, built from string resources, in a vlayout
 * RecyclerView. onCreate binds the layout, then init creates the delegate adapter with a top
 * adapter and a question adapter, and only afterwards fills it with data from getData. Each
 * CommonProblemBean pairs a question and its answer with an image resource, where 0 means no
 * image. The last question is left out when ConfigManager reports isCccz.
 */
package com.prisazo.picbook.activity;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.CommonProblemAdapter;
import com.prisazo.picbook.adapter.CommonProblemDelegateAdapter;
import com.prisazo.picbook.adapter.CommonProblemTopAdapter;
import com.prisazo.picbook.databinding.ActCommonProblemBinding;
import com.prisazo.picbook.entity.CommonProblemBean;
import com.prisazo.picbook.manager.ConfigManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 常见问题
 */
public class CommonProblemActivity extends BaseActivity {

    private CommonProblemDelegateAdapter mAdapter;
    private ActCommonProblemBinding mBinding;

    /**
     * Adapter order is screen order: the top section, then the questions; both take the activity
     * as context.
     */
    private List<DelegateAdapter.Adapter> getAdapters() {
        List<DelegateAdapter.Adapter> list = new ArrayList<>();
        list.add(new CommonProblemTopAdapter(this));
        list.add(new CommonProblemAdapter(this));
        return list;
    }

    /**
     * Builds a new list on each call, in the order the entries are added. Only the third and
     * fourth entries carry an image, img_p_1 and img_p_2.
     */
    private ArrayList<CommonProblemBean> getData() {
        ArrayList<CommonProblemBean> list = new ArrayList<>();
        list.add(new CommonProblemBean(
                getString(R.string.problem_1), getString(R.string.problem_answer_1), 0));
        list.add(new CommonProblemBean(
                getString(R.string.problem_2), getString(R.string.problem_answer_2), 0));
        list.add(new CommonProblemBean(
                getString(R.string.problem_3), getString(R.string.problem_answer_3),
                R.mipmap.img_p_1));
        list.add(new CommonProblemBean(
                getString(R.string.problem_5), getString(R.string.problem_answer_5),
                R.mipmap.img_p_2));
        list.add(new CommonProblemBean(
                getString(R.string.problem_6), getString(R.string.problem_answer_6), 0));
        list.add(new CommonProblemBean(
                getString(R.string.problem_7), getString(R.string.problem_answer_7), 0));
        list.add(new CommonProblemBean(
                getString(R.string.problem_8), getString(R.string.problem_answer_8), 0));
        list.add(new CommonProblemBean(
                getString(R.string.problem_9), getString(R.string.problem_answer_9), 0));
        list.add(new CommonProblemBean(
                getString(R.string.problem_10), getString(R.string.problem_answer_10), 0));
        list.add(new CommonProblemBean(
                getString(R.string.problem_11), getString(R.string.problem_answer_11), 0));
        // Added only when isCccz is false, so the list holds 11 entries, or 10 without this one.
        if (!ConfigManager.getInstant().isCccz()) {
            list.add(
                    new CommonProblemBean(
                            getString(R.string.problem_12),
                            getString(R.string.problem_answer_12), 0));
        }
        return list;
    }

    /**
     * initRecyclerView must run first because initData writes into the mAdapter it creates.
     */
    private void init() {
        initRecyclerView();
        initData();
    }

    private void initData() {
        mAdapter.resetData(getData());
    }

    private void initRecyclerView() {
        //2、创建VirtualLayoutManager
        VirtualLayoutManager virtualLayoutManager = new VirtualLayoutManager(this);
        //3、设置recyclerview的布局管理器
        mBinding.recyclerView.setLayoutManager(virtualLayoutManager);
        //4、设置adapter
        mAdapter = new CommonProblemDelegateAdapter(virtualLayoutManager);
        // The sub-adapters are set before any data arrives; initData then supplies the question
        // list through resetData.
        mAdapter.setAdapters(getAdapters());
        mBinding.recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActCommonProblemBinding.inflate(getLayoutInflater());
        View view = mBinding.getRoot();
        setMContentView(view);
        initNavigationAndBar();
        init();
    }
}

/*
 * Search screen that takes a keyword, records it in the search history and shows the matching
 * books in a two-row, sideways-scrolling grid. init focuses the input and opens the keyboard, then
 * passes a non-empty keyword to getMenuPresenter. That method builds its presenter lazily, and the
 * presenter's listener converts the menu response into a result page. Each successful page
 * replaces resultPart and the adapter's list with the same list object, so a tapped position
 * indexes straight into resultPart when SearchActivity.seeBook is called. getResPresenter follows
 * the same pattern through SearchPresenter.
 */
package com.prisazo.picbook.fragment.partact;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.partact.SearchActivity;
import com.prisazo.picbook.adapter.GridDividerItemDecoration;
import com.prisazo.picbook.adapter.usequickqdapter.SearchMainAdapter;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.MenuListResponse;
import com.prisazo.picbook.data.respon.res.ResListResponse;
import com.prisazo.picbook.databinding.FragSearchRecordBinding;
import com.prisazo.picbook.fragment.BaseFragment;
import com.prisazo.picbook.iview.ISearchMenuView;
import com.prisazo.picbook.iview.ISearchView;
import com.prisazo.picbook.presenter.SearchMenuPresenter;
import com.prisazo.picbook.presenter.SearchPresenter;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

public class SearchRecorddFragment extends BaseFragment {

    private FragSearchRecordBinding fragSearchRecordBinding;

    public GeneralDataSource mGeneralDataSource = GeneralDataSource.getInstance();

    private SearchMenuPresenter mSearchMenuPresenter;

    private SearchPresenter mSearchPresenter;

    //搜索到的结果与分页
    private SearchMainAdapter searchResultAdapter ;

    /**
     * Total count reported by the latest successful page, rather than the number of items shown.
     */
    private int mTotalCount;
    /**
     * Starts empty and is the list the adapter is built on; each successful page swaps in the
     * page's data list, which also goes to the adapter, so click positions and this list stay
     * aligned.
     */
    private List<ResVo> resultPart = new ArrayList<>();

    /**
     * 按关键字搜索菜单结果
     */
    private void getMenuPresenter (String keyword) {
        // The presenter and its listener are created on the first search only; later searches
        // reuse them and just send a new request.
        if (mSearchMenuPresenter == null) {
            mSearchMenuPresenter = new SearchMenuPresenter(mGeneralDataSource);
            mSearchMenuPresenter.setView(new ISearchMenuView() {
                @Override
                public void onFailed(String msg) {
                    // A failed menu search only hides the loading indicator and leaves the
                    // previous results and tip as they were.
                    loadingHide();
                }
                @Override
                public void onSuccess(MenuListResponse response) {
                    loadingHide();
                    ResListResponse resListBean = StaticUtils.getResListResponse(response);
                    // A null or unsuccessful result changes nothing on screen except hiding the
                    // loading indicator.
                    if (resListBean != null && resListBean.isSuccess()) {
                        PageBean<ResVo> resInfoPage = resListBean.getListpb();
                        if (resInfoPage != null) {
                            fragSearchRecordBinding.noResultTip.setVisibility(View.GONE);
                            mTotalCount = resInfoPage.getTotalCount();
                            resultPart = resInfoPage.getDataList();
                            //当前是否是第一页
                            resInfoPage.isFirst();
                            //是否还有数据
                            resInfoPage.hasMore();
                            //刷新列表
                            searchResultAdapter.setList(resInfoPage.getDataList());
                            MbLog.e(resultPart.toString());
                            // An empty page has already cleared the grid through setList, so a
                            // keyword with no matches ends with an empty grid and the visible
                            // no-entry message.
                            if (resultPart.isEmpty()) {
                                fragSearchRecordBinding.noResultTip.setText("暂无此词条");
                                fragSearchRecordBinding.noResultTip.setVisibility(View.VISIBLE);
                            }
                        } else {
                            fragSearchRecordBinding.noResultTip.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        // Shown after the listener exists and just before the request, so the loadingHide in
        // either callback closes this indicator.
        loadingShow();
        mSearchMenuPresenter.getSearchList(keyword, 3, 1);
    }

    private void getResPresenter(String keyword) {
        loadingShow();
        if (mSearchPresenter == null) {
            mSearchPresenter = new SearchPresenter(mGeneralDataSource);
            mSearchPresenter.setView(new ISearchView(){
                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    MbLog.e(msg);
                    // Unlike the menu search, a failure here also shows the no-result tip.
                    fragSearchRecordBinding.noResultTip.setVisibility(View.VISIBLE);
                }

                @Override
                public void onSuccess(ResListResponse response) {
                    loadingHide();
                    MbLog.e("成功" + response.toString());
                    // This path sets no empty-list message, so an empty page leaves the grid empty
                    // with the tip hidden.
                    if (response.isSuccess()) {
                        PageBean<ResVo> resInfoPage = response.getListpb();
                        if (resInfoPage != null) {
                            fragSearchRecordBinding.noResultTip.setVisibility(View.GONE);
                            mTotalCount = resInfoPage.getTotalCount();
                            resultPart = resInfoPage.getDataList();
                            //当前是否是第一页
                            resInfoPage.isFirst();
                            //是否还有数据
                            resInfoPage.hasMore();
                            //刷新列表
                            searchResultAdapter.setList(resInfoPage.getDataList());
                            MbLog.e(resultPart.toString());
                        } else {
                            fragSearchRecordBinding.noResultTip.setVisibility(View.VISIBLE);
                        }
                    }
                }
            });
        }
        loadingShow();
        mSearchPresenter.getData(keyword, 3, 30);
    }

    private void initResultRy () {

        // 两行，横向滑动
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2, GridLayoutManager.HORIZONTAL, false);
        // With horizontal orientation, the span count of 2 is the number of rows; for example, 5
        // results lay out as 3 columns holding 2, 2 and 1 items.
        fragSearchRecordBinding.searchResultRy.setLayoutManager(gridLayoutManager);
        searchResultAdapter = new SearchMainAdapter(getActivity(), resultPart);
        fragSearchRecordBinding.searchResultRy.addItemDecoration(new GridDividerItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_5),
                getResources().getDimensionPixelSize(R.dimen.dp_3), Boolean.FALSE));
        fragSearchRecordBinding.searchResultRy.setAdapter(searchResultAdapter);
        // The host is cast to SearchActivity, and the whole current list goes along with the
        // tapped position.
        searchResultAdapter.setOnItemClickListener((adapter, view, position) -> ((SearchActivity)getActivity()).seeBook(position, resultPart));
    }

    public static SearchRecorddFragment newInstance(String fragmentName) {
        SearchRecorddFragment fragment = new SearchRecorddFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", fragmentName);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init() {
        //获取焦点
        fragSearchRecordBinding.goSearchContent.requestFocus();
        // Taken from the application context; if it is null, this fragment neither shows nor hides
        // the keyboard.
        InputMethodManager imm = (InputMethodManager) App.getInstance().getSystemService(Context.INPUT_METHOD_SERVICE);

        //强制弹出键盘 需要延迟出现
        if (imm != null) {
            // Posting queues the call on the view's message queue, so it runs after the current
            // layout work rather than at once.
            fragSearchRecordBinding.goSearchContent.post(() -> imm.showSoftInput(fragSearchRecordBinding.goSearchContent, InputMethodManager.SHOW_IMPLICIT));
        }
        //隔绝操作
        fragSearchRecordBinding.getRoot().setOnTouchListener((v, event) -> true);
        //返回
        fragSearchRecordBinding.goSearchBack.setOnClickListener(v -> {
            if (imm != null) {
                // Hiding the keyboard first keeps it from staying open after the search screen is
                // left.
                imm.hideSoftInputFromWindow(fragSearchRecordBinding.goSearchContent.getWindowToken(), 0);
            }
            ((SearchActivity)getActivity()).searchBack();
        });
        //点击搜索
        fragSearchRecordBinding.goSearchIcon.setOnClickListener(v ->{
            // TextUtils.isEmpty rejects only empty text, so a keyword made only of spaces still
            // passes and is searched.
            if (TextUtils.isEmpty(fragSearchRecordBinding.goSearchContent.getText().toString())) {
                Toaster.show("请输入搜索关键字");
                return;
            }
            // The keyword is saved to history before the request, so it is recorded even if the
            // search fails or finds nothing.
            SaveDataUtil.addSearchHistoryData(fragSearchRecordBinding.goSearchContent.getText().toString());
            getMenuPresenter(fragSearchRecordBinding.goSearchContent.getText().toString());
        });
        //结果展示
        initResultRy();
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        // Inflated without attaching to the container; init and every callback rely on this stored
        // binding, so this method has to run first.
        fragSearchRecordBinding = FragSearchRecordBinding.inflate(inflater, container, false);
        return fragSearchRecordBinding.getRoot();
    }
}

/*
 * Shows a full-screen picture-book browser with a horizontal row of category tags above a two-row,
 * sideways-scrolling grid of books. onCreate sets up the tag list, then the content grid, then the
 * listeners, then loads the tags; the adapters must exist before initListener and getTagData use
 * them. Choosing a tag marks it as the only selected one and asks a lazily created
 * TagMenuPresenter for its items. A successful reply replaces the grid's list. Tapping a book
 * wraps its type and code in a ResTypeBean and opens the video activity.
 */
package com.prisazo.picbook.activity.partact;

import android.os.Bundle;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.adapter.GridDividerItemDecoration;
import com.prisazo.picbook.adapter.usequickqdapter.SeePicBookContentAdapter;
import com.prisazo.picbook.adapter.usequickqdapter.SeePicBookTagAdapter;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.MenuListResponse;
import com.prisazo.picbook.databinding.ActivitySeePictureBookBinding;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.iview.ITagMenuListView;
import com.prisazo.picbook.presenter.PagePresenter;
import com.prisazo.picbook.presenter.TagMenuPresenter;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.ElementVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;

import java.util.ArrayList;
import java.util.List;

public class SeePicBookActivity extends BaseActivity {
    private ActivitySeePictureBookBinding mBinding;
    private SeePicBookTagAdapter mTagAdapter;
    private SeePicBookContentAdapter mContentAdapter;
    private String mPageMoreAll="mbhbgs_all";
    private PagePresenter mPagePresenter;
    public GeneralDataSource mDataSource = GeneralDataSource.getInstance();
    /**
     * Parallel to mTagTitleArray: index i of both arrays describes one tag, so both must keep the
     * same length or getTagData runs past the end of the shorter one.
     */
    private String[] mTagArray ={ "115752", "115801", "115795", "115865"};
    private String[] mTagTitleArray ={"儿童启蒙", "知识提升", "创新绘本", "趣味故事"};

    private TagMenuPresenter mTagPresenter;

    /**
     * Builds one ElementVo per tag, preselects the first and loads its content at once, so the
     * grid is filled when the screen opens.
     */
    private void getTagData() {
        List<ElementVo> list = new ArrayList<>();
        for (int i = 0; i < mTagArray.length ; i++) {
            ElementVo vo = new ElementVo();
            vo.setEleValue(mTagArray[i]);
            vo.setImgDesA(mTagTitleArray[i]);
            list.add(vo);
        }
        // With empty arrays nothing is selected and no request is sent.
        if (list.size() > 0) {
            list.get(0).setSelect(true);
            mTagAdapter.setList(list);
            getTagOfContentData(list.get(0).getEleValue());
        }
    }
    /**
     * The presenter and its view callback are created on the first call only, and later calls just
     * send a new request; loadingShow comes before the request and both callbacks hide it again.
     */
    private void getTagOfContentData(String value){
        if(mTagPresenter==null){
            mTagPresenter=new TagMenuPresenter(mDataSource);
            mTagPresenter.setView(new ITagMenuListView() {
                @Override
                public void onFailed(String failedContent) {
                    loadingHide();
                    MbLog.e(failedContent);
                }

                @Override
                public void onSuccess(MenuListResponse response) {
                    loadingHide();
                    // Only a non-null successful response with a page replaces the grid; on
                    // failure the error is just logged and the previous tag's books stay on
                    // screen.
                    if(response!=null&&response.isSuccess()){
                        PageBean<ResVo> listpb = StaticUtils.getResListResponse(response).getListpb();
                        if(listpb!=null){
                            List<ResVo> list = listpb.getDataList();
                            mContentAdapter.setList(list);
                        }
                    }
                }
            });
        }
        loadingShow(100);
        mTagPresenter.getData(3,value,"000");

    }

    private void initContentRv() {
        // A span count of 2 with horizontal orientation gives two rows that scroll sideways.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        mBinding.seePicBookContentRv.setLayoutManager(gridLayoutManager);
        mContentAdapter = new SeePicBookContentAdapter(this,null);
        // With the animator removed, replacing the list with setList redraws without change
        // animations.
        mBinding.seePicBookContentRv.setItemAnimator(null);
        mBinding.seePicBookContentRv.addItemDecoration(new GridDividerItemDecoration(
                getResources().getDimensionPixelSize(R.dimen.dp_5),
                getResources().getDimensionPixelSize(R.dimen.dp_3),
                Boolean.FALSE));
        mBinding.seePicBookContentRv.setAdapter(mContentAdapter);
    }
    private void initListener(){
        mBinding.seePicBookBack.setOnClickListener(v -> finish());
        // Keeps a single selection: every tag is cleared, the clicked one is set, the whole row is
        // redrawn, and then that tag's content is requested.
        mTagAdapter.setOnItemClickListener((adapter, view, position) -> {
            ElementVo vo = (ElementVo) adapter.getData().get(position);
            for (int i = 0; i < adapter.getData().size(); i++) {
                ElementVo bean1 = (ElementVo) adapter.getData().get(i);
                bean1.setSelect(false);
            }
            vo.setSelect(true);
            mTagAdapter.notifyDataSetChanged();
            getTagOfContentData(vo.getEleValue());
        });
        mContentAdapter.setOnItemClickListener((adapter, view, position) -> {
            ResVo resVo = (ResVo)adapter.getData().get(position);
            ResTypeBean bean = new ResTypeBean();
            bean.setResType(resVo.getResType());
            bean.setMediaType(2);
            bean.setSourceType(0);
            bean.setType("plist");
            bean.setValue(resVo.getCode());
            // The bean carries the book's resource type and code, plus fixed media type, source
            // type and "plist" type values, to the video activity.
            openActivityUtil.openPrisaZoVideoActivity(bean,0);
        });
    }

    private void initTagRv() {
        GridLayoutManager gridLayoutManager =new GridLayoutManager(this,1,RecyclerView.HORIZONTAL,false);
        mBinding.seePicBookTagRv.setLayoutManager(gridLayoutManager);
        mTagAdapter = new SeePicBookTagAdapter(null);
        mBinding.seePicBookTagRv.setItemAnimator(null);
        mBinding.seePicBookTagRv.setAdapter(mTagAdapter);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = ActivitySeePictureBookBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());
        // Hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Order matters: initListener registers click listeners on both adapters, and getTagData
        // fills mTagAdapter, so both lists must be built first.
        initTagRv();
        initContentRv();
        initListener();
        getTagData();
    }
}

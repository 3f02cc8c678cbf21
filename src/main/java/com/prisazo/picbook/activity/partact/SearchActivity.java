/*
 * Shows a search screen with a left filter panel and a right grid of resources loaded for one age
 * tag and one tab tag. In the left panel, each "all" entry excludes the other entries in its
 * group. The panel can also shrink, by animating its width, to a one-column list holding only the
 * two "all" entries, and grow back to the full grid. Results come through TagMenuPresenter into
 * onTagMenuList, which replaces the right list. Tapping an item calls seeBook, which opens a
 * picture book, video or audio screen by resource type; a book whose list holds one item instead
 * asks for permission and fetches a play code through getEllaPlay. The search button lays
 * SearchRecorddFragment over the screen, and the back key hides that overlay before it closes the
 * screen.
 */
package com.prisazo.picbook.activity.partact;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.activity.MainActivity;
import com.prisazo.picbook.adapter.GridDividerItemDecoration;
import com.prisazo.picbook.adapter.usequickqdapter.SearchLeftAdapter;
import com.prisazo.picbook.adapter.usequickqdapter.SearchMainAdapter;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.GetPlayUrlEllaResponse;
import com.prisazo.picbook.data.respon.ListResponse;
import com.prisazo.picbook.data.respon.MenuListResponse;
import com.prisazo.picbook.data.respon.res.ResListResponse;
import com.prisazo.picbook.databinding.ActivitySearchBinding;
import com.prisazo.picbook.quanozo.EllaHelper;
import com.prisazo.picbook.entity.QuanoZoBean;
import com.prisazo.picbook.entity.MoreLeftBean;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.entity.TagIdNameBean;
import com.prisazo.picbook.fragment.partact.SearchRecorddFragment;
import com.prisazo.picbook.iview.IMenuListView;
import com.prisazo.picbook.iview.IPlayEllaUrlView;
import com.prisazo.picbook.iview.ITagMenuListView;
import com.prisazo.picbook.listener.ComTipListener;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.presenter.MenuListPresenter;
import com.prisazo.picbook.presenter.PlayEllaPresenter;
import com.prisazo.picbook.presenter.TagMenuPresenter;
import com.prisazo.picbook.utils.CommonVar;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.PermissionStoreUtil;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends BaseActivity {
    private ActivitySearchBinding searchBinding;
    /**
     * Backs the left adapter in its expanded form: one entry per label in searchPartOne, filled by
     * initSearch. Index 0 heads the first group (1 to 4) and index 5 heads the second group (6 to
     * 12).
     */
    private List<MoreLeftBean> searchPart =new ArrayList<>();
    /**
     * Read by the item click lambda at click time, so replacing this reference in onTagMenuList
     * also changes which list seeBook indexes into.
     */
    private List<ResVo> rightPart =new ArrayList<>();
    /**
     * Holds the two entries shown while the panel is collapsed. Their selection flags are copied
     * from searchPart once, in initLeftRy.
     */
    private List<MoreLeftBean> emptyPart =new ArrayList<>();
    private String [] searchPartOne={"全部年龄","0~3岁","3~6岁","6~9岁","9岁以上", "全部主题","儿歌&故事","国学经典","科普百科","获奖绘本","名家推荐", "品格情商","早教启蒙"};
    private SearchLeftAdapter searchLeftAdapter ;
    private SearchMainAdapter searchMainAdapter;
    /**
     * True while the left panel is collapsed to emptyPart. It is set at the end of the shrink
     * animation and cleared as soon as the grow animation starts.
     */
    private Boolean canScale =false;
    private SearchRecorddFragment mSearchRecorddFragment;
    private String [] allAgeTags={"105647","105662","105678","105764"};//0-9;
    /**
     * Overwritten by getTagIdBean before each request, so this starting value only matters until
     * the first call.
     */
    private String tagId=allAgeTags[0];
    private String [] allTagId= CommonVar.allTabId;
    public GeneralDataSource mDataSource;
    private MenuListPresenter mMenuListPresenter;
    private PlayEllaPresenter mPlayEllaUrlPresenter;
    private TagMenuPresenter mTagPresenter;
    /**
     * Full width of the left panel, captured on the first layout pass; scaleValue computes every
     * animated width as a fraction of it.
     */
    private int sumWith;
    private int scaleSumWith;
    // 当前请求点读地址的资源
    private ResVo mEllaResVo;
    public SearchActivity() {
        // Fetched at construction so the data source exists before onCreate builds any presenter
        // from it.
        mDataSource = GeneralDataSource.getInstance();
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        searchBinding=ActivitySearchBinding.inflate(getLayoutInflater());
        setContentView(searchBinding.getRoot());
        // Sets full screen after setContentView; initSearch then wires the views, fills the lists
        // and starts the first data request.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        initSearch();

    }
    /** 左侧数据点击侦听 */
    private void initLeftRy() {
        // Four columns. With the lookup below, positions 0 to 3 fill the first row, position 4
        // takes a whole row, and 5 to 8 and 9 to 12 fill the next two rows, so the second group
        // starts on a fresh row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // 设置 SpanSizeLookup
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if(position==4){
                    return 4;
                }else {
                    return 1;
                }
            }
        });
        searchBinding.searchLeftItemAll.partItemRy.setLayoutManager(gridLayoutManager);
        searchBinding.searchLeftItemAll.partItemRy.addItemDecoration(new GridDividerItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_5), getResources().getDimensionPixelSize(R.dimen.dp_3), Boolean.TRUE));
        searchLeftAdapter = new SearchLeftAdapter(searchPart);
        searchBinding.searchLeftItemAll.partItemRy.setAdapter(searchLeftAdapter);
        searchLeftAdapter.setOnItemClickListener((adapter, view, position) -> {
            // A tap while collapsed first grows the panel back (scaleValue restores searchPart at
            // once), then the mapped position toggles in the full list. For example, a tap on
            // collapsed position 1 becomes position 5.
            if(canScale){
                // The collapsed list holds only the two "all" entries; map them to the full list.
                position = position == 1 ? 5 : position;
                scaleValue(0.2F,1F, Boolean.FALSE);
            }
            // Toggles the tapped entry, then enforces exclusivity below. Selecting a group member
            // clears that group's "all" entry, and selecting an "all" entry clears every member of
            // its group. Deselecting changes nothing else, so a group can end with nothing
            // selected.
            searchPart.get(position).setCanSelect(!searchPart.get(position).isCanSelect());
            searchLeftAdapter.getData().set(position,searchPart.get(position));
            searchLeftAdapter.notifyItemChanged(position);
            if(position==1||position==2||position==3||position==4){
                if(!searchPart.get(position).isCanSelect()){
                }else {
                    searchPart.get(0).setCanSelect(false);
                    searchLeftAdapter.getData().set(0,searchPart.get(0));
                    searchLeftAdapter.notifyItemChanged(0);
                }
            }else if(position==6||position==7||position==8||position==9||position==10||position==11||position==12){
                if(!searchPart.get(position).isCanSelect()){
                }else {
                    searchPart.get(5).setCanSelect(false);
                    searchLeftAdapter.getData().set(5,searchPart.get(5));
                    searchLeftAdapter.notifyItemChanged(5);
                }

            }else if(position==0){
                if(searchPart.get(0).isCanSelect()){
                    searchPart.get(1).setCanSelect(false);
                    searchPart.get(2).setCanSelect(false);
                    searchPart.get(3).setCanSelect(false);
                    searchPart.get(4).setCanSelect(false);
                    // Resets the whole list, because four entries changed and a single
                    // notifyItemChanged would not cover them.
                    searchLeftAdapter.setList(searchPart);
                }
            }else if(position==5){
                if(searchPart.get(5).isCanSelect()){
                    searchPart.get(6).setCanSelect(false);
                    searchPart.get(7).setCanSelect(false);
                    searchPart.get(8).setCanSelect(false);
                    searchPart.get(9).setCanSelect(false);
                    searchPart.get(10).setCanSelect(false);
                    searchPart.get(11).setCanSelect(false);
                    searchPart.get(12).setCanSelect(false);
                    searchLeftAdapter.setList(searchPart);
                }
            }
        });
        // The listener removes itself on first layout, so sumWith keeps the full width and is
        // never overwritten by a later layout after the panel has shrunk.
        searchBinding.searchLeftItemAll.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                searchBinding.searchLeftItemAll.getRoot().getViewTreeObserver().removeOnGlobalLayoutListener(this);
                sumWith =  searchBinding.searchLeftItemAll.getRoot().getMeasuredWidth();
            }
        });
        // Built after initSearch has filled searchPart, which get(0) and get(5) require. Both
        // flags are true at that point because of how initSearch sets them.
        emptyPart.add(new MoreLeftBean("全部年龄",searchPart.get(0).isCanSelect()));
        emptyPart.add(new MoreLeftBean("全部主题",searchPart.get(5).isCanSelect()));
        searchBinding.searchLeftItemAll.closeVirtual.setOnClickListener(v -> {
            // Shrinks from full width when expanded and grows back when collapsed; scaleValue
            // updates canScale.
            if(!canScale){//缩小
                scaleValue(1F,0.2f, Boolean.TRUE);

            }else {//放大
                scaleValue(0.2F,1F, Boolean.FALSE);
            }
        });


    }

    /** 主体图书显示侦听 */
    private void initMainRy() {
        // Two rows that scroll horizontally, so items flow column by column.
        GridLayoutManager gridLayoutManager =new GridLayoutManager(this, 2, GridLayoutManager.HORIZONTAL, false);
        searchBinding.searchMainRy.setLayoutManager(gridLayoutManager);
        searchMainAdapter = new SearchMainAdapter(this,rightPart);
        searchBinding.searchMainRy.addItemDecoration(new GridDividerItemDecoration(getResources().getDimensionPixelSize(R.dimen.dp_5), getResources().getDimensionPixelSize(R.dimen.dp_3), Boolean.FALSE));
        searchBinding.searchMainRy.setAdapter(searchMainAdapter);
        searchMainAdapter.setOnItemClickListener((adapter, view, position) -> {
            seeBook(position,rightPart);
        });
        // MainActivity.currentIntValue is treated as 1-based here, and the result indexes
        // CommonVar.allTabId. A value below 1 or past the array's length makes getTagIdBean throw.
        int intIndex=MainActivity.currentIntValue-1;
        initTagData(intIndex);
    }


    private void initSearch() {
        searchBinding.searchBack.setOnClickListener(v -> {
            finish();
        });
        searchBinding.searchGoGo.setOnClickListener(v -> {
            addSearchFragment();
        });
        // Only entries 0 and 5 start selected. This must run before initLeftRy, which wraps
        // searchPart in the adapter and reads both entries.
        for (int i = 0; i < searchPartOne.length; i++) {
            searchPart.add(new MoreLeftBean(searchPartOne[i],i==0 || i == 5));
        }
        //初始化左侧显示
        initLeftRy();
        initMainRy();
    }

    private void addSearchFragment() {

        // Shows the container first and then adds a new fragment on each tap; searchBack only
        // hides the container and drops the reference.
        searchBinding.searchPage.setVisibility(View.VISIBLE);
        if (mSearchRecorddFragment != null) {
            mSearchRecorddFragment = null;
        }
        addFragment(R.id.search_page, mSearchRecorddFragment = SearchRecorddFragment.newInstance("搜索"), SearchRecorddFragment.class.getSimpleName());
    }

    /*** 获取点读Url */
    private void getEllaPlay(ResVo mResVo) {
        mEllaResVo = mResVo;
        if (mPlayEllaUrlPresenter == null) {
            // Created on the first call only; later calls reuse the same presenter and callback.
            mPlayEllaUrlPresenter = new PlayEllaPresenter(GeneralDataSource.getInstance());
            mPlayEllaUrlPresenter.setView(new IPlayEllaUrlView() {
                @Override
                public void onFailed(String err) {
                    MbLog.e(err);
                }

                @Override
                public void onSuccess(GetPlayUrlEllaResponse res) {
                    MbLog.e("编号：" + res.getPlaypaint().getPages().get(0).getBgMusicUrl());
                    QuanoZoBean mBookdb = new QuanoZoBean();
                    // The book code is taken from the first page's background music URL field of
                    // the response and handed to EllaHelper along with the stored resource's free
                    // flag.
                    mBookdb.setBookCode(res.getPlaypaint().getPages().get(0).getBgMusicUrl());
                    EllaHelper.getInstance().setData(SearchActivity.this,mBookdb,mEllaResVo.isFree());
                }
            });
        }
        // The request uses the code of the resource passed in, while the callback reads
        // mEllaResVo, which holds the same resource unless a newer call has replaced it.
        mPlayEllaUrlPresenter.getPlayUrl(mResVo.getCode(), 0);
    }

    /**
     * 根据index获取相应数据；
     *
     * @param index position
     * @return ResTypeBean
     */
    private ResTypeBean getResTypeBean(int index, List<ResVo> mList) {
        // Returns null only for a null list; an index outside the list throws. The type is always
        // "plist" and the other fields are copied from the chosen item.
        if (mList != null) {
            String code = mList.get(index).getCode();
            ResTypeBean mResTypeBean = new ResTypeBean();
            mResTypeBean.setValue(code);
            mResTypeBean.setType("plist");
            mResTypeBean.setName(mList.get(index).getName());
            mResTypeBean.setResType(mList.get(index).getResType());
            return mResTypeBean;
        } else {
            return null;
        }
    }
    /*** 获取对应年龄段 */
    private TagIdNameBean getTagIdBean(int index) {
        // Takes the first age check from ConfigManager that is true and falls back to the first
        // tag when none is.
        if (ConfigManager.isArg0_3()) {
            tagId = allAgeTags[0];
        } else if (ConfigManager.isArg4_6()) {
            tagId = allAgeTags[1];
        } else if (ConfigManager.isArg7_9()) {
            tagId = allAgeTags[2];
        } else if (ConfigManager.isArg9()) {
            tagId = allAgeTags[3];
        } else {
            tagId = allAgeTags[0];
        }
        // The id joins the age tag and the tab tag with a comma, for example the tag at
        // allAgeTags[1] followed by "," and then allTabId[index].
        TagIdNameBean tagIdNameBean = new TagIdNameBean(tagId + "," + allTagId[index], "plist", 3, 4, null, null);
        return tagIdNameBean;
    }


    private void onTagMenuList(MenuListResponse mMenuListResponse) {
        // A null response (the failure path), an unsuccessful one or a missing page leaves
        // rightPart and the grid as they were.
        if (mMenuListResponse != null) {
            if (mMenuListResponse.isSuccess()) {
                ResListResponse mListResponse = StaticUtils.getResListResponse(mMenuListResponse);
                PageBean<ResVo> mPageBean = mListResponse.getListpb();
                if (mPageBean != null) {
                    rightPart = mPageBean.getDataList();
                    searchMainAdapter.setList(rightPart);
                }
            }
        }
    }

    private void scaleValue(Float from, Float to, final Boolean goScale) {
        // Animates a fraction of sumWith over 500 ms; goScale true shrinks the panel and false
        // grows it.
        ValueAnimator animator = ValueAnimator.ofFloat(from, to);
        animator.setDuration(500);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float currentValue = (float) animation.getAnimatedValue();
                MbLog.e("缩放值" + currentValue);
                if (goScale) {
                    ViewGroup.LayoutParams mLayoutParams = searchBinding.searchLeftItemAll.getRoot().getLayoutParams();
                    double d = 0;
                    // Shrinking stops at 0.3. With sumWith 400, a value of 0.5 gives width 200,
                    // and every value below 0.3 gives 120, so the collapsed panel keeps 30 percent
                    // of its width.
                    if(currentValue<0.3){
                        d=0.3;
                        mLayoutParams.width  = (int) (sumWith*d);
                    }else {
                        d=currentValue;
                        mLayoutParams.width = (int) (sumWith*d);
                    }
                    MbLog.w("缩放宽度" + mLayoutParams.width);
                    searchBinding.searchLeftItemAll.getRoot().setLayoutParams(mLayoutParams);
                } else {//放大
                    ViewGroup.LayoutParams mLayoutParams = searchBinding.searchLeftItemAll.getRoot().getLayoutParams();
                    double d =currentValue;
                    // Growing applies the value directly: from 0.2 to 1, a sumWith of 400 goes
                    // from 80 to 400.
                    mLayoutParams.width = (int) (sumWith * d);
                    MbLog.w("扩大宽度" + mLayoutParams.width );
                    searchBinding.searchLeftItemAll.getRoot().setLayoutParams(mLayoutParams);
                }
            }
        });
        // Growing switches back to the four-column grid and the full list before the animation
        // starts, so the entries reflow while the width increases.
        if (!goScale) {
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
            // 设置 SpanSizeLookup
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if(position==4){
                        return 4;
                    }else {
                        return 1;
                    }

                }
            });
            searchBinding.searchLeftItemAll.partItemRy.setLayoutManager(gridLayoutManager);
            searchLeftAdapter.setNewInstance(searchPart);
            canScale = Boolean.FALSE;
        }
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Shrinking swaps to one column and the two-entry list only after the animation
                // ends, so the full grid stays visible while it narrows.
                if (goScale) {
                    scaleSumWith =  searchBinding.searchLeftItemAll.getRoot().getMeasuredWidth();
                    GridLayoutManager scaleLayoutManager = new GridLayoutManager(SearchActivity.this, 1, GridLayoutManager.VERTICAL, false);
                    searchBinding.searchLeftItemAll.partItemRy.setLayoutManager(scaleLayoutManager);
                    searchLeftAdapter.setNewInstance(emptyPart);
                    canScale = Boolean.TRUE;
                }
            }
        });
        animator.start();
    }

    public void getTagMenuData(TagIdNameBean mTagIdNameBean) {
        // Each visible request is closed by loadingHide in both callbacks.
        loadingShow(100);
        // The presenter and its view are created once and reused for later tag requests.
        if (mTagPresenter == null) {
            mTagPresenter = new TagMenuPresenter(mDataSource);
            mTagPresenter.setView(new ITagMenuListView() {

                @Override
                public void onFailed(String err) {
                    loadingHide();
                    // Passing null makes onTagMenuList keep the current results.
                    onTagMenuList(null);

                }

                @Override
                public void onSuccess(MenuListResponse res) {
                    loadingHide();
                    onTagMenuList(res);
                }
            });
        }
        mTagPresenter.getData(mTagIdNameBean.getResType(), mTagIdNameBean.getId());
    }

    public void initTagData(int index){
        getTagMenuData(getTagIdBean(index));
    }


    /*** 返回键 */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // While the search overlay is shown, back only hides it; otherwise the screen
            // finishes.
            if (searchBinding.searchPage.getVisibility()==View.VISIBLE) {
                searchBack();
                return false;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
    * 搜索界面返回
    */
    public void searchBack() {
        searchBinding.searchPage.setVisibility(View.GONE);
        // The fragment added by addSearchFragment is not removed here, only hidden with its
        // container.
        mSearchRecorddFragment = null;
    }


    /*** 查看书籍 */
    public void seeBook(int position,List<ResVo> mDatas){
        // Type 3 is looked up first: a list of one item goes through the permission request to
        // getEllaPlay, and any other size opens the book video screen with the item's image in
        // place of its name. Types 1 and 2 open the audio and video screens directly, and other
        // types do nothing.
        if (mDatas.get(position).getResType()==3) {//绘本；
            // A new presenter and callback are built on every tap, so each callback keeps its own
            // position and list.
            mMenuListPresenter= new MenuListPresenter(mDataSource);
            mMenuListPresenter.setView(new IMenuListView(){

                @Override
                public void onListSuccess(ListResponse mListResponse) {
                    if(mListResponse.isSuccess()){
                        PageBean<ResVo> mPageBean= mListResponse.getPb();
                        if(mPageBean!=null){
                            List<ResVo> mList= mPageBean.getDataList();
                            if(mList.size()==1){//点读
                                PermissionStoreUtil.requestPermission(SearchActivity.this, new ComTipListener() {
                                    @Override
                                    public void onSuccess() {
                                        getEllaPlay(mList.get(0));
                                    }
                                });
                            }else {
                                ResTypeBean mResTypeBean = getResTypeBean(position, mDatas);
                                mResTypeBean.setName(mDatas.get(position).getImg());
                                // The tapped item's position is not passed on; the book screen
                                // always receives 0, while the video and audio branches pass the
                                // position.
                                openActivityUtil.openBookVideoActivity(mResTypeBean, 0);
                            }
                        }
                    }

                }

                @Override
                public void onFailed(String err) {
                    MbLog.e(err);
                }
            });
            mMenuListPresenter.getData(mDatas.get(position).getCode(), 0);
        }else if (mDatas.get(position).getResType()==2){//视频；
            Toaster.show("2");
            openActivityUtil.openVideoActivity(getResTypeBean(position, mDatas), position);
        }else if (mDatas.get(position).getResType()==1){//音频；
            Toaster.show("1");
            openActivityUtil.openAudioActivity(getResTypeBean(position, mDatas), position);
        }
    }


}

/*
 * Shows the same tag page as a RecyclerView grid of two horizontal rows filled by SeeMoreAdapter.
 * onCreate builds the grid, reads the intent extras into a tag request through TagMenuPresenter,
 * and onTagMenuList hands the returned list to the adapter. An item tap reaches initSeeHb, which
 * asks MenuListPresenter about that item's code: a one-item reply requests permission and then
 * fetches play data through PlayEllaPresenter, and any other reply opens the book video activity.
 * The back button and any key press stop the download and finish.
 */
package com.prisazo.picbook.activity.partact;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.WindowManager;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.adapter.GridDividerItemDecoration;
import com.prisazo.picbook.adapter.usequickqdapter.SeeMoreAdapter;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.GetPlayUrlEllaResponse;
import com.prisazo.picbook.data.respon.ListResponse;
import com.prisazo.picbook.data.respon.MenuListResponse;
import com.prisazo.picbook.databinding.ActvitySeemore2Binding;
import com.prisazo.picbook.quanozo.EllaHelper;
import com.prisazo.picbook.entity.QuanoZoBean;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.entity.TagIdNameBean;
import com.prisazo.picbook.iview.IMenuListView;
import com.prisazo.picbook.iview.IPlayEllaUrlView;
import com.prisazo.picbook.iview.ITagMenuListView;
import com.prisazo.picbook.listener.ComTipListener;
import com.prisazo.picbook.listener.DownLoadListener;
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

public class SeeMoreActivity2 extends BaseActivity {

  private ActvitySeemore2Binding seeMoreBinding;
  // 数据相关
  public GeneralDataSource mDataSource = GeneralDataSource.getInstance();
  private MenuListPresenter mMenuListPresenter;
  public PlayEllaPresenter mPlayEllaUrlPresenter;
  private TagMenuPresenter mTagPresenter;
  private TagIdNameBean tagIdNameBean;
  /**
   * Created empty in initContentRv and filled only by onTagMenuList.
   */
  private SeeMoreAdapter mAdapter;
  /**
   * Default tag id, overwritten by the "extra" intent string whenever getIntent() returns an
   * intent.
   */
  private String tagId = "105647";
  private int sumNum = 100;
  /**
   * Holds the same list that was last handed to the adapter.
   */
  private List<ResVo> mDataList = new ArrayList<>();
  private List<ResVo> mUpList = new ArrayList<>();
  private List<ResVo> mDownList = new ArrayList<>();
  private String[] topTag = CommonVar.topTag;
  private String[] allTagId = CommonVar.allTabId;
  /**
   * Index from the "value" extra, default 0, used for both topTag and allTagId.
   */
  private int currenTitle;
  /**
   * Item whose play data was last requested; the play callback reads isFree from it.
   */
  private ResVo mPlayResVo;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    seeMoreBinding = ActvitySeemore2Binding.inflate(getLayoutInflater());
    setContentView(seeMoreBinding.getRoot());
    getWindow().setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN
    );
    // initListener dereferences mAdapter and initMoreView reads currenTitle set by receiveData, so
    // this order has to be kept.
    initContentRv();
    receiveData();
    initMoreView();
    initListener();
  }

  /**
   * The presenter and its callback are built on the first call only; later calls just update
   * mPlayResVo and send a new request.
   */
  private void getEllaPlay(ResVo resVo) {
    if (mPlayEllaUrlPresenter == null) {
      mPlayEllaUrlPresenter =
        new PlayEllaPresenter(GeneralDataSource.getInstance());

      mPlayEllaUrlPresenter.setView(
        new IPlayEllaUrlView() {
          @Override
          public void onSuccess(GetPlayUrlEllaResponse response) {
            MbLog.e(
              "编号：" +
              response
                .getPlaypaint()
                .getPages()
                .get(0)
                .getBgMusicUrl());
            QuanoZoBean bean = new QuanoZoBean();
            // The book code comes from getBgMusicUrl of the first page.
            bean.setBookCode(
              response.getPlaypaint().getPages().get(0).getBgMusicUrl()
            );
            EllaHelper
              .getInstance()
              .setData(SeeMoreActivity2.this, bean, mPlayResVo.isFree());
            EllaHelper
              .getInstance()
              .setDownLoadProcess(
                new DownLoadListener() {
                  @Override
                  public void Process(float process) {
                    // Progress is shown with one decimal place, e.g. 42.37 becomes "42.4%".
                    Toaster.show(String.format("%.1f", process) + "%");
                  }

                  @Override
                  public void Complete() {}
                }
              );
          }

          @Override
          public void onFailed(String text) {
            MbLog.e(text);
          }
        }
      );
    }
    // Stored before the request so the callback reads this item's free flag.
    mPlayResVo = resVo;
    mPlayEllaUrlPresenter.getPlayUrl(resVo.getCode(), 0);
  }

  /**
   * Builds a "plist" ResTypeBean from one item, copying its code as value, its name and its
   * resType; null input gives null.
   */
  private ResTypeBean getResTypeBean(ResVo resVo) {
    if (resVo != null) {
      String value = resVo.getCode();
      ResTypeBean resTypeBean = new ResTypeBean();
      resTypeBean.setValue(value);
      resTypeBean.setType("plist");
      resTypeBean.setName(resVo.getName());
      resTypeBean.setResType(resVo.getResType());
      return resTypeBean;
    } else {
      return null;
    }
  }

  private void initContentRv() {
    // Two spans with horizontal orientation make two rows that scroll sideways; items fill a
    // column before moving on, so item 0 is top, 1 bottom, 2 top of the next column.
    GridLayoutManager gridLayoutManager = new GridLayoutManager(
      this,
      2,
      RecyclerView.HORIZONTAL,
      false
    );
    seeMoreBinding.seeMoreRv.setLayoutManager(gridLayoutManager);
    mAdapter = new SeeMoreAdapter(this, null);
    // With no item animator, replacing the list redraws without change animations.
    seeMoreBinding.seeMoreRv.setItemAnimator(null);
    // Adds dp_5 and dp_3 pixel spacing between grid cells.
    seeMoreBinding.seeMoreRv.addItemDecoration(
      new GridDividerItemDecoration(
        getResources().getDimensionPixelSize(R.dimen.dp_5),
        getResources().getDimensionPixelSize(R.dimen.dp_3),
        false
      )
    );
    seeMoreBinding.seeMoreRv.setAdapter(mAdapter);
  }

  private void initListener() {
    mAdapter.setOnItemClickListener(
      (adapter, view, position) -> {
        // The item is read from the adapter's current data at the tapped position, so it matches
        // what is on screen.
        ResVo temResVo = (ResVo) adapter.getData().get(position);
        initSeeHb(temResVo);
      }
    );
  }

  private void initMoreView() {
    seeMoreBinding.moreTitle.setText(topTag[currenTitle]);
    seeMoreBinding.seemoreBack.setOnClickListener(
      v -> {
        EllaHelper.getInstance().stopDownload();
        finish();
      }
    );
  }

  /**
   * A new MenuListPresenter replaces the previous one on every tap; the reply for this item's code
   * decides between playing and opening the detail list.
   */
  private void initSeeHb(final ResVo resVo) {
    mMenuListPresenter = new MenuListPresenter(mDataSource);
    mMenuListPresenter.setView(
      new IMenuListView() {
        @Override
        public void onListSuccess(ListResponse response) {
          if (response.isSuccess()) {
            PageBean<ResVo> pb = response.getPb();
            if (pb != null) {
              final List<ResVo> list = pb.getDataList();
              // Exactly one entry is played after permission is granted; zero or several entries
              // open the detail screen.
              if (list.size() == 1) {
                PermissionStoreUtil.requestPermission(
                  SeeMoreActivity2.this,
                  new ComTipListener() {
                    @Override
                    public void onSuccess() {
                      // 播放ella的绘本
                      getEllaPlay(list.get(0));
                    }
                  }
                );
              } else {
                ResTypeBean resTypeBean = getResTypeBean(resVo);
                // Overwrites the copied name with the item's image value before it is passed on.
                resTypeBean.setName(resVo.getImg());
                // 跳转到绘本详情列表
                openActivityUtil.openBookVideoActivity(resTypeBean, 0);
              }
            }
          }
        }

        @Override
        public void onFailed(String text) {}
      }
    );
    mMenuListPresenter.getData(resVo.getCode(), 0);
  }

  private void onTagMenuList(MenuListResponse response) {
    // A null, unsuccessful or page-less response leaves the grid empty; the failure callback
    // passes null to reach this case.
    if (response != null) {
      if (response.isSuccess()) {
        PageBean<ResVo> pb =
          StaticUtils.getResListResponse(response).getListpb();
        if (pb != null) {
          List<ResVo> list = pb.getDataList();
          mDataList = list;
          try {
            // Any exception from the adapter update is caught and printed instead of closing the
            // page.
            mAdapter.setList(list);
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  /**
   * 获取传递过来的数据
   */
  private void receiveData() {
    // 获取传过来的值
    if (getIntent() != null) {
      tagId = getIntent().getStringExtra("extra");
      currenTitle = getIntent().getIntExtra("value", 0);
      sumNum = getIntent().getIntExtra("sumNum", 100);
    }
    // The request id joins tagId and the tab id for currenTitle with a comma.
    tagIdNameBean =
      new TagIdNameBean(
        tagId + "," + allTagId[currenTitle],
        "plist",
        3,
        4,
        null,
        null
      );
    getTagMenuData(tagIdNameBean);
  }

  /**
   * Shows the loading indicator, builds the tag presenter on first use only, and requests bean's
   * resType and id limited to sumNum items; both callbacks hide the indicator first.
   */
  public void getTagMenuData(TagIdNameBean bean) {
    loadingShow(100);
    if (mTagPresenter == null) {
      mTagPresenter = new TagMenuPresenter(mDataSource);
      mTagPresenter.setView(
        new ITagMenuListView() {
          @Override
          public void onSuccess(MenuListResponse responseVO) {
            loadingHide();
            onTagMenuList(responseVO);
          }

          @Override
          public void onFailed(String text) {
            loadingHide();
            onTagMenuList(null);
          }
        }
      );
    }
    mTagPresenter.getData(bean.getResType(), bean.getId(), sumNum);
  }

  /**
   * 任意按键都停止下载并退出
   */
  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    EllaHelper.getInstance().stopDownload();
    finish();
    // The event still goes to the base class after finish() has been called.
    return super.onKeyDown(keyCode, event);
  }
}

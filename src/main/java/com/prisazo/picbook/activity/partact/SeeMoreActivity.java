/*
 * Shows a full-screen page of books for one tag in two horizontal rows, and opens playback or a
 * detail screen when a book is tapped. onCreate reads the intent extras into a tag request sent
 * through TagMenuPresenter; its success callback fills mDataList, and initSeeMore inflates one
 * single_book view per entry, alternating entries between the two rows. A tap asks
 * MenuListPresenter about that book's code: a one-item reply requests permission and then fetches
 * play data through PlayEllaPresenter, and any other reply opens the book video activity. The back
 * button and any key press stop the download and finish.
 */
package com.prisazo.picbook.activity.partact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.GetPlayUrlEllaResponse;
import com.prisazo.picbook.data.respon.ListResponse;
import com.prisazo.picbook.data.respon.MenuListResponse;
import com.prisazo.picbook.databinding.ActvitySeemoreBinding;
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
import com.prisazo.picbook.vo.ImgJson;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

public class SeeMoreActivity extends BaseActivity {

  private ActvitySeemoreBinding seeMoreBinding;
  // 数据相关
  public GeneralDataSource mDataSource = GeneralDataSource.getInstance();
  private MenuListPresenter mMenuListPresenter;
  public PlayEllaPresenter mPlayEllaUrlPresenter;
  private TagMenuPresenter mTagPresenter;
  private TagIdNameBean tagIdNameBean;
  /**
   * Default tag id, overwritten by the "extra" intent string whenever getIntent() returns an
   * intent.
   */
  private String tagId = "105647";
  /**
   * Item count passed to the tag request; the "sumNum" extra overrides it and falls back to 100
   * when absent.
   */
  private int sumNum = 100;
  private List<ResVo> mDataList = new ArrayList<>();
  /**
   * mUpList gets the entries at even indexes of mDataList and mDownList those at odd indexes, in
   * the same order as the children of seeOneItem and seeTwoItem, so a child index is also a list
   * index.
   */
  private List<ResVo> mUpList = new ArrayList<>();
  private List<ResVo> mDownList = new ArrayList<>();
  /**
   * topTag and allTagId are both indexed by currenTitle, so the shown title and the tag id added
   * to the request come from the same slot.
   */
  private String[] topTag = CommonVar.topTag;
  private String[] allTagId = CommonVar.allTabId;
  /**
   * Comes from the "value" extra, default 0; it must be a valid index into both topTag and
   * allTagId.
   */
  private int currenTitle;
  /**
   * Item whose play data was last requested; the play callback reads isFree from it, so it
   * reflects the latest getEllaPlay call when the reply arrives.
   */
  private ResVo mPlayResVo;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    seeMoreBinding = ActvitySeemoreBinding.inflate(getLayoutInflater());
    setContentView(seeMoreBinding.getRoot());
    getWindow().setFlags(
      WindowManager.LayoutParams.FLAG_FULLSCREEN,
      WindowManager.LayoutParams.FLAG_FULLSCREEN
    );
    // receiveData sets currenTitle, which initMoreView reads for the title, so it has to run
    // first.
    receiveData();
    initMoreView();
  }

  /**
   * The presenter and its callback are built on the first call only; later calls reuse them and
   * just update mPlayResVo and send a new request.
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
            // The book code is read from getBgMusicUrl of the first page.
            bean.setBookCode(
              response.getPlaypaint().getPages().get(0).getBgMusicUrl()
            );
            // Passes the bean to EllaHelper together with the free flag of the item stored in
            // mPlayResVo.
            EllaHelper
              .getInstance()
              .setData(SeeMoreActivity.this, bean, mPlayResVo.isFree());
            EllaHelper
              .getInstance()
              .setDownLoadProcess(
                new DownLoadListener() {
                  @Override
                  public void Process(float process) {
                    // Progress is shown with one decimal place, e.g. 42.37 becomes the toast
                    // "42.4%".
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
    // Stored before the request goes out, so the success callback sees this item rather than an
    // earlier one.
    mPlayResVo = resVo;
    mPlayEllaUrlPresenter.getPlayUrl(resVo.getCode(), 0);
  }

  /**
   * Builds a "plist" ResTypeBean from the item at position, copying its code as value, its name
   * and its resType; a null list gives null, and position must be in range.
   */
  private ResTypeBean getResTypeBean(List<ResVo> resVoList, int position) {
    if (resVoList != null) {
      String value = resVoList.get(position).getCode();
      ResTypeBean resTypeBean = new ResTypeBean();
      resTypeBean.setValue(value);
      resTypeBean.setType("plist");
      resTypeBean.setName(resVoList.get(position).getName());
      resTypeBean.setResType(resVoList.get(position).getResType());
      return resTypeBean;
    } else {
      return null;
    }
  }

  private void initMoreView() {
    seeMoreBinding.moreTitle.setText(topTag[currenTitle]);
    seeMoreBinding.seemoreBack.setOnClickListener(
      v -> {
        // The download is stopped before finishing, so leaving the page does not leave it running.
        EllaHelper.getInstance().stopDownload();
        finish();
      }
    );
  }

  /**
   * A new MenuListPresenter replaces the previous one on every tap; the reply for the tapped
   * item's code decides between playing and opening the detail list.
   */
  private void initSeeHb(final List<ResVo> resVos, final int position) {
    mMenuListPresenter = new MenuListPresenter(mDataSource);
    mMenuListPresenter.setView(
      new IMenuListView() {
        @Override
        public void onListSuccess(ListResponse response) {
          if (response.isSuccess()) {
            PageBean<ResVo> pb = response.getPb();
            if (pb != null) {
              final List<ResVo> list = pb.getDataList();
              // Exactly one entry is played directly once permission is granted; zero or several
              // entries fall to the detail screen instead.
              if (list.size() == 1) {
                PermissionStoreUtil.requestPermission(
                  SeeMoreActivity.this,
                  new ComTipListener() {
                    @Override
                    public void onSuccess() {
                      // 播放ella的绘本
                      getEllaPlay(list.get(0));
                    }
                  }
                );
              } else {
                ResTypeBean resTypeBean = getResTypeBean(resVos, position);
                // Overwrites the name that getResTypeBean copied with the item's image value
                // before it is passed on.
                resTypeBean.setName(resVos.get(position).getImg());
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
    mMenuListPresenter.getData(resVos.get(position).getCode(), 0);
  }

  private void initSeeMore() {
    for (int i = 0; i <= mDataList.size() - 1; i++) {
      LinearLayout.LayoutParams layoutParams;
      // Every card is dp_80 by dp_88 with a dp_5 start margin; only the last entry also gets a
      // dp_15 end margin.
      if (i == mDataList.size() - 1) {
        layoutParams = new LinearLayout.LayoutParams(
          (int) getResources().getDimension(R.dimen.dp_80),
          (int) getResources().getDimension(R.dimen.dp_88)
        );
        layoutParams.setMarginStart(
          (int) getResources().getDimension(R.dimen.dp_5)
        );
        layoutParams.setMarginEnd(
          (int) getResources().getDimension(R.dimen.dp_15)
        );
      } else {
        layoutParams = new LinearLayout.LayoutParams(
          (int) getResources().getDimension(R.dimen.dp_80),
          (int) getResources().getDimension(R.dimen.dp_88)
        );
        layoutParams.setMarginStart(
          (int) getResources().getDimension(R.dimen.dp_5)
        );
      }

      String good_name = mDataList.get(i).getName();
      // Names longer than 7 characters are cut to their first 7 plus "...", e.g. a 10-character
      // name shows 7 characters followed by "...".
      if (good_name.length() > 7) {
        good_name = good_name.substring(0, 7) + "...";
      }
      String pic = mDataList.get(i).getImg();
      ImgJson imgJson = mDataList.get(i).getImgjs();
      // When img is empty, the cover is looked up in the image JSON with 11, then 34, then 169,
      // keeping the first non-empty result.
      if (TextUtils.isEmpty(pic)) {
        pic = StaticUtils.getIMGJson(imgJson, 11);
      }
      if (TextUtils.isEmpty(pic)) {
        pic = StaticUtils.getIMGJson(imgJson, 34);
      }
      if (TextUtils.isEmpty(pic)) {
        pic = StaticUtils.getIMGJson(imgJson, 169);
      }
      View view;
      // Even indexes go to the top row and odd ones to the bottom row; with 5 entries the top row
      // holds 0, 2, 4 and the bottom row 1, 3.
      if (i % 2 == 0) {
        mUpList.add(mDataList.get(i));
        view =
          LayoutInflater
            .from(this)
            .inflate(R.layout.single_book, null);
        view.setLayoutParams(layoutParams);
        ((TextView) view.findViewById(R.id.book_text_show_single))
          .setText(good_name);
        GlideUtils.loadPicture(
          this,
          pic,
          (ImageView) view.findViewById(R.id.home_list_item_single)
        );
        seeMoreBinding.seeOneItem.addView(view);
      } else {
        mDownList.add(mDataList.get(i));
        view =
          LayoutInflater
            .from(this)
            .inflate(R.layout.single_book, null);
        view.setLayoutParams(layoutParams);
        ((TextView) view.findViewById(R.id.book_text_show_single))
          .setText(good_name);
        GlideUtils.loadPicture(
          this,
          pic,
          (ImageView) view.findViewById(R.id.home_list_item_single)
        );
        seeMoreBinding.seeTwoItem.addView(view);
      }
    }
    MbLog.e("数量" + seeMoreBinding.seeOneItem.getChildCount());
    // Second pass that wires clicks once all views exist; child i of a row is touched only while i
    // is below that row's list size, e.g. for 5 entries top children 0..2 and bottom children
    // 0..1.
    for (int i = 0; i <= mDataList.size() - 1; i++) {
      // Copied into a final local so each lambda keeps its own index.
      final int position = i;
      if (i < mUpList.size()) {
        seeMoreBinding.seeOneItem
          .getChildAt(i)
          .setOnClickListener(
            view -> {
              MbLog.e("1--->" + position);
              initSeeHb(mUpList, position);
            }
          );
      }
      if (i < mDownList.size()) {
        seeMoreBinding.seeTwoItem
          .getChildAt(i)
          .setOnClickListener(
            view -> {
              MbLog.e("2--->" + position);
              initSeeHb(mDownList, position);
            }
          );
      }
    }
  }

  /**
   * A null, unsuccessful or page-less response leaves the page empty; the failure callback relies
   * on this by passing null.
   */
  private void onTagMenuList(MenuListResponse response) {
    if (response != null) {
      if (response.isSuccess()) {
        PageBean<ResVo> pb =
          StaticUtils.getResListResponse(response).getListpb();
        if (pb != null) {
          mDataList = pb.getDataList();
          try {
            // Exceptions while building the rows are caught and printed, so any views added before
            // the error stay on screen.
            initSeeMore();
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
    // The request id joins tagId and the tab id for currenTitle with a comma, e.g. "105647,"
    // followed by that tab id when no extra overrides tagId.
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
   * resType and id limited to sumNum items; both callbacks hide the indicator before handing off
   * to onTagMenuList.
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

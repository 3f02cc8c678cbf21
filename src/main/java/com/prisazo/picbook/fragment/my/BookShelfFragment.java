/*
 * Lists the user's collected books. getResData asks CollectPresenter for the collection and, on
 * success, splits the items into rows of three BookSelfVo that back BookShelfAdapter. A tap on a
 * cell maps the child view id to a column through itemIds. For a resType 3 book it then fetches
 * the book's entry list with MenuListPresenter, probes the first entry with checkPlatform and
 * picks the reader or a video screen. mRealDataList is shared by the adapter and the click
 * handler, which reads it by row position. resTypeBean and mEllaResVo carry the tapped book across
 * the asynchronous callbacks.
 */
package com.prisazo.picbook.fragment.my;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.partact.MyActivity;
import com.prisazo.picbook.adapter.usequickqdapter.BookShelfAdapter;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.GetPlayUrlEllaResponse;
import com.prisazo.picbook.data.respon.ListResponse;
import com.prisazo.picbook.data.respon.res.ResListResponse;
import com.prisazo.picbook.databinding.FragmentBookshelfBinding;
import com.prisazo.picbook.quanozo.EllaHelper;
import com.prisazo.picbook.entity.QuanoZoBean;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.fragment.BaseFragment;
import com.prisazo.picbook.iview.ICollectView;
import com.prisazo.picbook.iview.IMenuListView;
import com.prisazo.picbook.iview.IPlayEllaUrlView;
import com.prisazo.picbook.listener.ComTipListener;
import com.prisazo.picbook.presenter.CollectPresenter;
import com.prisazo.picbook.presenter.MenuListPresenter;
import com.prisazo.picbook.presenter.PlayEllaPresenter;
import com.prisazo.picbook.utils.AppManager;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.NetStatus.NetStateUtils;
import com.prisazo.picbook.utils.PermissionStoreUtil;
import com.prisazo.picbook.vo.BookSelfVo;
import com.prisazo.picbook.vo.QuanoZoVo;
import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

/**
 * Collected books shown three per row. Tapping a resType 3 book loads its list, then opens the
 * Ella reader, the book video or the PrisaZo video.
 */
public class BookShelfFragment extends BaseFragment {
    public static final String TAG = "frag1_我的书架";
    private MenuListPresenter mMenuListPresenter;
    private PlayEllaPresenter mPlayEllaUrlPresenter;
    private ResVo mEllaResVo;
    private FragmentBookshelfBinding bookshelfBinding;
    /**
     * This field and mDataSource hold the same GeneralDataSource singleton. The collection request
     * uses this one and the list request uses mDataSource.
     */
    public GeneralDataSource mGeneralDataSource = GeneralDataSource.getInstance();

    public GeneralDataSource mDataSource = GeneralDataSource.getInstance();



    private CollectPresenter mCollectPresenter;
    private List<ResVo> mDataList = new ArrayList<>();
    /**
     * Rows of at most three collected items. The adapter shows this list, and the click handler
     * indexes it as mRealDataList.get(row).getmDataList().get(column).
     */
    private List<BookSelfVo> mRealDataList = new ArrayList<>();

    private BookShelfAdapter bookShelfAdapter;
    /**
     * Order matters: a view id's index here is its column inside a row, 0 to 2, and is used to
     * pick the item from the row's list.
     */
    private int[] itemIds = {
            R.id.book_left,
            R.id.book_center,
            R.id.book_right
    };
    private ResTypeBean resTypeBean;


    //判断书籍是否能获取到艾拉播放地址
    public interface CheckResult {
        /**
         * Called with true when the play URL request succeeds and with false when it fails.
         */
        void success(boolean success);
    }

    private void checkPlatform(ResVo resVo, CheckResult checkResult) {
        // With no network only a toast is shown and checkResult is not called, so the tap leads to
        // no navigation.
        if (NetStateUtils.getAPNType(App.getInstance()) == 0) {
            //无网络
            Toaster.show("请检查网络");
            return;
        }

        // A fresh presenter is built for each check, so overlapping checks each report to their
        // own callback.
        PlayEllaPresenter playEllaUrlPresenter = new PlayEllaPresenter(GeneralDataSource.getInstance());
        playEllaUrlPresenter.setView(new IPlayEllaUrlView() {
            @Override
            public void onSuccess(GetPlayUrlEllaResponse bean) {
                MbLog.e("编号：" + bean.getPlaypaint().getPages().get(0).getBgMusicUrl());
                checkResult.success(true);
            }

            @Override
            public void onFailed(String msg) {
                MbLog.e(msg);
                checkResult.success(false);
            }
        });

        // Requests the play URL for the entry's code. Only success or failure decides the result;
        // the returned data is just logged.
        playEllaUrlPresenter.getPlayUrl(resVo.getCode(), 0);
    }

    private void getEllaPlay(ResVo resVo) {

        //获取艾拉播放地址
        if (mPlayEllaUrlPresenter == null) {
            // The presenter and its view callback are built on the first call and reused for later
            // books.
            mPlayEllaUrlPresenter = new PlayEllaPresenter(GeneralDataSource.getInstance());
            mPlayEllaUrlPresenter.setView(new IPlayEllaUrlView() {
                @Override
                public void onSuccess(GetPlayUrlEllaResponse bean) {
                    MbLog.e("编号：" + bean.getPlaypaint().getPages().get(0).getBgMusicUrl());

                    QuanoZoBean quanoZoBean = new QuanoZoBean();
                    // The book code handed to EllaHelper is the first page's bgMusicUrl field.
                    quanoZoBean.setBookCode(bean.getPlaypaint().getPages().get(0).getBgMusicUrl());
                    EllaHelper.getInstance().setData((MyActivity) AppManager.getInstance().currentActivity(), quanoZoBean, mEllaResVo.isFree());
                }

                @Override
                public void onFailed(String msg) {
                    MbLog.e(msg);
                }
            });

        }
        // Stored before the request because the shared callback reads the free flag from
        // mEllaResVo, so the flag matches the most recently requested book.
        mEllaResVo = resVo;
        mPlayEllaUrlPresenter.getPlayUrl(resVo.getCode(), 0);

    }


    public static BookShelfFragment newInstance() {
        BookShelfFragment fragment = new BookShelfFragment();
        return fragment;
    }

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        bookshelfBinding = FragmentBookshelfBinding.inflate(inflater, container, false);
        return bookshelfBinding.getRoot();
    }

    @Override
    public void init() {
        setUnitLog(TAG);

        bookshelfBinding.bookBackClassify.setText("我的收藏");
        // The back label calls MyActivity.hidePage. The guard skips this when the fragment has no
        // activity.
        bookshelfBinding.bookBackClassify.setOnClickListener(view -> {
            if (null != getActivity())
                ((MyActivity) getActivity()).hidePage();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppManager.getInstance().currentActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        bookshelfBinding.bookShelfRy.setLayoutManager(linearLayoutManager);

        bookShelfAdapter = new BookShelfAdapter(this, mRealDataList);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(AppManager.getInstance().currentActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(AppManager.getInstance().currentActivity(), R.drawable.ry_line));
        bookshelfBinding.bookShelfRy.addItemDecoration(dividerItemDecoration);
        bookshelfBinding.bookShelfRy.setAdapter(bookShelfAdapter);
        bookShelfAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Scans the three column ids. Only the one matching the tapped view acts, and
                // items whose resType is not 3 get no action.
                for (int i = 0; i < itemIds.length; i++) {
                    if (view.getId() == itemIds[i]) {
                        MbLog.e("第" + position + "个item的第" + i + "位置");
                        if (mRealDataList.get(position).getmDataList().get(i).getResType() == 3) //艾拉书
                        {
                            // A new MenuListPresenter is built on each tap and stored in this
                            // field, replacing the one from any earlier tap.
                            mMenuListPresenter = new MenuListPresenter(mDataSource);
                            // The loop index is copied to a final local so the anonymous callback
                            // can capture the column.
                            final int finalI = i;
                            mMenuListPresenter.setView(new IMenuListView() {
                                @Override
                                public void onListSuccess(ListResponse bean) {
                                    if (bean.isSuccess()) {
                                        PageBean<ResVo> pb = bean.getPb();
                                        if (pb != null) {
                                            List<ResVo> dataList = pb.getDataList();
                                            if (resTypeBean != null) {
                                                resTypeBean = null;
                                            }
                                            // resTypeBean is rebuilt from the tapped cell, and
                                            // then its name is replaced by the item's img value.
                                            // This is the bean the video screens receive.
                                            resTypeBean = getResTypeBean(position, finalI);
                                            resTypeBean.setName(mRealDataList.get(position).getmDataList().get(finalI).getImg());
                                            // Only the first entry of the returned list is probed
                                            // for an Ella play URL.
                                            checkPlatform(dataList.get(0), new CheckResult() {
                                                @Override
                                                public void success(boolean success) {
                                                    // Playable with exactly one entry asks for
                                                    // permission and then opens the Ella reader.
                                                    // Playable with more entries opens the book video.
                                                    // Not playable opens the PrisaZo video.
                                                    if (success) {
                                                        //艾拉书
                                                        if (dataList.size() == 1) {
                                                            // Permission is requested first, and getEllaPlay
                                                            // runs only from its success callback.
                                                            PermissionStoreUtil.requestPermission((MyActivity) getActivity(), new ComTipListener() {
                                                                @Override
                                                                public void onSuccess() {
                                                                    //url存放bookCode
                                                                    getEllaPlay(dataList.get(0));

                                                                }
                                                            });
                                                        } else {
                                                            ((MyActivity) getActivity()).openActivityUtil.openBookVideoActivity(resTypeBean, position);
                                                        }

                                                    } else {
                                                        ((MyActivity) getActivity()).openActivityUtil.openPrisaZoVideoActivity(resTypeBean, position);
                                                    }
                                                }
                                            });

                                        }
                                    }
                                }

                                // A failed list request leaves the screen unchanged.
                                @Override
                                public void onFailed(String msg) {

                                }
                            });

                            // Starts the request with the tapped item's code; the callback set
                            // above handles the reply.
                            mMenuListPresenter.getData(mRealDataList.get(position).getmDataList().get(i).getCode(), 0);
                        }
                    }
                }
            }
        });

        // Inflated without a parent and added as the adapter's footer below the last row.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.book_shelf_list_bottom_ly, null);
        bookShelfAdapter.addFooterView(view);

        // Loads the collection only after the list and adapter are ready to receive rows.
        getResData();
    }

    private void getResData() {
        // The presenter is built once, and repeated calls reuse it and its callback.
        if (mCollectPresenter == null) {
            mCollectPresenter = new CollectPresenter(mGeneralDataSource);
            mCollectPresenter.setView(new ICollectView() {
                @Override
                public void onSuccess(ResListResponse bean) {
                    loadingHide();
                    bookshelfBinding.bookShelfRy.setVisibility(View.VISIBLE);
                    MbLog.e("成功" + bean.getPb());
                    mDataList = bean.getListpb().getDataList();
                    // Groups items into rows of three. With 7 items the ranges are 0 to 3, 3 to 6
                    // and 6 to 7, giving rows of 3, 3 and 1. An empty list adds no rows.
                    for (int i = 0; i < mDataList.size(); ) {

                        int endIndex = Math.min(i + 3, mDataList.size());
                        // subList returns a view backed by mDataList, not a copy.
                        List<ResVo> subList = mDataList.subList(i, endIndex);
                        // Rows are appended to mRealDataList, which is not cleared first.
                        mRealDataList.add(new BookSelfVo(subList));

                        i += 3;
                    }
                    bookShelfAdapter.setList(mRealDataList);
                }

                @Override
                public void onFailed(String msg) {
                    loadingHide();
                    MbLog.e("失败" + msg);
                    bookshelfBinding.bookShelfRy.setVisibility(View.GONE);
                    // The empty-state view appears only when no rows have been loaded yet;
                    // otherwise it stays hidden along with the list.
                    bookshelfBinding.emptyBook.setVisibility(mRealDataList.size() == 0 ? View.VISIBLE : View.GONE);
                }
            });
        }
        // The loading indicator is shown before the request and hidden in both callbacks.
        loadingShow();
        mCollectPresenter.getData(4, 3);
    }

    /**
     * Builds the ResTypeBean passed to the video screens. Its value is the item's code and its
     * type is "plist"; name and resType come from the same cell.
     */
    private ResTypeBean getResTypeBean(int finalPosition, int i) {
        if (mRealDataList != null) {
            String code = mRealDataList.get(finalPosition).getmDataList().get(i).getCode();
            ResTypeBean resTypeBean = new ResTypeBean();
            resTypeBean.setValue(code);
            resTypeBean.setType("plist");
            resTypeBean.setName(mRealDataList.get(finalPosition).getmDataList().get(i).getName());
            resTypeBean.setResType(mRealDataList.get(finalPosition).getmDataList().get(i).getResType());
            return resTypeBean;
        }
        return null;
    }

}

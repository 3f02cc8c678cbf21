/*
 * Lists books stored in the local database as VideoCache records, three per row, with no network
 * request for the list itself. init reads all records, groups them into BookSelfVideoCache rows
 * for BookShelfAdapter2 and wires up the taps. A tap on a cell, when a network is available,
 * builds a QuanoZoBean from that record's code and info and hands it to EllaHelper to open the
 * reader.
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
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.activity.partact.MyActivity;
import com.prisazo.picbook.adapter.usequickqdapter.BookShelfAdapter2;
import com.prisazo.picbook.databinding.FragmentBookshelfBinding;
import com.prisazo.picbook.db.DbOperationUtils;
import com.prisazo.picbook.quanozo.EllaHelper;
import com.prisazo.picbook.entity.QuanoZoBean;
import com.prisazo.picbook.entity.VideoCache;
import com.prisazo.picbook.fragment.BaseFragment;
import com.prisazo.picbook.utils.AppManager;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.NetStatus.NetStateUtils;
import com.prisazo.picbook.vo.BookSelfVideoCache;
import com.hjq.toast.Toaster;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class BookShelfFragment2 extends BaseFragment {
    public static final String TAG = "frag1_我的书架";
    private FragmentBookshelfBinding bookshelfBinding;
    private BookShelfAdapter2 bookShelfAdapter;
    /**
     * The index in this array is the column of the tapped cell inside its row.
     */
    private int[] itemIds = {
            R.id.book_left,
            R.id.book_center,
            R.id.book_right
    };

    public static BookShelfFragment2 newInstance() {
        BookShelfFragment2 fragment = new BookShelfFragment2();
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
        // The back label hides this page through MyActivity, and only while the fragment has an
        // activity.
        bookshelfBinding.bookBackClassify.setOnClickListener(view -> {
            if (null != getActivity())
                ((MyActivity) getActivity()).hidePage();
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(AppManager.getInstance().currentActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        bookshelfBinding.bookShelfRy.setLayoutManager(linearLayoutManager);

        //查询数据库本地书籍
        List<VideoCache> videoCaches = DbOperationUtils.queryAllVideo();

        // The adapter starts with no data. When the query returns null or no records, only the
        // footer is shown, and the rows come only from this single query.
        bookShelfAdapter = new BookShelfAdapter2(this, null);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(AppManager.getInstance().currentActivity(), DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(ContextCompat.getDrawable(AppManager.getInstance().currentActivity(), R.drawable.ry_line));
        bookshelfBinding.bookShelfRy.addItemDecoration(dividerItemDecoration);
        bookshelfBinding.bookShelfRy.setAdapter(bookShelfAdapter);
        List<BookSelfVideoCache> videoCachesList = new ArrayList<>();
        if (videoCaches != null)
            if (videoCaches.size() > 0) {
                // Rows of three: 5 records give the ranges 0 to 3 and 3 to 5, so rows of 3 and 2.
                for (int i = 0; i < videoCaches.size(); ) {
                    int endIndex = Math.min(i + 3, videoCaches.size());
                    List<VideoCache> subList = videoCaches.subList(i, endIndex);
                    videoCachesList.add(new BookSelfVideoCache(subList));
                    i += 3;
                }
                bookShelfAdapter.setList(videoCachesList);
            }
        bookShelfAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Checked before any lookup. Without a network the tap shows a toast and opens
                // nothing.
                if (NetStateUtils.getAPNType(App.getInstance()) == 0) {
                    //无网络
                    Toaster.show("请检查网络");
                    return;
                }

                for (int i = 0; i < itemIds.length; i++) {
                    if (view.getId() == itemIds[i]) {
                        MbLog.e("第" + position + "个item的第" + i + "位置");

                        // The row comes from the adapter's own data at position, and the column i
                        // picks the record within it.
                        BookSelfVideoCache bookSelfVideoCache = (BookSelfVideoCache) adapter.getData().get(position);

                        VideoCache videoCache = bookSelfVideoCache.getmDataList().get(i);

                        QuanoZoBean quanoZoBean = new QuanoZoBean();
                        quanoZoBean.setBookCode(videoCache.getBookCode());
                        quanoZoBean.setBookInfo(videoCache.getBookInfo());
                        // A freeFlag equal to 1 is passed as free and any other value as not free.
                        // The current activity is cast to BaseActivity.
                        EllaHelper.getInstance().setData( 
                                (BaseActivity) AppManager.getInstance().currentActivity(), 
                                quanoZoBean,
                                videoCache.getFreeFlag() == 1);

                        // Stops after the matching column, since a view id matches at most one
                        // entry.
                        break;
                    }
                }
            }
        });

        // The footer is inflated without a parent and placed below the last row.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.book_shelf_list_bottom_ly, null);
        bookShelfAdapter.addFooterView(view);
    }

}

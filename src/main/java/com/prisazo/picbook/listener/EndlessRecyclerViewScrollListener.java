/*
 * Scroll listener that asks for the next page once the last visible item comes within a threshold
 * of the item count. On each scroll it reads the total count and the last visible position from
 * the layout manager. It restarts paging when the count shrinks and clears the loading flag once
 * the count grows. Otherwise, when the threshold is reached, it calls onLoadMore with an
 * incremented page and marks itself as loading. The loading flag, previous count and page persist
 * between scroll events; resetState restores their start values.
 */
package com.prisazo.picbook.listener;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class EndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
    //开启加载的阈值，表示滑动到倒数第visibleThreshold个item时就开启加载下一页
    private int visibleThreshold = 10;

    //主要用来存储上一个totalItemCount
    private int previousTotalItemCount = 0;
    //用来标记是否正在加载下一页数据,true表示正在加载
    private boolean loading = true;

    //这里需要注意的是，该布局管理器仅适用于StaggeredGridLayoutManager、GridLayoutManager、LinearLayoutManager。其它布局管理器有可能会出现问题
    public RecyclerView.LayoutManager mLayoutManager;

    /**
     * The threshold is scaled by span count so it measures rows rather than items. For example, a
     * grid with 5 spans gets 10 * 5 = 50. A linear manager keeps 10.
     */
    public EndlessRecyclerViewScrollListener(RecyclerView.LayoutManager layoutManager) {
        this.mLayoutManager = layoutManager;
        // 得到每一行或者每一列的item个数
        if (layoutManager instanceof GridLayoutManager) {
            //是网格布局,Span数应该乘以10，因为若setSpanCount(5),visibleItemCount为5 visibleThreshold为50
            visibleThreshold = visibleThreshold * ((GridLayoutManager) layoutManager).getSpanCount();
        } else if (layoutManager instanceof StaggeredGridLayoutManager) {
            visibleThreshold = visibleThreshold * ((StaggeredGridLayoutManager) layoutManager).getSpanCount();
        }
    }

    /**
     * Returns the largest of the per-span last positions, so staggered layouts use the furthest
     * column. For example, {7, 9, 8} gives 9. An empty array returns 0.
     */
    public int getLastVisibleItem(int[] lastVisibleItemPositions) {
        int maxSize = 0;
        for (int i = 0; i < lastVisibleItemPositions.length; i++) {
            if (i == 0) {
                maxSize = lastVisibleItemPositions[i];
            } else if (lastVisibleItemPositions[i] > maxSize) {
                maxSize = lastVisibleItemPositions[i];
            }
        }
        return maxSize;
    }

    private String TAG = "EndlessRecyclerViewScrollListener";

    @Override
    public void onScrolled(RecyclerView view, int dx, int dy) {
        //得到当前布局管理器中item的总条数
        final int totalItemCount = mLayoutManager.getItemCount();
        //得到最后一个显示到屏幕上的view的position
        int lastVisibleItemPosition = 0;
        if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            //如果是瀑布流布局的话
            StaggeredGridLayoutManager layoutManager = (StaggeredGridLayoutManager) mLayoutManager;
            // Passing null lets the manager allocate an array with one entry per span.
            int[] lastVisibleItemPositions = layoutManager.findLastVisibleItemPositions(null);
            lastVisibleItemPosition = getLastVisibleItem(lastVisibleItemPositions);
        } else if (mLayoutManager instanceof GridLayoutManager) {
            //网格布局
            GridLayoutManager layoutManager = (GridLayoutManager) mLayoutManager;
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            //线性布局
            LinearLayoutManager layoutManager = (LinearLayoutManager) mLayoutManager;
            // Any other layout manager leaves the position at 0, so only the item count can
            // trigger loading.
            lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
        }

        //判断数据是否变少了（例如被清空）
        if (totalItemCount < previousTotalItemCount) {
            //若数据只是清空，还没加载；就重新开始计数页面
            this.currentPage = this.startingPageIndex;
            // The page is reset whenever the count shrinks. Loading is forced on only when the
            // list is empty, so that the next growth clears it.
            this.previousTotalItemCount = totalItemCount;
            //数据为空时标记为正在加载
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }

        //如果正在加载，同时总数已经变大了，说明上一页已经加载了，停止加载
        if (loading && totalItemCount > previousTotalItemCount) {
            // Growth means the requested page arrived. For example, a previous count of 20 and a
            // new count of 40 clears loading and stores 40.
            loading = false;
            previousTotalItemCount = totalItemCount;
        }

        //如果当前不是加载状态，同时最后显示的item加上阈值超过了当前总的item，则开启加载下一页
        if (!loading && lastVisibleItemPosition + visibleThreshold > totalItemCount) {
            //说明还未加载，则调用加载方法
            currentPage++;
            // Example: with a linear threshold of 10, 40 items and last visible position 31, 31 +
            // 10 = 41 > 40, so the next page is requested.
            onLoadMore(currentPage, totalItemCount, view);
            // Loading is set after the callback, so further scrolls make no repeat request until
            // the count changes.
            loading = true;
        }
    }


    // 记录当前的页面，默认从第一页开始加载
    private int currentPage = 0;
    // 起始页索引
    private int startingPageIndex = 0;

    /**
     * Puts the state back to its initial values. Because loading is true again, the next nonzero
     * count clears it before any load is requested.
     */
    public void resetState() {
        this.currentPage = this.startingPageIndex;
        this.previousTotalItemCount = 0;
        this.loading = true;
    }

    /**
     * Replaces the span-scaled value computed in the constructor; no span scaling is applied here.
     */
    public void setVisibleThreshold(int visibleThreshold) {
        this.visibleThreshold = visibleThreshold;
    }

    //初始化状态为0；page从1开始
    public abstract void onLoadMore(int page, int totalItemsCount, RecyclerView view);
}

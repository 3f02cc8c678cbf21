/*
 * Shows a single auto-scrolling banner carousel built from a list of ElementVo. setData stores the
 * list, drops the pager adapter and asks for a rebind. Each bind passes the stored list to
 * initViewPager. While the list is null or empty, getItemCount is 0 and no banner row exists.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.vo.ElementVo;
import com.brivetor.prisazo.adapter.UltraPagerAdapter;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;
import com.tmall.ultraviewpager.UltraViewPager;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.tmall.ultraviewpager.IUltraIndicatorBuilder;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 *
 * 首页顶部适配器
 */
public class MainTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    public static final String TAG = "MainTopAdapter";
    /**
     * Null means the pager needs a new adapter on the next bind.
     */
    public UltraPagerAdapter mAdapter;

    public List<ElementVo> mLayrecs;

    /**
     * Setup runs only while mAdapter is null. setData clears it, so the next bind hands the new
     * layrecs to the pager; other later binds only call notifyDataSetChanged.
     */
    private void initViewPager(UltraViewPager ultraViewPager, List<ElementVo> layrecs) {
        // Applied on every bind, including binds that reuse the adapter.
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        if (mAdapter == null) {
            //initialize UltraPagerAdapter，and add child view to UltraViewPager
            mAdapter = new UltraPagerAdapter(layrecs);
            ultraViewPager.setAdapter(mAdapter);

            //initialize built-in indicator
            IUltraIndicatorBuilder indicator = ultraViewPager.getIndicator();
            if (indicator != null) {
                // Focused dot green, others white, centred at the bottom; the 50 dp radius becomes
                // pixels through display metrics, e.g. 100 px at density 2.0.
                indicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                        .setFocusColor(0xff00ff00)
                        .setNormalColor(0xFFffffff)
                        .setGravity(Gravity.CENTER | Gravity.BOTTOM)
                        .setRadius((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, ultraViewPager.getResources().getDisplayMetrics()))
                        .build();
            }

            //set an infinite loop
            ultraViewPager.setMultiScreen(0.85f);
            // The page width ratio of 0.85, endless looping and a 4000 ms auto-scroll interval are
            // set only when the adapter is first built.
            ultraViewPager.setInfiniteLoop(true);
            //enable auto-scroll mode
            ultraViewPager.setAutoScroll(4000);
        }
        // Runs for both a new and a reused adapter.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A negative size is impossible, so this is the null-or-empty test.
        if (mLayrecs == null || mLayrecs.size() <= 0) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }


    public void setData(List<ElementVo> layrecs) {
        mLayrecs = layrecs;
        // Clearing the adapter makes the next bind build a new pager adapter around the new list.
        mAdapter = null;
        notifyDataSetChanged();
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_top, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        UltraViewPager view = holder.getView(R.id.ultra_viewpager);
        initViewPager(view, mLayrecs);
    }
}

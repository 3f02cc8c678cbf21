/*
 * Renders one navigation row with two tappable areas, cl_1 and cl_2. Binding points both at
 * onClick, which drops repeated taps and then opens a screen chosen by the tapped view's id,
 * through the owning activity's openActivityUtil. cl_1 opens the ranking list with argument 1.
 * cl_2 opens the all-cartoon screen, or, when ConfigManager reports test mode, opens a freshly
 * created empty ElementVo instead.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.dr.iptv.msg.vo.ElementVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import org.jetbrains.annotations.NotNull;

/**
 *
 * 首页导航适配器
 */
public class MainVideoClassifyAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {

    /**
     * Supplies openActivityUtil for every navigation action.
     */
    public BaseActivity mMainActivity;

    public MainVideoClassifyAdapter(BaseActivity mainActivity) {
        mMainActivity = mainActivity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_video_classify, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // Listeners are set again on each bind, so a recycled view always points at this adapter.
        holder.getView(R.id.cl_1).setOnClickListener(this::onClick);
        holder.getView(R.id.cl_2).setOnClickListener(this::onClick);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public void onClick(View v) {
        // A tap that StaticUtils treats as a repeat opens nothing.
        if (StaticUtils.doubleClick()) {
            return;
        }

        // Ids other than cl_1 and cl_2 fall through and do nothing.
        int id = v.getId();
        if (id == R.id.cl_1) {
            mMainActivity.openActivityUtil.openRankinListActivity(1);
        } else if (id == R.id.cl_2) {
            // Test mode is checked at tap time, so a config change applies to the next tap without
            // a rebind.
            if (ConfigManager.getInstant().isTest()) {
                mMainActivity.openActivityUtil.openElementVo(new ElementVo());
            } else {
                mMainActivity.openActivityUtil.openAllCartoonActivity();
            }
        }
    }
}

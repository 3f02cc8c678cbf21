/*
 * Shows a single fixed row of five entry tiles in a vlayout list and turns each tap into a
 * navigation call on the hosting BaseActivity's openActivityUtil. onBindViewHolder only wires the
 * tiles to onClick, which picks the target by view id after a repeat-tap check.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import org.jetbrains.annotations.NotNull;

public class MainClassifyAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {
    public BaseActivity mMainActivity;

    public MainClassifyAdapter(BaseActivity baseActivity) {
        this.mMainActivity = baseActivity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // Listeners are set on every bind rather than when the holder is created; each one routes
        // to this adapter's onClick.
        holder.getView(R.id.cl_1).setOnClickListener(this::onClick);
        holder.getView(R.id.cl_2).setOnClickListener(this::onClick);
        holder.getView(R.id.cl_3).setOnClickListener(this::onClick);
        holder.getView(R.id.cl_4).setOnClickListener(this::onClick);
        holder.getView(R.id.cl_5).setOnClickListener(this::onClick);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new DRViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_main_classify, parent, false));
    }

    @Override
    public void onClick(View view) {
        // When StaticUtils.doubleClick() returns true the tap is dropped before any view id is
        // checked.
        if (StaticUtils.doubleClick()) return;
        int id = view.getId();
        if (id == R.id.cl_1) {
            mMainActivity.openActivityUtil.openRankinListActivity(2);
        } else if (id == R.id.cl_2) {
            // The title is read from the activity's resources and passed to the opened list; the
            // third tile does the same with another string, and the fifth passes its title to
            // openFreeZenoActivity.
            String title = mMainActivity.getResources().getString(R.string.bedtime_story);
            mMainActivity.openActivityUtil.openClassArgList(title);
        } else if (id == R.id.cl_3) {
            String title = mMainActivity.getResources().getString(R.string.children_song);
            mMainActivity.openActivityUtil.openClassArgList(title);
        } else if (id == R.id.cl_4) {
            // This tile opens nothing; it only shows the do_not_open toast.
            ToastManager.showText(view.getContext().getString(R.string.do_not_open));
        } else if (id == R.id.cl_5) {
            String title = mMainActivity.getResources().getString(R.string.free_zone);
            mMainActivity.openActivityUtil.openFreeZenoActivity(title);
        }
    }
}

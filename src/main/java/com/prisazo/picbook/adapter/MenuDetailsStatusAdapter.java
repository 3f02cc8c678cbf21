/*
 * Supplies one spacer row at the top of a multi-section list, sized to cover the status bar plus a
 * fixed 38dp band so the sections below begin beneath that area.
 */
package com.prisazo.picbook.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.MenuDetailsActivity;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.gyf.immersionbar.ImmersionBar;

import org.jetbrains.annotations.NotNull;

public class MenuDetailsStatusAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private MenuDetailsActivity mMenuDetailsActivity;
    private float mAlpha;

    public MenuDetailsStatusAdapter(MenuDetailsActivity menuDetailsActivity) {
        this.mMenuDetailsActivity = menuDetailsActivity;
    }


    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_details_status, parent, false);
        DRViewHolder holder = new DRViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        View clRoot = holder.getView(R.id.cl_root);
        ViewGroup.LayoutParams layoutParams = clRoot.getLayoutParams();
        // Only a layout without a positive fixed height is resized, so a rebind keeps a height
        // already computed; for example, a 72px status bar at density 2.75 gives 72 + 105 = 177px.
        if (layoutParams.height <= 0) {
            layoutParams.height = ImmersionBar.getStatusBarHeight(mMenuDetailsActivity) + ConvertUtils.dp2px(38);
        }
        // Setting the params again makes the view request a new layout with the new height.
        clRoot.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }


}

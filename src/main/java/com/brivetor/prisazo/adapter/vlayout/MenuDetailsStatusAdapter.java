/*
 * Adds a single spacer row at the top of the menu-details list. Its root height is the status-bar
 * height plus 38 dp, so the content below starts under the status bar and a 38 dp band. The owning
 * activity is needed only to measure the status bar.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.brivetor.prisazo.activity.MenuDetailsActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.gyf.immersionbar.ImmersionBar;

import org.jetbrains.annotations.NotNull;

public class MenuDetailsStatusAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    public float mAlpha;
    /**
     * Used only as the context for reading the status-bar height.
     */
    public MenuDetailsActivity mMenuDetailsActivity;

    public MenuDetailsStatusAdapter(MenuDetailsActivity menuDetailsActivity) {
        mMenuDetailsActivity = menuDetailsActivity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_menu_details_status, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        View view = holder.getView(R.id.cl_root);
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();

        // Height is computed only when the layout gives zero or a special value (match_parent or
        // wrap_content are negative), so a fixed positive height from XML is kept. For example, a
        // 48 px status bar plus 38 dp at density 2.0 (76 px) gives 124 px.
        if (layoutParams.height <= 0) {
            layoutParams.height = ImmersionBar.getStatusBarHeight(mMenuDetailsActivity) + ConvertUtils.dp2px(38.0F);
        }
        // Setting the params back makes the changed height take effect on the next layout pass.
        view.setLayoutParams(layoutParams);
    }

    @Override
    public int getItemCount() {
        return 1;
    }
}

/*
 * Binds one age option per item: its label, a text colour that reflects whether it is selected,
 * and the icon's selected state. For certain configuration flags, the label size is first set from
 * a dimension resource.
 */
package com.prisazo.picbook.adapter.usequickqdapter;

import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisazo.picbook.R;
import com.prisazo.picbook.entity.AgeStatueBean;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.AppManager;

import java.util.List;

public class MainAgeAdapter extends BaseQuickAdapter<AgeStatueBean, BaseViewHolder> {

    public MainAgeAdapter(List<AgeStatueBean> data) {
        super(R.layout.main_age_item,data);
    }
    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, AgeStatueBean ageStatueBean) {
        // When any of these flags is set, the label size comes from sp_14. getDimensionPixelSize
        // has already converted it to pixels, so COMPLEX_UNIT_PX keeps it from being scaled a
        // second time.
        if (ConfigManager.getInstant().isXpCz() || ConfigManager.getInstant().isXydsl() || ConfigManager.getInstant().isXyyxp()
        || ConfigManager.getInstant().isXyxbw() || ConfigManager.getInstant().isXygl() || ConfigManager.getInstant().isXykyt()
        || ConfigManager.getInstant().isXyhht() || ConfigManager.getInstant().isXybbg() || ConfigManager.getInstant().isTxzcz()
        || ConfigManager.getInstant().isXes()){
            TextView textView = baseViewHolder.findView(R.id.age_content);
            int size = getContext().getResources().getDimensionPixelSize(R.dimen.sp_14);
            // findView returns null if the row layout has no such view, so the size is applied
            // only when the view is present.
            if (textView != null){
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
            }
        }
        baseViewHolder.setText(R.id.age_content,ageStatueBean.getAgeText());
        // Selected options use color_11 and the rest use bafafaf. The colour is resolved against
        // the current activity from AppManager, not the adapter's context.
        int id = R.color.bafafaf;
        if (ageStatueBean.getCanSelect()){
            id = R.color.color_11;
        }
        baseViewHolder.setTextColor(R.id.age_content, ContextCompat.getColor(AppManager.getInstance().currentActivity(), id));
        View mIcon = baseViewHolder.getView(R.id.age_icon);
        // The icon's selected state follows the same flag as the label colour, so a selector
        // drawable can show the choice.
        mIcon.setSelected(ageStatueBean.getCanSelect());
    }

}

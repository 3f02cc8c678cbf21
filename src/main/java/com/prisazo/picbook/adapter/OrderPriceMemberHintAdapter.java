/*
 * Lays out a fixed set of four benefit tiles, each a text from a string resource with a matching
 * mipmap image. The list is built once in the constructor from the App instance's resources, so
 * its texts follow the configuration at that moment. Each bind reads one entry by position. A
 * four-column grid helper places all four tiles in a single row.
 */
package com.prisazo.picbook.adapter;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.entity.MyServerBean;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OrderPriceMemberHintAdapter extends DelegateAdapter.Adapter<DRViewHolder> {

    private static final String TAG = "OrderPriceMemberHintAdapter";

    private final List<MyServerBean> mMyServerBeans;

    public OrderPriceMemberHintAdapter() {
        // The final list is filled once and never changed, so getItemCount is always 4.
        mMyServerBeans = initData();
    }

    private List<MyServerBean> initData() {

        List<MyServerBean> list = new ArrayList<>();

        Resources resources = App.getInstance().getResources();

        list.add(new MyServerBean(resources.getString(R.string.equities_content_4), R.mipmap.img_price_equities_4));
        list.add(new MyServerBean(resources.getString(R.string.equities_content_6), R.mipmap.img_price_equities_6));
        list.add(new MyServerBean(resources.getString(R.string.equities_content_7), R.mipmap.img_price_equities_7));
        list.add(new MyServerBean(resources.getString(R.string.equities_content_8), R.mipmap.img_price_equities_8));

        return list;
    }

    @Override
    public int getItemCount() {
        return mMyServerBeans.size();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Four columns for four entries gives one row; 3 dp is converted to pixels and applied as
        // the left and right margin of the whole grid.
        GridLayoutHelper layoutHelper = new GridLayoutHelper(4);

        int space = ConvertUtils.dp2px(3);
        layoutHelper.setMarginLeft(space);
        layoutHelper.setMarginRight(space);
        return layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        MyServerBean bean = mMyServerBeans.get(position);

        holder.setText(R.id.text_view_name,bean.getName());

        ImageView imageView = holder.getView(R.id.image_view);

        // getId returns the mipmap resource id passed as the second constructor argument in
        // initData, loaded here with the row's own context.
        Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(), bean.getId());
        imageView.setImageDrawable(drawable);
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_price_equities,parent,false);
        return new DRViewHolder(view);
    }
}

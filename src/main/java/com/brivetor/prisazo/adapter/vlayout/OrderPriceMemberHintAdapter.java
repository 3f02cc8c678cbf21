/*
 * Shows a grid of member benefits, each a label with an icon. The four entries are built once in
 * the constructor from application resources and never change afterwards. The grid has four
 * columns, so the entries fill a single row. Each bind reads the entry at the row position and
 * loads its drawable from the holder's context.
 */
package com.brivetor.prisazo.adapter.vlayout;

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
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.bean.MyServerBean;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.BaseLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * 会员权利
 */
public class OrderPriceMemberHintAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    public static final String TAG = "OrderPriceMemberHintAdapter";
    public final List<MyServerBean> mMyServerBeans;

    public OrderPriceMemberHintAdapter() {
        mMyServerBeans = initData();
    }

    /**
     * Label strings are resolved from the App instance's resources at construction, so the text is
     * fixed for the life of the adapter. Each entry pairs a string with a mipmap resource id.
     */
    private List<MyServerBean> initData() {
        List<MyServerBean> myServerBeans = new ArrayList<>();
        App app = App.getInstance();
        Resources resources = app.getResources();

        myServerBeans.add(new MyServerBean(resources.getString(R.string.equities_content_4), R.mipmap.img_price_equities_4));
        myServerBeans.add(new MyServerBean(resources.getString(R.string.equities_content_6), R.mipmap.img_price_equities_6));
        myServerBeans.add(new MyServerBean(resources.getString(R.string.equities_content_7), R.mipmap.img_price_equities_7));
        myServerBeans.add(new MyServerBean(resources.getString(R.string.equities_content_8), R.mipmap.img_price_equities_8));

        return myServerBeans;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Four columns match the four entries, so they lay out as one row; the left and right
        // margins are each 3 dp converted to pixels.
        BaseLayoutHelper layoutHelper = new GridLayoutHelper(4);
        int spacing = ConvertUtils.dp2px(3.0F);
        layoutHelper.setMarginLeft(spacing);
        layoutHelper.setMarginRight(spacing);
        return layoutHelper;
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_order_price_equities, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        // The position indexes straight into the fixed list, which is valid because getItemCount
        // returns the list's size.
        MyServerBean bean = mMyServerBeans.get(position);
        holder.setText(R.id.text_view_name, bean.getName());
        ImageView imageView = (ImageView) holder.getView(R.id.image_view);
        // The id stored in the bean is the mipmap resource id passed in initData, not a view id.
        int id = bean.getId();
        Drawable drawable = ContextCompat.getDrawable(holder.itemView.getContext(),id);
        imageView.setImageDrawable(drawable);
    }

    @Override
    public int getItemCount() {
        return mMyServerBeans.size();
    }
}

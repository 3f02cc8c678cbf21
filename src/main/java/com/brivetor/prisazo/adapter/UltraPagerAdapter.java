/*
 * Pages through a list of ElementVo banners. Each page is a freshly inflated image item whose
 * picture is loaded from its URL, or falls back to a default image. Tapping a page opens its
 * element through the top activity. The list can be swapped at runtime, which tells the pager to
 * refresh.
 */
package com.brivetor.prisazo.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dr.iptv.msg.vo.ElementVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.activity.MainActivity;
import com.talvemex.child.story.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.brivetor.prisazo.util.GlideUtils;

import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {

    /**
     * May be null, in which case getCount reports zero pages.
     */
    public List<ElementVo> mLayrecs;

    public UltraPagerAdapter(List<ElementVo> layrecs) {
        mLayrecs = layrecs;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are the inflated views themselves, so the object returned by instantiateItem is
        // removed directly.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        return mLayrecs != null ? mLayrecs.size() : 0;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        //item布局，一个imageView
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_main_top, null);
        final ImageView imageView = view.findViewById(R.id.image_view);
        // Guards against a position outside the current list, for example after setDataList
        // shrinks it. The page is still added, but without an image or click handling.
        if (getCount() > position && position >= 0) {
            final ElementVo vo = mLayrecs.get(position);
            String img = vo.getImageVA();
            if (TextUtils.isEmpty(img)) {
                imageView.setImageResource(R.mipmap.img_default_11);
            } else {
                GlideUtils.loadPicture(img, imageView, null);
            }
            //设置图片点击事件
            view.setOnClickListener(v -> {
                Activity activity = ActivityUtils.getTopActivity();
                // The tap is acted on only when the top activity is a MainActivity; anywhere else
                // it does nothing.
                if(activity instanceof MainActivity) {
                    BaseActivity baseActivity = (BaseActivity) activity;
                    baseActivity.openActivityUtil.openElementVo(vo);
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    public void setDataList(List<ElementVo> layrecs) {
        mLayrecs = layrecs;
        notifyDataSetChanged();
    }
}

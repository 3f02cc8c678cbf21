/*
 * Feeds a ViewPager with one inflated image page per ElementVo. Each page loads the element's
 * image through Glide, or shows a default drawable when the element has none. Tapping a page reads
 * the top activity. Only when that activity is a MainActivity or MyActivity is the element passed
 * to its openActivityUtil: res and plist elements open a video, audio or video screen by resType,
 * and other element types go to openElementVo. getCount and instantiateItem both read the same
 * list, and setDataList swaps that list and notifies the pager.
 */
package com.prisazo.picbook.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.blankj.utilcode.util.ActivityUtils;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.activity.MainActivity;
import com.prisazo.picbook.activity.partact.MyActivity;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.entity.ResTypeBean;
import com.prisazo.picbook.vo.ElementVo;

import java.util.List;

public class UltraPagerAdapter extends PagerAdapter {

    /**
     * May be null, in which case getCount reports zero pages.
     */
    private List<ElementVo> mLayrecs;

    public UltraPagerAdapter(List<ElementVo> atomElements) {
        this.mLayrecs = atomElements;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position,@NonNull Object object) {
        // Removes the page view that instantiateItem added and returned as the page key.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        int size = 0;
        if (mLayrecs != null) {
            size = mLayrecs.size();
        }
        return size;
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {

        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.item_main_top, null);
        ImageView imageView = view.findViewById(R.id.image_view);
        getItemPosition(position);
        // An out-of-range position still gets a page inflated, added and returned, but that page
        // stays blank and has no click handler.
        if(getCount() > position && position >= 0) {
            ElementVo eleVo = mLayrecs.get(position);
            String eleImage = eleVo.getImageVA();
            //图片
            if(TextUtils.isEmpty(eleImage)){
                imageView.setImageResource(R.mipmap.img_default_11);
            }else{
                GlideUtils.loadPicture(eleImage,imageView,null);
            }

            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Activity activity = ActivityUtils.getTopActivity();
                    // If any other activity is on top, the tap does nothing.
                    if (activity instanceof MainActivity|| activity instanceof MyActivity){
                        String eleType = eleVo.getEleType();
                        if ("res".equals(eleType) || "plist".equals(eleType)) {
                            //视频
                            if (eleVo.getResType() == 3){
                                ResTypeBean resTypeBean = new ResTypeBean();
                                resTypeBean.setValue(eleVo.getEleValue());
                                resTypeBean.setType("plist");
                                resTypeBean.setName(eleVo.getEleName());
                                resTypeBean.setResType(eleVo.getResType());
                                ((BaseActivity)activity).openActivityUtil.openBookVideoActivity(resTypeBean,0);
                            }else //音频/视频
                                if (eleVo.getResType() == 2){
                                ((BaseActivity)activity).openActivityUtil.openAudioActivity(eleVo.getEleValue(),eleVo.getEleType(),0);
                            }else{
                                ((BaseActivity)activity).openActivityUtil.openVideoActivity(eleVo.getEleType(),eleVo.getEleValue(),0);
                            }
                        }else{
                            //根据eleType,直接跳转activity
                            ((BaseActivity)activity).openActivityUtil.openElementVo(eleVo);
                        }
                    }
                }
            });
        }
        container.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view,@NonNull Object object) {
        // Each page is keyed by its own view, matching what instantiateItem returns.
        return view == object;
    }

    public void setDataList(List<ElementVo> elementVos) {
        mLayrecs = elementVos;
        notifyDataSetChanged();
    }
}

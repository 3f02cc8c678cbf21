/*
 * Binds each home-list row: a banner carousel drawn from a separately supplied list of floors, a
 * vertical category label, a total count, and up to nine book covers with captions plus a fixed
 * see-more tile. setBannerData must run before any row is bound, because convert looks up both the
 * banner list and the label by the item's getCurrentPosition. Covers come from each element's img
 * URL or, failing that, from its ImgJson. They are loaded through GlideUtils with the adapter's
 * activity.
 */
package com.prisazo.picbook.adapter.baseforadapter;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisazo.picbook.R;
import com.prisazo.picbook.adapter.UltraPagerAdapter;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.utils.MbLog;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.ElementVo;
import com.prisazo.picbook.vo.HomeListVo;
import com.prisazo.picbook.vo.ImgJson;
import com.tmall.ultraviewpager.UltraViewPager;

import java.util.List;

public class HomeAdapter extends BaseQuickAdapter<HomeListVo, BaseViewHolder> {

    /**
     * Ten cover ImageView ids in slot order; slots 0 to 8 hold books and slot 9 always shows the
     * see-more drawable.
     */
    private int[] allIds = new int[]{R.id.home_list_item_1, R.id.home_list_item_2, R.id.home_list_item_3, R.id.home_list_item_4,
            R.id.home_list_item_5, R.id.home_list_item_6, R.id.home_list_item_7, R.id.home_list_item_8, R.id.home_list_item_9,
            R.id.home_list_item_10};
    /**
     * Caption TextView ids paired with allIds by index, so allMoreIds[i] labels the cover at
     * allIds[i].
     */
    private int[] allMoreIds = new int[]{R.id.book_text_show_1, R.id.book_text_show_2, R.id.book_text_show_3, R.id.book_text_show_4,
            R.id.book_text_show_5, R.id.book_text_show_6, R.id.book_text_show_7, R.id.book_text_show_8, R.id.book_text_show_9,
            R.id.book_text_show_10};
    /**
     * Category labels with a newline between characters so each renders as a vertical column;
     * indexed by getCurrentPosition, which therefore must lie in 0 to 8.
     */
    private String topTag[] = {"免\n费\n专\n区", "推\n荐\n阅\n读", "幼\n儿\n益\n智", "亲\n子\n互\n动", "品\n格\n情\n商",
            "科\n普\n百\n科", "英\n文\n绘\n本", "能\n力\n提\n升", "传\n统\n国\n学"};
    /**
     * One banner element list per floor, indexed by the same position as topTag; null until
     * setBannerData is called.
     */
    private List<List<ElementVo>> mFloors;

    private Activity mActivity;

    public HomeAdapter(Activity activity, int layoutResId, List data) {
        super(layoutResId, data);
        mActivity = activity;
        // All ten cover views are registered for child clicks; the tenth is the "see more" entry.
        addChildClickViewIds(allIds);
    }

    //轮播图初始化
    private void initViewPager(UltraViewPager ultraViewPager, List<ElementVo> bannerUrlList) {
        // An empty list leaves the pager without an adapter, indicator or auto-scroll for this
        // bind.
        if (bannerUrlList.isEmpty()) return;
        ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL);
        Context context = ultraViewPager.getContext();
        UltraPagerAdapter adapter = new UltraPagerAdapter(bannerUrlList);
        ultraViewPager.setAdapter(adapter);
        // initIndicator must run before getIndicator so the builder below has an indicator to
        // style.
        ultraViewPager.initIndicator();

        com.tmall.ultraviewpager.IUltraIndicatorBuilder itemIndicator = ultraViewPager.getIndicator();
        if (itemIndicator != null) {
            itemIndicator.setOrientation(UltraViewPager.Orientation.HORIZONTAL)
                    .setFocusColor(ContextCompat.getColor(context, R.color.white))
                    .setNormalColor(ContextCompat.getColor(context, R.color.b66ffffff))
                    .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM)
                    .setMargin(0, 0, 0, 10)
                    .setRadius((int) TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 4, ultraViewPager.getResources().getDisplayMetrics()))
                    .build();
        }
        // Loops past the last page back to the first and advances every 2000 ms.
        ultraViewPager.setInfiniteLoop(true);
        ultraViewPager.setAutoScroll(2000);
        adapter.setDataList(bannerUrlList);
    }

    public void setBannerData(List<List<ElementVo>> mFloors) {
        this.mFloors = mFloors;
    }

    @Override
    public void convert(BaseViewHolder helper, HomeListVo item) {
        List list = item.getImaList();
        if (list.isEmpty()) {
            return;
        }
        // A new UltraPagerAdapter is built on each bind, so a recycled row shows the banners of
        // its current floor.
        initViewPager((UltraViewPager) helper.getView(R.id.home_item_banner), mFloors.get(item.getCurrentPosition()));
        if (!mFloors.get(item.getCurrentPosition()).isEmpty()) {
            MbLog.e("轮播的partAlias----》" + mFloors.get(item.getCurrentPosition()).get(0).getPartAlias());
        }
        TextView textView = helper.getView(R.id.see_more_num);
        TextView topTagContent = helper.getView(R.id.tag_content);
        textView.setText(item.getSumNum() + "本");
        topTagContent.setText(topTag[item.getCurrentPosition()]);
        for (int i = 0; i < 9; i++) {
            //清除所有的，防止滑动时重复内容
            ImageView imageView = helper.getView(allIds[i]);
            TextView textShow = helper.getView(allMoreIds[i]);
            imageView.setImageDrawable(null);
            textShow.setText("无数据");
        }
        // Only the first nine books get a slot; with 4 books, slots 0 to 3 are filled and slots 4
        // to 8 keep the cleared placeholder.
        for (int i = 0; i < Math.min(9, list.size()); i++) {
            MbLog.e("打印position：" + item.getCurrentPosition() + "哪一个：" + i);
            ImageView imageView = helper.getView(allIds[i]);
            TextView textShow = helper.getView(allMoreIds[i]);
            if (null != imageView) {
                String url = item.getImaList().get(i).getImg();
                if (item.getImaList().get(i).getName() == null) {
                    textShow.setText("无");
                } else {
                    String showName = item.getImaList().get(i).getName();
                    // Names longer than seven characters are cut to seven plus an ellipsis, e.g. a
                    // ten-character name shows its first seven followed by "..."; a null name
                    // shows a short placeholder instead.
                    if (showName.length() > 7) {
                        showName = showName.substring(0, 7) + "...";
                    }
                    textShow.setText(showName);
                }
                // Without a direct img URL, ImgJson is queried with keys 11, 34 then 169, taking
                // the first non-empty result; if all three are empty the bundled default cover is
                // shown.
                if (TextUtils.isEmpty(url)) {
                    ImgJson imgJson = item.getImaList().get(i).getImgjs();
                    url = StaticUtils.getIMGJson(imgJson, 11);
                    if (TextUtils.isEmpty(url)) {
                        url = StaticUtils.getIMGJson(imgJson, 34);
                    }
                    if (TextUtils.isEmpty(url)) {
                        url = StaticUtils.getIMGJson(imgJson, 169);
                    }
                    if (TextUtils.isEmpty(url)) {
                        imageView.setImageResource(R.mipmap.img_default_11);
                    } else {
                        GlideUtils.loadPicture(mActivity, url, imageView);
                    }
                } else {
                    GlideUtils.loadPicture(mActivity, url, imageView);
                }
            }
        }
        // The see-more slot is loaded from a local drawable rather than from data, so it appears
        // even when fewer than nine books exist.
        GlideUtils.loadPicture(R.drawable.see_more_go, helper.getView(allIds[9]), null);
    }
}

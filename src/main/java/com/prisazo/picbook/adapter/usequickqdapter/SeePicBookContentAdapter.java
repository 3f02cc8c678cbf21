/*
 * Binds the book cells of a picture-book content list: a shortened title, an episode-count badge,
 * and a cover picked from a chain of fallbacks. The cover is loaded through GlideUtils with the
 * activity passed to the constructor. The binding matches SeeMoreAdapter and SearchMainAdapter,
 * including the item_see_pic_book layout.
 */
package com.prisazo.picbook.adapter.usequickqdapter;

import android.app.Activity;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisazo.picbook.R;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.ImgJson;
import com.prisazo.picbook.vo.ResVo;

import java.util.List;

public class SeePicBookContentAdapter extends BaseQuickAdapter<ResVo, BaseViewHolder> {
    private Activity mActivity;
    public SeePicBookContentAdapter(Activity activity, @Nullable List<ResVo> data) {
        super(R.layout.item_see_pic_book, data);
        this.mActivity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ResVo book) {
        String name = book.getName();
        // The empty check keeps a null name from reaching length(). Longer names keep seven
        // characters plus "...".
        if (!TextUtils.isEmpty(name) && name.length() > 7) {
            name = name.substring(0, 7) + "...";
        }
        // The count badge is shown only when totalNum is positive, but its text is set either way.
        // A totalNum of 30 gives "全30集".
        holder.setText(R.id.book_text_show_single, name)
                .setVisible(R.id.book_total_num_tv, book.getTotalNum() > 0)
                .setText(R.id.book_total_num_tv, "全" + book.getTotalNum() + "集");

        String url = book.getImg();

        ImgJson imgjs = book.getImgjs();
        // Fallback runs in order: the direct image, then the image-json variants 11, 34 and 169.
        // No default picture follows, so an empty URL can reach the loader.
        if (TextUtils.isEmpty(url)){
            url = StaticUtils.getIMGJson(imgjs, 11);
        }

        if (TextUtils.isEmpty(url)){
            url = StaticUtils.getIMGJson(imgjs, 34);
        }

        if (TextUtils.isEmpty(url)){
            url = StaticUtils.getIMGJson(imgjs, 169);
        }

        GlideUtils.loadPicture(mActivity, url,
                ((ImageView) holder.getView(R.id.home_list_item_single)));
    }
}

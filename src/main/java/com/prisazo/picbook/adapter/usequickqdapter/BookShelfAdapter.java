/*
 * Binds book-shelf rows in which each item holds up to three books, one cover and title slot per
 * book. Slots beyond the row's book count are hidden but keep their space. Taps on the three slot
 * containers go to the adapter's child-click listener. Covers are loaded through GlideUtils with
 * the fragment.
 */
package com.prisazo.picbook.adapter.usequickqdapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.prisazo.picbook.R;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.fragment.my.BookShelfFragment;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.BookSelfVo;
import com.prisazo.picbook.vo.ImgJson;
import com.prisazo.picbook.vo.ResVo;

import java.util.List;

public class BookShelfAdapter extends BaseQuickAdapter<BookSelfVo,BaseViewHolder> {
    /**
     * Parallel arrays indexed by slot: index i gives the image and title views for the i-th book
     * of a row. A row must therefore hold at most three books.
     */
    private int[] allImaIds = {R.id.home_list_item_single,R.id.home_list_item_single_2,R.id.home_list_item_single_3};
    private int[] allTextIds = {R.id.book_text_show_single,R.id.book_text_show_single_2,R.id.book_text_show_single_3};
    private BookShelfFragment mFragment;
    public BookShelfAdapter(BookShelfFragment fragment,@Nullable List<BookSelfVo> newDataList) {
        super(R.layout.book_shelf_list,newDataList);
        this.mFragment = fragment;
        // Registering each slot container lets the child-click listener tell by view id which of
        // the three books was tapped.
        addChildClickViewIds(R.id.book_left);
        addChildClickViewIds(R.id.book_center);
        addChildClickViewIds(R.id.book_right);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookSelfVo book) {
        // recycled holders may still have slots hidden from a shorter row
        holder.getView(R.id.book_center).setVisibility(View.VISIBLE);
        holder.getView(R.id.book_right).setVisibility(View.VISIBLE);
        // INVISIBLE rather than GONE keeps the space of the hidden slots, so short rows stay
        // aligned with full ones. For example, two books fill the left and center slots and the
        // right slot is hidden.
        if (book.getmDataList().size() == 1){
            holder.getView(R.id.book_center).setVisibility(View.INVISIBLE);
            holder.getView(R.id.book_right).setVisibility(View.INVISIBLE);
        }else if (book.getmDataList().size() == 2){
            holder.getView(R.id.book_right).setVisibility(View.INVISIBLE);
        }

        for (int i = 0; i < book.getmDataList().size(); i++) {
            AppCompatImageView imaView = holder.getView(allImaIds[i]);
            TextView textView = holder.getView(allTextIds[i]);
            String img = book.getmDataList().get(i).getImg();
            // Cover fallback order: the direct image, then the image-json variants 11, 34 and 169
            // in turn, and finally the bundled default picture.
            if (TextUtils.isEmpty(img)) {
                ImgJson imgjs = book.getmDataList().get(i).getImgjs();
                img = StaticUtils.getIMGJson(imgjs,11);
                if (TextUtils.isEmpty(img)){
                    img = StaticUtils.getIMGJson(imgjs,34);
                }
                if (TextUtils.isEmpty(img)){
                    img = StaticUtils.getIMGJson(imgjs,169);
                }
                if (TextUtils.isEmpty(img)){
                    imaView.setImageResource(R.mipmap.img_default_11);
                }else {
                    GlideUtils.loadPicture(mFragment,img,imaView);
                }
            } else {
                GlideUtils.loadPicture(mFragment,img,imaView);
            }
            String name = book.getmDataList().get(i).getName();
            // Titles longer than seven characters are cut to seven characters plus "...", so
            // "abcdefghij" becomes "abcdefg...".
            if (name.length() > 7) {
                name = name.substring(0, 7) + "...";
            }
            textView.setText(name);
        }
    }
}

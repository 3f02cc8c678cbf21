/*
 * Builds the same three-slot shelf row as BookShelfAdapter, but for cached videos. Each row item
 * holds up to three videos, and each slot shows a video's cover and name. Slots beyond the count
 * are hidden, taps on slot containers go to the child-click listener, and covers load through
 * GlideUtils with the fragment.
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
import com.prisazo.picbook.entity.VideoCache;
import com.prisazo.picbook.fragment.my.BookShelfFragment2;
import com.prisazo.picbook.vo.BookSelfVideoCache;

import java.util.List;

public class BookShelfAdapter2 extends BaseQuickAdapter<BookSelfVideoCache,BaseViewHolder> {
    /**
     * Parallel arrays indexed by slot position, which limits a row to at most three videos.
     */
    private int[] allImaIds = {R.id.home_list_item_single,R.id.home_list_item_single_2,R.id.home_list_item_single_3};
    private int[] allTextIds = {R.id.book_text_show_single,R.id.book_text_show_single_2,R.id.book_text_show_single_3};
    private BookShelfFragment2 mFragment;

    public BookShelfAdapter2(BookShelfFragment2 fragment,@Nullable List<BookSelfVideoCache> newDataList) {
        super(R.layout.book_shelf_list,newDataList);
        this.mFragment = fragment;
        addChildClickViewIds(R.id.book_left);
        addChildClickViewIds(R.id.book_center);
        addChildClickViewIds(R.id.book_right);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, BookSelfVideoCache book) {
        // recycled holders may still have slots hidden from a shorter row
        holder.getView(R.id.book_center).setVisibility(View.VISIBLE);
        holder.getView(R.id.book_right).setVisibility(View.VISIBLE);
        // INVISIBLE keeps the hidden slots' width, so one or two videos stay in the same columns
        // as in a full row.
        if (book.getmDataList().size() == 1){
            holder.getView(R.id.book_center).setVisibility(View.INVISIBLE);
            holder.getView(R.id.book_right).setVisibility(View.INVISIBLE);
        }else if (book.getmDataList().size() == 2){
            holder.getView(R.id.book_right).setVisibility(View.INVISIBLE);
        }

        for (int i = 0; i < book.getmDataList().size(); i++) {
            AppCompatImageView imaView = holder.getView(allImaIds[i]);
            TextView textView = holder.getView(allTextIds[i]);
            String videoCover = book.getmDataList().get(i).getVideoCover();
            // When the cover is empty, no load is started and no placeholder is set here.
            if (!TextUtils.isEmpty(videoCover)) {
                GlideUtils.loadPicture(mFragment,videoCover,imaView);
            }
            String name = book.getmDataList().get(i).getVideoName();
            // A null or empty name skips truncation and is set unchanged. Longer names are cut to
            // seven characters plus "...", so "abcdefghij" becomes "abcdefg...".
            if (!TextUtils.isEmpty(name)) {
                if (name.length() > 7){
                    name = name.substring(0, 7) + "...";
                }
            }
            textView.setText(name);

        }
    }
}

/*
 * Shows the dialog_member_end layout with an image chosen from a day count, plus confirm and
 * cancel buttons. The day can be set before or after the view exists: setDay stores it, and
 * convertView applies it again through updateDayView.
 */
package com.brivetor.prisazo.dialog;

import android.view.View;
import android.widget.ImageView;

import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

public class MemberEndDialog extends BaseFragmentDialog implements View.OnClickListener {

    public float mDay;
    public ImageView mImageViewDay;

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_member_end;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.btn_save).setOnClickListener(this::onClick);
        holder.getView(R.id.btn_cancel).setOnClickListener(this::onClick);
        mImageViewDay = (ImageView) holder.getView(R.id.image_view_day);
        updateDayView();
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }

        int id = v.getId();
        if (id == R.id.btn_save) {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, null, 0);
            }
            dismiss();
        } else if (id == R.id.btn_cancel) {
            dismiss();
        }
    }

    public void setDay(float day){
        mDay = day;
        updateDayView();
    }

    /**
     * Picks the image by threshold: above 2 gives img_3, above 1 up to 2 gives img_2, and above 0
     * up to 1 gives img_1. For example, 1.5 and 2.0 both pick img_2. Zero or a negative value
     * leaves resId at 0, so the image is not changed.
     */
    private void updateDayView() {
        int resId=0;
        if(mDay>2){
            resId=R.mipmap.img_3;
        }else if(mDay>1){
            resId=R.mipmap.img_2;
        }else if(mDay>0){
            resId=R.mipmap.img_1;
        }

        if(resId>0 && mImageViewDay!=null){
            mImageViewDay.setImageResource(resId);
        }
    }
}

/*
 * Base for the home screen's tag sections. setData hands it one TagIdNameBean and its ResVo list,
 * and each cell shows one ResVo with its name, description, tag labels, image and free badge, and
 * opens audio or a details page on tap. mStyle picks both the item layout and the grid's column
 * count, and getItemCount trims the list to whole rows. Subclasses fix the style and supply the
 * getImage argument, the side margin and the Glide request options, and some replace the layout
 * helper or the binding itself.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.bumptech.glide.request.RequestOptions;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.brivetor.prisazo.entity.TagIdNameBean;
import com.brivetor.prisazo.transform.GlideRoundTransform;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.BaseLayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;
import com.brivetor.prisazo.util.GlideUtils;

import java.util.List;
import java.util.Random;

import org.jetbrains.annotations.NotNull;

public abstract class MainTagListCommonAdapter extends DelegateAdapter.Adapter<DRViewHolder> implements View.OnClickListener {
    public static final String TAG = "MainTagListCommonAdapter";

    public int mPosition;
    public TagIdNameBean mTagIdNameBean;
    public List<ResVo> mDataList;
    public BaseActivity mMainActivity;
    /**
     * Used by setTextViewDes to pick a label when a cell's position is past the end of the tag
     * description array.
     */
    public Random mRandom = new Random();

    public static final int STYLE_GSTJ = 0;//故事推荐
    public static final int STYLE_JXEG = 1;//经学儿歌
    public static final int STYLE_YZQM = 2;//英文启蒙
    public static final int STYLE_GXJD = 3;//更新精典
    public static final int STYLE_BBDZK = 4;//宝贝动脑筋

    /**
     * Read only when a tag of type "res" is tapped: true sends the tapped item's code to the audio
     * screen, false sends the tag id.
     */
    public boolean playRes = false;
    public int mStyle;

    public MainTagListCommonAdapter(BaseActivity baseActivity, int style) {
        this.mMainActivity = baseActivity;
        this.mStyle = style;
    }

    @Override
    public int getItemCount() {
        if (noHasData()) {
            return 0;
        }
        int size = mDataList.size();
        int spanCount = getSpanCount();
        // Drops a partly filled last row: with 7 items and 3 columns the remainder is 1 and 6
        // cells show; with 2 items and 3 columns no cell shows.
        int remainder = size % spanCount;
        if (remainder == 0) {
            return size;
        }
        return size - remainder;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The column count comes from mStyle, and the subclass's side margin is converted from dp
        // to pixels and applied to both sides.
        BaseLayoutHelper baseLayoutHelper = new GridLayoutHelper(getSpanCount());
        int marginLR = ConvertUtils.dp2px(getMarginLR());
        baseLayoutHelper.setMarginLeft(marginLR);
        baseLayoutHelper.setMarginRight(marginLR);
        return baseLayoutHelper;
    }

    public abstract float getMarginLR();

    //是否没有数据
    public boolean noHasData() {
        // A missing tag also counts as no data, since binding reads the tag's descriptions and
        // type.
        return mDataList == null || mDataList.size() == 0 || mTagIdNameBean == null;
    }

    public void onBindData(DRViewHolder holder, int position) {
        int imgWH = getImgWH();
        setDefaultView(holder, position, imgWH);
    }

    public abstract int getImgWH();

    private int getRandom() {
        if (mTagIdNameBean != null) {
            String[] tagDes = mTagIdNameBean.getTagDes();
            if (tagDes != null && tagDes.length > 0) {
                return mRandom.nextInt(tagDes.length);
            }
        }
        return -1;
    }

    private void setDefaultView(DRViewHolder holder, int position, int imgWH) {
        ResVo resVo = mDataList.get(position);
        TextView textViewName = holder.getView(R.id.text_view_name);
        if (textViewName != null) {
            String nameText = textViewName.getText().toString();
            // When the cell already shows this name, the rest of the binding is skipped, so a
            // reused view keeps its earlier image, labels and click listener; a layout without a
            // name view never skips.
            if (TextUtils.equals(nameText, resVo.getName())) {//相等 不刷新
                return;
            }
            textViewName.setText(resVo.getName());
        }
        String cardDes = resVo.getDes();
        //标签
        TextView textViewDes = holder.getView(R.id.text_view_des);
        if (textViewDes != null) {
            boolean empty = TextUtils.isEmpty(cardDes);
            // Hidden when the description is null or empty, so text left from a reused view is not
            // shown.
            textViewDes.setVisibility(empty ? View.GONE : View.VISIBLE);
            if (!empty) {
                textViewDes.setText(cardDes);
            }
        }
        //推荐 人气
        TextView textViewFocus = holder.getView(R.id.text_view_focus);
        TextView textViewPutInfo = holder.getView(R.id.text_view_put_info);
        setTextViewDes(textViewFocus, textViewPutInfo, position);

        ImageView imageView = holder.getView(R.id.image_view);
        String imageUrl = resVo.getImage(imgWH);
        if (imageView != null) {
            // An empty image address for the subclass's getImage argument shows the bundled
            // default image instead of calling Glide.
            if (TextUtils.isEmpty(imageUrl)) {
                imageView.setImageResource(R.mipmap.img_default_11);
            } else {
                GlideUtils.loadPicture(imageUrl, imageView, getRequestOption());
            }
        }

        ImageView imageViewVip = holder.getView(R.id.image_view_vip);
        if (imageViewVip != null) {
            boolean free = resVo.isFree();
            // The badge image is always the free icon; only its visibility follows isFree.
            imageViewVip.setImageResource(R.mipmap.img_free_4);
            imageViewVip.setVisibility(free ? View.VISIBLE : View.GONE);
        }
        holder.getConvertView().setOnClickListener(v -> {
            // Tags whose type is "res" open the audio screen with a ResTypeBean of resType 2 and
            // this cell's position; any other tag opens the details page for the item's code.
            if (isRes()) {
                ResTypeBean typeRes = new ResTypeBean();
                if (playRes) {
                    typeRes.setType("res");
                    typeRes.setValue(resVo.getCode());
                    typeRes.setResType(2);
                } else {
                    typeRes.setType("tag");
                    typeRes.setValue(mTagIdNameBean.getId());
                    typeRes.setResType(2);
                }
                mMainActivity.openActivityUtil.openAudioActivity(typeRes, position);
            } else {
                mMainActivity.openActivityUtil.openMenuDetails(resVo.getCode());
            }
        });
    }


    private boolean isRes() {
        return "res".equals(mTagIdNameBean.getType());
    }

    private void setTextViewDes(TextView textViewFocus, TextView textViewPutInfo, int position) {
        // Both label views must exist; a layout missing either skips this step and leaves both
        // views untouched.
        if (textViewFocus == null || textViewPutInfo == null) {
            return;
        }
        // Hidden first so that a reused view drops its labels when the tag has no descriptions.
        textViewFocus.setVisibility(View.GONE);
        textViewPutInfo.setVisibility(View.GONE);
        String[] tagDesArray = mTagIdNameBean.getTagDes();
        if (tagDesArray != null && tagDesArray.length > 0) {
            int length = tagDesArray.length;
            // With three descriptions, position 1 shows entry 1, while position 5, being past the
            // end, shows a random entry.
            String textFocus = length <= position ? tagDesArray[mRandom.nextInt(length)] : tagDesArray[position];
            if (!TextUtils.isEmpty(textFocus)) {
                textViewFocus.setVisibility(View.VISIBLE);
                textViewFocus.setText(textFocus);
            }
            // The second label needs at least two descriptions and takes the next entry, wrapping
            // to the first: with three descriptions, position 1 shows entry 2, and positions 2 and
            // 5 both show entry 0. It is shown even when that entry is empty.
            if (length > 1) {
                int index = position + 1;
                if (index >= length) {
                    index = 0;
                }
                String textPutInfo = tagDesArray[index];
                textViewPutInfo.setVisibility(View.VISIBLE);
                textViewPutInfo.setText(textPutInfo);
            }
        }
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        return new DRViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        View convertView = holder.getConvertView();
        // Hides the cell when setData has not supplied both a tag and a non-empty list.
        if (noHasData()) {
            convertView.setVisibility(View.GONE);
            return;
        }
        convertView.setVisibility(View.VISIBLE);
        onBindData(holder, position);
    }

    public int getLayoutId() {
        // STYLE_YZQM has no branch and keeps the initial value; MainTagListThreeAdapter inflates
        // its own layout instead.
        int layoutId = 1;
        if (mStyle == STYLE_GSTJ) {
            layoutId = R.layout.item_main_tag_list_one;
        } else if (mStyle == STYLE_JXEG) {
            layoutId = R.layout.item_main_tag_list_tow;
        } else if (mStyle == STYLE_GXJD) {
            layoutId = R.layout.item_main_tag_list_four;
        } else if (mStyle == STYLE_BBDZK) {
            layoutId = R.layout.item_main_tag_list_five;
        }
        return layoutId;
    }

    private int getSpanCount() {
        // STYLE_BBDZK has no branch, so it gets one column, which also makes getItemCount keep
        // every item.
        int spanCount = 1;
        if (mStyle == STYLE_GSTJ) {//故事推荐
            spanCount = 2;
        } else if (mStyle == STYLE_JXEG) {
            spanCount = 3;
        } else if (mStyle == STYLE_YZQM) {
            spanCount = 6;
        } else if (mStyle == STYLE_GXJD) {
            spanCount = 2;
        }
        return spanCount;
    }

    public RequestOptions getRequestOption() {
        // The 11dp all-corner rounding transform is built on first use and reused, while a new
        // RequestOptions wraps it on each call.
        if (mTransformation == null) {
            int radius = ConvertUtils.dp2px(11);
            mTransformation = new GlideRoundTransform(radius, true, true, true, true);
        }
        return GlideUtils.getRequestOptions(true).transform(mTransformation);
    }

    public GlideRoundTransform mTransformation;

    public void setData(int position, TagIdNameBean tagIdNameBean, List<ResVo> dataList) {
        Log.i(TAG, "setData: " + position);
        // Replaces the tag and the list together and refreshes the whole section; the position is
        // logged and stored.
        this.mPosition = position;
        this.mTagIdNameBean = tagIdNameBean;
        this.mDataList = dataList;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {

        }
    }

}

/*
 * Shows resource items as a two-column grid, reusing DefaultListAdapter with the
 * item_res_list_72_129 layout. resetData keeps the playlist's ListVo and passes the items to the
 * base class under the type "res". Tapping an item builds a ResTypeBean of type "plist" from that
 * ListVo's code and resType, and opens the video screen at the tapped position. Both
 * onBindViewHolder overrides only call the base class.
 */
package com.brivetor.prisazo.adapter.vlayout;

import androidx.annotation.NonNull;

import com.dr.iptv.msg.vo.ListVo;
import com.dr.iptv.msg.vo.ResVo;
import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.bean.ResTypeBean;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.BaseLayoutHelper;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MainVideoItemAdapter extends DefaultListAdapter {

    public static final String TAG = "MainVideoItemAdapter";

    public ListVo mListVo;

    public MainVideoItemAdapter(BaseActivity mainActivity) {
        super(mainActivity, R.layout.item_res_list_72_129);
        // VIP marks are off and other item marks are on for this grid.
        isShowVipMark = false;
        isShowMark = true;
    }

    private ResTypeBean getResTypeBean() {
        // Gives null until resetData has supplied a ListVo, and that null is then passed to
        // openVideoActivity.
        if (mListVo != null) {
            String code = mListVo.getCode();
            ResTypeBean resTypeBean = new ResTypeBean();
            resTypeBean.setValue(code);
            resTypeBean.setType("plist");
            resTypeBean.setResType(mListVo.getResType());
            return resTypeBean;
        }
        return null;
    }

    @Override
    public void onClickItem(ResVo resVo, String type, int position) {
        // Opens the whole playlist at the tapped index rather than the single tapped ResVo.
        mParentActivity.openActivityUtil.openVideoActivity(getResTypeBean(), position);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        BaseLayoutHelper gridLayoutHelper = new GridLayoutHelper(getSpanCount());

        // The 7 dp margin is converted to pixels for each side, e.g. 21 px at density 3.0.
        int marginLR = ConvertUtils.dp2px(getMarginLR());
        gridLayoutHelper.setMarginLeft(marginLR);
        gridLayoutHelper.setMarginRight(marginLR);
        return gridLayoutHelper;
    }

    private int getSpanCount() {
        return 2;
    }

    private float getMarginLR() {
        return 7;
    }

    public void resetData(ListVo listVo, List<ResVo> resVoList) {
        mListVo = listVo;
        super.resetData("res", resVoList);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position, @NonNull @NotNull List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }
}

/*
 * Centered XPopup popup that shows one PopupVo image, and tapping the image reports that item to
 * the listener. The close button records the dismissal by the popup's rule: rule 0 sets an
 * in-memory shown flag for logged-in users, and rule 1 stores the close time in MMKV. setPopupList
 * must be called before the popup is created, because initView reads the image then. On destroy
 * the listener is called once more with a null item.
 */
package com.prisazo.picbook.dialog;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.prisazo.picbook.R;
import com.prisazo.picbook.common.utils.GlideUtils;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.CommonVar;
import com.prisazo.picbook.vo.PopupVo;
import com.lxj.xpopup.animator.PopupAnimator;
import com.lxj.xpopup.core.CenterPopupView;
import com.tencent.mmkv.MMKV;

/**
 * app弹窗
 */
public class PopupDialog extends CenterPopupView {
    /**
     * Must be set before onCreate, since initView reads its image without a null check.
     */
    private PopupVo mPopup;
    private OnItemClickListener<PopupVo> mPopupVoOnItemClickListener;

    public PopupDialog(@NonNull Context context) {
        super(context);
    }

    private void initView() {
        ImageView imageView = findViewById(R.id.image_view);
        imageView.setOnClickListener(v -> {
            if (mPopupVoOnItemClickListener != null) {
                mPopupVoOnItemClickListener.onItemClick(null, mPopup, 0);
            }
        });
        GlideUtils.loadPicture(mPopup.getImage(), imageView);
        findViewById(R.id.image_view_close).setOnClickListener(v -> {
            if (mPopup != null) {
                // Any other rule value records nothing, and the popup simply closes.
                if (mPopup.getRule() == 0) {
                    boolean islogin = ConfigManager.getInstant().getUserBean().isLogin();
                    if (islogin) { // 登录业务才判断
                        CommonVar.mAdDialogIsHaveShown = true;
                    }
                } else if (mPopup.getRule() == 1) {
                    // Stores the current epoch milliseconds under CLOSE_AD_DIALOG_DATE in the
                    // default MMKV instance.
                    MMKV.defaultMMKV().encode(CommonVar.CLOSE_AD_DIALOG_DATE, System.currentTimeMillis());
                }
            }

            dismiss();
        });
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.dialog_popup;
    }


    @Override
    public int getMaxHeight() {
        return super.getMaxHeight();
    }

    @Override
    public int getMaxWidth() {
        return super.getMaxWidth();
    }

    @Override
    public int getPopupHeight() {
        return 0;
    }

    @Override
    public int getPopupWidth() {
        return 0;
    }

    @Override
    public PopupAnimator getPopupAnimator() {

        return super.getPopupAnimator();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A null item tells this callback apart from an image tap, which passes mPopup.
        if (mPopupVoOnItemClickListener != null) {
            mPopupVoOnItemClickListener.onItemClick(null, null, 0);
        }
    }

    public void setItemClickListener(OnItemClickListener<PopupVo> onItemClickListener) {
        mPopupVoOnItemClickListener = onItemClickListener;
    }

    public void setPopupList(PopupVo popupList) {
        this.mPopup = popupList;
    }


    /**
     * Callback shape with a source object, an item and an int type; this class always passes null
     * as the source and 0 as the type.
     */
    public interface OnItemClickListener<T> {
        void onItemClick(Object v, T item, int type);
    }
}

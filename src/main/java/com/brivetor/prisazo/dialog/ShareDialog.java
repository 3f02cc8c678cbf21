/*
 * Offers four share targets in a bottom sheet. The caller supplies type, code and name through
 * setShareData, and optionally a description through setDes, before the user taps. onClick rejects
 * an empty name and fills a ShareBean with the code, the type, the member id from ConfigManager
 * and the description. It then picks the text and URL by data type. Targets 0 and 1 hand the bean
 * to WxApiLauncher, targets 2 and 3 only show the do_not_open toast, and every tap that passes the
 * name check dismisses the dialog.
 */
package com.brivetor.prisazo.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import com.brivetor.prisazo.activity.BaseActivity;
import com.brivetor.prisazo.bean.ShareBean;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

import com.talvemex.child.story.wxapi.WxApiLauncher;

public class ShareDialog extends BaseFragmentDialog implements android.view.View.OnClickListener {

    public static final String TAG = "ShareDialog";
    public String mName;
    public String mDes;
    public String mDataType;
    public String mCode;
    public BaseActivity mBaseActivity;

    public ShareDialog() {
        setGravity(Gravity.BOTTOM);
    }

    public ShareDialog(BaseActivity baseActivity) {
        mBaseActivity = baseActivity;
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_share;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.image_view_wx).setOnClickListener(this);
        holder.getView(R.id.image_view_friends).setOnClickListener(this);
        holder.getView(R.id.image_view_qq).setOnClickListener(this);
        holder.getView(R.id.image_view_wb).setOnClickListener(this);
    }

    public void setShareData(String dataType, String code, String name) {
        mDataType = dataType;
        mCode = code;
        mName = name;
    }

    /**
     * "res" and "plist" are both treated as music and shared as web links, but they build
     * different URLs below.
     */
    private boolean isMusic(String dataType) {
        return "res".equals(dataType) || "plist".equals(dataType);
    }

    private boolean isApp(String dataType) {
        return "app".equals(dataType);
    }

    @Override
    public void onClick(View view) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        int id = view.getId();
        // An empty name shows a toast and returns before dismiss, so the dialog stays open.
        if (TextUtils.isEmpty(mName)) {
            ToastManager.showText("分享 的内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(mDes)) {
            // The default description is written back into mDes, so it persists for later taps.
            mDes = getString(R.string.default_des);
        }
        ShareBean shareBean = new ShareBean();
        shareBean.setValue(mCode);
        shareBean.setResType(mDataType);
        ConfigManager configManager = ConfigManager.getInstant();
        shareBean.setUserId(configManager.getUserBean().getMemberId());
        shareBean.setDescription(mDes);
        configManager.getProjectBean();
        if (isMusic(mDataType)) {
            shareBean.setWeb(true);
            if ("plist".equals(mDataType)) {
                // The URL is the list parameter prefix followed by the code, so code A1 gives a
                // URL ending in "listCode=A1".
                shareBean.setUrl(ConfigManager.getInstant().getListCodeParmas() + "listCode=" + mCode);
                shareBean.setText(getString(R.string.list_name) + mName);
            } else if ("res".equals(mDataType)) {
                shareBean.setText(getString(R.string.res_name, mName));

                shareBean.setUrl(ConfigManager.getInstant().getResCodeParmas() + "resCode=" + mCode);
            }
        } else if (isApp(mDataType)) {
            // For "app" the description is always replaced with down_des, whatever setDes
            // supplied.
            shareBean.setWeb(true);
            shareBean.setText(getString(R.string.down_name));
            shareBean.setDescription(getString(R.string.down_des));
            shareBean.setUrl(ConfigManager.getInstant().getDownloadParmas());
        }

        Log.i(TAG, "onClick: " + shareBean.getUrl());

        // Types 0 and 1 go to WxApiLauncher. Types 2 and 3 are set on the bean, which is then not
        // used, and only a toast is shown.
        if (id == R.id.image_view_wx) {
            shareBean.setType(0);
            WxApiLauncher.getInstance().share(shareBean);
        } else if (id == R.id.image_view_friends) {
            shareBean.setType(1);
            WxApiLauncher.getInstance().share(shareBean);
        } else if (id == R.id.image_view_qq) {
            shareBean.setType(2);
            ToastManager.showText(getString(R.string.do_not_open));
        } else if (id == R.id.image_view_wb) {
            shareBean.setType(3);
            ToastManager.showText(getString(R.string.do_not_open));

        }
        dismiss();
    }

    public void setDes(String des) {
        mDes = des;
    }
}

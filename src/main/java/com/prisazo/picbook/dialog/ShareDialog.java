/*
 * Bottom-aligned share sheet with four targets: the wx, friends, qq and wb icons. The caller
 * stores the item with setShareData, and optionally setDes, before a tap. onClick then builds a
 * ShareBean whose URL and text depend on the data type. The wx and friends targets pass the bean
 * to WxApiLauncher, while qq and wb only show a toast. convertView also puts the host activity
 * window into immersive full screen and reapplies that whenever the navigation bar comes back.
 */
package com.prisazo.picbook.dialog;

import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.entity.ShareBean;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.StaticUtils;
import com.hjq.toast.Toaster;
import com.talvemex.child.story.wxapi.WxApiLauncher;

public class ShareDialog extends BaseFragmentDialog implements View.OnClickListener {

    private BaseActivity mBaseActivity;
    private static final String TAG = "ShareDialog";
    private String mDataType;
    private String mCode;
    private String mName;
    private String mDes;

    public ShareDialog() {
        setGravity(Gravity.BOTTOM);
    }

    public ShareDialog(BaseActivity activity) {
        mBaseActivity = activity;
        setGravity(Gravity.BOTTOM);
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        holder.getView(R.id.image_view_wx).setOnClickListener(this::onClick);
        holder.getView(R.id.image_view_friends).setOnClickListener(this::onClick);
        holder.getView(R.id.image_view_qq).setOnClickListener(this::onClick);
        holder.getView(R.id.image_view_wb).setOnClickListener(this::onClick);
        // The flags are set on the host activity's window, not the dialog's, so they stay in place
        // after the sheet closes.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getActivity().getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        final Window window = getActivity().getWindow();
        window.getDecorView().setOnSystemUiVisibilityChangeListener(
                new View.OnSystemUiVisibilityChangeListener() {
                    @Override
                    public void onSystemUiVisibilityChange(int visibility) {
                        // Reapplies the flags only when HIDE_NAVIGATION has been cleared, for
                        // example after the user swipes the bars in. Other visibility changes are
                        // left alone.
                        if ((visibility & View.SYSTEM_UI_FLAG_HIDE_NAVIGATION) == 0) {
                            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
                            window.getDecorView().setSystemUiVisibility(
                                    View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        int viewId = v.getId();
        // An empty or null name stops here with a toast, and the sheet stays open. Every other
        // path reaches dismiss.
        if (TextUtils.isEmpty(mName)) {
            Toaster.show("分享 的内容不能为空");
            return;
        }
        if (TextUtils.isEmpty(mDes)) {
            // The default is written back into mDes, so later taps keep using it.
            mDes = getString(R.string.default_des);
        }
        ShareBean shareBean = new ShareBean();
        shareBean.setValue(mCode);
        shareBean.setResType(mDataType);
        ConfigManager configManager = ConfigManager.getInstant();
        shareBean.setUserId(configManager.getUserBean().getMemberId());
        shareBean.setDescription(mDes);
        configManager.getProjectBean();
        // "res" and "plist" build web shares whose URL is a ConfigManager prefix plus the code;
        // for example, code "A7" of type "plist" gives getListCodeParmas() + "listCode=A7". "app"
        // shares the download URL with fixed text and replaces the description. Any other type
        // leaves the URL and text unset.
        if (isMusic(mDataType)) {
            shareBean.setWeb(true);
            if ("plist".equals(mDataType)) {
                String url = configManager.getListCodeParmas() + "listCode=" + mCode;
                shareBean.setUrl(url);
                shareBean.setText(getString(R.string.list_name) + mName);
            } else if ("res".equals(mDataType)) {
                shareBean.setText(getString(R.string.res_name, mName));
                String url = configManager.getResCodeParmas() + "resCode=" + mCode;
                shareBean.setUrl(url);
            }
        } else if (isApp(mDataType)) {
            shareBean.setWeb(true);
            shareBean.setText(getString(R.string.down_name));
            shareBean.setDescription(getString(R.string.down_des));
            shareBean.setUrl(configManager.getDownloadParmas());
        }
        Log.i(TAG, "onClick: " + shareBean.getUrl());
        // Types 0 and 1 both go through WxApiLauncher.share. Types 2 and 3 set the type but only
        // show a toast before dismissing.
        if (viewId == R.id.image_view_wx) {
            shareBean.setType(0);
            WxApiLauncher.getInstance().share(shareBean);
        } else if (viewId == R.id.image_view_friends) {
            shareBean.setType(1);
            WxApiLauncher.getInstance().share(shareBean);
        } else if (viewId == R.id.image_view_qq) {
            shareBean.setType(2);
            Toaster.show(getString(R.string.do_not_open));
        } else if (viewId == R.id.image_view_wb) {
            shareBean.setType(3);
            Toaster.show(getString(R.string.do_not_open));
        }
        dismiss();
    }

    private boolean isMusic(String type) {
        return "res".equals(type) || "plist".equals(type);
    }

    private boolean isApp(String type) {
        return "app".equals(type);
    }

    public void setDes(String des) {
        mDes = des;
    }

    /**
     * Must be called before the user taps a target. The name decides whether sharing can happen,
     * while the type and code pick the URL.
     */
    public void setShareData(String dataType, String code, String name) {
        mDataType = dataType;
        mCode = code;
        mName = name;
    }


    @Override
    public int setUpLayoutId() {
        return R.layout.dialog_share;
    }
}

/*
 * A one-button information dialog whose title, body and button label are chosen by setOnLine from
 * string resources. Pressing the button copies the configured app name from ConfigManager to the
 * system clipboard and calls mOnItemClickListener. Each setter stores its string and writes it to
 * the view if the view is bound. convertView writes all three again after binding, so they may be
 * set before or after the views exist.
 */
package com.prisazo.picbook.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.listener.OnItemClickListener;
import com.prisazo.picbook.manager.ConfigManager;
import com.prisazo.picbook.utils.StaticUtils;

public class OfficialAccountsDialog extends BaseFragmentDialog implements View.OnClickListener {


    private TextView mTextViewText;
    private TextView mBtnOk;
    private TextView mTextViewTitle;
    private String mBtnText;
    private String mText;
    private String mTitle;
    /**
     * Set by setOnLine together with the strings for that mode.
     */
    private boolean mIsOnline;


    public OfficialAccountsDialog() {
        setOutCancel(true);
    }

    /**
     * Puts the name from ConfigManager's app bean on the clipboard as plain text.
     */
    private void copyClipboard() {
        //获取剪贴板管理器：
        ClipboardManager cm = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        // 创建普通字符型ClipData
        ClipData mClipData = ClipData.newPlainText("lable", ConfigManager.getInstant().getAppBean().getName());
        // 将ClipData内容放到系统剪贴板里。
        cm.setPrimaryClip(mClipData);
    }

    private void saveScanner() {

    }

    private void setBtn(String text) {
        mBtnText = text;
        setBtnView();
    }

    private void setBtnView() {
        if (mBtnOk == null) {
            return;
        }
        // An empty or null label keeps whatever the button already shows, such as the layout's
        // text.
        if (!TextUtils.isEmpty(mBtnText)) {
            mBtnOk.setText(mBtnText);
        }
    }

    private void setTextView() {
        if (mTextViewText == null) {
            return;
        }
        if (!TextUtils.isEmpty(mText)) {
            mTextViewText.setText(mText);
        }
    }

    private void setTitle(String title) {
        mTitle = title;
        setTitleView();
    }

    private void setTitleView() {
        if (mTextViewTitle == null) {
            return;
        }
        if (!TextUtils.isEmpty(mTitle)) {
            mTextViewTitle.setText(mTitle);
        }
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        mBtnOk = holder.getView(R.id.btn_ok);
        mTextViewTitle = holder.getView(R.id.text_view_title);
        // Only the OK button gets the click handler.
        mBtnOk.setOnClickListener(this::onClick);
        mTextViewText = holder.getView(R.id.text_view_text);
        setTextView();
        setBtnView();
        setTitleView();
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        int viewId = v.getId();
        if (viewId == R.id.btn_ok) {
            if (mIsOnline) {
                copyClipboard();
            } else {
                copyClipboard();
            }
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(null, null, 0);
            }
        }
        // Dismissal happens for every click that passes the double-click filter, after the copy
        // and the callback.
        dismiss();
    }

    public void setOnLine(boolean isOnline) {
        mIsOnline = isOnline;
        String title = App.getInstance().getString(R.string.official_account);
        String btn = App.getInstance().getString(R.string.copy);
        String text = App.getInstance().getString(R.string.official_hint);
        // Offline uses official_account, copy and official_hint; online swaps in official_service,
        // save_er and go_wecat_account_message.
        if (isOnline) {
            text = App.getInstance().getString(R.string.go_wecat_account_message);
            btn = App.getInstance().getString(R.string.save_er);
            title = App.getInstance().getString(R.string.official_service);
        }
        // Each setter also refreshes its view, so calling setOnLine on a dialog that is already
        // showing updates it in place.
        setText(text);
        setTitle(title);
        setBtn(btn);
    }

    public void setText(String text) {
        mText = text;
        setTextView();
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_official;
    }
}

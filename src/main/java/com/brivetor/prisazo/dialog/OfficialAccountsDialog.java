/*
 * Shows the layout_dialog_official layout with a title, a message and a button. Their texts are
 * kept in fields and pushed to the views once both exist, whichever comes first. setOnLine picks
 * one of two string sets. The button copies the app name from ConfigManager to the system
 * clipboard, notifies mOnItemClickListener and closes, and every tap that passes the doubleClick
 * guard ends in dismiss().
 */
package com.brivetor.prisazo.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.manager.ConfigManager;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

public class OfficialAccountsDialog extends BaseFragmentDialog implements View.OnClickListener {

    public TextView mTextViewText;
    public String mText;
    public TextView mBtnOk;
    public String mBtnText;
    public String mTitle;
    public TextView mTextViewTitle;
    public boolean mIsOnline;

    public OfficialAccountsDialog() {
        setOutCancel(true);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_official;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        mBtnOk = (TextView) holder.getView(R.id.btn_ok);
        mTextViewTitle = (TextView) holder.getView(R.id.text_view_title);
        mBtnOk.setOnClickListener(this::onClick);
        mTextViewText = (TextView) holder.getView(R.id.text_view_text);
        // These three setters run again because setText and setOnLine calls made before the view
        // existed only stored their strings; the null view checks skipped display at that time.
        setTextView();
        setBtnView();
        setTitleView();
    }

    @Override
    public void onClick(View v) {
        if (StaticUtils.doubleClick()) {
            return;
        }
        if (v.getId() == R.id.btn_ok) {
            // In both modes the button copies the same app name to the clipboard.
            if(mIsOnline){
                copyClipboard();
            }else {
                copyClipboard();
            }
            if(mOnItemClickListener!=null){
                // The listener gets a null view and position 0, not the clicked button.
                mOnItemClickListener.onItemClick(null,null,0);
            }
        }

        dismiss();
    }

    private void saveScanner() {
    }

    private void copyClipboard() {
        // Puts ConfigManager's app bean name on the clipboard as plain text under the label
        // "lable", replacing the current primary clip.
        ClipboardManager clipboardManager = (ClipboardManager) App.getInstance().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = ClipData.newPlainText("lable", ConfigManager.getInstant().getAppBean().getName());
        clipboardManager.setPrimaryClip(clipData);
    }

    public void setText(String text) {
        mText = text;
        setTextView();
    }

    /**
     * Offline uses the official_account, copy and official_hint strings; online swaps to
     * official_service, save_er and go_wecat_account_message. Each string is stored and is shown
     * only if its view already exists and the string is not empty.
     */
    public void setOnLine(boolean isOnline) {
        mIsOnline = isOnline;
        String title = App.getInstance().getString(R.string.official_account);
        String copy = App.getInstance().getString(R.string.copy);
        String message = App.getInstance().getString(R.string.official_hint);
        if (isOnline) {
            message = App.getInstance().getString(R.string.go_wecat_account_message);
            copy = App.getInstance().getString(R.string.save_er);
            title = App.getInstance().getString(R.string.official_service);
        }
        setText(message);
        setTitle(title);
        setBtn(copy);

    }

    private void setBtn(String text) {
        mBtnText = text;
        setBtnView();
    }


    private void setTitle(String title) {
        mTitle = title;
        setTitleView();
    }

    private void setTitleView() {
        if (mTextViewTitle != null && !TextUtils.isEmpty(mTitle)) {
            mTextViewTitle.setText(mTitle);
        }
    }

    private void setBtnView() {
        if (mBtnOk != null && !TextUtils.isEmpty(mBtnText)) {
            mBtnOk.setText(mBtnText);
        }
    }

    private void setTextView() {
        if (mTextViewText != null && !TextUtils.isEmpty(mText)) {
            mTextViewText.setText(mText);
        }
    }
}

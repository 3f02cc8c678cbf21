/*
 * Plain Dialog that shows a version name and release notes from an ApkVersionVo, with confirm and
 * cancel buttons that report the choice through the nested OnClickListener before dismissing.
 * setMustUpdate must be called before the dialog is first shown. onCreate reads the flag once, to
 * hide the cancel button and to link D-pad focus between the buttons. The notes are trimmed and
 * then cut down by two getSplit passes before they are shown.
 */
package com.prisazo.picbook.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.prisazo.picbook.R;
import com.prisazo.picbook.utils.StaticUtils;
import com.prisazo.picbook.vo.ApkVersionVo;

/**
 * 版本更新提示框
 */
public class UpdateApkDialog extends Dialog {
    private final ApkVersionVo mApkVersionVo;
    private View mIvRight;
    private View mIvLeft;
    private OnClickListener mListener;
    private boolean mMustUpdate;

    public UpdateApkDialog(Context context, ApkVersionVo apkVersionVo, int theme) {
        super(context, theme);
        mApkVersionVo = apkVersionVo;
    }

    /**
     * Splits on s, keeps at most the first four pieces and joins them with \r\n; for example,
     * "a<br>b<br>c<br>d<br>e" split on "<br>" gives a, b, c and d on four lines. Empty or null
     * text, or text that does not contain s, is returned unchanged. String.split treats s as a
     * regex and drops trailing empty pieces.
     */
    private String getSplit(String text, String s) {
        if (!TextUtils.isEmpty(text)) {
            if (text.contains(s)) {
                String[] split = text.split(s);
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < split.length; i++) {
                    stringBuilder.append(split[i]);
                    // Stopping at index 3 limits the output to four pieces, and stopping at the
                    // last index leaves no separator at the end.
                    if (i == 3 || i == split.length - 1) {
                        break;
                    }
                    stringBuilder.append("\r\n");
                }
                return stringBuilder.toString();
            }
        }
        return text;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);
        final TextView tv_detail = findViewById(R.id.tv_detail);
        mIvLeft = findViewById(R.id.bt_update_true);
        mIvRight = findViewById(R.id.bt_update_false);
        // With a null ApkVersionVo, the version and detail views keep the layout's own text.
        if (mApkVersionVo != null) {
            TextView textView = findViewById(R.id.tv_apk_versions);
            if (textView != null) {
                textView.setText("版本：V" + mApkVersionVo.getVersionName());
            }
            String apkDes = mApkVersionVo.getApkDes();
            if (!TextUtils.isEmpty(apkDes)) {
                apkDes = apkDes.trim();
                if (apkDes.startsWith("\r\n")) {
                    apkDes = apkDes.replaceFirst("\r\n", "");
                }
                if (apkDes.contains(" ")) {
                    apkDes = apkDes.replaceFirst(" ", "");
                }
                // The limit applies to each pass separately. A piece from the <br> split can still
                // hold \r\n breaks kept from the first pass, so the final text can be longer than
                // four lines.
                apkDes = getSplit(apkDes, "\r\n");
                apkDes = getSplit(apkDes, "<br>");
                tv_detail.setText(apkDes);
            }
        }
        setNextFocus();
        StaticUtils.setDefaultFocus(mIvLeft);
        // Both buttons call the listener first, if one is set, and then dismiss. mListener is read
        // at click time, so it can be set at any point before the tap.
        mIvLeft.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onOK();
            }
            dismiss();
        });
        mIvRight.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onCancel();
            }
            dismiss();
        });
    }

    private void setNextFocus() {
        // In must-update mode the cancel button is hidden, and moving right from confirm lands
        // back on confirm, so focus stays on it.
        if (mMustUpdate) {
            mIvRight.setVisibility(View.GONE);
            mIvLeft.setNextFocusRightId(R.id.bt_update_true);
        } else {
            mIvLeft.setNextFocusRightId(R.id.bt_update_false);
            mIvRight.setVisibility(View.VISIBLE);
            mIvRight.setNextFocusLeftId(R.id.bt_update_true);
        }
    }

    public void setMustUpdate(boolean mustUpdate) {
        mMustUpdate = mustUpdate;
    }

    public void setOnListener(OnClickListener listener) {
        mListener = listener;
    }

    /**
     * 下载点击监听器
     */
    public interface OnClickListener {
        /**
         * 点击了确定按钮
         */
        void onOK();

        /**
         * 点击了取消按钮
         */
        void onCancel();
    }
}

/*
 * Plain Dialog announcing an app update from an ApkVersionVo. onCreate inflates the layout, shows
 * the version name and a cleaned description of at most four lines, then sets button visibility
 * and focus from mMustUpdate. Each button calls the matching OnClickListener method before
 * dismissing. setMustUpdate takes effect only if called before onCreate runs, while the listener
 * is read when a button is clicked.
 */
package com.brivetor.prisazo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.dr.iptv.msg.vo.ApkVersionVo;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;

public class UpdateApkDialog extends Dialog {

    public final ApkVersionVo mApkVersionVo;
    public OnClickListener mListener;
    public View mIvLeft, mIvRight;
    public boolean mMustUpdate;

    public interface OnClickListener {
        void onOK();

        void onCancel();
    }

    public void setOnListener(OnClickListener pListener) {
        mListener = pListener;
    }

    public void setMustUpdate(boolean pMustUpdate) {
        mMustUpdate = pMustUpdate;
    }

    public UpdateApkDialog(Context context, ApkVersionVo pApkVersionVo, int themeResId) {
        super(context, themeResId);
        mApkVersionVo = pApkVersionVo;
    }


    /**
     * Keeps at most the first four pieces and joins them with CRLF. For example,
     * "a<br>b<br>c<br>d<br>e" appends a, b and c, then appends d at i == 3 and stops, giving four
     * lines. Empty text, or text without the separator, is returned unchanged.
     */
    private String getSplit(String des, String split) {
        if (!TextUtils.isEmpty(des)) {
            if (des.contains(split)) {
                String[] strings = des.split(split);
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < strings.length; i++) {
                    String line = strings[i];
                    if (i == 3 || i == strings.length - 1) {
                        builder.append(line);
                        break;
                    } else {
                        builder.append(line).append("\r\n");
                    }
                }
                des = builder.toString();
            }
        }
        return des;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dialog_update);

        TextView tvDetail = findViewById(R.id.tv_detail);
        mIvLeft = findViewById(R.id.bt_update_true);
        mIvRight = findViewById(R.id.bt_update_false);

        if (mApkVersionVo != null) {

            TextView versionsTextView = findViewById(R.id.tv_apk_versions);

            if (versionsTextView != null) {
                versionsTextView.setText("版本：V" + mApkVersionVo.getVersionName());
            }

            String apkDes = mApkVersionVo.getApkDes();
            if (!TextUtils.isEmpty(apkDes)) {
                String newDes = apkDes.trim();
                if (newDes.startsWith("\r\n")) {
                    newDes = newDes.replaceFirst("\r\n", "");
                }
                if (newDes.contains(" ")) {
                    newDes = newDes.replaceFirst(" ", "");
                }
                // The CRLF pass runs first, then the <br> pass caps text that uses <br> breaks.
                newDes = getSplit(newDes, "\r\n");
                newDes = getSplit(newDes, "<br>");
                tvDetail.setText(newDes);
            }
        }
        // Focus targets are set before the default focus goes to the update button.
        setNextFocus();
        StaticUtils.setDefaultFocus(mIvLeft);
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
        // On a forced update the cancel button is hidden and right-focus points back at the update
        // button, so D-pad navigation stays on it.
        if (mMustUpdate) {
            mIvRight.setVisibility(View.GONE);
            mIvLeft.setNextFocusRightId(R.id.bt_update_true);
        } else {
            mIvLeft.setNextFocusRightId(R.id.bt_update_false);
            mIvRight.setVisibility(View.VISIBLE);
            mIvRight.setNextFocusLeftId(R.id.bt_update_true);
        }
    }
}

/*
 * Shows a consent dialog whose body text holds three tappable protocol names, with agree and
 * disagree buttons that run listeners supplied by the caller. The caller must set both listeners
 * before the view is built, because convertView reads the fields only once, when it binds the
 * buttons. setSpannableText formats the body from string resources. It then finds each protocol
 * name in the result and lays a clickable span over it, and that span opens the privacy screen
 * with a number chosen for that name.
 */
package com.prisazo.picbook.dialog;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.utils.ActivitySkipUtil.OpenActivityUtil;

public class PrivacyDialog extends BaseFragmentDialog {

    private View.
            OnClickListener onClickListenerAgree;
    private View.OnClickListener onClickListenerDisagree;

    /**
     * The constructor dims the background to 0.5. Because setCancelable(false) is used, neither
     * the back key nor an outside tap closes the dialog, so closing it is left to code such as the
     * button listeners.
     */
    public PrivacyDialog() {
        this.setDimAmount(0.5f);
        this.setOutCancel(false);
        this.setCancelable(false);
    }

    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_privacy;
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        //设置文字部分点击
        setSpannableText((TextView) holder.getView(R.id.text_view_content), getContext());
        View btnAgree = holder.getView(R.id.btn_agree);
        View btnDisagree = holder.getView(R.id.btn_disagree);
        // The listener is taken from the field at this moment. Calling a setter after the view is
        // built does not rebind the button, and a null listener leaves the button without a
        // handler.
        btnAgree.setOnClickListener(onClickListenerAgree);
        btnDisagree.setOnClickListener(onClickListenerDisagree);
    }

    public void setOnClickListenerAgree(View.OnClickListener onClickListenerAgree) {
        this.onClickListenerAgree = onClickListenerAgree;
    }

    public void setOnClickListenerDisagree(View.OnClickListener onClickListenerDisagree) {
        this.onClickListenerDisagree = onClickListenerDisagree;
    }

    /**
     * 修改文字部分点击
     *
     * @param textView 需要修改的控件
     */
    private void setSpannableText(TextView textView, Context context) {
        String userProtocol = getResources().getString(R.string.user_protocol);
        String privacyProtocol = getResources().getString(R.string.privacy_protocol);
        String otherProtocol = getResources().getString(R.string.other_protocol);
        String text = getResources().getString(R.string.splash_content, userProtocol, privacyProtocol, otherProtocol);
        // indexOf finds the first occurrence, so each name must appear in the formatted text. For
        // a missing name it returns -1, and setSpan rejects the negative start. If a name also
        // appears earlier in the template, the link lands on that earlier copy.
        int start1 = text.indexOf(userProtocol);
        int start2 = text.indexOf(privacyProtocol);
        int start3 = text.indexOf(otherProtocol);
        SpannableString sp = new SpannableString(text);
        //设置文字大小
        sp.setSpan(new AbsoluteSizeSpan(16, true), 0, text.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // MClickableSpan passes 1, 2 and 5 to openPrivacyActivity for the user, privacy and other
        // protocol names, in that order.
        MClickableSpan clickableSpan1 = new MClickableSpan(1);
        MClickableSpan clickableSpan2 = new MClickableSpan(2);
        MClickableSpan clickableSpan3 = new MClickableSpan(5);
        //分开判断可以设置多个点击
        sp.setSpan(clickableSpan1, start1, start1 + userProtocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(clickableSpan2, start2, start2 + privacyProtocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        sp.setSpan(clickableSpan3, start3, start3 + otherProtocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        //设置文字的单击事件
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        //设置内容
        textView.setText(sp);
    }


    /**
     * Each instance holds the number for one protocol link. On a tap it opens the privacy screen
     * for that number through an OpenActivityUtil built on the application context.
     */
    public class MClickableSpan extends ClickableSpan {
        private int position;

        public MClickableSpan(int position) {
            this.position = position;
        }

        @Override
        public void onClick(@NonNull View widget) {
            new OpenActivityUtil(App.getInstance()).openPrivacyActivity(position);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(ContextCompat.getColor(App.getInstance(), R.color.color_18)); //设置文字颜色
            ds.setUnderlineText(false);      //设置下划线
        }
    }

}

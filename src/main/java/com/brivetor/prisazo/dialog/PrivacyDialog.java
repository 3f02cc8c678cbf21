/*
 * Shows a consent text with three embedded agreement names, plus agree and disagree buttons. The
 * dialog dims the background by 0.5 and cannot be closed by touching outside it or by the back
 * key. setSpannableText formats splash_content with the three names and finds each name by
 * indexOf. It makes each name a colored link that opens PrivacyActivity with that link's type
 * code. The button listeners come from the two setters and are read only when convertView binds
 * the buttons.
 */
package com.brivetor.prisazo.dialog;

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

import com.brivetor.prisazo.activity.PrivacyActivity;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.utils.OpenActivityUtil;
import com.talvemex.child.story.R;

import com.blankj.utilcode.util.ConvertUtils;

public class PrivacyDialog extends BaseFragmentDialog  {

    public android.view.View.OnClickListener onClickListenerAgree;
    public android.view.View.OnClickListener onClickListenerDisagree;

    public PrivacyDialog() {
        setDimAmount(0.5f);
        setOutCancel(false);
        // Together with setOutCancel(false), this leaves the two buttons as the way to answer.
        setCancelable(false);
    }


    @Override
    public int setUpLayoutId() {
        return R.layout.layout_dialog_privacy;
    }

    private void setSpannableText(TextView textView, Context context) {
        String userProtocol = getResources().getString(R.string.user_protocol);
        String privacyProtocol = getResources().getString(R.string.privacy_protocol);
        String otherProtocol = getResources().getString(R.string.other_protocol);
        // Positions are looked up in the formatted text, so each span covers the first occurrence
        // of its name.
        String splashText = getResources().getString(R.string.splash_content, userProtocol, privacyProtocol, otherProtocol);
        int start = splashText.indexOf(userProtocol);
        int startPrivacy = splashText.indexOf(privacyProtocol);
        int startOther = splashText.indexOf(otherProtocol);

        SpannableString spannableString = new SpannableString(splashText);
        // A 14sp size, converted to pixels, is applied over the whole text, so the false flag
        // marks the size as pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(ConvertUtils.sp2px(14.0F), false), 0, splashText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // The type codes are passed unchanged to openPrivacyActivity.
        MClickableSpan clickableSpan = new MClickableSpan(PrivacyActivity.YHXY);
        MClickableSpan clickablePrivacy = new MClickableSpan(PrivacyActivity.YSXY);
        MClickableSpan clickableOther = new MClickableSpan(PrivacyActivity.OTHER_SDK);

        // Each span ends at start plus the name's length; for example, a six-character name found
        // at index 10 is linked over indexes 10 to 16.
        spannableString.setSpan(clickableSpan, start, start + userProtocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickablePrivacy, startPrivacy, startPrivacy + privacyProtocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(clickableOther, startOther, startOther + otherProtocol.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        // LinkMovementMethod is what routes taps on the text to each ClickableSpan's onClick.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    @Override
    public void convertView(DialogViewHolder holder, BaseFragmentDialog dialog) {
        setSpannableText(holder.getView(R.id.text_view_content), getContext());
        android.view.View btnAgree = holder.getView(R.id.btn_agree);
        android.view.View btnDisagree = holder.getView(R.id.btn_disagree);

        // Listeners are copied onto the buttons here, so a setter called after the view is built
        // does not reach them.
        btnAgree.setOnClickListener(onClickListenerAgree);
        btnDisagree.setOnClickListener(onClickListenerDisagree);
    }

    /**
     * Opens PrivacyActivity through an OpenActivityUtil built on the application instance rather
     * than on the dialog's context.
     */
    public class MClickableSpan extends ClickableSpan {

        public int type;

        public MClickableSpan(int type) {
            this.type = type;

        }

        @Override
        public void onClick(@NonNull android.view.View widget) {
            new OpenActivityUtil(App.getInstance()).openPrivacyActivity(type);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            // Links get color_18 and no underline, and keep the size set on the whole text.
            ds.setColor(ContextCompat.getColor(App.getInstance(), R.color.color_18));
            ds.setUnderlineText(false);
        }
    }

    public void setOnClickListenerAgree(View.OnClickListener onClickListenerAgree) {
        this.onClickListenerAgree = onClickListenerAgree;
    }

    public void setOnClickListenerDisagree(View.OnClickListener onClickListenerDisagree) {
        this.onClickListenerDisagree = onClickListenerDisagree;
    }
}

/*
 * Renders one fixed header row holding two text entries: entry 0 uses the default title and
 * content strings, and entry 1 uses the refund declaration strings. Each entry shows its title
 * followed by its content in one string, with a span coloring the title part. A tap opens the
 * answer screen with a CommonProblemBean built from the same title and content. click and
 * setSpannableText pick their strings by the same 0/1 rule, so a new entry has to be added to
 * both.
 */
package com.brivetor.prisazo.adapter.vlayout;

import android.content.Context;
import android.content.res.Resources;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.brivetor.prisazo.activity.CommonProblemActivity;
import com.brivetor.prisazo.adapter.recycler.base.DRViewHolder;
import com.brivetor.prisazo.bean.CommonProblemBean;
import com.talvemex.child.story.R;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;

import org.jetbrains.annotations.NotNull;

public class CommonProblemTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> {
    public CommonProblemActivity mCommonProblemActivity;

    public CommonProblemTopAdapter(CommonProblemActivity commonProblemActivity) {
        this.mCommonProblemActivity = commonProblemActivity;
    }

    /**
     * Any value other than 1 falls back to the default title and content. The 0 passed as the
     * bean's third argument is not interpreted here.
     */
    private void click(int which) {
        Resources resources = mCommonProblemActivity.getResources();
        String title = resources.getString(R.string.wechat_server);
        String content = resources.getString(R.string.wechat_server_content);
        if (which == 1) {
            title = resources.getString(R.string.refund_declaration);
            content = resources.getString(R.string.refund_declaration_content);
        }
        CommonProblemBean bean = new CommonProblemBean(title, content, 0);
        mCommonProblemActivity.openActivityUtil.openCommonProblemAnswer(bean);
    }

    private void setSpannableText(TextView textView, Context context, int source) {
        Resources resources = context.getResources();
        String title = resources.getString(R.string.wechat_server);
        String content = resources.getString(R.string.wechat_server_content);
        // This is a color resource id, not a color value. It is resolved to a color only when the
        // span draws.
        int textColor = R.color.color_55;
        if (source == 1) {
            title = resources.getString(R.string.refund_declaration);
            content = resources.getString(R.string.refund_declaration_content);
            textColor = R.color.color_15;
        }
        // Copied into a final local so the anonymous ClickableSpan can capture it.
        final int finalTextColor = textColor;

        String text = title + content;
        // The title leads the combined text, so start is 0 and the span covers exactly the title's
        // characters. For example, a 4-character title gets a span over 0..4.
        int start = text.indexOf(title);
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, finalTextColor));
                ds.setUnderlineText(false); //去掉 下划线.
            }

            @Override
            public void onClick(@NonNull View view) {
            }
        }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        // LinkMovementMethod is what lets a ClickableSpan receive touches. This span's onClick is
        // empty, and opening the answer is left to the view's own click listener.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @Override
    public int getItemCount() {
        // Always exactly one row, since the single layout already holds both entries.
        return 1;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        TextView textView = (TextView) holder.getView(R.id.text_view);
        TextView textViewMultiplicand = (TextView) holder.getView(R.id.text_view_multiplicand);

        // Both listeners and both spans are reapplied on every bind, and none of them depends on
        // position.
        textView.setOnClickListener(v -> click(0));
        textViewMultiplicand.setOnClickListener(v -> click(1));

        Context context = mCommonProblemActivity;
        setSpannableText(textView, context, 0);
        setSpannableText(textViewMultiplicand, context, 1);
    }

    @NonNull
    @NotNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_common_problem_top, parent, false);

        return new DRViewHolder(view);
    }
}

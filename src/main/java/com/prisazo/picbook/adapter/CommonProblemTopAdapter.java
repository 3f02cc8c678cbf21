/*
 * A one-item vlayout header with two text entries. Type 0 uses the WeChat service title and
 * content, and type 1 uses the refund declaration strings; click and setSpannableText choose the
 * strings in the same way. The title part of each entry is recolored through a span, and tapping
 * the text view opens the answer page with a bean built from the same title and content.
 */
package com.prisazo.picbook.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;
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
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.prisazo.picbook.R;
import com.prisazo.picbook.activity.CommonProblemActivity;
import com.prisazo.picbook.adapter.base.DRViewHolder;
import com.prisazo.picbook.entity.CommonProblemBean;

import org.jetbrains.annotations.NotNull;

public class CommonProblemTopAdapter extends DelegateAdapter.Adapter<DRViewHolder> {


    private CommonProblemActivity mCommonProblemActivity;

    public CommonProblemTopAdapter(CommonProblemActivity commonProblemActivity) {
        this.mCommonProblemActivity = commonProblemActivity;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    /**
     * Any type other than 1 falls back to the WeChat service strings.
     */
    private void click(int type) {
        Resources resources = mCommonProblemActivity.getResources();
        String title = resources.getString(R.string.wechat_server);
        String content = resources.getString(R.string.wechat_server_content);
        if (type == 1) {
            title = resources.getString(R.string.refund_declaration);
            content = resources.getString(R.string.refund_declaration_content);
        }
        CommonProblemBean bean = new CommonProblemBean(title, content, 0);
        mCommonProblemActivity.openActivityUtil.openCommonProblemAnswer(bean);
    }

    private void setSpannableText(TextView textView, Context context, int type) {
        int color = R.color.color_55;
        Resources resources = context.getResources();
        String title = resources.getString(R.string.wechat_server);
        String content = resources.getString(R.string.wechat_server_content);
        if (type == 1) {
            title = resources.getString(R.string.refund_declaration);
            content = resources.getString(R.string.refund_declaration_content);
            color = R.color.color_15;
        }
        // The text starts with the title, so indexOf finds it at 0 and the span covers exactly the
        // title; a four-character title gets the span [0, 4).
        String text = title + content;

        int start = text.indexOf(title);
        int end = start + title.length();

        // Copied into a final local so the anonymous span can read it.
        int finalColor = color;
        SpannableString ss = new SpannableString(text);
        // onClick is empty; the tap itself is handled by the OnClickListener set in
        // onBindViewHolder, and the span only restyles the title.
        ClickableSpan what = new ClickableSpan() {

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(ContextCompat.getColor(context, finalColor));
                //去掉下划线
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {

            }
        };
        // The title span is exclusive at its start and inclusive at its end.
        ss.setSpan(what, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // A ClickableSpan takes touches only when the TextView uses LinkMovementMethod.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(ss);

    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull DRViewHolder holder, int position) {
        TextView textViewAdd = (TextView) holder.getView(R.id.text_view);
        TextView textViewMultiplicand = (TextView) holder.getView(R.id.text_view_multiplicand);
        // Listeners and text are reapplied on every bind; the first view is type 0 and the second
        // is type 1.
        textViewAdd.setOnClickListener(v -> click(0));
        textViewMultiplicand.setOnClickListener(v -> click(1));
        setSpannableText(textViewAdd, mCommonProblemActivity, 0);
        setSpannableText(textViewMultiplicand, mCommonProblemActivity, 1);
    }

    @NonNull
    @Override
    public DRViewHolder onCreateViewHolder(@NonNull @NotNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_common_problem_top, parent, false);
        return new DRViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // The header is always exactly one item.
        return 1;
    }
}

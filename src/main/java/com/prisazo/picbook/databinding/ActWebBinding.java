/*
 * Binds the act_web layout, exposing a HeaderView, a ProgressBar, a RelativeLayout and a TextView
 * under a LinearLayout root. The inflate overloads inflate the layout and pass it to bind, which
 * looks the four ids up in order and throws a NullPointerException naming the first one missing.
 * Two names can be confused here: the private rootLayout is the top-level view returned by
 * getRoot, while the public rootView field is a child RelativeLayout found by the id
 * R.id.rootView.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.prisazo.picbook.customview.HeaderView;

public final class ActWebBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootLayout;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * A child found by R.id.rootView, not the top-level view; use getRoot() to reach the whole
     * tree.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final TextView textView;

    private ActWebBinding(@NonNull LinearLayout rootLayout, @NonNull HeaderView headerView,
            @NonNull ProgressBar progressBar, @NonNull RelativeLayout rootView,
            @NonNull TextView textView) {
        this.rootLayout = rootLayout;
        this.headerView = headerView;
        this.progressBar = progressBar;
        this.rootView = rootView;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActWebBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActWebBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attachment goes through addView, so parent must
        // be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.act_web, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActWebBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            id = R.id.header_view;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rootView;
            RelativeLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootViewLayout == null) {
                break missingId;
            }

            id = R.id.text_view;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            // The cast applies to the parameter, the top-level view, and throws ClassCastException
            // if that view is not a LinearLayout.
            return new ActWebBinding((LinearLayout) rootView, headerView, progressBar, rootViewLayout,
                    textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

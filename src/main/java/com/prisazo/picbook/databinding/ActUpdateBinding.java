/*
 * Binds the act_update layout, exposing its root LinearLayout, an EditText and a HeaderView. The
 * inflate overloads inflate the layout and pass it to bind, which checks edit_update first and
 * header_view second before constructing the holder; a missing id ends in a NullPointerException
 * that names it.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.prisazo.picbook.customview.HeaderView;

public final class ActUpdateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editUpdate;

    @NonNull
    public final HeaderView headerView;

    private ActUpdateBinding(@NonNull LinearLayout rootView, @NonNull EditText editUpdate,
            @NonNull HeaderView headerView) {
        this.rootView = rootView;
        this.editUpdate = editUpdate;
        this.headerView = headerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActUpdateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActUpdateBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attachment happens through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.act_update, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActUpdateBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Checked first, so if both ids are absent the exception names edit_update.
            id = R.id.edit_update;
            EditText editUpdate = ViewBindings.findChildViewById(rootView, id);
            if (editUpdate == null) {
                break missingId;
            }

            id = R.id.header_view;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            // The top-level view must be a LinearLayout, or this cast throws ClassCastException
            // after both lookups have passed.
            return new ActUpdateBinding((LinearLayout) rootView, editUpdate, headerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the act_setting layout in a holder whose final fields give typed access to ten child views
 * and the root LinearLayout. Both inflate overloads end in bind, and bind also accepts a tree that
 * is already inflated. bind looks up each id in a fixed order and builds the holder only after
 * every lookup has succeeded, so an instance never carries a null view. The first absent id
 * instead becomes a NullPointerException naming that id.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.prisazo.picbook.customview.HeaderView;

public final class ActSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clAccountBind;

    @NonNull
    public final ConstraintLayout clUserId;

    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final RecyclerView recyclerViewSetOther;

    @NonNull
    public final TextView textViewAccount;

    @NonNull
    public final TextView textViewAccountSet;

    @NonNull
    public final TextView textViewExit;

    @NonNull
    public final TextView textViewLogin;

    @NonNull
    public final TextView textViewUserId;

    @NonNull
    public final View view;

    /**
     * Private, so every instance comes from bind, which has already checked each argument for
     * null.
     */
    private ActSettingBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clAccountBind, @NonNull ConstraintLayout clUserId,
            @NonNull HeaderView headerView, @NonNull RecyclerView recyclerViewSetOther,
            @NonNull TextView textViewAccount, @NonNull TextView textViewAccountSet,
            @NonNull TextView textViewExit, @NonNull TextView textViewLogin,
            @NonNull TextView textViewUserId, @NonNull View view) {
        this.rootView = rootView;
        this.clAccountBind = clAccountBind;
        this.clUserId = clUserId;
        this.headerView = headerView;
        this.recyclerViewSetOther = recyclerViewSetOther;
        this.textViewAccount = textViewAccount;
        this.textViewAccountSet = textViewAccountSet;
        this.textViewExit = textViewExit;
        this.textViewLogin = textViewLogin;
        this.textViewUserId = textViewUserId;
        this.view = view;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root, while
        // attachToRoot stays false; attaching happens through the addView below, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.act_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActSettingBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing child view.
        int id;
        missingId: {
            // Lookups run in this order, so only the first missing id in the sequence is reported;
            // if header_view and text_view_exit are both absent, the exception names header_view.
            id = R.id.cl_account_bind;
            ConstraintLayout clAccountBind = ViewBindings.findChildViewById(rootView, id);
            if (clAccountBind == null) {
                break missingId;
            }

            id = R.id.cl_user_id;
            ConstraintLayout clUserId = ViewBindings.findChildViewById(rootView, id);
            if (clUserId == null) {
                break missingId;
            }

            id = R.id.header_view;
            HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
            if (headerView == null) {
                break missingId;
            }

            id = R.id.recycler_view_set_other;
            RecyclerView recyclerViewSetOther = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewSetOther == null) {
                break missingId;
            }

            id = R.id.text_view_account;
            TextView textViewAccount = ViewBindings.findChildViewById(rootView, id);
            if (textViewAccount == null) {
                break missingId;
            }

            id = R.id.text_view_account_set;
            TextView textViewAccountSet = ViewBindings.findChildViewById(rootView, id);
            if (textViewAccountSet == null) {
                break missingId;
            }

            id = R.id.text_view_exit;
            TextView textViewExit = ViewBindings.findChildViewById(rootView, id);
            if (textViewExit == null) {
                break missingId;
            }

            id = R.id.text_view_login;
            TextView textViewLogin = ViewBindings.findChildViewById(rootView, id);
            if (textViewLogin == null) {
                break missingId;
            }

            id = R.id.text_view_user_id;
            TextView textViewUserId = ViewBindings.findChildViewById(rootView, id);
            if (textViewUserId == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            return new ActSettingBinding((LinearLayout) rootView, clAccountBind, clUserId,
                    headerView, recyclerViewSetOther, textViewAccount, textViewAccountSet,
                    textViewExit, textViewLogin, textViewUserId, view);
        }
        // getResourceName returns the package-qualified name, in the form package:id/entry (e.g.
        // "com.prisazo.picbook:id/cl_user_id").
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning null means callers get either a complete binding or
        // an exception, never a partly filled one.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of R.layout.act_member_info to final fields. The inflate overloads create the
 * tree and pass it to bind, or callers pass an inflated tree to bind directly. bind looks up nine
 * views by ID in order and throws at the first one missing. The root is cast to LinearLayout
 * rather than looked up.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

/**
 * Every field is final and non-null once built, because bind reaches the constructor only after
 * each lookup succeeds.
 */
public final class ActMemberInfoBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final ConstraintLayout clBirthday;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final ConstraintLayout clNick;

    @NonNull
    public final ConstraintLayout clSex;

    /**
     * HeaderView is a custom type, and the lookup assigns to it through a checked cast. A
     * different widget under R.id.header_view therefore fails with ClassCastException rather than
     * with the missing-view message.
     */
    @NonNull
    public final HeaderView headerView;

    @NonNull
    public final AppCompatImageView imageViewHeader;

    @NonNull
    public final TextView textViewBirthday;

    @NonNull
    public final TextView textViewNick;

    @NonNull
    public final TextView textViewSex;

    public ActMemberInfoBinding(@NonNull LinearLayout rootLayout, @NonNull ConstraintLayout clBirthday,
            @NonNull ConstraintLayout clHeader, @NonNull ConstraintLayout clNick,
            @NonNull ConstraintLayout clSex, @NonNull HeaderView headerView,
            @NonNull AppCompatImageView imageViewHeader, @NonNull TextView textViewBirthday,
            @NonNull TextView textViewNick, @NonNull TextView textViewSex) {
        this.rootLayout = rootLayout;
        this.clBirthday = clBirthday;
        this.clHeader = clHeader;
        this.clNick = clNick;
        this.clSex = clSex;
        this.headerView = headerView;
        this.imageViewHeader = imageViewHeader;
        this.textViewBirthday = textViewBirthday;
        this.textViewNick = textViewNick;
        this.textViewSex = textViewSex;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMemberInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is used only for the root's layout params. Attaching, if asked, happens in
        // the next step and needs a non-null parent.
        View root = inflater.inflate(R.layout.act_member_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMemberInfoBinding bind(@NonNull View rootView) {
        String missingId;
        // The first missing ID ends the block. For example, a layout without R.id.cl_nick finds
        // clBirthday and clHeader, then breaks with missingId set to "clNick".
        missingView: {
            missingId = "clBirthday";
            ConstraintLayout clBirthday = rootView.findViewById(R.id.cl_birthday);
            if (clBirthday == null) {
                break missingView;
            }

            missingId = "clHeader";
            ConstraintLayout clHeader = rootView.findViewById(R.id.cl_header);
            if (clHeader == null) {
                break missingView;
            }

            missingId = "clNick";
            ConstraintLayout clNick = rootView.findViewById(R.id.cl_nick);
            if (clNick == null) {
                break missingView;
            }

            missingId = "clSex";
            ConstraintLayout clSex = rootView.findViewById(R.id.cl_sex);
            if (clSex == null) {
                break missingView;
            }

            missingId = "headerView";
            HeaderView headerView = rootView.findViewById(R.id.header_view);
            if (headerView == null) {
                break missingView;
            }

            missingId = "imageViewHeader";
            AppCompatImageView imageViewHeader = rootView.findViewById(R.id.image_view_header);
            if (imageViewHeader == null) {
                break missingView;
            }

            missingId = "textViewBirthday";
            TextView textViewBirthday = rootView.findViewById(R.id.text_view_birthday);
            if (textViewBirthday == null) {
                break missingView;
            }

            missingId = "textViewNick";
            TextView textViewNick = rootView.findViewById(R.id.text_view_nick);
            if (textViewNick == null) {
                break missingView;
            }

            missingId = "textViewSex";
            TextView textViewSex = rootView.findViewById(R.id.text_view_sex);
            if (textViewSex == null) {
                break missingView;
            }

            // Throws ClassCastException if the root is not a LinearLayout. The arguments must
            // follow the constructor's order, where four ConstraintLayouts and three TextViews sit
            // side by side.
            return new ActMemberInfoBinding((LinearLayout) rootView, clBirthday, clHeader, clNick,
                    clSex, headerView, imageViewHeader, textViewBirthday, textViewNick, textViewSex);
        }
        // Only reachable through a break, so missingId here always holds the name of the failed
        // lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

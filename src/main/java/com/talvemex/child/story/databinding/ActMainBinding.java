/*
 * Binds the views of R.layout.act_main to typed final fields, so callers reach them without
 * repeated lookups. Both inflate overloads inflate the layout and pass the tree to bind, and bind
 * can also take a tree inflated elsewhere. bind looks up ten child views by ID in a fixed order
 * and calls the constructor only if all are found. The root is not looked up but cast to
 * ConstraintLayout, and getRoot returns it.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.DiskView;
import com.brivetor.prisazo.view.MainBottomView;
import com.talvemex.child.story.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Every field is final and set once in the constructor, so a binding stays tied to the one view
 * tree it was built from.
 */
public final class ActMainBinding implements ViewBinding {
    /**
     * Not found by ID: this is the view handed to bind, cast to ConstraintLayout, so a layout
     * whose root is another type fails in bind with a ClassCastException.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ConstraintLayout clToolbar;

    @NonNull
    public final DiskView diskView;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final AppCompatImageView imageViewHeader;

    @NonNull
    public final AppCompatImageView imageViewSearch;

    @NonNull
    public final LinearLayout llAgeSelect;

    @NonNull
    public final MainBottomView mainBottomView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView textViewAge;

    @NonNull
    public final TextView textViewTitle;

    public ActMainBinding(@NonNull ConstraintLayout rootLayout, @NonNull ConstraintLayout clToolbar,
            @NonNull DiskView diskView, @NonNull FrameLayout frameLayout,
            @NonNull AppCompatImageView imageViewHeader, @NonNull AppCompatImageView imageViewSearch,
            @NonNull LinearLayout llAgeSelect, @NonNull MainBottomView mainBottomView,
            @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textViewAge,
            @NonNull TextView textViewTitle) {
        this.rootLayout = rootLayout;
        this.clToolbar = clToolbar;
        this.diskView = diskView;
        this.frameLayout = frameLayout;
        this.imageViewHeader = imageViewHeader;
        this.imageViewSearch = imageViewSearch;
        this.llAgeSelect = llAgeSelect;
        this.mainBottomView = mainBottomView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.textViewAge = textViewAge;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container,
        // and the result is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is always false here. LayoutInflater uses the parent, when given, only to
        // build layout params for the root, and any attaching happens in the next step.
        View root = inflater.inflate(R.layout.act_main, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true, since addView is called on
            // it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActMainBinding bind(@NonNull View rootView) {
        // Set just before each lookup, so when a break runs it names the view that came back null.
        String missingId;
        // Each failed lookup breaks out of this labeled block, past the return, to the single
        // throw. For example, if R.id.frame_layout is absent, clToolbar and diskView are found,
        // missingId is "frameLayout" at the break, and the message ends with that name.
        missingView: {
            missingId = "clToolbar";
            ConstraintLayout clToolbar = rootView.findViewById(R.id.cl_toolbar);
            if (clToolbar == null) {
                break missingView;
            }

            missingId = "diskView";
            DiskView diskView = rootView.findViewById(R.id.disk_view);
            if (diskView == null) {
                break missingView;
            }

            missingId = "frameLayout";
            FrameLayout frameLayout = rootView.findViewById(R.id.frame_layout);
            if (frameLayout == null) {
                break missingView;
            }

            missingId = "imageViewHeader";
            AppCompatImageView imageViewHeader = rootView.findViewById(R.id.image_view_header);
            if (imageViewHeader == null) {
                break missingView;
            }

            missingId = "imageViewSearch";
            AppCompatImageView imageViewSearch = rootView.findViewById(R.id.image_view_search);
            if (imageViewSearch == null) {
                break missingView;
            }

            missingId = "llAgeSelect";
            LinearLayout llAgeSelect = rootView.findViewById(R.id.ll_age_select);
            if (llAgeSelect == null) {
                break missingView;
            }

            missingId = "mainBottomView";
            MainBottomView mainBottomView = rootView.findViewById(R.id.main_bottom_view);
            if (mainBottomView == null) {
                break missingView;
            }

            missingId = "smartRefreshLayout";
            SmartRefreshLayout smartRefreshLayout = rootView.findViewById(R.id.smart_refresh_layout);
            if (smartRefreshLayout == null) {
                break missingView;
            }

            missingId = "textViewAge";
            TextView textViewAge = rootView.findViewById(R.id.text_view_age);
            if (textViewAge == null) {
                break missingView;
            }

            missingId = "textViewTitle";
            TextView textViewTitle = rootView.findViewById(R.id.text_view_title);
            if (textViewTitle == null) {
                break missingView;
            }

            // Reached only after all ten lookups return non-null views. A root of another type
            // fails on the cast.
            return new ActMainBinding((ConstraintLayout) rootView, clToolbar, diskView, frameLayout,
                    imageViewHeader, imageViewSearch, llAgeSelect, mainBottomView, smartRefreshLayout,
                    textViewAge, textViewTitle);
        }
        // Only reachable through a break, and every break comes after an assignment to missingId.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

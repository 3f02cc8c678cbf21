/*
 * Binds the frag_search_record layout and holds its back icon, background view, query EditText,
 * search icon, no-result text view and results RecyclerView as typed final fields. Either inflate
 * overload inflates the layout and calls bind, which resolves the six children by ID and
 * constructs the binding. bind alone attaches to a root inflated by other means. getRoot gives
 * back the ConstraintLayout root.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class FragSearchRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView goSearchBack;

  @NonNull
  public final View goSearchBg;

  @NonNull
  public final EditText goSearchContent;

  @NonNull
  public final AppCompatImageView goSearchIcon;

  @NonNull
  public final TextView noResultTip;

  @NonNull
  public final RecyclerView searchResultRy;

  private FragSearchRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView goSearchBack, @NonNull View goSearchBg,
      @NonNull EditText goSearchContent, @NonNull AppCompatImageView goSearchIcon,
      @NonNull TextView noResultTip, @NonNull RecyclerView searchResultRy) {
    this.rootView = rootView;
    this.goSearchBack = goSearchBack;
    this.goSearchBg = goSearchBg;
    this.goSearchContent = goSearchContent;
    this.goSearchIcon = goSearchIcon;
    this.noResultTip = noResultTip;
    this.searchResultRy = searchResultRy;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragSearchRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragSearchRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the parent must be non-null, because addView is then called on it.
    // With attachToParent false the parent, if any, only shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.frag_search_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragSearchRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out here with id left on the failing view, so the exception below
    // reports that exact view. The constructor is reached only when all six lookups succeed.
    missingId: {
      id = R.id.go_search_back;
      AppCompatImageView goSearchBack = ViewBindings.findChildViewById(rootView, id);
      if (goSearchBack == null) {
        break missingId;
      }

      id = R.id.go_search_bg;
      View goSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (goSearchBg == null) {
        break missingId;
      }

      id = R.id.go_search_content;
      EditText goSearchContent = ViewBindings.findChildViewById(rootView, id);
      if (goSearchContent == null) {
        break missingId;
      }

      id = R.id.go_search_icon;
      AppCompatImageView goSearchIcon = ViewBindings.findChildViewById(rootView, id);
      if (goSearchIcon == null) {
        break missingId;
      }

      id = R.id.no_result_tip;
      TextView noResultTip = ViewBindings.findChildViewById(rootView, id);
      if (noResultTip == null) {
        break missingId;
      }

      id = R.id.search_result_ry;
      RecyclerView searchResultRy = ViewBindings.findChildViewById(rootView, id);
      if (searchResultRy == null) {
        break missingId;
      }

      // Casting rootView requires the root passed to bind to be a ConstraintLayout, and a
      // different root type throws ClassCastException at this point.
      return new FragSearchRecordBinding((ConstraintLayout) rootView, goSearchBack, goSearchBg,
          goSearchContent, goSearchIcon, noResultTip, searchResultRy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child shows up here as a NullPointerException carrying its resource name, rather
    // than as a null field during later use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

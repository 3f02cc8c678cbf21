/*
 * Binds the search screen layout R.layout.activity_search. The two inflate methods build the view
 * tree and hand its root to bind, which looks up eight required views by id and stores them in
 * final public fields. One of those views is an included layout, so its field holds a
 * SearchScaleItemBinding built from that view rather than the view itself. Instances come only
 * from bind, so each field is set exactly once and is non-null.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class ActivitySearchBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the layout root to ConstraintLayout, so a layout
   * whose top element is another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView searchBack;

  @NonNull
  public final View searchBg;

  @NonNull
  public final EditText searchContent;

  @NonNull
  public final View searchGoGo;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * Holds a binding for the included item instead of a View, so the item's inner views are reached
   * through this object.
   */
  @NonNull
  public final SearchScaleItemBinding searchLeftItemAll;

  @NonNull
  public final RecyclerView searchMainRy;

  @NonNull
  public final FrameLayout searchPage;

  private ActivitySearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView searchBack, @NonNull View searchBg,
      @NonNull EditText searchContent, @NonNull View searchGoGo,
      @NonNull AppCompatImageView searchIcon, @NonNull SearchScaleItemBinding searchLeftItemAll,
      @NonNull RecyclerView searchMainRy, @NonNull FrameLayout searchPage) {
    this.rootView = rootView;
    this.searchBack = searchBack;
    this.searchBg = searchBg;
    this.searchContent = searchContent;
    this.searchGoGo = searchGoGo;
    this.searchIcon = searchIcon;
    this.searchLeftItemAll = searchLeftItemAll;
    this.searchMainRy = searchMainRy;
    this.searchPage = searchPage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached and without layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create layout params for the root. Attaching
    // is always left false here and done below with addView when asked, so a caller passing true
    // must also pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySearchBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. Lookups run in the order written, which
    // decides the reported id when several are missing.
    missingId: {
      id = R.id.search_back;
      AppCompatImageView searchBack = ViewBindings.findChildViewById(rootView, id);
      if (searchBack == null) {
        break missingId;
      }

      id = R.id.search_bg;
      View searchBg = ViewBindings.findChildViewById(rootView, id);
      if (searchBg == null) {
        break missingId;
      }

      id = R.id.search_content;
      EditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_go_go;
      View searchGoGo = ViewBindings.findChildViewById(rootView, id);
      if (searchGoGo == null) {
        break missingId;
      }

      id = R.id.search_icon;
      AppCompatImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
      if (searchIcon == null) {
        break missingId;
      }

      id = R.id.search_left_item_all;
      View searchLeftItemAll = ViewBindings.findChildViewById(rootView, id);
      if (searchLeftItemAll == null) {
        break missingId;
      }
      // Runs the included layout's own bind on the found view. This comes only after the null
      // check, and any exception it throws leaves this method directly, not through the missingId
      // report below.
      SearchScaleItemBinding binding_searchLeftItemAll = SearchScaleItemBinding.bind(searchLeftItemAll);

      id = R.id.search_main_ry;
      RecyclerView searchMainRy = ViewBindings.findChildViewById(rootView, id);
      if (searchMainRy == null) {
        break missingId;
      }

      id = R.id.search_page;
      FrameLayout searchPage = ViewBindings.findChildViewById(rootView, id);
      if (searchPage == null) {
        break missingId;
      }

      return new ActivitySearchBinding((ConstraintLayout) rootView, searchBack, searchBg,
          searchContent, searchGoGo, searchIcon, binding_searchLeftItemAll, searchMainRy,
          searchPage);
    }
    // getResourceName turns the int id into its full name. For example, if search_back and
    // search_bg are found but search_content is not, the message ends in
    // com.prisazo.picbook:id/search_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

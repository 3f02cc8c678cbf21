/*
 * Binds the search-result layout, a LinearLayout root that must contain two RecyclerViews, and
 * exposes them as final fields. inflate builds the tree and passes its root to bind, which finds
 * both lists by ID or throws.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * Binding for a layout whose root is a LinearLayout holding two RecyclerViews.
 */
public final class FragmentSearchResultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView searchResultList;

  @NonNull
  public final RecyclerView recyclerView;

  public FragmentSearchResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView searchResultList, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.searchResultList = searchResultList;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so the returned view is the layout root bind expects; a
    // true attachToParent adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchResultBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingView;
    missingId: {
      id = R.id.recycler_view_search_result;
      // The message name follows the ID, not the field: a missing R.id.recycler_view_search_result
      // is reported as recyclerViewSearchResult, although the field is searchResultList.
      missingView = "recyclerViewSearchResult";
      RecyclerView searchResultList = rootView.findViewById(id);
      if (searchResultList == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      missingView = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a tree whose root is another ViewGroup throws
      // ClassCastException even when both lists exist.
      return new FragmentSearchResultBinding((LinearLayout) rootView, searchResultList,
          recyclerView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}

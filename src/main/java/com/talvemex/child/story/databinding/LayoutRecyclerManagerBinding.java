/*
 * Binds layout_recycler_manager, a LinearLayout root that holds an included layout and a
 * RecyclerView. bind finds the include by id and passes that view to LayoutSelectDelBinding.bind.
 * The nested binding checks its own children, and this binding exposes it as a ready object rather
 * than a raw View.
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

public final class LayoutRecyclerManagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LayoutSelectDelBinding includeSelectDel;

  @NonNull
  public final RecyclerView recyclerView;

  public LayoutRecyclerManagerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSelectDelBinding includeSelectDel, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.includeSelectDel = includeSelectDel;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecyclerManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecyclerManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycler_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecyclerManagerBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.include_select_del;
      missingId = "includeSelectDel";
      // The include is looked up as a plain View. Its type is checked only by the nested bind,
      // which casts it to ConstraintLayout.
      View includeSelectDel = rootView.findViewById(id);
      if (includeSelectDel == null) {
        break missingId;
      }
      // If a child inside the include is missing, the nested bind throws with that child's name,
      // before the RecyclerView is ever searched for.
      LayoutSelectDelBinding binding_includeSelectDel = LayoutSelectDelBinding.bind(includeSelectDel);

      id = R.id.recycler_view;
      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      return new LayoutRecyclerManagerBinding((LinearLayout) rootView, binding_includeSelectDel,
          recyclerView);
    }
    // This message can name only includeSelectDel or recyclerView; failures inside the include
    // never reach here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_select_del, a ConstraintLayout root with two AppCompatImageViews, three
 * LinearLayouts and two TextViews. It can be inflated on its own through inflate, or bound around
 * a tree that another layout already inflated, as LayoutRecyclerManagerBinding does with its
 * include. Either way, every child must be found before an object is returned. Callers then use
 * the fields and getRoot without further null checks.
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

import com.talvemex.child.story.R;

public final class LayoutSelectDelBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final LinearLayout llAllSelect;

  @NonNull
  public final LinearLayout llDel;

  @NonNull
  public final TextView textViewAllSelect;

  @NonNull
  public final LinearLayout layoutSelectAll;

  @NonNull
  public final AppCompatImageView imageViewSelectAll;

  @NonNull
  public final TextView textViewSelectAll;

  /**
   * Assigns the views without validation. Only bind checks that each one was found.
   */
  public LayoutSelectDelBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewCheck, @NonNull LinearLayout llAllSelect,
      @NonNull LinearLayout llDel, @NonNull TextView textViewAllSelect,
      @NonNull LinearLayout layoutSelectAll, @NonNull AppCompatImageView imageViewSelectAll,
      @NonNull TextView textViewSelectAll) {
    this.rootView = rootView;
    this.imageViewCheck = imageViewCheck;
    this.llAllSelect = llAllSelect;
    this.llDel = llDel;
    this.textViewAllSelect = textViewAllSelect;
    this.layoutSelectAll = layoutSelectAll;
    this.imageViewSelectAll = imageViewSelectAll;
    this.textViewSelectAll = textViewSelectAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectDelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectDelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's own root rather than the
    // parent, which bind then casts. Passing the parent still shapes the layout params.
    View root = inflater.inflate(R.layout.layout_select_del, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the seven children in field order and throws on the first one missing. The order only
   * decides which name is reported when several are absent.
   */
  @NonNull
  public static LayoutSelectDelBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    missingId: {
      id = R.id.image_view_check;
      missingId = "imageViewCheck";
      // findViewById searches the whole subtree, not just direct children, so these views may sit
      // inside the LinearLayouts.
      AppCompatImageView imageViewCheck = rootView.findViewById(id);
      if (imageViewCheck == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      missingId = "llAllSelect";
      LinearLayout llAllSelect = rootView.findViewById(id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_del;
      missingId = "llDel";
      LinearLayout llDel = rootView.findViewById(id);
      if (llDel == null) {
        break missingId;
      }

      id = R.id.text_view_all_select;
      missingId = "textViewAllSelect";
      TextView textViewAllSelect = rootView.findViewById(id);
      if (textViewAllSelect == null) {
        break missingId;
      }

      id = R.id.layout_select_all;
      missingId = "layoutSelectAll";
      LinearLayout layoutSelectAll = rootView.findViewById(id);
      if (layoutSelectAll == null) {
        break missingId;
      }

      id = R.id.image_view_select_all;
      missingId = "imageViewSelectAll";
      AppCompatImageView imageViewSelectAll = rootView.findViewById(id);
      if (imageViewSelectAll == null) {
        break missingId;
      }

      id = R.id.text_view_select_all;
      missingId = "textViewSelectAll";
      TextView textViewSelectAll = rootView.findViewById(id);
      if (textViewSelectAll == null) {
        break missingId;
      }

      // When LayoutRecyclerManagerBinding's include is not a ConstraintLayout, this cast is where
      // binding fails, with ClassCastException.
      return new LayoutSelectDelBinding((ConstraintLayout) rootView, imageViewCheck, llAllSelect,
          llDel, textViewAllSelect, layoutSelectAll, imageViewSelectAll, textViewSelectAll);
    }
    // This line is reached only after a break. missingId holds the field name of the first absent
    // view, for example "llDel".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

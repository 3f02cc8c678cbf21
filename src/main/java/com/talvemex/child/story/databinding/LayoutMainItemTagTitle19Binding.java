/*
 * Binds the layout_main_item_tag_title_19 layout. It exposes a ConstraintLayout root, an inner
 * ConstraintLayout clRoot, an AppCompatImageView and two TextViews for the more link and the
 * title. inflate builds the tree and hands it to bind. bind looks the four children up in the
 * order clRoot, imageViewMore, textViewMore, textViewTitle and throws a NullPointerException
 * naming the first missing one.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class LayoutMainItemTagTitle19Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final AppCompatImageView imageViewMore;

  @NonNull
  public final TextView textViewMore;

  @NonNull
  public final TextView textViewTitle;

  /**
   * textViewMore and textViewTitle have the same type. Swapping them compiles but binds each field
   * to the other text view, and the same holds for rootView and clRoot.
   */
  public LayoutMainItemTagTitle19Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull AppCompatImageView imageViewMore,
      @NonNull TextView textViewMore, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.imageViewMore = imageViewMore;
    this.textViewMore = textViewMore;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainItemTagTitle19Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainItemTagTitle19Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view. When attachToParent is true, addView does it afterwards,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.layout_main_item_tag_title_19, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainItemTagTitle19Binding bind(@NonNull View rootView) {
    // Each missing view breaks out with the name of its binding field.
    int id;
    String missingId;
    missingId: {
      // findViewById checks the view it is called on before its children. If the root itself has
      // the cl_root id, clRoot and rootView are the same object.
      id = R.id.cl_root;
      ConstraintLayout clRoot = rootView.findViewById(id);
      if (clRoot == null) {
        missingId = "clRoot";
        break missingId;
      }

      id = R.id.image_view_more;
      AppCompatImageView imageViewMore = rootView.findViewById(id);
      if (imageViewMore == null) {
        missingId = "imageViewMore";
        break missingId;
      }

      id = R.id.text_view_more;
      TextView textViewMore = rootView.findViewById(id);
      if (textViewMore == null) {
        missingId = "textViewMore";
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        missingId = "textViewTitle";
        break missingId;
      }

      // This line runs only when all four lookups found a view. The root must be a
      // ConstraintLayout, or the cast throws ClassCastException.
      return new LayoutMainItemTagTitle19Binding((ConstraintLayout) rootView, clRoot, imageViewMore,
          textViewMore, textViewTitle);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

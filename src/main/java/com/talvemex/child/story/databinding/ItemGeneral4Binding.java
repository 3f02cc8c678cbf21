/*
 * Inflates or wraps the item_general_4 layout and holds its ConstraintLayout root together with an
 * image view and a TextView. The inflate overloads turn the layout into views and pass the root to
 * bind, which finds the two children by id or throws naming the first missing one. A returned
 * instance therefore has every field set.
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

public final class ItemGeneral4Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewPhone;

  @NonNull
  public final TextView textViewDas;

  public ItemGeneral4Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageViewPhone, @NonNull TextView textViewDas) {
    this.rootView = rootView;
    this.imageViewPhone = imageViewPhone;
    this.textViewDas = textViewDas;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeneral4Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes have nothing to resolve against, so
    // the caller must set layout params if it adds the view elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeneral4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then calling addView separately means the root is
    // attached at most once; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_general_4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeneral4Binding bind(@NonNull View rootView) {
    // Name of the view being looked up, reported if it is missing.
    String missingId;
    // image_view_phone is checked before text_view_das. If both are absent, the exception names
    // only "imageViewPhone".
    missing: {
      missingId = "imageViewPhone";
      AppCompatImageView imageViewPhone = rootView.findViewById(R.id.image_view_phone);
      if (imageViewPhone == null) {
        break missing;
      }

      missingId = "textViewDas";
      TextView textViewDas = rootView.findViewById(R.id.text_view_das);
      if (textViewDas == null) {
        break missing;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemGeneral4Binding((ConstraintLayout) rootView, imageViewPhone, textViewDas);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

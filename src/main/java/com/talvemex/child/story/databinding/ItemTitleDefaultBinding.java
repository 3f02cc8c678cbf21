/*
 * Binds the item_title_default layout, whose root is a LinearLayout holding a single title text
 * view. inflate creates the view and passes it to bind, which finds the title or throws.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * A view Binding object class for the layout {@code item_title_default}.
 */
public final class ItemTitleDefaultBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * 标题内容
   */
  @NonNull
  public final TextView textViewTitle;

  public ItemTitleDefaultBinding(@NonNull LinearLayout root, @NonNull TextView textViewTitle) {
    this.root = root;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemTitleDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTitleDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_title_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTitleDefaultBinding bind(@NonNull View rootView) {
    // With only one required child, there is no labeled block: a failed lookup throws at once with
    // the fixed name textViewTitle. The root passed in must be a LinearLayout, or the cast below
    // fails.
    int id = R.id.text_view_title;
    TextView textViewTitle = rootView.findViewById(id);
    if (textViewTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("textViewTitle"));
    }

    return new ItemTitleDefaultBinding((LinearLayout) rootView, textViewTitle);
  }
}

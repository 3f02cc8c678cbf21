/*
 * Binds R.layout.fragment_test, a ConstraintLayout root with one required Button exposed as
 * clickButton; inflate creates the tree and passes it to bind, which finds the button or throws.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class FragmentTestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button clickButton;

  public FragmentTestBinding(@NonNull ConstraintLayout rootView, @NonNull Button clickButton) {
    this.rootView = rootView;
    this.clickButton = clickButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout parameters on the XML root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; a true attachToParent adds the root afterwards and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTestBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingView;
    missingId: {
      id = R.id.btn_click;
      // A missing button is reported as btnClick, the ID's name, not as clickButton.
      missingView = "btnClick";
      Button clickButton = rootView.findViewById(id);
      if (clickButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentTestBinding((ConstraintLayout) rootView, clickButton);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}

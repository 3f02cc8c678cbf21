/*
 * Binds the item_convert_member_top layout, resolving a Button and an EditText under a
 * ConstraintLayout root. bind checks both ids in order and throws on the first one missing, so an
 * instance it returns holds both.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ItemConvertMemberTopBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The Button and EditText fields expose the controls directly; this class registers no listeners
   * and reads no text.
   */
  @NonNull
  public final Button btnConvert;

  @NonNull
  public final EditText editConvertCode;

  public ItemConvertMemberTopBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnConvert,
      @NonNull EditText editConvertCode) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.editConvertCode = editConvertCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConvertMemberTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConvertMemberTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params during inflation; the root is added to it
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_convert_member_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConvertMemberTopBinding bind(@NonNull View rootView) {
    // On the first missing view, its name is reported after leaving the block.
    String missingId;
    missingId: {
      // btn_convert is checked first, so a layout missing both views reports btnConvert.
      Button btnConvert = rootView.findViewById(R.id.btn_convert);
      if (btnConvert == null) {
        missingId = "btnConvert";
        break missingId;
      }

      EditText editConvertCode = rootView.findViewById(R.id.edit_convert_code);
      if (editConvertCode == null) {
        missingId = "editConvertCode";
        break missingId;
      }

      // A root of any type other than ConstraintLayout throws ClassCastException at this cast.
      return new ItemConvertMemberTopBinding((ConstraintLayout) rootView, btnConvert,
          editConvertCode);
    }
    // Reached only after a break, with missingId set to btnConvert or editConvertCode.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

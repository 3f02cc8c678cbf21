/*
 * Collects the views of the dialog_member_end layout into final fields: two Buttons, an inner
 * ConstraintLayout and an AppCompatImageView under a ConstraintLayout root. inflate builds the
 * tree, attaches it on request and passes it to bind. bind resolves the four children in a fixed
 * order and throws NullPointerException naming the first that is absent. Only when every lookup
 * succeeds does it cast the root and build the holder.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class DialogMemberEndBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSave;

  /**
   * A second ConstraintLayout found inside the tree by cl_content. It is separate from rootView,
   * which is the root that bind casts.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView imageViewDay;

  public DialogMemberEndBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSave, @NonNull ConstraintLayout clContent,
      @NonNull AppCompatImageView imageViewDay) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSave = btnSave;
    this.clContent = clContent;
    this.imageViewDay = imageViewDay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the optional addView below is the only place the root
    // joins the parent.
    View root = inflater.inflate(R.layout.dialog_member_end, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberEndBinding bind(@NonNull View rootView) {
    // Leaves the block with the name of the first missing view, which is then thrown.
    int id;
    String missingId;
    missingId: {
      id = R.id.btn_cancel;
      missingId = "btnCancel";
      Button btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_save;
      missingId = "btnSave";
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_content;
      missingId = "clContent";
      // The assignment is a checked cast. If the view under cl_content is not a ConstraintLayout,
      // this line throws ClassCastException rather than reporting a missing view.
      ConstraintLayout clContent = rootView.findViewById(id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.image_view_day;
      missingId = "imageViewDay";
      AppCompatImageView imageViewDay = rootView.findViewById(id);
      if (imageViewDay == null) {
        break missingId;
      }

      return new DialogMemberEndBinding((ConstraintLayout) rootView, btnCancel, btnSave, clContent,
          imageViewDay);
    }
    // For example, with btn_cancel, btn_save and cl_content present but image_view_day absent, the
    // message ends in imageViewDay.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

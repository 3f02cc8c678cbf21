/*
 * Gives typed access to the view tree built from layout_dialog_sex: a save button, a close icon, a
 * content LinearLayout and three text views under a LinearLayout root. Callers can use inflate,
 * which builds the tree from the layout resource and hands its root to bind, or they can call bind
 * on a tree they already hold. bind resolves each child by id once and passes them all to the
 * private constructor. The fields are final and set only there, so they never change, and a
 * missing view makes bind throw rather than leave a field null.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class LayoutDialogSexBinding implements ViewBinding {
  /**
   * Held as the concrete LinearLayout so getRoot can return that type instead of a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView textViewBoy;

  @NonNull
  public final TextView textViewGirl;

  @NonNull
  public final TextView textViewTitle;

  private LayoutDialogSexBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull AppCompatImageView imageViewClose, @NonNull LinearLayout llContent,
      @NonNull TextView textViewBoy, @NonNull TextView textViewGirl,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imageViewClose = imageViewClose;
    this.llContent = llContent;
    this.textViewBoy = textViewBoy;
    this.textViewGirl = textViewGirl;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogSexBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree. With no parent, the inflater has no container from which to derive
    // the root's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. parent is
    // passed only so the root gets layout parameters that suit it. The attach happens below, so
    // bind receives the same root either way. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogSexBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.text_view_boy;
      TextView textViewBoy = ViewBindings.findChildViewById(rootView, id);
      if (textViewBoy == null) {
        break missingId;
      }

      id = R.id.text_view_girl;
      TextView textViewGirl = ViewBindings.findChildViewById(rootView, id);
      if (textViewGirl == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed. The cast requires the tree's top view to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new LayoutDialogSexBinding((LinearLayout) rootView, btnSave, imageViewClose,
          llContent, textViewBoy, textViewGirl, textViewTitle);
    }
    // Turns the numeric id left in id into its resource name, so the message names the view. For
    // example, if btn_save is present but image_view_close is absent, the message names
    // image_view_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

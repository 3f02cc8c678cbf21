/*
 * Collects the ten child views of the act_feedback layout under a LinearLayout root into one
 * object with typed, final fields. These are a commit button, a layout named clDes, two text entry
 * fields, three image views, a list and two text views. The inflate methods inflate the layout and
 * pass its root to bind. bind looks each view up by ID in the order of its fields. It throws
 * NullPointerException naming the first one it cannot find, so every returned binding has all ten
 * fields set.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ActFeedbackBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  /**
   * Typed as ConstraintLayout, so the view under cl_des must be that class or a subclass.
   */
  @NonNull
  public final ConstraintLayout clDes;

  @NonNull
  public final EditText editFeedback;

  @NonNull
  public final EditText editRelation;

  /**
   * Each of the three image views has its own ID and its own field, each found by a separate
   * lookup.
   */
  @NonNull
  public final AppCompatImageView imageViewFeedback1;

  @NonNull
  public final AppCompatImageView imageViewFeedback2;

  @NonNull
  public final AppCompatImageView imageViewFeedback3;

  /**
   * Only recycler_view_feedback is used here, not recycler_view, unlike the other layouts' list
   * IDs.
   */
  @NonNull
  public final RecyclerView recyclerViewFeedback;

  @NonNull
  public final TextView textViewMultiplicand;

  @NonNull
  public final TextView textViewNumber;

  /**
   * Argument order matches the order in which bind finds the views, and a reorder must change
   * both.
   */
  public ActFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull ConstraintLayout clDes, @NonNull EditText editFeedback,
      @NonNull EditText editRelation, @NonNull AppCompatImageView imageViewFeedback1,
      @NonNull AppCompatImageView imageViewFeedback2,
      @NonNull AppCompatImageView imageViewFeedback3,
      @NonNull RecyclerView recyclerViewFeedback, @NonNull TextView textViewMultiplicand,
      @NonNull TextView textViewNumber) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.clDes = clDes;
    this.editFeedback = editFeedback;
    this.editRelation = editRelation;
    this.imageViewFeedback1 = imageViewFeedback1;
    this.imageViewFeedback2 = imageViewFeedback2;
    this.imageViewFeedback3 = imageViewFeedback3;
    this.recyclerViewFeedback = recyclerViewFeedback;
    this.textViewMultiplicand = textViewMultiplicand;
    this.textViewNumber = textViewNumber;
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the layout's root rather than the parent, so bind can cast it.
    View root = inflater.inflate(R.layout.act_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view can be reported by name.
    String missingId;
    // Ten lookups run in sequence inside this block, and a break from any of them skips the return
    // and lands on the throw.
    missingId: {
      missingId = "btnCommit";
      Button btnCommit = rootView.findViewById(R.id.btn_commit);
      if (btnCommit == null) {
        break missingId;
      }

      missingId = "clDes";
      ConstraintLayout clDes = rootView.findViewById(R.id.cl_des);
      if (clDes == null) {
        break missingId;
      }

      missingId = "editFeedback";
      EditText editFeedback = rootView.findViewById(R.id.edit_feedback);
      if (editFeedback == null) {
        break missingId;
      }

      missingId = "editRelation";
      EditText editRelation = rootView.findViewById(R.id.edit_relation);
      if (editRelation == null) {
        break missingId;
      }

      missingId = "imageViewFeedback1";
      // The three image lookups differ only in their ID suffix, 1 to 3, and each is checked on its
      // own.
      AppCompatImageView imageViewFeedback1 = rootView.findViewById(R.id.image_view_feedback_1);
      if (imageViewFeedback1 == null) {
        break missingId;
      }

      missingId = "imageViewFeedback2";
      AppCompatImageView imageViewFeedback2 = rootView.findViewById(R.id.image_view_feedback_2);
      if (imageViewFeedback2 == null) {
        break missingId;
      }

      missingId = "imageViewFeedback3";
      AppCompatImageView imageViewFeedback3 = rootView.findViewById(R.id.image_view_feedback_3);
      if (imageViewFeedback3 == null) {
        break missingId;
      }

      missingId = "recyclerViewFeedback";
      RecyclerView recyclerViewFeedback = rootView.findViewById(R.id.recycler_view_feedback);
      if (recyclerViewFeedback == null) {
        break missingId;
      }

      missingId = "textViewMultiplicand";
      // The lookup is typed TextView, so the view under text_view_multiplicand must be a TextView
      // or a subclass.
      TextView textViewMultiplicand = rootView.findViewById(R.id.text_view_multiplicand);
      if (textViewMultiplicand == null) {
        break missingId;
      }

      missingId = "textViewNumber";
      TextView textViewNumber = rootView.findViewById(R.id.text_view_number);
      if (textViewNumber == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActFeedbackBinding((LinearLayout) rootView, btnCommit, clDes, editFeedback,
          editRelation, imageViewFeedback1, imageViewFeedback2, imageViewFeedback3,
          recyclerViewFeedback, textViewMultiplicand, textViewNumber);
    }
    // Example: if text_view_multiplicand and text_view_number are both missing, only
    // "textViewMultiplicand" is reported, because the number lookup never runs, so fixing one
    // missing ID can bring up the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

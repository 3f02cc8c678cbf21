/*
 * Binds the act_answer layout: a LinearLayout root holding three image views, two text views and
 * two plain views, each found by ID. inflate produces the tree and forwards it to bind. bind
 * checks the seven IDs in turn and returns a populated object only when all resolve; otherwise it
 * throws, naming the first gap.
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
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ActAnswerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewAnswer;

  @NonNull
  public final AppCompatImageView imageViewCai;

  @NonNull
  public final AppCompatImageView imageViewZan;

  @NonNull
  public final TextView textViewAnswer;

  @NonNull
  public final TextView textViewTitle;

  /**
   * view and viewNavigation are typed as plain View, so any widget class at those IDs satisfies
   * the lookup and callers get only View methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewNavigation;

  public ActAnswerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imageViewAnswer, @NonNull AppCompatImageView imageViewCai,
      @NonNull AppCompatImageView imageViewZan, @NonNull TextView textViewAnswer,
      @NonNull TextView textViewTitle, @NonNull View view, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.imageViewAnswer = imageViewAnswer;
    this.imageViewCai = imageViewCai;
    this.imageViewZan = imageViewZan;
    this.textViewAnswer = textViewAnswer;
    this.textViewTitle = textViewTitle;
    this.view = view;
    this.viewNavigation = viewNavigation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root is detached and must be added
    // to a hierarchy by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_answer, parent, false);
    // With true and a null parent, parent.addView throws NullPointerException, so attaching needs
    // a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAnswerBinding bind(@NonNull View rootView) {
    String missingId;
    missingId: {
      missingId = "imageViewAnswer";
      AppCompatImageView imageViewAnswer = rootView.findViewById(R.id.image_view_answer);
      if (imageViewAnswer == null) {
        break missingId;
      }

      missingId = "imageViewCai";
      AppCompatImageView imageViewCai = rootView.findViewById(R.id.image_view_cai);
      if (imageViewCai == null) {
        break missingId;
      }

      missingId = "imageViewZan";
      AppCompatImageView imageViewZan = rootView.findViewById(R.id.image_view_zan);
      if (imageViewZan == null) {
        break missingId;
      }

      missingId = "textViewAnswer";
      TextView textViewAnswer = rootView.findViewById(R.id.text_view_answer);
      if (textViewAnswer == null) {
        break missingId;
      }

      missingId = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      // Both the field and the ID are named view, so a failure here produces the message "Missing
      // required view with ID: view".
      missingId = "view";
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      missingId = "viewNavigation";
      View viewNavigation = rootView.findViewById(R.id.view_navigation);
      if (viewNavigation == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed, so no field is null; the root cast still
      // requires a LinearLayout top view.
      return new ActAnswerBinding((LinearLayout) rootView, imageViewAnswer, imageViewCai,
          imageViewZan, textViewAnswer, textViewTitle, view, viewNavigation);
    }
    // Thrown after a break; missingId holds the name set just before the lookup that returned
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

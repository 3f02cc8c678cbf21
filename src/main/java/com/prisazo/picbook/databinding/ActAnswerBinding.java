/*
 * View binding for the act_answer layout: inflate creates the view tree and hands its root to
 * bind, which finds seven required children by id and wraps them with the root LinearLayout in a
 * holder of final fields. A missing child aborts bind with a NullPointerException naming the
 * resource, so the layout and this class must keep matching ids for every field.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class ActAnswerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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
   * Typed as plain View, so any widget type under this id binds.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View viewNavigation;

  /**
   * Reached only from bind, after every lookup has returned non-null.
   */
  private ActAnswerBinding(@NonNull LinearLayout rootView,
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching by hand keeps the returned root as
    // the inflated layout rather than the parent.
    View root = inflater.inflate(R.layout.act_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActAnswerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks past the return, leaving id at the failing id for the message below;
    // lookups stop at the first miss, so each call reports only one missing view.
    missingId: {
      id = R.id.image_view_answer;
      AppCompatImageView imageViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAnswer == null) {
        break missingId;
      }

      id = R.id.image_view_cai;
      AppCompatImageView imageViewCai = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCai == null) {
        break missingId;
      }

      id = R.id.image_view_zan;
      AppCompatImageView imageViewZan = ViewBindings.findChildViewById(rootView, id);
      if (imageViewZan == null) {
        break missingId;
      }

      id = R.id.text_view_answer;
      TextView textViewAnswer = ViewBindings.findChildViewById(rootView, id);
      if (textViewAnswer == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view_navigation;
      View viewNavigation = ViewBindings.findChildViewById(rootView, id);
      if (viewNavigation == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type fails with
      // ClassCastException.
      return new ActAnswerBinding((LinearLayout) rootView, imageViewAnswer, imageViewCai,
          imageViewZan, textViewAnswer, textViewTitle, view, viewNavigation);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the act_member_info layout, whose LinearLayout root holds four ConstraintLayout rows, a
 * HeaderView, an image view and three TextViews. inflate creates the tree and passes its root to
 * bind. bind finds the nine required children in a fixed order, stops at the first one that is
 * absent, and reports it by resource name. When all nine are found, bind builds the object with
 * every public field set once.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;
import com.prisazo.picbook.customview.HeaderView;

public final class ActMemberInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The four ConstraintLayout fields are row containers; the matching text views for birthday,
   * nick and sex are separate fields further down.
   */
  @NonNull
  public final ConstraintLayout clBirthday;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final ConstraintLayout clNick;

  @NonNull
  public final ConstraintLayout clSex;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final AppCompatImageView imageViewHeader;

  @NonNull
  public final TextView textViewBirthday;

  @NonNull
  public final TextView textViewNick;

  @NonNull
  public final TextView textViewSex;

  /**
   * Private constructor; bind passes the views it found, all of them already checked against null.
   */
  private ActMemberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clBirthday, @NonNull ConstraintLayout clHeader,
      @NonNull ConstraintLayout clNick, @NonNull ConstraintLayout clSex,
      @NonNull HeaderView headerView, @NonNull AppCompatImageView imageViewHeader,
      @NonNull TextView textViewBirthday, @NonNull TextView textViewNick,
      @NonNull TextView textViewSex) {
    this.rootView = rootView;
    this.clBirthday = clBirthday;
    this.clHeader = clHeader;
    this.clNick = clNick;
    this.clSex = clSex;
    this.headerView = headerView;
    this.imageViewHeader = imageViewHeader;
    this.textViewBirthday = textViewBirthday;
    this.textViewNick = textViewNick;
    this.textViewSex = textViewSex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching, so the root has no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; it only decides whether addView is called. A
    // true flag with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.act_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActMemberInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still
    // holding that lookup's id. For example, if cl_sex is missing, cl_birthday, cl_header and
    // cl_nick have been found, id is R.id.cl_sex, and the five later lookups are skipped.
    missingId: {
      id = R.id.cl_birthday;
      ConstraintLayout clBirthday = ViewBindings.findChildViewById(rootView, id);
      if (clBirthday == null) {
        break missingId;
      }

      id = R.id.cl_header;
      ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
      if (clHeader == null) {
        break missingId;
      }

      id = R.id.cl_nick;
      ConstraintLayout clNick = ViewBindings.findChildViewById(rootView, id);
      if (clNick == null) {
        break missingId;
      }

      id = R.id.cl_sex;
      ConstraintLayout clSex = ViewBindings.findChildViewById(rootView, id);
      if (clSex == null) {
        break missingId;
      }

      // header_view is the same id name used by other bindings in this package; each lookup
      // searches only below this rootView.
      id = R.id.header_view;
      HeaderView headerView = ViewBindings.findChildViewById(rootView, id);
      if (headerView == null) {
        break missingId;
      }

      id = R.id.image_view_header;
      AppCompatImageView imageViewHeader = ViewBindings.findChildViewById(rootView, id);
      if (imageViewHeader == null) {
        break missingId;
      }

      id = R.id.text_view_birthday;
      TextView textViewBirthday = ViewBindings.findChildViewById(rootView, id);
      if (textViewBirthday == null) {
        break missingId;
      }

      id = R.id.text_view_nick;
      TextView textViewNick = ViewBindings.findChildViewById(rootView, id);
      if (textViewNick == null) {
        break missingId;
      }

      id = R.id.text_view_sex;
      TextView textViewSex = ViewBindings.findChildViewById(rootView, id);
      if (textViewSex == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException. Arguments follow
      // the constructor's parameter order, not the lookup order, though here the two match.
      return new ActMemberInfoBinding((LinearLayout) rootView, clBirthday, clHeader, clNick, clSex,
          headerView, imageViewHeader, textViewBirthday, textViewNick, textViewSex);
    }
    // Reached only by a break. getResourceName yields a package:id/entry string that is appended
    // to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed, non-null access to the fourteen child views of the read-mode dialog layout, whose
 * root is a ConstraintLayout. Both inflate overloads build the tree from R.layout.dialog_read_mode
 * and pass its root to bind. bind looks up each child by id and either returns a binding holding
 * all of them or throws on the first one it cannot find. Callers then read the public fields
 * directly, and getRoot returns the root that was bound.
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

public final class DialogReadModeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View allReadBg;

  @NonNull
  public final LinearLayout bottomAllRead;

  @NonNull
  public final AppCompatImageView readActMode;

  @NonNull
  public final View readActModeAuxiliary;

  @NonNull
  public final AppCompatImageView readAddBookshelf;

  @NonNull
  public final View readAllAuxiliary;

  @NonNull
  public final AppCompatImageView readBackHome;

  @NonNull
  public final View readBgAuxiliary;

  @NonNull
  public final AppCompatImageView readLookMode;

  @NonNull
  public final View readLookModeAuxiliary;

  @NonNull
  public final AppCompatImageView readModeCloseIcon;

  @NonNull
  public final TextView readModeTitle;

  @NonNull
  public final AppCompatImageView readSelectOnAct;

  @NonNull
  public final AppCompatImageView readSelectOnLook;

  /**
   * The constructor is private, so instances come only from bind, and only after every lookup has
   * returned a non-null view.
   */
  private DialogReadModeBinding(@NonNull ConstraintLayout rootView, @NonNull View allReadBg,
      @NonNull LinearLayout bottomAllRead, @NonNull AppCompatImageView readActMode,
      @NonNull View readActModeAuxiliary, @NonNull AppCompatImageView readAddBookshelf,
      @NonNull View readAllAuxiliary, @NonNull AppCompatImageView readBackHome,
      @NonNull View readBgAuxiliary, @NonNull AppCompatImageView readLookMode,
      @NonNull View readLookModeAuxiliary, @NonNull AppCompatImageView readModeCloseIcon,
      @NonNull TextView readModeTitle, @NonNull AppCompatImageView readSelectOnAct,
      @NonNull AppCompatImageView readSelectOnLook) {
    this.rootView = rootView;
    this.allReadBg = allReadBg;
    this.bottomAllRead = bottomAllRead;
    this.readActMode = readActMode;
    this.readActModeAuxiliary = readActModeAuxiliary;
    this.readAddBookshelf = readAddBookshelf;
    this.readAllAuxiliary = readAllAuxiliary;
    this.readBackHome = readBackHome;
    this.readBgAuxiliary = readBgAuxiliary;
    this.readLookMode = readLookMode;
    this.readLookModeAuxiliary = readLookModeAuxiliary;
    this.readModeCloseIcon = readModeCloseIcon;
    this.readModeTitle = readModeTitle;
    this.readSelectOnAct = readSelectOnAct;
    this.readSelectOnLook = readSelectOnLook;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the instance that was given to bind, without any further lookup.
    return rootView;
  }

  @NonNull
  public static DialogReadModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater and attaches by hand below, so bind always receives the
    // layout's own root and never the parent. The parent is still passed so the root gets layout
    // parameters generated for that parent's type.
    View root = inflater.inflate(R.layout.dialog_read_mode, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadModeBinding bind(@NonNull View rootView) {
    // Breaks out of missingId with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.all_read_bg;
      // The lookup's generic result is cast to the declared type on assignment, so a view of the
      // wrong class fails here with a ClassCastException rather than coming back null.
      View allReadBg = ViewBindings.findChildViewById(rootView, id);
      if (allReadBg == null) {
        break missingId;
      }

      id = R.id.bottom_all_read;
      LinearLayout bottomAllRead = ViewBindings.findChildViewById(rootView, id);
      if (bottomAllRead == null) {
        break missingId;
      }

      id = R.id.read_act_mode;
      AppCompatImageView readActMode = ViewBindings.findChildViewById(rootView, id);
      if (readActMode == null) {
        break missingId;
      }

      id = R.id.read_act_mode_auxiliary;
      View readActModeAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (readActModeAuxiliary == null) {
        break missingId;
      }

      id = R.id.read_add_bookshelf;
      AppCompatImageView readAddBookshelf = ViewBindings.findChildViewById(rootView, id);
      if (readAddBookshelf == null) {
        break missingId;
      }

      id = R.id.read_all_auxiliary;
      View readAllAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (readAllAuxiliary == null) {
        break missingId;
      }

      id = R.id.read_back_home;
      AppCompatImageView readBackHome = ViewBindings.findChildViewById(rootView, id);
      if (readBackHome == null) {
        break missingId;
      }

      id = R.id.read_bg_auxiliary;
      View readBgAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (readBgAuxiliary == null) {
        break missingId;
      }

      id = R.id.read_look_mode;
      AppCompatImageView readLookMode = ViewBindings.findChildViewById(rootView, id);
      if (readLookMode == null) {
        break missingId;
      }

      id = R.id.read_look_mode_auxiliary;
      View readLookModeAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (readLookModeAuxiliary == null) {
        break missingId;
      }

      id = R.id.read_mode_close_icon;
      AppCompatImageView readModeCloseIcon = ViewBindings.findChildViewById(rootView, id);
      if (readModeCloseIcon == null) {
        break missingId;
      }

      id = R.id.read_mode_title;
      TextView readModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (readModeTitle == null) {
        break missingId;
      }

      id = R.id.read_select_on_act;
      AppCompatImageView readSelectOnAct = ViewBindings.findChildViewById(rootView, id);
      if (readSelectOnAct == null) {
        break missingId;
      }

      id = R.id.read_select_on_look;
      AppCompatImageView readSelectOnLook = ViewBindings.findChildViewById(rootView, id);
      if (readSelectOnLook == null) {
        break missingId;
      }

      // The cast assumes that rootView itself is a ConstraintLayout. Any other root throws
      // ClassCastException at this point, even though every child was found.
      return new DialogReadModeBinding((ConstraintLayout) rootView, allReadBg, bottomAllRead,
          readActMode, readActModeAuxiliary, readAddBookshelf, readAllAuxiliary, readBackHome,
          readBgAuxiliary, readLookMode, readLookModeAuxiliary, readModeCloseIcon,
          readModeTitle, readSelectOnAct, readSelectOnLook);
    }
    // Turns the numeric id into its full resource name for the message, e.g.
    // "com.prisazo.picbook:id/read_mode_title".
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported by throwing rather than by returning null, which is why every
    // public field can be declared non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

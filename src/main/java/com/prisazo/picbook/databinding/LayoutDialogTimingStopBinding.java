/*
 * Gives typed access to the view tree of layout_dialog_timing_stop under a LinearLayout root: a
 * save button, a close icon, a title, containers, an auxiliary view, and six WheelView fields
 * named year, month, day, hour, min and second. inflate builds the tree from the resource and
 * passes its root to bind. bind resolves all twelve children by id in one pass before calling the
 * private constructor. The binding is therefore complete or not created at all, and the fields
 * stay fixed for its lifetime.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.prisazo.picbook.R;

/**
 * Instances come only from bind, since the constructor is private; every field is non-null once an
 * instance exists.
 */
public final class LayoutDialogTimingStopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * Typed as a plain View, so any view type carrying close_bottom_auxiliary satisfies the lookup.
   */
  @NonNull
  public final View closeBottomAuxiliary;

  @NonNull
  public final WheelView day;

  @NonNull
  public final WheelView hour;

  @NonNull
  public final AppCompatImageView imageViewClose;

  @NonNull
  public final WheelView min;

  @NonNull
  public final WheelView month;

  @NonNull
  public final WheelView second;

  @NonNull
  public final TextView textViewTitle;

  /**
   * The LinearLayout found under the timepicker id, held separately from the wheels so callers can
   * reach that container directly.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  private LayoutDialogTimingStopBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout clContent, @NonNull View closeBottomAuxiliary,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull AppCompatImageView imageViewClose,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull TextView textViewTitle, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clContent = clContent;
    this.closeBottomAuxiliary = closeBottomAuxiliary;
    this.day = day;
    this.hour = hour;
    this.imageViewClose = imageViewClose;
    this.min = min;
    this.month = month;
    this.second = second;
    this.textViewTitle = textViewTitle;
    this.timepicker = timepicker;
    this.year = year;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogTimingStopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, giving a free-standing tree that the caller can place
    // elsewhere, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTimingStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. When attachToParent is true, the root is added to parent
    // afterwards, so bind works on the inflated root rather than on parent. That order also means
    // parent must be non-null when the flag is true.
    View root = inflater.inflate(R.layout.layout_dialog_timing_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTimingStopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // The checks run in alphabetical order of field name, from btnSave to year, and stop at the
    // first null. That order decides which id is reported: if both day and year are missing, the
    // message names day and year is never looked up.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.close_bottom_auxiliary;
      View closeBottomAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (closeBottomAuxiliary == null) {
        break missingId;
      }

      id = R.id.day;
      WheelView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = ViewBindings.findChildViewById(rootView, id);
      if (hour == null) {
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = ViewBindings.findChildViewById(rootView, id);
      if (imageViewClose == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView min = ViewBindings.findChildViewById(rootView, id);
      if (min == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView second = ViewBindings.findChildViewById(rootView, id);
      if (second == null) {
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = ViewBindings.findChildViewById(rootView, id);
      if (timepicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView year = ViewBindings.findChildViewById(rootView, id);
      if (year == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned views. The cast throws ClassCastException if
      // the top view is not a LinearLayout.
      return new LayoutDialogTimingStopBinding((LinearLayout) rootView, btnSave, clContent,
          closeBottomAuxiliary, day, hour, imageViewClose, min, month, second, textViewTitle,
          timepicker, year);
    }
    // The name has the form package:type/entry, e.g. com.prisazo.picbook:id/day.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is unchecked, so callers of bind and inflate need not declare it, yet
    // a layout missing a required id fails immediately at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

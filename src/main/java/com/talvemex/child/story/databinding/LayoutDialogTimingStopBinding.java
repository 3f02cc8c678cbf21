/*
 * Typed handles for layout_dialog_timing_stop. Its LinearLayout root carries a save Button, a
 * close image, a title, a ConstraintLayout, a LinearLayout and six WheelView instances named year,
 * month, day, hour, min and second. The inflate overloads create the tree and call bind. bind
 * resolves all eleven children by id in alphabetical field order and throws a NullPointerException
 * carrying the field name of the first one absent. The binding keeps only these references and no
 * other state.
 */
package com.talvemex.child.story.databinding;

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

import com.contrarywind.view.WheelView;
import com.talvemex.child.story.R;

public final class LayoutDialogTimingStopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * The six wheel fields share one type, so swapping two ids in bind would still compile and run
   * without error; only the id decides which wheel each field receives.
   */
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
   * Another LinearLayout distinct from rootView although of the same type, found by the timepicker
   * id.
   */
  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  /**
   * Parameters run in the same order as the lookups in bind. Because six of them are WheelView, a
   * transposed argument compiles without warning.
   */
  public LayoutDialogTimingStopBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ConstraintLayout clContent, @NonNull WheelView day, @NonNull WheelView hour,
      @NonNull AppCompatImageView imageViewClose, @NonNull WheelView min, @NonNull WheelView month,
      @NonNull WheelView second, @NonNull TextView textViewTitle,
      @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.clContent = clContent;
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
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogTimingStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the result as this layout's root, which is what bind expects.
    // Attaching happens through addView and fails if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_dialog_timing_stop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogTimingStopBinding bind(@NonNull View rootView) {
    String missingId;
    // Suppose the layout has every view except min. The lookups for btnSave through imageViewClose
    // succeed, missingId becomes "min", the null check breaks out and the message ends in "min".
    // month, second, textViewTitle, timepicker and year are never looked up.
    missingId: {
      missingId = "btnSave";
      Button btnSave = (Button) rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "clContent";
      ConstraintLayout clContent = (ConstraintLayout) rootView.findViewById(R.id.cl_content);
      if (clContent == null) {
        break missingId;
      }

      missingId = "day";
      WheelView day = (WheelView) rootView.findViewById(R.id.day);
      if (day == null) {
        break missingId;
      }

      missingId = "hour";
      WheelView hour = (WheelView) rootView.findViewById(R.id.hour);
      if (hour == null) {
        break missingId;
      }

      missingId = "imageViewClose";
      AppCompatImageView imageViewClose =
          (AppCompatImageView) rootView.findViewById(R.id.image_view_close);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "min";
      WheelView min = (WheelView) rootView.findViewById(R.id.min);
      if (min == null) {
        break missingId;
      }

      missingId = "month";
      WheelView month = (WheelView) rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      missingId = "second";
      WheelView second = (WheelView) rootView.findViewById(R.id.second);
      if (second == null) {
        break missingId;
      }

      missingId = "textViewTitle";
      TextView textViewTitle = (TextView) rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      missingId = "timepicker";
      LinearLayout timepicker = (LinearLayout) rootView.findViewById(R.id.timepicker);
      if (timepicker == null) {
        break missingId;
      }

      missingId = "year";
      WheelView year = (WheelView) rootView.findViewById(R.id.year);
      if (year == null) {
        break missingId;
      }

      // Only after all eleven are found is the root cast; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new LayoutDialogTimingStopBinding((LinearLayout) rootView, btnSave, clContent, day,
          hour, imageViewClose, min, month, second, textViewTitle, timepicker, year);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

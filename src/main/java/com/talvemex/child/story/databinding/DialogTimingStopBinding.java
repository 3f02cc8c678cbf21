/*
 * Gives typed access to the views of the dialog_timing_stop layout. The inflate methods build the
 * tree from R.layout.dialog_timing_stop and hand it to bind. bind finds ten views in a fixed
 * order: a Button, six WheelView wheels, a close image, a title TextView and the timepicker
 * LinearLayout. It stops with an exception at the first view it cannot find. Callers then use the
 * final fields and getRoot, and nothing is looked up again after construction.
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
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.talvemex.child.story.R;

/**
 * Each field holds the exact view object that bind found, and getRoot returns the same rootView
 * object that was passed to bind.
 */
public final class DialogTimingStopBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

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

  @NonNull
  public final LinearLayout timepicker;

  @NonNull
  public final WheelView year;

  public DialogTimingStopBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull WheelView day, @NonNull WheelView hour, @NonNull AppCompatImageView imageViewClose,
      @NonNull WheelView min, @NonNull WheelView month, @NonNull WheelView second,
      @NonNull TextView textViewTitle, @NonNull LinearLayout timepicker, @NonNull WheelView year) {
    this.rootView = rootView;
    this.btnSave = btnSave;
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
  public static DialogTimingStopBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTimingStopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here still lets parent supply layout params. A true value would make inflate
    // return parent instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.dialog_timing_stop, parent, false);
    // If attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTimingStopBinding bind(@NonNull View rootView) {
    // missingId is set to a field name just before each lookup. When a lookup returns null and the
    // labelled block is left, the name of the first failed view is still in it.
    String missingId;
    missingId: {
      missingId = "btnSave";
      // findViewById searches rootView itself and all of its descendants for the id.
      Button btnSave = rootView.findViewById(R.id.btn_save);
      if (btnSave == null) {
        break missingId;
      }

      missingId = "day";
      WheelView day = rootView.findViewById(R.id.day);
      if (day == null) {
        break missingId;
      }

      missingId = "hour";
      WheelView hour = rootView.findViewById(R.id.hour);
      if (hour == null) {
        break missingId;
      }

      missingId = "imageViewClose";
      AppCompatImageView imageViewClose = rootView.findViewById(R.id.image_view_close);
      if (imageViewClose == null) {
        break missingId;
      }

      missingId = "min";
      WheelView min = rootView.findViewById(R.id.min);
      if (min == null) {
        break missingId;
      }

      missingId = "month";
      WheelView month = rootView.findViewById(R.id.month);
      if (month == null) {
        break missingId;
      }

      missingId = "second";
      WheelView second = rootView.findViewById(R.id.second);
      if (second == null) {
        break missingId;
      }

      missingId = "textViewTitle";
      TextView textViewTitle = rootView.findViewById(R.id.text_view_title);
      if (textViewTitle == null) {
        break missingId;
      }

      missingId = "timepicker";
      LinearLayout timepicker = rootView.findViewById(R.id.timepicker);
      if (timepicker == null) {
        break missingId;
      }

      missingId = "year";
      WheelView year = rootView.findViewById(R.id.year);
      if (year == null) {
        break missingId;
      }

      // rootView becomes the root without any id lookup. The cast throws ClassCastException if the
      // layout's top element is not a LinearLayout.
      return new DialogTimingStopBinding((LinearLayout) rootView, btnSave, day, hour,
          imageViewClose, min, month, second, textViewTitle, timepicker, year);
    }
    // This line runs only after a break, and the message uses the field name rather than the
    // resource id. For example, if R.id.hour is absent, btnSave and day pass and missingId is
    // "hour". If both day and year are absent, only "day" is reported, because the lookups stop
    // there.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the children of R.layout.layout_dialog_arg to typed final fields: a LinearLayout root
 * holding a save button, a close image, a title, a timepicker container and six WheelView columns.
 * Callers can inflate the layout through either inflate method, and both end in bind, or they can
 * pass an already inflated view straight to bind. bind looks up every child by id and builds the
 * binding only when all ten are found. Otherwise it throws before any instance exists, so every
 * field of a constructed object refers to a view that was found.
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

public final class LayoutDialogArgBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * BindingView for view btn_save
   */
  @NonNull
  public final Button btnSave;

  /**
   * BindingView for view day
   */
  @NonNull
  public final WheelView day;

  /**
   * BindingView for view hour
   */
  @NonNull
  public final WheelView hour;

  /**
   * BindingView for view image_view_close
   */
  @NonNull
  public final AppCompatImageView imageViewClose;

  /**
   * BindingView for view min
   */
  @NonNull
  public final WheelView min;

  /**
   * BindingView for view month
   */
  @NonNull
  public final WheelView month;

  /**
   * BindingView for view second
   */
  @NonNull
  public final WheelView second;

  /**
   * BindingView for view text_view_title
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * BindingView for view timepicker
   */
  @NonNull
  public final LinearLayout timepicker;

  /**
   * BindingView for view year
   */
  @NonNull
  public final WheelView year;

  /**
   * Stores the given views exactly as passed, with no lookup or check. Code that calls this
   * directly instead of bind gets no detection if the views come from different trees.
   */
  public LayoutDialogArgBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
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

  /**
   * Returns the same LinearLayout object that bind received and cast, so adding it to a dialog or
   * container shows every bound child.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the inflated root gets no layout params from a container and is left
   * unattached.
   */
  @NonNull
  public static LayoutDialogArgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogArgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. parent is passed only so the inflater can build layout params
    // for the root; attaching, when requested, happens through addView below.
    View root = inflater.inflate(R.layout.layout_dialog_arg, parent, false);
    if (attachToParent) {
      // Adds the root as the last child of parent. The binding below is built from the same root
      // whether or not it was attached.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Calls findViewById for each child in a fixed order; the search covers rootView and its
   * descendants. The first absent view stops the search, so only one name is reported even if
   * several views are missing.
   */
  @NonNull
  public static LayoutDialogArgBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // A break out of this labeled block skips the return and falls through to the throw. Reaching
    // the end of the block means every lookup succeeded.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = rootView.findViewById(id);
      if (btnSave == null) {
        missingId = "btnSave";
        break missingId;
      }

      id = R.id.day;
      WheelView day = rootView.findViewById(id);
      if (day == null) {
        // Example: if btn_save is found but day is not, missingId becomes "day", the later wheels
        // are never searched, and the message reads "Missing required view with ID: day".
        missingId = "day";
        break missingId;
      }

      id = R.id.hour;
      WheelView hour = rootView.findViewById(id);
      if (hour == null) {
        missingId = "hour";
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        missingId = "imageViewClose";
        break missingId;
      }

      id = R.id.min;
      WheelView min = rootView.findViewById(id);
      if (min == null) {
        missingId = "min";
        break missingId;
      }

      id = R.id.month;
      WheelView month = rootView.findViewById(id);
      if (month == null) {
        missingId = "month";
        break missingId;
      }

      id = R.id.second;
      WheelView second = rootView.findViewById(id);
      if (second == null) {
        missingId = "second";
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        missingId = "textViewTitle";
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timepicker = rootView.findViewById(id);
      if (timepicker == null) {
        missingId = "timepicker";
        break missingId;
      }

      id = R.id.year;
      WheelView year = rootView.findViewById(id);
      if (year == null) {
        missingId = "year";
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type fails here
      // with a ClassCastException, even after every child lookup has succeeded.
      return new LayoutDialogArgBinding((LinearLayout) rootView, btnSave, day, hour,
          imageViewClose, min, month, second, textViewTitle, timepicker, year);
    }
    // Only a break reaches this line, so missingId has always been assigned by that point.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

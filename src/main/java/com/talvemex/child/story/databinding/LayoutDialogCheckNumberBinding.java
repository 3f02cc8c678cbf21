/*
 * Binds the children of R.layout.layout_dialog_check_number, a ConstraintLayout with content and
 * result areas, three row layouts, ten digit text views, three number text views and assorted
 * title, result and decoration views, to typed final fields. Either inflate method inflates the
 * layout and passes the root to bind. bind can also be called on an existing view. bind searches
 * for 25 children in a fixed order and constructs the binding only when every one is present, so a
 * constructed instance never holds a missing view. Several field names differ from the layout ids
 * they come from, and error messages use the id-based names.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * Holds one reference per looked-up view, so callers read children as fields instead of repeating
 * findViewById. Every field is final and set once in the constructor. Each keeps pointing at the
 * same view object for the life of the binding, even if that view is later removed from the tree.
 */
public final class LayoutDialogCheckNumberBinding implements ViewBinding {
  /**
   * The root view of this binding.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * BindingView for view cl_content
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  /**
   * BindingView for view cl_result
   */
  @NonNull
  public final ConstraintLayout resultLayout;

  /**
   * BindingView for view image_view_bg_result
   */
  @NonNull
  public final AppCompatImageView imageViewBgResult;

  /**
   * BindingView for view image_view_close
   */
  @NonNull
  public final AppCompatImageView imageViewClose;

  /**
   * BindingView for view ll_1
   */
  @NonNull
  public final LinearLayout firstRow;

  /**
   * BindingView for view ll_2
   */
  @NonNull
  public final LinearLayout secondRow;

  /**
   * BindingView for view ll_3
   */
  @NonNull
  public final LinearLayout thirdRow;

  /**
   * BindingView for view text_view_0
   */
  @NonNull
  public final TextView textView0;

  /**
   * BindingView for view text_view_1
   */
  @NonNull
  public final TextView textView1;

  /**
   * BindingView for view text_view_2
   */
  @NonNull
  public final TextView textView2;

  /**
   * BindingView for view text_view_3
   */
  @NonNull
  public final TextView textView3;

  /**
   * BindingView for view text_view_4
   */
  @NonNull
  public final TextView textView4;

  /**
   * BindingView for view text_view_5
   */
  @NonNull
  public final TextView textView5;

  /**
   * BindingView for view text_view_6
   */
  @NonNull
  public final TextView textView6;

  /**
   * BindingView for view text_view_7
   */
  @NonNull
  public final TextView textView7;

  /**
   * BindingView for view text_view_8
   */
  @NonNull
  public final TextView textView8;

  /**
   * BindingView for view text_view_9
   */
  @NonNull
  public final TextView textView9;

  /**
   * BindingView for view text_view_config
   */
  @NonNull
  public final TextView textViewConfig;

  /**
   * BindingView for view text_view_number_1
   */
  @NonNull
  public final TextView textViewNumber1;

  /**
   * BindingView for view text_view_number_2
   */
  @NonNull
  public final TextView textViewNumber2;

  /**
   * BindingView for view text_view_number_3
   */
  @NonNull
  public final TextView textViewNumber3;

  /**
   * BindingView for view text_view_result
   */
  @NonNull
  public final TextView textViewResult;

  /**
   * BindingView for view text_view_title
   */
  @NonNull
  public final TextView textViewTitle;

  /**
   * BindingView for view text_view_x
   */
  @NonNull
  public final TextView textViewX;

  /**
   * BindingView for view view_line
   */
  @NonNull
  public final View viewLine;

  /**
   * Assigns the 26 arguments, the root plus 25 children, to fields without checking them. Only
   * bind verifies that the views were actually found in the layout.
   */
  public LayoutDialogCheckNumberBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull ConstraintLayout resultLayout,
      @NonNull AppCompatImageView imageViewBgResult, @NonNull AppCompatImageView imageViewClose,
      @NonNull LinearLayout firstRow, @NonNull LinearLayout secondRow,
      @NonNull LinearLayout thirdRow, @NonNull TextView textView0, @NonNull TextView textView1,
      @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
      @NonNull TextView textView5, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView textView8, @NonNull TextView textView9, @NonNull TextView textViewConfig,
      @NonNull TextView textViewNumber1, @NonNull TextView textViewNumber2,
      @NonNull TextView textViewNumber3, @NonNull TextView textViewResult,
      @NonNull TextView textViewTitle, @NonNull TextView textViewX, @NonNull View viewLine) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.resultLayout = resultLayout;
    this.imageViewBgResult = imageViewBgResult;
    this.imageViewClose = imageViewClose;
    // firstRow, secondRow and thirdRow come from ids ll_1, ll_2 and ll_3. The field names do not
    // match the ids, which matters when tracing a bind error back to a field.
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
    // textView0 through textView9 map one to one onto ids text_view_0 through text_view_9, in the
    // same increasing order.
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textViewConfig = textViewConfig;
    this.textViewNumber1 = textViewNumber1;
    this.textViewNumber2 = textViewNumber2;
    this.textViewNumber3 = textViewNumber3;
    this.textViewResult = textViewResult;
    this.textViewTitle = textViewTitle;
    this.textViewX = textViewX;
    this.viewLine = viewLine;
  }

  /**
   * Returns the ConstraintLayout that bind received. This is the view a dialog or parent should
   * display.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root receives no container layout params and stays detached.
   */
  @NonNull
  public static LayoutDialogCheckNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogCheckNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. parent only lets the inflater create fitting layout
    // params, and attachment is done separately below.
    View root = inflater.inflate(R.layout.layout_dialog_check_number, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. It appends the root as the last child of parent
      // before the binding is built.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child of rootView, or of rootView itself, through findViewById. Stops at the
   * first id that yields null and reports it, so any children after that one are never searched.
   */
  @NonNull
  public static LayoutDialogCheckNumberBinding bind(@NonNull View rootView) {
    int id;
    String missingId;
    // Any break out of this labeled block lands on the throw below. Falling off the end of the
    // block cannot happen because the block finishes with a return.
    missingId: {
      id = R.id.cl_content;
      // For typed lookups like this one, a view with the right id but an incompatible class throws
      // a ClassCastException at the assignment rather than producing the missing-view message.
      ConstraintLayout contentLayout = rootView.findViewById(id);
      if (contentLayout == null) {
        // The reported name follows the id cl_content, not the field contentLayout. An error
        // reading "clContent" therefore refers to contentLayout.
        missingId = "clContent";
        break missingId;
      }

      id = R.id.cl_result;
      ConstraintLayout resultLayout = rootView.findViewById(id);
      if (resultLayout == null) {
        missingId = "clResult";
        break missingId;
      }

      id = R.id.image_view_bg_result;
      AppCompatImageView imageViewBgResult = rootView.findViewById(id);
      if (imageViewBgResult == null) {
        missingId = "imageViewBgResult";
        break missingId;
      }

      id = R.id.image_view_close;
      AppCompatImageView imageViewClose = rootView.findViewById(id);
      if (imageViewClose == null) {
        missingId = "imageViewClose";
        break missingId;
      }

      id = R.id.ll_1;
      LinearLayout firstRow = rootView.findViewById(id);
      if (firstRow == null) {
        // The same id-based naming applies here: "ll1" in an error message means the firstRow
        // field, and "ll2" and "ll3" map to secondRow and thirdRow.
        missingId = "ll1";
        break missingId;
      }

      id = R.id.ll_2;
      LinearLayout secondRow = rootView.findViewById(id);
      if (secondRow == null) {
        missingId = "ll2";
        break missingId;
      }

      id = R.id.ll_3;
      LinearLayout thirdRow = rootView.findViewById(id);
      if (thirdRow == null) {
        missingId = "ll3";
        break missingId;
      }

      // The ten digit views are checked from 0 to 9. If text_view_0 to text_view_4 exist but
      // text_view_5 does not, the message names "textView5", and text_view_6 onward are not looked
      // up.
      id = R.id.text_view_0;
      TextView textView0 = rootView.findViewById(id);
      if (textView0 == null) {
        missingId = "textView0";
        break missingId;
      }

      id = R.id.text_view_1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        missingId = "textView1";
        break missingId;
      }

      id = R.id.text_view_2;
      TextView textView2 = rootView.findViewById(id);
      if (textView2 == null) {
        missingId = "textView2";
        break missingId;
      }

      id = R.id.text_view_3;
      TextView textView3 = rootView.findViewById(id);
      if (textView3 == null) {
        missingId = "textView3";
        break missingId;
      }

      id = R.id.text_view_4;
      TextView textView4 = rootView.findViewById(id);
      if (textView4 == null) {
        missingId = "textView4";
        break missingId;
      }

      id = R.id.text_view_5;
      TextView textView5 = rootView.findViewById(id);
      if (textView5 == null) {
        missingId = "textView5";
        break missingId;
      }

      id = R.id.text_view_6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        missingId = "textView6";
        break missingId;
      }

      id = R.id.text_view_7;
      TextView textView7 = rootView.findViewById(id);
      if (textView7 == null) {
        missingId = "textView7";
        break missingId;
      }

      id = R.id.text_view_8;
      TextView textView8 = rootView.findViewById(id);
      if (textView8 == null) {
        missingId = "textView8";
        break missingId;
      }

      id = R.id.text_view_9;
      TextView textView9 = rootView.findViewById(id);
      if (textView9 == null) {
        missingId = "textView9";
        break missingId;
      }

      id = R.id.text_view_config;
      TextView textViewConfig = rootView.findViewById(id);
      if (textViewConfig == null) {
        missingId = "textViewConfig";
        break missingId;
      }

      // The three number views are checked after the config text and before the result, title and
      // x views. A missing text_view_number_2 is therefore reported before any absence among those
      // later views.
      id = R.id.text_view_number_1;
      TextView textViewNumber1 = rootView.findViewById(id);
      if (textViewNumber1 == null) {
        missingId = "textViewNumber1";
        break missingId;
      }

      id = R.id.text_view_number_2;
      TextView textViewNumber2 = rootView.findViewById(id);
      if (textViewNumber2 == null) {
        missingId = "textViewNumber2";
        break missingId;
      }

      id = R.id.text_view_number_3;
      TextView textViewNumber3 = rootView.findViewById(id);
      if (textViewNumber3 == null) {
        missingId = "textViewNumber3";
        break missingId;
      }

      id = R.id.text_view_result;
      TextView textViewResult = rootView.findViewById(id);
      if (textViewResult == null) {
        missingId = "textViewResult";
        break missingId;
      }

      id = R.id.text_view_title;
      TextView textViewTitle = rootView.findViewById(id);
      if (textViewTitle == null) {
        missingId = "textViewTitle";
        break missingId;
      }

      id = R.id.text_view_x;
      TextView textViewX = rootView.findViewById(id);
      if (textViewX == null) {
        missingId = "textViewX";
        break missingId;
      }

      // viewLine is typed as plain View, so any view carrying the view_line id passes, whatever
      // its class.
      id = R.id.view_line;
      View viewLine = rootView.findViewById(id);
      if (viewLine == null) {
        missingId = "viewLine";
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws a
      // ClassCastException here, after all 25 lookups have passed.
      return new LayoutDialogCheckNumberBinding((ConstraintLayout) rootView, contentLayout,
          resultLayout, imageViewBgResult, imageViewClose, firstRow, secondRow, thirdRow, textView0,
          textView1, textView2, textView3, textView4, textView5, textView6, textView7, textView8,
          textView9, textViewConfig, textViewNumber1, textViewNumber2, textViewNumber3, textViewResult,
          textViewTitle, textViewX, viewLine);
    }
    // Reached only through a break, so missingId is always set, for example to "textViewX" when
    // only text_view_x is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects the views of the act_convert_member layout into one object with typed, final fields: a
 * convert button, a code entry field, a header, a list and a navigation view under a LinearLayout
 * root. Both inflate methods inflate that layout and pass its root to bind, and callers holding an
 * existing view tree can call bind directly. bind looks each child up by ID in a fixed order and
 * throws on the first one it cannot find. So every binding it returns has all fields set.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

public final class ActConvertMemberBinding implements ViewBinding {
  /**
   * Top view of the layout, the only view not found by ID; getRoot returns it so the caller can
   * place the whole tree.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnConvert;

  @NonNull
  public final EditText editConvertCode;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as a plain View, so bind accepts any view class that carries this ID.
   */
  @NonNull
  public final View viewNavigation;

  public ActConvertMemberBinding(@NonNull LinearLayout rootView, @NonNull Button btnConvert,
      @NonNull EditText editConvertCode, @NonNull HeaderView headerView,
      @NonNull RecyclerView recyclerView, @NonNull View viewNavigation) {
    this.rootView = rootView;
    this.btnConvert = btnConvert;
    this.editConvertCode = editConvertCode;
    this.headerView = headerView;
    this.recyclerView = recyclerView;
    this.viewNavigation = viewNavigation;
  }

  @NonNull
  public static ActConvertMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActConvertMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets it build the root's layout params, while passing false makes inflate
    // return the layout's own root instead of the parent, which bind needs for its cast; attaching
    // is then done by hand.
    View root = inflater.inflate(R.layout.act_convert_member, parent, false);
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
  public static ActConvertMemberBinding bind(@NonNull View rootView) {
    // Each lookup first records the view's name, so a missing view can be reported by name.
    String missingId;
    // A break skips the return below and falls to the throw, with missingId still holding the name
    // of the lookup that failed.
    missingId: {
      missingId = "btnConvert";
      Button btnConvert = rootView.findViewById(R.id.btn_convert);
      if (btnConvert == null) {
        break missingId;
      }

      missingId = "editConvertCode";
      EditText editConvertCode = rootView.findViewById(R.id.edit_convert_code);
      if (editConvertCode == null) {
        break missingId;
      }

      missingId = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      missingId = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
      if (recyclerView == null) {
        break missingId;
      }

      missingId = "viewNavigation";
      View viewNavigation = rootView.findViewById(R.id.view_navigation);
      if (viewNavigation == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ActConvertMemberBinding((LinearLayout) rootView, btnConvert, editConvertCode,
          headerView, recyclerView, viewNavigation);
    }
    // Example: if edit_convert_code is absent, the button lookup passes, missingId has just become
    // "editConvertCode", and the message ends in that name; later lookups never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

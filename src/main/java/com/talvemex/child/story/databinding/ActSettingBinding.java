/*
 * Wraps the view tree of R.layout.act_setting in one object whose final fields hold the root
 * LinearLayout and ten required children. Both inflate overloads pass the inflated root to bind,
 * and bind can also take a tree inflated elsewhere. bind finds each child by ID in a fixed order
 * and calls the constructor only once all ten are found. After construction the object does no
 * further lookups.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

public final class ActSettingBinding implements ViewBinding {
  /**
   * bind casts the view it receives to LinearLayout, so a layout whose root is another type fails
   * there with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountBind;

  @NonNull
  public final ConstraintLayout clUserId;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final RecyclerView recyclerViewSetOther;

  @NonNull
  public final TextView textViewAccount;

  @NonNull
  public final TextView textViewAccountSet;

  @NonNull
  public final TextView textViewExit;

  @NonNull
  public final TextView textViewLogin;

  @NonNull
  public final TextView textViewUserId;

  /**
   * Found through R.id.view, and when it is absent the name reported is "view" rather than this
   * field's name.
   */
  @NonNull
  public final View viewMarker;

  public ActSettingBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clAccountBind,
      @NonNull ConstraintLayout clUserId, @NonNull HeaderView headerView,
      @NonNull RecyclerView recyclerViewSetOther, @NonNull TextView textViewAccount,
      @NonNull TextView textViewAccountSet, @NonNull TextView textViewExit,
      @NonNull TextView textViewLogin, @NonNull TextView textViewUserId, @NonNull View viewMarker) {
    this.rootView = rootView;
    this.clAccountBind = clAccountBind;
    this.clUserId = clUserId;
    this.headerView = headerView;
    this.recyclerViewSetOther = recyclerViewSetOther;
    this.textViewAccount = textViewAccount;
    this.textViewAccountSet = textViewAccountSet;
    this.textViewExit = textViewExit;
    this.textViewLogin = textViewLogin;
    this.textViewUserId = textViewUserId;
    this.viewMarker = viewMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs, and not
    // parent; parent is still passed so the root's layout params fit that parent.
    View root = inflater.inflate(R.layout.act_setting, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws NullPointerException before any
      // binding.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActSettingBinding bind(@NonNull View rootView) {
    // Name of the first required child view that could not be found
    String missingView;
    // The success path returns inside this block, so the throw after it runs only when a break
    // leaves the block.
    missingId: {
      // Each name is set before its lookup, so a break leaves missingView naming the child that
      // was not found, and later children are never looked up.
      missingView = "clAccountBind";
      // findViewById checks rootView itself and then its descendants, and returns the first match
      // if an ID repeats. Its generic result is cast to the declared type at this assignment, so
      // an element of another type throws ClassCastException.
      ConstraintLayout clAccountBind = rootView.findViewById(R.id.cl_account_bind);
      if (clAccountBind == null) {
        break missingId;
      }

      missingView = "clUserId";
      ConstraintLayout clUserId = rootView.findViewById(R.id.cl_user_id);
      if (clUserId == null) {
        break missingId;
      }

      missingView = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      missingView = "recyclerViewSetOther";
      RecyclerView recyclerViewSetOther = rootView.findViewById(R.id.recycler_view_set_other);
      if (recyclerViewSetOther == null) {
        break missingId;
      }

      missingView = "textViewAccount";
      TextView textViewAccount = rootView.findViewById(R.id.text_view_account);
      if (textViewAccount == null) {
        break missingId;
      }

      missingView = "textViewAccountSet";
      TextView textViewAccountSet = rootView.findViewById(R.id.text_view_account_set);
      if (textViewAccountSet == null) {
        break missingId;
      }

      missingView = "textViewExit";
      TextView textViewExit = rootView.findViewById(R.id.text_view_exit);
      if (textViewExit == null) {
        break missingId;
      }

      missingView = "textViewLogin";
      TextView textViewLogin = rootView.findViewById(R.id.text_view_login);
      if (textViewLogin == null) {
        break missingId;
      }

      missingView = "textViewUserId";
      TextView textViewUserId = rootView.findViewById(R.id.text_view_user_id);
      if (textViewUserId == null) {
        break missingId;
      }

      missingView = "view";
      View viewMarker = rootView.findViewById(R.id.view);
      if (viewMarker == null) {
        break missingId;
      }

      return new ActSettingBinding((LinearLayout) rootView, clAccountBind, clUserId, headerView,
          recyclerViewSetOther, textViewAccount, textViewAccountSet, textViewExit, textViewLogin,
          textViewUserId, viewMarker);
    }
    // If only clUserId is absent, clAccountBind passes, missingView holds "clUserId", and the
    // message reads "Missing required view with ID: clUserId".
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}

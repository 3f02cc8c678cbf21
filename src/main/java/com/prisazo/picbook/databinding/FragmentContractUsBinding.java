/*
 * Gives typed access to the child views of the fragment_contract_us layout. Both inflate overloads
 * build the view tree and pass it to bind, which can also be called on a tree inflated elsewhere.
 * bind finds five views by id and stores them, together with the root, in one holder whose fields
 * cannot be reassigned. The root must be a ConstraintLayout and all five views must be present.
 */
package com.prisazo.picbook.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.prisazo.picbook.R;

public final class FragmentContractUsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View contractAuxiliary;

  @NonNull
  public final TextView contractBackClassify;

  @NonNull
  public final View contractBgAll;

  @NonNull
  public final AppCompatImageView contractUsSave;

  @NonNull
  public final TextView usContentTip;

  private FragmentContractUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull View contractAuxiliary, @NonNull TextView contractBackClassify,
      @NonNull View contractBgAll, @NonNull AppCompatImageView contractUsSave,
      @NonNull TextView usContentTip) {
    this.rootView = rootView;
    this.contractAuxiliary = contractAuxiliary;
    this.contractBackClassify = contractBackClassify;
    this.contractBgAll = contractBgAll;
    this.contractUsSave = contractUsSave;
    this.usContentTip = usContentTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentContractUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params from a
    // container and is not added to any view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentContractUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params. Attaching
    // happens by hand below, so root stays the layout's own root, which bind needs. With
    // attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.fragment_contract_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentContractUsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view is reported by its resource name.
    int id;
    // A break jumps past the return straight to the throw, with id left at the lookup that failed.
    // For example, if contract_bg_all is absent, the first two lookups succeed, the third breaks,
    // and the message names contract_bg_all.
    missingId: {
      id = R.id.contract_auxiliary;
      View contractAuxiliary = ViewBindings.findChildViewById(rootView, id);
      if (contractAuxiliary == null) {
        break missingId;
      }

      id = R.id.contract_back_classify;
      TextView contractBackClassify = ViewBindings.findChildViewById(rootView, id);
      if (contractBackClassify == null) {
        break missingId;
      }

      id = R.id.contract_bg_all;
      View contractBgAll = ViewBindings.findChildViewById(rootView, id);
      if (contractBgAll == null) {
        break missingId;
      }

      id = R.id.contract_us_save;
      AppCompatImageView contractUsSave = ViewBindings.findChildViewById(rootView, id);
      if (contractUsSave == null) {
        break missingId;
      }

      id = R.id.us_content_tip;
      TextView usContentTip = ViewBindings.findChildViewById(rootView, id);
      if (usContentTip == null) {
        break missingId;
      }

      // Reached only when all five lookups found a view; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new FragmentContractUsBinding((ConstraintLayout) rootView, contractAuxiliary,
          contractBackClassify, contractBgAll, contractUsSave, usContentTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the item_check_res_list layout, whose root is a
 * ConstraintLayout. The inflate overloads build the tree and pass it to bind. bind resolves twelve
 * child ids in field order, aborting with a NullPointerException at the first one missing, then
 * hands the views and the cast root to the constructor. The returned object only stores
 * references; reading or changing the views is left to its callers.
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

import com.gcssloop.widget.RCRelativeLayout;
import com.talvemex.child.story.R;

/**
 * Each public field is final and non-null by annotation, pointing at one view inside the single
 * tree this instance was bound to.
 */
public final class ItemCheckResListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageViewCheck;

  @NonNull
  public final AppCompatImageView imageViewTime;

  @NonNull
  public final AppCompatImageView imageViewVipFree;

  /**
   * llImageView and llName are typed as LinearLayout, so the views under ll_image_view and ll_name
   * must be LinearLayouts or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout llImageView;

  @NonNull
  public final LinearLayout llName;

  /**
   * Declared as RCRelativeLayout from the imported library; the view found under rcrl_image_view
   * must be of that class.
   */
  @NonNull
  public final RCRelativeLayout rcrlImageView;

  @NonNull
  public final TextView textViewCount;

  @NonNull
  public final TextView textViewDes;

  @NonNull
  public final TextView textViewDownloadProgress;

  @NonNull
  public final TextView textViewName;

  @NonNull
  public final TextView textViewTime;

  /**
   * Takes thirteen views, the root plus twelve children, in the same order bind finds them, and
   * stores them without validation.
   */
  public ItemCheckResListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageViewCheck,
      @NonNull AppCompatImageView imageViewTime, @NonNull AppCompatImageView imageViewVipFree,
      @NonNull LinearLayout llImageView, @NonNull LinearLayout llName,
      @NonNull RCRelativeLayout rcrlImageView, @NonNull TextView textViewCount,
      @NonNull TextView textViewDes, @NonNull TextView textViewDownloadProgress,
      @NonNull TextView textViewName, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageViewCheck = imageViewCheck;
    this.imageViewTime = imageViewTime;
    this.imageViewVipFree = imageViewVipFree;
    this.llImageView = llImageView;
    this.llName = llName;
    this.rcrlImageView = rcrlImageView;
    this.textViewCount = textViewCount;
    this.textViewDes = textViewDes;
    this.textViewDownloadProgress = textViewDownloadProgress;
    this.textViewName = textViewName;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, typed more narrowly than
    // ViewBinding.getRoot's View.
    return rootView;
  }

  @NonNull
  public static ItemCheckResListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckResListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can size the root's layout params for it;
    // attaching happens separately below.
    View root = inflater.inflate(R.layout.item_check_res_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, and a later missing child still
      // throws after the root has been added.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckResListBinding bind(@NonNull View rootView) {
    // On the first missing view, its name is reported after leaving the block.
    String missingId;
    missingId: {
      // Searches the root and its descendants for each id in turn; for example, a tree lacking
      // image_view_time but holding everything before it yields the message naming imageViewTime.
      AppCompatImageView imageView = rootView.findViewById(R.id.image_view);
      if (imageView == null) {
        missingId = "imageView";
        break missingId;
      }

      AppCompatImageView imageViewCheck = rootView.findViewById(R.id.image_view_check);
      if (imageViewCheck == null) {
        missingId = "imageViewCheck";
        break missingId;
      }

      AppCompatImageView imageViewTime = rootView.findViewById(R.id.image_view_time);
      if (imageViewTime == null) {
        missingId = "imageViewTime";
        break missingId;
      }

      AppCompatImageView imageViewVipFree = rootView.findViewById(R.id.image_view_vip_free);
      if (imageViewVipFree == null) {
        missingId = "imageViewVipFree";
        break missingId;
      }

      LinearLayout llImageView = rootView.findViewById(R.id.ll_image_view);
      if (llImageView == null) {
        missingId = "llImageView";
        break missingId;
      }

      LinearLayout llName = rootView.findViewById(R.id.ll_name);
      if (llName == null) {
        missingId = "llName";
        break missingId;
      }

      RCRelativeLayout rcrlImageView = rootView.findViewById(R.id.rcrl_image_view);
      if (rcrlImageView == null) {
        missingId = "rcrlImageView";
        break missingId;
      }

      TextView textViewCount = rootView.findViewById(R.id.text_view_count);
      if (textViewCount == null) {
        missingId = "textViewCount";
        break missingId;
      }

      TextView textViewDes = rootView.findViewById(R.id.text_view_des);
      if (textViewDes == null) {
        missingId = "textViewDes";
        break missingId;
      }

      // Like the other lookups, this one is searched only if all earlier ids were found.
      TextView textViewDownloadProgress = rootView.findViewById(R.id.text_view_download_progress);
      if (textViewDownloadProgress == null) {
        missingId = "textViewDownloadProgress";
        break missingId;
      }

      TextView textViewName = rootView.findViewById(R.id.text_view_name);
      if (textViewName == null) {
        missingId = "textViewName";
        break missingId;
      }

      TextView textViewTime = rootView.findViewById(R.id.text_view_time);
      if (textViewTime == null) {
        missingId = "textViewTime";
        break missingId;
      }

      // The ConstraintLayout cast succeeds only when the layout's root has that type; otherwise
      // ClassCastException is thrown here.
      return new ItemCheckResListBinding((ConstraintLayout) rootView, imageView, imageViewCheck,
          imageViewTime, imageViewVipFree, llImageView, llName, rcrlImageView, textViewCount,
          textViewDes, textViewDownloadProgress, textViewName, textViewTime);
    }
    // missingId is definitely assigned at this point because the only way out of the block without
    // returning is a break after setting it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

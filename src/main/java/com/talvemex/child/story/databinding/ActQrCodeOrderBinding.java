/*
 * Binds act_qr_code_order, whose LinearLayout root exposes an image view, the header and a text
 * view. inflate builds the tree and delegates to bind, which checks barcode_view, header_view and
 * tv_scan_text in that order. It throws at the first absent one, naming it by the layout-derived
 * name.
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
import androidx.viewbinding.ViewBinding;

import com.brivetor.prisazo.view.HeaderView;
import com.talvemex.child.story.R;

public final class ActQrCodeOrderBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView barcodeView;

  @NonNull
  public final HeaderView headerView;

  @NonNull
  public final TextView scanTextView;

  /**
   * Assigns the three views unchecked; only bind confirms they exist in the tree.
   */
  public ActQrCodeOrderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView barcodeView, @NonNull HeaderView headerView,
      @NonNull TextView scanTextView) {
    this.rootView = rootView;
    this.barcodeView = barcodeView;
    this.headerView = headerView;
    this.scanTextView = scanTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActQrCodeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActQrCodeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Created unattached; passing true with a null parent calls addView on null.
    View root = inflater.inflate(R.layout.act_qr_code_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActQrCodeOrderBinding bind(@NonNull View rootView) {
    // The first required view that is not found is reported by its binding name.
    String missingId;
    // Each name is assigned before its lookup, so the thrown message names exactly the first ID
    // not found. With barcode_view present and header_view absent, it reads "Missing required view
    // with ID: headerView".
    missingId: {
      missingId = "barcodeView";
      AppCompatImageView barcodeView = rootView.findViewById(R.id.barcode_view);
      if (barcodeView == null) {
        break missingId;
      }

      missingId = "headerView";
      HeaderView headerView = rootView.findViewById(R.id.header_view);
      if (headerView == null) {
        break missingId;
      }

      // Reported as tvScanText, which differs from the field name scanTextView.
      missingId = "tvScanText";
      TextView scanTextView = rootView.findViewById(R.id.tv_scan_text);
      if (scanTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root element is not a LinearLayout.
      return new ActQrCodeOrderBinding((LinearLayout) rootView, barcodeView, headerView,
          scanTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

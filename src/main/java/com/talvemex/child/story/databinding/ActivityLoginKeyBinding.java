/*
 * Binds the activity_login_key layout, a RelativeLayout root holding one TextView; inflate creates
 * the layout and bind finds the TextView by id, throwing if it is absent.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

public final class ActivityLoginKeyBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Looked up under the id tv_result. The error text from bind calls it tvResult, not resultText.
   */
  @NonNull
  public final TextView resultText;

  public ActivityLoginKeyBinding(@NonNull RelativeLayout rootView, @NonNull TextView resultText) {
    this.rootView = rootView;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginKeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginKeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the returned view is the inflated root itself. The parent, if
    // given, only supplies layout params, and the optional addView below attaches the root, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_login_key, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginKeyBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first missing view.
    int id;
    String missingId;
    missingId: {
      id = R.id.tv_result;
      missingId = "tvResult";
      TextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      return new ActivityLoginKeyBinding((RelativeLayout) rootView, resultText);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

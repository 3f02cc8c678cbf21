/*
 * Creates or binds the views of R.layout.fragment_search_recommend and keeps them in final typed
 * fields. inflate only builds the tree and delegates to bind. bind looks up eighteen required
 * descendants by ID, one after another, and calls the constructor in exactly that order once all
 * are found. When a view is absent, bind throws a NullPointerException carrying that view's name.
 * getRoot hands back the root given to bind, typed as ConstraintLayout.
 */
package com.talvemex.child.story.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.talvemex.child.story.R;

/**
 * Holds eighteen child views of the search recommendation layout plus its root, including three
 * RecyclerViews. All fields are final and set only through the constructor.
 */
public final class FragmentSearchRecommendBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; every other field was found by searching
   * from it, and getRoot returns this same instance on each call.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHistory;

  @NonNull
  public final ConstraintLayout clSearchGuessLike;

  @NonNull
  public final ConstraintLayout clSearchHot;

  @NonNull
  public final AppCompatImageView imageViewGuessLike;

  @NonNull
  public final AppCompatImageView imageViewHistoryIcon;

  @NonNull
  public final AppCompatImageView imageViewHotSearch;

  /**
   * bind returns the three RecyclerViews just as found and sets no adapter or layout manager on
   * them, so callers must configure them before they show anything.
   */
  @NonNull
  public final RecyclerView recyclerViewGuessLike;

  @NonNull
  public final RecyclerView recyclerViewHistorySearch;

  @NonNull
  public final RecyclerView recyclerViewHotSearch;

  @NonNull
  public final TextView textViewClearHistory;

  @NonNull
  public final TextView textViewGuessLike;

  @NonNull
  public final TextView textViewGuessLikeChange;

  @NonNull
  public final TextView textViewHistory;

  /**
   * Looked up by its own ID, layout_history_search, separately from clHistory; a layout must
   * contain both IDs or bind fails.
   */
  @NonNull
  public final ConstraintLayout layoutHistorySearch;

  /**
   * Required in addition to textViewClearHistory: the two come from different IDs,
   * btn_clear_history and text_view_clear_history, and bind fails if either is absent.
   */
  @NonNull
  public final TextView btnClearHistory;

  @NonNull
  public final ConstraintLayout layoutHotSearch;

  @NonNull
  public final ConstraintLayout layoutGuessLike;

  @NonNull
  public final TextView btnChangeBatch;

  /**
   * Argument order must match the field order. Several parameters share a type: six
   * ConstraintLayouts, three AppCompatImageViews, three RecyclerViews and six TextViews. A
   * swapped pair still compiles but binds the wrong view.
   */
  public FragmentSearchRecommendBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHistory, @NonNull ConstraintLayout clSearchGuessLike,
      @NonNull ConstraintLayout clSearchHot, @NonNull AppCompatImageView imageViewGuessLike,
      @NonNull AppCompatImageView imageViewHistoryIcon,
      @NonNull AppCompatImageView imageViewHotSearch,
      @NonNull RecyclerView recyclerViewGuessLike,
      @NonNull RecyclerView recyclerViewHistorySearch,
      @NonNull RecyclerView recyclerViewHotSearch, @NonNull TextView textViewClearHistory,
      @NonNull TextView textViewGuessLike, @NonNull TextView textViewGuessLikeChange,
      @NonNull TextView textViewHistory, @NonNull ConstraintLayout layoutHistorySearch,
      @NonNull TextView btnClearHistory, @NonNull ConstraintLayout layoutHotSearch,
      @NonNull ConstraintLayout layoutGuessLike, @NonNull TextView btnChangeBatch) {
    this.rootView = rootView;
    this.clHistory = clHistory;
    this.clSearchGuessLike = clSearchGuessLike;
    this.clSearchHot = clSearchHot;
    this.imageViewGuessLike = imageViewGuessLike;
    this.imageViewHistoryIcon = imageViewHistoryIcon;
    this.imageViewHotSearch = imageViewHotSearch;
    this.recyclerViewGuessLike = recyclerViewGuessLike;
    this.recyclerViewHistorySearch = recyclerViewHistorySearch;
    this.recyclerViewHotSearch = recyclerViewHotSearch;
    this.textViewClearHistory = textViewClearHistory;
    this.textViewGuessLike = textViewGuessLike;
    this.textViewGuessLikeChange = textViewGuessLikeChange;
    this.textViewHistory = textViewHistory;
    this.layoutHistorySearch = layoutHistorySearch;
    this.btnClearHistory = btnClearHistory;
    this.layoutHotSearch = layoutHotSearch;
    this.layoutGuessLike = layoutGuessLike;
    this.btnChangeBatch = btnChangeBatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so layout parameters on the XML root are dropped and the
    // caller must set them if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so the inflater returns the layout root itself, which
    // bind requires; the parent, if any, only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_search_recommend, parent, false);
    // With attachToParent true the root is added only after inflation, and a null parent makes
    // addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the name of the first required view that is missing.
    int id;
    String missingView;
    // The block runs top to bottom, so when several views are missing only the first in this order
    // is reported, starting with clHistory and ending with btnChangeBatch.
    missingId: {
      id = R.id.cl_history;
      missingView = "clHistory";
      // findViewById returns null when neither rootView nor any descendant carries the ID, which
      // triggers the break.
      ConstraintLayout clHistory = rootView.findViewById(id);
      if (clHistory == null) {
        break missingId;
      }

      id = R.id.cl_search_guess_like;
      missingView = "clSearchGuessLike";
      ConstraintLayout clSearchGuessLike = rootView.findViewById(id);
      if (clSearchGuessLike == null) {
        break missingId;
      }

      id = R.id.cl_search_hot;
      missingView = "clSearchHot";
      ConstraintLayout clSearchHot = rootView.findViewById(id);
      if (clSearchHot == null) {
        break missingId;
      }

      id = R.id.image_view_guess_like;
      missingView = "imageViewGuessLike";
      AppCompatImageView imageViewGuessLike = rootView.findViewById(id);
      if (imageViewGuessLike == null) {
        break missingId;
      }

      id = R.id.image_view_history_icon;
      missingView = "imageViewHistoryIcon";
      AppCompatImageView imageViewHistoryIcon = rootView.findViewById(id);
      if (imageViewHistoryIcon == null) {
        break missingId;
      }

      id = R.id.image_view_hot_search;
      missingView = "imageViewHotSearch";
      AppCompatImageView imageViewHotSearch = rootView.findViewById(id);
      if (imageViewHotSearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_guess_like;
      missingView = "recyclerViewGuessLike";
      RecyclerView recyclerViewGuessLike = rootView.findViewById(id);
      if (recyclerViewGuessLike == null) {
        break missingId;
      }

      id = R.id.recycler_view_history_search;
      missingView = "recyclerViewHistorySearch";
      RecyclerView recyclerViewHistorySearch = rootView.findViewById(id);
      if (recyclerViewHistorySearch == null) {
        break missingId;
      }

      id = R.id.recycler_view_hot_search;
      missingView = "recyclerViewHotSearch";
      RecyclerView recyclerViewHotSearch = rootView.findViewById(id);
      if (recyclerViewHotSearch == null) {
        break missingId;
      }

      id = R.id.text_view_clear_history;
      missingView = "textViewClearHistory";
      TextView textViewClearHistory = rootView.findViewById(id);
      if (textViewClearHistory == null) {
        break missingId;
      }

      id = R.id.text_view_guess_like;
      missingView = "textViewGuessLike";
      TextView textViewGuessLike = rootView.findViewById(id);
      if (textViewGuessLike == null) {
        break missingId;
      }

      id = R.id.text_view_guess_like_change;
      missingView = "textViewGuessLikeChange";
      TextView textViewGuessLikeChange = rootView.findViewById(id);
      if (textViewGuessLikeChange == null) {
        break missingId;
      }

      id = R.id.text_view_history;
      missingView = "textViewHistory";
      TextView textViewHistory = rootView.findViewById(id);
      if (textViewHistory == null) {
        break missingId;
      }

      // From here the order interleaves containers and buttons: layoutHistorySearch,
      // btnClearHistory, layoutHotSearch, layoutGuessLike, then btnChangeBatch. This matches the
      // order of the constructor parameters, and both must change together.
      id = R.id.layout_history_search;
      missingView = "layoutHistorySearch";
      ConstraintLayout layoutHistorySearch = rootView.findViewById(id);
      if (layoutHistorySearch == null) {
        break missingId;
      }

      id = R.id.btn_clear_history;
      missingView = "btnClearHistory";
      TextView btnClearHistory = rootView.findViewById(id);
      if (btnClearHistory == null) {
        break missingId;
      }

      id = R.id.layout_hot_search;
      missingView = "layoutHotSearch";
      ConstraintLayout layoutHotSearch = rootView.findViewById(id);
      if (layoutHotSearch == null) {
        break missingId;
      }

      id = R.id.layout_guess_like;
      missingView = "layoutGuessLike";
      ConstraintLayout layoutGuessLike = rootView.findViewById(id);
      if (layoutGuessLike == null) {
        break missingId;
      }

      id = R.id.btn_change_batch;
      missingView = "btnChangeBatch";
      TextView btnChangeBatch = rootView.findViewById(id);
      if (btnChangeBatch == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout, even though every child was found.
      return new FragmentSearchRecommendBinding((ConstraintLayout) rootView, clHistory,
          clSearchGuessLike, clSearchHot, imageViewGuessLike, imageViewHistoryIcon,
          imageViewHotSearch, recyclerViewGuessLike, recyclerViewHistorySearch,
          recyclerViewHotSearch, textViewClearHistory, textViewGuessLike, textViewGuessLikeChange,
          textViewHistory, layoutHistorySearch, btnClearHistory, layoutHotSearch, layoutGuessLike,
          btnChangeBatch);
    }
    // For example, if only R.id.recycler_view_hot_search is absent, the first eight lookups pass,
    // the ninth breaks, and the message ends in recyclerViewHotSearch.
    throw new NullPointerException("Missing required view with ID: ".concat(missingView));
  }
}

/*
 * Runs a search screen that keeps a recommendation fragment and a result fragment in one container
 * and switches between them by hiding one and showing the other. A text watcher copies the typed
 * text into mSearchText and restyles the field. The button beside the field carries either the
 * search label or the cancel label, and onClick reads that label to decide between running a
 * search and clearing back to recommendations. A search writes the key into the field, stores it
 * in history, shows the result fragment and hands it the key; clickSearch starts the same path
 * from outside.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.brivetor.prisazo.fragment.SearchRecommendFragment;
import com.brivetor.prisazo.fragment.SearchResultTitleFragment;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActSearchBinding;

import com.brivetor.prisazo.util.SaveDataUtil;

public class SearchActivity extends BaseActivity implements View.OnClickListener {
    public static final String TAG = "SearchActivity";

    public SearchRecommendFragment mRecommendFragment;
    public SearchResultTitleFragment mResultFragment;
    public ActSearchBinding mBinding;
    /**
     * Last text seen by the watcher; it is the key used when the button currently reads as search.
     */
    public String mSearchText;

    private void init() {
        mBinding.backView.setOnClickListener(this);
        mBinding.searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString();
                // Only a non-empty text that differs from the previous one turns the button back
                // to the search label, so typing after a search replaces the cancel label.
                if (!TextUtils.isEmpty(text) && !text.equals(mSearchText)) {
                    updateSearchBtn();
                }
                // Keeps the cursor at the end after every change, including text set from code at
                // 97 and 143.
                mBinding.searchEditText.setSelection(text.length());
                mSearchText = text;

                // An empty field is drawn at size 10 with color_3, a non-empty one at size 12 with
                // color_1; setTextSize(float) takes scaled pixels.
                int textSize = 10;
                int textColor = R.color.color_3;
                if (!TextUtils.isEmpty(mSearchText)) {
                    textSize = 12;
                    textColor = R.color.color_1;
                }
                mBinding.searchEditText.setTextSize(textSize);
                mBinding.searchEditText.setTextColor(ContextCompat.getColor(SearchActivity.this, textColor));
            }
        });
        initClick();

        mRecommendFragment = new SearchRecommendFragment();
        mResultFragment = new SearchResultTitleFragment();
        // Both fragments share one container; showFragment later decides which of them is hidden.
        addFragment(R.id.frame_layout_search, mResultFragment, "SearchResultFragment");
        addFragment(R.id.frame_layout_search, mRecommendFragment, "SearchRecommendFragment");
    }

    private void initClick() {
        mBinding.searchTextView.setOnClickListener(this);
        // The hint is cleared while the field has focus and restored from resources when focus
        // leaves.
        mBinding.searchEditText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                mBinding.searchEditText.setHint("");
            } else {
                mBinding.searchEditText.setHint(getResources().getString(R.string.search_hint));
            }
        });
    }

    /**
     * The button's label doubles as its state, so this compares it with the search string instead
     * of keeping a flag.
     */
    private boolean isSearch(CharSequence tag) {
        return getString(R.string.search).equals(tag);
    }

    private void replaceSearchRecommendFragment() {
        updateSearchBtn();
        mRecommendFragment.resetData();
        showFragment(false);
    }

    private void replaceSearchResultFragment(String searchKey) {
        Log.i(TAG, "replaceSearchResultFragment: ");
        // An empty key falls back to the hint text, so pressing search with nothing typed searches
        // for the hint string.
        if (TextUtils.isEmpty(searchKey)) {
            searchKey = getString(R.string.search_hint);
        }
        mBinding.searchEditText.setText(searchKey);
        // Set after setText, because setText runs the watcher, which can switch the label back to
        // search at 48.
        mBinding.searchTextView.setText(getResources().getString(R.string.cancel));
        SaveDataUtil.addSearchHistoryData(searchKey);
        showFragment(true);
        // The key is passed only after the result fragment has been shown by the synchronous
        // commit.
        mResultFragment.setSearchText(searchKey);
    }

    private void showFragment(boolean isShowResultFragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        Fragment showFragment;
        Fragment hideFragment;
        if (isShowResultFragment) {
            showFragment = mResultFragment;
            hideFragment = mRecommendFragment;
        } else {
            showFragment = mRecommendFragment;
            hideFragment = mResultFragment;
        }
        // Show and hide are added only when the visibility actually has to change; commitNow
        // applies them at once, so the next isHidden check sees the new state.
        if (showFragment != null && showFragment.isHidden()) {
            transaction.show(showFragment);
        }

        if (hideFragment != null && !hideFragment.isHidden()) {
            transaction.hide(hideFragment);
        }
        transaction.commitNow();
    }

    private void updateSearchBtn() {
        Log.i(TAG, "setSearchBtn: ");
        mBinding.searchTextView.setText(getResources().getString(R.string.search));
    }

    public void clickSearch(String key) {
        replaceSearchResultFragment(key);
    }

    @Override
    public void onClick(View v) {
        // Returns early when StaticUtils.doubleClick() reports true.
        if (StaticUtils.doubleClick()) {
            return;
        }
        if (v.getId() == R.id.text_view_search) {
            // Search label runs a search with the typed text; cancel label clears the field and
            // returns to recommendations.
            if (isSearch(mBinding.searchTextView.getText())) {
                replaceSearchResultFragment(mSearchText);
            } else {
                // Clearing fires the watcher with empty text, which empties mSearchText and
                // shrinks the field style without touching the label.
                mBinding.searchEditText.setText("");
                updateSearchBtn();
                replaceSearchRecommendFragment();
            }
        } else if (v == mBinding.backView) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding has to exist before init, since init attaches every listener and fragment
        // through it.
        mBinding = ActSearchBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());
        initNavigationAndBar();
        init();
    }

    @Override
    public int getNormalBG() {
        return android.R.color.white;
    }
}

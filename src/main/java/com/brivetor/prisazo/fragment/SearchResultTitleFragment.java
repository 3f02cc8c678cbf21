/*
 * Hosts a two-tab header, video on the left and audio on the right, above a SearchResultFragment
 * placed in frame_layout. Selecting a tab records the type and replaces the hosted fragment with a
 * new instance built from the current text and that type. setSearchText creates the first instance
 * and later forwards new text to it.
 */
package com.brivetor.prisazo.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.FragmentSearchResultTitleBinding;

public class SearchResultTitleFragment extends BaseFragment {
    /**
     * Holds the same text as SearchResultFragment.TAG; combined with the type it names the hosted
     * fragment, e.g. "SearchResultFragment2" for audio.
     */
    public static final String TAG = "SearchResultFragment";
    public FragmentSearchResultTitleBinding mBinding;

    public String mValue;
    /**
     * Type 1 matches the left (video) tab and 2 the right (audio) tab.
     */
    public int mResType = 1;
    public SearchResultFragment mSearchResultFragment;



    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = FragmentSearchResultTitleBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }


    @Override
    public void init() {
        initIntent();
        initClick();
    }

    public void initIntent() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            mValue = bundle.getString("value");
            mResType = bundle.getInt("res_type");
        }
    }


    private void initClick() {
        // The left tab starts selected; the left tab passes 1 to onClickTab and the right tab
        // passes 2.
        mBinding.layoutTitle.textViewLeft.setSelected(true);
        mBinding.layoutTitle.textViewLeft.setText(getResources().getString(R.string.video));
        mBinding.layoutTitle.textViewRight.setText(getResources().getString(R.string.audio));
        mBinding.layoutTitle.textViewLeft.setOnClickListener(v -> onClickTab(1));
        mBinding.layoutTitle.textViewRight.setOnClickListener(v -> onClickTab(2));
    }

    @SuppressLint("NotifyDataSetChanged")
    private void onClickTab(int type) {
        mResType = type;
        boolean isLeftSelect = type == 1;
        mBinding.layoutTitle.textViewLeft.setSelected(isLeftSelect);
        mBinding.layoutTitle.textViewRight.setSelected(!isLeftSelect);
        showResultFragment();
    }

    /**
     * The first call creates the result fragment with the text; later calls pass the text to it.
     */
    public void setSearchText(String value) {
        mValue = value;
        // The null check decides between building the first fragment and forwarding text to the
        // existing one.
        if (mSearchResultFragment == null) {
            showResultFragment();
        } else {
            mSearchResultFragment.setSearchText(value);
        }
    }

    private void showResultFragment() {
        // A new instance is created each time and replaces the previous one, so earlier results
        // are not kept.
        mSearchResultFragment = SearchResultFragment.getInstance(mValue, mResType);
        replaceFragment(R.id.frame_layout, mSearchResultFragment, TAG + mResType);
    }

}

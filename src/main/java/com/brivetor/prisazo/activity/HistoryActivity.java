/*
 * Two-tab play history built from HistoryListFragment types 1 and 2, under the history title.
 * After initHeaderView the header's right text is cleared. Delete is passed to the fragment
 * currently in R.id.fragment_list, but only when that fragment is a HistoryListFragment.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.brivetor.prisazo.fragment.BaseListFragment;
import com.brivetor.prisazo.fragment.HistoryListFragment;
import com.talvemex.child.story.R;

public class  HistoryActivity extends BaseListActivity {

    public static final String TAG = "HistoryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeaderView();
        // Runs after initHeaderView so the empty text replaces whatever the header set up there.
        mBinding.headerView.setRightText("");
    }

    @Override
    public void updateSelect(int curPosition) {
        super.updateSelect(curPosition);
    }

    @Override
    public BaseListFragment initLeftFragment() {
        return HistoryListFragment.newInstance(1);
    }

    @Override
    public BaseListFragment initRightFragment() {
        return HistoryListFragment.newInstance(2);
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.history);
    }

    private HistoryListFragment getMyFragment() {
        FragmentManager fm = getSupportFragmentManager();
        Fragment fFragment = fm.findFragmentById(R.id.fragment_list);
        if (fFragment instanceof HistoryListFragment) {
            HistoryListFragment myFragment = (HistoryListFragment) fFragment;
            return myFragment;
        } else {
            return null;
        }
    }

    @Override
    public void clickDel() {
        HistoryListFragment myFragment = getMyFragment();
        if (myFragment != null) {
            myFragment.del();
        }
    }
}

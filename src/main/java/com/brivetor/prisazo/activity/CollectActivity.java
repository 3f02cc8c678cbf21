/*
 * Collection screen built on BaseListActivity: two CollectListFragment instances, created with
 * arguments 1 and 2, serve as the left and right lists. The select-all and delete actions are
 * forwarded to whichever CollectListFragment currently sits in the fragment_list container.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.brivetor.prisazo.fragment.BaseListFragment;
import com.brivetor.prisazo.fragment.CollectListFragment;
import com.brivetor.prisazo.fragment.DefaultListFragment;
import com.talvemex.child.story.R;

/**
 * @package: com.brivetor.prisazo.activity
 * @className: CollectActivity
 */
public class CollectActivity extends BaseListActivity {

    public static final String TAG = "CollectActivity";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initHeaderView();
    }

    @Override
    public BaseListFragment initLeftFragment() {
        return CollectListFragment.newInstance(1);
    }

    @Override
    public BaseListFragment initRightFragment() {
        return CollectListFragment.newInstance(2);
    }

    @Override
    public String getTitleText() {
        return getResources().getString(R.string.collect_list);
    }

    /**
     * Returns the fragment in fragment_list only when it is a CollectListFragment, otherwise null,
     * so callers skip the action when another fragment is shown.
     */
    private CollectListFragment getMyFragment() {
        Fragment fragmentById = getSupportFragmentManager().findFragmentById(R.id.fragment_list);
        CollectListFragment defaultListFragment = null;
        if (fragmentById instanceof CollectListFragment) {
            defaultListFragment = (CollectListFragment) fragmentById;
        }
        return defaultListFragment;
    }

    @Override
    public void setListSelectState() {
        DefaultListFragment defaultListFragment = getMyFragment();
        if (defaultListFragment != null) {
            // Applies the activity's current isSelected state to every row of the shown list.
            defaultListFragment.selectAll(isSelected());
        }
    }

    @Override
    public void updateSelect(int type) {
        super.updateSelect(type);
        // After the base handling runs, the label text is refreshed with false.
        updateText(false);
    }

    @Override
    public void clickDel() {
        Log.i(TAG, "clickDel: ");
        CollectListFragment defaultListFragment = getMyFragment();
        if (defaultListFragment != null) {
            // With no matching fragment shown, the delete request is only logged.
            defaultListFragment.del();
        }
    }
}

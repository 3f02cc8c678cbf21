/*
 * An abstract list fragment that adds a bottom select-all bar through its own binding layout. init
 * runs the base setup first and then wires the select-all row to flip the check image's selected
 * state and redraw its icon and label.
 */
package com.brivetor.prisazo.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.LayoutRecyclerManagerBinding;

public abstract class ManagerListFragment extends DefaultListFragment {
    /**
     * Assigned in setLayoutView, which has to run before init because initBottomSelectView
     * dereferences it.
     */
    public LayoutRecyclerManagerBinding mBinding;

    @Override
    public View setLayoutView(LayoutInflater inflater, ViewGroup container) {
        mBinding = LayoutRecyclerManagerBinding.inflate(inflater);
        return mBinding.getRoot();
    }

    @Override
    public void init() {
        super.init();
        initBottomSelectView();
    }

    private void initBottomSelectView() {
        mBinding.includeSelectDel.layoutSelectAll.setOnClickListener(v -> {
            changeAllSelectText();
        });
    }

    /**
     * The image's selected flag is the only record of the select-all state, and both the icon and
     * the label are derived from it.
     */
    private boolean isSelected() {
        return mBinding.includeSelectDel.imageViewSelectAll.isSelected();
    }

    private void changeAllSelectText() {
        mBinding.includeSelectDel.imageViewSelectAll.setSelected(!isSelected());
        updateAllSelectText();

    }

    private void resetAllSelectText() {
        mBinding.includeSelectDel.imageViewSelectAll.setSelected(false);
        updateAllSelectText();
    }

    private void updateAllSelectText() {
        boolean select = isSelected();
        int selectBackResId = select ? R.drawable.ic_vector_check_10_11 : R.drawable.ic_vector_checked_10_false;
        // While selected, the label shows not_all_select; otherwise it shows all_select.
        mBinding.includeSelectDel.textViewSelectAll.setText(select ? getResources().getString(R.string.not_all_select) : getString(R.string.all_select));
        mBinding.includeSelectDel.imageViewSelectAll.setImageResource(selectBackResId);
    }

}

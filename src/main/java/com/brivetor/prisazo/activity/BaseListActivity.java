/*
 * Builds a two-tab list screen: a header title, left and right tab labels (video and audio by
 * default) and one fragment in fragment_list that is swapped when a tab is clicked. The starting
 * tab comes from the "res_type" intent extra. An optional manage mode, enabled by initHeaderView,
 * toggles a select-all and delete bar. The select-all state is the selected flag of the check
 * image, and it is pushed to the current DefaultListFragment. All clicks go through onClick behind
 * a double-click guard.
 */
package com.brivetor.prisazo.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.brivetor.prisazo.constant.ConstantUtil;
import com.brivetor.prisazo.fragment.BaseFragment;
import com.brivetor.prisazo.fragment.BaseListFragment;
import com.brivetor.prisazo.fragment.DefaultListFragment;
import com.brivetor.prisazo.helper.ShowLoadingHelper;
import com.brivetor.prisazo.manager.ToastManager;
import com.brivetor.prisazo.utils.StaticUtils;
import com.talvemex.child.story.R;
import com.talvemex.child.story.databinding.ActListBinding;
import com.talvemex.child.story.databinding.LayoutSelectDelBinding;
import com.talvemex.child.story.databinding.LayoutVideoAudioTitleBinding;

public abstract class BaseListActivity extends BaseActivity implements View.OnClickListener {

    public ActListBinding mBinding;
    public static final int SELECT_TYPE_LEFT = 0;
    public static final int SELECT_TYPE_RIGHT = 1;
    /**
     * This field hides BaseActivity.mShowLoadingHelper: onDestroy and onFailed here read this one,
     * which this class never assigns, while the inherited loading methods use the base field.
     */
    public ShowLoadingHelper mShowLoadingHelper;

    abstract public String getTitleText();

    abstract public BaseFragment initLeftFragment();

    abstract public BaseFragment initRightFragment();

    public String getLeftText() {
        return getResources().getString(R.string.video);
    }

    public String getRightText() {
        return getResources().getString(R.string.audio);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // super.onCreate has already set the background and run initBase; the layout is wrapped by
        // setMContentView before initNavigationAndBar so that status_view and view_navigation can
        // be found.
        mBinding = ActListBinding.inflate(getLayoutInflater());
        setMContentView(mBinding.getRoot());

        initNavigationAndBar();

        init();
    }

    private void init() {
        // The title and listeners are set before the first fragment is chosen.
        initTitle();
        initClick();
        initFragment();
    }

    private void initFragment() {
        // Defaults to 1 when the extra is missing; ConstantUtil.isVideo picks the left tab and any
        // other value the right.
        int type = getIntent().getIntExtra("res_type", 1);
        if (ConstantUtil.isVideo(type)) {
            setLeftFragment();
        } else {
            setRightFragment();
        }
    }

    private void initClick() {
        mBinding.videoAudioTitleBinding.textLeft.setOnClickListener(this::onClick);
        mBinding.videoAudioTitleBinding.textRight.setOnClickListener(this::onClick);
    }

    public void initTitle() {
        setTitleText();
        mBinding.headerView.setText(getTitleText());
    }

    private void setTitleText() {
        String leftText = getLeftText();
        if (!TextUtils.isEmpty(leftText)) {
            mBinding.videoAudioTitleBinding.textLeft.setText(leftText);
        }
        String rightText = getRightText();
        if (!TextUtils.isEmpty(rightText)) {
            mBinding.videoAudioTitleBinding.textRight.setText(rightText);
        }
    }

    /**
     * Not called by this class; subclasses call it to enable manage mode, and the select/delete
     * bar starts hidden.
     */
    public void initHeaderView() {
        //显示编辑布局
        mBinding.headerView.showBottomView();
        //设置点击事件
        mBinding.headerView.setRightClickListener(v -> {
            clickTitleRightText();
        });
        //设置点击文字
        mBinding.headerView.setRightText(R.string.manager);
        //隐藏布局
        mBinding.selectDelBinding.getRoot().setVisibility(View.GONE);

        mBinding.selectDelBinding.llAllSelect.setOnClickListener(this::onClick);
        mBinding.selectDelBinding.llDel.setOnClickListener(this::onClick);
    }

    public void resetAllSelectText() {
        mBinding.selectDelBinding.imageViewCheck.setSelected(false);
        setAllSelectText();
    }

    public void changeAllSelectText() {
        // Flips the check's selected flag, then refreshes its text and icon.
        mBinding.selectDelBinding.imageViewCheck.setSelected(!isSelected());
        setAllSelectText();
    }

    public void setAllSelectText() {
        boolean isSelect = isSelected();
        // When selected, it shows the "not all select" text and the checked icon.
        mBinding.selectDelBinding.textViewAllSelect.setText(isSelect ? getResources().getString(R.string.not_all_select) : getString(R.string.all_select));
        mBinding.selectDelBinding.imageViewCheck.setImageResource(isSelect ? R.drawable.ic_vector_check_10_11 : R.drawable.ic_vector_checked_10_false);
    }

    public void clickTitleRightText() {
        // Toggling manage mode clears select-all and pushes false to the list; the fragment's
        // updateManager then returns the new mode for updateText.
        resetAllSelectText();
        setListSelectState();
        BaseListFragment fragment = getMyFragment();
        if (fragment != null) {
            updateText(fragment.updateManager());
        }
    }

    public void clickAllSelect() {
        changeAllSelectText();
        setListSelectState();
    }

    /**
     * Empty hook for subclasses.
     */
    public void clickDel() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.onDestroy();
            // Nulled so a later call cannot reuse the released helper.
            mShowLoadingHelper = null;
        }
    }

    public void setListSelectState() {
        DefaultListFragment fragment = getMyFragment();
        if (fragment != null) {
            fragment.selectAll(isSelected());
        }
    }

    public boolean isSelected() {
        return mBinding.selectDelBinding.imageViewCheck.isSelected();
    }

    public void updateText(boolean isUpdate) {
        // While managing, the header shows cancel and the select/delete bar is visible.
        mBinding.headerView.setRightText(isUpdate ? R.string.cancel : R.string.manager);

        mBinding.selectDelBinding.getRoot().setVisibility(isUpdate ? View.VISIBLE : View.GONE);
    }

    private DefaultListFragment getMyFragment() {
        // Finds the fragment only after a committed replace has executed, since commit runs
        // asynchronously.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_list);
        if (fragment instanceof DefaultListFragment) {
            return (DefaultListFragment) fragment;
        }
        return null;
    }

    public Fragment getFragment() {
        return getSupportFragmentManager().findFragmentById(R.id.fragment_list);
    }

    @Override
    public void onClick(View view) {
        // Rapid repeat clicks are ignored.
        if (StaticUtils.doubleClick()) return;

        LayoutVideoAudioTitleBinding mLayoutVideoAudioTitleBinding = mBinding.videoAudioTitleBinding;
        LayoutSelectDelBinding mSelectDelBinding = mBinding.selectDelBinding;

        if (view == mLayoutVideoAudioTitleBinding.textLeft) {
            updateSelect(SELECT_TYPE_LEFT);
            // Re-clicking the current tab still builds a new fragment and replaces the old one.
            setLeftFragment();
        } else if (view == mLayoutVideoAudioTitleBinding.textRight) {
            updateSelect(SELECT_TYPE_RIGHT);
            setRightFragment();
        } else if (mSelectDelBinding.llAllSelect == view) {
            clickAllSelect();
        } else if (mSelectDelBinding.llDel == view) {
            clickDel();
        }
    }

    private void setLeftFragment() {
        BaseFragment fragment = initLeftFragment();
        // replaceFragment is skipped while paused, but updateSelect still runs, so the tab
        // highlight can change without a fragment change.
        setFragment(fragment, "left");

        updateSelect(SELECT_TYPE_LEFT);
    }

    private void setRightFragment() {
        BaseFragment fragment = initRightFragment();
        setFragment(fragment, "right");

        updateSelect(SELECT_TYPE_RIGHT);
    }

    private void setFragment(BaseFragment fragment, String tag) {
        replaceFragment(R.id.fragment_list, fragment, tag);
    }

    public void updateSelect(int type) {
        LayoutVideoAudioTitleBinding mLayoutVideoAudioTitleBinding = mBinding.videoAudioTitleBinding;
        mLayoutVideoAudioTitleBinding.textLeft.setSelected(type == SELECT_TYPE_LEFT);
        // Any type other than SELECT_TYPE_LEFT selects the right tab.
        mLayoutVideoAudioTitleBinding.textRight.setSelected(type != SELECT_TYPE_LEFT);
    }

    public void onFailed(String error) {
        // Shows the toast first, then ends loading with the error message.
        ToastManager.showText(error);
        if (mShowLoadingHelper != null) {
            mShowLoadingHelper.loadingComplete(error);
        }
    }
}

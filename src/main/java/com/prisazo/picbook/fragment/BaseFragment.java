/*
 * Base for the app's fragments: it keeps the host BaseActivity, builds the view once through the
 * abstract setLayoutView and calls init every time the view is created. A subclass can return true
 * from isAddBaseFrameLayout to wrap its layout in a base layout that holds an empty-data
 * placeholder, which showEmptyView then fills. The isFragmentOnResume flag is set in onResume and
 * cleared in onPause, and it gates the add and replace helpers. The loading helpers forward to the
 * host activity. setUnitLog builds a page-visit log entry and sends it through a UnitPresenter
 * created on first use.
 */
package com.prisazo.picbook.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.prisazo.picbook.activity.BaseActivity;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.databinding.FrameLayoutBaseBinding;
import com.prisazo.picbook.entity.LogMsgBean;
import com.prisazo.picbook.entity.LogPageMsgBean;
import com.prisazo.picbook.presenter.UnitPresenter;

import log.Logger;

import java.util.Objects;

public abstract class BaseFragment extends Fragment {

    /**
     * 最外层 base 布局，用于展示空数据提示
     */
    private FrameLayoutBaseBinding mBaseBinding;

    /**
     * Host activity set in onCreate; null before then.
     */
    public Activity context;

    /**
     * 方便子类重用，设置一个TAG
     */
    public String TAG = BaseFragment.class.getSimpleName();

    /**
     * Gates the logs in onDestroy, onDestroyView, onDetach, onPause, onResume, onStart and onStop;
     * onAttach, onCreate, onCreateView and onActivityResult log regardless.
     */
    public boolean debug = true;

    /**
     * onResume 之后为 true，onPause 之后为 false
     */
    public boolean isFragmentOnResume;

    /**
     * 方便子类找到
     */
    public BaseActivity parentActivity;

    /**
     * 提供一个属性供子类操作rootView
     */
    public View rootView;

    /**
     * Created on the first setUnitLog call and reused after that.
     */
    public UnitPresenter mUnitPresenter;

    /**
     * 是否在最外面添加base布局
     */
    public boolean isAddBaseFrameLayout() {
        // Default false: rootView is the subclass layout itself and mBaseBinding stays null, so
        // showEmptyView does nothing.
        return false;
    }

    public abstract void init();

    public void addFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @Nullable String tag) {
        Logger.d(TAG, "addFragment: " + fragment);
        // Skipped without notice when not resumed or when fragment is null;
        // commitAllowingStateLoss commits even after state was saved, so the change may not
        // survive a restore.
        if (!isFragmentOnResume) return;
        if (fragment == null) return;

        // Uses the manager that holds this fragment, so containerViewId must belong to that host's
        // views.
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.add(containerViewId, fragment, tag);
        ft.commitAllowingStateLoss();
    }

    /**
     * Unlike add and replace, removal runs whatever the value of isFragmentOnResume.
     */
    public void removeFragment(@NonNull Fragment fragment) {
        Logger.d(TAG, "removeFragment: " + fragment);
        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.remove(fragment);
        ft.commitAllowingStateLoss();
    }

    public void replaceFragment(@IdRes int containerViewId, @NonNull Fragment fragment, @Nullable String tag) {
        Logger.d(TAG, "replaceFragment: " + fragment);
        if (!isFragmentOnResume) return;
        if (fragment == null) return;

        FragmentTransaction ft = getParentFragmentManager().beginTransaction();
        ft.replace(containerViewId, fragment, tag);
        ft.commitAllowingStateLoss();
    }


    public void loadingError(View.OnClickListener onClickListener) {
        // Forwards only when the host's mShowLoadingHelper is set.
        if (parentActivity.mShowLoadingHelper != null)
            parentActivity.loadingError(onClickListener);
    }

    public void loadingHide() {
        if (parentActivity != null)
            parentActivity.loadingHide();
    }

    public void loadingShow() {
        // Always passes 1000 to the host's loadingShow.
        if (parentActivity != null)
            parentActivity.loadingShow(1000);
    }

    /**
     * 展示空数据提示
     */
    public void showEmptyView(int imgResId, int textResId) {
        // No-op without the wrapper layout or when imgResId is zero or negative; textResId is not
        // checked and must be a valid string id.
        if (mBaseBinding == null || imgResId <= 0) return;

        mBaseBinding.layoutEmpty.getRoot().setVisibility(View.VISIBLE);
        mBaseBinding.layoutEmpty.imageView.setImageResource(imgResId);
        mBaseBinding.layoutEmpty.textViewDes.setText(textResId);
    }

    /**
     * 统计页面埋点
     */
    public void setUnitLog(String name) {
        // Example: "Home_Shelf" gives page "Home" and page name "Shelf". A name with no
        // underscore, or an empty name replaced by the class name, leaves page as the class's
        // simple name and no page name. "Home_" splits to one element, so only page is set, and
        // "_" splits to none, so page stays the class name.
        if (mUnitPresenter == null) {
            GeneralDataSource dataSource = GeneralDataSource.getInstance();
            mUnitPresenter = new UnitPresenter(dataSource);
        }
        String simpleName = getClass().getSimpleName();
        if (TextUtils.isEmpty(name)) {
            name = simpleName;
        }

        LogMsgBean bean = new LogPageMsgBean();
        bean.setPage(simpleName);
        if (name.contains("_")) {
            String[] split = name.split("_");
            if (split.length > 0) {
                bean.setPage(split[0]);
            }
            if (split.length > 1) {
                bean.setPageName(split[1]);
            }
        }
        mUnitPresenter.sendVisitLog(bean);
    }


    /**
     * 具体视图由子类创建
     */
    public abstract View setLayoutView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onAttach(@NonNull Context context) {
        Logger.d(TAG, "onAttach: ");
        super.onAttach(context);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(TAG, "onCreate: 创建fragment = " + this);
        // The cast needs every host to be a BaseActivity, or a ClassCastException is thrown.
        context = getActivity();
        parentActivity = (BaseActivity) getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Logger.d(TAG, "onCreateView: 创建fragment_view = " + this);
        // rootView is not cleared in onDestroyView, so a re-created view reuses the same hierarchy
        // and only init runs again.
        if (rootView == null) {
            if (isAddBaseFrameLayout()) {
                mBaseBinding = FrameLayoutBaseBinding.inflate(inflater);

                // 页面如果已经赠加过，在添加的时候去除
                View layoutView = setLayoutView(inflater, container);
                // Detaches the subclass view from any parent it already has, because addView
                // throws for a view that already has a parent.
                if (layoutView != null) {
                    ViewParent parent = layoutView.getParent();
                    if (parent instanceof ViewGroup) {
                        ((ViewGroup) parent).removeView(layoutView);
                    }
                }

                // Index 0 puts the content below the base layout's own children, so the empty-data
                // view draws on top of it.
                mBaseBinding.getRoot().addView(layoutView, 0);
                rootView = mBaseBinding.getRoot();
            } else {
                rootView = setLayoutView(inflater, container);
            }
        }
        // In the unwrapped path this throws when setLayoutView returned null, before init can use
        // missing views.
        Objects.requireNonNull(rootView, "root is null, please initialize root");
        // init runs on every onCreateView, so listeners and text set there are applied again each
        // time.
        init();
        return rootView;
    }

    @Override
    public void onDestroy() {
        if (debug) Logger.d(TAG, "onDestroy: 销毁结束");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (debug) Logger.d(TAG, "onDestroyView: 销毁fragment_view");
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        if (debug) Logger.d(TAG, "onDetach: ");
        super.onDetach();
    }

    /**
     * @see #isFragmentOnResume
     */
    @Override
    public void onPause() {
        // Cleared before super, so add and replace calls made from here on are skipped.
        isFragmentOnResume = false;
        if (debug) Logger.d(TAG, "onPause: ");
        super.onPause();
    }

    /**
     * @see #isFragmentOnResume
     */
    @Override
    public void onResume() {
        isFragmentOnResume = true;
        if (debug) Logger.d(TAG, "onResume: ");
        super.onResume();
    }

    @Override
    public void onStart() {
        if (debug) Logger.d(TAG, "onStart: ");
        super.onStart();
    }

    @Override
    public void onStop() {
        if (debug) Logger.d(TAG, "onStop: ");
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Logs request and result codes through android Log whatever the value of debug.
        Log.i(TAG, "onActivityResult: " + requestCode + " ;resultCode=" + resultCode);
    }

}

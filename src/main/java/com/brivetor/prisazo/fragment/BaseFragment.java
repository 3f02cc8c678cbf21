/*
 * Base for the app's fragments, giving them one view-creation path, loading and empty-state
 * helpers, and guarded child-fragment transactions. onCreate captures the host activity.
 * onCreateView builds the root once through the subclass's setLayoutView, optionally inside a
 * shared frame layout, then calls init. isFragmentOnResume, set in onResume and cleared in
 * onPause, decides whether add and replace transactions go through.
 */
package com.brivetor.prisazo.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.brivetor.prisazo.activity.BaseActivity;
import com.talvemex.child.story.databinding.FrameLayoutBaseBinding;

import log.Logger;

public abstract class BaseFragment extends Fragment {

    /**
     * This is an instance field, so a static TAG declared in a subclass hides it rather than
     * replacing it. Logging in this class uses this field unless a subclass assigns it.
     */
    public String TAG = "BaseFragment";
    public View rootView;
    public Activity context;
    public BaseActivity parentActivity;
    public FrameLayoutBaseBinding mBaseBinding;
    /**
     * Gates the lifecycle logs from onDestroy onward. onAttach, onCreate and onCreateView log
     * regardless.
     */
    public boolean debug = true;
    public boolean isFragmentOnResume;


    /**
     * Subclasses return true to have their content wrapped in the base frame, which holds the
     * empty-state layout.
     */
    public boolean isAddBaseFrameLayout() {
        return false;
    }

    @Override
    public void onAttach(Context context) {
        Logger.d(TAG, "onAttach: ");
        super.onAttach(context);

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Logger.d(TAG, "onCreate: " + "创建fragment = " + this);
        // Both fields hold the same activity. The cast throws ClassCastException if the host is
        // not a BaseActivity.
        context = getActivity();
        parentActivity = (BaseActivity) getActivity();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.d(TAG, "onCreateView: " + "创建fragment_view = " + this);
        // rootView survives view destruction, so a later onCreateView reuses it without inflating.
        // init still runs every time, so listeners are applied again.
        if (rootView == null) {
            if (isAddBaseFrameLayout()) {
                mBaseBinding = FrameLayoutBaseBinding.inflate(inflater);
                View view = setLayoutView(inflater, container);
                // The view is detached from any existing parent first because addView throws
                // IllegalStateException for a view that already has one.
                if (view != null) {
                    ViewParent parent = view.getParent();
                    if (parent instanceof ViewGroup) {
                        ViewGroup group = (ViewGroup) parent;
                        group.removeView(view);
                    }
                }
                // Index 0 puts the content beneath the frame's other children, so the empty layout
                // draws on top of it.
                mBaseBinding.getRoot().addView(view, 0);
                rootView = mBaseBinding.getRoot();
            } else {
                rootView = setLayoutView(inflater, container);
            }
        }
        if (rootView == null)
            throw new NullPointerException("root is null, please initialize root");
        // init runs only after rootView is set, so subclasses can use their bindings inside it.
        init();
        return rootView;
    }


    public void showEmptyView(int resId, int msgResId) {
        // Does nothing unless the wrapped layout was used (mBaseBinding set) and resId is
        // positive.
        if (mBaseBinding != null && resId > 0) {
            mBaseBinding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
            mBaseBinding.emptyLayout.imageView.setImageResource(resId);
            mBaseBinding.emptyLayout.textView.setText(msgResId);
        }
    }

    public void loadingShow() {
        if (parentActivity != null) {
            parentActivity.loadingShow(1000);
        }
    }

    public void loadingHide() {
        if (parentActivity != null) {
            parentActivity.loadingHide();
        }
    }


    /**
     * Delegates only when the activity has a loading helper.
     */
    public void loadingError(View.OnClickListener listener) {
        if (parentActivity.mShowLoadingHelper != null) {
            parentActivity.loadingError(listener);
        }

    }


    public void addFragment(@IdRes int resId, Fragment fragment, String tag) {
        Logger.d(TAG, "addFragment: " + fragment);
        // The transaction is silently dropped when the fragment is not resumed or the argument is
        // null. commitAllowingStateLoss lets it commit even after state is saved.
        if (isFragmentOnResume && fragment != null) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            FragmentTransaction beginTransaction = parentFragmentManager.beginTransaction();
            beginTransaction.add(resId, fragment, tag);
            beginTransaction.commitAllowingStateLoss();
        }
    }


    /**
     * Unlike add and replace, removal is not gated on the resumed flag.
     */
    public void removeFragment(Fragment fragment) {
        Logger.d(TAG, "removeFragment: " + fragment);
        FragmentManager parentFragmentManager = getParentFragmentManager();
        FragmentTransaction beginTransaction = parentFragmentManager.beginTransaction();
        beginTransaction.remove(fragment);
        beginTransaction.commitAllowingStateLoss();
    }

    public void replaceFragment(@IdRes int resId, Fragment fragment, String tag) {
        Logger.d(TAG, "replaceFragment: " + fragment);
        if (isFragmentOnResume && fragment != null) {
            FragmentManager parentFragmentManager = getParentFragmentManager();
            FragmentTransaction beginTransaction = parentFragmentManager.beginTransaction();
            beginTransaction.replace(resId, fragment, tag);
            beginTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * Called from onCreateView each time a view is created.
     */
    public abstract void init();


    /**
     * Must return a non-null view, or onCreateView throws NullPointerException.
     */
    public abstract View setLayoutView(LayoutInflater inflater, ViewGroup container);

    @Override
    public void onDestroy() {
        if (debug) Logger.d(TAG, "onDestroy: " + "销毁结束");
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        if (debug) Logger.d(TAG, "onDestroyView: " + "销毁fragment_view");
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        if (debug) Logger.d(TAG, "onDetach: ");
        super.onDetach();
    }


    @Override
    public void onPause() {
        isFragmentOnResume = false;
        if (debug) Logger.d(TAG, "onPause: ");
        super.onPause();
    }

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
        Log.i(TAG, "onActivityResult: " + requestCode + " ;resultCode=" + resultCode);

    }
}

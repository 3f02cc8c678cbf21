/*
 * Stand-in for AndroidX fragment: Fragment, a plain object whose lifecycle callbacks its
 * FragmentManager calls as it moves the fragment from attached through created, view created,
 * started and resumed, and back down when it is removed or its host goes.
 */
package androidx.fragment.app;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {

    static final int INITIALIZING = 0;
    static final int CREATED = 1;
    static final int VIEW_CREATED = 2;
    static final int STARTED = 3;
    static final int RESUMED = 4;

    int state = INITIALIZING;
    FragmentActivity activity;
    FragmentManager fragmentManager;
    FragmentManager childFragmentManager;
    int containerId;
    String tag;
    boolean added;
    boolean hidden;
    ViewGroup container;
    View view;
    private Bundle arguments;

    public Fragment() {
    }

    public FragmentActivity getActivity() {
        return activity;
    }

    public Context getContext() {
        return activity;
    }

    public Resources getResources() {
        if (activity == null) {
            throw new IllegalStateException("Fragment " + this + " not attached to a context.");
        }
        return activity.getResources();
    }

    public String getString(int resId) {
        return getResources().getString(resId);
    }

    public String getString(int resId, Object... formatArgs) {
        return getResources().getString(resId, formatArgs);
    }

    public Bundle getArguments() {
        return arguments;
    }

    public void setArguments(Bundle arguments) {
        this.arguments = arguments;
    }

    /** The manager this fragment was added to. */
    public FragmentManager getParentFragmentManager() {
        return fragmentManager;
    }

    /** The manager of the fragments placed inside this fragment; they follow this fragment's state. */
    public FragmentManager getChildFragmentManager() {
        if (childFragmentManager == null) {
            childFragmentManager = new FragmentManager(null, this);
        }
        return childFragmentManager;
    }

    public boolean isAdded() {
        return activity != null && added;
    }

    public boolean isHidden() {
        return hidden;
    }

    /** The inflater handed to onCreateView; a DialogFragment makes its dialog here first. */
    LayoutInflater inflaterForView() {
        return activity.getLayoutInflater();
    }

    /** Called after onViewCreated, or after onCreateView gave no view. */
    void viewReady() {
    }

    public void onAttach(Context context) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public void onViewCreated(View view, Bundle savedInstanceState) {
    }

    public void onStart() {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onStop() {
    }

    public void onDestroyView() {
    }

    public void onDestroy() {
    }

    public void onDetach() {
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}

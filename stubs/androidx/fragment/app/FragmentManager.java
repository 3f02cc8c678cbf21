/*
 * Stand-in for AndroidX fragment: FragmentManager, holding the fragments added to an activity (or,
 * as a child manager, to a fragment) and moving each to the state of its host. Committed
 * transactions are queued and run on the next turn of the main looper, or sooner by commitNow,
 * executePendingTransactions or the host starting; they run in the order they were committed.
 */
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class FragmentManager {

    private final FragmentActivity activity;
    private final Fragment parent;
    private int state;
    private boolean destroyed;
    private final List<Fragment> added = new ArrayList<>();
    private final List<FragmentTransaction> pending = new ArrayList<>();

    FragmentManager(FragmentActivity activity, Fragment parent) {
        this.activity = activity;
        this.parent = parent;
        if (parent != null) {
            state = parent.state;
        }
    }

    private FragmentActivity host() {
        return parent != null ? parent.activity : activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    /** The fragment added last into the container with this id. */
    public Fragment findFragmentById(int id) {
        for (int i = added.size() - 1; i >= 0; i--) {
            if (added.get(i).containerId == id) {
                return added.get(i);
            }
        }
        return null;
    }

    public List<Fragment> getFragments() {
        return new ArrayList<>(added);
    }

    void enqueue(FragmentTransaction transaction) {
        // AndroidX throws IllegalStateException on a commit after the manager is destroyed, but
        // here the transaction is silently dropped, and no check is made for a commit after state
        // is saved.
        if (destroyed) {
            return;
        }
        pending.add(transaction);
        if (pending.size() == 1) {
            new Handler(Looper.getMainLooper()).post(this::executePendingTransactions);
        }
    }

    void runNow(FragmentTransaction transaction) {
        executePendingTransactions();
        if (!destroyed) {
            transaction.run();
        }
    }

    /**
     * AndroidX throws if this is called off the main thread or while transactions are already
     * running, but this stub checks neither.
     */
    public boolean executePendingTransactions() {
        boolean ran = false;
        while (!pending.isEmpty() && !destroyed) {
            pending.remove(0).run();
            ran = true;
        }
        return ran;
    }

    void add(Fragment fragment, int containerId, String tag) {
        // AndroidX throws IllegalStateException when a fragment is added twice, but this stub
        // ignores the second add.
        if (added.contains(fragment)) {
            return;
        }
        fragment.fragmentManager = this;
        fragment.containerId = containerId;
        fragment.tag = tag;
        fragment.added = true;
        added.add(fragment);
        moveToState(fragment, state);
    }

    void remove(Fragment fragment) {
        if (!added.remove(fragment)) {
            return;
        }
        moveToState(fragment, Fragment.INITIALIZING);
        fragment.added = false;
        fragment.hidden = false;
        fragment.fragmentManager = null;
        fragment.childFragmentManager = null;
        fragment.containerId = 0;
        fragment.tag = null;
    }

    /** Removes every fragment in the container, except keep. */
    void removeAll(int containerId, Fragment keep) {
        for (Fragment fragment : new ArrayList<>(added)) {
            if (fragment.containerId == containerId && fragment != keep) {
                remove(fragment);
            }
        }
    }

    void setHidden(Fragment fragment, boolean hidden) {
        fragment.hidden = hidden;
        if (fragment.view != null) {
            fragment.view.setVisibility(hidden ? View.GONE : View.VISIBLE);
        }
    }

    /** Moves this manager, and every fragment it holds, to the host's new state. */
    void dispatch(int newState) {
        state = newState;
        for (Fragment fragment : new ArrayList<>(added)) {
            moveToState(fragment, newState);
        }
    }

    void destroy() {
        dispatch(Fragment.INITIALIZING);
        destroyed = true;
        pending.clear();
    }

    private void moveToState(Fragment f, int target) {
        while (f.state < target) {
            switch (f.state) {
                case Fragment.INITIALIZING:
                    f.activity = host();
                    f.onAttach(f.activity);
                    // Unlike AndroidX, the stub saves no fragment state, so onCreate, onCreateView
                    // and onViewCreated always receive a null bundle, even after the activity is
                    // recreated.
                    f.onCreate(null);
                    break;
                case Fragment.CREATED:
                    createView(f);
                    break;
                case Fragment.VIEW_CREATED:
                    f.onStart();
                    break;
                default:
                    f.onResume();
                    break;
            }
            f.state++;
            if (f.childFragmentManager != null) {
                f.childFragmentManager.dispatch(f.state);
            }
        }
        while (f.state > target) {
            if (f.childFragmentManager != null) {
                f.childFragmentManager.dispatch(f.state - 1);
            }
            switch (f.state) {
                case Fragment.RESUMED:
                    f.onPause();
                    break;
                case Fragment.STARTED:
                    f.onStop();
                    break;
                case Fragment.VIEW_CREATED:
                    f.onDestroyView();
                    if (f.view != null && f.container != null) {
                        f.container.removeView(f.view);
                    }
                    f.view = null;
                    f.container = null;
                    break;
                default:
                    f.onDestroy();
                    f.onDetach();
                    f.activity = null;
                    break;
            }
            f.state--;
        }
    }

    private void createView(Fragment f) {
        ViewGroup container = null;
        if (f.containerId != 0) {
            View root = parent != null ? parent.view : host().getWindow().getDecorView();
            container = root != null ? root.findViewById(f.containerId) : null;
            if (container == null) {
                throw new IllegalArgumentException("No view found for id 0x"
                        + Integer.toHexString(f.containerId) + " for fragment " + f);
            }
        }
        f.container = container;
        View view = f.onCreateView(f.inflaterForView(), container, null);
        f.view = view;
        if (view != null) {
            if (container != null) {
                container.addView(view);
            }
            if (f.hidden) {
                view.setVisibility(View.GONE);
            }
            f.onViewCreated(view, null);
        }
        f.viewReady();
    }
}

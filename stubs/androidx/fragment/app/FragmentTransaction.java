/*
 * Stand-in for AndroidX fragment: FragmentTransaction, a list of adds, removes, replaces, hides and
 * shows that its FragmentManager runs together when the transaction's turn comes.
 */
package androidx.fragment.app;

import java.util.ArrayList;
import java.util.List;

public class FragmentTransaction {

    private final FragmentManager manager;
    private final List<Runnable> ops = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        this.manager = manager;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        fragment.fragmentManager = manager;
        ops.add(() -> manager.add(fragment, containerViewId, tag));
        return this;
    }

    /** Adds a fragment with no container, such as a DialogFragment, which shows its own window. */
    public FragmentTransaction add(Fragment fragment, String tag) {
        return add(0, fragment, tag);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        fragment.fragmentManager = manager;
        ops.add(() -> {
            manager.removeAll(containerViewId, fragment);
            manager.add(fragment, containerViewId, tag);
        });
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        ops.add(() -> manager.remove(fragment));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        ops.add(() -> manager.setHidden(fragment, true));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        ops.add(() -> manager.setHidden(fragment, false));
        return this;
    }

    /** Queues the transaction for the next turn of the main looper. */
    public int commit() {
        manager.enqueue(this);
        return -1;
    }

    public int commitAllowingStateLoss() {
        return commit();
    }

    /** Runs the queued transactions and then this one, before returning. */
    public void commitNow() {
        manager.runNow(this);
    }

    void run() {
        for (Runnable op : ops) {
            op.run();
        }
    }
}

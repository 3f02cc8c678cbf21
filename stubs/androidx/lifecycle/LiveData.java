/*
 * Stand-in for AndroidX lifecycle: LiveData. An observer gets the latest value while its owner is
 * started or resumed: at once on setValue, or when the owner becomes active again if it missed one;
 * it is dropped when the owner is destroyed. Values are set and delivered on the main thread.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class LiveData<T> {

    private T data;
    private int version;
    private final List<Binding> bindings = new ArrayList<>();

    public void observe(LifecycleOwner owner, Observer<? super T> observer) {
        Lifecycle lifecycle = owner.getLifecycle();
        if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        Binding binding = new Binding(lifecycle, observer);
        bindings.add(binding);
        lifecycle.addObserver(binding);
        binding.deliver();
    }

    protected void setValue(T value) {
        version++;
        data = value;
        for (Binding binding : new ArrayList<>(bindings)) {
            binding.deliver();
        }
    }

    private class Binding implements LifecycleObserver {
        final Lifecycle lifecycle;
        final Observer<? super T> observer;
        int lastVersion;

        Binding(Lifecycle lifecycle, Observer<? super T> observer) {
            this.lifecycle = lifecycle;
            this.observer = observer;
        }

        @Override
        public void onStateChanged(Lifecycle.State state) {
            if (state == Lifecycle.State.DESTROYED) {
                bindings.remove(this);
                lifecycle.removeObserver(this);
            } else {
                deliver();
            }
        }

        void deliver() {
            if (lastVersion < version && lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                lastVersion = version;
                observer.onChanged(data);
            }
        }
    }
}

/*
 * Stand-in for AndroidX lifecycle: Lifecycle, which here also keeps the state as LifecycleRegistry
 * does; its owner sets the state and each observer hears every change.
 */
package androidx.lifecycle;

import java.util.ArrayList;
import java.util.List;

public class Lifecycle {

    public enum State {
        DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED;

        public boolean isAtLeast(State state) {
            return compareTo(state) >= 0;
        }
    }

    private State state = State.INITIALIZED;
    private final List<LifecycleObserver> observers = new ArrayList<>();

    public State getCurrentState() {
        return state;
    }

    public void setCurrentState(State state) {
        this.state = state;
        for (LifecycleObserver observer : new ArrayList<>(observers)) {
            observer.onStateChanged(state);
        }
    }

    public void addObserver(LifecycleObserver observer) {
        observers.add(observer);
    }

    public void removeObserver(LifecycleObserver observer) {
        observers.remove(observer);
    }
}

/* Stand-in for AndroidX lifecycle: LifecycleObserver, told here of each new state of the Lifecycle it is added to. */
package androidx.lifecycle;

public interface LifecycleObserver {

    void onStateChanged(Lifecycle.State state);
}

/* Stand-in for AndroidX lifecycle: LifecycleOwner, a thing with a Lifecycle (here FragmentActivity). */
package androidx.lifecycle;

public interface LifecycleOwner {

    Lifecycle getLifecycle();
}

/* Stand-in for AndroidX lifecycle: Observer, the callback a LiveData hands its values to. */
package androidx.lifecycle;

public interface Observer<T> {

    void onChanged(T t);
}

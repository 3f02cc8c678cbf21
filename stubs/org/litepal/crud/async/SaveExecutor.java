/* Stand-in for LitePal's SaveExecutor (org.litepal.crud.async): runs a save on LitePal's single worker thread,
   so saves keep their order, and hands the result to the listener on the main thread, whether the listener comes
   before or after the save ends. */
package org.litepal.crud.async;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.litepal.crud.callback.SaveCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SaveExecutor {
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "LitePal");
        thread.setDaemon(true);
        return thread;
    });

    private SaveCallback mCallback;
    private Boolean mResult;

    public SaveExecutor(Callable<Boolean> task) {
        WORKER.execute(() -> {
            boolean success;
            try {
                success = task.call();
            } catch (Exception e) {
                Log.e("LitePal", "async save failed", e);
                success = false;
            }
            synchronized (this) {
                mResult = success;
                if (mCallback == null) {
                    return;
                }
            }
            deliver();
        });
    }

    public void listen(SaveCallback callback) {
        synchronized (this) {
            mCallback = callback;
            if (mResult == null) {
                return;
            }
        }
        deliver();
    }

    private void deliver() {
        SaveCallback callback = mCallback;
        boolean success = mResult;
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onFinish(success));
        }
    }
}

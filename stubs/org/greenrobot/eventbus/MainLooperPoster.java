/*
 * Stand-in for the main-thread poster of EventBus's Android part: each event for a ThreadMode.MAIN subscriber,
 * posted from another thread, is handed to the subscriber on the main Looper.
 */
package org.greenrobot.eventbus;

import android.os.Handler;
import android.os.Looper;

public class MainLooperPoster implements Poster {

    private final EventBus eventBus;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public MainLooperPoster(EventBus eventBus) {
        this.eventBus = eventBus;
    }

    @Override
    public void enqueue(Subscription subscription, Object event) {
        // Through a PendingPost, so a subscriber unregistered before the Looper gets to it is skipped.
        PendingPost pendingPost = PendingPost.obtainPendingPost(subscription, event);
        handler.post(() -> eventBus.invokeSubscriber(pendingPost));
    }
}

package com.prisazo.picbook.data.datasource;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the API wrapper the calls go through and the subscriptions of the requests still running, so a
 * presenter can cancel the last one or all of them.
 */
public abstract class AbstractDataSource<W> {

    public final W mAPIWrapper;
    private final CompositeDisposable mSubscriptions = new CompositeDisposable();
    private Disposable mCurrent;

    public AbstractDataSource(W apiWrapper) {
        mAPIWrapper = apiWrapper;
    }

    public void addSubscription(Disposable disposable) {
        mCurrent = disposable;
        mSubscriptions.add(disposable);
    }

    public void cancelCurrentRequest() {
        if (mCurrent != null) {
            mSubscriptions.remove(mCurrent);
            mCurrent = null;
        }
    }

    public void cancelAllRequest() {
        mSubscriptions.clear();
        mCurrent = null;
    }
}

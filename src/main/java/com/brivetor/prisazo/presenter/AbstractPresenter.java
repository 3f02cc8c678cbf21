/*
 * Base for presenters that pair one data source with a view. The view is attached through setView,
 * and requests go through the data source. Cancel calls are forwarded only when a data source
 * exists.
 */
package com.brivetor.prisazo.presenter;

import android.text.TextUtils;

import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.data.datasource.AbstractDataSource;
import com.brivetor.prisazo.manager.ToastManager;
import com.talvemex.child.story.R;

public abstract class AbstractPresenter<DataSource extends AbstractDataSource, View>
        implements BasePresenter<View> {

    /**
     * Null until setView runs; subclasses check it before delivering results.
     */
    public View mView;
    public final DataSource mDataSource;

    public AbstractPresenter(DataSource mDataSource) {
        this.mDataSource = mDataSource;
    }

    @Override
    public void setView(View view) {
        mView = view;
    }

    public void cancelCurrentRequest() {
        if (mDataSource != null)
            mDataSource.cancelCurrentRequest();
    }

    @Override
    public void cancelAllRequest() {
        if (mDataSource != null)
            mDataSource.cancelAllRequest();
    }

    /**
     * Destroying the presenter cancels every pending request on the data source.
     */
    public void onDestroy() {
        cancelAllRequest();
    }

    public void showNetFailedToast(String msg) {
        // Shows the network toast only when the message contains "Failed to connect to". Other
        // failures, and null or empty messages, show nothing.
        if (!TextUtils.isEmpty(msg) && msg.contains("Failed to connect to")) {
            ToastManager.showText(App.getInstance().getString(R.string.network_error_restart));
        }
    }
}

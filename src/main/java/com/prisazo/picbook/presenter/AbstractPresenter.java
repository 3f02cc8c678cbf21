/*
 * Base for presenters: it holds one data source and a view, and passes request cancelling on to
 * the data source; onDestroy cancels every request still running.
 */
package com.prisazo.picbook.presenter;

import android.text.TextUtils;

import com.hjq.toast.Toaster;
import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.data.datasource.AbstractDataSource;

public abstract class AbstractPresenter<DataSource extends AbstractDataSource, View>
        implements BasePresenter<View> {

    /**
     * Public and replaced by setView; it stays null until setView is called.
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

    /**
     * The data source may be null when one was passed to the constructor, and then both cancel
     * methods do nothing.
     */
    public void cancelCurrentRequest() {
        if (mDataSource != null)
            mDataSource.cancelCurrentRequest();
    }

    @Override
    public void cancelAllRequest() {
        if (mDataSource != null)
            mDataSource.cancelAllRequest();
    }

    public void onDestroy() {
        cancelAllRequest();
    }

    /**
     * Shows the network-error toast only when msg contains the connect-failure text; any other
     * message, or a null or empty one, shows nothing.
     */
    public void showNetFailedToast(String msg) {
        if (!TextUtils.isEmpty(msg) && msg.contains("Failed to connect to")) {
            Toaster.show(App.getInstance().getString(R.string.network_error_restart));
        }
    }
}

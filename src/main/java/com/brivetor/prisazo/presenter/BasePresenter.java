/*
 * Generic presenter contract, typed by the view it reports to through setView.
 */
package com.brivetor.prisazo.presenter;

public interface BasePresenter<T> {

    /**
     * 取消所有请求，预留
     */
    void cancelAllRequest();

    void setView(T v);

}

package com.prisazo.picbook.utils;

import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.respon.PopupListResponse;
import com.prisazo.picbook.iview.IPopupView;
import com.prisazo.picbook.presenter.PopupListPresenter;

/**
 * The ads of a screen position (1 splash, 2 home pop-ups, 7 "My" page, 22 home push banner),
 * asked for from page/popup/get.
 */
public class CommonADEngine {

    private static final CommonADEngine instance = new CommonADEngine();

    public interface IAdResultListener {
        /**
         * The response holds at least one ad.
         */
        void onSuccess(PopupListResponse response);

        void onFailed(String msg);
    }

    public static CommonADEngine getInstance() {
        return instance;
    }

    /**
     * Each call has its own request, so screens asking for several positions at once each get
     * their own answer.
     */
    public void HaveAdPosition(int position, IAdResultListener listener) {
        PopupListPresenter presenter = new PopupListPresenter(GeneralDataSource.getInstance());
        presenter.setView(new IPopupView() {
            @Override
            public void onFailed(String errMsg) {
                listener.onFailed(errMsg);
            }

            @Override
            public void onSuccess(PopupListResponse response) {
                if (response != null && response.isSuccess() && response.getPopups() != null
                        && !response.getPopups().isEmpty()) {
                    listener.onSuccess(response);
                } else {
                    listener.onFailed("no ad at position " + position);
                }
            }
        });
        presenter.getData(position);
    }
}

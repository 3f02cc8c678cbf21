package com.prisazo.picbook.presenter;

import com.prisazo.picbook.App;
import com.prisazo.picbook.R;
import com.prisazo.picbook.data.datasource.GeneralDataSource;
import com.prisazo.picbook.data.http.callback.DRCallback;
import com.prisazo.picbook.data.request.user.play.GetPlayUrlRequest;
import com.prisazo.picbook.data.respon.GetPlayUrlEllaResponse;
import com.prisazo.picbook.iview.IPlayEllaUrlView;

/**
 * Fetches play data for a book and passes it to the view only if it has a background music URL.
 */
public class PlayEllaPresenter extends AbstractPresenter<GeneralDataSource, IPlayEllaUrlView>
        implements DRCallback<GetPlayUrlEllaResponse> {

    private final GetPlayUrlRequest request = new GetPlayUrlRequest();

    public PlayEllaPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * The platform is always set to "023". resCode and mask are sent as given.
     */
    public void getPlayUrl(String resCode, int mask) {
        request.setResCode(resCode);
        request.setMask(mask);
        request.setPlatform("023");
        mDataSource.getPlayEllaUrl(request, this);
    }

    @Override
    public void onFailed(String message) {
        showNetFailedToast(message);
        if (null != mView) {
            mView.onFailed(message);
        }
    }

    @Override
    public void onSuccess(GetPlayUrlEllaResponse getPlayUrlResponse) {
        // A null response, null playpaint, missing or empty page list, or null background music
        // URL on the first page is treated as a failure. A toast is shown, and the view gets the
        // failed-URL text with the response appended.
        if (null == getPlayUrlResponse || null == getPlayUrlResponse.getPlaypaint()
                || null == getPlayUrlResponse.getPlaypaint().getPages()
                || getPlayUrlResponse.getPlaypaint().getPages().isEmpty()
                || null == getPlayUrlResponse.getPlaypaint().getPages().get(0).getBgMusicUrl()) {
            this.onFailed(
                    App.getInstance().getString(R.string.get_play_url_failed) + getPlayUrlResponse);
            return;
        }
        if (null != mView) {
            mView.onSuccess(getPlayUrlResponse);
        }
    }
}

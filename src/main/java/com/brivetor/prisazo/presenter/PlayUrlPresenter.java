/*
 * Fetches a play URL for a resource code and mask, and reports it to IPlayUrlView. A reply is
 * passed on only when it is complete; anything else is turned into a failure with a localized
 * message. The request object is reused across calls.
 */
package com.brivetor.prisazo.presenter;

import com.dr.iptv.msg.req.play.GetPlayUrlRequest;
import com.dr.iptv.msg.res.play.GetPlayUrlResponse;
import com.brivetor.prisazo.application.App;
import com.brivetor.prisazo.callback.DRCallback;
import com.brivetor.prisazo.data.datasource.GeneralDataSource;
import com.brivetor.prisazo.iview.IPlayUrlView;
import com.talvemex.child.story.R;

import java.util.Random;

public class PlayUrlPresenter extends AbstractPresenter<GeneralDataSource, IPlayUrlView>
        implements DRCallback<GetPlayUrlResponse> {

    public final GetPlayUrlRequest request = new GetPlayUrlRequest();
    /**
     * Fixed codes that getResCode picks from.
     */
    public String[] resCodes = new String[]{"11009040000063", "11009040000064", "11009040000065",
            "11009040000066", "11009040000067", "11009040000068", "11009040000069"};

    public PlayUrlPresenter(GeneralDataSource dataSource) {
        super(dataSource);
    }

    /**
     * Random.nextInt(7) returns 0 to 6, so the index always falls inside the array.
     */
    private String getResCode() {
        Random random = new Random();
        int index = random.nextInt(resCodes.length);
        if (index > resCodes.length) {
            index = 0;
        }

        return resCodes[index];
    }

    public void getPlayUrl(String resCode, int mask) {

        request.setResCode(resCode);
        request.setMask(mask);
        mDataSource.getPlayUrl(request, this);
    }

    @Override
    public void onFailed(String error) {
        showNetFailedToast(error);
        if (mView != null) {
            mView.onFailed(error);
        }
    }

    /**
     * Passes the reply on only when it is non-null, isSuccess is true and getPlayres is present.
     * For example, a successful reply with no play resource goes to onFailed with the
     * get_play_url_failed string, so the user sees a toast and the view gets onFailed.
     */
    @Override
    public void onSuccess(GetPlayUrlResponse response) {
        if (response != null
                && response.isSuccess()
                && response.getPlayres() != null) {

            if (mView != null) {
                mView.onSuccess(response);
            }
        } else {
            onFailed(App.getInstance().getString(R.string.get_play_url_failed));
        }
    }
}

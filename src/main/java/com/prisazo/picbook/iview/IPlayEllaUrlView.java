/*
 * Callback that receives an error message or a GetPlayUrlEllaResponse on success.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.data.respon.GetPlayUrlEllaResponse;

public interface IPlayEllaUrlView {

    void onFailed(final String errMsg);

    void onSuccess(final GetPlayUrlEllaResponse response);
}

/*
 * Callback pair: success carries AlbumListResponse, failure carries an error string.
 */
package com.brivetor.prisazo.iview;

import com.dr.iptv.msg.res.album.AlbumListResponse;

public interface IRecommendAlbumView {
    void onSuccess(AlbumListResponse albumListResponse);

    void onFailed(String error);

}

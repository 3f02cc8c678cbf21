/* Stand-in for the maker's player library: MediaServiceCallback, handed the DrMediaService
 * binder once the player has bound the service. */
package com.brivetor.dr.library_videoview.callback;

import com.brivetor.dr.library_videoview.service.DrMediaService;

public interface MediaServiceCallback {
    void init(DrMediaService.MediaBinder binder);
}

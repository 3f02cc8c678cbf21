/* Stand-in for the maker's player library: VideoViewCallback, which makes the media engine a
 * player uses for each new source. */
package com.brivetor.dr.library_videoview.view;

import com.brivetor.dr.library_videoview.player.IPlayer;

public interface VideoViewCallback {
    IPlayer createOtherMedia();
}

/* Stand-in for the maker's player library: IPlayer, the media engine a PlayerManager drives.
 * AndroidPlayer implements it with android.media.MediaPlayer. */
package com.brivetor.dr.library_videoview.player;

import java.io.IOException;

public interface IPlayer {

    /** What the engine reports back; called on the main thread. */
    interface Listener {
        void onPrepared();

        void onCompletion();

        void onError(int what, int extra);

        void onInfo(int what, int extra);

        void onBufferingUpdate(int percent);
    }

    void setListener(Listener listener);

    void setDataSource(String path) throws IOException;

    void prepareAsync();

    void start();

    void pause();

    void seekTo(int msec);

    boolean isPlaying();

    int getCurrentPosition();

    int getDuration();

    void release();
}

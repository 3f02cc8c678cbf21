package support;

import com.brivetor.prisazo.service.PlayManager;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import backend.Catalog;

/**
 * The story app's players in a test: every play URL the backend stand-in gives for the catalog is known to
 * Robolectric's ShadowMediaPlayer, with the catalog's length, and the app's player (the PlayManager singleton, which
 * lives as long as its process) is a new one, as in a newly started app. stop() pauses it at the end of a test.
 */
public final class StoryMedia {

    private StoryMedia() {
    }

    public static void prepare() throws Exception {
        String files = Backend.get().baseUrl() + "file/";
        for (Catalog.Res r : Backend.get().catalog.resources) {
            String url = files + (r.resType == 2 ? "audio/" + r.code + ".mp3" : "video/" + r.code + "/index.m3u8");
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(r.allTime * 1000, 0));
        }
        PlayManager.playManager = new PlayManager();
    }

    public static void stop() {
        PlayManager.getInstance().setTimingStop(0);
        PlayManager.getInstance().pauseMedia();
    }
}

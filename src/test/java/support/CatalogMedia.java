package support;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import backend.Catalog;

/**
 * The catalog's media in a test: every play URL the backend stand-in gives for the catalog (an audio's mp3, any other
 * resource's video playlist) is known to Robolectric's ShadowMediaPlayer, with the catalog's length, so that the
 * apps' players can play it.
 */
public final class CatalogMedia {

    private CatalogMedia() {
    }

    public static void prepare() {
        String files = Backend.get().baseUrl() + "file/";
        for (Catalog.Res r : Backend.get().catalog.resources) {
            String url = files + (r.resType == 2 ? "audio/" + r.code + ".mp3" : "video/" + r.code + "/index.m3u8");
            ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(r.allTime * 1000, 0));
        }
    }
}

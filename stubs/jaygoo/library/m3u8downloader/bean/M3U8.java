/* Stand-in for M3U8Downloader's M3U8: a downloaded playlist, stored as a local playlist file
 * whose segments point at the downloaded segment files. */
package jaygoo.library.m3u8downloader.bean;

public class M3U8 {

    private final String m3u8FilePath;

    public M3U8(String m3u8FilePath) {
        this.m3u8FilePath = m3u8FilePath;
    }

    public String getM3u8FilePath() {
        return m3u8FilePath;
    }
}

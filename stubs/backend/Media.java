/* Stand-in media for the apps' file host, made by BackendServer on request: placeholder PNG art in one solid
   colour per name, a few seconds of silent MP3 audio, an HLS playlist of MPEG-TS segments for video, a zip of page
   images for each picture book, and a small APK archive for the update download. */
package backend;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class Media {

    /** Segments of each video playlist, SEGMENT_SECONDS long each. */
    public static final int SEGMENTS = 2;
    public static final int SEGMENT_SECONDS = 2;

    /** A 160 x 160 image in a colour taken from the name, so different art looks different. */
    public static byte[] png(String name) throws IOException {
        BufferedImage image = new BufferedImage(160, 160, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        float hue = (name.hashCode() & 0xffff) / 65536f;
        g.setColor(Color.getHSBColor(hue, 0.45f, 0.9f));
        g.fillRect(0, 0, 160, 160);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * Silent MPEG-1 Layer III audio: frames of 128 kbit/s mono at 44.1 kHz whose side information and main data
     * are all zero, which decodes as silence. Each frame holds 1152 samples.
     */
    public static byte[] mp3(int seconds) {
        int frameLength = 144 * 128000 / 44100;
        int frames = seconds * 44100 / 1152 + 1;
        byte[] data = new byte[frames * frameLength];
        for (int i = 0; i < frames; i++) {
            int at = i * frameLength;
            data[at] = (byte) 0xFF;
            data[at + 1] = (byte) 0xFB;
            data[at + 2] = (byte) 0x90;
            data[at + 3] = (byte) 0xC0;
        }
        return data;
    }

    /** The playlist of a video; its segment files are seg0.ts, seg1.ts ... beside it. */
    public static byte[] m3u8() {
        StringBuilder sb = new StringBuilder("#EXTM3U\n#EXT-X-VERSION:3\n#EXT-X-TARGETDURATION:" + SEGMENT_SECONDS
                + "\n#EXT-X-MEDIA-SEQUENCE:0\n");
        for (int i = 0; i < SEGMENTS; i++) {
            sb.append("#EXTINF:").append(SEGMENT_SECONDS).append(".0,\nseg").append(i).append(".ts\n");
        }
        sb.append("#EXT-X-ENDLIST\n");
        return sb.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** An MPEG-TS segment made of null packets (PID 0x1FFF), 188 bytes each. */
    public static byte[] ts() {
        byte[] data = new byte[188 * 64];
        for (int at = 0; at < data.length; at += 188) {
            data[at] = 0x47;
            data[at + 1] = 0x1F;
            data[at + 2] = (byte) 0xFF;
            data[at + 3] = 0x10;
            for (int i = 4; i < 188; i++) data[at + i] = (byte) 0xFF;
        }
        return data;
    }

    /** Pages of each picture book. */
    public static final int BOOK_PAGES = 4;

    /** A picture book's file for the reader: a zip of its pages, one image each. */
    public static byte[] book(String name) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (int page = 1; page <= BOOK_PAGES; page++) {
                zip.putNextEntry(new ZipEntry("page" + page + ".png"));
                zip.write(png(name + page));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** A small archive standing for the new APK, naming its version. */
    public static byte[] apk(Catalog.Apk apk) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write((apk.versionName + " (" + apk.versionCode + ")\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
        }
        return out.toByteArray();
    }
}

/* Stand-in for M3U8Downloader's M3U8Downloader: downloads an m3u8 playlist (following the first
 * variant of a master playlist) and its segments over okhttp, several segments at once, into a
 * folder per url under the configured save dir, then writes local.m3u8 there with each segment
 * pointing at its saved file. Segments already saved are kept, so a failed download resumes.
 * One url downloads at a time; the others wait. The listener hears of each step on the main
 * thread. */
package jaygoo.library.m3u8downloader;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import jaygoo.library.m3u8downloader.bean.M3U8;
import jaygoo.library.m3u8downloader.bean.M3U8Task;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okio.BufferedSink;
import okio.ByteString;
import okio.Okio;

/**
 * This stub has no way to pause a download and never reports onDownloadPause, while the library's
 * M3U8Downloader can pause a url and then reports it.
 */
public class M3U8Downloader {

    private static final String TAG = "M3U8Downloader";
    private static final M3U8Downloader INSTANCE = new M3U8Downloader();

    private final ExecutorService queue = Executors.newSingleThreadExecutor();
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Set<String> waiting = Collections.synchronizedSet(new HashSet<>());
    private volatile OnM3U8DownloadListener listener;

    private interface Report {
        void to(OnM3U8DownloadListener listener);
    }

    public static M3U8Downloader getInstance() {
        return INSTANCE;
    }

    public void setOnM3U8DownloadListener(OnM3U8DownloadListener listener) {
        this.listener = listener;
    }

    /** Queues the url; a url already queued or downloading is not queued again. */
    public void download(String url) {
        if (url == null || !waiting.add(url)) {
            return;
        }
        M3U8Task task = new M3U8Task(url);
        if (waiting.size() > 1) {
            task.setState(M3U8Task.PENDING);
            report(l -> l.onDownloadPending(task));
        }
        queue.execute(() -> {
            try {
                run(task);
            } finally {
                waiting.remove(url);
            }
        });
    }

    private void report(Report report) {
        main.post(() -> {
            OnM3U8DownloadListener l = listener;
            if (l != null) {
                report.to(l);
            }
        });
    }

    private void run(M3U8Task task) {
        M3U8DownloaderConfig config = M3U8DownloaderConfig.get();
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(config.connTimeout, TimeUnit.MILLISECONDS)
                .readTimeout(config.readTimeout, TimeUnit.MILLISECONDS)
                .build();
        task.setState(M3U8Task.PREPARE);
        report(l -> l.onDownloadPrepare(task));
        ExecutorService pool = Executors.newFixedThreadPool(config.threadCount);
        try {
            File dir = new File(config.saveDir, ByteString.encodeUtf8(task.getUrl()).md5().hex());
            if (!dir.isDirectory() && !dir.mkdirs()) {
                throw new IOException("cannot make " + dir);
            }
            String playlistUrl = task.getUrl();
            List<String> lines = fetchLines(client, playlistUrl);
            for (String line : lines) {
                if (line.startsWith("#EXT-X-STREAM-INF")) {
                    playlistUrl = resolve(playlistUrl, firstUri(lines, lines.indexOf(line)));
                    lines = fetchLines(client, playlistUrl);
                    break;
                }
            }
            if (lines.isEmpty() || !lines.get(0).startsWith("#EXTM3U")) {
                throw new IOException("not an m3u8 playlist: " + playlistUrl);
            }
            List<Integer> segmentLines = new ArrayList<>();
            for (int i = 0; i < lines.size(); i++) {
                if (!lines.get(i).isEmpty() && !lines.get(i).startsWith("#")) {
                    segmentLines.add(i);
                }
            }
            int total = segmentLines.size();
            task.setState(M3U8Task.DOWNLOADING);
            AtomicInteger done = new AtomicInteger();
            AtomicLong bytes = new AtomicLong();
            long start = System.currentTimeMillis();
            List<Future<?>> futures = new ArrayList<>();
            for (int n = 0; n < total; n++) {
                int line = segmentLines.get(n);
                String segmentUrl = resolve(playlistUrl, lines.get(line));
                File file = new File(dir, n + ".ts");
                lines.set(line, file.getAbsolutePath());
                futures.add(pool.submit(() -> {
                    long size = file.length() > 0 ? file.length() : save(client, segmentUrl, file);
                    int count = done.incrementAndGet();
                    long sum = bytes.addAndGet(size);
                    task.setProgress(count / (float) total);
                    task.setTotalSize(sum);
                    task.setSpeed(sum * 1000 / Math.max(1, System.currentTimeMillis() - start));
                    report(l -> l.onDownloadItem(task, size, total, count));
                    report(l -> l.onDownloadProgress(task));
                    return null;
                }));
            }
            for (Future<?> future : futures) {
                future.get();
            }
            File local = new File(dir, "local.m3u8");
            try (BufferedSink sink = Okio.buffer(Okio.sink(local))) {
                sink.writeUtf8(TextUtils.join("\n", lines)).writeUtf8("\n");
            }
            task.setM3U8(new M3U8(local.getAbsolutePath()));
            task.setState(M3U8Task.SUCCESS);
            if (config.debugMode) {
                Log.d(TAG, "saved " + task.getUrl() + " to " + local);
            }
            report(l -> l.onDownloadSuccess(task));
        } catch (Exception e) {
            Throwable cause = e instanceof ExecutionException && e.getCause() != null ? e.getCause() : e;
            Log.w(TAG, "download failed: " + task.getUrl(), cause);
            task.setState(M3U8Task.ERROR);
            report(l -> l.onDownloadError(task, cause));
        } finally {
            pool.shutdownNow();
        }
    }

    private static List<String> fetchLines(OkHttpClient client, String url) throws IOException {
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            List<String> lines = new ArrayList<>();
            for (String line : response.body().string().split("\r?\n")) {
                lines.add(line.trim());
            }
            return lines;
        }
    }

    /** The first uri line after the given line. */
    private static String firstUri(List<String> lines, int from) throws IOException {
        for (int i = from + 1; i < lines.size(); i++) {
            if (!lines.get(i).isEmpty() && !lines.get(i).startsWith("#")) {
                return lines.get(i);
            }
        }
        throw new IOException("master playlist without a variant");
    }

    private static String resolve(String base, String reference) throws IOException {
        HttpUrl url = HttpUrl.get(base).resolve(reference);
        if (url == null) {
            throw new IOException("bad uri " + reference + " in " + base);
        }
        return url.toString();
    }

    /** Saves through a temporary file, so only whole segments count as saved. */
    private static long save(OkHttpClient client, String url, File file) throws IOException {
        File part = new File(file.getPath() + ".part");
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            if (!response.isSuccessful()) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            try (BufferedSink sink = Okio.buffer(Okio.sink(part))) {
                sink.writeAll(response.body().source());
            }
        }
        if (!part.renameTo(file)) {
            throw new IOException("cannot save " + file);
        }
        return file.length();
    }
}

/* Stand-in for the QuanoZo picture-book reader SDK. The reader engine and the vendor's book server
 * can't be had, so: a book's file is downloaded with okhttp3 from the URL that is given as its
 * book code into the root folder that is given, with progress and the end (or a failure) told to
 * the listener on the main thread; and a downloaded book "opens" as a plain reader (EllaReader)
 * that turns its pages and tells the app's IEllaReaderUse, keeping to the trial that the licence
 * sign asks for. */
package com.quanozo.saassdk;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.quanozo.saassdk.data.BookInfo;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Iterator;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class EllaReaderApi {
    private static final String TAG = "EllaReaderApi";
    /** The API was used before init(); the app initialises again on it. */
    public static final int ERR_NOT_INIT = 1020;
    /** The book's file could not be downloaded. */
    public static final int ERR_DOWNLOAD = 1001;
    /** The book is not downloaded, or its file can't be read. */
    public static final int ERR_BOOK = 2001;
    /** The sign value that allows reading the whole book. */
    private static final String FORMAL_READ = "FORMAL_READ";

    private static EllaReaderApi sInstance;
    private static boolean sDebug;

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OkHttpClient mClient;
    private String mRootPath;
    private int mLinkMode;
    private int mDownloadZipMode;
    private String mLaunchLogoPath;
    private int mLaunchBackground;
    private Call mDownloadCall;
    private EllaReader mReader;

    public static synchronized EllaReaderApi getInstance() {
        if (sInstance == null) {
            sInstance = new EllaReaderApi();
        }
        return sInstance;
    }

    public static void isDebug(boolean debug) {
        sDebug = debug;
    }

    public EllaReaderApi setLinkMode(int linkMode) {
        mLinkMode = linkMode;
        return this;
    }

    public EllaReaderApi setRootPath(String rootPath) {
        mRootPath = rootPath;
        return this;
    }

    public EllaReaderApi setDownloadZipMode(int downloadZipMode) {
        mDownloadZipMode = downloadZipMode;
        return this;
    }

    /**
     * The logo shown in the reader, on a background of the colour (alpha, red, green, blue).
     */
    public EllaReaderApi setLaunchLogoPath(String path, int alpha, int red, int green, int blue) {
        mLaunchLogoPath = path;
        mLaunchBackground = android.graphics.Color.argb(alpha, red, green, blue);
        return this;
    }

    public void init(Application application) {
        if (mClient == null) {
            mClient = new OkHttpClient();
        }
    }

    /**
     * The book is kept in one file, whatever the mode asked about.
     */
    public boolean checkIsDownloaded(String bookCode, int mode) {
        return mRootPath != null && bookFile(bookCode).isFile();
    }

    /**
     * Downloads the book from its code, which is the URL of its file. The sign is not needed to
     * download; the reader applies it.
     */
    public void startDownload(Activity activity, String bookCode, String sign, IDownloadListener listener) {
        if (mClient == null || mRootPath == null) {
            mMainHandler.post(() -> listener.onError(bookCode, ERR_NOT_INIT, "reader not initialised"));
            return;
        }
        File book = bookFile(bookCode);
        mMainHandler.post(() -> listener.onStart(bookCode));
        if (book.isFile()) {
            mMainHandler.post(() -> listener.onFinish(bookCode));
            return;
        }
        Request request;
        try {
            request = new Request.Builder().url(bookCode).build();
        } catch (IllegalArgumentException e) {
            mMainHandler.post(() -> listener.onError(bookCode, ERR_DOWNLOAD, "no book file at " + bookCode));
            return;
        }
        Call call = mClient.newCall(request);
        mDownloadCall = call;
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                failed(call, e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) {
                File part = new File(book.getPath() + ".part");
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful()) {
                        failed(call, "HTTP " + response.code());
                        return;
                    }
                    save(body, part, bookCode, listener);
                    if (!part.renameTo(book)) {
                        throw new IOException("can't keep " + book);
                    }
                    mMainHandler.post(() -> listener.onFinish(bookCode));
                } catch (IOException e) {
                    part.delete();
                    failed(call, e.getMessage());
                }
            }

            private void failed(Call call, String msg) {
                if (!call.isCanceled()) {
                    mMainHandler.post(() -> listener.onError(bookCode, ERR_DOWNLOAD, msg));
                }
            }
        });
    }

    private void save(ResponseBody body, File part, String bookCode, IDownloadListener listener) throws IOException {
        File dir = part.getParentFile();
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("can't make " + dir);
        }
        long total = body.contentLength();
        long done = 0;
        int shown = -1;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(part)) {
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                done += read;
                if (total > 0 && (int) (done * 100 / total) != shown) {
                    shown = (int) (done * 100 / total);
                    float percent = done * 100f / total;
                    if (sDebug) {
                        Log.d(TAG, bookCode + " " + percent + "%");
                    }
                    mMainHandler.post(() -> listener.onProgress(bookCode, percent));
                }
            }
        }
    }

    public void stopDownload() {
        if (mDownloadCall != null) {
            mDownloadCall.cancel();
            mDownloadCall = null;
        }
    }

    /**
     * Opens a downloaded book as a reader over the activity. Only a sign that asks for
     * FORMAL_READ opens the whole book; any other is a trial.
     */
    public void startReader(Activity activity, BookInfo info) {
        IEllaReaderUse use = info.getReaderUse();
        File book = mRootPath == null ? null : bookFile(info.getBookCode());
        int pages = book == null ? 0 : EllaReader.countPages(book);
        if (pages <= 0) {
            use.onError(ERR_BOOK, "book not downloaded: " + info.getBookCode());
            return;
        }
        mReader = new EllaReader(activity, info.getBookCode(), use, pages, isFormal(info.getSign()),
                mLaunchLogoPath, mLaunchBackground);
        mReader.open();
    }

    /**
     * A new sign for the open book, e.g. a formal one after the user became a member.
     */
    public void refreshReader(String sign) {
        if (mReader != null) {
            mReader.setFormal(isFormal(sign));
        }
    }

    void onReaderClosed(EllaReader reader) {
        if (mReader == reader) {
            mReader = null;
        }
    }

    private File bookFile(String bookCode) {
        return new File(mRootPath, bookCode.replaceAll("[^A-Za-z0-9._-]", "_"));
    }

    private static boolean isFormal(String sign) {
        try {
            JSONObject json = new JSONObject(sign);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                if (FORMAL_READ.equals(json.opt(keys.next()))) {
                    return true;
                }
            }
        } catch (JSONException | NullPointerException e) {
            Log.w(TAG, "unreadable sign, opening as a trial");
        }
        return false;
    }
}

/* Stand-in for okhttputils' FileCallBack (com.zhy.http.okhttp.callback): saves the response body as the given
   file in the given folder, reporting the share done so far to inProgress on the main thread. */
package com.zhy.http.okhttp.callback;

import com.zhy.http.okhttp.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public abstract class FileCallBack {
    private final String mDestFileDir;
    private final String mDestFileName;

    public FileCallBack(String destFileDir, String destFileName) {
        mDestFileDir = destFileDir;
        mDestFileName = destFileName;
    }

    public void onBefore(Request request, int id) {
    }

    public void inProgress(float progress, long total, int id) {
    }

    public abstract void onError(Call call, Exception e, int id);

    public abstract void onResponse(File response, int id);

    public File parseNetworkResponse(Response response, int id) throws IOException {
        File dir = new File(mDestFileDir);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot make " + dir);
        }
        File file = new File(dir, mDestFileName);
        ResponseBody body = response.body();
        long total = body.contentLength();
        long sum = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                sum += len;
                // With the length unknown (contentLength below 1), this stub reports 0.
                // okhttputils divides by the length as it is, so for an unknown length it passes a
                // negative share.
                float progress = total > 0 ? sum * 1.0f / total : 0;
                OkHttpUtils.runOnMain(() -> inProgress(progress, total, id));
            }
        }
        return file;
    }
}

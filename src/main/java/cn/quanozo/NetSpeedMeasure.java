/*
 * Measures download speed by reading a URL one byte at a time, counting bytes into a shared
 * NetWorkSpeedInfo and reporting through XSNativeVoiceEvaluation. Once per second it reports two
 * rates: bytes read by this loop and the device-wide receive-byte change from TrafficStats.
 * Measuring ends after five such reports, at the declared content length, at end of stream or on
 * an exception, and the buffered bytes are returned.
 */
package cn.quanozo;

import android.net.TrafficStats;
import android.util.Log;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.Arrays;

public class NetSpeedMeasure {

    /**
     * try to get response from the given url
     * 使用get命令从url应答
     *
     * @param url:The url you want to request.需要请求的url
     * @return 下载过来的文件,byte[]
     */
    public static byte[] getFileFromUrl(String url, NetWorkSpeedInfo netWorkSpeedInfo) {
        InputStream inStream = null;
        byte[] data = null;
        try {
            Log.d("URL:", url);
            URL urlIns = new URL(url);//构造URL
            URLConnection urlConn = urlIns.openConnection();//打开连接
            urlConn.setConnectTimeout(20 * 1000);//设置20s连接超时时间
            urlConn.setReadTimeout(20 * 1000);//设置20s下载超时时间
            int totalLength = urlConn.getContentLength();//获取返回内容的长度
            // An unknown length (-1) or an empty body reports zero speed and a zero final rate,
            // then returns null before the stream is opened.
            if (totalLength <= 0) {
                XSNativeVoiceEvaluation.currentSpeed(0, 0);
                XSNativeVoiceEvaluation.finishMeasure(0);
                return null;
            }
            inStream = urlConn.getInputStream();//获取输入流
            // netWorkSpeedInfo is updated in place, and hadFinishedBytes is not reset here, so it
            // keeps any count left from earlier use of the same object.
            netWorkSpeedInfo.totalBytes = totalLength;
            // The buffer starts at no more than 8192 bytes and doubles on demand, capped at
            // totalLength; for a length of 20000 it grows 8192, 16384, 20000.
            data = new byte[Math.min(totalLength, 8192)];
            long startTime = System.currentTimeMillis();
            long oneSecondStartTime = System.currentTimeMillis();
            int progress = 0;
            int dataIndex = 0;
            long oneSecondProgress = 0;
            // Baseline of the device-wide receive counter, so each one-second window measures all
            // traffic, not just this stream.
            long oneSecondReceived = TrafficStats.getTotalRxBytes();
            long oneSecondReceived2 = 0;
            while (true) {
                int temp = inStream.read();
                if (temp != -1) {
                    netWorkSpeedInfo.hadFinishedBytes += 1;
                    oneSecondProgress += 1;
                    long oneSecondRangeTime = (System.currentTimeMillis() - oneSecondStartTime);
                    if (oneSecondRangeTime >= 1000) {
                        //每1s回调一次
                        progress++;
                        // Bytes read by this loop per second; 2500 bytes in 1250 ms gives 2000.
                        netWorkSpeedInfo.speed = oneSecondProgress * 1000 / oneSecondRangeTime;
                        // Receive-byte change scaled to one second. 3000 bytes over 1500 ms gives
                        // 2000.
                        oneSecondReceived2 = (TrafficStats.getTotalRxBytes() - oneSecondReceived) * 1000 / oneSecondRangeTime;
                        XSNativeVoiceEvaluation.currentSpeed(netWorkSpeedInfo.speed, (int) oneSecondReceived2);
                        // Both baselines restart after each report so the next window counts
                        // fresh.
                        oneSecondReceived = TrafficStats.getTotalRxBytes();
                        oneSecondStartTime = System.currentTimeMillis();
                        if (progress >= 5) {
                            //回调5次后结束测速
                            long currentRangeTime = (System.currentTimeMillis() - startTime);
                            // Overall average since the start; five windows of at least 1000 ms
                            // each make the divisor at least 5000, so it cannot be zero.
                            XSNativeVoiceEvaluation.finishMeasure(netWorkSpeedInfo.hadFinishedBytes * 1000 / currentRangeTime);
                            break;
                        }
                        oneSecondProgress = 0;
                    }
                    // Bytes beyond the declared length are still counted but not stored.
                    if (netWorkSpeedInfo.hadFinishedBytes <= totalLength) {
                        if (dataIndex == data.length && data.length < totalLength) {
                            data = Arrays.copyOf(data, (int) Math.min((long) totalLength, data.length * 2L));
                        }
                        data[dataIndex] = (byte) temp;
                        dataIndex++;
                    }
                    if (netWorkSpeedInfo.hadFinishedBytes == totalLength) {
                        // Clamped to 1 ms so a very fast download does not divide by zero.
                        long currentRangeTime = Math.max(1, System.currentTimeMillis() - startTime);
                        XSNativeVoiceEvaluation.finishMeasure(netWorkSpeedInfo.hadFinishedBytes * 1000 / currentRangeTime);
                        break;
                    }
                } else {
                    // The stream ended before totalLength bytes arrived, so the loop exits without
                    // a final rate report.
                    break;
                }
            }
        } catch (Exception e) {
            Log.e("exception : ", "" + e.getMessage());
            // Any failure, including a 20 s connect or read timeout, reports code 10000 with the
            // message; data keeps what was read.
            XSNativeVoiceEvaluation.measureFailure(10000, e.getMessage());
        } finally {
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (Exception e) {
                    Log.e("exception : ", e.getMessage());
                    // A failure while closing is reported separately with code 10001.
                    XSNativeVoiceEvaluation.measureFailure(10001, e.getMessage());
                }
            }
        }
        return data;
    }
}

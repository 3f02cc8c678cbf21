/*
 * Callback contract that reports download progress as a float, then completion.
 */
package com.prisazo.picbook.listener;

public interface DownLoadListener {
    void Process(float progress);

    void Complete();
}

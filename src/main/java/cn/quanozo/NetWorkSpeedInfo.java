/*
 * Mutable speed and progress counters that the download loop updates in place.
 */
package cn.quanozo;

public class NetWorkSpeedInfo {
    public float speed = 0f;
    public long hadFinishedBytes = 0;
    public long totalBytes = 1024l;
}

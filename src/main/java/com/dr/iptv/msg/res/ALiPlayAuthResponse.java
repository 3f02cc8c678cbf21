package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

/**
 * Play auth of the Aliyun player for a video.
 */
public class ALiPlayAuthResponse extends Response {
}

package com.brivetor.prisazo.bean.xtc;

import com.dr.iptv.msg.res.base.Response;

/**
 * The device account's open id.
 */
public class XTCGetOpenIdResponse extends Response {
}

package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

/**
 * Whether the user may enter the order page.
 */
public class GetAccessOrderStatusResponse extends Response {
}

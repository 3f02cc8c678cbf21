/*
 * Adds no members to Response; it only gives this call a result type of its own.
 */
package com.dr.iptv.msg.res.log;

import com.dr.iptv.msg.res.base.Response;

public class LogResponse extends Response {
}

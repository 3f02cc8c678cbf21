package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

/**
 * A member's medals.
 */
public class MedalResponse extends Response {
}

package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;

/**
 * 兑换码兑换
 */
public class CDKResponse extends Response {
}

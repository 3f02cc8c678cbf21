package com.dr.iptv.msg.req;

/**
 * Medal calls (close, get, list); the common parameters are added by ParamsInterceptor.
 */
public class MedalRequest {
}

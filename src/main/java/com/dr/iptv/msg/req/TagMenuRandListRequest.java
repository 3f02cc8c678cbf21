package com.dr.iptv.msg.req;

/**
 * Random menus of a tag; the common parameters are added by ParamsInterceptor.
 */
public class TagMenuRandListRequest {
}

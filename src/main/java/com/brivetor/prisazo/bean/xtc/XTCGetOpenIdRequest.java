package com.brivetor.prisazo.bean.xtc;

/**
 * Asks for the device account's open id; the common parameters are added by ParamsInterceptor.
 */
public class XTCGetOpenIdRequest {
}

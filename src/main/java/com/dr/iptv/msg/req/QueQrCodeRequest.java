package com.dr.iptv.msg.req;

/**
 * Polls a login QR code; the common parameters are added by ParamsInterceptor.
 */
public class QueQrCodeRequest {
}

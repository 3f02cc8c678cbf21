package com.brivetor.prisazo.bean.xtc;

/**
 * Binds a WeChat account to the device; the common parameters are added by ParamsInterceptor.
 */
public class BindWxAndMacRequest {
}

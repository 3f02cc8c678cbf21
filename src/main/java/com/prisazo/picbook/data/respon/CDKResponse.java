package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;

/**
 * 兑换码兑换
 */
public class CDKResponse extends Response {
}

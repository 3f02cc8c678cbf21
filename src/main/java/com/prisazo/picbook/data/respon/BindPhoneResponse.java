/*
 * Adds nothing to Response and only gives this call its own response type.
 */
package com.prisazo.picbook.data.respon;

import com.prisazo.picbook.data.respon.base.Response;

public class BindPhoneResponse extends Response {
}

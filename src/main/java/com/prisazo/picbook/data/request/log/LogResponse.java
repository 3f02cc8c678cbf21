/*
 * Adds nothing to Response, so a log reply carries only the base fields.
 */
package com.prisazo.picbook.data.request.log;

import com.prisazo.picbook.data.respon.base.Response;

public class LogResponse extends Response {
}

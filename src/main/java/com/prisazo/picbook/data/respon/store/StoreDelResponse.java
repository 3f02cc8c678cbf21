/*
 * Reply with no payload of its own; callers read only the inherited status fields.
 */
package com.prisazo.picbook.data.respon.store;

import com.prisazo.picbook.data.respon.base.Response;

public class StoreDelResponse extends Response {
}

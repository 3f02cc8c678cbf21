/*
 * Reply with no payload; success or failure comes only from the inherited code.
 */
package com.prisazo.picbook.data.respon.user.store;

import com.prisazo.picbook.data.respon.base.Response;

public class StoreAddResponse extends Response {
}

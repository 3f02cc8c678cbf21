/*
 * Reply with no payload of its own; only inherited status fields apply.
 */
package com.prisazo.picbook.data.respon.user.play;

import com.prisazo.picbook.data.respon.base.Response;

public class PlayProcessUpdateResponse extends Response {
}

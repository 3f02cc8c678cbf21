/*
 * An empty Response subclass, giving this call its own distinct result type.
 */
package com.dr.iptv.msg.res.user.store;

import com.dr.iptv.msg.res.base.Response;

public class StoreAddResponse extends Response {
}

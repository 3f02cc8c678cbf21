package com.dr.iptv.msg.res.album;

import com.dr.iptv.msg.res.base.Response;

/**
 * Recommended albums.
 */
public class AlbumListResponse extends Response {
}

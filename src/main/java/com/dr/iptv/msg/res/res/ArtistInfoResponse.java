/*
 * Carries one ArtistVo for an artist lookup with the shared status fields.
 */
package com.dr.iptv.msg.res.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ArtistVo;

public class ArtistInfoResponse extends Response{
	
	public ArtistVo artist ;

	public ArtistVo getArtist() {
		return artist;
	}

	public void setArtist(ArtistVo artist) {
		this.artist = artist;
	}
	
}

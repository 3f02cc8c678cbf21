/*
 * Returns what a client needs to start playback: an auth string, a video id, a PlayUrls set and
 * two play resource objects, next to the inherited status fields. It shares the playUrls,
 * playpaint and playres fields with PlayResResponse but the two classes are unrelated apart from
 * extending Response.
 */
package com.dr.iptv.msg.res.play;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.PlayPaintResVo;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.PlayUrls;

public class GetPlayUrlResponse  extends Response{

	/**
	 * Stored as given; nothing in this class reads or validates it.
	 */
	public String playAuth;
	public String videoId;
	public PlayUrls playUrls;
	public PlayPaintResVo playpaint;
	public PlayResVo playres;
	public String getPlayAuth() {
		return playAuth;
	}
	public String getVideoId() {
		return videoId;
	}
	public PlayUrls getPlayUrls() {
		return playUrls;
	}
	public PlayPaintResVo getPlaypaint() {
		return playpaint;
	}
	public PlayResVo getPlayres() {
		return playres;
	}
	public void setPlayAuth(String playAuth) {
		this.playAuth = playAuth;
	}
	public void setVideoId(String videoId) {
		this.videoId = videoId;
	}
	public void setPlayUrls(PlayUrls playUrls) {
		this.playUrls = playUrls;
	}
	public void setPlaypaint(PlayPaintResVo playpaint) {
		this.playpaint = playpaint;
	}
	public void setPlayres(PlayResVo playres) {
		this.playres = playres;
	}
	
}

/*
 * Returns play resource data: a daily count, a PlayUrls set and the playpaint and playres objects,
 * plus the inherited status fields.
 */
package com.dr.iptv.msg.res.play;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.PlayPaintResVo;
import com.dr.iptv.msg.vo.PlayResVo;
import com.dr.iptv.msg.vo.PlayUrls;

public class PlayResResponse  extends Response{

	/**
	 * An int, so a response that never sets it reports 0 rather than null; callers cannot tell an
	 * unset value from a real zero.
	 */
	public int dayTimes;
	public PlayUrls playUrls ;
	public PlayPaintResVo playpaint;
	public PlayResVo playres;
	public int getDayTimes() {
		return dayTimes;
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
	public void setDayTimes(int dayTimes) {
		this.dayTimes = dayTimes;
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

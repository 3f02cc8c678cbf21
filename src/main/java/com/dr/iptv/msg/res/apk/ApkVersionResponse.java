/*
 * Carries a list of ApkVersionVo entries on top of the shared Response status fields, readable as
 * the public field or through its accessors.
 */
package com.dr.iptv.msg.res.apk;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.ApkVersionVo;

import java.util.List;

public class ApkVersionResponse extends Response {

	public List<ApkVersionVo> listApkversion ;

	public List<ApkVersionVo> getListApkversion() {
		return listApkversion;
	}

	public void setListApkversion(List<ApkVersionVo> listApkversion) {
		this.listApkversion = listApkversion;
	}
	
}

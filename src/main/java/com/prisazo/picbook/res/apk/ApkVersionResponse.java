/*
 * Response subclass that adds one list of ApkVersionVo entries, which stays null until its setter
 * is called.
 */
package com.prisazo.picbook.res.apk;

import com.prisazo.picbook.data.respon.base.Response;
import com.prisazo.picbook.vo.ApkVersionVo;

import java.util.List;

public class ApkVersionResponse extends Response {

    private List<ApkVersionVo> listApkversion;

    public List<ApkVersionVo> getListApkversion() {
        return listApkversion;
    }

    public void setListApkversion(List<ApkVersionVo> listApkversion) {
        this.listApkversion = listApkversion;
    }
}

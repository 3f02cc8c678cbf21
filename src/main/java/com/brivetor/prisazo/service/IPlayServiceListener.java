/*
 * Callback contract for play service events: before and after each ResVo item at an index, and a
 * cyclic event.
 */
package com.brivetor.prisazo.service;

import com.dr.iptv.msg.vo.ResVo;

public interface IPlayServiceListener {

    public void onResVoBefore(ResVo resVo,int index);
    public void onResVoAfter(ResVo resVo,int index);

    public void onCyclic();
}

/*
 * Single-method callback that hands over a ResVo together with its position.
 */
package com.prisazo.picbook.service;

import com.prisazo.picbook.vo.ResVo;

public interface IPlayUrlCallback {

    void onPlayUrl(ResVo resVo, int pos);
}

/*
 * Listener contract: two callbacks receive a ResVo with its position, one takes no arguments.
 */
package com.prisazo.picbook.service;

import com.prisazo.picbook.vo.ResVo;

public interface IPlayServiceListener {
    void onResVoBefore(ResVo resVo, int pos);

    void onResVoAfter(ResVo resVo, int pos);

    void onCyclic();
}

/*
 * Holds source type codes: 0 for a resource, 100 for an insert into the play list.
 */
package com.prisazo.picbook.constant;

public interface ConstantSourceType {


    int SOURCE_RES = 0;//来自资源
    int SOURCE_MENU =100;//插入播放列表
}

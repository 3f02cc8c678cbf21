/*
 * Click callback that receives a source object, the bound item and its position.
 */
package com.prisazo.picbook.listener;

public interface OnItemClickListener {
    void onItemClick(Object obj, Object bean, int position);
}

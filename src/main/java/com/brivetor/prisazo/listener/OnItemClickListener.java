package com.brivetor.prisazo.listener;

public interface OnItemClickListener {
    /**
     * obj and bean are untyped, so receivers cast them: a title row, for example, passes a
     * Boolean bean for its select-all box.
     */
    void onItemClick(Object obj, Object bean, int position);
}

/*
 * Callback receiving an error message, or a PageBean of ResVo items.
 */
package com.prisazo.picbook.iview;

import com.prisazo.picbook.vo.PageBean;
import com.prisazo.picbook.vo.ResVo;

public interface IPlayView {
    void onFailed(final String errMsg);

    void onListSuccess(final PageBean<ResVo> pageBean);
}

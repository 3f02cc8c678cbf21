/*
 * Declares resolving a book page's play URL from a book id or a ResVo, reporting through
 * IPlayUrlCallback.
 */
package com.prisazo.picbook.utils.helper;

import com.prisazo.picbook.service.IPlayUrlCallback;
import com.prisazo.picbook.vo.ResVo;

public interface IPlayUrlHelper {
    void getPlayResVo(String bookId, int page, IPlayUrlCallback iPlayUrlCallback, int pageNext);

    void handlePlayUrl(ResVo model, int page, IPlayUrlCallback iPlayUrlCallback, int pageNext);
}

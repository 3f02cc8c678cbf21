/*
 * Adds a public list of TagVo to the base Response; it stays null until set, and the setter keeps
 * the caller's list as given.
 */
package com.dr.iptv.msg.res;

import com.dr.iptv.msg.res.base.Response;
import com.dr.iptv.msg.vo.TagVo;
import java.util.List;

/**
 * The tags of a tag type.
 */
public class TagListResponse extends Response {

    public List<TagVo> tags;

    public List<TagVo> getTags() {
        return tags;
    }

    public void setTags(List<TagVo> tags) {
        this.tags = tags;
    }
}

package com.dr.iptv.msg.req;

/**
 * Tags of a tag type.
 */
public class TagListRequest {

    public String typeId;

    public String getTypeId() {
        return typeId;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }
}

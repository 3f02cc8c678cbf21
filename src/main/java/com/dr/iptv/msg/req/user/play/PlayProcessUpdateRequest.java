/*
 * Holds playback progress values, with memberId and project read from ConfigManager at
 * construction. Neither of those has an accessor, so they change only through direct field writes.
 * userId, playhisId, playlogId, streamNo and source are null until set. allTime is declared last
 * but has getAllTime and setAllTime like the other values.
 */
package com.dr.iptv.msg.req.user.play;

import com.brivetor.prisazo.manager.ConfigManager;

public class PlayProcessUpdateRequest {

    public String memberId = ConfigManager.getInstant().getUserBean().getMemberId();
    public String project = ConfigManager.getInstant().getProjectBean().getProject();
    public int playTime;
    public String playhisId;
    public int action;
    /**
     * Unlike memberId, this field is not prefilled from ConfigManager, so setUserId has to supply
     * it.
     */
    public String userId;
    public String playlogId;
    public String streamNo;
    public String source;
    public int sourceType;
    /**
     * Every int field here, including action, playTime and sourceType, starts at 0. An instance
     * never given setAction therefore holds action 0.
     */
    public int useTime;

    public int getAction() {
        return action;
    }

    public int getAllTime() {
        return allTime;
    }

    public int getPlayTime() {
        return playTime;
    }

    public String getPlayhisId() {
        return playhisId;
    }

    public String getPlaylogId() {
        return playlogId;
    }

    public String getSource() {
        return source;
    }

    public int getSourceType() {
        return sourceType;
    }

    public String getStreamNo() {
        return streamNo;
    }

    public int getUseTime() {
        return useTime;
    }

    public String getUserId() {
        return userId;
    }

    public void setAction(int action) {
        this.action = action;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setPlayTime(int playTime) {
        this.playTime = playTime;
    }

    public void setPlayhisId(String playhisId) {
        this.playhisId = playhisId;
    }

    public void setPlaylogId(String playlogId) {
        this.playlogId = playlogId;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setStreamNo(String streamNo) {
        this.streamNo = streamNo;
    }

    public void setUseTime(int useTime) {
        this.useTime = useTime;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public int allTime;

}

/*
 * Holds one record of video fields, namely a book code, type, name, cover, free flag and book
 * info, identified by a nullable Long id. Values arrive either all at once through the
 * seven-argument constructor or one at a time through setters after the no-argument constructor.
 * The class performs no checks or conversions.
 */
package com.prisazo.picbook.entity;

public class VideoCache {

    /**
     * Boxed so it can stay null. getId returns null until an id is given, and unboxing that result
     * to long throws NullPointerException.
     */
    private Long id;

    private String bookCode;
    private String videoType;
    private String videoName;
    private String videoCover;
    private int freeFlag;
    private String bookInfo;
    /**
     * Arguments are positional. Five of them are Strings, so swapping two still compiles and
     * silently stores them in the wrong fields.
     */
    public VideoCache(Long id, String bookCode, String videoType,
            String videoName, String videoCover, int freeFlag, String bookInfo) {
        this.id = id;
        this.bookCode = bookCode;
        this.videoType = videoType;
        this.videoName = videoName;
        this.videoCover = videoCover;
        this.freeFlag = freeFlag;
        this.bookInfo = bookInfo;
    }
    /**
     * Leaves the id and all strings null and freeFlag 0 until setters run.
     */
    public VideoCache() {
    }
    public String getBookCode() {
        return this.bookCode;
    }
    public String getBookInfo() {
        return this.bookInfo;
    }
    public int getFreeFlag() {
        return this.freeFlag;
    }
    public Long getId() {
        return this.id;
    }
    public String getVideoCover() {
        return this.videoCover;
    }
    public String getVideoName() {
        return this.videoName;
    }
    public String getVideoType() {
        return this.videoType;
    }
    public void setBookCode(String bookCode) {
        this.bookCode = bookCode;
    }
    public void setBookInfo(String bookInfo) {
        this.bookInfo = bookInfo;
    }
    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }
    public void setId(Long id) {
        this.id = id;
    }
    public void setVideoCover(String videoCover) {
        this.videoCover = videoCover;
    }
    public void setVideoName(String videoName) {
        this.videoName = videoName;
    }
    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }

}

/*
 * Describes one media resource as a LitePal-backed row: catalog text such as names, album, artist
 * and credits, image links, play and local file locations, counters, and download task state.
 * Fields marked Column(ignore = true) (flag, choose, klok, process) live only in memory and are
 * not stored with the row, so the collect state that isCollect reads is 0 on a reloaded row.
 * Several getters fill in defaults on read: getResType writes 2 over 0, getPlayCount pulls a count
 * from SaveDataUtil and keeps it, and getClicks falls back to getPlayCount. The integer taskState
 * is read through a set of is... checks and written only by setDownLoadState.
 */
package com.prisazo.picbook.vo;

import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.FileUtils;
import com.prisazo.picbook.common.utils.SaveDataUtil;
import com.prisazo.picbook.utils.StaticUtils;

import org.litepal.annotation.Column;
import org.litepal.crud.LitePalSupport;

public class ResVo extends LitePalSupport {
    private static final String TAG = "ResVo";
    private int imgPaths;
    @Column(ignore = true)
    public int flag;
    public int freeFlag;//是否试听 1：是
    public String image;
    public String name;
    public String code;
    private String codes;
    private String playUrl;
    private String json;
    public String playTime;
    @Column(ignore = true)//不存表
    public int choose;
    public String onlineDate;
    public String albumName;
    public String albumCode;
    public String artistName;
    public String artistCode;
    public String recCompany;
    private String details;
    private String secdes;
    public String des;
    public String publishDate;
    public String composer;
    public String lyricist;
    public int allTime;
    private int headTime;
    private int freeTime;
    private String imgsec;
    @Column(ignore = true)
    public int klok;
    private int resType;//资源类型，未设置时为2
    @Column(ignore = true)
    public int process;//表示下载进度
    private int firstFlag;
    private int hisSort;
    public int sort;
    private String lastTime;//上次播放时间
    public String videoType;//视频类型
    public String language;//音频语言
    /**
     * 0 doubles as not loaded: getPlayCount refills this field from SaveDataUtil while it is 0.
     */
    private long playCount;//播放量
    private Object reward;//赞赏
    private int position;//播放的位置
    public int sourceType;
    /**
     * Digest text that isDownLoadRes compares with the local file's MD5; an empty value means the
     * file is never treated as downloaded.
     */
    private String mFileMD5Tos;
    private Object author;
    private Object drawer;
    private Object recordCompany;
    /**
     * Path that isDownLoadRes hashes; setLocalPlayUrl is its only writer here.
     */
    private String mLocalPlayUrl;

    /**
     * Download task code: -1 pending, 1 prepare, 2 downloading, 3 success, 4 error; the default 0
     * matches none of these checks.
     */
    private int taskState;
    private String imgs;
    private String imgsecs;
    private ImgJson imgjs;
    private String img;
    private String likes;//评论点赞
    private Integer size;
    private String type;
    private long totalNum;
    private String imgdes;
    /**
     * Stored as 1 or 0 by setChecked, so isChecked treats any other value as false.
     */
    private int isChecked;

    /**
     * 0 means unset; getClicks then reports the play count instead.
     */
    private long clicks;

    public String getAlbumCode() {
        return this.albumCode;
    }

    public String getAlbumName() {
        return this.albumName;
    }

    public int getAllTime() {
        return this.allTime;
    }

    public String getArtistCode() {
        return this.artistCode;
    }

    public String getArtistName() {
        return this.artistName;
    }

    public int getChoose() {
        return this.choose;
    }

    /**
     * Example: with clicks 0, playCount 0 and code "A1", this returns SaveDataUtil's count for
     * "A1", which getPlayCount also caches; a nonzero clicks value is returned as it is.
     */
    public long getClicks() {
        if (this.clicks == 0) {
            return getPlayCount();
        }
        return this.clicks;
    }

    public String getCode() {
        return this.code;
    }

    public String getCodes() {
        return this.codes;
    }

    public String getComposer() {
        return this.composer;
    }

    public String getDes() {
        return this.des;
    }

    public String getDetails() {
        return this.details;
    }

    public String getFileMD5Tos() {
        return this.mFileMD5Tos;
    }

    public int getFirstFlag() {
        return this.firstFlag;
    }

    public int getFlag() {
        return this.flag;
    }

    public int getFreeFlag() {
        return this.freeFlag;
    }

    public int getFreeTime() {
        return this.freeTime;
    }

    public int getHeadTime() {
        return this.headTime;
    }

    public int getHisSort() {
        return this.hisSort;
    }

    /**
     * A positive imgType with imgjs present asks StaticUtils.getIMG for that type. An empty
     * answer, a type of 0 or less, or no imgjs all fall back to image, which may itself be null.
     */
    public String getImage(int imgType) {
        if (imgType <= 0 || this.imgjs == null) {
            return this.image;
        }
        String url = StaticUtils.getIMG(this.imgjs, imgType);
        if (!TextUtils.isEmpty(url)) {
            return url;
        }
        return this.image;
    }

    /**
     * Prefers img and falls back to image only when img is null or empty.
     */
    public String getImg() {
        if (!TextUtils.isEmpty(this.img)) {
            return this.img;
        }
        return this.image;
    }

    public int getImgPaths() {
        return this.imgPaths;
    }

    public String getImgdes() {
        return this.imgdes;
    }

    public ImgJson getImgjs() {
        return this.imgjs;
    }

    public String getImgs() {
        return this.imgs;
    }

    public String getImgsec() {
        return this.imgsec;
    }

    public String getImgsecs() {
        return this.imgsecs;
    }

    public String getJson() {
        return this.json;
    }

    public int getKlok() {
        return this.klok;
    }

    public String getLanguage() {
        return this.language;
    }

    public String getLastTime() {
        return this.lastTime;
    }

    public String getLikes() {
        return this.likes;
    }

    public String getLocalPlayUrl() {
        return this.mLocalPlayUrl;
    }

    public String getLyricist() {
        return this.lyricist;
    }

    public String getName() {
        return this.name;
    }

    public String getOnlineDate() {
        return this.onlineDate;
    }

    /**
     * Loads lazily: with a zero count and a non-empty code, the value from SaveDataUtil is stored
     * in playCount, so later calls skip the lookup unless that value was also 0. An empty or null
     * code just returns 0.
     */
    public long getPlayCount() {
        if (this.playCount == 0 && !TextUtils.isEmpty(this.code)) {
            this.playCount = SaveDataUtil.getMenuListPlayCount(this.code);
        }
        return this.playCount;
    }

    public String getPlayTime() {
        return this.playTime;
    }

    public String getPlayUrl() {
        return this.playUrl;
    }

    public int getPosition() {
        return this.position;
    }

    public int getProcess() {
        return this.process;
    }

    public String getPublishDate() {
        return this.publishDate;
    }

    public String getRecCompany() {
        return this.recCompany;
    }

    /**
     * Reading writes the default 2 into resType when it is 0, so a setResType(0) never shows
     * through this getter.
     */
    public int getResType() {
        if (this.resType == 0) {
            this.resType = 2;
        }
        return this.resType;
    }

    public String getSecdes() {
        return this.secdes;
    }

    public Integer getSize() {
        return this.size;
    }

    public int getSort() {
        return this.sort;
    }

    public int getSourceType() {
        return this.sourceType;
    }

    public int getTaskState() {
        return this.taskState;
    }

    public long getTotalNum() {
        return this.totalNum;
    }

    public String getType() {
        return this.type;
    }

    public String getVideoType() {
        return this.videoType;
    }

    public boolean isChecked() {
        return this.isChecked == 1;
    }

    /**
     * flag is not persisted, so a row read back from the database reports false until setCollect
     * or setFlag runs.
     */
    public boolean isCollect() {
        return this.flag == 1;
    }

    /**
     * Compares the stored fileMD5Tos with the value FileUtils.getFileMD5ToString returns for the
     * local play path. An empty or null stored value always gives false. Both values are logged on
     * each call.
     */
    public boolean isDownLoadRes() {
        String localPlayUrl = getLocalPlayUrl();
        String fileMD5Tos = getFileMD5Tos();
        // Reads and hashes the whole local file on every call, so the cost grows with file size.
        String fileMD5ToString = FileUtils.getFileMD5ToString(localPlayUrl);
        Log.i(TAG, "isDownLoadRes: fileMD5Tos= " + fileMD5Tos + " fileMD5ToString= " + fileMD5ToString);
        return !TextUtils.isEmpty(fileMD5Tos) && fileMD5Tos.equals(fileMD5ToString);
    }

    public boolean isDownloadError() {
        return this.taskState == 4;
    }

    public boolean isDownloadPending() {
        return this.taskState == -1;
    }

    public boolean isDownloadSuccess() {
        return this.taskState == 3;
    }

    public boolean isDownloading() {
        return this.taskState == 2;
    }

    /**
     * Only exactly 1 counts as free; any other value, including the default 0, does not.
     */
    public boolean isFree() {
        return this.freeFlag == 1;
    }

    public boolean isPrepare() {
        return this.taskState == 1;
    }

    public void setAlbumCode(String albumCode) {
        this.albumCode = albumCode;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setAllTime(int allTime) {
        this.allTime = allTime;
    }

    public void setArtistCode(String artistCode) {
        this.artistCode = artistCode;
    }

    public void setArtistName(String artistName) {
        this.artistName = artistName;
    }

    public void setChecked(boolean checked) {
        this.isChecked = checked ? 1 : 0;
    }

    public void setChoose(int choose) {
        this.choose = choose;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCodes(String codes) {
        this.codes = codes;
    }

    /**
     * Writes the in-memory flag only; flag is excluded from storage, so a later save does not keep
     * it.
     */
    public void setCollect(boolean isCollect) {
        this.flag = isCollect ? 1 : 0;
    }

    public void setComposer(String composer) {
        this.composer = composer;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDetails(String details) {
        this.details = details;
    }

    /**
     * This is the only writer of taskState; pass one of the codes the is... checks read, such as 3
     * for success.
     */
    public void setDownLoadState(int taskState) {
        this.taskState = taskState;
    }

    public void setFileMD5Tos(String fileMD5Tos) {
        this.mFileMD5Tos = fileMD5Tos;
    }

    public void setFirstFlag(int firstFlag) {
        this.firstFlag = firstFlag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setFreeFlag(int freeflag) {
        this.freeFlag = freeflag;
    }

    public void setFreeTime(int freetime) {
        this.freeTime = freetime;
    }

    public void setHeaderTime(int headTime) {
        this.headTime = headTime;
    }

    public void setHisSort(int hisSort) {
        this.hisSort = hisSort;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public void setImgPaths(int imgPaths) {
        this.imgPaths = imgPaths;
    }

    public void setImgdes(String imgdes) {
        this.imgdes = imgdes;
    }

    public void setImgjs(ImgJson imgJson) {
        this.imgjs = imgJson;
    }

    public void setImgs(String imgs) {
        this.imgs = imgs;
    }

    public void setImgsec(String imgsec) {
        this.imgsec = imgsec;
    }

    public void setImgsecs(String imgsecs) {
        this.imgsecs = imgsecs;
    }

    public void setJson(String json) {
        this.json = json;
    }

    public void setKlok(int klok) {
        this.klok = klok;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void setLastTime(String lastTime) {
        this.lastTime = lastTime;
    }

    public void setLocalPlayUrl(String localPlayUrl) {
        this.mLocalPlayUrl = localPlayUrl;
    }


    public void setLyricist(String lyricist) {
        this.lyricist = lyricist;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOnlineDate(String onlineDate) {
        this.onlineDate = onlineDate;
    }

    /**
     * Setting 0 makes the next getPlayCount call reload from SaveDataUtil when code is non-empty.
     */
    public void setPlayCount(long playCount) {
        this.playCount = playCount;
    }

    public void setPlayTime(String playTime) {
        this.playTime = playTime;
    }

    public void setPlayUrl(String playUrl) {
        this.playUrl = playUrl;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Not stored with the row, so a reloaded row starts at 0 progress.
     */
    public void setProcess(int process) {
        this.process = process;
    }

    public void setPublishDate(String publishDate) {
        this.publishDate = publishDate;
    }

    public void setRecCompany(String recCompany) {
        this.recCompany = recCompany;
    }

    public void setResType(int resType) {
        this.resType = resType;
    }

    public void setSecdes(String secdes) {
        this.secdes = secdes;
    }

    public void setSize(Integer size) {
        this.size = size;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }

    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    public void setTotalNum(long totalNum) {
        this.totalNum = totalNum;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setVideoType(String videoType) {
        this.videoType = videoType;
    }
}

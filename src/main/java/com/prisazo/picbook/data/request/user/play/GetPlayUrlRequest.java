package com.prisazo.picbook.data.request.user.play;

import com.prisazo.picbook.manager.ConfigManager;

/**
 * userId, nodeCode, project and item are taken from ConfigManager once, at construction. They have
 * no setters, so each instance keeps those values. The same holds for px, which stays 2. mask
 * starts at 2 but can be changed with setMask.
 */
public class GetPlayUrlRequest {
    private String acspt;

    /**
     * 用户号码
     */
    private String userId = ConfigManager.getInstant().getUserBean().getCurrentId();
    /**
     * 业务最低码流 0.1.2. 低  3 高
     */
    private int px = 2;

    /**
     * 终端类型 0 hifi 1 星际Pro 2 星际TV  3 星际kids
     */
    private String platform;

    /**
     * 编码 hifi 填MAC地址
     */
    private String resCode;

    /**
     * 解码方式 2:ios_hard_decode	 4:flv 5:hls 6:ts 7:dash/atsc 8:mp4/aac
     * 9:dash/aac 10:crypt_mp4/aac 11:crypt_dash/aac 12:dash/ac3
     * 13:crypt_mp4/ac3 14:crypt_dash/ac3
     */
    private int mask = 2;


    /**
     * 积木屋合作键值对
     */
    private String nodeCode = ConfigManager.getInstant().getProjectBean().getNodeCode();

    /**
     * If the config changes after construction, an existing instance keeps the old project value.
     */
    private String project = ConfigManager.getInstant().getProjectBean().getProject();

    /**
     * 受限参数，返回 3 倍速时使用，mp4格式需要进行flv封装后再获取播控的url地址
     * 不受限：mp4
     */
    private String item = ConfigManager.getInstant().getProjectBean().getProjectItem();


    public String getAcspt() {
        return acspt;
    }

    public String getPlatform() {
        return platform;
    }

    public void setAcspt(String acspt) {
        this.acspt = acspt;
    }

    /**
     * Takes any int; nothing checks it against the codes listed above.
     */
    public void setMask(int mask) {
        this.mask = mask;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }
}

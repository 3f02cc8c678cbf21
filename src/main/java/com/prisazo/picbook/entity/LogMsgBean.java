/*
 * Builds one log record whose fields are all filled by initializers when the object is created.
 * Each record captures its own UUID and timestamp, plus channel, project and user values read from
 * ConfigManager at that moment. Later changes to the config are not reflected. Only page and
 * pageName are left for the caller to set afterward.
 */
package com.prisazo.picbook.entity;

import com.blankj.utilcode.util.AppUtils;
import com.prisazo.picbook.manager.ConfigManager;

import java.util.UUID;

public class LogMsgBean {

	public String page;
	public String pageName;
	public String pageUUID = UUID.randomUUID().toString();
	/**
	 * For example, with an app version name of 2.0.3 this becomes "1.1_2.0.3".
	 */
	public String recordVersionCode = "1.1_" + AppUtils.getAppVersionName();
	/**
	 * These initializers need ConfigManager's project and user beans to be available before any
	 * record is constructed.
	 */
	public String channel = ConfigManager.getInstant().getProjectBean().getChannel();
	public String item = ConfigManager.getInstant().getProjectBean().getProjectItem();
	public String memberId = ConfigManager.getInstant().getUserBean().getMemberId();
	public String userId = ConfigManager.getInstant().getUserBean().getUserId();
	public String stbType = ConfigManager.getInstant().getProjectBean().getStbType();
	public String project = ConfigManager.getInstant().getProjectBean().getProject();
	public String nodeCode = ConfigManager.getInstant().getProjectBean().getNodeCode();
	public long time = System.currentTimeMillis();

	public void setPage(String page) {
		this.page = page;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}
}

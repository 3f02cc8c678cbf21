/*
 * Holds the parameters a splash screen is started with: an access id, an action, a target type, a
 * value and a resource type, plus whether to go back to the main screen.
 */
package com.brivetor.prisazo.bean;

public class SplashIntentBean {
	public String accessId;
	public String action;
	public String type;
	public String value;
	public String resType;
	/**
	 * Stored as the string "true" or "false" and defaults to "true"; isBackmain reads null or any
	 * other text as false.
	 */
	public String backmain = "true";

	public String getAccessId() {
		return accessId;
	}

	public String getAction() {
		return action;
	}

	public String getResType() {
		return resType;
	}

	public String getType() {
		return type;
	}

	public String getValue() {
		return value;
	}

	public boolean isBackmain() {
		return "true".equals(backmain);
	}

	public void setAccessId(String accessId) {
		this.accessId = accessId;
	}

	public void setAction(String action) {
		this.action = action;
	}

	public void setBackmain(boolean backmain) {
		this.backmain = backmain ? "true" : "false";
	}

	public void setResType(String resType) {
		this.resType = resType;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		// Builds JSON-like text; each value sits in single quotes, and a null field prints as
		// null.
		return "{" +
			   "\"accessId\":\'" + accessId + '\'' +
			   ", \"action\":\'" + action + '\'' +
			   ", \"type\":\'" + type + '\'' +
			   ", \"value\":\'" + value + '\'' +
			   ", \"resType\":\'" + resType + '\'' +
			   ", \"backmain\":\'" + backmain + '\'' +
			   '}';
	}
}

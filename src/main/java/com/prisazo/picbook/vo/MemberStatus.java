/*
 * Plain holder of a member id, project, validity date string and order, with getters and setters
 * only. order is a boxed Integer, so getOrder returns null until it is set.
 */
package com.prisazo.picbook.vo;

public class MemberStatus {
	public String getMemberId() {
		return memberId;
	}

	public Integer getOrder() {
		return order;
	}

	private String memberId;
	private String project;
	private String validDate;
	private Integer order;

	public String getProject() {
		return project;
	}

	public String getValidDate() {
		return validDate;
	}

	public void setMemberId(String memberId) {
		this.memberId = memberId;
	}

	public void setOrder(Integer order) {
		this.order = order;
	}

	public void setProject(String project) {
		this.project = project;
	}

	public void setValidDate(String validDate) {
		this.validDate = validDate;
	}
}

/*
 * Mutable record of a website: its numeric id, its code and its owning user group. The group id
 * limits which websites a user who is not a super admin sees.
 */
package com.normetix.system.bean;

public class WebsiteInfoBean {

	private int websiteId;
	private String websiteCode;
	private int groupId;

	public int getWebsiteId() {
		return websiteId;
	}

	public void setWebsiteId(int websiteId) {
		this.websiteId = websiteId;
	}

	public String getWebsiteCode() {
		return websiteCode;
	}

	public void setWebsiteCode(String websiteCode) {
		this.websiteCode = websiteCode;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

} //end of class

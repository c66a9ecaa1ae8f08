/*
 * Mutable record of a store: its id and code, plus the ids of the channel, brand and user group it
 * belongs to. Those three links are what let stores be listed per channel, matched to a brand, and
 * limited to a user's groups. Int fields read as 0 until set.
 */
package com.normetix.system.bean;

public class StoreInfoBean {

	private int storeId;
	private String storeCode;
	private int channelId;
	private int brandId;
	private int groupId;

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public String getStoreCode() {
		return storeCode;
	}

	public void setStoreCode(String storeCode) {
		this.storeCode = storeCode;
	}

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

} //end of class

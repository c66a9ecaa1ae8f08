/*
 * Mutable record of a brand: its numeric id, its code and the id of the user group it belongs to.
 * Int fields read as 0 until they are set.
 */
package com.normetix.system.bean;

public class BrandInfoBean {

	private int brandId;
	private String brandCode;
	private int groupId;

	public int getBrandId() {
		return brandId;
	}

	public void setBrandId(int brandId) {
		this.brandId = brandId;
	}

	public String getBrandCode() {
		return brandCode;
	}

	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}

	public int getGroupId() {
		return groupId;
	}

	public void setGroupId(int groupId) {
		this.groupId = groupId;
	}

} //end of class

/*
 * Mutable record of a trade source: its own id, its store id and its code. The same code, such as
 * APP, occurs under different stores, so a lookup by code also needs the store id.
 */
package com.normetix.system.bean;

public class TradeSourceInfoBean {

	private int sourceId;
	private int storeId;
	private String sourceCode;

	public int getSourceId() {
		return sourceId;
	}

	public void setSourceId(int sourceId) {
		this.sourceId = sourceId;
	}

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public String getSourceCode() {
		return sourceCode;
	}

	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

} //end of class

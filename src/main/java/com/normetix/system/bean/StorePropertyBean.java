/*
 * Holds one store property: the store id, a property code and its value as text. One code can
 * appear in several records; INVOICE_TYPE, for example, yields both E and PAPER in the tests.
 */
package com.normetix.system.bean;

public class StorePropertyBean {

	private int storeId;
	private String storePropertyCode;
	private String storePropertyValue;

	public int getStoreId() {
		return storeId;
	}

	public void setStoreId(int storeId) {
		this.storeId = storeId;
	}

	public String getStorePropertyCode() {
		return storePropertyCode;
	}

	public void setStorePropertyCode(String storePropertyCode) {
		this.storePropertyCode = storePropertyCode;
	}

	public String getStorePropertyValue() {
		return storePropertyValue;
	}

	public void setStorePropertyValue(String storePropertyValue) {
		this.storePropertyValue = storePropertyValue;
	}

} //end of class

/*
 * Holds one configuration entry, keyed by its code and grouped under a type code, with the value
 * as text. Lookups return a single entry by code, or every entry of a given type code.
 */
package com.normetix.system.bean;

public class SysConfigInfoBean {

	private String configCode;
	private String configTypeCode;
	private String configValue;

	public String getConfigCode() {
		return configCode;
	}

	public void setConfigCode(String configCode) {
		this.configCode = configCode;
	}

	public String getConfigTypeCode() {
		return configTypeCode;
	}

	public void setConfigTypeCode(String configTypeCode) {
		this.configTypeCode = configTypeCode;
	}

	public String getConfigValue() {
		return configValue;
	}

	public void setConfigValue(String configValue) {
		this.configValue = configValue;
	}

} //end of class

/*
 * Holds one property of a channel: the channel id, a property code and the value as text. The
 * value stays text even when numeric, such as "15" for SETTLE_DAYS, and a code lookup returns a
 * list.
 */
package com.normetix.system.bean;

public class ChannelPropertyBean {

	private int channelId;
	private String channelPropertyCode;
	private String channelPropertyValue;

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public String getChannelPropertyCode() {
		return channelPropertyCode;
	}

	public void setChannelPropertyCode(String channelPropertyCode) {
		this.channelPropertyCode = channelPropertyCode;
	}

	public String getChannelPropertyValue() {
		return channelPropertyValue;
	}

	public void setChannelPropertyValue(String channelPropertyValue) {
		this.channelPropertyValue = channelPropertyValue;
	}

} //end of class

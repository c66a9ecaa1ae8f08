/*
 * Holds a channel's numeric id and its code; the tests find the same channel by either one, for
 * example id 2 and code JD.
 */
package com.normetix.system.bean;

public class ChannelInfoBean {

	private int channelId;
	private String channelCode;

	public int getChannelId() {
		return channelId;
	}

	public void setChannelId(int channelId) {
		this.channelId = channelId;
	}

	public String getChannelCode() {
		return channelCode;
	}

	public void setChannelCode(String channelCode) {
		this.channelCode = channelCode;
	}

} //end of class

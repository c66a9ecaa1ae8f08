/*
 * Holds method-name strings for the system microservice, grouped into store, application, website,
 * channel, brand and system configuration lookups. Each group offers some mix of single lookups by
 * key or code, full and valid lists, and name maps. The values are plain text with no shared
 * prefix, and a constant's name and its string need not match word for word, as the application
 * group shows.
 */
package com.normetix.system.config;

public class SystemClientConfig {

	/**
	 * 系统微服务METHOD
	 */
	// 店铺信息
	public static final String GET_STORE_INFO_LIST_BY_CHANNEL_ID = "getStoreInfoListByChannelId";
	public static final String GET_STORE_INFO_LIST_BY_CHANNEL_CODE = "getStoreInfoListByChannelCode";
	public static final String GET_STORE_INFO_BY_KEY = "getStoreInfoByKey";
	public static final String GET_STORE_INFO_BY_CODE = "getStoreInfoByCode";
	public static final String GET_STORE_INFO_ALL_LIST = "getStoreInfoAllList";
	public static final String GET_STORE_INFO_VALID_LIST = "getStoreInfoValidList";
	public static final String GET_STORE_NAME_ALL_MAP = "getStoreNameAllMap";
	
	public static final String GET_STORE_PROPERTY_LIST_BY_CODE = "getStorePropertyListByCode";
	
	// 应用
	public static final String GET_APP_INFO_BY_KEY = "getSysApplicationInfoByKey";
	public static final String GET_APP_INFO_BY_CODE = "getSysApplicationInfoByCode";
	public static final String GET_APP_INFO_ALL_LIST = "getSysApplicationInfoAllList";
	/**
	 * This value spells "NameALLMap" with uppercase ALL, unlike the "NameAllMap" form used by the
	 * store, website, channel and brand strings.
	 */
	public static final String GET_APP_NAME_ALL_MAP = "getSysApplicationNameALLMap";

	// 网站信息
	public static final String GET_WEBSITE_INFO_BY_KEY = "getWebsiteInfoByKey";
	public static final String GET_WEBSITE_INFO_BY_CODE = "getWebsiteInfoByCode";
	public static final String GET_WEBSITE_INFO_ALL_LIST = "getWebsiteInfoAllList";
	public static final String GET_WEBSITE_INFO_VALID_LIST = "getWebsiteInfoValidList";
	public static final String GET_WEBSITE_NAME_ALL_MAP = "getWebsiteNameAllMap";

	// 渠道信息
	public static final String GET_CHANNEL_INFO_BY_KEY = "getChannelInfoByKey";
	public static final String GET_CHANNEL_INFO_BY_CODE = "getChannelInfoByCode";
	public static final String GET_CHANNEL_INFO_ALL_LIST = "getChannelInfoAllList";
	public static final String GET_CHANNEL_INFO_VALID_LIST = "getChannelInfoValidList";
	public static final String GET_CHANNEL_NAME_ALL_MAP = "getChannelNameAllMap";

	// 品牌信息
	public static final String GET_BRAND_INFO_BY_CODE = "getBrandInfoByCode";
	public static final String GET_BRAND_INFO_ALL_LIST = "getBrandInfoAllList";
	public static final String GET_BRAND_INFO_VALID_LIST = "getBrandInfoValidList";
	public static final String GET_BRAND_NAME_ALL_MAP = "getBrandNameAllMap";

	// 系统配置信息
	public static final String GET_CONFIG_INFO_BY_CODE = "getSysConfigInfoByCode";
	public static final String GET_CONFIG_INFO_LIST_BY_TYPE_CODE = "getSysConfigInfoListByTypeCode";
	
	public static final String GET_CHANNEL_PROPERTY_LIST_BY_CODE = "getChannelPropertyListByCode";
	
	public static final String GET_CHANNEL_INFO_BY_STORE_CODE = "getChannelInfoByStoreCode" ;

} //end of class

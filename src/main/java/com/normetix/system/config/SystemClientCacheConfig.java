/*
 * Builds cache key strings for system applications, stores and channels by appending an id or code
 * to a fixed prefix constant. Every builder follows the same path: a new StringBuilder takes the
 * prefix, then the argument, and the joined string is returned, so equal arguments always give
 * equal keys. Most entities get keys both by numeric id and by string code. The all-list and
 * website map constants have no builder here and carry no trailing underscore.
 */
package com.normetix.system.config;

public class SystemClientCacheConfig {

	/**
	 * 缓存key
	 */
	// 系统应用缓存KEY
	public static final String SYS_APPLICATION_ID_BY_CODE_KEY = "SYS_APPLICATION_ID_BY_CODE_";
	public static final String SYS_APPLICATION_CODE_BY_KEY = "SYS_APPLICATION_CODE_BY_";
	public static final String SYS_APPLICATION_INFO_BY_KEY = "SYS_APPLICATION_INFO_BY_";
	public static final String SYS_APPLICATION_INFO_BY_CODE_KEY = "SYS_APPLICATION_INFO_BY_CODE_";
	public static final String SYS_APPLICATION_INFO_ALL_LIST_KEY = "SYS_APPLICATION_INFO_ALL_LIST";
	
	//店铺缓存KEY
	public static final String STORE_ID_BY_CODE_KEY = "STORE_ID_BY_CODE_";
	public static final String STORE_CODE_BY_KEY = "STORE_CODE_BY_";
	public static final String STORE_INFO_BY_KEY = "STORE_INFO_BY_";
	public static final String STORE_INFO_BY_CODE_KEY = "STORE_INFO_BY_CODE_";
	public static final String STORE_INFO_LIST_BY_CHANNEL_CODE_KEY = "STORE_INFO_LIST_BY_CHANNEL_CODE_";
	public static final String STORE_INFO_ALL_LIST_KEY = "STORE_INFO_ALL_LIST";
	
	// 系统渠道缓存KEY
	public static final String CHANNEL_ID_BY_CODE_KEY = "CHANNEL_ID_BY_CODE_";
	public static final String CHANNEL_CODE_BY_KEY = "CHANNEL_CODE_BY_";
	public static final String CHANNEL_CODE_BY_STORE_ID_KEY = "CHANNEL_CODE_BY_STORE_ID_";
	public static final String CHANNEL_CODE_BY_STORE_CODE_KEY = "CHANNEL_CODE_BY_STORE_CODE_";
	public static final String CHANNEL_INFO_BY_KEY = "CHANNEL_INFO_BY_";
	public static final String CHANNEL_INFO_BY_CODE_KEY = "CHANNEL_INFO_BY_CODE_";
	public static final String CHANNEL_INFO_ALL_LIST_KEY = "CHANNEL_INFO_ALL_LIST";

	// 网站
	public static final String WEBSITE_INFO_BY_URL_MAP_KEY = "WEBSITE_INFO_BY_URL_MAP";

	// 系统APP映射key
	public static String getSysApplicationIdByCodeKey(String appCode) {
		StringBuilder sb = new StringBuilder();
		// A null appCode is appended as the text "null", so a null code yields
		// "SYS_APPLICATION_ID_BY_CODE_null" rather than an exception; the same holds for every
		// String-taking builder below.
		sb.append(SYS_APPLICATION_ID_BY_CODE_KEY).append(appCode);
		return sb.toString();
	}

	public static String getSysApplicationCodeByKey(int appId) {
		StringBuilder sb = new StringBuilder();
		// The int is written in decimal, so appId 7 gives "SYS_APPLICATION_CODE_BY_7" and an id of
		// -7 gives "SYS_APPLICATION_CODE_BY_-7".
		sb.append(SYS_APPLICATION_CODE_BY_KEY).append(appId);
		return sb.toString();
	}
	
	// 系统APP信息key
	public static String getSysApplicationInfoByKey(int appId) {
		StringBuilder sb = new StringBuilder();
		sb.append(SYS_APPLICATION_INFO_BY_KEY).append(appId);
		return sb.toString();
	}

	public static String getSysApplicationInfoByCodeKey(String appCode) {
		StringBuilder sb = new StringBuilder();
		sb.append(SYS_APPLICATION_INFO_BY_CODE_KEY).append(appCode);
		return sb.toString();
	}

	// 店铺映射key
	public static String getStoreIdByCodeKey(String storeCode) {
		StringBuilder sb = new StringBuilder();
		sb.append(STORE_ID_BY_CODE_KEY).append(storeCode);
		return sb.toString();
	}

	public static String getStoreCodeByKey(int storeId) {
		StringBuilder sb = new StringBuilder();
		sb.append(STORE_CODE_BY_KEY).append(storeId);
		return sb.toString();
	}

	// 店铺信息key
	public static String getStoreInfoByKey(int storeId) {
		StringBuilder sb = new StringBuilder();
		sb.append(STORE_INFO_BY_KEY).append(storeId);
		return sb.toString();
	}

	public static String getStoreInfoByCodeKey(String storeCode) {
		StringBuilder sb = new StringBuilder();
		sb.append(STORE_INFO_BY_CODE_KEY).append(storeCode);
		return sb.toString();
	}

	// LIST
	public static String getStoreInfoListByChannelCode(String channelCode) {
		// Despite lacking the Key suffix, this returns a cache key rather than a list: channelCode
		// "TM" gives "STORE_INFO_LIST_BY_CHANNEL_CODE_TM".
		StringBuilder sb = new StringBuilder();
		sb.append(STORE_INFO_LIST_BY_CHANNEL_CODE_KEY).append(channelCode);
		return sb.toString();
	}

	// 渠道映射key
	public static String getChannelIdByCodeKey(String channelCode) {
		StringBuilder sb = new StringBuilder();
		sb.append(CHANNEL_ID_BY_CODE_KEY).append(channelCode);
		return sb.toString();
	}
	
	public static String getChannelCodeByKey(int channelId) {
		StringBuilder sb = new StringBuilder();
		// Because channelId is an int, the text after "CHANNEL_CODE_BY_" starts with a digit or
		// minus sign, so this key can never equal one from getChannelCodeByStoreId or
		// getChannelCodeByStoreCode, whose prefixes continue with "STORE_".
		sb.append(CHANNEL_CODE_BY_KEY).append(channelId);
		return sb.toString();
	}
	
	public static String getChannelCodeByStoreId(int storeId) {
		StringBuilder sb = new StringBuilder();
		sb.append(CHANNEL_CODE_BY_STORE_ID_KEY).append(storeId);
		// Store id 12 gives "CHANNEL_CODE_BY_STORE_ID_12", while getChannelCodeByStoreCode uses
		// its own prefix, so the same store reached by id and by code occupies two separate keys.
		return sb.toString();
	}
	
	public static String getChannelCodeByStoreCode(String storeCode) {
		StringBuilder sb = new StringBuilder();
		sb.append(CHANNEL_CODE_BY_STORE_CODE_KEY).append(storeCode);
		return sb.toString();
	}
	
	// 渠道信息key
	public static String getChannelInfoByKey(int channelId) {
		StringBuilder sb = new StringBuilder();
		sb.append(CHANNEL_INFO_BY_KEY).append(channelId);
		return sb.toString();
	}

	public static String getChannelInfoByCodeKey(String channelCode) {
		StringBuilder sb = new StringBuilder();
		sb.append(CHANNEL_INFO_BY_CODE_KEY).append(channelCode);
		return sb.toString();
	}

} //end of class

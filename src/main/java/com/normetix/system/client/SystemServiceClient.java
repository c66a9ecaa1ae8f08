/*
 * Wraps the remote "System" component as typed lookups of stores, applications, websites, brands,
 * channels, configuration, properties and trade sources. Each public method packs its arguments as
 * string values in a HashMap, serializes it with JsonKit.toJson, and sends it with an operation
 * name through SystemServicePrx.rpc. It then turns the JSON reply back into a bean, a list of
 * beans or a map. No instance state is kept: each call gets a fresh proxy from a new
 * ComponentClient, so methods may be called in any order, and only the static logger is shared.
 * Name maps keyed by numeric ids pass through toIdMap, while getStoreCodeByChannelCodeAndBrandId
 * combines a channel's store list with a lookup by brand.
 */
package com.normetix.system.client;

import com.normetix.framework.component.ComponentClient;
import com.normetix.framework.util.JsonKit;
import com.normetix.framework.util.ListKit;
import com.normetix.system.bean.BrandInfoBean;
import com.normetix.system.bean.ChannelInfoBean;
import com.normetix.system.bean.ChannelPropertyBean;
import com.normetix.system.bean.StoreInfoBean;
import com.normetix.system.bean.StorePropertyBean;
import com.normetix.system.bean.SysApplicationInfoBean;
import com.normetix.system.bean.SysConfigInfoBean;
import com.normetix.system.bean.TradeSourceInfoBean;
import com.normetix.system.bean.WebsiteInfoBean;
import com.normetix.system.component.SystemServicePrx;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemServiceClient {
	/**
	 * Static and shared by all instances; methods log the raw reply JSON, at info level in most of
	 * them and at debug level in rpc.
	 */
	private static Logger log = LoggerFactory.getLogger(SystemServiceClient.class);

	/**
	 * Shared call path used only by the three trade source methods: it gets the "System" proxy,
	 * sends the operation name with the JSON parameter text, logs the reply at debug level and
	 * returns it unparsed for the caller to convert.
	 */
	private String rpc(String method, String params) {
		// A new ComponentClient is created per call, so this class caches no client or proxy
		// between calls.
		ComponentClient client = new ComponentClient();
		@SuppressWarnings("unchecked")
		SystemServicePrx service = (SystemServicePrx) client.getProxy("System", SystemServicePrx.class);
		// The operation name alone selects the server-side query, so each string passed here must
		// match a name the System service accepts; parameters travel as one JSON text, not as
		// typed arguments.
		String result = service.rpc(method, params);
		log.debug("result : {}", result);
		return result;
	}

	// JSON 对象的键是字符串，转成整数ID作键
	private HashMap<Integer, String> toIdMap(String result) {
		// Builds a new map rather than returning the parsed one, so callers get Integer keys; a
		// reply of {"3":"Main","12":"Outlet"} becomes {3=Main, 12=Outlet}.
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		HashMap<Object, String> names = (HashMap<Object, String>)JsonKit.toBean(result, HashMap.class);
		for (Map.Entry<Object, String> name : names.entrySet()) {
			// String.valueOf turns whatever key type the parser produced into text before
			// Integer.valueOf parses it. A key that is not a decimal integer throws
			// NumberFormatException out of the calling method. Keys such as "01" and "1" both
			// become 1, so the entry visited later replaces the earlier one.
			map.put(Integer.valueOf(String.valueOf(name.getKey())), name.getValue());
		}
		return map;
	}

	/**
	 * Finds the store code of a brand within a channel. It fetches the channel's stores by code,
	 * indexes them by their BrandId property with StoreCode as value, and looks up the brand id as
	 * text; brandId 7 is looked up under "7". Returns null when no store of that brand is listed
	 * or when the indexing throws.
	 */
	public String getStoreCodeByChannelCodeAndBrandId(String channelCode, int brandId) {
		// Called outside the try block, so a failure of the remote call or of reply parsing
		// reaches the caller instead of producing null.
		List<StoreInfoBean> storeList = getStoreInfoListByChannelCode(channelCode);
		String storeCode = null;
		try {
			// The map built here has String keys, which is why the int brand id goes through
			// String.valueOf before the lookup.
			Map<String, String> storeCodeMap = ListKit.list2Map(storeList, "BrandId", "StoreCode");
			storeCode = storeCodeMap.get(String.valueOf(brandId));
		}catch (Exception e) {
		}
	    // Any exception inside the try is swallowed and leaves storeCode null, so callers cannot
	    // tell "no match" from "lookup failed".
	    return storeCode;
	}

	/**
	 * Lists the stores of a channel by numeric id; the id travels as decimal text under
	 * "channelId", so 15 is sent as {"channelId":"15"}.
	 */
	public List<StoreInfoBean> getStoreInfoListByChannelId(int channelId) {
		List<StoreInfoBean> list = null;
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channelId", String.valueOf(channelId));

		String result;
		result = systemService.rpc("getStoreInfoListByChannelId", JsonKit.toJson(params));
		log.info("result : {}",result);
		// The null initial value is replaced by whatever JsonKit.toList builds from the reply.
		list = JsonKit.toList(result, StoreInfoBean.class);
		return list;
	}

	/**
	 * Same flow as the id variant but keyed by channel code; getStoreCodeByChannelCodeAndBrandId
	 * relies on this method for its store list.
	 */
	public List<StoreInfoBean> getStoreInfoListByChannelCode(String channelCode) {
		List<StoreInfoBean> list = null;
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		// String.valueOf on a null code yields the text "null", so a missing code is sent as that
		// literal rather than as a JSON null.
		params.put("channelCode", String.valueOf(channelCode));

		String result;
		result = systemService.rpc("getStoreInfoListByChannelCode", JsonKit.toJson(params));
		log.info("result : {}",result);
		list = JsonKit.toList(result, StoreInfoBean.class);
		return list;
	}

	// 根据门店ID获取门店详情
	public StoreInfoBean getStoreInfoByKey(int storeId) {
		// Lookup of one store by numeric id; the reply is parsed into a single StoreInfoBean.
		StoreInfoBean bean = null;
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("storeId", String.valueOf(storeId));

		String result;
		result = systemService.rpc("getStoreInfoByKey", JsonKit.toJson(params));
		log.info("result : {}",result);
		bean = (StoreInfoBean)JsonKit.toBean(result, StoreInfoBean.class);
		return bean;
	}

	// 根据门店code获取门店详情
	public StoreInfoBean getStoreInfoByCode(String storeCode) {
		StoreInfoBean bean = null;
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		// As in the other code lookups that use String.valueOf, a null storeCode is sent as the
		// text "null".
		params.put("storeCode", String.valueOf(storeCode));

		String result;
		result = systemService.rpc("getStoreInfoByCode", JsonKit.toJson(params));
		log.info("result : {}",result);
		bean = (StoreInfoBean)JsonKit.toBean(result, StoreInfoBean.class);
		return bean;
	}

	// 获取所有门店完整信息
	public List<StoreInfoBean> getStoreInfoAllList() {
		// This empty ArrayList is overwritten by the parsed reply below, so it is not a fallback
		// for an empty or failed response.
		List<StoreInfoBean> list = new ArrayList<StoreInfoBean>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		// Operations without arguments still send a JSON object built from an empty map, so every
		// request has the same shape.
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		result = systemService.rpc("getStoreInfoAllList", JsonKit.toJson(params));
		log.info("result : {}",result);
		list = JsonKit.toList(result, StoreInfoBean.class);
		return list;
	}

	// 获取所有门店可用的信息
	public List<StoreInfoBean> getStoreInfoValidList() {
		// The "Valid" and "All" variants differ only in the operation name sent; any filtering
		// happens on the server.
		List<StoreInfoBean> list = new ArrayList<StoreInfoBean>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		result = systemService.rpc("getStoreInfoValidList", JsonKit.toJson(params));
		log.info("result : {}",result);
		list = JsonKit.toList(result, StoreInfoBean.class);
		return list;
	}

	// 获取所有门店名称
	public HashMap<Integer, String> getStoreNameAllMap() {
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		result = systemService.rpc("getStoreNameAllMap", JsonKit.toJson(params));
		log.info("result : {}",result);
		// The reply is a JSON object from store id to store name; toIdMap converts its string keys
		// so callers can look up names with an int store id.
		map = toIdMap(result);

		// Logged again after conversion, so both the raw text and the Integer-keyed map appear in
		// the log.
		log.info("result : {}",map);
		return map;
	}

	// 根据应用ID获取应用信息
	public SysApplicationInfoBean getSysApplicationInfoByKey(int appId) {
		// Unlike most lookups here, this one and getSysApplicationInfoByCode do not log the reply.
		SysApplicationInfoBean bean = null;
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("appId", String.valueOf(appId));

		String result;
		result = systemService.rpc("getSysApplicationInfoByKey", JsonKit.toJson(params));
		bean = (SysApplicationInfoBean)JsonKit.toBean(result, SysApplicationInfoBean.class);
		return bean;
	}

	// 根据应用Code获取应用信息
	public SysApplicationInfoBean getSysApplicationInfoByCode(String appCode) {
		SysApplicationInfoBean bean = null;
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		// appCode is put as is, not through String.valueOf, so a null code reaches JsonKit.toJson
		// as a null value instead of the text "null".
		params.put("appCode", appCode);

		String result;
		result = systemService.rpc("getSysApplicationInfoByCode", JsonKit.toJson(params));
		bean = (SysApplicationInfoBean)JsonKit.toBean(result, SysApplicationInfoBean.class);
		return bean;
	}

	// 获取所有应用信息
	public List<SysApplicationInfoBean> getSysApplicationInfoAllList() {
		List<SysApplicationInfoBean> list = new ArrayList<SysApplicationInfoBean>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		result = systemService.rpc("getSysApplicationInfoAllList", JsonKit.toJson(params));
		log.info("result : {}",result);
		list = JsonKit.toList(result, SysApplicationInfoBean.class);
		// Logs only the first application's name, and the guard keeps an empty or null list from
		// throwing here.
		if (list != null && !list.isEmpty()) {
			log.info("result : {}",list.get(0).getAppName());
		}
		return list;
	}

	// 获取所有应用名称
	public HashMap<String, String> getSysApplicationNameMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		// The operation name is spelled "getSysApplicationNameALLMap", which differs from this
		// method's name; it must match the server, not the Java method.
		result = systemService.rpc("getSysApplicationNameALLMap", JsonKit.toJson(params));
		log.info("result : {}",result);
		// Unlike the other name maps, this reply does not go through toIdMap, so its keys stay as
		// the strings from the JSON object.
		map = (HashMap<String, String>)JsonKit.toBean(result, HashMap.class);

		log.info("result : {}",map);
		return map;
	}

	/**
	 * Website lookup by numeric id, sent as decimal text under "websiteId" and parsed into one
	 * WebsiteInfoBean.
	 */
	public WebsiteInfoBean getWebsiteInfoByKey(int websiteId) {
		WebsiteInfoBean bean = null;
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("websiteId", String.valueOf(websiteId));

		String result;
		result = systemService.rpc("getWebsiteInfoByKey", JsonKit.toJson(params));
		log.info("result : {}",result);
		bean = (WebsiteInfoBean)JsonKit.toBean(result, WebsiteInfoBean.class);
		return bean;
	}

	public WebsiteInfoBean getWebsiteInfoByCode(String websiteCode) {
		WebsiteInfoBean bean = null;
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		// websiteCode is put directly, so null stays null in the parameter map rather than
		// becoming "null".
		params.put("websiteCode", websiteCode);

		String result;
		result = systemService.rpc("getWebsiteInfoByCode", JsonKit.toJson(params));
		log.info("result : {}",result);
		bean = (WebsiteInfoBean)JsonKit.toBean(result, WebsiteInfoBean.class);
		return bean;
	}

	// 获取所有网站完整信息
	public List<WebsiteInfoBean> getWebsiteInfoAllList() {
		List<WebsiteInfoBean> list = new ArrayList<WebsiteInfoBean>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		result = systemService.rpc("getWebsiteInfoAllList", JsonKit.toJson(params));
		log.info("result : {}",result);
		list = JsonKit.toList(result, WebsiteInfoBean.class);
		return list;
	}

	// 获取所有网站可用的信息
	public List<WebsiteInfoBean> getWebsiteInfoValidList() {
		List<WebsiteInfoBean> list = new ArrayList<WebsiteInfoBean>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		result = systemService.rpc("getWebsiteInfoValidList", JsonKit.toJson(params));
		log.info("result : {}",result);
		list = JsonKit.toList(result, WebsiteInfoBean.class);
		return list;
	}

	// 获取所有网站名称
	public HashMap<Integer, String> getWebsiteNameAllMap() {
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		result = systemService.rpc("getWebsiteNameAllMap", JsonKit.toJson(params));
		log.info("result : {}",result);
		// Reuses toIdMap, so a non-numeric website key in the reply throws NumberFormatException
		// here.
		map = toIdMap(result);

		log.info("result : {}",map);
		return map;
	}

	/**
	 * Brand lookup by code; String.valueOf turns a null brandCode into the text "null".
	 */
	public BrandInfoBean getBrandInfoByCode(String brandCode) {
		BrandInfoBean bean = null;
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("brandCode", String.valueOf(brandCode));

		String result;
		result = systemService.rpc("getBrandInfoByCode", JsonKit.toJson(params));
		log.info("result : {}",result);
		bean = (BrandInfoBean)JsonKit.toBean(result, BrandInfoBean.class);
		return bean;
	}

	// 获取所有品牌完整信息
	public List<BrandInfoBean> getBrandInfoAllList() {
		List<BrandInfoBean> list = new ArrayList<BrandInfoBean>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		result = systemService.rpc("getBrandInfoAllList", JsonKit.toJson(params));
		log.info("result : {}",result);
		list = JsonKit.toList(result, BrandInfoBean.class);
		return list;
	}

	// 获取所有品牌可用的信息
	public List<BrandInfoBean> getBrandInfoValidList() {
		List<BrandInfoBean> list = new ArrayList<BrandInfoBean>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		result = systemService.rpc("getBrandInfoValidList", JsonKit.toJson(params));
		log.info("result : {}",result);
		list = JsonKit.toList(result, BrandInfoBean.class);
		return list;
	}

	// 获取所有品牌名称
	public HashMap<Integer, String> getBrandNameAllMap() {
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		result = systemService.rpc("getBrandNameAllMap", JsonKit.toJson(params));
		log.info("result : {}",result);
		// Returned without the second log line that the store and website name maps write.
		map = toIdMap(result);
		return map;
	}

	// 获取门店所属渠道信息
	public ChannelInfoBean getChannelInfoByStoreCode(String storeCode) {
		// Finds the channel a store belongs to from the store's code; the server resolves the
		// link, and this side only parses one ChannelInfoBean.
		ChannelInfoBean bean = null;
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("storeCode", String.valueOf(storeCode));

		String result;
		result = systemService.rpc("getChannelInfoByStoreCode", JsonKit.toJson(params));
		log.info("result : {}",result);
		bean = (ChannelInfoBean)JsonKit.toBean(result, ChannelInfoBean.class);
		return bean;
	}

	/**
	 * Channel by numeric id, sent as decimal text under "channelId", the same key
	 * getStoreInfoListByChannelId uses.
	 */
	public ChannelInfoBean getChannelInfoByKey(int channelId) {
		ChannelInfoBean bean = null;
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channelId", String.valueOf(channelId));

		String result;
		result = systemService.rpc("getChannelInfoByKey", JsonKit.toJson(params));
		log.info("result : {}",result);
		bean = (ChannelInfoBean)JsonKit.toBean(result, ChannelInfoBean.class);
		return bean;
	}

	/**
	 * Channel by code; like the store code lookups it passes the code through String.valueOf, so
	 * null becomes "null".
	 */
	public ChannelInfoBean getChannelInfoByCode(String channelCode) {
		ChannelInfoBean bean = null;
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channelCode", String.valueOf(channelCode));

		String result;
		result = systemService.rpc("getChannelInfoByCode", JsonKit.toJson(params));
		log.info("result : {}",result);
		bean = (ChannelInfoBean)JsonKit.toBean(result, ChannelInfoBean.class);
		return bean;
	}

	// 获取所有渠道完整信息
	public List<ChannelInfoBean> getChannelInfoAllList() {
		List<ChannelInfoBean> list = new ArrayList<ChannelInfoBean>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		result = systemService.rpc("getChannelInfoAllList", JsonKit.toJson(params));
		log.info("result : {}",result);
		list = JsonKit.toList(result, ChannelInfoBean.class);
		return list;
	}

	// 获取所有渠道可用的信息
	public List<ChannelInfoBean> getChannelInfoValidList() {
		List<ChannelInfoBean> list = new ArrayList<ChannelInfoBean>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		result = systemService.rpc("getChannelInfoValidList", JsonKit.toJson(params));
		log.info("result : {}",result);
		list = JsonKit.toList(result, ChannelInfoBean.class);
		return list;
	}

	// 获取所有渠道名称
	public HashMap<Integer, String> getChannelNameAllMap() {
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();

		String result;
		result = systemService.rpc("getChannelNameAllMap", JsonKit.toJson(params));
		log.info("result : {}",result);
		// Channel ids in the reply's keys become Integer keys here, the same conversion used for
		// store, website and brand names.
		map = toIdMap(result);
		return map;
	}

	/**
	 * Reads one configuration entry by its code; configCode is put directly, so null is not
	 * converted to text.
	 */
	public SysConfigInfoBean getSysConfigInfoByCode(String configCode) {
		SysConfigInfoBean bean = null;
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("configCode", configCode);

		String result;
		result = systemService.rpc("getSysConfigInfoByCode", JsonKit.toJson(params));
		log.info("result : {}",result);
		bean = (SysConfigInfoBean)JsonKit.toBean(result, SysConfigInfoBean.class);
		return bean;
	}

	/**
	 * Returns the configuration entries under a type code, parsed as a list from the reply.
	 */
	public List<SysConfigInfoBean> getSysConfigInfoListByTypeCode(String configTypeCode) {
		List<SysConfigInfoBean> list = new ArrayList<SysConfigInfoBean>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("configTypeCode", configTypeCode);

		String result;
		result = systemService.rpc("getSysConfigInfoListByTypeCode", JsonKit.toJson(params));
		log.info("result : {}",result);
		list = JsonKit.toList(result, SysConfigInfoBean.class);
		return list;
	}

	/**
	 * Store properties are fetched by property code, and the reply is parsed as a list, so it may
	 * hold any number of StorePropertyBean entries.
	 */
	public List<StorePropertyBean> getStorePropertyListByCode(String storePropertyCode) {
		List<StorePropertyBean> list = new ArrayList<StorePropertyBean>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("storePropertyCode", storePropertyCode);

		String result;
		result = systemService.rpc("getStorePropertyListByCode", JsonKit.toJson(params));
		log.info("result : {}",result);
		list = JsonKit.toList(result, StorePropertyBean.class);
		return list;
	}

	/**
	 * Channel counterpart of getStorePropertyListByCode, sending the code under
	 * "channelPropertyCode".
	 */
	public List<ChannelPropertyBean> getChannelPropertyListByCode(String channelPropertyCode) {
		List<ChannelPropertyBean> list = new ArrayList<ChannelPropertyBean>();
		ComponentClient client = new ComponentClient();
		SystemServicePrx systemService = (SystemServicePrx)client.getProxy("System", SystemServicePrx.class);
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channelPropertyCode", channelPropertyCode);

		String result;
		result = systemService.rpc("getChannelPropertyListByCode", JsonKit.toJson(params));
		log.info("result : {}",result);
		list = JsonKit.toList(result, ChannelPropertyBean.class);
		return list;
	}

	/**
	 * Uses the shared rpc helper, so the reply is logged at debug level rather than info level.
	 */
	public List<TradeSourceInfoBean> getTradeSourceInfoListByStoreId(int storeId) {
		List<TradeSourceInfoBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		// storeId + "" gives the same decimal text as String.valueOf; 42 becomes "42".
		params.put("storeId", (storeId + ""));
		String result = this.rpc("getTradeSourceInfoListByStoreId", JsonKit.toJson(params));
		list = JsonKit.toList(result, TradeSourceInfoBean.class);
		return list;
	}

	/**
	 * Single trade source by numeric id, parsed into one TradeSourceInfoBean.
	 */
	public TradeSourceInfoBean getTradeSourceInfoByKey(int sourceId) {
		TradeSourceInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sourceId", (sourceId + ""));
		String result = this.rpc("getTradeSourceInfoByKey", JsonKit.toJson(params));
		bean = (TradeSourceInfoBean) JsonKit.toBean(result, TradeSourceInfoBean.class);
		return bean;
	}

	/**
	 * Sends both storeId and sourceCode in one JSON object, so the source code is looked up within
	 * the given store.
	 */
	public TradeSourceInfoBean getTradeSourceInfoByCode(int storeId, String sourceCode) {
		TradeSourceInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("storeId", (storeId + ""));
		// sourceCode is put directly, so a null code is not turned into the text "null".
		params.put("sourceCode", sourceCode);
		String result = this.rpc("getTradeSourceInfoByCode", JsonKit.toJson(params));
		bean = (TradeSourceInfoBean) JsonKit.toBean(result, TradeSourceInfoBean.class);
		return bean;
	}
}

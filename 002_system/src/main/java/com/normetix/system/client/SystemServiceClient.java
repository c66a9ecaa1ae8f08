package com.normetix.system.client;

import com.normetix.framework.component.ComponentClient;
import com.normetix.framework.util.JsonKit;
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

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemServiceClient {
	private static Logger log = LoggerFactory.getLogger(SystemServiceClient.class);

	private String rpc(String method, String params) {
		ComponentClient client = new ComponentClient();
		@SuppressWarnings("unchecked")
		SystemServicePrx service = (SystemServicePrx) client.getProxy("System", SystemServicePrx.class);
		String result = "";
		result = service.rpc(method, params);
		log.debug("result : {}", result);
		return result;
	}

	public List<StoreInfoBean> getStoreInfoListByChannelId(int channelId) {
		List<StoreInfoBean> list = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channelId", String.valueOf(channelId));
		String result = this.rpc("getStoreInfoListByChannelId", JsonKit.toJson(params));
		list = JsonKit.toList(result, StoreInfoBean.class);
		return list;
	}

	public List<StoreInfoBean> getStoreInfoListByChannelCode(String channelCode) {
		List<StoreInfoBean> list = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channelCode", String.valueOf(channelCode));
		String result = this.rpc("getStoreInfoListByChannelCode", JsonKit.toJson(params));
		list = JsonKit.toList(result, StoreInfoBean.class);
		return list;
	}

	// 根据门店ID获取门店详情
	public StoreInfoBean getStoreInfoByKey(int storeId) {
		StoreInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("storeId", String.valueOf(storeId));
		String result = this.rpc("getStoreInfoByKey", JsonKit.toJson(params));
		bean = (StoreInfoBean) JsonKit.toBean(result, StoreInfoBean.class);
		return bean;
	}

	// 根据门店code获取门店详情
	public StoreInfoBean getStoreInfoByCode(String storeCode) {
		StoreInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("storeCode", String.valueOf(storeCode));
		String result = this.rpc("getStoreInfoByCode", JsonKit.toJson(params));
		bean = (StoreInfoBean) JsonKit.toBean(result, StoreInfoBean.class);
		return bean;
	}

	// 获取所有门店完整信息
	public List<StoreInfoBean> getStoreInfoAllList() {
		List<StoreInfoBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getStoreInfoAllList", JsonKit.toJson(params));
		list = JsonKit.toList(result, StoreInfoBean.class);
		return list;
	}

	// 获取所有门店可用的信息
	public List<StoreInfoBean> getStoreInfoValidList() {
		List<StoreInfoBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getStoreInfoValidList", JsonKit.toJson(params));
		list = JsonKit.toList(result, StoreInfoBean.class);
		return list;
	}

	// 获取所有门店名称
	public HashMap<Integer, String> getStoreNameAllMap() {
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getStoreNameAllMap", JsonKit.toJson(params));
		@SuppressWarnings("unchecked")
		HashMap<Integer, String> beanTemp = (HashMap<Integer, String>) JsonKit.toBean(result, HashMap.class);
		map = beanTemp;
		return map;
	}

	// 根据应用ID获取应用信息
	public SysApplicationInfoBean getSysApplicationInfoByKey(int appId) {
		SysApplicationInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("appId", String.valueOf(appId));
		String result = this.rpc("getSysApplicationInfoByKey", JsonKit.toJson(params));
		bean = (SysApplicationInfoBean) JsonKit.toBean(result, SysApplicationInfoBean.class);
		return bean;
	}

	// 根据应用Code获取应用信息
	public SysApplicationInfoBean getSysApplicationInfoByCode(String appCode) {
		SysApplicationInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("appCode", appCode);
		String result = this.rpc("getSysApplicationInfoByCode", JsonKit.toJson(params));
		bean = (SysApplicationInfoBean) JsonKit.toBean(result, SysApplicationInfoBean.class);
		return bean;
	}

	// 获取所有应用信息
	public List<SysApplicationInfoBean> getSysApplicationInfoAllList() {
		List<SysApplicationInfoBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getSysApplicationInfoAllList", JsonKit.toJson(params));
		list = JsonKit.toList(result, SysApplicationInfoBean.class);
		return list;
	}

	// 获取所有应用名称
	public HashMap<String, String> getSysApplicationNameMap() {
		HashMap<String, String> map = new HashMap<String, String>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getSysApplicationNameALLMap", JsonKit.toJson(params));
		@SuppressWarnings("unchecked")
		HashMap<String, String> beanTemp = (HashMap<String, String>) JsonKit.toBean(result, HashMap.class);
		map = beanTemp;
		return map;
	}

	public WebsiteInfoBean getWebsiteInfoByKey(int websiteId) {
		WebsiteInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("websiteId", String.valueOf(websiteId));
		String result = this.rpc("getWebsiteInfoByKey", JsonKit.toJson(params));
		bean = (WebsiteInfoBean) JsonKit.toBean(result, WebsiteInfoBean.class);
		return bean;
	}

	public WebsiteInfoBean getWebsiteInfoByCode(String websiteCode) {
		WebsiteInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("websiteCode", websiteCode);
		String result = this.rpc("getWebsiteInfoByCode", JsonKit.toJson(params));
		bean = (WebsiteInfoBean) JsonKit.toBean(result, WebsiteInfoBean.class);
		return bean;
	}

	// 获取所有网站完整信息
	public List<WebsiteInfoBean> getWebsiteInfoAllList() {
		List<WebsiteInfoBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getWebsiteInfoAllList", JsonKit.toJson(params));
		list = JsonKit.toList(result, WebsiteInfoBean.class);
		return list;
	}

	// 获取所有网站可用的信息
	public List<WebsiteInfoBean> getWebsiteInfoValidList() {
		List<WebsiteInfoBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getWebsiteInfoValidList", JsonKit.toJson(params));
		list = JsonKit.toList(result, WebsiteInfoBean.class);
		return list;
	}

	// 获取所有网站名称
	public HashMap<Integer, String> getWebsiteNameAllMap() {
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getWebsiteNameAllMap", JsonKit.toJson(params));
		@SuppressWarnings("unchecked")
		HashMap<Integer, String> beanTemp = (HashMap<Integer, String>) JsonKit.toBean(result, HashMap.class);
		map = beanTemp;
		return map;
	}

	public BrandInfoBean getBrandInfoByCode(String brandCode) {
		BrandInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("brandCode", String.valueOf(brandCode));
		String result = this.rpc("getBrandInfoByCode", JsonKit.toJson(params));
		bean = (BrandInfoBean) JsonKit.toBean(result, BrandInfoBean.class);
		return bean;
	}

	// 获取所有品牌完整信息
	public List<BrandInfoBean> getBrandInfoAllList() {
		List<BrandInfoBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getBrandInfoAllList", JsonKit.toJson(params));
		list = JsonKit.toList(result, BrandInfoBean.class);
		return list;
	}

	// 获取所有品牌可用的信息
	public List<BrandInfoBean> getBrandInfoValidList() {
		List<BrandInfoBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getBrandInfoValidList", JsonKit.toJson(params));
		list = JsonKit.toList(result, BrandInfoBean.class);
		return list;
	}

	// 获取所有品牌名称
	public HashMap<Integer, String> getBrandNameAllMap() {
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getBrandNameAllMap", JsonKit.toJson(params));
		@SuppressWarnings("unchecked")
		HashMap<Integer, String> beanTemp = (HashMap<Integer, String>) JsonKit.toBean(result, HashMap.class);
		map = beanTemp;
		return map;
	}

	// 获取门店所属渠道信息
	public ChannelInfoBean getChannelInfoByStoreCode(String storeCode) {
		ChannelInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("storeCode", String.valueOf(storeCode));
		String result = this.rpc("getChannelInfoByStoreCode", JsonKit.toJson(params));
		bean = (ChannelInfoBean) JsonKit.toBean(result, ChannelInfoBean.class);
		return bean;
	}

	public ChannelInfoBean getChannelInfoByKey(int channelId) {
		ChannelInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channelId", String.valueOf(channelId));
		String result = this.rpc("getChannelInfoByKey", JsonKit.toJson(params));
		bean = (ChannelInfoBean) JsonKit.toBean(result, ChannelInfoBean.class);
		return bean;
	}

	public ChannelInfoBean getChannelInfoByCode(String channelCode) {
		ChannelInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channelCode", String.valueOf(channelCode));
		String result = this.rpc("getChannelInfoByCode", JsonKit.toJson(params));
		bean = (ChannelInfoBean) JsonKit.toBean(result, ChannelInfoBean.class);
		return bean;
	}

	// 获取所有渠道完整信息
	public List<ChannelInfoBean> getChannelInfoAllList() {
		List<ChannelInfoBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getChannelInfoAllList", JsonKit.toJson(params));
		list = JsonKit.toList(result, ChannelInfoBean.class);
		return list;
	}

	// 获取所有渠道可用的信息
	public List<ChannelInfoBean> getChannelInfoValidList() {
		List<ChannelInfoBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getChannelInfoValidList", JsonKit.toJson(params));
		list = JsonKit.toList(result, ChannelInfoBean.class);
		return list;
	}

	// 获取所有渠道名称
	public HashMap<Integer, String> getChannelNameAllMap() {
		HashMap<Integer, String> map = new HashMap<Integer, String>();
		HashMap<String, String> params = new HashMap<String, String>();
		String result = this.rpc("getChannelNameAllMap", JsonKit.toJson(params));
		@SuppressWarnings("unchecked")
		HashMap<Integer, String> beanTemp = (HashMap<Integer, String>) JsonKit.toBean(result, HashMap.class);
		map = beanTemp;
		return map;
	}

	public SysConfigInfoBean getSysConfigInfoByCode(String configCode) {
		SysConfigInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("configCode", configCode);
		String result = this.rpc("getSysConfigInfoByCode", JsonKit.toJson(params));
		bean = (SysConfigInfoBean) JsonKit.toBean(result, SysConfigInfoBean.class);
		return bean;
	}

	public List<SysConfigInfoBean> getSysConfigInfoListByTypeCode(String configTypeCode) {
		List<SysConfigInfoBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("configTypeCode", configTypeCode);
		String result = this.rpc("getSysConfigInfoListByTypeCode", JsonKit.toJson(params));
		list = JsonKit.toList(result, SysConfigInfoBean.class);
		return list;
	}

	public List<StorePropertyBean> getStorePropertyListByCode(String storePropertyCode) {
		List<StorePropertyBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("storePropertyCode", storePropertyCode);
		String result = this.rpc("getStorePropertyListByCode", JsonKit.toJson(params));
		list = JsonKit.toList(result, StorePropertyBean.class);
		return list;
	}

	public List<ChannelPropertyBean> getChannelPropertyListByCode(String channelPropertyCode) {
		List<ChannelPropertyBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("channelPropertyCode", channelPropertyCode);
		String result = this.rpc("getChannelPropertyListByCode", JsonKit.toJson(params));
		list = JsonKit.toList(result, ChannelPropertyBean.class);
		return list;
	}

	public List<TradeSourceInfoBean> getTradeSourceInfoListByStoreId(int storeId) {
		List<TradeSourceInfoBean> list = new ArrayList<>();
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("storeId", (storeId + ""));
		String result = this.rpc("getTradeSourceInfoListByStoreId", JsonKit.toJson(params));
		list = JsonKit.toList(result, TradeSourceInfoBean.class);
		return list;
	}

	public TradeSourceInfoBean getTradeSourceInfoByKey(int sourceId) {
		TradeSourceInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("sourceId", (sourceId + ""));
		String result = this.rpc("getTradeSourceInfoByKey", JsonKit.toJson(params));
		bean = (TradeSourceInfoBean) JsonKit.toBean(result, TradeSourceInfoBean.class);
		return bean;
	}

	public TradeSourceInfoBean getTradeSourceInfoByCode(int storeId, String sourceCode) {
		TradeSourceInfoBean bean = null;
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("storeId", (storeId + ""));
		params.put("sourceCode", sourceCode);
		String result = this.rpc("getTradeSourceInfoByCode", JsonKit.toJson(params));
		bean = (TradeSourceInfoBean) JsonKit.toBean(result, TradeSourceInfoBean.class);
		return bean;
	}
}

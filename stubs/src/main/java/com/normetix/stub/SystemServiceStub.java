// 替身(stub)：代替系统微服务(System)。每次调用都读取系统属性 system.data 指定的JSON数据文件
// (默认 stubs/system-data.json)，按方法名与参数从数据中算出结果，以JSON文本返回
package com.normetix.stub;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.normetix.system.component.SystemServicePrx;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SystemServiceStub implements SystemServicePrx {

	@Override
	public String rpc(String method, String params) {
		JSONObject data = load();
		JSONObject query = JSON.parseObject(params);
		return JSON.toJSONString(answer(data, method, query));
	}

	private Object answer(JSONObject data, String method, JSONObject query) {
		switch (method) {
		case "getStoreInfoListByChannelId":
			return match(data, "stores", query);
		case "getStoreInfoListByChannelCode":
			return match(data, "stores", link(data, "channels", query, "channelId"));
		case "getStoreInfoByKey":
		case "getStoreInfoByCode":
			return first(data, "stores", query);
		case "getStoreInfoAllList":
			return data.getJSONArray("stores");
		case "getStoreInfoValidList":
			return valid(data, "stores");
		case "getStoreNameAllMap":
			return names(data, "stores", "storeId", "storeName");
		case "getStorePropertyListByCode":
			return match(data, "storeProperties", query);
		case "getSysApplicationInfoByKey":
		case "getSysApplicationInfoByCode":
			return first(data, "apps", query);
		case "getSysApplicationInfoAllList":
			return data.getJSONArray("apps");
		case "getSysApplicationNameALLMap":
			return names(data, "apps", "appCode", "appName");
		case "getWebsiteInfoByKey":
		case "getWebsiteInfoByCode":
			return first(data, "websites", query);
		case "getWebsiteInfoAllList":
			return data.getJSONArray("websites");
		case "getWebsiteInfoValidList":
			return valid(data, "websites");
		case "getWebsiteNameAllMap":
			return names(data, "websites", "websiteId", "websiteName");
		case "getBrandInfoByCode":
			return first(data, "brands", query);
		case "getBrandInfoAllList":
			return data.getJSONArray("brands");
		case "getBrandInfoValidList":
			return valid(data, "brands");
		case "getBrandNameAllMap":
			return names(data, "brands", "brandId", "brandName");
		case "getChannelInfoByStoreCode":
			return first(data, "channels", link(data, "stores", query, "channelId"));
		case "getChannelInfoByKey":
		case "getChannelInfoByCode":
			return first(data, "channels", query);
		case "getChannelInfoAllList":
			return data.getJSONArray("channels");
		case "getChannelInfoValidList":
			return valid(data, "channels");
		case "getChannelNameAllMap":
			return names(data, "channels", "channelId", "channelName");
		case "getChannelPropertyListByCode":
			return match(data, "channelProperties", query);
		case "getSysConfigInfoByCode":
			return first(data, "configs", query);
		case "getSysConfigInfoListByTypeCode":
			return match(data, "configs", query);
		case "getTradeSourceInfoListByStoreId":
			return match(data, "tradeSources", query);
		case "getTradeSourceInfoByKey":
		case "getTradeSourceInfoByCode":
			return first(data, "tradeSources", query);
		default:
			throw new IllegalArgumentException("unknown method: " + method);
		}
	}

	private JSONObject load() {
		String file = System.getProperty("system.data", "stubs/system-data.json");
		try {
			return JSON.parseObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	// 字段值与查询参数全部相等的记录；query 为 null 时没有记录
	private List<JSONObject> match(JSONObject data, String table, JSONObject query) {
		List<JSONObject> list = new ArrayList<JSONObject>();
		if (query == null) {
			return list;
		}
		JSONArray records = data.getJSONArray(table);
		for (int i = 0; i < records.size(); i++) {
			JSONObject record = records.getJSONObject(i);
			boolean equal = true;
			for (Map.Entry<String, Object> param : query.entrySet()) {
				equal &= String.valueOf(param.getValue()).equals(String.valueOf(record.get(param.getKey())));
			}
			if (equal) {
				list.add(record);
			}
		}
		return list;
	}

	private JSONObject first(JSONObject data, String table, JSONObject query) {
		List<JSONObject> list = match(data, table, query);
		return list.isEmpty() ? null : list.get(0);
	}

	private List<JSONObject> valid(JSONObject data, String table) {
		JSONObject query = new JSONObject();
		query.put("valid", true);
		return match(data, table, query);
	}

	// 在另一张表中找到与参数相符的记录，取其 field 作为新的查询条件
	private JSONObject link(JSONObject data, String table, JSONObject query, String field) {
		JSONObject record = first(data, table, query);
		if (record == null) {
			return null;
		}
		JSONObject linked = new JSONObject();
		linked.put(field, record.get(field));
		return linked;
	}

	// JSON 对象的键是字符串
	private Map<String, Object> names(JSONObject data, String table, String keyField, String nameField) {
		Map<String, Object> map = new LinkedHashMap<String, Object>();
		JSONArray records = data.getJSONArray(table);
		for (int i = 0; i < records.size(); i++) {
			JSONObject record = records.getJSONObject(i);
			map.put(String.valueOf(record.get(keyField)), record.get(nameField));
		}
		return map;
	}

} //end of class

// 替身(stub)：代替框架 com.normetix.framework 的 JsonKit，交由 fastjson 完成JSON转换
package com.normetix.framework.util;

import com.alibaba.fastjson.JSON;

import java.util.List;

public class JsonKit {

	public static String toJson(Object obj) {
		return JSON.toJSONString(obj);
	}

	public static <T> List<T> toList(String json, Class<T> clazz) {
		return JSON.parseArray(json, clazz);
	}

	public static Object toBean(String json, Class<?> clazz) {
		return JSON.parseObject(json, clazz);
	}

} //end of class

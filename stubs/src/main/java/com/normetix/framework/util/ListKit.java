// 替身(stub)：代替框架 com.normetix.framework 的 ListKit
package com.normetix.framework.util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ListKit {

	/**
	 * 以元素的 get+keyName 为键、get+valueName 为值（均转为文本）生成映射
	 */
	public static Map<String, String> list2Map(List<?> list, String keyName, String valueName) throws ReflectiveOperationException {
		Map<String, String> map = new HashMap<String, String>();
		for (Object obj : list) {
			Object key = obj.getClass().getMethod("get" + keyName).invoke(obj);
			Object value = obj.getClass().getMethod("get" + valueName).invoke(obj);
			map.put(String.valueOf(key), String.valueOf(value));
		}
		return map;
	}

} //end of class

package com.normetix.system.component;

/**
 * 系统微服务RPC代理：参数与返回值均为JSON文本
 */
public interface SystemServicePrx {

	/**
	 * One entry point serves every remote method, chosen by the method name.
	 */
	String rpc(String method, String params);

} //end of class

// 替身(stub)：代替框架 com.normetix.framework 的微服务客户端，"System" 交给本机的系统微服务替身
package com.normetix.framework.component;

import com.normetix.stub.SystemServiceStub;

public class ComponentClient {

	public Object getProxy(String appId, Class<?> proxyClass) {
		if ("System".equals(appId)) {
			return new SystemServiceStub();
		}
		throw new IllegalArgumentException("unknown component: " + appId);
	}

} //end of class

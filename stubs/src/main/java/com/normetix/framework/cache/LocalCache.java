// 替身(stub)：代替框架 com.normetix.framework 的进程内缓存，交由 OSCache 在内存中保存，每项各自到期
package com.normetix.framework.cache;

import com.opensymphony.oscache.base.NeedsRefreshException;
import com.opensymphony.oscache.general.GeneralCacheAdministrator;
import com.opensymphony.oscache.web.filter.ExpiresRefreshPolicy;

public class LocalCache {

	private static final LocalCache instance = new LocalCache();

	private final GeneralCacheAdministrator admin = new GeneralCacheAdministrator();

	public static LocalCache getInstance() {
		return instance;
	}

	/**
	 * 缓存中没有或已过期时抛出NeedsRefreshException，调用方随后须 set 或 cancelUpdate
	 */
	public Object get(String key) throws NeedsRefreshException {
		return admin.getFromCache(key);
	}

	public void set(String key, Object obj, int seconds) {
		admin.putInCache(key, obj, new ExpiresRefreshPolicy(seconds));
	}

	public void cancelUpdate(String key) {
		admin.cancelUpdate(key);
	}

} //end of class

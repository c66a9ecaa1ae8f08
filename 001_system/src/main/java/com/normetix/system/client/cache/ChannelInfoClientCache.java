package com.normetix.system.client.cache;

import com.normetix.framework.cache.LocalCache;
import com.normetix.system.bean.ChannelInfoBean;
import com.normetix.system.bean.StoreInfoBean;
import com.normetix.system.client.SystemServiceClient;
import com.normetix.system.config.SystemClientCacheConfig;
import com.opensymphony.oscache.base.NeedsRefreshException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ChannelInfoClientCache {

	private static Logger log = LoggerFactory.getLogger(ChannelInfoClientCache.class);

	public int getChannelIdByCode(String channelCode) {
		int channelId = 0;
		Object obj = null;
		String key = SystemClientCacheConfig.getChannelIdByCodeKey(channelCode);
		LocalCache localCache = LocalCache.getInstance();
		try {
			obj = localCache.get(key);
		} catch (NeedsRefreshException nre) {
			boolean updated = false;
			try {
				SystemServiceClient client = new SystemServiceClient();
				ChannelInfoBean bean = client.getChannelInfoByCode(channelCode);
				if (bean != null) {
					obj = bean.getChannelId();
					localCache.set(key, obj, 60 * 60);
					updated = true;
				}
			} catch (Exception e) {
				log.error("", e);
			} finally {
				if (!updated) {
					obj = nre.getCacheContent();
					localCache.cancelUpdate(key);
				}
			}
		}
		if (obj != null) {
			channelId = ((Integer) obj).intValue();
		}
		return channelId;
	}

	public String getChannelCodeByKey(int channelId) {
		String channelCode = null;
		Object obj = null;
		String key = SystemClientCacheConfig.getChannelCodeByKey(channelId);
		LocalCache localCache = LocalCache.getInstance();
		try {
			obj = localCache.get(key);
		} catch (NeedsRefreshException nre) {
			boolean updated = false;
			try {
				SystemServiceClient client = new SystemServiceClient();
				ChannelInfoBean bean = client.getChannelInfoByKey(channelId);
				if (bean != null) {
					obj = bean.getChannelCode();
					localCache.set(key, obj, 60 * 60);
					updated = true;
				}
			} catch (Exception e) {
				log.error("", e);
			} finally {
				if (!updated) {
					obj = nre.getCacheContent();
					localCache.cancelUpdate(key);
				}
			}
		}
		if (obj != null) {
			channelCode = (String) obj;
		}
		return channelCode;
	}

	public String getChannelCodeByStoreId(int storeId) {
		String channelCode = null;
		Object obj = null;
		String key = SystemClientCacheConfig.getChannelCodeByStoreId(storeId);
		LocalCache localCache = LocalCache.getInstance();
		try {
			obj = localCache.get(key);
		} catch (NeedsRefreshException nre) {
			boolean updated = false;
			try {
				SystemServiceClient client = new SystemServiceClient();
				StoreInfoBean storeBean = client.getStoreInfoByKey(storeId);
				ChannelInfoBean bean = client.getChannelInfoByKey(storeBean.getChannelId());
				if (bean != null) {
					obj = bean.getChannelCode();
					localCache.set(key, obj, 60 * 60);
					updated = true;
				}
			} catch (Exception e) {
				log.error("", e);
			} finally {
				if (!updated) {
					obj = nre.getCacheContent();
					localCache.cancelUpdate(key);
				}
			}
		}
		if (obj != null) {
			channelCode = (String) obj;
		}
		return channelCode;
	}

	public String getChannelCodeByStoreCode(String storeCode) {
		String channelCode = null;
		Object obj = null;
		String key = SystemClientCacheConfig.getChannelCodeByStoreCode(storeCode);
		LocalCache localCache = LocalCache.getInstance();
		try {
			obj = localCache.get(key);
		} catch (NeedsRefreshException nre) {
			boolean updated = false;
			try {
				SystemServiceClient client = new SystemServiceClient();
				StoreInfoBean storeBean = client.getStoreInfoByCode(storeCode);
				ChannelInfoBean bean = client.getChannelInfoByKey(storeBean.getChannelId());
				if (bean != null) {
					obj = bean.getChannelCode();
					localCache.set(key, obj, 60 * 60);
					updated = true;
				}
			} catch (Exception e) {
				log.error("", e);
			} finally {
				if (!updated) {
					obj = nre.getCacheContent();
					localCache.cancelUpdate(key);
				}
			}
		}
		if (obj != null) {
			channelCode = (String) obj;
		}
		return channelCode;
	}

	public ChannelInfoBean getChannelInfoByCode(String channelCode) {
		ChannelInfoBean bean = null;
		Object obj = null;
		String key = SystemClientCacheConfig.getChannelInfoByCodeKey(channelCode);
		LocalCache localCache = LocalCache.getInstance();
		try {
			obj = localCache.get(key);
		} catch (NeedsRefreshException nre) {
			boolean updated = false;
			try {
				SystemServiceClient client = new SystemServiceClient();
				obj = client.getChannelInfoByCode(channelCode);
				if (obj != null) {
					localCache.set(key, obj, 60 * 60);
					updated = true;
				}
			} catch (Exception e) {
				log.error("", e);
			} finally {
				if (!updated) {
					obj = nre.getCacheContent();
					localCache.cancelUpdate(key);
				}
			}
		}
		if (obj != null) {
			bean = (ChannelInfoBean) obj;
		}
		return bean;
	}

	public ChannelInfoBean getChannelInfoByKey(int channelKey) {
		ChannelInfoBean bean = null;
		Object obj = null;
		String key = SystemClientCacheConfig.getChannelInfoByKey(channelKey);
		LocalCache localCache = LocalCache.getInstance();
		try {
			obj = localCache.get(key);
		} catch (NeedsRefreshException nre) {
			boolean updated = false;
			try {
				SystemServiceClient client = new SystemServiceClient();
				obj = client.getChannelInfoByKey(channelKey);
				if (obj != null) {
					localCache.set(key, obj, 60 * 60);
					updated = true;
				}
			} catch (Exception e) {
				log.error("", e);
			} finally {
				if (!updated) {
					obj = nre.getCacheContent();
					localCache.cancelUpdate(key);
				}
			}
		}
		if (obj != null) {
			bean = (ChannelInfoBean) obj;
		}
		return bean;
	}

	public List<ChannelInfoBean> getChannelInfoAllList() {
		List<ChannelInfoBean> list = null;
		Object obj = null;
		String key = SystemClientCacheConfig.CHANNEL_INFO_ALL_LIST_KEY;
		LocalCache localCache = LocalCache.getInstance();
		try {
			obj = localCache.get(key);
		} catch (NeedsRefreshException nre) {
			boolean updated = false;
			try {
				SystemServiceClient client = new SystemServiceClient();
				obj = client.getChannelInfoAllList();
				if (obj != null) {
					localCache.set(key, obj, 60 * 60);
					updated = true;
				}
			} catch (Exception e) {
				log.error("", e);
			} finally {
				if (!updated) {
					obj = nre.getCacheContent();
					localCache.cancelUpdate(key);
				}
			}
		}
		if (obj != null) {
			list = (List<ChannelInfoBean>) obj;
		}
		return list;
	}

} //end of class

/*
 * Serves store lookups from the shared LocalCache: id by code, code by id, the full bean by code
 * or id, the stores of one channel, and all stores. It calls SystemServiceClient only when an
 * entry is absent or expired. Each method builds its key from SystemClientCacheConfig and reads
 * the cache. On NeedsRefreshException it asks the service and stores a non-null result; otherwise
 * it returns the expired content and cancels the pending update. Exceptions inside the refresh
 * block are logged and end in the same fallback, and the methods share only the cache singleton
 * and the logger.
 */
package com.normetix.system.client.cache;

import com.normetix.framework.cache.LocalCache;
import com.normetix.system.bean.StoreInfoBean;
import com.normetix.system.client.SystemServiceClient;
import com.normetix.system.config.SystemClientCacheConfig;
import com.opensymphony.oscache.base.NeedsRefreshException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * 文件路径: com.normetix.system.client.cache
 */

public class StoreInfoClientCache {
    /**
     * Used by every method to log refresh failures with an empty message and the stack trace.
     */
    private static Logger log = LoggerFactory.getLogger(StoreInfoClientCache.class);

    /**
     * 描述: 根据店铺Code获取店铺Id
     *
     * @param storeCode
     * @return int
     **/
    public int getStoreIdByCode(String storeCode) {
        // Returned unchanged when no id is found and no older entry exists, so callers cannot tell
        // a missing store from id 0.
        int storeId = 0;
        // 从缓存中获取到的对象
        Object obj = null;
        // 获取对应缓存key
        String key = SystemClientCacheConfig.getStoreIdByCodeKey(storeCode);
        // 开启缓存机制
        LocalCache localCache = LocalCache.getInstance();
        try {
            // 从缓存中获取,缓存中没有或已过期时抛出NeedsRefreshException
            obj = localCache.get(key);
        } catch (NeedsRefreshException nre) {
            // 更新缓存
            boolean updated = false;
            try {
                // 通过服务客户端获取对应对象
                SystemServiceClient client = new SystemServiceClient();
                StoreInfoBean bean = client.getStoreInfoByCode(storeCode);
                if (bean != null) {
                    // Only the id is cached under this key; a null bean leaves updated false, so
                    // nothing is stored and the next call tries the service again.
                    obj = bean.getStoreId();
                    // 更新缓存
                    localCache.set(key, obj, 3600);
                    updated = true;
                }
            } catch (Exception e) {
                log.error("", e);
            } finally {
                if (!updated) {
                    // Fallback: if the service throws while an expired id 15 is still held, 15 is
                    // returned; on a cold cache getCacheContent is null and 0 is returned. Under
                    // OSCache's refresh protocol, cancelling ends this thread's pending update so
                    // other callers for the key are not left waiting.
                    obj = nre.getCacheContent();
                    // 告知缓存工具没有更新
                    localCache.cancelUpdate(key);
                }
            }
        }

        // 返回数据,获取对应字段,类型转换
        if (obj != null) {
            // Unboxing cast outside the try: a non-Integer value under this key would throw here.
            storeId = (Integer) obj;
        }
        return storeId;
    }

    /**
     * 描述: 根据店铺ID获取店铺Code
     *
     * @param storeId
     * @return String
     **/
    public String getStoreCodeByKey(int storeId) {
        String storeCode = null;
        // 从缓存中获取到的对象
        Object obj = null;
        // 获取对应缓存key
        String key = SystemClientCacheConfig.getStoreCodeByKey(storeId);
        // 开启缓存机制
        LocalCache localCache = LocalCache.getInstance();
        try {
            // 从缓存中获取,缓存中没有或已过期时抛出NeedsRefreshException
            obj = localCache.get(key);
        } catch (NeedsRefreshException nre) {
            // 更新缓存
            boolean updated = false;
            try {
                // 通过服务客户端获取对应对象
                SystemServiceClient client = new SystemServiceClient();
                StoreInfoBean bean = client.getStoreInfoByKey(storeId);
                if (bean != null) {
                    // The check is on the bean, not on getStoreCode, so a null code is still
                    // passed to set.
                    obj = bean.getStoreCode();
                    // 更新缓存
                    localCache.set(key, obj, 3600);
                    updated = true;
                }
            } catch (Exception e) {
                log.error("", e);
            } finally {
                if (!updated) {
                    // Gives the expired code if one was cached, else null.
                    obj = nre.getCacheContent();
                    // 告知缓存工具没有更新
                    localCache.cancelUpdate(key);
                }
            }
        }

        // 返回数据,获取对应字段,类型转换
        if (obj != null) {
            storeCode = (String) obj;
        }
        return storeCode;
    }

    /**
     * 描述: 根据店铺Code获取店铺信息
     *
     * @param storeCode
     * @return StoreInfoBean
     **/
    public StoreInfoBean getStoreInfoByCode(String storeCode) {
        StoreInfoBean bean = null;
        // 从缓存中获取到的对象
        Object obj = null;
        // 获取对应缓存key
        String key = SystemClientCacheConfig.getStoreInfoByCodeKey(storeCode);
        // 开启缓存机制
        LocalCache localCache = LocalCache.getInstance();
        try {
            // 从缓存中获取,缓存中没有或已过期时抛出NeedsRefreshException
            obj = localCache.get(key);
        } catch (NeedsRefreshException nre) {
            // 更新缓存
            boolean updated = false;
            try {
                // 通过服务客户端获取对应对象
                SystemServiceClient client = new SystemServiceClient();
                // The whole bean is cached here, separately from the id-only and code-only keys,
                // so those entries expire and refresh on their own.
                obj = client.getStoreInfoByCode(storeCode);
                if (obj != null) {
                    // 更新缓存
                    localCache.set(key, obj, 3600);
                    updated = true;
                }
            } catch (Exception e) {
                log.error("", e);
            } finally {
                if (!updated) {
                    obj = nre.getCacheContent();
                    // 告知缓存工具没有更新
                    localCache.cancelUpdate(key);
                }
            }
        }

        // 返回数据,获取对应字段,类型转换
        if (obj != null) {
            bean = (StoreInfoBean) obj;
        }
        return bean;
    }

    /**
     * 描述: 根据店铺ID获取店铺信息
     *
     * @param storeId
     * @return StoreInfoBean
     **/
    public StoreInfoBean getStoreInfoByKey(int storeId) {
        StoreInfoBean bean = null;
        // 从缓存中获取到的对象
        Object obj = null;
        // 获取对应缓存key
        String key = SystemClientCacheConfig.getStoreInfoByKey(storeId);
        // 开启缓存机制
        LocalCache localCache = LocalCache.getInstance();
        try {
            // 从缓存中获取,缓存中没有或已过期时抛出NeedsRefreshException
            obj = localCache.get(key);
        } catch (NeedsRefreshException nre) {
            // 更新缓存
            boolean updated = false;
            try {
                // 通过服务客户端获取对应对象
                SystemServiceClient client = new SystemServiceClient();
                // A null result from the service is not cached, so each call for an unknown id
                // reaches the service.
                obj = client.getStoreInfoByKey(storeId);
                if (obj != null) {
                    // 更新缓存
                    localCache.set(key, obj, 3600);
                    updated = true;
                }
            } catch (Exception e) {
                log.error("", e);
            } finally {
                if (!updated) {
                    obj = nre.getCacheContent();
                    // 告知缓存工具没有更新
                    localCache.cancelUpdate(key);
                }
            }
        }

        // 返回数据,获取对应字段,类型转换
        if (obj != null) {
            bean = (StoreInfoBean) obj;
        }
        return bean;
    }

    /**
     * 描述: 根据渠道Code获取店铺列表
     *
     * @param channelCode
     * @return List<StoreInfoBean>
     **/
    @SuppressWarnings("unchecked")
    public List<StoreInfoBean> getStoreInfoListByChannelCode(String channelCode) {
        // Stays null only when the service returned null or failed with no older list cached; an
        // empty list counts as a result and is cached.
        List<StoreInfoBean> list = null;
        // 从缓存中获取到的对象
        Object obj = null;
        // 获取对应缓存key
        String key = SystemClientCacheConfig.getStoreInfoListByChannelCode(channelCode);
        // 开启缓存机制
        LocalCache localCache = LocalCache.getInstance();
        try {
            // 从缓存中获取,缓存中没有或已过期时抛出NeedsRefreshException
            obj = localCache.get(key);
        } catch (NeedsRefreshException nre) {
            // 更新缓存
            boolean updated = false;
            try {
                // 通过服务客户端获取对应对象
                SystemServiceClient client = new SystemServiceClient();
                // The list is cached per channel code, under the key built from that code above.
                obj = client.getStoreInfoListByChannelCode(channelCode);
                if (obj != null) {
                    // 更新缓存
                    localCache.set(key, obj, 3600);
                    updated = true;
                }
            } catch (Exception e) {
                log.error("", e);
            } finally {
                if (!updated) {
                    obj = nre.getCacheContent();
                    // 告知缓存工具没有更新
                    localCache.cancelUpdate(key);
                }
            }
        }

        // 返回数据,获取对应字段,类型转换
        if (obj != null) {
            // The element type is not checked by this cast.
            list = (List<StoreInfoBean>) obj;
        }
        return list;
    }

    /**
     * 描述: 获取所有店铺列表
     *
     * @return List<StoreInfoBean>
     **/
    @SuppressWarnings("unchecked")
    public List<StoreInfoBean> getStoreInfoAllList() {
        List<StoreInfoBean> list = null;
        // 从缓存中获取到的对象
        Object obj = null;
        // 获取对应缓存key
        String key = SystemClientCacheConfig.STORE_INFO_ALL_LIST_KEY;
        // 开启缓存机制
        LocalCache localCache = LocalCache.getInstance();
        // Fixed key: all stores are cached and refreshed together as one entry, independently of
        // the per-channel lists.
        try {
            // 从缓存中获取,缓存中没有或已过期时抛出NeedsRefreshException
            obj = localCache.get(key);
        } catch (NeedsRefreshException nre) {
            // 更新缓存
            boolean updated = false;
            try {
                // 通过服务客户端获取对应对象
                SystemServiceClient client = new SystemServiceClient();
                obj = client.getStoreInfoAllList();
                if (obj != null) {
                    // 更新缓存
                    localCache.set(key, obj, 3600);
                    updated = true;
                }
            } catch (Exception e) {
                log.error("", e);
            } finally {
                if (!updated) {
                    // The last loaded list survives a service failure; with nothing loaded before,
                    // null is returned.
                    obj = nre.getCacheContent();
                    // 告知缓存工具没有更新
                    localCache.cancelUpdate(key);
                }
            }
        }

        // 返回数据,获取对应字段,类型转换
        if (obj != null) {
            list = (List<StoreInfoBean>) obj;
        }
        return list;
    }
}

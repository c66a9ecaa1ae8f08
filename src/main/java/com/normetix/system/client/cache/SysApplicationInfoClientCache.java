/*
 * Serves application lookups from the shared LocalCache: id by code, code by id, the bean by code
 * or id, and the full list. It goes to SystemServiceClient only when an entry is missing or
 * expired. On NeedsRefreshException each method fetches from the service and caches a non-null
 * answer; otherwise it returns the expired content and cancels the update. Exceptions inside the
 * refresh block are logged and lead to that same fallback.
 */
package com.normetix.system.client.cache;

import com.normetix.framework.cache.LocalCache;
import com.normetix.system.bean.SysApplicationInfoBean;
import com.normetix.system.client.SystemServiceClient;
import com.normetix.system.config.SystemClientCacheConfig;
import com.opensymphony.oscache.base.NeedsRefreshException;

import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/*
 * 文件路径: com.normetix.system.client.cache
 */

public class SysApplicationInfoClientCache {
    /**
     * Shared by all methods to log refresh failures.
     */
    private static Logger log = LoggerFactory.getLogger(SysApplicationInfoClientCache.class);

    /**
     * Returns the id of the application with this code, or 0 when the service finds none and no
     * older id is cached.
     */
    public int getSysApplicationIdByCode(String appCode) {
        int appId = 0;
        //从缓存中获取到的对象
        Object obj = null;
        //获取对应缓存key
        String key = SystemClientCacheConfig.getSysApplicationIdByCodeKey(appCode);
        //开启缓存机制
        LocalCache localCache = LocalCache.getInstance();
        try {
            //从缓存中获取,缓存中没有或已过期时抛出NeedsRefreshException
            obj = localCache.get(key);
        } catch (NeedsRefreshException nre) {
            //更新缓存
            boolean updated = false;
            try {
                //通过服务客户端获取对应对象
                SystemServiceClient client = new SystemServiceClient();
                SysApplicationInfoBean bean = client.getSysApplicationInfoByCode(appCode);
                if (bean != null) {
                    // Only the id is cached under this key, not the bean.
                    obj = bean.getAppId();
                    //更新缓存
                    localCache.set(key, obj, 3600);
                    updated = true;
                }
            } catch (Exception e) {
                log.error("", e);
            } finally {
                if (!updated) {
                    // Gives the expired id if one was cached, else null, which leaves the result
                    // at 0; cancelUpdate ends this thread's pending refresh for the key.
                    obj = nre.getCacheContent();
                    // 告知缓存工具没有更新
                    localCache.cancelUpdate(key);
                }
            }
        }

        // 返回数据,获取对应字段,类型转换
        if (obj != null) {
            // Unboxing cast outside the try: a non-Integer value under this key would throw here.
            appId = (Integer)obj;
        }
        return appId;
    }

    /**
     * Returns the code for an application id, or null when neither the service nor an older entry
     * has one.
     */
    public String getSysApplicationCodeByKey(int appId) {
        String appCode = null;
        //从缓存中获取到的对象
        Object obj = null;
        //获取对应缓存key
        String key = SystemClientCacheConfig.getSysApplicationCodeByKey(appId);
        //开启缓存机制
        LocalCache localCache = LocalCache.getInstance();
        try {
            //从缓存中获取,缓存中没有或已过期时抛出NeedsRefreshException
            obj = localCache.get(key);
        } catch (NeedsRefreshException nre) {
            //更新缓存
            boolean updated = false;
            try {
                //通过服务客户端获取对应对象
                SystemServiceClient client = new SystemServiceClient();
                SysApplicationInfoBean bean = client.getSysApplicationInfoByKey(appId);
                if (bean != null) {
                    // A null code from a non-null bean is still passed to set, because the check
                    // is on the bean.
                    obj = bean.getAppCode();
                    //更新缓存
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
            appCode = (String)obj;
        }
        return appCode;
    }

    /**
     * Returns the bean for a code; it does not reuse the entry of getSysApplicationIdByCode, since
     * that key holds only the id.
     */
    public SysApplicationInfoBean getSysApplicationInfoByCode(String appCode) {
        SysApplicationInfoBean bean = null;
        //从缓存中获取到的对象
        Object obj = null;
        //获取对应缓存key
        String key = SystemClientCacheConfig.getSysApplicationInfoByCodeKey(appCode);
        //开启缓存机制
        LocalCache localCache = LocalCache.getInstance();
        try {
            //从缓存中获取,缓存中没有或已过期时抛出NeedsRefreshException
            obj = localCache.get(key);
        } catch (NeedsRefreshException nre) {
            //更新缓存
            boolean updated = false;
            try {
                //通过服务客户端获取对应对象
                SystemServiceClient client = new SystemServiceClient();
                obj = client.getSysApplicationInfoByCode(appCode);
                // Null is not cached, so an unknown code reaches the service on every call.
                if (obj != null) {
                    //更新缓存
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
            bean = (SysApplicationInfoBean)obj;
        }
        return bean;
    }

    /**
     * Same flow as getSysApplicationInfoByCode, keyed by id instead of code.
     */
    public SysApplicationInfoBean getSysApplicationInfoByKey(int appId) {
        SysApplicationInfoBean bean = null;
        //从缓存中获取到的对象
        Object obj = null;
        //获取对应缓存key
        String key = SystemClientCacheConfig.getSysApplicationInfoByKey(appId);
        //开启缓存机制
        LocalCache localCache = LocalCache.getInstance();
        try {
            //从缓存中获取,缓存中没有或已过期时抛出NeedsRefreshException
            obj = localCache.get(key);
        } catch (NeedsRefreshException nre) {
            //更新缓存
            boolean updated = false;
            try {
                //通过服务客户端获取对应对象
                SystemServiceClient client = new SystemServiceClient();
                obj = client.getSysApplicationInfoByKey(appId);
                if (obj != null) {
                    //更新缓存
                    localCache.set(key, obj, 3600);
                    updated = true;
                }
            } catch (Exception e) {
                log.error("", e);
            } finally {
                if (!updated) {
                    // The expired bean if one was cached, otherwise null.
                    obj = nre.getCacheContent();
                    // 告知缓存工具没有更新
                    localCache.cancelUpdate(key);
                }
            }
        }

        // 返回数据,获取对应字段,类型转换
        if (obj != null) {
            bean = (SysApplicationInfoBean)obj;
        }
        return bean;
    }

    /**
     * Loads and caches all applications under one fixed key; the cast to the generic list is
     * unchecked, hence the annotation.
     */
    @SuppressWarnings("unchecked")
    public List<SysApplicationInfoBean> getSysApplicationInfoAllList() {
        List<SysApplicationInfoBean> list = null;
        //从缓存中获取到的对象
        Object obj = null;
        //获取对应缓存key
        String key = SystemClientCacheConfig.SYS_APPLICATION_INFO_ALL_LIST_KEY;
        //开启缓存机制
        LocalCache localCache = LocalCache.getInstance();
        try {
            //从缓存中获取,缓存中没有或已过期时抛出NeedsRefreshException
            obj = localCache.get(key);
        } catch (NeedsRefreshException nre) {
            //更新缓存
            boolean updated = false;
            try {
                //通过服务客户端获取对应对象
                SystemServiceClient client = new SystemServiceClient();
                // An empty list is non-null, so it is cached like any other result.
                obj = client.getSysApplicationInfoAllList();
                if (obj != null) {
                    //更新缓存
                    localCache.set(key, obj, 3600);
                    updated = true;
                }
            } catch (Exception e) {
                log.error("", e);
            } finally {
                if (!updated) {
                    // On failure the last loaded list is kept; with none, the method returns null.
                    obj = nre.getCacheContent();
                    // 告知缓存工具没有更新
                    localCache.cancelUpdate(key);
                }
            }
        }

        // 返回数据,获取对应字段,类型转换
        if (obj != null) {
            list = (List<SysApplicationInfoBean>)obj;
        }
        return list;
    }

}

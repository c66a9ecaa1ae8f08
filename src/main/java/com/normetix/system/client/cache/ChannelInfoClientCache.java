/*
 * Serves channel lookups from the process-wide LocalCache: id by code, code by id, code by store
 * id or store code, the full bean by code or id, and the full list. It calls SystemServiceClient
 * only when an entry is missing or expired. Every method runs the same sequence: build a key from
 * SystemClientCacheConfig, try the cache, and on NeedsRefreshException fetch from the service and
 * store a non-null result. If nothing is stored, it falls back to the expired content and cancels
 * the update. The methods share only the cache singleton and the logger, and exceptions raised
 * inside the refresh block are logged rather than passed to the caller.
 */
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

/*
 * 文件路径: com.normetix.system.client.cache.ChannelInfoClientCache.java
 *       描述: 渠道信息缓存类
 */
public class ChannelInfoClientCache {
    /**
     * Shared by all methods; each refresh failure is logged here with an empty message and the
     * stack trace.
     */
    private static Logger log = LoggerFactory.getLogger(ChannelInfoClientCache.class);

    /**
     * 描述: 根据渠道Code获取渠道Id
     * @param channelCode
     * @return int
    **/
    public int getChannelIdByCode(String channelCode) {
        // Stays 0 when neither the service nor any earlier cached entry yields an id, so an
        // unknown code on a cold cache returns 0.
        int channelId = 0;
        //从缓存中获取到的对象
        Object obj = null;
        //获取对应缓存key
        String key = SystemClientCacheConfig.getChannelIdByCodeKey(channelCode);
        //开启缓存机制
        LocalCache localCache = LocalCache.getInstance();
        // A hit returns the cached value with no service call; only a missing or expired entry
        // reaches the catch branch.
        try {
            //从缓存中获取,缓存中没有或已过期时抛出NeedsRefreshException
            obj = localCache.get(key);
        } catch (NeedsRefreshException nre) {
            //更新缓存
            boolean updated = false;
            // The flag tells the finally block whether the cache was refilled; it stays false on a
            // null bean and on any exception, including one thrown by set itself.
            try {
                //通过服务客户端获取对应对象
                SystemServiceClient client = new SystemServiceClient();
                // A new client is built on every miss, and only the id taken from the bean is
                // cached under this key, not the whole bean.
                ChannelInfoBean bean = client.getChannelInfoByCode(channelCode);
                if (bean != null) {
                    obj = bean.getChannelId();
                    //更新缓存
                    localCache.set(key, obj, 3600);
                    // Set only after set returns, so a failed store still goes through
                    // cancelUpdate below.
                    updated = true;
                }
            } catch (Exception e) {
                // Swallowing the exception lets the finally block fall back to the old value
                // instead of failing the lookup.
                log.error("", e);
            } finally {
                if (!updated) {
                    // getCacheContent holds the expired value, if any: with an expired id 7 and
                    // the service down, 7 is returned; with no earlier entry it is null and the
                    // method returns 0. In OSCache's refresh protocol, the thread that got
                    // NeedsRefreshException must either store a value or cancel the update, or
                    // other callers for this key may be left waiting.
                    obj = nre.getCacheContent();
                    // 告知缓存工具没有更新
                    localCache.cancelUpdate(key);
                }
            }
        }

        // 返回数据,获取对应字段,类型转换
        if (obj != null) {
            // Unboxing cast outside the try: a value of another type under this key would throw
            // ClassCastException here.
            channelId = (Integer)obj;
        }
        return channelId;
    }

    /**
     * 描述: 根据渠道ID获取渠道Code
     * @param channelId
     * @return String
    **/
    public String getChannelCodeByKey(int channelId) {
        // Stays null when the channel is unknown and nothing was cached before.
        String channelCode = null;
        //从缓存中获取到的对象
        Object obj = null;
        //获取对应缓存key
        String key = SystemClientCacheConfig.getChannelCodeByKey(channelId);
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
                // The check below is on the bean, not the field, so whatever getChannelCode
                // returns, null included, is passed to set.
                ChannelInfoBean bean = client.getChannelInfoByKey(channelId);
                if (bean != null) {
                    obj = bean.getChannelCode();
                    //更新缓存
                    localCache.set(key, obj, 3600);
                    updated = true;
                }
            } catch (Exception e) {
                log.error("", e);
            } finally {
                if (!updated) {
                    // Same fallback as getChannelIdByCode: the expired code if one existed,
                    // otherwise null.
                    obj = nre.getCacheContent();
                    // 告知缓存工具没有更新
                    localCache.cancelUpdate(key);
                }
            }
        }

        // 返回数据,获取对应字段,类型转换
        if (obj != null) {
            channelCode = (String)obj;
        }
        return channelCode;
    }

    /**
     * 描述: 根据店铺ID获取渠道Code
     * @param storeId
     * @return String
    **/
    public String getChannelCodeByStoreId(int storeId) {
        String channelCode = null;
        //从缓存中获取到的对象
        Object obj = null;
        //获取对应缓存key
        String key = SystemClientCacheConfig.getChannelCodeByStoreId(storeId);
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
                // 获取店铺信息
                StoreInfoBean storeBean = client.getStoreInfoByKey(storeId);
                // Two service calls per miss: first the store, then its channel. If
                // getStoreInfoByKey returns null, calling getChannelId on it throws
                // NullPointerException, which the catch below logs, so the result falls back to
                // the expired value or null.
                ChannelInfoBean bean = client.getChannelInfoByKey(storeBean.getChannelId());
                if (bean != null) {
                    obj = bean.getChannelCode();
                    //更新缓存
                    localCache.set(key, obj, 3600);
                    // The entry is keyed by store id, so while it stays in the cache, a later
                    // change of the store's channel is not seen.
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
            channelCode = (String)obj;
        }
        return channelCode;
    }


    /**
     * 描述: 根据店铺Code获取渠道Code
     * @param storeCode
     * @return String
    **/
    public String getChannelCodeByStoreCode(String storeCode) {
        String channelCode = null;
        //从缓存中获取到的对象
        Object obj = null;
        //获取对应缓存key
        String key = SystemClientCacheConfig.getChannelCodeByStoreCode(storeCode);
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
                // 获取店铺信息
                StoreInfoBean storeBean = client.getStoreInfoByCode(storeCode);
                // Same two-step lookup as getChannelCodeByStoreId, but the store is found by code;
                // a null store likewise ends in the catch and the fallback.
                ChannelInfoBean bean = client.getChannelInfoByKey(storeBean.getChannelId());
                if (bean != null) {
                    obj = bean.getChannelCode();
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
            channelCode = (String)obj;
        }
        return channelCode;
    }

    /**
    * 描述: 根据渠道Code获取渠道信息
    * @param channelCode
    * @return ChannelInfoBean
    **/
    public ChannelInfoBean getChannelInfoByCode(String channelCode) {
        ChannelInfoBean bean = null;
        //从缓存中获取到的对象
        Object obj = null;
        //获取对应缓存key
        String key = SystemClientCacheConfig.getChannelInfoByCodeKey(channelCode);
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
                // Here the whole bean is the cached value, under a key separate from the id-only
                // key of getChannelIdByCode, so the two entries are filled and refreshed
                // independently.
                obj = client.getChannelInfoByCode(channelCode);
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
            bean = (ChannelInfoBean)obj;
        }
        return bean;
    }

    /**
    * 描述: 根据渠道ID获取渠道信息
    * @param channelId
    * @return ChannelInfoBean
    **/
    public ChannelInfoBean getChannelInfoByKey(int channelId) {
        ChannelInfoBean bean = null;
        //从缓存中获取到的对象
        Object obj = null;
        //获取对应缓存key
        String key = SystemClientCacheConfig.getChannelInfoByKey(channelId);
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
                // Null means the service found no channel; it is not cached, so each later call
                // for this id goes to the service again.
                obj = client.getChannelInfoByKey(channelId);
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
            bean = (ChannelInfoBean)obj;
        }
        return bean;
    }

    /**
    * 描述: 获取所有渠道信息
    * @return List<ChannelInfoBean>
    **/
    @SuppressWarnings("unchecked")
    public List<ChannelInfoBean> getChannelInfoAllList() {
        // Stays null only when the service fails or returns null with no older list cached; an
        // empty list is non-null and is cached.
        List<ChannelInfoBean> list = null;
        //从缓存中获取到的对象
        Object obj = null;
        //获取对应缓存key
        String key = SystemClientCacheConfig.CHANNEL_INFO_ALL_LIST_KEY;
        //开启缓存机制
        LocalCache localCache = LocalCache.getInstance();
        // A single fixed key, so the full list is cached and refreshed as one entry.
        try {
            //从缓存中获取,缓存中没有或已过期时抛出NeedsRefreshException
            obj = localCache.get(key);
        } catch (NeedsRefreshException nre) {
            //更新缓存
            boolean updated = false;
            try {
                //通过服务客户端获取对应对象
                SystemServiceClient client = new SystemServiceClient();
                obj = client.getChannelInfoAllList();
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
            // Unchecked cast: the element type is not verified here, hence the SuppressWarnings on
            // the method.
            list = (List<ChannelInfoBean>)obj;
        }
        return list;
    }

}

/*
 * Fetches brand, store, website and application lists and, unless the admin user is a super admin,
 * keeps only entries whose group id is in that user's group set. Brand code and brand id lookups
 * use sets built lazily from one filtered brand fetch and then cached on the instance. The user
 * group set is also fetched once through getUserGroupSet and reused by the store, website and
 * application filters. All user facts come from the wrapped AdminUserHelper.
 */
package com.normetix.system.business;

import com.normetix.admin.business.AdminUserHelper;
import com.normetix.framework.util.JsonKit;
import com.normetix.system.bean.BrandInfoBean;
import com.normetix.system.bean.StoreInfoBean;
import com.normetix.system.bean.SysApplicationInfoBean;
import com.normetix.system.bean.WebsiteInfoBean;
import com.normetix.system.client.SystemServiceClient;
import com.normetix.system.client.cache.SysApplicationInfoClientCache;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SystemInfoHelper {
    private static Logger log = LoggerFactory.getLogger(SystemInfoHelper.class);

    /**
     * Supplies the group set and the super-admin flag that every filter and validity check depends
     * on.
     */
    private AdminUserHelper adminUserHelper = null;

    /**
     * Builds its own AdminUserHelper from the servlet request and response.
     */
    public SystemInfoHelper(HttpServletRequest request, HttpServletResponse response) {
        this.adminUserHelper = new AdminUserHelper(request, response);
    }

    /**
     * Reuses an existing helper, so group and admin lookups go through that instance.
     */
    public SystemInfoHelper(AdminUserHelper adminHelper) {
        this.adminUserHelper = adminHelper;
    }

    public AdminUserHelper getAdminUserHelper() {
        return this.adminUserHelper;
    }

    /**
     * These caches are null until first use and are never reset, so one instance keeps the brand
     * data from its first fetch.
     */
    private List<BrandInfoBean> validBrandBeanList = null;
    private HashSet<String> validBrandCodeSet = null;
    private HashSet<Integer> validBrandIdSet=null;

    
    /**
     * Filled on the first getUserGroupSet call; if adminUserHelper returns null, the field stays
     * null and the next call asks again.
     */
    private Set<Integer> userGroupSet;

    private Set<Integer> getUserGroupSet() {
        if (userGroupSet == null) {
        	userGroupSet=adminUserHelper.getUserGroupSet();
        }
        return userGroupSet;
    }

    /**
     * Fetches valid brands once, keeps those in the user's groups and copies them into a new list.
     * This filtering applies even to super admins, unlike getUserValidBrandList.
     */
    private List<BrandInfoBean> getValidBrandList() {
        if (validBrandBeanList == null) {
            SystemServiceClient client = new SystemServiceClient();
            List<BrandInfoBean> list = client.getBrandInfoValidList();
            list = this.filterValidBrandList(list);
            this.validBrandBeanList = new ArrayList<>();
            this.validBrandBeanList.addAll(list);
        }
        return this.validBrandBeanList;
    }

    /**
     * Duplicate codes collapse into one entry. For example, brands A in group 1 and B in group 2
     * with user groups {1} give only A's code.
     */
    public HashSet<String> getValidBrandCodeSet() {
        if (validBrandCodeSet == null) {
            validBrandCodeSet = new HashSet<>();
            List<BrandInfoBean> brandList = this.getValidBrandList();
            for (BrandInfoBean bean : brandList) {
                this.validBrandCodeSet.add(bean.getBrandCode());
            }
        }
        return this.validBrandCodeSet;
    }
    
    /**
     * Same as the code set but keyed by brand id, boxed to Integer.
     */
    public HashSet<Integer> getValidBrandIdSet() {
        if (validBrandIdSet == null) {
            validBrandIdSet = new HashSet<>();
            List<BrandInfoBean> brandList = this.getValidBrandList();
            for (BrandInfoBean bean : brandList) {
                this.validBrandIdSet.add(bean.getBrandId());
            }
        }
        return this.validBrandIdSet;
    }


    /**
     * Reads the group set straight from adminUserHelper on each call rather than through the
     * cached field. Input order is kept, and an empty group set yields an empty list.
     */
    private List<BrandInfoBean> filterValidBrandList(List<BrandInfoBean> list) {
    	HashSet<Integer> userGroupSet=adminUserHelper.getUserGroupSet();
    	log.debug("{}",JsonKit.toJson(userGroupSet));
    	List<BrandInfoBean> resultList=new ArrayList<>();
    	for(BrandInfoBean brandInfoBean:list) {
    		if(userGroupSet.contains(brandInfoBean.getGroupId())) {
    			resultList.add(brandInfoBean);
    		}
    	}
        return resultList;
    }

    /**
     * 获取用户所属权限内，有效的品牌列表
     */
    public List<BrandInfoBean> getUserValidBrandList(){
    	// Fetches fresh on every call with no caching, and returns the service list unchanged for
    	// super admins.
    	SystemServiceClient client = new SystemServiceClient();
        List<BrandInfoBean> list = client.getBrandInfoValidList();
    	log.debug("{}",JsonKit.toJson(list));
    	if(!adminUserHelper.isSuperAdminUser()) {
    		list=this.filterValidBrandList(list);
    	}
    	return list;
    }
    
    /**
     * Uses the cached group set, so repeated store or website filters do not ask adminUserHelper
     * again.
     */
    private List<StoreInfoBean> filterValidStoreList(List<StoreInfoBean> list){
    	List<StoreInfoBean> resultList=new ArrayList<>();
    	Set<Integer> userGroupSet=this.getUserGroupSet();
    	log.debug("{}",JsonKit.toJson(userGroupSet));
    	for(StoreInfoBean bean:list) {
    		if(userGroupSet.contains(bean.getGroupId())) {
    			resultList.add(bean);
    		}
    	}
    	return resultList;
    }
    
    /**
     * Stores for one channel id, with the same super-admin bypass as the other list methods.
     */
    public List<StoreInfoBean> getUserValidStoreListByChannelId(int channelId){
    	SystemServiceClient client = new SystemServiceClient();
        List<StoreInfoBean> list =  client.getStoreInfoListByChannelId(channelId);
    	log.debug("{}",JsonKit.toJson(list));
    	if(!adminUserHelper.isSuperAdminUser()) {
    		list=this.filterValidStoreList(list);
    	}
    	return list;
    }
    
    /**
     * Same flow as the channel id version, selected by channel code.
     */
    public List<StoreInfoBean> getUserValidStoreListByChannelCode(String channelCode){
    	SystemServiceClient client = new SystemServiceClient();
        List<StoreInfoBean> list =  client.getStoreInfoListByChannelCode(channelCode);
    	log.debug("{}",JsonKit.toJson(list));
    	if(!adminUserHelper.isSuperAdminUser()) {
    		list=this.filterValidStoreList(list);
    	}
    	return list;
    }
    
    /**
     * All valid stores, filtered by group for non-super-admins.
     */
    public List<StoreInfoBean> getUserValidStoreList(){
    	SystemServiceClient client = new SystemServiceClient();
        List<StoreInfoBean> list =  client.getStoreInfoValidList();
    	log.debug("{}",JsonKit.toJson(list));
    	if(!adminUserHelper.isSuperAdminUser()) {
    		list=this.filterValidStoreList(list);
    	}
    	return list;
    }
    
    /**
     * Mirrors the store filter: keeps a website only if its group id is in the user's groups.
     */
    private List<WebsiteInfoBean> filterValidWebsiteList(List<WebsiteInfoBean> list){
    	List<WebsiteInfoBean> resultList=new ArrayList<>();
    	Set<Integer> userGroupSet=this.getUserGroupSet();
    	log.debug("{}",JsonKit.toJson(userGroupSet));
    	for(WebsiteInfoBean bean:list) {
    		if(userGroupSet.contains(bean.getGroupId())) {
    			resultList.add(bean);
    		}
    	}
    	return resultList;
    }
    
    /**
     * 获取用户所属权限内，有效的网站列表
     */
    public List<WebsiteInfoBean> getUserValidWebsiteList(){
    	// Fresh fetch each call; super admins see every valid website.
    	SystemServiceClient client = new SystemServiceClient();
        List<WebsiteInfoBean> list =  client.getWebsiteInfoValidList();
    	log.debug("{}",JsonKit.toJson(list));
    	if(!adminUserHelper.isSuperAdminUser()) {
    		list=this.filterValidWebsiteList(list);
    	}
    	return list;
    }
    
    /**
     * 过滤有效应用列表
     * @param list
     */
    private List<SysApplicationInfoBean> filterValidSysApplicationList(List<SysApplicationInfoBean> list) {
        // Same group-membership rule as the store and website filters, without the debug log.
        List<SysApplicationInfoBean> resultList=new ArrayList<>();
        Set<Integer> userGroupSet=this.getUserGroupSet();
        for(SysApplicationInfoBean bean:list) {
            if(userGroupSet.contains(bean.getGroupId())) {
                resultList.add(bean);
            }
        }
        return resultList;
    }

    /**
     * 获取用户所属权限内，有效的应用列表
     */
    public List<SysApplicationInfoBean> getUserValidSysApplicationList(){
        // The source is the client cache's full application list rather than a service call for
        // valid entries.
        SysApplicationInfoClientCache cache = new SysApplicationInfoClientCache();
        List<SysApplicationInfoBean> list =  cache.getSysApplicationInfoAllList();
        log.debug("{}",JsonKit.toJson( list ) );
        if(!adminUserHelper.isSuperAdminUser()) {
            list=this.filterValidSysApplicationList(list);
        }
        return list;
    }

    /**
     * 判断用户有效品牌（依用户权限而定，超级管理员始终返回true）中是否存在指定品牌代码的有效品牌信息
     * @param brandCode
     */
    public boolean isUserValidBrandByCode(String brandCode) {
        // Super admins get true without the brand list being fetched. Otherwise the first call
        // builds the code set, and a null code matches only if some brand has a null code.
        boolean isValid=false;
        if(adminUserHelper.isSuperAdminUser()) {
            isValid=true;
        } else {
            if(this.getValidBrandCodeSet().contains(brandCode)) {
                isValid=true;
            }
        }
        return isValid;
    }

    /**
     * 判断用户有效品牌（依用户权限而定，超级管理员始终返回true）中是否存在指定品牌ID的有效品牌信息
     * @param brandId
     */
    public boolean isUserValidBrandById(int brandId) {
        // Same flow as the code check; the id set is built separately, but both sets come from the
        // same cached brand list.
        boolean isValid=false;
        if(adminUserHelper.isSuperAdminUser()) {
            isValid=true;
        } else {
            if(this.getValidBrandIdSet().contains(brandId)) {
                isValid=true;
            }
        }
        return isValid;
    }
    
}

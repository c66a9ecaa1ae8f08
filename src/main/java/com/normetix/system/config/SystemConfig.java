/*
 * Fixed settings for the system module: its app id, config file base name, page directory, and
 * default paging of page 1 with 20 rows.
 */
package com.normetix.system.config;

public class SystemConfig {

	public final static String APP_ID = "System";

	// 系统配置文件
	public final static String SYSTEM_PROP_FILE_NAME = "config/system_config";
	
	// 系统页面相对路径
	public final static String PAGE_PATH = "/WEB-INF/pages/system/" ;
	
	//默认分页:页码
	public final static int DEFAULT_PAGE_NUM = 1 ;
	//默认分页:每页显示条数
	public final static int DEFAULT_PAGE_SIZE = 20 ;
} //end of class

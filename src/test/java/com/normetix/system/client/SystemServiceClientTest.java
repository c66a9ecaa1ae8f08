/*
 * Calls each lookup of SystemServiceClient against the sample data and checks the ids, codes and
 * names it returns. The pick method reduces a bean list to one field per element, so whole
 * results, including their order, compare against Arrays.asList; SystemInfoHelperTest reuses it.
 * The final test fixes what lookups return when nothing matches.
 */
package com.normetix.system.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.normetix.system.bean.StoreInfoBean;
import com.normetix.system.bean.TradeSourceInfoBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Test;

/**
 * 系统微服务客户端：对着 stubs/system-data.json 的样例数据查询
 */
public class SystemServiceClientTest {

	/**
	 * Built with no arguments. JUnit creates a new instance of this class, and so a new client,
	 * for every test method.
	 */
	private final SystemServiceClient client = new SystemServiceClient();

	/**
	 * 取出各元素的某个字段
	 */
	public static <T> List<Object> pick(List<T> list, Function<T, Object> field) {
		List<Object> values = new ArrayList<Object>();
		for (T bean : list) {
			values.add(field.apply(bean));
		}
		return values;
	}

	@Test
	public void storeLookups() {
		// JD_PUMA is store 104: it comes second here, and 104 comes second for channel 2 in
		// SystemInfoHelperTest. It is absent from the valid list checked below, so this lookup
		// includes stores that are not valid.
		assertEquals(Arrays.asList("JD_NIKE", "JD_PUMA"), pick(client.getStoreInfoListByChannelId(2), StoreInfoBean::getStoreCode));
		assertEquals(Arrays.asList(101, 102), pick(client.getStoreInfoListByChannelCode("TMALL"), StoreInfoBean::getStoreId));
		StoreInfoBean store = client.getStoreInfoByKey(105);
		assertEquals("POS_ADIDAS", store.getStoreCode());
		assertEquals(3, store.getChannelId());
		assertEquals(2, store.getBrandId());
		assertEquals(2, store.getGroupId());
		assertEquals(103, client.getStoreInfoByCode("JD_NIKE").getStoreId());
		assertEquals(5, client.getStoreInfoAllList().size());
		assertEquals(Arrays.asList(101, 102, 103, 105), pick(client.getStoreInfoValidList(), StoreInfoBean::getStoreId));
		// get(104) boxes the int to an Integer, so the name map must hold Integer keys for this
		// entry to be found.
		assertEquals("京东彪马店", client.getStoreNameAllMap().get(104));
	}

	@Test
	public void storeOfBrandInChannel() {
		// JD has a store for brand 3 but none for brand 2, and that case yields null rather than
		// an exception.
		assertEquals("JD_PUMA", client.getStoreCodeByChannelCodeAndBrandId("JD", 3));
		assertNull(client.getStoreCodeByChannelCodeAndBrandId("JD", 2));
	}

	@Test
	public void applicationLookups() {
		assertEquals("WMS", client.getSysApplicationInfoByKey(22).getAppCode());
		assertEquals(23, client.getSysApplicationInfoByCode("CRM").getAppId());
		assertEquals(Arrays.asList("订单管理", "仓库管理", "会员管理"), pick(client.getSysApplicationInfoAllList(), a -> a.getAppName()));
		// Unlike the other name maps, this one is keyed by application code, not by numeric id.
		assertEquals("仓库管理", client.getSysApplicationNameMap().get("WMS"));
	}

	@Test
	public void websiteLookups() {
		assertEquals("OLD_SITE", client.getWebsiteInfoByKey(13).getWebsiteCode());
		assertEquals(12, client.getWebsiteInfoByCode("ADIDAS_SITE").getWebsiteId());
		assertEquals(3, client.getWebsiteInfoAllList().size());
		// Website 13 counts toward the full list of three but is left out of the valid list.
		assertEquals(Arrays.asList(11, 12), pick(client.getWebsiteInfoValidList(), b -> b.getWebsiteId()));
		assertEquals("旧官网", client.getWebsiteNameAllMap().get(13));
	}

	@Test
	public void brandLookups() {
		assertEquals(3, client.getBrandInfoByCode("PUMA").getBrandId());
		assertEquals(3, client.getBrandInfoAllList().size());
		assertEquals(Arrays.asList("NIKE", "ADIDAS"), pick(client.getBrandInfoValidList(), b -> b.getBrandCode()));
		assertEquals("阿迪达斯", client.getBrandNameAllMap().get(2));
	}

	@Test
	public void channelLookups() {
		assertEquals("POS", client.getChannelInfoByStoreCode("POS_ADIDAS").getChannelCode());
		assertEquals("JD", client.getChannelInfoByKey(2).getChannelCode());
		assertEquals(1, client.getChannelInfoByCode("TMALL").getChannelId());
		assertEquals(3, client.getChannelInfoAllList().size());
		assertEquals(Arrays.asList("TMALL", "JD"), pick(client.getChannelInfoValidList(), c -> c.getChannelCode()));
		assertEquals("门店收银", client.getChannelNameAllMap().get(3));
	}

	@Test
	public void configLookups() {
		assertEquals("Normetix", client.getSysConfigInfoByCode("SMS_SIGN").getConfigValue());
		// Comparing lists fixes the order as well: ORDER_TIMEOUT must come before ORDER_PREFIX.
		assertEquals(Arrays.asList("ORDER_TIMEOUT", "ORDER_PREFIX"), pick(client.getSysConfigInfoListByTypeCode("ORDER"), c -> c.getConfigCode()));
	}

	@Test
	public void storeAndChannelProperties() {
		assertEquals(Arrays.asList("E", "PAPER"), pick(client.getStorePropertyListByCode("INVOICE_TYPE"), p -> p.getStorePropertyValue()));
		assertEquals(Arrays.asList("15"), pick(client.getChannelPropertyListByCode("SETTLE_DAYS"), p -> p.getChannelPropertyValue()));
	}

	@Test
	public void tradeSources() {
		assertEquals(Arrays.asList(301, 302), pick(client.getTradeSourceInfoListByStoreId(101), TradeSourceInfoBean::getSourceId));
		assertEquals("APP", client.getTradeSourceInfoByKey(303).getSourceCode());
		// The code APP exists under both store 103 and store 101, so the store id is what selects
		// 303 here and store 101's record on the next line.
		assertEquals(303, client.getTradeSourceInfoByCode(103, "APP").getSourceId());
		assertEquals(101, client.getTradeSourceInfoByCode(101, "APP").getStoreId());
	}

	@Test
	public void lookupsThatFindNothingGiveNullOrEmpty() {
		// Single-record lookups give null on a miss and list lookups give an empty list. Store 103
		// has no PC source, although its APP lookup above succeeds.
		assertNull(client.getStoreInfoByKey(999));
		assertNull(client.getChannelInfoByStoreCode("NO_STORE"));
		assertTrue(client.getStoreInfoListByChannelCode("NO_CHANNEL").isEmpty());
		assertNull(client.getTradeSourceInfoByCode(103, "PC"));
		assertNull(client.getSysConfigInfoByCode("NO_CONFIG"));
	}
}

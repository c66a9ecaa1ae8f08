/*
 * Exercises the caches for channels, stores and applications. The first tests check cached lookups
 * by id, code and store against the sample data. The last three check that a hit keeps its first
 * value after the data changes, that a miss is asked again later, and that misses come out as null
 * or 0. useData writes a modified copy of the sample file and points system.data at it, and
 * restoreData clears that property after every test.
 */
package com.normetix.system.client.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;

/**
 * 三个缓存：LocalCache 在整个测试运行期间共用，改动数据的测试只用其他测试不查询的代码与ID
 */
public class ClientCacheTest {

	/**
	 * 复制样例数据，在 table 中加入 record，并让系统微服务替身读取这份副本
	 */
	private static void useData(String table, String record) throws IOException {
		// The path is relative to the working directory, so the tests expect to run from the
		// folder that holds stubs/.
		JSONObject data = JSON.parseObject(new String(Files.readAllBytes(Paths.get("stubs/system-data.json")), StandardCharsets.UTF_8));
		if (record != null) {
			data.getJSONArray(table).add(JSON.parseObject(record));
		}
		Path copy = Files.createTempFile("system-data", ".json");
		Files.write(copy, data.toJSONString().getBytes(StandardCharsets.UTF_8));
		// The copy is removed only when the JVM exits, not after the test.
		copy.toFile().deleteOnExit();
		// This is a JVM-wide setting: every later service call, from any cache or client, reads
		// the copy until the property is cleared.
		System.setProperty("system.data", copy.toString());
	}

	@After
	public void restoreData() {
		// Without the property, SystemServiceStub reads stubs/system-data.json again, so the next
		// test sees the unmodified sample data.
		System.clearProperty("system.data");
	}

	@Test
	public void cachedChannelLookups() {
		ChannelInfoClientCache cache = new ChannelInfoClientCache();
		assertEquals(2, cache.getChannelIdByCode("JD"));
		assertEquals("POS", cache.getChannelCodeByKey(3));
		assertEquals("JD", cache.getChannelCodeByStoreId(104));
		assertEquals("TMALL", cache.getChannelCodeByStoreCode("TM_ADIDAS"));
		assertEquals(1, cache.getChannelInfoByCode("TMALL").getChannelId());
		assertEquals("JD", cache.getChannelInfoByKey(2).getChannelCode());
		assertEquals(3, cache.getChannelInfoAllList().size());
	}

	@Test
	public void cachedStoreLookups() {
		StoreInfoClientCache cache = new StoreInfoClientCache();
		assertEquals(103, cache.getStoreIdByCode("JD_NIKE"));
		assertEquals("POS_ADIDAS", cache.getStoreCodeByKey(105));
		assertEquals(1, cache.getStoreInfoByCode("TM_NIKE").getBrandId());
		assertEquals("TM_ADIDAS", cache.getStoreInfoByKey(102).getStoreCode());
		assertEquals(2, cache.getStoreInfoListByChannelCode("JD").size());
		assertEquals(5, cache.getStoreInfoAllList().size());
	}

	@Test
	public void cachedApplicationLookups() {
		SysApplicationInfoClientCache cache = new SysApplicationInfoClientCache();
		assertEquals(22, cache.getSysApplicationIdByCode("WMS"));
		assertEquals("OMS", cache.getSysApplicationCodeByKey(21));
		assertEquals("会员管理", cache.getSysApplicationInfoByCode("CRM").getAppName());
		assertEquals(2, cache.getSysApplicationInfoByKey(22).getGroupId());
		assertEquals(3, cache.getSysApplicationInfoAllList().size());
	}

	@Test
	public void repeatedCallIsServedFromMemory() throws IOException {
		useData("channels", "{\"channelId\":90,\"channelCode\":\"ONCE_CHANNEL\"}");
		ChannelInfoClientCache cache = new ChannelInfoClientCache();
		assertEquals(90, cache.getChannelIdByCode("ONCE_CHANNEL"));
		// 服务中的数据已改：再次调用仍得到缓存中的值
		useData("channels", "{\"channelId\":91,\"channelCode\":\"ONCE_CHANNEL\"}");
		assertEquals(90, cache.getChannelIdByCode("ONCE_CHANNEL"));
	}

	@Test
	public void missIsNotKept() throws IOException {
		StoreInfoClientCache cache = new StoreInfoClientCache();
		useData("stores", null);
		// A miss gives 0 for an id and null for a record. The lookups below then find store 91,
		// which shows neither miss was kept.
		assertEquals(0, cache.getStoreIdByCode("LATE_STORE"));
		assertNull(cache.getStoreInfoByKey(91));
		useData("stores", "{\"storeId\":91,\"storeCode\":\"LATE_STORE\",\"channelId\":1}");
		assertEquals(91, cache.getStoreIdByCode("LATE_STORE"));
		assertEquals("LATE_STORE", cache.getStoreInfoByKey(91).getStoreCode());
	}

	@Test
	public void missesGiveNullOrZero() {
		// Each lookup uses a fresh cache object, and misses come out as null for codes and 0 for
		// ids instead of throwing.
		assertNull(new ChannelInfoClientCache().getChannelCodeByStoreId(999));
		assertNull(new ChannelInfoClientCache().getChannelCodeByStoreCode("NO_STORE"));
		assertEquals(0, new SysApplicationInfoClientCache().getSysApplicationIdByCode("NO_APP"));
		assertNull(new SysApplicationInfoClientCache().getSysApplicationCodeByKey(999));
	}
}

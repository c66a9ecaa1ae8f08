/*
 * Checks that SystemInfoHelper narrows the system data to the signed-in admin. Each test mocks a
 * session that carries the super-admin flag and the group ids, builds the helper from it, and
 * compares the codes or ids it returns with the shared sample data. A super admin gets every valid
 * record, and a group user gets only those of its own groups.
 */
package com.normetix.system.business;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;
import static com.normetix.system.client.SystemServiceClientTest.pick;

import com.normetix.admin.business.AdminUserHelper;
import com.normetix.system.bean.StoreInfoBean;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.junit.Test;

/**
 * 登录管理员可见的数据：超级管理员看到全部，其他用户只看到所属用户组的数据
 */
public class SystemInfoHelperTest {

	/**
	 * Builds a request whose session holds the attributes AdminUserHelper reads: superAdmin as a
	 * Boolean and userGroupSet as a set of Integer. With no groups passed, that set is empty.
	 */
	private static HttpServletRequest signedIn(boolean superAdmin, Integer... groups) {
		HttpSession session = mock(HttpSession.class);
		when(session.getAttribute("superAdmin")).thenReturn(superAdmin);
		when(session.getAttribute("userGroupSet")).thenReturn(new HashSet<Integer>(Arrays.asList(groups)));
		HttpServletRequest request = mock(HttpServletRequest.class);
		// Only getSession(false) is stubbed; any other getSession call returns null, as Mockito
		// does for unstubbed methods.
		when(request.getSession(false)).thenReturn(session);
		return request;
	}

	@Test
	public void superAdminSeesEverything() {
		SystemInfoHelper helper = new SystemInfoHelper(signedIn(true), mock(HttpServletResponse.class));
		assertEquals(Arrays.asList("NIKE", "ADIDAS"), pick(helper.getUserValidBrandList(), b -> b.getBrandCode()));
		assertEquals(Arrays.asList(101, 102, 103, 105), pick(helper.getUserValidStoreList(), StoreInfoBean::getStoreId));
		// Channel 2 yields stores 103 and 104 even though 104 is missing from the valid store list
		// above, so this lookup is not limited to valid stores.
		assertEquals(Arrays.asList(103, 104), pick(helper.getUserValidStoreListByChannelId(2), StoreInfoBean::getStoreId));
		assertEquals(Arrays.asList(101, 102), pick(helper.getUserValidStoreListByChannelCode("TMALL"), StoreInfoBean::getStoreId));
		assertEquals(Arrays.asList(11, 12), pick(helper.getUserValidWebsiteList(), w -> w.getWebsiteId()));
		assertEquals(Arrays.asList("OMS", "WMS", "CRM"), pick(helper.getUserValidSysApplicationList(), a -> a.getAppCode()));
		// PUMA and brand id 3 are absent from the valid brand list, yet a super admin is still
		// allowed both.
		assertTrue(helper.isUserValidBrandByCode("PUMA"));
		assertTrue(helper.isUserValidBrandById(3));
	}

	@Test
	public void groupUserSeesOnlyItsGroups() {
		// Uses the constructor that takes a ready AdminUserHelper. A null response is passed,
		// which the helper stub never reads.
		SystemInfoHelper helper = new SystemInfoHelper(new AdminUserHelper(signedIn(false, 1), null));
		assertEquals(Arrays.asList("NIKE"), pick(helper.getUserValidBrandList(), b -> b.getBrandCode()));
		assertEquals(Arrays.asList(101, 103), pick(helper.getUserValidStoreList(), StoreInfoBean::getStoreId));
		assertEquals(Arrays.asList(103, 104), pick(helper.getUserValidStoreListByChannelId(2), StoreInfoBean::getStoreId));
		assertEquals(Arrays.asList(101), pick(helper.getUserValidStoreListByChannelCode("TMALL"), StoreInfoBean::getStoreId));
		assertEquals(Arrays.asList(11), pick(helper.getUserValidWebsiteList(), w -> w.getWebsiteId()));
		assertEquals(Arrays.asList("OMS", "CRM"), pick(helper.getUserValidSysApplicationList(), a -> a.getAppCode()));
	}

	@Test
	public void brandOpenToGroupUser() {
		SystemInfoHelper helper = new SystemInfoHelper(signedIn(false, 2), mock(HttpServletResponse.class));
		// Set equality compares contents, so the helper's result must be a Set holding only
		// ADIDAS, whatever its class.
		assertEquals(Collections.singleton("ADIDAS"), helper.getValidBrandCodeSet());
		assertEquals(Collections.singleton(2), helper.getValidBrandIdSet());
		assertTrue(helper.isUserValidBrandByCode("ADIDAS"));
		assertFalse(helper.isUserValidBrandByCode("NIKE"));
		assertTrue(helper.isUserValidBrandById(2));
		assertFalse(helper.isUserValidBrandById(1));
	}
}

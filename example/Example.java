// 示例：对着 stubs/ 中的系统微服务替身及其样例数据，演示几个查询、一个缓存与按用户组过滤的店铺
import com.normetix.admin.business.AdminUserHelper;
import com.normetix.system.bean.StoreInfoBean;
import com.normetix.system.business.SystemInfoHelper;
import com.normetix.system.client.SystemServiceClient;
import com.normetix.system.client.cache.ChannelInfoClientCache;

import java.util.Arrays;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;
import java.lang.reflect.Proxy;

public class Example {

	/**
	 * Each query below builds its own client or cache and prints the result by string
	 * concatenation, so collections print through their toString.
	 */
	public static void main(String[] args) {
		SystemServiceClient client = new SystemServiceClient();
		System.out.println("TM_NIKE 所属渠道: " + client.getChannelInfoByStoreCode("TM_NIKE").getChannelCode());
		System.out.println("天猫渠道中品牌1的店铺: " + client.getStoreCodeByChannelCodeAndBrandId("TMALL", 1));
		System.out.println("品牌名称: " + client.getBrandNameAllMap());
		System.out.println("ORDER 类配置数: " + client.getSysConfigInfoListByTypeCode("ORDER").size());
		System.out.println("渠道 JD 的ID(缓存): " + new ChannelInfoClientCache().getChannelIdByCode("JD"));

		// 会话中属于用户组 2 的普通管理员
		HttpSession session = (HttpSession) Proxy.newProxyInstance(Example.class.getClassLoader(),
				new Class<?>[] { HttpSession.class }, (p, m, a) -> {
					// Only getAttribute with the key "userGroupSet" gets an answer: a new set
					// holding just group 2, built on each call.
					if (m.getName().equals("getAttribute") && "userGroupSet".equals(a[0])) {
						return new HashSet<Integer>(Arrays.asList(2));
					}
					// Every other session method, including getAttribute with any other key,
					// yields null.
					return null;
				});
		// The check matches on name alone, so both getSession overloads return the same session
		// proxy; every other request method yields null.
		HttpServletRequest request = (HttpServletRequest) Proxy.newProxyInstance(Example.class.getClassLoader(),
				new Class<?>[] { HttpServletRequest.class }, (p, m, a) -> m.getName().equals("getSession") ? session : null);
		SystemInfoHelper helper = new SystemInfoHelper(new AdminUserHelper(request, null));
		// The stores listed are whatever the helper derives from this request's session, here the
		// one holding group 2.
		for (StoreInfoBean store : helper.getUserValidStoreList()) {
			System.out.println("用户组2可见店铺: " + store.getStoreCode());
		}
	}
}

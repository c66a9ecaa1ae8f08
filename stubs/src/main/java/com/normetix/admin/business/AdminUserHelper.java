// 替身(stub)：代替管理模块 com.normetix.admin 的登录用户，不实现登录，只读取已有会话中的
// "superAdmin"(Boolean) 与 "userGroupSet"(Integer 用户组ID集合)
package com.normetix.admin.business;

import java.util.Collection;
import java.util.HashSet;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class AdminUserHelper {

	private boolean superAdmin = false;
	private HashSet<Integer> userGroupSet = new HashSet<Integer>();

	public AdminUserHelper(HttpServletRequest request, HttpServletResponse response) {
		HttpSession session = request.getSession(false);
		if (session != null) {
			this.superAdmin = Boolean.TRUE.equals(session.getAttribute("superAdmin"));
			Object groups = session.getAttribute("userGroupSet");
			if (groups instanceof Collection) {
				for (Object groupId : (Collection<?>) groups) {
					this.userGroupSet.add((Integer) groupId);
				}
			}
		}
	}

	public boolean isSuperAdminUser() {
		return superAdmin;
	}

	public HashSet<Integer> getUserGroupSet() {
		return userGroupSet;
	}

} //end of class

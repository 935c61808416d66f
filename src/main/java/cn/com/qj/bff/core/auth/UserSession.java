package cn.com.qj.bff.core.auth;

import java.io.Serializable;

/**
 * The signed-in user, kept in the HTTP session under this class's name.
 */
public class UserSession implements Serializable {
	private static final long serialVersionUID = 1L;

	private String userPcode;

	public String getUserPcode() {
		return userPcode;
	}

	public void setUserPcode(String userPcode) {
		this.userPcode = userPcode;
	}
}

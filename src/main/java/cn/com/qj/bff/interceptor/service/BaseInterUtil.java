package cn.com.qj.bff.interceptor.service;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * The channel that the service serves (from the settings file) and the caller's address.
 */
@Component
public class BaseInterUtil {
	private static String channelCode;

	@Value("${bff.channelCode}")
	public void setChannelCode(String channelCode) {
		BaseInterUtil.channelCode = channelCode;
	}

	public static String getChannelCode(HttpServletRequest request) {
		return channelCode;
	}

	public static String getIpAddress(HttpServletRequest request) {
		return request.getRemoteAddr();
	}
}

// Stand-in for the service framework's StringUtils (not served by any registry): hands on to
// commons-lang3.
package com.yqbsoft.laser.service.tool.util;

public class StringUtils {
	public static boolean isBlank(Object value) {
		return null == value || org.apache.commons.lang3.StringUtils.isBlank(value.toString());
	}
}

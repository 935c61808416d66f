// Stand-in for the service framework's ListUtil (not served by any registry): hands on to
// commons-collections.
package com.yqbsoft.laser.service.tool.util;

import java.util.List;

import org.apache.commons.collections.CollectionUtils;

public class ListUtil {
	public static boolean isNotEmpty(List<?> list) {
		return CollectionUtils.isNotEmpty(list);
	}
}

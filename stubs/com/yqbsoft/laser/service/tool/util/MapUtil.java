// Stand-in for the service framework's MapUtil (not served by any registry): hands on to
// commons-collections.
package com.yqbsoft.laser.service.tool.util;

import java.util.Map;

import org.apache.commons.collections.MapUtils;

public class MapUtil {
	public static boolean isEmpty(Map<?, ?> map) {
		return MapUtils.isEmpty(map);
	}
}

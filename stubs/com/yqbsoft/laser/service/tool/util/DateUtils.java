// Stand-in for the service framework's DateUtils (not served by any registry): hands on to
// commons-lang3.
package com.yqbsoft.laser.service.tool.util;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;

public class DateUtils {
	public static String parseDateToString(Date date, String pattern) throws ParseException {
		return DateFormatUtils.format(date, pattern);
	}
}

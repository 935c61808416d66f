// Stand-in for the service framework's BeanUtils (not served by any registry): hands on to
// commons-beanutils.
package com.yqbsoft.laser.service.tool.util;

import java.beans.PropertyDescriptor;

import org.apache.commons.beanutils.PropertyUtils;

public class BeanUtils {
	/** Copies each readable property of orig that is not null onto the writable one of dest. */
	public static void copyAllPropertysNotNull(Object dest, Object orig) throws Exception {
		for (PropertyDescriptor descriptor : PropertyUtils.getPropertyDescriptors(orig)) {
			String name = descriptor.getName();
			if (PropertyUtils.isReadable(orig, name) && PropertyUtils.isWriteable(dest, name)) {
				Object value = PropertyUtils.getProperty(orig, name);
				if (null != value) {
					PropertyUtils.setProperty(dest, name, value);
				}
			}
		}
	}
}

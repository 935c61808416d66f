package cn.com.qj.bff.util;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * The MAC address of this host: the first network interface that is up, not loopback, and has one.
 */
public class MacAddressUtil {
	public static String getMacAddress() {
		try {
			for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
				byte[] mac = ni.getHardwareAddress();
				if (ni.isUp() && !ni.isLoopback() && null != mac) {
					StringBuilder sb = new StringBuilder();
					for (byte b : mac) {
						sb.append(sb.length() > 0 ? "-" : "").append(String.format("%02X", b));
					}
					return sb.toString();
				}
			}
		} catch (SocketException e) {
			throw new IllegalStateException(e);
		}
		return null;
	}
}

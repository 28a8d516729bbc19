/*
 * Product authorization is on unless the system property mob.productAuth is exactly "false".
 */
package com.mob.commons;

public class CommonsSettings {
	public static boolean isProductAuthEnabled() {
		return !"false".equals(System.getProperty("mob.productAuth"));
	}
}

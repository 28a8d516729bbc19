/*
 * Keeps a process-wide set of products under a class lock and reports whether each registration
 * adds a new product.
 */
package com.mob.commons;

import java.util.HashSet;

public class MobProductCollector {
	private static final HashSet<MobProduct> products = new HashSet<>();

	/** @return 首次登记为true */
	public static synchronized boolean registerProduct(MobProduct product) {
		return product != null && products.add(product);
	}
}

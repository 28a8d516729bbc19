/*
 * Declares the one callback a product supplies: its name as a string.
 */
package com.mob.commons;

/** 调用本库的产品 */
public interface MobProduct {
	String getProductName();
}

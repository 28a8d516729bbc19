/*
 * Checks that authorization returns one id whether or not a product is given, that the cache is
 * later overwritten in the background with the product-specific id, and that setting
 * mob.productAuth to false brings back the plain id.
 */
package com.mob.commons.authorize;

import static org.junit.Assert.*;

import com.mob.commons.MobProduct;
import com.mob.commons.MobProductCollector;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class DeviceAuthorizerTest {
	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Points the temp directory at a new empty folder, which only generators created afterwards
	 * will use.
	 */
	private void freshCache() throws Exception {
		System.setProperty("java.io.tmpdir", tmp.newFolder().getPath());
	}

	private String stored() {
		return new AuthorizationGenerator().getCachedAuthorization();
	}

	/**
	 * Polls up to 100 times at 50 ms intervals, about five seconds, before making the final
	 * assertion.
	 */
	private void awaitStored(String expected) throws Exception {
		for (int i = 0; i < 100 && !expected.equals(stored()); i++) {
			Thread.sleep(50);
		}
		assertEquals(expected, stored());
	}

	@Test
	public void authorize() throws Exception {
		MobProduct product = () -> "demo";
		freshCache();
		String own = new AuthorizationGenerator().generateForProduct(product);
		freshCache();
		assertNull(stored());
		String id = DeviceAuthorizer.authorize(null);
		assertFalse(id.isEmpty());
		assertEquals(id, DeviceAuthorizer.authorize(product));
		assertNotEquals(id, own);
		awaitStored(own);
		assertFalse(MobProductCollector.registerProduct(product));
		assertFalse(MobProductCollector.registerProduct(null));

		System.setProperty("mob.productAuth", "false");
		DeviceAuthorizer.authorize(() -> "off");
		awaitStored(id);
	}
}

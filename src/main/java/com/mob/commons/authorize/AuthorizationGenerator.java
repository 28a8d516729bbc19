/*
 * Builds a repeatable device id by hashing OS and user system properties plus a product name into
 * a name-based UUID, stores it in a file in the temp directory, and reads that file back on
 * request; read or write failures return null.
 */
package com.mob.commons.authorize;

import com.mob.commons.MobProduct;

import java.io.File;
import java.nio.file.Files;
import java.util.UUID;

class AuthorizationGenerator {
	/**
	 * The path is fixed when the instance is built, so a later change to the temp directory only
	 * affects new instances.
	 */
	private final File cache = new File(System.getProperty("java.io.tmpdir"), "mob_authorization");

	String getCachedAuthorization() {
		try {
			return new String(Files.readAllBytes(cache.toPath()));
		} catch (Exception e) {
			return null;
		}
	}

	String generate(boolean withProduct) {
		return generateForProduct(() -> "");
	}

	String generateForProduct(MobProduct product) {
		String info = System.getProperty("os.name") + System.getProperty("os.arch") + System.getProperty("os.version")
				+ System.getProperty("user.name") + product.getProductName();
		String id = UUID.nameUUIDFromBytes(info.getBytes()).toString();
		try {
			Files.write(cache.toPath(), id.getBytes());
			return id;
		} catch (Exception e) {
			return null;
		}
	}
}

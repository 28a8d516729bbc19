/*
 * Returns a device authorization string and keeps it in a static cache. It registers the product
 * first. When the cache is empty, it loads a stored value from AuthorizationGenerator. Only if
 * that is also empty does it generate one synchronously; otherwise it may regenerate on a
 * background thread.
 */
package com.mob.commons.authorize;

import android.text.TextUtils;

import com.mob.commons.MobProduct;
import com.mob.commons.MobProductCollector;
import com.mob.tools.proguard.PublicMemberKeeper;

/**
 * 设备的认证以及识别。
 * 
 */
public final class DeviceAuthorizer implements PublicMemberKeeper {


	//设备识别码缓存。
	private static String cachedAuthorization = null;

	/**
	 * 获取设备的认证信息。
	 * @param product 需要识别的产品
	 * @return 设备的标识符，如果产品是null则返回不带产品信息的设备标识
	 */
	public static synchronized String  authorize(final MobProduct product) {
		boolean submited = MobProductCollector.registerProduct(product);

		String result = null;
		// The stored value is read only while the cache is empty, and reading it always triggers
		// the background regeneration below.
		if(TextUtils.isEmpty(cachedAuthorization)) {
			cachedAuthorization = new AuthorizationGenerator().getCachedAuthorization();
			submited = true;
		}

		if (TextUtils.isEmpty(cachedAuthorization)) {
			cachedAuthorization = generateAuthorization(product);
			result = cachedAuthorization;
		}else {
			if(submited) {
				//在后台线程中重新生成认证信息
				new Thread() {
					public void run() {
						generateAuthorization(product);
					}
				}.start();
			}
			result = cachedAuthorization;
		}

		return result;
	}

	/**
	 * 生成设备的认证信息
	 * @return 设备的认证信息
	 */
	private static synchronized String generateAuthorization (MobProduct product) {
		AuthorizationGenerator g = new AuthorizationGenerator();
		// A null product or disabled product auth falls back to generate(false).
		if(product==null || !com.mob.commons.CommonsSettings.isProductAuthEnabled()) {
			return g.generate(false);
		}else {
			return g.generateForProduct(product);
		}


	}




}

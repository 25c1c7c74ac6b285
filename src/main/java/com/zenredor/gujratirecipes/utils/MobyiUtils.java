/*
 * Holds the app's store link and package name, plus a connectivity check.
 */
package com.zenredor.gujratirecipes.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class MobyiUtils {
	public static final String APP_URL = "https://play.google.com/store/apps/details?id=com.zenredor.gujratirecipes";
	public static final String PACKAGE_NAME = "com.zenredor.gujratirecipes";
	
	public static boolean isNetworkConnection(Context ctx) {
		ConnectivityManager connMgr = (ConnectivityManager) ctx
				.getSystemService(Context.CONNECTIVITY_SERVICE);

		NetworkInfo info = connMgr.getActiveNetworkInfo();

		// No active network, or one that is unavailable or not connected, counts as offline.
		if (info == null || !info.isAvailable() || !info.isConnected()) {
			return false;
		} else {
			return true;
		}
	}
}

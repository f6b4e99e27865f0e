// Small working replacement for the GCM client library, which no registry serves: only the
// members this app calls. The push service itself (package com.google.android.gsf) is not
// rebuilt; whoever plays the device answers the requests with REGISTRATION broadcasts.
package com.google.android.gcm;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class GCMRegistrar {

	static final String SERVICE_PACKAGE = "com.google.android.gsf";
	static final String ACTION_REGISTRATION = "com.google.android.c2dm.intent.REGISTRATION";
	static final String ACTION_RECEIVE = "com.google.android.c2dm.intent.RECEIVE";
	private static final String PREFERENCES = "com.google.android.gcm";
	private static final String PROPERTY_REG_ID = "regId";

	private GCMRegistrar() {
	}

	public static void checkDevice(Context context) {
		try {
			context.getPackageManager().getPackageInfo(SERVICE_PACKAGE, 0);
		} catch (PackageManager.NameNotFoundException e) {
			throw new UnsupportedOperationException("Device does not have package " + SERVICE_PACKAGE);
		}
	}

	public static void checkManifest(Context context) {
		Intent intent = new Intent(ACTION_REGISTRATION).setPackage(context.getPackageName());
		if (context.getPackageManager().queryBroadcastReceivers(intent, 0).isEmpty()) {
			throw new IllegalStateException("No receiver for action " + ACTION_REGISTRATION);
		}
	}

	/**
	 * The library also drops the ID when the app version changes.
	 */
	public static String getRegistrationId(Context context) {
		return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getString(PROPERTY_REG_ID, "");
	}

	static void setRegistrationId(Context context, String regId) {
		context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putString(PROPERTY_REG_ID, regId).commit();
	}

	/**
	 * Sends no app PendingIntent extra, unlike the library.
	 */
	public static void register(Context context, String... senderIds) {
		context.startService(new Intent("com.google.android.c2dm.intent.REGISTER").setPackage(SERVICE_PACKAGE)
				.putExtra("sender", String.join(",", senderIds)));
	}

	public static void unregister(Context context) {
		context.startService(new Intent("com.google.android.c2dm.intent.UNREGISTER").setPackage(SERVICE_PACKAGE));
	}
}

/*
 * Directs GCM broadcasts to GCMIntentService; the returned name must match that class's package
 * and name.
 */
package com.cynodex.utils;

import android.content.Context;

import com.google.android.gcm.GCMBroadcastReceiver;

public class GCMReceiver extends GCMBroadcastReceiver {
	
	@Override
	protected String getGCMIntentServiceClassName(Context context)
	{
		return "com.cynodex.utils.GCMIntentService";
	}

}

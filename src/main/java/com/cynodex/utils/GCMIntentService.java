/*
 * Receives callbacks from the GCM library and forwards registrations, unregistrations and messages
 * to PushNotification's static handlers; errors are only logged.
 */
package com.cynodex.utils;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.google.android.gcm.GCMBaseIntentService;

public class GCMIntentService extends GCMBaseIntentService {

	@Override
	protected String[] getSenderIds(Context context)
	{
		// The sender id comes from PushNotification.Init, so Init must run before registration
		// starts or the initial value of googleAppId is used.
		return new String[]{PushNotification.getGoogleAppId()};
	}

	@Override
	protected void onError(Context context, String errorId)
	{
		Log.v("cynodex", "CYNODEX: GCM: error = " + errorId);
	}

	@Override
	protected void onMessage(Context context, Intent messageIntent)
	{
		PushNotification.MessageReceived(context, messageIntent);
	}

	@Override
	protected void onRegistered(Context context, String registrationId)
	{
		PushNotification.RegistrationReceived(context, registrationId);
	}

	@Override
	protected void onUnregistered(Context context, String registrationId)
	{
		PushNotification.UnregistrationReceived(context, registrationId);
	}
}

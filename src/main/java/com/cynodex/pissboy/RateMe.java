package com.cynodex.pissboy;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.Toast;

public class RateMe {
	private static Context sharedContext = null;
	public static void SetContext(Object context) {
		sharedContext = (Context)context;
		if(sharedContext == null)
		{
			Log.v("gamestudio", "RateMe: sharedContext is null.");
		}
	}
        
	private static boolean MyStartActivity(Intent aIntent) {
		if(sharedContext != null)
		{
			try {
				sharedContext.startActivity(aIntent);
				return true;
			} catch (ActivityNotFoundException e) {
				return false;
			}
		}
		return false;
	}
	
	public static void Show(String applicationId) {
		if(sharedContext != null)
		{
			try {
				Intent intent = new Intent(Intent.ACTION_VIEW);
				intent.setData(Uri.parse("market://details?id=" + applicationId));
				if (!MyStartActivity(intent)) {
					intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + applicationId));
					if (!MyStartActivity(intent)) {
						Toast.makeText(sharedContext,"Could not open Google Play, please install the Google Play application.", Toast.LENGTH_SHORT).show();
					}
				}
			} catch (Exception e) {
				Log.v("gamestudio", "RateMe: show fail - " + e.toString());
			}
		}
	}
}

/*
 * Shows, retitles and hides a single indeterminate progress dialog on the UI thread of the
 * Activity passed to Init. Each method posts its work through runOnUiThread, so callers may be on
 * any thread, and the context must be an Activity.
 */
package com.cynodex.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;

public class SystemWaitScreen 
{
	private static Context context = null;
	public static void Init(Context context, boolean isDebug)
	{
		SystemWaitScreen.context = context;
	}
	
	private static ProgressDialog dialog = null;	
	public static void ShowWaitFrame(final String title, final String message)
	{
		if (context != null)
		{
			((Activity)context).runOnUiThread(new Runnable()
			{
				@Override
				public void run()
				{
					// Only one dialog exists at a time; an earlier one is dismissed before the new
					// one is shown.
					if (dialog != null)
					{
						dialog.dismiss();
						dialog = null;
					}
					
					dialog = ProgressDialog.show(context, title, message, true);
				}
			});
		}		
	}
	
	public static void ChangeWaitFrameText(final String title, final String message)
	{
		((Activity)context).runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				// Changing the text or hiding does nothing when no dialog is showing.
				if (dialog != null)
				{
					dialog.setTitle(title);
					dialog.setMessage(message);
				}
			}
		});
	}

	public static void HideWaitFrame()
	{
		((Activity)context).runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				if (dialog != null)
				{
					dialog.dismiss();
					dialog = null;
				}
			}			
		});
	}
	
}

package com.cynodex.pissboy;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

import org.onepf.openiab.R;

public class CustomAlertDialog {
	
	static Context sharedContext = null;
	public static void SetContext(Object context) {
		sharedContext = (Context)context;
		if(sharedContext == null)
		{
			Log.v("gamestudio", "AlertDialog: sharedContext is null!");
		}
	}
        
    public static void alertDialog(final String gameObject, final String method, final String title, final String message, final String[] buttons) {
		if(sharedContext != null)
		{
			Log.v("gamestudio", "AlertDialog: try show");
			((Activity)sharedContext).runOnUiThread(new Runnable() {
				@Override
				public void run() {
					try
					{
						AlertDialog.Builder builder = new AlertDialog.Builder(sharedContext);
						builder.setTitle(title);
						builder.setIcon(R.drawable.app_icon);
						builder.setMessage(message);
						
						boolean notShow = true;
						if(buttons != null && buttons.length > 0)
						{
							if(!buttons[0].isEmpty()) {
								notShow = false;
								builder.setPositiveButton(buttons[0], new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int id) {
										UnityPlayer.UnitySendMessage(gameObject, method, buttons[0]);
									}
								});
							}
							
							if(buttons.length > 1 && !buttons[1].isEmpty())
							{
								notShow = false;
								builder.setNeutralButton(buttons[1], new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int id) {
										UnityPlayer.UnitySendMessage(gameObject, method, buttons[1]);
									}
								});
							}
							
							if(buttons.length > 2 && !buttons[2].isEmpty())
							{
								notShow = false;
								builder.setNegativeButton(buttons[2], new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int id) {
										UnityPlayer.UnitySendMessage(gameObject, method, buttons[2]);
									}
								});
							}
						}
						
						if(!notShow) {
							Log.v("gamestudio", "AlertDialog: showed");
							AlertDialog alert = builder.create();
							alert.show();
						} else {
							Log.v("gamestudio", "AlertDialog: empty");
						}
					}
					catch(Exception e)
					{
						Log.v("gamestudio", "AlertDialog: show fail - " + e.toString());
					}
				}
			});
		}
    }
}

/*
 * Shows a native Android alert dialog on request from Unity and reports the pressed button back to
 * a Unity object. SetContext must run first; the context it stores is shared by every later call,
 * and alertDialog returns silently while it is null. The dialog is built on the UI thread, and
 * each button's click sends its own label as the message argument to the named GameObject method.
 */
package com.cynodex.alertdialog;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class CustomAlertDialog {

	static private Context sharedContext = null;
	
	public static void SetContext(Object o) {
		// The context is later cast to Activity as well, so it must be an Activity.
		sharedContext = (Context)o;
		if (sharedContext == null)
			Log.v("cynodex", "AlertDialog: sharedContext is null!");
	}
	
	public static void alertDialog(final String gameObject, final String method,
			final String title, final String message, final String [] buttons) {
		if (sharedContext == null)
			return;
		
		Log.v("cynodex", "AlertDialog: try show");
		
		((Activity)sharedContext).runOnUiThread(new Runnable() { public void run() {
			try {
				
				Resources res = sharedContext.getResources();
				
	            AlertDialog.Builder builder=new AlertDialog.Builder(sharedContext);
	            builder.setTitle(title);
	            // icon is looked up by name in the host application's package
	            builder.setIcon(res.getIdentifier("app_icon", "drawable", ((Activity)sharedContext).getApplication().getApplicationContext().getPackageName()));
	            builder.setMessage(message);
	            
	            // the dialog is only shown when at least one button is set
	            boolean show = false;
	            
	            // Index 0 becomes the positive button, 1 the neutral and 2 the negative; later
	            // entries are ignored and an empty string skips its slot. For example, {"OK", "",
	            // "Cancel"} gives OK and Cancel with no neutral button.
	            if (buttons != null && buttons.length > 0) {
	    			// A null entry throws here and lands in the catch, so no dialog appears.
	    			if (!buttons[0].isEmpty()) {
	    				show = true;
	    				builder.setPositiveButton(buttons[0], new DialogInterface.OnClickListener() {
	    		            public void onClick(DialogInterface dialog, int id) {
	    		                UnityPlayer.UnitySendMessage(gameObject, method, buttons[0]);
	    		            }
	    		        });
	    			}

	    			if (buttons.length > 1 && !buttons[1].isEmpty()) {
	    				show = true;
	    				builder.setNeutralButton(buttons[1], new DialogInterface.OnClickListener() {
	    		            public void onClick(DialogInterface dialog, int id) {
	    		                UnityPlayer.UnitySendMessage(gameObject, method, buttons[1]);
	    		            }
	    		        });
	    			}

	    			if (buttons.length > 2 && !buttons[2].isEmpty()) {
	    				show = true;
	    				builder.setNegativeButton(buttons[2], new DialogInterface.OnClickListener() {
	    		            public void onClick(DialogInterface dialog, int id) {
	    		                UnityPlayer.UnitySendMessage(gameObject, method, buttons[2]);
	    		            }
	    		        });
	    			}
	            }
	            
	            if(show) {
					Log.v("cynodex", "AlertDialog: showed");
					builder.create().show();
	            } else {
					Log.v("cynodex", "AlertDialog: empty");
	            }
			} catch(Exception e) {
				Log.v("cynodex", "AlertDialog: show fail - " + e.toString());
			}
		}});
	}
}

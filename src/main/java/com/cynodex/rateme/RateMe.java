package com.cynodex.rateme;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.unity3d.player.UnityPlayer;

/**
 * Simple interface to open the Google Play page of an application for rating.
 */
public class RateMe {

    private static Context sharedContext = null;

    /**
     * Initialize the context.
     * @param context the Android context used to start activities
     */
    public static void SetContext(Object context) {
        // A null argument passes the cast and is logged below, while any non-Context object throws
        // ClassCastException here.
        sharedContext = (Context) context;

        if(sharedContext == null) {
            Log.v("cynodex", "RateMe: sharedContext is null.");
        } 
        else {
            // Dim the system bars, on the UI thread since Unity calls in from its own thread
            UnityPlayer.currentActivity.runOnUiThread(new Runnable() { public void run() {
                UnityPlayer.currentActivity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }});
        }          
    }


    /**
     * Returns true only when startActivity succeeded. Returns false when no context is set or
     * nothing handles the intent; other exceptions reach the caller.
     */
    private static boolean MyStartActivity(Intent aIntent) {
        boolean result = false;
        if(sharedContext != null) {
            try {
                sharedContext.startActivity(aIntent);
                result = true;
            }
            catch (ActivityNotFoundException e) { }
        }
        return result;
    }

    /**
     * Open a new window to show or to rate the application.
     * @param applicationId application package name
     */
    public static void Show(String applicationId) {
        if(sharedContext != null) {
            try {
                Intent browserIntent = new Intent(Intent.ACTION_VIEW);
                browserIntent.setData(Uri.parse("market://details?id=" + applicationId));
                boolean inTheMarket = MyStartActivity(browserIntent);

                // With no store app, the same intent is retried with the web address so a browser
                // can open it.
                if(!inTheMarket) {
                    browserIntent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + applicationId));
                    boolean openBrowser = MyStartActivity(browserIntent);

                    if(!openBrowser) {
                        Toast.makeText(sharedContext, "Could not open Google Play, please install the Google Play application.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
            catch (Exception e) {
                // Any other failure from either attempt is only logged.
                Log.v("cynodex", "RateMe: show fail - " + e.toString());
            }
        }
    }
}

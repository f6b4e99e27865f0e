// Stand-in for the Unity engine's player class: the engine is not rebuilt here. It holds the
// activity that the bridges use and logs each message sent to a Unity object under tag "Unity".
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

	public static Activity currentActivity;

	public static void UnitySendMessage(String object, String method, String message) {
		Log.i("Unity", object + "." + method + "(" + message + ")");
	}
}

/*
 * Checks whether a named asset exists in the app's packaged assets, using an AssetManager captured
 * once by Init. IsExists returns false until Init has been given a non-null context. With
 * debugging on, Init logs every root asset name and IsExists logs matches and listing errors.
 */
package com.cynodex.utils;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.IOException;

public class AssetUtils {
	
	private static Context context = null;
	private static AssetManager am = null;
	private static boolean isDebug = false;
	
	public static void Init(Context context, boolean isDebug) {
		AssetUtils.isDebug = isDebug;

		AssetUtils.context = context;
		if (context != null) {
			am = context.getAssets();
			if (isDebug) {
				try {
					// An empty path lists the top level of the assets folder.
					String[] files = am.list("");
					for (String f : files) {
						Log.v("AssetUtils", "Asset: " + f);
					}
				} catch (IOException e) {
					Log.v("AssetUtils", "Can't list assets in root path");
				}
			}
		} else {
			if (isDebug)
				Log.v("AssetUtils", "Can't get assetManager from context: " + AssetUtils.context);
		}
	}
	
	public static boolean IsExists(String assetName, String path) {
		if (am == null) {
			if (isDebug)
				Log.v("AssetUtils", "Fail in IsExists: " + assetName + " in path: " + path);
			
			return false;
		}
		
		String[] files;
		try {
			// Only the direct entries of path are compared, by exact name, so an asset inside a
			// subfolder must be looked up with that subfolder as path.
			files = am.list(path);
			for (String f : files) {
				if (assetName.equals(f)) {
					if (isDebug)
						Log.v("AssetUtils", "Found asset: " + assetName + " in path: " + path);
					return true;
				}
			}
		} catch (IOException e) {
			if (isDebug)
				Log.v("AssetUtils", "Exception while list assets: " + e.getMessage());
		}
		
		return false;
	}
}

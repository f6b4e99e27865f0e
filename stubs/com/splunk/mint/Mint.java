// Stand-in for the Mint crash-report service, which is not rebuilt here: logException keeps the
// exception and flush writes each kept one with its stack trace to the log under tag "Mint".
package com.splunk.mint;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class Mint {

	private static final List<Exception> pending = new ArrayList<Exception>();

	public static synchronized void logException(Exception exception) {
		pending.add(exception);
	}

	public static synchronized void flush() {
		for (Exception exception : pending) {
			Log.e("Mint", "exception reported", exception);
		}
		pending.clear();
	}
}

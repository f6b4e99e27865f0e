/*
 * Turns a Unity script stack trace into Java stack frames, puts them ahead of the current Java
 * frames on a new Exception carrying the log text, and reports it through Mint with an immediate
 * flush.
 */
package com.cynodex.utils;

import android.content.Context;
import android.util.Log;

import com.splunk.mint.Mint;

import java.util.ArrayList;

public class CrashReporter
{
	public static void sendException(String log, String stackTrace, Context act)
	{
		Exception exception;
		try
		{
			exception = new Exception(log);
			StackTraceElement[] ste = null;
			ArrayList<StackTraceElement> unityStackTraceElements = new ArrayList<StackTraceElement>();
			String[] lines = stackTrace.split("\n");
			for(String line : lines)
			{
				if(line.length() >= 1)
				{
					int lineNumber = line.length();
					// Everything before the first dot becomes the class name; a non-empty line
					// with no dot makes indexOf return -1, so substring throws and the catch below
					// takes over.
					String unityClassName = line.substring(0, line.indexOf("."));
					// 函数名 + (params)
					String unityMethodName = line.substring(unityClassName.length()+1, line.length()) + " ";
					StackTraceElement unityStackTraceElement = new StackTraceElement(
							"com.cynodex.unity." + unityClassName,
							unityMethodName,
							// Unity script file name, e.g. SomeClass.cs
							unityClassName + ".cs",
							lineNumber
							);
					unityStackTraceElements.add(unityStackTraceElement);
					
				}
			}
			
			
			ste = exception.getStackTrace();
			// append the Java stack trace after the Unity frames
			for(StackTraceElement element : ste)
			{
				unityStackTraceElements.add(element);
			}
			StackTraceElement[] newTrace = unityStackTraceElements.toArray(
					new StackTraceElement[unityStackTraceElements.size()]);
			exception.setStackTrace(newTrace);
		}
		catch(Exception e)
		{
			Log.v("cynodex", "error while sendException: " + e.getMessage() +
					" log: " + log + " stackTrace: " + stackTrace);
			// The parsing error itself is reported in place of the partly built exception.
			exception = e;
		}
		Mint.logException(exception);
		// Sends the queued report right away.
		Mint.flush();
	}
}

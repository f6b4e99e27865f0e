package com.cynodex.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CrashReporterTest {

	/** The one exception that Mint flushed to the log. */
	private static Throwable flushed() {
		// Exactly one exception must be flushed per report.
		assertEquals(1, ShadowLog.getLogsForTag("Mint").size());
		return ShadowLog.getLogsForTag("Mint").get(0).throwable;
	}

	@Test
	public void reportsOneExceptionWithTheUnityFramesFirst() {
		CrashReporter.sendException("NullReferenceException", "Board.Swap (Int32 a)\nGame.Update ()", RuntimeEnvironment.getApplication());

		Throwable reported = flushed();
		assertEquals("NullReferenceException", reported.getMessage());
		StackTraceElement[] frames = reported.getStackTrace();
		// A Unity frame "Class.Method (args)" becomes class com.cynodex.unity.Class in file
		// Class.cs, ahead of the Java frames.
		assertEquals("com.cynodex.unity.Board", frames[0].getClassName());
		assertEquals("Board.cs", frames[0].getFileName());
		assertEquals("com.cynodex.unity.Game", frames[1].getClassName());
		assertEquals("Game.cs", frames[1].getFileName());
		assertEquals(CrashReporter.class.getName(), frames[2].getClassName());
	}

	@Test
	public void aLineWithoutADotReportsTheParseError() {
		// The second line has no dot, so StringIndexOutOfBoundsException is reported instead of
		// the given exception.
		CrashReporter.sendException("NullReferenceException", "Board.Swap (Int32 a)\nno frame here", RuntimeEnvironment.getApplication());

		assertTrue(flushed() instanceof StringIndexOutOfBoundsException);
	}
}

package com.lorbebex.common.android.utils;

import com.solveren.common.utils.Flag;
import android.util.AndroidRuntimeException;

import androidx.annotation.Nullable;

import com.solveren.logger.NoomLogger;

public class DebugUtils {
	/**
	 * These are public mutable flags read on every call. All output and crashing below is off by
	 * default.
	 */
	public static Flag<Boolean> FLAG_IS_DEBUG_OUTPUT_ENABLED = Flag.setValue(false);
	public static int FLAG_DEBUG_VERBOSITY_LEVEL = 3;
	public static boolean FLAG_CRASH_ON_ASSERTIONS = false;

	public static void debugLog(String tag, String text) {
		if (FLAG_IS_DEBUG_OUTPUT_ENABLED.value()) {
			log(tag, text);
		}
	}
	
	public static void debugVLog(int debugVerbosityLevel, String tag, String text) {
		// Lower levels pass more easily. The default of 3 lets levels 1 to 3 through and drops 4
		// and above.
		if (FLAG_IS_DEBUG_OUTPUT_ENABLED.value() && (debugVerbosityLevel <= FLAG_DEBUG_VERBOSITY_LEVEL)) {
			log(tag, text);
		}
	}
	
	public static void assertError() {
		assertError(null);
	}
	
	public static void assertError(@Nullable String errorMessage) {
		assertTrue(false, errorMessage);
	}
	
	public static void assertTrue(boolean condition) {
		assertTrue(condition, null);
	}
	
	/**
	 * The exception is thrown and caught only to print a stack trace at the failing call. It
	 * escapes only when FLAG_CRASH_ON_ASSERTIONS is set.
	 */
	public static void assertTrue(boolean condition, @Nullable String errorMessage) {
		if (!condition) {
			try {
				throw new Exception(errorMessage);
			} catch (Exception e) {
				e.printStackTrace();
				if (FLAG_CRASH_ON_ASSERTIONS) {
					throw new AndroidRuntimeException(errorMessage);
				}
			}
		}
	}
	
    // Logs the text in chunks so long messages are not cut off by the logger.
    private static void log(String tag, String text) {
        // A 10000-character text is logged as chunks of 4047, 4047 and 1906 characters. Empty text
        // logs nothing.
        int size = 4047;
        for (int position = 0; position < text.length(); position += size) {
            NoomLogger.INSTANCE.i(tag, text.substring(position, Math.min(position + size, text.length())));
        }
    }
    
   public static void debugLogException(String tag, Exception exception) {
	   debugLogException(tag,  "", exception);
   }
   
   /**
    * Only the exception message is logged, not its stack trace.
    */
   public static void debugLogException(String tag, String additionalInfo, Exception exception) {
	   if (FLAG_IS_DEBUG_OUTPUT_ENABLED.value()) {
		   final String debugMessage = "DebugException: " + additionalInfo + " " + exception.getMessage();
		   NoomLogger.INSTANCE.i(tag,  debugMessage);
	   }
   }

   /**
    * Debug tool: ends the app's process at once, as the system does when it reclaims memory.
    */
   public static void simulateKill() {
	   android.os.Process.killProcess(android.os.Process.myPid());
   }

   /**
    * Debug tool: blocks the calling (main) thread long enough for the system to report the app
    * as not responding.
    */
   public static void simulateAnr() {
	   try {
		   Thread.sleep(30000);
	   } catch (InterruptedException e) {
		   Thread.currentThread().interrupt();
	   }
   }
}

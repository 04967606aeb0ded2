package com.lorbebex.common.crashlog;

/**
 * The kinds of crash report the app tells apart: how the process ended, and who gets to see the
 * report.
 */
public class CrashReportBuilder
{
	/**
	 * How the process ended: an uncaught exception, an unresponsive main thread, or the system
	 * killing it.
	 */
	public enum Type
	{
		CRASHED,
		ANR,
		KILLED
	}

	/**
	 * Whether a recorded crash is shown to the user or only reported.
	 */
	public enum CrashVisibility
	{
		VISIBLE,
		SILENT
	}
}

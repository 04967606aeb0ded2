/*
 * Provides a chainable crash logger whose methods keep no state: both setters hand back the same
 * instance unchanged, and recordCrash has an empty body.
 */
package com.lorbebex.common.crashlog.web;

import com.lorbebex.common.crashlog.CrashReportBuilder;

public class CrashLogger
{
	public CrashLogger setAccessCode(String accessCode)
	{
		return this;
	}

	public CrashLogger addMessage(String message)
	{
		return this;
	}
	
	public void recordCrash(CrashReportBuilder.CrashVisibility visibility, Exception e)
	{}
}

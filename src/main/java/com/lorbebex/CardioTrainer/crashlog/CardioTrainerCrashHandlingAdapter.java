/*
 * Connects this app's configuration and preferences to the shared crash-logging classes. The
 * constructor builds one CrashLogger and then a CrashInterceptor around it, and every later method
 * reuses that logger. Uploads go to a URL made from a server flag plus the app's version code and
 * package name. They are tagged with an access code from preferences that falls back to a fixed
 * default. Interception and crash reporting run only when CrashLogger.shouldLogCrashes accepts the
 * DEBUG_USER flag.
 */
package com.lorbebex.CardioTrainer.crashlog;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.solveren.android.exerciselogging.utils.DataFileAccessCreator;
import com.lorbebex.CardioTrainer.settings.PreferenceUtils;
import com.lorbebex.common.android.crashlog.CrashHandlingAdapter;
import com.lorbebex.common.android.crashlog.CrashInterceptor;
import com.lorbebex.common.android.crashlog.CrashLogSender;
import com.lorbebex.common.android.crashlog.CrashLogger;
import com.lorbebex.common.android.crashlog.CrashUtils;
import com.lorbebex.common.android.file.DataFileAccess;
import com.lorbebex.common.android.utils.AppPackageUtils;
import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.ServerFlags;

/**
 *
 * Simple wrapper around CrashLogger and CrashInterceptor.
 *
 */
public class CardioTrainerCrashHandlingAdapter implements CrashHandlingAdapter {
	/**
	 * Public, static and non-final. The server URL is read once, when the class is initialised, so
	 * later changes to that server flag do not reach this value.
	 */
	public static Flag<String> CRASH_REPORT_UPLOAD_SCRIPT = Flag.setValue(ServerFlags.NOOM_DATA_SERVER_URL.value() + "/support_tools/crash_log_receiver.php");

	private CrashLogger crashLogger;
	private CrashInterceptor crashInterceptor;

	public CardioTrainerCrashHandlingAdapter(Context context) {
		// The logger must be created first because the interceptor is built around it.
		crashLogger = getCrashLogger(context);
		crashInterceptor = new CrashInterceptor(crashLogger);
	}

	@Override
	public CrashLogger getCrashLogger(Context appContext) {
		DataFileAccess dataFileAccess = DataFileAccessCreator.getDataFileAccess(appContext);
		boolean isDebugBuild = LocalConfigurationFlags.DEBUG_USER;
		// Fallback version string, the configured VERSION with "(raw)" appended. It is kept only
		// if the package lookup below throws; otherwise it is replaced by the installed
		// versionName.
		String appVersionName = LocalConfigurationFlags.VERSION + "(raw)";
		try {
			PackageManager packageMan = appContext.getPackageManager();
			PackageInfo packageInfo = packageMan.getPackageInfo(appContext.getPackageName(), 0);
			appVersionName = packageInfo.versionName;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return CrashLogger.getCrashLoggerInstance(appContext, dataFileAccess, isDebugBuild, appVersionName);
	}

	@Override
	public void handleCrashesForCurrentThread(Context context) {
		if (CrashLogger.shouldLogCrashes(LocalConfigurationFlags.DEBUG_USER) && crashInterceptor != null) {
			crashInterceptor.handleCrashesForCurrentThread();
		}
	}

	@Override
	public void logSilentCrash(Context context, Throwable throwable) {
		CrashUtils.logSilentCrash(crashLogger, throwable, getAccessCode(context),
				getCrashReportUrl(context));
	}

	@Override
	public void logSilentCrashWithErrorLines(Context context, String errorLines) {
		CrashUtils.logSilentCrashWithErrorLines(crashLogger, errorLines, getAccessCode(context), getCrashReportUrl(context));
	}

	public static String getCrashReportUrl(Context context) {
		String packageName = context.getPackageName();
		int versionCode = AppPackageUtils.getVersionCodeOfPackage(context, packageName);
		// The query string is appended to the upload script URL. For example, version code 42 and
		// package com.example.app give "?versionCode=42&packageName=com.example.app".
		String attachmentData = String.format("?versionCode=%d&packageName=%s", versionCode, packageName);
		return CRASH_REPORT_UPLOAD_SCRIPT.value() + attachmentData;
	}

	@Override
	public void maybeReportCrashes(Context context) {
		if (CrashLogger.shouldLogCrashes(LocalConfigurationFlags.DEBUG_USER)) {
			// A report is sent only when the logger detects that the previous run was killed and
			// records it. In every other case this method sends nothing.
			boolean wasKilled = crashLogger.detectIfAppWasKilledAndRecordCrash();
			if(wasKilled) {
				CrashLogSender crashReportSender = new CrashLogSender(crashLogger, getAccessCode(context), getCrashReportUrl(context));
				crashReportSender.trySendingCrashReportAndClearCrashLog();
			}
		}
	}

	private String getAccessCode(Context context) {
		// Used when no access code is stored in preferences, so reports always carry some code.
		return PreferenceUtils.getAccessCodeWithDefaultValue(context, "00000000");
	}
}

/*
 * Wipes local app state and ends the process, with a server-side reset first when called through
 * resetNoom. resetNoom posts the reset on a worker thread and then, on the UI thread, either shows
 * a failure toast or runs clearApplicationDataCancelAlarmsAndShutDown. That method cancels the
 * daily database alarm, deletes the data directories and preloaded databases, and then finishes
 * the activity and kills the process.
 */
package com.lorbebex.noom;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.solveren.account.AccessCodeRepo;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.databases.PreloadedDatabases;
import com.solveren.wlc.databases.download.DailyDownloadableDatabaseUpdateBroadcastReceiver;
import com.lorbebex.common.android.file.FileUtils;

import java.io.File;

import org.json.JSONObject;

public class ResetUtils
{
	private static final String NOOM_RESET_URL = "https://data.example/servlets/TrainerServer/Trainer/resetUser_20120806";

	public static void clearApplicationCache(Context context)
	{
		// Deletes only the entries inside the cache directory; the directory itself is kept.
		File cacheDirectory = context.getApplicationContext().getCacheDir();

		if (cacheDirectory.exists())
		{
			for(File file : cacheDirectory.listFiles())
			{
				if(file.isDirectory())
				{
					FileUtils.deleteDirectory(file);
				}
				else
				{
					FileUtils.safeDeleteFile(file);
				}
			}
		}
	}

	public static void clearApplicationData(Context context)
	{
		File cacheDirectory = context.getApplicationContext().getCacheDir();
		// The parent of the cache directory is treated as the app's data root. Every entry in it
		// except "lib" is passed to deleteDirectory, plain files included.
		File appDirectory = new File(cacheDirectory.getParent());

		if (appDirectory.exists())
		{
			for (String file : appDirectory.list())
			{
				if (!file.equals("lib"))
				{
					FileUtils.deleteDirectory(new File(appDirectory, file));
				}
			}
		}
	}

	public static void clearApplicationDataAndShutDown(Activity activity)
	{
		ResetUtils.clearApplicationData(activity);
		PreloadedDatabases.clearDatabaseFoldersAndFiles(activity);
		ResetUtils.shutDown(activity);
	}

	public static void clearApplicationDataCancelAlarmsAndShutDown(Activity activity)
	{
		// The alarm is cancelled before the data is wiped and the process is killed, so a
		// scheduled update does not survive the reset.
		DailyDownloadableDatabaseUpdateBroadcastReceiver.cancelDailyDownloadableDatabaseUpdate(activity.getApplicationContext());
		ResetUtils.clearApplicationDataAndShutDown(activity);
	}

	public static void resetNoom(Activity activity)
	{
		// The network call runs off the UI thread, while the toast and the teardown are posted
		// back to it.
		new Thread(() -> {
			if (!ResetUtils.resetNoomDataOnSever(activity))
			{
				activity.runOnUiThread(() -> Toast.makeText(activity, "Reset failed. Please check your connection and try again.", Toast.LENGTH_LONG).show());
				return;
			}
			activity.runOnUiThread(() -> ResetUtils.clearApplicationDataCancelAlarmsAndShutDown(activity));
		}).start();
	}

	public static boolean resetNoomDataOnSever(Context context)
	{
		try
		{
			AccessCodeRepo accessCodeRepo = ContextExtensionsKt.serviceLocator(context).accessCodeRepo();
			// With no stored access code the value is null, and JSONObject.put with null removes
			// the key, so the body becomes "{}".
			String accessCodeValue = accessCodeRepo.accessCode() != null ? accessCodeRepo.accessCode().getValue() : null;
			JSONObject resetNoomParameters = new JSONObject();
			resetNoomParameters.put("accessCode", accessCodeValue);

			// Any non-null response counts as success, and any Throwable from the lookup or the
			// request gives false.
			return ContextExtensionsKt.serviceLocator(context).apiClient().postJsonRequest(NOOM_RESET_URL, resetNoomParameters.toString()) != null;
		}
		catch (Throwable throwable)
		{
			throwable.printStackTrace();
			return false;
		}
	}

	public static void shutDown(Activity activity)
	{
		// The activity is finished before the process is killed in the same call.
		activity.finish();
		android.os.Process.killProcess(android.os.Process.myPid());
	}
}

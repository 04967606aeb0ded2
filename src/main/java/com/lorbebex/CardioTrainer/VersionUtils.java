package com.lorbebex.CardioTrainer;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.android.exerciselogging.settings.PreferenceUtils;
import com.solveren.android.settings.R;
import com.solveren.common.utils.VersionStringUtils;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.system.Clock;
import com.solveren.util.ContextExtensionsKt;
import com.solveren.wlc.databases.DatabaseFileUtils;
import com.lorbebex.common.android.utils.ApplicationPreferences;
import com.lorbebex.common.android.utils.DebugUtils;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.Arrays;
import java.util.Calendar;

public class VersionUtils
{
	private static final String VERSION_NUMBER_3_2_8 = "3.2.8";
	private static final String VERSION_NUMBER_3_8_2 = "3.8.2";
	private static final String VERSION_NUMBER_4_4_13 = "4.4.13";

	private final Clock clock;
	private Context appContext;

	/**
	 * The clock comes from the service locator of the given context.
	 */
	private VersionUtils(Context appContext)
	{
		this.appContext = appContext;
		clock = ContextExtensionsKt.serviceLocator(appContext).clock();
	}

	public static Long getBuildNumber(Context context)
	{
		try
		{
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			// Gives -1 when the package cannot be found.
			return pInfo.getLongVersionCode();
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
			return -1L;
		}
	}

	public static String getVersionString(Context context)
	{
		try
		{
			PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			return pInfo.versionName;
		}
		catch (PackageManager.NameNotFoundException e)
		{
			e.printStackTrace();
			// Gives "0.0.0" when the package cannot be found.
			return "0.0.0";
		}
	}

	@Deprecated
	private void handleCoachUpgrades(String prevVersion)
	{
		// Runs when the previous version is at or below 3.2.8, given this argument order. The
		// later checks use the same rule with their own versions.
		if (VersionStringUtils.isVersionGreaterOrEqual(VERSION_NUMBER_3_2_8, prevVersion, true))
		{
			// Move "Coach First Day of Training" into the settings database.
			moveFirstDayOfTrainingToSettings();
		}

		if (VersionStringUtils.isVersionGreaterOrEqual(VERSION_NUMBER_3_8_2, prevVersion, true))
		{
			DatabaseFileUtils.removeOldDatabaseFilesByName(appContext, Arrays.asList("FoodsData.dat", "TaskContent.dat"));
		}

		if (VersionStringUtils.isVersionGreaterOrEqual(VERSION_NUMBER_4_4_13, prevVersion, true)) {
			// Runs in parallel and is not awaited, so this method returns before the refresh ends.
			NoomAsyncTask.simpleExecuteInParallel(appContext, new Runnable() {
				@Override
				public void run() {
					ContextExtensionsKt.serviceLocator(appContext)
									   .personalFoodAssociationsTable().fullRefreshFromDatabase();
				}
			});
		}
	}

    /**
     * DEPRECATED: migrates version specific cardio trainer data
     */
    @Deprecated
	public static void handleLegacyUpgradeAndSetDefaultPreferences(Context context) {
		new VersionUtils(context).handleLegacyCoachUpgrades();

		// After the version update code is run, put the values in the defaults.
		PreferenceUtils.initializeDefaultPreferences(context);
	}

	/**
	 * A quick check for whether the user has a version of the app older than a specified version.
	 */
	public static boolean isAppOutOfDate(Context context, String minimumNeededVersion, boolean testRelease)
	{
		// With no minimum, the answer is just testRelease. The same holds when the package lookup
		// fails.
		if (minimumNeededVersion == null)
		{
			return testRelease;
		}

		String currentVersion;
		try
		{
			currentVersion = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		}
		catch (PackageManager.NameNotFoundException ex)
		{
			return testRelease;
		}

		// Out of date means the current version is below the minimum.
		return !VersionStringUtils.isVersionGreaterOrEqual(currentVersion, minimumNeededVersion, testRelease);
	}

	/**
	 * Any difference from the current version counts, including a downgrade. The version checks
	 * then decide which steps run.
	 */
	private boolean isFirstTimeUseAfterUpgrade(String prevVersion)
	{
		if (prevVersion == null)
		{
			// The user never used the app before, so no, this isn't an upgrade.
			return false;
		}

		// If the previous version is not the current version, this must be the first time using the app after an upgrade.
		return !prevVersion.equals(getVersionString(appContext));
	}

	// Copies the first day of training from the trainer settings file into the settings table.
	private void moveFirstDayOfTrainingToSettings()
	{
		NoomTrainerSettings trainerSettings = new NoomTrainerSettings(appContext);
		long firstDayForTraining = trainerSettings.getFirstDayOfTrainingFromSettingsFile();

		// Only positive values are copied. Otherwise nothing is written to the settings table.
		if (firstDayForTraining > 0)
		{
			// The Calendar comes from the clock and only its time is replaced with the stored
			// millis.
			Calendar coachEnabledDateCal = clock.getCalendar();
			coachEnabledDateCal.setTimeInMillis(firstDayForTraining);
			ContextExtensionsKt.serviceLocator(appContext).settingsTable()
							   .storeSettingWithName(Setting.SettingName.FIRST_DAY_OF_TRAINING, coachEnabledDateCal);
		}
	}

	/**
	 * Runs the version specific upgrades when the stored version differs from the current version.
	 */
    @Deprecated
	public void handleLegacyCoachUpgrades()
	{
		SharedPreferences pref = ApplicationPreferences.getApplicationPrefs(appContext);
		// Without preferences no upgrade runs.
		if (pref != null)
		{
			String prevVersion = pref.getString(appContext.getString(R.string.key_version), null);
			if (isFirstTimeUseAfterUpgrade(prevVersion))
			{
				DebugUtils.debugLog("VersionUtils", "upgrading from " + prevVersion + " to "
						+ getVersionString(appContext));

				// Write the version number before running the upgrades.
				SharedPreferences.Editor editor = pref.edit();
				// Since the new version is stored first, an upgrade that fails is not retried on
				// the next launch. Each step runs at most once per version change.
				editor.putString(appContext.getString(R.string.key_version), getVersionString(appContext));
				editor.apply();

				// Now do the actual upgrades.
				handleCoachUpgrades(prevVersion);
			}
		}
	}
}

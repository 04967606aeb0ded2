package com.solveren.wlc.programpermission;

import android.content.Context;

import com.solveren.android.common.InternetUtils;
import com.solveren.common.android.CantRefreshProductPermission;
import com.solveren.common.crashlogging.CrashLogger;
import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.TimeUtils;

import java.util.Calendar;

public class ProgramPermissionUtils
{
	/**
	 * Checks whether the program id permission is valid.
	 * If it was never validated, was validated more than SERVER_VALIDATION_INTERVAL_IN_HOURS ago or is not valid,
	 * and the device is online, updates the information from the server.
	 */
	public static boolean isProgramIdPermissionValid(Context context)
	{
		ProgramPermissionSettings settings = new ProgramPermissionSettings(context);
		Calendar lastTimeValidated = settings.getLastTimeProductPermissionWasValidated();

		boolean isOnline = InternetUtils.isOnline(context);

		boolean programIdPermissionNeverValidated = lastTimeValidated == null;

		if (programIdPermissionNeverValidated && !isOnline)
		{
			return true;
		}

		boolean hasPermission = isProgramIdPermissionValid(settings.getProductPermissionExpirationDate(), Calendar.getInstance(), lastTimeValidated, settings.getProductCanUse(), false);

		if (isOnline)
		{
			boolean outdatedPermission = programIdPermissionNeverValidated ||
					(TimeUtils.getDateDifferenceInHours(Calendar.getInstance(), lastTimeValidated) > ProductPermissionsDataRefresher.SERVER_VALIDATION_INTERVAL_IN_HOURS)
					|| !hasPermission;

			if (outdatedPermission)
			{
				ProductPermissionsDataRefresher productPermissionDataRefresher = new ProductPermissionsDataRefresher(context);
				try
				{
					hasPermission = productPermissionDataRefresher.refreshProductPermissionDataSynchronously();
				}
				catch (CantRefreshProductPermission cantRefreshProductPermission)
				{
					CrashLogger.logException(cantRefreshProductPermission);
				}
			}
		}
		return hasPermission;
	}

	/**
	 * If the permission was never validated, it is valid unless theOfflinePermission is set.
	 * Otherwise it is valid only if the product can be used and, when an expiration date is set,
	 * that date is after the current date.
	 */
	private static boolean isProgramIdPermissionValid(Calendar programIdExpirationDate, Calendar currentDate, Calendar lastTimeValidated, boolean productCanUse, boolean theOfflinePermission)
	{
		if (lastTimeValidated == null)
		{
			return !theOfflinePermission;
		}

		if (productCanUse)
		{
			if (programIdExpirationDate == null)
			{
				return true;
			}
			return DateUtils.isTimestampAfterTimestamp(programIdExpirationDate, currentDate);
		}

		return false;
	}
}

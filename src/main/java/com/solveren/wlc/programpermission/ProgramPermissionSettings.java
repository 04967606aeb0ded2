/*
 * Keeps the product permission state in a preference file: the last server validation time, the
 * expiration date and a can-use flag. Writes always go to the current file. The two date getters
 * fall back to an older preference file when the current one has no value, so dates stored there
 * can still be read. The can-use flag has no such fallback.
 */
package com.solveren.wlc.programpermission;

import android.content.Context;

import com.lorbebex.common.android.utils.PreferenceFileHelper;

import java.util.Calendar;

/**
 * Stores product permission information in shared preferences.
 */
public class ProgramPermissionSettings
{
	private static final String PREFERENCE_FILE_NAME = "PROGRAM_PERMISSIONS";
	@Deprecated
	private static final String OLD_PREFERENCE_FILE_NAME = "ALLIANZ_PREFERENCES";

	//last time the product permission data was validated by the server
	private static String PRODUCT_PERMISSION_VALIDATION_DATE = "PRODUCT_PERMISSION_VALIDATION_DATE";

	//expiration date of the product permission
	private static String PRODUCT_PERMISSION_EXPIRATION_DATE = "PRODUCT_PERMISSION_EXPIRATION_DATE";

	//tells whether the product can be used or not
	private static String PRODUCT_CAN_USE = "PRODUCT_CAN_USE";

	private PreferenceFileHelper helper;
	/**
	 * Only read from, never written to, in this class.
	 */
	@Deprecated
	private PreferenceFileHelper oldHelper;

	public ProgramPermissionSettings(Context context)
	{
		helper = new PreferenceFileHelper(context, PREFERENCE_FILE_NAME);
		oldHelper = new PreferenceFileHelper(context, OLD_PREFERENCE_FILE_NAME);
	}

	public void setLastTimeProductPermissionWasValidated(Calendar dateTime)
	{
		helper.setCalendar(PRODUCT_PERMISSION_VALIDATION_DATE, dateTime);
	}

	public void setProductCanUse(Boolean canUse)
	{
		helper.setBoolean(PRODUCT_CAN_USE, canUse);
	}

	public void setProductPermissionExpirationDate(Calendar permanentExpirationDate)
	{
		helper.setCalendar(PRODUCT_PERMISSION_EXPIRATION_DATE, permanentExpirationDate);
	}

	public Calendar getLastTimeProductPermissionWasValidated()
	{
		Calendar value = helper.getCalendar(PRODUCT_PERMISSION_VALIDATION_DATE, null);
		if (value != null)
		{
			return value;
		}
		else
		{
			// Falls back to the same key in the older file, so null is returned only when neither
			// file holds a date.
			return oldHelper.getCalendar(PRODUCT_PERMISSION_VALIDATION_DATE, null);
		}
	}

	public Boolean getProductCanUse()
	{
		// Defaults to true, so the product counts as usable until a flag has been stored.
		return helper.getBoolean(PRODUCT_CAN_USE, true);
	}

	public Calendar getProductPermissionExpirationDate()
	{
		Calendar value = helper.getCalendar(PRODUCT_PERMISSION_EXPIRATION_DATE, null);
		if (value != null)
		{
			return value;
		}
		else
		{
			return oldHelper.getCalendar(PRODUCT_PERMISSION_EXPIRATION_DATE, null);
		}
	}
}

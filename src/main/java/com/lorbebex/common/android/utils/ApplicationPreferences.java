/*
 * Gives access to one app-wide SharedPreferences file opened in private mode. The boolean setter
 * writes through PreferenceFileHelper under the same file name, so both paths reach the same data.
 */
package com.lorbebex.common.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class ApplicationPreferences {
	
	public static String getApplicationPrefsName() {
		return "GlobalPreference";
	}
	
	public static SharedPreferences getApplicationPrefs(Context context) {
		return context.getSharedPreferences(getApplicationPrefsName(), Context.MODE_PRIVATE);
	}
	
	public static boolean setBooleanAndReturnTrueIfChanged(Context context, String preferenceName, boolean preferenceValue) {
		PreferenceFileHelper preferenceFileHelper = new PreferenceFileHelper(context, getApplicationPrefsName());
		return preferenceFileHelper.setBoolean( preferenceName, preferenceValue );
	}
}

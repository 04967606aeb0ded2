/*
 * Decides whether two preferences are the same by comparing their keys; a null argument on either
 * side means no match.
 */
package com.lorbebex.noom.preferences;

import androidx.preference.Preference;

/**
 * Not meant to be instantiated
 */
public class PreferenceControllerUtils
{
	private PreferenceControllerUtils()
	{
	}

	public static boolean isSamePreference(Preference a, Preference b)
	{
		if (a == null || b == null)
			return false;

		return a.getKey().equals(b.getKey());
	}
}

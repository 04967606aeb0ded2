package com.solveren.android.common;

import android.content.Context;

import com.solveren.common.ui.R;

public class DisplayUtils {
	/**
	 * True on low-density screens, where the isLdpi resource is set, as SimpleDialog reads it.
	 */
	public static boolean isLdpiScreen(Context context) {
		return context.getResources().getBoolean(R.bool.isLdpi);
	}
}

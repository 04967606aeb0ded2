/*
 * Supplies the device's Google account name, or null when unavailable.
 */
package com.solveren.android.common;

import androidx.annotation.Nullable;

public interface AndroidAccountAccessor {
	@Nullable
	String getGoogleAccountName();
}

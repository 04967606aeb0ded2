/*
 * Counts the screen as off or locked only when PowerManager.isScreenOn is false, so a lit lock
 * screen counts as on.
 */
package com.lorbebex.activitymonitor.keepscreenon;

import android.content.Context;
import android.os.PowerManager;

public class PhoneUtils {

	public static boolean isScreenOffOrLocked(Context context) {
		final PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
		return !powerManager.isScreenOn();
	}
}

/*
 * Narrows the base rule to at most one showing per calendar day, starting from the second training
 * day. It uses the time that AdSettings keeps for the unit.
 */
package com.solveren.wlc.ui.ads;

import android.content.Context;

import com.solveren.common.utils.DateUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.lorbebex.noom.trainer.NoomTrainerSettings;

import java.util.Calendar;

public class OnceDailyAdRule extends BaseAdRule {
	
	@Override
	public boolean canShow(Context context, MopubAd adUnit) {
		if (super.canShow(context, adUnit)) {
			NoomTrainerSettings settings = new NoomTrainerSettings(context);
			if (settings.getDayOfTraining() < 2) {
				return false;
			}
			
			AdSettings adSettings = new AdSettings(context);
			long lastShownTimestamp = adSettings.getLastShownTimestamp(adUnit);
			if (lastShownTimestamp == -1) {
				return true;
			}
			
			// An ad shown at any time earlier today blocks another until the calendar day changes.
			// One shown on an earlier day allows it.
			if (SqlDateUtils.timestampsAreOnTheSameDay(Calendar.getInstance(), DateUtils.getCalendarFromTimeInMillis(lastShownTimestamp))) {
				return false;
			}
			return true;
		}
		return false;
	}

	@Override
	public void markShown(Context context, MopubAd adUnit) {
		super.markShown(context, adUnit);
		AdSettings adSettings = new AdSettings(context);
		// The stored time is the moment markShown runs, which MopubAdController calls only after
		// an actual show.
		adSettings.setLastShownTimestamp(adUnit, Calendar.getInstance().getTimeInMillis());
	}
	
	
}

/*
 * Estimates a live total of weight lost by all users. It starts from a fixed snapshot of users and
 * pounds, then grows both at constant per-second rates measured against the current clock.
 * getTotalWeightLost returns the result rounded to an int, in pounds or in kilograms.
 */
package com.solveren.common;

import com.lorbebex.common.unitConversion.WeightConversionUtils;

import java.util.Date;

public class WeightLossCounter {
	
	private static final int SNAPSHOT_TIME = 1318452592;
	private static final int USERS_AT_SNAPSHOT_TIME = 50000;
	private static final int WEIGHT_LOST_AT_SNAPSHOT_TIME = 482834;
	private static final float NEW_USERS_PER_SECOND = 0.020833333f; 					// 1800 users/day
	private static final float WEIGHT_LOSS_PER_USER_PER_SECOND = 0.000000644f;
	
	private static double getTotalWeightLostPounds() {
		// Integer division drops the milliseconds; the result is negative if the clock reads
		// before the snapshot.
		double secondsAfterBaseline = (double)(new Date().getTime() / 1000 - SNAPSHOT_TIME);
		
		double users = USERS_AT_SNAPSHOT_TIME + NEW_USERS_PER_SECOND * secondsAfterBaseline;
		// Elapsed seconds are multiplied by the current user count. For example, one day later
		// (86400 s) there are about 51800 users, which adds about 2882 to give roughly 485716
		// pounds.
		return WEIGHT_LOST_AT_SNAPSHOT_TIME + WEIGHT_LOSS_PER_USER_PER_SECOND * secondsAfterBaseline * users;
	}
	
	public static int getTotalWeightLost(boolean useImperial) {
		double weightLostPounds = WeightLossCounter.getTotalWeightLostPounds();
		
		if (useImperial) {
			long weightLost = Math.round(weightLostPounds);
			return (int)weightLost;
		} else {
			double weightLostKg = WeightConversionUtils.convertPoundsToKilograms((float)weightLostPounds);
			long weightLost = Math.round(weightLostKg);
			return (int)weightLost;
		}
	}
}

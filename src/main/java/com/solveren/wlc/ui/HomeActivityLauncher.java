/*
 * Builds intents that bring HomeActivity to the front with a NavDrawer.LaunchTag name in its tab
 * extra; HomeActivity reads that extra and removes it in launchFromExtra after resuming. Each
 * getIntentToLaunch method picks a tag, and some add one more extra, and all of them go through
 * createIntentWithTabExtra.
 */
package com.solveren.wlc.ui;

import android.content.Context;
import android.content.Intent;

import com.solveren.wlc.ui.NavDrawer.LaunchTag;
import com.lorbebex.common.android.utils.LaunchUtils;

import java.util.Calendar;

public class HomeActivityLauncher {

	/**
	 * Changes the caller's intent in place instead of returning a new one.
	 */
	public static void addExtraToReturnToTrainer(Intent intent) {
		intent.putExtra("RETURN_DIRECTLY", true);
	}


	public static Intent getIntentToLaunchWeightGraph(Context callingContext) {
		return createIntentWithTabExtra(callingContext, LaunchTag.WEIGHT_GRAPH, true);
	}

	public static Intent getIntentToLaunchGroups(Context callingContext, boolean exitedActivity) {
		return createIntentWithTabExtra(callingContext, LaunchTag.GROUPS, exitedActivity);
	}

	public static Intent getIntentToLaunchReferral(Context callingContext) {
		return createIntentWithTabExtra(callingContext, LaunchTag.REFER, true);
	}

	public static Intent getIntentToLaunchSettings(Context callingContext) {
		return createIntentWithTabExtra(callingContext, LaunchTag.SETTINGS, true);
	}

	public static Intent getIntentToLaunchCoach(Context callingContext, boolean exitedActivity) {
		return createIntentWithTabExtra(callingContext, LaunchTag.COACH, exitedActivity);
	}

	public static Intent getIntentToLaunchCoachForDate(Context callingContext, boolean exitedActivity, Calendar calendar) {
		Intent intent = getIntentToLaunchCoach(callingContext, exitedActivity);
		// Stores the date as epoch milliseconds taken from the Calendar.
		intent.putExtra("EXTRA_CURRENT_DATE", calendar.getTimeInMillis());
		return intent;
	}

	public static Intent getIntentToLaunchCoachMessage(Context callingContext){
		return createIntentWithTabExtra(callingContext, LaunchTag.COACH_MESSAGING, true);
	}

	public static Intent getIntentToLaunchRecipes(Context callingContext, boolean exitedActivity, String arrivedFrom) {
		Intent intent = createIntentWithTabExtra(callingContext, LaunchTag.RECIPES, exitedActivity);
		// arrivedFrom is stored as given, including null.
		intent.putExtra("EXTRA_ARRIVED_FROM", arrivedFrom);
		return intent;
	}

	public static Intent getIntentToLaunchHelp(Context callingContext, boolean exitedActivity) {
		return createIntentWithTabExtra(callingContext, LaunchTag.HELP, exitedActivity);
	}

	public static Intent getIntentToLaunchHistory(Context callingContext, boolean exitedActivity) {
		return createIntentWithTabExtra(callingContext, LaunchTag.HISTORY, exitedActivity);
	}

	/**
	 * exitedActivity chooses which of the two LaunchUtils helpers builds the base intent.
	 */
	public static Intent createIntentWithTabExtra(Context callingContext, LaunchTag tag, boolean exitedActivity) {

		Intent theIntent;
		if (exitedActivity) {
			theIntent = LaunchUtils.createIntentToLaunchActivityToTop(callingContext, HomeActivity.class);
		} else {
			theIntent = LaunchUtils.createIntentToLaunchActivityToTopWithoutDestroyingStackHistory(callingContext, HomeActivity.class);
		}

		// setFlags replaces any flags the helper set, so the intent ends up with exactly CLEAR_TOP
		// and SINGLE_TOP. If HomeActivity is already in the task, the activities above it are
		// cleared and the running instance receives the intent in onNewIntent instead of being
		// recreated.
		theIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);

		// Stored as the enum name so that HomeActivity can turn it back into a LaunchTag.
		theIntent.putExtra(HomeActivity.INTENT_EXTRA_ACTIVE_NOOM_TAB, tag.name());

		return theIntent;

	}

}

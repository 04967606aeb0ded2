/*
 * Formats the total climb from a statistics adapter into one climb item, in metric or imperial
 * units according to the user setting. setData stores the adapter. redraw, which run also calls so
 * the renderer can be scheduled as a task, builds the text from it. With no adapter the text is a
 * dash.
 */
package com.solveren.android.exerciselogging.stats.renderers;

import android.content.Context;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.solveren.android.exerciselogging.stats.StatisticsAdapter;
import com.solveren.android.exerciselogging.stats.StatisticsTotalClimbItem;
import com.lorbebex.common.android.unitutils.UnitResources;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;

public class ClimbRenderer implements Runnable {

	private final StatisticsTotalClimbItem statisticTotalClimbItem;
	protected UserSettings userSettings;
	protected StatisticsAdapter statisticsAdapter;

	public ClimbRenderer(StatisticsTotalClimbItem statisticTotalClimbItem) {
		this.statisticTotalClimbItem = statisticTotalClimbItem;
		// Settings are built once from the item's application context, but the imperial flag is
		// queried again on every redraw.
		userSettings = new UserSettings(getApplicationContext());
	}

	public void redraw() {
		final boolean isImperialUnits = userSettings.isDisplayingImperialUnits();
		statisticTotalClimbItem.setClimbText(getTotalClimbString(isImperialUnits));
	}

	public void run() {
		redraw();
	}

	public void setData(StatisticsAdapter statisticsAdapter) {
		this.statisticsAdapter = statisticsAdapter;
	}

	protected String getTotalClimbString(final boolean isImperialUnits) {
		String totalClimbUnitString;
		if (statisticsAdapter == null) {
			return "-";
		} else {
			// The converter picks a unit together with the number string. That unit's abbreviation
			// is then looked up from resources and appended after a space.
			DistanceConversionUtils.DistanceWithUnit distanceWithUnit = DistanceConversionUtils.convertToUserFriendlyUnits(statisticsAdapter.getClimb(), isImperialUnits);
			String totalClimb = distanceWithUnit.getDistanceString();
			String unitString = UnitResources.getAbbreviatedUnitStringForUnitType(getApplicationContext(), distanceWithUnit.getUnitType());
			totalClimbUnitString = totalClimb + " " + unitString;
		}
		return totalClimbUnitString;
	}

	private Context getApplicationContext() {
		return statisticTotalClimbItem.getContext().getApplicationContext();
	}

}

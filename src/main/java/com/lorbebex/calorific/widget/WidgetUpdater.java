/*
 * Builds the home-screen widget's RemoteViews from today's food day and pushes them to the widget
 * provider. The pie chart goes in as a rendered bitmap, and the budget text and bar image come
 * from total calories against the budget. A tap on the root layout launches TodayActivity. update
 * fills the single RemoteViews made in the constructor before sending it.
 */
package com.lorbebex.calorific.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.RemoteViews;

import com.lorbebex.noom.widget.WidgetProvider;
import com.solveren.wlc.ui.foodlogging.TodayActivity;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.common.android.utils.CommonWidgetUtils;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.resources.R;

public class WidgetUpdater {

	private final RemoteViews remoteViews;
	private final Context context;

	public WidgetUpdater(Context context) {
		this.context = context;
		remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_remote);
	}

	public void update() {
		updateRemoteViews();
		ComponentName thisWidget = new ComponentName(context, WidgetProvider.class);
		AppWidgetManager manager = AppWidgetManager.getInstance(context);
		// Passing a ComponentName updates every widget instance of this provider at once.
		manager.updateAppWidget(thisWidget, remoteViews);
	}

	private void updateRemoteViews() {
		FoodDay todaysFoodDay = FoodEntriesTable.getTodaysFoodDay(context);
		PieChartRenderer pieChartRenderer = new PieChartRenderer(context);
		// RemoteViews cannot carry the live chart view, so the chart is sent as a bitmap.
		Bitmap renderedHealthy = pieChartRenderer.createBitmap(todaysFoodDay);
		remoteViews.setImageViewBitmap(R.id.pie_chart_imageview, renderedHealthy);
		updateCalorieBudget(remoteViews, todaysFoodDay);
		Intent intent = NoomLauncher.getIntentToLaunchActivity(context, TodayActivity.class, true);
		CommonWidgetUtils.bindIntentToClickEventOfView(context, remoteViews, intent, R.id.calorificWidgetRootLayout, "calorific.widget");
		remoteViews.setViewVisibility(R.id.calorificWidgetRootLayout, View.VISIBLE);
	}

	private void updateCalorieBudget(RemoteViews remoteViews, FoodDay todaysFoodDay) {
		int currentCalories = todaysFoodDay.getTotalCalories();
		int calorieBudget = todaysFoodDay.getCalorieBudget();
		String calorieBudgetText = context.getResources()
				.getString(R.string.widget_calorie_budget_format_text, currentCalories, calorieBudget);
		// Writes to the framework id directly rather than through a resource id.
		remoteViews.setTextViewText(android.R.id.checkbox, calorieBudgetText);
		// Float division gives a ratio, not a percent: 1500 of a 2000 budget gives 0.75. A zero
		// budget yields Infinity or NaN here instead of throwing.
		float percentageRatio = (float)currentCalories / calorieBudget;
		CalorieBudgetBarImageSelector barImageSelector = new CalorieBudgetBarImageSelector();
		int calorieBudgetBarRid = barImageSelector.getProgressImage(percentageRatio);
		remoteViews.setImageViewResource(R.id.calorie_budget_bar_imageview, calorieBudgetBarRid);
	}
}

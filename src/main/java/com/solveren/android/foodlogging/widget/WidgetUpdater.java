/*
 * Rebuilds the calorie widget from today's food data and pushes it to the home screen. update
 * first fills the RemoteViews made in the constructor with a rendered pie chart bitmap, the
 * consumed-of-budget text, a matching bar image and a click intent. It then hands them to
 * AppWidgetManager under the WidgetProvider component, which replaces every widget instance of
 * that provider. WidgetUpdateService calls update from its worker thread.
 */
package com.solveren.android.foodlogging.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.wlc.ui.foodlogging.TodayFragment;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.wlc.ui.HomeActivity;
import com.solveren.wlc.ui.common.SimpleModalCardActivity;
import com.lorbebex.common.android.utils.CommonWidgetUtils;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.noom.NoomLauncher;
import com.lorbebex.noom.widget.WidgetProvider;
import com.lorbebex.resources.R;

/**
 * Updates the state of widget after fetching the food data
 */
public class WidgetUpdater {

	private final Context context;
	private final RemoteViews remoteViews;
	
	public WidgetUpdater(Context context) {
		this.context = context;
		this.remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget_remote);
	}
	
	public void update() {
		updateRemoteViews();

		AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
		ComponentName thisWidget = new ComponentName(context, WidgetProvider.class);
		appWidgetManager.updateAppWidget(thisWidget, remoteViews);
	}
	
	private void updateRemoteViews() {
		final FoodDay foodDay = new FoodEntriesTable(context).getTodaysFoodDay();
		
		remoteViews.setImageViewBitmap(R.id.pie_chart_imageview, new PieChartRenderer(context).createBitmap(foodDay));
		updateCalorieBudget(remoteViews, foodDay);
		
		// This builds the click chain. The launcher intent redirects to HomeActivity, brought to
		// the top, and HomeActivity carries the Today card intent under the
		// INTENT_EXTRA_INTENT_TO_LAUNCH extra.
		Intent todayActivityIntent = SimpleModalCardActivity.getIntentToStartActivity(context, TodayFragment.class);
		Intent homeActivityIntent = LaunchUtils.createIntentToLaunchActivityToTop(context, HomeActivity.class);
		homeActivityIntent.putExtra("INTENT_EXTRA_INTENT_TO_LAUNCH", todayActivityIntent);
		Intent widgetClickIntent = NoomLauncher.getIntentToLaunchAndRedirectToIntent(context, homeActivityIntent);

		CommonWidgetUtils.bindIntentToClickEventOfView(context, remoteViews, widgetClickIntent, R.id.calorificWidgetRootLayout, "calorific.widget");
		remoteViews.setViewVisibility(R.id.calorificWidgetRootLayout, View.VISIBLE);
	}
	
	private void updateCalorieBudget(RemoteViews remoteViews, FoodDay foodDay) {
		final int caloriesConsumed = foodDay.getTotalCalories();
		final int calorieBudget = foodDay.getCalorieBudget();
		final String calorieBudgetText = context.getResources().getString(R.string.widget_calorie_budget_format_text, caloriesConsumed, calorieBudget);
		// This text view id comes from Hackfix.R.id, while every other id in this class comes from
		// the resources R.
		remoteViews.setTextViewText(Hackfix.R.id.calorie_budget_textview, calorieBudgetText);

		// This is float division, so 1500 eaten of a 2000 budget gives 0.75. A zero budget gives
		// Infinity, or NaN when nothing was eaten, rather than an exception.
		float percentageRatio = (float)caloriesConsumed / calorieBudget;
		int calorieBudgetBarRid = new CalorieBudgetBarImageSelector().getProgressImage(percentageRatio);
		remoteViews.setImageViewResource(R.id.calorie_budget_bar_imageview, calorieBudgetBarRid);
	}	
}

/*
 * Renders the day's calorie pie chart into a square bitmap, which WidgetUpdater sets on the
 * widget's RemoteViews through setImageViewBitmap. It inflates an offscreen layout and adds the
 * chart view built by CalorificPieChartUtils. It then measures, lays out and draws the layout at
 * the edge length taken from a dimension resource.
 */
package com.solveren.android.foodlogging.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.android.foodlogging.uiutils.CalorificPieChartUtils;
import com.lorbebex.resources.R;

public class PieChartRenderer {

	private final Context appContext;
	
	public PieChartRenderer(Context appContext) {
		this.appContext = appContext;
	}
	
	public Bitmap createBitmap(FoodDay foodDay) {
		FrameLayout rootLayout = (FrameLayout)View.inflate(appContext, R.layout.widget_piechart_render, null);
		FrameLayout pieContainer = (FrameLayout)rootLayout.findViewById(R.id.widget_piechart_container);
		pieContainer.addView(CalorificPieChartUtils.getPieChartForFoodDay(appContext, foodDay, 0));
		
		int edgeLength = appContext.getResources().getDimensionPixelSize(R.dimen.widget_pie_chart_edge_length);
		rootLayout.setLayoutParams(new FrameLayout.LayoutParams(edgeLength, edgeLength));
		rootLayout.measure(edgeLength, edgeLength);
		// The inflated layout is never attached to a window, so it has no size until it is laid
		// out by hand. Without this step the draw below would render at zero size.
		rootLayout.layout(0, 0, edgeLength, edgeLength);
		
		Bitmap bitmap = Bitmap.createBitmap(edgeLength, edgeLength, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		rootLayout.draw(canvas);
		
		return bitmap;
	}
}

/*
 * Renders a day's pie chart off screen into a square bitmap. It inflates a layout, inserts the
 * chart, forces measure and layout at a fixed edge length, and then draws the view tree onto a
 * canvas backed by a new bitmap.
 */
package com.lorbebex.calorific.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.FrameLayout;

import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.uiutils.CalorificPieChartUtils;
import com.lorbebex.resources.R;

public class PieChartRenderer {
	private final Context appContext;

	public PieChartRenderer(Context appContext) {
		this.appContext = appContext;
	}

	public Bitmap createBitmap(FoodDay foodDay) {
		FrameLayout pieContainer = (FrameLayout) View.inflate(appContext, R.layout.widget_piechart_render, null);
		FrameLayout pieChartContainer = pieContainer.findViewById(R.id.widget_piechart_container);
		pieChartContainer.addView(CalorificPieChartUtils.getPieChartForFoodDay(appContext, foodDay, 0));
		int dimensionPixelSize = appContext.getResources().getDimensionPixelSize(R.dimen.widget_pie_chart_edge_length);
		pieContainer.setLayoutParams(new FrameLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize));
		// With no window attached nothing measures or lays out the views, so both are forced here.
		// The raw pixel size serves as the measure spec, whose mode bits are zero (UNSPECIFIED).
		pieContainer.measure(dimensionPixelSize, dimensionPixelSize);
		pieContainer.layout(0, 0, dimensionPixelSize, dimensionPixelSize);
		// ARGB_8888 keeps an alpha channel, so pixels the views do not paint stay transparent.
		Bitmap b = Bitmap.createBitmap(dimensionPixelSize, dimensionPixelSize, Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		pieContainer.draw(c);
		return b;
	}
}

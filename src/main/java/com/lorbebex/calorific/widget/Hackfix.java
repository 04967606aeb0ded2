/*
 * Holds constants only: each widget view name resolves to a platform android.R.id value.
 * WidgetUpdater writes the budget text straight to android.R.id.checkbox, the value given here for
 * calorie_budget_textview.
 */
package com.lorbebex.calorific.widget;

/**
 * Widget view ids mapped onto framework ids.
 */
final class Hackfix {

	public static final class R {
		public static final class id {
			public static final int pie_chart_imageview = android.R.id.icon1;
			public static final int metal_imageview = android.R.id.icon2;
			public static final int calorie_budget_bar_imageview = android.R.id.text1;
			public static final int calorie_budget_textview = android.R.id.checkbox;
			public static final int calorificWidgetRootLayout = android.R.id.cut;
		}
	}
}

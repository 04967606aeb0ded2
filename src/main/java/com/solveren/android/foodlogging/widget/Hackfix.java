/*
 * Hackfix.R.id gives five widget view ids the values of platform android.R.id constants.
 * WidgetUpdater reads calorie_budget_textview from here when it sets the budget text.
 */
package com.solveren.android.foodlogging.widget;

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

/*
 * Priority values that modules return from getPriorityForInput. Calorie summary and free upsell
 * share 100, so priority alone does not separate those two.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

public class FeedbackPriorityConstants {

	protected static final int CALORIES_SUMMARY_PRIORITY = 100;
	protected static final int FREE_UPSELL_PRIORITY = 100;
	
	protected static final int FOOD_QUALITY_PRIORITY = 250;

	/**
	 * The low and high meal-streak values sit on either side of the breakdown value, 350.
	 */
	protected static final int MEAL_STREAK_LOW_PRIORITY = 300;
	protected static final int BREAKDOWN_PRIORITY = 350;
	protected static final int MEAL_STREAK_HIGH_PRIORITY = 400;

	protected static final int DAY_COMPLETE_PRIORITY = 500;

	protected static final int WELCOME_BACK_PRIORITY = 600;
	
	protected static final int FORCED_BREAKDOWN_PRIORITY = 700;
}

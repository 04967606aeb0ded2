package com.lorbebex.calorific.foodlogging;

import android.content.Context;

import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.FoodGrader;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.resources.R;

import java.util.Calendar;
import java.util.Random;

/**
 * Chooses a feedback message after a meal is logged, or none.
 */
public class MealQualityEvaluationUtils {
	// Respresent maximum number of days to check for how ong the healthy meal streak has gone
	static int MAX_IDEAL_MEAL_STREAK_DAYS = 14;
	
	// minimum number of tracked calories to be considered when evaluating the quality of meals
	// "1 snack and a water bottle" shouldn't really count towards feedback after-a-meal
	static int CALORIE_MINIMUM = 100;
	
	// if % green were lower than this, we prompt them to eat more greens
	static int GREEN_PCT_THRESHOLD = 25;
	
	// how "close to ideal" is a meal? the meal must be within this number of percentage points 
	// (abs/absolute value) from the ideal percentages. (note this is not relative)
	static int GREEN_DELTA_FROM_IDEAL = 15;
	static int YELLOW_DELTA_FROM_IDEAL = 10;
	static int RED_DELTA_FROM_IDEAL = 5;
	
	// How many calories do we consider to be a "large meal"
	static int LARGE_MEAL_CALORIE_MIN = 600;
	
	// How many calories do we consider to be a "small meal"
	static int SMALL_MEAL_CALORIE_MAX = 350;
	
	// The maximum number of days back to search while determining how long the user has maintained a 
	// streak of having only "healthy" meals
	static int HEALTHY_MEAL_STREAK_MAX_DAYS = 14;
	
	// how many days without any foods logged can pass in order for the streak counting to still be valid
	static int MAX_DAYS_SKIPPED = 2;
	
	
	/**
	 * Returns null when no branch produces a message. The random checks mean feedback appears only
	 * some of the time.
	 */
	public static String getPostLoggingFeedbackString(FoodDay foodDay, TimeSlot mealToCheck, Context context) {
		String message = null;
		
		int existingMealStreak = 0;
		Random rand = new Random();
		// nextBoolean runs only for meals short on green. When it comes up false, such a meal can
		// still be praised if it is close to ideal.
		if (!isMealGreenEnough(foodDay, mealToCheck) && rand.nextBoolean()) {
			// "add more green" type feedback
			String pattern = context.getString(R.string.food_logging_meal_feedback_add_more_green);
			String slotName = TimeSlotUtils.getSlotShortName(mealToCheck, context);
			message = String.format(pattern,slotName);
			
		} else if (isMealCloseToIdeal(foodDay, mealToCheck)) {
			
			// determine how many consecutive healthy meals were logged
			existingMealStreak = getHealthyMealStreakLength(context);
			
			// A streak of five or more takes priority over the small-dinner and large-breakfast
			// messages.
			if (existingMealStreak >= 5) {
				// has multiple consecutive healthy meals
				String pattern = context.getString(R.string.food_logging_meal_feedback_multiple_healthy_consecutive);
				message = String.format(pattern, existingMealStreak);
			}
			else if (isMealSmall(foodDay, mealToCheck)  && mealToCheck.equals(TimeSlot.DINNER)) {
				// they only ate a small amount but it's a healthy mix.
				message = context.getString(R.string.food_logging_meal_feedback_small_healthy_dinner);
				
			} else if (isMealLarge(foodDay, mealToCheck) && mealToCheck.equals(TimeSlot.BREAKFAST)) {
				// they ate a large amount but it's a healthy mix. Not bad.
				message = context.getString(R.string.food_logging_meal_feedback_large_healthy_breakfast);
				
			} else if (rand.nextBoolean()) {
				// meal was healthy, plain and simple
				message = context.getString(R.string.food_logging_meal_feedback_close_to_ideal);
			}
			
			
		}
		
		return message;
	}
	
	// is there enough green in this meal.
	// small meals are lower than the CALORIE_MINIMUM threshold. don't bother prompting for greens here.
	private static boolean isMealGreenEnough(FoodDay foodDay, TimeSlot mealToCheck) {
		int mealCals = foodDay.getCaloriesForTimeSlot(mealToCheck);
		int greenPct =  foodDay.getCaloriePercentageByFoodTypeAndTimeSlot(FoodType.GREEN,mealToCheck);
		// Meals under 100 calories always count as green enough, so they never get the
		// add-more-green prompt.
		return mealCals < CALORIE_MINIMUM || greenPct >= GREEN_PCT_THRESHOLD;
	}
	
	private static boolean isMealCloseToIdeal(FoodDay foodDay, TimeSlot mealToCheck) {
		int greenPct =  foodDay.getCaloriePercentageByFoodTypeAndTimeSlot(FoodType.GREEN,mealToCheck);
		int yellowPct =  foodDay.getCaloriePercentageByFoodTypeAndTimeSlot(FoodType.YELLOW,mealToCheck);
		int redPct =  foodDay.getCaloriePercentageByFoodTypeAndTimeSlot(FoodType.RED,mealToCheck);
		
		// Compares absolute percentage points. A 40/45/15 split passes, since green is off by 10
		// and yellow by 10, but 21% red fails because it is 6 points off.
		return ( Math.abs(FoodGrader.IDEAL_GREEN_INTAKE_PCT-greenPct)<=GREEN_DELTA_FROM_IDEAL &&
				Math.abs(FoodGrader.IDEAL_YELLOW_INTAKE_PCT-yellowPct)<=YELLOW_DELTA_FROM_IDEAL &&
				Math.abs(FoodGrader.IDEAL_RED_INTAKE_PCT-redPct)<=RED_DELTA_FROM_IDEAL
				);
	}
	
	private static boolean isMealSmall(FoodDay foodDay, TimeSlot mealToCheck) {
		return foodDay.getCaloriesForTimeSlot(mealToCheck) <= SMALL_MEAL_CALORIE_MAX;
	}
	private static boolean isMealLarge(FoodDay foodDay, TimeSlot mealToCheck) {
		return foodDay.getCaloriesForTimeSlot(mealToCheck) >= LARGE_MEAL_CALORIE_MIN;
	}
	
	/**
	 * Counts consecutive close-to-ideal meals, going back from today, up to 14 days. The first
	 * meal that is not close to ideal ends the count. Empty days are passed over, but a third
	 * empty day ends it.
	 */
	private static int getHealthyMealStreakLength(Context context) {
		int currentStreak = 0;
		
		Calendar earliestDateToCheck = Calendar.getInstance();
		earliestDateToCheck.add(Calendar.DAY_OF_YEAR,-1*HEALTHY_MEAL_STREAK_MAX_DAYS);
		Calendar currentDate = Calendar.getInstance();
		
		FoodEntriesTable foodEntriesTable = new FoodEntriesTable(context);
		FoodDay currentDay = foodEntriesTable.getFoodDay(currentDate);
		int daysSkipped = 0;
		
		int slotCount = TimeSlot.values().length;
		
		// work backwards in time here, checking each day and the dates prior
		while (daysSkipped <= MAX_DAYS_SKIPPED  
				&& earliestDateToCheck.get(Calendar.DAY_OF_YEAR) != currentDate.get(Calendar.DAY_OF_YEAR) ) {
			
			if (currentDay.getFoodEntries().size()==0){
				//no food logged this day
				daysSkipped++;
			}else {
				// Walks TimeSlot constants in reverse declaration order within each day.
				for (int indexSlot=slotCount-1;indexSlot>=0;indexSlot--){
					
					TimeSlot slot = TimeSlot.values()[indexSlot];
					// A slot with no entries neither extends nor breaks the streak.
					if (currentDay.getFoodEntriesForTimeSlot(slot).size()!=0){
						if (isMealCloseToIdeal(currentDay, slot)){
							currentStreak++;
						}else{
							return currentStreak;
						}
					}
				}
			}
			
			currentDate.add(Calendar.DAY_OF_YEAR,-1);
			currentDay = foodEntriesTable.getFoodDay(currentDate);
		}
		
		return currentStreak;
	}
}

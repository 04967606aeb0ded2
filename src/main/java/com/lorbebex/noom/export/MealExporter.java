/*
 * Writes one quoted CSV row per food day from FoodEntriesTable. Each row gives the day's calorie
 * budget, its total logged calories, calories for each time slot from breakfast to evening snack,
 * and the share of calories from red, yellow and green foods.
 */
package com.lorbebex.noom.export;

import android.content.Context;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.TimeSlot;
import com.lorbebex.common.android.file.FileAccess;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.List;

public class MealExporter {

	private static final String HEADER = "Date,Calorie Budget,Calories Logged,Breakfast Cals,Morning Snack Cals.,Lunch Cals," +
			"Afternoon Snack Cals.,Dinner Cals.,Evening Snack Cals.,% Red,% Yellow,% Green";

	/**
	 * Twelve quoted fields, one per header column and in the same order.
	 */
	private static final String ROW_TEMPLATE = "\"%s\",\"%s\",\"%s\",\"%s\",\"%s\",\"%s\",\"%s\",\"%s\",\"%s\",\"%s\",\"%s\",\"%s\"";


	public static void exportMealsToCsv(Context context, String outputPath) throws IOException {
		FileOutputStream os = FileAccess.openForWritingToPackageOrSdCard(context, outputPath, false);
		PrintWriter writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(os)));
		try {

		writer.println(HEADER);

		DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", StringUtils.SERVER_LOCALE);
		// Calories print as whole numbers with grouping, so 1850.4 becomes 1,850 where the
		// grouping separator is a comma.
		NumberFormat calorieFormat = new DecimalFormat("#,##0");
		// The quoted % is a literal sign, so the value prints as given, without the hundredfold
		// scaling an unquoted % would apply: 12.5 prints as 12.50%.
		NumberFormat percentageFormat = new DecimalFormat("#0.00'%'");

		FoodEntriesTable foodEntriesTable = new FoodEntriesTable(context);
		List<FoodDay> foodDays = foodEntriesTable.getAllFoodDays(false);

		for (FoodDay fd : foodDays) {

			// Rows follow the order in which getAllFoodDays returns the days.
			String row = String.format(ROW_TEMPLATE,
					dateFormat.format(fd.getDate().getTime()),
					calorieFormat.format(fd.getCalorieBudget()),
					calorieFormat.format(fd.getTotalCalories()),

					calorieFormat.format(fd.getCaloriesForTimeSlot(TimeSlot.BREAKFAST)),
					calorieFormat.format(fd.getCaloriesForTimeSlot(TimeSlot.MORNING_SNACK)),
					calorieFormat.format(fd.getCaloriesForTimeSlot(TimeSlot.LUNCH)),
					calorieFormat.format(fd.getCaloriesForTimeSlot(TimeSlot.AFTERNOON_SNACK)),
					calorieFormat.format(fd.getCaloriesForTimeSlot(TimeSlot.DINNER)),
					calorieFormat.format(fd.getCaloriesForTimeSlot(TimeSlot.EVENING_SNACK)),

					percentageFormat.format(fd.getCaloriePercentageOfFoodType(FoodType.RED)),
					percentageFormat.format(fd.getCaloriePercentageOfFoodType(FoodType.YELLOW)),
					percentageFormat.format(fd.getCaloriePercentageOfFoodType(FoodType.GREEN))
			);

			writer.println(row);
		}

		writer.flush();
		} finally {
			writer.close();
		}
	}
}

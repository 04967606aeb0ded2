/*
 * Builds and shows a dialog for logging the recipe, with three spinners for the day, the meal slot
 * and the number of servings. On the positive button it reads the three selections, normalises the
 * date to the start of the day, logs the scaled calories through a food logging controller and
 * sends tracking events. It then finishes the host and opens the meal overview for that date and
 * slot. Cancel only dismisses the dialog.
 */
package com.solveren.wlc.ui.recipes;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import com.solveren.common.CollectionUtils;
import com.solveren.common.android.utils.DateFormatUtils;
import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.ui.common.DisplayableStringAdapter;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.ActivityDataUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.TimeSlot;
import com.lorbebex.calorific.TimeSlotUtils;
import com.lorbebex.calorific.foodlogging.FoodLoggingController;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.calorific.foodlogging.MealOverviewActivity;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.common.sql.UuidUtils;
import com.lorbebex.resources.R;
import com.lorbebex.noom.trainer.NoomCoachFlowUtils;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.Map;

public class LogRecipeDialogController {

	private FragmentContext context;
	private Recipe recipe;
	/**
	 * The loop in setupDateSpinner offers today plus this many earlier days, so 2 gives three
	 * entries.
	 */
	private static final int MAX_DAYS_BEFORE = 2;
		
	public LogRecipeDialogController(FragmentContext context, Recipe recipe) {
		this.context = context;
		this.recipe = recipe;
	}

	public void show() {
		SimpleDialog dialog = new SimpleDialog(context)
			.withTitle(R.string.log_recipe_dialog_title)
			.withLayoutAsContent(R.layout.log_recipe_dialog)
			.withPositiveButtonEnabled(true)
			.withNegativeButton(R.string.simple_dialog_cancel)
			.withPositiveButton(R.string.log_recipe_dialog_log_now);
		
		// The content view is fetched before the listener is attached, so the final spinner
		// references can be captured by the click handler.
		final View contentView = dialog.getContent();

		final Spinner dateSpinner = setupDateSpinner(contentView);
		final Spinner mealSpinner = setupTimeslotSpinner(contentView);
		final Spinner servingSpinner = setupPortionSpinner(contentView);

		dialog.withOnClickListener(new DialogInterface.OnClickListener() {			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Dismissed for every button. Only BUTTON_POSITIVE goes on to log.
				dialog.dismiss();
				if ( which == DialogInterface.BUTTON_POSITIVE) {
					Calendar date = DisplayableStringAdapter.getSelectionFromSpinner(dateSpinner, Calendar.class);
					TimeSlot timeslot = DisplayableStringAdapter.getSelectionFromSpinner(mealSpinner, TimeSlot.class);
					// The boxed Float is unboxed and widened to the double parameter of logRecipe.
					Float servings = DisplayableStringAdapter.getSelectionFromSpinner(servingSpinner, Float.class);

					// The date entries are clones of "now" and still carry the current time of
					// day, so they are truncated to the start of the day before logging and
					// navigation.
					date = DateUtils.getBeginningOfDay(date);
					logRecipe(date, timeslot, servings);
					
					// The host is finished before the meal overview starts, so back from the
					// overview does not return to the recipe screen.
					context.finish();
					Intent intent = ActivityDataUtils.getActivityStarter(context, MealOverviewActivity.class)
						.withCurrentDate(date)
						.withTimeSlot(timeslot)
						.getIntent();
					NoomCoachFlowUtils.markIntentShouldReturnToTrainer(intent);
					context.startActivity(intent);
				}
			}
		});
		
		// Sent when the dialog opens, before show, whether or not anything is logged afterwards.
		WslEventTracker.sendEventToServer(context, "recipe", "open_log_dialog", UuidUtils.toShortHex(recipe.getUuid()));
		
		dialog.show();
	}	
	
	
	// --------------------------------------------------------
	// Setting up drop down lists
	// --------------------------------------------------------		
	
	private Spinner setupDateSpinner(View contentView) {
		DisplayableStringAdapter<Calendar> adapter = new DisplayableStringAdapter<Calendar>(context, android.R.layout.simple_spinner_dropdown_item);
		
		Calendar displayCalendar = Calendar.getInstance();
		int daysBefore = 0;
		// Trace with MAX_DAYS_BEFORE 2: add today, count becomes 1; add yesterday, count becomes
		// 2; add the day before, count becomes 3 > 2, break. That gives three entries.
		while (true) {
			adapter.addItem(DateFormatUtils.formatRelativeDayDate(context, displayCalendar, false), 
					(Calendar)displayCalendar.clone());
			displayCalendar.add(Calendar.DAY_OF_MONTH, -1);
			if (++daysBefore > MAX_DAYS_BEFORE) break;
		}
		
		Spinner dateSpinner = (Spinner) contentView.findViewById(R.id.date_option);
		dateSpinner.setAdapter(adapter);
		// Index 0 is today, the first entry added.
		dateSpinner.setSelection(0);
		
		return dateSpinner;
	} 
	
	private Spinner setupTimeslotSpinner(View contentView) {
		DisplayableStringAdapter<TimeSlot> adapter = new DisplayableStringAdapter<TimeSlot>(context, android.R.layout.simple_spinner_dropdown_item);

		// Items are added in TimeSlot.values() order, so an item's adapter position equals its
		// ordinal.
		for ( TimeSlot t : TimeSlot.values() ) {
			adapter.addItem(TimeSlotUtils.getSlotLongName(t, context), t);
		}
		
		Spinner mealSpinner = (Spinner) contentView.findViewById(R.id.meal_option);
		mealSpinner.setAdapter(adapter);
		// Selection by ordinal works only because of that matching order. It preselects the slot
		// for the current time.
		mealSpinner.setSelection(TimeSlotUtils.computeTimeSlotForCurrentTime(context).ordinal());

		return mealSpinner;
	} 	
	
	private Spinner setupPortionSpinner(View contentView) {
		final DisplayableStringAdapter<Float> adapter = new DisplayableStringAdapter<Float>(context, android.R.layout.simple_spinner_dropdown_item);

		// The loop yields 0.5, 0.75, 1.0, 1.25 and 1.5, five entries. Quarter steps are exact in
		// binary floating point, so the == 1f test and the <= 1.5f bound are both hit exactly.
		for ( float numPortions = 0.5f; numPortions <= 1.5f; numPortions += 0.25f ) {
			// A quantity of 2 selects the non-singular plural form. Only exactly 1 switches to the
			// singular form below.
			String pluralizedPortion = context.getResources().getQuantityString(R.plurals.portion_picker_format, 2);
			if ( numPortions == 1f ) {
				pluralizedPortion = context.getResources().getQuantityString(R.plurals.portion_picker_format, 1);
			}
				
			// "#.##" drops trailing zeros, so the numbers shown are "0.5", "0.75", "1", "1.25" and
			// "1.5".
			String portionDisplayString = String.format(
					pluralizedPortion, 
					new DecimalFormat("#.##").format(numPortions));		
			adapter.addItem(portionDisplayString, new Float(numPortions));
		}
		Spinner servingSpinner = (Spinner)contentView.findViewById(R.id.serving_option);
		servingSpinner.setAdapter(adapter);
		// Index 2 is the 1.0 entry, so one serving is the default.
		servingSpinner.setSelection(2);

		return servingSpinner;
	}
		
	// --------------------------------------------------------
	// Logging
	// --------------------------------------------------------		
	
	/**
	 * Log to database and send event to server
	 */
	private void logRecipe(Calendar dateConsumed, TimeSlot timeSlot, double servings) {
		// The cast truncates. For example, 350 calories per serving × 0.75 = 262.5 becomes 262.
		int calories = (int)(recipe.getCaloriesPerServing() * servings); // rounding down
		
		// Each colour total is truncated on its own, so the three parts may not add up to
		// calories. The totals go only into the extra data map.
		int greenCalories = (int)(recipe.getCaloriesForFoodType(FoodType.GREEN) * servings);
		int yellowCalories = (int)(recipe.getCaloriesForFoodType(FoodType.YELLOW) * servings);
		int redCalories = (int)(recipe.getCaloriesForFoodType(FoodType.RED) * servings);
		
		final Map<String, String> extraDataMap = CollectionUtils.createMapBuilderAndPut(
			"servings", Double.toString(servings)).
			put("caloriesGreen", Integer.toString(greenCalories)).
			put("caloriesYellow", Integer.toString(yellowCalories)).
			put("caloriesRed", Integer.toString(redCalories)).
			getMap();
		
		final FoodLoggingController controller = FoodLoggingUtils.createFoodLoggingController(context, dateConsumed, timeSlot);
		
		String textualDate = DateFormatUtils.formatRelativeDayDate(context, dateConsumed, false);
		// The request event is sent before the controller logs anything, and recipe_logged only
		// after logRecipe returns.
		WslEventTracker.sendEventToServer(context, "recipe", "request_log_recipe", 
				"recipe=" + UuidUtils.toShortHex(recipe.getUuid()) + 
				"&calories=" + calories + 
				"&servings=" + servings +
				"&timeSlot=" + timeSlot +
				"&date=" + textualDate);
		
		controller.logRecipe(recipe, calories, extraDataMap);
		
		WslEventTracker.sendEventToServer(context, "recipe", "recipe_logged", 
				UuidUtils.toShortHex(recipe.getUuid()));		
	}

	
}

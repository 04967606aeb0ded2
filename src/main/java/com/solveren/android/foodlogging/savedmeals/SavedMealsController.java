/*
 * Holds the user's saved meals and the recent meals, saves the currently logged meal under a name
 * the user types, and logs a saved or recent meal again. Saved meals are loaded from the saved
 * meals table, and recent meals are built once from the food entries table. The saved-meal count
 * is written to the settings table after each save or delete. Saving goes through a name dialog
 * whose positive button triggers validation. Logging copies each food entry and tags it with extra
 * data that links all entries of one logging under a shared random id.
 */
package com.solveren.android.foodlogging.savedmeals;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.FoodLoggingController;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.shared.Setting;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.calorific.savedmeals.SavedMealData;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavedMealsController implements DialogInterface.OnClickListener {
	
	// Extra-data keys marking whether a logged entry came from a saved or a recent meal
	private static final String FOOD_ENTRY_EXTRA_SAVED_MEAL_ID_MARKER = "savedId";
	private static final String FOOD_ENTRY_EXTRA_RECENT_MEAL_ID_MARKER = "recentId";
	
	/**
	 * Only these extras are carried from a stored entry to the newly logged copy, and only when
	 * present.
	 */
	private static final String[] REQUIRED_FOOD_ENTRY_EXTRAS = {
		"servings",
		"caloriesGreen",
		"caloriesYellow",
		"caloriesRed",
		"unitType",
		"unitName",
	};
	
	private FragmentContext context;
	private final FoodLoggingController foodLoggingController;
	private final SavedMealsTable savedMealsTable;
	private final SettingsTable settingsTable;
	/**
	 * Not final: it is replaced by a fresh table read each time a save is confirmed.
	 */
	private Map<String, SavedMealData> usersSavedMeals;
	/**
	 * Built once in the constructor and not refreshed afterwards.
	 */
	private final Map<String, SavedMealData> usersRecentMeals;

	/**
	 * Both are set by showNameMealDialog and read by the button handlers, so those handlers rely
	 * on it having run first.
	 */
	private SimpleDialog dialog;
	private EditText mealNameEditText;
	
	public SavedMealsController(FragmentContext context, FoodLoggingController foodLoggingController) {
		this.context = context;
		this.foodLoggingController = foodLoggingController;
		savedMealsTable = new SavedMealsTable(context);
		usersSavedMeals = savedMealsTable.getSavedMeals();
		settingsTable = new SettingsTable(context);
		usersRecentMeals = RecentMealsUtils.getRecentMealsAsSavedMealData(context, new FoodEntriesTable(context));
	}
	
	private Map<String, String> buildExtraDataMapForFirstComponent(SavedMealData mealData, boolean isRecentMeal) {
		// Math.random() is below 1, so the id ranges from 0 to 32766.
		Short savedMealId = (short) (Math.random() * Short.MAX_VALUE);
		String initialIdMarker = isRecentMeal ? FOOD_ENTRY_EXTRA_RECENT_MEAL_ID_MARKER : FOOD_ENTRY_EXTRA_SAVED_MEAL_ID_MARKER;
		// Only the first entry of a logged meal also carries the meal name.
		return CollectionUtils.createMapBuilderAndPut(initialIdMarker, Short.toString(savedMealId)).put("mealName", mealData.getMealName()).getMap();
	}
	
	/**
	 * Copies the id from the first entry's map under the same marker key, checking savedId before
	 * recentId; the meal name is not carried over.
	 */
	private Map<String, String> buildExtraDataMapForNonFirstComponent(Map<String, String> existingExtraDataMap) {
		String initialIdMarker = FOOD_ENTRY_EXTRA_SAVED_MEAL_ID_MARKER;
		if (!existingExtraDataMap.containsKey(initialIdMarker)) {
			initialIdMarker = FOOD_ENTRY_EXTRA_RECENT_MEAL_ID_MARKER;
			if (!existingExtraDataMap.containsKey(initialIdMarker)) {
				throw new IllegalStateException("First extra data map does not contain a savedId or recentId");
			}
		}

		return CollectionUtils.createMapBuilderAndPut(initialIdMarker, existingExtraDataMap.get(initialIdMarker)).getMap();
	}
	
	private Map<String, String> getExtraDataMapForSavedMealEntry(Map<String, String> baseMap, FoodEntry oldFoodEntry) {
		// Starts from a copy so the shared base maps are not changed by the extras of one entry.
		Map<String, String> extraData = new HashMap<String, String>(baseMap);
		for (String requiredExtra : REQUIRED_FOOD_ENTRY_EXTRAS) {
			String value = oldFoodEntry.getExtraDataValue(requiredExtra, null);
			if (value != null) {
				extraData.put(requiredExtra, value);
			}
		}
		return extraData;
	}
	
	private void maybeSaveCurrentMeal() {
		// Reloads from the table so the uniqueness check sees names stored since construction.
		usersSavedMeals.clear();
		usersSavedMeals = savedMealsTable.getSavedMeals();
		
		String mealName = mealNameEditText.getText().toString();
		
		if (mealName == null || mealName.equals("")) {
			// On a validation error the error text is shown and the dialog is not dismissed here,
			// so the user can correct the name.
			setDialogErrorText(R.string.food_logging_saved_meal_must_have_name);
		} else if (usersSavedMeals.containsKey(mealName)) {
			setDialogErrorText(R.string.food_logging_saved_meal_name_must_be_unique);
		} else {
			View currentFocusedView = dialog.getCurrentFocus();
			if (currentFocusedView != null) {
				context.hideSoftKeyboard(currentFocusedView);
			}
			
			dialog.dismiss();
			saveCurrentMeal(mealName);
		}
	}
	
	private void saveCurrentMeal(String text) {
		List<FoodEntry> currentMeal = foodLoggingController.getCurrentlyLoggedMeal();
		SavedMealData mealData = new SavedMealData(text, currentMeal);
		// The save date is the time the user confirmed, not the time the foods were logged.
		mealData.setDateSaved(Calendar.getInstance());
		savedMealsTable.store(mealData);
		usersSavedMeals.put(text, mealData);
		showToast(text, R.string.food_logging_current_meal_was_saved);
		updateSavedMealUsageSetting();
	}
	
	private void setDialogErrorText(int messageId) {
		TextView errorTextView = (TextView) dialog.findViewById(R.id.edit_text_dialog_error_text);
		errorTextView.setText(messageId);
		errorTextView.setVisibility(View.VISIBLE);
	}
	
	private void showNameMealDialog() {
		dialog = new SimpleDialog(context).withTitle(R.string.saved_meal_dialog_title).withLayoutAsContent(R.layout.edit_text_dialog_content_layout);
		
		View dialogContent = dialog.getContent();
		TextView dialogTextView = (TextView) dialogContent.findViewById(R.id.edit_text_dialog_text);
		dialogTextView.setText(R.string.saved_meal_dialog_body);
		mealNameEditText = (EditText) dialogContent.findViewById(R.id.edit_text_dialog_edit_text);

		dialog.withCustomView(dialogContent);
		dialog.withPositiveButton(R.string.saved_meal_dialog_save);
		dialog.withNegativeButton(R.string.saved_meal_dialog_cancel);
		dialog.withOnClickListener(this);
		dialog.show();
	}
	
	private void showToast(String mealName, int toastStringId) {
		String textToShow = context.getResources().getString(toastStringId, mealName);
		Toast toast = Toast.makeText(context, textToShow, Toast.LENGTH_SHORT);
		toast.setGravity(Gravity.TOP, 0, 30);
		toast.show();
	}
	
	private void updateSavedMealUsageSetting() {
		// Stores the size of the in-memory map, so callers update the map before calling this.
		Setting setting = new Setting(Setting.SettingName.SAVED_MEALS_COUNT, String.valueOf(usersSavedMeals.size()));
		settingsTable.store(setting);
	}
	
	public List<SavedMealData> getRecentMealsAsGroupData() {
		List<SavedMealData> result = new ArrayList<SavedMealData>();
		result.addAll(usersRecentMeals.values());
		return result;
	}

	public List<SavedMealData> getSavedMealsAsGroupData() {
		List<SavedMealData> result = new ArrayList<SavedMealData>();
		result.addAll(usersSavedMeals.values());
		return result;
	}
	
	public void logMeal(String title) {
		boolean isRecentMeal = false;
		// A saved meal wins over a recent meal with the same name; the title must match one of
		// them.
		SavedMealData data = usersSavedMeals.get(title);
		if (data == null) {
			data = usersRecentMeals.get(title);
			isRecentMeal = true;
		}
		
		Map<String, String> firstComponentExtraData = buildExtraDataMapForFirstComponent(data, isRecentMeal);
		Map<String, String> nonFirstComponentExtraData = buildExtraDataMapForNonFirstComponent(firstComponentExtraData);

		boolean isFirstFood = true;
		// For a three-food meal, the first copy gets the id marker and the meal name, and the
		// second and third get only the same id marker. Each copy also gets whichever required
		// extras its stored entry has.
		for (FoodEntry foodEntry : data.getFoodList()) {
			Map<String, String> extraData = null;
			if (isFirstFood) {
				isFirstFood = false;
				extraData = firstComponentExtraData;
			} else {
				extraData = nonFirstComponentExtraData;
			}
			
			extraData = getExtraDataMapForSavedMealEntry(extraData, foodEntry);
			FoodEntry newEntry = FoodEntry.getCopyOf(foodEntry);
			newEntry.setExtraDataJson(null); // Extra data is rebuilt from the required extras rather than copied
			foodLoggingController.logFoodEntry(newEntry, extraData);
		}
		showToast(data.getMealName(), R.string.food_logging_saved_meal_was_logged);
		context.requestActivityRefreshUi();
	}
	
	public int numRecentMeals() {
		return usersRecentMeals.size();
	}
	
	public int numSavedMeals() {
		return usersSavedMeals.size();
	}
	
	@Override
	public void onClick(DialogInterface dialogInterface, int which) {
		// Every button other than positive hides the keyboard and closes the dialog.
		if (DialogInterface.BUTTON_POSITIVE == which) {
			maybeSaveCurrentMeal();
		} else {
			View currentFocusedView = dialog.getCurrentFocus();
			if (currentFocusedView != null) {
				context.hideSoftKeyboard(currentFocusedView);
			}
			dialogInterface.dismiss();
		}
	}
	
	public void removeSavedMeal(String title) {
		// The title must name a saved meal; the row is deleted by its uuid before the map entry is
		// dropped.
		savedMealsTable.delete(usersSavedMeals.get(title).getUuid());
		usersSavedMeals.remove(title);
		updateSavedMealUsageSetting();
	}
	
	public void showSaveThisMealDialog() {
		List<FoodEntry> currentMeal = foodLoggingController.getCurrentlyLoggedMeal();
		// An empty or null current meal shows a toast instead of the dialog.
		if (currentMeal == null || currentMeal.isEmpty()) {
			Toast.makeText(context, R.string.food_logging_saved_meal_cannot_save_empty, Toast.LENGTH_LONG).show();
		} else {
			showNameMealDialog();
		}
	}
}

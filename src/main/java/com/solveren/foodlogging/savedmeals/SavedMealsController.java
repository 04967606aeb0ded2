/*
 * Lets the user save the meal currently being logged under a unique name, log a saved or recent
 * meal again, and delete saved meals. Saved meals are loaded from SavedMealsTable at construction
 * and reloaded before each save. Recent meals are computed once at construction by
 * RecentMealsUtils and never refreshed. Saving goes from showSaveThisMealDialog through the
 * dialog's positive button to onClick, maybeSaveCurrentMeal and saveCurrentMeal. The dialog and
 * its edit text are fields set by showNameMealDialog. Logging copies each meal component and tags
 * every copy with the same random id under a saved or recent marker key.
 */
package com.solveren.foodlogging.savedmeals;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.calorific.savedmeal.SavedMealsTable;
import com.solveren.common.utils.CollectionUtils;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.datasync.model.savedmeal.SavedMealData;
import com.solveren.datasync.model.setting.Setting;
import com.solveren.datasync.settings.SettingsTable;
import com.solveren.foodlogging.FoodLoggingController;
import com.solveren.foodlogging.R;
import com.solveren.system.Clock;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavedMealsController implements DialogInterface.OnClickListener {
    /**
     * Extra-data keys that mark a logged entry as coming from a recent or a saved meal; the value
     * is the id shared by all entries of one logging.
     */
    private final static String FOOD_ENTRY_EXTRA_RECENT_MEAL_ID_MARKER = "recentId";
    private final static String FOOD_ENTRY_EXTRA_SAVED_MEAL_ID_MARKER = "savedId";
    /**
     * Extras copied from each stored component onto its logged copy; keys that are absent on the
     * component are skipped.
     */
    private final static String[] REQUIRED_FOOD_ENTRY_EXTRAS = {"name", "brand", "servings", "caloriesGreen",
            "caloriesYellow", "caloriesRed", "unitType", "unitName"};

    private final FoodLoggingController foodLoggingController;
    /**
     * Not final because maybeSaveCurrentMeal replaces it with a fresh load from the table.
     */
    private Map<String, SavedMealData> usersSavedMeals;
    private final Map<String, SavedMealData> usersRecentMeals;

    private EditText mealNameEditText;
    private FragmentContext context;
    private final SavedMealsTable savedMealsTable;
    private final SettingsTable settingsTable;
    private final Clock clock;

    private SimpleDialog dialog;

    public SavedMealsController(FragmentContext context, FoodLoggingController foodLoggingController, SavedMealsTable savedMealsTable,
                                SettingsTable settingsTable, FoodEntriesTable foodEntriesTable, Clock clock) {
        this.context = context;
        this.foodLoggingController = foodLoggingController;
        this.usersSavedMeals = savedMealsTable.getSavedMeals();
        this.usersRecentMeals = RecentMealsUtils.getRecentMealsAsSavedMealData(context, foodEntriesTable, clock);
        this.savedMealsTable = savedMealsTable;
        this.settingsTable = settingsTable;
        this.clock = clock;
    }

    /**
     * @param savedMeal the SavedMeal to create the first extra data map for.
     * @param isRecentMeal whether this is a recent meal or a saved meal
     * @return first extra data map for either a recent meal or a saved meal.
     */
    private Map<String,String> buildExtraDataMapForFirstComponent(SavedMealData savedMeal, boolean isRecentMeal) {
        // The id is a random short in the range 0..32766: a Math.random() value of 0.5 gives
        // 16383.5, which the cast cuts to 16383. Only the first component also carries mealName.
        String idMarker = isRecentMeal ? FOOD_ENTRY_EXTRA_RECENT_MEAL_ID_MARKER: FOOD_ENTRY_EXTRA_SAVED_MEAL_ID_MARKER;
        return CollectionUtils.createMapBuilderAndPut(idMarker, Short.toString((short) (Math.random() * Short.MAX_VALUE)))
                              .put("mealName", savedMeal.getMealName())
                              .getMap();
    }

    /**
     * Builds a map shared among all non-first components of a food entry.
     * The format of the map should be {FOOD_ENTRY_EXTRA_RECENT_MEAL_ID_MARKER : randomValue} or
     * {FOOD_ENTRY_EXTRA_SAVED_MEAL_ID_MARKER : randomValue}
     * @param firstComponentDataMap The map for the first component
     * @return a map with a single entry, containing the marker and random value to apply to all the rest
     * of the components.
     */
    private Map<String,String> buildExtraDataMapForNonFirstComponent(Map<String, String> firstComponentDataMap) {
        String markerToUse;
        // savedId is checked first. A map built by buildExtraDataMapForFirstComponent holds
        // exactly one of the two keys, so the throw only fires for a map built elsewhere.
        if (firstComponentDataMap.containsKey(FOOD_ENTRY_EXTRA_SAVED_MEAL_ID_MARKER)) {
            markerToUse = FOOD_ENTRY_EXTRA_SAVED_MEAL_ID_MARKER;
        } else if (firstComponentDataMap.containsKey(FOOD_ENTRY_EXTRA_RECENT_MEAL_ID_MARKER)) {
            markerToUse = FOOD_ENTRY_EXTRA_RECENT_MEAL_ID_MARKER;
        } else {
            throw new IllegalStateException("First extra data map does not contain a savedId or recentId");
        }
        return CollectionUtils.createMapBuilderAndPut(markerToUse, firstComponentDataMap.get(markerToUse)).getMap();
    }

    /**
     * Creates an extras data map to attach to a food entry, based on the passed in extras data map
     * pulling data from the saved meal element
     * @param metaMap the map
     * @param foodEntry the saved meal element to copy the required extras from
     * @return a new map with the entries of metaMap plus the required extras found on the food entry
     */
    private Map<String,String> getExtraDataMapForSavedMealEntry(Map<String, String> metaMap, FoodEntry foodEntry) {
        // The copy matters because logMeal reuses the same two meta maps for every component.
        // Writing into metaMap directly would carry one component's name, brand or calories over
        // to the next component that lacks them.
        Map<String,String> extras = new HashMap<String,String>(metaMap);
        //The following data elements get stashed back into their proper place
        for (String key : REQUIRED_FOOD_ENTRY_EXTRAS) {
            String value = foodEntry.getExtraDataValue(key, null);
            if (value != null) {
                extras.put(key, value);
            }
        }
        return extras;
    }

    private void maybeSaveCurrentMeal() {
        // Reloading from the table means the uniqueness check sees every stored meal, not only the
        // ones this controller saved.
        usersSavedMeals.clear();  //make sure we are up to date on the user's saved meals
        usersSavedMeals = savedMealsTable.getSavedMeals();
        String mealName = mealNameEditText.getText().toString();
        // An empty name or a name already in use shows an error inside the dialog; only a new,
        // non-empty name dismisses the dialog and saves.
        if (mealName == null || mealName.equals("")) {
            setDialogErrorText(R.string.food_logging_saved_meal_must_have_name);
        } else if (usersSavedMeals.containsKey(mealName)) {
            setDialogErrorText(R.string.food_logging_saved_meal_name_must_be_unique);
        } else {
            // The keyboard is hidden while the focused view still belongs to the showing dialog,
            // before it is dismissed.
            View currentFocus = dialog.getCurrentFocus();
            if (currentFocus != null) {
                context.hideSoftKeyboard(currentFocus);
            }
            dialog.dismiss();
            saveCurrentMeal(mealName);
        }
    }

    private void saveCurrentMeal(String mealName) {
        // Saves whatever the logging controller reports as the current meal at the moment of
        // saving.
        List<FoodEntry> currentlyLoggedMeal = foodLoggingController.getCurrentlyLoggedMeal();
        SavedMealData meal = new SavedMealData(mealName, currentlyLoggedMeal);
        meal.setDateSaved(clock.getCalendar());
        savedMealsTable.store(meal);
        // Adding the meal to the local map keeps numSavedMeals and the usage setting in step
        // without another table load.
        usersSavedMeals.put(mealName, meal);
        showToast(mealName, R.string.food_logging_current_meal_was_saved);
        updateSavedMealUsageSetting();
    }

    private void setDialogErrorText(int resourceId) {
        // The error view belongs to the shared edit-text dialog layout and stays hidden until a
        // validation failure.
        TextView errorText = (TextView)dialog.findViewById(com.solveren.common.ui.R.id.edit_text_dialog_error_text);
        errorText.setText(resourceId);
        errorText.setVisibility(View.VISIBLE);
    }

    private void showNameMealDialog() {
        // Assigns the dialog and mealNameEditText fields that setDialogErrorText,
        // maybeSaveCurrentMeal and onClick read, so those methods only work after this one has
        // run.
        dialog = new SimpleDialog(context).withTitle(R.string.saved_meal_dialog_title).withLayoutAsContent(com.solveren.common.ui.R.layout.edit_text_dialog_content_layout);
        View dialogView = dialog.getContent();
        TextView dialogText = (TextView)dialogView.findViewById(com.solveren.common.ui.R.id.edit_text_dialog_text);
        dialogText.setText(R.string.saved_meal_dialog_body);
        mealNameEditText = (EditText)dialogView.findViewById(com.solveren.common.ui.R.id.edit_text_dialog_edit_text);
        dialog.withCustomView(dialogView);
        dialog.withPositiveButton(R.string.saved_meal_dialog_save);
        dialog.withNegativeButton(R.string.saved_meal_dialog_cancel);
        // Registers this controller as the listener, so both buttons arrive in onClick.
        dialog.withOnClickListener(this);
        dialog.show();
    }

    private void showToast(String mealName, int stringResId) {
        // The string resource is formatted with the meal name as its argument.
        String text = context.getResources().getString(stringResId, mealName);
        Toast toast = Toast.makeText(context, text, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 30); // this puts the toast just below the action bar
        toast.show();
    }

    private void updateSavedMealUsageSetting() {
        // Stores the size of the in-memory saved map, so it must run after that map has been
        // updated.
        settingsTable.store(new Setting(Setting.SettingName.SAVED_MEALS_COUNT, String.valueOf(usersSavedMeals.size()), clock));
    }

    public List<SavedMealData> getRecentMealsAsGroupData() {
        // Returns a new list each call; for recent meals the order is the insertion order kept by
        // RecentMealsUtils.
        List<SavedMealData> meals = new ArrayList<SavedMealData>();
        meals.addAll(usersRecentMeals.values());
        return meals;
    }

    public List<SavedMealData> getSavedMealsAsGroupData() {
        List<SavedMealData> meals = new ArrayList<SavedMealData>();
        meals.addAll(usersSavedMeals.values());
        return meals;
    }

    public void logMeal(String mealName) {
        boolean isRecentMeal = false;
        // Saved meals are looked up first, so a saved meal wins over a recent group with the same
        // name. mealName must be a key in one of the two maps.
        SavedMealData meal = usersSavedMeals.get(mealName);
        if (meal == null) {
            meal = usersRecentMeals.get(mealName);
            isRecentMeal = true;
        }
        boolean isFirstFoodEntry = true;
        // Both meta maps are built once per call, so every component of this logging gets the same
        // id.
        Map<String, String> firstComponentMetaDataMap = buildExtraDataMapForFirstComponent(meal, isRecentMeal);
        Map<String, String> nonFirstComponentMetaDataMap = buildExtraDataMapForNonFirstComponent(firstComponentMetaDataMap);
        for (FoodEntry savedMealEntry : meal.getFoodList()) {
            Map<String,String> dataMapToUse;
            if (isFirstFoodEntry) {
                dataMapToUse = firstComponentMetaDataMap;
                isFirstFoodEntry = false;
            } else {
                dataMapToUse = nonFirstComponentMetaDataMap;
            }
            Map<String, String> finalExtraMap = getExtraDataMapForSavedMealEntry(dataMapToUse, savedMealEntry);
            // The copy's own extra data is cleared, so the logged entry carries only the map built
            // here: the marker and id, the meal name on the first component, and the required
            // extras.
            FoodEntry newEntry = FoodEntry.getCopyOf(savedMealEntry);
            newEntry.setExtraDataJson(null);
            foodLoggingController.logFoodEntry(newEntry, finalExtraMap);
        }
        showToast(meal.getMealName(), R.string.food_logging_saved_meal_was_logged);
        context.requestActivityRefreshUi();
    }

    public int numRecentMeals() {
        return usersRecentMeals.size();
    }

    public int numSavedMeals() {
        return usersSavedMeals.size();
    }

    @Override
    public void onClick(DialogInterface dialog, int id) {
        // Any button other than the positive one just closes the dialog.
        if (DialogInterface.BUTTON_POSITIVE == id) {
            maybeSaveCurrentMeal();
        } else {
            // The field this.dialog is used to find the focused view, while the parameter dialog
            // is the one dismissed; the two names shadow each other.
            View currentFocus = this.dialog.getCurrentFocus();
            if (currentFocus != null) {
                context.hideSoftKeyboard(currentFocus);
            }
            dialog.dismiss();
        }
    }

    public void removeSavedMeal(String mealName) {
        SavedMealData meal = usersSavedMeals.get(mealName);
        // mealName must be a saved meal key. The row is deleted by its uuid, and then the local
        // map and the count setting are updated.
        savedMealsTable.delete(meal.getUuid());
        usersSavedMeals.remove(mealName);
        updateSavedMealUsageSetting();
    }

    public void showSaveThisMealDialog() {
        List<FoodEntry> currentlyLoggedMeal = foodLoggingController.getCurrentlyLoggedMeal();
        // A null or empty current meal shows a long toast instead of the dialog, so nothing empty
        // reaches the save path.
        if (currentlyLoggedMeal != null &&
            !currentlyLoggedMeal.isEmpty()) {
            showNameMealDialog();
        } else {
            Toast toast = Toast.makeText(context, R.string.food_logging_saved_meal_cannot_save_empty, Toast.LENGTH_LONG);
            toast.show();
        }
    }
}

/*
 * Keeps the user's saved meals and recent meals in name-keyed maps, logs a chosen meal's food
 * entries through the food logging controller, and saves the currently logged meal under a new
 * name. Saved meals are loaded from the saved-meals table at construction and reloaded before each
 * save, while recent meals are built once from the food entries table. Saving goes through a name
 * dialog: showSaveThisMealDialog opens it only when a meal is logged, the dialog calls back
 * onClick, and maybeSaveCurrentMeal checks the name before saveCurrentMeal inserts the row,
 * updates the saved-meals count setting and schedules a sync. Logging a meal tags each of its
 * entries with one shared random id.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.solveren.common.CollectionUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.CalorificDatabase;
import com.lorbebex.calorific.FoodEntry;
import com.solveren.shared.Setting;
import com.lorbebex.calorific.SettingsTable;
import com.lorbebex.calorific.replication.CalorificReplicationService;
import com.lorbebex.calorific.savedmeals.RecentMealsUtils;
import com.lorbebex.calorific.savedmeals.SavedMealData;
import com.lorbebex.calorific.savedmeals.SavedMealsTable;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SavedMealsController implements DialogInterface.OnClickListener {

    private final SavedMealsTable savedMealsTable;
    private final SettingsTable settingsTable;
    /**
     * Keyed by meal name; not final because maybeSaveCurrentMeal replaces it with a fresh load
     * from the table.
     */
    private Map<String, SavedMealData> usersSavedMeals;
    /**
     * Built once in the constructor and never refreshed by this class.
     */
    private final Map<String, SavedMealData> usersRecentMeals;
    private final FoodLoggingController foodLoggingController;
    /**
     * Set by showNameMealDialog and read by onClick and maybeSaveCurrentMeal, so these two fields
     * are only usable after the dialog has been shown.
     */
    private SimpleDialog dialog;
    private EditText mealNameEditText;
    private FragmentContext context;

    public SavedMealsController(FragmentContext context, FoodLoggingController foodLoggingController) {
        this.context = context;
        this.foodLoggingController = foodLoggingController;
        CalorificDatabase db = CalorificDatabase.getInstance(context);
        this.savedMealsTable = new SavedMealsTable(db);
        this.usersSavedMeals = savedMealsTable.getSavedMeals();
        this.settingsTable = SettingsTable.getInstance(context);
        this.usersRecentMeals = RecentMealsUtils.getRecentMealsAsSavedMealData(context, FoodLoggingUtils.getFoodEntriesTable(context));
    }

    /**
     * Returns a new list holding the map's values, so callers may change it without touching the
     * map; order follows the map's own iteration order.
     */
    public List<SavedMealData> getSavedMealsAsGroupData() {
        List<SavedMealData> mealsList = new ArrayList<SavedMealData>();
        mealsList.addAll(usersSavedMeals.values());
        return mealsList;
    }

    /**
     * Same copying as getSavedMealsAsGroupData, over the recent meals.
     */
    public List<SavedMealData> getRecentMealsAsGroupData() {
        List<SavedMealData> mealsList = new ArrayList<SavedMealData>();
        mealsList.addAll(usersRecentMeals.values());
        return mealsList;
    }

    public int numSavedMeals() {
        return usersSavedMeals.size();
    }

    public int numRecentMeals() {
        return usersRecentMeals.size();
    }

    /**
     * The positive button leaves the dialog open so maybeSaveCurrentMeal can show an error inside
     * it, and the dialog is dismissed only on success. The parameter named dialog shadows the
     * field, so focus is taken from the field and dismissal goes through the parameter.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        // the user clicked either 'save', or 'cancel'
        if (DialogInterface.BUTTON_POSITIVE == which) {
            maybeSaveCurrentMeal();
        } else {
            context.hideSoftKeyboard(this.dialog.getCurrentFocus());
            dialog.dismiss();
        }
    }

    /**
     * Extra-data keys copied from each stored food entry onto the newly logged one; a key the
     * entry lacks is skipped rather than written as null.
     */
    private static final String[] REQUIRED_FOOD_ENTRY_EXTRAS = { 
        "servings", 
        "caloriesGreen", 
        "caloriesYellow", 
        "caloriesRed",
        "complexId",
        "name",
        "code" 
    };

    /**
     * All entries of one logged meal share a random id under one of these keys, and the key used
     * records whether the meal came from saved or recent meals.
     */
    private static final String FOOD_ENTRY_EXTRA_SAVED_MEAL_ID_MARKER = "savedId";
    private static final String FOOD_ENTRY_EXTRA_RECENT_MEAL_ID_MARKER = "recentId";
    
    /**
     * A saved meal wins over a recent meal with the same name. The first entry gets the id and the
     * meal name, each later entry only the id, so the name is stored once per logged meal. Each
     * entry is copied, so the stored meal's entries stay unchanged, and the copy's own extra JSON
     * is cleared before it is logged with the rebuilt map.
     */
    public void logMeal(String mealName) {
        boolean isRecentMeal;
        SavedMealData savedMealData = usersSavedMeals.get(mealName);
        if (savedMealData == null) {
            savedMealData = usersRecentMeals.get(mealName);
            isRecentMeal = true;
        } else {
            isRecentMeal = false;
        }

        Map<String, String> firstMap = buildExtraDataMapForFirstComponent(savedMealData, isRecentMeal);
        Map<String, String> otherMap = buildExtraDataMapForNonFirstComponent(firstMap);
        
        boolean first = true;
        for (FoodEntry foodEntry : savedMealData.getFoodList()) {
            Map<String, String> extraDataMapTemplate = otherMap;
            if (first) {
                extraDataMapTemplate = firstMap;
                first = false;
            }
            Map<String, String> extraDataMap = getExtraDataMapForSavedMealEntry(extraDataMapTemplate, foodEntry);

            FoodEntry entry = FoodEntry.getCopyOf(foodEntry);
            entry.setExtraDataJson(null);
            foodLoggingController.logFoodEntry(entry, extraDataMap);
        }
        showToast(savedMealData.getMealName(), R.string.food_logging_saved_meal_was_logged);
        context.requestActivityRefreshUi();
    }

    private Map<String, String> buildExtraDataMapForFirstComponent(SavedMealData savedMeal, boolean isRecentMeal) {
        // Math.random() is in [0, 1), so the id ranges from 0 to 32766; for example 0.5 gives
        // 16383.5, truncated to 16383.
        short sequenceId = (short) (Math.random() * Short.MAX_VALUE);
        
        String idKey = FOOD_ENTRY_EXTRA_SAVED_MEAL_ID_MARKER;
        if (isRecentMeal) {
            idKey = FOOD_ENTRY_EXTRA_RECENT_MEAL_ID_MARKER;
        }
        
        Map<String, String> data = CollectionUtils.createMapBuilderAndPut(idKey, Short.toString(sequenceId))
                .put("mealName", savedMeal.getMealName())
                .getMap();
        return data;
    }
    
    /**
     * Carries over only the id, under whichever marker key the first map used, so later entries
     * link to the first. The exception is reached only if the first map has neither key, which
     * buildExtraDataMapForFirstComponent never produces.
     */
    private Map<String, String> buildExtraDataMapForNonFirstComponent(Map<String, String> firstExtraDataMap) {
        String idKey;
        if (firstExtraDataMap.containsKey(FOOD_ENTRY_EXTRA_SAVED_MEAL_ID_MARKER)) {
            idKey = FOOD_ENTRY_EXTRA_SAVED_MEAL_ID_MARKER;
        } else if (firstExtraDataMap.containsKey(FOOD_ENTRY_EXTRA_RECENT_MEAL_ID_MARKER)) {
            idKey = FOOD_ENTRY_EXTRA_RECENT_MEAL_ID_MARKER;
        } else {
            throw new IllegalStateException("First extra data map does not contain a savedId or recentId");
        }
        
        return CollectionUtils
                .createMapBuilderAndPut(idKey, firstExtraDataMap.get(idKey))
                .getMap();
    }
    
    private Map<String, String> getExtraDataMapForSavedMealEntry(Map<String, String> extraDataMapTemplate, FoodEntry entry) {
        // Copying the template gives each entry its own map, so one entry's values never leak into
        // the shared template used by the next.
        Map<String, String> extraDataMap = new HashMap<String, String>(extraDataMapTemplate);
        for (String key : REQUIRED_FOOD_ENTRY_EXTRAS) {
            String value = entry.getExtraDataValue(key, null);
            if (value != null) {
                extraDataMap.put(key, value);
            }
        }
        return extraDataMap;
    }
    
    /**
     * Opens the naming dialog only when the controller reports a non-empty current meal; a null or
     * empty list shows a long toast instead.
     */
    public void showSaveThisMealDialog() {
        List<FoodEntry> foodList = foodLoggingController.getCurrentlyLoggedMeal();
        if (foodList != null && !foodList.isEmpty()) {
            showNameMealDialog();
        } else {
            Toast.makeText(context, R.string.food_logging_saved_meal_cannot_save_empty, Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Shows the message inside the open dialog without closing it, so the user can correct the
     * name.
     */
    private void setDialogErrorText(int textResId) {
        TextView errorMsg = dialog.findViewById(R.id.edit_text_dialog_error_text);
        errorMsg.setText(textResId);
        errorMsg.setVisibility(View.VISIBLE);
    }

    private void maybeSaveCurrentMeal() {
        // Reloads saved meals from the table so the uniqueness check runs against the stored rows
        // rather than the map loaded at construction.
        usersSavedMeals.clear();
        usersSavedMeals = savedMealsTable.getSavedMeals();

        String mealName = mealNameEditText.getText().toString();
        // An empty name shows the must-have-name error and a name already saved shows the
        // unique-name error; only a new non-empty name dismisses the dialog and saves. Names are
        // compared exactly as typed, so surrounding spaces make a different name.
        if (mealName != null && !mealName.equals("")) {
            if (usersSavedMeals.containsKey(mealName)) {
                setDialogErrorText(R.string.food_logging_saved_meal_name_must_be_unique);
            } else {
                context.hideSoftKeyboard(dialog.getCurrentFocus());
                dialog.dismiss();
                saveCurrentMeal(mealName);
            }
        } else {
            setDialogErrorText(R.string.food_logging_saved_meal_must_have_name);
        }
    }

    private void showToast(String mealName, int toastMessageString) {
        // The resource string is formatted with the meal name as its argument, and the toast is
        // placed at the top, 30 pixels down.
        String toastText = context.getResources().getString(toastMessageString, mealName);
        Toast toast = Toast.makeText(context, toastText, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.TOP, 0, 30);
        toast.show();
    }

    /**
     * Deletes the table row by the id held on the cached meal data, then drops it from the map and
     * rewrites the count setting, so the map and setting stay in step with the table.
     */
    public void removeSavedMeal(String mealName) {
        long id = usersSavedMeals.get(mealName).getId();
        savedMealsTable.removeSavedMeal(id);
        usersSavedMeals.remove(mealName);
        updateSavedMealUsageSetting();
    }

    private void updateSavedMealUsageSetting() {
        // Stores the count as a decimal string, for example "3" when three meals are in the map.
        settingsTable.store(new Setting(Setting.SettingName.SAVED_MEALS_COUNT, "" + usersSavedMeals.size()));
    }

    private void showNameMealDialog() {
        dialog = new SimpleDialog(context)
                .withTitle(R.string.saved_meal_dialog_title)
                .withLayoutAsContent(R.layout.edit_text_dialog_content_layout);

        View dialogContent = dialog.getContent();
        TextView dialogText = (TextView) dialogContent
                .findViewById(R.id.edit_text_dialog_text);
        dialogText.setText(R.string.saved_meal_dialog_body);

        // The edit text is kept so maybeSaveCurrentMeal can read the typed name when Save is
        // pressed.
        mealNameEditText = dialogContent.findViewById(R.id.edit_text_dialog_edit_text);
        dialog.withCustomView(dialogContent);
        dialog.withPositiveButton(R.string.saved_meal_dialog_save);
        dialog.withNegativeButton(R.string.saved_meal_dialog_cancel);
        dialog.withOnClickListener(this);
        dialog.show();
    }

    private void saveCurrentMeal(String mealName) {
        List<FoodEntry> foodList = foodLoggingController.getCurrentlyLoggedMeal();
        SavedMealData savedMealData = new SavedMealData(mealName, foodList);

        // The id returned by the insert is set on the data so removeSavedMeal can later delete
        // this row; the sync is scheduled last, after the row and setting are stored.
        long id = savedMealsTable.insertSavedMeal(savedMealData, false);
        savedMealData.setId(id);
        usersSavedMeals.put(mealName, savedMealData);

        showToast(mealName, R.string.food_logging_current_meal_was_saved);
        updateSavedMealUsageSetting();
        CalorificReplicationService.scheduleDelayedSyncToServer(context);
    }
}

/*
 * Shows a form for describing a food that was not found, or for editing one already logged, and
 * saves it through a FoodLoggingController. onCreate reads the launch extras into source,
 * editFoodEntryId and numSearchResults and builds the form. onResume waits for the master foods
 * database, fills the category spinner from it, and only then prefills the fields. The done or
 * save action collects the form into a string map and either updates the edited entry or logs a
 * new one, then returns to AddItemsToMealActivity, sometimes after a thank-you dialog.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.solveren.common.CollectionUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.foodlogging.FoodCategory;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.foodlogging.AddItemsToMealActivity;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.calorific.FoodEntry;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ActivityExtras;
import com.lorbebex.common.android.utils.DebugUtils;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.fooddatabase.FoodCategoryCache;
import com.lorbebex.noom.fooddatabase.FoodLoggingSource;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class LogCustomFoodActivity extends BaseFragmentActivity implements View.OnClickListener,
        AdapterView.OnItemSelectedListener {

    /**
     * Keys of the launch extras read in onCreate through ActivityExtras; SOURCE must be present,
     * because onCreate calls source.getBarcode() straight away.
     */
    public enum Extras {
        NUM_SEARCH_RESULTS,
        SOURCE,
        EDIT_FOOD_ENTRY_ID,
    }
    
    /**
     * Keys under which form values sit in a food entry's extra data map;
     * populateFieldsFromFoodEntry reads the same keys back, so renaming one would stop saved
     * entries from prefilling that field.
     */
    private static final String FOOD_ENTRY_EXTRA_BARCODE = "typedBarcode";
    private static final String FOOD_ENTRY_EXTRA_CALORIES_PER_SERVING = "caloriesPerServing";
    private static final String FOOD_ENTRY_EXTRA_SERVING_SIZE = "servingSize";
    private static final String FOOD_ENTRY_EXTRA_PER_CONTAINER = "servingsPerContainer";
    private static final String FOOD_ENTRY_EXTRA_SERVING_WEIGHT = "servingWeight";
    private static final String FOOD_ENTRY_EXTRA_SERVING_WEIGHT_UNIT = "servingWeightUnit";
    private static final String FOOD_ENTRY_EXTRA_KIND = "kind";
    private static final String FOOD_ENTRY_EXTRA_COMMENTS = "comments";
    
    private FoodLoggingSource source;
    private FoodLoggingController foodLoggingController;
    private TextView addMoreInfoButton;
    private View addMoreInfoContainer;
    /**
     * Holds -1 when the launch extras carry no count; only values of 0 or more are written into
     * the extra data.
     */
    private int numSearchResults;
    /**
     * Non-null puts the screen in edit mode: edit title, save button, no copying of source data,
     * and an update instead of a new log.
     */
    private Long editFoodEntryId;
    private EditText nameContainer;
    /**
     * Name as prefilled from a custom food; stays null otherwise, so the rename check in
     * maybeLogFoodItemAndFinish applies only to prefilled custom foods.
     */
    private String originalName;
    /**
     * Set only by populateFieldsFromFoodEntry; for a brand-new food it stays null, which is not
     * WATER, so calories are still read from the form.
     */
    private FoodType currentFoodType;
    /**
     * Known only after the database callback in onResume; new entries store it under "db".
     */
    private String databaseFilename;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityExtras extras = ActivityExtras.getExtras(getIntent(), Extras.values());
        source = extras.getSerializable(Extras.SOURCE, null);
        editFoodEntryId = extras.getLong(Extras.EDIT_FOOD_ENTRY_ID, null);

        int actionBarTitle = R.string.log_custom_food_add_title;
        if (editFoodEntryId != null) {
            actionBarTitle = R.string.log_custom_food_edit_title;
        }
        
        new ActivityDecorator(this)
            .setTitle(actionBarTitle)
            .setupContentLayout(R.layout.log_custom_food_screen);
        
        nameContainer = findViewById(R.id.log_custom_food_info_name);
        // Defaults to -1 when the extra is absent, which maybeLogFoodItemAndFinish treats as no
        // count to record.
        numSearchResults = extras.getInt(Extras.NUM_SEARCH_RESULTS, -1);
        
        // The barcode shown here is later compared with the typed one, so only a changed or newly
        // added barcode is saved.
        if (StringUtils.isEmpty(source.getBarcode())) {
            // Change the text to reflect that there was no barcode.
            TextView barcodeFieldName = findViewById(R.id.log_custom_food_label_barcode);
            barcodeFieldName.setText(R.string.food_logging_label_barcode_add);
        } else {
            // Otherwise, show the barcode in its field.
            TextView barcodeFieldValue = findViewById(R.id.log_custom_food_info_barcode);
            barcodeFieldValue.setText(source.getBarcode());
        }
        
        // Used both to fetch and update the entry being edited and to log new foods.
        foodLoggingController = FoodLoggingUtils.createFoodLoggingController(this, getIntent().getExtras());
        initializeUnitSelector();
        initializeKindOfFoodSelector();
        initializeAdditionalInfoComponents();
        // Must follow initializeKindOfFoodSelector and initializeAdditionalInfoComponents, since
        // it shows the kind spinner and edits fields they have already looked up.
        maybeInitializeAdditionalInfoComponentsForSearch();
    }
    
    @Override
    protected void onResume() {
        super.onResume();
        // Categories come from the database, so all prefilling waits for this callback, after the
        // category spinner has items to select.
        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(
            new FragmentContext(this),
            new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
                @Override
                public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                    databaseFilename = database.getCurrentFilename();
                    // Must run before the prefill calls, which search this spinner's items for a
                    // saved category code.
                    initializeCategorySelector(database);
                    // Custom food first, then the edited entry, so non-empty values from an edited
                    // entry overwrite those of the custom food.
                    maybePopulateFieldsFromCustomFood();
                    maybePopulateFieldsFromItemBeingEdited();
                }
        });
    }
    
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.log_custom_food_more_details) {
            makeAdditionalInputFieldsVisible();
        }
    }
    
    /**
     * Reveals the optional fields and hides the button that revealed them, then moves focus to the
     * first of those fields.
     */
    private void makeAdditionalInputFieldsVisible() {
        addMoreInfoContainer.setVisibility(View.VISIBLE);
        addMoreInfoButton.setVisibility(View.GONE);
        
        // Focus on the barcode field.
        findViewById(R.id.log_custom_food_info_barcode).requestFocus();
    }
    
    private void initializeCategorySelector(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
        Collection<FoodCategory> categories = FoodCategoryCache.getInstance(database).getCategories();
        final ArrayAdapter<FoodCategory> adapter = new ArrayAdapter<FoodCategory>(this,
                android.R.layout.simple_spinner_dropdown_item);
        // Position 0 holds the blank entry, which is why saving treats position 0 as no category
        // and prefilling starts its search at 1.
        adapter.add(FoodCategory.BLANK_CATEGORY);
        for (FoodCategory category : categories) {
            // Categories whose color is COMPLEX are left out of the choices.
            if (category.getColor() != FoodType.COMPLEX) {
                adapter.add(category);
            }
        }
        Spinner spinner = findViewById(R.id.log_custom_food_info_category);
        spinner.setAdapter(adapter);
    }
    
    private void initializeUnitSelector() {
        final Spinner servingUnitSpinner = findViewById(R.id.log_custom_food_info_serving_unit);
        // Items are display labels; the stored value comes from serving_unit_values at the same
        // position, so both arrays must share order and length.
        final ArrayAdapter<CharSequence> caloriesPerUnitAdapter = ArrayAdapter.createFromResource(
                this, R.array.serving_units, android.R.layout.simple_spinner_dropdown_item);
        servingUnitSpinner.setAdapter(caloriesPerUnitAdapter);
    }
    
    private void initializeKindOfFoodSelector() {
        Spinner spinner = findViewById(R.id.log_custom_food_info_kind_of_food);
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(
                this, R.array.kinds_of_foods, android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
        // The activity listens so the brand field can change with the chosen kind; see
        // onItemSelected.
        spinner.setOnItemSelectedListener(this);
    }
    
    private void initializeAdditionalInfoComponents() {
        addMoreInfoButton = findViewById(R.id.log_custom_food_more_details);
        addMoreInfoButton.setOnClickListener(this);

        addMoreInfoContainer = findViewById(R.id.log_custom_food_info_container);
    }
    
    private void maybeInitializeAdditionalInfoComponentsForSearch() {
        if (!StringUtils.isEmpty(source.getQuery())) {
            // If we were launched from a search, copy what they typed into the name.
            nameContainer.setText(source.getQuery());
            
            // Make the additional info visible since a search indicated that what they were looking for was not found.
            findViewById(R.id.log_custom_food_label_comments).setVisibility(View.VISIBLE);
            findViewById(R.id.log_custom_food_info_comments).setVisibility(View.VISIBLE);
            findViewById(R.id.log_custom_food_label_kind_of_food).setVisibility(View.VISIBLE);
            findViewById(R.id.log_custom_food_info_kind_of_food).setVisibility(View.VISIBLE);
            
            // If they're doing a text search, they'll be switching fields on the keyboard, not really expecting a button to submit.
            ((EditText) findViewById(R.id.log_custom_food_info_servings_per_container)).setImeOptions(EditorInfo.IME_ACTION_NEXT);
        }
    }
    
    /**
     * Copies an EditText's text into the map under key. Returns false without touching the map if
     * the view is missing or not an EditText, otherwise whatever CollectionUtils.nullSafeMapPut
     * returns; that result decides whether the serving unit is stored too.
     */
    private boolean putEditTextValueInMap(Map<String, String> map, String key, int resourceId) {
        View view = findViewById(resourceId);
        boolean put = false;
        if (view != null && view instanceof EditText) {
            String value = ((EditText) view).getText().toString();
            put = CollectionUtils.nullSafeMapPut(map, key, value);
        }
        return put;
    }
    
    private boolean setEditTextValueFromMap(Map<String, String> map, String key, int resourceId) {
        View view = findViewById(resourceId);
        boolean set = false;
        if (view != null && view instanceof EditText) {
            set = setEditTextValueFromMap(map, key, (EditText) view);
        }
        return set;
    }
    
    /**
     * Writes the mapped value only when it is non-empty, so a missing key leaves the field's
     * current text in place; returns whether it wrote.
     */
    private boolean setEditTextValueFromMap(Map<String, String> map, String key, EditText view) {
        String value = map.get(key);
        boolean set = false;
        if (!StringUtils.isEmpty(value)) {
            view.setText(value);
            set = true;
        }
        return set;        
    }
    
    /**
     * Collects the form into extraDataMap, saves it, then leaves the screen. With an empty name
     * nothing is saved and the map stays empty, so the thank-you check fails and the screen simply
     * returns to AddItemsToMealActivity.
     */
    private void maybeLogFoodItemAndFinish() {
        FoodType foodType = currentFoodType;
        
        String name = nameContainer.getText().toString();

        Map<String, String> extraDataMap = new HashMap<String, String>();
        if (!StringUtils.isEmpty(name)) {
            // Only log valid entries.
            
            int caloriesConsumed = 0;
            if (foodType != FoodType.WATER) {
                // Calories are not read when logging water.
                String caloriesConsumedEntry = ((EditText) findViewById(R.id.log_custom_food_calories_consumed)).getText().toString();
                if (!StringUtils.isEmpty(caloriesConsumedEntry)) {
                    // Text that is not an integer leaves caloriesConsumed at 0.
                    try {
                        caloriesConsumed = Integer.valueOf(caloriesConsumedEntry);
                    } catch (NumberFormatException e) {
                        caloriesConsumed = 0;
                    }
                }
            }
            
            // For example a search that found 0 results stores "0" here, while the default -1
            // stores nothing.
            if (numSearchResults >= 0) {
                extraDataMap.put("numSearchResults", Integer.toString(numSearchResults));
            }
            
            if (editFoodEntryId == null) {
                // The source came from where this is being logged.
                // Copy the information out into the map.
                source.copyToFoodEntryExtraDataMap(extraDataMap);
            }
            

            extraDataMap.put("name", name);
            
            // Renaming a prefilled custom food gives it a fresh UUID, which the new-entry branch
            // passes on; e.g. prefilled "Oat bar" changed to "Oat bar large" gets a new UUID,
            // while unchanged text keeps the old one.
            if (originalName != null && !name.equals(originalName)) {
                source.setCustomFoodUuid(UUID.randomUUID());
            }
            
            // Kind is stored only when launched from a search, the same condition under which
            // maybeInitializeAdditionalInfoComponentsForSearch shows the kind spinner.
            if (!StringUtils.isEmpty(source.getQuery())) {
                // We should include the kind of food in the extra data.
                String[] valuesArray = getResources().getStringArray(R.array.kinds_of_foods_values);
                Spinner spinner = findViewById(R.id.log_custom_food_info_kind_of_food);
                // The spinner position indexes the parallel kinds_of_foods_values array, so
                // position 2 picks the third value string, whatever label is shown.
                String selectedKind = valuesArray[spinner.getSelectedItemPosition()];
                extraDataMap.put(FOOD_ENTRY_EXTRA_KIND, selectedKind);
            }
            
            String enteredBarcode = ((EditText) findViewById(R.id.log_custom_food_info_barcode)).getText().toString();
            if (!StringUtils.isEmpty(enteredBarcode) && !StringUtils.equals(enteredBarcode, source.getBarcode())) {
                // Only store the barcode if it differs from the one we started with.
                extraDataMap.put(FOOD_ENTRY_EXTRA_BARCODE, enteredBarcode);
            }
            
            putEditTextValueInMap(extraDataMap, "brand", R.id.log_custom_food_info_brand);
            putEditTextValueInMap(extraDataMap, FOOD_ENTRY_EXTRA_CALORIES_PER_SERVING, R.id.log_custom_food_info_calories);
            putEditTextValueInMap(extraDataMap, FOOD_ENTRY_EXTRA_SERVING_SIZE, R.id.log_custom_food_info_serving_size);
            putEditTextValueInMap(extraDataMap, FOOD_ENTRY_EXTRA_PER_CONTAINER, R.id.log_custom_food_info_servings_per_container);
            // The unit is based on the selected item in a spinner.
            if (putEditTextValueInMap(extraDataMap, FOOD_ENTRY_EXTRA_SERVING_WEIGHT, R.id.log_custom_food_info_grams_per_serving)) {
                // Reached only when a weight was put, so a unit is never stored without a weight.
                String[] valuesArray = getResources().getStringArray(R.array.serving_unit_values);
                Spinner spinner = findViewById(R.id.log_custom_food_info_serving_unit);
                String selectedValue = valuesArray[spinner.getSelectedItemPosition()];
                extraDataMap.put(FOOD_ENTRY_EXTRA_SERVING_WEIGHT_UNIT, selectedValue);
            }
            
            // The category is based on a spinner.
            Spinner spinner = findViewById(R.id.log_custom_food_info_category);
            if (spinner.getSelectedItemPosition() > 0) {
                // Not the blank item.
                String selectedValue = ((FoodCategory) spinner.getSelectedItem()).getCode();
                CollectionUtils.nullSafeMapPut(extraDataMap, "category", selectedValue);
            }
            putEditTextValueInMap(extraDataMap, FOOD_ENTRY_EXTRA_COMMENTS, R.id.log_custom_food_info_comments);
            
            FoodEntry editFoodEntry = null;
            // If this lookup returns null, the code falls through to the new-entry branch and logs
            // a fresh item instead of updating.
            if (editFoodEntryId != null) {
                editFoodEntry = foodLoggingController.getFoodEntryFromId(editFoodEntryId);
            }
            
            if (editFoodEntry != null) {
                // There was food being edited and it was properly retrieved.
                editFoodEntry.setFoodType(foodType);
                editFoodEntry.setCalories(caloriesConsumed);
                editFoodEntry.updateExtraDataJson(extraDataMap);
                foodLoggingController.updateFoodEntry(editFoodEntry);
            } else {
                // Add the database filename.
                extraDataMap.put("db", databaseFilename);
                // Passes null for the two middle arguments and source's custom food UUID, which
                // may have just been replaced by the rename check.
                foodLoggingController.logFoodFromMasterOrCustomFood(foodType, null, null, source.getCustomFoodUuid(), caloriesConsumed, extraDataMap);
            }
        }
        
        // Launched from food that could not be found. Alert them that we appreciate them letting us know what the item is.
        boolean showThankYouDialog = extraDataMap.size() > 1 &&
                (extraDataMap.containsKey("barcode") || extraDataMap.containsKey("query"));
        
        // None of the puts above write "barcode" or "query", so those keys can only come from
        // source.copyToFoodEntryExtraDataMap, which runs only for new entries.
        if (showThankYouDialog) {
            // Finishing is left to the dialog's OK button.
            showThankYouDialog();
        } else {
            AddItemsToMealActivity.returnToScreen(this, getIntent().getExtras());
            this.finish();
        }
    }
    
    private void showThankYouDialog() {
        SimpleDialog.createSimpleDialog(this)
            .withTitle(R.string.food_logging_suggestion_thank_you_dialog_title)
            .withText(R.string.food_logging_suggestion_thank_you_dialog_msg)
            .withPositiveButton(R.string.simple_dialog_ok)
            .withOnClickListener(new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                    // Same exit as the no-dialog path, run only after the user taps OK.
                    AddItemsToMealActivity.returnToScreen(LogCustomFoodActivity.this, getIntent().getExtras());
                    LogCustomFoodActivity.this.finish();
                }
            })
            .show();
    }
    
    /**
     * Packaged and restaurant foods show the brand field, relabelled and re-hinted to match;
     * homemade and other hide label and field. An unknown value is logged and leaves both as they
     * were.
     */
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // Do something for the kind of food selector.
        if (parent.getId() == R.id.log_custom_food_info_kind_of_food) {
            TextView brandOrRestaurantLabel = findViewById(R.id.log_custom_food_label_brand);
            EditText brandOrRestaurantInput = findViewById(R.id.log_custom_food_info_brand);
            
            // Figure out if it's visible and, if so, what text is it.
            int viewVisibility = View.VISIBLE;
            int labelTextId = 0;
            int hintTextId = 0;
            // Reads the value, not the label, at the selected position, so kinds_of_foods and
            // kinds_of_foods_values must line up item for item.
            String kindValue = getResources().getStringArray(R.array.kinds_of_foods_values)[position];
            if ("packaged".equals(kindValue)) {
                labelTextId = R.string.food_logging_label_brand;
                hintTextId = R.string.log_custom_food_info_hint_brand;
            } else if ("restaurant".equals(kindValue)) {
                labelTextId = R.string.food_logging_label_restaurant;
                hintTextId = R.string.log_custom_food_info_hint_restaurant;
            } else if ("homemade".equals(kindValue) || "other".equals(kindValue)) {
                viewVisibility = View.GONE;
            } else {
                DebugUtils.debugLog("log_custom_food", "Unable to resolve selection for kind of food " + kindValue);
                return;
            }
            
            // The text ids stay 0 in the hidden case, so they are applied only when the field is
            // visible.
            if (viewVisibility == View.VISIBLE) {
                brandOrRestaurantLabel.setText(labelTextId);
                brandOrRestaurantInput.setHint(hintTextId);
            }
            
            // And update its visibility.
            brandOrRestaurantLabel.setVisibility(viewVisibility);
            brandOrRestaurantInput.setVisibility(viewVisibility);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
        // Do nothing here. We'll just stay the same.
    }
    
    /**
     * Reads the entry directly from FoodEntriesTable; a missing entry leaves the form unchanged.
     */
    private void maybePopulateFieldsFromItemBeingEdited() {
        if (editFoodEntryId != null) {
            FoodEntry foodEntry = FoodEntriesTable.createInstance(this).getFoodEntry(editFoodEntryId);
            if (foodEntry != null) {
                populateFieldsFromFoodEntry(foodEntry);
            }
        }
    }
    
    /**
     * Loads the custom food with source's UUID and prefills from the first match; originalName is
     * taken after prefilling so it holds the name exactly as shown.
     */
    private void maybePopulateFieldsFromCustomFood() {
        if (source.isCustomFood()) {
            UUID customFoodUuid = source.getCustomFoodUuid();
            List<FoodEntry> customFoods = FoodEntriesTable.createInstance(this).getCustomFoods(Collections.<UUID>singletonList(customFoodUuid));
            if (!customFoods.isEmpty()) {
                FoodEntry foodEntry = customFoods.get(0);
                populateFieldsFromFoodEntry(foodEntry);
                originalName = nameContainer.getText().toString();
            }
        }
    }
    
    /**
     * Fills the form from an entry's extra data using the keys maybeLogFoodItemAndFinish writes.
     * Empty or missing values leave fields unchanged, except calories, which are always written,
     * e.g. "0" for an entry with no calories.
     */
    private void populateFieldsFromFoodEntry(FoodEntry foodEntry) {
        Map<String, String> foodEntryDataMap = foodEntry.getExtraDataMap();
        setEditTextValueFromMap(foodEntryDataMap, "name", nameContainer);
        
        ((EditText) findViewById(R.id.log_custom_food_calories_consumed)).setText(String.valueOf(foodEntry.getCalories()));
        // Kept for saving rather than shown, so an edit keeps the entry's food type.
        currentFoodType = foodEntry.getFoodType();
        
        // Look at the kind of food.
        String kindValue = foodEntryDataMap.get(FOOD_ENTRY_EXTRA_KIND);
        if (!StringUtils.isEmpty(kindValue)) {
            Spinner kindSpinner = findViewById(R.id.log_custom_food_info_kind_of_food);
            for (int i=0; i<kindSpinner.getCount(); i++) {
                Object itemValue = kindSpinner.getItemAtPosition(i);
                // A stored value that matches no adapter item leaves the current selection
                // unchanged.
                if (itemValue.equals(kindValue)) {
                    kindSpinner.setSelection(i);
                    break;
                }
            }
        }
        
        // Everything else is in text fields.
        setEditTextValueFromMap(foodEntryDataMap, FOOD_ENTRY_EXTRA_BARCODE, R.id.log_custom_food_info_barcode);
        setEditTextValueFromMap(foodEntryDataMap, "brand", R.id.log_custom_food_info_brand);
        setEditTextValueFromMap(foodEntryDataMap, FOOD_ENTRY_EXTRA_CALORIES_PER_SERVING, R.id.log_custom_food_info_calories);
        setEditTextValueFromMap(foodEntryDataMap, FOOD_ENTRY_EXTRA_SERVING_SIZE, R.id.log_custom_food_info_serving_size);
        setEditTextValueFromMap(foodEntryDataMap, FOOD_ENTRY_EXTRA_PER_CONTAINER, R.id.log_custom_food_info_servings_per_container);
        
        // The unit is restored only when a weight was restored, mirroring how the two are saved
        // together.
        if (setEditTextValueFromMap(foodEntryDataMap, FOOD_ENTRY_EXTRA_SERVING_WEIGHT, R.id.log_custom_food_info_grams_per_serving)) {
            // Update the serving weight.
            Spinner servingUnitSpinner = findViewById(R.id.log_custom_food_info_serving_unit);
            String unitValue = foodEntryDataMap.get(FOOD_ENTRY_EXTRA_SERVING_WEIGHT_UNIT);
            for (int i=0; i<servingUnitSpinner.getCount(); i++) {
                Object itemUnit = servingUnitSpinner.getItemAtPosition(i);
                if (itemUnit.equals(unitValue)) {
                    servingUnitSpinner.setSelection(i);
                    break;
                }
            }
        }
        
        String categoryCode = foodEntryDataMap.get("category");
        if (!StringUtils.isEmpty(categoryCode)) {
            Spinner categorySpinner = findViewById(R.id.log_custom_food_info_category);
            // Skip the blank category at position 0.
            for (int i=1; i<categorySpinner.getCount(); i++) {
                FoodCategory category = (FoodCategory) categorySpinner.getItemAtPosition(i);
                if (category.getCode().equals(categoryCode)) {
                    categorySpinner.setSelection(i);
                    break;
                }
            }
        }
        
        setEditTextValueFromMap(foodEntryDataMap, FOOD_ENTRY_EXTRA_COMMENTS, R.id.log_custom_food_info_comments);
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Edit mode shows a save button, otherwise done; onOptionsItemSelected sends both to
        // maybeLogFoodItemAndFinish.
        int menuId = R.menu.done_button;
        if (editFoodEntryId != null) {
            menuId = R.menu.save_button;
        }
        getMenuInflater().inflate(menuId, menu);
        return super.onCreateOptionsMenu(menu);
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Any other item is passed to the base class.
        if (item.getItemId() == R.id.action_save || item.getItemId() == R.id.action_done) {
            maybeLogFoodItemAndFinish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}

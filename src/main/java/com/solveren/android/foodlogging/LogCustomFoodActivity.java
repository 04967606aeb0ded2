/*
 * Lets the user log a food that search did not find, or fill in details for an already logged
 * custom food entry identified by EDIT_FOOD_ENTRY_ID. onCreate reads the extras and builds the
 * screen, showing the detail fields at once in edit mode. onResume waits for the master foods
 * database, keeps its filename and fills the fields from the stored entry or else from the search
 * query. Saving builds a CustomFoodDetails and an extra-data map, updates the existing entry or
 * logs a new one, and then either asks for more details or shows a thank-you dialog. Analytics
 * events record the outcome.
 */
package com.solveren.android.foodlogging;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.common.utils.StringUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.PreciseUnit;
import com.solveren.model.fooddatabase.StandardUnit;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.NavDrawer;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.wlc.ui.common.FullscreenDialog;
import com.lorbebex.calorific.CustomFoodDetails;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ActivityExtras;
import com.lorbebex.resources.R;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class LogCustomFoodActivity extends BaseFragmentActivity {
    /**
     * Intent extra keys read through ActivityExtras; SOURCE carries the FoodLoggingSource whose
     * query prefills the name and which holds the custom food UUID.
     */
    public enum Extras {
        NUM_SEARCH_RESULTS,
        SOURCE,
        EDIT_FOOD_ENTRY_ID,
        USER_QUERY
    }

    private static final String FOOD_ENTRY_EXTRA_KIND = "kind";

    private EditText nameContainer;
    /**
     * Set only when an existing entry is loaded; for a new food it stays null and that null is the
     * food type passed when logging.
     */
    private FoodType currentFoodType;
    private FoodLoggingController foodLoggingController;
    private FoodLoggingSource source;
    /**
     * Null for a new food; non-null selects edit mode for the title, the menu and the detail
     * fields. After a new food is logged it holds the returned id, so a later save or detail
     * reload works on that entry.
     */
    private Long editFoodEntryId;
    /**
     * -1 when the extra is absent; only zero or more is written to the extra data.
     */
    private int numSearchResults;
    /**
     * Null until the database callback in onResume runs; written as "db" extra data for newly
     * logged foods.
     */
    private String databaseFilename;
    /**
     * Name stored in the entry being edited, null for new foods; saving under a different name
     * gives the food a fresh UUID.
     */
    private String originalName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ActivityExtras extras = ActivityExtras.getExtras(getIntent(), Extras.values());
        source = extras.getSerializable(Extras.SOURCE, null);
        editFoodEntryId = extras.getLong(Extras.EDIT_FOOD_ENTRY_ID, null);

        int windowTitleId = editFoodEntryId != null ?
                R.string.log_custom_food_add_details_title :
                R.string.log_custom_food_add_title;


        new ActivityDecorator(this)
                .setTitle(windowTitleId)
                .setupContentLayout(R.layout.log_custom_food_screen);
        
        NavDrawer.createStandaloneDrawer(this, NavDrawer.LaunchTag.COACH);

        nameContainer = (EditText)findViewById(R.id.log_custom_food_name);
        nameContainer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!StringUtils.isEmpty(s)) {
                    findViewById(R.id.log_custom_food_info_name_required).setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {}
        });

        // Defaults to -1 so a missing extra is distinguishable from zero results.
        numSearchResults = extras.getInt(Extras.NUM_SEARCH_RESULTS, -1);

        if(editFoodEntryId != null) {
            showDetailMode();
        }

        Bundle args = getIntent().getExtras();
        // Built from the raw intent extras bundle, the same bundle passed back when returning to
        // the meal screen.
        foodLoggingController = FoodLoggingUtils.createFoodLoggingController(this, args);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Edit mode gets the save menu, otherwise the log menu; onOptionsItemSelected treats both
        // action ids as a save.
        int resource = editFoodEntryId != null ?
                R.menu.save_button :
                R.menu.log_custom_food;
        getMenuInflater().inflate(resource, menu);

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int itemId = item.getItemId();
        if (itemId == R.id.action_save || itemId == R.id.action_done) {
            maybeLogFoodItemAndFinish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();

        FragmentContext fragmentContext = new FragmentContext(this);
        // Requested on every resume, so the fields are refilled from the stored entry or from the
        // query each time the activity returns.
        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(fragmentContext, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {

            @Override
            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                databaseFilename = database.getCurrentFilename();

                // When not editing, or when no entry exists for the id, the name is prefilled with
                // the search query and the calories are shown as unknown.
                if(!maybePopulateFieldsFromItemBeingEdited()) {
                    setTextValue(R.id.log_custom_food_name, source.getQuery());
                    setAdditionalDescriptionLabel(source.getQuery(), getString(R.string.food_type_unknown));
                }
            }
        });
    }

    /**
     * The header string resource takes the name and the calorie text as its two format arguments,
     * for example "Oat bar" and "150".
     */
    private void setAdditionalDescriptionLabel(String name, String calories) {
        String title = getResources().getString(R.string.log_custom_food_edit_additional_title);

        final TextView textView = (TextView) (findViewById(R.id.log_custom_food_edit_additional_title));

        title = String.format(title, name, calories);

        textView.setText(title);
    }

    /**
     * Makes the header and the optional nutrition fields visible; showView skips any id that
     * findViewById does not find.
     */
    private void showDetailMode() {
        showView(R.id.log_custom_food_edit_additional_title);
        showView(R.id.log_custom_food_brand_name);
        showView(R.id.log_custom_food_info_serving_size);
        showView(R.id.log_custom_food_info_carbohydrate);
        showView(R.id.log_custom_food_info_sugar);
        showView(R.id.log_custom_food_info_sodium);
        showView(R.id.log_custom_food_info_total_fat);
        showView(R.id.log_custom_food_info_protein);
    }

    private void showView (int id){
        final View view = findViewById(id);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Returns true only when an entry with the stored id was found and its fields were filled.
     */
    private boolean maybePopulateFieldsFromItemBeingEdited() {
        if (editFoodEntryId == null) {
            return false;
        }

        FoodEntriesTable foodEntriesTable = FoodEntriesTable.createInstance(this);
        FoodEntry foodEntry = foodEntriesTable.getFoodEntry(editFoodEntryId);
        if (foodEntry != null) {
            populateFieldsFromFoodEntry(foodEntry);
            return true;
        } else {
            return false;
        }
    }

    private void populateFieldsFromFoodEntry(FoodEntry foodEntry) {
        // The food type is copied even when the entry has no custom details; the fields are filled
        // only when details exist.
        currentFoodType = foodEntry.getFoodType();

        CustomFoodDetails details = foodEntry.getCustomFoodDetails();

        if(details != null) {
            // Read from the "name" extra data key, the same key a save writes.
            originalName = foodEntry.getExtraDataValue("name", null);

            Resources resources = getResources();
            String caloriesDescription = resources.getString(R.string.food_type_unknown);
            if (details.getCalories() != null) {
                caloriesDescription = details.getCalories().toString();
            }

            setAdditionalDescriptionLabel(originalName, caloriesDescription);

            setTextValue(R.id.log_custom_food_name, originalName);
            setTextValue(R.id.log_custom_food_calories, details.getCalories());
            setTextValue(R.id.log_custom_food_brand_name, details.getBrand());
            setTextValue(R.id.log_custom_food_info_serving_size, details.getServingSize());
            setTextValue(R.id.log_custom_food_info_carbohydrate, details.getCarbohydrates());
            setTextValue(R.id.log_custom_food_info_sodium, details.getSodiumInMiligrams());
            setTextValue(R.id.log_custom_food_info_sugar, details.getSugarInGrams());
            setTextValue(R.id.log_custom_food_info_total_fat, details.getFatInGrams());
        }
    }

    /**
     * A null value leaves the field unchanged, and only EditText views are written, through
     * toString, so an Integer 150 becomes "150".
     */
    private <T> void setTextValue(int viewId, T value) {
        if(value == null) return;

        View view = findViewById(viewId);

        if(view instanceof EditText) {
            ((EditText) view).setText(value.toString());
        }
    }

    public void showPromptAskingCustomFoodDetailDialog() {
        SimpleDialog.createSimpleDialog(this)
                .withTitle(R.string.log_custom_food_provide_more_details_title)
                .withText(R.string.log_custom_food_provide_more_details_description)
                .withPositiveButton(R.string.simple_dialog_yes)
                .withNegativeButton(R.string.log_custom_food_provide_more_details_negative_button)
                .withOnClickListener(addCustomFoodDetailsClickListener)
                .show();
    }

    /**
     * Positive reports acceptance, reveals the detail fields and reloads them from the entry just
     * saved, which works because editFoodEntryId was set by the save. Negative goes back to the
     * meal screen and closes this one.
     */
    private DialogInterface.OnClickListener addCustomFoodDetailsClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();

            reportCustomDetailsDialogResponse(which == DialogInterface.BUTTON_POSITIVE);

            if (which == DialogInterface.BUTTON_POSITIVE) {
                showDetailMode();
                maybePopulateFieldsFromItemBeingEdited();
            } else {
                AddItemsToMealActivity.returnToScreen(LogCustomFoodActivity.this, getIntent().getExtras());
                finish();
            }
        }
    };

    private void reportCustomDetailsDialogResponse(boolean moreDetailsAccepted) {
        MixpanelClient.getInstance().event(MixpanelEvent.FOOD_LOGGING_USER_SUGGESTION_MORE_DETAILS_RESPONSE.name())
                .property("MoreDetailsAccepted", String.valueOf(moreDetailsAccepted)).track();
    }

    /**
     * With an empty name nothing is saved and only the name-required label is shown. Otherwise the
     * entry is written and a follow-up dialog chosen by whether any additional detail was given.
     */
    private void maybeLogFoodItemAndFinish() {
        CustomFoodDetails customFoodDetails = new CustomFoodDetails();
        int calories = 0;
        FoodType foodType = currentFoodType;

        String name = nameContainer.getText().toString();

        Map<String, String> extraDataMap = new HashMap<String, String>();

        if(!StringUtils.isEmpty(name)) {
            // Water keeps calories at 0 whatever the field holds; for a new food currentFoodType
            // is null, so the field is read.
            if(foodType != FoodType.WATER) {
                String caloriesStr = ((EditText)findViewById(R.id.log_custom_food_calories)).getText().toString();
                if(!StringUtils.isEmpty(caloriesStr)) {
                    // Text that is not an integer leaves calories at 0.
                    try {
                        calories = Integer.valueOf(caloriesStr);
                    } catch (NumberFormatException e) {
                        calories = 0;
                    }
                }
            }

            if (numSearchResults >= 0) {
                extraDataMap.put("numSearchResults", Integer.toString(numSearchResults));
            }

            // Source data is copied only when editing; the keys put afterwards replace any same
            // keys it wrote.
            if(editFoodEntryId != null) {
                source.copyToFoodEntryExtraDataMap(extraDataMap);
            }

            // Creation of a new custom food happens when a custom food is edited and renamed
            extraDataMap.put("name", name);
            // originalName is null for new foods, so only renaming an existing custom food, such
            // as "Oat bar" to "Oat bar large", gives it a new UUID.
            if (originalName != null && !name.equals(originalName)) {
                source.setCustomFoodUuid(UUID.randomUUID());
            }

            ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(getResources());
            double defaultUnitAmount = 1.0;
            // The unit name stored is that of an amount of one calorie, resolved through the
            // Android resources.
            PreciseUnit calorieMeasure = PreciseUnit.fromStandardUnit(StandardUnit.CALORIE, foodResources, defaultUnitAmount);
            extraDataMap.put("unitName", calorieMeasure.getName());

            // Each detail is read back from its field; empty or non-integer text gives null, so
            // the calories detail can be null while the int calories used for the entry is 0.
            customFoodDetails.setCalories(getTextValue(Integer.class, R.id.log_custom_food_calories, null));
            customFoodDetails.setBrand(getTextValue(String.class, R.id.log_custom_food_brand_name, null));
            customFoodDetails.setServingSize(getTextValue(String.class, R.id.log_custom_food_info_serving_size, null));
            customFoodDetails.setCarbohydrates(getTextValue(Integer.class, R.id.log_custom_food_info_carbohydrate, null));
            customFoodDetails.setSugarInGrams(getTextValue(Integer.class, R.id.log_custom_food_info_sugar, null));
            customFoodDetails.setSodiumInMiligrams(getTextValue(Integer.class, R.id.log_custom_food_info_sodium, null));
            customFoodDetails.setFatInGrams(getTextValue(Integer.class, R.id.log_custom_food_info_total_fat, null));

            // The details are stored in the extra data as a JSON string, in addition to being set
            // on an edited entry.
            extraDataMap.put("customFoodDetails", customFoodDetails.toJsonObject().toString());

            FoodEntry foodEntry = null;
            if(editFoodEntryId != null) {
                foodEntry = foodLoggingController.getFoodEntryFromId(editFoodEntryId);
            }

            // If editing but the id no longer resolves to an entry, the save falls through to
            // logging a new food.
            if(foodEntry != null) {
                foodEntry.setFoodType(foodType);
                foodEntry.setCalories(calories);
                foodEntry.updateExtraDataJson(extraDataMap);
                foodEntry.setCustomFoodDetails(customFoodDetails);
                foodLoggingController.updateFoodEntry(foodEntry);
            } else {
                // The database filename is recorded only for newly logged foods.
                extraDataMap.put("db", databaseFilename);
                // Always log custom food items as direct calorie entry
                editFoodEntryId = foodLoggingController.logFoodFromMasterOrCustomFood(foodType,
                                                              null, 
                                                              null,
                                                              source.getCustomFoodUuid(),
                                                              calories,
                                                              null,
                                                              extraDataMap,
                                                              null);
            }

            // The third argument is whether any additional detail was given, which picks between
            // the two analytics events.
            reportUserSuggestionLogged(name, customFoodDetails, customFoodDetails.hasAdditionalDetails());

            // Without extra details the user is prompted to add them and the activity stays open;
            // with them, the thank-you dialog closes it.
            if (!customFoodDetails.hasAdditionalDetails()) {
                showPromptAskingCustomFoodDetailDialog();
            } else {
                showThankYouDialog(this, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                      AddItemsToMealActivity.returnToScreen(LogCustomFoodActivity.this, getIntent().getExtras());
                      finish();
                    }
                });
            }
        } else {
            TextView nameRequiredLabel = findViewById(R.id.log_custom_food_info_name_required);
            nameRequiredLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reports either the detailed-suggestion event or the plain suggestion event, the latter also
     * carrying the brand and whether a serving size was given.
     */
    private void reportUserSuggestionLogged(String foodName, CustomFoodDetails customFoodDetails, boolean moreDetailsAccepted) {

        MixpanelClient mixpanelClient = MixpanelClient.getInstance();
        
        // Bail out if the mixpanel client is unavailable
        if(mixpanelClient == null) return;

        if(moreDetailsAccepted) {
            mixpanelClient.event(MixpanelEvent.FOOD_LOGGING_USER_SUGGESTION_MORE_DETAILS_LOGGED.eventName)
                            .property("Name", foodName)
                            .property("CaloriesProvided", customFoodDetails.getCalories() != null)
                            .track();

        } else {
            mixpanelClient.event(MixpanelEvent.FOOD_LOGGING_USER_SUGGESTION_LOGGED.eventName)
                .property("Name", foodName)
                .property("CaloriesProvided", customFoodDetails.getCalories() != null)
                .property("Brand", customFoodDetails.getBrand())
                .property("ServingsProvided", customFoodDetails.getServingSize() != null)
                .track();
        }
    }

    /**
     * Supports only String and Integer; any other class, empty text or text that is not an integer
     * returns the default. For example "42" as Integer gives 42, while "12a" gives defaultValue.
     */
    private <T> T getTextValue(Class<T> clazz, int resourceId, T defaultValue) {
        EditText editText = (EditText) findViewById(resourceId);
        String text = editText.getText().toString();

        if(!StringUtils.isEmpty(text)) {
            if(clazz.equals(String.class)) {
                return (T) text;

            } else if(clazz.equals(Integer.class)) {
                try {
                    return (T) (new Integer(text));
                } catch (NumberFormatException e) {
                    return defaultValue;
                }

            }
        }
        return defaultValue;
    }

    /**
     * The dialog is dismissed before the optional callback runs; with a null callback the button
     * only dismisses it.
     */
    public static void showThankYouDialog(Context context, final View.OnClickListener onDismissClicked) {
        final FullscreenDialog dialog = FullscreenDialog.createFullscreenDialog(context);

        dialog.withImage(R.drawable.illustration_user_suggestion_thank_you)
                .withHeadline(R.string.log_custom_food_thank_you_title)
                .withText(R.string.log_custom_food_thank_you_description)
                .withButtonText(R.string.simple_dialog_ok)
                .withButtonOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();

                        if(onDismissClicked != null) {
                            onDismissClicked.onClick(v);
                        }
                    }
                }).show();
    }
}

/*
 * Lets the user log, or later edit, a custom food typed by name with optional calories and
 * nutrition details, then sends it through a food logging controller. onCreate injects
 * dependencies, reads the intent extras and builds the controller, and onResume waits for the
 * master food database before filling the form from a stored entry or from the search query.
 * Saving runs maybeLogFoodItemAndFinish, which either updates the entry named by editFoodEntryId
 * or logs a new one and stores the new id there. A prompt can then reveal the detail fields, so
 * that a second save updates that same entry.
 */
package com.solveren.foodlogging;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solveren.account.HelpService;
import com.solveren.analytics.mixpanel.LegacyMixpanelClient;
import com.solveren.android.base.ActivityDecorator;
import com.solveren.android.base.ApplicationWithComponent;
import com.solveren.android.base.BaseFragmentActivity;
import com.solveren.android.base.LaunchTag;
import com.solveren.android.base.interfaces.NavDrawerProvider;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.datasync.model.foodlogging.CustomFoodDetails;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.food.FoodDBUtils;
import com.solveren.food.FoodType;
import com.solveren.foodlogging.refactor.AddItemsToMealActivity;
import com.solveren.model.fooddatabase.PreciseUnit;
import com.solveren.model.fooddatabase.StandardUnit;
import com.solveren.ui.common.FullscreenDialog;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ActivityExtras;

import java.util.HashMap;
import java.util.UUID;

import javax.inject.Inject;

/**
 * The four injected fields are not private because the members injector in this package assigns
 * them directly; they are unset until onCreate has run injection.
 */
public class LogCustomFoodActivity extends BaseFragmentActivity {


    @Inject
    FoodEntriesTable foodEntriesTable;
    @Inject
    FoodLoggingControllerFactory foodLoggingControllerFactory;
    @Inject
    HelpService helpService;
    @Inject
    NavDrawerProvider navDrawerProvider;

    /**
     * Comes from the SOURCE extra; it supplies the search query, the custom food UUID and the
     * extra data that is copied on edits.
     */
    private FoodLoggingSource source;
    private EditText nameContainer;

    /**
     * Keys for the intent extras read in onCreate through ActivityExtras.
     */
    public enum Extras {
        NUM_SEARCH_RESULTS,
        SOURCE,
        EDIT_FOOD_ENTRY_ID,
    }

    /**
     * -1 when the extra is missing, and then no numSearchResults entry is written to the extra
     * data.
     */
    private int numSearchResults;
    /**
     * Null means a new food is being logged; after a first save it holds the id returned by the
     * controller, which turns later saves into updates.
     */
    private Long editFoodEntryId;
    /**
     * Only populateFieldsFromFoodEntry assigns this, so it stays null for a new food until an
     * entry has been loaded.
     */
    private FoodType currentFoodType;
    /**
     * The name stored on the entry being edited; comparing it with the typed name decides whether
     * the custom food gets a fresh UUID.
     */
    private String originalName;
    /**
     * Set by the database callback in onResume and written as "db" only when a new entry is
     * logged.
     */
    private String databaseFilename;
    private FoodLoggingController foodLoggingController;

    /**
     * Returns the trimmed-of-nothing raw text of an EditText as a String or parsed Integer,
     * falling back to defaultValue for empty text, for unparseable numbers (for example "12a") or
     * for any other requested class.
     */
    @Nullable
    private <T> T getTextValue(@NonNull Class<T> clazz, @IdRes int viewId, @Nullable T defaultValue) {
        String text = ((EditText) findViewById(viewId)).getText().toString();

        if (!StringUtilsKt.isEmpty(text)) {
            if (clazz.equals(String.class)) {
                return (T) text;
            } else if (clazz.equals(Integer.class)) {
                try {
                    return (T) new Integer(text);
                } catch (NumberFormatException e) {
                    return defaultValue;
                }
            }
        }
        return defaultValue;
    }

    /**
     * Does nothing but show the "name required" label when the name is empty; otherwise builds the
     * extra data map and detail object, saves, reports analytics and shows a follow-up dialog.
     */
    private void maybeLogFoodItemAndFinish() {
        CustomFoodDetails customFoodDetails = new CustomFoodDetails();
        FoodType currentFoodType = this.currentFoodType;
        String name = nameContainer.getText().toString();
        HashMap<String, String> extraData = new HashMap<>();
        if (StringUtilsKt.isEmpty(name)) {
            TextView errorLabel = findViewById(R.id.log_custom_food_info_name_required);
            errorLabel.setVisibility(View.VISIBLE);
        } else {
            int calories = 0;
            // Water entries always log 0 calories whatever the field holds.
            if (currentFoodType != FoodType.Water) {
                String caloriesText = ((EditText) findViewById(R.id.log_custom_food_calories)).getText().toString();
                if (!StringUtilsKt.isEmpty(caloriesText)) {
                    // Text that is not a valid int leaves calories at 0.
                    try {
                        calories = Integer.valueOf(caloriesText);
                    } catch (NumberFormatException e) {
                        calories = 0;
                    }
                }
            }

            if (numSearchResults >= 0) {
                extraData.put("numSearchResults", Integer.toString(numSearchResults));
            }

            // The source's extra data goes into the map first, so the "name", "unitName" and
            // "customFoodDetails" keys written below replace any copied values.
            if (editFoodEntryId != null) {
                source.copyToFoodEntryExtraDataMap(extraData);
            }

            extraData.put("name", name);
            // A renamed food gets a new UUID on the source; a new food (originalName null) keeps
            // the source's UUID.
            if (originalName != null && !name.equals(originalName)) {
                source.setCustomFoodUuid(UUID.randomUUID());
            }

            final Resources resources = getResources();
            ResourceAbstraction.FoodResources resourceAbstraction = ResourceAbstraction.onAndroid(resources);
            PreciseUnit preciseUnitCalorie = PreciseUnit.fromStandardUnit(
                    StandardUnit.CALORIE, resourceAbstraction, 1.0);
            extraData.put("unitName", preciseUnitCalorie.getName());

            // Unlike the calories passed to the entry, the detail values stay null when empty or
            // unparseable: an empty calories field gives the entry 0 but the details null.
            customFoodDetails.setCalories(getTextValue(Integer.class, R.id.log_custom_food_calories, null));
            customFoodDetails.setBrand(getTextValue(String.class, R.id.log_custom_food_brand_name, null));
            customFoodDetails.setServingSize(getTextValue(String.class, R.id.log_custom_food_info_serving_size, null));
            customFoodDetails.setCarbohydrates(getTextValue(Integer.class, R.id.log_custom_food_info_carbohydrate, null));
            customFoodDetails.setSugarInGrams(getTextValue(Integer.class, R.id.log_custom_food_info_sugar, null));
            customFoodDetails.setSodiumInMiligrams(getTextValue(Integer.class, R.id.log_custom_food_info_sodium, null));
            customFoodDetails.setFatInGrams(getTextValue(Integer.class, R.id.log_custom_food_info_total_fat, null));
            customFoodDetails.setProteinInGrams(getTextValue(Integer.class, R.id.log_custom_food_info_protein, null));
            extraData.put("customFoodDetails", customFoodDetails.toJsonObject().toString());

            FoodEntry foodEntry = null;
            // If the id no longer maps to an entry, foodEntry stays null and a new entry is logged
            // instead of updating.
            if (editFoodEntryId != null) {
                foodEntry = foodLoggingController.getFoodEntryFromId(editFoodEntryId);
            }

            if (foodEntry != null) {
                foodEntry.setFoodType(currentFoodType);
                foodEntry.setCalories(calories);
                foodEntry.updateExtraDataJson(extraData);
                foodEntry.setCustomFoodDetails(customFoodDetails);
                foodLoggingController.updateFoodEntry(foodEntry);
            } else {
                extraData.put("db", this.databaseFilename);
                // Storing the returned id makes a later save, after the detail prompt, update this
                // entry rather than log a duplicate.
                editFoodEntryId = foodLoggingController.logFoodFromMasterOrCustomFood(
                        currentFoodType, null, null, source.getCustomFoodUuid(), calories, null, extraData, null);
            }

            // hasAdditionalDetails doubles as the "second logging" flag, so a save with details
            // reports the more-details event.
            reportUserSuggestionLogged(name, customFoodDetails, customFoodDetails.hasAdditionalDetails());

            // Without details the user is asked to add them; with details the thank-you dialog
            // closes the flow and returns to the add-items screen.
            if (!customFoodDetails.hasAdditionalDetails()) {
                showPromptAskingCustomFoodDetailDialog();
            } else {
                showThankYouDialog(this, v -> {
                    AddItemsToMealActivity.Companion.goToAddItemsMealScreen(this, getIntent().getExtras());
                    finish();
                });
            }
        }
    }

    /**
     * Returns true only when editFoodEntryId names an entry that the table still holds; onResume
     * relies on false to fall back to the search query.
     */
    private boolean maybePopulateFieldsFromItemBeingEdited() {
        if (editFoodEntryId == null) {
            return false;
        }

        FoodEntry foodEntry = this.foodEntriesTable.getFoodEntry(editFoodEntryId);
        if (foodEntry != null) {
            populateFieldsFromFoodEntry(foodEntry);
            return true;
        }

        return false;
    }

    private void populateFieldsFromFoodEntry(FoodEntry foodEntry) {

        // An entry with no food type is treated as Complex.
        this.currentFoodType = (foodEntry.getFoodType() == null ? FoodType.Complex: foodEntry.getFoodType());

        CustomFoodDetails customFoodDetails = foodEntry.getCustomFoodDetails();
        // Entries without custom details leave the form untouched and originalName null.
        if (customFoodDetails != null) {
            this.originalName = foodEntry.getExtraDataValue("name", null);

            String unknown = getResources().getString(R.string.food_type_unknown);
            String caloriesString = (customFoodDetails.getCalories() != null ?
                    customFoodDetails.getCalories().toString() :
                    unknown);

            setAdditionalDescriptionLabel(originalName, caloriesString);

            setTextValue(R.id.log_custom_food_name, originalName);
            setTextValue(R.id.log_custom_food_calories, customFoodDetails.getCalories());
            setTextValue(R.id.log_custom_food_brand_name, customFoodDetails.getBrand());
            setTextValue(R.id.log_custom_food_info_serving_size, customFoodDetails.getServingSize());
            setTextValue(R.id.log_custom_food_info_carbohydrate, customFoodDetails.getCarbohydrates());
            setTextValue(R.id.log_custom_food_info_sodium, customFoodDetails.getSodiumInMiligrams());
            setTextValue(R.id.log_custom_food_info_sugar, customFoodDetails.getSugarInGrams());
            setTextValue(R.id.log_custom_food_info_total_fat, customFoodDetails.getFatInGrams());
            setTextValue(R.id.log_custom_food_info_protein, customFoodDetails.getProteinInGrams());
        }
    }

    /**
     * Any button other than the positive one counts as a refusal and leaves the screen.
     */
    private final DialogInterface.OnClickListener addCustomFoodDetailsClickListener = (dialog, which) -> {
        dialog.dismiss();

        boolean accepted= which == DialogInterface.BUTTON_POSITIVE;
        reportCustomDetailsDialogResponse(accepted);

        if (accepted) {
            // Reveals the detail fields and refills them from the entry saved just before, since
            // editFoodEntryId now holds its id.
            showDetailMode();
            maybePopulateFieldsFromItemBeingEdited();
        } else {
            AddItemsToMealActivity.Companion.goToAddItemsMealScreen(this, getIntent().getExtras());
            finish();
        }
    };


    private void reportCustomDetailsDialogResponse(boolean accepted) {
        LegacyMixpanelClient.getInstance().event(FoodloggingMixpanelEvent.FOOD_LOGGING_USER_SUGGESTION_MORE_DETAILS_RESPONSE.name())
                .property("MoreDetailsAccepted", String.valueOf(accepted))
                .track();
    }

    /**
     * Sends one of two analytics events; nothing is sent when no client instance is available.
     */
    private void reportUserSuggestionLogged(String name, CustomFoodDetails customFoodDetails, boolean isSecondLogging) {
        LegacyMixpanelClient mixpanel = LegacyMixpanelClient.getInstance();
        if (mixpanel != null) {
            if (isSecondLogging) {
                mixpanel.event(FoodloggingMixpanelEvent.FOOD_LOGGING_USER_SUGGESTION_MORE_DETAILS_LOGGED.eventName)
                        .property("Name", name)
                        .property("CaloriesProvided", (customFoodDetails.getCalories() != null))
                        .track();
            } else {
                mixpanel.event(FoodloggingMixpanelEvent.FOOD_LOGGING_USER_SUGGESTION_LOGGED.eventName)
                        .property("Name", name)
                        .property("CaloriesProvided", (customFoodDetails.getCalories() != null))
                        .property("Brand", customFoodDetails.getBrand())
                        .property("ServingsProvided", (customFoodDetails.getServingSize() != null))
                        .track();
            }
        }
    }

    /**
     * Fills the title's format string with the food name and the calories text, for example the
     * unknown-type string when no calories are known.
     */
    private void setAdditionalDescriptionLabel(String name, String caloriesString) {
        String title = getResources().getString(R.string.log_custom_food_edit_additional_title);
        TextView customFoodAdditionalTitle = findViewById(R.id.log_custom_food_edit_additional_title);
        customFoodAdditionalTitle.setText(String.format(title, name, caloriesString));
    }

    /**
     * Null values and views that are not EditText leave the view unchanged, so missing details
     * never clear a field.
     */
    private <T> void setTextValue(@IdRes int viewId, @Nullable T value) {
        if (value != null) {
            View view = findViewById(viewId);
            if (view instanceof EditText) {
                ((EditText) view).setText(value.toString());
            }
        }
    }

    /**
     * Switches the form to detail mode by making the extra nutrition fields and their title
     * visible.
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

    /**
     * Static so other screens can show the same dialog; the dialog is dismissed before the
     * optional callback runs.
     */
    public static void showThankYouDialog(Context context, @Nullable View.OnClickListener buttonOnClickListener) {
        FullscreenDialog fullscreenDialog = FullscreenDialog.createFullscreenDialog(context);

        fullscreenDialog
                .withImage(R.drawable.illustration_user_suggestion_thank_you)
                .withHeadline(R.string.log_custom_food_thank_you_title)
                .withText(R.string.log_custom_food_thank_you_description)
                .withButtonText(com.solveren.common.ui.R.string.simple_dialog_ok)
                .withButtonOnClickListener(v -> {
                    fullscreenDialog.dismiss();
                    if (buttonOnClickListener != null) {
                        buttonOnClickListener.onClick(v);
                    }
                })
                .show();
    }

    /**
     * Ids with no view in the current layout are skipped.
     */
    private void showView(@IdRes int viewId) {
        View view = findViewById(viewId);
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection must come first, because the controller factory and drawer provider are used
        // further down in this method.
        DaggerFoodLoggingComponent.builder()
                .dependencies((FoodLoggingComponent.Dependencies) ((ApplicationWithComponent)getApplication()).getComponent())
                .context(this)
                .build()
                .inject(this);

        ActivityExtras extras = ActivityExtras.getExtras(getIntent(), Extras.values());
        source = extras.getSerializable(Extras.SOURCE, null);
        editFoodEntryId = extras.getLong(Extras.EDIT_FOOD_ENTRY_ID, null);

        // An edit id picks the "add details" title; otherwise the "add" title is shown.
        int titleResId = (editFoodEntryId != null ? R.string.log_custom_food_add_details_title : R.string.log_custom_food_add_title);
        new ActivityDecorator(this)
                .setTitle(titleResId)
                .setupContentLayout(R.layout.log_custom_food_screen);
        navDrawerProvider.createStandaloneDrawer(this, LaunchTag.COACH);

        nameContainer = findViewById(R.id.log_custom_food_name);
        nameContainer.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Typing any character hides the "name required" label shown by a failed save;
                // clearing the field does not show it again.
                if (!StringUtilsKt.isEmpty(charSequence)) {
                    TextView errorLabel = findViewById(R.id.log_custom_food_info_name_required);
                    errorLabel.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        numSearchResults = extras.getInt(Extras.NUM_SEARCH_RESULTS, -1);
        if (editFoodEntryId != null) {
            showDetailMode();
        }

        // Built last from the raw intent extras; every save goes through this controller.
        foodLoggingController = foodLoggingControllerFactory.create(getIntent().getExtras());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu depends on whether an edit id was present when the menu was created; both the
        // save and done actions are handled below.
        int menuId = (editFoodEntryId != null ? com.solveren.common.ui.R.menu.save_button : R.menu.log_custom_food);
        MenuInflater menuInflater = getMenuInflater();
        menuInflater.inflate(menuId, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == com.solveren.common.ui.R.id.action_save || item.getItemId() == R.id.action_done) {
            maybeLogFoodItemAndFinish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the name and title are rewritten from the stored entry, or from
        // the search query, each time the database becomes available.
        FoodDBUtils.requestMasterFoodsDatabaseWithWaitingDialog(new FragmentContext(this), database -> {
            databaseFilename = database.getCurrentFilename();
            if (!maybePopulateFieldsFromItemBeingEdited()) {
                setTextValue(R.id.log_custom_food_name, source.getQuery());
                String unknown = getResources().getString(R.string.food_type_unknown);
                setAdditionalDescriptionLabel(source.getQuery(), unknown);
            }
        }, helpService);
    }

    /**
     * Public entry point for the "add more details" question; its answer is handled by
     * addCustomFoodDetailsClickListener.
     */
    public void showPromptAskingCustomFoodDetailDialog() {
        SimpleDialog.Companion.createSimpleDialog(this)
            .withTitle(R.string.log_custom_food_provide_more_details_title)
            .withText(R.string.log_custom_food_provide_more_details_description)
            .withPositiveButton(com.solveren.common.ui.R.string.simple_dialog_yes)
            .withNegativeButton(R.string.log_custom_food_provide_more_details_negative_button)
            .withOnClickListener(addCustomFoodDetailsClickListener)
            .show();
    }



}

/*
 * Lets the user choose a portion of one food and either log it as a new entry or change an
 * existing entry. onViewCreated reads the starting extras and binds the views. Each onResume then
 * runs an asynchronous chain: it gets the recently logged food cache, then the master foods
 * database, then builds the food, the easy-unit rows, the precise picker and the logging
 * controller, and finally preselects a unit. Fields filled by that chain stay null until it
 * finishes. A click on an easy-unit row or the precise add button saves the entry and finishes the
 * activity, and onActivityFinish goes back to the meal screen only after a new entry.
 */
package com.solveren.wlc.ui.foodlogging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.foodlogging.DisplayableFoodUnit;
import com.solveren.wlc.foodlogging.FoodFlaggingButtonController;
import com.solveren.wlc.foodlogging.FoodUnitRenderer;
import com.solveren.wlc.foodlogging.PreciseUnit;
import com.solveren.wlc.foodlogging.RecentlyLoggedFoodCache;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.base.FragmentUtils;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.FoodEntry;
import com.lorbebex.calorific.foodlogging.FoodLoggingController;
import com.lorbebex.calorific.foodlogging.FoodLoggingUtils;
import com.lorbebex.calorific.uiutils.FoodLoggingResultListRendererUtils;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ActivityExtras;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.noom.fooddatabase.FoodLoggingSource;
import com.lorbebex.noom.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.noom.fooddatabase.ResourceAbstraction;
import com.lorbebex.resources.R;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * One instance handles clicks from every easy-unit row and the precise add button, and takes
 * calorie changes from the precise picker.
 */
public class LogFoodFragment extends BaseFragment implements View.OnClickListener, FragmentUtils.OnActivityFinishListener, PreciseUnitPicker.OnCaloriesChangedListener {
    /**
     * Set when the cache request delivers its instance. It is only read to preselect units for
     * recent results.
     */
    private RecentlyLoggedFoodCache recentlyLoggedFoodCache;

    /**
     * Keys read from the starting arguments. SOURCE is dereferenced right away in onViewCreated,
     * while EDIT_FOOD_ENTRY_ID is optional and, when present, switches the screen to editing that
     * entry.
     */
    public enum Extras {
        SOURCE,
        EDIT_FOOD_ENTRY_ID,
    }

    private CustomFontView colorNameView;

    private TextView nameView;
    private LinearLayout easyUnitSelector;
    private PreciseUnitPicker preciseUnitSelector;
    private View addItemViaPreciseButton;
    private TextView calorieCountView;

    private FoodUnitRenderer renderer;

    private FragmentContext context;
    /**
     * Set only when a new entry is logged, not when an existing one is updated, so
     * onActivityFinish can tell the two cases apart.
     */
    private boolean wasItemLogged;
    private LoggableFood food;
    private FoodLoggingSource source;
    /**
     * Null means a new entry is being logged, and non-null means an existing entry is being
     * edited.
     */
    private Long editFoodEntryId;
    private FoodLoggingController foodLoggingController;

    private List<DisplayableFoodUnit> easyUnits;
    /**
     * Keyed by the rendered unit name, so that a unit name stored with an entry or in the cache
     * can be matched to its row during preselection.
     */
    private Map<String, EasyUnitItem> easyUnitItemForUnitName;

    private ViewGroup rootView;
    private UnitTypeSelectorController unitTypeSelectorController;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.portion_picker_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        context = new FragmentContext(this);

        // Extras are resolved against the Extras enum, so only those two keys are read.
        ActivityExtras extras = ActivityExtras.getExtras(context.getStartingArguments(), Extras.values());
        source = extras.getSerializable(Extras.SOURCE, null);
        editFoodEntryId = extras.getLong(Extras.EDIT_FOOD_ENTRY_ID, null);

        colorNameView = (CustomFontView) view.findViewById(R.id.log_food_item_color_name);

        // The flagging controller is created for its effect on the view and is not kept in a
        // field.
        new FoodFlaggingButtonController(context, view, source.getMasterFoodUuid());

        nameView = (TextView) view.findViewById(R.id.log_food_item_name);
        easyUnitSelector = (LinearLayout) view.findViewById(R.id.log_food_easy_units_ui);
        preciseUnitSelector = (PreciseUnitPicker) view.findViewById(R.id.log_food_precise_units_picker);
        addItemViaPreciseButton = view.findViewById(R.id.log_food_precise_units_add);
        calorieCountView = (TextView) view.findViewById(R.id.log_food_calories);

        renderer = new FoodUnitRenderer(ResourceAbstraction.onAndroid(context.getResources()));

        easyUnitItemForUnitName = new HashMap<String, EasyUnitItem>();

        rootView = (ViewGroup) view.findViewById(R.id.log_food_screen_main);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The callback can arrive after the fragment is gone, so the chain stops if the context is
        // already destroyed.
        RecentlyLoggedFoodCache.FoodCacheAvailableListener listener = new RecentlyLoggedFoodCache.FoodCacheAvailableListener() {
            @Override
            public void onAvailable(RecentlyLoggedFoodCache instance) {
                if (!context.isDestroyed()) {
                    initRecentlyLoggedFoodCache(instance);
                }
            }
        };
        // Requested on every resume, so the whole setup chain runs again each time the screen
        // comes back.
        RecentlyLoggedFoodCache.requestInstance(context, listener);
    }

    private void initRecentlyLoggedFoodCache(RecentlyLoggedFoodCache recentlyLoggedFoodCache) {
        this.recentlyLoggedFoodCache = recentlyLoggedFoodCache;
        // Second stage of the chain: the food can only be built once the master foods database is
        // open, and the same destroyed check guards against late delivery.
        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context,  new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
            @Override
            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> db) {
                if (!context.isDestroyed()) {
                    initWithMasterFoodsDatabase(db);
                }
            }
        });
    }

    private void initWithMasterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
        // Third stage: everything below depends on the food built from the database and the
        // logging source.
        food = LoggableFoodFactory.getLoggableFood(context, masterFoodsDatabase, source);
        nameView.setText(food.getName());

        setupColorBarAndName();

        easyUnits = food.getEasyUnits();
        boolean hasEasyUnits = !easyUnits.isEmpty();
        // The two flags are always opposite, so a food with easy units starts in easy mode and any
        // other food starts in precise mode.
        boolean hasPreciseUnits = !hasEasyUnits;
        unitTypeSelectorController = new UnitTypeSelectorController(context, rootView, calorieCountView, hasEasyUnits, hasPreciseUnits);

        initializeEasyUnits();
        initializePreciseUnits();

        // Created before preselection, which needs it to load the edited entry and to read the
        // current time slot.
        foodLoggingController = FoodLoggingUtils.createFoodLoggingController(context, context.getStartingArguments());

        maybePreselectUnitAndAmount();
    }

    private void setupColorBarAndName() {
        // The text color comes from the food color, while the label and icon default to the recipe
        // ones and stay that way when the color is null or is none of the four cases below.
        int colorBarId = FoodLoggingResultListRendererUtils.getColorForFoodType(food.getFoodColor());

        int resourceId = R.string.log_food_recipe;
        int drawableId = R.drawable.portion_picker_food_type_recipes;

        if (food.getFoodColor() != null) {
            switch (food.getFoodColor()) {
                case GREEN:
                    resourceId = R.string.log_food_green_food;
                    drawableId = R.drawable.portion_picker_food_type_green;
                    break;
                case YELLOW:
                    resourceId = R.string.log_food_yellow_food;
                    drawableId = R.drawable.portion_picker_food_type_yellow;
                    break;
                case RED:
                    resourceId = R.string.log_food_red_food;
                    drawableId = R.drawable.portion_picker_food_type_red;
                    break;
                case WATER:
                    resourceId = R.string.log_food_blue_food;
                    drawableId = R.drawable.portion_picker_food_type_blue;
                    break;
            }
        }

        colorNameView.setTextColorId(colorBarId);
        colorNameView.setText(resourceId);
        colorNameView.setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0);

        // Only a real food color opens the explanation dialog. The recipe label instead gets fixed
        // orange text on white.
        if (resourceId != R.string.log_food_recipe) {
            colorNameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showFoodColorInfoDialog();
                }
            });
        } else {
            colorNameView.setTextColorId(R.color.orange);
            colorNameView.setBackgroundResource(R.color.white);
        }
    }

    private void showFoodColorInfoDialog() {

        // Defaults to the water texts, so a null or unlisted color shows the same dialog as WATER.
        int titleId = R.string.log_food_blue_food_dialog_title;
        int textId = R.string.log_food_blue_food_dialog_text;

        if (food.getFoodColor() != null) {
            switch (food.getFoodColor()) {
                case GREEN:
                    titleId = R.string.log_food_green_food_dialog_title;
                    textId = R.string.log_food_green_food_dialog_text;
                    break;
                case YELLOW:
                    titleId = R.string.log_food_yellow_food_dialog_title;
                    textId = R.string.log_food_yellow_food_dialog_text;
                    break;
                case RED:
                    titleId = R.string.log_food_red_food_dialog_title;
                    textId = R.string.log_food_red_food_dialog_text;
                    break;
                case WATER:
                    titleId = R.string.log_food_blue_food_dialog_title;
                    textId = R.string.log_food_blue_food_dialog_text;
                    break;
            }
        }
        SimpleDialog.createSimpleDialog(context).withTitle(titleId).withText(textId).show();
    }


    private void initializeEasyUnits() {
        if (!easyUnits.isEmpty()) {
            // Removes every child except the last one, which stays at the end. For example, a
            // selector holding three rows from an earlier resume plus that last child removes
            // three, and an empty selector removes nothing because of the max with zero.
            easyUnitSelector.removeViews(0, Math.max(easyUnitSelector.getChildCount() - 1, 0));
            boolean isFirst = true;
            for (int i = 0; i < easyUnits.size(); ++i) {
                DisplayableFoodUnit easyUnit = easyUnits.get(i);
                String unitName = renderer.render(easyUnit.getName());
                // The fragment is passed as the row's click listener, so a tap lands in onClick
                // with the row as its view.
                EasyUnitItem unitItem = new EasyUnitItem(context, unitName, easyUnit.getCalories(), this);
                // Every row after the first shows a separator.
                unitItem.showSeparator(!isFirst);
                isFirst = false;
                // If two units render to the same name, the later row replaces the earlier one in
                // the map, although both rows are still shown.
                easyUnitItemForUnitName.put(unitName, unitItem);
                // Inserting at index i keeps the rows in list order ahead of the retained last
                // child.
                easyUnitSelector.addView(unitItem, i);
            }
        }
    }

    private void initializePreciseUnits() {
        List<PreciseUnit> preciseUnits = food.getPreciseUnits();
        preciseUnitSelector.setUnits(preciseUnits);
        preciseUnitSelector.setOnCaloriesChangedListener(this);
        // Fills the calorie label at once with the picker's starting amount, before the user
        // touches it.
        onCaloriesChanged(preciseUnitSelector.getCurrentCalories());
        addItemViaPreciseButton.setOnClickListener(this);
        addItemViaPreciseButton.setOnTouchListener(new View.OnTouchListener() { // Prevent parent views from stealing touch events
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                // Returning false leaves the event unconsumed, so the normal click still reaches
                // onClick.
                return false;
            }
        });
    }

    private void maybePreselectUnitAndAmount() {
        // Preselection happens only when editing an entry or when the source is a recent result.
        // Every other case starts with nothing selected.
        if (editFoodEntryId != null || source.isRecentResult()) {
            String unitName = null;
            Integer calories = null;

            if (editFoodEntryId != null) {
                FoodEntry foodEntry = foodLoggingController.getFoodEntryFromId(editFoodEntryId);
                if (foodEntry != null) {
                    // An edited entry supplies the unit name and calories saved with it. If the
                    // entry can't be found, both stay null and nothing is preselected.
                    unitName = foodEntry.getExtraDataValue("unitName", null);
                    calories = foodEntry.getCaloriesForFoodEntry();
                }
            } else {
                unitName = getMostFrequentlyUsedUnitName();
                // For recent results, calories are taken from the current time slot first and fall
                // back to any time slot when that gives null.
                calories = recentlyLoggedFoodCache.getMostFrequentlyUsedCalories(context, source.getMasterFoodUuid(), foodLoggingController.getTimeSlot(), unitName);
                if (calories == null) {
                    calories = recentlyLoggedFoodCache.getMostFrequentlyUsedCalories(context, source.getMasterFoodUuid(), unitName);
                }
            }

            if (unitName != null) {
                // A name that matches an easy-unit row is checked only when editing. A name with
                // no matching row is treated as a precise unit.
                EasyUnitItem easyUnitItem = easyUnitItemForUnitName.get(unitName);
                if (easyUnitItem != null) {
                    if (editFoodEntryId != null) {
                        easyUnitItem.showCheckmark();
                    } // else we currently don't preselect easy units
                } else {
                    // May be null if no unit matches, and calories may also be null here. Both are
                    // passed to the picker as they are.
                    Double caloriesPerUnit = findCaloriesPerUnitForUnitName(unitName);
                    preciseUnitSelector.selectUnitNameAndCalories(unitName, calories, caloriesPerUnit);
                    unitTypeSelectorController.switchToPreciseUnits();
                }
            }
        }
    }

    private String getMostFrequentlyUsedUnitName() {
        String unitName = recentlyLoggedFoodCache.getMostFrequentlyUsedUnitName(context, source.getMasterFoodUuid(), foodLoggingController.getTimeSlot());
        int frequency = recentlyLoggedFoodCache.getUnitNameFrequency(context, source.getMasterFoodUuid(), unitName, foodLoggingController.getTimeSlot());

        // Needs a unit logged at least twice. For example, if the top unit for this time slot was
        // logged once, the top unit across all times of day is tried instead.
        if (StringUtils.isEmpty(unitName) || frequency < 2) { // Try to pick unit names logged at other times of day when none logged at this time of day
            unitName = recentlyLoggedFoodCache.getMostFrequentlyUsedUnitName(context, source.getMasterFoodUuid());
            frequency = recentlyLoggedFoodCache.getUnitNameFrequency(context, source.getMasterFoodUuid(), unitName);
        }

        // If the fallback is also below two, for example one use, no unit is suggested and
        // preselection is skipped.
        if (frequency < 2) {
            unitName = null;
        }
        return unitName;
    }

    private Double findCaloriesPerUnitForUnitName(String unitName) {
        // Matches case-insensitively, checking precise units first and then easy units by their
        // raw names, not their rendered ones. The first match wins, and null means no unit has
        // that name.
        for (PreciseUnit unit : preciseUnitSelector.getUnits()) {
            if (unit.getName().equalsIgnoreCase(unitName)) {
                return unit.getCalories();
            }
        }
        for (DisplayableFoodUnit unit : easyUnits) {
            if (unit.getName().equalsIgnoreCase(unitName)) {
                return unit.getCalories();
            }
        }
        return null;
    }

    @Override
    public void onCaloriesChanged(double calories) {
        // Rounds to the nearest whole number for display, so 152.5 shows as 153.
        String label = getString(R.string.food_logging_cal, Math.round(calories));
        calorieCountView.setText(label);
    }

    @Override
    public void onClick(View v) {
        Map<String, String> extraData = null;
        // -1 marks a click from a view that is neither an easy row nor the add button, and such
        // clicks save nothing.
        int calories = -1;
        if (v instanceof EasyUnitItem) {
            EasyUnitItem easyUnits = (EasyUnitItem) v;
            extraData = LoggableFoodFactory.getLoggingExtraDataMap("easy", easyUnits.getName(), null, source, editFoodEntryId);
            calories = easyUnits.getCalories();
        } else if (v == addItemViaPreciseButton) {
            PreciseUnit preciseUnit = preciseUnitSelector.getCurrentUnit();
            extraData = LoggableFoodFactory.getLoggingExtraDataMapWithPreciseUnit(preciseUnit, source, editFoodEntryId);
            // Precise calories are rounded the same way as the label, so the saved value matches
            // what was shown.
            calories = (int) Math.round(preciseUnitSelector.getCurrentCalories());
        }

        if (calories >= 0) {
            FoodEntry editingFoodEntry = null;
            if (editFoodEntryId != null) {
                // The entry is looked up again at click time. If it no longer exists, the code
                // below logs a new entry instead of updating.
                editingFoodEntry = foodLoggingController.getFoodEntryFromId(editFoodEntryId);
            }
            if (editingFoodEntry != null) {
                food.update(editingFoodEntry, context, foodLoggingController, calories, extraData);
            } else {
                food.log(context, foodLoggingController, calories, extraData);
                wasItemLogged = true;
            }
            // Finishes after both an update and a new log, and onActivityFinish then decides where
            // to go next.
            context.finish();
        }
    }

    @Override
    public void onActivityFinish() {
        // Only a newly logged item goes back to the add-items screen, passing the same starting
        // arguments along.
        if (wasItemLogged) {
            AddItemsToMealActivity.returnToScreen(context, context.getStartingArguments());
        }
    }
}

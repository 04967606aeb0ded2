/*
 * Shows a portion picker for one food and, once the user taps an easy unit row or confirms a
 * precise amount, logs a new entry, edits an existing one or adds the food to a dish. Setup runs
 * in stages: onViewCreated reads the launch arguments and binds views. onStart reads the adaptive
 * logging flag and asks for the recently logged food cache. The cache callback asks for the master
 * foods database, and the database callback builds the loggable food, both unit pickers, the
 * logging controller and the more-options menu. Click handling reads fields filled by those
 * stages. Writes run on an IO thread, after which the screen sets a result, opens the dish screen
 * or finishes.
 */
package com.solveren.foodlogging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.compose.ui.platform.ComposeView;

import com.solveren.account.HelpService;
import com.solveren.android.base.ApplicationWithComponent;
import com.solveren.android.base.BaseFragment;
import com.solveren.android.base.FragmentUtils;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.FoodUnitRenderer;
import com.solveren.android.foodlogging.fooddatabase.DisplayableFoodFactory;
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.fooddatabase.ResourceAbstraction;
import com.solveren.android.foodlogging.fooddatabase.SqliteAbstraction;
import com.solveren.common.utils.DateUtils;
import com.solveren.datasync.model.foodlogging.FoodEntry;
import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.food.AdaptiveFoodLoggingRepoKt;
import com.solveren.food.FoodDBUtils;
import com.solveren.food.FoodTableFactory;
import com.solveren.food.FoodType;
import com.solveren.food.lookup.FoodLoggingStatusStore;
import com.solveren.food.model.EdiblePortion;
import com.solveren.food.model.FoodPortionType;
import com.solveren.food.ui.FoodColorResolver;
import com.solveren.android.foodlogging.PreciseUnitPicker;
import com.solveren.foodlogging.createdish.CreateDishActivity;
import com.solveren.foodlogging.createdish.CreateDishRepo;
import com.solveren.foodlogging.portionguide.PortionSizeGuideFragment;
import com.solveren.foodlogging.refactor.AddItemsToMealActivity;
import com.solveren.foodlogging.refactor.LoggableFoodFactory;
import com.solveren.foodlogging.uiutils.EasyUnitsColumnNamesKt;
import com.solveren.android.foodlogging.FoodDisplayUtils;
import com.solveren.foodlogging.utils.NutritionalDataUtilsKt;
import com.solveren.logger.NoomLogger;
import com.solveren.model.fooddatabase.DisplayableFood;
import com.solveren.model.fooddatabase.DisplayableFoodUnit;
import com.solveren.model.fooddatabase.Food;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.model.fooddatabase.FoodUnitWithAmount;
import com.solveren.model.fooddatabase.PreciseUnit;
import com.solveren.model.fooddatabase.StandardUnit;
import com.solveren.parameters.Parameters;
import com.solveren.program.curriculum.CurriculumConfigurationManager;
import com.solveren.program.experiment.ExperimentService;
import com.solveren.ui.common.InformationMessageModalCardFragment;
import com.solveren.ui.common.ModalCardFragment;
import com.solveren.ui.common.SimpleModalCardActivity;
import com.solveren.usermodel.data.baseline.features.foodlogging.FoodColorDetailParameters;
import com.solveren.usermodel.data.baseline.features.foodlogging.VerifiedFoodConfig;
import com.solveren.usermodel.data.baseline.features.foodlogging.VerifiedFoodConfigUtilsKt;
import com.solveren.usermodel.data.baseline.features.foodlogging.VerifiedFoodParameters;
import com.solveren.usermodel.data.baseline.features.foodlogging.VerifiedFoodScreen;
import com.solveren.util.StringUtilsKt;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.squareup.moshi.Moshi;
import com.lorbebex.common.android.utils.ActivityExtras;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.lorbebex.noom.ui.CalloutList;
import com.lorbebex.noom.ui.SimpleCalloutListItemBuilder;

import io.reactivex.Completable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;
import javax.inject.Inject;

/**
 * Implements three listeners: the precise picker's calorie listener keeps the calorie total live,
 * the click listener is shared by every easy unit row and the precise add button, and the finish
 * hook reopens the add-items screen after a new log.
 */
public class LogFoodFragment extends BaseFragment
        implements PreciseUnitPicker.OnCaloriesChangedListener,View.OnClickListener, FragmentUtils.OnActivityFinishListener
{
    /**
     * Receives the portion chosen when this picker was opened through startActivityForResult.
     */
    public interface PortionSelectedListener{
        void onFoodUnitSelected(EdiblePortion foodUnit);
    }

    /**
     * Extra key under which the chosen EdiblePortion travels back to the caller in the result
     * intent.
     */
    private static String PORTION_RESULT_INTENT_KEY = "PORTION_RESULT_INTENT_KEY";
    /**
     * Boolean extra that marks a launch from startActivityForResult; when it is set, onClick puts
     * the portion into the activity result before leaving.
     */
    private static final String LAUNCHED_FOR_RESULT_INTENT_KEY = "LAUNCHED_FOR_RESULT_INTENT_KEY";

    @Inject
    Parameters parameters;
    @Inject
    FoodLoggingStatusStore foodLoggingStatusStore;
    @Inject
    AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo;
    @Inject
    FoodColorResolver foodColorResolver;

    @Inject
    Moshi moshi;

    @Inject
    FoodColorSystem foodColorSystem;
    @Inject
    FoodEntriesTable foodEntriesTable;
    @Inject
    ExperimentService experimentService;
    @Inject
    FoodLoggingControllerFactory foodLoggingControllerFactory;
    @Inject
    LoggableFoodFactory loggableFoodFactory;
    @Inject
    HelpService helpService;
    @Inject
    CreateDishRepo createDishRepo;
    private FoodUnitRenderer renderer;
    private RecentlyLoggedFoodCache recentlyLoggedFoodCache;
    /**
     * Maps each rendered easy unit name to its row so that preselection and the nutrition label
     * can find a row from a stored unit name. Keys must match the rendered text exactly, and a
     * duplicate name keeps only the last row put.
     */
    private Map<String, EasyUnitItem> easyUnitItemForUnitName;
    /**
     * Launch source read from the arguments. When its master food UUID is null the food counts as
     * custom, which skips the database lookups and the flagging option.
     */
    private FoodLoggingSource source;
    // Master food record, used for its nutritional and protein data
    private Food food;

    private boolean launchedForResult = false;
    private boolean isCreatingDish = false;

    /**
     * Id of the entry being edited, or null for a new log; when set, preselection, the nutrition
     * label and onClick load that entry through the controller.
     */
    private @Nullable
    Long editFoodEntryId;
    private FoodLoggingController foodLoggingController;
    /**
     * Null until the database stage builds it; preselection and the nutrition label read it after
     * that point.
     */
    private @Nullable UnitTypeSelectorController unitTypeSelectorController;
    private boolean processing = false;

    private LoggableFood loggableFood;
    private boolean isAdaptiveFoodLoggingEnabled;

    private ViewGroup rootView;
    private ComposeView highProteinTagView;
    private LinearLayout verifiedBadgeLayout;
    private TextView colorNameView;
    private TextView nameView;
    private LinearLayout easyUnitSelector;
    private PreciseUnitPicker preciseUnitSelector;
    private View addItemViaPreciseButton;
    private TextView calorieCountView;
    private FragmentContext context;
    /**
     * True after a new entry or dish item was written and false after an edit; onActivityFinish
     * reads it to decide whether to return to the add-items screen.
     */
    private boolean wasItemLogged;
    /**
     * Easy units of the loggable food, kept for unit name lookups and for the nutrition label
     * fallback; empty when the food has none.
     */
    private List<DisplayableFoodUnit> easyUnits;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);

        // Builds the feature component from the application's component, so the application must
        // implement ApplicationWithComponent and its component must implement
        // FoodLoggingComponent.Dependencies, otherwise a cast throws ClassCastException. This runs
        // in onAttach, before any later lifecycle step reads an injected field.
        DaggerFoodLoggingComponent.builder()
                .dependencies((FoodLoggingComponent.Dependencies) (((ApplicationWithComponent) context.getApplicationContext()).getComponent()))
                .context(context)
                .build().inject(this);
    }

    @Override
    public void onActivityFinish() {
        // Only a new log or dish addition sends the user back to the add-items screen with the
        // original launch arguments; an edit simply closes.
        if (wasItemLogged) {
            AddItemsToMealActivity.Companion.goToAddItemsMealScreen(context, context.getStartingArguments());
        }
    }

    /**
     * Opens this fragment inside a modal card activity and hands the chosen portion to the
     * listener. The launch flag makes onClick return the portion as a result. The edit id is put
     * only when present, because the cast to long would throw on a null Long.
     */
    public static void startActivityForResult(
            @NonNull FragmentContext context,
            @NonNull FoodLoggingSource source,
            @Nullable Long editFoodEntryId,
            @NonNull PortionSelectedListener portionSelectedListener
    ) {
        final Intent intentToStartActivity = SimpleModalCardActivity.getIntentToStartActivity(context, LogFoodFragment.class);
        intentToStartActivity.putExtra(LAUNCHED_FOR_RESULT_INTENT_KEY, true);
        intentToStartActivity.putExtra(LogCustomFoodActivity.Extras.SOURCE.name(), source);
        if (editFoodEntryId != null) {
            intentToStartActivity.putExtra(LogCustomFoodActivity.Extras.EDIT_FOOD_ENTRY_ID.name(), (long) editFoodEntryId);
        }
        // Uses request code 1; the callback ignores the result code and calls the listener only
        // when the returned intent is not null.
        context.startActivityForResult(intentToStartActivity, 1,  (requestCode, resultCode, data) -> {
            if (data != null) {
                final var unit = (EdiblePortion) data.getParcelableExtra(PORTION_RESULT_INTENT_KEY);
                portionSelectedListener.onFoodUnitSelected(unit);
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.portion_picker_layout, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();

        // Read synchronously before the cache and database callbacks run, because the easy unit
        // protein columns and the calorie text depend on this flag.
        isAdaptiveFoodLoggingEnabled = AdaptiveFoodLoggingRepoKt.isAdaptiveFoodLoggingEnabledBlocking(adaptiveFoodLoggingRepo);
        // Runs on every start, so each return to the screen rebuilds the unit rows, the controller
        // and the preselection. The finishing and destroyed check drops the callback when the
        // activity is already closing, so no views are touched after teardown.
        RecentlyLoggedFoodCache.requestInstance(context, foodEntriesTable, experimentService, cache -> {
            if (!context.isFinishing() && !context.isDestroyed()) {
                initRecentlyLoggedFoodCache(cache);
            }
        });
    }

    /**
     * Stores the cache, which preselection reads later, then asks for the master foods database,
     * showing a waiting dialog while it is unavailable; the same lifecycle check guards this
     * second callback.
     */
    private void initRecentlyLoggedFoodCache(RecentlyLoggedFoodCache recentlyLoggedFoodCache) {
        this.recentlyLoggedFoodCache = recentlyLoggedFoodCache;

        PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition> onDatabaseAvailableListener =
                new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
                    @Override
                    public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                        if(!context.isFinishing() && !context.isDestroyed()) {
                            initWithMasterFoodsDatabase(database);
                        }
                    }
                };

        FoodDBUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, onDatabaseAvailableListener, helpService);
    }

    /**
     * Final setup stage. The order matters: food must be loaded before initializeEasyUnits checks
     * it for protein data, easyUnits must be set before initializeEasyUnits reads it, and
     * foodLoggingController must exist before maybePreselectUnitAndAmount reads its time slot and
     * the edited entry.
     */
    private void initWithMasterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
        loggableFood = loggableFoodFactory.getLoggableFoodJava(source);
        DisplayableFoodFactory displayableFoodFactory = new DisplayableFoodFactory(database, ResourceAbstraction.onAndroid(context.getResources()), foodColorSystem);
        final DisplayableFood displayableFood;
        // Only database foods get a displayable food; custom foods keep null here, which turns off
        // both the high protein tag and the verified badge.
        if (source.getMasterFoodUuid() != null) {
            displayableFood = displayableFoodFactory.loadByUuid(source.getMasterFoodUuid());
        } else {
            displayableFood = null;
        }

        // Without a loggable food, the screen opens the add-items screen and returns before any
        // unit picker or controller is set up.
        if(loggableFood == null) {
            final Intent intent = AddItemsToMealActivity.Companion.intent(context, null);
            context.startActivity(intent);
            return;
        }

        if (shouldShowHighProteinTag(displayableFood)) {
            HighProteinTagUtils.INSTANCE.setHighProteinTag(highProteinTagView);
        }

        if (shouldShowIsVerifiedBadge(displayableFood)) {
            verifiedBadgeLayout.setVisibility(View.VISIBLE);
        } else {
            verifiedBadgeLayout.setVisibility(View.GONE);
        }

        nameView.setText(loggableFood.getName());

        // The food record is loaded only for database foods. It stays null for custom foods, which
        // hides protein figures and marks nutritional data as missing.
        if (source.getMasterFoodUuid() != null) {
            food = FoodTableFactory.createFoodTable(
                    SqliteAbstraction.onAndroid(database.getDatabase()),
                    foodColorSystem).findByUuid(source.getMasterFoodUuid());
        }

        setupColorBarAndName();

        var easyUnits = loggableFood.getEasyUnits();
        boolean hasEasyUnits = !easyUnits.isEmpty();
        // Created after the views exist and before preselection, which may switch it to precise
        // units.
        unitTypeSelectorController =
                new UnitTypeSelectorController(context, rootView, calorieCountView, hasEasyUnits, !hasEasyUnits);

        this.easyUnits = easyUnits;
        initializeEasyUnits();
        initializePreciseUnits();

        foodLoggingController = foodLoggingControllerFactory.create(context.getStartingArguments());

        maybePreselectUnitAndAmount();
        final View moreOptionsMenuView = rootView.findViewById(R.id.log_food_item_more_menu);
        // The menu hides only when all three hold: the food is custom, there is no nutritional
        // data, and there is no usable colour. noColorNonRealFood is true when freemium free
        // logging is on and the food is not Green, or when the colour is null or outside
        // REAL_FOOD. For example, a custom Yellow food under freemium has no food record, so the
        // menu hides.
        final boolean isCustomFood = source.getMasterFoodUuid() == null;
        final boolean missingNutritionalData = (food == null || food.getNutritionalData() == null);
        final FoodType foodType = loggableFood.getFoodColor();
        boolean noColorNonRealFood = (FoodColorDetailParameters.INSTANCE.isFreemiumFreeFoodLoggingEnabled(parameters) && foodType != FoodType.Green)
                || ! (foodType != null && Arrays.asList(FoodType.Companion.getREAL_FOOD()).contains(loggableFood.getFoodColor()));
        final boolean hideMoreItemMenu = isCustomFood && missingNutritionalData && noColorNonRealFood;
        if (hideMoreItemMenu) {
            // INVISIBLE rather than GONE keeps the space the menu icon takes in the header.
            moreOptionsMenuView.setVisibility(View.INVISIBLE);
        } else {
            moreOptionsMenuView.setVisibility(View.VISIBLE);
            // The three flags are captured at setup time, so the menu reflects the food as it was
            // when this stage ran.
            moreOptionsMenuView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMoreOptionsMenu(moreOptionsMenuView, missingNutritionalData, isCustomFood, noColorNonRealFood);
                }
            });
        }
    }

    /**
     * Rebuilds one row per easy unit, registers each row by its rendered name and, when protein
     * applies, adds a header row. With no easy units it returns before touching the selector.
     */
    private void initializeEasyUnits() {
        if (easyUnits.isEmpty()) {
            return;
        }
        // Clears rows from an earlier start, because onStart repeats this whole setup.
        easyUnitSelector.removeAllViews();

        boolean showProtein = (this.food != null && NutritionalDataUtilsKt.getHasProteinData(this.food) && isAdaptiveFoodLoggingEnabled && !easyUnits.isEmpty());
                for (int unitIndex = 0; unitIndex < easyUnits.size(); unitIndex++) {
                    DisplayableFoodUnit unit = easyUnits.get(unitIndex);

                    String unitName = renderer.render(unit.getName());
                    // Protein for a row is derived from the food's data and that unit's calories;
                    // null is passed when protein is off.
                    Double proteins = showProtein ? NutritionalDataUtilsKt.proteinsPerCaloriesJavaBridge(food, unit.getCalories()) : null;
                    // Passing this fragment as the listener routes row taps to onClick with the
                    // row as the view.
                    EasyUnitItem foodUnitItem = new EasyUnitItem(context, unitName, unit.getCalories(), proteins, this);
                    easyUnitItemForUnitName.put(unitName, foodUnitItem);
                    easyUnitSelector.addView(foodUnitItem);
                    foodUnitItem.showBottomSeparator(true);
                }
                if (showProtein) {
                    // Posting defers the measurement until after layout, when getLocationOnScreen
                    // and getWidth return the laid-out positions the header must align to.
                    View fragmentView = requireView();

                    // Adds column headers above the easy units, aligned to the first item's calorie and protein columns
                    fragmentView.post(() -> {

                        EasyUnitItem easyUnitItem = (EasyUnitItem) easyUnitSelector.getChildAt(0); // we don't need to get random, all numbers are the same
                        int dimens[] = new int[2];
                        easyUnitItem.calorieView.getLocationOnScreen(dimens);
                        // Converts the left screen x into the right edge. For example, a calorie
                        // view at x 600 that is 120 wide gives calorieRight 720.
                        dimens[0] += easyUnitItem.calorieView.getWidth();
                        int calorieRight = dimens[0];
                        easyUnitItem.proteinView.getLocationOnScreen(dimens);
                        dimens[0] += easyUnitItem.proteinView.getWidth();
                        int proteinRight = dimens[0];
                        ComposeView columnHeaderView = new ComposeView(context);
                        EasyUnitsColumnNamesKt.setEasyUnitColumnNames(columnHeaderView, calorieRight, proteinRight);
                        // Inserting at index 0 places the header above the rows; the first row was
                        // read before this insert, so it is still a unit row.
                        easyUnitSelector.addView(columnHeaderView, 0);
                    });
                }
    }

    private void initializePreciseUnits() {
        List<PreciseUnit> preciseUnits = loggableFood.getPreciseUnits();

        preciseUnitSelector.setUnits(preciseUnits);
        preciseUnitSelector.setOnCaloriesChangedListener(this);
        // Called once by hand so that the calorie text matches the picker's initial amount before
        // the user moves it.
        onCaloriesChanged(preciseUnitSelector.getCurrentCalories());
        addItemViaPreciseButton.setOnClickListener(this);
        // Stops parent scroll containers from taking over touches that start on the add button;
        // returning false lets the normal click still fire.
        addItemViaPreciseButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                v.getParent().requestDisallowInterceptTouchEvent(true);
                return false;
            }
        });

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The FragmentContext is created here, so every stage that uses context, from onStart on,
        // depends on onViewCreated having run first.
        context = new FragmentContext(this);

        rootView = (ViewGroup) view;

        ActivityExtras extras = ActivityExtras.getExtras(context.getStartingArguments(), Extras.values());
        // These flags default to false and decide whether onClick sets a result and whether it
        // writes to a dish instead of the log.
        launchedForResult = context.getStartingArguments().getBoolean(LAUNCHED_FOR_RESULT_INTENT_KEY, false);
        isCreatingDish = context.getStartingArguments().getBoolean("CREATE_DISH", false);
        source = (FoodLoggingSource) extras.getSerializable(Extras.SOURCE, null);
        // The null default leaves editFoodEntryId null for a new log.
        editFoodEntryId = extras.getLong(Extras.EDIT_FOOD_ENTRY_ID, null);

        highProteinTagView = (ComposeView) view.findViewById(R.id.high_protein_tag);
        verifiedBadgeLayout = (LinearLayout) view.findViewById(R.id.verified_badge);
        colorNameView = (TextView) view.findViewById(R.id.log_food_item_color_name);
        nameView = (TextView) view.findViewById(R.id.log_food_item_name);
        easyUnitSelector = (LinearLayout) view.findViewById(R.id.log_food_easy_units_ui);
        preciseUnitSelector = (PreciseUnitPicker) view.findViewById(R.id.log_food_precise_units_picker);
        addItemViaPreciseButton = view.findViewById(R.id.log_food_precise_units_add);
        calorieCountView = (TextView) view.findViewById(R.id.log_food_calories);
        renderer = new FoodUnitRenderer(ResourceAbstraction.onAndroid(context.getResources()));

        // The map is created once per view; later rebuilds overwrite entries with the same name.
        easyUnitItemForUnitName = new HashMap<String, EasyUnitItem>();
    }

    /**
     * Finds calories per unit for a stored unit name, comparing without case against precise units
     * first and then easy units. A name in both lists returns the precise value, and a name in
     * neither returns null.
     */
    private Double findCaloriesPerUnitForUnitName(String unitName) {
        for (PreciseUnit preciseUnit : preciseUnitSelector.getUnits()) {
            if (preciseUnit.getName().equalsIgnoreCase(unitName)) {
                return preciseUnit.getCalories();
            }
        }
        for (DisplayableFoodUnit easyUnit : easyUnits) {
            if (easyUnit.getName().equalsIgnoreCase(unitName)) {
                return easyUnit.getCalories();
            }
        }
        return null;
    }

    @DrawableRes
    private int getFoodColorImage(FoodType foodColor) {
        if (foodColor == null) {
            return R.drawable.portion_picker_food_type_recipes;
        }

        switch (foodColor) {
        case Green:
            return com.solveren.common.ui.R.drawable.circle_avocado_medium;
        case Yellow:
            return com.solveren.messaging.R.drawable.circle_sun_medium;
        case Red:
            return com.solveren.messaging.R.drawable.circle_cherry_medium;
        default:
            return 0;
        }
    }

    @StringRes
    private int getFoodColorText(FoodType foodColor) {
        if (foodColor == null) {
            return R.string.log_food_recipe;
        }
        switch (foodColor) {
        case Green:
            return R.string.log_food_green_food;
        case Yellow:
            return R.string.log_food_yellow_food;
        case Red:
            return R.string.log_food_orange_food;
        default:
            return 0;
        }
    }

    /**
     * Prefers the unit used most in the controller's current time slot. It falls back to the
     * food's overall counts when the slot has no unit or fewer than two uses. For example, a slot
     * count of 1 with an overall count of 3 returns the overall unit, while an overall count below
     * 2 returns null.
     */
    private String getMostFrequentlyUsedUnitName() {
        String mostFrequentlyUsed =
                recentlyLoggedFoodCache.getMostFrequentlyUsedUnitName(source.getFoodUuid(), foodLoggingController.getTimeSlot());
        int unitFrequencyForTimeSlot =
                recentlyLoggedFoodCache.getUnitNameFrequency(source.getFoodUuid(), mostFrequentlyUsed, foodLoggingController.getTimeSlot());
        // a unit must have been used at least twice to be preselected
        if (StringUtilsKt.isEmpty(mostFrequentlyUsed) || unitFrequencyForTimeSlot < 2) {
            mostFrequentlyUsed =
                    recentlyLoggedFoodCache.getMostFrequentlyUsedUnitName(source.getFoodUuid());
            unitFrequencyForTimeSlot = recentlyLoggedFoodCache.getUnitNameFrequency(source.getFoodUuid(), mostFrequentlyUsed);
        }
        boolean shouldPreSelectFoodUnit = unitFrequencyForTimeSlot >= 2;
        return shouldPreSelectFoodUnit ? mostFrequentlyUsed : null;
    }

    /**
     * Runs only for edits or results from the recent list. An edit takes the stored entry's
     * calories, unit name and servings; a recent result takes the most frequent unit and its
     * calories, first for the time slot and then overall. A unit without an easy row goes to the
     * precise picker, which then becomes visible. An easy row is only highlighted, and only for an
     * edit.
     */
    private void maybePreselectUnitAndAmount() {
        if (editFoodEntryId != null || source.isRecentResult()) {
            String mostFrequentlyUsedUnitName;
            Double preSelectedValue = null;
            Integer preselectedCalories = null;
            if (editFoodEntryId != null) {
                FoodEntry entry = foodLoggingController.getFoodEntryFromId(editFoodEntryId);
                if (entry != null) {
                    preselectedCalories = entry.getCaloriesForFoodEntry();
                    mostFrequentlyUsedUnitName = entry.getExtraDataValue("unitName", null);
                    // A custom food entry saved without a unit name falls back to the calorie
                    // unit. preSelectedValue stays null, so the picker is given calories instead
                    // of a serving count.
                    if (mostFrequentlyUsedUnitName == null && entry.getCustomFoodUuid() != null) {
                        ResourceAbstraction.FoodResources foodResources = ResourceAbstraction.onAndroid(getResources());
                        // use calories as units by default for custom food logged without a unit.
                        PreciseUnit preciseUnit = PreciseUnit.fromStandardUnit(StandardUnit.CALORIE, foodResources, 1.0);
                        mostFrequentlyUsedUnitName = preciseUnit.getName();
                    } else {
                        preSelectedValue = entry.getServings();
                    }
                } else {
                    // A missing entry leaves no unit name, so nothing is preselected.
                    mostFrequentlyUsedUnitName = null;
                }
            } else {
                mostFrequentlyUsedUnitName = getMostFrequentlyUsedUnitName();
                preselectedCalories = recentlyLoggedFoodCache.getMostFrequentlyUsedCalories(source.getFoodUuid(), foodLoggingController.getTimeSlot(), mostFrequentlyUsedUnitName);
                if (preselectedCalories == null) {
                    preselectedCalories = recentlyLoggedFoodCache.getMostFrequentlyUsedCalories(source.getFoodUuid(), mostFrequentlyUsedUnitName);
                }
            }

            if (mostFrequentlyUsedUnitName != null) {
                EasyUnitItem easyUnitItem = easyUnitItemForUnitName.get(mostFrequentlyUsedUnitName);
                if (easyUnitItem == null) {
                    // May be null when the name matches no unit; it is passed on as is.
                    Double calsPerUnit = findCaloriesPerUnitForUnitName(mostFrequentlyUsedUnitName);
                    // With a serving count from an edit, the picker gets the amount directly.
                    // Otherwise it gets the calories and the per-unit calories.
                    if (preSelectedValue != null) {
                        preciseUnitSelector.selectUnitNameAndAmount(mostFrequentlyUsedUnitName, calsPerUnit, preSelectedValue);
                    } else {
                        preciseUnitSelector.selectUnitNameAndCalories(mostFrequentlyUsedUnitName, preselectedCalories, calsPerUnit);
                    }
                    unitTypeSelectorController.switchToPreciseUnits();
                }  else if (editFoodEntryId != null) {
                    easyUnitItem.highlightItem();
                }
            }
        }
    }

    @Override
    public void onCaloriesChanged(double calories) {
        String newText = getString(R.string.food_logging_cal, (int) Math.round(calories));
        if (food != null && NutritionalDataUtilsKt.getHasProteinData(food) && isAdaptiveFoodLoggingEnabled) {
            Double proteinCount = NutritionalDataUtilsKt.proteinsPerCaloriesJavaBridge(food, calories);
            if (proteinCount != null) {
                newText = getString(R.string.food_logging_cal_and_protein, (int) Math.round(calories), proteinCount);
            }
        }
        calorieCountView.setText(newText);
    }

    @Override
    public void onClick(View v) {
        // processing is cleared only when no unit is selected or the write fails. While a
        // submission runs or after it succeeds, every further tap on this screen is ignored, which
        // prevents double logging.
        if (processing) {
            return;
        }

        FoodUnitWithAmount selectedFoodUnit = null;
        // An easy row always logs exactly one of its unit, rebuilt from the row's name and
        // calories.
        if (v instanceof EasyUnitItem) {
            final EasyUnitItem easyUnitItem = (EasyUnitItem) v;
            DisplayableFoodUnit easyUnit = new DisplayableFoodUnit(easyUnitItem.getName(), easyUnitItem.getCalories());
            selectedFoodUnit = new FoodUnitWithAmount(1.0).setEasyUnit(easyUnit);
        } else if (v == addItemViaPreciseButton) {
            PreciseUnit unit = preciseUnitSelector.getCurrentUnit();
            double amount = preciseUnitSelector.getCurrentAmount();
            selectedFoodUnit = new FoodUnitWithAmount(amount).setPreciseUnit(unit);
        }

        final FoodUnitWithAmount foodUnit = selectedFoodUnit;
        if (foodUnit == null) {
            processing = false;
            return;
        }

        processing = true;

        // Runs on an IO thread. When an edit id is set but its entry is missing, foodEntry stays
        // null and a new entry or dish item is written instead of an update.
        Completable.fromAction(() -> {
            FoodEntry foodEntry = null;
            if (editFoodEntryId != null) {
                foodEntry = foodLoggingController.getFoodEntryFromId(editFoodEntryId);
            }
            LegacyFoodLoggingStatus legacyFoodLoggingStatus = new LegacyFoodLoggingStatus(foodLoggingStatusStore);
            if (foodEntry == null) {
                if(isCreatingDish) {
                    createDishRepo.addItemToDish(loggableFood, foodUnit);
                } else {
                    loggableFood.logWithUnit(context.getApplicationContext(), foodLoggingController, foodUnit);
                }
                wasItemLogged = true;
            } else {
                loggableFood.updateWithUnit(foodEntry, foodLoggingController, foodUnit);
                wasItemLogged = false;
                // Only the edit path records the food-added status, using the entry's own date and
                // time slot.
                legacyFoodLoggingStatus.setFoodAdded(DateUtils.getLocalDateFromCalendar(foodEntry.getTimeInserted()), foodEntry.getTimeSlot());
            }
        }).subscribeOn(Schedulers.io())
                .doOnError(error -> {
                    NoomLogger.INSTANCE.w("LogFoodFragment", "Failed to log FoodItem" + foodUnit);
                    NoomLogger.INSTANCE.log(error);
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> {
                    // The result is set before the activity finishes, so the caller's callback
                    // from startActivityForResult receives the portion.
                    if (launchedForResult) {
                        EdiblePortion ediblePortion = new EdiblePortion(
                                foodUnit.getName(),
                                (float) foodUnit.getAmount(),
                                foodUnit.getCalories(),
                                foodUnit.hasEasyUnit() ? FoodPortionType.Easy : FoodPortionType.Custom,
                                null);

                        final Intent data = new Intent();
                        data.putExtra(PORTION_RESULT_INTENT_KEY, ediblePortion);
                        getActivity().setResult(Activity.RESULT_OK, data);
                    }

                    // In the dish flow the dish screen is opened and this activity is not finished
                    // here.
                    if(isCreatingDish) {
                        startActivity(CreateDishActivity.Companion.intent(context, context.getStartingArguments()));
                    } else {
                        context.finish();
                    }
                }, error -> processing = false);
    }

    /**
     * Builds the calories and serving text for the nutrition label from whichever picker is
     * showing. For an edit on easy units, it uses the row of the entry's stored unit when that row
     * exists.
     */
    private void launchNutritionFactsLabelFragment() {
        Integer calories;
        FoodUnitWithAmount foodUnit;
        if (unitTypeSelectorController.isShowingPreciseUnits()) {
            PreciseUnit preciseUnit = preciseUnitSelector.getCurrentUnit();
            StandardUnit originalStandardUnit = preciseUnit.getOriginalStandardUnit();
            double amount = preciseUnitSelector.getCurrentAmount();
            FoodUnitWithAmount preciseUnitWithAmount = new FoodUnitWithAmount(amount).setPreciseUnit(preciseUnit);
            calories = preciseUnitWithAmount.getCalories();
            // No serving string is passed for precise units based on calories, grams or
            // millilitres; every other precise unit and every easy unit passes one.
            foodUnit = originalStandardUnit != null && ( originalStandardUnit.equals(StandardUnit.CALORIE) || originalStandardUnit.equals(StandardUnit.G) || originalStandardUnit.equals(StandardUnit.ML) ) ? null : preciseUnitWithAmount;
        } else {
            EasyUnitItem easyUnitItem = null;
            if (editFoodEntryId != null) {
                FoodEntry foodEntry = foodLoggingController.getFoodEntryFromId(editFoodEntryId);
                String previousUnit = foodEntry != null ? foodEntry.getExtraDataValue("unitName", null) : null;
                if (previousUnit != null) {
                    easyUnitItem = easyUnitItemForUnitName.get(previousUnit);
                }
            }
            DisplayableFoodUnit easyUnit;
            if (easyUnitItem != null) {
                easyUnit = new DisplayableFoodUnit(easyUnitItem.getName(), easyUnitItem.getCalories());
            } else {
                // Without a stored row, the label uses the second easy unit when there are two or
                // more, else the first. For example, with cup, slice and piece, it shows one
                // slice.
                int easyUnitIndex = easyUnits.size() > 1 ? 1 : 0;
                easyUnit = easyUnits.get(easyUnitIndex);
            }
            FoodUnitWithAmount easyUnitWithAmount = new FoodUnitWithAmount(1.0).setEasyUnit(easyUnit);
            calories = easyUnitWithAmount.getCalories();
            foodUnit = easyUnitWithAmount;
        }

        // The menu offers this only when food data exists, and food is loaded only for a master
        // food UUID, so this id is set.
        final UUID foodUuid = source.getMasterFoodUuid();
        Intent launcher = ActivityLauncher.withEmptyIntent(context, NutritionFactsLabelFragment.Extras.values(), ModalCardFragment.Extras.values()).
                withExtra(NutritionFactsLabelFragment.Extras.FOOD_UUID, foodUuid).
                withExtra(NutritionFactsLabelFragment.Extras.CALORIES_AMOUNT, calories).
                // we will be launching this on top of the "choose portion" ModalCard
                // 1 card stack for choose portion + 1 for this fragment
                        withExtra(ModalCardFragment.Extras.NUMBER_OF_EXISTING_CARDS, 1).
                        getCurrentIntent();

        // The serving string is added only when a unit was kept above.
        if (foodUnit != null) {
            launcher.putExtra(NutritionFactsLabelFragment.Extras.SERVING_SIZE_STRING.name(), FoodDisplayUtils.getPortionString(context, foodUnit));
        }
        SimpleModalCardActivity.startActivity(context, NutritionFactsLabelFragment.class, launcher.getExtras());

    }

    private void launchFoodFlaggingSurveyFragment() {
        // Flagging is offered only for non-custom foods, so this master food UUID is set.
        final UUID foodUuid = source.getMasterFoodUuid();
        Intent launcher = ActivityLauncher.withEmptyIntent(context, FoodFlaggingSurveyFragment.Extras.values(), ModalCardFragment.Extras.values()).
                withExtra(FoodFlaggingSurveyFragment.Extras.FOOD_UUID, foodUuid).
                // we will be launching this on top of the "choose portion" ModalCard
                // 1 card stack for choose portion + 1 for this fragment
                        withExtra(ModalCardFragment.Extras.NUMBER_OF_EXISTING_CARDS, 1).
                        getCurrentIntent();
        SimpleModalCardActivity.startActivity(context, FoodFlaggingSurveyFragment.class, launcher.getExtras());
    }

    /**
     * Shows the colour label when freemium free logging is off or the food is Green, and both
     * resource ids are non-zero; otherwise the label is hidden but keeps its space. Tapping it
     * opens the colour info card.
     */
    private void setupColorBarAndName() {
        final FoodType foodColor = loggableFood.getFoodColor();
        int foodColorTextId = getFoodColorText(foodColor);
        int foodColorImageId = getFoodColorImage(foodColor);
        if ((!FoodColorDetailParameters.INSTANCE.isFreemiumFreeFoodLoggingEnabled(parameters) || foodColor == FoodType.Green)
                && foodColorTextId != 0 && foodColorImageId != 0) {
            colorNameView.setTextColor(context.getColor(foodColorResolver.color(foodColor)));
            colorNameView.setText(foodColorTextId);
            colorNameView.setOnClickListener(v -> showFoodColorInfoModalCard());
        } else {
            colorNameView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * isHighProtein may be null; only a true value, with adaptive logging on, shows the tag.
     */
    private boolean shouldShowHighProteinTag(@Nullable DisplayableFood food) {
        return food != null
                && Boolean.TRUE == food.isHighProtein()
                && isAdaptiveFoodLoggingEnabled;
    }

    /**
     * Only an explicit false hides the badge, so a null isVerified counts as verified. A config
     * must also exist and enable the portion picker screen.
     */
    private boolean shouldShowIsVerifiedBadge(@Nullable DisplayableFood food) {
        final VerifiedFoodConfig verifiedFoodConfig = VerifiedFoodParameters.INSTANCE.getVerifiedFoodConfig(parameters);
        return verifiedFoodConfig != null && food != null && food.isVerified() != Boolean.FALSE &&
                VerifiedFoodConfigUtilsKt.showVerifiedForScreen(verifiedFoodConfig, VerifiedFoodScreen.PORTION_PICKER);
    }

    /**
     * Only colours in REAL_FOOD open the card; any other colour, or null, does nothing. The card
     * opens one level above the portion picker card.
     */
    private void showFoodColorInfoModalCard() {
        FoodType foodColor = loggableFood.getFoodColor();
        if (foodColor != null && Arrays.asList(FoodType.Companion.getREAL_FOOD()).contains(foodColor)) {
            final String colorInfoText =
                    CurriculumConfigurationManager.get(context).getDescriptionForColor(foodColor);

            final int titleTextResourceId;
            switch (foodColor) {
                case Green:
                    titleTextResourceId = R.string.log_food_green_food_dialog_title;
                    break;
                case Yellow:
                    titleTextResourceId = R.string.log_food_yellow_food_dialog_title;
                    break;
                case Red:
                    titleTextResourceId = R.string.log_food_orange_food_dialog_title;
                    break;
                default:
                    titleTextResourceId = -1;
            }
            new InformationMessageModalCardFragment.Launcher(context).
                    withHeadline(titleTextResourceId).
                    withBody(colorInfoText).
                    withButton(R.string.ok).
                    withCardStackDepth(1).
                    show();
        }
    }

    /**
     * Builds the callout items from the flags captured at setup. The last parameter receives
     * noColorNonRealFood, and the portion size guide item is always present.
     */
    private void showMoreOptionsMenu(View anchorView, boolean missingNutritionalData, boolean isCustomFood, boolean missingFoodColorInfo) {
        final List<CalloutList.CalloutItem> itemList = new ArrayList<CalloutList.CalloutItem>();
        if (!missingNutritionalData) {
            itemList.add(new SimpleCalloutListItemBuilder(context).
                    withLabel(R.string.nutrition_facts_label_text).
                    withListener(v -> launchNutritionFactsLabelFragment()).
                    build());
        }
        if (!isCustomFood) {
            itemList.add(new SimpleCalloutListItemBuilder(context).
                    withLabel(R.string.food_item_flagging_label).
                    withListener(v -> launchFoodFlaggingSurveyFragment()).
                    build());
        }
        if (!missingFoodColorInfo) {
            itemList.add(new SimpleCalloutListItemBuilder(context).
                    withLabel(R.string.log_food_color_info_label).
                    withListener(v -> showFoodColorInfoModalCard()).
                    build());
        }
        itemList.add(new SimpleCalloutListItemBuilder(context).
                withLabel(R.string.portion_size_guide_label).
                withListener(v -> showPortionSizeGuideModalCard()).
                build());

        // The items are copied into an array in the order they were added, which is the order the
        // callout list receives them.
        final CalloutList.CalloutItem[] calloutItems = itemList.toArray(new CalloutList.CalloutItem[itemList.size()]);
        new CalloutList(context, anchorView, calloutItems);
    }

    /**
     * Opens the portion size guide as one card above the portion picker card.
     */
    private void showPortionSizeGuideModalCard() {
        Intent launcher = ActivityLauncher.withEmptyIntent(context, ModalCardFragment.Extras.values()).
                withExtra(ModalCardFragment.Extras.NUMBER_OF_EXISTING_CARDS, 1).
                        getCurrentIntent();
        SimpleModalCardActivity.startActivity(context, PortionSizeGuideFragment.class, launcher.getExtras());
    }

    /**
     * startActivityForResult writes its keys from the names in LogCustomFoodActivity.Extras, so
     * onViewCreated finds them here only while those names match SOURCE and EDIT_FOOD_ENTRY_ID.
     */
    public enum Extras
    {
        SOURCE,
        EDIT_FOOD_ENTRY_ID,
    }
}

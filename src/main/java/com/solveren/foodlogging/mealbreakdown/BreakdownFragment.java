/*
 * Shows one day's food breakdown as one or more screens in a ViewFlipper, one per strategy from
 * getAvailableBreakdownScreenStrategies, switched through a segmented control. onAttach injects
 * dependencies, onViewCreated requests the master foods database behind a waiting dialog, and only
 * when that database is available does setupBreakdownScreens load the day and budget and build
 * each screen. Each screen has a budget bar, a nutrient-free cell, three food-color cells and,
 * when the sharing parameter is on, a share button. A share can also start by itself when the host
 * intent asks for it, and the share result handler tracks the outcome and then finishes the host
 * activity.
 */
package com.solveren.foodlogging.mealbreakdown;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;

import com.solveren.account.HelpService;
import com.solveren.analytics.internal.InternalAnalyticsClient;
import com.solveren.analytics.mixpanel.MixpanelClient;
import com.solveren.android.base.ApplicationWithComponent;
import com.solveren.android.base.BaseFragment;
import com.solveren.android.calorific.foodlogging.FoodDay;
import com.solveren.android.calorific.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.settings.SettingsIntentProvider;
import com.solveren.android.share.ShareContract;
import com.solveren.android.share.SharingBuilderFactory;
import com.solveren.android.uicomponents.SegmentedControlInputView;
import com.solveren.calorie.CalorieBudgetService;
import com.solveren.calorie.CalorieTrackingModeService;
import com.solveren.calorie.NutritionBudgetRepo;
import com.solveren.common.utils.DateUtils;
import com.solveren.datasync.model.caloriebudget.DailyCalorieBudget;
import com.solveren.food.AdaptiveFoodLoggingRepo;
import com.solveren.food.AdaptiveFoodLoggingRepoKt;
import com.solveren.food.FoodDBUtils;
import com.solveren.food.FoodType;
import com.solveren.food.budgetbreakdown.FoodBudgetColorBreakdownRepo;
import com.solveren.food.ui.FoodColorResolver;
import com.solveren.foodlogging.DaggerFoodLoggingComponent;
import com.solveren.foodlogging.FoodLoggingComponent;
import com.solveren.foodlogging.R;
import com.solveren.foodlogging.refactor.DisplayableFoodEntryFactory;
import com.solveren.macros.budgetbar.BudgetBarFactory;
import com.solveren.macros.budgetbar.CalorieBudgetBarAnalytics;
import com.solveren.macros.repo.MacroBudgetsFeatureFilter;
import com.solveren.macros.repo.MacroBudgetsRepo;
import com.solveren.meal.breakdown.BreakdownUtilsKt;
import com.solveren.meal.breakdown.analytics.MealSharingAnalyticsKt;
import com.solveren.meal.breakdown.model.BreakdownScreenStrategy;
import com.solveren.meal.breakdown.model.CaloriesBreakdownScreenStrategy;
import com.solveren.meal.breakdown.ui.BreakdownSharingUtilsKt;
import com.solveren.model.fooddatabase.FoodColorSystem;
import com.solveren.parameters.Parameters;
import com.solveren.program.curriculum.CurriculumConfigurationManager;
import com.solveren.system.Clock;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.common.FragmentContext;
import com.squareup.moshi.Moshi;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class BreakdownFragment extends BaseFragment implements SegmentedControlInputView.OnClickListener {
    /**
     * Set in onViewCreated; null until then, so the static accessors and setup must not run
     * earlier.
     */
    private FragmentContext m_context;

    private PreloadedDatabase<MasterFoodsDatabaseDefinition> m_masterFoodsDatabase;

    /**
     * Holds one child per strategy in strategy order, so a child index equals the
     * segmented-control position.
     */
    private ViewFlipper m_screensContainer;

    /**
     * Kept in the same order as the flipper's children; onItemSelected relies on that to refresh
     * the bar of the screen it shows.
     */
    private List<BudgetBarFactory.BudgetBar> m_budgetBarList;

    @Inject Clock clock;

    @Inject CalorieTrackingModeService calorieTrackingModeService;

    @Inject CalorieBudgetService calorieBudgetService;

    @Inject NutritionBudgetRepo nutritionBudgetRepo;

    @Inject FoodEntriesTable foodEntriesTable;

    @Inject FoodBudgetColorBreakdownRepo foodBudgetColorBreakdownRepo;

    @Inject DisplayableFoodEntryFactory displayableFoodEntryFactory;

    @Inject SettingsIntentProvider settingsIntentProvider;

    @Inject HelpService helpService;

    @Inject FoodColorSystem foodColorSystem;

    @Inject FoodColorResolver foodColorResolver;

    @Inject CalorieBudgetBarAnalytics calorieBudgetBarAnalytics;

    @Inject AdaptiveFoodLoggingRepo adaptiveFoodLoggingRepo;

    @Inject Moshi moshi;

    @Inject MacroBudgetsRepo macroBudgetsRepo;

    @Inject MacroBudgetsFeatureFilter macroBudgetsFeatureFilter;

    @Inject Parameters parameters;

    /**
     * Unlike the activity's launcher, this one finishes the host activity after tracking, whether
     * or not the share succeeded, so any share started from the fragment closes the breakdown.
     */
    private final ActivityResultLauncher<ShareContract.Request> shareLauncher =
        registerForActivityResult(new ShareContract(), response -> {
            MealSharingAnalyticsKt.trackBreakdownSharingComplete(
                this.internalAnalyticsClient,
                response.getTarget(),
                response.getSuccess()
            );


            requireActivity().finish();
        });

    @Inject SharingBuilderFactory sharingFactory;

    @Inject InternalAnalyticsClient internalAnalyticsClient;

    @Inject MixpanelClient mixpanelClient;

    /**
     * Inflates a fresh breakdown_screen for one strategy; it must be called in the same loop that
     * adds the view to the flipper so the bar list and the screens stay aligned.
     */
    private View createBreakdownView(BreakdownScreenStrategy strategy, DailyCalorieBudget budget) {
        View view = View.inflate(m_context, R.layout.breakdown_screen, null);
        ViewGroup budgetBarContainer = view.findViewById(R.id.breakdown_budget_bar_container);
        BudgetBarFactory.BudgetBar budgetBar = strategy.getBudgetBar();
        // Added before the view is returned, so the bar list stays in step with the flipper even
        // when the share button is hidden.
        m_budgetBarList.add(budgetBar);
        budgetBarContainer.addView(budgetBar.getView());

        // SetupNutrientFreeBreakdownCell composable
        ComposeView nutrientFreeComposeView = view.findViewById(R.id.nutrient_free_items_cell);
        BreakdownCellUtils.INSTANCE.setupNutrientFreeBreakdownCell(
            nutrientFreeComposeView,
            displayableFoodEntryFactory,
            strategy,
            foodColorResolver
        );

        // SetupColorBreakdownCell composable for Green Foods
        ComposeView greenComposeView = view.findViewById(R.id.green_breakdown_cell);
        // shouldShowProteinInfo does a blocking lookup and is evaluated for each color cell, so
        // building one screen runs that lookup three times.
        BreakdownCellUtils.INSTANCE.setupColorBreakdownCell(
            greenComposeView,
            clock,
            calorieTrackingModeService,
            displayableFoodEntryFactory,
            foodBudgetColorBreakdownRepo,
            foodColorResolver,
            budget,
            FoodType.Green,
            strategy,
            shouldShowProteinInfo(strategy));

        // SetupColorBreakdownCell composable for Yellow Foods
        ComposeView yellowComposeView = view.findViewById(R.id.yellow_breakdown_cell);
        BreakdownCellUtils.INSTANCE.setupColorBreakdownCell(
            yellowComposeView,
            clock,
            calorieTrackingModeService,
            displayableFoodEntryFactory,
            foodBudgetColorBreakdownRepo,
            foodColorResolver,
            budget,
            FoodType.Yellow,
            strategy,
            shouldShowProteinInfo(strategy));

        // SetupColorBreakdownCell composable for Orange Foods
        ComposeView orangeComposeView = view.findViewById(R.id.orange_breakdown_cell);
        // The orange cell is driven by FoodType.Red; the layout id and the food type differ in
        // name, so changing one does not imply changing the other.
        BreakdownCellUtils.INSTANCE.setupColorBreakdownCell(
            orangeComposeView,
            clock,
            calorieTrackingModeService,
            displayableFoodEntryFactory,
            foodBudgetColorBreakdownRepo,
            foodColorResolver,
            budget,
            FoodType.Red,
            strategy,
            shouldShowProteinInfo(strategy));

        // Setup share button
        LinearLayout button = view.findViewById(R.id.share_button);

        Boolean sharingFeatureEnabled = parameters.getWithDefault(BreakdownSharingUtilsKt.getBreakdownSharingEnabledKey());
        // With sharing off, the early return below leaves the button hidden and without a click
        // listener.
        if (sharingFeatureEnabled) {
            button.setVisibility(View.VISIBLE);
        } else {
            button.setVisibility(View.GONE);
            return view;
        }

        // Looked up inside this screen's own view, so each screen's button captures only its own
        // breakdown; the null check inside the click leaves the tap with no effect when the layout
        // has no such container.
        LinearLayout breakdownLayoutContainer = view.findViewById(R.id.breakdown_container);
        button.setOnClickListener(v -> {
            if (breakdownLayoutContainer != null) {
                BreakdownSharingUtilsKt.shareBreakdown(
                        breakdownLayoutContainer,
                        parameters.get(BreakdownSharingUtilsKt.getBreakdownSharingCtaUrlKey()),
                        shareLauncher,
                        sharingFactory,
                        internalAnalyticsClient
                );
            }

        });

        return view;
    }

    /**
     * Static accessors used by the database callback in onViewCreated to reach this fragment's
     * private state.
     */
    static FragmentContext getFragmentContext(BreakdownFragment fragment) {
        return fragment.m_context;
    }

    static void setMasterFoodsDatabase(BreakdownFragment fragment, PreloadedDatabase masterFoodsDatabase) {
        fragment.m_masterFoodsDatabase = masterFoodsDatabase;
    }

    static void onDatabaseReady(BreakdownFragment fragment) {
        fragment.setupBreakdownScreens();
    }

    /**
     * Runs once per view when the database becomes available; it does blocking budget and feature
     * reads on the calling thread before any screen is added.
     */
    private void setupBreakdownScreens() {
        List<Integer> screenTitles = new ArrayList<>();

        Calendar todayCalendar = DateUtils.getBeginningOfDay(this.clock.getCalendar());
        // The date comes from the fragment's starting arguments and falls back to the start of
        // today from the injected clock.
        Calendar date = ActivityDataUtils.getDate(todayCalendar, m_context.getStartingArguments(), null);
        FoodDay foodDay = this.foodEntriesTable.getFoodDay(date);

        DailyCalorieBudget budget = this.calorieBudgetService.calorieBudgetUpdatesBlocking(DateUtils.getLocalDateFromCalendar(date));

        List<BreakdownScreenStrategy> breakdownStrategies =
                BreakdownUtilsKt.getAvailableBreakdownScreenStrategies(CurriculumConfigurationManager.get(m_context),
                    budget,
                    foodDay,
                    m_context,
                    this.clock,
                    this.calorieTrackingModeService,
                    this.calorieBudgetService,
                    this.nutritionBudgetRepo,
                    this.settingsIntentProvider,
                    this.macroBudgetsRepo,
                    this.macroBudgetsFeatureFilter,
                    this.foodBudgetColorBreakdownRepo,
                    this.adaptiveFoodLoggingRepo,
                    this.calorieBudgetBarAnalytics,
                    this.parameters);

        // Counts strategies, not screens shown: with three strategies every title is asked for in
        // its many-screens form, with two or fewer in its normal form.
        boolean hasManyScreens = breakdownStrategies.size() > 2;

        for (BreakdownScreenStrategy strategy : breakdownStrategies) {
            View breakdownView = createBreakdownView(strategy, budget);
            m_screensContainer.addView(breakdownView);
            screenTitles.add(strategy.getTitleLabelStringId(hasManyScreens));
        }

        SegmentedControlInputView control = getView().findViewById(R.id.breakdown_screen_control);
        // With a single screen the control is hidden, and the flipper just shows its only child;
        // selecting item 0 matches the flipper's default first child.
        if (screenTitles.size() > 1) {
            control.setItems(screenTitles);
            control.selectItem(0);
            control.setOnClickListener(this);
        } else {
            control.setVisibility(View.GONE);
        }

        // Handle automatic sharing if requested
        Boolean sharingFeatureEnabled = parameters.getWithDefault(BreakdownSharingUtilsKt.getBreakdownSharingEnabledKey());
        // Both the sharing parameter and the intent flag must be true; an intent without the flag
        // counts as false.
        if (
                sharingFeatureEnabled &&
                requireActivity()
                    .getIntent()
                    .getBooleanExtra(BreakdownActivity.IMMEDIATELY_SHARE_BREAKDOWN, false)
        ) {
            // Posted to the flipper's queue so the share runs after this setup returns;
            // findViewById on the flipper returns the first matching container in child order, so
            // the first screen is shared.
            m_screensContainer.post(() -> {
                BreakdownSharingUtilsKt.shareBreakdown(
                        m_screensContainer.findViewById(R.id.breakdown_container),
                        parameters.get(BreakdownSharingUtilsKt.getBreakdownSharingCtaUrlKey()),
                        shareLauncher,
                        sharingFactory,
                        internalAnalyticsClient
                );
            });
        }
    }

    /**
     * True only when adaptive food logging is on and the screen is the calories breakdown; the
     * green, yellow and orange cells get this flag.
     */
    private boolean shouldShowProteinInfo(BreakdownScreenStrategy strategy) {
        boolean isAdaptiveFoodLoggingEnabled = AdaptiveFoodLoggingRepoKt.isAdaptiveFoodLoggingEnabledBlocking(adaptiveFoodLoggingRepo);

        return isAdaptiveFoodLoggingEnabled && strategy instanceof CaloriesBreakdownScreenStrategy;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        // Injection happens before super.onAttach, so injected fields are already set when the
        // base class handles attach.
        DaggerFoodLoggingComponent.builder()
                .dependencies((FoodLoggingComponent.Dependencies) ((ApplicationWithComponent)context.getApplicationContext()).getComponent())
                .context(context)
                .build()
                .inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the empty container is inflated here; the screens are added later by
        // setupBreakdownScreens.
        return inflater.inflate(R.layout.breakdown_screen_container, container, false);
    }

    @Override
    public void onItemSelected(SegmentedControlInputView control, int position) {
        // Position indexes the flipper directly, which holds because titles and screens are added
        // in the same loop.
        m_screensContainer.setDisplayedChild(position);
        // The bar of the newly shown screen is refreshed; the size check skips the refresh if the
        // list is shorter than the position.
        if (m_budgetBarList != null && m_budgetBarList.size() > position)
            m_budgetBarList.get(position).refresh();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Context, flipper reference and bar list are rebuilt for each new view, so a recreated
        // view starts with an empty bar list that fills again as its screens are built.
        this.m_context = new FragmentContext(this);
        this.m_screensContainer = view.findViewById(R.id.breakdown_screen_container);
        this.m_budgetBarList = new ArrayList<>();
        FoodDBUtils.requestMasterFoodsDatabaseWithWaitingDialog(this
                .m_context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {
            @Override
            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase) {
                // Skips setup when the context reports finishing or destroyed, so no screens are
                // built for a closing host when the database arrives late.
                if (!BreakdownFragment.getFragmentContext(BreakdownFragment.this).isFinishing() && !BreakdownFragment.getFragmentContext(BreakdownFragment.this).isDestroyed()) {
                    BreakdownFragment.setMasterFoodsDatabase(BreakdownFragment.this, masterFoodsDatabase);
                    BreakdownFragment.onDatabaseReady(BreakdownFragment.this);
                }
            }
        }, this.helpService);
    }
}

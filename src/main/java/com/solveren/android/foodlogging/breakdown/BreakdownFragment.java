/*
 * Builds the food breakdown screen. Once the master foods database is ready, it loads the food day
 * for the selected date and asks the curriculum configuration which breakdown strategies apply. It
 * then adds one page per strategy to a ViewFlipper. Each page holds a budget bar, a nutrient-free
 * cell and green, yellow and red cells, all fed by the same strategy. A segmented control switches
 * pages, and budgetBarList stays index-aligned with the flipper's children so the visible page's
 * bar can be refreshed.
 */
package com.solveren.android.foodlogging.breakdown;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.FoodLoggingUtils;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.android.foodlogging.utils.ActivityDataUtils;
import com.solveren.android.uicomponents.SegmentedControlInputView;
import com.solveren.common.utils.DateUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.wlc.curriculum.CurriculumConfigurationManager;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.resources.R;
import com.lorbebex.noom.coach.BudgetBarFactory;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BreakdownFragment extends BaseFragment implements SegmentedControlInputView.OnClickListener {

    /**
     * Created in onViewCreated; it serves as the inflation Context and as the lifecycle check in
     * the database callback.
     */
    private FragmentContext context;

    /**
     * Budget bars in the same order as the pages added to screensContainer, so a page index also
     * picks its bar. It is null until onViewCreated runs.
     */
    private List<BudgetBarFactory.BudgetBar> budgetBarList;

    private ViewFlipper screensContainer;
    /**
     * Set only from the database callback, before any page is built; every cell reads foods
     * through it.
     */
    private PreloadedDatabase<MasterFoodsDatabaseDefinition> masterFoodsDatabase;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.breakdown_screen_container, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.context = new FragmentContext(this);

        screensContainer = (ViewFlipper) view.findViewById(R.id.breakdown_screen_container);
        budgetBarList = new ArrayList<BudgetBarFactory.BudgetBar>();
        // The database arrives asynchronously, possibly after a wait dialog, so page building is
        // deferred to this callback.
        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {

            @Override
            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                // The callback can fire after the fragment is gone, and touching its views then
                // would fail, so it returns early.
                if (context.isDestroyed()) {
                    return;
                }

                masterFoodsDatabase = database;
                setupBreakdownScreens();
            }

        });
    }

    /**
     * Builds one page for a strategy. The bar is appended to budgetBarList here, which keeps list
     * index and page index matched. The nutrient-free cell hides itself when the strategy finds no
     * such items.
     */
    private View createBreakdownView(BreakdownScreenStrategy breakdownScreenStrategy) {
        View breakdownScreen = View.inflate(context, R.layout.breakdown_screen, null);
        FrameLayout budgetBarContainer = (FrameLayout) breakdownScreen.findViewById(R.id.breakdown_budget_bar_container);

        BudgetBarFactory.BudgetBar budgetBar = breakdownScreenStrategy.getBudgetBar();
        budgetBarList.add(budgetBar);
        budgetBarContainer.addView(budgetBar.getView());

        BreakdownScreenCell nutrientFreeItemsCell = (BreakdownScreenCell) breakdownScreen.findViewById(R.id.nutrient_free_items_cell);
        nutrientFreeItemsCell.setupUiForNutrientFreeItems(masterFoodsDatabase, breakdownScreenStrategy);

        BreakdownScreenCell greenCell = (BreakdownScreenCell) breakdownScreen.findViewById(R.id.green_breakdown_cell);
        greenCell.setupUiForBreakdown(masterFoodsDatabase, FoodType.GREEN, breakdownScreenStrategy);

        BreakdownScreenCell yellowCell = (BreakdownScreenCell) breakdownScreen.findViewById(R.id.yellow_breakdown_cell);
        yellowCell.setupUiForBreakdown(masterFoodsDatabase, FoodType.YELLOW, breakdownScreenStrategy);

        BreakdownScreenCell redCell = (BreakdownScreenCell) breakdownScreen.findViewById(R.id.red_breakdown_cell);
        redCell.setupUiForBreakdown(masterFoodsDatabase, FoodType.RED, breakdownScreenStrategy);

        return breakdownScreen;
    }

    @Override
    public void onItemSelected(SegmentedControlInputView view, int itemPos) {
        screensContainer.setDisplayedChild(itemPos);
        // Guards against a selection arriving before setupBreakdownScreens has filled the list, or
        // an index that has no bar.
        if ((budgetBarList != null) && (budgetBarList.size() > itemPos)) {
            budgetBarList.get(itemPos).refresh();
        }
    }

    private void setupBreakdownScreens() {
        ArrayList<Integer> titleStringIds = new ArrayList<Integer>();
        
        // Defaults to the start of today; the starting arguments can override the date.
        Calendar selectedDate = DateUtils.getBeginningOfDay(Calendar.getInstance());
        selectedDate = ActivityDataUtils.getDate(selectedDate, context.getStartingArguments(), null);
        FoodEntriesTable foodEntriesTable = new FoodEntriesTable(context);
        FoodDay foodDay = foodEntriesTable.getFoodDay(selectedDate);
        List<BreakdownScreenStrategy> breakdownStrategies = CurriculumConfigurationManager.get(context).getAvailableBreakdownScreenStrategies(foodDay);

        // More than two strategies switches every title to the full-day label variant that each
        // strategy returns from getTitleLabelStringId.
        boolean showFullDayLabels = breakdownStrategies.size() > 2;

        // Pages and titles are added in the same loop, so title i, page i and budget bar i line
        // up.
        for (BreakdownScreenStrategy breakdownScreenStrategy : breakdownStrategies) {
            screensContainer.addView(createBreakdownView(breakdownScreenStrategy));
            int titleStringId = breakdownScreenStrategy.getTitleLabelStringId(showFullDayLabels);
            titleStringIds.add(titleStringId);
        }

        SegmentedControlInputView segmentedControl = (SegmentedControlInputView) getView().findViewById(R.id.breakdown_screen_control);
        // With one page or none, a switcher is pointless, so it is hidden and no listener is
        // attached.
        if (titleStringIds.size() > 1) {
            segmentedControl.setItems(titleStringIds);
            segmentedControl.selectItem(0);
            segmentedControl.setOnClickListener(this);
        } else {
            segmentedControl.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a complex food as an expandable list of components, keeps the screen title in step with
 * the total calories of the selected options, and logs those options as food entries.
 * onViewCreated reads the complex food, title and source from the starting arguments. Each
 * onResume waits for the master foods database, then rebuilds the adapter, recomputes the title
 * and creates the FoodLoggingController. Tapping a component opens the options screen for a
 * result; onActivityResult swaps in the edited complex food, and because Android delivers results
 * before onResume, the next rebuild shows the edit. logComplexFoodAndReturnToOverview writes one
 * entry per chosen option, all sharing one random complex id.
 */
package com.solveren.wlc.ui.foodlogging;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.solveren.common.CollectionUtils;
import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.android.foodlogging.models.DisplayableFoodUnit;
import com.solveren.android.foodlogging.RecentlyLoggedFoodCache;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.android.foodlogging.FoodLoggingController;
import com.solveren.android.foodlogging.FoodLoggingUtils;
import com.solveren.android.foodlogging.complexmeal.ComplexFood;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodComponent;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodComponentOption;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodLoggingAdapter;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodLoggingOptionsListActivity;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodPresetLoader;
import com.lorbebex.calorific.settings.CalorificSettings;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.ActivityExtras;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.solveren.android.foodlogging.fooddatabase.FoodCategoryCache;
import com.solveren.android.foodlogging.fooddatabase.FoodLoggingSource;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;

import java.util.Map;

public class ComplexFoodLoggingFragment extends BaseFragment implements AbsListView.OnScrollListener, ExpandableListView.OnChildClickListener, ExpandableListView.OnGroupClickListener {

    /**
     * Keys of the extra data map attached to each logged food entry; name and code appear only on
     * the first entry of a meal.
     */
    public static final String FOOD_ENTRY_EXTRA_COMPLEX_ID = "complexId";
    public static final String FOOD_ENTRY_EXTRA_NAME = "name";
    public static final String FOOD_ENTRY_EXTRA_CODE = "code";

    /**
     * COMPLEX_FOOD also carries the edited food back from the options screen in its result intent.
     */
    public enum Extras {
        COMPLEX_FOOD, TITLE, SOURCE_FOR_COMPLEX
    }

    private FragmentContext context;
    private ExpandableListView listView;
    private ComplexFoodLoggingAdapter adapter;

    /**
     * Must be non-null by onResume, since initialisation calls getComponents on it;
     * onActivityResult replaces it with the edited copy.
     */
    private ComplexFood complexFood;
    private FoodLoggingSource source;
    /**
     * Null until the database is available; logComplexFoodAndReturnToOverview tests
     * foodLoggingController and does nothing before then.
     */
    private FoodCategoryCache categoryCache;
    private FoodLoggingController foodLoggingController;

    private CalorificSettings calorificSettings;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.complex_food_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);

        listView = (ExpandableListView) view.findViewById(R.id.complex_food_list);

        calorificSettings = new CalorificSettings(context);

        ActivityExtras extras = ActivityExtras.getExtras(context.getStartingArguments(), Extras.values());
        complexFood = extras.getParcelable(Extras.COMPLEX_FOOD, null);

        String title = extras.getString(Extras.TITLE, null);
        final TextView headline = (TextView) view.findViewById(R.id.food_logging_complex_headline);
        headline.setText(title);

        ComplexFoodPresetLoader.maybeLoadPreset(complexFood, title);

        // Read here but used only when logging, where getMasterFoodUuid is called on it, so a
        // launch without this extra fails at that point.
        source = extras.getSerializable(Extras.SOURCE_FOR_COMPLEX, null);

        listView.setCacheColorHint(0);
        listView.setOnGroupClickListener(this);
        listView.setOnChildClickListener(this);
        listView.setOnScrollListener(this);

        maybeShowFirstTimeDialog();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Unlike the category browser, this requests the database on every resume, so the adapter
        // and title are rebuilt after onActivityResult has replaced complexFood.
        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {

            @Override
            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                initWithMasterFoodsDatabase(database);
            }

        });
    }

    private void initWithMasterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
        categoryCache = FoodCategoryCache.getInstance(database);

        adapter = new ComplexFoodLoggingAdapter(context, complexFood.getComponents(), listView, categoryCache);

        listView.setAdapter(adapter);

        updateTotalCaloriesForComplexFood(complexFood, categoryCache);

        foodLoggingController = FoodLoggingUtils.createFoodLoggingController(context, context.getStartingArguments());
    }

    /**
     * Sums the calories of the chosen easy unit of every selected option; a unit lookup that
     * returns null adds nothing. Example: two selected options whose units are 150 and 90 calories
     * give 240. The compound += casts each value to int.
     */
    private void updateTotalCaloriesForComplexFood(ComplexFood complexFood, FoodCategoryCache categoryDao) {
        int totalCalories = 0;
        for(ComplexFoodComponent component : complexFood.getComponents()) {
            for(ComplexFoodComponentOption option : component.getSelectedOptions()) {
                if(option.isSelected()) {
                    final DisplayableFoodUnit selectedUnit = categoryDao.getEasyUnitForCategoryAndIndex(option.getCategoryCode(), option.getSelectedEasyUnitIndex());
                    if(selectedUnit != null) {
                        totalCalories += selectedUnit.getCalories();
                    }
                }
            }
        }
        updateTotalCalories(totalCalories);
    }

    /**
     * Appends the headline string to the food's name unless the name already ends with it, so the
     * suffix is never doubled. A total above 0 uses the formatted headline with calories; a total
     * of 0 shows the plain title.
     */
    private void updateTotalCalories(int total) {
        String title = complexFood.getName();
        String makeAMeal = getString(R.string.food_logging_complex_headline);
        if(!title.endsWith(makeAMeal)) {
            title += " " + makeAMeal;
        }

        if(total > 0) {
            context.setTitle(getString(R.string.food_logging_complex_headline_with_cal, title, total));
        } else {
            context.setTitle(title);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK replaces complexFood; a cancelled options screen leaves the previous food
        // in place.
        if(resultCode == Activity.RESULT_OK) {
            ActivityExtras extras = ActivityExtras.getExtras(data, Extras.values());
            complexFood = extras.getParcelable(Extras.COMPLEX_FOOD, null);
        }
    }

    private void maybeShowFirstTimeDialog() {
        // The first-time flag is cleared only inside the positive button's click handler, so the
        // dialog keeps appearing until that button is pressed.
        if(calorificSettings.getFirstTimeUsingComplexFoodLogging()) {
            SimpleDialog.createSimpleDialog(context)
                    .withTitle(R.string.food_logging_welcome_to_complex_food_headline)
                    .withText(R.string.food_logging_welcome_to_complex_food_preface)
                    .withPositiveButton(R.string.food_logging_welcome_to_complex_food_ok)
                    .withOnClickListener(new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.dismiss();
                            calorificSettings.setFirstTimeUsingComplexFoodLogging(false);
                        }
                    })
                    .show();
        }
    }

    /**
     * Returning true consumes the click, so the list never expands or collapses on its own; both
     * group and child clicks open the options screen for that component.
     */
    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        sendIntent(groupPosition);
        return true;
    }

    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        sendIntent(groupPosition);
        return true;
    }

    /**
     * The position travels with the whole complex food, and the options screen uses it as an index
     * into complexFood's components; the request code 0 is not checked in onActivityResult.
     */
    private void sendIntent(int componentPosition) {
        Intent intent = ActivityLauncher.withActivityClass(context, ComplexFoodLoggingOptionsListActivity.class,
                Extras.values(), ComplexFoodLoggingOptionsListFragment.Extras.values())
                .withExtra(Extras.COMPLEX_FOOD, complexFood)
                .withExtra(ComplexFoodLoggingOptionsListFragment.Extras.COMPONENT_POSITION, componentPosition)
                .getCurrentIntent();

        context.startActivityForResult(intent, 0);
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // nothing to do
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Redraws the visible rows once scrolling stops.
        if(scrollState == SCROLL_STATE_IDLE) {
            listView.invalidateViews();
        }
    }

    public void logComplexFoodAndReturnToOverview() {
        if (foodLoggingController != null) {
            // food entries for different components share the same complex id, but only
            // the first one carries the name, code and source data
            final Map<String, String> firstExtraDataMap = buildExtraDataMapForFirstComponent();
            final Map<String, String> nextExtraDataMap = buildExtraDataMapForNonFirstComponent(firstExtraDataMap);

            // True until the first entry is logged; it decides which of the two maps each entry
            // receives.
            boolean next = true;
            for (ComplexFoodComponent component : complexFood.getComponents()) {
                // Unpopulated components add no entries.
                if (component.isPopulated()) {
                    for (ComplexFoodComponentOption option : component.getSelectedOptions()) {
                        if (!option.isNone() && option.isSelected()) { // skip the "None" option
                            final DisplayableFoodUnit selectedUnit = categoryCache.getEasyUnitForCategoryAndIndex(
                                    option.getCategoryCode(), option.getSelectedEasyUnitIndex());

                            // An option whose unit lookup returns null is skipped and does not use
                            // up the first map, so the name, code and source go on the first entry
                            // actually logged.
                            if (selectedUnit != null) {
                                Map<String, String> extraDataMap = nextExtraDataMap;
                                if (next) {
                                    extraDataMap = firstExtraDataMap;
                                    next = false;
                                }
                                // Calories are cast to int here, which drops any fraction.
                                foodLoggingController.logFoodFromComplexFoodOption(option.getName(), option.getCategoryCode(),
                                        option.getFoodType(), (int) selectedUnit.getCalories(), null, extraDataMap);
                            }
                        }
                    }
                }
            }

            // Increments the recent-use count for the master food recorded in the source, using
            // the controller's time slot; source must be non-null here.
            if (source.getMasterFoodUuid() != null) {
                RecentlyLoggedFoodCache.asyncIncrementFrequency(context, source.getMasterFoodUuid(), foodLoggingController.getTimeSlot(), null, null);
            }

            AddItemsToMealActivity.returnToScreen(context, context.getStartingArguments());
        }
    }

    /**
     * Math.random() * Short.MAX_VALUE lies in [0, 32767), and the short cast truncates it, so the
     * id is 0 to 32766; for example 0.5 gives 16383.5, which becomes "16383". The source then adds
     * its own fields to the same map.
     */
    private Map<String, String> buildExtraDataMapForFirstComponent() {
        Map<String, String> map = CollectionUtils.createMapBuilderAndPut(
                FOOD_ENTRY_EXTRA_COMPLEX_ID, Short.toString((short) (Math.random() * Short.MAX_VALUE)))
                .put(FOOD_ENTRY_EXTRA_NAME, complexFood.getName())
                .put(FOOD_ENTRY_EXTRA_CODE, complexFood.getCode())
                .getMap();

        source.copyToFoodEntryExtraDataMap(map);

        return map;
    }

    /**
     * Holds only the shared complex id, so later entries link to the first one without repeating
     * its name, code or source.
     */
    private Map<String, String> buildExtraDataMapForNonFirstComponent(Map<String, String> firstExtraDataMap) {
        return CollectionUtils.createMapBuilderAndPut(FOOD_ENTRY_EXTRA_COMPLEX_ID,
                    firstExtraDataMap.get(FOOD_ENTRY_EXTRA_COMPLEX_ID))
                .getMap();
    }


}

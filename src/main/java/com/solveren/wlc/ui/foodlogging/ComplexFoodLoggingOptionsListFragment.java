/*
 * Edits the options of one component of a complex food. The options appear as expandable groups,
 * and group 0 acts as "None". Selecting an option expands it to show portion buttons and records
 * its default portion, and a portion click stores the easy unit index and adds the option to the
 * component's selected set. Choosing None deselects and collapses every other option and empties
 * the selected set. saveAndFinish returns the edited complexFood under
 * ComplexFoodLoggingFragment's COMPLEX_FOOD key, which that fragment reads in onActivityResult.
 */
package com.solveren.wlc.ui.foodlogging;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.solveren.wlc.databases.PreloadedDatabase;
import com.solveren.wlc.databases.PreloadedDatabaseWaitDialogController;
import com.solveren.wlc.ui.base.BaseFragment;
import com.solveren.wlc.ui.common.FragmentContext;
import com.solveren.model.fooddatabase.FoodType;
import com.solveren.android.foodlogging.FoodLoggingUtils;
import com.solveren.android.foodlogging.complexmeal.ComplexFood;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodComponent;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodComponentOption;
import com.solveren.android.foodlogging.complexmeal.ComplexFoodLoggingOptionsAdapter;
import com.solveren.android.foodlogging.complexmeal.ComplexPortionSizeButtonsController;
import com.lorbebex.common.android.utils.ActivityExtras;
import com.lorbebex.common.android.utils.ActivityLauncher;
import com.solveren.android.foodlogging.fooddatabase.MasterFoodsDatabaseDefinition;
import com.lorbebex.resources.R;

import java.util.ArrayList;

public class ComplexFoodLoggingOptionsListFragment extends BaseFragment implements AbsListView.OnScrollListener, ExpandableListView.OnGroupClickListener, ComplexPortionSizeButtonsController.ComplexPortionSizeButtonListener {

    /**
     * Portion index given to an option when it is first selected, before any portion button is
     * pressed.
     */
    public static final int DEFAULT_PORTION_SIZE_INDEX = 0;

    public static enum Extras {
        COMPONENT_POSITION
    }

    private FragmentContext context;
    private ExpandableListView listView;
    private ComplexFoodLoggingOptionsAdapter adapter;
    private ComplexFood complexFood;
    private ComplexFoodComponent component;
    private TextView subHeadline;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.complex_food_options_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        context = new FragmentContext(this);
        listView = (ExpandableListView) view.findViewById(R.id.complex_food_options);

        // Both enums are passed because the launching intent carries keys from this fragment and
        // from ComplexFoodLoggingFragment.
        ActivityExtras extras = ActivityExtras.getExtras(context.getStartingArguments(), Extras.values(), ComplexFoodLoggingFragment.Extras.values());

        complexFood = extras.getParcelable(ComplexFoodLoggingFragment.Extras.COMPLEX_FOOD, null);
        // With no position given, the first component is edited; an out-of-range position throws
        // from get.
        int componentPosition = extras.getInt(Extras.COMPONENT_POSITION, 0);
        component = complexFood.getComponents().get(componentPosition);
        subHeadline = (TextView) view.findViewById(R.id.food_logging_complex_options_headline);
        subHeadline.setText(component.getName());
    }

    @Override
    public void onResume() {
        super.onResume();

        FoodLoggingUtils.requestMasterFoodsDatabaseWithWaitingDialog(context, new PreloadedDatabaseWaitDialogController.OnDatabaseAvailableListener<MasterFoodsDatabaseDefinition>() {

            @Override
            public void onDatabaseAvailable(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
                initWithMasterFoodsDatabase(database);
            }

        });
    }

    /**
     * Sends the complex food back, including the changes made through component, as an OK result
     * and closes the screen.
     */
    public void saveAndFinish() {

        Intent intent = ActivityLauncher.withEmptyIntent(context, ComplexFoodLoggingFragment.Extras.values())
                .withExtra(ComplexFoodLoggingFragment.Extras.COMPLEX_FOOD, complexFood)
                .getCurrentIntent();

        context.finishWithResult(Activity.RESULT_OK, intent);
    }

    private void initWithMasterFoodsDatabase(PreloadedDatabase<MasterFoodsDatabaseDefinition> database) {
        // Assumes getOptions returns an ArrayList; any other List type throws ClassCastException
        // here.
        ArrayList<ComplexFoodComponentOption> options = (ArrayList<ComplexFoodComponentOption>) component.getOptions();
        // When the component already has selections, the None option at index 0 is unmarked so it
        // does not look chosen alongside them.
        if (!component.getSelectedOptions().isEmpty()) {
            options.get(0).setIsSelected(false);
        }

        // Passes this fragment as the portion-button listener, so button presses arrive in
        // onComplexPortionSizeButtonClicked.
        adapter = new ComplexFoodLoggingOptionsAdapter(context, options, listView, this, database);

        listView.setCacheColorHint(0);
        listView.setOnGroupClickListener(this);
        listView.setAdapter(adapter);
        listView.setOnScrollListener(this);
    }

    /**
     * Called by the adapter when a portion button is pressed and by onGroupClick with the default
     * index; foodPosition indexes the component's option list.
     */
    @Override
    public void onComplexPortionSizeButtonClicked(FoodType foodType, int easyUnitIndex, int foodPosition) {
        ComplexFoodComponentOption foodItem = component.getOptions().get(foodPosition);
        foodItem.setSelectedEasyUnitIndex(easyUnitIndex);
        component.addSelectedOption(foodItem);
    }

    @Override
    public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
        // Index 0 is None: options 1 to groupCount-1 are deselected and collapsed, the selected
        // set is emptied, and the None checkmark is shown.
        if(groupPosition == 0) {
            int length = adapter.getGroupCount();
            for(int index = 1; index < length; index++) {
                component.getOptions().get(index).setIsSelected(false);
                listView.collapseGroup(index);
            }
            component.removeAllSelectedOptions();
            adapter.setNoneOptionCheckmark(true);
        } else {
            // Any other group toggles: a selected option is deselected, collapsed and removed from
            // the set, while an unselected one is selected, expanded and given the default portion
            // through the portion callback.
            ComplexFoodComponentOption foodItem = component.getOptions().get(groupPosition);
            if(foodItem.isSelected()) {
                foodItem.setIsSelected(false);
                listView.collapseGroup(groupPosition);
                component.removeSelectedOption(foodItem);
            } else {
                foodItem.setIsSelected(true);
                listView.expandGroup(groupPosition);
                onComplexPortionSizeButtonClicked(foodItem.getFoodType(), DEFAULT_PORTION_SIZE_INDEX, groupPosition);
            }

            // When the last selected option is removed, the checkmark falls back to "None", and
            // any selection clears it.
            adapter.setNoneOptionCheckmark(component.getSelectedOptions().isEmpty());
        }
        // Consuming the click keeps expansion under this method's control rather than the list's
        // default toggle.
        return true;
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        if(scrollState == SCROLL_STATE_IDLE) {
            // Refreshes the rows once scrolling stops.
            adapter.notifyDataSetChanged();
        }
    }

}

/*
 * Turns four boxes inside a container layout into a single-choice FoodType picker. A click first
 * clears the background of every box. It then looks the clicked view's id up in a static
 * id-to-type map and highlights the box for the type found. The constructor wires the four boxes
 * and then selects YELLOW through the same click path.
 */
package com.lorbebex.calorific.foodlogging;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;

import com.solveren.common.CollectionUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

import java.util.EnumMap;
import java.util.Map;

public class FoodTypeBoxSelector implements View.OnClickListener {

    /**
     * The blue box maps to FoodType.WATER; an id not in this map yields null.
     */
    private static final Map<Integer, FoodType> VIEW_RES_ID_TO_FOOD_TYPE_MAP = CollectionUtils
            .createMapBuilderAndPut(R.id.food_type_box_green, FoodType.GREEN)
            .put(R.id.food_type_box_yellow, FoodType.YELLOW)
            .put(R.id.food_type_box_red, FoodType.RED)
            .put(R.id.food_type_box_blue, FoodType.WATER)
            .getMap();

    /**
     * Filled once in the constructor with one view per type; looking up any other type returns
     * null.
     */
    private Map<FoodType, View> buttonViewMap = new EnumMap<FoodType, View>(FoodType.class);

    private FoodType selectedFoodType;

    public FoodTypeBoxSelector(Activity parentActivity, LinearLayout containerLayout) {
        addButtonView(FoodType.GREEN, containerLayout, R.id.food_type_box_green);
        addButtonView(FoodType.YELLOW, containerLayout, R.id.food_type_box_yellow);
        addButtonView(FoodType.RED, containerLayout, R.id.food_type_box_red);
        addButtonView(FoodType.WATER, containerLayout, R.id.food_type_box_blue);

        // Must follow the four addButtonView calls, because setFoodType reads buttonViewMap.
        setFoodType(FoodType.YELLOW);
    }

    private void addButtonView(FoodType type, View parentView, int viewResId) {
        View view = parentView.findViewById(viewResId);
        view.setOnClickListener(this);
        buttonViewMap.put(type, view);
    }

    private void removeAllBackgrounds() {
        for (View view : buttonViewMap.values()) {
            // Resource 0 removes the background, so no box stays highlighted.
            view.setBackgroundResource(0);
        }
    }

    @Override
    public void onClick(View colorBoxView) {
        removeAllBackgrounds();
        // Backgrounds are cleared before the lookup, so a view whose id is unmapped leaves every
        // box plain and the selection null.
        selectedFoodType = VIEW_RES_ID_TO_FOOD_TYPE_MAP.get(colorBoxView.getId());
        if (selectedFoodType != null) {
            View button = buttonViewMap.get(selectedFoodType);
            button.setBackgroundResource(R.drawable.light_gray_rectangle_corners_rounded);
        }
    }

    public FoodType getSelectedFoodType() {
        return selectedFoodType;
    }

    public void setFoodType(FoodType type) {
        // The type must be one of the four registered in the constructor, since onClick calls
        // getId() on the view it receives.
        onClick(buttonViewMap.get(type));
    }
}

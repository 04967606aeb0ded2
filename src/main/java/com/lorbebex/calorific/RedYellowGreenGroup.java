/*
 * Holds one value for each food type colour, looked up by FoodType ordinal.
 */
package com.lorbebex.calorific;

import java.util.ArrayList;
import java.util.List;
import com.solveren.model.fooddatabase.FoodType;

public class RedYellowGreenGroup<Type> {

    private ArrayList<Type> colors = new ArrayList<Type>(FoodType.values().length);

    public RedYellowGreenGroup(Type red, Type yellow, Type green, Type blue) {
        // add(index, value) shifts the later entries and throws when the index is past the current
        // size, so get works only if these inserts, in this order, each end at their own ordinal.
        colors.add(FoodType.GREEN.ordinal(), green);
        colors.add(FoodType.YELLOW.ordinal(), yellow);
        colors.add(FoodType.RED.ordinal(), red);
        colors.add(FoodType.WATER.ordinal(), blue);
    }

    public Type get(FoodType foodType) {
        return colors.get(foodType.ordinal());
    }
    
    /**
     * Returns the internal list itself, so changes the caller makes alter this group.
     */
    public List<Type> getAll(){
    	return colors;
    }
}

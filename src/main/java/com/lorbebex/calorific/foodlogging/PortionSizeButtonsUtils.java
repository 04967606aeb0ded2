/*
 * Holds the fixed tables behind the portion buttons: four button view ids and four calorie labels
 * for each food type, plus a map from every button id back to its type and amount. The arrays are
 * parallel and ordered tiny, small, medium, large, so index i in one type's id array and in its
 * calorie array describe the same button. The controller reads the arrays to build buttons and
 * reads the map to decode a tap.
 */
package com.lorbebex.calorific.foodlogging;

import com.solveren.common.CollectionUtils;
import com.lorbebex.calorific.FoodAmount;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.resources.R;

import java.util.Map;

public class PortionSizeButtonsUtils {
	
	/**
	 * Type and amount decoded from a button id. Both fields are public and set by the constructor.
	 */
	public static class FoodItem {
		public FoodType foodType;
		public FoodAmount foodAmount;
		
		public FoodItem(FoodType foodType, FoodAmount foodAmount) {
			this.foodType = foodType;
			this.foodAmount = foodAmount;
		}
	}
	
    /**
     * Sixteen entries: tiny, small, medium and large for each of GREEN, YELLOW, RED and WATER,
     * with the WATER entries using the blue ids. A button whose id is missing here cannot be
     * decoded when clicked.
     */
    private static Map<Integer, FoodItem> FOOD_ITEM_MAP = new CollectionUtils.MapBuilder<Integer, FoodItem>()
                              											.put(R.id.foodlogging_portion_size_button_green_tiny, new FoodItem(FoodType.GREEN, FoodAmount.TINY))
                              											.put(R.id.foodlogging_portion_size_button_green_small, new FoodItem(FoodType.GREEN, FoodAmount.SMALL))
                              											.put(R.id.foodlogging_portion_size_button_green_medium, new FoodItem(FoodType.GREEN, FoodAmount.MEDIUM))
                              											.put(R.id.foodlogging_portion_size_button_green_large, new FoodItem(FoodType.GREEN, FoodAmount.LARGE))
                              												.put(R.id.foodlogging_portion_size_button_yellow_tiny, new FoodItem(FoodType.YELLOW, FoodAmount.TINY))
                              											.put(R.id.foodlogging_portion_size_button_yellow_small, new FoodItem(FoodType.YELLOW, FoodAmount.SMALL))
                              											.put(R.id.foodlogging_portion_size_button_yellow_medium, new FoodItem(FoodType.YELLOW, FoodAmount.MEDIUM))
                              											.put(R.id.foodlogging_portion_size_button_yellow_large, new FoodItem(FoodType.YELLOW, FoodAmount.LARGE))
                              												.put(R.id.foodlogging_portion_size_button_red_tiny, new FoodItem(FoodType.RED, FoodAmount.TINY))
                              											.put(R.id.foodlogging_portion_size_button_red_small, new FoodItem(FoodType.RED, FoodAmount.SMALL))
                              											.put(R.id.foodlogging_portion_size_button_red_medium, new FoodItem(FoodType.RED, FoodAmount.MEDIUM))
                              											.put(R.id.foodlogging_portion_size_button_red_large, new FoodItem(FoodType.RED, FoodAmount.LARGE))
											                              	.put(R.id.foodlogging_portion_size_button_blue_tiny, new FoodItem(FoodType.WATER, FoodAmount.TINY))
											                              	.put(R.id.foodlogging_portion_size_button_blue_small, new FoodItem(FoodType.WATER, FoodAmount.SMALL))
											                              	.put(R.id.foodlogging_portion_size_button_blue_medium, new FoodItem(FoodType.WATER, FoodAmount.MEDIUM))
											                              	.put(R.id.foodlogging_portion_size_button_blue_large, new FoodItem(FoodType.WATER, FoodAmount.LARGE))
                              											.getMap();

        /*
        foodlogging_portion_size_button_green_tiny
        foodlogging_portion_size_button_green_small
        foodlogging_portion_size_button_green_medium
        foodlogging_portion_size_button_green_large
         */
        public static final int[] calorieValuesGreen = {25, 50, 100, 150};
        /*
        foodlogging_portion_size_button_yellow_tiny
        foodlogging_portion_size_button_yellow_small
        foodlogging_portion_size_button_yellow_medium
        foodlogging_portion_size_button_yellow_large
         */
        public static final int[] calorieValuesYellow  = {50, 100, 200, 300};

        /*
        foodlogging_portion_size_button_red_tiny
        foodlogging_portion_size_button_red_small
        foodlogging_portion_size_button_red_medium
        foodlogging_portion_size_button_red_large
         */
        public static final int[] calorieValuesRed = {50, 150, 300, 600};
    	
    /*
        foodlogging_portion_size_button_blue_tiny
        foodlogging_portion_size_button_blue_small
        foodlogging_portion_size_button_blue_medium
        foodlogging_portion_size_button_blue_large
         */
        public static final int[] calorieValuesBlue = {0, 0, 0, 0};


        /**
         * The id arrays follow the same tiny-to-large order as the calorie arrays and the map
         * entries. For example, idsGreenButtons[3] is the green large id, its label is
         * calorieValuesGreen[3] = 150, and the map turns it into GREEN with LARGE.
         */
        public static final int[] idsGreenButtons = {
            R.id.foodlogging_portion_size_button_green_tiny,
            R.id.foodlogging_portion_size_button_green_small,
            R.id.foodlogging_portion_size_button_green_medium,
            R.id.foodlogging_portion_size_button_green_large
        };

        public static final int[] idsYellowButtons = {
            R.id.foodlogging_portion_size_button_yellow_tiny,
            R.id.foodlogging_portion_size_button_yellow_small,
            R.id.foodlogging_portion_size_button_yellow_medium,
            R.id.foodlogging_portion_size_button_yellow_large
        };

        public static final int[] idsRedButtons = {
            R.id.foodlogging_portion_size_button_red_tiny,
            R.id.foodlogging_portion_size_button_red_small,
            R.id.foodlogging_portion_size_button_red_medium,
            R.id.foodlogging_portion_size_button_red_large
        };

        /**
         * WATER buttons use these blue ids, and their calorie labels are all 0.
         */
        public static final int[] idsBlueButtons = {
            R.id.foodlogging_portion_size_button_blue_tiny,
            R.id.foodlogging_portion_size_button_blue_small,
            R.id.foodlogging_portion_size_button_blue_medium,
            R.id.foodlogging_portion_size_button_blue_large
        };
        
    /**
     * Chooses the id array with a switch on the type. Any FoodType constant without a case here
     * leaves the result null.
     */
    public static int[] getButtonIdsForFoodType(FoodType foodType) {

        int[] portionButtonIds = null;

        switch(foodType) {

            case GREEN:
                portionButtonIds = PortionSizeButtonsUtils.idsGreenButtons;
                break;

            case YELLOW:
                portionButtonIds = PortionSizeButtonsUtils.idsYellowButtons;
                break;

            case RED:
                portionButtonIds = PortionSizeButtonsUtils.idsRedButtons;
                break;

            case WATER:
            	portionButtonIds = PortionSizeButtonsUtils.idsBlueButtons;
            	break;

        }

        return portionButtonIds;

    }

    /**
     * Same switch as getButtonIdsForFoodType, but over the calorie arrays. For example, YELLOW
     * gives {50, 100, 200, 300}, so its third button reads 200.
     */
    public static int[] getCalorieValuesForFoodType(FoodType foodType){

        int[] calorieValues = null;

        switch(foodType) {

            case GREEN:
                calorieValues = PortionSizeButtonsUtils.calorieValuesGreen;
                break;

            case YELLOW:
                calorieValues = PortionSizeButtonsUtils.calorieValuesYellow;
                break;

            case RED:
                calorieValues = PortionSizeButtonsUtils.calorieValuesRed;
                break;

            case WATER:
            	calorieValues = PortionSizeButtonsUtils.calorieValuesBlue;
            	break;

        }

        return calorieValues;
    }
    
    /**
     * A plain map lookup by view id, so an id with no entry yields null.
     */
    public static FoodItem getSelectedFoodItem(int viewId) {
    	return FOOD_ITEM_MAP.get(viewId);
    }
    
}

/*
 * Translates the sixteen portion-size button ids into a food type and a size, and groups button
 * ids and calorie arrays by food type. A caller gets a type's button ids and calorie array through
 * the two switch lookups. It turns a clicked id back into a FoodItem through the static map, which
 * the class initializer fills before any method can run. The blue buttons stand for FoodType.WATER
 * throughout.
 */
package com.solveren.android.foodlogging;

import com.solveren.common.utils.CollectionUtils;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.FoodAmount;
import com.lorbebex.resources.R;

import java.util.Map;

public class PortionSizeButtonsUtils {
	private static Map<Integer, FoodItem> FOOD_ITEM_MAP;
	static {
		// The map is keyed by resource id, four colours by four sizes, so each button needs its
		// own id for its lookup to resolve.
		FOOD_ITEM_MAP = new CollectionUtils.MapBuilder<Integer, FoodItem>()
				.put(R.id.foodlogging_portion_size_button_green_tiny, new FoodItem(FoodType.GREEN, FoodAmount.TINY))
				.put(R.id.foodlogging_portion_size_button_green_small, new FoodItem(FoodType.GREEN, FoodAmount.SMALL))
				.put(R.id.foodlogging_portion_size_button_green_medium, new FoodItem(FoodType.GREEN, FoodAmount.MEDIUM))
				.put(R.id.foodlogging_portion_size_button_green_large, new FoodItem(FoodType.GREEN, FoodAmount.LARGE))
				.put(R.id.foodlogging_portion_size_button_yellow_tiny, new FoodItem(FoodType.YELLOW, FoodAmount.TINY))
				.put(R.id.foodlogging_portion_size_button_yellow_small, new FoodItem(FoodType.YELLOW, FoodAmount.SMALL))
				.put(R.id.foodlogging_portion_size_button_yellow_medium,
						new FoodItem(FoodType.YELLOW, FoodAmount.MEDIUM))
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
	}

	/**
	 * Each calorie array has four entries, the same count as each id array below; the blue array
	 * holds only zeros.
	 */
	public static final int[] calorieValuesGreen = new int[] { 25, 50, 100, 150 };
	public static final int[] calorieValuesYellow = new int[] { 50, 100, 200, 300 };
	public static final int[] calorieValuesRed = new int[] { 50, 150, 300, 600 };
	public static final int[] calorieValuesBlue = new int[] { 0, 0, 0, 0 };

	/**
	 * Ids run tiny, small, medium, large, the same order the map uses for each colour.
	 */
	public final static int[] idsGreenButtons = new int[] { R.id.foodlogging_portion_size_button_green_tiny,
			R.id.foodlogging_portion_size_button_green_small, R.id.foodlogging_portion_size_button_green_medium,
			R.id.foodlogging_portion_size_button_green_large };

	public final static int[] idsYellowButtons = new int[] { R.id.foodlogging_portion_size_button_yellow_tiny,
			R.id.foodlogging_portion_size_button_yellow_small, R.id.foodlogging_portion_size_button_yellow_medium,
			R.id.foodlogging_portion_size_button_yellow_large };

	public final static int[] idsRedButtons = new int[] { R.id.foodlogging_portion_size_button_red_tiny,
			R.id.foodlogging_portion_size_button_red_small, R.id.foodlogging_portion_size_button_red_medium,
			R.id.foodlogging_portion_size_button_red_large };

	public final static int[] idsBlueButtons = new int[] { R.id.foodlogging_portion_size_button_blue_tiny,
			R.id.foodlogging_portion_size_button_blue_small, R.id.foodlogging_portion_size_button_blue_medium,
			R.id.foodlogging_portion_size_button_blue_large };

	/**
	 * Plain holder pairing a food type with a portion size; its fields are public and can be
	 * reassigned after construction.
	 */
	public static class FoodItem {
		public FoodType foodType;
		public FoodAmount foodAmount;

		public FoodItem(final FoodType foodType, final FoodAmount foodAmount) {
			super();
			this.foodType = foodType;
			this.foodAmount = foodAmount;
		}
	}

	/**
	 * Returns the shared static array itself, not a copy, so writing into it changes it for every
	 * caller. A null foodType throws NullPointerException at the switch, and any constant outside
	 * the four cases falls through to null.
	 */
	public static int[] getButtonIdsForFoodType(final FoodType foodType) {
		switch (foodType) {
			case GREEN :
				return idsGreenButtons;
			case YELLOW :
				return idsYellowButtons;
			case RED :
				return idsRedButtons;
			case WATER :
				return idsBlueButtons;
		}
		return null;
	}

	/**
	 * Same dispatch as the id lookup, so WATER resolves to the all-zero blue array.
	 */
	public static int[] getCalorieValuesForFoodType(final FoodType foodType) {
		switch (foodType) {
			case GREEN :
				return calorieValuesGreen;
			case YELLOW :
				return calorieValuesYellow;
			case RED :
				return calorieValuesRed;
			case WATER : // calorieValuesBlue
				return calorieValuesBlue;
		}
		return null;
	}

	/**
	 * Autoboxes the id for the map lookup. For example, the green medium id yields FoodItem(GREEN,
	 * MEDIUM), and any id outside the sixteen yields null.
	 */
	public static FoodItem getSelectedFoodItem(int id) {
		return FOOD_ITEM_MAP.get(id);
	}
}

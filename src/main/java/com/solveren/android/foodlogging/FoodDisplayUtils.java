/*
 * Turns food data into display values: a colour resource for each food type, and a portion label
 * built from either an easy unit's name or an amount plus a precise unit name.
 */
package com.solveren.android.foodlogging;

import android.content.Context;

import java.math.BigDecimal;

import com.solveren.model.fooddatabase.FoodType;
import com.solveren.model.fooddatabase.FoodUnitWithAmount;
import com.lorbebex.resources.R;

public class FoodDisplayUtils {

	/**
	 * Whole amounts print with no decimals, so 2.0 gives "2". Otherwise the amount gets one
	 * decimal if ten times it is whole (1.5 gives 15, so "1.5") and two if not (1.25 gives "1.25",
	 * 0.333 gives "0.33"). String.format uses the default locale's decimal separator.
	 */
	private static String trimmedAmountString(FoodUnitWithAmount item) {
		double amount = item.getAmount();
		if (amount == Math.round(amount)) {
			return Integer.toString((int) amount);
		}
		BigDecimal tenfold = BigDecimal.valueOf(amount).movePointRight(1);
		if (tenfold.stripTrailingZeros().scale() <= 0) {
			return String.format("%.1f", item.getAmount());
		}
		return String.format("%.2f", item.getAmount());
	}
	
	/**
	 * A null type and any type without its own case both map to grey.
	 */
	public static int getColorResId(FoodType foodType) {
		if (foodType == null) {
			return R.color.grey;
		}
		
		switch (foodType) {
			case RED:
				return R.color.cherry;
			case GREEN:
				return R.color.apple;
			case YELLOW:
				return R.color.sun;
			case WATER:
				return R.color.pbr;
			default:
				return R.color.grey;
		}
	}
	
	public static String getPortionString(Context context, FoodUnitWithAmount item) {
		// An easy unit's name is used alone, with no amount.
		if (item.hasEasyUnit()) {
			return item.getEasyUnit().getName();
		}
		else {
			String unitName = item.getPreciseUnit().getName();
			return context.getString(R.string.food_search_portion_text_format, trimmedAmountString(item), unitName);
		}
	}
	
}

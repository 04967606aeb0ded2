/*
 * Fills PieChart widgets with PiePiece lists for days, single foods, meals and the ideal day. Each
 * update builds a fresh list in a fixed order (green, yellow, red, then water or the remainder)
 * and hands it to setPieces. Percentage-based charts add a final piece of 100 minus the rest,
 * colored gray or transparent. Green, yellow and red map to solid colors, and other food types
 * fall back to blue. getPieChartForFoodDay and getFoodItemPieChart also create and size the chart
 * view.
 */
package com.lorbebex.calorific.uiutils;

import com.lorbebex.calorific.FoodGrader;
import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import com.solveren.android.common.DensityUtils;
import com.lorbebex.calorific.FoodAmount;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntry;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.common.android.ui.piechart.PiePiece;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CalorificPieChartUtils {

	/**
	 * Uses raw calorie counts rather than percentages: the three food-type totals, plus the
	 * calories left shown as gray.
	 */
	public static void updateForFoodDayWithBudget(PieChart pieChart, FoodDay foodDay) {
		int green = foodDay.getCaloriesForFoodType(FoodType.GREEN);
        int yellow = foodDay.getCaloriesForFoodType(FoodType.YELLOW);
        int red = foodDay.getCaloriesForFoodType(FoodType.RED);
        int gray = foodDay.getCaloriesLeft();

		List<PiePiece> newPieces = new ArrayList<>();
        newPieces.add(new PiePiece(green, PiePiece.PieColor.SOLID_GREEN));
        newPieces.add(new PiePiece(yellow, PiePiece.PieColor.SOLID_YELLOW));
        newPieces.add(new PiePiece(red, PiePiece.PieColor.SOLID_RED));
        newPieces.add(new PiePiece(gray, PiePiece.PieColor.SOLID_GRAY));
		pieChart.setPieces(newPieces);
	}

    /**
     * Shows one food as a share of a ring of 100. For example, SMALL gives 25 in the food's color
     * and 75 left, while a skip-meal marker gives 100 gray and 0 left. Any amount that is not
     * TINY, SMALL or MEDIUM, null included, counts as 75. When fillUpEmptySpace is true the
     * remainder is transparent; otherwise it is gray.
     */
    public static void updateForOneFoodTypeAndSize(PieChart foodDetailPieChart, FoodType foodType, FoodAmount foodAmount, boolean fillUpEmptySpace, boolean isSkippedMealMarker) {
        int foodAmountAsInt = 0;
        if (isSkippedMealMarker) {
            foodAmountAsInt = 100;
        } else if (foodAmount == FoodAmount.TINY) {
            foodAmountAsInt = 13;
        } else if (foodAmount == FoodAmount.SMALL) {
            foodAmountAsInt = 25;
        } else if (foodAmount == FoodAmount.MEDIUM) {
            foodAmountAsInt = 50;
        } else {
            foodAmountAsInt = 75;
        }

        int foodAmountLeft = 100 - foodAmountAsInt;

        PiePiece.PieColor foodAmountPieColor;

        if (isSkippedMealMarker) {
            foodAmountPieColor = PiePiece.PieColor.SOLID_GRAY;
        } else {
            foodAmountPieColor = getPieColorForFoodType(foodType);
        }

        PiePiece.PieColor foodAmountLeftPieColor = getCaloriesLeftColor(fillUpEmptySpace);

        List<PiePiece> newPieces = new ArrayList<>();
        newPieces.add(new PiePiece(foodAmountAsInt, foodAmountPieColor));
        newPieces.add(new PiePiece(foodAmountLeft, foodAmountLeftPieColor));

        foodDetailPieChart.setPieces(newPieces);
    }

    /**
     * True gives TRANSPARENT and false gives SOLID_GRAY. Callers pass their own flag either as is
     * or negated.
     */
    private static PiePiece.PieColor getCaloriesLeftColor(boolean useTransparentColor) {
        PiePiece.PieColor foodAmountLeftPieColor;
        if (useTransparentColor) {
            foodAmountLeftPieColor = PiePiece.PieColor.TRANSPARENT;
        } else {
            foodAmountLeftPieColor = PiePiece.PieColor.SOLID_GRAY;
        }
        return foodAmountLeftPieColor;
    }

    /**
     * The default branch gives blue to WATER and to every type other than green, yellow and red.
     */
    private static PiePiece.PieColor getPieColorForFoodType(FoodType foodType) {
        PiePiece.PieColor foodAmountPieColor;
        switch (foodType) {
            case GREEN:
                foodAmountPieColor = PiePiece.PieColor.SOLID_GREEN;
                break;
            case YELLOW:
                foodAmountPieColor = PiePiece.PieColor.SOLID_YELLOW;
                break;
            case RED:
                foodAmountPieColor = PiePiece.PieColor.SOLID_RED;
                break;
            default:
                foodAmountPieColor = PiePiece.PieColor.SOLID_BLUE;
                break;
        }
        return foodAmountPieColor;
    }

    /**
     * A day with no entries is drawn as 100 percent red rather than as an empty ring. Otherwise
     * the day's own percentages are used, with no water share and a transparent remainder.
     */
    public static void updateForFoodDay(PieChart pieChart, FoodDay foodDay) {
        int precentGreen = foodDay.getCaloriePercentageOfFoodType(FoodType.GREEN);
        int precentYellow = foodDay.getCaloriePercentageOfFoodType(FoodType.YELLOW);
        int precentRed = foodDay.getCaloriePercentageOfFoodType(FoodType.RED);

        if (foodDay.isEmpty()) {
            precentGreen = 0;
            precentYellow = 0;
            precentRed = 100;
        }

        updateForPercentages(pieChart, precentGreen, precentYellow, precentRed, 0, false);
    }

    /**
     * Fills the chart with the ideal day: FoodGrader's green, yellow and red shares.
     */
    public static PieChart getIdealPieChart(PieChart pieChart) {
        // The shares are normalized so they sum to 100 whatever the constants add up to. The same
        // chart that was passed in is returned.
        normalizeAndUpdateForPercentages(pieChart, FoodGrader.IDEAL_GREEN_INTAKE_PCT,
                FoodGrader.IDEAL_YELLOW_INTAKE_PCT, FoodGrader.IDEAL_RED_INTAKE_PCT);
        return pieChart;
    }

    /**
     * Rescales three shares so they sum to exactly 100. Example: 1, 1, 1 gives a total of 3; each
     * becomes (int) 33.33 = 33, the sum is 99, and the missing 1 is added to green, giving 34, 33,
     * 33. A total of 0 draws a full gray ring instead.
     */
    public static void normalizeAndUpdateForPercentages(PieChart pieChart, int percentGreen, int percentYellow, int percentRed) {
        int total = percentGreen + percentYellow + percentRed;

        if (total == 0) {
            updateForPercentages(pieChart, 0, 0, 0, 0, true);
        } else {
            int normalizedGreen = (int)((percentGreen * 100.0) / total);
            int normalizedYellow = (int)((percentYellow * 100.0) / total);
            int normalizedRed = (int)((percentRed * 100.0) / total);

            //Fix rounding issues:
            normalizedGreen += (100 - normalizedGreen - normalizedYellow - normalizedRed);

            // After the green adjustment the remainder is 0, so the transparent leftover piece has
            // no size.
            updateForPercentages(pieChart, normalizedGreen, normalizedYellow, normalizedRed, 0, false);
        }
    }

    /**
     * The fifth piece is 100 minus the four given shares; fillUpEmptySpace true colors it gray and
     * false makes it transparent. Example: 40, 20, 10 and 5 leave 25.
     */
    public static void updateForPercentages (PieChart pieChart, int percentGreen, int percentYellow, int percentRed, int percentWater, boolean fillUpEmptySpace) {
        int precentCaloriesLeft = 100 - (percentGreen + percentYellow + percentRed + percentWater);

        PiePiece.PieColor caloriesLeftColor = getCaloriesLeftColor(!fillUpEmptySpace);

        List<PiePiece> newPieces = new ArrayList<>();
        newPieces.add(new PiePiece(percentGreen, PiePiece.PieColor.SOLID_GREEN));
        newPieces.add(new PiePiece(percentYellow, PiePiece.PieColor.SOLID_YELLOW));
        newPieces.add(new PiePiece(percentRed, PiePiece.PieColor.SOLID_RED));
        newPieces.add(new PiePiece(percentWater, PiePiece.PieColor.SOLID_BLUE));
        newPieces.add(new PiePiece(precentCaloriesLeft, caloriesLeftColor));
        pieChart.setPieces(newPieces);
    }

    /**
     * A skipped meal is a single full gray piece. Otherwise the three pieces are each type's
     * truncated percentage of the list's calories, so they need not sum to 100.
     */
    public static void updateForFoodEntriesList(PieChart pieChart, List<FoodEntry> foodEntriesList, boolean isSkippedMeal) {
        List<PiePiece> newPieces;
        if (isSkippedMeal) {
            newPieces = Collections.singletonList(new PiePiece(100, PiePiece.PieColor.SOLID_GRAY));
        } else {
            newPieces = new ArrayList<>();
            int greenCalories = getCaloriesForFoodEntriesListByFoodType(foodEntriesList, FoodType.GREEN);
            int yellowCalories = getCaloriesForFoodEntriesListByFoodType(foodEntriesList, FoodType.YELLOW);
            int redCalories = getCaloriesForFoodEntriesListByFoodType(foodEntriesList, FoodType.RED);

            newPieces.add(new PiePiece(greenCalories, PiePiece.PieColor.SOLID_GREEN));
            newPieces.add(new PiePiece(yellowCalories, PiePiece.PieColor.SOLID_YELLOW));
            newPieces.add(new PiePiece(redCalories, PiePiece.PieColor.SOLID_RED));
        }
        pieChart.setPieces(newPieces);
    }

    /**
     * Returns a percentage, not calories: the type's calories over all entries' calories, times
     * 100, truncated. Example: 400 calories in total with 100 of them GREEN gives 25. Entries
     * whose map lacks the type add only to the total.
     */
    public static int getCaloriesForFoodEntriesListByFoodType(List<FoodEntry> foodEntries, FoodType foodType) {
        int totalCaloriesForFoodType =0;
        int totalCalories = 0;
        for (FoodEntry foodEntry : foodEntries) {
            totalCalories += foodEntry.getCaloriesForFoodEntry();
            Integer caloriesForFoodType = foodEntry.getCaloriesPerFoodTypeMap().get(foodType);
            if (null != caloriesForFoodType) {
                totalCaloriesForFoodType += caloriesForFoodType;
            }
        }

        return (int) ((((float)totalCaloriesForFoodType) * 100) / (float) totalCalories);
    }

	/**
	 * A size of 0 leaves the layout params unset, so the parent decides the size. Otherwise the
	 * chart is made square, with the size converted from dips to pixels.
	 */
	public static PieChart getPieChartForFoodDay(Context context, FoodDay foodDay, int sizeInDipsOrZeroForWrapContent) {
		PieChart pieChart = new PieChart(context, false);
		updateForFoodDay(pieChart, foodDay);

        if (0 != sizeInDipsOrZeroForWrapContent) {
            int dimensionInPx = DensityUtils.dipXToPx(sizeInDipsOrZeroForWrapContent);
            pieChart.setLayoutParams(new ViewGroup.LayoutParams(dimensionInPx, dimensionInPx));
        }
		return pieChart;
	}

    /**
     * Creates a square, centered chart with the portion-size selector background; no pieces are
     * set here.
     */
    public static PieChart getFoodItemPieChart(Context context, int size) {
        PieChart foodItem = new PieChart(context, true);
        foodItem.setWidth(size);
        foodItem.setHeight(size);
        foodItem.setGravity(Gravity.CENTER);
        foodItem.setAttributes(0.55f, 0);
        foodItem.setBackgroundResource(R.drawable.portion_size_button_background_selector);
        return foodItem;
    }
}

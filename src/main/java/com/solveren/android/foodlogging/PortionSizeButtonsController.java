/*
 * Fills table rows with pie-chart portion buttons, four per food type, each labelled with a
 * calorie value and given an id from PortionSizeButtonsUtils. A click is turned back into a food
 * type and amount through that id and passed to the listener. The ids set here must therefore be
 * ones that getSelectedFoodItem recognises.
 */
package com.solveren.android.foodlogging;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;

import com.lorbebex.calorific.uiutils.CalorificPieChartUtils;
import com.lorbebex.calorific.FoodAmount;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.resources.R;

public class PortionSizeButtonsController implements View.OnClickListener {

	private final Context context;
	private final View rootView;
	private final PortionSizeButtonListener portionSizeButtonClickedListener;

	public PortionSizeButtonsController(Context context, View rootView, PortionSizeButtonListener portionSizeButtonClickedListener) {
		this.context = context;
		this.rootView = rootView;
		this.portionSizeButtonClickedListener = portionSizeButtonClickedListener;
	}

	public void showPortionSizeButtonsForType(FoodType foodType, int rowId) {
		Resources res = context.getResources();
		// Dimensions are cast to whole pixels. One params object, size by size with weight 1 and
		// vertical margins, is shared by all four buttons in the row.
		int size = (int)res.getDimension(R.dimen.food_logging_portion_button_size);
		int paddingSize = (int)res.getDimension(R.dimen.food_logging_portion_button_padding);
		TableRow.LayoutParams layoutParams = new TableRow.LayoutParams(size, size, 1.0f);
		layoutParams.gravity = Gravity.CENTER;
		layoutParams.setMargins(0, paddingSize, 0, paddingSize);
		TableRow row = (TableRow)rootView.findViewById(rowId);
		// Clearing first means calling this again for the same row replaces the buttons instead of
		// adding duplicates.
		row.removeAllViews();
		int[] calorieValues = PortionSizeButtonsUtils.getCalorieValuesForFoodType(foodType);
		int[] buttonIds = PortionSizeButtonsUtils.getButtonIdsForFoodType(foodType);
		// Index i picks the i-th FoodAmount constant, the i-th calorie label and the i-th id, so
		// both arrays need at least four entries in matching order. For example, at i = 0 the
		// button shows calorieValues[0], sizes its pie for FoodAmount.values()[0], and takes
		// buttonIds[0].
		for (int i = 0; i < 4; ++i) {
			PieChart foodItem = CalorificPieChartUtils.getFoodItemPieChart(context, size);
			foodItem.setLayoutParams(layoutParams);
			foodItem.setTypeface(CustomFont.REGULAR.getTypeface(context));
			foodItem.setTextSize(13f);
			CalorificPieChartUtils.updateForOneFoodTypeAndSize(foodItem, foodType, FoodAmount.values()[i], true, false);
			foodItem.setText(Integer.toString(calorieValues[i]));
			foodItem.setId(buttonIds[i]);
			foodItem.setOnClickListener(this);
			row.addView(foodItem);
		}
	}

	public void showPortionSizeButtons(int rowIdGreen, int rowIdYellow, int rowIdRed) {
		showPortionSizeButtonsForType(FoodType.GREEN, rowIdGreen);
		showPortionSizeButtonsForType(FoodType.YELLOW, rowIdYellow);
		showPortionSizeButtonsForType(FoodType.RED, rowIdRed);
	}

	public interface PortionSizeButtonListener {
		void onPortionSizeButtonClicked(FoodType foodType, FoodAmount foodAmount);
	}

	public void onClick(View view) {

		// The view id alone identifies both the food type and the amount, because each button
		// received its id from getButtonIdsForFoodType.
		PortionSizeButtonsUtils.FoodItem item = PortionSizeButtonsUtils.getSelectedFoodItem(view.getId());

		portionSizeButtonClickedListener.onPortionSizeButtonClicked(item.foodType, item.foodAmount);
	}

}

/*
 * Builds rows of round pie-chart portion buttons, four per food type, and turns a tap on one of
 * them into a food type and amount for a listener. Each button gets its calorie label and its view
 * id from PortionSizeButtonsUtils. On a click, that id is looked up again in the same class to
 * recover the type and amount, so the ids set here must be keys of that class's map.
 */
package com.lorbebex.calorific.foodlogging;

import android.content.Context;
import android.content.res.Resources;
import android.view.Gravity;
import android.view.View;
import android.widget.TableRow;

import com.lorbebex.calorific.FoodAmount;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.uiutils.CalorificPieChartUtils;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.resources.R;

/**
 * The Portion Size Buttons controller is responsible for populating and maintaining the portion size buttons.
 */
public class PortionSizeButtonsController implements View.OnClickListener{
	
	/**
	 * Receives the type and amount of the tapped button and is supplied by whoever creates this
	 * controller.
	 */
	public interface PortionSizeButtonListener {
		void onPortionSizeButtonClicked(FoodType buttonFoodType, FoodAmount foodAmount);
	}
	
	private final Context context;
	private final PortionSizeButtonListener portionSizeButtonClickedListener;

	/**
	 * The row ids passed to the show methods are looked up under this view, so those TableRows
	 * must be among its descendants.
	 */
	private final View rootView;
	
	/**
	 * @param rootView The root view associated with the activity - the root view must have the portion size buttons as part of its child views.
	 */
	public PortionSizeButtonsController(Context context, View rootView, PortionSizeButtonListener portionSizeButtonClickedListener) {
		this.context = context;
		this.rootView = rootView;
		this.portionSizeButtonClickedListener = portionSizeButtonClickedListener;
	}
	
	@Override
	public void onClick(View view) {
		
		// The view id is the key. It was set from getButtonIdsForFoodType when the button was
		// built, so, for example, the red medium button's id decodes to RED with MEDIUM.
		PortionSizeButtonsUtils.FoodItem foodItem = PortionSizeButtonsUtils.getSelectedFoodItem(view.getId());
		portionSizeButtonClickedListener.onPortionSizeButtonClicked(foodItem.foodType, foodItem.foodAmount);
	}

    public void showPortionSizeButtonsForType(FoodType foodType, int rowId) {

        Resources resources = context.getResources();

        int portionButtonWidthAndHeight = (int) resources.getDimension(R.dimen.food_logging_portion_button_size);
        int buttonMargin = (int) resources.getDimension(R.dimen.food_logging_portion_button_padding);

        // Width and height use the same dimension, and weight 1 makes the four buttons share the
        // row width evenly. One params object is reused for all four buttons.
        TableRow.LayoutParams params = new TableRow.LayoutParams(portionButtonWidthAndHeight, portionButtonWidthAndHeight, 1);
        params.gravity = Gravity.CENTER;
        params.setMargins(0, buttonMargin, 0, buttonMargin);

        TableRow parentTableRow = rootView.findViewById(rowId);
        // Clearing first means a second call for the same row replaces its buttons instead of
        // adding four more.
        parentTableRow.removeAllViews();
        int[] portionSizeButtonCalorieText = PortionSizeButtonsUtils.getCalorieValuesForFoodType(foodType);

        int[] portionSizeButtonIds = PortionSizeButtonsUtils.getButtonIdsForFoodType(foodType);

        // Index i picks the i-th FoodAmount constant, the i-th calorie value and the i-th id
        // together, so all three must stay in the same order. Each array holds four entries.
        for(int i = 0; i < 4; i++){
            PieChart pieChart = CalorificPieChartUtils.getFoodItemPieChart(context, portionButtonWidthAndHeight);
            pieChart.setLayoutParams(params);
            pieChart.setTypeface(CustomFont.REGULAR.getTypeface(context));
            pieChart.setTextSize(13);
            CalorificPieChartUtils.updateForOneFoodTypeAndSize(pieChart, foodType, FoodAmount.values()[i], true, false);
            // The label is the plain calorie number, e.g. 150 for the fourth green button.
            pieChart.setText(Integer.toString(portionSizeButtonCalorieText[i]));
            pieChart.setId(portionSizeButtonIds[i]);
            pieChart.setOnClickListener(this);
            parentTableRow.addView(pieChart);
        }
    }

    /**
     * Fills three rows, one each for GREEN, YELLOW and RED, in that order. No WATER buttons are
     * built here, although the utils class has ids and labels for them.
     */
    public void showPortionSizeButtons(int greenRowId, int yellowRowId, int redRowId) {

        showPortionSizeButtonsForType(FoodType.GREEN, greenRowId);

        showPortionSizeButtonsForType(FoodType.YELLOW, yellowRowId);

        showPortionSizeButtonsForType(FoodType.RED, redRowId);
    }
}

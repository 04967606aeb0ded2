/*
 * Draws a row of four pie-chart portion-size buttons and a row of portion labels for one option,
 * and reports taps to a listener. The owner calls showComplexPortionSizeButtonsForType and
 * showComplexPortionSizeTextForType to bind both rows, and setRowIndexTag to say which option they
 * belong to. A tap then highlights the chosen size in both rows and passes the food type, size
 * index and row index to the listener. Size indexes are FoodAmount ordinals and serve directly as
 * positions in the two id tables.
 */
package com.solveren.android.foodlogging.complexmeal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.solveren.android.foodlogging.PortionSizeButtonsUtils;
import com.solveren.android.foodlogging.PortionSizeButtonsUtils.FoodItem;
import com.solveren.android.foodlogging.models.DisplayableFoodUnit;
import com.lorbebex.calorific.uiutils.CalorificPieChartUtils;
import com.lorbebex.calorific.FoodAmount;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.resources.R;

import java.util.List;

public class ComplexPortionSizeButtonsController implements OnClickListener {
	public interface ComplexPortionSizeButtonListener {
		void onComplexPortionSizeButtonClicked(FoodType foodType, int selectedEasyAmountIndex, int tag);
	}

	/**
	 * Stays -1 until setRowIndexTag is called; the listener receives this value as the tag.
	 */
	private int rowIndex = -1;

	private final Context context;
	private TableRow portionSizeTextRow;
	private TableRow portionButtonRow;

	private final ComplexPortionSizeButtonListener complexPortionSizeButtonListener;

	public ComplexPortionSizeButtonsController(Context context, ComplexPortionSizeButtonListener complexPortionSizeButtonListener) {
		this.context = context;
		this.complexPortionSizeButtonListener = complexPortionSizeButtonListener;
	}

	@Override
	public void onClick(View v) {
		// The button id maps back to a food item, and its FoodAmount ordinal is the size index, so
		// the third constant gives 2.
		FoodItem selectedItem = PortionSizeButtonsUtils.getSelectedFoodItem(v.getId());
		int selectedIndex = selectedItem.foodAmount.ordinal();
		// Both rows must be bound before a tap, since highlighting looks up views in each of them.
		renderSelectedItem(v, selectedIndex);
		complexPortionSizeButtonListener.onComplexPortionSizeButtonClicked(selectedItem.foodType, selectedIndex, rowIndex);
	}

	private void renderSelectedItem(View v, int selectedIndex) {
		// All four cells are reset first, so only the tapped size stays highlighted.
		for (int i = 0; i < 4; i++) {
			portionButtonRow.findViewById(idsBackgrounds[i]).setBackgroundColor(context.getResources().getColor(R.color.transparent));
			((TextView) portionSizeTextRow.findViewById(idsPortionSizeText[i])).setTypeface(null, Typeface.NORMAL);
		}
		portionButtonRow.findViewById(idsBackgrounds[selectedIndex]).setBackgroundResource(R.drawable.gray_rectangle_corners_rounded);
		((TextView) portionSizeTextRow.findViewById(idsPortionSizeText[selectedIndex])).setTypeface(CustomFont.MEDIUM.getTypeface(context));
	}

	public void showComplexPortionSizeButtonsForType(FoodType foodType, TableRow portionButtonRow, int sizeId, int backgroundSizeId, int initialUnitIndex,
			List<DisplayableFoodUnit> easyUnits) {
		this.portionButtonRow = portionButtonRow;
		Resources res = context.getResources();
		// getDimension returns pixels as a float, which is truncated to int here.
		int size = (int) res.getDimension(sizeId);
		int bgSize = (int) res.getDimension(backgroundSizeId);

		// A weight of 1 on each cell splits the row width equally among the four cells.
		TableRow.LayoutParams rowLayoutParams = new TableRow.LayoutParams(bgSize, bgSize, 1f);
		rowLayoutParams.gravity = Gravity.CENTER;

		// Old buttons are removed so that a repeated call replaces the row instead of adding four
		// more.
		portionButtonRow.removeAllViews();

		RelativeLayout.LayoutParams portionLayoutParam = new RelativeLayout.LayoutParams(bgSize, bgSize);
		portionLayoutParam.alignWithParent = true;
		portionLayoutParam.addRule(RelativeLayout.CENTER_IN_PARENT);
		renderPortionSizeButtons(initialUnitIndex, foodType, size, rowLayoutParams, portionLayoutParam, easyUnits);
	}

	private void renderPortionSizeButtons(int initialUnitIndex, FoodType foodType, int size, TableRow.LayoutParams rowLayoutParams,
			RelativeLayout.LayoutParams portionLayoutParam, List<DisplayableFoodUnit> easyUnits) {
		int[] buttonIds = PortionSizeButtonsUtils.getButtonIdsForFoodType(foodType);
		// Exactly four buttons are built, so easyUnits must hold at least four entries and
		// FoodAmount must have at least four constants.
		for (int i = 0; i < 4; i++) {
			RelativeLayout relativeLayout = new RelativeLayout(context);
			relativeLayout.setLayoutParams(rowLayoutParams);
			// The cell at initialUnitIndex starts highlighted, the same way a tap highlights it.
			if (i == initialUnitIndex) {
				relativeLayout.setBackgroundResource(R.drawable.gray_rectangle_corners_rounded);
			}
			PieChart foodItem = CalorificPieChartUtils.getFoodItemPieChart(context, size);
			
			// replaces the pie chart's default layout params
			foodItem.setLayoutParams(portionLayoutParam);
			foodItem.setTextSize(15f);
			CalorificPieChartUtils.updateForOneFoodTypeAndSize(foodItem, foodType, FoodAmount.values()[i], true, false);
			// Calories are truncated to an int, so 149.7 shows as "149".
			foodItem.setText(Integer.toString((int) easyUnits.get(i).getCalories()));
			// onClick uses the button id to find the food item, and renderSelectedItem uses the
			// cell id below to find its background.
			foodItem.setId(buttonIds[i]);
			foodItem.setOnClickListener(this);
			relativeLayout.setId(idsBackgrounds[i]);
			relativeLayout.addView(foodItem);
			portionButtonRow.addView(relativeLayout);
		}
	}

	/**
	 * Background cell ids in order from tiny to large, indexed by size index.
	 */
	private static final int[] idsBackgrounds = { R.id.food_logging_portion_size_background_tiny, R.id.food_logging_portion_size_background_small, R.id.food_logging_portion_size_background_medium,
			R.id.food_logging_portion_size_background_large };

	private static final int[] idsPortionSizeText = { R.id.food_logging_portion_size_text_tiny, R.id.food_logging_portion_size_text_small, R.id.food_logging_portion_size_text_medium,
			R.id.food_logging_portion_size_text_large };

	public void showComplexPortionSizeTextForType(TableRow portionSizeTextRow, int initialUnitIndex, List<DisplayableFoodUnit> easyUnits) {
		this.portionSizeTextRow = portionSizeTextRow;
		// Labels are filled by position from easyUnits; the initial size is bold and the rest are
		// normal, while a later tap uses the medium font.
		for (int i = 0; i < easyUnits.size(); i++) {
			DisplayableFoodUnit easyUnit = easyUnits.get(i);
			TextView portionSizeTv = (TextView) portionSizeTextRow.findViewById(idsPortionSizeText[i]);
			portionSizeTv.setText(easyUnit.getName());
			if (i == initialUnitIndex) {
				portionSizeTv.setTypeface(CustomFont.BOLD.getTypeface(context));
			} else {
				portionSizeTv.setTypeface(null, Typeface.NORMAL);
			}
		}
	}

	/**
	 * Must be the option's position within its component, since the fragment uses it as an index
	 * into the options.
	 */
	public void setRowIndexTag(int rowIndex) {
		this.rowIndex = rowIndex;
	}

}

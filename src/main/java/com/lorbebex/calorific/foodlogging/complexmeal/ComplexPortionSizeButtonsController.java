/*
 * Builds a row of four portion-size pie-chart buttons for a food type and highlights the chosen
 * one. showComplexPortionSizeButtonsForType fills the button row and
 * showComplexPortionSizeTextForType labels the matching text row; both rows are kept in fields, so
 * both calls must run before a click is handled. A click maps the pie chart's id back to a food
 * type and amount, moves the highlight to that amount's index, and passes the type, the index and
 * the row index to the listener. Indexes 0 to 3 line up with FoodAmount ordinals, both id arrays
 * and the easy unit list.
 */
package com.lorbebex.calorific.foodlogging.complexmeal;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.solveren.wlc.foodlogging.DisplayableFoodUnit;
import com.lorbebex.calorific.FoodAmount;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.calorific.foodlogging.PortionSizeButtonsUtils;
import com.lorbebex.calorific.uiutils.CalorificPieChartUtils;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.resources.R;

import java.util.List;

public class ComplexPortionSizeButtonsController implements View.OnClickListener {

    /**
     * Background ids by portion index; each is assigned to a Button in getPortionBackground and
     * looked up again when the highlight moves.
     */
    private final static int[] idsBackgrounds = {
            R.id.food_logging_portion_size_background_tiny,
            R.id.food_logging_portion_size_background_small,
            R.id.food_logging_portion_size_background_medium,
            R.id.food_logging_portion_size_background_large
    };

    /**
     * Text ids by portion index; these views are not created here and must already exist in the
     * text row passed to showComplexPortionSizeTextForType.
     */
    private final static int[] idsPortionSizeText = {
            R.id.food_logging_portion_size_text_tiny,
            R.id.food_logging_portion_size_text_small,
            R.id.food_logging_portion_size_text_medium,
            R.id.food_logging_portion_size_text_large
    };

    private Context context;
    private TableRow portionButtonRow;
    private TableRow portionSizeTextRow;
    private ComplexPortionSizeButtonListener complexPortionSizeButtonListener;
    /**
     * Stays -1 until setRowIndexTag is called, and is passed unchanged to the listener on every
     * click.
     */
    private int rowIndex = -1;

    public ComplexPortionSizeButtonsController(Context context,
                                               ComplexPortionSizeButtonListener complexPortionSizeButtonListener) {
        this.context = context;
        this.complexPortionSizeButtonListener = complexPortionSizeButtonListener;
    }

    @Override
    public void onClick(View v) {
        // The clicked view is a pie chart whose id came from getButtonIdsForFoodType, so this maps
        // it back to its type and amount; the amount's ordinal is the index into the id arrays,
        // e.g. the third amount gives index 2.
        PortionSizeButtonsUtils.FoodItem foodItem = PortionSizeButtonsUtils.getSelectedFoodItem(v.getId());
        int selectedIndex = foodItem.foodAmount.ordinal();

        renderSelectedItem(v, selectedIndex);

        complexPortionSizeButtonListener.onComplexPortionSizeButtonClicked(foodItem.foodType, selectedIndex, rowIndex);
    }

    private void renderSelectedItem(View view, int selectedIndex) {
        // All four slots are reset before one is marked, so exactly one background and one
        // medium-weight label stay highlighted.
        for (int i = 0; i < 4; i++) {
            portionButtonRow.findViewById(idsBackgrounds[i]).setBackgroundResource(0);
            ((TextView) portionSizeTextRow.findViewById(idsPortionSizeText[i])).setTypeface(
                    CustomFont.REGULAR.getTypeface(context));
        }
        portionButtonRow.findViewById(idsBackgrounds[selectedIndex]).setBackgroundResource(
                R.drawable.gray_rectangle_corners_rounded);
        ((TextView) portionSizeTextRow.findViewById(idsPortionSizeText[selectedIndex])).setTypeface(
                CustomFont.MEDIUM.getTypeface(context));
    }

    public void showComplexPortionSizeButtonsForType(FoodType foodType, TableRow portionButtonRow,
                                                     int sizeId, int backgroundSizeId, int initialUnitIndex,
                                                     List<DisplayableFoodUnit> easyUnits) {

        this.portionButtonRow = portionButtonRow;
        Resources resources = context.getResources();
        // getDimension returns pixels as a float and the cast drops the fraction, e.g. 48.75
        // becomes 48.
        int pieChartDimensionInPixels = (int)resources.getDimension(sizeId);

        int groundSize = (int) resources.getDimension(backgroundSizeId);
        // Weight 1 on every holder makes the four holders share the row's width equally.
        TableRow.LayoutParams layoutParam =
                new TableRow.LayoutParams(groundSize, groundSize, 1);
        layoutParam.gravity = Gravity.CENTER;
        // Clearing the row lets this method run again for another food type without stacking a
        // second set of buttons.
        portionButtonRow.removeAllViews();

        RelativeLayout.LayoutParams backgroundParam = new RelativeLayout.LayoutParams(groundSize, groundSize);
        backgroundParam.alignWithParent = true;

        RelativeLayout.LayoutParams pieChartParam =
                new RelativeLayout.LayoutParams(pieChartDimensionInPixels, pieChartDimensionInPixels);
        pieChartParam.alignWithParent = true;
        pieChartParam.addRule(RelativeLayout.CENTER_IN_PARENT);

        renderPortionSizeButtons(initialUnitIndex, foodType, pieChartDimensionInPixels, groundSize,
                layoutParam, pieChartParam, backgroundParam, easyUnits);
    }

    private void renderPortionSizeButtons(int initialUnitIndex, FoodType foodType, int dimensionInPixels,
                                          int backgroundSizePixels, TableRow.LayoutParams layoutParam,
                                          RelativeLayout.LayoutParams pieChartParam,
                                          RelativeLayout.LayoutParams backgroundParam,
                                          List<DisplayableFoodUnit> easyUnits) {
        // These ids go on the pie charts and are what onClick later decodes, so they must be ids
        // that getSelectedFoodItem recognises.
        int[] buttonIds = PortionSizeButtonsUtils.getButtonIdsForFoodType(foodType);

        // Needs at least four easy units and four FoodAmount constants, since both are indexed 0
        // to 3 here.
        for (int i = 0; i < 4; i++) {

            RelativeLayout pieChartHolder = new RelativeLayout(context);
            pieChartHolder.setLayoutParams(layoutParam);
            // All four holders share this one id; they are told apart only through their
            // children's ids.
            pieChartHolder.setId(R.id.foodlogging_portion_size_complex_container);

            Button backgroundView = getPortionBackground(backgroundParam, backgroundSizePixels, i);
            if (i == initialUnitIndex) {
                backgroundView.setBackgroundResource(R.drawable.gray_rectangle_corners_rounded);
            }
            // The background is added before the chart, so the chart is drawn on top of it.
            pieChartHolder.addView(backgroundView);

            PieChart foodItem =
                    CalorificPieChartUtils.getFoodItemPieChart(context, dimensionInPixels);
            // The same LayoutParams objects are reused for all four charts and all four
            // backgrounds, so changing one changes them all.
            foodItem.setLayoutParams(pieChartParam);
            foodItem.setTextSize(15f);

            CalorificPieChartUtils.updateForOneFoodTypeAndSize(foodItem, foodType,
                    FoodAmount.values()[i], true, false);
            // Calories are truncated to a whole number for the label, e.g. 152.7 shows as 152.
            foodItem.setText(Integer.toString((int) easyUnits.get(i).getCalories()));
            foodItem.setId(buttonIds[i]);
            foodItem.setOnClickListener(this);
            pieChartHolder.addView(foodItem);
            portionButtonRow.addView(pieChartHolder);
        }
    }

    private Button getPortionBackground(RelativeLayout.LayoutParams backgroundParam, int pieChartBackgroundDimensionInPixels,
                                                int i) {
        Button group = new Button(context);
        group.setLayoutParams(backgroundParam);
        group.setId(idsBackgrounds[i]);
        // Starts transparent; renderSelectedItem later clears the background with resource 0 or
        // swaps in the rounded gray rectangle.
        group.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        group.setHeight(pieChartBackgroundDimensionInPixels);
        group.setWidth(pieChartBackgroundDimensionInPixels);
        return group;
    }

    public void showComplexPortionSizeTextForType(TableRow portionSizeTextRow, int initialUnitIndex, List<DisplayableFoodUnit> easyUnits) {

        this.portionSizeTextRow = portionSizeTextRow;
        // easyUnits may hold at most four entries, one per text id; the initial unit is set in
        // bold here, while later clicks use the medium font through renderSelectedItem.
        for (int i = 0; i < easyUnits.size(); i++) {

            DisplayableFoodUnit unit = easyUnits.get(i);
            TextView portionSizeTv = portionSizeTextRow.findViewById(idsPortionSizeText[i]);
            portionSizeTv.setText(unit.getName());

            if (i == initialUnitIndex) {
                portionSizeTv.setTypeface(CustomFont.BOLD.getTypeface(context));
            } else {
                portionSizeTv.setTypeface(null, Typeface.NORMAL);
            }
        }
    }

    /**
     * Sets the index that every later click reports to the listener.
     */
    public void setRowIndexTag(int rowIndex) {
        this.rowIndex = rowIndex;
    }

    public interface ComplexPortionSizeButtonListener {

        void onComplexPortionSizeButtonClicked(FoodType foodType, int selectedIndex, int rowIndex);
    }
}

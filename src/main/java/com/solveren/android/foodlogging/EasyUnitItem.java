/*
 * Builds one tappable row for a portion picker that shows a unit name and its calorie count,
 * inflating its own layout into this RelativeLayout. Calories are kept as a rounded int that
 * matches the text shown.
 */
package com.solveren.android.foodlogging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

public class EasyUnitItem extends RelativeLayout {

    private String name;
    private int calories;
    private CustomFontView nameView;
    private CustomFontView calorieView;
    private View bottomSeparator;
    
    public EasyUnitItem(Context context) {
        super(context);
        init(context);
    }
    
    public EasyUnitItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    
    /**
     * Chains to the one-argument constructor so that init has found the child views before setName
     * and setCalories write to them.
     */
    public EasyUnitItem(Context context, String name, double calories, OnClickListener onClickListener) {
        this(context);
        setName(name);
        setCalories(calories);
        setOnClickListener(onClickListener);
    }

    /**
     * Must run before any setter, because setName, setCalories, highlightItem and
     * showBottomSeparator all use the views looked up here.
     */
    private void init(Context context) {
        setBackgroundResource(R.drawable.grey_selector);
        
        inflate(context, R.layout.portion_picker_easy_unit_item, this);
        this.nameView = (CustomFontView)findViewById(R.id.portion_picker_easy_unit_item_name);
        this.calorieView = (CustomFontView)findViewById(R.id.portion_picker_easy_unit_item_calories);
        this.bottomSeparator = findViewById(R.id.easy_unit_separator);
    }
    
    public int getCalories() {
        return calories;
    }

    public String getName() {
        return name;
    }

    /**
     * Switches both labels to the BLACK typeface and leaves the stored name and calories
     * unchanged.
     */
    public void highlightItem() {
        nameView.setTypeFace(CustomFont.BLACK);
        calorieView.setTypeFace(CustomFont.BLACK);
    }
    
    public void setCalories(double calories) {
        // Math.round rounds half up, so 152.5 is stored and shown as 153, and 152.4 as 152.
        this.calories = (int) Math.round(calories);
        calorieView.setText(getResources().getString(R.string.food_logging_cal, this.calories));
    }

    public void setName(String name) {
        this.name = name;
        nameView.setText(name);
    }
    
    public void showBottomSeparator(boolean show) {
        ViewUtils.setVisibilityIfChanged(bottomSeparator, show);
    }
    
}

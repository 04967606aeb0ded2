package com.solveren.foodlogging;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.common.android.ui.fonts.CustomFont;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

/**
 * One row of the portion picker: a unit name, its rounded calories and, when the food has protein
 * data, its protein in grams. With protein shown, the two numbers stand under column headers that
 * the log-food screen aligns to {@link #calorieView} and {@link #proteinView}, so they carry no
 * unit of their own.
 */
public class EasyUnitItem extends RelativeLayout {

    private String name;
    private int calories;
    @Nullable
    private Double proteins;
    private CustomFontView nameView;
    CustomFontView calorieView;
    CustomFontView proteinView;
    private View bottomSeparator;

    public EasyUnitItem(Context context) {
        super(context);
        init(context);
    }

    public EasyUnitItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public EasyUnitItem(Context context, String name, double calories, @Nullable Double proteins,
            OnClickListener onClickListener) {
        this(context);
        this.proteins = proteins;
        setName(name);
        setCalories(calories);
        setOnClickListener(onClickListener);
    }

    private void init(Context context) {
        setBackgroundResource(R.drawable.grey_selector);

        inflate(context, R.layout.portion_picker_easy_unit_item, this);
        this.nameView = (CustomFontView) findViewById(R.id.portion_picker_easy_unit_item_name);
        this.calorieView = (CustomFontView) findViewById(R.id.portion_picker_easy_unit_item_calories);
        this.proteinView = (CustomFontView) findViewById(R.id.portion_picker_easy_unit_item_unit);
        this.bottomSeparator = findViewById(R.id.easy_unit_separator);
    }

    public int getCalories() {
        return calories;
    }

    public String getName() {
        return name;
    }

    public void highlightItem() {
        nameView.setTypeFace(CustomFont.BLACK);
        calorieView.setTypeFace(CustomFont.BLACK);
        proteinView.setTypeFace(CustomFont.BLACK);
    }

    public void setCalories(double calories) {
        // Stored rounded, so getCalories matches the shown text.
        this.calories = (int) Math.round(calories);
        if (proteins == null) {
            calorieView.setText(getResources().getString(R.string.food_logging_cal, this.calories));
            ViewUtils.setVisibilityIfChanged(proteinView, false);
        } else {
            calorieView.setText(String.valueOf(this.calories));
            proteinView.setText(String.valueOf(Math.round(proteins)));
            ViewUtils.setVisibilityIfChanged(proteinView, true);
        }
    }

    public void setName(String name) {
        this.name = name;
        nameView.setText(name);
    }

    public void showBottomSeparator(boolean show) {
        ViewUtils.setVisibilityIfChanged(bottomSeparator, show);
    }
}

/*
 * Distance picker built on ValueWithUnitPicker that offers inches and centimeters. The initial
 * unit follows the stored imperial-units setting, and every unit change made in the unit picker
 * writes the choice back to that setting. Both units get the same whole-number value adapter over
 * minValue..maxValue, with a major tick every fifth unit. Values move between units through
 * DistanceConversionUtils.convert.
 */
package com.solveren.common.android.ui.horizontalpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.lorbebex.common.unitConversion.DistanceConversionUtils;
import com.solveren.common.ui.R;

import java.util.Collections;
import java.util.List;

public class DistancePicker extends ValueWithUnitPicker<DistanceConversionUtils.UnitType> {    
    // User settings
    private UserSettings userSettings;

    // Min and max preference
    private int minValue;
    /**
     * Range handed to each NumberPickerAdapter created later. The adapter copies it into final
     * fields, so changing these does not alter an adapter already built.
     */
    private int maxValue;

    public DistancePicker(Context context) {
		super(context);
	}

	public DistancePicker(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

    public DistancePicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public DistancePicker(Context context, AttributeSet attrs, int defStyleAttr, int defStyle) {
        super(context, attrs, defStyleAttr, defStyle);
    }

    @Override
    protected void onContextAvailable() {
        // Creates the settings store and sets the default range to 0..1000.
        userSettings = new UserSettings(context);
        minValue = 0;
        maxValue = 1000;
    }
    
    @Override
    protected DistanceConversionUtils.UnitType getDefaultUnit() {
        // Imperial display maps to INCH, otherwise CENTIMETER; onNewUnitPickerPosition keeps this
        // setting in step with the user's choice.
        return userSettings.isDisplayingImperialUnits() ? DistanceConversionUtils.UnitType.INCH : DistanceConversionUtils.UnitType.CENTIMETER;
    }
    
    @Override
    protected DistanceConversionUtils.UnitType[] getUnits() {
        return new DistanceConversionUtils.UnitType[] { DistanceConversionUtils.UnitType.INCH, 
    			 										DistanceConversionUtils.UnitType.CENTIMETER };
    }
    
    @Override
    protected int getUnitLabel(DistanceConversionUtils.UnitType unit) {
        // Returns a string resource id; any unit other than the two offered throws.
        switch(unit) {
            case CENTIMETER:
                return R.string.centimeters;
            case INCH:
                return R.string.inches;
        }
        throw new IllegalArgumentException("Unknown unit type: " + unit);
    }
    
    @Override
    protected List<View> getAdditionalViews() {
        return Collections.emptyList();
    }
    
    public float getCurrentValueInUnit(DistanceConversionUtils.UnitType unit) {
        double currentValue = getCurrentValue();
        DistanceConversionUtils.UnitType currentUnit = getCurrentUnit();
        // Converts from whatever unit is showing to the requested one, so callers get a fixed unit
        // regardless of the display.
        return (float)DistanceConversionUtils.convert(currentValue, currentUnit, unit);
    }

    public void setCurrentValueInUnit(float value, DistanceConversionUtils.UnitType unit) {
        DistanceConversionUtils.UnitType currentUnit = getCurrentUnit();
        // Converts the incoming value into the unit currently shown before it is set.
        setCurrentValue((float)DistanceConversionUtils.convert(value, unit, currentUnit));
    }

    @Override
    protected String getFormattedCurrentValue() {
        // Truncates toward zero, e.g. 12.9 shows as 12.
        return String.valueOf((int)getCurrentValue());
    }
    
    @Override
    protected void onNewUnitPickerPosition(int newPosition) {
        super.onNewUnitPickerPosition(newPosition);
        // Runs after the superclass handles the new position, so getCurrentUnit already reflects
        // the new unit.
        userSettings.setIsDisplayingImperialUnits(getCurrentUnit() == DistanceConversionUtils.UnitType.INCH);
    }

    @Override
    protected float convertValueBetweenUnits(float value, 
    										 DistanceConversionUtils.UnitType sourceUnit, 
    										 DistanceConversionUtils.UnitType destinationUnit) {
        return (float)DistanceConversionUtils.convert(value, sourceUnit, destinationUnit);
    }

    @Override
    protected NumberPickerAdapter createValuePickerAdapterForUnit(DistanceConversionUtils.UnitType type) {
    	if (type == DistanceConversionUtils.UnitType.INCH || type == DistanceConversionUtils.UnitType.CENTIMETER) {
    		// Whole precision gives one item per unit, and Fifths puts a full tick wherever the
    		// value is a multiple of 5. With the default range that is 1001 items, 0 through 1000.
    		return new NumberPickerAdapter(context, 
 			   				   				minValue, 
							   				maxValue, 
							   				NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole, 
	  				   						NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeFifths);
    	}
    	else {
    		throw new IllegalArgumentException("Unknown unit type: " + type);
    	}
    }

    public void setMinValue(int value) {
        this.minValue = value;
    }

    public void setMaxValue(int value) {
        this.maxValue = value;
    }
}

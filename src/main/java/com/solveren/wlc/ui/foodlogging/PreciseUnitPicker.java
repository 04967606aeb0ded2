/*
 * Custom view of three number pickers that choose a food portion: a whole amount, a quarter
 * fraction and a unit. Its calories are the unit's calories times the whole amount plus the
 * fraction. setUnits must run before the pickers are used; it fills the unit and fraction labels
 * and resets the selection to one of the first unit. Changes in any picker reach onValueChange,
 * which disables fractions for energy units, restores them when leaving one, then reports the new
 * total. selectUnitNameAndCalories works the other way, choosing a unit by name and deriving the
 * amount from a calorie count.
 */
package com.solveren.wlc.ui.foodlogging;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.solveren.wlc.foodlogging.PreciseUnit;
import com.solveren.wlc.foodlogging.StandardUnit;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

public class PreciseUnitPicker extends LinearLayout
                               implements NumberPicker.OnValueChangeListener {

    /**
     * Numeric values for the fraction picker's positions. The selected index is used directly
     * here, so index 2 means half a unit.
     */
    private static final double[] FRACTIONAL_VALUES = { 0, 0.25, 0.5, 0.75 };
    /**
     * Labels for those positions, loaded in init. Being static, they are reloaded by each instance
     * and shared by all.
     */
    private static String[] FRACTIONAL_STRINGS = null;

    public interface OnCaloriesChangedListener {
        void onCaloriesChanged(double newCalories);
    }

    private NumberPicker wholePicker;
    private NumberPicker fractionPicker;
    private NumberPicker unitPicker;

    private OnCaloriesChangedListener onCaloriesChangedListener;

    private static final int WHOLE_UNIT_MIN = 0;
    /**
     * Floor for the whole picker's maximum; setUnits raises it to twice the largest unit's
     * calories when that is higher.
     */
    private static final int WHOLE_UNIT_MAX = 1000;

    private List<PreciseUnit> units;

    public PreciseUnitPicker(Context context) {
        super(context);
        init(context);
    }

    public PreciseUnitPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        // In the layout editor nothing is inflated, and the picker fields stay null.
        if (!isInEditMode()) {
            // Keeps the child pickers from taking focus.
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
            inflate(context, R.layout.portion_picker_precise_unit_picker, this);
            TypedArray ta = context.getResources().obtainTypedArray(R.array.log_food_fractional_strings);

            FRACTIONAL_STRINGS = new String[ta.length()];
            for (int i = 0; i < ta.length(); i++) {
                FRACTIONAL_STRINGS[i] = ta.getString(i);
            }
            ta.recycle();

            wholePicker = (NumberPicker) findViewById(R.id.precise_picker_whole);
            fractionPicker = (NumberPicker) findViewById(R.id.precise_picker_fraction);
            unitPicker = (NumberPicker) findViewById(R.id.precise_picker_unit);

            wholePicker.setOnValueChangedListener(this);
            fractionPicker.setOnValueChangedListener(this);
            unitPicker.setOnValueChangedListener(this);
        }
    }

    public void setUnits(List<PreciseUnit> units) {
        this.units = units;
        String[] descriptions = new String[units.size()];
        double maxCalories = 0;
        for (int i=0; i<descriptions.length; i++) {
            PreciseUnit unit = units.get(i);
            descriptions[i] = unit.getName();
            // Tracks the largest per-unit calories, which sizes the whole picker's range below.
            if (unit.getCalories() > maxCalories) {
                maxCalories = unit.getCalories();
            }
        }

        wholePicker.setMinValue(WHOLE_UNIT_MIN);
        // For example, units of 50 and 1200 calories give a maximum of 2400, while units of 50 and
        // 300 keep 1000. The bound is never below any unit's calories, so the energy branch in
        // onValueChange can always set the first unit's calories.
        wholePicker.setMaxValue((int) Math.max(WHOLE_UNIT_MAX, 2*maxCalories));
        initializePicker(fractionPicker, FRACTIONAL_STRINGS);
        initializePicker(unitPicker, descriptions);
        // Without wrapping, the unit list stops at its first and last entries.
        unitPicker.setWrapSelectorWheel(false);

        // Every call resets the selection to one whole unit of the first unit with no fraction.
        wholePicker.setValue(1);
        fractionPicker.setValue(0);
        unitPicker.setValue(0);
    }
    
    public List<PreciseUnit> getUnits() {
        return units;
    }

    private void initializePicker(NumberPicker picker, String[] displayedValues) {
        // Clearing the labels first keeps the old label array from being paired with the new range
        // while min and max change.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(displayedValues.length - 1);
        picker.setDisplayedValues(displayedValues);
    }

    private void reInitializePicker(NumberPicker picker, String[] displayedValues) {

        // Labels are set before the range here. This is used only to widen the fraction picker
        // from its single energy label back to the full list, so the new array is never shorter
        // than the current range.
        picker.setDisplayedValues(displayedValues);
        picker.setMinValue(0);
        picker.setMaxValue(displayedValues.length - 1);
    }

    public void setOnCaloriesChangedListener(OnCaloriesChangedListener listener) {
        this.onCaloriesChangedListener = listener;
    }

    public double getCurrentCalories() {
        double calsPerUnit = getCurrentUnit().getCalories();
        // For example, an 80-calorie unit with whole 2 and fraction index 2 gives 2.5 × 80 = 200.
        double numUnits = wholePicker.getValue() + FRACTIONAL_VALUES[fractionPicker.getValue()];
        return calsPerUnit * numUnits;
    }

    public PreciseUnit getCurrentUnit() {
        return units.get(unitPicker.getValue());
    }

    @Override
    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
        if (picker.getId() == R.id.precise_picker_unit) {
            // Only unit picker changes adjust the other pickers; whole and fraction changes just
            // report calories.
            if (units.get(newVal).getUnitType() == StandardUnit.UnitType.ENERGY) {
                // Energy units use the first unit's calories as the whole amount and no fractional part
                int calorieValue = (int) units.get(0).getCalories();
                wholePicker.setValue(calorieValue);
                // Leaves only the first fraction label, so the fraction index stays 0 and adds
                // nothing.
                initializePicker(fractionPicker, new String[]{ FRACTIONAL_STRINGS[0] });
                fractionPicker.setValue(0);
            } else if (units.get(oldVal).getUnitType() == StandardUnit.UnitType.ENERGY) {
                // If changing from calories to a different unit type, reset the fractions picker:
                reInitializePicker(fractionPicker, FRACTIONAL_STRINGS);
                // Leaving an energy unit resets the amount to one whole unit.
                wholePicker.setValue(1);
                fractionPicker.setValue(0);
            }
        }

        // With no listener set, changes are not reported.
        if (onCaloriesChangedListener != null) {
            onCaloriesChangedListener.onCaloriesChanged(getCurrentCalories());
        }
    }

    /**
     * Selects (or creates) a unit with the given name and selects the amount given the total calories and calories per unit.
     */
    public void selectUnitNameAndCalories(String unitName, Integer calories, Double caloriesPerUnit) {
        int unitContainingServing = selectOrCreateUnitByName(unitName, caloriesPerUnit);
        // Nothing is selected by amount when no unit was found or no calorie count was given.
        if (unitContainingServing >= 0 && calories != null) {
            PreciseUnit currentUnit = units.get(unitContainingServing);
            selectAmountByCalories(currentUnit, calories);
        }
    }

    /**
     * @return the index of the unit with the given name
     * If no unit matches the name searched for and the caloriesPerUnit are given,
     * then a new unit will be created.
     * Otherwise, returns -1.
     */
    private int selectOrCreateUnitByName(String containingUnitName, Double caloriesPerUnit) {
        int found = -1;
        for (int i = 0; i < units.size(); i++) {
            PreciseUnit unit = units.get(i);
            // Matching ignores case, and the first match wins.
            if (unit.getName().equalsIgnoreCase(containingUnitName)) {
                found = i;
                break;
            }
        }

        if (found < 0 && caloriesPerUnit != null) {
            // The list is copied before a CUSTOM unit is appended. setUnits then resets the
            // pickers, and the new last index is selected; with three units, for example, the new
            // one is at index 3.
            List<PreciseUnit> newUnits = new ArrayList<PreciseUnit>(this.units);
            newUnits.add(new PreciseUnit(containingUnitName, caloriesPerUnit, StandardUnit.UnitType.CUSTOM));
            this.setUnits(newUnits);
            found = newUnits.size() - 1;
        }

        if (found >= 0) {
            unitPicker.setValueAndNotify(found);
        }

        return found;
    }

    private void selectAmountByCalories(PreciseUnit unit, int calories) {
        // For example, 150 calories of a 40-calorie unit gives 3.75, which splits into 3 whole and
        // 0.75. A value of 2.9 rounds to 3.0 at the nearest quarter, so it becomes 3 whole with no
        // fraction.
        double exactAmount = calories / unit.getCalories();
        exactAmount = Math.round(exactAmount * 4) / 4d;
        int wholeAmount = (int) exactAmount;
        double exactFloating = exactAmount - wholeAmount;
        long rounded = Math.round(exactFloating*4);
        double fraction = rounded / 4d;

        int fractionIndex = 0;
        // Finds the first fraction position not below the rounded fraction; 0.75 stops at index 3
        // and 0 at index 0.
        while (fractionIndex < FRACTIONAL_VALUES.length
                && FRACTIONAL_VALUES[fractionIndex] < fraction) {
            fractionIndex++;
        }

        wholePicker.setValueAndNotify(wholeAmount);
        fractionPicker.setValueAndNotify(fractionIndex);
    }
}

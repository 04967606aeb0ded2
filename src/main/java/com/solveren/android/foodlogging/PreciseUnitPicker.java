package com.solveren.android.foodlogging;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.solveren.model.fooddatabase.PreciseUnit;
import com.solveren.model.fooddatabase.StandardUnit.UnitType;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.List;

import net.simonvt.numberpicker.NumberPicker;

/**
 * Three wheels: whole amount, quarter fraction and unit. The amount is whole plus
 * FRACTIONAL_VALUES[fraction index], and calories are that amount times the selected unit's
 * calories. setUnits must run before any getter, since units starts null.
 */
public class PreciseUnitPicker extends LinearLayout implements NumberPicker.OnValueChangeListener {

	private static final int WHOLE_UNIT_MIN = 0;
	private static final int WHOLE_UNIT_MAX_LOWER_BOUND = 1000;
	private static final int WHOLE_UNIT_MAX_UPPER_BOUND = 9999;

	/**
	 * getCurrentAmount indexes this array by the fraction wheel's value. The fractional-string
	 * resource must therefore list these same fractions in this order, with no more entries than
	 * this array.
	 */
	private static final double[] FRACTIONAL_VALUES = new double[] { 0.00, 0.25, 0.50, 0.75 };
	/**
	 * Static, and refilled from resources by every instance's init.
	 */
	private static String[] FRACTIONAL_STRINGS;

	public interface OnCaloriesChangedListener {
		public void onCaloriesChanged(double calories);
	}

	private NumberPicker wholePicker;
	private NumberPicker fractionPicker;
	private NumberPicker unitPicker;

	private OnCaloriesChangedListener onCaloriesChangedListener;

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
		// In the layout editor nothing is inflated, so the pickers stay null there.
		if (isInEditMode()) {
			return;
		}
		// Keeps the wheels from taking focus, so amounts can't be typed and stay on the quarter
		// grid.
		setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
		LinearLayout.inflate(context, R.layout.portion_picker_precise_unit_picker, this);
		TypedArray fractionalStringArray = context.getResources().obtainTypedArray(R.array.log_food_fractional_strings);
		FRACTIONAL_STRINGS = new String[fractionalStringArray.length()];
		for (int i = 0; i < fractionalStringArray.length(); i++) {
			FRACTIONAL_STRINGS[i] = fractionalStringArray.getString(i);
		}
		fractionalStringArray.recycle();

		wholePicker = (NumberPicker)findViewById(R.id.precise_picker_whole);
		fractionPicker = (NumberPicker)findViewById(R.id.precise_picker_fraction);
		unitPicker = (NumberPicker)findViewById(R.id.precise_picker_unit);
		wholePicker.setOnValueChangedListener(this);
		fractionPicker.setOnValueChangedListener(this);
		unitPicker.setOnValueChangedListener(this);
	}

	/**
	 * Clears the displayed strings before changing the range, so the picker never holds a string
	 * array shorter than its range.
	 */
	private void initializePicker(NumberPicker picker, final String[] valuesToDisplay) {
		picker.setDisplayedValues(null);
		picker.setMinValue(0);
		picker.setMaxValue(valuesToDisplay.length - 1);
		picker.setDisplayedValues(valuesToDisplay);
	}

	/**
	 * Sets the longer array before widening the range. Used only to go from the single-entry
	 * fraction list back to the full one.
	 */
	private void reInitializePicker(NumberPicker picker, final String[] valuesToDisplay) {
		picker.setDisplayedValues(valuesToDisplay);
		picker.setMinValue(0);
		picker.setMaxValue(valuesToDisplay.length - 1);
	}

	public double getCurrentAmount() {
		final int wholeValue = wholePicker.getValue();
		final int fractionValue = fractionPicker.getValue();
		final double fractionalAmount = FRACTIONAL_VALUES[fractionValue];
		return wholeValue + fractionalAmount;
	}

	public double getCurrentCalories() {
		final PreciseUnit unit = getCurrentUnit();
		return getCurrentAmount() * unit.getCalories();
	}

	public PreciseUnit getCurrentUnit() {
		final int unitIndex = unitPicker.getValue();
		return units.get(unitIndex);
	}

	public List<PreciseUnit> getUnits() {
		return units;
	}

	@Override
	public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
		if (picker.getId() == R.id.precise_picker_unit) {
			// An energy unit has no fractional part: the fraction wheel shrinks to its first
			// entry, index 0, which is 0.00.
			if (units.get(newVal).getUnitType() == UnitType.ENERGY) {
				final int caloriesValue = (int)units.get(0).getCalories();
				wholePicker.setValue(caloriesValue);
				initializePicker(fractionPicker, new String[] { FRACTIONAL_STRINGS[0] });
				fractionPicker.setValue(0);
			} else if (units.get(oldVal).getUnitType() == UnitType.ENERGY) {
				reInitializePicker(fractionPicker, FRACTIONAL_STRINGS);
				wholePicker.setValue(1);
				fractionPicker.setValue(0);
			}
		}
		// Fires on every wheel change, unit changes included.
		if (onCaloriesChangedListener != null) {
			onCaloriesChangedListener.onCaloriesChanged(getCurrentCalories());
		}
	}

	/**
	 * finds and sets the selected amount of the current unit, so that it would be equals to parameter {@code amount} ,
	 * or as close as possible to it due to picker values granularity
	 */
	public void selectAmount(double amount) {
		// Snaps to the nearest quarter first. Example: 2.6 becomes round(10.4) = 10, then 2.5, so
		// whole 2 and fraction 0.5 at index 2.
		amount = Math.round(amount * 4.0) / 4.0;
		final int wholeValue = (int)amount;
		final double fractionValue = Math.round((amount - wholeValue) * 4.0) / 4.0;
		int fractionPickerIndex = 0;
		// The fraction is already a quarter, so this stops at its exact entry.
		while (fractionPickerIndex < FRACTIONAL_VALUES.length && FRACTIONAL_VALUES[fractionPickerIndex] < fractionValue) {
			fractionPickerIndex++;
		}
		wholePicker.setValueAndNotify(wholeValue);
		fractionPicker.setValueAndNotify(fractionPickerIndex);
	}

	/** selects the unit with the given name, adding it to the end of the list if it is not there and a calorie value is given */
	private int selectOrCreateUnitByName(final String unitName, final Double calorieValueForNewUnit) {
		// The name match ignores case. Returns -1 when the name is absent and no calorie value is
		// given, and the selection is then left unchanged.
		int unitIndex = -1;
		for (int i = 0; i < units.size(); i++) {
			final PreciseUnit unit = units.get(i);
			if (unit.getName().equalsIgnoreCase(unitName)) { // already in the list, just select it
				unitIndex = i;
				break;
			}
		}
		if (unitIndex < 0 && calorieValueForNewUnit != null) { // not found in current units, create a new one with the
																// suggested calorie value
			List<PreciseUnit> newUnitList = new ArrayList<PreciseUnit>(units);
			final PreciseUnit newUnit = new PreciseUnit(unitName, calorieValueForNewUnit, UnitType.CUSTOM);
			newUnitList.add(newUnit);
			// setUnits resets the selection to 1 of the first unit before the new unit is selected
			// below.
			setUnits(newUnitList);
			unitIndex = newUnitList.size() - 1;
		}
		if (unitIndex >= 0) {
			unitPicker.setValueAndNotify(unitIndex);
		}
		return unitIndex;
	}

	/**
	 * selects unit with specified name, creating it if not already in the list
	 * 
	 * @param unitName name of the unit
	 * @param assumedCalories this defines the calorie equivalent of the created unit, if needs to be created
	 * @param amount if not null, will also select a specified amount of the unit
	 */
	public void selectUnitNameAndAmount(final String unitName, final Double assumedCalories, final Double amount) {
		int unitIndex = selectOrCreateUnitByName(unitName, assumedCalories);
		if (unitIndex >= 0 && amount != null) { // all set, now select amount
			selectAmount(amount);
		}
	}

	/** this is like {@link #selectUnitNameAndAmount(String, Double, Double)} but selects amount according to the
	 * the specified calories value */
	public void selectUnitNameAndCalories(final String unitName, final Integer calories, final Double assumedCalories) {
		int unitIndex = selectOrCreateUnitByName(unitName, assumedCalories);
		if (unitIndex >= 0 && calories != null) {
			final PreciseUnit selectedUnit = units.get(unitIndex);
			selectAmountByCalories(selectedUnit, calories);
		}
	}

	private void selectAmountByCalories(final PreciseUnit selectedUnit, final int calories) {
		// Example: 150 calories with a 100-calorie unit gives 1.5.
		final double amount = calories / selectedUnit.getCalories();
		selectAmount(amount);
	}

	public void setOnCaloriesChangedListener(OnCaloriesChangedListener onCaloriesChangedListener) {
		this.onCaloriesChangedListener = onCaloriesChangedListener;
	}

	/**
	 * The list is kept by reference and returned as-is by getUnits. Resets the selection to 1.00
	 * of the first unit.
	 */
	public void setUnits(List<PreciseUnit> units) {
		this.units = units;

		final String[] names = new String[units.size()];
		double maxCalories = 0.0d;
		for (int i = 0; i < names.length; ++i) {
			PreciseUnit unit = units.get(i);
			names[i] = unit.getName();
			final double unitCalories = unit.getCalories();
			if (unitCalories > maxCalories) {
				maxCalories = unitCalories;
			}
		}

		wholePicker.setMinValue(WHOLE_UNIT_MIN);
		// setting max value of whole picker to 2x max unit value, limited to predefined limits
		final double maxWholePickerValue = Math.max(WHOLE_UNIT_MAX_LOWER_BOUND, 2.0 * maxCalories);
		// Example: a largest unit of 300 cal gives max 1000, 800 gives 1600, and 6000 gives 9999.
		final int maxWholePickerInt = Math.min(WHOLE_UNIT_MAX_UPPER_BOUND, (int)maxWholePickerValue);
		wholePicker.setMaxValue(maxWholePickerInt);

		initializePicker(fractionPicker, FRACTIONAL_STRINGS);
		initializePicker(unitPicker, names);
		unitPicker.setWrapSelectorWheel(false);

		wholePicker.setValue(1);
		fractionPicker.setValue(0);
		unitPicker.setValue(0);
	}

}

/*
 * Lets the user pick a weight in pounds, kilograms or, for English speakers, stones, on top of a
 * value-and-unit picker base class that calls back for the unit list, labels, default unit, value
 * range and conversions. Bounds come from app defaults once the context is available and can be
 * overridden. The minimum may be raised to the weight at BMI 18.5 for the user's height. The
 * chosen unit is saved to user settings, and after showBmiIndicator each value change moves a
 * read-only BMI bar.
 */
package com.solveren.common.android.ui.horizontalpicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.SeekBar;

import com.solveren.android.common.R;
import com.solveren.android.settings.UserSettings;
import com.solveren.datasync.model.userprofile.UserProfile;
import com.solveren.ui.compass.NoomColor;
import com.solveren.ui.horizontalpicker.NumberPickerAdapter;
import com.solveren.ui.horizontalpicker.NumberPickerAdapterKt;
import com.solveren.ui.horizontalpicker.ValueWithUnitPicker;
import com.solveren.units.UnitConversionUtilsKt;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.android.utils.NoomLocalizationUtils;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.common.unitConversion.WeightUnitType;
import com.lorbebex.setup.AppDefaults;
import com.lorbebex.setup.TemporaryProfile;

import java.util.Collections;
import java.util.List;

import kotlin.ranges.IntRange;

/**
 * A user-interface component to select a weight value in one of several units.
 * Stones are offered to English speakers only.
 */
public class WeightPicker extends ValueWithUnitPicker<WeightUnitType>
{

  /**
   * Ends of the indicator bar's scale: BMI 11.5 maps to progress 0 and 31.5 to 100.
   */
  private static final double MIN_BMI = 11.5;
  private static final double MAX_BMI = 31.5;

  /**
   * The setter does not rebuild the adapter, so a change only affects adapters created afterwards.
   */
  private boolean isMinWeightConstrainedByBmi = false;
  private SeekBar bmiIndicator;

  private UserSettings userSettings;

  /**
   * These stay null until onContextAvailable runs; the min and max methods unbox them to int,
   * which throws NullPointerException before then.
   */
  private Integer minWeightInKg;
  private Integer maxWeightInKg;
  private Integer minWeightInLbs;
  private Integer maxWeightInLbs;

  public WeightPicker(Context context, AttributeSet attrs, int defStyle, int defStyleAttribute) {
    super(context, attrs, defStyle, defStyleAttribute);
  }

  public WeightPicker(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  public WeightPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public WeightPicker(Context context) {
    super(context);
  }

  /**
   * Height comes from the latest stored profile, or from the temporary profile when none is
   * stored; callers treat zero or less as unknown.
   */
  private float fetchHeightInCm() {
    UserProfile profile = ContextExtensionsKt.serviceLocator(context).userProfileTable().getLatestProfile();
    return profile != null ? profile.getHeightInCm() : TemporaryProfile.getInstance().heightCm;
  }

  /**
   *
   * @param unit the unit to display the weight in
   * @return the max weight that can be selected for the given unit
   */
  private int maxWeightForWeightUnit(WeightUnitType unit) {
    // Every unit other than kilograms, stones included, takes the pound bound.
    int maxWeight = maxWeightInLbs;
    if (unit == WeightUnitType.KILOGRAMS) {
      maxWeight = maxWeightInKg;
    }
    return maxWeight;
  }

  /**
   *
   * @param unit the unit to display the weight in
   * @return the min weight that can be selected for the given unit
   */
  private int minWeightForWeightUnit(WeightUnitType unit)
  {
    // Starts from the default kg minimum; with the BMI constraint on and a known height it becomes
    // the rounded weight at BMI 18.5.
    int minWeightNominal = minWeightInKg;
    if (isMinWeightConstrainedByBmi)
    {
      float heightCm = fetchHeightInCm();
      if (heightCm > 0) {
        // BMI > 18.5 should be used to calculate minimum weight in kg from user profile height
        minWeightNominal = (int) Math.round(UnitConversionUtilsKt.calculateWeightInKgFromBMI(18.5, heightCm));
      }
    }

    // Taking the larger means the BMI floor can raise the minimum but never lower it below the
    // default.
    int minWeight = Math.max(minWeightInKg, minWeightNominal);

    if (unit != WeightUnitType.KILOGRAMS)
    {
      // For pounds and stones the kg floor is converted to pounds, truncated by the int cast, and
      // then compared with the pound minimum.
      minWeight = Math.max(minWeightInLbs, (int) UnitConversionUtilsKt.convertKilogramsToPounds(minWeightNominal));
    }

    return minWeight;
  }

  private void updateBmiDisplay(float weightInKg) {
    if (bmiIndicator != null) {
      float heightCm = fetchHeightInCm();
      if (heightCm <= 0) {
        return;
      }
      double bmi = WeightConversionUtils.calculateBMI(weightInKg, heightCm);
      // Linear scale: BMI 21.5 gives (21.5 - 11.5) / 20 = 0.5, which becomes 50 after multiplying
      // by 100.
      double normalizedProgress = (bmi - MIN_BMI) / (MAX_BMI - MIN_BMI);
      normalizedProgress = normalizedProgress * 100.0;
      // Only the top is capped at 100; a BMI below 11.5 yields a negative progress value.
      int progress = Math.min((int) Math.round(normalizedProgress), 100);
      bmiIndicator.setProgress(progress);
    }
  }

  @Override
  protected NumberPickerAdapter createValuePickerAdapterForUnit(WeightUnitType unit) {
    int minWeight = minWeightForWeightUnit(unit);
    int maxWeight = maxWeightForWeightUnit(unit);

    // If the minimum exceeds the maximum, for example a floor of 120 against a maximum of 100, the
    // range collapses to 100..100 instead of running backwards.
    IntRange range = new IntRange(Math.min(minWeight, maxWeight), maxWeight);
    NumberPickerAdapter.FractionalPrecisionMode precisionMode =
        NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeTenths;
    NumberPickerAdapter.FractionalDisplayMode displayMode =
        NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeTenths;
    // Stones are picked as whole values shown in fourteenths, one per pound, instead of tenths.
    if (unit == WeightUnitType.STONES) {
      precisionMode = NumberPickerAdapter.FractionalPrecisionMode.FractionalPrecisionModeWhole;
      displayMode = NumberPickerAdapter.FractionalDisplayMode.FractionalDisplayModeFourteenths;
    }
    NumberPickerAdapter adapter = NumberPickerAdapterKt.createNumberPickerAdapterJava(
        context,
        range,
        precisionMode,
        displayMode,
        NoomColor.almostBlack()
    );
    return adapter;
  }

  @Override
  protected float convertValueBetweenUnits(float value, WeightUnitType fromUnit, WeightUnitType toUnit) {
    // Every conversion passes through kilograms, so pounds to stones goes pounds to kg to stones.
    WeightConversionUtils.WeightWithUnit weightInKg = WeightConversionUtils.convertToKg(value, fromUnit);
    WeightConversionUtils.WeightWithUnit convertedWeight = WeightConversionUtils.convertFromKg(weightInKg.getWeight(), toUnit);
    return convertedWeight.getWeight();
  }

  @Override
  protected WeightUnitType[] getUnits()
  {
    // Stones are offered only when NoomLocalizationUtils reports an English speaker.
    if (NoomLocalizationUtils.isEnglishSpeaker()) {
      return new WeightUnitType[] {WeightUnitType.POUNDS, WeightUnitType.KILOGRAMS, WeightUnitType.STONES };
    } else {
      return new WeightUnitType[] {WeightUnitType.POUNDS, WeightUnitType.KILOGRAMS};
    }
  }

  @Override
  protected WeightUnitType getDefaultUnit() {
    // Relies on userSettings having been set in onContextAvailable.
    return userSettings.weightUnit();
  }

  @Override
  protected int getUnitLabel(WeightUnitType unit) {
    switch (unit) {
      case KILOGRAMS:
        return R.string.unit_kilograms;
      case POUNDS:
        return R.string.unit_pounds;
      case STONES:
        return R.string.unit_stones;
      default:
        // Reached only by a WeightUnitType constant not listed above.
        throw new IllegalArgumentException("Unknown unit type: " + unit.name());
    }
  }

  @Override
  protected void onContextAvailable() {
    // The default bounds loaded here stay in place until overrideMinWeight or overrideMaxWeight
    // replaces them.
    userSettings = ContextExtensionsKt.serviceLocator(context).userSettings();
    minWeightInKg = AppDefaults.getMinWeightKg();
    maxWeightInKg = AppDefaults.getMaxWeightKg();
    minWeightInLbs = AppDefaults.getMinWeightLbs();
    maxWeightInLbs = AppDefaults.getMaxWeightLbs();
  }

  @Override
  protected void onNewUnitPickerPosition(int position) {
    super.onNewUnitPickerPosition(position);
    // Saves each unit the user switches to, which getDefaultUnit then returns.
    userSettings.setWeightUnit(getCurrentUnit());
  }

  @Override
  protected String getFormattedCurrentValue() {
    // One decimal in the default locale; for stones this is replaced by the value-and-unit text
    // from WeightWithUnit.
    String formattedValue = String.format("%.1f", getCurrentValue());
    if (getCurrentUnit() == WeightUnitType.STONES) {
      WeightConversionUtils.WeightWithUnit weightWithUnit = new WeightConversionUtils.WeightWithUnit(getCurrentValue(), WeightUnitType.STONES);
      formattedValue = weightWithUnit.getFormattedAsValueAndUnit(context);
    }
    return formattedValue;
  }

  @Override
  protected void onNewValuePickerPosition(int position) {
    super.onNewValuePickerPosition(position);
    // Keeps the BMI bar in step with each new value, converted to kg first.
    updateBmiDisplay(getCurrentValueInKg());
  }

  @Override
  protected List<View> getAdditionalViews() {
    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    // Uses this view as parent for layout parameters without attaching it; the view is returned to
    // the base class.
    View bmiIndicatorView = inflater.inflate(com.lorbebex.noom.R.layout.bmi_indicator_layout, this, false /* attachToRoot */);
    return Collections.singletonList(bmiIndicatorView);
  }

  public void setIsMinWeightConstrainedByBmi(boolean isMinWeightConstrainedByBmi) {
    this.isMinWeightConstrainedByBmi = isMinWeightConstrainedByBmi;
  }

  public boolean isMinWeightConstrainedByBmi() {
    return isMinWeightConstrainedByBmi;
  }

  public void showBmiIndicator() {
    // Requires the BMI layout to be inflated already; the bar is disabled so it only displays
    // progress. Until this runs, bmiIndicator is null and updateBmiDisplay does nothing.
    bmiIndicator = (SeekBar) findViewById(com.lorbebex.noom.R.id.bmi_image);
    bmiIndicator.setEnabled(false);
    findViewById(com.lorbebex.noom.R.id.bmi_image_wrapper).setVisibility(VISIBLE);
  }

  /**
   * Returns the raw, unrounded current weight in kg.
   */
  public float getCurrentValueInKg() {
    // Converts from whichever unit is current at the time of the call.
    WeightConversionUtils.WeightWithUnit weightWithUnit = WeightConversionUtils.convertToKg(getCurrentValue(), getCurrentUnit());
    return weightWithUnit.getWeight();
  }

  /**
   * Sets the picker's value to the given weight, expressed in the current unit.
   */
  public void setCurrentValueInKg(float weightInKg) {
    // The argument is in kg and is converted into the current unit before being set.
    float pickerValue = WeightConversionUtils.convertFromKg(weightInKg, getCurrentUnit()).getWeight();
    setCurrentValue(pickerValue);
  }

  /**
   * Overrides the min weight constraints for each unit type.
   */
  public void overrideMinWeight(int minKg, int minLbs) {
    minWeightInKg = minKg;
    minWeightInLbs = minLbs;
    // Both bounds are stored before the refresh, so the new adapter sees the kg and pound values
    // together.
    refreshValuePickerAdapter();
  }

  /**
   * Overrides the max weight constraints for each unit type. If not overridden, the
   * values are taken from the {@link AppDefaults}.
   */
  public void overrideMaxWeight(int maxKg, int maxLbs) {
    maxWeightInKg = maxKg;
    maxWeightInLbs = maxLbs;
    // Both bounds are stored before the refresh, so the new adapter sees the kg and pound values
    // together.
    refreshValuePickerAdapter();
  }
}

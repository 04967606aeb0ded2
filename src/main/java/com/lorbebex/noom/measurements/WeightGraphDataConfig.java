package com.lorbebex.noom.measurements;

import android.content.Context;

import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;
import com.lorbebex.common.unitConversion.WeightConversionUtils;
import com.lorbebex.common.unitConversion.WeightUnitType;

/**
 * Weight-specific implementations of the interfaces in MeasurementConfigFactory
 * This config needs to know the converters for both goal weights AND starting/current weights,
 * in whatever units the user currently has selected. This needs to be updated any time the 
 * unit selected is updated. 
 */
public class WeightGraphDataConfig implements MeasurementConfigFactory.GraphDataConfig {
  private Context context;
  private WeightUnitType unitType;
  private long endTime;
  private long startTime;
  
  /**
   * The unit is fixed for the life of this object. A new config is needed after the user switches
   * units.
   */
  public WeightGraphDataConfig(Context context, WeightUnitType unitType) {
    this.context = context;
    this.unitType = unitType;
    
    // Setup the weight loss program info for the start time, end time, etc. of the graph
    WeightlossSettings settings = new WeightlossSettings(context);
    // Start and end times are read once, here. Later edits to the program do not reach this
    // instance.
    WeightLossProgramInfo progInfo = WeightLossProgramInfo.fromSettings(settings);
    endTime = progInfo.endTime;
    startTime = progInfo.startTime;
  }

  @Override
  public float getDisplayValue(float metricValue) {
    return WeightConversionUtils.convertFromKg(metricValue, unitType).getWeight();
  }

  @Override
  public long getEndTime() {
    return endTime;
  }

  @Override
  public float getMeasurementValue(float displayValue) {
    return WeightConversionUtils.convertToKg(displayValue, unitType).getWeight();
  }

  @Override
  public long getStartTime() {
    return startTime;
  }

  @Override
  public String getDisplayedValue(float measurementValue) {
    // Takes a metric value: it is converted into the user's unit first, then formatted together
    // with its unit label.
    return (new WeightConversionUtils.WeightWithUnit(getDisplayValue(measurementValue), unitType)).getFormattedAsValueAndUnit(context);
  }

  @Override
  public float getMetricGoalValue() {
    // Unlike the start and end times, the goal is reread from settings on every call.
    WeightlossSettings settings = new WeightlossSettings(context);
    WeightLossProgramInfo progInfo = WeightLossProgramInfo.fromSettings(settings);
    return progInfo.absoluteGoalWeightInKg;
  }

  @Override
  public String getUnitString() {
    return WeightUnitType.getAbbreviatedUnitStringForUnitType(context, unitType);
  }
}

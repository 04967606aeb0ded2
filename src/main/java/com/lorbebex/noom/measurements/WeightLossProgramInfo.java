package com.lorbebex.noom.measurements;

import com.lorbebex.CardioTrainer.weightloss.WeightlossSettings;

/**
 * WeightLossProgramInfo is an immutable data class which conveniently encapsulates the values
 * for building a weight loss program, defined by the start and end times of the program as well
 * as the absolute starting and goal weights.
 */
public class WeightLossProgramInfo {
  public final long startTime;
  public final long endTime;
  public final float absoluteGoalWeightInKg;
  public final float expectedWeeklyLossInKg;
  //Used for providing the starting point, if there are no data points available.
  public final float startingWeightInKg;
  
  private WeightLossProgramInfo(long startTime, long endTime, float startWeightInKg, float goalLossInKg, float expectedWeeklyLossInKg) {
    this.startTime = startTime;
    this.endTime = endTime;
    // Stored as an absolute weight, not as a loss: a 90 kg start with a 10 kg goal loss gives 80.
    this.absoluteGoalWeightInKg = (startWeightInKg - goalLossInKg);
    this.expectedWeeklyLossInKg = expectedWeeklyLossInKg;
    this.startingWeightInKg = startWeightInKg;
  }
  
  /**
   * A convenience factory method
   */
  public static WeightLossProgramInfo fromSettings(WeightlossSettings settings) {
    // Argument order follows the constructor: start weight, goal loss, then weekly rate. Swapping
    // two of the float weights would still compile.
    return new WeightLossProgramInfo(
        settings.getStartTime(), 
        settings.getEndTime(),
        settings.getStartWeight(), 
        settings.getWeightLossGoalInKg(),
        settings.getWeightLossRatePerWeekInKg());
  }
}

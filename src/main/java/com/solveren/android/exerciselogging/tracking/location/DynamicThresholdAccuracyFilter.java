/*
 * Rejects GPS fixes whose accuracy value exceeds 1.05 times a running weighted average, and
 * publishes that threshold to LocationUtils. Network fixes always pass and leave the average
 * unchanged.
 */
package com.solveren.android.exerciselogging.tracking.location;

import com.solveren.common.utils.Flag;
import com.lorbebex.common.android.utils.DebugUtils;

public class DynamicThresholdAccuracyFilter implements LocationFilter {

   private static final String LOG_TAG = DynamicThresholdAccuracyFilter.class.getSimpleName();

   public static Flag<Boolean> FLAG_IS_DYNAMIC_ACCURACY_FILTER_ENABLED = Flag.setValue(true);

   private static final float ENVELOPE_PERCENT = 0.10f;
   private static final int CURRENT_SAMPLE_WEIGHT = 1;
   private static final int PAST_SAMPLES_WEIGHT = 2;
   private static final int TOTAL_SAMPLES_WEIGHT = CURRENT_SAMPLE_WEIGHT + PAST_SAMPLES_WEIGHT;

   /**
    * Stays null until the first GPS fix arrives while the filter is enabled. That fix seeds the
    * average and is accepted.
    */
   private Float averageAccuracy;

   private float updateAverageAccuracy(float  accuracy) {
      averageAccuracy = accuracy;
      // Adding ENVELOPE_PERCENT * average / 2 adds half of 10 percent, so threshold = 1.05 *
      // average.
      float threshold = averageAccuracy + ENVELOPE_PERCENT * averageAccuracy / ( 2 );

      LocationUtils.setDynamicLocationAccuracyToleranceRadius(threshold);
      
      return threshold;
   }

   @Override
   public boolean isLocationAccuracySufficient(CompactLocation location) {
      // With the flag off, every fix is accepted and the average is untouched.
      if (!FLAG_IS_DYNAMIC_ACCURACY_FILTER_ENABLED.value()) {
         return true;
      }

      if (!location.isGpsProvider()) {
         return true;
      }

      if (averageAccuracy == null) {
         updateAverageAccuracy(location.getAccuracy());

         return true;
      }

      // Weights the old average two to one over the new fix. For example, an average of 10 and a
      // fix of 20 give (20 + 20) / 3 = 13.33 and a threshold of 14.0, so 20 is rejected. The
      // average is updated before the check, so rejected fixes still move it.
      float result = (averageAccuracy * PAST_SAMPLES_WEIGHT + location.getAccuracy() * CURRENT_SAMPLE_WEIGHT) /
            (TOTAL_SAMPLES_WEIGHT);

      float threshold = updateAverageAccuracy(result);

      if (location.getAccuracy() > threshold) {
         DebugUtils.debugVLog(3, LOG_TAG, "Rejecting location. input accuracy = " + location.getAccuracy() + ", threshold = " + threshold);
         return false;
      } else {
         DebugUtils.debugVLog(3, LOG_TAG, "Accepting location. input accuracy = " + location.getAccuracy() + ", threshold = " + threshold);
         return true;
      }
   }
}

/*
 * Debug checks for the max speed and acceleration filter. It compares a raw fix and its filtered
 * result against the last buffered point, and reports an error when the filtered point is more
 * than a meter further away. It also logs notices about small time steps and speeds over the
 * threshold. Comparisons run only for debug users, and their log lines use the filter's tag.
 */
package com.solveren.android.exerciselogging.tracking.location;

import com.lorbebex.CardioTrainer.DefaultConfigurationFlags;
import com.lorbebex.common.android.utils.DebugLogFileWriter;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.ArrayList;

public class DebugAccelerationFilterWriter  {

   private final static String TAG = "MaxSpeedAndAccelerationFilter";
   private DebugLogFileWriter debugLogFileWriter;
   
   /**
    * Joins latitude, longitude, altitude and accuracy with commas, in the same field order that
    * CsvFakeTrackDataReader parses. The protected fields are read directly because both classes
    * share a package.
    */
   private String getLocationString(CompactLocation loc) {
      return String.valueOf(loc.latitude) + "," + String.valueOf(loc.longitude) + "," + String.valueOf(loc.altitude) + "," + String.valueOf(loc.accuracy);
   }
   
   private void writeLocationComparisonToFile(CompactLocation location, 
                                                      MaxSpeedAndAccelerationFilter.MonotonicTimeCompactLocation filteredLocation, 
                                                      float distanceBefore, 
                                                      float distanceAfter, 
                                                      String text) {
   }

   public void writeLocationComparisonToLogAndFile(CompactLocation location, MaxSpeedAndAccelerationFilter.MonotonicTimeCompactLocation filteredLocation, ArrayList<MaxSpeedAndAccelerationFilter.MonotonicTimeCompactLocation> buffer) {
      // Non-debug users skip the whole comparison.
      if (!DefaultConfigurationFlags.DEBUG_USER) {
         return;
      }
      CompactLocation beforePtLoc;
      MaxSpeedAndAccelerationFilter.MonotonicTimeCompactLocation beforePtMonotonicLoc;
      
      float distanceBefore = 0.0f;
      float distanceAfter = 0.0f;

      int size;
      size = buffer.size();
      
      // With an empty buffer, both distances stay 0, no error check runs and the state below is
      // "ORIGINAL".
      if (size > 0) {       
         beforePtMonotonicLoc = buffer.get(size-1);
         beforePtLoc = beforePtMonotonicLoc.location;
         
         distanceBefore = beforePtLoc.distanceTo(location); //Distance between the two raw points.
         distanceAfter = beforePtLoc.distanceTo(filteredLocation.location); //How much we moved.
         
         writeLocationComparisonToLog(location, filteredLocation, distanceBefore, distanceAfter, beforePtLoc);
      }
      
      // Equal distances from the last buffered point are taken to mean the filter kept the raw
      // fix. For example, 5 and 5 give "ORIGINAL".
      String filterState = Float.compare(distanceBefore, distanceAfter) == 0 ? "ORIGINAL" : "FILTERED";
      writeLocationComparisonToFile(location, filteredLocation, distanceBefore, distanceAfter, filterState);
   }
   

   private void writeLocationComparisonToLog(CompactLocation location,
         MaxSpeedAndAccelerationFilter.MonotonicTimeCompactLocation filteredLocation, float distanceBefore,
         float distanceAfter, CompactLocation beforePtLoc) {
      //Check how far away is the last original point from the current original point compared to the filtered point.
      //Allow some jitter only 1 meter and say it is alright.
      if (distanceBefore < distanceAfter - 1.0f) {
         DebugUtils.debugLog(TAG,"Filter error:");
         DebugUtils.debugLog(TAG,"distanceBefore:" + String.valueOf(distanceBefore));
         DebugUtils.debugLog(TAG,"distanceAfter:" + String.valueOf(distanceAfter));
         DebugUtils.debugLog(TAG,"lastLoc:");
         beforePtLoc.debugPrint(TAG);
         DebugUtils.debugLog(TAG,"location:");
         location.debugPrint(TAG);                       
         DebugUtils.debugLog(TAG,"filteredLocation:");
         filteredLocation.location.debugPrint(TAG);
         // The assertion fires after all three points are logged. For example, distanceBefore 5
         // and distanceAfter 6.5 trigger it because 5 < 5.5, while a distanceAfter of 6 would not.
         DebugUtils.assertError();
      }
   }
   
   public void maybeOutputFilterProcessInfoToDegbugLog(float diffTime, float currentSpeed, float threshold) {
      // The two checks are independent, so a single call can log both lines.
      if (diffTime < 0.5f) {
         DebugUtils.debugLog("SpeedFilter", "Small Timediff: " + String.valueOf(diffTime)); 
      }
      if (currentSpeed > threshold) {
         DebugUtils.debugLog("SpeedFilter", "Filtering!: Timediff: " + String.valueOf(diffTime) + " currentSpeed: " + String.valueOf(currentSpeed));
      }
   }

}

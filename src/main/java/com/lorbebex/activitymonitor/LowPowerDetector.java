/*
 * Estimates steps for a stretch when peaks were not being watched, using a short sample of peaks.
 * updateStepsInterpolationCalculation keeps running means of the gap between peaks, held in
 * frequency in milliseconds, and of peak magnitude. timedOutOrGotEnoughUnconfirmedSteps tells when
 * sampling can stop. calculateStepCount turns the mean gap into steps over the elapsed time, and
 * resetAfterCalculation clears the sample and marks the time.
 */
package com.lorbebex.activitymonitor;

import com.lorbebex.CardioTrainer.pedometer.AdaptiveThresholdPedometer;

public class LowPowerDetector
{
   public DebugOutputHelper debugOutput;
   
   public boolean userWasWalkingDuringLastCalculation;
   public long    startedListeningTimeStamp;
   public int     extensionCounter;
   public boolean isListeningForActivity;
   public long    timeOfLastCalculation;
   public long    frequency;
   public double  magnitude;
   public int     frequencyCount;
   
   private static final long FIVE_MINUTES_MS = 5 * 60 * 1000;
   private static final long TEN_SECONDS_MS = 10 * 1000;
   
   public long RUN_EVERY_MS = 60 * 1000;
   
   public LowPowerDetector(DebugOutputHelper debugOutput)
   {
      this.debugOutput = debugOutput;
      this.userWasWalkingDuringLastCalculation = false;
   }
   
   public int calculateStepCount(long currentTimeStamp, long oldTimeStamp)
   {
      // frequency is the mean gap in ms, so any sample under 300 ms means the peaks came too close
      // together; with no samples this test is skipped.
      if(frequencyCount != 0 && frequency < 300)
      {
         debugOutput.print("Frequency too high: "+frequency, "1", true);
         userWasWalkingDuringLastCalculation = false;
         return 0;
      }
      else
      {
         if(frequencyCount > 2)
         {
            float calculateAheadTime;
            long timeSinceLastInterpolation = currentTimeStamp - timeOfLastCalculation;
            // If the user was walking at the last calculation and that was at most 5 min 10 s ago,
            // the whole gap is counted. Otherwise the gap is capped at five minutes and only 60%
            // of it is used.
            if(userWasWalkingDuringLastCalculation && timeSinceLastInterpolation < (FIVE_MINUTES_MS + TEN_SECONDS_MS))
               calculateAheadTime = timeSinceLastInterpolation;
            else
            {
               timeSinceLastInterpolation = Math.min(timeSinceLastInterpolation, FIVE_MINUTES_MS); 
               calculateAheadTime = timeSinceLastInterpolation * 0.6F;
            }
            calculateAheadTime = calculateAheadTime/1000;
            userWasWalkingDuringLastCalculation = true;
            debugOutput.print("Interpolation in Secs: "+calculateAheadTime, "1", true);
            // Steps per second times seconds. For example, a 500 ms mean over 60 s gives 120
            // steps. A 10 minute gap when not walking before is capped to 300 s, times 0.6 gives
            // 180 s, which is 360 steps.
            return Math.round(1000.0F / frequency * calculateAheadTime);
         }
         else
         {
            debugOutput.print("\t\t\t Not enough frequency counts", "1", true);
            userWasWalkingDuringLastCalculation = false;
            return 0;
         }
      }
   }
   
   public void maybeExtendListeningPeriod(long currentTimeStamp)
   {
      if(extensionCounter < 2)
      {
         // Moves the start 1.1 s into the future, so the 3000 ms timeout runs from then; this
         // happens at most twice before resetAfterCalculation.
         startedListeningTimeStamp = currentTimeStamp + 1100;
         ++extensionCounter;
      }
   }

   public void resetAfterCalculation(long currentTimeStamp)
   {
      this.timeOfLastCalculation = currentTimeStamp;
      this.frequency = 0;
      this.magnitude = 0;
      this.frequencyCount = 0;
      this.extensionCounter = 0;
   }

   public boolean timedOutOrGotEnoughUnconfirmedSteps(long currentTimeStamp)
   {
      return (currentTimeStamp - startedListeningTimeStamp) > 3000 || frequencyCount > 5;
   }

   public void updateStepsInterpolationCalculation(AdaptiveThresholdPedometer.PeakInfo peak, long currentTimeStamp, long oldTimeStamp)
   {
      // Integer running mean. For example, with a count of 2, a mean of 500 and a new gap of 800,
      // the result is (1000+800)/3 = 600.
      this.frequency      = ((frequencyCount * frequency) + (currentTimeStamp - oldTimeStamp)) / (frequencyCount+1);
      this.magnitude      = (frequencyCount * magnitude + peak.magnitude) / (frequencyCount+1);
      this.frequencyCount = frequencyCount + 1;
   }
}

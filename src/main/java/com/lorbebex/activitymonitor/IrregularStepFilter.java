/*
 * Filters raw pedometer peaks so that steps count only once a steady rhythm is seen. Each peak
 * passes through filterAndDetectSteps, which updates the gap between the last two peaks and moves
 * between DETECTING and COUNTING. While detecting, steps pile up as unconfirmed; once four arrive
 * with similar gaps, all of them are returned as confirmed, and every later step returns 1. A
 * Handler timeout resets everything when no peak arrives for 1.5 s. Listeners are told of mode and
 * unconfirmed count changes.
 */
package com.lorbebex.activitymonitor;

import android.os.Handler;

import com.lorbebex.CardioTrainer.pedometer.AdaptiveThresholdPedometer;
import com.lorbebex.common.android.utils.DebugUtils;

public class IrregularStepFilter
{
   public static final  String TAG                                                          = "IrregularStepFilter";
   /**
    * For example, peaks at 0, 500, 1000 and 1500 ms reach 4 unconfirmed steps on the fourth peak,
    * switch to COUNTING and return 4.
    */
   private static final int    MIN_NUMBER_OF_UNCONFIRMED_STEPS                              = 4;
   /**
    * COUNTING tolerates larger changes in the gap than DETECTING, so a running rhythm is not
    * dropped as easily as it is picked up.
    */
   private static final float  MAX_DETECTING_STEP_PERIOD_DIFFERENCS_IN_PERCENT              = 0.6f;
   private static final float  MAX_COUNTING_STEP_PERIOD_DIFFERENCS_IN_PERCENT               = 0.8f;
   private static final int    MAX_TIME_BETWEEN_STEPS_MILLISECONDS                          = 1500;
   private static final int    MIN_TIME_BETWEEN_STEPS_MILLISECONDS                          = 250;
   
   /**
    * Handler() binds to the Looper of the constructing thread, so the filter must be built on a
    * thread with a Looper, and the timeout runs on that thread.
    */
   private Handler             handler                                                      = new Handler();
   
   private Mode         mode;
   private int                 previousStepPeriod;
   private int                 currentStepPeriod;
   private AdaptiveThresholdPedometer.PeakInfo currentStep;
   private int                 unconfirmedSteps;
   
   private OnDetectionModeSwitchedListener  modeListener;
   private OnUnconfirmedStepsChangedListener stepListener;
   
   public enum Mode{
      WAITING, DETECTING, COUNTING
   }
   
   private Runnable            timeoutEvent = new Runnable()
   {
      public void run()
      {
         DebugUtils.debugLog("IrregularStepFilterNEW", "TIMEOUT");
         resetToWaitingMode();
      }
   };
   
   public IrregularStepFilter()
   {
      resetToWaitingMode();
   }
   
   private boolean hasSimilarStepPeriod(float requiredPercentage)
   {
      // With no earlier gap there is nothing to compare against, so the step passes.
      if(previousStepPeriod == -1)
         return true;

      // Relative change against the older gap, for example 500 then 700 ms gives 0.4, which is
      // similar in DETECTING; 500 then 900 gives 0.8, which fails even in COUNTING because the
      // test is strict.
      float percentage = (float)Math.abs(previousStepPeriod - currentStepPeriod) / previousStepPeriod;

      return percentage < requiredPercentage;
   }
   
   private boolean isTimeBetweenStepsNotInAcceptableRange()
   {
      // Both limits are inclusive, so gaps of 250 or 1500 ms are rejected. A period of -1, as on
      // the first peak after a reset, also lands here, which is what moves a fresh filter into
      // DETECTING with one step.
      return currentStepPeriod >= MAX_TIME_BETWEEN_STEPS_MILLISECONDS ||
             currentStepPeriod <= MIN_TIME_BETWEEN_STEPS_MILLISECONDS;
   }
   
   private void resetToWaitingMode()
   {
      setUnconfirmedSteps(0);
      previousStepPeriod = -1;
      currentStepPeriod  = -1;
      currentStep        = null;
      setMode(Mode.WAITING);
   }
   
   private void setMode(Mode newMode)
   {
      boolean hasChanged = (this.mode != newMode);
      this.mode = newMode;
      
      if(modeListener != null && hasChanged)
         modeListener.onDetectionModeSwitched(mode);
   }
   
   private void setUnconfirmedSteps(int number)
   {
      this.unconfirmedSteps = number;
      if(stepListener != null)
         stepListener.onUnconfirmedStepsChanged(unconfirmedSteps);
   }
   
   private void updateStepData(AdaptiveThresholdPedometer.PeakInfo newStep)
   {
      //get time diff between newest step and step before that byt only 
      //if newStep is not the very first step (meaning it has no time)
      if(currentStep != null)
      {
         previousStepPeriod = currentStepPeriod;
         // Periods are in the same units as PeakInfo.time; the very first peak only sets
         // currentStep and leaves both periods at -1.
         currentStepPeriod = (int) (newStep.time - currentStep.time); 
      }
      
      currentStep = newStep;
      setUnconfirmedSteps(unconfirmedSteps + 1);
   }
   
   public int filterAndDetectSteps(AdaptiveThresholdPedometer.PeakInfo newStep)
   {
      // Cancelling the pending timeout and posting it again at the end restarts the 1.5 s window
      // on every peak.
      handler.removeCallbacks(timeoutEvent);
      
      updateStepData(newStep);
      
      if(isTimeBetweenStepsNotInAcceptableRange())
      {
         DebugUtils.debugLog(TAG, "gap between steps too long, resetting to one");
         setUnconfirmedSteps(1);
         previousStepPeriod = -1;
         currentStepPeriod  = -1;
         setMode(Mode.DETECTING);
      }
      else if(mode == Mode.DETECTING)
      {
         if(!hasSimilarStepPeriod(MAX_DETECTING_STEP_PERIOD_DIFFERENCS_IN_PERCENT))
         {
            DebugUtils.debugLog(TAG, "steps not similar, resetting to two");
            // Keeps only the latest two peaks, whose gap is the newest; for example 3 becomes 2.
            // The mode stays DETECTING.
            setUnconfirmedSteps(Math.min(unconfirmedSteps,2));
         }
         else if(unconfirmedSteps >= MIN_NUMBER_OF_UNCONFIRMED_STEPS)
         {
            setMode(Mode.COUNTING);
         }
      }
      else //Mode.COUNTING
      {
         if(!hasSimilarStepPeriod(MAX_COUNTING_STEP_PERIOD_DIFFERENCS_IN_PERCENT))
         {
            DebugUtils.debugLog(TAG, "steps not similar, switch back to detecting mode");
            previousStepPeriod = -1;
            currentStepPeriod  = -1;
            setUnconfirmedSteps(1);
            // The current peak starts a new detection run with one step, and the cleared periods
            // make the next gap pass the similarity test.
            setMode(Mode.DETECTING);
         }
      }
      
      if(mode == Mode.WAITING)
         setMode(Mode.DETECTING);
      
      int numberOfStepsJustConfirmed = 0;
      if(mode == Mode.COUNTING)
      {
         numberOfStepsJustConfirmed = unconfirmedSteps;
         // Set directly rather than through setUnconfirmedSteps, so the step listener is not told
         // about this reset to zero.
         unconfirmedSteps           = 0;

         DebugUtils.debugLog(TAG, "confirmed steps: " + String.valueOf(numberOfStepsJustConfirmed));
      }
      else
      {
        DebugUtils.debugLog(TAG, "unconfirmed steps: " + String.valueOf(this.unconfirmedSteps)); 
      }
      
      handler.postDelayed(timeoutEvent, MAX_TIME_BETWEEN_STEPS_MILLISECONDS);
      
      return numberOfStepsJustConfirmed;
   }

   public Mode getMode()
   {
      return mode;
   }

   public int getUnconfirmedSteps()
   {
      return unconfirmedSteps;
   }
   
   public void setDetectionModeListener(OnDetectionModeSwitchedListener modeListener)
   {
      this.modeListener = modeListener;
   }

   public void setUnconfirmedStepListener(OnUnconfirmedStepsChangedListener stepListener)
   {
      this.stepListener = stepListener;
   }
   
   public interface OnUnconfirmedStepsChangedListener{
      public void onUnconfirmedStepsChanged(int newUnconfirmedSteps);
   }
   
   public interface OnDetectionModeSwitchedListener{
      public void onDetectionModeSwitched(Mode newMode);
   }
}

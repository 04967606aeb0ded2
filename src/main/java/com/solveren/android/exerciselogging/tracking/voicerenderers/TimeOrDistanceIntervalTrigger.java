/*
 * Fires a listener each time an exercise passes a new whole multiple of a time interval or a
 * distance interval. In distance mode the shared TriggerTask is registered as a track-change
 * listener on the recorder, so each batch of new points runs the check. In time mode the same task
 * is run by a UiTimer every UPDATE_PERIOD ms. Both checks compare the values saved at the last
 * trigger with the highest multiple reached, and triggerAndSaveState stores the current values
 * before notifying. start clears the saved values, while resume restarts without clearing them.
 */
package com.solveren.android.exerciselogging.tracking.voicerenderers;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseRecorder;
import com.solveren.android.exerciselogging.exercise.OnTrackChangedListenerList;
import com.lorbebex.common.android.utils.UiTimer;

public class TimeOrDistanceIntervalTrigger implements VoiceOutputTrigger
{
   /**
    * Period of the UiTimer polling in time mode.
    */
   protected static final long UPDATE_PERIOD = 400L; // ms
   
   /**
    * Read by setTriggerType to decide whether the active mechanism must be swapped.
    */
   private boolean isRunning = false;
   private NotificationTriggerType triggerType = NotificationTriggerType.BY_TIME;
   protected double distanceAtLastUpdate = 0; // meter
   protected long durationAtLastUpdate = 0; // ms
   private ExerciseRecorder trackRecorder = null;
   private long timeIntervalInMilliseconds = 30 * 1000;
   protected double distanceIntervalInMeters = 1000; // 1km
   private OnTriggeredListener listener = null;
   protected UiTimer timer = new UiTimer();
   protected TriggerTask triggerTask = null;
   
   public TimeOrDistanceIntervalTrigger(ExerciseRecorder trackRecorder,OnTriggeredListener l)
   {
      this.triggerTask = new TriggerTask(trackRecorder);
      this.trackRecorder = trackRecorder;
      this.listener = l;
   }
   
   private void resetInternalState() {
      durationAtLastUpdate = 0L;
      distanceAtLastUpdate = 0;
   }
   
   /**
    * State is saved before the listener runs, so a check that runs again finds nothing new to
    * report.
    */
   private void triggerAndSaveState(Exercise exercise) {
      distanceAtLastUpdate = exercise.getDistance();
      durationAtLastUpdate = exercise.getTimeSpentExercising();
      this.listener.onTriggered(exercise);
   }
   
   public void maybeTrigger() {
      Exercise exercise = this.trackRecorder.getExercise();
      if(this.triggerType == NotificationTriggerType.BY_DISTANCE) {
         this.triggerIfTrackExceedsDistanceInterval(exercise);
      } else {
         this.triggerIfTrackExceedsTimeInterval(exercise);
      }
   }
   
   @Override
   public void resume() {
      this.startTrigger();
   }
   
   public void setDistanceInterval(double distanceInterval)
   {
      // When the interval shrinks, a crossing of the old interval is checked, and may fire, before
      // the new value takes effect.
      if(this.distanceIntervalInMeters > distanceInterval) {
         this.triggerIfTrackExceedsDistanceInterval(trackRecorder.getExercise());
      }
      this.distanceIntervalInMeters = distanceInterval;
   }
   
   public void setTimeInterval(double aTimeIntervallInSeconds)
   {
      // The cast truncates fractional milliseconds, e.g. 1.5 s gives 1500 ms.
      this.timeIntervalInMilliseconds = (long)(aTimeIntervallInSeconds * 1000);
   }
   
   public void setTriggerType(NotificationTriggerType triggerType)
   {
      if(this.triggerType == triggerType)
         return;
      
      // stopTrigger must run while triggerType still holds the old type, because that type decides
      // whether the listener is removed or the timer is stopped.
      if(this.isRunning) {
         this.stopTrigger();
         this.triggerType = triggerType;
         this.startTrigger();
      } else {
         this.triggerType = triggerType;
      }
   }

   @Override
   public void start()
   {
      this.resetInternalState();
      this.startTrigger();
   }
   
   protected void startTrigger() {
      if (this.triggerType == NotificationTriggerType.BY_DISTANCE) {
         this.trackRecorder.addOnTrackChangedListener(this.triggerTask);
      } else {
         // A delay of 0 makes the first time check run at once.
         this.timer.schedule(this.triggerTask, 0L, UPDATE_PERIOD);
      }
      this.isRunning = true;
   }

   @Override
   public void stop()
   {
      this.stopTrigger();
   }
   
   protected void stopTrigger() {
      this.isRunning = false;
      if (this.triggerType == NotificationTriggerType.BY_DISTANCE) {
         this.trackRecorder.removeOnTrackChangedListener(this.triggerTask);
      } else {
         this.timer.stop();
      }
   }

   /**
    * One instance serves both modes: new points drive the distance check, and run() drives the
    * time check using the recorder's current exercise.
    */
   protected class TriggerTask implements Runnable, OnTrackChangedListenerList.OnTrackChangedListener
   {
      public ExerciseRecorder trackRecorder = null;

      public TriggerTask(ExerciseRecorder trackRecorder) {
         this.trackRecorder = trackRecorder;
      }
      
      @Override
      public void onTrackIntervalStarted(Exercise exercise)
      {
      }

      @Override
      public void onTrackHasNewPoints(Exercise exercise)
      {
         TimeOrDistanceIntervalTrigger.this.triggerIfTrackExceedsDistanceInterval(exercise);
      }

      @Override
      public void onTrackIntervalEnded(Exercise exercise)
      {
      }
      
      @Override
      public void run()
      {
         TimeOrDistanceIntervalTrigger.this.triggerIfTrackExceedsTimeInterval(this.trackRecorder.getExercise());
      }
   }
   
   protected void triggerIfTrackExceedsDistanceInterval(Exercise exercise) {
      if(exercise == null)
         return;
      
      // E.g. 2350 m with a 1000 m interval gives nextInterval 2, threshold 2000; a saved 1800 m
      // fires and stores 2350, and at 2400 m nothing fires until 3000 m.
      int nextInterval = (int) Math.floor(exercise.getDistance() / this.distanceIntervalInMeters);

      if (this.distanceAtLastUpdate < nextInterval * this.distanceIntervalInMeters) {
         this.triggerAndSaveState(exercise);
      }
   }
   
   protected void triggerIfTrackExceedsTimeInterval(Exercise exercise) {
      if (exercise == null)
         return;

      // E.g. 65000 ms with a 30000 ms interval gives nextInterval 2, threshold 60000; it fires
      // only if the saved duration is below 60000.
      int nextInterval = (int) Math.floor(exercise.getTimeSpentExercising() / this.timeIntervalInMilliseconds);

      if (this.durationAtLastUpdate < nextInterval * this.timeIntervalInMilliseconds) {
         this.triggerAndSaveState(exercise);
      }
   }

   @Override
   public void triggerOnce()
   {
      // Fires whatever the progress and saves the current values, so the next automatic trigger
      // waits for a multiple beyond them.
      this.triggerAndSaveState(trackRecorder.getExercise());
   }

   public interface OnTriggeredListener
   {
      public void onTriggered(Exercise exercise);
   }
}

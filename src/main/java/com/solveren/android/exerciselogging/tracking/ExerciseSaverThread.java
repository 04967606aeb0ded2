/*
 * Persists a finished exercise on a background thread. startSavingToHistory stores the history,
 * context and exercise in fields and starts a thread named TrackSaverThread that runs this object.
 * run adds the exercise to the history, updates or creates its exercise task, deletes the
 * ongoing-exercise backup file, and then clears the fields.
 */
package com.solveren.android.exerciselogging.tracking;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.IPersistentExerciseHistory;
import com.solveren.android.exerciselogging.tracking.restorer.OngoingExerciseSaver;
import com.solveren.android.tasks.ExerciseTaskUtils;

public class ExerciseSaverThread implements Runnable
{
	private IPersistentExerciseHistory persistentTrackHistory = null;
	private Exercise track = null;
	private Context appContext = null;
	
   public ExerciseSaverThread() { }
   
   public void startSavingToHistory(
		   Context appContext, IPersistentExerciseHistory persistentTrackHistory, Exercise track)
   {
	   this.persistentTrackHistory = persistentTrackHistory;
	   this.appContext = appContext;
	   this.track = track;
	   
	   (new Thread(null, this, "TrackSaverThread")).start();
   }
   
   public void run() {
	   persistentTrackHistory.addTrack(track);
	   ExerciseTaskUtils.updateOrCreateExerciseTask(appContext, track);
	   // The backup file is deleted only after the exercise is in the history and its task has
	   // been handled.
	   new OngoingExerciseSaver(appContext).deleteBackupFile();
	   
	   // Drops the references once the work is done, so this object no longer holds the context or
	   // the exercise.
	   persistentTrackHistory = null;
	   appContext = null;
	   track = null;
   }
}

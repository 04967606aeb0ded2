/*
 * Saves a finished exercise off the main thread. startSavingToHistory stores its three arguments
 * in fields and starts a thread named "TrackSaverThread" whose run() reads them. run() adds the
 * track to the history, updates the exercise task, then deletes the ongoing-exercise backup.
 */
package com.lorbebex.CardioTrainer;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.IPersistentExerciseHistory;
import com.solveren.android.exerciselogging.tracking.restorer.OngoingExerciseSaver;
import com.solveren.android.tasks.ExerciseTaskUtils;

/**
 * Thread for saving tracks to history
 */
public class ExerciseSaverThread implements Runnable
{
	private IPersistentExerciseHistory persistentTrackHistory = null;
	private Exercise track = null;
	private Context appContext = null;
	
	public ExerciseSaverThread()
	{
	}
	
	public void startSavingToHistory(Context appContext, IPersistentExerciseHistory persistentTrackHistory, Exercise track)
	{
		this.persistentTrackHistory = persistentTrackHistory;
		this.appContext = appContext;
		this.track = track;
		Thread thr = new Thread(null, this, "TrackSaverThread");
		thr.start();
	}
	
    /**
     * Order matters: the backup file is deleted only after the track has been added to history and
     * its task updated, so the backup still exists if either step throws. The fields are then
     * nulled so the thread holds no reference to the context or exercise.
     */
    @Override
    public void run()
    {
    	persistentTrackHistory.addTrack(track);
    	ExerciseTaskUtils.updateOrCreateExerciseTask(appContext, track);
    	new OngoingExerciseSaver(appContext).deleteBackupFile();
		persistentTrackHistory = null;
    	appContext = null;
    	track = null;
    }

}

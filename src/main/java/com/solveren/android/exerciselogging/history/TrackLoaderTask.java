/*
 * Loads one exercise from history on a background thread through ExerciseLoader and passes it to
 * the listener when done, unless the task was cancelled. The result travels in a LoadedTrack
 * wrapper that gives it up once. releaseResources nulls the task's non-static fields, the listener
 * among them.
 */
package com.solveren.android.exerciselogging.history;

import android.content.Context;

import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseLoader;
import com.solveren.android.exerciselogging.uiutils.memoryleaks.MemoryLeakUtils;

public class TrackLoaderTask extends NoomAsyncTask<Void, Void, TrackLoaderTask.LoadedTrack> {

	public static class LoadedTrack {
		Exercise track;

		LoadedTrack(Exercise track) {
			this.track = track;
		}
		/**
		 * Hands back the held exercise and drops the wrapper's own reference to it, so the wrapper
		 * no longer keeps it reachable.
		 */
		Exercise getResultAndClear() {
			Exercise runningTrack = track;
			track = null;
			return runningTrack;
		}
	}

	public interface OnTrackLoadedListener {
		public void onTrackLoaded(Exercise track);
	}

	
	private OnTrackLoadedListener listener;
	private final int trackNum;
	
	public TrackLoaderTask(Context context, OnTrackLoadedListener listener, int trackNum) {
		super(context);
		this.listener = listener;
		this.trackNum = trackNum;
	}
	
	public void releaseResources() {
		MemoryLeakUtils.setAllNonStaticDeclaredFieldsToNull(this);
	}

	@Override
	public void onPostExecute(LoadedTrack loadedTrack) {
		super.onPostExecute(loadedTrack);
		// The result is taken out before the cancel check, so the wrapper is cleared even when the
		// listener is skipped.
		Exercise result = loadedTrack.getResultAndClear();
		if (!isCancelled()) {
			listener.onTrackLoaded(result);
		}
	}

	@Override
	public LoadedTrack performInBackground(Void... params) {
		Exercise track = ExerciseLoader.loadTrackFromHistory(context, trackNum);
		return new LoadedTrack(track);
	}

}

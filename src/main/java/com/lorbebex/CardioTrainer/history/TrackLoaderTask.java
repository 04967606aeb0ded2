/*
 * Loads one exercise track from history by its index and hands it to a listener.
 * performInBackground wraps the loaded Exercise in a LoadedTrack, and onPostExecute unwraps it and
 * passes it to the listener unless the task was cancelled.
 */
package com.lorbebex.CardioTrainer.history;

import android.content.Context;

import com.solveren.android.common.async.NoomAsyncTask;
import com.solveren.android.exerciselogging.exercise.Exercise;
import com.solveren.android.exerciselogging.exercise.ExerciseLoader;
import com.lorbebex.CardioTrainer.memoryleaks.MemoryLeakUtils;

public class TrackLoaderTask extends NoomAsyncTask<Void, Void, TrackLoaderTask.LoadedTrack> {

    public static interface OnTrackLoadedListener {
        public void onTrackLoaded(Exercise result);
    }

    private OnTrackLoadedListener listener;
    private final int trackNum;

    public TrackLoaderTask(Context context, OnTrackLoadedListener listener, int trackNum) {
        super(context);
        this.listener = listener;
        this.trackNum = trackNum;

    }

    @Override
    public LoadedTrack performInBackground(Void... params) {
        Exercise track = ExerciseLoader.loadTrackFromHistory(context, trackNum);
        return new LoadedTrack(track);
    }

    @Override
    public void onPostExecute(LoadedTrack result) {
        super.onPostExecute(result);
        // The wrapper's reference is dropped before the cancel check, so a cancelled task's result
        // no longer holds the track either.
        Exercise track = result.getResultAndClear();
        if (!isCancelled()) {
            listener.onTrackLoaded(track);
        }
    }

    public void releaseResources() {
        MemoryLeakUtils.setAllNonStaticDeclaredFieldsToNull(this);
    }

    public static class LoadedTrack {
        Exercise track;

        LoadedTrack(Exercise track) {
            this.track = track;
        }

        /**
         * Hands the track over exactly once: a second call returns null.
         */
        Exercise getResultAndClear() {
            Exercise result = track;
            track = null;
            return result;
        }

    }

}

package com.lorbebex.CardioTrainer.history;

import android.content.Context;

import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManager;
import com.solveren.android.exerciselogging.exercise.ExerciseHistoryManagerCache;
import com.lorbebex.common.android.utils.NoomAsyncTask;

/**
 * Loads the track history and notifies the given listener when the load operation is finished.
 *
 */
public class TrackHistoryLoaderTask extends NoomAsyncTask<Void, Void, ExerciseHistoryManager>
{

    /**
     * Notified on completion unless the task was cancelled.
     */
    private final OnTrackHistoryLoadedListener listener;

    /**
     * Creates a new {@code TrackHistoryLoaderTask} instance with the
     * specified {@code context} and {@code listener}.
     *
     * @param context The context this task is used in.
     * @param listener The callback for the event this task has loaded the data.
     */
    public TrackHistoryLoaderTask(Context context, OnTrackHistoryLoadedListener listener)
    {
        super(context);
        this.listener = listener;
    }

    @Override
    public ExerciseHistoryManager performInBackground(Void... params)
    {
        // Fetches the shared cached manager rather than creating one, so the loaded tracks stay
        // available to other users of the cache.
        ExerciseHistoryManager trackHistoryManager =
                ExerciseHistoryManagerCache.getCachedExerciseHistoryManager(context);
        trackHistoryManager.getNumberOfTracks(); //ensures that the tracks are read from file
        return trackHistoryManager;
    }

    @Override
    public void onPostExecute(ExerciseHistoryManager result)
    {
        super.onPostExecute(result);
        // A cancelled task never reaches the listener, so a screen that cancelled the load does
        // not receive a result.
        if(!isCancelled()){
            listener.onTrackHistoryLoaded(result);
        }
    }


    /**
     * Interface for listeners that are fired when the track history from the file has been loaded.
     */
    public interface OnTrackHistoryLoadedListener
    {
        /**
         * Called when the track history has been loaded from file.
         *
         * @param trackHistoryManager The {@code ExerciseHistoryManager} with the loaded data.
         */
        void onTrackHistoryLoaded(ExerciseHistoryManager trackHistoryManager);
    }
}

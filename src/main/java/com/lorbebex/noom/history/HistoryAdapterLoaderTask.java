/*
 * Runs one HistoryFeed load in the background and hands the finished feed to a listener, unless
 * the listener was detached first.
 */
package com.lorbebex.noom.history;

import android.content.Context;

import com.solveren.android.common.async.NoomAsyncTask;

public class HistoryAdapterLoaderTask extends NoomAsyncTask<Void, Void, HistoryFeed> {
    private OnHistoryFeedLoadedListener onLoadedListener;

    public HistoryAdapterLoaderTask(Context appContext, OnHistoryFeedLoadedListener listener) {
        super(appContext);
        onLoadedListener = listener;
    }

    /**
     * Clearing the listener is what stops delivery, because onPostExecute checks it for null; this
     * holds even if the background work has already finished.
     */
    public void disconnectOnLoadedListenerAndCancelTask() {
        onLoadedListener = null;
        cancel(true);
    }

    @Override
    protected HistoryFeed performInBackground(Void... params) {
        // A new feed is built for every load and returned whole; it is not shared with the
        // previous one.
        HistoryFeed historyFeed = new HistoryFeed(context);
        return historyFeed.loadExerciseAndFoodData();
    }

    @Override
    protected void onPostExecute(HistoryFeed loadedHistoryFeed) {
        if (onLoadedListener != null) {
            onLoadedListener.onHistoryFeedLoaded(loadedHistoryFeed);
        }
    }

    public interface  OnHistoryFeedLoadedListener {
        void onHistoryFeedLoaded(HistoryFeed historyFeed);
    }
}

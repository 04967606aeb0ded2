/*
 * Keeps the subscribers to track changes and passes each event to all of them: new points, an
 * interval starting and an interval ending. The backing ConcurrentLinkedQueue lets add and remove
 * run while a trigger loop is iterating without throwing ConcurrentModificationException. A loop
 * that is already running may or may not see such a change.
 */
package com.solveren.android.exerciselogging.exercise;

import java.util.EventListener;
import java.util.concurrent.ConcurrentLinkedQueue;

public class OnTrackChangedListenerList {
    
    public interface OnTrackChangedListener extends EventListener {
        void onTrackHasNewPoints(Exercise track);
        void onTrackIntervalStarted(Exercise track);
        void onTrackIntervalEnded(Exercise track);
    }

    /**
     * Duplicates are allowed because add does not check contains, so a listener added twice is
     * called twice per event.
     */
    protected ConcurrentLinkedQueue<OnTrackChangedListener> listeners = new ConcurrentLinkedQueue<OnTrackChangedListener>();

    public void add(OnTrackChangedListener listener) {
        listeners.add(listener);
    }
    
    public boolean contains(OnTrackChangedListener listener) {
        return listeners.contains(listener);
    }
    
    /**
     * Removes a single matching occurrence, compared with equals.
     */
    public void remove(OnTrackChangedListener listener) {
        listeners.remove(listener);
    }

    /**
     * Listeners are called on the calling thread, in the order they were added. An exception from
     * one listener stops the loop before later listeners are reached.
     */
    public void triggerOnTrackHasNewPoints(Exercise track) {
        for (OnTrackChangedListener l : listeners) {
            l.onTrackHasNewPoints(track);
        }
    }

    public void triggerOnTrackIntervalEnded(Exercise track) {
        for (OnTrackChangedListener l : listeners) {
            l.onTrackIntervalEnded(track);
        }
    }

    public void triggerOnTrackIntervalStarted(Exercise track) {
        for (OnTrackChangedListener l : listeners) {
            l.onTrackIntervalStarted(track);
        }
    }
}

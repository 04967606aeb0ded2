/*
 * Holds the subscribers to an exercise's lifecycle and forwards each of four events (start, pause,
 * resume and finish) to every one of them. The ConcurrentLinkedQueue lets subscribers be added or
 * removed while an event is being delivered. Each trigger method stands alone, so nothing here
 * enforces an order such as start before finish; that order is up to the caller.
 */
package com.solveren.android.exerciselogging.exercise;

import java.util.concurrent.ConcurrentLinkedQueue;

public class OnTrackingStateChangedListenerList {

    public interface OnTrackingStateChangedListener {
        void onExerciseFinished(Exercise track);
        void onExercisePaused(Exercise track);
        void onExerciseResumed(Exercise track);
        void onExerciseStarted(Exercise track);
    }
    
    /**
     * add does not check contains, so a listener registered twice receives each event twice.
     */
    protected ConcurrentLinkedQueue<OnTrackingStateChangedListener> listeners = new ConcurrentLinkedQueue<OnTrackingStateChangedListener>();
    
    public void add(OnTrackingStateChangedListener listener) {
        listeners.add(listener);
    }
    
    public boolean contains(OnTrackingStateChangedListener listener) {
        return listeners.contains(listener);
    }
    
    /**
     * Removes one matching occurrence, compared with equals. If the listener was added twice, one
     * registration remains.
     */
    public void remove(OnTrackingStateChangedListener listener) {
        listeners.remove(listener);
    }
    
    /**
     * Delivery runs on the calling thread in registration order. An exception thrown by a listener
     * skips every listener after it.
     */
    public void triggerOnExerciseFinished(Exercise track) {
        for (OnTrackingStateChangedListener l : listeners) {
            l.onExerciseFinished(track);
        }
    }
    
    public void triggerOnExercisePaused(Exercise track) {
        for (OnTrackingStateChangedListener l : listeners) {
            l.onExercisePaused(track);
        }
    }

    public void triggerOnExerciseResumed(Exercise track) {
        for (OnTrackingStateChangedListener l : listeners) {
            l.onExerciseResumed(track);
        }
    }
    
    public void triggerOnExerciseStarted(Exercise track) {
        for (OnTrackingStateChangedListener l : listeners) {
            l.onExerciseStarted(track);
        }
    }
}

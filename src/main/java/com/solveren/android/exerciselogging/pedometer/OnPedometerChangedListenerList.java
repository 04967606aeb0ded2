/*
 * Keeps pedometer listeners in registration order and sends distance, start and stop events to
 * each one in turn. The concurrent queue lets listeners be added or removed while a trigger loop
 * is running without throwing ConcurrentModificationException.
 */
package com.solveren.android.exerciselogging.pedometer;

import java.util.concurrent.ConcurrentLinkedQueue;

public class OnPedometerChangedListenerList {
	public interface OnPedometerChangedListener {
		public void onEstimatedDistanceChanged(float estimatedDistanceFromSteps, int stepCount);
		public void onPedometerStarted();
		public void onPedometerStopped();
	}
  	private ConcurrentLinkedQueue<OnPedometerChangedListener> listeners = new ConcurrentLinkedQueue<OnPedometerChangedListener>();

	/**
	 * Returns true only when the listener was not already present, so a listener registered twice
	 * is notified once per event.
	 */
	public boolean add(OnPedometerChangedListener o) {
		if (!listeners.contains(o)) {
			listeners.add(o);
			return true;
		}
		return false;
	}

	public boolean contains(OnPedometerChangedListener o) {
		return listeners.contains(o);
	}

	public void remove(OnPedometerChangedListener o) {
		listeners.remove(o);
	}
	
	public void triggerOnEstimatedDistanceChanged(float estimatedDistanceFromSteps, int stepCount) {
		for (OnPedometerChangedListener l : listeners) {
			l.onEstimatedDistanceChanged(estimatedDistanceFromSteps, stepCount);
		}
	}
	
	public void triggerOnPedometerStarted() {
		for (OnPedometerChangedListener l : listeners) {
			l.onPedometerStarted();
		}
	}

	public void triggerOnPedometerStopped() {
		for (OnPedometerChangedListener l : listeners) {
			l.onPedometerStopped();
		}
	}
}

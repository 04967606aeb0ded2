/*
 * Counts steps and turns them into an estimated distance. Accelerometer samples go to the
 * StepCounter, which calls the nested StepListener on each step. That recomputes distance as
 * stride length times step count and notifies all registered listeners. Fields stay null until
 * init runs, which create does. The stored distance is refreshed only on a step, restore or reset,
 * so getTotalDistanceInMetersFromSteps returns the last computed value.
 */
package com.lorbebex.CardioTrainer.pedometer;

import com.solveren.android.exerciselogging.pedometer.OnPedometerChangedListenerList;
import android.content.Context;

import com.lorbebex.CardioTrainer.sensors.Accelerometer;
import com.lorbebex.CardioTrainer.sensors.AndroidAccelerometer;
import com.lorbebex.CardioTrainer.settings.UserSettings;

public class Pedometer implements ScreenOffNotifier.ScreenOffListener{

	/** The current estimated distance based on number of steps. */
	private float totalDistanceInMetersFromSteps = 0;

	private Accelerometer accelerometer;

	private StepListener stepListener;

	/**
	 * Set by start and cleared by stop. Only onScreenOff and isRunning read it.
	 */
	private boolean running = false;

	private UserSettings userSettings;

	private StepCounter stepCounter;

	protected OnPedometerChangedListenerList pedometerListeners = new OnPedometerChangedListenerList();

	/**
	 * Instances come from create, or from a subclass that supplies its own collaborators through
	 * init.
	 */
	protected Pedometer() {
	}

	public static Pedometer create(Context context, StepCounter stepCounter) {
		Pedometer pedometer = new Pedometer();
		pedometer.init(new UserSettings(context), AndroidAccelerometer.create(context), stepCounter);
		return pedometer;
	}

	protected void init(UserSettings userSettings, Accelerometer accelerometer, StepCounter stepCounter) {
		this.accelerometer = accelerometer;
		this.stepCounter = stepCounter;
		this.userSettings = userSettings;

		// The step counter consumes accelerometer samples directly, so this class never sees the
		// raw data.
		accelerometer.setOnChangedListener(stepCounter);

		stepListener = new StepListener(this);

		stepCounter.setStepListener(stepListener);
	}

	public void start() {
		running = true;
		accelerometer.start();

		pedometerListeners.triggerOnPedometerStarted();
	}

	/**
	 * Sets the count and immediately recomputes and broadcasts the distance, whether or not the
	 * pedometer is running.
	 */
	public void restorePedometer(int stepCount) {
		stepCounter.setStepCount(stepCount);
		notifyStepDetected();
	}

	public void stop() {
		accelerometer.stop();
		running = false;

		pedometerListeners.triggerOnPedometerStopped();
	}

	/**
	 * Return true if it has been started
	 */
	public boolean isRunning() {
		return running;
	}

	/**
	 * Resets the pedometer to zero
	 */
	public void reset() {
		stepCounter.reset();

		notifyStepDetected();
	}

	public float getTotalDistanceInMetersFromSteps() {
		return totalDistanceInMetersFromSteps;
	}

	public int getStepCount() {
		return stepCounter.getStepCount();
	}

	public void addPedometerChangedListener(OnPedometerChangedListenerList.OnPedometerChangedListener listener) {
		// A listener gets the current distance and step count right away, but only when add
		// returns true, so a rejected registration is not replayed.
		if (pedometerListeners.add(listener)) {
			listener.onEstimatedDistanceChanged(totalDistanceInMetersFromSteps, stepCounter.getStepCount());
		}
	}

	public void removePedometerChangedListener(OnPedometerChangedListenerList.OnPedometerChangedListener listener) {
		pedometerListeners.remove(listener);
	}

	private void notifyStepDetected() {
		computeEstimatedDistanceFromSteps();
		pedometerListeners.triggerOnEstimatedDistanceChanged(totalDistanceInMetersFromSteps, stepCounter.getStepCount());
	}

	private void computeEstimatedDistanceFromSteps() {
		// Example: a stride length of 0.75 and 1000 steps give 750.
		totalDistanceInMetersFromSteps = userSettings.getStrideLength() * stepCounter.getStepCount();
	}

	@Override
	public void onScreenOff() {
		if (running){
			accelerometer.onScreenOff();
		}
	}

	/**
	 * Static nested class that holds an explicit reference to its pedometer. The peak info is
	 * ignored and only the step itself triggers a notification.
	 */
	private static class StepListener implements StepCounter.StepListener {

		Pedometer pedometer;

		public StepListener(Pedometer pedometer) {
			this.pedometer = pedometer;
		}

		@Override
		public void onStep(final AdaptiveThresholdPedometer.PeakInfo peakInfo) {
			pedometer.notifyStepDetected();
		}

	}

}

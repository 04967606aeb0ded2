/*
 * Turns accelerometer readings into a step count and a stride-based distance estimate, and reports
 * both to registered listeners. init connects the parts: the accelerometer feeds the step counter,
 * and the step counter calls back through the nested StepListener. Each detected step then
 * recomputes the distance and notifies the listener list. init must run before any other method,
 * and create does this because the bare constructor leaves every component null. start and stop
 * switch the accelerometer on and off, and the running flag also controls screen-off handling.
 */
package com.solveren.android.exerciselogging.pedometer;

import android.content.Context;

import com.solveren.android.exerciselogging.settings.UserSettings;
import com.lorbebex.CardioTrainer.pedometer.AdaptiveThresholdPedometer;
import com.lorbebex.CardioTrainer.pedometer.ScreenOffNotifier;
import com.lorbebex.CardioTrainer.pedometer.StepCounter;
import com.lorbebex.CardioTrainer.sensors.Accelerometer;
import com.lorbebex.CardioTrainer.sensors.AndroidAccelerometer;

public class Pedometer implements ScreenOffNotifier.ScreenOffListener { 
	private Accelerometer accelerometer;
	private StepCounter stepCounter;
	private UserSettings userSettings;
	/**
	 * Recomputed as stride times the current step count rather than added to, so a changed stride
	 * setting applies to all counted steps at the next update.
	 */
	private float totalDistanceInMetersFromSteps = 0;
	private boolean running = false;
	protected OnPedometerChangedListenerList pedometerListeners = new OnPedometerChangedListenerList();
	private StepListener stepListener;

	/**
	 * Forwards each step from the counter to notifyStepDetected and ignores the peak details.
	 */
	private static class StepListener implements StepCounter.StepListener {
		Pedometer pedometer;

		public StepListener(Pedometer pedometer) {
			this.pedometer = pedometer;
		}

		public void onStep(AdaptiveThresholdPedometer.PeakInfo peak) {
			pedometer.notifyStepDetected();
		};
	}

	protected Pedometer() {
	}

	private void computeEstimatedDistanceFromSteps() {
		// For example, a stride of 0.75 and 400 steps give 300.
		this.totalDistanceInMetersFromSteps = userSettings.getStrideLength() * stepCounter.getStepCount();
	}

	/**
	 * Factory method to create pedometer with injected components.
	 */
	public static Pedometer create(Context context, StepCounter stepCounter) {
		Pedometer pedometer = new Pedometer();
		pedometer.init(new UserSettings(context), AndroidAccelerometer.create(context),stepCounter);
		return pedometer;
	}

	
	/**
	 * A new step was detected: notify listeners
	 */
	private void notifyStepDetected() {
		// Distance must be recomputed first so listeners receive a distance that matches the step
		// count passed alongside it.
		computeEstimatedDistanceFromSteps();
		pedometerListeners.triggerOnEstimatedDistanceChanged(this.totalDistanceInMetersFromSteps, this.stepCounter.getStepCount());
	}
	
	public void addPedometerChangedListener(OnPedometerChangedListenerList.OnPedometerChangedListener pedometerChangedListener) {
		// A newly added listener gets the current values at once instead of waiting for the next
		// step; a duplicate registration gets nothing.
		if (pedometerListeners.add(pedometerChangedListener)) {
			pedometerChangedListener.onEstimatedDistanceChanged(totalDistanceInMetersFromSteps, this.stepCounter.getStepCount());	
		}
	}

	public int getStepCount() {
		return stepCounter.getStepCount();
	}

	/**
	 * Return the computed distance using the stride * num steps, counter resets on a call to reset()
	 * @return distance in meters computed from steps
	 */
	public float getTotalDistanceInMetersFromSteps() {
		return totalDistanceInMetersFromSteps;
	}

	/**
	 * Init with specified sensor
	 * @param accelerometer
	 */
	protected void init(UserSettings userSettings, Accelerometer accelerometer, StepCounter stepCounter) {
		this.accelerometer = accelerometer;
		this.stepCounter = stepCounter;
		this.userSettings = userSettings;
		// The step counter consumes raw accelerometer readings, so steps are counted only while
		// the accelerometer is started.
		accelerometer.setOnChangedListener(stepCounter);
		this.stepListener = new StepListener(this);
		stepCounter.setStepListener(this.stepListener);
	}


	public boolean isRunning() {
		return running;
	}

	public void onScreenOff() {
		// Forwarded only while running, so a stopped accelerometer is left alone.
		if (running) {
			accelerometer.onScreenOff();
		}
	}

	public void removePedometerChangedListener(OnPedometerChangedListenerList.OnPedometerChangedListener pedometerListener) {
		pedometerListeners.remove(pedometerListener);
	}
	
	/**
	 * Reset the pedometer counters
	 */
	public void reset() {
		stepCounter.reset();
		// Reuses the step path, so listeners receive a distance derived from the counter's count
		// after the reset.
		notifyStepDetected();
	}

	public void restorePedometer(int stepCount) {
		// Only the count is restored; the distance is rebuilt from it using the current stride
		// setting.
		this.stepCounter.setStepCount(stepCount);
		notifyStepDetected();
	}

	/**
	 * Start the pedometer
	 */
	public void start() {
		running = true;
		accelerometer.start();
		pedometerListeners.triggerOnPedometerStarted();
	}

	/**
	 * Stop the pedometer
	 */
	public void stop() {
		accelerometer.stop();
		running = false;
		pedometerListeners.triggerOnPedometerStopped();
	}
}

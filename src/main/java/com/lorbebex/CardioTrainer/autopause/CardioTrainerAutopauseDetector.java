package com.lorbebex.CardioTrainer.autopause;

import android.content.Context;

import com.lorbebex.CardioTrainer.WorkoutManager;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.autopause.AutopauseDetector;
import com.solveren.android.exerciselogging.tracking.location.CurrentLocation;

/**
 * Exercise logging's autopause detector for CardioTrainer's WorkoutManager: CardioTrainer's
 * AutopauseConfigurator, which follows that workout manager's state, configures it.
 */
public class CardioTrainerAutopauseDetector extends AutopauseDetector {

	private AutopauseConfigurator autopauseConfigurator;

	protected CardioTrainerAutopauseDetector() {
	}

	public static CardioTrainerAutopauseDetector create(Context appContext, CurrentLocation currentLocation,
			WorkoutManager workoutManager) {
		CardioTrainerAutopauseDetector detector = new CardioTrainerAutopauseDetector();
		detector.init(appContext, currentLocation, null);
		detector.autopauseConfigurator = new AutopauseConfigurator(appContext, detector,
				new UserSettings(appContext), workoutManager);
		return detector;
	}

	/** The configurator is CardioTrainer's, made in create; here only the interval is read. */
	@Override
	protected void setupConfiguratorAndReadUserSettings(Context appContext,
			com.solveren.android.exerciselogging.tracking.WorkoutManager workoutManager) {
		updateAutopauseInterval();
	}

	@Override
	public boolean isDetecting() {
		return super.isDetecting();
	}

	@Override
	public void updateAutopauseInterval() {
		super.updateAutopauseInterval();
	}

	/**
	 * As the detector's own, with CardioTrainer's configurator: the detector cannot be used after
	 * this.
	 */
	@Override
	public void freeResources() {
		currentLocation.removeOnLocationChangedListener(internalEventHandler);
		autopauseConfigurator.freeResources();
		currentLocation = null;
		locationQueue = null;
	}
}

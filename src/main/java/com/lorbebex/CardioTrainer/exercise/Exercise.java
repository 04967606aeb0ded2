/*
 * Holds one workout, either recorded as a track or entered by hand, and answers its times,
 * distance, exercising time and calories by preferring the manual info when it is set and falling
 * back to the track or the recorded statistics. An instance is built empty, from user settings, or
 * restored from a stored proto plus optional saved info. getExerciseInfo returns the saved info
 * when present and otherwise builds a summary from the same getters, so both paths report the same
 * source of truth.
 */
package com.lorbebex.CardioTrainer.exercise;

import com.solveren.android.exerciselogging.exercise.Protos;
import com.solveren.android.exerciselogging.exercise.ExerciseInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseManualInfo;
import com.solveren.android.exerciselogging.exercise.ExerciseSettings;
import com.solveren.android.exerciselogging.exercise.ExerciseStatistics;
import com.solveren.common.utils.TimeUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.Calendar;
import java.util.Date;

public class Exercise {
	/**
	 * Stays -1 until setKey is called or a restore finds a key in the proto or the saved info.
	 */
	private int key = -1;
	
	private String exerciseNote = null;
	
	/**
	 * Copied from the proto on restore and raised only by increaseRestoreCounter.
	 */
	private int restoreCounter = 0;
	
	private ExerciseTrainerType exerciseTrainerType = null;

	
	private Track track;

	
	private ExerciseManualInfo manualInfo;

	
	private ExerciseStatistics statistics;

	
	protected ExerciseSettings settings;

	
	private IntervalTrainingProgram intervalProgram;

	// only set if previously saved before
	private ExerciseInfo savedExerciseInfo;

	public Exercise() {
		track = new Track();
		statistics = new ExerciseStatistics();
		settings = new ExerciseSettings();
	}

	/**
	 * The order matters: the key must be set before the first assert compares it with
	 * exerciseInfo.key, and manualInfo must be set before the last assert, because
	 * isManualExercise reads it. A manual exercise is expected to have no track intervals; any
	 * other exercise is expected to have some. exerciseInfo may be null.
	 */
	public Exercise(Protos.ExerciseProto exerciseProto, ExerciseInfo exerciseInfo) {
		track = new Track(exerciseProto, exerciseInfo);
		savedExerciseInfo = exerciseInfo;
		initializeStatisticsFromProto(exerciseProto);
		initializeSettingsFromProto(exerciseProto);
		initializeKeyFromProto(exerciseProto, exerciseInfo);
		DebugUtils.assertTrue(exerciseInfo == null || key == exerciseInfo.key);
		maybeInitializeManualInfo(exerciseProto);
		maybeInitializeExerciseNote(exerciseProto);
		maybeInitializeTraining(exerciseProto);
		restoreCounter = exerciseProto.getRestoreCounter();
		DebugUtils.assertTrue(isManualExercise() == (track.getTrackIntervals().size() == 0));
	}

	public Exercise(UserSettings settings) {
		track = new Track();
		statistics = new ExerciseStatistics();
		this.settings = ExerciseSettings.createTrackSettingsFromSettings(settings);
	}

	public void setSavedExerciseInfo(ExerciseInfo exerciseInfo) {
		savedExerciseInfo = exerciseInfo;
	}

	private void maybeInitializeExerciseNote(Protos.ExerciseProto exerciseProto) {
		if (exerciseProto.hasUserNote()) {
			exerciseNote   = exerciseProto.getUserNote();
		}
	}

	private void maybeInitializeManualInfo(Protos.ExerciseProto exerciseProto) {
		if (exerciseProto.hasManualInfo()) {
			manualInfo = new ExerciseManualInfo(exerciseProto.getManualInfo());
		}
	}

	/**
	 * A stored interval program wins: it forces INTERVAL_TRAINER and ignores any stored trainer
	 * type string. With neither field present, exerciseTrainerType stays null and nothing is
	 * logged.
	 */
	private void maybeInitializeTraining(Protos.ExerciseProto exerciseProto) {
		if (exerciseProto.hasIntervalProgram()) {
			intervalProgram = IntervalTrainingProgram.createFromProto(exerciseProto.getIntervalProgram());
			exerciseTrainerType = ExerciseTrainerType.INTERVAL_TRAINER;
		} else if (exerciseProto.hasExerciseTrainerType()) {
			exerciseTrainerType = ExerciseTrainerType.getFromStringRepresentation(exerciseProto.getExerciseTrainerType());
		}
		if (exerciseTrainerType != null) {
			DebugUtils.debugLog("restoreExerciseTrainerType", exerciseTrainerType.getStringRepresentation());
		}
	}

	/**
	 * The proto's own key takes precedence over the one in exerciseInfo; with neither, key keeps
	 * its -1 default.
	 */
	private void initializeKeyFromProto(Protos.ExerciseProto exerciseProto, ExerciseInfo exerciseInfo) {
		if (exerciseProto.hasKey()) {
			key = exerciseProto.getKey();
		} else if (exerciseInfo != null) {
			// add key from exerciseInfo
			key = exerciseInfo.key;
		}
	}

	/**
	 * A proto without settings gets default track settings, so settings is never left null after a
	 * restore.
	 */
	private void initializeSettingsFromProto(Protos.ExerciseProto exerciseProto) {
		if (exerciseProto.hasSettings()) settings = ExerciseSettings.createTrackSettingsFromProto(exerciseProto.getSettings());
		else settings = ExerciseSettings.createDefaultTrackSettings();
	}

	private void initializeStatisticsFromProto(Protos.ExerciseProto proto_track) {
		if(proto_track.hasStatistics()) statistics=ExerciseStatistics.createTrackStatisticsFromProto(proto_track);
		else statistics = new ExerciseStatistics();
	}

	/**
	 * The saved info is returned as stored, without recomputing from the current fields. The
	 * fallback summary passes 0 in the second-to-last argument and uses the local GMT offset at
	 * call time.
	 */
	public ExerciseInfo getExerciseInfo() {
		if (savedExerciseInfo != null) {
			return savedExerciseInfo;
		} else {
			return ExerciseInfo.createTrackInfoFromParams(key, getStartTime(), getEndTime(),
					getTimeSpentExercising(), getDistance(), getAvgSpeed(), getCalories(),
					getExerciseType(), isManualExercise(), 0, TimeUtils.getLocalGmtOffsetInMinutes(new Date()));
		}
	}

	public Track getTrack() {
		DebugUtils.assertTrue(track != null);
		return track;
	}

	public void setTrack(Track track) {
		this.track = track;
	}

	public void setKey(int trackKey) {
		key = trackKey;
	}

	public int getKey() {
		return key;
	}

	public int getRestoreCounter() {
		return restoreCounter;
	}

	public void increaseRestoreCounter() {
		restoreCounter++;
	}

	/**
	 * Any manual info, including a correction entry, replaces the track's value here. The same
	 * rule holds in getEndTime, getDistance and getTimeSpentExercising.
	 */
	public long getStartTime() {
		if (manualInfo != null) {
			return manualInfo.getStartTime();
		} else {
			DebugUtils.assertTrue(track != null);
			return track.getStartTime();
		}
	}

	public long getEndTime() {
		if (manualInfo != null) {
			return manualInfo.getEndTime();
		} else {
			DebugUtils.assertTrue(track != null);
			return track.getEndTime();
		}
	}

	/**
	 * Distance is in meters.
	 **/
	public double getDistance() {
		if (manualInfo != null) {
			return manualInfo.getDistance();
		} else {
			DebugUtils.assertTrue(track != null);
			return track.getTotalDistance();
		}
	}

	public long getTimeSpentExercising() {
		if (manualInfo != null) {
			return manualInfo.getTimeSpentExercising();
		} else {
			DebugUtils.assertTrue(track != null);
			return track.getDuration();
		}
	}

	/**
	 * The manual calorie value is used only when it is a real nonzero number. A NaN or 0 entry
	 * falls through to the recorded statistics.
	 */
	public double getCalories() {
		if (manualInfo != null && !Double.isNaN(manualInfo.getCalories()) && manualInfo.getCalories() != 0) {
			return manualInfo.getCalories();
		} else {
			DebugUtils.assertTrue(statistics != null);
			return statistics.getCalories();
		}
	}

	/**
	 * For a manual entry whose type supports distance tracking, speed is derived in km/h. For
	 * example, 5000 m over 1,800,000 ms gives 5 km / 0.5 h = 10 km/h. In every other case the
	 * statistics' average is returned, or 0 when statistics is null.
	 */
	public double getAvgSpeed() {
		if (manualInfo != null && getExerciseType().doesWorkWithDistanceTracking()) {
			double hours = manualInfo.getTimeSpentExercising() / (1000.0 * 60.0 * 60.0); //milis to hours
			double kilometers = manualInfo.getDistance() / 1000f;
	
			return kilometers / hours;
		} else {
			return statistics != null ? statistics.getAvgSpeed() : 0;
		}
	}

	public ExerciseType getExerciseType() {
		return settings.getExerciseType();
	}

	public void setRecordedStatistics(ExerciseStatistics stats) {
		statistics = stats;
	}

	/**
	 * Hands back a new ExerciseStatistics built from the stored one rather than the field itself.
	 */
	public ExerciseStatistics getRecordedStatistics() {
		return new ExerciseStatistics(statistics);
	}

	public void setSettings(ExerciseSettings settings) {
		this.settings = settings;
	}

	public ExerciseSettings getSettings() {
		return settings;
	}

	/**
	 * Manual exercises are manual entries on the top level. Correction entries are for adjusting the track.
	 */
	public boolean isManualExercise() {
		// isManualExercise and isCorrection never both return true; both return false when there
		// is no manual info.
		return manualInfo != null && !manualInfo.getIsCorrection();
	}

	/**
	 * Correction entries are for adjusting the track.
	 */
	public boolean isCorrection() {
		return manualInfo != null && manualInfo.getIsCorrection();
	}

	/**
	 * Reports GPS data only when the track has at least a last point.
	 */
	public boolean hasGpsData() {
		return track.getLastTrackPoint() != null;
	}

	public Intensity getIntensity() {
		Intensity out = null;
		// Only top-level manual entries carry an intensity; tracked exercises and corrections
		// return null.
		if (isManualExercise()) {
			out = manualInfo.getIntensity();
		}
		return out;
	}

	public void setExerciseNote(String exerciseNote) {
		this.exerciseNote = exerciseNote;
	}

	public String getExerciseNote() {
		return exerciseNote;
	}
	
	public boolean isAutoPaused() {
		return getTrack().isAutoPaused();
	}

	public void setIntervalTrainingProgram(IntervalTrainingProgram intervalProgram) {
		this.intervalProgram = intervalProgram;
	}

	public IntervalTrainingProgram getIntervalTrainingProgram() {
		return intervalProgram;
	}

	public void setExerciseTrainerType(ExerciseTrainerType exerciseTrainerType) {
		this.exerciseTrainerType = exerciseTrainerType;
	}

	public ExerciseTrainerType getExerciseTrainerType() {
		return exerciseTrainerType;
	}
	
	public ExerciseManualInfo getManualInfo() {
		return manualInfo;
	}
	
	public void setManualInfo(ExerciseManualInfo manualInfo) {
		this.manualInfo = manualInfo;
	}
	
	/**
	 * Both times are truncated to the beginning of their day before comparing. Because the test is
	 * >=, a start time on a later day also counts as today.
	 */
	public boolean occurredToday() {
		Calendar activityDate = TimeUtils.getBeginningOfDay(getStartTime());
		Calendar today = TimeUtils.getBeginningOfDay(System.currentTimeMillis());
		return activityDate.compareTo(today) >= 0;
	}
}

package com.solveren.android.exerciselogging.exercise;

import android.content.Context;

import com.solveren.android.exerciselogging.pro.intervalprogram.IntervalTrainingProgram;
import com.solveren.android.exerciselogging.tracking.trainer.ExerciseTrainerType;
import com.solveren.common.utils.TimeUtils;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;
import com.lorbebex.common.android.utils.DebugUtils;

import java.util.Date;

/**
 * Holds a recorded track, its statistics and settings. When manual info is set, the time, distance
 * and calorie getters report the manual values instead of the recorded ones.
 */
public class Exercise {

	/** The current recorded track */
	private Track track;

	/** The statistics for the exercise */
	private ExerciseStatistics statistics;
	
	/** Maintains the track's settings */
	protected ExerciseSettings settings;

	/** The unique identifier for this exercise */
	private int key = -1;
	
	/** The user's note for this exercise */
	private String exerciseNote = null;
	
	/** Manually entered exercise information, if any */
	private ExerciseManualInfo manualInfo;
	
	/** The number of times this exercise has been restored */
	private int restoreCounter = 0;
	
	/** If we have saved this exercise, holds summary information about it */
	private ExerciseInfo savedExerciseInfo;

	/** The trainer the exercise was recorded with, or null */
	private ExerciseTrainerType exerciseTrainerType = null;

	/** The interval program of an interval-trainer exercise, or null */
	private IntervalTrainingProgram intervalProgram;
	

	/** Constructs a new recorded track */
	public Exercise(Context context) {
		track = new Track();
		statistics = new ExerciseStatistics();
		settings = ExerciseSettings.createTrackSettings(context);
	}

	/** Constructs a new track without any initial track points */
	public Exercise() {
		track = new Track();
		statistics = new ExerciseStatistics();
		settings = new ExerciseSettings();
	}

	/**
	 * Constructs a new track from a protocol buffer and index.
	 * 
	 * @param proto protocol buffer containing serialized track
	 * @param exerciseInfo summary information of the saved exercise, or null
	 */
	public Exercise(Protos.ExerciseProto proto, ExerciseInfo exerciseInfo) {
		// The track is built from both the proto and the saved summary info, which may be null.
		this.track = new Track(proto, exerciseInfo);
		this.savedExerciseInfo = exerciseInfo;
		
		initializeStatisticsFromProto(proto);
		initializeSettingsFromProto(proto);

		// the key comes from the proto if it has one, otherwise from the exercise info
		initializeKeyFromProto(proto, exerciseInfo);
		// When summary info is given, its key must agree with the key stored in the proto.
		DebugUtils.assertTrue(exerciseInfo == null || (this.key == exerciseInfo.key));
		
		maybeInitializeManualInfo(proto); // get manual information, if it has it
		maybeInitializeExerciseNote(proto);
		maybeInitializeTraining(proto);
		this.restoreCounter = proto.getRestoreCounter();
		
		// A manual exercise has no track intervals and a recorded one has at least one.
		// Corrections count as recorded here.
		DebugUtils.assertTrue(isManualExercise() == (this.track.getTrackIntervals().size() == 0));

	}

	/**
	 * The key stays -1 when neither the proto nor the info supplies one.
	 */
	private void initializeKeyFromProto(Protos.ExerciseProto proto, ExerciseInfo exerciseInfo) {
		if(proto.hasKey()){
			key = proto.getKey();
		}else if(exerciseInfo != null){
			key = exerciseInfo.key;
		}
	}

	private void initializeSettingsFromProto(Protos.ExerciseProto proto) {
		if(proto.hasSettings()){
			settings = ExerciseSettings.createTrackSettingsFromProto(proto.getSettings());
		}else{
			settings = ExerciseSettings.createDefaultTrackSettings();
		}
	}

	private void initializeStatisticsFromProto(Protos.ExerciseProto proto) {
		if(proto.hasStatistics()){
			statistics = ExerciseStatistics.createTrackStatisticsFromProto(proto);
		}else{
			statistics = new ExerciseStatistics();
		}
	}

	private void maybeInitializeExerciseNote(Protos.ExerciseProto proto)
	{
		if (proto.hasUserNote()) {
			this.exerciseNote = proto.getUserNote();
		}
	}
	
	/**
	 * Initializes the manual exercise information (if is has some)
	 */
	private void maybeInitializeManualInfo(Protos.ExerciseProto proto)
	{
		if (proto.hasManualInfo()) {
			this.manualInfo = new ExerciseManualInfo(proto.getManualInfo());
		}
	}
	
	
	/**
	 * An interval program sets the trainer type to INTERVAL_TRAINER; otherwise the stored trainer
	 * type string is read, if any.
	 */
	private void maybeInitializeTraining(Protos.ExerciseProto proto)
	{
		if (proto.hasIntervalProgram()) {
			intervalProgram = IntervalTrainingProgram.createFromProto(proto.getIntervalProgram());
			exerciseTrainerType = ExerciseTrainerType.INTERVAL_TRAINER;
		} else if (proto.hasExerciseTrainerType()) {
			exerciseTrainerType = ExerciseTrainerType.getFromStringRepresentation(proto.getExerciseTrainerType());
		}
	}

	/** Returns the saved exercise info, or one built from this exercise's data if it has not been saved */
	public ExerciseInfo getExerciseInfo()
	{
		// When unsaved, a new info is built on every call with timeSent 0 and the GMT offset for
		// the current moment.
		if (this.savedExerciseInfo != null) return this.savedExerciseInfo;
		
		return ExerciseInfo.createTrackInfoFromParams(this.key, getStartTime(),
				getEndTime(), getTimeSpentExercising(), getDistance(), getAvgSpeed(), getCalories(), 
				getExerciseType(), isManualExercise(), 0L, TimeUtils.getLocalGmtOffsetInMinutes(new Date()));
	}

	/**
	 * Returns the average speed of the track.
	 */
	public double getAvgSpeed() {
		//if it is manual, we calc the avg speed directly
		if (manualInfo != null && this.getExerciseType().doesWorkWithDistanceTracking()) {
			// Converts ms to hours and metres to km. For example, 5000 m over 1,800,000 ms gives 5
			// / 0.5 = 10 km/h.
			double timeSpentExercisingHours = (double)manualInfo.getTimeSpentExercising() / (1000.0D * 60.0D * 60.0D);
			float distanceKm = manualInfo.getDistance() / 1000.F;
			return distanceKm / timeSpentExercisingHours;
		}
		
		// Recorded exercises use the statistics, or 0 when there are none.
		if (statistics != null) {
			return statistics.getAvgSpeed();
		}
		return 0.0D;
		
		
	}

	public double getCalories() {
		// Manual calories of NaN or 0 fall back to the recorded statistics, so a manual entry of
		// zero never overrides them.
		if (manualInfo != null && !Double.isNaN(manualInfo.getCalories()) && manualInfo.getCalories() != 0 ) {
			return manualInfo.getCalories();
			
		} else {
			DebugUtils.assertTrue(this.statistics != null);
			return statistics.getCalories();
		}
		
		

	}

	public double getDistance() {
		// Any manual info, including a correction, replaces the track's value.
		if (manualInfo != null) {
			return manualInfo.getDistance();
			
		} else {
			DebugUtils.assertTrue(this.track != null);
			return track.getTotalDistance();

		}
		
		
	}

	public long getEndTime() {
		if (manualInfo != null) {
			return manualInfo.getEndTime();
			
		} else {
			DebugUtils.assertTrue(this.track != null);
			return track.getEndTime();

		}
		
		
	}

	public String getExerciseNote()
	{
		return this.exerciseNote;
	}

	/** Returns the type of exercise for this track */
	public ExerciseType getExerciseType() {
		return settings.getExerciseType();
	}
	
	public Intensity getIntensity(){
		// Intensity only comes from manual, non-correction exercises. Corrections and recorded
		// exercises return null.
		if(isManualExercise()){
			return manualInfo.getIntensity();
		}else{
			return null;
		}
	}

	/** Returns the identifier for this track */
	public int getKey() {
		return this.key;
	}
	
	
	/** Returns manual information, if any is available. */
	public ExerciseManualInfo getManualInfo() {
		return this.manualInfo;
	}

	public ExerciseStatistics getRecordedStatistics() {
		// Returns a new ExerciseStatistics built from the held one, not the held instance itself.
		return new ExerciseStatistics(statistics);
	}

	public int getRestoreCounter() {
		return restoreCounter;
	}
	
	
	public ExerciseSettings getSettings() {
		return settings;
	}

	/** Returns the start time of this track in ms since epoch */
	public long getStartTime() {
		if (manualInfo != null) {
			return manualInfo.getStartTime();
			
		} else {
			DebugUtils.assertTrue(this.track != null);
			return track.getStartTime();

		}
	}

	public long getTimeSpentExercising() {
		if (manualInfo != null) {
			return manualInfo.getTimeSpentExercising();
			
		} else {
			DebugUtils.assertTrue(this.track != null);
			return track.getDuration();

		}
		
	}

	/** Returns the track data */
	public Track getTrack() {
		DebugUtils.assertTrue(track != null);
		return track;
	}

	
	/** Returns true if the track has at least one track point */
	public boolean hasGpsData() {
		return (track.getLastTrackPoint() != null);
	}

	public void increaseRestoreCounter() {
		this.restoreCounter++;
	}
	
	public boolean isAutoPaused(){
		return getTrack().isAutoPaused();
	}

	public boolean isCorrection()
	{
		return (manualInfo != null && manualInfo.getIsCorrection());
	}
	
	/** Returns true if the track was manually entered, and not recorded */
	public boolean isManualExercise() {
		// A correction has manual info but is not a manual exercise, because it still has recorded
		// data.
		return (manualInfo != null && !manualInfo.getIsCorrection());
	}
	
	/** Returns true if the exercise was started today */
	public boolean occurredToday() {
		Date baseDate = TimeUtils.getBeginningOfDay(this.getStartTime()).getTime();
		Date today = TimeUtils.getBeginningOfDay(System.currentTimeMillis()).getTime();
		
		// Uses >= so a start on any later day also counts as today.
		return baseDate.compareTo(today) >= 0;
	}

	public void setExerciseNote(String exerciseNote) {
		this.exerciseNote = exerciseNote;
	}
	
	/** Sets the identifier for this track */
	public void setKey(int key) {
		this.key = key;
	}

	
	/** Sets the manual exercise information for this track */
	public void setManualInfo(ExerciseManualInfo info) {
		// Setting non-null info switches the time, distance and end-time getters to the manual
		// values.
		this.manualInfo = info;
	}
	
	/** Sets the tracks recorded statistics */
	public void setRecordedStatistics(ExerciseStatistics statistics)
	{
		this.statistics = statistics;
	}
	
	
	/** Sets the exercise settings */
	public void setSettings(ExerciseSettings settings) {
		this.settings = settings;
	}
	
	/** Sets the track data */
	public void setTrack(Track track) {
		this.track = track;
	}

	public void setSavedExerciseInfo(ExerciseInfo savedExerciseInfo) {
		this.savedExerciseInfo = savedExerciseInfo;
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
}

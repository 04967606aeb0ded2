/*
 * Carries what is shared about one exercise. Summary values are fixed once in the constructor, and
 * optional parts (message, general location, signed id and track points) are filled in later by
 * callers through setters. SharingMessageHelper reads the summary fields to build its text.
 */
package com.solveren.android.exerciselogging.sharing;

import com.solveren.android.exerciselogging.exercise.SignedExerciseId;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;

import java.util.ArrayList;

public class ExerciseSharingDetails {
	public final long startTime;
	public final ExerciseType exerciseType;

	public final String timeSpentExercisingString;
	public final String distanceWithUnitString;
	public final int calories;
	/**
	 * When false, SharingMessageHelper uses the duration-only sentence and leaves
	 * distanceWithUnitString out.
	 */
	public final boolean shouldShareDistance;

	private String message;
	/**
	 * Null until set; hasGeneralLocation and hasSignedExerciseId test these fields for null.
	 */
	private SharedLocation generalLocation;

	private SignedExerciseId signedExerciseId;
	
	private ArrayList<SharedLocation> trackPoints;

	public ExerciseSharingDetails(long startTime, ExerciseType exerciseType, String timeSpentExercisingString, String distanceWithUnitString, int calories, boolean shouldShareDistance) {
		this.startTime = startTime;
		this.exerciseType = exerciseType;
        this.timeSpentExercisingString = timeSpentExercisingString;
		this.distanceWithUnitString = distanceWithUnitString;
		this.calories = calories;
		this.shouldShareDistance = shouldShareDistance;
		// Starts as an empty list, so getTrackPoints returns null only if setTrackPoints was given
		// null.
		this.trackPoints = new ArrayList<ExerciseSharingDetails.SharedLocation>();
	}
	
	public SharedLocation getGeneralLocation() {
		return generalLocation;
	}

	public String getMessage() {
		return message;
	}

	public SignedExerciseId getSignedExerciseId() {
		return signedExerciseId;
	}
	
	/**
	 * Returns the held list itself, so additions made by callers change this object.
	 */
	public ArrayList<SharedLocation> getTrackPoints(){
		return trackPoints;
	}
	
	public boolean hasGeneralLocation() {
		return generalLocation != null;
	}

	public boolean hasSignedExerciseId() {
		return signedExerciseId != null;
	}

	public void setGeneralLocation(SharedLocation generalLocation) {
		this.generalLocation = generalLocation;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setSignedExerciseId(SignedExerciseId signedExerciseId) {
		this.signedExerciseId = signedExerciseId;
	}
	
	public void setTrackPoints(ArrayList<SharedLocation> trackPoints)
	{
		this.trackPoints = trackPoints;
	}
	
	/**
	 * An immutable latitude and longitude pair, used for the general location and for each track
	 * point.
	 */
	public static class SharedLocation {
		public final double latitude;
		public final double longitude;

		public SharedLocation(double latitude, double longitude) {
			this.latitude = latitude;
			this.longitude = longitude;
		}
	}
}

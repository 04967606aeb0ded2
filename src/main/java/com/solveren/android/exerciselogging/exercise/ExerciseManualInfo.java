/*
 * Holds the values a user enters by hand for a manual exercise or a correction: times, distance,
 * duration, calories and an optional intensity. It converts to and from ExerciseManualInfoProto.
 * Whether the info is a correction is fixed once it is constructed, since that field is final.
 * Unset values are NaN for distance and calories and -1 for the times and duration.
 */
package com.solveren.android.exerciselogging.exercise;

import com.lorbebex.CardioTrainer.exercisetype.model.Intensity;

public class ExerciseManualInfo {
    private double calories;
    private final boolean isCorrection;
    private float distance;
    private long timeSpentExercising;
    private long startTime;
    private long endTime;
    private Intensity intensity;
    
    public ExerciseManualInfo(boolean isCorrection) {
        this.isCorrection = isCorrection;
        
        // NaN and -1 mark values not yet entered. fillProto writes them unchanged, so readers of
        // the proto must treat these values as unset.
        distance = Float.NaN;
        timeSpentExercising = -1;
        startTime = -1;
        endTime = -1;
        calories = Double.NaN;
    }

    /**
     * Every field is written, including unset markers, so a reader can't rely on proto presence
     * checks for anything but intensity.
     */
    public void fillProto(Protos.ExerciseManualInfoProto.Builder builder) {
        builder.setStartTime(startTime);
        builder.setEndTime(endTime);
        builder.setDistance(distance);
        builder.setTimeSpentExercising(timeSpentExercising);
        builder.setCalories(calories);
        builder.setIsCorrection(isCorrection);
        // A missing intensity is still written, as NaN, so after fillProto the proto always
        // reports an intensity. Reading it back then passes NaN to createIntensityFromFloatValue.
        if (intensity != null)
        {
            builder.setIntensity(intensity.percentageOfExertion);
        }
        else
        {
            builder.setIntensity(Float.NaN);
        }
    }

    public double getCalories() {
        return calories;
    }

    public float getDistance() {
        return distance;
    }

    public long getEndTime() {
        return endTime;
    }

    public Intensity getIntensity() {
        return intensity;
    }

    public boolean getIsCorrection() {
        return this.isCorrection;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getTimeSpentExercising() {
        return timeSpentExercising;
    }

    public void setCalories(double calories) {
        this.calories = calories;
    }

    public void setDistance(float distance) {
        this.distance = distance;
    }
    
    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }
    
    public void setIntensity(Intensity intensity) {
        this.intensity = intensity;
    }
    
    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }
    
    public void setTimeSpentExercising(long timeSpentExercising) {
        this.timeSpentExercising = timeSpentExercising;
    }
    
    /**
     * Every value is taken straight from the proto. Intensity stays null only when the proto
     * carries no intensity at all.
     */
    public ExerciseManualInfo(Protos.ExerciseManualInfoProto manualInfoProto)
    {
        startTime = manualInfoProto.getStartTime();
        endTime = manualInfoProto.getEndTime();
        distance = manualInfoProto.getDistance();
        timeSpentExercising = manualInfoProto.getTimeSpentExercising();
        calories = manualInfoProto.getCalories();
        isCorrection = manualInfoProto.getIsCorrection();
        if (manualInfoProto.hasIntensity())
        {
            intensity = Intensity.createIntensityFromFloatValue(manualInfoProto.getIntensity());
        }
    }
}

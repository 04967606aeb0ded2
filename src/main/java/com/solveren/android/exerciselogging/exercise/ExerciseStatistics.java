/*
 * Holds the summary numbers of an exercise: minimum, maximum and average speed, calories and
 * climb. The values come from calculator results, from a stored proto, or by copying another
 * instance. The class has no setters, and fillProto writes all five values back to a proto.
 */
package com.solveren.android.exerciselogging.exercise;

public class ExerciseStatistics 
{
    /**
     * A fresh instance reports NaN speeds rather than zero, while calories and climb start at 0.
     */
    private double minSpeed = Double.NaN;
    private double maxSpeed = Double.NaN;
    private double avgSpeed = Double.NaN;
    private double calories = 0;
    private double climb = 0;
    
    public ExerciseStatistics()
    {
    }
    
    public ExerciseStatistics(ExerciseStatistics otherStatistics)
    {
        this.minSpeed = otherStatistics.getMinSpeed();
        this.maxSpeed = otherStatistics.getMaxSpeed();
        this.avgSpeed = otherStatistics.getAvgSpeed();
        this.calories = otherStatistics.getCalories();
        this.climb = otherStatistics.getClimb();
    }
    
    /**
     * Package-private; the parameter order differs from the field order, so callers must pass
     * calories, climb, average, maximum and minimum speed in that order.
     */
    static ExerciseStatistics createTrackStatisticsFromParams(double calories, double climb, double avgSpeed, double maxSpeed, double minSpeed)
    {
        ExerciseStatistics statistics = new ExerciseStatistics();
        statistics.calories = calories;
        statistics.climb = climb;
        statistics.avgSpeed = avgSpeed;
        statistics.maxSpeed = maxSpeed;
        statistics.minSpeed = minSpeed;
        
        return statistics;
    }
    
    /**
     * Reads the nested statistics message of the exercise proto, not a standalone statistics
     * proto.
     */
    public static ExerciseStatistics createTrackStatisticsFromProto(Protos.ExerciseProto exerciseProto)
    {
        Protos.ExerciseStatisticsProto exerciseStatisticsProto = exerciseProto.getStatistics();
        
        ExerciseStatistics statistics = new ExerciseStatistics();
        statistics.avgSpeed = exerciseStatisticsProto.getAvgSpeed();
        statistics.calories = exerciseStatisticsProto.getCalories();
        statistics.climb = exerciseStatisticsProto.getClimb();
        statistics.maxSpeed = exerciseStatisticsProto.getMaxSpeed();
        statistics.minSpeed = exerciseStatisticsProto.getMinSpeed();
        
        return statistics;
    }    
    
    /**
     * Writes all five values as they are, including NaN speeds if they were never set.
     */
    public void fillProto(Protos.ExerciseStatisticsProto.Builder exerciseStatisticsProto)
    {
        exerciseStatisticsProto.setAvgSpeed(this.avgSpeed);
        exerciseStatisticsProto.setCalories(this.calories);
        exerciseStatisticsProto.setClimb(this.climb);
        exerciseStatisticsProto.setMaxSpeed(this.maxSpeed);
        exerciseStatisticsProto.setMinSpeed(this.minSpeed);
    }

    public double getAvgSpeed()
    {
        return avgSpeed;
    }

    public double getCalories()
    {
        return calories;
    }

    public double getClimb()
    {
        return climb;
    }

    public double getMaxSpeed()
    {
        return maxSpeed;
    }

    public double getMinSpeed()
    {
        return minSpeed;
    }        
}

/*
 * Holds one exercise's summary entry in the history index: times, distance, duration, speed,
 * optional calories, type and manual flag, send time, time zone offset and an optional signed
 * server id. Entries come either from the factory that takes explicit values or from an
 * ExerciseInfoProto, and fillExerciseInfo writes them back to a proto. The has* checks decide
 * which optional proto fields are written. Absent values live in the fields themselves as NaN
 * calories, a null type, a false hasFieldManualExercise or a null signed id, and the getters
 * substitute defaults for them. equals and hashCode cover the same fields and leave out the signed
 * id.
 */
package com.solveren.android.exerciselogging.exercise;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;

import org.apache.commons.lang.builder.HashCodeBuilder;

public class ExerciseInfo
{
    public int key;
    public long startTime;
    public long endTime;
    public double distance;
    public long timeSpentExercising;
    public double averageSpeed;
    /**
     * NaN marks calories as not recorded. hasCalorieField and getCalories both test for it, and
     * passing NaN to setCalories clears the value again.
     */
    private double calories = Double.NaN;
    private ExerciseType exerciseType;
    public boolean isManualExercise;
    /**
     * True only when isManualExercise holds a real value. An entry read from a proto without the
     * flag keeps this false, which also makes hasAllOptionalFields false.
     */
    public boolean hasFieldManualExercise;
    public long timeSent;
    public int gmtOffset;
    private SignedExerciseId signedExerciseServerSideId;

    /**
     * Builds an entry whose manual flag always counts as present. Passing NaN calories or a null
     * type still leaves those fields absent, and the signed id starts null.
     */
    private ExerciseInfo(int key, long startTime, long endTime, long timeSpentExercising, double distance, double averageSpeed,
            double calories, ExerciseType exerciseType, boolean isManualExercise, long timeSent, int gmtOffset)
    {
        super();
        this.isManualExercise = false;
        this.hasFieldManualExercise = false;
        this.key = key;
        this.startTime = startTime;
        this.endTime = endTime;
        this.distance = distance;
        this.timeSpentExercising = timeSpentExercising;
        this.averageSpeed = averageSpeed;
        this.calories = calories;
        this.exerciseType = exerciseType;
        this.isManualExercise = isManualExercise;
        this.hasFieldManualExercise = true;
        this.timeSent = timeSent;
        this.gmtOffset = gmtOffset;
    }
    
    public String debugOutput()
    {
        return "ExerciseInfo[" + key + ", " + startTime + ", " + endTime + ", "
                            + distance + ", "  + timeSpentExercising + ", " + averageSpeed
                            + ", " + calories + ", " + timeSent + ", " + gmtOffset
                            + ", " + this.isManualExercise + ", " + hasFieldManualExercise
                            + ", " + exerciseType
                            + "]";
    }

    @Override
    public boolean equals(Object other)
    {
        boolean equals = true;
        
        if (this == other)
        {
            equals = true;
        }
        else if (!(other instanceof ExerciseInfo))
        {
        	equals = false;
        }
        else if (!other.getClass().isInstance(this))
        {
            // When other's class is a subclass of this one, the comparison is handed to
            // other.equals, so the subclass's rules decide both directions.
            equals = other.equals(this);
        }
        else 
        {
        	ExerciseInfo o = (ExerciseInfo) other;
            // Double.compare counts two NaN values as equal, so two entries that both lack
            // calories can still be equal. timeSpentExercising is widened to double for the same
            // check.
            equals =
            		 this.key == o.key
                  && this.startTime == o.startTime
                  && this.endTime == o.endTime
                  && Double.compare(this.distance, o.distance) == 0
                  && Double.compare(this.timeSpentExercising, o.timeSpentExercising) == 0
                  && Double.compare(this.averageSpeed, o.averageSpeed) == 0
                  && Double.compare(this.calories, o.calories) == 0            
                  && this.timeSent == o.timeSent
                  && this.gmtOffset == o.gmtOffset
                  && this.isManualExercise == o.isManualExercise
                  && this.hasFieldManualExercise == o.hasFieldManualExercise
                  && (this.exerciseType == null ? o.exerciseType == null : this.exerciseType.equals(o.exerciseType));
        }

        return equals;
    }
    
    public void fillExerciseInfo(Protos.ExerciseInfoProto.Builder builder)
    {
        builder.setKey(key);
        builder.setStartTime(startTime);
        builder.setEndTime(endTime);
        // Distance is written unconditionally, NaN included. Calories, type, manual flag and
        // server id below are set only when present, so the proto constructor restores them as
        // absent.
        builder.setDistance(distance);
        builder.setTimeSpentExercising(timeSpentExercising);
        builder.setAverageSpeed(averageSpeed);

        builder.setTimeSent(timeSent);
        builder.setGmtOffset(gmtOffset);
        
        if (hasCalorieField())
        {
            builder.setCalories(calories);
        }
        
        if (hasExerciseTypeField()) {
            builder.setExerciseType(exerciseType.getStringRepresentation());
        }
        
        if (hasManualExerciseField()) {
        	builder.setIsManualExercise(isManualExercise);
        }
        
        if (hasExerciseServerSideId()) {
            // Id and signature are always written together, and the proto constructor rebuilds the
            // signed id only when both are present.
            builder.setExerciseServerSideId(signedExerciseServerSideId.id);
            builder.setExerciseServerSideSignature(signedExerciseServerSideId.signature);
        }
    }

    public double getCalories()
    {
        return hasCalorieField() ? calories : 0d;
    }

    public double getDistance() {
    	// A NaN distance reads as 0, so an entry saved without a distance reports 0.0 rather than
    	// NaN.
    	return !Double.isNaN(distance) ? distance : 0d;
	}
    
    public ExerciseType getExerciseType() {
	    // A null type falls back to ExerciseTypeDatabase.DEFAULT_EXERCISE_TYPE, so this getter
	    // never returns null for a missing type.
	    return hasExerciseTypeField() ? exerciseType : ExerciseTypeDatabase.DEFAULT_EXERCISE_TYPE;
    }
    
    public SignedExerciseId getSignedExerciseServerSideId() {
		return signedExerciseServerSideId;
	}
    
    public long getStartTime() {
    	return this.startTime;
    }

    /**
     * The server-side id is not among the fields checked here, so ExerciseIndexBuilder decides on
     * repairs from calories, manual flag and type only.
     */
    public boolean hasAllOptionalFields()
    {
        return hasCalorieField() && hasManualExerciseField() && hasExerciseTypeField();
    }
    
    public boolean hasCalorieField()
    {
        return !Double.isNaN(calories);
    }

    public boolean hasExerciseServerSideId() {
		return this.signedExerciseServerSideId != null;
	}

    public boolean hasExerciseTypeField() {
	    return this.exerciseType != null;
    }

	public boolean hasManualExerciseField() {
	    return this.hasFieldManualExercise;
	}

    @Override
    public int hashCode()
    {
        // Appends exactly the fields equals compares, so equal entries hash alike. HashCodeBuilder
        // hashes doubles by their bits, which keeps NaN calories consistent.
        HashCodeBuilder builder = new HashCodeBuilder(5, 13);
        
        builder.append(key);
        builder.append(startTime);
        builder.append(endTime);
        builder.append(distance);
        builder.append(timeSpentExercising);
        builder.append(averageSpeed);
        builder.append(calories);
        builder.append(timeSent);
        builder.append(gmtOffset);
        builder.append(isManualExercise);
        builder.append(hasFieldManualExercise);
        builder.append(exerciseType);

        return builder.toHashCode();
    }

    public void setAverageSpeed(double averageSpeed) {
    	this.averageSpeed = averageSpeed;
    }

    public void setCalories(double newCalories) {
    	this.calories = newCalories;
    }

    public void setDistance(double newDistance) {
    	this.distance = newDistance;
	}

    public void setEndTime(long newEndTime) {
    	this.endTime = newEndTime;
    }

	public void setSignedExerciseUploadId(SignedExerciseId signedExerciseUploadId) {
		this.signedExerciseServerSideId = signedExerciseUploadId;
	}

	public void setStartTime(long newStartTime) {
    	this.startTime = newStartTime;
    }

    public void setTimeSpentExercising(long newTimeSpentExercising) {
    	this.timeSpentExercising = newTimeSpentExercising;
	}

    // Static method constructor
    public static ExerciseInfo createTrackInfoFromParams(int key, long startTime, long endTime, long timeSpentExercising, double distance, double averageSpeed,
            double calories, ExerciseType exerciseType, boolean isManualExercise, long timeSent, int gmtOffset)
    {
        return new ExerciseInfo(key, startTime, endTime, timeSpentExercising, distance, averageSpeed, calories, exerciseType, isManualExercise, timeSent, gmtOffset);
    }

    static ExerciseInfo createExerciseInfoFromProto(Protos.ExerciseInfoProto trackInfoProto)
    {
        return new ExerciseInfo(trackInfoProto);
    }

    private ExerciseInfo(Protos.ExerciseInfoProto trackInfoProto)
    {
        key = trackInfoProto.getKey();
        startTime = trackInfoProto.getStartTime();
        endTime = trackInfoProto.getEndTime();
        distance = trackInfoProto.getDistance();
        timeSpentExercising = trackInfoProto.getTimeSpentExercising();
        averageSpeed = trackInfoProto.getAverageSpeed();
        
        // Without calories in the proto, the field keeps its NaN initializer and the entry counts
        // as lacking calories.
        if (trackInfoProto.hasCalories())
        {
            calories = trackInfoProto.getCalories();
        }
        
        // Presence is recorded apart from the value, so a missing flag and a stored false stay
        // distinguishable after loading.
        hasFieldManualExercise = trackInfoProto.hasIsManualExercise();
        if (hasFieldManualExercise) {
        	isManualExercise = trackInfoProto.getIsManualExercise();
        }
        
        if (trackInfoProto.hasExerciseType()) {
        	// The stored string is mapped back through ExerciseTypeDatabase, matching the
        	// getStringRepresentation form that fillExerciseInfo writes.
        	exerciseType = ExerciseTypeDatabase.getExerciseTypeFromString(trackInfoProto.getExerciseType());
        }
        
        timeSent = trackInfoProto.getTimeSent();
        gmtOffset = trackInfoProto.getGmtOffset();
        
        if (trackInfoProto.hasExerciseServerSideId() && trackInfoProto.hasExerciseServerSideSignature()) {
            this.signedExerciseServerSideId = new SignedExerciseId(
                    trackInfoProto.getExerciseServerSideId(), 
                    trackInfoProto.getExerciseServerSideSignature());
        }
    }

}

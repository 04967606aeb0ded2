/*
 * Holds the exercise type and body weight that go with an exercise. They come from fixed defaults,
 * from the user's current settings and latest weigh-in, or from a stored proto. fillProto writes
 * them back, which lets a record be saved and reloaded.
 */
package com.solveren.android.exerciselogging.exercise;

import android.content.Context;

import com.solveren.android.datastore.utils.WeighInUtils;
import com.solveren.android.exerciselogging.settings.UserSettings;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;
import com.lorbebex.CardioTrainer.exercisetype.ExerciseTypeDatabase;

public class ExerciseSettings
{
    protected ExerciseType exerciseType;
    protected double weight;
    
    /**
     * Non - static constructors (non static creators) 
     */
    public ExerciseSettings()
    {
        this.exerciseType = UserSettings.DEFAULT_EXERCISE_TYPE;
        // Fixed default weight used when no context is available.
        this.weight = 80;
    }
    
    /**
     * Type comes from the user's current settings, weight from the latest weigh-in or its default.
     */
    private ExerciseSettings(Context context)
    {
        UserSettings userSettings = new UserSettings(context);
        
        this.exerciseType = userSettings.getExerciseType();
        this.weight = WeighInUtils.getLatestUserWeightOrDefault(context);
    }
    
    /**
     * If the proto has an environment, the type is looked up from the main type plus that
     * environment; otherwise the type string alone is looked up.
     */
    private  ExerciseSettings(Protos.ExerciseSettingsProto exerciseSettingsProto)
    {
        boolean trackSettingsHasEnvironment = exerciseSettingsProto.hasExerciseEnvironment();
        if (trackSettingsHasEnvironment)
        {
            this.exerciseType = ExerciseTypeDatabase.getExerciseTypeFromMainTypeAndEnvironment(
                                                       exerciseSettingsProto.getExerciseType(), 
                                                       exerciseSettingsProto.getExerciseEnvironment());
        }
        else
        {
            this.exerciseType = ExerciseTypeDatabase.getExerciseTypeFromString(
                                                       exerciseSettingsProto.getExerciseType());            
        }
        this.weight = exerciseSettingsProto.getWeight();        
    }
    
    public static ExerciseSettings createDefaultTrackSettings()
    {
        return new ExerciseSettings();
    }
    
    public static ExerciseSettings createTrackSettings(Context context)
    {
        return new ExerciseSettings(context);        
    }
    
    public static ExerciseSettings createTrackSettingsFromProto(Protos.ExerciseSettingsProto exerciseSettingsProto)
    {
        return new ExerciseSettings(exerciseSettingsProto);
    }
    
    /**
     * Writes only the type's string representation and the weight, never an environment, so
     * reading this proto back takes the string-only branch of the proto constructor.
     */
    public void fillProto(Protos.ExerciseSettingsProto.Builder exerciseSettingProto)
    {
        exerciseSettingProto.setExerciseType(exerciseType.getStringRepresentation());
        exerciseSettingProto.setWeight(weight);        
    }

    public ExerciseType getExerciseType()
    {
        return exerciseType;
    }

    public double getWeight()
    {
        return weight;
    }

    public void setExerciseType(ExerciseType exerciseType)
    {
        this.exerciseType = exerciseType;
    }    
}

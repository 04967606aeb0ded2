/*
 * Maps an exercise type to an icon. The resource id is looked up by subcategory, then by category,
 * then by the running category. The Drawable is then loaded from the stored context's resources.
 */
package com.lorbebex.CardioTrainer.exercise;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;

public class ExerciseIcons {
    Context appContext;
    private final ExerciseIconResources iconResources;

    public ExerciseIcons(Context appContext) {
        this.appContext = appContext;
        iconResources = new ExerciseIconResources(appContext);
    }

    private Drawable getDrawable(int resId) {
        return appContext.getResources().getDrawable(resId);
    }

    public Drawable getIconForExerciseType(ExerciseType type) {
        return getDrawable(getResIdForExerciseType(type));
    }

    /**
     * A null type skips both lookups and gets the running icon. If the running entry is also
     * missing, unboxing the null Integer on return throws NullPointerException.
     */
    public int getResIdForExerciseType(ExerciseType type) {
        Integer returnValue = null;
        if (type != null) {
            returnValue = iconResources.get(type.getSubCategory());
            if (returnValue == null) {
                returnValue = iconResources.get(type.getCategory());
            }
        }
        if (returnValue == null) {
            returnValue = iconResources.get(ExerciseType.Category.RUNNING);
        }
        return returnValue;
    }
}

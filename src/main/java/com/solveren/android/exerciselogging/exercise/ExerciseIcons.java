/*
 * Turns an ExerciseType into an icon resource ID or a Drawable. It uses ExerciseIconResources for
 * the name lookup and falls back from subcategory to category to the running icon.
 */
package com.solveren.android.exerciselogging.exercise;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.lorbebex.CardioTrainer.exercisetype.ExerciseType;

public class ExerciseIcons  {
	Context appContext;
	private final ExerciseIconResources iconResources;
	
	public ExerciseIcons(Context appContext) {
		super();
		
		this.appContext = appContext;
		iconResources = new ExerciseIconResources(appContext);
	}

	private Drawable getDrawable(int resId) {
		return appContext.getResources().getDrawable(resId);
	}
	

	public Drawable getIconForExerciseType(ExerciseType exerciseType) {
		return getDrawable(getResIdForExerciseType(exerciseType));
	}
	
	/**
	 * A null type skips both lookups and goes straight to the running fallback. Example: a type
	 * whose subcategory has no entry, such as a plain run, uses its category's icon instead.
	 */
	public int getResIdForExerciseType(ExerciseType exerciseType) {
        Integer resId = null;
		if (exerciseType != null) {
			// Try first to match the subcategory.
			resId = iconResources.get(exerciseType.getSubCategory());
			// If this fails, try the main category.
			if (resId == null)
				resId = iconResources.get(exerciseType.getCategory());
		}
        if (resId == null)
            // TODO: define a default exercise icon resource.
            resId = iconResources.get(ExerciseType.Category.RUNNING);
		return resId;
	}

}

/*
 * Draws a star rating across five star image views inside a container. A grade is computed for a
 * FoodDay, then each star is set to one of three images: empty, half or full. Large or small
 * images are chosen once, when the object is built.
 */
package com.lorbebex.calorific.uiutils;

import android.view.View;
import android.widget.ImageView;

import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodGrader;
import com.lorbebex.resources.R;

public class Stars {
	private static final int[] starIds = new int[]{
		R.id.star1,R.id.star2, R.id.star3, R.id.star4, R.id.star5,
	};
	
	private static final int[] bigStarImageResIds = new int[]{
			R.drawable.star_empty,R.drawable.star_half_filled   ,R.drawable.star_filled,
	};

	private static final int[] smallStarImageResIds = new int[]{
			R.drawable.star_empty_small, R.drawable.star_half_filled_small, R.drawable.star_filled_small,
	};
	
	private final View viewContainingStars;
	private final boolean useSmallStars;

	public Stars(View viewThatContainsStars, boolean isSmall){
		this.viewContainingStars = viewThatContainsStars;
		useSmallStars = isSmall;
	}
	
	public void setGradeForFoodDay(FoodDay foodDay) {
		final float grade = FoodGrader.getGrade(foodDay);
		setGrade(grade);
	}
	
	/**
	 * Each star i gets grade minus i. A result of 0.3 or less picks index 0, a result of 0.75 or
	 * less picks index 1, and anything higher picks index 2. For grade 3.5, stars 0 to 2 get 3.5,
	 * 2.5 and 1.5 and are full; star 3 gets 0.5 and is half; star 4 gets -0.5 and is empty. For
	 * grade 2.2, star 2 gets 0.2 and is empty.
	 */
	public void setGrade(float grade) {
		int i = 0;
        int[] imageIds = bigStarImageResIds;
        if (useSmallStars) {
        	imageIds = smallStarImageResIds;
        }
        for (; i < starIds.length; i++) {
        	float remainder = grade - i;
        	ImageView starImageView = viewContainingStars.findViewById(starIds[i]);
        	if (remainder <= 0.3F){
        		starImageView.setImageResource(imageIds[0]);
        	} else if (remainder <= 0.75F) {
        		starImageView.setImageResource(imageIds[1]);
        	} else {
        		starImageView.setImageResource(imageIds[2]);
        	}
        	// Every star is made visible on each call, even when it shows the empty image.
        	starImageView.setVisibility(View.VISIBLE);
        }
	}
}

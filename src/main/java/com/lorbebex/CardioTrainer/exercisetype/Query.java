/*
 * Builds a filter over exercise types from up to four optional criteria. Each setter stores one
 * criterion and returns this so calls can be chained, and a criterion left null is skipped.
 */
package com.lorbebex.CardioTrainer.exercisetype;

public class Query {
	
	private ExerciseType.Category categoryFilter = null;
	private ExerciseType.SubCategory subCategoryFilter = null;
	private ExerciseType.CalorieCalculationType calorieCalculationTypeFilter = null;
	private ExerciseType.Category notCategoryFilter = null;
	
	/**
	 * Returns true only if every non-null filter agrees: category, sub-category and calorie type
	 * must match exactly, and the category must differ from the excluded one. With no filters set,
	 * every type matches; setting category and not-category to the same value matches nothing.
	 */
	boolean doesExerciseTypeMatchQuery(ExerciseType exerciseType) {
		
		if ((categoryFilter != null) && (exerciseType.getCategory() != categoryFilter)) {
			return false;
		}

		if ((subCategoryFilter != null) && (exerciseType.getSubCategory() != subCategoryFilter)) {
			return false;
		}
		
		if ((calorieCalculationTypeFilter != null ) && (exerciseType.getCalorieCalculationType() != calorieCalculationTypeFilter)) {
			return false;
		}
		
		if ((notCategoryFilter != null) && (exerciseType.getCategory() == notCategoryFilter)) {
			return false;
		}
		
		return true;
	}
	
	public Query setCalorieCalculationFilter(ExerciseType.CalorieCalculationType calorieCalculationType) {
		calorieCalculationTypeFilter = calorieCalculationType;
		return this;
	}

	public Query setCategoryFilter(ExerciseType.Category category) {
		categoryFilter = category;
		return this;
	}
		
	public Query setNotCategoryFilter(ExerciseType.Category category) {
		notCategoryFilter = category;
		return this;
	}

	public Query setSubCategoryFilter(ExerciseType.SubCategory subCategory) {
		subCategoryFilter = subCategory;
		return this;
	}	
}

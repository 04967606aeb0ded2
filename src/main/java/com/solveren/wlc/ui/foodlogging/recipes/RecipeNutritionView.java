/*
 * Builds a scrollable breakdown of a recipe by food type. For each type in FoodType.REAL_FOOD with
 * a nonzero share, it inflates a section holding a colored bar sized by the percentage, the
 * percentage and a header in that type's color, and that type's ingredients sorted by calories.
 * setRecipe rebuilds every section from scratch, so it can be called again with another recipe.
 * Scroll events of the inner ScrollView go to the given listener through ScrollViewObserverHelper.
 */
package com.solveren.wlc.ui.foodlogging.recipes;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.foodlogging.RecipeIngredientDetails;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;
import com.solveren.wlc.ui.foodlogging.FoodTypeColors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RecipeNutritionView extends FrameLayout {

	private LinearLayout containerView;

	public RecipeNutritionView(Context context, ScrollViewObserverHelper.OnScrollViewActionListener scrollListener,
			Recipe recipe) {
		super(context);

		inflate(context, R.layout.recipe_nutrition_layout, this);
		containerView = (LinearLayout) findViewById(R.id.recipe_nutrition_view_container);
		ScrollView scrollView = (ScrollView) findViewById(R.id.recipe_nutrition_scroll_container);
		new ScrollViewObserverHelper(scrollView, scrollListener);

		setRecipe(recipe);
	}

	public void setRecipe(Recipe recipe) {
		// Clears earlier sections so a repeated call does not stack a second set.
		containerView.removeAllViews();
		for (FoodType foodType : FoodType.REAL_FOOD) {

			int percentage = recipe.getPercentOfFoodType(foodType);
			// Types with a 0 share get no section at all.
			if (percentage != 0) {
				View subview = View.inflate(getContext(), R.layout.recipe_nutrition_info_layout, null);

				View progressBar = subview.findViewById(R.id.recipe_nutrition_progress_bar);
				// Bar height grows linearly with the share: 40 percent with a 3 px unit gives 120
				// px.
				int height = percentage * getResources().getDimensionPixelSize(R.dimen.recipe_nutrition_progress_bar_unit_height);
				setProgressBarHeight(progressBar, height);
				// Assumes the bar background is a GradientDrawable; its fill is recolored to the
				// food type.
				GradientDrawable background = (GradientDrawable) progressBar.getBackground();
				background.setColor(getResources().getColor(FoodTypeColors.color(foodType)));

				setTextAndColor(subview.findViewById(R.id.recipe_nutrition_percentage_number),
						Integer.toString(percentage),
						FoodTypeColors.color(foodType));
				setTextAndColor(subview.findViewById(R.id.recipe_nutrition_percentage_sign),
						"%",
						FoodTypeColors.color(foodType));
				setTextAndColor(subview.findViewById(R.id.recipe_nutrition_header),
						getHeaderText(foodType),
						FoodTypeColors.color(foodType));
				LinearLayout ingredientListView = (LinearLayout) subview.findViewById(R.id.recipe_nutrition_ingredient_list);
				populateIngredientList(recipe, ingredientListView, foodType);

				containerView.addView(subview);
			}
		}
	}

	private void setProgressBarHeight(View progressBar, int height) {
		LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) progressBar.getLayoutParams();
		int minHeight = getResources().getDimensionPixelSize(R.dimen.recipe_nutrition_progress_bar_width);
		// The bar is never shorter than its width dimension, so a 1 percent share with a 2 px unit
		// (2 px) is raised to an 8 px width if that is the width.
		params.height = Math.max(height, minHeight);
		progressBar.setLayoutParams(params);
	}

	private void populateIngredientList(Recipe recipe, LinearLayout ingredientListView, FoodType foodType) {
		ArrayList<RecipeIngredientDetails> ingredientsList = new ArrayList<RecipeIngredientDetails>();
		for (RecipeIngredientDetails ingredientDetails : recipe.getComposition()) {
			// Keeps only ingredients whose color equals this section's food type.
			if (ingredientDetails.getColor() == foodType) {
				ingredientsList.add(ingredientDetails);
			}
		}

		Collections.sort(ingredientsList, new Comparator<RecipeIngredientDetails>() {
			@Override
			public int compare(RecipeIngredientDetails lhs, RecipeIngredientDetails rhs) {
				// Subtracting lhs from rhs sorts descending: for 300 and 120 calories,
				// compare(300, 120) is -180, so 300 comes first.
				return rhs.getCalories() - lhs.getCalories(); // Highest first
			}
		});

		for(RecipeIngredientDetails recipeIngredient : ingredientsList){
			View row = rowFromIngredient(recipeIngredient);
			ingredientListView.addView(row);
		}
	}

	private View rowFromIngredient(RecipeIngredientDetails ingredient){
		View row = View.inflate(getContext(), R.layout.recipe_nutrition_list_entry, null);

		TextView ingredientName = (TextView)row.findViewById(R.id.recipe_nutrition_ingredient_text);
		ingredientName.setText(ingredient.getName());

		TextView ingredientCalories = (TextView)row.findViewById(R.id.recipe_nutrition_ingredient_calories);
		String calories = getResources().getString(R.string.recipe_nutrition_calories_format, ingredient.getCalories());
		ingredientCalories.setText(calories);
		
		return row;
	}

	private String getHeaderText(FoodType foodType) {
		int textId;
		// Any type other than GREEN or YELLOW, including other REAL_FOOD values, gets the red
		// header.
		if (foodType == FoodType.GREEN) {
			textId = R.string.recipe_green_calories_header;
		} else if (foodType == FoodType.YELLOW) {
			textId = R.string.recipe_yellow_calories_header;
		} else {
			textId = R.string.recipe_red_calories_header;
		}
		return getResources().getString(textId);
	}

	private void setTextAndColor(View view, String text, int colorResId) {
		// Precondition: each view passed here is a CustomFontView. The color argument is a
		// resource id, not a color value.
		CustomFontView textView = (CustomFontView) view;
		textView.setText(text);
		textView.setTextColorId(colorResId);
	}

}

/*
 * Shows a recipe's calories broken down by food type. For each type in FoodType.REAL_FOOD with a
 * nonzero percentage it inflates a block with a bar sized by that percentage, the percentage and a
 * header in the type's color, and that type's ingredients ordered by calories. setRecipe rebuilds
 * everything from scratch, so it can be called again with another recipe.
 */
package com.solveren.android.foodlogging.recipes;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solveren.android.foodlogging.FoodTypeUtils;
import com.solveren.android.foodlogging.recipes.models.Recipe;
import com.solveren.android.foodlogging.recipes.models.RecipeIngredientDetails;
import com.solveren.model.fooddatabase.FoodType;
import com.lorbebex.common.android.ui.fonts.CustomFontView;
import com.lorbebex.resources.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RecipeNutritionView extends FrameLayout {
	private LinearLayout containerView;
	
	public RecipeNutritionView(Context context, ScrollViewObserverHelper.OnScrollViewActionListener hideListener,
			Recipe recipe) {
		super(context);
		inflate(context, R.layout.recipe_nutrition_layout, this);
		containerView = (LinearLayout)findViewById(R.id.recipe_nutrition_view_container);
		ScrollView container = (ScrollView)findViewById(R.id.recipe_nutrition_scroll_container);
		new ScrollViewObserverHelper(container, hideListener);
		setRecipe(recipe);
	}
	
	private String getHeaderText(FoodType type) {
		int resId;
		// GREEN and YELLOW get their own headers; any other type falls through to the red header.
		if (type == FoodType.GREEN) {
			resId = R.string.recipe_green_calories_header;
		} else if (type == FoodType.YELLOW) {
			resId = R.string.recipe_yellow_calories_header;
		} else {
			resId = R.string.recipe_red_calories_header;
		}
		return getResources().getString(resId);
	}
	
	private void populateIngredientList(Recipe recipe, LinearLayout container, FoodType type) {
		ArrayList<RecipeIngredientDetails> ingredients = new ArrayList<RecipeIngredientDetails>();
		// Keeps only ingredients whose color equals this block's type.
		for (RecipeIngredientDetails details : recipe.getComposition()) {
			if (details.getColor() == type) {
				ingredients.add(details);
			}
		}
		Collections.sort(ingredients, new Comparator<RecipeIngredientDetails>() {
			@Override
			public int compare(RecipeIngredientDetails lhs, RecipeIngredientDetails rhs) {
				// Subtracting lhs from rhs sorts by calories descending: lhs 120 and rhs 80 give
				// 80 - 120 = -40, so the 120-calorie ingredient comes first.
				return rhs.getCalories() - lhs.getCalories();
			}
		});
		for (RecipeIngredientDetails details : ingredients) {
			View listEntry = rowFromIngredient(details);
			container.addView(listEntry);
		}
	}
	
	private View rowFromIngredient(RecipeIngredientDetails details) {
		View result = inflate(getContext(), R.layout.recipe_nutrition_list_entry, null);
		TextView ingredientName = (TextView)result.findViewById(R.id.recipe_nutrition_ingredient_text);
		ingredientName.setText(details.getName());
		TextView ingredientCal = (TextView)result.findViewById(R.id.recipe_nutrition_ingredient_calories);
		ingredientCal.setText(getResources().getString(R.string.recipe_nutrition_calories_format, details.getCalories()));
		return result;
	}

	private void setProgressBarHeight(View v, int percentage) {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams)v.getLayoutParams();
		// make sure height is at least the progress bar width
		lp.height = Math.max(percentage, getResources().getDimensionPixelSize(R.dimen.recipe_nutrition_progress_bar_width));
		v.setLayoutParams(lp);
	}
	
	private void setTextAndColor(View v, String text, int color) {
		CustomFontView tv = (CustomFontView)v;
		tv.setText(text);
		// The color argument is a color resource ID, applied through the custom font view's
		// setTextColorId.
		tv.setTextColorId(color);
	}
	
	public void setRecipe(Recipe recipe) {
		// Clearing first removes the blocks of a recipe shown earlier.
		containerView.removeAllViews();
		for (FoodType type: FoodType.REAL_FOOD) {
			int percent = recipe.getPercentOfFoodType(type);
			// Types at 0% get no block, header or ingredient list.
			if (percent == 0) {
				continue;
			}
			View entry = inflate(getContext(), R.layout.recipe_nutrition_info_layout, null);
			View progressBar = entry.findViewById(R.id.recipe_nutrition_progress_bar);
			// Bar height is percent times the unit height: 30% with a 4px unit gives 120px, before
			// the minimum applied in setProgressBarHeight.
			setProgressBarHeight(progressBar, percent*getResources().getDimensionPixelSize(R.dimen.recipe_nutrition_progress_bar_unit_height));
			((GradientDrawable)progressBar.getBackground()).setColor(getResources().getColor(FoodTypeUtils.colorForFoodType(type)));
			setTextAndColor(entry.findViewById(R.id.recipe_nutrition_percentage_number), Integer.toString(percent), FoodTypeUtils.colorForFoodType(type));
			setTextAndColor(entry.findViewById(R.id.recipe_nutrition_percentage_sign), "%", FoodTypeUtils.colorForFoodType(type));
			setTextAndColor(entry.findViewById(R.id.recipe_nutrition_header), getHeaderText(type), FoodTypeUtils.colorForFoodType(type));
			LinearLayout container = (LinearLayout)entry.findViewById(R.id.recipe_nutrition_ingredient_list);
			populateIngredientList(recipe, container, type);
			containerView.addView(entry);
		}
	}
}

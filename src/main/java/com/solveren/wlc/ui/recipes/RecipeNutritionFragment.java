/*
 * Shows a recipe's nutrition page. After the base class sets up the view, it looks up the pie
 * chart and text fields and routes the log button's clicks to the fragment itself.
 * initializeWithRecipe later fills those fields from the recipe's colour percentages, per-serving
 * calories and nutritional notes.
 */
package com.solveren.wlc.ui.recipes;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solveren.wlc.foodlogging.Recipe;
import com.lorbebex.calorific.uiutils.CalorificPieChartUtils;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

public class RecipeNutritionFragment extends AbstractRecipeFragment {

	private PieChart pieChart;
	private TextView caloriesPerServing;
	private TextView recipeNutritionText;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		view.findViewById(R.id.log_recipe_button).setOnClickListener(this);
		pieChart = (PieChart) view.findViewById(R.id.recipe_nutrition_piechart);
		caloriesPerServing = (TextView) view.findViewById(R.id.recipe_overview_statistic_count);
		recipeNutritionText = (TextView) view.findViewById(R.id.recipe_nutrition_description);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.recipe_nutrition_fragment;
	}

	@Override
	protected void initializeWithRecipe(Recipe recipe) {
		CalorificPieChartUtils.normalizeAndUpdateForPercentages(pieChart, recipe.getPercentGreen(), recipe.getPercentYellow(), recipe.getPercentRed());
		caloriesPerServing.setText(String.valueOf(recipe.getCaloriesPerServing()));

		String nutrText = recipe.getNutritionalNotes();
		// Empty notes leave the description text as the layout set it instead of blanking it.
		if (!StringUtils.isEmpty(nutrText)) {
			recipeNutritionText.setText(nutrText);
		}
	}

}

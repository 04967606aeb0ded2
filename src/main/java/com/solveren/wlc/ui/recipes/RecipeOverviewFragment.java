/*
 * Shows a recipe's overview page. It hands the overview card to RecipeOverviewController and
 * routes the log button to the fragment. initializeWithRecipe fills the card and appends one
 * inflated entry per ingredient to the ingredient list, in the recipe's order.
 */
package com.solveren.wlc.ui.recipes;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.wlc.foodlogging.Recipe;
import com.lorbebex.resources.R;

public class RecipeOverviewFragment extends AbstractRecipeFragment {

	private RecipeOverviewController overviewController;
	private LinearLayout ingredientList;

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		overviewController = new RecipeOverviewController(context, view);
		view.findViewById(R.id.log_recipe_button).setOnClickListener(this);
		ingredientList = (LinearLayout) view.findViewById(R.id.recipe_overview_ingredients_view);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.recipe_overview_fragment;
	}

	@Override
	protected void initializeWithRecipe(Recipe recipe) {
		overviewController.setRecipe(recipe);
		LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		for (String ingredient : recipe.getIngredients()) {
			// Inflated with a null parent and then added to the list, so each entry takes the
			// LinearLayout's default layout parameters.
			View ingredientView = inflater.inflate(R.layout.recipe_overview_ingredient_entry, null);
			TextView ingredientTextView = (TextView) ingredientView.findViewById(R.id.recipe_overview_ingredient_text);
			ingredientTextView.setText(ingredient);
			ingredientList.addView(ingredientView);
		}
	}
}

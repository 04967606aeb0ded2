/*
 * Fills the recipe overview page with calories per serving, a servings-and-preparation-time line,
 * the description and an optional attribution. It also sends log button taps to the listener's
 * logRecipe. The constructor must look up the text views before setRecipe fills them.
 */
package com.solveren.android.foodlogging.recipes;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solveren.android.foodlogging.recipes.models.Recipe;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

public class RecipeOverviewView extends FrameLayout {
	private TextView caloriesPerServingView;
	private TextView preparationTimeView;
	private TextView descriptionView;
	private TextView attributionView;
	
	public RecipeOverviewView(Context context, final RecipeViewPagerAdapter.OnLogRecipeListener logRecipeListener, 
			ScrollViewObserverHelper.OnScrollViewActionListener hideListener, Recipe recipe) {
		super(context);
		inflate(context, R.layout.recipe_overview_layout, this);
		caloriesPerServingView = (TextView)findViewById(R.id.recipe_overview_calories);
		preparationTimeView = (TextView)findViewById(R.id.recipe_overview_prep_time);
		descriptionView = (TextView)findViewById(R.id.recipe_overview_description);
		attributionView = (TextView)findViewById(R.id.recipe_overview_attribution);
	
		ScrollView container = (ScrollView)findViewById(R.id.recipe_overview_scroll_container);
		new ScrollViewObserverHelper(container, hideListener);
		// The listener is final so the click handler can reach it; a tap only forwards to
		// logRecipe.
		findViewById(R.id.log_recipe_button).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				logRecipeListener.logRecipe();
			}
		});
		setRecipe(recipe);
	}
	
	private void setRecipe(Recipe recipe) {
		String caloriesPerServingString = getResources().getString(R.string.recipe_overview_cal_serving_format, 
				recipe.getCaloriesPerServing());
		caloriesPerServingView.setText(caloriesPerServingString);
		// The servings count picks the plural form and is also the first format argument, followed
		// by the preparation time value and its unit text.
		String prepTimeString = getResources().getQuantityString(R.plurals.recipe_overview_prep_time_format, recipe.getNumberOfServings(), 
				recipe.getNumberOfServings(), recipe.getTotalPreparationTimeText(), recipe.getTotalPreparationTimeUnitText(getContext()));
		preparationTimeView.setText(prepTimeString);
		descriptionView.setText(recipe.getDescription());
		String attribution = recipe.getAttribution();
		// A non-empty attribution is wrapped in the attribution format string; an empty or null
		// one is set unchanged, so no credit line shows.
		if (!StringUtils.isEmpty(attribution)) {
			attribution = getResources().getString(R.string.recipe_attribution, attribution);
		}
		attributionView.setText(attribution);
	}
}

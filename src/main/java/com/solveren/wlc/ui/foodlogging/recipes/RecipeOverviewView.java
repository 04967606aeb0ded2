/*
 * Shows a recipe's summary page: calories per serving, servings with preparation time, description
 * and an optional attribution, plus a log button that forwards clicks to the given
 * OnLogRecipeListener. The constructor inflates the layout, looks up the views, hooks the
 * ScrollView to the scroll listener through ScrollViewObserverHelper and fills the text once;
 * nothing here changes the recipe afterwards.
 */
package com.solveren.wlc.ui.foodlogging.recipes;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.common.utils.StringUtils;
import com.lorbebex.resources.R;

public class RecipeOverviewView extends FrameLayout {

	private TextView descriptionView;
	private TextView caloriesPerServingView;
	private TextView preparationTimeView;
	private TextView attributionView;

	public RecipeOverviewView(Context context, final RecipeViewPagerAdapter.OnLogRecipeListener logRecipeListener,
			ScrollViewObserverHelper.OnScrollViewActionListener scrollListener, Recipe recipe) {
		super(context);

		inflate(context, R.layout.recipe_overview_layout, this);

		caloriesPerServingView = (TextView) findViewById(R.id.recipe_overview_calories);
		preparationTimeView = (TextView) findViewById(R.id.recipe_overview_prep_time);

		descriptionView = (TextView) findViewById(R.id.recipe_overview_description);
		attributionView = (TextView) findViewById(R.id.recipe_overview_attribution);
		ScrollView scrollView = (ScrollView) findViewById(R.id.recipe_overview_scroll_container);

		new ScrollViewObserverHelper(scrollView, scrollListener);

		findViewById(R.id.log_recipe_button).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				logRecipeListener.logRecipe();
			}
		});

		setRecipe(recipe);
	}


	private void setRecipe(Recipe recipe) {
		String caloriesPerServingText = getResources().getString(R.string.recipe_overview_cal_serving_format, recipe.getCaloriesPerServing());
		caloriesPerServingView.setText(caloriesPerServingText);

		// The servings count both picks the plural form and fills the first format argument,
		// followed by the time text and its unit text.
		String prepTimeText = getResources().getQuantityString(R.plurals.recipe_overview_prep_time_format,
				recipe.getNumberOfServings(),
				recipe.getNumberOfServings(),
				recipe.getTotalPreparationTimeText(),
				recipe.getTotalPreparationTimeUnitText(getContext()));
		preparationTimeView.setText(prepTimeText);

		descriptionView.setText(recipe.getDescription());


		String attributionText = recipe.getAttribution();
		// Only a non-empty attribution is wrapped in the format string; otherwise the raw value is
		// set as it is, with no formatted prefix.
		if (!StringUtils.isEmpty(attributionText)) {
			 attributionText = getResources().getString(R.string.recipe_attribution, attributionText);
		}
		attributionView.setText(attributionText);
	}



}

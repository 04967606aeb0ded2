/*
 * Renders one recipe row in the list. It inflates the entry layout into itself; setRecipe stores
 * the recipe and redraws the image, name, calorie text and pie chart. The adapter recycles these
 * views across rows, so updateView resets the image on every bind.
 */
package com.solveren.wlc.ui.recipes;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.calorific.uiutils.CalorificPieChartUtils;
import com.lorbebex.common.android.ui.piechart.PieChart;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

public class RecipeView extends RelativeLayout {

	private FragmentContext context;
	private Recipe recipe;
	private ImageView imageView;
	private TextView titleView;
	private TextView caloriesView;
	private PieChart pieChart;

	public RecipeView(FragmentContext context) {
		super(context);
		this.context = context;

		inflate(context, R.layout.recipe_list_entry, this);

		imageView = (ImageView) findViewById(R.id.recipe_list_picture);
		titleView = (TextView) findViewById(R.id.recipe_list_recipe_name);
		caloriesView = (TextView) findViewById(R.id.recipe_list_calorie_text);
		pieChart = (PieChart) findViewById(R.id.recipe_list_pie_chart);
	}

	public void setRecipe(Recipe recipe) {
		this.recipe = recipe;
		updateView();
	}

	public void updateView() {
		// Cancels any load still running for this recycled view, so a previous row's image cannot
		// land after the new one is set, and then shows the placeholder.
		PicassoImageLoader.getPicasso(context).cancelRequest(imageView);
		imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.recipe_image_placeholder));

		if (recipe.hasImage()) {
                        PicassoImageLoader.getPicasso(context).load(recipe.getImageUrl())
					.placeholder(R.drawable.recipe_image_placeholder).into(imageView);
		}

		titleView.setText(recipe.getRecipeName());
		// The format resource is filled with the per-serving calories.
		caloriesView.setText(String.format(context.getString(R.string.recipe_calorie_count_format), recipe.getCaloriesPerServing()));
		CalorificPieChartUtils.normalizeAndUpdateForPercentages(pieChart, recipe.getPercentGreen(), recipe.getPercentYellow(), recipe.getPercentRed());
	}
}

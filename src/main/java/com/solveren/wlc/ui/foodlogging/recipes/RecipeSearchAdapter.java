/*
 * Adapts recipes to list rows. Each row shows an image, the name, a bar for whether one serving
 * fits today's calorie budget and a bar for the recipe's green percentage, and a tap on a row
 * opens the recipe. Today's consumed calories and budget are read once in the constructor, so the
 * budget bars show the day as it was when the adapter was built. Rows are appended in bulk through
 * addRecipes.
 */
package com.solveren.wlc.ui.foodlogging.recipes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.common.utils.UuidUtils;
import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.ui.common.FragmentContext;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.lorbebex.calorific.FoodDay;
import com.lorbebex.calorific.FoodEntriesTable;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.resources.R;

import java.util.List;

public class RecipeSearchAdapter extends ArrayAdapter<Recipe> implements AdapterView.OnItemClickListener {

	private final FragmentContext context;
	private final LayoutInflater inflater;
	private int consumedCalories;
	private int caloriesBudget;
	private Drawable placeholderImage;

	public RecipeSearchAdapter(FragmentContext context) {
		super(context, R.layout.recipe_search_list_item);
		this.context = context;
		this.inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		FoodDay foodDay = FoodEntriesTable.getTodaysFoodDay(context);
		consumedCalories = foodDay.getTotalCalories();
		caloriesBudget = foodDay.getCalorieBudget();
		placeholderImage = context.getResources().getDrawable(R.drawable.recipe_search_list_item_image_placeholder);
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View row = convertView;
		if (row == null){
			row = inflater.inflate(R.layout.recipe_search_list_item, null);
		}
		Recipe recipe = getItem(position);

		final ImageView imageView = (ImageView)row.findViewById(R.id.recipe_search_list_item_image);
		Picasso picasso = PicassoImageLoader.getPicasso(context);

		// Avoid recycling issues by first cancelling the current picasso request
		// then manually applying a placeholder until we know we'll be loading a real image
		picasso.cancelRequest(imageView);
		imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
		imageView.setImageDrawable(placeholderImage);

		// Recipes without an image keep the placeholder with the FIT_CENTER scale type set above.
		if (recipe.hasImage()) {
			Callback scaleTypeCallback = new Callback.EmptyCallback() {
				// Switch to center crop once the real image has loaded
				@Override
				public void onSuccess() {
					imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
				}
			};
			// noPlaceholder stops Picasso from replacing the placeholder already set. The callback
			// captures this row's imageView, which is why it is declared final.
			picasso.load(recipe.getImageUrl()).noPlaceholder().into(imageView, scaleTypeCallback);
		}

		TextView title = (TextView)row.findViewById(R.id.recipe_search_list_item_title);
		title.setText(recipe.getRecipeName());

		updateBudgetProgressBar(row, recipe);
		updateGreenProgressBar(row, recipe);

		return row;
	}

	public void updateBudgetProgressBar(View row, Recipe recipe) {
		RecipeProgressBar budgetProgressBar = (RecipeProgressBar)row.findViewById(R.id.budget_progress_bar);

		int stringResId = R.string.recipe_fits_in_budget;
		int drawableResId = R.drawable.task_progress_bar_fill;

		// With 1200 calories consumed, a 450 calorie serving and a 1500 budget, totalCalories is
		// 1650 > 1500, so the over-budget text and fill are used. A total equal to the budget
		// still counts as fitting.
		int totalCalories = consumedCalories + recipe.getCaloriesPerServing();
		if (totalCalories > caloriesBudget){
			stringResId = R.string.recipe_over_budget;
			drawableResId = R.drawable.recipe_progress_bar_over_budget;
		}

		// Passing 0 for the circle keeps the bar's existing circle background.
		budgetProgressBar.setProgress(totalCalories, caloriesBudget, stringResId, drawableResId, 0);
	}

	public void updateGreenProgressBar(View row, Recipe recipe){
		RecipeProgressBar greenProgressBar = (RecipeProgressBar)row.findViewById(R.id.green_progress_bar);
		// The green share is shown out of a fixed max of 100.
		greenProgressBar.setProgress(recipe.getPercentGreen(), 100, R.string.recipe_green_percent_format, R.drawable.progress_bar_bar_apple, R.drawable.circle_apple);
	}

	void addRecipes(List<Recipe> recipes) {
		// Adds recipes one at a time through ArrayAdapter.add, which by default notifies the list
		// after each addition.
		for (Recipe recipe : recipes) {
			add(recipe);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position, long rowId) {
		Recipe recipe = getItem(position);
		// Logs the selection with the recipe uuid in short hex form before starting the recipe
		// screen.
		WslEventTracker.sendEventToServer(context, "recipe", "selected", UuidUtils.toShortHex(recipe.getUuid()));
		RecipeActivity.launchForRecipeUuid(context, recipe);
	}
}

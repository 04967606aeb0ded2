/*
 * Builds each recipe page on demand as a plain view, with one page per RecipeViews constant. All
 * three pages get the same recipe and scroll listener; only the overview page gets the log-recipe
 * listener. A page is added to the pager's container when it is built and removed when it is
 * destroyed, and the view itself serves as the page's key.
 */
package com.solveren.wlc.ui.foodlogging.recipes;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.solveren.wlc.foodlogging.Recipe;

/**
 * Pages the recipe screen's three tabs, in the order of RecipeViews: overview, instructions and
 * nutrition.
 */
public class RecipeViewPagerAdapter extends PagerAdapter {

	/**
	 * Constant order sets page positions: instantiateItem maps position to the constant at that
	 * ordinal.
	 */
	public enum RecipeViews {
		OVERVIEW, INSTRUCTIONS, NUTRITION
	}

	public interface OnLogRecipeListener {
		void logRecipe();
	}

	private final Context context;
	private final OnLogRecipeListener logRecipeListener;
	private final ScrollViewObserverHelper.OnScrollViewActionListener scrollListener;
	private final Recipe recipe;

	public RecipeViewPagerAdapter(Context context, OnLogRecipeListener logRecipeListener,
			ScrollViewObserverHelper.OnScrollViewActionListener scrollListener, Recipe recipe) {
		this.context = context;
		this.logRecipeListener = logRecipeListener;
		this.scrollListener = scrollListener;
		this.recipe = recipe;
	}

	@Override
	public int getCount() {
		// The count follows the enum; a new constant without its own case falls through to a
		// nutrition page.
		return RecipeViews.values().length;
	}

	@NonNull
	@Override
	public Object instantiateItem(@NonNull ViewGroup container, int position) {
		View page;
		// ViewPager asks only for positions below getCount, so the array index stays in range.
		switch (RecipeViews.values()[position]) {
			case OVERVIEW:
				page = new RecipeOverviewView(context, logRecipeListener, scrollListener, recipe);
				break;
			case INSTRUCTIONS:
				page = new RecipeInstructionsView(context, scrollListener, recipe);
				break;
			default:
				page = new RecipeNutritionView(context, scrollListener, recipe);
				break;
		}
		container.addView(page);
		return page;
	}

	@Override
	public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
		container.removeView((View) object);
	}

	@Override
	public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
		// This holds only because instantiateItem returns the page view itself as its key.
		return view == object;
	}
}

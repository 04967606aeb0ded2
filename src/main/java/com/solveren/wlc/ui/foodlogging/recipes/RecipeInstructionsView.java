/*
 * Builds a scrolling list from a recipe: an ingredients header with one row per ingredient, then
 * an instructions header with one numbered row per preparation step. The constructor inflates the
 * layout, attaches a ScrollViewObserverHelper so the given listener hears the scroll view's
 * position, and then fills the list.
 */
package com.solveren.wlc.ui.foodlogging.recipes;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.foodlogging.RecipeStep;
import com.lorbebex.resources.R;

import java.util.List;

public class RecipeInstructionsView extends FrameLayout {

	private LinearLayout containerView;

	public RecipeInstructionsView(Context context, ScrollViewObserverHelper.OnScrollViewActionListener onScrollViewActionListener, Recipe recipe) {
		super(context);

		View.inflate(context, R.layout.recipe_instructions_layout, this);
		this.containerView = (LinearLayout) findViewById(R.id.recipe_instructions_view_container);
		ScrollView scrollView = (ScrollView) findViewById(R.id.recipe_instruction_scroll_container);
		new ScrollViewObserverHelper(scrollView, onScrollViewActionListener);
		setRecipe(recipe);
	}

	/**
	 * Clears the container first so that filling again does not duplicate rows. Headers and rows
	 * are appended in display order.
	 */
	private void setRecipe(Recipe recipe) {
		this.containerView.removeAllViews();

		addTextView(R.layout.recipe_list_header, R.string.recipe_ingredients_header, this.containerView);
		for (String ingredient : recipe.getIngredients()) {
			addTextView(R.layout.recipe_ingredient_list_entry, ingredient, this.containerView);
		}

		addTextView(R.layout.recipe_list_header, R.string.recipe_instructions_header, this.containerView);
		populateInstructionList(recipe);
	}

	/**
	 * Inflates a standalone TextView row from the given layout and appends it with the given text.
	 */
	private void addTextView(int viewId, String text, LinearLayout container) {
		TextView textView = (TextView) View.inflate(getContext(), viewId, null);
		textView.setText(text);
		container.addView(textView);
	}

	private void addTextView(int viewId, int textId, LinearLayout container) {
		addTextView(viewId, getResources().getString(textId), container);
	}

	private void populateInstructionList(Recipe recipe) {
		List<RecipeStep> steps = recipe.getPreparationSteps();

		// Step numbers are 1-based: the step at index 0 shows "1". With no steps, only the
		// instructions header remains.
		for (int i=0;i<steps.size();i++) {
			RecipeStep step = steps.get(i);
			View instructionEntry = View.inflate(getContext(), R.layout.recipe_instruction_list_entry, null);
			this.containerView.addView(instructionEntry);

			TextView numberLabel = (TextView) instructionEntry.findViewById(R.id.recipe_instruction_number_label);
			numberLabel.setText(Integer.toString(i+1));

			TextView stepDescription = (TextView) instructionEntry.findViewById(R.id.recipe_instruction_step);
			stepDescription.setText(step.getDescription());
		}
	}
}

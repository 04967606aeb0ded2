/*
 * Builds a scrollable instructions page for a recipe: an ingredients header, one row per
 * ingredient string, an instructions header, then one numbered entry per preparation step. The
 * constructor inflates the layout, finds the container and passes the scroll view with the hide
 * listener to the helper, keeping no reference to it. It then fills the content once from the
 * given recipe.
 */
package com.solveren.android.foodlogging.recipes;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.solveren.android.foodlogging.recipes.models.Recipe;
import com.solveren.android.foodlogging.recipes.models.RecipeStep;
import com.lorbebex.resources.R;

import java.util.List;

public class RecipeInstructionsView extends FrameLayout {
	private LinearLayout containerView;

	public RecipeInstructionsView(Context context, ScrollViewObserverHelper.OnScrollViewActionListener hideListener,
			Recipe recipe) {
		super(context);
		inflate(context, R.layout.recipe_instructions_layout, this);
		containerView = (LinearLayout)findViewById(R.id.recipe_instructions_view_container);
		ScrollView container = (ScrollView)findViewById(R.id.recipe_instruction_scroll_container);
		new ScrollViewObserverHelper(container, hideListener);
		setRecipe(recipe);
	}
	
	private void addTextView(int layoutId, String text, LinearLayout container) {
		TextView tv = (TextView)inflate(getContext(), layoutId, null);
		tv.setText(text);
		container.addView(tv);
	}
	
	/**
	 * Resolves the string resource and delegates to the String overload, so headers and ingredient
	 * rows share one inflate-and-add path.
	 */
	private void addTextView(int layoutId, int textId, LinearLayout container) {
		addTextView(layoutId, getResources().getString(textId), container);
	}
	
	private void populateInstructionList(Recipe recipe) {
		List<RecipeStep> steps = recipe.getPreparationSteps();
		for (int i = 0; i < steps.size(); i++) {
			RecipeStep step = steps.get(i);
			View v = inflate(getContext(), R.layout.recipe_instruction_list_entry, null);
			containerView.addView(v);
			TextView t = (TextView)v.findViewById(R.id.recipe_instruction_number_label);
			// Numbering is one-based: the step at index 0 is labelled "1".
			t.setText(Integer.toString(i + 1));
			t = (TextView)v.findViewById(R.id.recipe_instruction_step);
			t.setText(step.getDescription());
		}
	}
	
	private void setRecipe(Recipe recipe) {
		// Clearing first means a repeated fill replaces the content instead of appending a second
		// copy.
		containerView.removeAllViews();
		addTextView(R.layout.recipe_list_header, R.string.recipe_ingredients_header, containerView);
		for (String s : recipe.getIngredients()) {
			addTextView(R.layout.recipe_ingredient_list_entry, s, containerView);
		}
		addTextView(R.layout.recipe_list_header, R.string.recipe_instructions_header, containerView);
		populateInstructionList(recipe);
	}
}

/*
 * Instructions tab of a recipe. Once the base class has loaded the recipe, it appends one inflated
 * row per preparation step to a container, numbering the rows from 1. Each row shows a bolded step
 * title, when the step has one, above its description, both rendered as HTML.
 */
package com.solveren.wlc.ui.recipes;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.foodlogging.RecipeStep;
import com.lorbebex.resources.R;

import java.util.List;

public class RecipeInstructionsFragment extends AbstractRecipeFragment {

	private ViewGroup instructionsContainer;

	// --------------------------------------------------------
	// AbstractRecipeFragment methods
	// --------------------------------------------------------

	@Override
	protected int getLayoutId() {
		return R.layout.recipe_instructions_fragment;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Looked up after super, which has already set up context and the recipe UUID.
		// initializeWithRecipe fills this container later.
		instructionsContainer = (ViewGroup) view.findViewById(R.id.instructions_container);
	}

	// --------------------------------------------------------
	// Init
	// --------------------------------------------------------

	@Override
	protected void initializeWithRecipe(Recipe recipe) {
		// Rows are only appended, never cleared. This relies on the base class calling this once,
		// which it does because this class does not override shouldReinitializeOnResume.
		List<RecipeStep> steps = recipe.getPreparationSteps();
		LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

		int stepNumber = 1;
		for (RecipeStep step : steps) {
			addRecipeStep(inflater, stepNumber++, step);
		}
	}


	// --------------------------------------------------------
	// Private methods
	// --------------------------------------------------------

	private void addRecipeStep(LayoutInflater inflater, int stepNumber, RecipeStep step) {
		// Inflated without a parent. The row is attached by addView at the end of this method.
		View stepView = inflater.inflate(R.layout.recipe_instruction, null);
		TextView title = (TextView) stepView.findViewById(R.id.step_title);
		title.setText(String.valueOf(stepNumber));
		TextView description = (TextView) stepView.findViewById(R.id.step_description);

		String htmlStr = "";
		// A null or empty title leaves only the description. For example, title "Prep" and
		// description "Chop" give "<b>Prep</b><br>Chop".
		if (step.getTitle() != null && !step.getTitle().isEmpty()) {
			String boldTitle = "<b>" + step.getTitle() + "</b>";
			htmlStr = htmlStr + boldTitle + "<br>";
		}

		htmlStr = htmlStr + step.getDescription();
		// fromHtml also interprets any markup inside the description text.
		description.setText(Html.fromHtml(htmlStr));

		instructionsContainer.addView(stepView);
	}

}

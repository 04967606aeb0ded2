/*
 * Header view for the other-recipes section of a recipe list. It inflates its own layout into
 * itself, and on request it shows or hides a count of recipes left.
 */
package com.solveren.wlc.ui.recipes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solveren.wlc.ui.foodlogging.RecipeUtils;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.resources.R;

public class OtherRecipesSectionHeaderView extends RelativeLayout {

	private TextView recipesLeftText;
	private View recipesLeftContainer;
	private Context context;
	
	public OtherRecipesSectionHeaderView(Context context) {
		super(context);
		
		this.context = context;
		
		// Passing this as the root attaches the inflated children directly to this RelativeLayout.
		LayoutInflater inflator = (LayoutInflater)getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		inflator.inflate(R.layout.recipe_list_other_recipes_header, this);
		
		recipesLeftContainer = findViewById(R.id.recipe_list_recipes_left_container);
		recipesLeftText = (TextView)findViewById(R.id.recipe_list_recipes_left);
	}
	
	/**
	 * A count of 0 or less hides the container and leaves the text as it was. The count is passed
	 * twice: once to pick the plural form and once as the format argument.
	 */
	public void refreshRecipesLeft() {
		int recipesLeft = RecipeUtils.getInstance(context).getNumberOfRecipesLeft();
		ViewUtils.setVisibilityIfChanged(recipesLeftContainer, recipesLeft > 0 );
		
		if ( recipesLeft > 0 ) {
			recipesLeftText.setText(
					context.getResources().getQuantityString(R.plurals.recipe_list_recipes_left, recipesLeft, recipesLeft));			
		}
	}

}

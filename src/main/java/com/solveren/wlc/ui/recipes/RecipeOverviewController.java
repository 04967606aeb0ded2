/*
 * Binds a recipe's overview card to views found under a base view. The constructor looks up the
 * image, title, description and three statistic blocks and shows a placeholder image; setRecipe
 * then fills them in. Each statistic block has a count field and a caption field, and
 * setUpStatisticView sets both.
 */
package com.solveren.wlc.ui.recipes;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.wlc.foodlogging.Recipe;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

public class RecipeOverviewController {

    private TextView titleView;
    private TextView descriptionView;
    private ImageView imageView;
    private View servingsView;
    private View prepTimeView;
    private View caloriesView;
    
    private Context context;
    
    public RecipeOverviewController(Context context, View baseView) {
        this.context = context;
        
        imageView = (ImageView) baseView.findViewById(R.id.recipe_overview_image);
        imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.recipe_image_placeholder));
        titleView = (TextView) baseView.findViewById(R.id.recipe_overview_title);
        descriptionView = (TextView) baseView.findViewById(R.id.recipe_overview_description);
        servingsView = baseView.findViewById(R.id.recipe_overview_serving_count);
        caloriesView = baseView.findViewById(R.id.recipe_overview_cal_count);
        prepTimeView = baseView.findViewById(R.id.recipe_overview_prep_time);
    }
    
    public void setRecipe(Recipe recipe) {     

        // Without an image the constructor's placeholder stays; with one, Picasso loads the URL
        // into the view asynchronously.
        if (recipe.hasImage()) {
        	PicassoImageLoader.getPicasso(context).load(recipe.getImageUrl()).into(imageView);
        }
        
        titleView.setText(recipe.getRecipeName());
        descriptionView.setText(recipe.getDescription());
        setUpStatisticView(servingsView, recipe.getNumberOfServings(), R.string.recipe_overview_servings);
        setUpStatisticView(caloriesView, recipe.getCaloriesPerServing(), R.string.recipe_overview_cal);
        // The preparation-time caption comes from the recipe as a string rather than a resource
        // id, so it goes straight to the String overload.
        setUpStatisticView(prepTimeView, recipe.getTotalPreparationTimeText(), recipe.getTotalPreparationTimeUnitText(context));
    }
    
    /**
     * Resolves the caption resource to a string and delegates.
     */
    private void setUpStatisticView(View baseView, Object mainText, int bottomTextId) {
        setUpStatisticView(baseView, mainText, context.getString(bottomTextId));
    }
    
    private void setUpStatisticView(View baseView, Object mainText, String bottomText) {
        TextView mainTextView = (TextView) baseView.findViewById(R.id.recipe_overview_statistic_count);
        // String.valueOf lets the int counts and the preparation-time text share one path.
        mainTextView.setText(String.valueOf(mainText));
        TextView bottomTextView = (TextView) baseView.findViewById(R.id.recipe_overview_statistic_text);
        bottomTextView.setText(bottomText);
    }
}

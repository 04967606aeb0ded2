/*
 * Renders each recipe search result as a list row with an image, the title and two progress bars,
 * and opens the recipe when a row is tapped. Today's consumed calories and calorie budget are read
 * once, in the constructor. Every row compares its recipe's calories per serving against that
 * snapshot, so food logged later shows only once a new adapter is built. The section set through
 * setCurrentSection is used only as a property of the tap event.
 */
package com.solveren.android.foodlogging.recipes;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solveren.android.foodlogging.FoodEntriesTable;
import com.solveren.android.foodlogging.models.FoodDay;
import com.solveren.android.foodlogging.recipes.models.Recipe;
import com.solveren.android.metrics.MixpanelEvent;
import com.solveren.common.android.metrics.MixpanelClient;
import com.solveren.wlc.ui.common.FragmentContext;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.lorbebex.common.android.utils.PicassoImageLoader;
import com.lorbebex.resources.R;

import java.util.List;

/**
 * Serves as both the list's adapter and its item click listener, so the positions passed to
 * onItemClick index the same items that getView renders.
 */
public class RecipeSearchAdapter extends ArrayAdapter<Recipe> implements AdapterView.OnItemClickListener {

    private final FragmentContext context;
    private final LayoutInflater inflater;

    private Drawable placeholderImage;
    /**
     * Both calorie fields are filled from today's food day in the constructor and are not changed
     * anywhere else in this class.
     */
    private int consumedCalories;
    private int caloriesBudget;
    private String currentSection;

    public RecipeSearchAdapter(FragmentContext context) {
        super(context, R.layout.recipe_search_list_item);
        this.context = context;
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        FoodEntriesTable foodEntriesTable = FoodEntriesTable.createInstance(context);
        FoodDay todaysFoodDay = foodEntriesTable.getTodaysFoodDay();
        consumedCalories = todaysFoodDay.getTotalCalories();
        caloriesBudget = todaysFoodDay.getCalorieBudget();

        placeholderImage = context.getResources().getDrawable(R.drawable.recipe_search_list_item_image_placeholder);
    }

    void addRecipes(List<Recipe> recipeList) {
        for (Recipe recipe : recipeList) {
            add(recipe);
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so a non-null convertView still holds an earlier recipe's image, text
        // and bars; every part below is reset for this position, not only set when data is
        // present.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.recipe_search_list_item, null);
        }

        final Recipe recipe = getItem(position);

        final ImageView imageView = (ImageView) convertView.findViewById(R.id.recipe_search_list_item_image);
        final Picasso picasso = PicassoImageLoader.getPicasso(context);
        // Cancelling first stops an earlier request for a recycled row from finishing later and
        // putting another recipe's image into this view.
        picasso.cancelRequest(imageView);
        // The placeholder is shown fit-centered; only a successful load switches to center-crop,
        // so recipes without an image keep the placeholder layout.
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        imageView.setImageDrawable(placeholderImage);

        if (recipe.hasImage()) {
            final Callback callback = new Callback.EmptyCallback() {
                @Override
                public void onSuccess() {
                    imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                }
            };
            RequestCreator requestCreator = picasso.load(recipe.getImageUrl());
            // Without a Picasso placeholder, the adapter's own placeholder set just above stays
            // visible while the image loads.
            requestCreator.noPlaceholder();
            requestCreator.into(imageView, callback);
        }

        TextView titleView = (TextView) convertView.findViewById(R.id.recipe_search_list_item_title);
        titleView.setText(recipe.getRecipeName());

        updateBudgetProgressBar(convertView, recipe);
        updateGreenProgressBar(convertView, recipe);

        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Recipe recipe = getItem(position);
        MixpanelClient.getInstance().event(MixpanelEvent.RECIPE_TAPPED.eventName)
                .property("recipeSection", currentSection)
                .property("recipeTitle", recipe.getRecipeName())
                .track();
        RecipeActivity.launchForRecipeUuid(context, recipe);
    }

    public void setCurrentSection(String currentSection) {
        this.currentSection = currentSection;

    }

    public void updateBudgetProgressBar(View view, Recipe recipe) {

        RecipeProgressBar budgetProgressBar = (RecipeProgressBar) view.findViewById(R.id.budget_progress_bar);

        // Example: 1200 consumed plus a 500-calorie serving gives 1700, and with a budget of 1600
        // the row gets the over-budget text and fill; a total of exactly 1600 still fits, because
        // the test is strictly greater than.
        int caloriesAfterEating = consumedCalories + recipe.getCaloriesPerServing();
        boolean isOverBudget = caloriesAfterEating > caloriesBudget;
        int message = isOverBudget ? R.string.recipe_over_budget : R.string.recipe_fits_in_budget;
        int progressStyle = isOverBudget ? R.drawable.recipe_progress_bar_over_budget : R.drawable.task_progress_bar_fill;

        budgetProgressBar.setProgress(caloriesAfterEating, caloriesBudget, message, progressStyle, 0);
    }

    public void updateGreenProgressBar(View view, Recipe recipe) {

        RecipeProgressBar progressBar = (RecipeProgressBar) view.findViewById(R.id.green_progress_bar);

        // The bar's maximum is 100, so getPercentGreen is drawn as a percentage.
        progressBar.setProgress(
                recipe.getPercentGreen(),
                100,
                R.string.recipe_green_percent_format,
                R.drawable.progress_bar_bar_apple,
                R.drawable.circle_apple);
    }
}

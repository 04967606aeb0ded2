/*
 * Shows a recipe's overview and how many recipe credits remain. With credits left, the get-recipe
 * button asks for confirmation, then spends a credit to unlock the recipe, opens it and finishes
 * the host activity. With no credits, the button click is passed to the base class. When the
 * selling experiment is active and no credits remain, a sell-pitch view replaces the button, and
 * its clicks also go to the base class.
 */
package com.solveren.wlc.ui.recipes;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solveren.wlc.foodlogging.Recipe;
import com.solveren.wlc.ui.foodlogging.RecipeUtils;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noomserver.shared.Experiment;

public class RecipeUpsellFragment extends AbstractRecipeFragment {
    private RecipeUtils recipeUtils;
    /**
     * True only when the experiment is active and zero credits remain. It decides whether the
     * get-recipe button or the sell-pitch view is shown.
     */
    private boolean buyInThisFragment;
    
    private RecipeOverviewController overviewController;
    private TextView recipesRemainingText;
    private View getRecipeButton;
    private View sellRecipesView; // used while in buy-recipes experiment
    
    /**
     * Cached in initializeWithRecipe and read by onClick, so a click uses the count from the
     * latest initialization.
     */
    private int recipesLeft;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        overviewController = new RecipeOverviewController(context, view);

        recipesRemainingText = (TextView) view.findViewById(R.id.recipes_left_text);

        recipeUtils = RecipeUtils.getInstance(context);
        // Computed once here. initializeWithRecipe refreshes recipesLeft but not this flag or the
        // visibility it drives.
        buyInThisFragment = ExperimentDataHelper.loadDataAndCheckIfActive(context, Experiment.SELLING_RECIPES_TO_FREE_USERS_M4) &&
            recipeUtils.getNumberOfRecipesLeft() == 0;
        
        getRecipeButton = view.findViewById(R.id.get_recipe_button);
        getRecipeButton.setOnClickListener(this);

        sellRecipesView = view.findViewById(R.id.recipe_sell_pitch_layout);
        sellRecipesView.setOnClickListener(this);
        
        ViewUtils.setVisibilityIfChanged(getRecipeButton, !buyInThisFragment);
        ViewUtils.setVisibilityIfChanged(sellRecipesView, buyInThisFragment);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.recipe_upsell_fragment;
    }

    @Override
    protected void initializeWithRecipe(Recipe recipe) {
        overviewController.setRecipe(recipe);

        // For example, 3 credits shows the plural "recipes_remaining" text for 3, and 0 hides the
        // text.
        recipesLeft = recipeUtils.getNumberOfRecipesLeft();
        if (recipesLeft > 0) {
            recipesRemainingText.setText(getResources().getQuantityString(R.plurals.recipes_remaining, recipesLeft, recipesLeft));
            ViewUtils.setVisibilityIfChanged(recipesRemainingText, true);
        } else {
            ViewUtils.setVisibilityIfChanged(recipesRemainingText, false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.get_recipe_button) {
            // The event label records the cached credit count at click time.
            WslEventTracker.sendEventToServer(context, "recipe_purchase", "get_recipe_button_clicked",
                    String.valueOf(recipesLeft));
            if (recipesLeft > 0) {
                showRecipeUnlockDialog();
            } else {
                // With no credits, the click falls through to the base class instead of opening
                // the unlock dialog.
                super.onClick(v);
            }
        } else {
            super.onClick(v);
        }
    }

    private void unlockUsingCredit() {
        // Uses the base class's recipe. The host activity is finished after RecipeActivity
        // launches, so the upsell screen is left behind.
        recipeUtils.unlockRecipe(recipe.getUuid());
        RecipeActivity.launchForRecipeUuid(context, recipe); 
        context.finish();
    }

    private void showRecipeUnlockDialog() {
        SimpleDialog.createSimpleDialog(context).withTitle(R.string.recipes_unlock_dialog_headline).withText(R.string.recipes_unlock_dialog_body)
            .withNegativeButton(android.R.string.cancel)
            .withPositiveButton(R.string.recipes_unlock_now)
            .withOnClickListener(new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Only the positive button spends a credit. Cancel just dismisses the dialog.
                    if (DialogInterface.BUTTON_POSITIVE == which) {
                        unlockUsingCredit();
                    }
                    dialog.dismiss();
                }
            })
            .show();
    }

    @Override
    protected boolean shouldReinitializeOnResume() {
        return true;
    }
}

/*
 * Hosts the pages that sell a locked recipe, whose UUID is read from the launching intent. The
 * upsell page is always shown, and the price page is added only when the recipe-selling experiment
 * is inactive. onLastClick starts a Google Play purchase of the five-recipe product, and an
 * adapter routes each result to a process method. Every process method first checks isDestroyed,
 * so results that arrive after the activity is gone are ignored. A successful recipe purchase adds
 * credits, unlocks this recipe, reopens RecipeActivity and finishes.
 */
package com.solveren.wlc.ui.recipes;

import android.content.Intent;
import android.os.Bundle;

import android.view.Menu;
import android.view.MenuItem;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.foodlogging.RecipeUtils;
import com.lorbebex.CardioTrainer.LocalConfigurationFlags;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.common.android.utils.LaunchUtils;
import com.lorbebex.common.android.utils.WslEventTracker;
import com.lorbebex.common.sql.UuidUtils;
import com.solveren.wlc.ui.R;
import com.lorbebex.noom.experiments.ExperimentDataHelper;
import com.lorbebex.noom.trainer.shared.NoomCoachConstants;
import com.lorbebex.noomserver.shared.Experiment;
import com.lorbebex.payment.googleplay.GooglePlayEventAdapter;
import com.lorbebex.payment.googleplay.GooglePlayInAppPaymentController;

import java.util.ArrayList;
import java.util.UUID;

public class RecipeUpsellActivity extends MultiPageActivity {
    public static final String EVENT_TYPE = "recipe_purchase";

    /**
     * Read once in onCreate; used for the click event's hex label and for unlocking after a
     * purchase.
     */
    private UUID recipeUuid;
    /**
     * Set after super.onDestroy. The purchase callbacks check it, so no event, dialog or activity
     * launch happens from a destroyed activity.
     */
    private boolean isDestroyed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        this.recipeUuid = (UUID) getIntent().getSerializableExtra("EXTRA_RECIPE_UUID"); 

        setActionbarTitle(getString(R.string.recipes_upsell_title));
        setFooterVisibility(false);

        // The insertion order is the page order passed to showPages.
        ArrayList recipeUpsellFragments = new ArrayList();
        recipeUpsellFragments.add(FragmentBuilder.getFragmentFromActivity(RecipeUpsellFragment.class, this));
        
        // While the experiment is active, RecipeUpsellFragment can show its own selling view, so
        // the price page is left out.
        if (!ExperimentDataHelper.loadDataAndCheckIfActive(this, Experiment.SELLING_RECIPES_TO_FREE_USERS_M4)) {
            recipeUpsellFragments.add(FragmentBuilder.getFragmentFromActivity(RecipePriceFragment.class, this));
        }

        showPages(recipeUpsellFragments);
    }
    
    @Override
    protected void onDestroy() {
        super.onDestroy();
        this.isDestroyed = true;
    }

    @Override
    protected void onLastClick() {
        WslEventTracker.sendEventToServer(this, EVENT_TYPE, "buy_5_click",
                UuidUtils.encodeToHexString(recipeUuid));
        
        GooglePlayEventAdapter recipePurchaseAdapter = new GooglePlayEventAdapter() {
            @Override
            public void onInAppProductPurchased(String productId) {
                processRecipePurchase(productId);
            }

            @Override
            public void onPurchaseFailed() {
                processPurchaseFailed();
            }

            @Override
            public void onPurchaseCancelled() {
                processPurchaseCancelled();
            }
        };

        // Requests the one-time five-recipe product as an "inapp" purchase. The result arrives
        // through recipePurchaseAdapter.
        new GooglePlayInAppPaymentController(this, recipePurchaseAdapter).sendPurchaseRequest(
                "noom_recipes_one_time_5", "inapp");
    }

    private void processRecipePurchase(String productId) {
        if (!isDestroyed) {
            // numOfRecipes stays 0 for a product that is not a recipe product, and the check below
            // then skips the event, the crediting and the unlock.
            int numOfRecipes = 0;
            if (NoomCoachConstants.isRecipeProduct(productId)) {
                numOfRecipes = NoomCoachConstants.getNumberOfRecipesPurchasedForProduct(productId);
            }

            if (numOfRecipes > 0) {
                WslEventTracker.sendEventToServer(this, EVENT_TYPE, "purchased", productId);
                RecipeUtils recipeUtils = RecipeUtils.getInstance(this);
                // Credits for the whole purchase are recorded, and then this one recipe is
                // unlocked.
                recipeUtils.incrementNumberOfRecipesPurchased(numOfRecipes);
                recipeUtils.unlockRecipe(recipeUuid);

                // The intent is built from this activity's own intent. Calling finish keeps back
                // navigation from returning to the upsell pages.
                Intent i = LaunchUtils.createIntentToLaunchActivityToTop(this, RecipeActivity.class, getIntent());
                startActivity(i);
                finish();
            }
        }
    }

    private void processPurchaseFailed() {
        if (!isDestroyed) {
            WslEventTracker.sendEventToServer(this, EVENT_TYPE, "purchase_failed");
            // Only a failure shows a dialog. A cancellation is just tracked.
            SimpleDialog.createSimpleDialog(this).withTitle(R.string.gplay_purchase_failed_dialog_title).withText(R.string.gplay_purchase_failed_dialog_summary).show();
        }
    }

    private void processPurchaseCancelled() {
        if (!isDestroyed) {
            WslEventTracker.sendEventToServer(this, EVENT_TYPE, "purchase_cancelled");
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Only debug users get menu item 1.
        if (LocalConfigurationFlags.DEBUG_USER) {
            menu.add(Menu.NONE, 1, Menu.NONE, "Buy Recipes");
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Item 1 runs the success path for the five-recipe product without contacting Google Play.
        if (item.getItemId() == 1) {
            processRecipePurchase("noom_recipes_one_time_5");
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

}

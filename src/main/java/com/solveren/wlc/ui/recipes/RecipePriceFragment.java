/*
 * Shows a two-option pitch for one recipe: buy recipes, or go pro. Tapping either round selector
 * calls configureViewForSelectedState, which shows the matching action button, restyles both
 * selectors, rewrites the pitch text and moves a callout arrow under the active selector. The buy
 * option is selected again after the first layout pass, because the arrow's position comes from
 * measured view positions. The recipe name stored by initializeWithRecipe fills in the buy-option
 * text. A tap on the go-pro action button opens the buy screen, and other clicks go to the base
 * class.
 */
package com.solveren.wlc.ui.recipes;

import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.wlc.foodlogging.Recipe;
import com.lorbebex.common.android.uiutils.ViewUtils;
import com.lorbebex.common.monetization.BuyScreenLauncher;
import com.solveren.wlc.ui.R;

public class RecipePriceFragment extends AbstractRecipeFragment {
    private TextView pitchText;

    private TextView buyRecipesSelector;
    private TextView goProSelector;
    private View buyRecipesButton;
    private View goProButton;
    private ImageView calloutArrow;
    /**
     * Set in initializeWithRecipe and substituted into the buy-option pitch text each time that
     * option is shown.
     */
    private String selectedRecipeName;
    private View selectorParentView;


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.buyRecipesSelector = (TextView) view.findViewById(R.id.recipe_upsell_buy_5_bubble);
        this.goProSelector = (TextView) view.findViewById(R.id.recipe_upsell_go_pro_bubble);
        this.pitchText = (TextView) view.findViewById(R.id.recipes_upsell_pitch);
        this.buyRecipesButton = view.findViewById(R.id.recipe_upsell_buy_5);
        this.goProButton = view.findViewById(R.id.recipe_upsell_go_pro);
        this.calloutArrow = (ImageView) view.findViewById(R.id.recipe_pitch_callout_arrow);
        this.selectorParentView = view.findViewById(R.id.recipe_upsell_selector_parent);

        this.buyRecipesSelector.setOnClickListener(this);
        this.goProSelector.setOnClickListener(this);
        this.buyRecipesButton.setOnClickListener(this);
        this.goProButton.setOnClickListener(this);

        // Before layout, getLeft and getWidth return 0, so the arrow is only positioned correctly
        // once views are measured. The listener removes itself after its first call, so later
        // layout passes do not keep forcing the buy option back on.
        ViewTreeObserver vto = buyRecipesSelector.getViewTreeObserver();
        ViewTreeObserver.OnGlobalLayoutListener initialLayoutDoneListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                onClick(buyRecipesSelector);
                buyRecipesSelector.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        };
        vto.addOnGlobalLayoutListener(initialLayoutDoneListener);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.recipe_price_fragment;
    }

    @Override
    protected void initializeWithRecipe(Recipe recipe) {
        // This resets the screen to the buy option. If it runs before the first layout, the arrow
        // is placed from unmeasured positions until the layout listener selects the option again.
        this.selectedRecipeName = recipe.getRecipeName();
        configureViewForSelectedState(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.recipe_upsell_buy_5_bubble) {
            configureViewForSelectedState(false);
        } else if (id == R.id.recipe_upsell_go_pro_bubble) {
            configureViewForSelectedState(true);
        // The buy-five button has no branch here and is handled by super.onClick.
        } else if (id == R.id.recipe_upsell_go_pro) {
            BuyScreenLauncher.launchBuyScreen(context, "recipe_upsell");
        } else {
            super.onClick(v);
        }
    }


    /**
     * The flag picks exactly one option. For example, true shows the go-pro button, hides the buy
     * button, styles goProSelector as active and buyRecipesSelector as inactive, and the else
     * branch does the mirror image.
     */
    private void configureViewForSelectedState(boolean goProSelected) {
        ViewUtils.setVisibilityIfChanged(this.goProButton, goProSelected);
        ViewUtils.setVisibilityIfChanged(this.buyRecipesButton, !goProSelected);
        configureSelectorForState(goProSelector, goProSelected);
        configureSelectorForState(buyRecipesSelector, !goProSelected);

        TextView activeSelector;
        if (goProSelected) {
            pitchText.setText(Html.fromHtml(context.getString(R.string.recipes_upsell_go_pro_explanation)));
            activeSelector = goProSelector;
        } else {
            // The recipe name is formatted into the explanation resource, and Html.fromHtml then
            // renders the markup of the result.
            String explanationString = context.getString(R.string.recipes_upsell_buy_5_explanation);
            String resultString = String.format(explanationString, selectedRecipeName);
            pitchText.setText(Html.fromHtml(resultString));
            activeSelector = buyRecipesSelector;
        }
        moveCalloutUnderSelector(activeSelector);
    }

    private void moveCalloutUnderSelector(View selectedSelector) {
        int calloutWidth = calloutArrow.getDrawable().getIntrinsicWidth();
        // These new LinearLayout params replace the arrow's existing ones, and the left margin is
        // the only thing that positions it.
        LinearLayout.LayoutParams newLayoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // getLeft is relative to each view's own parent, so the parent's left is added to the
        // selector's offset. Half the selector width minus half the arrow width centres the arrow.
        // For example, 40 + 16 + 60/2 - 20/2 = 76.
        int newLeft = selectedSelector.getLeft() + selectorParentView.getLeft() + selectedSelector.getWidth()/2 - calloutWidth/2;
        newLayoutParams.setMargins(newLeft, 0, 0, 0);
        calloutArrow.setLayoutParams(newLayoutParams);
    }

    private void configureSelectorForState(TextView selector, boolean isActiveSelector) {
        Resources resources = context.getResources();
        // The active selector gets a white circle with dark brown text. The inactive one gets a
        // green circle with white text.
        if (isActiveSelector) {
            selector.setBackgroundResource(R.drawable.white_circle);
            selector.setTextColor(resources.getColor(R.color.dark_brown));
        } else {
            selector.setBackgroundResource(R.drawable.green_circle);
            selector.setTextColor(resources.getColor(R.color.white));
        }
    }

}

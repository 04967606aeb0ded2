/*
 * Switches a food-logging portion picker between two unit layouts held in a ViewSwitcher: an easy
 * one and a precise one. The constructor looks up the views, wires click listeners through initUi
 * and then builds the fade animations. A click starts a short fade-out of the root view. When the
 * fade-out ends, the view scrolls to the top, toggleUnitType flips the switcher and updates which
 * links and the calorie count are visible, and a fade-in follows. switchToPreciseUnits flips
 * without animation, and only when the precise layout is not already showing.
 */
package com.solveren.foodlogging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import com.solveren.android.common.ViewUtils;

/**
 * Handles switching from easy to precise unit.
 */
public class UnitTypeSelectorController {

    private final View calorieCountView;
    private final ViewGroup rootView;
    private final ViewSwitcher viewSwitcher;
    private final View easyUnits;
    private final View moreUnits;
    private View unitToggleViewParent;

    private Animation cardChangeAnimation;
    private boolean allowToggle;

    public UnitTypeSelectorController(
        Context context,
        ViewGroup rootView,
        View calorieCountView,
        boolean allowToggle,
        boolean switchToPrecise) {

        this.rootView = rootView;
        this.calorieCountView = calorieCountView;
        this.allowToggle = allowToggle;
        this.viewSwitcher = (ViewSwitcher) rootView.findViewById(R.id.log_food_unit_view_switcher);
        this.easyUnits = rootView.findViewById(R.id.portion_picker_easy_units);
        this.moreUnits = rootView.findViewById(R.id.portion_picker_more_units);
        this.unitToggleViewParent = rootView.findViewById(R.id.unit_switcher_footer);

        // initUi runs before initAnimations, and this order is fine: its only immediate switch
        // goes through switchToPreciseUnits, which needs no animation, and cardChangeAnimation is
        // used only by later clicks.
        initUi(allowToggle, switchToPrecise);
        initAnimations(context);
    }

    private void initAnimations(Context context) {
        final Animation fadeOut = AnimationUtils.loadAnimation(context, com.solveren.android.uicomponents.R.anim.fast_fade_out);
        final Animation fadeIn = AnimationUtils.loadAnimation(context, com.solveren.android.uicomponents.R.anim.fast_fade_in);

        // Both durations are fixed at 150 ms here, overriding whatever the loaded animation
        // resources specify.
        fadeOut.setDuration(150);
        fadeIn.setDuration(150);

        fadeOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // This runs while the content is faded out, so the scroll reset and the layout
                // change happen unseen before the fade-in starts.
                rootView.scrollTo(0, 0);
                toggleUnitType();
                rootView.startAnimation(fadeIn);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        cardChangeAnimation = fadeOut;
    }

    private void initUi(boolean allowToggle,
                        boolean switchToPrecise) {
        // In the initial state, the easy-units link is shown only when the precise layout is
        // current and toggling is allowed.
        ViewUtils.setVisibilityIfChanged(easyUnits, isShowingPreciseUnits() && allowToggle);

        final View.OnClickListener toggle = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleUnitTypeWithFastFade();
            }
        };

        // Without allowToggle, no listener is attached, so the user cannot switch layouts;
        // switchToPreciseUnits can still switch them in code.
        if (allowToggle) {
            easyUnits.setOnClickListener(toggle);
            moreUnits.setOnClickListener(toggle);
            unitToggleViewParent.setOnClickListener(toggle);
        }

        if (switchToPrecise) {
            switchToPreciseUnits();
        }
    }

    private void toggleUnitType() {
        // A ViewSwitcher holds two children, so showNext alternates between them, and the checks
        // below read the new current child.
        viewSwitcher.showNext();
        boolean isPreciseUnit = isShowingPreciseUnits();
        // Example: after a flip to precise with allowToggle true, the calorie count and the
        // easy-units link become visible and the more-units link hides. Flipping back reverses all
        // three.
        ViewUtils.setVisibilityIfChanged(calorieCountView, isPreciseUnit);
        ViewUtils.setVisibilityIfChanged(easyUnits, isPreciseUnit && allowToggle);
        ViewUtils.setVisibilityIfChanged(moreUnits, !isPreciseUnit && allowToggle);
    }

    private void toggleUnitTypeWithFastFade() {
        rootView.startAnimation(cardChangeAnimation);
    }

    public boolean isShowingPreciseUnits() {
        // Precise mode is decided by the id of the switcher's current child, not by any stored
        // flag.
        return viewSwitcher.getCurrentView().getId() == R.id.log_food_precise_units_ui;
    }

    public void switchToPreciseUnits() {
        // This guard makes the call idempotent, because an unconditional toggle would flip a
        // precise view back to easy.
        if (!isShowingPreciseUnits()) {
            toggleUnitType();
        }
    }
}

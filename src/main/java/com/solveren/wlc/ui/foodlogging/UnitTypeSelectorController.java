package com.solveren.wlc.ui.foodlogging;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ViewSwitcher;

import com.solveren.android.common.ViewUtils;
import com.lorbebex.resources.R;

/**
 * A controller for a UI that switches between a precise unit selector view and
 * a more easy-to-digest view. Both views currently exist in the same layout.
 * 
 * <p>This switcher includes visual touch-target cues and fading animations.
 */
public class UnitTypeSelectorController {

    private final ViewGroup rootView;
    private final ViewSwitcher viewSwitcher;
    private final View easyUnits;
    private final View moreUnits;
    private Animation cardChangeAnimation;
    private View unitToggleViewParent;
    private boolean allowToggle;
    private final View calorieCountView;

    public UnitTypeSelectorController(Context context, ViewGroup rootView, View calorieCountView, boolean allowToggle, boolean showPreciseByDefault) {
        this.rootView = rootView;
        this.calorieCountView = calorieCountView;
        this.allowToggle = allowToggle;
        this.viewSwitcher = (ViewSwitcher) rootView.findViewById(R.id.log_food_unit_view_switcher);
        this.easyUnits = rootView.findViewById(R.id.portion_picker_easy_units);
        this.moreUnits = rootView.findViewById(R.id.portion_picker_more_units);
        this.unitToggleViewParent = rootView.findViewById(R.id.unit_switcher_footer);

        initUi(allowToggle, showPreciseByDefault);

        initAnimations(context);

    }

    private void initUi(boolean allowToggle, boolean showPreciseByDefault) {
        // The easy-units view is shown only while the precise view is current and toggling is
        // allowed.
        ViewUtils.setVisibilityIfChanged(easyUnits, isShowingPreciseUnits() && allowToggle);

        // Set up click listeners to perform the animation and switch units
        View.OnClickListener listener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleUnitTypeWithFastFade();
            }
        };

        // Without toggling, no listeners are set, so the view chosen here never changes from a
        // tap.
        if (allowToggle) {
            easyUnits.setOnClickListener(listener);
            moreUnits.setOnClickListener(listener);
            unitToggleViewParent.setOnClickListener(listener);
        }

        // Switches with no animation and also sets the calorie count to match.
        if (showPreciseByDefault) {
            // Make sure the precise UI is showing by default.
            switchToPreciseUnits();
        }
    }

    private void initAnimations(Context context) {
        // Build a faster fadeOut/In animation
        final Animation fadeOut = AnimationUtils.loadAnimation(context, R.anim.fast_fade_out);
        final Animation fadeIn = AnimationUtils.loadAnimation(context, R.anim.fast_fade_in);

        // Each half lasts 150 ms, so a full toggle takes about 300 ms.
        fadeOut.setDuration(150);
        fadeIn.setDuration(150);

        // Add a chain animation that will execute the unit display in between.
        fadeOut.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}

            // The views swap only once the container has fully faded out, so the change is never
            // visible.
            @Override
            public void onAnimationEnd(Animation animation) {
                // Scroll back to the top, to prevent views from running offscreen
                rootView.scrollTo(0, 0);
                // Finished fading out. Swap the views synchronously.
                toggleUnitType();
                // Now fade back in.
                rootView.startAnimation(fadeIn);
            }
        });
        this.cardChangeAnimation = fadeOut;
    }

    private void toggleUnitTypeWithFastFade() {
        // Fades the whole container out, then fades it back in
        rootView.startAnimation(cardChangeAnimation);
    }

    /**
     * Assumes exactly two children, so showNext alternates between them. The calorie count is
     * shown only in the precise view.
     */
    private void toggleUnitType() {
        viewSwitcher.showNext();
        boolean preciseUnitsShowing = isShowingPreciseUnits();

        ViewUtils.setVisibilityIfChanged(calorieCountView, preciseUnitsShowing);

        // If toggling between unit types is allowed, then if we are currently
        // showing precise units, we give the opportunity to toggle back to
        // easy units.
        ViewUtils.setVisibilityIfChanged(easyUnits, preciseUnitsShowing && allowToggle);
    }

    public boolean isShowingPreciseUnits() {
        // The precise view is recognised by the id of the current child.
        return viewSwitcher.getCurrentView().getId() == R.id.log_food_precise_units_ui;
    }

    public void switchToPreciseUnits() {
        // Does nothing when the precise view is already showing.
        if (!isShowingPreciseUnits()) {
            toggleUnitType();
        }
    }
}

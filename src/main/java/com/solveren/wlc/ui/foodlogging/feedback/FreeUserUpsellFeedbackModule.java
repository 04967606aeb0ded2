/*
 * Shows a paid-upgrade prompt to free users. At each initialize it picks one message at random,
 * and that pick can be "none". The module applies only when the user is not pro, the meal is not
 * skipped and the pick is not 0. Only the small view is supported. Tapping it opens the buy screen
 * with a tag that carries the chosen index.
 */
package com.solveren.wlc.ui.foodlogging.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.lorbebex.common.monetization.BuyScreenLauncher;
import com.lorbebex.resources.R;

public class FreeUserUpsellFeedbackModule extends FeedbackModule {
    
    private static final int[] FEEDBACK_IDS = new int[] {
					0, // the 0 index means no upsell is shown
					R.string.upsell_feedback_0,
					R.string.upsell_feedback_1,
					R.string.upsell_feedback_2,
					R.string.upsell_feedback_3,
					R.string.upsell_feedback_4,
					};

	private int feedbackIndexToShow;

	@Override
	public void initialize(Context context, LayoutInflater inflater, FeedbackModuleInput moduleInput) {
		// randomly decide whether to show an upsell and which one
		this.feedbackIndexToShow = (int) (Math.random() * FEEDBACK_IDS.length);
		super.initialize(context, inflater, moduleInput);
	}
    
    @Override
    protected boolean doesInputApply(FeedbackModuleInput moduleInput) {
        return !moduleInput.isPro && feedbackIndexToShow > 0 && !moduleInput.currentFoodDay.isSkippedMeal(moduleInput.mealTimeSlot);
    }

    @Override
    protected int getPriorityForInput(FeedbackModuleInput moduleInput) {
        return FeedbackPriorityConstants.FREE_UPSELL_PRIORITY;
    }

    @Override
    public View getLargeView() {
        // Callers have to use only the small view for this module.
        throw new UnsupportedOperationException();
    }

    @Override
    public View getSmallView() {
    	ensureInitializeHasBeenCalled();

		String bottomText = context.getString(FEEDBACK_IDS[feedbackIndexToShow]);

    	// The message is passed as the headline, with no icon and no info dialog strings.
    	View feedback = MealFeedbackUiUtils.getSmallFeedbackView(context, inflater, 0, bottomText, null, null, 0, 0);
    	View upsellButton = feedback.findViewById(R.id.feedback_upsell);
    	upsellButton.setVisibility(View.VISIBLE);
    	feedback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
                // The index is added to the source tag, so index 3 gives "meal_feedback_upsell_3".
                BuyScreenLauncher.launchBuyScreen(context, "meal_feedback_upsell_" + feedbackIndexToShow);
			}
		});
        return feedback;
    }
}

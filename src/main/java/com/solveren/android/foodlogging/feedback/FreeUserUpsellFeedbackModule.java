/*
 * Offers free users a randomly chosen upsell message as a small feedback card that launches the
 * buy flow when tapped. initialize draws an index into FEEDBACK_IDS before handing off to the
 * superclass. doesInputApply rejects index 0, Pro users and skipped meals. The small view,
 * getHeadline and the buy-flow origin tag all use that same drawn index.
 */
package com.solveren.android.foodlogging.feedback;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.solveren.util.BuyflowUtil;
import com.lorbebex.noom.NoomIntegrationUtils;
import com.lorbebex.resources.R;

/**
 * 
 * For a free user, return a randomly selected upsell feedback (index 0 shows none)
 *
 */
public class FreeUserUpsellFeedbackModule extends FeedbackModule {

	/**
	 * Slot 0 is the no-message draw, and with six slots each of the five messages has a one-in-six
	 * chance.
	 */
	private static final int[] FEEDBACK_IDS = {
			0, 
			R.string.upsell_feedback_0,
			R.string.upsell_feedback_1,
			R.string.upsell_feedback_2,
			R.string.upsell_feedback_3,
			R.string.upsell_feedback_4,
	};
	
	private int feedbackIndexToShow;
	
	@Override
	public void initialize(Context context, LayoutInflater inflater, FeedbackModuleInput input) {
		// Math.random() returns a value in [0, 1), so multiplying by 6 and truncating gives 0 to
		// 5; for example, 0.9 gives 5. The index is set before super.initialize so that it exists
		// before any applicability check reads it.
		feedbackIndexToShow = (int) ( Math.random() * (double) FEEDBACK_IDS.length);
		super.initialize(context, inflater, input);
	}
	
	@Override
	protected boolean doesInputApply(FeedbackModuleInput input) {
		return  !NoomIntegrationUtils.isNoomProUser(context) && feedbackIndexToShow > 0 && !input.currentFoodDay.isSkippedMeal(input.mealTimeSlot);
	}

	@Override
	protected int getPriorityForInput(FeedbackModuleInput input) {
		return 100;
	}

	@Override
	public View getLargeFeedbackView() {
		return null;
	}

	@Override
	public View getSmallFeedbackView() {
		ensureInitializeHasBeenCalled();
		
		String upsellText = context.getString(FEEDBACK_IDS[feedbackIndexToShow]);
		View feedback = MealFeedbackUiUtils.getSmallFeedbackView(context, inflater, 0, upsellText, null, null, 0, 0);
		View upsellButton = feedback.findViewById(R.id.feedback_upsell);
		upsellButton.setVisibility(View.VISIBLE);
		feedback.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// The origin tag carries the drawn index, for example meal_feedback_upsell_3.
				BuyflowUtil.INSTANCE.launchBuyflow(context, "meal_feedback_upsell_" + feedbackIndexToShow);
			}
		});
		return feedback;
	}

	// The small view above is drawn by this module; the getters give the same content.
	@Override
	public int getIcon() {
		return 0;
	}

	@Override
	public String getHeadline() {
		return context.getString(FEEDBACK_IDS[feedbackIndexToShow]);
	}

	@Override
	public String getSmallText() {
		return getHeadline();
	}

	@Override
	public String getText() {
		return null;
	}

	@Override
	public int getIllustration() {
		return 0;
	}

	@Override
	public int getDialogHeadlineResId() {
		return 0;
	}

	@Override
	public int getDialogTextResId() {
		return 0;
	}

}

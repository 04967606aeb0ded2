/*
 * Shows a community counter of total weight lost, drawn one character per view by a
 * CharacterAnimator. While the fragment is resumed, a Handler runnable reads the current total and
 * updates the animator every 1500 ms. Imperial or metric units come from the user settings and
 * pick both the total and the unit label. onViewCreated must build the context and animator before
 * onResume posts the first update, because the runnable dereferences the animator.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.solveren.common.WeightLossCounter;
import com.solveren.wlc.ui.base.MultiPageActivity;
import com.solveren.wlc.ui.common.FragmentContext;
import com.lorbebex.CardioTrainer.settings.UserSettings;
import com.lorbebex.common.android.uiutils.animation.CharacterAnimator;
import com.solveren.common.utils.StringUtils;
import com.solveren.wlc.ui.R;

public class WelcomeFlowCommunityFragment extends MultiPageActivity.MultiPageHostedFragment {

	private CharacterAnimator animator;
	private FragmentContext context;
	private boolean useImperial;

	private Handler handler = new Handler();
	/**
	 * Reschedules itself after each run, so the loop continues until onPause removes it.
	 */
	private Runnable updateWeightCounter = new Runnable() {

		@Override
		public void run() {
			int currentCount = WeightLossCounter.getTotalWeightLost(useImperial);
			animator.setText(String.valueOf(currentCount));
			handler.postDelayed(this, 1500);
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.welcome_pounds_lost_layout, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		context = new FragmentContext(this);
		initializeWeightLostCounter(view);
	}

	@Override
	public void onPause() {
		super.onPause();
		handler.removeCallbacks(updateWeightCounter);
	}

	@Override
	public void onResume() {
		super.onResume();
		// Removing any pending run before posting keeps a single update loop, even if onResume is
		// called again without a matching pause. The first update comes after 100 ms.
		handler.removeCallbacks(updateWeightCounter);
		handler.postDelayed(updateWeightCounter, 100);
	}

	private void initializeWeightLostCounter(View rootView) {
		UserSettings userSettings = new UserSettings(context);
		useImperial = userSettings.isDisplayingImperialUnits();

		final TextView unitText = (TextView) rootView.findViewById(R.id.welcome_pounds_lost_weight_counter_unit);
		if(useImperial) {
			unitText.setText(R.string.unit_lbs);
		} else {
			unitText.setText(R.string.unit_kg);
		}

		final ViewGroup viewContainer = (ViewGroup) getView().findViewById(R.id.weight_counter_container);

		// The starting text is blank and as long as the current total, e.g. 12345 gives five
		// spaces. This makes the animator create one character view per digit; the first runnable
		// pass then fills in the digits.
		final int numDigits = String.valueOf(WeightLossCounter.getTotalWeightLost(useImperial)).length();
		final String initialString = StringUtils.leftPad("", numDigits, ' ');

		ViewSwitcher.ViewFactory characterViewFactory = new ViewSwitcher.ViewFactory() {
			@Override
			public View makeView() {
				return makeWeightLostCounterCharacter();
			}
		};
		// The factory supplies the character views, which share the fragment's context set in
		// onViewCreated.
		animator = new CharacterAnimator(context, viewContainer, characterViewFactory,
				R.layout.weight_counter_character_layout, initialString);

	}

	private View makeWeightLostCounterCharacter() {
		TextView view = new TextView(context);
		Resources res = getResources();
		// The dimension is already in pixels, so it is applied with COMPLEX_UNIT_PX to avoid
		// scaling it a second time.
		final float textSize = res.getDimensionPixelSize(R.dimen.text_size_pounds_lost);
		view.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
	    view.setTextColor(res.getColor(R.color.eggplant));
	    // A monospace face gives every digit the same width, so the counter keeps its width as
	    // digits change.
	    view.setTypeface(Typeface.MONOSPACE);
	    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
	    view.setLayoutParams(params);

	    return view;
	}
}

/*
 * Binds the pedometer screen's step display for one date. onResume reads the stored count, renders
 * it one digit view per character, and fills the goal text. Through updateView it also registers
 * as an observer of DailyStepAction changes, and onPause unregisters. Store callbacks for the same
 * date are posted to the main looper before they touch views. Tapping the step count or the goal
 * opens an explanation dialog.
 */
package com.solveren.wlc.pedometer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solveren.android.datastore.observers.IStoreObserver;
import com.solveren.android.datastore.utils.DailyStepUtils;
import com.solveren.shared.datastore.Action;
import com.solveren.shared.datastore.actions.DailyStepAction;
import com.solveren.util.ContextExtensionsKt;
import com.lorbebex.common.android.ui.simpledialog.SimpleDialog;
import com.lorbebex.noom.R;

import java.text.DecimalFormat;
import java.time.LocalDate;

import javax.annotation.Nonnull;

public class PedometerController implements IStoreObserver<Action>, View.OnClickListener {
	private LocalDate date;
	private Context context;
	private final TextView steps;
	private final LinearLayout stepsLayout;
	private TextView dailyStepGoalView;

	@Override
	public void onObjectInsertOrUpdate(@Nonnull Action localAction, boolean isChangeOrigin) {
		// Changes for other dates are ignored; the cast below relies on the observer being
		// registered only for DailyStepAction.
		if (!date.isEqual(localAction.getDate())) {
			return;
		}
		final int numberOfSteps = ((DailyStepAction)localAction).getSteps();
		// The update is posted to the main looper so views are only touched on the UI thread,
		// whatever thread the callback arrives on.
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				setSelectedDayStepsText(numberOfSteps);
			}
		});
	}

	@Override
	public void onObjectRemove(@Nonnull Action action) {}

    public PedometerController(Context context, View view, LocalDate date) {
        this.context = context;
        this.date = date;
        stepsLayout = (LinearLayout) view.findViewById(R.id.smart_noom_walk_steps_layout);
        steps = (TextView) view.findViewById(R.id.steps);
        steps.setOnClickListener(this);

        dailyStepGoalView = (TextView) view.findViewById(R.id.daily_step_goal);
        dailyStepGoalView.setOnClickListener(this);
    }

	private String getFormattedNumber(int number) {
		// Groups thousands with the default locale's separator, e.g. 10000 becomes 10,000 in
		// English.
		DecimalFormat decimalFormat = new DecimalFormat("###,###");
		return decimalFormat.format(number);
	}

	/**
	 * Example: 12345 yields five digit views; a later 12346 rewrites their texts in place, while
	 * 987 has a different length and rebuilds the layout with three views.
	 */
	private void setSelectedDayStepsText(int numOfSteps) {
		char[] numOfStepsChars = Integer.toString(numOfSteps).toCharArray();

		// The layout is rebuilt when the digit count changes or when it holds no digit view.
		if (stepsLayout.getChildCount() != numOfStepsChars.length
				|| stepsLayout.findViewById(R.id.smart_noom_walk_one_digit) == null) {
			// rebuild the layout
			stepsLayout.removeAllViews();

			ViewGroup oneDigitLayout;
			for (int i = 0; i < numOfStepsChars.length; i++) {
				oneDigitLayout = (ViewGroup) View.inflate(context, R.layout.pedometer_one_digit_layout, null);
				stepsLayout.addView(oneDigitLayout);

				TextView oneDigit = (TextView) oneDigitLayout.findViewById(R.id.smart_noom_walk_one_digit);
				oneDigit.setText(Character.toString(numOfStepsChars[i]));
			}
		} else {
			for (int i = 0; i < numOfStepsChars.length; i++) {
				ViewGroup oneDigitLayout = (ViewGroup) stepsLayout.getChildAt(i);
				TextView oneDigit = (TextView) oneDigitLayout.findViewById(R.id.smart_noom_walk_one_digit);
				oneDigit.setText(Character.toString(numOfStepsChars[i]));
			}
		}
	}

	/**
	 * Reads the target for the controller's date and fills the goal string with the grouped
	 * number; this is refreshed only on resume.
	 */
	private void updateTargetStepsText() {
		int dailyTargetSteps = DailyStepUtils.getStepTargetForDate(this.context, date);
		String targetText = context.getString(R.string.pedometer_daily_step_goal, getFormattedNumber(dailyTargetSteps));
		dailyStepGoalView.setText(targetText);
	}

	@Override
	public void onClick(View view) {
		SimpleDialog.Companion.createSimpleDialog(context).
				withTitle(R.string.pedometer_dialog_title)
				.withText(R.string.pedometer_explanation)
				.show();
	}

	/**
	 * Undoes the registration made in updateView, so store changes stop reaching this controller
	 * while paused.
	 */
	public void onPause() {
        ContextExtensionsKt.serviceLocator(this.context).actionRepo().removePostModifiedObserver(this, DailyStepAction.class);
	}

	public void onResume() {
        int stepCount = DailyStepUtils.getStepCountForDate(context, date);
        setSelectedDayStepsText(stepCount);

        updateTargetStepsText();
        updateView();
	}

	public void updateView() {
        // Adds the observer on every call; onResume and the fragment's onPrepareOptionsMenu both
        // reach here, and onPause removes it.
        ContextExtensionsKt.serviceLocator(this.context).actionRepo().addPostModifiedObserver(this, DailyStepAction.class);
        int stepCount = DailyStepUtils.getStepCountForDate(context, date);
		setSelectedDayStepsText(stepCount);
	}
}

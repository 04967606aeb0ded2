/*
 * Shows today's calorie budget in a static layout. newInstance passes the layout resource id as an
 * argument, and onViewCreated fills the calorie text view with the budget for the current date.
 */
package com.solveren.wlc.ui.tasklist.taskviews.fourdayramp;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.solveren.android.foodlogging.userprofiles.CalorieBudgetUtils;
import com.solveren.wlc.ui.common.StaticUiFragment;
import com.lorbebex.resources.R;

import java.util.Calendar;

public class CalorieBudgetFragment extends StaticUiFragment {

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		// The budget is computed once, at view creation, for the current moment, so it does not
		// change while the view stays open.
		int calorieBudget = CalorieBudgetUtils.getCalorieBudgetForDate(getActivity(), Calendar.getInstance());
		final String calorieText = getResources().getString(R.string.calorie_display, calorieBudget);
		TextView calorieDisplay = (TextView) view.findViewById(R.id.diet_matters_calorie_display);
		calorieDisplay.setText(calorieText);
	}

	public static CalorieBudgetFragment newInstance() {
		Bundle arguments = new Bundle();
		arguments.putInt("LAYOUT_RESID_INTENT_CODE", R.layout.diet_matters_calorie_budget);
		CalorieBudgetFragment fragment = new CalorieBudgetFragment();
		fragment.setArguments(arguments);
		return fragment;
	}
}

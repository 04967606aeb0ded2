/*
 * Shows the day's food analysis screen under a "Today" title. It hosts a FoodDayAnalysisFragment
 * built with the boolean "showFooterAndTitles" set to true. After the layout is built, it fills
 * the header from a date resolved from the launching intent.
 */
package com.lorbebex.calorific.today;

import android.os.Bundle;
import android.view.View;

import com.solveren.common.utils.DateUtils;
import com.solveren.wlc.ui.base.ActivityDecorator;
import com.solveren.wlc.ui.base.BaseFragmentActivity;
import com.solveren.wlc.ui.base.FragmentBuilder;
import com.solveren.wlc.ui.foodlogging.FoodDayAnalysisFragment;
import com.lorbebex.calorific.ActivityDataUtils;
import com.solveren.common.utils.SqlDateUtils;
import com.solveren.diabetesmanagement.R;
import com.lorbebex.noom.history.HistoryRowDateFormatUtils;

import java.util.Calendar;

public class AnalysisActivity extends BaseFragmentActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FoodDayAnalysisFragment fragment = new FragmentBuilder().addBoolean("showFooterAndTitles", true).getFragment(FoodDayAnalysisFragment.class);

		ActivityDecorator decorator = new ActivityDecorator(this).setTitle(R.string.today);
		View root = decorator.setupWithSingleFragment(fragment);

		// The start of the current day is passed along with the intent, so the lookup has a
		// midnight-aligned calendar to work from. The header is set only after
		// setupWithSingleFragment has returned the root view it writes into.
		Calendar date = ActivityDataUtils.getDate(DateUtils.getBeginningOfDay(Calendar.getInstance()), getIntent(), null);
		HistoryRowDateFormatUtils.setHeaderTextDependingOnDate(this, root, date);
	}

}
